/*
 * Row tap callback; data is untyped, so receivers cast it.
 */
package com.evvivia.go.common.adapter.callback;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, Object data, int position);
}
