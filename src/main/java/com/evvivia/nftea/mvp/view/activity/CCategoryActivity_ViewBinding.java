/*
 * Connects CCategoryActivity to its layout. The constructor looks up the toolbar, drawer, both
 * recycler views, the two price fields, status view, refresh layout and sort bar by id and stores
 * each in the activity's matching field. It then wires the filter icon, reset button and confirm
 * button to onOpenFilterView, onReset and onDetermine. The three clickable views are kept in
 * fields only so that unbind can remove their listeners later. Unbind nulls every activity field
 * it set and can run only once for each binding.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.ProductClassificationView;

/**
 * 分类
 */
public class CCategoryActivity_ViewBinding implements Unbinder {
    private CCategoryActivity target;
    private View ivFilter;
    private View btnReset;
    private View btnDetermine;

    /**
     * Looks views up from the window's decor view, so the activity's layout must be inflated
     * before this constructor is called.
     */
    public CCategoryActivity_ViewBinding(CCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an id is missing or the view has a different class, naming
     * the field in the message, so a layout change that drops or retypes one of these views fails
     * at bind time.
     */
    public CCategoryActivity_ViewBinding(CCategoryActivity target, View source) {
        this.target = target;
        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
        target.dlDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_drawer_layout, "field 'dlDrawerLayout'", DrawerLayout.class);
        target.rvBrandRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_brand_recycler_view, "field 'rvBrandRecyclerView'", RecyclerView.class);
        target.etLowestPrice = Utils.findRequiredViewAsType(source, R.id.et_lowest_price, "field 'etLowestPrice'", EditText.class);
        target.etMostPrice = Utils.findRequiredViewAsType(source, R.id.et_most_price, "field 'etMostPrice'", EditText.class);
        target.rvCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_recycler_view, "field 'rvCategoryRecyclerView'", RecyclerView.class);
        target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.pcvProductCategory = Utils.findRequiredViewAsType(source, R.id.pcv_product_category, "field 'pcvProductCategory'", ProductClassificationView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onOpenFilterView'");
        ivFilter = view;
        // Butter Knife's debouncing listener ignores a click that comes too soon after the last
        // one, so one tap on the filter icon opens the drawer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenFilterView();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onReset'");
        btnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReset();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_determine, "method 'onDetermine'");
        btnDetermine = view;
        // Taps on confirm reach onDetermine once, which matters because onDetermine restarts
        // paging at page 1 and sends a new request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDetermine();
            }
        });
    }

    @Override
    public void unbind() {
        CCategoryActivity target = this.target;
        // Clearing target first makes any later unbind throw instead of touching the nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tlToolbar = null;
        target.dlDrawerLayout = null;
        target.rvBrandRecyclerView = null;
        target.etLowestPrice = null;
        target.etMostPrice = null;
        target.rvCategoryRecyclerView = null;
        target.msvStatusView = null;
        target.srlRefreshLayout = null;
        target.pcvProductCategory = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        ivFilter.setOnClickListener(null);
        ivFilter = null;
        btnReset.setOnClickListener(null);
        btnReset = null;
        btnDetermine.setOnClickListener(null);
        btnDetermine = null;
    }
}
