/*
 * Fills a message-center row with a message's title, its content and a chat-style time label made
 * from the creation time.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.UserMsgResponse;
import com.evvivia.nftea.util.TimeUtil;

import java.util.List;

public class MsgCenterAdapter extends GoAdapter<UserMsgResponse> {
    public MsgCenterAdapter(Context context, List<UserMsgResponse> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, final UserMsgResponse item, int position) {
        // The title and time are always set. The content is cleared when it is null.
        holder.setText(R.id.tv_service, item.getTitle());
        holder.setText(R.id.receivingTime, timeHandle(item.getCreateTime()));
        if (item.getContent() != null) {
            holder.setText(R.id.tv_news, item.getContent());
        } else {
            // A recycled row would otherwise keep showing the previous message's content.
            holder.setText(R.id.tv_news, "");
        }
    }

    /**
     * Parses the time string to a long with TimeUtil.timeStamp, passing null as the second
     * argument, then formats that long with getChatTimeStr.
     */
    private String timeHandle(String time) {
        long longTime = TimeUtil.timeStamp(time, null);
        return TimeUtil.getChatTimeStr(longTime);
    }
}
