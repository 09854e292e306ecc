/*
 * Looks up the six views of a group-buy row inside the given view, assigns them to the adapter's
 * fields, and sets them to null again on unbind. The ButterKnife.bind call in the adapter's
 * convert creates a new one each time.
 */
package com.evvivia.nftea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class FightGoodsAdapter_ViewBinding implements Unbinder {

    private FightGoodsAdapter target;

    public FightGoodsAdapter_ViewBinding(FightGoodsAdapter adapter, View adview) {
        target = adapter;

        // Each lookup fails at once if the id is absent or the view has another type, rather than
        // later when convert uses the field.
        adapter.goodsPicture = Utils.findRequiredViewAsType(adview,R.id.goodsPicture,"field 'goodsPicture'", ImageView.class);
        adapter.goodsTitle = Utils.findRequiredViewAsType(adview,R.id.goodsTitle,"field 'goodsTitle'",TextView.class);
        adapter.goodsPrice = Utils.findRequiredViewAsType(adview,R.id.goodsPrice,"field 'goodsPrice'",TextView.class);
        adapter.goodsSales = Utils.findRequiredViewAsType(adview,R.id.goodsSales,"field 'goodsSales'",TextView.class);
        adapter.fightNumber = Utils.findRequiredViewAsType(adview,R.id.fightNumber,"field 'fightNumber'",TextView.class);
        adapter.alreadyFightNumber = Utils.findRequiredViewAsType(adview,R.id.alreadyFightNumber,"field 'alreadyFightNumber'",TextView.class);
    }


    @Override
    public void unbind() {
        FightGoodsAdapter adapter = target;
        // Unbinding twice throws, because target is cleared on the first call. The fields are then
        // set to null so the adapter stops holding the row's views.
        if (adapter == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        adapter.goodsPicture = null;
        adapter.goodsTitle = null;
        adapter.goodsPrice = null;
        adapter.goodsSales = null;
        adapter.fightNumber = null;
        adapter.alreadyFightNumber = null;
    }
}
