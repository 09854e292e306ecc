/*
 * Connects the @BindView fields of NFTMyBlindBoxDetailActivity to views looked up by id, and
 * releases them again. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root it is given. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when a view is missing or has another type, with the
 * field name in the message. unbind may run only once: it nulls every bound field, and a second
 * call throws IllegalStateException.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTMyBlindBoxDetailActivity_ViewBinding implements Unbinder {
    private NFTMyBlindBoxDetailActivity target;

    public NFTMyBlindBoxDetailActivity_ViewBinding(NFTMyBlindBoxDetailActivity target) {
        // The decor view holds the activity's views only after the content view is set, so this
        // constructor must run after the layout has been inflated.
        this(target, target.getWindow().getDecorView());
    }

    public NFTMyBlindBoxDetailActivity_ViewBinding(NFTMyBlindBoxDetailActivity target, View source) {
        this.target = target;

        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.rvPrizeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvPrizeRecyclerView'", RecyclerView.class);
        target.ivBoxBg = Utils.findRequiredViewAsType(source, R.id.iv_box_background, "field 'ivBoxBg'", ImageView.class);

        target.cardViewOpenBox = Utils.findRequiredViewAsType(source, R.id.cv_open_box, "field 'cardViewOpenBox'", CardView.class);
        target.txtOpenBox = Utils.findRequiredViewAsType(source, R.id.txt_open_box, "field 'txtOpenBox'", TextView.class);
        target.txtJoinPeople = Utils.findRequiredViewAsType(source, R.id.txt_join_people, "field 'txtJoinPeople'", TextView.class);
        target.llayoutPrizeRecords = Utils.findRequiredViewAsType(source, R.id.llayout_prize_records, "field 'llayoutPrizeRecords'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NFTMyBlindBoxDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the null check above and throw.
        this.target = null;

        target.llyoutBack = null;
        target.txtTitle = null;
        target.rvPrizeRecyclerView = null;
        target.ivBoxBg = null;

        target.cardViewOpenBox = null;
        target.txtOpenBox = null;
        target.txtJoinPeople = null;
        target.llayoutPrizeRecords = null;

    }
}
