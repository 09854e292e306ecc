/*
 * Connects AddressSelectorActivity to its layout by looking up the container and the two recycler
 * views by id and storing them in the activity's fields. It also gives the top bar and the cancel
 * button click listeners that both forward to the activity's single onClick, which must tell them
 * apart by the view passed in. The clickable views are kept in fields so that unbind can detach
 * their listeners. Unbind also nulls the activity's fields and may run only once per binding.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class AddressSelectorActivity_ViewBinding implements Unbinder {
    private AddressSelectorActivity target;
    private View llTop;
    private View tvCancel;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    public AddressSelectorActivity_ViewBinding(AddressSelectorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressSelectorActivity_ViewBinding(AddressSelectorActivity target, View source) {
        this.target = target;
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewAddress = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view_address, "field 'recyclerViewAddress'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_top, "method 'onClick'");
        llTop = view;
        // Butter Knife's debouncing listener ignores a click that follows the previous one too
        // quickly, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressSelectorActivity target = this.target;
        // A second unbind finds the target already null and throws, instead of calling
        // setOnClickListener on the nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llContainer = null;
        target.recyclerView = null;
        target.recyclerViewAddress = null;
        llTop.setOnClickListener(null);
        llTop = null;
        tvCancel.setOnClickListener(null);
        tvCancel = null;
    }
}
