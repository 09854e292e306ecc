/*
 * Backs a grid view of home goods under the plain BaseAdapter contract. The count and the items
 * come straight from the list, and each cell shows an item's title and price.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.model.home.GoodsItem;

import java.util.List;

public class HomeGoodsGrideViewAdapter extends BaseAdapter{
    List<GoodsItem> list;
    Context context;
    public HomeGoodsGrideViewAdapter(Context context,List<GoodsItem> list){
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated without a parent on every call, and convertView is not reused.
        // The title goes into tvCity and the price into tvCode.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.inc_home_newmemerber_grideview_item,
                        null);
        TextView tvCity = (TextView) view.findViewById(R.id.tvCity);
        TextView tvCode = (TextView) view.findViewById(R.id.tvCode);
        GoodsItem item = list.get(position);
        tvCity.setText(item.getTitle());
        tvCode.setText(item.getPrice());
        return view;
    }
}
