/*
 * Shows the settings screen with rows that open web pages, feedback and the help center, plus rows
 * for cache clearing and logout. The cache size is computed on an io thread and written into the
 * cache row on the main thread. That happens once in initData and again after the cache is
 * cleared. Cache clearing and logout both ask for confirmation in a PromptDialog and act only on
 * its right button. On logout, the token is cleared, the activities tracked by AppManager are
 * finished, the user config is re-read, and the login screen is opened.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.AppManager;
import com.evvivia.go.common.utils.CacheManager;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.mvp.contract.ASettingContract;
import com.evvivia.nftea.mvp.presenter.ASettingPresenter;
import com.evvivia.nftea.widget.UserInfoView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置界面
 */
public class ASettingActivity extends BaseMvpActivity<ASettingPresenter> implements ASettingContract.View {
    /**
     * Refers to the activity from inside anonymous listeners, where this would mean the listener
     * object.
     */
    private ASettingActivity self = this;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.uiv_clear_cache)
    UserInfoView uivClearCacheView;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.uiv_about)
    UserInfoView uivAboutView;
    @BindView(R.id.uiv_user_agreement)
    UserInfoView uivUserAgreementView;
    @BindView(R.id.uiv_feedback)
    UserInfoView uivFeedbackView;
    @BindView(R.id.uiv_help_call_customer)
    UserInfoView uivCallCustomerView;
    @BindView(R.id.uiv_help_center)
    UserInfoView uivHelpView;
    @BindView(R.id.uiv_reward_rules)
    UserInfoView uivRewardRulesView;

    @Override
    public ASettingPresenter createPresenter() {
        return new ASettingPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the first cache size as soon as the screen's data is set up.
        getCacheSize();
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The left button only closes the dialog; the right button clears the cache and then refreshes
     * the shown size.
     */
    public void showCacheDialog() {
        PromptDialog cacheDialog = new PromptDialog(self);
        cacheDialog.setTitle("确认清除缓存吗?");
        cacheDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View view) {
                cacheDialog.dismiss();

            }

            @Override
            public void onRightClick(View view) {
                // Clears the cache on an io thread. onComplete then runs on the main thread and
                // reloads the size, so the row shows the new value.
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        CacheManager.clearAllCache(self);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Object o) {

                            }

                            // Errors are dropped, so if clearing fails, the row keeps its previous
                            // value.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                getCacheSize();
                            }
                        });
                // Closes the dialog right after subscribing, without waiting, so the size updates
                // a little later.
                cacheDialog.dismiss();
            }
        });
        cacheDialog.show();
    }

    private void getCacheSize() {
        // Emits one string from getTotalCacheSize off the main thread and then completes.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(CacheManager.getTotalCacheSize(self));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String cacheSize) {
                        // Runs on the main thread because of observeOn, so updating the view here
                        // is allowed.
                        uivClearCacheView.setValue(cacheSize);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick({R.id.uiv_clear_cache, R.id.uiv_help_center, R.id.uiv_help_call_customer, R.id.uiv_about, R.id.uiv_user_agreement, R.id.uiv_feedback, R.id.uiv_reward_rules, R.id.btn_logout})
    public void onViewClicked(View view) {
        // Picks the action by the id of the clicked view. Ids with no case fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.uiv_clear_cache:
                showCacheDialog();
                break;
            case R.id.btn_logout:
                PromptDialog logoutDialog = new PromptDialog(self);
                logoutDialog.setTitle("是否确定退出该账号?");
                logoutDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
                    @Override
                    public void onLeftClick(View view) {
                        logoutDialog.dismiss();
                    }

                    @Override
                    public void onRightClick(View view) {
                        // The dialog is dismissed before the activities are finished.
                        logoutDialog.dismiss();
                        toast("退出登录成功");
                        // The steps run in this order: the token is cleared, every activity
                        // tracked by AppManager is finished, the user config is re-read, and then
                        // the login screen starts and this screen finishes.
                        UserSP.get().setToken("");
                        AppManager.get().finishAll();
                        // Re-read after the token is cleared, so it runs on the logged-out state.
                        App.getInstance().getUserConfig().readUserConfig();
                        startActivity(ALoginActivity.class);
                        self.finish();
                    }
                });
                logoutDialog.show();
                break;
            case R.id.uiv_about:
                // Each web page row opens AWebViewActivity with its own title and article URL
                // constant.
                AWebViewActivity.toThisActivity(this,"关于我们",Constants.URL.SYSTEM_ARTICLE_ABOUTUS);
                break;
            case R.id.uiv_user_agreement:
                AWebViewActivity.toThisActivity(this,"用户协议",Constants.URL.SYSTEM_ARTICLE_USERPROTOCOL);
                break;
            case R.id.uiv_feedback:
                startActivity(SFeedbackActivity.class);
                break;
            case R.id.uiv_help_center:
                startActivity(SHelpCenterActivity.class);
                break;
            case R.id.uiv_reward_rules:
                AWebViewActivity.toThisActivity(this,"奖励规则",Constants.URL.SYSTEM_ARTICLE_PROFITRULE);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        // Supplies the layout that holds every view bound above.
        return R.layout.activity_asetting;
    }
}
