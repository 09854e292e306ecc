/*
 * Activity base that builds a presenter in the onPresenterCreate hook of BaseActivity and detaches
 * it on destroy.
 */
package com.evvivia.go.common.mvp.view.act;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.mvp.view.IView;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IView {

    protected P mPresenter;

    public abstract P createPresenter();

    @Override
    void onPresenterCreate() {
        mPresenter = createPresenter();
        // A null presenter is allowed and is simply skipped.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Detached before super.onDestroy, so the presenter no longer holds this activity.
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
