/*
 * Binds cart lines, each with a check box and a quantity stepper, storing the checked flag (1 or
 * 0) and the amount on the line objects themselves. Changes in a row are written to the item, then
 * reported by cart id to an optional CartProductAdapterIf. Totals and id lists come from scanning
 * checked lines in mData; getSelectIds or getSelectGoodsIds must run before removeSelectIds,
 * because only they fill the list that removal takes out.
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
import com.evvivia.nftea.entity.response.GoodsCartListResponse;
import com.evvivia.nftea.widget.AddAndLessView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 购物车商品列表适配器
 */
public class CartProductAdapter extends GoAdapter<GoodsCartListResponse.ListBean> {


    /**
     * Optional; each callback is skipped while it is null.
     */
    private CartProductAdapterIf cartProductAdapterIf;
    /**
     * 保存选中商品的列表
     */
    private List<GoodsCartListResponse.ListBean> selectItemList;

    public CartProductAdapter(Context context, List<GoodsCartListResponse.ListBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(final GoViewHolder holder, final GoodsCartListResponse.ListBean item, int position) {
        if (item != null) {
            final AddAndLessView addAndLessView = holder.getView(R.id.aalv_product_amount);
            // Shows the stored amount as text; stepper clicks hand back new text, which is parsed
            // as an int below.
            addAndLessView.setNumber(item.getAmount() + "");


            holder.setText(R.id.tv_product_title, item.getGoodsName())
                    .setText(R.id.tv_product_price, "￥" + item.getPrice().toString())
                    .setText(R.id.tv_params, item.getSpecification().toString())
                    .setImageLoader(R.id.goodsPicture, new GoViewHolder.ImageLoader() {
                        @Override
                        public void loadImage(ImageView imageView) {
                            GlideUtil.load(mContext, item.getGoodsPic(), imageView);
                        }
                    });

            final CheckBox checkBox = holder.getView(R.id.cb_checked);
            // Both the holder and the box are set from the item's flag, where 1 means checked and
            // any other value unchecked.
            holder.setChecked(R.id.cb_checked, item.getChecked() == 1);
            checkBox.setChecked(item.getChecked() == 1);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is updated first so later scans of mData see the change even with
                    // no listener; the listener then gets the cart id and the same 1 or 0.
                    item.setChecked(checkBox.isChecked() ? 1 : 0);
                    if (cartProductAdapterIf != null) {
                        cartProductAdapterIf.productCheckedChange(item.getId(), checkBox.isChecked() ? 1 : 0);
                    }
                }
            });


            addAndLessView.setOnNumberClickListener(new AddAndLessView.OnNumberClickListener() {
                @Override
                public void add(String number) {
                    // Both directions store the stepper's new text as the amount and report it;
                    // Integer.parseInt throws on text that is not a whole number.
                    int amount = Integer.parseInt(number);
                    item.setAmount(amount);
                    if (cartProductAdapterIf != null) {
                        cartProductAdapterIf.productAmountChange(item.getId(), amount);
                    }
                }

                @Override
                public void less(String number) {
                    int amount = Integer.parseInt(number);
                    item.setAmount(amount);
                    if (cartProductAdapterIf != null) {
                        cartProductAdapterIf.productAmountChange(item.getId(), amount);
                    }
                }
            });
        }
    }

    public CartProductAdapterIf getCartProductAdapterIf() {
        return cartProductAdapterIf;
    }

    public void setCartProductAdapterIf(CartProductAdapterIf cartProductAdapterIf) {
        this.cartProductAdapterIf = cartProductAdapterIf;
    }

    /**
     * 获取勾选商品总数量
     */
    public int getSelectAllProductAmount() {
        // Sums amounts of checked lines only; checked lines of 2 and 3 plus an unchecked line of 5
        // give 5, and an empty list gives 0.
        int all = 0;
        for (GoodsCartListResponse.ListBean bean : mData) {
            if (bean.getChecked() == 1) {
                all += bean.getAmount();
            }
        }
        return all;
    }

    /**
     * 获取已选商品的ID
     */
    public List<String> getSelectIds() {
        List<String> productIds = new ArrayList<>();
        // Replaced on each call, so removeSelectIds acts on the selection as of the latest id
        // query.
        selectItemList = new ArrayList<>();
        for (GoodsCartListResponse.ListBean bean : mData) {
            if (bean.getChecked() == 1) {
                selectItemList.add(bean);
                productIds.add(bean.getId() + "");
            }
        }
        return productIds;
    }

    /**
     * Same scan as getSelectIds, returning goods ids instead of cart ids; it also refills
     * selectItemList.
     */
    public List<String> getSelectGoodsIds() {
        List<String> productIds = new ArrayList<>();
        selectItemList = new ArrayList<>();
        for (GoodsCartListResponse.ListBean bean : mData) {
            if (bean.getChecked() == 1) {
                selectItemList.add(bean);
                productIds.add(bean.getGoodsId() + "");
            }
        }
        return productIds;
    }


    /**
     * 删除已选择的商品列表
     */
    public void removeSelectIds() {
        // Does nothing before any id query, since selectItemList starts null; removeAll matches
        // lines by equals.
        if (mData != null && selectItemList != null) {
            mData.removeAll(selectItemList);
            notifyDataSetChanged();
        }

    }

    /**
     * 勾选全部
     */
    public void isSelectAll(boolean selectAll) {
        // Writes the flag on every line and redraws, so each row's box follows the select-all
        // state.
        for (GoodsCartListResponse.ListBean bean : mData) {
            bean.setChecked(selectAll ? 1 : 0);
        }
        notifyDataSetChanged();
    }


    /**
     * Callbacks receive the cart line id, not the goods id, with the new flag or amount.
     */
    public interface CartProductAdapterIf {
        void productCheckedChange(int cartId, int checked);

        void productAmountChange(int cartId, int amount);
    }
}
