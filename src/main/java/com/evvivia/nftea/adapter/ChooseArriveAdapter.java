/*
 * Lists bank accounts as a single-choice list: the box of the row whose position equals the base
 * class's mCurrentIndex is checked, and clicks move or clear that choice through setItemChecked.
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

public class ChooseArriveAdapter extends GoAdapter<BankResponse> {
    public ChooseArriveAdapter(Context context, List<BankResponse> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }



    @Override
    public void convert(GoViewHolder holder, BankResponse item, final int position) {
        CheckBox checkBox = holder.getView(R.id.cb_checked);
        checkBox.setChecked(position == mCurrentIndex);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果已经选中，再次点击则取消勾选
                if(mCurrentIndex == position){
                    // Passing -1, which no row position equals, leaves no row matching the choice.
                    setItemChecked(-1);
                }else{
                    setItemChecked(position);
                }
            }
        });

        // The first row shows getBankAccount in brackets, every other row getBankEndName, each
        // after the bank name.
        if(position == 0){
            holder.setText(R.id.tv_name, String.format("%s(%s)", item.getBank(),item.getBankAccount()));
        }else{
            holder.setText(R.id.tv_name, String.format("%s(%s)", item.getBank(),item.getBankEndName()));
        }
    }
}
