/*
 * Help center list screen. initView sets up a vertical RecyclerView with an initially empty
 * HelpCenterAdapter; initData asks SHelpCenterPresenter for one page using the inherited
 * pageNumber and pageSize, and getHelpCenterListSuccess replaces the adapter's contents with the
 * returned list. Tapping an item opens AWebViewActivity with the item's title and an article URL
 * built from its id; the toolbar's left button closes the screen.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.HelpCenterAdapter;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.HelpCenterListResponse;
import com.evvivia.nftea.mvp.contract.SHelpCenterContract;
import com.evvivia.nftea.mvp.presenter.SHelpCenterPresenter;

import java.util.ArrayList;
import java.util.List;

public class SHelpCenterActivity extends BaseMvpActivity<SHelpCenterPresenter> implements SHelpCenterContract.View {


    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;

    /**
     * Created in initView; getHelpCenterListSuccess and the item click handler both use it.
     */
    private HelpCenterAdapter helpCenterAdapter;

    @Override
    public SHelpCenterPresenter createPresenter() {
        return new SHelpCenterPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so nothing is shown until the presenter returns data.
        helpCenterAdapter = new HelpCenterAdapter(this, new ArrayList<>(), R.layout.item_help_center);
        rvRecyclerView.setAdapter(helpCenterAdapter);

        helpCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data, int position) {
                // Looks the item up by position in the adapter rather than using the data argument
                // of the callback.
                HelpCenterListResponse info = (HelpCenterListResponse) helpCenterAdapter.getItemData(position);
                // The URL is the article prefix with the item id appended, e.g. an id of 12 gives
                // SYSTEM_ARTICLE_DETAILS followed by 12.
                AWebViewActivity.toThisActivity(SHelpCenterActivity.this,info.getTitle(), Constants.URL.SYSTEM_ARTICLE_DETAILS+info.getId());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(view -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        // Requests a single page; this screen has no code that asks for further pages.
        mPresenter.getHelpCenterList(pageNumber,pageSize);
    }

    @Override
    public void getHelpCenterListSuccess(List<HelpCenterListResponse> data) {
        // Replaces the shown list with this page instead of appending to it.
        helpCenterAdapter.setData(data);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void failure(String message) {

    }

}
