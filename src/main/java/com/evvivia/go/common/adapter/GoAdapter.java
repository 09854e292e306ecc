/*
 * RecyclerView adapter base that inflates one layout for every row and hands each row's holder,
 * item and position to the subclass's convert. It owns the backing list and pairs every list
 * change with the matching notify call, so row animations line up. It keeps row clicks tied to the
 * current adapter position. Two independent selection modes sit on top: a single checked index and
 * a per-position checked map.
 */
package com.evvivia.go.common.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.adapter.callback.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class GoAdapter<T> extends RecyclerView.Adapter<GoViewHolder> {

    protected Context mContext;
    /**
     * The constructor keeps the caller's list itself, so setData, add and remove here also change
     * that list.
     */
    protected List<T> mData;
    /**
     * Single-choice index; -1 means nothing is chosen.
     */
    protected int mCurrentIndex = -1;
    /**
     * Multi-choice flags keyed by adapter position; missing keys read as false.
     */
    protected SparseBooleanArray mSelectedPosition = new SparseBooleanArray();

    private final int layoutId;
    private OnItemClickListener onItemClickListener;

    public GoAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data != null ? data : new ArrayList<>();
        this.layoutId = layoutId;
    }

    public abstract void convert(GoViewHolder holder, T item, int position);

    @NonNull
    @Override
    public GoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        GoViewHolder holder = new GoViewHolder(view);
        // One listener per holder, created once. The position is read at click time, so it stays
        // right after rows are inserted or removed, and NO_POSITION (a row being removed) is
        // skipped.
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, mData.get(pos), pos);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public T getItemData(int position) {
        return mData.get(position);
    }

    public List<T> getDataAll() {
        return mData;
    }

    public void setData(List<T> data) {
        // Passing the adapter's own list skips the clear, which would otherwise empty it before
        // addAll copied from it; a null list leaves the adapter empty.
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public void add(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void addAll(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The old size is the first new index: 3 items plus 2 notifies an insertion at 3 with
        // count 2.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void addAllAt(int position, List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        mData.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        // Rows below the removed one are rebound so convert sees their new positions; with 5
        // items, removing 1 leaves 4 and rebinds positions 1 to 3.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setItemChecked(int position) {
        mCurrentIndex = position;
        notifyDataSetChanged();
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public T getSingleSelectedItem() {
        // Returns null for -1 or for an index past the end.
        return mCurrentIndex >= 0 && mCurrentIndex < mData.size() ? mData.get(mCurrentIndex) : null;
    }

    public void setItemChecked(int position, boolean checked) {
        mSelectedPosition.put(position, checked);
        notifyItemChanged(position);
    }

    public boolean isItemChecked(int position) {
        return mSelectedPosition.get(position);
    }

    public List<T> getSelectedItem() {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                list.add(mData.get(i));
            }
        }
        return list;
    }
}
