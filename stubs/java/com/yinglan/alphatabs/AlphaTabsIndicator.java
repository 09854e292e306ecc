// Stands in for the AlphaTabs library: a bottom bar whose children are the tabs; the selected one is opaque, the others faded.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AlphaTabsIndicator extends LinearLayout {
    private OnTabChangedListner listener;

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> setTabCurrenItem(position));
        }
        select(0);
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        this.listener = listener;
    }

    /** Selects the tab and tells the listener; positions without a tab are ignored. */
    public void setTabCurrenItem(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        select(position);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
