/*
 * Marker type with no methods, bounding the model type of BasePresenter.
 */
package com.evvivia.go.common.mvp.model;

public interface IModel {
}
