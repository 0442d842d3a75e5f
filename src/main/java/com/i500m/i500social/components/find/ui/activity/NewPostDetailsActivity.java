/*
 * Shows one post's details: onCreate takes the post item from the launch extras, or fetches it by
 * id when none was passed, then binds it into the layout and places NewPostDetailFragment into
 * ln_content with the item stored under the key "id". jumpNewPostDetailsActivity builds the launch
 * intent that onCreate reads. The public static sign flag records whether the launch sign was "3".
 * getTopic and sendInfo both go through SocialApplication.service() and write into mList: getTopic
 * appends converted comment rows and sendInfo clears them after a "200" reply. sendInfo takes its
 * author, type and post id from static fields of PostDetailsAdapter rather than from this
 * activity.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.PostDetailsAdapter;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.find.ui.fragment.NewPostDetailFragment;
import com.i500m.i500social.databinding.ActivityForumDetailsBinding;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.entries.find.PostDetailsCommentListEntry;
import com.garrolia.library.entries.find.PostDetailsEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class NewPostDetailsActivity extends BaseRxActivity implements LiftCircleThempView {

    private ActivityForumDetailsBinding binding;
    private Context mContext;
    private LiftCircleEvents events;
    /**
     * Reassigned in every onCreate. Because it is static and public, the value from the most
     * recently created instance is what any other code reads, and it replaces the value set by
     * earlier instances.
     */
    public static boolean sign = false;
    /**
     * Filled by getTopic with one PostDetailsEntry per comment in a reply, and emptied by sendInfo
     * after a "200" reply.
     */
    private List<PostDetailsEntry> mList = new ArrayList<>();
    private int page = 1;
    private FragmentManager fmanager;
    private NewPostDetailFragment newPostDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityForumDetailsBinding) getDataBinding(R.layout.activity_forum_details);
        setContentView(binding);
        mContext = this;
        events = new LiftCircleEvents(mContext, this);
        binding.setLiftCircleEvents(events);
        fmanager = this.getSupportFragmentManager();
        // One fragment instance per onCreate, used by both the direct path and the getPostDetails
        // callback, so its arguments are always set before it is added.
        newPostDetailFragment = new NewPostDetailFragment();
        Intent intent = getIntent();
        // For example, a launch with sign "3" sets the flag to true, while "1" or any other string
        // sets it to false.
        if (intent.getStringExtra("sign").equals("3")){
            sign = true;
        }else {
            sign = false;
        }
        Bundle bundle = intent.getExtras();
        // A null item from jumpNewPostDetailsActivity means the post is loaded from the server
        // using the "id" string extra. Otherwise the passed item is shown at once and no request
        // is made.
        if (bundle.getSerializable("object")==null){
            getPostDetails(intent.getStringExtra("id"));
        }else {
            ItemBean itemBean = (ItemBean) bundle.getSerializable("object");
            binding.setItemBean(itemBean);
            // The fragment is given the item under "id", which is the same key getPostDetails
            // uses. In this bundle that overwrites the id string stored under "id".
            bundle.putSerializable("id", bundle.getSerializable("object"));
            newPostDetailFragment.setArguments(bundle);
            // A plain commit is used here because onCreate runs before any state is saved. The
            // network path uses commitAllowingStateLoss instead, because its reply can arrive
            // later.
            fmanager.beginTransaction().replace(R.id.ln_content,newPostDetailFragment).commit();
        }

        // Tapping relayoutForumLayout closes the activity.
        RxViewEvent.rxEvent(binding.relayoutForumLayout, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    public void initTitleBar() {

    }


    /**
     * The item and the id are both carried: the id as a string extra and the item as a
     * serializable. When the item is null, onCreate falls back to fetching the post by the id.
     */
    public static void jumpNewPostDetailsActivity(Context context, String sign, ItemBean object, String id) {
        Intent intent = new Intent(context, NewPostDetailsActivity.class);
        intent.putExtra("sign", sign);
        intent.putExtra("id", id);
        Bundle bundle = new Bundle();
        bundle.putSerializable("object",  object);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //拉取评论列表
    public void getTopic() {
        Map map = new HashMap();
        Observable httpInterface = SocialApplication.service().getPostDetailsComment(map);
        // The map step only passes each reply through unchanged.
        httpInterface.map(new Func1<ApiResponseWraper<PostDetailsCommentListEntry>, ApiResponseWraper<PostDetailsCommentListEntry>>() {
            @Override
            public ApiResponseWraper<PostDetailsCommentListEntry> call(ApiResponseWraper<PostDetailsCommentListEntry> campaignDetailsEntry) {
                return campaignDetailsEntry;
            }
        }).compose(((NewPostDetailsActivity)mContext).bindToLifecycle()).compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<PostDetailsCommentListEntry>>(mContext) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<PostDetailsCommentListEntry> campaignRelatedEntry) {
                        // Rows are added only for a "200" code with a non-empty data list. Each
                        // reply item maps post_id to id, author_mobile to user_mobile and
                        // user_comment_nickname to author_name. Rows are appended, so repeated
                        // calls accumulate.
                        if (campaignRelatedEntry.code.equals("200")) {
                            if (campaignRelatedEntry.getData().size() > 0) {
                                for (int i = 0 ; i < campaignRelatedEntry.getData().size() ; i ++) {
                                    PostDetailsEntry nfpi = new PostDetailsEntry();
                                    nfpi.setMobile(campaignRelatedEntry.getData().get(i).getMobile());
                                    nfpi.setId(campaignRelatedEntry.getData().get(i).getPost_id());
                                    nfpi.setUser_mobile(campaignRelatedEntry.getData().get(i).getAuthor_mobile());
                                    nfpi.setType(campaignRelatedEntry.getData().get(i).getType());
                                    nfpi.setContent(campaignRelatedEntry.getData().get(i).getContent());
                                    nfpi.setCreate_time(campaignRelatedEntry.getData().get(i).getCreate_time());
                                    nfpi.setUser_nickname(campaignRelatedEntry.getData().get(i).getUser_nickname());
                                    nfpi.setUser_avatar(campaignRelatedEntry.getData().get(i).getUser_avatar());
                                    nfpi.setAuthor_name(campaignRelatedEntry.getData().get(i).getUser_comment_nickname());
                                    mList.add(nfpi);
                                }
                            }
                        }
                    }
                });
    }


    private void sendInfo() {
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(mContext));
        params.put("token", SharedPreferencesUtil.getToken(mContext));
        // These three values are static fields of PostDetailsAdapter, so they hold whatever the
        // adapter last stored.
        params.put("author_mobile", PostDetailsAdapter.author_mobile);
        params.put("type", PostDetailsAdapter.type);
        params.put("post_id", PostDetailsAdapter.post_id);

        Observable httpInterface = SocialApplication.service().commentLife(params);
        httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
            @Override
            public ApiResponseWraper<List> call(ApiResponseWraper<List> campaignDetailsEntry) {
                return campaignDetailsEntry;
            }
        }).compose(((NewPostDetailsActivity)mContext).bindToLifecycle()).compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(mContext) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> campaignRelatedEntry) {
                        // Only a "200" code empties mList. Other codes and HTTP errors leave it as
                        // it was.
                        if (campaignRelatedEntry.code.equals("200")) {
                            mList.clear();
                        }
                    }
                });
    }

    @Override
    public void refreshItem() {
    }

    @Override
    public void refreshItemText(ItemBean imgBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //获取帖子详情接口
    public void getPostDetails(String post_id) {
        // The query is scoped by the stored community, city, token and mobile plus the given post
        // id.
        RequestParam params = new RequestParam();
        params.put("community_id", SharedPreferencesUtil.getCommunityId(this));
        params.put("community_city_id", SharedPreferencesUtil.getCityId(this));
        params.put("token", SharedPreferencesUtil.getToken(this));
        params.put("mobile", SharedPreferencesUtil.getMobile(this));
        params.put("post_id", post_id);
        Observable httpInterface = SocialApplication.service().getNewPostList(params);
        httpInterface.map(new Func1<ApiResponseNoDataWraper<LiftCircleEntry>, ApiResponseNoDataWraper<LiftCircleEntry>>() {
            @Override
            public ApiResponseNoDataWraper<LiftCircleEntry> call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                if (liftCircleEntry == null) {
                    return null;
                }
                return liftCircleEntry;
            }
        }).doOnNext(new Action1<ApiResponseNoDataWraper<LiftCircleEntry>>() {
            @Override
            public void call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {

            }
        }).compose(bindToLifecycle()).compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<LiftCircleEntry>>(this) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                        // The screen is updated only when the code is "200", data is present and
                        // the item list is non-empty, and then only the first item is used. In
                        // every other case, HTTP errors included, the layout has no item and the
                        // fragment is never added.
                        if (liftCircleEntry.getCode().equals("200") && liftCircleEntry.getData() != null) {
                            if (liftCircleEntry.getData().getItem() !=null && liftCircleEntry.getData().getItem().size()>0){
                                binding.setItemBean(liftCircleEntry.getData().getItem().get(0));
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("id", liftCircleEntry.getData().getItem().get(0));
                                newPostDetailFragment.setArguments(bundle);
                                // commitAllowingStateLoss lets the transaction go through even if
                                // the reply arrives after the activity's state has been saved.
                                fmanager.beginTransaction().replace(R.id.ln_content,newPostDetailFragment).commitAllowingStateLoss();
                            }
                        }
                    }
                });
    }

}
