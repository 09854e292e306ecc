/*
 * Contract that every MVP view meets: show a failure message.
 */
package com.evvivia.go.common.mvp.view;

public interface IView {

    void failure(String msg);
}
