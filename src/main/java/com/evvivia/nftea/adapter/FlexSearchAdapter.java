/*
 * Shows each search-keyword record as a single text row in the history list.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.SearchKeyWordsResponse;

import java.util.List;

/**
 * 搜索适配器
 */

public class FlexSearchAdapter extends GoAdapter<SearchKeyWordsResponse> {

    public FlexSearchAdapter(Context context, List<SearchKeyWordsResponse> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, SearchKeyWordsResponse item, int position) {
        // A null record sets nothing, so the recycled row's previous text stays in place.
        if (item != null) {
            holder.setText(R.id.tv_history_search, item.getKeyword());
        }
    }


}
