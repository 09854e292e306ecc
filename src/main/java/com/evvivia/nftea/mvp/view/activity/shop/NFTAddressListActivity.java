/*
 * Shows the user's delivery addresses in a refreshable list, in one of two modes chosen by the
 * "isSelectMode" extra. In normal mode the bottom button opens NFTEditAddressActivity to add an
 * address. In select mode, tapping a row marks it as the single choice, and the bottom button
 * returns it to the caller as an activity result. Row actions from the adapter edit, set as
 * default or delete an address through the presenter. Every list load replaces the adapter
 * contents and clears the selection. The list is requested in initData and again on every
 * onResume.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.callback.AddressListenner;
import com.evvivia.nftea.adapter.shop.AddressListAdapter;
import com.evvivia.nftea.entity.shop.NFTAddressBean;
import com.evvivia.nftea.mvp.contract.shop.NFTAddressListContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTAddressListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表
 */
public class NFTAddressListActivity extends BaseMvpActivity<NFTAddressListPresenter> implements NFTAddressListContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.txt_bottom_btn)
    TextView txtBottomBtn;
    @BindView(R.id.txt_top_btn)
    TextView txtTopBtn;

    private AddressListAdapter mAdapter;
    /**
     * Boxed Boolean read once in initView; it is unboxed in the if checks and copied onto every
     * loaded bean.
     */
    private Boolean isSelectMode;
    /**
     * The bean chosen in select mode. It is null until a row is tapped and is reset to null on
     * each load, since the old bean objects are discarded.
     */
    private NFTAddressBean selectedAddress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_address_list;
    }

    @Override
    public NFTAddressListPresenter createPresenter() {
        return new NFTAddressListPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        isSelectMode = getIntent().getBooleanExtra("isSelectMode", false);

        // Select mode shows the top button for adding a new address and turns the bottom button
        // into the confirm action.
        if (isSelectMode) {
            txtBottomBtn.setText("确认");
            txtTopBtn.setVisibility(View.VISIBLE);
        } else {
            txtTopBtn.setVisibility(View.GONE);
            txtBottomBtn.setText("+ 添加收货地址");
        }

        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list that getAddressListSuccess fills.
        mAdapter = new AddressListAdapter(this, new ArrayList<>(), R.layout.item_address_list, mPresenter);
        rvProductRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((view, object, pos) -> {
            // Single-choice selection: every row is visited, the tapped position is checked and
            // all others are unchecked. With three rows and pos 1, rows 0 and 2 become unchecked
            // and row 1 becomes selectedAddress.
            for (int i = 0; i < mAdapter.getDataAll().size(); i++) {
                NFTAddressBean addressListBean = (NFTAddressBean) mAdapter.getDataAll().get(i);
                if (pos == i) {
                    addressListBean.setIsChecked(true);
                    addressListBean.setCkVal("已选择");
                    selectedAddress = addressListBean;
                } else {
                    addressListBean.setIsChecked(false);
                    addressListBean.setCkVal("未选择");
                }
            }
            // A full redraw is used because any row's check state may have changed.
            mAdapter.notifyDataSetChanged();

        });

        mAdapter.setAddressListenner(new AddressListenner() {
            @Override
            public void editAddress(NFTAddressBean addrs) {
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("addr", addrs);
                Intent mmIntent = new Intent(NFTAddressListActivity.this, NFTEditAddressActivity.class);
                mmIntent.putExtras(mBundle);
                startActivity(mmIntent);
            }

            @Override
            public void setDefault(NFTAddressBean addrs) {
                // Setting a default re-sends the address's existing fields with the default flag
                // set to "true"; the result comes back through editAddressSuccess or
                // editAddressFailed.
                mPresenter.editAddress(addrs.getKey(), addrs.getConsignee(), addrs.getAreaNames(), addrs.getAddress(), addrs.getPhone(), "true");
            }

            @Override
            public void delAddress(NFTAddressBean addrs) {
                // Deletion goes through a confirmation dialog first.
                dleAddrDialog(addrs);
            }
        });

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        showLoading();
        mPresenter.getAddressList();
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txtTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened with no address extra, unlike editAddress above, which passes the bean
                // under "addr".
                startActivity(NFTEditAddressActivity.class);
            }
        });
        txtBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSelectMode) {
                    // Confirming without a tapped row only shows a toast and keeps the screen
                    // open.
                    if(selectedAddress==null){
                        toast("请选择地址");
                        return;
                    }
                    // The launching intent is reused to carry the chosen bean back to the caller
                    // with RESULT_OK.
                    Intent intent=getIntent();
                    intent.putExtra("selectedAddress",selectedAddress);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                } else {
                    startActivity(NFTEditAddressActivity.class);
                }
            }
        });

    }

    /*************************************************************************/
    /********************************** view *********************************/
    /*************************************************************************/
    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void complete() {
        // isRefresh and pageNumber are inherited state set by onRefresh, onLoadMore and onResume.
        // isRefresh decides whether the pull-to-refresh or the load-more indicator is stopped.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public void error(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void getAddressListFail(String msg) {
        // A failed load-more undoes the page increment from onLoadMore without going below 1. For
        // example, page 3 drops back to 2, so the next load-more asks for 3 again.
        if (!isRefresh && pageNumber > 1) {
            pageNumber--;
        }
        toast(msg);
        dismissLoading();
    }

    @Override
    public void getAddressListSuccess(List<NFTAddressBean> dataList) {
        for (NFTAddressBean bean : dataList) {
            // Each bean carries the mode so the adapter can draw its row for that mode.
            bean.setIsSelectMode(isSelectMode);
        }
        selectedAddress = null;
        // Contents are replaced rather than appended, for refresh and load-more alike.
        mAdapter.clear();
        mAdapter.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteAddressSuccess() {
        dismissLoading();
        toast("删除地址成功！");
        // Reloads the list so the deleted row disappears; no loading state is shown during this
        // request.
        mPresenter.getAddressList();
    }

    @Override
    public void deleteAddressFail(String msg) {
        // The toast text is fixed, and msg is not shown.
        toast("默认地址不可删除！");
        dismissLoading();
    }

    @Override
    public void editAddressSuccess() {
        toast("设置默认地址成功！");
        dismissLoading();
    }

    @Override
    public void editAddressFailed(String msg) {
        toast("设置默认地址失败！");
        dismissLoading();
    }

    /*************************************************************************/
    /***************************** 下拉刷新相关 ******************************/
    /*************************************************************************/
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        pageNumber = 1;
        mPresenter.getAddressList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        isRefresh = false;
        pageNumber++;
        mPresenter.getAddressList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen restarts at page 1 and reloads, so the list reflects changes
        // made on other screens.
        isRefresh = true;
        pageNumber = 1;
        mPresenter.getAddressList();
    }

    /*************************************************************************/
    /***************************** 删除收货地址弹框 ****************************/
    /*************************************************************************/
    private void dleAddrDialog(NFTAddressBean addressListBean) {
        PromptDialog logoutDialog = new PromptDialog(this);
        logoutDialog.setTitle("是否确定删除收货地址?");

        logoutDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View v) {
                // Cancel only closes the dialog.
                logoutDialog.dismiss();
            }

            @Override
            public void onRightClick(View v) {
                logoutDialog.dismiss();
                showLoading();
                // Deletes by the bean's key; the outcome arrives in deleteAddressSuccess or
                // deleteAddressFail.
                mPresenter.deleteAddress(addressListBean.getKey());
            }
        });
        logoutDialog.show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
