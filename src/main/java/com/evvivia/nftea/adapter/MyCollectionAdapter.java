/*
 * Shows the user's collected goods, with an edit mode in which each row gets a checkbox and the
 * list can be all selected, cleared, or read back as goods IDs. Checked state lives in the
 * inherited map mSelectedPosition, keyed by row index, so addAll and removeItem also rewrite that
 * map to keep its keys in line with the rows. A checkbox click reports through
 * OnIsAllSelectedListener whether every position is now checked. The delete button passes its
 * position and goods ID to OnDeleteListener.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.MyCollectionResult;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionAdapter extends GoAdapter<MyCollectionResult> {

    /**
     * While false every checkbox is GONE; openEditMode switches it and redraws the rows.
     */
    private boolean editMode = false;

    private boolean isAllSelected = false;   //全选和取消全选

    private OnIsAllSelectedListener onIsAllSelectedListener;

    private OnDeleteListener onDeleteListener;

    public MyCollectionAdapter(Context context, List<MyCollectionResult> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, MyCollectionResult item, int position) {
        if (item == null) return;
        // getPrice() must not be null, because toString is called on it before the ￥ prefix is
        // added.
        holder.setText(R.id.goodsName, item.getName())
                .setText(R.id.goodsPrice, "￥" + item.getPrice().toString())
                .setText(R.id.goodsSales, item.getSaleAmount() + "人购买")
                .setImageLoader(R.id.goodsPicture, new GoViewHolder.ImageLoader() {
                    @Override
                    public void loadImage(ImageView view) {
                        GlideUtil.load(mContext, item.getPicture(), view);
                    }
                });

        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_checked);
        checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Each rebind sets the box from the per-position map.
        checkBox.setChecked(isItemChecked(position));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map takes the box's new state, then every key is scanned to tell the
                // listener whether all rows are now checked.
                mSelectedPosition.put(position, checkBox.isChecked());
                boolean isAllSelected = isAllSelected();
                if (onIsAllSelectedListener != null) {
                    onIsAllSelectedListener.onAllSelected(isAllSelected);
                }
            }
        });
        holder.setChildClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the listener. The row is not removed here; removeItem has to be
                // called for that.
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(v, position, item.getGoodsId() + "");
                }
            }
        });
    }


    @Override
    public void addAll(List<MyCollectionResult> data) {
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                // Marks the appended positions as unchecked before the rows are added.
                mSelectedPosition.put(mData.size() + i, false);
            }
        }
        super.addAll(data);
    }


    /**
     * 进入编辑模式
     */
    public void openEditMode(boolean status) {
        this.editMode = status;
        // Rebinds every row so each checkbox picks up the new visibility.
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void checkedAll() {
        // Marks each row index of the current data as checked through the inherited
        // setItemChecked.
        for (int i = 0; i < mData.size(); i++) {
            setItemChecked(i, true);
            notifyDataSetChanged();
        }
        isAllSelected = true;
    }

    /**
     * 取消全选
     */
    public void cancelAllSelected() {
        // Sets keys 0 to size-1 to false, which relies on the keys running from 0 without gaps.
        for (int i = 0; i < mSelectedPosition.size(); i++) {
            mSelectedPosition.put(i, false);
        }
        notifyDataSetChanged();
        isAllSelected = false;
    }

    /**
     * 获取已经选中的数据的GoodsId集合
     */
    public List<String> getSelectedAll() {
        List<String> selectedValue = new ArrayList<>();
        // The loop runs over the map's size but reads mData.get(i), so the map must not hold more
        // keys than there are rows.
        for (int i = 0; i < mSelectedPosition.size(); i++) {
            if (this.isItemChecked(i)) {
                selectedValue.add(mData.get(i).getGoodsId() + "");
            }
        }
        return selectedValue;
    }

    //全选取消全选监听器
    public interface OnIsAllSelectedListener {
        void onAllSelected(boolean isAllSelected);
    }

    public void setOnIsAllSelectedListener(OnIsAllSelectedListener onIsAllSelectedListener) {
        this.onIsAllSelectedListener = onIsAllSelectedListener;
    }

    //清除指定位置的item
    public void removeItem(int pos) {
        mData.remove(pos);
        notifyItemRemoved(pos);
        // Each later position takes the checked state of the one after it. Example: 5 rows with
        // row 2 checked; removing row 1 gives keys 1, 2 and 3 the states of old rows 2, 3 and 4,
        // so the checked row is now at 1.
        for (int i = pos; i < mData.size(); i++) {
            mSelectedPosition.put(i, isItemChecked(i + 1));
        }
        // Key 4 in that example, which is now past the last row, is deleted.
        mSelectedPosition.delete(mData.size());
        // The shifted rows are rebound so their click listeners capture their new positions, not
        // the old ones.
        notifyItemRangeChanged(pos, mData.size() - pos);
    }

    private boolean isAllSelected() {
        // An empty map gives true.
        for (int i = 0; i < mSelectedPosition.size(); i++) {
            if (!mSelectedPosition.get(i)) {
                return false;
            }
        }
        return true;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(View view, int position, String goodsId);
    }
}
