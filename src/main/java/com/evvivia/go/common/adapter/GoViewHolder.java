/*
 * Row holder that caches child views by id and offers chainable setters, so convert can bind a row
 * in one expression. Every setter goes through getView, which looks a view up once and reuses it
 * on later binds of the recycled row.
 */
package com.evvivia.go.common.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GoViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public GoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A failed lookup caches null and is searched again next time. The cast is unchecked, so
        // asking for the wrong view type fails with ClassCastException where the result is
        // assigned.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public GoViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public GoViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    /**
     * Image loading is left to the caller's loader, which receives the ImageView.
     */
    public GoViewHolder setImageLoader(int viewId, ImageLoader loader) {
        loader.loadImage(getView(viewId));
        return this;
    }

    public GoViewHolder setImageResources(int viewId, int drawableRes) {
        ImageView iv = getView(viewId);
        iv.setImageResource(drawableRes);
        return this;
    }

    public GoViewHolder setBackgroundRes(int viewId, int drawableRes) {
        getView(viewId).setBackgroundResource(drawableRes);
        return this;
    }

    public GoViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public GoViewHolder setChecked(int viewId, boolean checked) {
        // The view must implement Checkable, such as a CheckBox or RadioButton.
        Checkable c = getView(viewId);
        c.setChecked(checked);
        return this;
    }

    public GoViewHolder setChildClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public interface ImageLoader {
        void loadImage(ImageView imageView);
    }
}
