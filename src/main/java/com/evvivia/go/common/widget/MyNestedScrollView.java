/*
 * On every scroll change computes a fade fraction from the vertical offset and hands it to up to
 * two optional listeners; the first also receives the raw offset in pixels.
 */
package com.evvivia.go.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports its scroll position and a 0..1 fade value over the first 300 dp.
 */
public class MyNestedScrollView extends NestedScrollView {

    private final int fadeHeight;
    private TranslucentListener listener;
    private TranslucentVideoListener videoListener;

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 300 dp in pixels, for example 900 px at density 3.
        fadeHeight = (int) (300 * context.getResources().getDisplayMetrics().density);
    }

    public void setListener(TranslucentListener listener) {
        this.listener = listener;
    }

    public void setTranslucentVideoListener(TranslucentVideoListener listener) {
        this.videoListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Offset over fadeHeight clamped to 0..1: 450 px of 900 gives 0.5, and anything past 900
        // stays 1.
        float alpha = Math.min(1f, Math.max(0f, (float) t / fadeHeight));
        if (listener != null) {
            listener.onTransparent(alpha);
            listener.onScroller(t);
        }
        if (videoListener != null) {
            videoListener.onTransparentVideo(alpha);
        }
    }

    public interface TranslucentListener {
        void onTransparent(float alpha);

        void onScroller(int scrollY);
    }

    public interface TranslucentVideoListener {
        void onTransparentVideo(float alpha);
    }
}
