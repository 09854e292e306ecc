/*
 * Lists the teams from a GoodsDetailResponse. Each row shows the nickname, the avatar, and a line
 * with the people still needed and the time left, computed when the row is bound. The
 * tv_goto_fight button opens PJoinFightActivity with the goods id and the team id.
 */
package com.evvivia.nftea.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;
import com.evvivia.nftea.mvp.view.activity.PJoinFightActivity;
import com.evvivia.nftea.util.BaseUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class ProductFightListAdapter extends GoAdapter<GoodsDetailResponse.TeamListBean> {
    private DisposableObserver<Long> mDisposable;

    public ProductFightListAdapter(Context context, List<GoodsDetailResponse.TeamListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, GoodsDetailResponse.TeamListBean item, int position) {
        // The countdown text is computed once per bind from the current time, so it changes only
        // when the row is bound again.
        long nowTime = BaseUtils.getStandardTime();
        long desTime = BaseUtils.getStringToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        // Once the end time has passed, userWarn is cleared.
        if (nowTime < desTime) {
            // Elements 1, 2 and 3 of the array fill the three colon-separated slots, and element 0
            // is not shown; amount 5 with 3 joined gives 还剩2人.
            String[] times = BaseUtils.getTimeDifference(desTime, nowTime);
            holder.setText(R.id.userWarn, String.format("还剩%s人，剩余%s:%s:%s", item.getAmount() - item.getOnAmount(), times[1], times[2], times[3]));
        } else {
            // Clearing the text keeps a recycled row from showing another team's countdown.
            holder.setText(R.id.userWarn, "");
        }
        holder.setText(R.id.userName, item.getNickname());
        holder.setImageLoader(R.id.userIcon, new GoViewHolder.ImageLoader() {
            @Override
            public void loadImage(ImageView view) {
                // A null or empty avatar falls back to the app icon, after clearing any pending
                // Glide load on the view.
                if (item.getAvatar() != null && item.getAvatar().length() > 0) {
                    GlideUtil.load(mContext, item.getAvatar(), view);
                } else {
                    Glide.with(mContext).clear(view);
                    view.setImageResource(R.mipmap.ic_launcher);
                }
            }
        });
        holder.setChildClickListener(R.id.tv_goto_fight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs an Activity context; passes the goods id and this team's own id.
                PJoinFightActivity.toThisActivity((Activity) mContext, item.getGoodsId(), item.getId());
            }
        });
    }


}
