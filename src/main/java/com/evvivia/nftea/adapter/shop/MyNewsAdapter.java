/*
 * Shows one message entry per row as four text fields, with no images.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTMyNewsBean;

import java.util.List;

public class MyNewsAdapter extends GoAdapter<NFTMyNewsBean> {
    @BindView(R.id.txt_item_type)
    TextView txtType;
    @BindView(R.id.txt_item_time)
    TextView txtTime;
    @BindView(R.id.txt_item_title)
    TextView txtTitle;
    @BindView(R.id.txt_item_content)
    TextView txtContent;

    public MyNewsAdapter(Context context, List<NFTMyNewsBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTMyNewsBean item, int position) {
        // Points the shared fields at this row's views before any of them is written.
        ButterKnife.bind(this, holder.itemView);

        // The view bound to txt_item_type shows the item's title, and txt_item_title shows the
        // subtitle. Keep this mapping in mind when editing the layout.
        txtType.setText(item.getTitle());
        txtTime.setText(item.getCreateDate());
        txtTitle.setText(item.getSubtitle());
        txtContent.setText(item.getContent());
    }
}
