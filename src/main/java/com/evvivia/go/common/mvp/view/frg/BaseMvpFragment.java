/*
 * Fragment base that creates its presenter in onCreate, before any view exists, and detaches it in
 * onDestroy.
 */
package com.evvivia.go.common.mvp.view.frg;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.mvp.view.IView;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements IView {

    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before onCreateView, so initView, initData and fetchData can use it; null is
        // allowed.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
