/*
 * Presenter base that holds one view and one lazily built model.
 */
package com.evvivia.go.common.mvp.presenter;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;

public abstract class BasePresenter<V extends IView, M extends IModel> {

    private V view;
    private M model;

    protected abstract M crateModel();

    @SuppressWarnings("unchecked")
    public void attachView(IView view) {
        this.view = (V) view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        // The model is created on the first getModel call and reused after that.
        if (model == null) {
            model = crateModel();
        }
        return model;
    }
}
