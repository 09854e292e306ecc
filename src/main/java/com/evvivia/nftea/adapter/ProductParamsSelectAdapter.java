/*
 * Displays product spec groups, each row showing a title and a nested flexbox list of values drawn
 * as check boxes, and keeps one chosen value id per row. The outer convert builds a fresh
 * FlexAdapter for each row and stores choices in ids, keyed by outer row position and shared by
 * every row's click handlers. Choices reach the host in two ways: OnFlexClickListener fires on a
 * value click, and OnChangedListener fires on every bind and on later check changes. getSelectIds
 * turns the stored ids into integers.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.SpListerner;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductParamsSelectAdapter extends GoAdapter<GoodsDetailResponse.SpListBean> {
    private static final String TAG = "ProductParamsSelectAdap";
    /**
     * Chosen value id per outer row, as the value's id turned into a string, keyed by row
     * position; entries are added on bind and on click, and nothing here removes them.
     */
    private SparseArray<String> ids = new SparseArray<>();
    private OnFlexClickListener onFlexClickListener;
    private OnChangedListener onChangedListener;

    public ProductParamsSelectAdapter(Context context, List<GoodsDetailResponse.SpListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, GoodsDetailResponse.SpListBean result, final int position) {
        if (result != null) {
            holder.setText(R.id.tv_title, result.getName());
            RecyclerView flexRecyclerView = (RecyclerView) holder.getView(R.id.rv_flex_recycler_view);
            // A new layout manager and FlexAdapter are built on every bind. A rebound row
            // restores the choice stored in ids, if any.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            flexRecyclerView.setLayoutManager(layoutManager);
            final FlexAdapter flexAdapter = new FlexAdapter(mContext, result.getSpValueList(), R.layout.item_product_params_select_flex);
            // Restoring before setAdapter means the first layout of the chips already uses the
            // stored index; if the stored id is no longer among the values, the inner adapter
            // keeps its default index 0.
            String storedId = ids.get(position);
            if (storedId != null && result.getSpValueList() != null) {
                for (int i = 0; i < result.getSpValueList().size(); i++) {
                    if (storedId.equals(result.getSpValueList().get(i).getId() + "")) {
                        flexAdapter.setSelectedIndex(i);
                        break;
                    }
                }
            }
            flexRecyclerView.setAdapter(flexAdapter);
            flexAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object data, int index) {
                    // The handler captures this row's position and flexAdapter, so a click changes
                    // only this row's entry in ids.
                    GoodsDetailResponse.SpListBean.SpValueListBean valueListBean = (GoodsDetailResponse.SpListBean.SpValueListBean) flexAdapter.getItemData(index);
                    ids.put(position, valueListBean.getId() + "");
                    if (onFlexClickListener != null) {
                        onFlexClickListener.onFlexClick(ids);
                    }
                    // Checks only the clicked chip, then installs the check-change listener; until
                    // a row's first click no SpListerner is set, so check changes on that row
                    // report nothing.
                    flexAdapter.setSelectedIndex(index);
                    flexAdapter.setListerner(new SpListerner() {
                        @Override
                        public void itemClick(GoodsDetailResponse.SpListBean.SpValueListBean valueListBean) {
                            // Reads the inner adapter's current index rather than the value passed
                            // in, so the stored id is the one last set through setSelectedIndex.
                            String id = flexAdapter.getSelected();
                            ids.put(position, id);
                            if (onChangedListener != null) {
                                onChangedListener.onChanged(ids);
                            }
                        }
                    });
                }
            });
            // Each bind records the row's current choice, which is the first value on a row's
            // first bind, and reports it. Rows not yet bound have no entry in ids.
            String id = flexAdapter.getSelected();
            ids.put(position, id);
            if (onChangedListener != null) {
                onChangedListener.onChanged(ids);
            }
        }
    }

    public void setOnFlexClickListener(OnFlexClickListener onFlexClickListener) {
        this.onFlexClickListener = onFlexClickListener;
    }

    public void setOnChangedListener(OnChangedListener onChangedListener) {
        this.onChangedListener = onChangedListener;
    }

    /**
     * Returns ids in ascending row-position order, since SparseArray keeps its keys sorted; for
     * example {0:"12", 1:"7"} gives [12, 7]. A stored value that is not a decimal integer makes
     * Integer.valueOf throw NumberFormatException.
     */
    public List<Integer> getSelectIds() {
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            data.add(Integer.valueOf(ids.valueAt(i)));
        }
        return data;
    }

    public interface OnFlexClickListener {
        void onInfoClick(String info);

        void onFlexClick(SparseArray<String> ids);
    }

    public interface OnChangedListener {
        void onChanged(SparseArray<String> ids);
    }

    class FlexAdapter extends GoAdapter<GoodsDetailResponse.SpListBean.SpValueListBean> {
        /**
         * Index of the checked value within this group; it starts at 0, so the first value is
         * checked until something else is chosen.
         */
        private int currentPosition = 0;
        SpListerner listerner;

        public FlexAdapter(Context context, List<GoodsDetailResponse.SpListBean.SpValueListBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(GoViewHolder holder, final GoodsDetailResponse.SpListBean.SpValueListBean result, final int position) {
            if (result != null) {
                CheckBox cbFlexTitle = (CheckBox) holder.getView(R.id.cb_flex_title);
                if (currentPosition == position) {
                    cbFlexTitle.setChecked(true);
                } else {
                    cbFlexTitle.setChecked(false);
                }
                cbFlexTitle.setText(result.getValue());
                cbFlexTitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (listerner != null) {
                            listerner.itemClick(result);
                        }
                    }
                });
            }
        }

        public void setSelectedIndex(int position) {
            this.currentPosition = position;
            // Rebinds every chip so the previously checked one is unchecked and only the chip at
            // this index shows as checked.
            notifyDataSetChanged();
        }

        public String getSelected() {
            // Needs a non-empty value list, because get at the current index throws on an empty
            // one; the id is turned into a string by concatenation to match the format kept in
            // ids.
            return mData.get(currentPosition).getId() + "";
        }

        public void setListerner(SpListerner listerner) {
            this.listerner = listerner;
        }
    }
}
