/*
 * Activity base that fixes the setup order. It inflates getLayoutResId, binds ButterKnife fields,
 * registers with AppManager and styles the status bar. It then creates the presenter and runs
 * initView, initListener and initData. It also owns one lazily built loading dialog, plus toasts,
 * keyboard hiding and launch shortcuts, and unregisters from AppManager on destroy.
 */
package com.evvivia.go.common.mvp.view.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.evvivia.go.common.dialog.ProgressDialog;
import com.evvivia.go.common.utils.AppManager;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Paging state for subclasses, starting at page 1 with 10 rows; this class does not read it.
     */
    protected int pageNumber = 1;
    protected int pageSize = 10;
    protected boolean isRefresh = true;

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Must follow setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        AppManager.get().add(this);
        // isStatusBarWhite true gives a transparent bar with light icons; false gives a white bar
        // with dark icons and keeps content below it.
        if (isSetImmersionBar()) {
            if (isStatusBarWhite()) {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
            } else {
                ImmersionBar.with(this).statusBarColor(android.R.color.white).statusBarDarkFont(true)
                        .fitsSystemWindows(true).init();
            }
        }
        // The presenter is built before the init hooks, so they may use it.
        onPresenterCreate();
        initView(savedInstanceState);
        initListener();
        initData();
    }

    /**
     * Package-private, so only subclasses in this package, such as BaseMvpActivity, can override
     * it.
     */
    void onPresenterCreate() {
    }

    public abstract int getLayoutResId();

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public boolean isSetImmersionBar() {
        return true;
    }

    protected boolean isStatusBarWhite() {
        return false;
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(String msg, int duration) {
        Toast.makeText(this, msg, duration).show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        // Avoids opening the dialog on an activity that is already closing.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void showLoading(String msg) {
        showLoading();
        // The title is set after show, on the same dialog instance every call.
        loadingDialog.setTitle(msg);
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideInputMethod() {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        View v = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destroy keeps the dialog from outliving this activity's window.
        dismissLoading();
        AppManager.get().remove(this);
        super.onDestroy();
    }
}
