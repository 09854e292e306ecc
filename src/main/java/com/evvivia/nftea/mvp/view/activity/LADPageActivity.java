/*
 * Shows a full-screen welcome page that greets the logged-in user by nickname and avatar, then
 * opens MMainActivity after a short countdown or a tap on the skip label. A one-second RxJava
 * interval, delivered on the main thread, drives the skip text, a view swap at the second tick and
 * the final navigation. The countdown and the skip tap both leave through goToMainActivity, which
 * disposes the shared mDisposable before finishing; onDestroy disposes it again in case the page
 * closes another way.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivia.go.common.mvp.view.act.BaseActivity;
import com.evvivia.go.common.utils.DateUtil;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.entity.response.UserLoginResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * desc ：lad页面
 */
public class LADPageActivity extends BaseActivity {

  private LADPageActivity self = this;

  @BindView(R.id.tv_skip)
  TextView tvSkip;

  @BindView(R.id.iv_ad_image)
  ImageView ivAdImage;

  @BindView(R.id.tv_welcome)
  TextView tvWelcome;

  @BindView(R.id.tv_nickname)
  TextView tvNick;

  @BindView(R.id.userIcon)
  CircleImageView userIcon;

  @BindView(R.id.icon)
  ImageView icon;

  @BindView(R.id.content)
  LinearLayout linearLayout;


  /**
   * 广告页倒计时时长，单位秒
   */
  private long countdown = 3;
  /**
   * Kept as a field so both goToMainActivity and onDestroy can stop the countdown.
   */
  private DisposableObserver<Long> mDisposable;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // 初始化Butterknife
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int getLayoutResId() {
    // requestWindowFeature only takes effect before content is added to the window, so the
    // no-title and fullscreen flags are set in the method that supplies the layout id.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    return R.layout.activity_ladpage;
  }


  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    tvSkip.setVisibility(View.GONE);

    //获取个人头像地址、昵称
    UserLoginResponse userLoginResponse = App.getInstance().getUserConfig().getUserInfo();

    String welcomeStr = DateUtil.getCurZZXW();
    // With no stored user the nickname line stays empty and no avatar is loaded.
    String nickStr = userLoginResponse != null ? userLoginResponse.getNickname() : "";

    tvWelcome.setText(String.format("%s,欢迎回来", welcomeStr));
    tvNick.setText(String.format("%s", nickStr));
    if (App.getInstance().getUserConfig().getUserInfo() != null) {
      if (App.getInstance().getUserConfig().getUserInfo().getAvatar() != null) {
        GlideUtil.loadAvatar(this, App.getInstance().getUserConfig().getUserInfo().getAvatar(), userIcon);
      }
    }
  }

  @Override
  public void initListener() {
    super.initListener();
    // 设置广告页倒计时
    mDisposable = new DisposableObserver<Long>() {
      @Override
      public void onNext(Long aLong) {
        // Ticks start at 0, so the label reads 3, 2, 1; at tick 2 the icon gives way to the
        // greeting content, and at tick 3, equal to countdown, the page leaves.
        tvSkip.setText(String.format(getResources().getString(R.string.skip), (countdown - aLong)));

        if (aLong == 2) {
          icon.setVisibility(View.GONE);
          linearLayout.setVisibility(View.VISIBLE);
        }

        if (aLong == countdown) {
          goToMainActivity();
        }
      }

      @Override
      public void onError(Throwable e) {
        goToMainActivity();
      }

      @Override
      public void onComplete() {
        tvSkip.setText(String.format(getResources().getString(R.string.skip), "" + 0));
        goToMainActivity();
      }
    };

    // Zero initial delay makes the first tick arrive at once, so the label is filled before the
    // first second passes.
    Observable.interval(0, 1, TimeUnit.SECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(mDisposable);



    // 设置点击跳过事件
    tvSkip.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        goToMainActivity();
      }
    });
  }

  /**
   * 跳转及关闭当前页
   */
  private void goToMainActivity(){
    // Disposing here stops later ticks, so a skip tap followed by tick 3 does not open the main
    // screen a second time.
    startActivity(MMainActivity.class);
    // 取消倒计时订阅
    if(mDisposable != null){
      mDisposable.dispose();
    }
    self.finish();
  }


  @Override
  protected void onDestroy() {
    if(mDisposable != null){
      mDisposable.dispose();
    }
    super.onDestroy();
  }
}
