/*
 * Connects the activity's annotated fields to views looked up by id under a root view, and routes
 * invite-button clicks to onViewClicked. unbind clears these links once.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class PPaySuccessFightActivity_ViewBinding implements Unbinder {
    private PPaySuccessFightActivity target;

    private View btnInviteView;

    public PPaySuccessFightActivity_ViewBinding(PPaySuccessFightActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public PPaySuccessFightActivity_ViewBinding(final PPaySuccessFightActivity target, View source) {
        this.target = target;

        // Required lookups fail with an error that names the field when the id is missing or has
        // the wrong type.
        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        btnInviteView = Utils.findRequiredView(source, R.id.btn_invite, "method 'onViewClicked'");
        // The debouncing listener ignores a click that comes too soon after the previous one.
        btnInviteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PPaySuccessFightActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlToolbar = null;
        target.tvPeople = null;
        target.rvRecyclerView = null;
        target.tvCountdown = null;

        // Removing the listener drops the button's reference to the activity.
        btnInviteView.setOnClickListener(null);
        btnInviteView = null;

    }
}
