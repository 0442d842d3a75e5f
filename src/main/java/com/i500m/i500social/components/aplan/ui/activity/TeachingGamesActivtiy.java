/*
 * Shows a list of teaching games and lets the user narrow it by a grade option, a game option and
 * a typed keyword. On create it loads the list with no filters and fetches the grade and game
 * option lists that fill two drop-down adapters. Tapping a tab builds a fresh popup over that
 * tab's adapter. All option adapters share one selection map, and the popup's confirm button
 * copies the first chosen grade and game from it into the filter fields before reloading. The
 * search box reuses those stored filters plus the typed text, and ifCheck keeps the tab highlights
 * in step with the popup.
 */
package com.i500m.i500social.components.aplan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.aplan.adapter.PrepareBooksNumAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareGamesAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareHappyListAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareKindsAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareNianjiAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareSubjectsAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareVersionListAdapter;
import com.i500m.i500social.components.aplan.adapter.TeachingGameAdapter;
import com.i500m.i500social.databinding.ActivityTeachingGamesBinding;
import com.i500m.i500social.view.PopUpWindow;
import com.i500m.i500social.view.Solve7PopupWindow;
import com.garrolia.library.api.AplanResopnseWraper;
import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.aplan.GamesSelectEntry;
import com.garrolia.library.entries.aplan.TeachingGamesEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TeachingGamesActivtiy extends BaseRxActivity {
    private PrepareHappyListAdapter adapter;

    /**
     * Starts the screen with no extras, so it always opens with both filters at "0" and an empty
     * keyword.
     */
    public static void jumpTeachingGamesActivtiy(Context context) {
        Intent intent = new Intent(context, TeachingGamesActivtiy.class);
        context.startActivity(intent);
    }

    private ActivityTeachingGamesBinding binding;
    private LayoutInflater inflate;
    private RelativeLayout layout_all;

    private PrepareSubjectsAdapter mAdapter;
    private PrepareKindsAdapter nAdapter;
    private PrepareVersionListAdapter vAdapter;
    private PrepareBooksNumAdapter bAdapter;
    private PrepareGamesAdapter prepareGamesAdapter;
    /**
     * Only prepareNianjiAdapter and prepareGamesAdapter are shown in popups and filled by
     * getGradeAndGames; the other four option adapters are built on the same selection map.
     */
    private PrepareNianjiAdapter prepareNianjiAdapter;

    private PopUpWindow popUpWindow;
    private TextView tv_check;

    private View prompt_box;
    private ImageView promptBox_tv_cancel;
    private ImageView promptBox_tv_submit;
    /**
     * Null until the first tab tap, then replaced by a new window on every tap in popPrepare.
     */
    private Solve7PopupWindow promptBoxPopupWindow;
    private TeachingGameAdapter gameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityTeachingGamesBinding) getDataBinding(R.layout.activity_teaching_games));

        // The two tabs whose selected state ifCheck toggles; the order does not matter because
        // matching is by view id.
        list = new ArrayList<>();
        list.add(binding.tvPrepareGrade);
        list.add(binding.tvPrepareSubject);

        // Each option adapter is handed this same map, and the confirm button reads its
        // "GRADEGAME" and "GAME" entries, so both popups feed one filter state.
        selectMap = new HashMap<>();
        mAdapter = new PrepareSubjectsAdapter(selectMap, context);
        nAdapter = new PrepareKindsAdapter(selectMap, context);
        vAdapter = new PrepareVersionListAdapter(selectMap, context);
        bAdapter = new PrepareBooksNumAdapter(selectMap, context);
        prepareGamesAdapter = new PrepareGamesAdapter(selectMap, context);
        prepareNianjiAdapter = new PrepareNianjiAdapter(selectMap, context);

        RxViewEvent.rxEvent(binding.tvPrepareBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        binding.etPrepareSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the keyboard's send or done action, or on a hardware Enter key-down.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Three arguments pick the keyword branch of teachingGamesList. The grade and
                    // game filters still come from the fields, which hold the last confirmed
                    // choices or "0".
                    teachingGamesList(gameFilter,gradeGameFilter,binding.etPrepareSearch.getText().toString());
                }
                // Reports the event as consumed only when a key event exists with Enter or an
                // unknown keycode. A soft-keyboard action arriving with a null event returns
                // false, and an Enter key-up is consumed without searching.
                return event != null && ((event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)||(event.getKeyCode() == KeyEvent.KEYCODE_ENTER));
            }
        });

        RxViewEvent.rxEvent(binding.tvPrepareHome, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
            }
        });

        RxViewEvent.rxEvent(binding.tvPrepareGrade, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // ifCheck runs first to toggle the tab highlight. popPrepare must run before
                // showAsDropDown because it creates the window being shown, which is null before
                // the first tap.
                ifCheck(binding.tvPrepareGrade);
                popPrepare(binding.tvPrepareGrade, prepareNianjiAdapter);
                promptBoxPopupWindow.showAsDropDown(binding.layoutPrepareKinds);
            }
        });

        RxViewEvent.rxEvent(binding.tvPrepareSubject, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ifCheck(binding.tvPrepareSubject);
                popPrepare(binding.tvPrepareSubject, prepareGamesAdapter);
                promptBoxPopupWindow.showAsDropDown(binding.layoutPrepareKinds);
            }
        });


        adapter = new PrepareHappyListAdapter(context);
        gameAdapter = new TeachingGameAdapter(context);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) ;
        binding.rvPrepareContents.setLayoutManager(layoutManager);
        // The results list uses gameAdapter, which every teachingGamesList success replaces and
        // refreshes.
        binding.rvPrepareContents.setAdapter(gameAdapter);

        // No arguments, so the first load sends both filters as "0" with an empty keyword.
        teachingGamesList();
        // Fills the grade and game popups independently of the games request above.
        getGradeAndGames();
    }

    @Override
    public void initTitleBar() {

    }

    private Map<String, List<String>> selectMap;
    private List<View> list;
    private boolean selected = false;
    private ListView listView;
    private TextView tv_prepare_confirm;

    /**
     * Inflates a new popup layout on each call, binds the given adapter to its list, and wires
     * confirm and dismiss. The view parameter is not used.
     */
    private void popPrepare(View view, BaseAdapter adapter) {
        prompt_box = LayoutInflater.from(context).inflate(R.layout.pop_prepare, null);
        tv_prepare_confirm = (TextView) prompt_box.findViewById(R.id.tv_prepare_confirm);
        // A tap on the popup's own area outside the list closes it.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        tv_prepare_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("key",selectMap.toString());
                // Takes only the first selected value. For example, if the map has GRADEGAME
                // mapped to a list starting with "3" and no GAME entry, gradeGameFilter becomes
                // "3" and gameFilter becomes "0".
                if (selectMap.get("GRADEGAME") != null && selectMap.get("GRADEGAME").size() > 0) {
                    gradeGameFilter = selectMap.get("GRADEGAME").get(0);
                }else{
                    gradeGameFilter = "0";
                }
                if (selectMap.get("GAME") != null && selectMap.get("GAME").size() > 0) {
                    gameFilter = selectMap.get("GAME").get(0);
                }else{
                    gameFilter = "0";
                }
                // Two arguments select the branch that reads the fields just set and sends an
                // empty keyword, so any text in the search box is not applied on confirm.
                teachingGamesList(gameFilter,gradeGameFilter);
                promptBoxPopupWindow.dismiss();
            }
        });
        listView = (ListView) prompt_box.findViewById(R.id.pop_lv);
        listView.setAdapter(adapter);
        promptBoxPopupWindow = new Solve7PopupWindow(prompt_box, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        promptBoxPopupWindow.setFocusable(false);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // A semi-transparent black backdrop. With setOutsideTouchable, this background lets a
        // PopupWindow close on outside touches.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        promptBoxPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal, whether by confirm, a backdrop tap or an outside touch, clears
                // both tab highlights.
                ifCheck(null);
            }
        });

    }

    /**
     * Id of the last tab passed to ifCheck; 0 means none yet.
     */
    private int touchId = 0;

    /**
     * A null view clears all highlights. Otherwise the view toggles: if grade is already selected,
     * tapping it again clears everything. If it is not selected, grade is selected and subject is
     * cleared, so at most one tab is ever highlighted.
     */
    public void ifCheck(View view) {
        if (view == null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
        } else {
            if (touchId != 0 && touchId != view.getId()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() != view.getId()) {
                        list.get(i).setSelected(false);
                    }
                }
            }
            if (view.isSelected()) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == view.getId()) {
                        view.setSelected(true);
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
            }
            touchId = view.getId();
        }
    }

    /**
     * 教学游戏
     */
    String gameFilter = "0";
    String gradeGameFilter ="0";
    /**
     * The argument count picks the request: 3 sends param[2] as the keyword, any other non-zero
     * count sends an empty keyword, and 0 resets both filters to "0". The filters in the first two
     * branches always come from the gameFilter and gradeGameFilter fields, not from param[0] or
     * param[1].
     */
    private void teachingGamesList(String... param) {
        if(param.length == 3){
            Observable<AplanResopnseWraper<TeachingGamesEntry>> httpInterface = SocialApplication.aplanService().getTeachingGameList(
                    SharedPreferencesUtil.getAplanUserId(context),
                    SharedPreferencesUtil.getSchoolId(context),
                    SharedPreferencesUtil.getAplanToken(context),
                    "1", "20", param[2], gradeGameFilter, gameFilter);
            // Bound to the activity lifecycle through bindToLifecycle. On success the game list
            // from the response replaces the adapter's data and the list view is refreshed.
            httpInterface.compose(this.<AplanResopnseWraper<TeachingGamesEntry>>bindToLifecycle())
                    .compose(RxFactory.<AplanResopnseWraper<TeachingGamesEntry>>callerSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<AplanResopnseWraper<TeachingGamesEntry>>(context) {
                        @Override
                        public void onHttpError(Response response) {
                            
                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<TeachingGamesEntry> aplan) {
                            gameAdapter.setList(aplan.getData().getGamelist());
                            gameAdapter.notifyDataSetChanged();
                        }
                    });
            return;
        }
        if(param.length != 0){
            Observable<AplanResopnseWraper<TeachingGamesEntry>> httpInterface = SocialApplication.aplanService().getTeachingGameList(
                    SharedPreferencesUtil.getAplanUserId(context),
                    SharedPreferencesUtil.getSchoolId(context),
                    SharedPreferencesUtil.getAplanToken(context),
                    "1", "20", "", gradeGameFilter, gameFilter);
            httpInterface.compose(this.<AplanResopnseWraper<TeachingGamesEntry>>bindToLifecycle())
                    .compose(RxFactory.<AplanResopnseWraper<TeachingGamesEntry>>callerSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<AplanResopnseWraper<TeachingGamesEntry>>(context) {
                        @Override
                        public void onHttpError(Response response) {

                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<TeachingGamesEntry> aplan) {
                            gameAdapter.setList(aplan.getData().getGamelist());
                            gameAdapter.notifyDataSetChanged();
                        }
                    });
            return;
        }
        // Used for the first load: fixed "0" filters regardless of the fields' current values.
        Observable<AplanResopnseWraper<TeachingGamesEntry>> httpInterface = SocialApplication.aplanService().getTeachingGameList(
                SharedPreferencesUtil.getAplanUserId(context),
                SharedPreferencesUtil.getSchoolId(context),
                SharedPreferencesUtil.getAplanToken(context),
                "1", "20", "", "0", "0");
        httpInterface.compose(this.<AplanResopnseWraper<TeachingGamesEntry>>bindToLifecycle())
                .compose(RxFactory.<AplanResopnseWraper<TeachingGamesEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<AplanResopnseWraper<TeachingGamesEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(AplanResopnseWraper<TeachingGamesEntry> aplan) {
                        gameAdapter.setList(aplan.getData().getGamelist());
                        gameAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * GAME and GRADEGAME match the keys read on confirm; the others are not referenced here.
     */
    public static final String GRADE = "GRADE";
    public static final String SUBJECTS = "SUBJECTS";
    public static final String VERSION = "VERSION";
    public static final String BOOKSNUM = "BOOKSNUM";
    public static final String GAME = "GAME";
    public static final String GRADEGAME = "GRADEGAME";

    /**
     * 筛选条件
     */
    private void getGradeAndGames(){
        // Builds its own Retrofit client with Gson conversion and RxJava call adapters instead of
        // SocialApplication.aplanService(), using the base URL returned by RxFactory.baseUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(RxFactory.baseUrl("https://games.example/"))
                .build();
        I500SocialService socialService = retrofit.create(I500SocialService.class);
        // Subscribes on a new thread and passes through the io scheduler. It then switches to the
        // main thread before the subscriber, so adapter updates in onNext run on the UI thread.
        socialService.getTeachingGamesSelect()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<GamesSelectEntry>() {
                    @Override
                    public void call(GamesSelectEntry aplan) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<GamesSelectEntry>bindToLifecycle())
                .subscribe(new Subscriber<GamesSelectEntry>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("sss","sss");
                    }

                    @Override
                    public void onNext(GamesSelectEntry aplan) {
                        Log.e("sss",aplan.toString());
                        // Fills the grade popup's adapter from getNianji and the game popup's
                        // adapter from getGame; their selections later feed GRADEGAME and GAME on
                        // confirm.
                        prepareNianjiAdapter.setList(aplan.getResult().getNianji());
                        prepareNianjiAdapter.notifyDataSetChanged();
                        prepareGamesAdapter.setList(aplan.getResult().getGame());
                        prepareGamesAdapter.notifyDataSetChanged();
                    }
                });
    }
}
