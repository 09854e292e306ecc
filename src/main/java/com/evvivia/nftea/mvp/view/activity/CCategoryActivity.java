package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.FilterBrandAdapter;
import com.evvivia.nftea.adapter.SearchResultAdapter;
import com.evvivia.nftea.entity.response.BrandResponse;
import com.evvivia.nftea.entity.response.CategoryResponse;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.mvp.contract.CCategoryContract;
import com.evvivia.nftea.mvp.presenter.CCategoryPresenter;
import com.evvivia.nftea.widget.ProductClassificationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the products of one category in a two-column grid with pull-to-refresh and load-more
 * paging. A side drawer offers a brand grid and a price range, and a sort bar picks time, sales or
 * price order. Every request goes through getGoodsList, which writes the current brand, prices and
 * page into the shared filterMap and passes it to the presenter. The presenter answers through
 * getGoodsSuccess or failure. Those read the inherited isRefresh flag to decide between replacing
 * the list and appending to it, and between finishing the refresh or the load-more indicator.
 * Callers open the screen with toThisActivity, which passes the category as a parcelable.
 */
public class CCategoryActivity extends BaseMvpActivity<CCategoryPresenter> implements CCategoryContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.dl_drawer_layout)
    DrawerLayout dlDrawerLayout;
    @BindView(R.id.rv_brand_recycler_view)
    RecyclerView rvBrandRecyclerView;
    @BindView(R.id.et_lowest_price)
    EditText etLowestPrice;
    @BindView(R.id.et_most_price)
    EditText etMostPrice;
    @BindView(R.id.rv_product_recycler_view)
    RecyclerView rvCategoryRecyclerView;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    private CCategoryActivity self = this;
    private FilterBrandAdapter filterBrandAdapter;
    private SearchResultAdapter searchResultAdapter;
    @BindView(R.id.pcv_product_category)
    ProductClassificationView pcvProductCategory;

    /**
     * Stays null when the activity is started without a "category" extra; the toolbar title and
     * categoryId filter are then left unset.
     */
    private CategoryResponse.ChildrenBean childrenBean;
    private String categoryName;
    /**
     * Kept for the life of the screen, so sort and dir from the last sort choice carry over into
     * every later reload, including refresh and load-more.
     */
    private Map<String, Object> filterMap;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ccategory;
    }

    @Override
    public CCategoryPresenter createPresenter() {
        return new CCategoryPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvCategoryRecyclerView.setLayoutManager(new GridLayoutManager(self, 2));
        searchResultAdapter = new SearchResultAdapter(self, new ArrayList<>(), R.layout.item_search_result_product);
        rvCategoryRecyclerView.setAdapter(searchResultAdapter);

        rvBrandRecyclerView.setLayoutManager(new GridLayoutManager(self, 3));
        filterBrandAdapter = new FilterBrandAdapter(self, new ArrayList<>(), R.layout.item_fliter_brand);
        rvBrandRecyclerView.setAdapter(filterBrandAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        filterMap = new ArrayMap<>();
        // pageSize and pageNumber are inherited fields; only pageSize is fixed once here, while
        // pageNumber is rewritten on each request.
        filterMap.put("pageSize", pageSize);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The key must match the one written by toThisActivity.
            childrenBean = bundle.getParcelable("category");
            if (null != childrenBean) {
                tlToolbar.setTitle(childrenBean.getName());
                filterMap.put("categoryId", childrenBean.getId());
            }
        }

        // The first load counts as a refresh, so an empty first page shows the empty view instead
        // of the end-of-list toast.
        isRefresh = true;
        mPresenter.getBrand();
        getGoodsList();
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

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);

        filterBrandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object data, int position) {
                // Tapping the checked brand again unchecks it (index -1); the choice only reaches
                // the request on the next getGoodsList, for example from the confirm button.
                if (position == filterBrandAdapter.getCurrentIndex()) {
                    filterBrandAdapter.setItemChecked(-1);
                } else {
                    filterBrandAdapter.setItemChecked(position);
                }
            }
        });

        pcvProductCategory.setOnSelectorListener(new ProductClassificationView.OnSelectorListener() {
            @Override
            public void complex() {
                isRefresh = true;
                // Default ordering sends an empty dir.
                filterMap.put("sort", "Time");
                filterMap.put("dir", "");
                msvStatusView.showContent();
                pageNumber = 1;
                getGoodsList();
            }

            @Override
            public void sales(boolean isUp) {
                isRefresh = true;
                filterMap.put("sort", "SaleAmount");
                // isUp maps to descending: sales(true) sends sort=SaleAmount, dir=DESC, and
                // sales(false) sends dir=ASC.
                filterMap.put("dir", isUp ? "DESC" : "ASC");
                msvStatusView.showContent();
                pageNumber = 1;
                getGoodsList();
            }

            @Override
            public void price(boolean isUp) {
                isRefresh = true;
                filterMap.put("sort", "Price");
                filterMap.put("dir", isUp ? "DESC" : "ASC");
                msvStatusView.showContent();
                pageNumber = 1;
                getGoodsList();

            }
        });

        searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object data, int position) {
                // The -1 is passed through unchanged as the details screen's second argument.
                PProductDetailsActivity.toThisActivity(self, searchResultAdapter.getItemData(position).getId(), -1);
            }
        });
    }

    /**
     * Returns true when either field is empty. Otherwise it parses both as ints; for example,
     * lowest 50 and highest 20 fails because 50 > 20, which toasts, clears the highest field and
     * returns false.
     */
    private boolean priceCheck() {
        String lowestPrice = etLowestPrice.getText().toString();
        String mostPrice = etMostPrice.getText().toString();
        if (!TextUtils.isEmpty(lowestPrice) && !TextUtils.isEmpty(mostPrice)) {
            int i = Integer.parseInt(lowestPrice);
            int j = Integer.parseInt(mostPrice);
            if (i > j) {
                toast("不能比最低价小哦！");
                etMostPrice.setText("");
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the full-screen loading state only for the first page, so load-more keeps the current
     * list visible.
     */
    private void getGoodsList() {
        if (pageNumber == 1) {
            msvStatusView.showLoading();
        }
        // Index -1 means no brand is checked, which is sent as an empty brandId.
        if (filterBrandAdapter.getCurrentIndex() > -1) {
            filterMap.put("brandId", filterBrandAdapter.getCurrentItemData().getId());
        } else {
            filterMap.put("brandId", "");
        }
        // Prices are sent as the raw field text, empty when not filled in.
        filterMap.put("startPrice", etLowestPrice.getText().toString());
        filterMap.put("endPrice", etMostPrice.getText().toString());
        filterMap.put("pageNumber", pageNumber);
        mPresenter.getGoods(filterMap);
    }

    @OnClick(R.id.iv_filter)
    public void onOpenFilterView() {
        dlDrawerLayout.openDrawer(Gravity.END);
    }

    @OnClick(R.id.btn_reset)
    public void onReset() {
        // Clears the brand and both prices before reloading from page 1, so the empty values go
        // into filterMap.
        filterBrandAdapter.setItemChecked(-1);
        etLowestPrice.setText("");
        etMostPrice.setText("");

        isRefresh = true;
        pageNumber = 1;
        getGoodsList();
    }

    @OnClick(R.id.btn_determine)
    public void onDetermine() {
        // A failed price check leaves the drawer open and skips the reload.
        if (priceCheck()) {
            dlDrawerLayout.closeDrawers();
            isRefresh = true;
            pageNumber = 1;
            getGoodsList();
        }
    }


    @Override
    public void getGoodsSuccess(List<GoodsResponse> goodsResponses) {
        // Both indicators are finished because this one callback serves refresh and load-more.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        msvStatusView.showContent();
        // A null list only stops the indicators and shows the content, leaving the current items
        // in place.
        if (null != goodsResponses) {
            if (isRefresh) {
                if (goodsResponses.size() == 0) {
                    msvStatusView.showEmpty();
                } else {
                    searchResultAdapter.setData(goodsResponses);
                }
            } else {
                if (goodsResponses.size() == 0) {
                    toast("后面没有了！");
                } else {
                    // Appends at the current item count, that is, after the last item.
                    searchResultAdapter.addAllAt(searchResultAdapter.getItemCount(), goodsResponses);
                }
            }
        }
    }

    @Override
    public void getBrandSuccess(List<BrandResponse> brandResponses) {
        filterBrandAdapter.setData(brandResponses);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting; failure steps it back if the request fails.
        isRefresh = false;
        pageNumber++;
        getGoodsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNumber = 1;
        getGoodsList();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        complete();
        msvStatusView.showContent();
        // Rolls back the increment from onLoadMore, so a failed load of page 3 leaves pageNumber
        // at 2 and the next load-more asks for page 3 again.
        if (!isRefresh && pageNumber > 1) {
            pageNumber--;
        }
        toast(msg);
    }

    @Override
    public void complete() {
        // Finishes only the indicator that matches the current mode.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
    }

    public static void toThisActivity(Activity activity, CategoryResponse.ChildrenBean childrenBean) {
        Intent intent = new Intent(activity, CCategoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", childrenBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
