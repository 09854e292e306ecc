/*
 * Fragment driven by MCategoryLinkagePresenter through MCategoryContract.View. A click on the
 * search layout, wired by MCategoryLinkageFragment_ViewBinding, opens HSearchActivity.
 * scrollToPosition moves a RecyclerView so that a chosen item sits at its top, and moveToPosition
 * passes a selected index to the left category adapter. Of the contract callbacks, only failure
 * acts: it hides the loading state and shows the message.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.frg.BaseMvpFragment;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.CategoryLeftAdapter;
import com.evvivia.nftea.adapter.CategoryRightLinkageAdapter;
import com.evvivia.nftea.entity.CategoryRightResult;
import com.evvivia.nftea.entity.response.CategoryResponse;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.mvp.contract.MCategoryContract;
import com.evvivia.nftea.mvp.presenter.MCategoryLinkagePresenter;
import com.evvivia.nftea.mvp.view.activity.HSearchActivity;

import java.util.List;

public class MCategoryLinkageFragment extends BaseMvpFragment<MCategoryLinkagePresenter> implements MCategoryContract.View {

    private boolean isManual = false;
    /**
     * mShouldScroll and mToPosition are written together by scrollToPosition when the requested
     * item lies below the attached children, marking which position still has to be brought to the
     * top.
     */
    private boolean mShouldScroll;//滑动过程中点击左侧不会触发右侧联动问题
    private int mToPosition;//滑动过程中点击左侧不会触发右侧联动问题
    private int currentIndex = 0;

    private CategoryLeftAdapter categoryLeftAdapter;//分类左侧
    private CategoryRightLinkageAdapter categoryRightLinkageAdapter;

    private List<CategoryResponse> rootCategoryResponses;//一级分类
    private List<CategoryRightResult> childCategoryResponses;//子分类集合

    public static MCategoryLinkageFragment newInstance() {
        Bundle args = new Bundle();

        MCategoryLinkageFragment fragment = new MCategoryLinkageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MCategoryLinkagePresenter createPresenter() {
        return new MCategoryLinkagePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initLeftRecyclerView();
        initRightRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void initLeftRecyclerView() {
    }

    private void initRightRecyclerView() {
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @OnClick(R.id.ll_search_layout)
    public void gotoSearchView() {
        // Uses the base fragment's startActivity(Class) helper, so no extras are passed to the
        // search screen.
        startActivity(HSearchActivity.class);
    }

    // Brings item n to the top; if it is not laid out yet, scrolls near it and remembers it for a second pass
    private void scrollToPosition(RecyclerView recyclerView, int n) {
        // Adapter positions of the first and last attached children; only items in this range can
        // be reached with scrollBy.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        // An item above the range is handled with scrollToPosition alone.
        if (n < firstItem) {
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // For an attached item, its child index is its offset from firstItem, and scrolling by
            // that child's top moves it flush with the top edge: with items 5 to 12 on screen, n =
            // 8 gives child 3.
            int childIndex = n - firstItem;
            if (childIndex >= 0 && childIndex < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(childIndex).getTop();
                recyclerView.scrollBy(0, top);
            }
        } else {
            // An item below the range may stop short of the top after scrollToPosition, so n and
            // the flag are stored for a later step.
            recyclerView.scrollToPosition(n);
            mToPosition = n;
            mShouldScroll = true;
        }
    }

    private void moveToPosition(int currentIndex) {
        // Only updates the left adapter's selected index; no scrolling happens here.
        categoryLeftAdapter.setCurrentIndex(currentIndex);
    }

    @Override
    public int getLayoutResId() {
        // Inflates the same layout resource as MCategoryFragment.
        return R.layout.fragment_mcategory;
    }

    @Override
    public void complete() {

    }

    @Override
    public void failure(String message) {
        dismissLoading();
        toast(message);
    }

    @Override
    public void error(String message) {

    }

    @Override
    public void fetchData() {

    }

    @Override
    public void getTeaHouseListFail(String msg) {

    }

    @Override
    public void getTeaHouseListSuccess(List<NFTTeahouseBean> response) {

    }
}
