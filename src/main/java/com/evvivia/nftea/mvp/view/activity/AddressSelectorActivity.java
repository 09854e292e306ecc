/*
 * Lets the user pick an area by drilling down a hierarchy shown in a bottom panel. The top-level
 * list is loaded with an empty parent id. Tapping an entry adds it to a horizontal breadcrumb row
 * and loads that entry's children. Tapping a breadcrumb trims the row from that point and reloads
 * the list it was chosen from. When a load returns no children, the last breadcrumb is returned to
 * the caller under the "area" key with RESULT_OK, and the screen closes.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.AddressSelectorResult;
import com.evvivia.nftea.mvp.contract.order.AddressSelectorContract;
import com.evvivia.nftea.mvp.presenter.AddressSelectorPresenter;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectorActivity extends BaseMvpActivity<AddressSelectorPresenter> implements AddressSelectorContract.View {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rv_recycler_view_address)
    RecyclerView recyclerViewAddress;
    private AddressSelectorActivity self = this;
    private AddressSelectorAdapter addressSelectorAdapter;
    private ShowAddressAdapter showAddressAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Pushes the panel down by a third of the screen height: on a 1920-pixel display the top
        // margin is 1920*2/6 = 640.
        int height = getResources().getDisplayMetrics().heightPixels;
        if (llContainer != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llContainer.getLayoutParams();
            params.topMargin = height * 2 / 6;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(self));
        addressSelectorAdapter = new AddressSelectorAdapter(self, new ArrayList<>(), R.layout.item_address_selector);
        recyclerView.setAdapter(addressSelectorAdapter);
        // Breadcrumbs are laid out in a horizontal row, left to right.
        recyclerViewAddress.setLayoutManager(new LinearLayoutManager(self, RecyclerView.HORIZONTAL, false));
        showAddressAdapter = new ShowAddressAdapter(self, new ArrayList<>(), R.layout.item_address_show);
        recyclerViewAddress.setAdapter(showAddressAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // An empty id requests the top level.
        mPresenter.getAreaList("");
    }

    @Override
    public void initListener() {
        super.initListener();
        addressSelectorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                AddressSelectorResult addressSelectorResult = (AddressSelectorResult) data;
                // The breadcrumb is added before the request, so if the children come back empty,
                // this entry is the last one and becomes the result.
                showAddressAdapter.add(addressSelectorResult);
                mPresenter.getAreaList("" + addressSelectorResult.getId());
            }
        });
        showAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                AddressSelectorResult addressSelectorResult = (AddressSelectorResult) data;
                // Removes the tapped crumb and every crumb after it. With [province, city,
                // district] and a tap on city (position 1), only province remains, and the list
                // reloads with the children of city's parent, the province.
                showAddressAdapter.removeFrom(position);
                // A parent id of 0 marks a top-level entry, so the top level is reloaded with the
                // empty id.
                if (addressSelectorResult.getParentId() == 0) {
                    mPresenter.getAreaList("");
                } else {
                    mPresenter.getAreaList("" + addressSelectorResult.getParentId());
                }
            }
        });
    }

    /**
     * Does nothing, so area reloads show no loading indicator.
     */
    @Override
    public void showLoading() {
        //注释掉父类showLoading
    }

    @Override
    public void getAreaListSuccess(List<AddressSelectorResult> data) {
        // A non-empty result replaces the current list; an empty one means the last breadcrumb has
        // no children, which ends the selection.
        if (data != null && !data.isEmpty()) {
            addressSelectorAdapter.clear();
            addressSelectorAdapter.addAll(data);
        } else {
            if (showAddressAdapter != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("area", showAddressAdapter.getItemData(showAddressAdapter.getItemCount() - 1));
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.ll_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_top:
            case R.id.tv_cancel:
                // Tapping the area above the panel or cancel closes without setting a result, so
                // the caller gets RESULT_CANCELED.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including the one after a pick, plays the bottom slide-out animation.
        overridePendingTransition(R.anim.act_bottom_silent, R.anim.act_bottom_out);
    }

    @Override
    public AddressSelectorPresenter createPresenter() {
        return new AddressSelectorPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_address_selector;
    }

    @Override
    public void failure(String message) {
        toast(message);
    }

    /**
     * @description 地址列表数据适配器
     */
    private class AddressSelectorAdapter extends GoAdapter<AddressSelectorResult> {
        public AddressSelectorAdapter(Context context, List<AddressSelectorResult> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(GoViewHolder holder, AddressSelectorResult itemData, int position) {
            if (itemData != null) {
                holder.setText(R.id.tv_address, itemData.getName());
            }
        }
    }

    /**
     * @description 地址展示栏
     */
    private class ShowAddressAdapter extends GoAdapter<AddressSelectorResult> {
        public ShowAddressAdapter(Context context, List<AddressSelectorResult> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(GoViewHolder holder, AddressSelectorResult itemData, int position) {
            if (itemData != null) {
                holder.setText(R.id.tv_address, itemData.getName());
            }
        }

        /**
         * Index 0 empties the row in one step; any other index removes items from the end down to
         * that index.
         */
        void removeFrom(int index) {
            if (index == 0) {
                mData.clear();
                notifyDataSetChanged();
            } else {
                // remove from the end so no item after index is skipped
                for (int i = mData.size() - 1; i >= index && i >= 0; i--) {
                    mData.remove(i);
                    notifyDataSetChanged();
                }
            }
        }
    }
}
