package com.i500m.i500social.components.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.chatlib.app.model.Conversation;
import com.i500m.i500social.R;
import com.i500m.i500social.components.message.ui.SystemMessageActivity;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.components.personals.uis.activity.VisitorFaimlyActivity;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.home.msg.MsgUnreadEntry;
import com.x91tec.appshelf.ui.ViewUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class NewContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Conversation> conversationList;
    private LayoutInflater mLayoutInflater;
    private MsgUnreadEntry datalist = new MsgUnreadEntry();
    public static int noOpenInfo = 0;

    public NewContactAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void addDataList(MsgUnreadEntry list) {
        this.datalist = list;
    }

    public void addConversationList(List<Conversation> conversationList) {
        this.conversationList = conversationList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
                View view = mLayoutInflater.inflate(R.layout.item_header, parent, false);
                holder = new NewFriendHolder(view, context);
                break;
            case 1:
                View view1 = mLayoutInflater.inflate(R.layout.item_header, parent, false);
                holder = new SystemInfo(view1, context);
                break;
            default:
                View view2 = mLayoutInflater.inflate(R.layout.item_message_conversation, parent, false);
                holder = new ContactViewHolder(view2, context);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        switch (position) {
            case 0:
                ((NewFriendHolder) holder1).bindHolder("");
                break;
            case 1:
                ((SystemInfo) holder1).bindHolder("");
                break;
            default:
                ((ContactViewHolder) holder1).bind(conversationList.get(position - 2));
                ((ContactViewHolder) holder1).msg_ln.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position - 2);
                    }
                });

                ((ContactViewHolder) holder1).btn_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnDelClickListener.onDelClick(v, position - 2);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (position == 0) {
            viewType = 0;
        } else if (position == 1) {
            viewType = 1;
        } else {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        if (conversationList != null) {
            return conversationList.size() + 2;
        } else {
            conversationList = new ArrayList<>();
            return conversationList.size() + 2;
        }
    }


    // define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static interface OnDelClickListener {
        void onDelClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;
    private OnDelClickListener mOnDelClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnDelClickListener(OnDelClickListener OnDelClickListener) {
        this.mOnDelClickListener = OnDelClickListener;
    }

    public class NewFriendHolder extends TypeAdstractViewHolder<String> {
        public HeadFrameView headImageView;
        public RelativeLayout rootRelativeLayout;
        public TextView nameTextView;
        public TextView tvQQ;
        public TextView tv_infonum;
        public LinearLayout ll_contact_no;
        public TextView contact_name_no;
        public TextView iconFontTextView;
        private Context context;
        private RelativeLayout cardView;
        private TextView tv;

        public NewFriendHolder(View itemView, Context context) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            this.context = context;

            cardView = itemView.findViewById(R.id.header_cardview);
            headImageView = itemView.findViewById(R.id.contact_head);
            nameTextView = itemView.findViewById(R.id.contact_name_head);
            rootRelativeLayout = itemView.findViewById(R.id.rl_root_head);
            tvQQ = itemView.findViewById(R.id.tv_add_request);
            contact_name_no = itemView.findViewById(R.id.contact_name_no);
            ll_contact_no = itemView.findViewById(R.id.ll_contact_no);
            iconFontTextView = itemView.findViewById(R.id.contact_action);
            tv_infonum = itemView.findViewById(R.id.info_num1);
            tv = itemView.findViewById(R.id.tv);
        }

        @Override
        public void bindHolder(String conversation) {
            headImageView.setBackgroundResource(R.mipmap.xiaoxi_hudong);
            if (datalist.interaction_count != null && datalist.interaction_count.equals("0")) {
                ViewUtils.hideView(tv);
                ViewUtils.hideView(cardView);
            }

            if (datalist.interactions != null) {
                int msgCount = Integer.valueOf(datalist.interactions);
                if (msgCount > 0) {
                    tv_infonum.setVisibility(View.VISIBLE);
                }
            }

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (datalist.interactions != null && Integer.valueOf(datalist.interactions) > 0) {
                        noOpenInfo--;
                    }
                    datalist.interactions = "0";
                    tv_infonum.setVisibility(View.GONE);
                    VisitorFaimlyActivity.jumpVisitor(context, "4", null);
                    // 窗口的切换的动画衔接
                    ((NewHomeActivity) context).overridePendingTransition(R.anim.int_from_right, R.anim.out_to_left);
                }
            });
        }
    }

    public class SystemInfo extends TypeAdstractViewHolder<String> {
        public HeadFrameView headImageView;
        public RelativeLayout rootRelativeLayout;
        public TextView nameTextView;
        public TextView tvQQ;
        public TextView tv_infonum;
        public LinearLayout ll_contact_no;
        public TextView contact_name_no;
        public TextView iconFontTextView;
        private Context context;
        private RelativeLayout cardView;
        private TextView tv;

        public SystemInfo(View itemView, Context context) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            this.context = context;

            cardView = itemView.findViewById(R.id.header_cardview);
            headImageView = itemView.findViewById(R.id.contact_head);
            nameTextView = itemView.findViewById(R.id.contact_name_head);
            rootRelativeLayout = itemView.findViewById(R.id.rl_root_head);
            tvQQ = itemView.findViewById(R.id.tv_add_request);
            contact_name_no = itemView.findViewById(R.id.contact_name_no);
            ll_contact_no = itemView.findViewById(R.id.ll_contact_no);
            iconFontTextView = itemView.findViewById(R.id.contact_action);
            tv_infonum = itemView.findViewById(R.id.info_num1);
            tv = itemView.findViewById(R.id.tv);
        }

        @Override
        public void bindHolder(String conversation) {
            headImageView.setBackgroundResource(R.mipmap.xiaoxi_xitongxiaoxi);
            nameTextView.setText("系统消息");
            if (datalist.messages_count != null && datalist.messages_count.equals("0")) {
                ViewUtils.hideView(tv);
                ViewUtils.hideView(cardView);
            }
            if (datalist.getMessage() != null) {
                if (Integer.valueOf(datalist.getMessage()) > 0) {
                    tv_infonum.setVisibility(View.VISIBLE);
                }
            }
            rootRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datalist.getMessage() != null) {
                        if (Integer.valueOf(datalist.getMessage()) > 0) {
                            noOpenInfo--;
                        }
                    }
                    datalist.setMessage("0");
                    tv_infonum.setVisibility(View.GONE);
                    if (noOpenInfo == 0) {
                    }
                    Intent intent = new Intent(context, SystemMessageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }
}
