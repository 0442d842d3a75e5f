/*
 * Handles the taps and display rules of the life-circle feed, its post cards, comment rows and
 * hot-topic header. A click handler switches on the tapped view's id and opens the matching
 * screen, or starts a network call for likes and deletes. Each call reads the token and mobile
 * from shared preferences, runs on RxFactory's caller schedulers and reports through HttpAction.
 * Successes are posted on the default EventBus, either as the edited bean or as refresh messages,
 * for other screens to pick up. Static data-binding adapters and formatting helpers turn server
 * strings into icons and labels.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.HotTypeGrideAdapter;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.find.ui.activity.HottopicActivity;
import com.i500m.i500social.components.find.ui.activity.NewPostDetailsActivity;
import com.i500m.i500social.components.find.ui.activity.PublishNeighborSayActivity;
import com.i500m.i500social.components.find.ui.activity.TopicOfConversationActivity;
import com.i500m.i500social.components.find.ui.activity.VideoPlayerActivity;
import com.i500m.i500social.utils.DateUtil;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShareUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.NoScrollGridView;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.CircleLift.HotTopicEntry;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.entries.CircleLift.ThumbsUpEntry;
import com.garrolia.library.entries.find.PostDetailsCommentListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.ui.ViewUtils;
import com.zhy.autolayout.utils.AutoUtils;

import fm.jiecao.jcvideoplayer_lib.OnMediaPlayerCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * 生活圈的交互事件
 */
public class LiftCircleEvents implements OnMediaPlayerCallback{
    /**
     * Used to start activities, read preferences and show toasts; every request and jump in this
     * class goes through it.
     */
    private Context context;

    /**
     * Held for the view layer; none of the methods shown here call it.
     */
    private LiftCircleThempView liftCircleThempView;

    /**
     * Needs a live context, since it is kept and used for every later jump and request.
     */
    public LiftCircleEvents(Context context, LiftCircleThempView liftCircleThempView) {
        this.context = context;
        this.liftCircleThempView = liftCircleThempView;
        // Hands this instance to the video player screen as its OnMediaPlayerCallback, which is
        // how onShare below gets called.
        VideoPlayerActivity.setOnMediaPlayerCallback(this);

    }



    /**
     * 评论列表的点击事件
     * @param view
     */
    public void commentJump(View view, PostDetailsCommentListEntry listEntry) {

        // Only the like and reply ids are handled; a tap on any other view does nothing.
        switch (view.getId()) {
            case R.id.commnent_good://评论点赞

                // listEntry is dereferenced inside without a null check, unlike the reply branch
                // below.
                thumpUpComment(listEntry);
                break;
            case R.id.item_forum_details2_answer://回复评论
                if (listEntry!=null) {
                    Log.e("comment",listEntry.getMobile());
                    // "2" marks a reply to a comment, against "1" for a comment on a post in
                    // lifeCircleJump; the comment author's mobile and the post id go with it.
                    PublishNeighborSayActivity.jumpPublishNeighBorSay(context, listEntry.getMobile(), "2", listEntry.getPost_id());

                }
                break;
        }
    }

