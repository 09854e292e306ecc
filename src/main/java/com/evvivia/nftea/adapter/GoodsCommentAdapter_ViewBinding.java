/*
 * Resolves a comment row's avatar, nickname and content views onto the adapter's fields, and
 * clears them on unbind.
 */
package com.evvivia.nftea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsCommentAdapter_ViewBinding implements Unbinder {

    private GoodsCommentAdapter target;

    public GoodsCommentAdapter_ViewBinding(GoodsCommentAdapter adapter, View adview) {
        target = adapter;

        // The avatar must be a CircleImageView; another type or a missing id makes the lookup fail
        // at bind time.
        adapter.goodsCommentUserAvatar = Utils.findRequiredViewAsType(adview,R.id.goodsCommentUserAvatar,"field 'goodsCommentUserAvatar'", CircleImageView.class);
        adapter.goodsCommentUserName = Utils.findRequiredViewAsType(adview,R.id.goodsCommentUserName,"field 'goodsCommentUserName'",TextView.class);
        adapter.goodsCommentContent = Utils.findRequiredViewAsType(adview,R.id.goodsCommentContent,"field 'goodsCommentContent'",TextView.class);
    }


    @Override
    public void unbind() {
        GoodsCommentAdapter adapter = target;
        // A second unbind throws, because target is set to null on the first. The fields are then
        // set to null so the adapter drops its references to the row.
        if (adapter == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        adapter.goodsCommentUserAvatar = null;
        adapter.goodsCommentUserName = null;
        adapter.goodsCommentContent = null;
    }
}
