/*
 * Wires the login screen's views into ALoginActivity: the phone and password ClearEditText fields
 * are looked up in a source view and assigned onto the activity. Six views get debouncing click
 * listeners that call the activity's login, register, forgot-password, Sina, QQ and WeChat
 * handlers. Each clicked view is kept in a field so that unbind can detach its listener later.
 * unbind clears the activity's fields and those listeners, and it may run only once per binding.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.nftea.R;

public class ALoginActivity_ViewBinding implements Unbinder {
    private ALoginActivity target;

    private View view7f090087;
    private View view7f09042f;
    private View view7f09042e;
    private View view7f09024f;
    private View view7f09024a;
    private View view7f090255;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set; a
     * required view that cannot be found makes the lookup fail.
     */
    public ALoginActivity_ViewBinding(ALoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ALoginActivity_ViewBinding(final ALoginActivity target, View source) {
        this.target = target;

        View view;
        target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_input_phone, "field 'cetPhone'", ClearEditText.class);
        target.cetPwd = Utils.findRequiredViewAsType(source, R.id.cet_input_pwd, "field 'cetPwd'", ClearEditText.class);
        // The listener ignores the clicked view p0 and just calls goLogin;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start
        // two logins.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'goLogin'");
        // The view is kept only so unbind can remove its listener; the activity itself has no
        // field for it.
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_register, "method 'gotoRegisterView'");
        view7f09042f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoRegisterView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgot, "method 'gotoForgotPwdView'");
        view7f09042e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoForgotPwdView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sina, "method 'onSinaLogin'");
        view7f09024f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSinaLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onQQLogin'");
        view7f09024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQQLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onWechatLogin'");
        view7f090255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWechatLogin();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before anything else, so a second unbind throws IllegalStateException
        // instead of touching fields that are already null.
        ALoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cetPhone = null;
        target.cetPwd = null;

        // Detaching each listener drops the anonymous listener objects, which capture target, so
        // the views no longer hold a reference to the activity.
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
        view7f09042f.setOnClickListener(null);
        view7f09042f = null;
        view7f09042e.setOnClickListener(null);
        view7f09042e = null;
        view7f09024f.setOnClickListener(null);
        view7f09024f = null;
        view7f09024a.setOnClickListener(null);
        view7f09024a = null;
        view7f090255.setOnClickListener(null);
        view7f090255 = null;
    }
}
