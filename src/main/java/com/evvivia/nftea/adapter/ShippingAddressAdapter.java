/*
 * Lists a user's shipping addresses with name, phone, full address and a default label, and
 * handles edit, set-default and delete actions on each row. Edit and delete are passed to the host
 * through OnChildClickListener by position. Set-default first updates the list locally and then
 * reports, so the row shows the new default before the host reacts.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.UserAddressResponse;

import java.util.List;
import java.util.Map;

public class ShippingAddressAdapter extends GoAdapter<UserAddressResponse> {

    private OnChildClickListener onChildClickListener;

    public ShippingAddressAdapter(Context context, List<UserAddressResponse> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, UserAddressResponse result, final int position) {
        if (result != null) {
            // The address line is the region part followed directly by the detail part, with no
            // separator added.
            holder.setText(R.id.tv_username, result.getName())
                    .setText(R.id.tv_phone, result.getPhone())
                    .setText(R.id.tv_address, result.getAddress() + result.getDetailAddress());
            TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
            // Only an isDefault value of exactly 1 shows the label; any other value hides it.
            tvLabel.setVisibility(result.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
            holder.setChildClickListener(R.id.iv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildClickListener != null) {
                        onChildClickListener.onEditor(position);
                    }
                }
            });
            holder.setChildClickListener(R.id.tv_default, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The local change comes before the callback, so the host sees the list
                    // already updated.
                    setDefault(position);
                    if (onChildClickListener != null) {
                        onChildClickListener.onSetDefault(position);
                    }
                }
            });
            holder.setChildClickListener(R.id.tv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host is told before the item is removed, so it can still read the row at
                    // this position.
                    if (onChildClickListener != null) {
                        onChildClickListener.onDelete(position);
                    }
                    mData.remove(position);
                    // A full rebind is required because the click handlers capture positions, and
                    // after a removal every later row's position shifts down by one.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Clears only the first row marked as default, then marks the given one; for example, with row
     * 2 as default, setDefault(4) sets row 2 to 0, sets row 4 to 1, and redraws both rows.
     */
    public void setDefault(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getIsDefault() == 1) {
                mData.get(i).setIsDefault(0);
                notifyItemChanged(i);
                break;
            }
        }
        mData.get(position).setIsDefault(1);
        notifyItemChanged(position);
    }

    public Map<String, Object> getItemMap(int position) {
        Map<String, Object> map = null;
        try {
            // A round trip through fastjson yields a map of the bean's serialized properties; any
            // failure, including an out-of-range position, is printed and null is returned.
            map = JSONObject.parseObject(JSON.toJSONString(mData.get(position)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * Positions passed to these callbacks are the row positions captured at the last bind.
     */
    public interface OnChildClickListener {
        void onEditor(int position);

        void onSetDefault(int position);

        void onDelete(int position);
    }
}
