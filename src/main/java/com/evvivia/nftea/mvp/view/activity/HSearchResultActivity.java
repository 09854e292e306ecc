/*
 * Binds the search-result layout to its presenter; on any presenter failure it closes the loading
 * dialog and shows the message as a toast, and it adds no other behaviour.
 */
package com.evvivia.nftea.mvp.view.activity;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.HSearchResultContract;
import com.evvivia.nftea.mvp.presenter.HSearchResultPresenter;

public class HSearchResultActivity extends BaseMvpActivity<HSearchResultPresenter> implements HSearchResultContract.View {
  @Override
  public int getLayoutResId() {
    return R.layout.activity_hsearch_result;
  }

  @Override
  public HSearchResultPresenter createPresenter() {
    return new HSearchResultPresenter();
  }

  @Override
  public void failure(String msg) {
    // 关闭加载dialog
    dismissLoading();
    // 弹出失败消息
    toast(msg);
  }
}
