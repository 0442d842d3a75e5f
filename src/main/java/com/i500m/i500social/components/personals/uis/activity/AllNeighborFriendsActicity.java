/*
 * Lists the neighbours of the stored community page by page. A tapped person's personal centre
 * opens, unless the screen was launched with flag "1"; then that person's mobile is returned to
 * the caller as the result. iniPolistData requests the page held in page, using the mobile, token
 * and community id from SharedPreferencesUtil. onHttpSuccess replaces or extends data, then
 * initData rebuilds sortDataList, the list the adapter displays. Stopping the scroll at the last
 * row loads the next page, guarded by isLoading and isLastPage.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.SchoolFriendMemberListAdapter;
import com.i500m.i500social.components.personals.modle.PersonDto;
import com.i500m.i500social.utils.CharacterParserUtils;
import com.i500m.i500social.utils.PinyinComparatorUtils;
import com.i500m.i500social.view.CustomEditText;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.home.AllNeighborFriendsItem;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class AllNeighborFriendsActicity extends BaseRxActivity {


    private List<AllNeighborFriendsItem> data;
    private ListView recyclerView;
    private SchoolFriendMemberListAdapter mAdapter;
    private RelativeLayout relayout_all_neibor_view;
    private RelativeLayout fragment_home_service_rlayout;
    private PinyinComparatorUtils pinyinComparator;
    /**
     * Static, so it is shared by every instance and overwritten by the extra each time onCreate
     * runs.
     */
    public static String	flag;
    private Context context;
    /**
     * The same list object is given to the adapter, so initData clears and refills it instead of
     * replacing it.
     */
    private List<PersonDto> sortDataList = new ArrayList<>();
    /**
     * One-based number of the page last requested; the scroll listener raises it before a load.
     */
    private int page=1;
    /**
     * True while a request is in flight, so a second scroll stop cannot start a duplicate load.
     */
    private boolean isLoading;
    /**
     * Set once a response brings no items; after that, scrolling requests no more pages.
     */
    private boolean isLastPage;

    private CharacterParserUtils characterParser;
    private CustomEditText mSearchInput;
    private TextView textView2;
    private ImageView search_clear;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.activity_all_neighbor_friends_acticity);
        flag=getIntent().getStringExtra("flag");
        textView2=(TextView)findViewById(R.id.textView2);
        // Flag "1" selects picker mode, which changes the title here and the tap behaviour below.
        if(flag!=null&&"1".equals(flag)){
            textView2.setText("添加管理员");
        }
        initView();
    }

    @Override
    public void initTitleBar() {

    }

    private void initView() {
        fragment_home_service_rlayout = (RelativeLayout) findViewById(R.id.fragment_home_service_rlayout);
        relayout_all_neibor_view = (RelativeLayout) findViewById(R.id.relayout_all_neibor_view);
        relayout_all_neibor_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView = (ListView) findViewById(R.id.recyclerview);
        mAdapter = new SchoolFriendMemberListAdapter(this,sortDataList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes sortDataList directly, which matches the adapter rows because
                // the adapter wraps that list.
                if (flag!=null&&"1".equals(flag)){
                    Intent intent = new Intent();
                    intent.putExtra("user_mobile", sortDataList.get(i).getUsermobile());
                    ((AllNeighborFriendsActicity) context).setResult(Activity.RESULT_OK, intent);
                    ((AllNeighborFriendsActicity) context).finish();
                }else {
                    Intent intent=new Intent(context, PersonalCenterActivity.class);
                    intent.putExtra("user_mobile",sortDataList.get(i).getUsermobile());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }


            }
        });


        recyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
                        // 当不滚动时
                        if (!isLoading && !isLastPage && recyclerView.getLastVisiblePosition() == mAdapter.getItemCount() - 1) {
                            Toast.makeText(context,"正在加载数据",Toast.LENGTH_SHORT).show();
                            page +=1;
                            iniPolistData();
                        }
                    }
                    break;
                }


            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                if (mAdapter.getItemCount() == i + i1-1) {
                }
            }
        });

        iniPolistData();


    }

    private void iniPolistData() {
        // Set before the request is built, so the scroll listener ignores further stops until a
        // response clears it.
        isLoading = true;
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("token",SharedPreferencesUtil.getToken(context));
        params.put("community_id", SharedPreferencesUtil.getCommunityId(context));
        params.put("page", ""+page);

        Observable<ApiResponseWraper<AllNeighborFriendsItem>> httpInterface= SocialApplication.service().getAllNeighborFriendsList(params);
        // The map hands the response through unchanged; compose then applies the schedulers from
        // RxFactory.
        httpInterface.map(new Func1<ApiResponseWraper<AllNeighborFriendsItem>, ApiResponseWraper<AllNeighborFriendsItem>>(){
            @Override
            public ApiResponseWraper<AllNeighborFriendsItem> call(ApiResponseWraper<AllNeighborFriendsItem> personinfo) {
                return personinfo;
            }
        }).compose(RxFactory.callerSchedulers()).subscribe( new HttpAction<ApiResponseWraper<AllNeighborFriendsItem>>(context) {
            @Override
            public void onHttpError(Response response) {
                isLoading = false;
                // Takes back the increment made by the scroll listener, so the next scroll stop
                // asks for the same page again.
                page -= 1;
                Toast.makeText(context,"加载失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<AllNeighborFriendsItem> personinfo) {
                isLoading = false;
                // A null or empty page marks the end of the list for the scroll listener.
                if (personinfo.getData() == null || personinfo.getData().isEmpty()) {
                    isLastPage = true;
                }
                // Page 1, or a first response when data is still null, replaces the list; later
                // pages are appended to it.
                if(page!=1 && data!=null){
                    data.addAll(personinfo.getData());
                }else{
                    data=personinfo.getData();
                }
                initData();
                // The empty-state layout is only ever made visible here, when the accumulated list
                // holds no items.
                if(data.size()==0){
                    fragment_home_service_rlayout.setVisibility(View.VISIBLE);
                }
            }
        } );

    }

    /**
     * Rebuilds the displayed rows from all accumulated pages, not just the newest one. Items with
     * a null or empty nickname are skipped, so the row count can be smaller than data.size().
     */
    private void initData() {
        sortDataList.clear();
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i).getNickname()!=null&&!data.get(i).getNickname().equals("")){
                PersonDto dataforSchoolFriend=new PersonDto();
                dataforSchoolFriend.setUsermobile(data.get(i).getMobile());
                // Concatenating with an empty string turns a null avatar into the text "null".
                dataforSchoolFriend.setHead(data.get(i).getAvatar()+"");
                dataforSchoolFriend.setName(data.get(i).getNickname());
                dataforSchoolFriend.setSignature(data.get(i).getPersonal_sign());
                sortDataList.add(dataforSchoolFriend);
            }

        }


        mAdapter.notifyDataSetChanged();
    }
}
