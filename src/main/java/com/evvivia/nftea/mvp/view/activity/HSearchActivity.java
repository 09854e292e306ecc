/*
 * Shows a product search screen that opens either as a hot-keyword panel or straight into a goods
 * list, chosen by the int type extra that toThisActivity puts in the intent. Keywords arrive in
 * getHotSearchSuccess and fill a wrapping chip list; typing, or tapping a chip, writes namelike
 * into filterMap and requests goods. Every goods request goes through getGoodsList, which writes
 * the inherited pageNumber into the shared filterMap. Sort changes, refresh, load-more and retry
 * only adjust pageNumber, isRefresh and filterMap before calling it. Results return through
 * getGoodsSuccess or failure, which read isRefresh to replace, append, show empty or error, or
 * roll the page back.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.FlexSearchAdapter;
import com.evvivia.nftea.adapter.SearchResultAdapter;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.entity.response.SearchKeyWordsResponse;
import com.evvivia.nftea.mvp.contract.HSearchContract;
import com.evvivia.nftea.mvp.presenter.HSearchPresenter;
import com.evvivia.nftea.widget.ProductClassificationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HSearchActivity extends BaseMvpActivity<HSearchPresenter> implements HSearchContract.View , OnRefreshListener, OnLoadMoreListener {
  /**
   * Used as the Context and Activity inside anonymous listeners, where this would name the
   * listener itself.
   */
  private HSearchActivity self = this;


  /**
   * Values for the type extra; only SEARCH is ever compared, so FIGHT or any other value opens the
   * goods list.
   */
  public static final int SEARCH = 1;
  public static final int FIGHT = 2;

  @BindView(R.id.rv_hot_recycler_view)
  RecyclerView rvHotRecyclerView;

  @BindView(R.id.rv_search_result_recycler_view)
  RecyclerView rvResultRecyclerView;

  private FlexSearchAdapter flexSearchAdapter;

  private SearchResultAdapter searchResultAdapter;

  @BindView(R.id.msv_status_view)
  MultiStatusView msvStatusView;

  @BindView(R.id.pcv_product_category)
  ProductClassificationView pcvProductCategoryView;

  /**
   * Query parameters sent with every goods request; entries are overwritten in place, so a key
   * once set, such as namelike or dir, stays in effect for later pages and sorts.
   */
  private Map<String, Object> filterMap;

  @BindView(R.id.et_search)
  ClearEditText etSearch;

  @OnClick(R.id.tv_cancel)
  public void cancelView() {
    finish();
  }

  @BindView(R.id.tv_cancel)
  TextView tvCancel;


  @BindView(R.id.ll_hot_search_layout)
  LinearLayout llHotSearchLayout;

  @BindView(R.id.srl_refresh_layout)
  SmartRefreshLayout srlRefreshLayout;

  @BindView(R.id.ll_search_root_view)
  LinearLayout llSearchRootView;

  @BindView(R.id.ll_goods_root_view)
  LinearLayout llGoodsRootView;


  /**
   * Copied from the extras in initView; it stays 0 when there are no extras, and initData treats
   * that like FIGHT.
   */
  private int type;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_hsearch;
  }

  @Override
  public HSearchPresenter createPresenter() {
    return new HSearchPresenter();
  }

  @Override
  public boolean isSetImmersionBar() {
    return false;
  }


  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    super.initView(savedInstanceState);

    ImmersionBar.with(this)
      .statusBarColor(R.color.white)
      .navigationBarColor(R.color.white)
      .statusBarDarkFont(true)
      .fitsSystemWindows(true)
      .init();

    // Without extras, neither root is made visible here, yet initData still loads goods because
    // type is 0, not SEARCH.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      type = bundle.getInt("type");

      if (type == SEARCH) {
        llSearchRootView.setVisibility(View.VISIBLE);
      } else {
        llGoodsRootView.setVisibility(View.VISIBLE);
      }
    }
    filterMap = new ArrayMap<>();
    // pageSize is set once; the request paths below add every other key.
    filterMap.put("pageSize", pageSize);
    initRecyclerView();
  }

  @Override
  public void initData() {
    super.initData();
    // SEARCH mode only loads keywords and waits for input; any other type immediately requests
    // goods sorted by Time.
    if (type == SEARCH) {
      mPresenter.getHotSearch();
    } else {
      filterMap.put("sort", "Time");
      isRefresh = true;
      getGoodsList();

    }
  }

  /**
   * Single entry point for goods requests: the full-screen loading state appears only for page 1,
   * so load-more keeps the current list visible.
   */
  private void getGoodsList() {
    if (pageNumber == 1) {
      msvStatusView.showLoading();
    }
    filterMap.put("pageNumber", pageNumber);
    mPresenter.getGoods(filterMap);
  }

  @Override
  public void failure(String msg) {
    // 关闭加载dialog
    dismissLoading();
    // 弹出失败消息
    toast(msg);
    // Ends whichever pull animation matches the current mode. On a first-page load it then shows
    // the error view; on load-more it steps pageNumber back so the next pull asks for the same
    // page again, e.g. a failed request for page 3 leaves pageNumber at 2 and the next onLoadMore
    // asks for 3 once more.
    complete();
    if (isRefresh) {
      msvStatusView.showError();
    } else if (pageNumber > 1) {
      pageNumber -= 1;
    }
  }

  @Override
  public void initListener() {
    super.initListener();
    // Each sort choice restarts at page 1 as a refresh and clears an earlier empty or error view
    // before requesting; Time sends an empty dir, while sales and price send DESC or ASC.
    pcvProductCategoryView.setOnSelectorListener(new ProductClassificationView.OnSelectorListener() {
      @Override
      public void complex() {
        isRefresh = true;
        filterMap.put("sort", "Time");
        filterMap.put("dir", "");
        msvStatusView.showContent();
        pageNumber=1;
        getGoodsList();
      }

      @Override
      public void sales(boolean desc) {
        isRefresh = true;
        filterMap.put("sort", "SaleAmount");
        filterMap.put("dir", desc ? "DESC" : "ASC");
        msvStatusView.showContent();
        pageNumber=1;
        getGoodsList();
      }

      @Override
      public void price(boolean desc) {
        isRefresh = true;
        filterMap.put("sort", "Price");
        filterMap.put("dir", desc ? "DESC" : "ASC");
        msvStatusView.showContent();
        pageNumber=1;
        getGoodsList();

      }
    });


    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any non-empty text, on every keystroke, issues a new page-1 search and switches to the
        // goods panel.
        if (s.length() > 0) {
          isRefresh = true;
          filterMap.put("namelike", s.toString());
          pageNumber=1;
          getGoodsList();
          llSearchRootView.setVisibility(View.GONE);
          llGoodsRootView.setVisibility(View.VISIBLE);
        } else {
          // Clearing the text returns to the keyword panel and refetches keywords only when none
          // are loaded, because getHotSearchSuccess appends and a refetch would duplicate the
          // chips.
          if (flexSearchAdapter.getItemCount() == 0) {
            mPresenter.getHotSearch();
          }
          llGoodsRootView.setVisibility(View.GONE);
          llSearchRootView.setVisibility(View.VISIBLE);
        }
      }
    });

    srlRefreshLayout.setOnRefreshListener(this);
    srlRefreshLayout.setOnLoadMoreListener(this);


    // Retry reuses the current pageNumber and isRefresh, which after a failed first-page load are
    // 1 and true.
    msvStatusView.setEmptyClickListener(v ->
      getGoodsList()
    );

    msvStatusView.setErrorClickListener(v ->
      getGoodsList()
    );

    flexSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, Object data, int position) {
        // Setting the text fires afterTextChanged above, so tapping a chip runs the search; the
        // cursor is then moved to the end.
        etSearch.setText(flexSearchAdapter.getItemData(position).getKeyword());
        etSearch.setSelection(etSearch.getText().length());
      }
    });
    searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, Object data, int position) {
        // Opens the details screen with the tapped item's id and type.
        PProductDetailsActivity.toThisActivity(self, searchResultAdapter.getItemData(position).getId(),searchResultAdapter.getItemData(position).getType());
      }
    });
  }

  /**
   * type is meant to be SEARCH or FIGHT and travels as an int extra under the key type.
   */
  public static void toThisActivity(Activity activity, int type) {
    Intent intent = new Intent(activity, HSearchActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }

  @Override
  public void getHotSearchSuccess(List<SearchKeyWordsResponse> list) {
    flexSearchAdapter.addAll(list);
  }

  @Override
  public void getGoodsSuccess(List<GoodsResponse> list) {
    // Both animations are finished because this method does not check which pull started the
    // request. A null list leaves the previous items on screen.
    srlRefreshLayout.finishRefresh();
    srlRefreshLayout.finishLoadMore();
    msvStatusView.showContent();

    if (list != null) {
      if (isRefresh) {
        // An empty first page shows the empty view; an empty later page only shows a toast and
        // keeps the list, without rolling back pageNumber.
        if (list.size() == 0) {
          msvStatusView.showEmpty();
        } else {
          searchResultAdapter.setData(list);
        }
      } else {
        if (list.size() == 0) {
          toast("后面没有了！");
        } else {
          searchResultAdapter.addAllAt(searchResultAdapter.getItemCount(), list);
        }
      }
    }
  }


  /**
   * pageNumber is raised before the request, and failure lowers it again if the request fails.
   */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    isRefresh = false;
    pageNumber += 1;
    getGoodsList();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    isRefresh = true;
    pageNumber = 1;
    getGoodsList();
  }


  /**
   * Finishes only the animation that matches the current mode; failure relies on this, while
   * getGoodsSuccess finishes both.
   */
  public void complete() {
    if (isRefresh) {
      srlRefreshLayout.finishRefresh();
    } else {
      srlRefreshLayout.finishLoadMore();
    }
  }

  /**
   * Both adapters are created here and initListener dereferences them, so this must run before the
   * listeners are attached. Keywords flow left to right and wrap like tags, and results use a
   * two-column grid.
   */
  private void initRecyclerView() {
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(self);
    //设置主轴排列方式
    layoutManager.setFlexDirection(FlexDirection.ROW);
    //设置是否换行
    layoutManager.setFlexWrap(FlexWrap.WRAP);
    //设置主轴对齐方式
    layoutManager.setJustifyContent(JustifyContent.FLEX_START);

    rvHotRecyclerView.setLayoutManager(layoutManager);
    flexSearchAdapter = new FlexSearchAdapter(self, new ArrayList<>(), R.layout.item_home_search_flex);
    rvHotRecyclerView.setAdapter(flexSearchAdapter);

    rvResultRecyclerView.setLayoutManager(new GridLayoutManager(self, 2));
    searchResultAdapter = new SearchResultAdapter(self, new ArrayList<>(), R.layout.item_search_result_product);
    rvResultRecyclerView.setAdapter(searchResultAdapter);
  }
}
