/*
 * Lays out a post detail screen in a RecyclerView. Row 0 shows the post held at mDatas[0]. Row 1
 * shows the comment and like counts plus a like button. Each row from 2 on shows the comment at
 * mDatas[position-1], so the list must hold at least the post, and the row count is its size plus
 * one. The static fields type, author_mobile and post_id hold the current reply target. Binding
 * row 0 points them at the post. The reply button on a comment toggles them and broadcasts
 * MESSAGE_UPDATA_NAME with the name to show.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.chatlib.app.utils.GlideUtils;
import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.utils.DateUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.view.MultiImageView;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.find.PostDetailsEntry;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import i500social.i500m.com.component.image.ImagePagerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PostDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PostDetailsEntry> mDatas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * View type codes chosen by getItemViewType: FIRST for row 0, SECOND for row 1 and THIRD for
     * every later row.
     */
    private int FIRST = 0;
    private int SECOND = 1;
    private int THIRD = 2;
    private int FOURD = 3;
    private ImageLoader imageLoader;
    /**
     * Derived in the constructor from the post's comment count; for example, a count of "5" gives
     * 4.
     */
    private int answerNum;//回复数量
    /**
     * Index into mDatas of the comment whose reply button was last clicked. Index 0 is the post
     * itself, so 0 means no comment has been chosen yet.
     */
    private int sign = 0;//标记回复按钮点击状态
    /**
     * Public and static, so the reply target is shared by all instances and outlives any one
     * adapter: "1" replies to the post, "2" replies to a comment.
     */
    public static String type;
    public static String author_mobile;
    public static String post_id;

    public PostDetailsAdapter(Context context, List<PostDetailsEntry> datas) {
        this.mDatas = datas;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Reads the first entry, so an empty list throws IndexOutOfBoundsException, and a count
        // that is not an integer string throws NumberFormatException.
        answerNum = Integer.valueOf(mDatas.get(0).getComments()) - 1;

    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives FIRST, 1 gives SECOND, and 2 or 7 gives THIRD.
        return position == 0 ? FIRST : (position == 1) ? SECOND : THIRD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the three that getItemViewType returns.
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        if (FIRST == viewType) {
            // inflater.from(context) calls the static LayoutInflater.from, so a fresh inflater is
            // obtained instead of the stored field. The null root means the inflater does not
            // apply the root's layout_ attributes.
            v = inflater.from(context).inflate(R.layout.item_posttype_copy, null, false);
            viewHolder = new DetailsViewHolder(v);
        } else if (SECOND == viewType) {
            v = inflater.from(context).inflate(R.layout.forumdetails_item2, null, false);
            viewHolder = new DetailsViewHolder1(v);
        } else if (THIRD == viewType) {
            v = inflater.from(context).inflate(R.layout.item_forum_details2, null, false);
            viewHolder = new DetailsViewHolder2(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == FIRST) {
            final DetailsViewHolder holder2 = (DetailsViewHolder) holder;
            // Every bind of row 0, such as when it scrolls back into view, resets the reply target
            // to the post. sign keeps its value, which the toggle branch in the reply click
            // handles by checking type.
            type = "1";
            author_mobile = mDatas.get(0).getMobile();
            post_id = mDatas.get(0).getId();
            // The time must match "yyyy-MM-dd HH:mm". On a parse error the stack trace is printed
            // and date stays null, and that null is what DateUtil.formationDate receives.
            if (mDatas.get(position).getCreate_time() != null && !"".equals(mDatas.get(position).getCreate_time().trim())) {
                Date date = null;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    date = sdf.parse(mDatas.get(position).getCreate_time());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder2.post_hot_topic_item_time.setText(DateUtil.formationDate(date));
            } else {
                // A null or blank time shows a single space.
                holder2.post_hot_topic_item_time.setText(" ");
            }

            // The post layout is shared with list items, and its lower section is hidden on this
            // screen.
            holder2.ll_yincang.setVisibility(View.GONE);

            GlideUtils.displayHead(context, mDatas.get(position).getUser_avatar(), holder2.post_hot_topic_item_header);
            // The cast requires getPhotoList to return an ArrayList. Otherwise it throws
            // ClassCastException; as an ArrayList the list can go into the Intent as a
            // Serializable extra.
            final ArrayList<String> photos = (ArrayList<String>) mDatas.get(position).getPhotoList();


            if (photos != null && photos.size() > 0) {
                holder2.layout.setVisibility(View.VISIBLE);
                holder2.layout.setList(photos);
                holder2.layout.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(context, ImagePagerActivity.class);
                        intent.putExtra("image_urls", photos);
                        intent.putExtra("image_index", position);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored
                        // context is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            } else {
                holder2.layout.setVisibility(View.GONE);
            }
            //分享数
            holder2.post_hot_topic_item_share_num.setText(mDatas.get(position).getShare_num());

//内容
            holder2.post_hot_topic_item_content.setText(mDatas.get(position).getContent());
            holder2.post_hot_topic_item_nickname.setText(mDatas.get(position).getUser_nickname());

            //标签
            String category_name = mDatas.get(position).getCategory_name();
            // The category is wrapped in # on both sides; by string concatenation a null name
            // prints as "#null#".
            holder2.post_hot_topic_item_type.setText("#" + category_name + "#");

        } else if (getItemViewType(position) == SECOND) {
            Log.e("ssssssssss", mDatas.size() + "");
            final DetailsViewHolder1 holder2 = (DetailsViewHolder1) holder;
            //评论
            holder2.tv_1.setText("评论 " + mDatas.get(0).getComments());
            //点赞
            holder2.tv_2.setText(mDatas.get(0).getThumbs());
            // A size of 1 means the list holds only the post, so the no-comments placeholder is
            // shown.
            if (mDatas.size() == 1) {
                holder2.no_taik.setVisibility(View.VISIBLE);
            } else {
                holder2.no_taik.setVisibility(View.GONE);
            }
            // "1" means the current user has already liked the post; a null flag would throw here.
            if (mDatas.get(0).getIs_thumbs().equals("1")) {
                holder2.post_hot_topic_item_heart.setBackgroundResource(R.mipmap.like_press);
            } else {
                holder2.post_hot_topic_item_heart.setBackgroundResource(R.drawable.iconfont_heart);
            }
            holder2.item_posttype_copy_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new LiftCircleEvents is built on every click, with null as its second
                    // argument.
                    LiftCircleEvents liftFindEvents = new LiftCircleEvents(context, null);
                    // A like cannot be undone, so a second tap only shows a toast.
                    if (mDatas.get(0).getIs_thumbs().equals("1")) {
                        ShowUtil.showToast(context, "不能取消点赞哦!");
                    } else {
                        // The bean copies the post's id, mobile, flag and count before thumpUp is
                        // called. The flag is still the old value at that point, because
                        // setIs_thumbs("1") runs afterwards.
                        ItemBean itemBean = new ItemBean();
                        itemBean.setId(mDatas.get(0).getId());
                        itemBean.setMobile(mDatas.get(0).getMobile());
                        itemBean.setIs_thumbs(mDatas.get(0).getIs_thumbs());
                        itemBean.setThumbs(mDatas.get(0).getThumbs());
                        liftFindEvents.thumpUp(itemBean);
                        // The heart icon, flag and count are updated locally right away, without
                        // waiting on thumpUp.
                        holder2.post_hot_topic_item_heart.setBackgroundResource(R.mipmap.like_press);
                        mDatas.get(0).setIs_thumbs("1");
                        // The text "喜欢" stands for a zero count and is turned into "0" before the
                        // increment. So "喜欢" becomes "1" and "12" becomes "13"; any other
                        // non-numeric text throws NumberFormatException.
                        if (mDatas.get(0).getThumbs().equals("喜欢")) {
                            mDatas.get(0).setThumbs("0");
                        }
                        mDatas.get(0).setThumbs(Integer.valueOf(mDatas.get(0).getThumbs()) + 1 + "");
                        holder2.tv_2.setText(mDatas.get(0).getThumbs());
                    }

                }
            });

        } else if (getItemViewType(position) == THIRD) {
            DetailsViewHolder2 holder2 = (DetailsViewHolder2) holder;
            // Comment rows are offset by the counts row, so position 2 reads mDatas[1].
            PostDetailsEntry obj = mDatas.get(position - 1);
            // Type "1" is a comment on the post and shows plain content. Type "2" is a reply and
            // is prefixed with "回复", the author name and a colon.
            if (obj.getType().equals("1")) {
                holder2.tv_content.setText(obj.getContent());
            } else if (obj.getType().equals("2")) {
                holder2.tv_content.setText("回复" + obj.getAuthor_name() + ":" + obj.getContent());
                SpannableStringBuilder builder = new SpannableStringBuilder(holder2.tv_content.getText().toString());
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ee5f18"));
                // The span starts at 2, just past the two-character "回复" prefix, and covers only
                // the name. For the name "Ann" it colors characters 2 to 5.
                builder.setSpan(redSpan, 2, obj.getAuthor_name().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder2.tv_content.setText(builder);
            }
            holder2.tv_name.setText(obj.getUser_nickname());
            // The raw time string is shown here, unlike row 0, which formats a parsed date.
            holder2.tv_time.setText(obj.getCreate_time());
            GlideUtils.displayHead(context, obj.getUser_avatar(), holder2.image_head);
            holder2.image_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // First selection of any comment: it becomes the reply target, and its
                    // author's nickname is broadcast.
                    if (sign == 0) {
                        sign = position - 1;//赋值当前点击位置
                        type = "2";
                        author_mobile = mDatas.get(position - 1).getMobile();
                        post_id = mDatas.get(position - 1).getId();
                        //type=2是回复评论
                        Intent intent = new Intent("MESSAGE_UPDATA_NAME");
                        intent.putExtra("name", mDatas.get(position - 1).getUser_nickname());
                        context.sendBroadcast(intent);

                    } else if (sign == position - 1) {//点击的还是上一个
                        if (type.equals("2")) {//原性为回复评论
                            type = "1";
                            author_mobile = mDatas.get(0).getMobile();
                            post_id = mDatas.get(0).getId();
                            //type=1是回复帖子名字传入一个值 为 1
                            Intent intent = new Intent("MESSAGE_UPDATA_NAME");
                            // The name "1" in the broadcast marks that the target is the post
                            // rather than a comment author.
                            intent.putExtra("name", "1");
                            context.sendBroadcast(intent);

                        } else if (type.equals("1")) {//原形为回复帖子
                            type = "2";//type="2" 回复评论
                            author_mobile = mDatas.get(position - 1).getMobile();
                            post_id = mDatas.get(position - 1).getId();
                            //给评论人名字
                            Intent intent = new Intent("MESSAGE_UPDATA_NAME");
                            intent.putExtra("name", mDatas.get(position - 1).getUser_nickname());
                            context.sendBroadcast(intent);

                        }

                    } else if (sign != position - 1) {  //点击的是其他评论人
                        sign = position - 1;//赋值当前点击位置
                        type = "2";//type="2" 回复评论
                        author_mobile = mDatas.get(position - 1).getMobile();
                        post_id = mDatas.get(position - 1).getId();
                        //给评论人名字
                        Intent intent = new Intent("MESSAGE_UPDATA_NAME");
                        intent.putExtra("name", mDatas.get(position - 1).getUser_nickname());
                        context.sendBroadcast(intent);

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the counts row at position 1, which has no entry of its own.
        return mDatas.size() + 1;
    }

    //第一个
    public static class DetailsViewHolder extends RecyclerView.ViewHolder {
        //正文
        public TextView post_hot_topic_item_content;
        //时间
        public TextView post_hot_topic_item_time;
        //昵称
        public TextView post_hot_topic_item_nickname;
        //点赞
        public TextView post_hot_topic_item_heart_num;
        //分享
        public TextView post_hot_topic_item_share_num;
        //评论
        public TextView post_hot_topic_item_msg_num;
        //评论
        public ImageView post_hot_topic_item_msg;
        //点赞
        public ImageView post_hot_topic_item_heart;
        //头像
        public HeadFrameView post_hot_topic_item_header;
        //图片
        public MultiImageView layout;
        //整个点击事件
        public LinearLayout ll_item;
        //隐藏下面标题
        public LinearLayout ll_yincang;
        //type
        public TextView post_hot_topic_item_type;

        /**
         * Sizes the row with AutoUtils, then looks up each view of the post layout.
         */
        public DetailsViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            post_hot_topic_item_content = (TextView) itemView.findViewById(R.id.post_hot_topic_item_content);
            post_hot_topic_item_time = (TextView) itemView.findViewById(R.id.post_hot_topic_item_time);
            post_hot_topic_item_nickname = (TextView) itemView.findViewById(R.id.post_hot_topic_item_nickname);
            post_hot_topic_item_heart_num = (TextView) itemView.findViewById(R.id.post_hot_topic_item_heart_num);
            post_hot_topic_item_share_num = (TextView) itemView.findViewById(R.id.post_hot_topic_item_share_num);
            post_hot_topic_item_msg_num = (TextView) itemView.findViewById(R.id.post_hot_topic_item_msg_num);
            post_hot_topic_item_msg = (ImageView) itemView.findViewById(R.id.post_hot_topic_item_msg);
            post_hot_topic_item_heart = (ImageView) itemView.findViewById(R.id.post_hot_topic_item_heart);
            post_hot_topic_item_header = (HeadFrameView) itemView.findViewById(R.id.post_hot_topic_item_header);
            layout = (MultiImageView) itemView.findViewById(R.id.layout_nine_grid);
            ll_item = (LinearLayout) itemView.findViewById(R.id.post_lin);
            ll_yincang = (LinearLayout) itemView.findViewById(R.id.posttype_copy_llayout);
            post_hot_topic_item_type = (TextView) itemView.findViewById(R.id.post_hot_topic_item_type);
        }

    }

    //第二个
    public static class DetailsViewHolder1 extends RecyclerView.ViewHolder {
        /**
         * tv_1 shows the comment count and tv_2 the like count. The like count is also rewritten
         * by the like click handler.
         */
        private TextView tv_1;
        private TextView tv_2;
        private ImageView post_hot_topic_item_heart;
        //点赞
        private LinearLayout item_posttype_copy_zan;
        /**
         * Placeholder shown only when the list holds no comments.
         */
        private LinearLayout no_taik;


        /**
         * Holder for the counts row; it is sized with AutoUtils before its views are looked up.
         */
        public DetailsViewHolder1(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_1 = (TextView) itemView.findViewById(R.id.forumdetails_item2_tv1);
            tv_2 = (TextView) itemView.findViewById(R.id.forumdetails_item2_tv2);
            post_hot_topic_item_heart = (ImageView) itemView.findViewById(R.id.post_hot_topic_item_heart);
            item_posttype_copy_zan = (LinearLayout) itemView.findViewById(R.id.item_posttype_copy_zan);
            no_taik = (LinearLayout) itemView.findViewById(R.id.ll_no_pinglun);
        }
    }

    //回复
    public static class DetailsViewHolder2 extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_content;
        private ImageView image_answer;
        private HeadFrameView image_head;


        /**
         * Holder for one comment row, with the reply button whose clicks drive the reply target.
         */
        public DetailsViewHolder2(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            image_head = (HeadFrameView) itemView.findViewById(R.id.forum_details2_iv_hear);
            tv_name = (TextView) itemView.findViewById(R.id.forum_details2_tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.forum_details2_tv_time);
            tv_content = (TextView) itemView.findViewById(R.id.forum_details2_tv_detils);
            image_answer = (ImageView) itemView.findViewById(R.id.item_forum_details2_answer);

        }
    }


}
