/*
 * Bank-card list screen that loads the user's cards into a RecyclerView, with pull-to-refresh,
 * load-more and a link to add a card. An edit mode lets the user pick cards and delete them after
 * a confirmation dialog. pageNumber and isRefresh are inherited from the base activity: refresh
 * and a successful delete set pageNumber to 1, and load-more increments it. initData derives
 * isRefresh from pageNumber before asking the presenter for banks. getBanksSuccess replaces the
 * list on a refresh and appends on later pages, and the status view offers a retry from its empty
 * and error states.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.BankCardListAdapter;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.mvp.contract.ABankCardListContract;
import com.evvivia.nftea.mvp.presenter.ABankCardListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ABankCardListActivity extends BaseMvpActivity<ABankCardListPresenter>
        implements ABankCardListContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_editor)
    LinearLayout llEditorView;
    @BindView(R.id.ll_delete)
    LinearLayout llDeleteView;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Alias for this, passed wherever a Context or listener is needed.
     */
    private ABankCardListActivity self = this;
    private BankCardListAdapter bankCardListAdapter;

    @Override
    public ABankCardListPresenter createPresenter() {
        return new ABankCardListPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        bankCardListAdapter = new BankCardListAdapter(self, new ArrayList<>(), R.layout.item_bank_card_list);
        rvRecyclerView.setAdapter(bankCardListAdapter);

        srlRefreshLayout.setOnRefreshListener(self);
        srlRefreshLayout.setOnLoadMoreListener(self);

        // Tapping the empty or error placeholder reruns initData with whatever pageNumber
        // currently holds.
        msvStatusView.setEmptyClickListener(v -> initData());
        msvStatusView.setErrorClickListener(v -> initData());
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_abank_card_list;
    }


    /**
     * Leaves edit mode: it restores the edit bar, hides the delete bar, turns the adapter's edit
     * mode off and clears every selection. onDelete also uses it when nothing is selected.
     */
    @OnClick(R.id.tv_save)
    public void onSave() {
        llEditorView.setVisibility(View.VISIBLE);
        llDeleteView.setVisibility(View.GONE);
        bankCardListAdapter.openEditMode(false);
        bankCardListAdapter.cancelAllSelected();
    }

    @OnClick(R.id.tv_delete)
    public void onDelete() {
        List<BankResponse> selectList = bankCardListAdapter.getSelectedItem();
        // With nothing selected, tapping delete just exits edit mode instead of opening the
        // dialog.
        if (selectList.size() > 0) {
            PromptDialog delDialog = new PromptDialog(self);
            delDialog.setTitle("确定删除选中银行卡?");
            delDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
                @Override
                public void onLeftClick(View v) {
                    delDialog.dismiss();
                }

                @Override
                public void onRightClick(View v) {
                    // Only the right button confirms. The dialog closes first, then the id of each
                    // selected card is collected for a single deleteBanks request.
                    delDialog.dismiss();
                    List<Integer> ids = new ArrayList<>();
                    for (BankResponse response : selectList) {
                        ids.add(Integer.valueOf(response.getId()));
                    }
                    mPresenter.deleteBanks(ids);
                }
            });
            delDialog.show();
        } else {
          onSave();
        }
    }

    @OnClick(R.id.tv_edit)
    public void onEdit() {
        llEditorView.setVisibility(View.GONE);
        llDeleteView.setVisibility(View.VISIBLE);
        bankCardListAdapter.openEditMode(true);
    }

    @OnClick(R.id.tv_add)
    public void onAdd() {
        startActivity(AAddBankCardActivity.class);
    }

    @Override
    public void initData() {
        // Page 1 means a fresh load that replaces the list, and any other page means an append.
        // For example, after two load-mores pageNumber is 3 and isRefresh is false.
        if (pageNumber == 1) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }

        mPresenter.getBanks();

        super.initData();
    }


    @Override
    public void getBanksSuccess(List<BankResponse> data) {
        // Both indicators are finished because either gesture may have led here. showContent runs
        // first, so an empty first page can still switch to the empty view below.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        msvStatusView.showContent();
        // A null list leaves the items shown and the content view as they are.
        if (data != null) {
            if (isRefresh) {
                if (data.size() == 0) {
                    msvStatusView.showEmpty();
                } else {
                    bankCardListAdapter.setData(data);
                }
            } else {
                // An empty later page only shows a toast, and the items already listed stay.
                if (data.size() == 0) {
                    toast("后面没有了！");
                } else {
                    // Appends at the current end: with 10 items shown, the new page starts at
                    // position 10.
                    bankCardListAdapter.addAllAt(bankCardListAdapter.getItemCount(), data);
                }
            }

        }
    }

    @Override
    public void deleteBanksSuccess() {
        toast("删除成功！");
        // Reloads from the first page so the whole list is replaced.
        pageNumber = 1;
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before reloading, so initData sees a pageNumber above 1 and
        // getBanksSuccess appends.
        pageNumber++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        initData();
    }

    @Override
    public void complete() {
        // Finishes only the indicator that matches the mode initData chose for the current
        // request.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
    }
}