    /**
     * Holds the post picked for deletion between the tap and the popup confirm, because
     * onClickListeners runs later and has no other way to reach it.
     */
    private ItemBean itemBean;
    /**
     *生活圈动态所有的点击事件
     */
    public void lifeCircleJump(View view, ItemBean itemBean) {

        // Several ids lead to the same details screen, always with mode "1" and an empty last
        // argument.
        switch (view.getId()) {
            case R.id.cardView_act://帖子内容

                NewPostDetailsActivity.jumpNewPostDetailsActivity(context, "1", itemBean, "");
                break;
             case R.id.cardView_nei://帖子内容

                NewPostDetailsActivity.jumpNewPostDetailsActivity(context, "1", itemBean, "");
                break;
            case R.id.comment://发表评论
            // Falls through so both the comment icon and the send-comment box open the same
            // publish screen.
            case R.id.send_comment:
                if (itemBean!=null) {
                    PublishNeighborSayActivity.jumpPublishNeighBorSay(context, itemBean.getMobile(), "1", itemBean.getId());

                }
                break;

            case R.id.item_posttype_delet://删除帖子
                // Stored before the popup opens; the confirm callback reads this field, so a
                // second delete tap before confirming replaces the target.
                this.itemBean = itemBean;

                // The listener is set before the popup is built so that its confirm button
                // triggers the deletion.
                PopupWindowUtils.setOnClickListener(onClickListeners);
                PopupWindowUtils.initpopuStyle1(context, "确定删除该条动态？");
                break;
            case R.id.media_play:
                Bundle bundle = new Bundle();

                // The cover is the first photo, so a video post needs at least one entry in
                // getPhoto(). The key is spelled "iamge" and must match what the player screen
                // reads.
                bundle.putString("iamge",itemBean.getPhoto().get(0).getPhoto());
                bundle.putString("videoUrl",itemBean.getVideo_url());
                bundle.putString("id", itemBean.getId());
                bundle.putString("mobile",itemBean.getMobile());
                VideoPlayerActivity.jumpVideoPlayerActivity(context,bundle);


                break;
            case R.id.media_replay:
                // The replay button fills the same keys as play, so both start the player the same
                // way.
                Bundle bundles = new Bundle();

                bundles.putString("iamge",itemBean.getPhoto().get(0).getPhoto());
                bundles.putString("videoUrl",itemBean.getVideo_url());
                bundles.putString("id", itemBean.getId());
                bundles.putString("mobile",itemBean.getMobile());
                VideoPlayerActivity.jumpVideoPlayerActivity(context,bundles);

                break;
            case R.id.media_share:
                share(itemBean);
                break;
            case R.id.post_hot_topic_item_content://帖子内容

                NewPostDetailsActivity.jumpNewPostDetailsActivity(context, "1", itemBean, "");
                break;
            case R.id.post_hot_topic_item_heart://点赞

                thumpUp(itemBean);

                break;
            case R.id.post_hot_topic_item_msg://评论

                NewPostDetailsActivity.jumpNewPostDetailsActivity(context, "1", itemBean, "");
                break;
            case R.id.topic://话题跳转
                // The category's name is passed as both name and description, and its view and
                // post counts as the two count strings.
                Bundle bundle1=new Bundle();
                bundle1.putString("id", itemBean.getCategory().getId() + "");
                bundle1.putString("name", itemBean.getCategory().getName());
                bundle1.putString("description", itemBean.getCategory().getName());
                bundle1.putString("image", itemBean.getCategory().getImage());
                bundle1.putString("views_nm", itemBean.getCategory().getPost_views());
                bundle1.putString("discussion_nm", itemBean.getCategory().getPost_num());
                // The trailing 0 is the same value the header tiles pass in getHeadContent.
                HottopicActivity.jumpHottopicActivity(context, bundle1, 0);

                break;
        }
    }


