/*
 * Shows cart entries that can no longer be bought, one row for each entry with its name and
 * picture, and can collect the ids of every entry it holds.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsCartListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车失效商品适配器
 */

public class FailProductAdapter extends GoAdapter<GoodsCartListResponse.ListBean> {
    public FailProductAdapter(Context context, List<GoodsCartListResponse.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, GoodsCartListResponse.ListBean item, int position) {
        // A null entry sets nothing, so a recycled row keeps whatever it showed before.
        if (item != null) {
            holder.setText(R.id.tv_product_title, item.getGoodsName())
                    .setImageLoader(R.id.tv_product_picture, new GoViewHolder.ImageLoader() {
                        @Override
                        public void loadImage(ImageView imageView) {
                            // The picture is requested only when a path is present; with a null
                            // path the image view is left untouched.
                            if (item.getGoodsPic() != null)
                                GlideUtil.load(mContext, item.getGoodsPic(), imageView);
                        }
                    });

        }
    }

    /**
     * Returns the id of every entry in the adapter's data, not a chosen subset, with each id
     * turned into its string form by concatenation. Empty data gives an empty list.
     */
    public List<String> getSelectIds() {
        List<String> selectList = new ArrayList<>();
        for (GoodsCartListResponse.ListBean item : mData) {
            selectList.add(item.getId() + "");
        }
        return selectList;
    }

}
