/*
 * Shows the server's team list in a RecyclerView, lets the user search it and jump by letter, pick
 * at most one team, and submit that choice (or no team) for the aid passed in the launch intent.
 * onCreate reads the aid and initViews wires every widget, then loadData fetches the list into
 * SourceDateList, the list the adapter was built over. Taps keep a selected flag on each entry and
 * mirror the chosen id in stepTeamId, which the start button sends through selectedStepTeam.
 * Leaving by the back icon or the back key posts a "refresh" EventMsg on EventBus.
 */
package com.i500m.i500social.components.step.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.step.adapter.SortAdapter;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.stepUtils.PinyinUtils;
import com.i500m.i500social.view.SideBarStepSearch;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.step.StepTeamListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class StepTeamListActivity extends BaseRxActivity {

    private RecyclerView mRecyclerView;
    private SideBarStepSearch sideBar;
    private RelativeLayout  backIcon;

    private SortAdapter adapter;
    private EditText mClearEditText;
    private TextView tv_startTeam;//开始
    private TextView tv_noTeam;//不加入任何团队

    /**
     * Id of the currently selected team; the empty string means nothing is selected, and the start
     * button refuses to submit in that state.
     */
    private String stepTeamId = "";//团队的Id值

    private int stepTeamType = -1;//选中的条目

    private Context context;

    private RelativeLayout rl_nosearch;

    /**
     * Full unfiltered team list; loadData appends to it and filterData searches it, while the
     * adapter may be showing only a filtered subset.
     */
    private List<StepTeamListEntry.ListBean> SourceDateList = new ArrayList<>();

    LinearLayoutManager manager;

    private String aid="";
    /**
     * Starts this screen with the given aid as the "aid" extra, which onCreate reads back and
     * selectedStepTeam sends to the server.
     */
    public static void jumpStepSearchActivity(Context context,String aid) {
        Intent intent = new Intent(context, StepTeamListActivity.class);
        intent.putExtra("aid",aid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stepteam_list);
        context = this;
        aid = getIntent().getStringExtra("aid");
        initViews();
    }

    @Override
    public void initTitleBar() {

    }

    private void initViews() {
        backIcon = (RelativeLayout) findViewById(R.id.icon_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a "refresh" message on EventBus before closing, the same event the back
                // key posts in onKeyDown.
                EventBus.getDefault().post(new EventMsg("refresh"));
                finish();
            }
        });
        sideBar = (SideBarStepSearch) findViewById(R.id.sideBar);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBarStepSearch.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // Only the first character of the touched letter is looked up; a result of -1 is
                // taken as no match and leaves the list where it is.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }

            }
        });

        mRecyclerView=(RecyclerView) findViewById(R.id.stepTean_recyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is built over SourceDateList itself, so entries appended by loadData are the
        // same objects that filterData searches and taps select.
        adapter = new SortAdapter(this, SourceDateList);
        mRecyclerView.setAdapter(adapter);
        loadData();

        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posotion) {
                // Tapping a row that is already selected clears its flag and empties stepTeamId,
                // so the start button again asks for a choice.
                if(adapter.getItem(posotion).selected){
                    //说明是同一个
                    if(adapter.getItem(posotion).selected){
                        //说明已经选中 则反选
                        adapter.getItem(posotion).selected = false;
                        adapter.notifyItemChanged(posotion);
                        stepTeamId = "";

                    }else{
                        //修改状态
                        adapter.getItem(posotion).selected = true;
                        adapter.notifyItemChanged(posotion);
                        stepTeamId = adapter.getItem(posotion).getId();
                    }

                }else{

                    //说明没有选中 需要把已经选中的取消
                    adapter.getItem(posotion).selected = true;

                    //还有可能是第一次选择的
                    for (StepTeamListEntry.ListBean bean : SourceDateList) {
                        // Clears every other entry in the full list, not just the visible filtered
                        // rows, so at most one team stays selected even across searches; the
                        // tapped position refers to the adapter's current list, which is why the
                        // item is fetched through adapter.getItem.
                        if (bean != adapter.getItem(posotion)) {
                            bean.selected = false;
                        }
                    }
                    // Redraws all rows so the previously selected row loses its mark.
                    adapter.notifyDataSetChanged();

                    adapter.notifyItemChanged(posotion);
                    // Remembered as the last row picked.
                    stepTeamType = posotion;
                    stepTeamId = adapter.getItem(posotion).getId();
                }

            }
        });

        mClearEditText = (EditText) findViewById(R.id.search);
        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tv_startTeam = (TextView) findViewById(R.id.startStep);
        tv_noTeam = (TextView)findViewById(R.id.no_stepteam);
        tv_startTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stepTeamId means no row is selected, so a toast is shown instead of
                // sending a request.
                if(stepTeamId.equals("")){
                    ShowUtil.ShowUtil(context,"请先选择一个暴走团", Toast.LENGTH_LONG);
                }else{
                    selectedStepTeam(stepTeamId);
                }
            }
        });
        tv_noTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the empty string makes selectedStepTeam send team_id "-1", the choice of
                // joining no team.
                selectedStepTeam("");
            }
        });

        rl_nosearch = (RelativeLayout) findViewById(R.id.rl_nosearch);
    }

    private void loadData() {


        RequestParam param = new RequestParam();
        // The stored mobile and token identify the user for the team list request.
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));

        Observable<ApiResponseWraper<StepTeamListEntry>> httpInterface = SocialApplication.service().stepTeamList(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<StepTeamListEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<StepTeamListEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<StepTeamListEntry> encyclopedias) {
                        // Only a "200" code loads data; other codes and HTTP errors leave the list
                        // as it was, with no message.
                        if(encyclopedias.getCode().equals("200")){
                            // Only the first element of data is read, and its list is appended to
                            // whatever SourceDateList already holds.
                            SourceDateList.addAll(encyclopedias.getData().get(0).getList());
                            adapter.updateList(SourceDateList);
                        }

                    }
                });


    }

    private void selectedStepTeam(String team_id){
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("aid",aid);
        // An empty id is sent as team_id "-1"; any other id is sent unchanged, along with the aid
        // from the launch intent.
        if(team_id.equals("")){
            param.put("team_id","-1");
        }else{
            param.put("team_id",team_id);
        }

        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().slelectStepTeam(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> encyclopedias) {
                        if(encyclopedias.getCode().equals("200")){
                            // On success the step action screen opens with three null arguments
                            // and this one finishes, so back does not return to the list.
                            StepActionActivity.jumpStepActionActivity(context,null,null,null);
                            finish();
                        }else{
                            // A non-"200" code shows the server's message; HTTP errors are
                            // ignored.
                            ShowUtil.showToast(context,encyclopedias.getMessage());
                        }

                    }
                });
    }

    private void filterData(String filterStr) {
        List<StepTeamListEntry.ListBean> filterDateList = new ArrayList<>();

        // An empty query shows the whole SourceDateList again.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (StepTeamListEntry.ListBean sortModel : SourceDateList) {
                String name = sortModel.getName();
                // A team matches if its name contains the query, or if
                // PinyinUtils.getFirstSpell(name) starts with the query as typed, in lower case or
                // in upper case; the query itself is never case-changed, so if the first spell
                // were "AB", the query "ab" matches through toLowerCase and "AB" directly, while
                // "aB" matches none of the three.
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        ||PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // The no-result panel shows whenever the filtered list is empty, including an empty query
        // over a list that has not loaded yet.
        if(filterDateList.size() == 0){
            rl_nosearch.setVisibility(View.VISIBLE);
        }else{
            rl_nosearch.setVisibility(View.GONE);
        }

        // The adapter is pointed at the filtered list, so positions from later taps refer to it.
        adapter.updateList(filterDateList);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first key-down of a back press posts "refresh" (repeats are skipped); the key
        // still goes to the superclass so normal back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            EventBus.getDefault().post(new EventMsg("refresh"));
        }

        return super.onKeyDown(keyCode, event);

    }
}
