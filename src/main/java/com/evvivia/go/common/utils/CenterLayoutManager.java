/*
 * LinearLayoutManager subclass that only forwards its constructor arguments and adds no layout or
 * scrolling behavior of its own.
 */
package com.evvivia.go.common.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
