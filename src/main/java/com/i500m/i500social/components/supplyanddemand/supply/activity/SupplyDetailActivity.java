/*
 * Shows one supply post, fetched by the "did" extra. The screen has an image carousel, poster
 * details, price and text, a comment preview and a title bar that fades in with scrolling.
 * onCreate binds the layout, stores did and calls loadData. On success, loadData reads only the
 * first data entry. It chooses which action bar to show from ownership and status and picks a
 * comment-section layout from the comment count. It then fills the carousel and text and wires the
 * chat and avatar taps. onScroll, called back by the scroll view, turns the scroll offset into the
 * title bar's opacity.
 */
package com.i500m.i500social.components.supplyanddemand.supply.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.chatlib.app.ui.ChatActivity;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.adapter.SupplyDetailAdapter;
import com.i500m.i500social.databinding.ActivitySupplyDetailBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;

import i500social.i500m.com.component.image.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Registers itself with the scroll view through setScrolListener so it receives onScroll.
 */
public class SupplyDetailActivity extends BaseRxActivity implements MyScrollView.OnScrollListener {

    private ActivitySupplyDetailBinding binding;
    private Context context;
    private SupplyDetailAdapter adapter;
    private String did;

    /**
     * Static launcher; the "did" extra set here selects the post that loadData fetches.
     */
    public static void jumpSupplyDetailActivity(Context context, String did) {
        Intent intent = new Intent(context, SupplyDetailActivity.class);
        intent.putExtra("did", did);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivitySupplyDetailBinding) getDataBinding(R.layout.activity_supply_detail);
        setContentView(binding);
        context = this;
        binding.titleJianbian.iconBack111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.scrollSupplyDetail.setScrolListener(this);
        did = getIntent().getStringExtra("did");
        // The post id is saved to shared preferences before the request starts.
        SharedPreferencesUtil.setDid(context, did);
        adapter = new SupplyDetailAdapter(this);
        binding.lvSupplyComment.setAdapter(adapter);

        SupplyEnvent envent = new SupplyEnvent(context);
        binding.setSupplyEnvent(envent);

