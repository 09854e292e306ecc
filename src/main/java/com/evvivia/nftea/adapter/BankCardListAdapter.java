/*
 * Lists bank cards with name and masked account, and in edit mode shows a check box per row whose
 * state is kept in the base class's mSelectedPosition, keyed by row index. Because that state
 * follows positions rather than cards, addAll seeds entries for new indices and removeItem moves
 * later entries back by one, keeping keys and rows aligned. openEditMode shows or hides the boxes,
 * and cancelAllSelected clears them.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.bank.BankResponse;

import java.util.List;

public class BankCardListAdapter extends GoAdapter<BankResponse> {

    /**
     * Shows the check boxes when true; changed only through openEditMode, which redraws all rows.
     */
    private boolean editMode;


    public BankCardListAdapter(Context context, List<BankResponse> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, BankResponse item, final int position) {

        holder.setText(R.id.tv_bank_name, item.getBankName())
                .setText(R.id.tv_bank_account, item.getHideBankName());
        final CheckBox checkBox = holder.getView(R.id.cb_checked);

        checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Restores the box from the stored entry, since a recycled view may still show another
        // row's state.
        checkBox.setChecked(isItemChecked(position));

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored entry for this position to mirror the box's toggle.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                } else {
                    setItemChecked(position, true);
                }


            }
        });

    }

    public void openEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<BankResponse> data) {

        // Marks the newly appended positions as unselected before the rows are added. Null or
        // empty input adds no entries.
        if (data != null && !data.isEmpty()) {
            int start = mData.size();
            for (int i = 0; i < data.size(); i++) {
                mSelectedPosition.put(start + i, false);
            }
        }

        super.addAll(data);

    }

    /**
     * The order is: drop the data, announce the removal, shift the selection entries of later
     * rows up by one, then rebind the rows that moved up.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        for (int i = position; i < mData.size(); i++) {
            mSelectedPosition.put(i, isItemChecked(i + 1));
        }
        // Example: removing row 1 of four rows leaves three; entries 1 and 2 take the old entries
        // 2 and 3, the unused entry 3 is deleted, and rows 1 to 2 are rebound.
        mSelectedPosition.delete(mData.size());
        notifyItemRangeChanged(position, mData.size() - position);
    }


    public void cancelAllSelected() {

        // Resets keys 0 up to the entry count minus one, then redraws every row.
        for (int i = 0; i < mSelectedPosition.size(); i++) {
            mSelectedPosition.put(i, false);
        }
        notifyDataSetChanged();
    }
}
