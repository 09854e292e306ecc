/*
 * Screen that shows the negotiation history of one after-sale order: a vertical list of history
 * entries and a three-column grid of pictures. The order id arrives through the intent extra
 * "after_order_id" set by toThisActivity. initData, pull-to-refresh, and taps on the empty or
 * error views all call the presenter's getNegotiateHistory with that id as a string. The presenter
 * answers through getNegotiateHistorySuccess or failure. complete() ends the pull-to-refresh
 * animation, so the MultiStatusView and the refresh layout are updated by separate callbacks.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.NegotiateHistoryAdapter;
import com.evvivia.nftea.entity.after.NegotiateHistoryResult;
import com.evvivia.nftea.mvp.contract.ONegotiationHistoryContract;
import com.evvivia.nftea.mvp.presenter.ONegotiationHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class ONegotiationHistoryActivity extends BaseMvpActivity<ONegotiationHistoryPresenter>
        implements ONegotiationHistoryContract.View,
        OnRefreshListener {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.rv_negotiate_history_h_recycler_view)
    RecyclerView rvNegotiateHistoryHRecyclerView;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.rv_negotiate_history_v_recycler_view)
    RecyclerView rvNegotiateHistoryVRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    private ImageAdapter imageAdapter;
    private NegotiateHistoryAdapter negotiateHistoryAdapter;
    /**
     * Stays 0 when the activity is started without extras, and 0 is then sent to the presenter as
     * "0".
     */
    private long afterOrderId;

    private ONegotiationHistoryActivity self = this;

    @Override
    public ONegotiationHistoryPresenter createPresenter() {
        return new ONegotiationHistoryPresenter();
    }

    /**
     * The extra key written here must match the one read in initView, or afterOrderId silently
     * stays 0.
     */
    public static void toThisActivity(Activity activity, long afterOrderId) {
        Intent intent = new Intent(activity, ONegotiationHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("after_order_id", afterOrderId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read before initRecyclerView and before initData, so every later request sees the
            // same id.
            afterOrderId = bundle.getLong("after_order_id");
        }

        initRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();

        msvStatusView.showLoading();
        // The id is sent as text, for example 1024 becomes "1024".
        mPresenter.getNegotiateHistory(afterOrderId + "");
    }

    /**
     * Both adapters start with empty lists and are filled only by getNegotiateHistorySuccess;
     * initListener uses imageAdapter, so this must run in initView first.
     */
    private void initRecyclerView() {

        // 协商历史
        rvNegotiateHistoryVRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        negotiateHistoryAdapter = new NegotiateHistoryAdapter(self, new ArrayList<>(), R.layout.item_negotiate_history);
        rvNegotiateHistoryVRecyclerView.setAdapter(negotiateHistoryAdapter);

        // 图片
        rvNegotiateHistoryHRecyclerView.setLayoutManager(new GridLayoutManager(self, 3));
        imageAdapter = new ImageAdapter(self, new ArrayList<>(), R.layout.item_negotiate_history_image);
        rvNegotiateHistoryHRecyclerView.setAdapter(imageAdapter);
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

        // This activity is its own refresh listener, see onRefresh.
        srlRefreshLayout.setOnRefreshListener(this);

        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the empty view shows the loading state again and repeats the same
                // request as initData.
                msvStatusView.showLoading();
                mPresenter.getNegotiateHistory(afterOrderId + "");
            }
        });

        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying after an error behaves the same as retrying from the empty view.
                msvStatusView.showLoading();
                mPresenter.getNegotiateHistory(afterOrderId + "");
            }
        });

        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                NegotiateHistoryResult.PicListBean picListBean = (NegotiateHistoryResult.PicListBean) data;

            }
        });
    }

    @Override
    public void failure(String message) {
        // Replaces the content with the error view, whose click listener above retries the
        // request.
        msvStatusView.showError();

        toast(message);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_onegotiation_history;
    }

    @Override
    public void getNegotiateHistorySuccess(NegotiateHistoryResult result) {

        // A null result means no history, so the empty view is shown and its click listener can
        // retry.
        if (result == null) {
            msvStatusView.showEmpty();
            return;
        }

        msvStatusView.showContent();
        // Each list is replaced only when the new one has items; an empty or null list leaves that
        // adapter's earlier items on screen after a refresh.
        if (result.getProList() != null && !result.getProList().isEmpty()) {
            negotiateHistoryAdapter.clear();
            negotiateHistoryAdapter.addAll(result.getProList());
        }

        if (result.getPicList() != null && !result.getPicList().isEmpty()) {
            imageAdapter.clear();
            imageAdapter.addAll(result.getPicList());
        }
    }

    @Override
    public void complete() {
        // 完成刷新
        srlRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Unlike the retry listeners, a pull-to-refresh does not switch the status view to
        // loading, because the refresh header already shows progress.
        mPresenter.getNegotiateHistory(afterOrderId + "");
    }

    /***************** private ************************/

    private class ImageAdapter extends GoAdapter<NegotiateHistoryResult.PicListBean> {

        /**
         * Grid adapter for PicListBean items that loads each picture from getRealPicture into the
         * item's iv_image view.
         */
        public ImageAdapter(Context context, List<NegotiateHistoryResult.PicListBean> data, int layoutResId) {
            super(context, data, layoutResId);
        }

        @Override
        public void convert(GoViewHolder holder, NegotiateHistoryResult.PicListBean result, int position) {
            // The image is loaded through a callback that receives the holder's ImageView, rather
            // than being set directly in convert.
            holder.setImageLoader(R.id.iv_image, new GoViewHolder.ImageLoader() {
                @Override
                public void loadImage(ImageView image) {
                    GlideUtil.load(mContext, result.getRealPicture(), image);
                }
            });
        }
    }
}
