/*
 * After inflation, records the XML children as content and appends three hidden state layouts;
 * show then makes exactly one group visible. Every public show method goes through show, and the
 * listener and text setters look up views inside the state layouts, so all of them need
 * onFinishInflate to have run.
 */
package com.evvivia.go.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvivia.nftea.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a screen's content and switches between it and loading/empty/error views.
 */
public class MultiStatusView extends FrameLayout {

    /**
     * Only children present when inflation finishes count as content; views added later are not
     * hidden by show.
     */
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private View emptyView;
    private View errorView;

    public MultiStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are captured before the state views are added, so state views never land in
        // contentViews.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        loadingView = addState(R.layout.go_status_loading);
        emptyView = addState(R.layout.go_status_empty);
        errorView = addState(R.layout.go_status_error);
    }

    private View addState(int layoutId) {
        // Inflating with this as parent but not attached gives the views FrameLayout layout params
        // from their XML before addView.
        View v = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        v.setVisibility(GONE);
        addView(v);
        return v;
    }

    private void show(View state) {
        for (View v : contentViews) {
            // A null state means content: content views become visible and all three state views
            // hidden.
            v.setVisibility(state == null ? VISIBLE : GONE);
        }
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void setEmptyClickListener(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
    }

    public void setErrorClickListener(OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }

    /** Sets a click listener on a child of the state views and shows it. */
    public void setViewOncClickListener(int viewId, OnClickListener listener) {
        // Searches all three state layouts, so an id present in more than one gets the listener in
        // each.
        for (View state : new View[]{loadingView, emptyView, errorView}) {
            View v = state.findViewById(viewId);
            if (v != null) {
                v.setOnClickListener(listener);
                // Forces the found view visible, so a child hidden in its layout appears once it
                // gets a listener.
                v.setVisibility(VISIBLE);
            }
        }
    }

    public void setViewText(int viewId, String text) {
        for (View state : new View[]{loadingView, emptyView, errorView}) {
            View v = state.findViewById(viewId);
            // Ids that are missing or not TextViews are skipped.
            if (v instanceof TextView) {
                ((TextView) v).setText(text);
            }
        }
    }
}