        // The dialog stays up until either HTTP callback dismisses it.
        showProgressDialog(true);
        loadData(did);
    }

    /**
     * Sends token, mobile and did; every branch below reads only getData().get(0), so the reply is
     * expected to hold at least one entry.
     */
    private void loadData(String did) {
        RequestParam entry = new RequestParam();
        entry.put("token", SharedPreferencesUtil.getToken(context));
        entry.put("mobile", SharedPreferencesUtil.getMobile(context));
        entry.put("did", did);

        Observable<ApiResponseWraper<SupplyDetailsEntry>> httpInterface = SocialApplication.service().getSupplyDetails(entry);
        httpInterface.compose(this.<ApiResponseWraper<SupplyDetailsEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<SupplyDetailsEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<SupplyDetailsEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<SupplyDetailsEntry> liftCircleEntry) {
                        dismissProgressDialog();

                        // When the poster's mobile equals the logged-in mobile, the action bar is
                        // hidden and the scroll view is given match-parent size aligned to the
                        // bottom, taking the space the bar used. Other users see the bar.
                        if (liftCircleEntry.getData().get(0).getItem().mobile.equals(SharedPreferencesUtil.getMobile(context))) {

                            binding.detailBtnLayout.setVisibility(View.GONE);
                            binding.alreadyDelete.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams layp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            layp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_BOTTOM);
                            binding.scrollSupplyDetail.setLayoutParams(layp);

                        } else {
                            binding.detailBtnLayout.setVisibility(View.VISIBLE);
                            binding.alreadyDelete.setVisibility(View.GONE);

                        }
                        // Runs after the ownership check, so status "3" always wins: the action
                        // bar is hidden and the already-deleted marker shown for owner and visitor
                        // alike.
                        if (liftCircleEntry.getData().get(0).getItem().status.equals("3")) {
                            binding.detailBtnLayout.setVisibility(View.GONE);
                            binding.alreadyDelete.setVisibility(View.VISIBLE);
                        }
                        // The comment section has three states. With 0 comments a placeholder
                        // image replaces the list. With 1 or 2 the list shows without the view-all
                        // link or arrow. With more than 2, for example 5, the list shows with
                        // both.
                        if (liftCircleEntry.getData().get(0).comment.size() == 0) {
                            binding.jiantou.setVisibility(View.INVISIBLE);
                            binding.checkAllComments.setVisibility(View.GONE);
                            binding.noCommentParent.setVisibility(View.VISIBLE);
                            binding.noComment.setVisibility(View.VISIBLE);
                            binding.lvSupplyComment.setVisibility(View.GONE);
                            binding.noComment.setImageResource(R.mipmap.icon_nocomment);
                        } else if (liftCircleEntry.getData().get(0).comment.size() > 0 && liftCircleEntry.getData().get(0).comment.size() <= 2) {
                            binding.checkAllComments.setVisibility(View.GONE);
                            binding.jiantou.setVisibility(View.GONE);
                            binding.lvSupplyComment.setVisibility(View.VISIBLE);
                            binding.noComment.setVisibility(View.GONE);
                            binding.noCommentParent.setVisibility(View.GONE);
                            adapter.changeDataSet(false, liftCircleEntry.getData().get(0).getComment());
                        } else if (liftCircleEntry.getData().get(0).comment.size() > 2) {
                            binding.checkAllComments.setVisibility(View.VISIBLE);
                            binding.jiantou.setVisibility(View.VISIBLE);
                            binding.lvSupplyComment.setVisibility(View.VISIBLE);
                            binding.noComment.setVisibility(View.GONE);
                            binding.noCommentParent.setVisibility(View.GONE);
                            adapter.changeDataSet(false, liftCircleEntry.getData().get(0).getComment());
                        }

                        // The carousel is filled before the text fields.
                        initRollViewPager(liftCircleEntry.getData().get(0));                                //绘制轮播图
                        showData(liftCircleEntry.getData().get(0));
                        // Opens a one-to-one chat with the poster's user_id; the listener keeps
                        // the reply object, so the chat target is fixed when the data loads.
                        RxViewEvent.rxEvent(binding.rlChat, new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                if (liftCircleEntry.getData().size() > 0)
                                    ChatActivity.navToChat(context, liftCircleEntry.getData().get(0).getItem().getUser().user_id, TIMConversationType.C2C, "0");
                            }
                        });
                        // Opens the poster's personal center, passing their mobile under
                        // "user_mobile".
                        binding.headDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(SupplyDetailActivity.this, PersonalCenterActivity.class);
                                intent.putExtra("user_mobile", liftCircleEntry.getData().get(0).getItem().getMobile());
                                startActivity(intent);
                            }
                        });
                    }
                });
    }

    /**
     * Fills the avatar, nickname, title, content and comment-count label. Price and unit are
     * joined around "元/": price 20 with unit "kg" shows "20元/kg".
     */
    private void showData(SupplyDetailsEntry liftCircleEntry) {
        GlideUtils.displayImage(binding.headDetail, liftCircleEntry.getItem().getUser().avatar);
        String tel = liftCircleEntry.getItem().getMobile();
        System.out.println("mobile = " + tel);
        binding.userName.setText(liftCircleEntry.getItem().getUser().nickname);
        binding.title.setText(liftCircleEntry.getItem().title);
        binding.price.setText(liftCircleEntry.getItem().price + "元/" + liftCircleEntry.getItem().unit);
        binding.content.setText(liftCircleEntry.getItem().content);
        binding.commentCount.setText("评论(" + liftCircleEntry.getItem().comment_count + ")");
        List<SupplyDetailsEntry> list = new ArrayList<>();
        System.out.println("list.size() = " + list.size());
    }

    /**
     * Advances every 1000 ms with 500 ms transitions. The image strings are copied into one array
     * shared by the page adapter and the click listener, so tapping page i opens
     * ImagePagerActivity at index i.
     */
    private void initRollViewPager(SupplyDetailsEntry liftCircleEntry) {

        binding.rollPage.setPlayDelay(1000);
        binding.rollPage.setAnimationDurtion(500);
        final String[] imgs = new String[liftCircleEntry.getItem().getPhoto().size()];
        for (int i = 0; i < liftCircleEntry.getItem().getPhoto().size(); i++) {
            imgs[i] = liftCircleEntry.getItem().getPhoto().get(i).getImage().toString();
            Log.e("sss", i + imgs[i]);
        }
        binding.rollPage.setAdapter(new TestNormalAdapter(imgs));
        binding.rollPage.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ImagePagerActivity.jumpImagePagerActivity(context, imgs, position, 1);
            }
        });
        // Position dots appear only with two or more images; a single image gets no hint view.
        if (imgs.length > 1) {
            binding.rollPage.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
        } else {
            binding.rollPage.setHintView(null);
        }
    }

    /**
     * Below an offset of 100 the bar is fully transparent. From 100 to 859 the alpha rises by one
     * per 3 pixels: an offset of 400 gives (400-100)/3 = 100, and 859 gives 253. From 860 upward
     * the bar is opaque black at 255.
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY < 100)
            binding.titleJianbian.layoutBg.setBackgroundColor(Color.argb(0, 0, 0, 0));
        else if (scrollY >= 100 && scrollY < 860)
            binding.titleJianbian.layoutBg.setBackgroundColor(Color.argb((scrollY - 100) / 3, 0, 0, 0));
        else
            binding.titleJianbian.layoutBg.setBackgroundColor(Color.argb(255, 0, 0, 0));
    }

    /**
     * Creates one full-size, center-cropped ImageView per URL, loaded through GlideUtils; the page
     * count is the array length.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        private String[] imgs;

        public TestNormalAdapter(String[] imgs) {
            this.imgs = imgs;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.displayImage(view, imgs[position]);
            return view;
        }
        @Override
        public int getCount() {
            return imgs.length;
        }
    }
}
