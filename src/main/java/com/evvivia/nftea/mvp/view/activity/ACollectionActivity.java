/*
 * Shows the user's collected items as a paged list with pull-to-refresh, load-more, and retry from
 * the empty and error states. Items can be removed one at a time through the list's delete
 * callback, or in bulk through an edit mode with select-all. Every load goes through the
 * presenter's getCollection. The shared isRefresh flag, set before each request, later decides
 * whether the result replaces or extends the list and whether complete ends the refresh or the
 * load-more animation. Edit mode is tracked only by the toolbar's right text, which the toolbar
 * action and back handling both read, and each successful removal reloads page one.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.SkidRecyclerView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.MyCollectionAdapter;
import com.evvivia.nftea.entity.MyCollectionResult;
import com.evvivia.nftea.mvp.contract.ACollectionContract;
import com.evvivia.nftea.mvp.presenter.ACollectionPresenter;

import java.util.ArrayList;
import java.util.List;

public class ACollectionActivity extends BaseMvpActivity<ACollectionPresenter> implements ACollectionContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.rv_recycler_view)
    SkidRecyclerView rvCollectionRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.tv_cancel_collection)
    TextView tvCancelCollection;
    @BindView(R.id.rl_bottom_layout)
    RelativeLayout rlBottomLayout;
    @BindView(R.id.cb_all_selected)
    CheckBox cbAllSelect;

    private MyCollectionAdapter myCollectionAdapter;

    /**
     * Page to request next. It is reset to 1 whenever the list reloads from the top and raised
     * only by load-more; each request asks for 10 items.
     */
    private int pageNumber = 1;
    private int pageSize = 10;

    /**
     * True when the pending request is for page 1. It is set before every getCollection call so
     * the matching result and complete callbacks know whether to replace or append.
     */
    private boolean isRefresh;

    private ACollectionActivity self = this;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_acollection;
    }

    @Override
    public ACollectionPresenter createPresenter() {
        return new ACollectionPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
        // The error state is shown even when the failing request was a load-more on a list that
        // already had content.
        msvStatusView.showError();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initCollectionRecyclerView();
    }

    private void initCollectionRecyclerView() {
        rvCollectionRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        myCollectionAdapter = new MyCollectionAdapter(self, new ArrayList<>(), R.layout.item_my_collection);
        rvCollectionRecyclerView.setAdapter(myCollectionAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back to the foreground.
        msvStatusView.showLoading();
        isRefresh = true;
        mPresenter.getCollection(pageNumber = 1, pageSize);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                onReturnHandler();
            }
        });

        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode cannot be entered while the list is empty.
                if (myCollectionAdapter.getItemCount() <= 0){
                    toast("没有收藏的商品");
                    return;
                }

                // Closes any swiped-open row menu before switching modes.
                rvCollectionRecyclerView.closeMenu();

                // The right text doubles as the mode flag: showing the editor string means edit
                // mode is off. Leaving edit mode also clears every selection and the select-all
                // box.
                if (tlToolbar.getRightText().equals(getResources().getString(R.string.editor))){
                    tlToolbar.setRightText(getResources().getString(R.string.complete));
                    rlBottomLayout.setVisibility(View.VISIBLE);
                    myCollectionAdapter.openEditMode(true);
                }else {
                    tlToolbar.setRightText(getResources().getString(R.string.editor));
                    rlBottomLayout.setVisibility(View.GONE);
                    myCollectionAdapter.openEditMode(false);
                    myCollectionAdapter.cancelAllSelected();
                    cbAllSelect.setChecked(false);
                }
            }
        });

        cbAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when this runs, so its new state picks
                // select-all or clear-all.
                if(cbAllSelect.isChecked()){
                    myCollectionAdapter.checkedAll();
                }else {
                    myCollectionAdapter.cancelAllSelected();
                }
            }
        });

        // Keeps the select-all box in step whenever the adapter reports a change in whether every
        // item is selected.
        myCollectionAdapter.setOnIsAllSelectedListener(new MyCollectionAdapter.OnIsAllSelectedListener() {
            @Override
            public void onAllSelected(boolean isSelected) {
                cbAllSelect.setChecked(isSelected);
            }
        });

        myCollectionAdapter.setOnDeleteListener(new MyCollectionAdapter.OnDeleteListener() {
            @Override
            public void onDelete(View v, int position, String collectionId) {
                // A single-row delete goes through the same bulk call, with a one-element list and
                // the row's position.
                List <String> idList = new ArrayList<>();
                idList.add(collectionId);
                mPresenter.cancelCollection(idList,position);
            }
        });

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);

        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefresh= true;
                msvStatusView.showLoading();
                mPresenter.getCollection(pageNumber = 1, pageSize);
            }
        });

        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefresh= true;
                msvStatusView.showLoading();
                mPresenter.getCollection(pageNumber = 1, pageSize);
            }
        });

        // Opens the details for the tapped item's goods id, passing -1 as the second argument, and
        // closes this list.
        myCollectionAdapter.setOnItemClickListener((v, data, position) -> {
            MyCollectionResult collectionResult = myCollectionAdapter.getItemData(position);
            PProductDetailsActivity.toThisActivity(self,collectionResult.getGoodsId(),-1);
            self.finish();
        });
    }


    /**
     * 处理返回逻辑
     */
    private void onReturnHandler() {
        // In edit mode, back only leaves edit mode. Otherwise it leaves the screen through the
        // base onBackPressed, because this class overrides onBackPressed to call here.
        if (tlToolbar.getRightText().equals(getResources().getString(R.string.editor))){
            super.onBackPressed();
        }else {
            tlToolbar.setRightText(getResources().getString(R.string.editor));
            rlBottomLayout.setVisibility(View.GONE);
            myCollectionAdapter.openEditMode(false);
            myCollectionAdapter.cancelAllSelected();
            cbAllSelect.setChecked(false);
        }
    }

    private void showCancelCollectionDialog() {
        PromptDialog delDialog = new PromptDialog(self);
        delDialog.setTitle("确定取消收藏该商品吗?");
        delDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View dialogView) {
                delDialog.dismiss();
            }

            @Override
            public void onRightClick(View dialogView) {
                List<String> selectedIdList = myCollectionAdapter.getSelectedAll();
                // The joined string is built only for the debug log. Ids "a" and "b" produce
                // "a,b," with a trailing comma.
                StringBuffer selectedId = new StringBuffer();
                for (int i = 0; i < selectedIdList.size(); i++) {
                    selectedId.append(selectedIdList.get(i) + ",");
                }
                Logger.get().d(selectedId.toString());
                // Bulk removal passes -1 as the position because it covers many rows.
                mPresenter.cancelCollection(selectedIdList,-1);
                delDialog.dismiss();
            }
        });
        if (delDialog.isShowing()) {
            delDialog.dismiss();
        } else {
            delDialog.show();
        }
    }

    @OnClick(R.id.tv_cancel_collection)
    public void onCancelCollection() {
        showCancelCollectionDialog();
    }

    @Override
    public void onBackPressed() {
        onReturnHandler();
    }

    @Override
    public void getCollectionListSuccess(List<MyCollectionResult> collectionResultList) {
        // On a refresh, an empty or null result shows the empty state and leaves the adapter
        // untouched. A non-empty result replaces the whole list.
        if (isRefresh){
            if (collectionResultList == null || collectionResultList.isEmpty()){
                msvStatusView.showEmpty();
            }else {
                msvStatusView.showContent();
                myCollectionAdapter.clear();
                myCollectionAdapter.addAll(collectionResultList);
            }
        }else {
            msvStatusView.showContent();
            // A load-more result is appended after the current last item.
            myCollectionAdapter.addAllAt(myCollectionAdapter.getItemCount(),collectionResultList);
        }
    }

    @Override
    public void complete() {
        // Ends whichever indicator matches the pending request, as marked by isRefresh.
        if (isRefresh){
            srlRefreshLayout.finishRefresh();
        }else {
            srlRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void cancelCollectionSuccess(int position) {
        toast("取消收藏成功");
        isRefresh = true;
        mPresenter.getCollection(pageNumber = 1, pageSize);
    }

    @Override
    public void cancelCollectionFailed(String msg) {
        toast(msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        mPresenter.getCollection(pageNumber = 1, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // The page number advances before the request, for example from 1 to 2 on the first
        // load-more.
        pageNumber++;
        mPresenter.getCollection(pageNumber, pageSize);
    }
}
