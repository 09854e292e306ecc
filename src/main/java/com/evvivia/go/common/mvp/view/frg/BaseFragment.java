/*
 * Fragment base that inflates and binds its layout, runs initView, initListener and initData once
 * the view exists, and calls fetchData on the first resume only. It also keeps a loading dialog
 * that is dropped along with each view.
 */
package com.evvivia.go.common.mvp.view.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.evvivia.go.common.dialog.ProgressDialog;

public abstract class BaseFragment extends Fragment {

    /**
     * Paging state for subclasses, starting at page 1 with 10 rows; this class does not read it.
     */
    protected int pageNumber = 1;
    protected int pageSize = 10;
    protected boolean isRefresh = true;

    private ProgressDialog loadingDialog;
    /**
     * Set on the first resume and never cleared, so fetchData runs once per fragment instance even
     * if its view is rebuilt.
     */
    private boolean fetched;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binds to the inflated view, since the fragment has no view of its own yet.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!fetched) {
            fetched = true;
            fetchData();
        }
    }

    public abstract int getLayoutResId();

    public abstract void fetchData();

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void toast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoading() {
        // Skipped while the fragment is detached, as the dialog needs an activity.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        // Cleared so the next view builds a new dialog on its current activity.
        loadingDialog = null;
        super.onDestroyView();
    }
}
