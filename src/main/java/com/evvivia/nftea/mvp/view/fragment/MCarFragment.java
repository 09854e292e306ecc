/*
 * Runs the shopping-cart screen: it loads the cart through the presenter, shows valid and
 * unavailable products in two lists, and keeps the select-all boxes, total price and settlement
 * button in step. Row changes reach this fragment through the CartProductAdapterIf callbacks and
 * go to the presenter. The presenter's view callbacks that carry a total are all routed into
 * changeTotal, so the footer is redrawn from the server's total. The toolbar's right button swaps
 * the settlement footer for a manage footer with move-to-favourites and delete. Removal can chain
 * a reload through the reloadAfterRemove flag.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.frg.BaseMvpFragment;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.CartProductAdapter;
import com.evvivia.nftea.adapter.FailProductAdapter;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.GoodsCartListResponse;
import com.evvivia.nftea.mvp.contract.MCarContract;
import com.evvivia.nftea.mvp.presenter.MCarPresenter;
import com.evvivia.nftea.mvp.view.activity.OOrderSettlementActivity;

import java.math.BigDecimal;
import java.util.List;

public class MCarFragment extends BaseMvpFragment<MCarPresenter> implements MCarContract.View, CartProductAdapter.CartProductAdapterIf,OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.rv_cart_recycler_view)
    RecyclerView rvCartRecyclerView;
    @BindView(R.id.rv_fail_recycler_view)
    RecyclerView rvFailRecyclerView;
    @BindView(R.id.cb_accounts_all)
    CheckBox cbAccountsAll;
    @BindView(R.id.cb_move_all)
    CheckBox cbMoveAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_move_collection)
    TextView tvMoveCollection;
    @BindView(R.id.tv_delete)
    TextView tvDeleteCart;
    @BindView(R.id.cb_settlement_layout)
    CheckBox cbSettlementLayout;
    @BindView(R.id.tv_clear_fail_product)
    TextView tvClearFailProduct;
    @BindView(R.id.rl_fail_product_layout)
    RelativeLayout rlFailProductLayout;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.ll_accounts_layout)
    LinearLayout llAccountsLayout;
    @BindView(R.id.ll_manager_cart_layout)
    LinearLayout llManagerCartLayout;

    private CartProductAdapter cartProductAdapter;
    private FailProductAdapter failProductAdapter;
    private GoodsCartListResponse goodsCartListResponse;
    /**
     * Set only by clearing unavailable products, so that the next removeGoods callback reloads the
     * whole cart once and then resets the flag.
     */
    private boolean reloadAfterRemove;


    public static MCarFragment newInstance() {
        MCarFragment fragment = new MCarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected MCarPresenter createPresenter() {
        return new MCarPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        msvStatusView.showError();

        cbSettlementLayout.setText(String.format("结算(%s)", "0"));
        cbSettlementLayout.setEnabled(false);
        tvTotalPrice.setText(String.format("￥%s", "0.00"));
        //失败
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData is called here directly, so the cart request starts as soon as the views are
        // set up.
        super.initView(savedInstanceState);
        //商品列
        initCartRecyclerView();
        //失效商品列表
        initFailRecyclerView();
        //初始化
        initData();

        //tab
        tlToolbar.setTitle(String.format("购物车(%s)", "0"));

        //右点击
        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            // The manage footer being GONE means the screen is in settlement mode, so a tap enters
            // edit mode; otherwise it goes back to settlement mode.
            @Override
            public void onClick(View v) {
                //正在编辑
                if (llManagerCartLayout.getVisibility() == View.GONE) {
                    llAccountsLayout.setVisibility(View.GONE);
                    llManagerCartLayout.setVisibility(View.VISIBLE);
                    tlToolbar.setRightText("完成");
                    //完成
                } else {
                    llManagerCartLayout.setVisibility(View.GONE);
                    llAccountsLayout.setVisibility(View.VISIBLE);
                    tlToolbar.setRightText("编辑");
                }
            }
        });

        //刷新
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);

        //加载状态点击
        msvStatusView.setEmptyClickListener(v -> initData());

        msvStatusView.setErrorClickListener(v -> initData());
    }

    @Override
    public void initData() {
        super.initData();

        //请求购物车列表
        mPresenter.goodsList();
    }


    @Override
    public void fetchData() {

    }

    /**
     * The fragment registers itself as the adapter's callback, so row check and quantity changes
     * arrive in productCheckedChange and productAmountChange.
     */
    private void initCartRecyclerView() {
        rvCartRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cartProductAdapter = new CartProductAdapter(getContext(), null, R.layout.item_c_car_product);
        rvCartRecyclerView.setAdapter(cartProductAdapter);
        cartProductAdapter.setCartProductAdapterIf(this);
    }

    private void initFailRecyclerView() {
        rvFailRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        failProductAdapter = new FailProductAdapter(getContext(), null, R.layout.item_c_car_product_fail);
        rvFailRecyclerView.setAdapter(failProductAdapter);
    }

    @Override
    public void complete() {
        //完成
        if (isRefresh)
            srlRefreshLayout.finishRefresh();
        else
            srlRefreshLayout.finishLoadMore();
        dismissLoading();
    }

    @Override
    public void carFillOrder(FillOrderResponse fillOrderResponse) {
        if (fillOrderResponse != null) {
            OOrderSettlementActivity.toOOrderSettlementActivity(getActivity(), fillOrderResponse,0);
        } else {
            toast("出错了！");
        }

    }

    /**
     * The selected cart ids are read before removeSelectIds, because the rows carrying them are
     * then dropped from the adapter. The ids are then sent to removeGoods, whose callback
     * refreshes the totals.
     */
    @Override
    public void addCollect(HttpResult result) {
        //删除
        List<String> selectIds = cartProductAdapter.getSelectIds();
        cartProductAdapter.removeSelectIds();
        mPresenter.removeGoods(selectIds);
        toast("收藏成功！");
    }

    @Override
    public void checkedGoods(GoodsCartListResponse.TotalBean total) {
        changeTotal(total);
    }

    @Override
    public void checkedAllGoods(GoodsCartListResponse.TotalBean total) {
        changeTotal(total);
    }

    @Override
    public void addGoods(HttpResult result) {

    }

    /**
     * removeGoods is the only step that looks at reloadAfterRemove, so only the
     * unavailable-product clear triggers a reload here.
     */
    @Override
    public void removeGoods(GoodsCartListResponse.TotalBean total) {
        //修改列表计数
        changeTotal(total);
        if (reloadAfterRemove) {
            reloadAfterRemove = false;
            mPresenter.goodsList();
        }
    }

    @Override
    public void goodsList(GoodsCartListResponse goodsCartListResponse) {
        // With no valid items, the empty view is shown only if there are also no unavailable
        // items; otherwise only the unavailable items are shown.
        if (goodsCartListResponse.getList() != null && goodsCartListResponse.getList().size() > 0) {
            // The toolbar count is the number of valid product rows, not the total quantity. For
            // example, two rows with quantities 3 and 1 give 购物车(2).
            msvStatusView.showContent();
            tlToolbar.setTitle(String.format("购物车(%s)", goodsCartListResponse.getList().size()));
            this.goodsCartListResponse = goodsCartListResponse;
            cartProductAdapter.setData(goodsCartListResponse.getList());
            changeTotal(goodsCartListResponse.getTotal());
            if (goodsCartListResponse.getDisableList() != null) {
                failProductAdapter.setData(goodsCartListResponse.getDisableList());
                if (goodsCartListResponse.getDisableList().size() > 0) {
                    // The unavailable-products section is only made visible here and in the empty
                    // branch; nothing in this class hides it again.
                    rlFailProductLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The adapter is reset even in this branch, so rows from an earlier load do not stay
            // on screen.
            cartProductAdapter.setData(goodsCartListResponse.getList());
            tlToolbar.setTitle(String.format("购物车(%s)", "0"));
            cbSettlementLayout.setText(String.format("结算(%s)", "0"));
            cbSettlementLayout.setEnabled(false);
            tvTotalPrice.setText(String.format("￥%s", "0.00"));
            if (goodsCartListResponse.getDisableList() == null || goodsCartListResponse.getDisableList().size() == 0)
                msvStatusView.showEmpty();
            else {
                msvStatusView.showContent();
                failProductAdapter.setData(goodsCartListResponse.getDisableList());
                rlFailProductLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setGoodsAmount(GoodsCartListResponse.TotalBean total) {
        changeTotal(total);
    }


    //修改计数
    private void changeTotal(GoodsCartListResponse.TotalBean total) {

        // Both select-all boxes mirror the server's flag, one in the settlement footer and one in
        // the manage footer.
        cbAccountsAll.setChecked(total.isTotalChecked());
        cbMoveAll.setChecked(total.isTotalChecked());


        // Settlement is enabled only when the total price is above zero. For example, a total of 0
        // or less disables the button and shows 结算(0) and ￥0.00, even if rows are ticked. The
        // count otherwise comes from the adapter's selected quantity, not from the total.
        if (total.getTotalPrice().compareTo(new BigDecimal("0")) > 0) {
            cbSettlementLayout.setEnabled(true);
            cbSettlementLayout.setText(String.format("结算(%s)", cartProductAdapter.getSelectAllProductAmount()));
            tvTotalPrice.setText(String.format("￥%s", total.getTotalPrice()));
        } else {
            cbSettlementLayout.setText(String.format("结算(%s)", "0"));
            cbSettlementLayout.setEnabled(false);
            tvTotalPrice.setText(String.format("￥%s", "0.00"));
        }
    }


    @Override
    public void productCheckedChange(int position, int checked) {
        //设置item状态改变
        mPresenter.checkedGoods(position, checked);
    }

    @Override
    public void productAmountChange(int position, int amount) {
        //设置item数量改变
        mPresenter.setGoodsAmount(position, amount);
    }

    @OnClick({R.id.cb_accounts_all, R.id.cb_move_all, R.id.tv_move_collection, R.id.tv_delete, R.id.cb_settlement_layout, R.id.tv_clear_fail_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //切换选中
            case R.id.cb_accounts_all:
            // A CheckBox has already toggled by the time its click handler runs, so isChecked() is
            // the new state. The adapter is updated locally first, and then the presenter gets 1
            // or 0. Nothing is sent when the cart is empty.
            case R.id.cb_move_all:
                if (cartProductAdapter.getItemCount() > 0) {
                    showLoading();
                    cartProductAdapter.isSelectAll(((CheckBox) view).isChecked());
                    mPresenter.checkedAllGoods(((CheckBox) view).isChecked() ? 1 : 0);
                }
                break;
            //移入收藏夹
            case R.id.tv_move_collection:
                showLoading();
                // Goods ids, not cart ids, are sent here. The selected cart rows are removed
                // later, in addCollect, once the favourite call succeeds.
                List<String> selectGoodsIds = cartProductAdapter.getSelectGoodsIds();
                mPresenter.addCollect(selectGoodsIds);
                break;
            //删除
            case R.id.tv_delete:
                showLoading();
                //删除
                List<String> selectIds = cartProductAdapter.getSelectIds();
                cartProductAdapter.removeSelectIds();
                mPresenter.removeGoods(selectIds);
                break;
            //结算
            case R.id.cb_settlement_layout:
                // Double-checks the enabled state that changeTotal sets, so a zero-price cart
                // never starts an order.
                if (cbSettlementLayout.isEnabled()) {
                    showLoading();
                    mPresenter.carFillOrder();
                }
                break;
            case R.id.tv_clear_fail_product:
                showLoading();
                //删除
                List<String> selectIds2 = failProductAdapter.getSelectIds();
                // The list is emptied locally straight away. After the server confirms,
                // removeGoods reloads the cart because of the flag set on the next line.
                failProductAdapter.clear();
                reloadAfterRemove = true;
                mPresenter.removeGoods(selectIds2);
                break;
            default:
                break;
        }
    }

    //加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No request is made: the page number only advances, and the load-more indicator is closed
        // at once.
        isRefresh = false;
        pageNumber++;
        srlRefreshLayout.finishLoadMore();
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // The cart request takes no page argument, so this reset only matters to the inherited
        // paging state.
        pageNumber = 1;
        //请求数据
        initData();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mcar;
    }
}