    /**
     * 删除帖子
     * @param itemBean
     * @param type
     */
    public void deleteMyLife(ItemBean itemBean, final String type) {
        // Only the post id is taken from itemBean; the caller's identity comes from stored
        // preferences.
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("post_id", itemBean.getId());
        Observable<ApiResponseWraper<List>> httpInterface;
        // Type "2" from a user whose pioneer flag is "1" or "2" goes to deleteLife; every other
        // case goes to deleteMyLife. The confirm popup always passes "2", so only the pioneer flag
        // chooses the endpoint there.
        if (type.equals("2")&&(SharedPreferencesUtil.getIsPioneer(context).equals("1")||SharedPreferencesUtil.getIsPioneer(context).equals("2"))){

         httpInterface = SocialApplication.service().deleteLife(param);
        }else{
            httpInterface = SocialApplication.service().deleteMyLife(param);

        }
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
            @Override
            public void onHttpError(Response<ApiResponseWraper<List>> response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {

                // A null body is ignored silently. A body with a code other than "200" shows its
                // server message.
                if (thumbsUpEntry != null && thumbsUpEntry.getCode().equals("200")) {
                    // Two refresh messages are posted so that both the feed list and the user's
                    // own-posts list reload after a delete.
                    EventBus.getDefault().post(new EventMsg("REFRSH_LIST"));
                    EventBus.getDefault().post(new EventMsg("REFRESH_MY_LIFE"));

                }else if (thumbsUpEntry != null) {
                    ShowUtil.showToast(LiftCircleEvents.this.context,thumbsUpEntry.getMessage());
                }


            }
        });




    }

    /**
     * Confirms the popup opened for item_posttype_delet and deletes the post stored in the
     * itemBean field.
     */
    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {

        @Override
        public void onItemClick() {
             deleteMyLife(itemBean, "2");

        }
    };


    /**
     * 处理时间 格式
     */
    public String setDateTime(String dateTime) {
        // Empty or null input returns "" without calling DateUtil.
        String dateTimeResult = "";
        Date date = null;
        if (dateTime == null || "".equals(dateTime)) {
            return dateTimeResult;
        }
        try {
            // Expects text shaped like year-month-day then hours:minutes. If parsing fails the
            // stack trace is printed and date stays null, and that null is still handed to
            // DateUtil.formationDate.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			date = sdf.parse(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dateTimeResult = DateUtil.formationDate(date);
        return dateTimeResult;

    }

    /**
     * 评论点赞图标
     *
     * @param imageView
     * @param thums
     */
    @BindingAdapter("image_good_src")
    public static void showGrade(ImageView imageView,String thums) {
        // A null value leaves the current background as it was. "1" shows the pressed icon and any
        // other string shows the plain icon.
        if (thums!=null) {
            if (thums.equals("1")){
                imageView.setBackgroundResource(R.mipmap.lift_good_press);

            }else {
                imageView.setBackgroundResource(R.mipmap.lift_good);

            }
        }


    }

    /**
     * 点赞图标
     * @param imageView
     * @param thums
     */
    @BindingAdapter("images_good_src")
    public static void showGrades(ImageView imageView,String thums) {
        // Same mapping as showGrade, bound under the separate attribute images_good_src.
        if (thums!=null) {
            if (thums.equals("1")){
                imageView.setBackgroundResource(R.mipmap.lift_good_press);

            }else {
                imageView.setBackgroundResource(R.mipmap.lift_good);

            }
        }


    }


    /**
     * 分享
     */
    public void share(ItemBean itemBean) {


    }


    /**
     * 回调分享邻居说
     *
     * @param id
     * @param mobile
     */
    @Override
    public void onShare(String id, String mobile) {
        // The post id is passed twice and the author's mobile once. "2" and "y" are fixed
        // arguments whose meaning ShareUtils decides.
        ShareUtils.invitation(context,"Hi，你的邻居发布了一条说说","快来咪邻跟邻居一起唠嗑吧！也许他就是与你志同道合的朋友呢！","2",id,"y",mobile,id);

    }


    /**
     * 点赞
     *
     * @param itemBean
     */
    public void thumpUp(final ItemBean itemBean) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        // author_mobile is the post's owner, while mobile is the signed-in user.
        param.put("post_id", itemBean.getId());
        param.put("author_mobile", itemBean.getMobile());
        // Nothing here checks is_thumbs before sending, unlike thumpUpComment.
        Observable<ApiResponseNoDataWraper<ThumbsUpEntry>> httpInterface = SocialApplication.service().ThumbsUp(param);
        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<ThumbsUpEntry>>callerSchedulers()).subscribe(new HttpAction<ApiResponseNoDataWraper<ThumbsUpEntry>>(context) {
            @Override
            public void onHttpError(Response<ApiResponseNoDataWraper<ThumbsUpEntry>> response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<ThumbsUpEntry> thumbsUpEntry) {
                if (thumbsUpEntry.getCode().equals("200")) {
                    // thumbs must hold an integer string, or Integer.valueOf throws. For example
                    // "4" becomes "5" and is_thumbs becomes "1".
                    int i = Integer.valueOf(itemBean.thumbs);
                    itemBean.setIs_thumbs("1");
                    itemBean.setThumbs("" + (i + 1));

                    // The changed bean itself is posted, so subscribers can match it and redraw
                    // the like count and icon.
                    EventBus.getDefault().post(itemBean);

                } else {
                    ShowUtil.showToast(LiftCircleEvents.this.context, thumbsUpEntry.getMessage());
                }
            }

        });

    }



    /**
     * 点击评论的点赞事件
     *
     * @param listEntry
     */
    public void thumpUpComment(final PostDetailsCommentListEntry listEntry) {
        // A request is sent only when the comment is not already liked ("1"). Tapping a liked
        // comment does nothing.
        if (!listEntry.getIs_thumbs().equals("1")) {
            RequestParam param = new RequestParam();
            param.put("token", SharedPreferencesUtil.getToken(context));
            param.put("mobile", SharedPreferencesUtil.getMobile(context));
            param.put("comment_id", listEntry.getId());
            param.put("author_mobile", listEntry.getMobile());
            Observable<ApiResponseNoDataWraper<ThumbsUpEntry>> httpInterface = SocialApplication.service().thumbsComments(param);
            httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<ThumbsUpEntry>>callerSchedulers()).subscribe(new HttpAction<ApiResponseNoDataWraper<ThumbsUpEntry>>(context) {
                @Override
                public void onHttpError(Response<ApiResponseNoDataWraper<ThumbsUpEntry>> response) {

                }

                @Override
                public void onHttpSuccess(ApiResponseNoDataWraper<ThumbsUpEntry> thumbsUpEntry) {
                    if (thumbsUpEntry.getCode().equals("200")) {
                        // From "0" the count goes up by one, "3" to "4", and the entry is posted.
                        // Any other non-"1" value takes the branch below, which subtracts one only
                        // when the count is above zero.
                        if (listEntry.getIs_thumbs().equals("0")){
                            int i = Integer.valueOf(listEntry.thumbs);
                            listEntry.setIs_thumbs("1");
                            listEntry.setThumbs("" + (i + 1));
                            EventBus.getDefault().post(listEntry);
                        }else {
                            int i = Integer.valueOf(listEntry.thumbs);
                            if (i>0){
                                listEntry.setIs_thumbs("1");
                                listEntry.setThumbs("" + (i - 1));
                                EventBus.getDefault().post(listEntry);

                            }

                        }

                    } else {
                        ShowUtil.showToast(LiftCircleEvents.this.context, thumbsUpEntry.getMessage());
                    }

                }
            });
        }
    }


    /**
     * 生活圈的热门话题
     *
     * @param context
     * @param view
     */
    public static void getHeadContent(final Context context, View view) {
        // Scales the header's sizes through the AutoLayout helper before its child views are
        // looked up.
        AutoUtils.autoSize(view);


    // The three id arrays run in parallel: index i gives the frame, icon and title of tile i, six
    // tiles in all.
    int[] flayoutID = {R.id.newneiborsay_flayout1, R.id.newneiborsay_flayout2, R.id.newneiborsay_flayout3, R.id.newneiborsay_flayout4, R.id.newneiborsay_flayout5, R.id.newneiborsay_flayout6};
    int[] imageID = {R.id.newneiborsay_image1, R.id.newneiborsay_image2, R.id.newneiborsay_image3, R.id.newneiborsay_image4, R.id.newneiborsay_image5, R.id.newneiborsay_image6};
    int[] tvID = {R.id.newneiborsay_tv1, R.id.newneiborsay_tv2, R.id.newneiborsay_tv3, R.id.newneiborsay_tv4, R.id.newneiborsay_tv5, R.id.newneiborsay_tv6};
    final ImageView[] head_image = new ImageView[6];
    final TextView[] head_title = new TextView[6];
    final FrameLayout[] head_layout = new FrameLayout[6];
    // Assumes all eighteen ids exist in the given view; a missing one leaves a null that is used
    // later.
    for (int i = 0; i < head_layout.length; i++) {
        head_layout[i] = (FrameLayout) view.findViewById(flayoutID[i]);
        head_image[i] = (ImageView) view.findViewById(imageID[i]);
        head_title[i] = (TextView) view.findViewById(tvID[i]);
    }
    TextView view1 = (TextView) view.findViewById(R.id.item_new_neiborsay_more);

    RequestParam param = new RequestParam();
    param.put("token", SharedPreferencesUtil.getToken(context));
    param.put("mobile", SharedPreferencesUtil.getMobile(context));

    Observable<ApiResponseWraper<HotTopicEntry>> httpInterface = SocialApplication.service().getHotTopic(param);

    httpInterface.map(new Func1<ApiResponseWraper<HotTopicEntry>, ApiResponseWraper<HotTopicEntry>>() {
        @Override
        public ApiResponseWraper<HotTopicEntry> call(ApiResponseWraper<HotTopicEntry> hotTopicEntry) {
            return hotTopicEntry;
        }
    }).compose(RxFactory.<ApiResponseWraper<HotTopicEntry>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<HotTopicEntry>>(context) {
        @Override
        public void onHttpError(Response<ApiResponseWraper<HotTopicEntry>> response) {

        }

        @Override

        public void onHttpSuccess(final ApiResponseWraper<HotTopicEntry> hotTopicEntry) {

            // Fills the first min(6, size) tiles and makes them visible. Tiles past the data size
            // keep whatever visibility the layout gives them. Only titles are set; the image views
            // are never loaded here.
            for (int i = 0; i < 6 && i < hotTopicEntry.getData().size(); i++) {
                // A final copy of i is needed so that each click listener keeps its own tile
                // index.
                final int j = i;
                head_layout[i].setVisibility(View.VISIBLE);
                head_title[i].setText(hotTopicEntry.getData().get(i).getName());

                head_layout[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        // The topic is read again from the response at click time, so each tile
                        // opens the topic it shows.
                        bundle.putString("id", hotTopicEntry.getData().get(j).getId());
                        bundle.putString("name", hotTopicEntry.getData().get(j).getName());
                        bundle.putString("description", hotTopicEntry.getData().get(j).getDescription());
                        bundle.putString("image", hotTopicEntry.getData().get(j).getImage());
                        // views_nm is filled from getDiscussion_nm, the same value as
                        // discussion_nm.
                        bundle.putString("views_nm", hotTopicEntry.getData().get(j).getDiscussion_nm());
                        bundle.putString("discussion_nm", hotTopicEntry.getData().get(j).getDiscussion_nm());
                        HottopicActivity.jumpHottopicActivity(context, bundle, 0);

                    }
                });

            }

        }

    });

}

    /**
     * This field is static, so each call with a non-null view replaces it. A response handler uses
     * the grid stored by its own call.
     */
    static NoScrollGridView noScrollGridView;
    //生活圈的热门话题new
    public static void getNewHeadContent( final Context context, final View view) {
        // With a null view the grid from an earlier call is reused and only the cached topic JSON
        // is refreshed.
        if (view != null) {

            AutoUtils.autoSize(view);
            noScrollGridView = (NoScrollGridView) view.findViewById(R.id.nScrollGridView);

        }
        final NoScrollGridView gridView = noScrollGridView;

        // Built per call and shared with the click listener, so positions map to this call's
        // tiles.
        final List<NewHotTopicEntry> list=new ArrayList<>();
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        Observable<ApiResponseWraper<NewHotTopicEntry>> httpInterface = SocialApplication.service().getNewHotTopic(param);
        httpInterface.map(new Func1<ApiResponseWraper<NewHotTopicEntry>, ApiResponseWraper<NewHotTopicEntry>>() {
            @Override
            public ApiResponseWraper<NewHotTopicEntry> call(ApiResponseWraper<NewHotTopicEntry> hotTopicEntry) {
                return hotTopicEntry;
            }
        }).compose(RxFactory.<ApiResponseWraper<NewHotTopicEntry>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<NewHotTopicEntry>>(context) {
            @Override
            public void onHttpError(Response<ApiResponseWraper<NewHotTopicEntry>> response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<NewHotTopicEntry> hotTopicEntry) {
                ObjectMapper objectMapper=new ObjectMapper();
                try {
                    // The raw topic list is stored as JSON in preferences whatever the response
                    // code, and even when view is null.
                    String hotStr = objectMapper.writeValueAsString(hotTopicEntry.getData());
                    SharedPreferencesUtil.setTopicType(context,hotStr);
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
                if (view!=null) {

                    if (hotTopicEntry.getCode().equals("200")) {

                        // With 11 or more topics the grid shows the first nine and a tenth "更多"
                        // tile borrowing item 9's image, 10 tiles in all. For example 12 topics
                        // gives items 0 to 8 and "更多". With 10 or fewer, all are shown.
                        if (hotTopicEntry.getData().size() >= 11) {
                            for (int i = 0; i < 9; i++){
                                NewHotTopicEntry newHotTopicEntry = hotTopicEntry.getData().get(i);
                                System.out.println("newHotTopicEntry = " + newHotTopicEntry);
                                list.add(newHotTopicEntry);
                            }

                            NewHotTopicEntry hotTopicEntry1 = new NewHotTopicEntry();
                            hotTopicEntry1.setImage(hotTopicEntry.getData().get(9).getImage());
                            hotTopicEntry1.setName("更多");
                            list.add(hotTopicEntry1);

                        } else {
                            list.addAll(hotTopicEntry.getData());
                        }
                        HotTypeGrideAdapter hotTypeGrideAdapter = new HotTypeGrideAdapter(context);
                        gridView.setAdapter(hotTypeGrideAdapter);
                        hotTypeGrideAdapter.changeDataSet(false, list);
                    } else {

                        // A non-200 response hides the whole header view, but the click listener
                        // below is still attached.
                        ViewUtils.hideView(view);
                    }
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Tiles are told apart by name, so a real topic named "更多" would also
                            // open the full list. "更多" opens index "10"; any other tile passes its
                            // grid position, which is also saved as the current topic number.
                            if (list.get(position).getName().equals("更多")) {
                                TopicOfConversationActivity.jumpTopicOfConversationActivity(context, "10");
                                SharedPreferencesUtil.setTopicNumber(context, "10");

                            } else {
                                TopicOfConversationActivity.jumpTopicOfConversationActivity(context, position + "");
                                SharedPreferencesUtil.setTopicNumber(context, position + "");

                            }

                        }
                    });

                }

            }

        });

    }




    /**
     * 阅读数 的处理
     */
    public String getReadNumber(String i) {
        String str = "";
        if (i == null || i.equals("")) {
            str = "0阅读";
        } else {
            // A value that is not an integer makes Integer.valueOf throw NumberFormatException.
            int num = Integer.valueOf(i);
            // Counts above 10000 are shown in 万, rounded to one decimal, so 25000 becomes
            // "2.5万阅读". Exactly 10000 is shown as the plain number.
            if (num > 10000) {
                double l = Math.round(num / 1000.0) / 10.0;
                str = l + "万阅读";
            } else if (num < 10000) {
                str = num + "阅读";
            } else {
                str = num + "阅读";
            }
        }
        return str;
    }


    /**
     * 控制category的显示
     */
    public boolean getCategory(ItemBean.CategoryBean i) {
        // && binds tighter than ||, so this is true when name, post count and views are all empty,
        // or when the id is "108" on its own. Each getter must be non-null.
        return i.getName().equals("") && i.getPost_num().equals("") && i.getPost_views().equals("") || i.getId().equals("108");
    }



    /**
     * 总帖数的处理
     */
    public String getPostNumber(String i) {
        String str = "";



            // i must not be null; "" gives "总帖数0" and "25" gives "总帖数25".
            str="总帖数"+(i.length()<=0?"0":i);

        return str;

    }

}
