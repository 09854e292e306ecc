/*
 * Drives a grid of chosen feedback images followed by one trailing add tile. getItemCount returns
 * the image count plus one and stores it in mMaxPosition. onBindViewHolder reads mMaxPosition to
 * tell the add tile from the image tiles, so binding depends on the count having been read first,
 * as RecyclerView does. Taps on a row report its position through a tag on the row view. Taps on
 * delete notify the remove listener and then drop that image from the list.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;

import java.util.List;

/**
 * 意见反馈图片适配器
 */

public class FeedbackImageAdapter extends RecyclerView.Adapter<FeedbackImageAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is kept by reference, so the add, clear and remove calls change the caller's list
     * directly.
     */
    private List<LocalMedia> list;

    public FeedbackImageAdapter(Context context, List<LocalMedia> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Wraps a bare path in a new LocalMedia so it can sit in the same list as picker results.
     */
    public void addData(String data) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(data);
        list.add(localMedia);
        notifyDataSetChanged();
    }

    public void addDataAll(List<LocalMedia> data) {
        // Null or empty input returns early and skips the refresh.
        if (data == null || data.isEmpty()) {
            return;
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(LocalMedia data) {
        list.add(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_image, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The listener is attached once for each holder and reads the position from the tag set on
        // each bind, so a recycled holder reports its current position, including the add tile's.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick((Integer) view.getTag());
                }
            }
        });
        return viewHolder;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // 最后一项为添加按钮
        if (position == mMaxPosition - 1) {
            Glide.with(context).load(R.drawable.e_ic_add).dontAnimate().centerCrop().into(holder.ivPhoto);
            holder.ivPhoto.setVisibility(View.VISIBLE);
            holder.ivDel.setVisibility(View.GONE);

            // With five images the count is 6, so the add tile at position 5 is hidden and no
            // further add tile is shown.
            if (position == 5 && mMaxPosition == 6) {
                holder.ivPhoto.setVisibility(View.GONE);
            }
        } else {
            holder.ivPhoto.setVisibility(View.VISIBLE);
            holder.ivDel.setVisibility(View.VISIBLE);
            GlideUtil.load(context, list.get(position).getPath(), holder.ivPhoto);
        }

        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the index, captured at bind time, before the image is
                // removed, so it can still read that entry.
                if (onRemoveClickListener != null) {
                    onRemoveClickListener.onRemove(position);
                    list.remove(position);
                }
                notifyDataSetChanged();
            }
        });

    }

    private OnRemoveClickListener onRemoveClickListener;
    private int mMaxPosition;

    public interface OnRemoveClickListener {
        void onRemove(int position);
    }

    public void setOnRemoveClickListener(OnRemoveClickListener onRemoveClickListener) {
        this.onRemoveClickListener = onRemoveClickListener;
    }

    @Override
    public int getItemCount() {
        return this.mMaxPosition = list.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
