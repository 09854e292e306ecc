/*
 * A plain holder for one image view and one text view, with no behavior.
 */
package com.evvivia.nftea.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    ImageView imageView;
    TextView textView;

}
