package com.i500m.i500social.components.home.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.chatlib.app.model.Conversation;
import com.example.chatlib.app.model.GroupInfo;
import com.example.chatlib.app.model.ProfileSummary;
import com.example.chatlib.app.utils.TimeUtil;
import com.example.chatlib.view.CircleImageView;
import com.i500m.i500social.R;
import com.i500m.i500social.components.home.fragment.MessageFragment;
import com.i500m.i500social.utils.GlideUtils;
import com.tencent.TIMGroupDetailInfo;

import java.util.Iterator;
import java.util.List;

/**
 * 会话列表
 */
public class ContactViewHolder extends RecyclerView.ViewHolder{

    /**
     * Used for colours, drawables, strings and image loading, so it must be a live Context.
     */
    private Context context;

    ForegroundColorSpan redSpan;
    ForegroundColorSpan graySpan;


    public Button btn_del;
    public TextView tvName;
    public CircleImageView avatar;
    public TextView lastMessage;
    public TextView time;
    public TextView unread;
    public LinearLayout msg_ln;

    public ContactViewHolder(final View itemView, Context context) {
        super(itemView);
        this.context = context;
        btn_del = (Button)itemView.findViewById(R.id.btnDelete);

        // Spans are made once per holder and reused on every bind.
        redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.fd9941));
        graySpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_gray1));


        tvName = (TextView)itemView.findViewById(R.id.name);
        avatar = (CircleImageView) itemView.findViewById(R.id.avatar);
        lastMessage = (TextView)itemView.findViewById(R.id.last_message);
        time = (TextView)itemView.findViewById(R.id.message_time);
        unread = (TextView)itemView.findViewById(R.id.unread_num);
        msg_ln = (LinearLayout) itemView.findViewById(R.id.msg_ln);

    }

    @TargetApi(16)
    public void bind(Conversation data) {
        //设置名字
        tvName.setText(data.getName());

        //设置头像
        getUserInfo(data.getIdentify());
        // Runs after getUserInfo. A matching group avatar here replaces any avatar set there, and
        // the name from getUserInfo replaces data.getName().
        getGroupInfo(data.getIdentify());


        if(!data.isReads){
            // "有人@我 " is 4 characters plus a space. The span 0–4 colours only those 4, so changing
            // the prefix means changing the end index.
            lastMessage.setText("有人@我 "+data.getLastMessageSummary());
            SpannableStringBuilder mSpannableStringBuilder=new SpannableStringBuilder(lastMessage.getText().toString());
            mSpannableStringBuilder.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//记录要被颜色显示的字符串的区间
            lastMessage.setText(mSpannableStringBuilder);
        }else{
            lastMessage.setText(data.getLastMessageSummary());
        }

        time.setText(TimeUtil.getTimeStr(data.getLastMessageTime()));
        long count = data.getUnreadNum();
        if( count <= 0 ){
            // INVISIBLE, not GONE, so the row layout keeps the badge's space whether or not it
            // shows.
            unread.setVisibility(View.INVISIBLE);
        }else{
            unread.setVisibility(View.VISIBLE);
            String unRead = String.valueOf(count);
            if (count < 10){
                unread.setBackground(context.getResources().getDrawable(R.drawable.shape_interest4));
            }
            else{
                unread.setBackground(context.getResources().getDrawable(R.drawable.shape_interest4));
                // Example: 42 shows "42", while 150 shows the time_more string in its place.
                if (count>99){
                    unRead=context.getResources().getString(R.string.time_more);
                }
            }
            unread.setText(unRead);
        }
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo(String id) {
        // Reads static lists kept by MessageFragment; null or empty lists are skipped. id must be
        // non-null.
        if (MessageFragment.timUserProfile != null && MessageFragment.timUserProfile.size() > 0) {
            for (int i = 0; i < MessageFragment.timUserProfile.size(); i++) {
                if (id.equals(MessageFragment.timUserProfile.get(i).getIdentifier())) {
                    tvName.setText(MessageFragment.timUserProfile.get(i).getNickName());
                    GlideUtils.displayImage(context, avatar, MessageFragment.timUserProfile.get(i).getFaceUrl());
                    break;
                }
            }
        }

        // Runs after the profile match, so a matching group face replaces the user face. The first
        // match wins.
        if (MessageFragment.timGroupDetailInfo != null && MessageFragment.timGroupDetailInfo.size() > 0) {
            for (TIMGroupDetailInfo list : MessageFragment.timGroupDetailInfo) {
                if (id.equals(list.getGroupId())) {
                    GlideUtils.displayImage(context, avatar, list.getFaceUrl());
                    return;
                }
            }
        }

    }
    /**
     * 获取群组信息
     */
    private void getGroupInfo(String id) {

        // Public groups come first, so on a duplicate id the Public entry's avatar wins.
        List<ProfileSummary> grouplist = GroupInfo.getInstance().getGroupListByType("Public");
        grouplist.addAll(GroupInfo.getInstance().getGroupListByType("Private"));

        if (grouplist != null && grouplist.size() > 0) {
            for (ProfileSummary list : grouplist) {
                if (id.equals(list.getIdentify())) {
                    GlideUtils.displayImage(context, avatar, list.getAvatarUrl());
                    return;
                }
            }
        }
    }
}
