/*
 * Runs a screen that lists study items from a remote plan service and narrows them with four
 * filter tabs and a search box. At start it loads the list with default filter values and,
 * separately, loads the choices for the four filters into four list adapters. Tapping a tab
 * highlights it through ifCheck, builds a fresh drop-down around that tab's adapter in popPrepare
 * and shows it under the tab row. Confirming the drop-down copies the first chosen value for each
 * key of the shared selectMap into the grade, subject, version and booksNum fields and reloads the
 * list. A search action reloads the list with those fields plus the typed text.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.aplan.adapter.PrepareBooksNumAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareHappyListAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareKindsAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareSubjectsAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareVersionListAdapter;
import com.i500m.i500social.databinding.ActivtiyMeditationBinding;
import com.i500m.i500social.view.PopUpWindow;
import com.i500m.i500social.view.Solve7PopupWindow;
import com.garrolia.library.api.AplanResopnseWraper;
import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.aplan.AllConditionEntry;
import com.garrolia.library.entries.aplan.PrepareHappyListBean;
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

/**
 * Screen activity; its fields carry filter state between the tab handlers, the drop-down confirm
 * handler and the list request.
 */
public class MeditationActivity extends BaseRxActivity {

    @Override
    public void initTitleBar() {

    }

    /**
     * Starts this screen with a plain Intent and no extras, so the screen always opens with the
     * default filters.
     */
    public static void jumpMeditationActivity(Context context) {
        Intent intent = new Intent(context, MeditationActivity.class);
        context.startActivity(intent);
    }

    // 筛选条件的键
    public static final String GRADE = "GRADE";
    /**
     * Keys into selectMap; the confirm handler reads only the first string stored under each key,
     * and an absent or empty list counts as "0".
     */
    public static final String SUBJECTS = "SUBJECTS";
    public static final String VERSION = "VERSION";
    public static final String BOOKSNUM = "BOOKSNUM";


    private LayoutInflater inflate;

    private View prompt_box;

    private ListView listView;

    private RelativeLayout layout_all;


    private boolean selected = false;

    private PrepareHappyListAdapter adapter;

    //筛选
    private Solve7PopupWindow promptBoxPopupWindow;

    private TextView tv_prepare_confirm;


    private PrepareSubjectsAdapter mAdapter;

    private PrepareKindsAdapter nAdapter;

    private PrepareVersionListAdapter vAdapter;

    private PrepareBooksNumAdapter bAdapter;


    /**
     * One map instance is shared by all four filter adapters and read by the confirm handler, so a
     * value stored under any key stays in effect across drop-downs until it is replaced.
     */
    private Map<String, List<String>> selectMap;

    private ImageView promptBox_tv_cancel;
    private ImageView promptBox_tv_submit;

    private PopUpWindow popUpWindow;


    ActivtiyMeditationBinding binding;
    /**
     * The four tab views, filled in onCreate; ifCheck walks this list to set or clear each tab's
     * selected state.
     */
    private List<View> list;


    /**
     * View id of the tab handled by the last ifCheck call; 0 means no tab has been touched yet.
     */
    private int touchId = 0;

    private TextView tv_check;


    /**
     * Current filter values sent with every filtered request; "0" is what the confirm handler
     * stores when nothing is chosen for a key.
     */
    String grade = "0";
    String subject = "0";
    String version = "0";
    String booksNum = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before anything below, because the tab list, handlers and list
        // view are all read from it.
        binding = (ActivtiyMeditationBinding) getDataBinding(R.layout.activtiy_meditation);
        setContentView(binding);
        list = new ArrayList<>();
        list.add(binding.tvPrepareGrade);
        list.add(binding.tvPrepareSubject);
        list.add(binding.tvPrepareVersion);
        list.add(binding.tvPrepareBooksNum);


        // The map is created before the adapters because each adapter receives this same instance
        // in its constructor.
        selectMap = new HashMap<>();
        mAdapter = new PrepareSubjectsAdapter(selectMap, context);
        nAdapter = new PrepareKindsAdapter(selectMap, context);
        vAdapter = new PrepareVersionListAdapter(selectMap, context);
        bAdapter = new PrepareBooksNumAdapter(selectMap, context);

        //退出
        RxViewEvent.rxEvent(binding.tvPrepareBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                MeditationActivity.this.finish();
            }
        });

        binding.etPrepareSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // A search fires on the keyboard's send or done action, or on an Enter key-down
                // event, and passes the typed text as a fifth argument so PrepareHappyList takes
                // its search branch.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event
                        .getAction() == KeyEvent.ACTION_DOWN)) {
                    PrepareHappyList(grade, subject, version, booksNum, binding.etPrepareSearch.getText().toString());
                }

                // Reports the event as handled only when a key event exists and its code is
                // UNKNOWN or ENTER; a done action with no event still runs the search but returns
                // false.
                return event != null
                        && (event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN || event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });

        RxViewEvent.rxEvent(binding.tvPrepareHome, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
            }
        });

        //筛选
        RxViewEvent.rxEvent(binding.tvPrepareGrade, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Order matters: ifCheck updates the tab highlight first, then popPrepare replaces
                // promptBoxPopupWindow with a new window, so the show call below always acts on
                // the window just built.
                ifCheck(binding.tvPrepareGrade);
                popPrepare(binding.tvPrepareGrade, mAdapter);
                promptBoxPopupWindow.showAsDropDown(binding.layoutPrepareKinds);
            }
        });
        RxViewEvent.rxEvent(binding.tvPrepareSubject, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ifCheck(binding.tvPrepareSubject);
                popPrepare(binding.tvPrepareSubject, nAdapter);
                promptBoxPopupWindow.showAsDropDown(binding.layoutPrepareKinds);
            }
        });
        RxViewEvent.rxEvent(binding.tvPrepareVersion, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ifCheck(binding.tvPrepareVersion);
                popPrepare(binding.tvPrepareSubject, vAdapter);
                promptBoxPopupWindow.showAsDropDown(binding.layoutPrepareKinds);
            }
        });
        RxViewEvent.rxEvent(binding.tvPrepareBooksNum, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ifCheck(binding.tvPrepareBooksNum);
                popPrepare(binding.tvPrepareBooksNum, bAdapter);
                promptBoxPopupWindow.showAsDropDown(binding.layoutPrepareKinds);
            }
        });


        //好乐物语
        adapter = new PrepareHappyListAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvPrepareContents.setLayoutManager(manager);
        binding.rvPrepareContents.setAdapter(adapter);
        // Called with no arguments, which selects the branch that sends fixed default filters
        // rather than the current field values.
        PrepareHappyList();

        //筛选条件
        getAllVersionList();
    }


    /**
     * Builds a new drop-down on every call: it inflates the layout, wires tap-to-close on the root
     * and the confirm button, attaches the given adapter to the list and stores the window in
     * promptBoxPopupWindow. The caller must show the window after this returns.
     */
    private void popPrepare(View view, BaseAdapter adapter) {
        prompt_box = LayoutInflater.from(context).inflate(R.layout.pop_prepare, null);
        tv_prepare_confirm = (TextView) prompt_box.findViewById(R.id.tv_prepare_confirm);
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        tv_prepare_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("key", selectMap.toString());
                // Example: if selectMap holds SUBJECTS mapped to ["5", "7"] and no GRADE entry,
                // subject becomes "5" and grade becomes "0".
                if (selectMap.get(SUBJECTS) != null && selectMap.get(SUBJECTS).size() > 0) {
                    subject = selectMap.get(SUBJECTS).get(0);
                } else {
                    subject = "0";
                }
                if (selectMap.get(GRADE) != null && selectMap.get(GRADE).size() > 0) {
                    grade = selectMap.get(GRADE).get(0);
                } else {
                    grade = "0";
                }

                if (selectMap.get(VERSION) != null && selectMap.get(VERSION).size() > 0) {
                    version = selectMap.get(VERSION).get(0);
                } else {
                    version = "0";
                }
                if (selectMap.get(BOOKSNUM) != null && selectMap.get(BOOKSNUM).size() > 0) {
                    booksNum = selectMap.get(BOOKSNUM).get(0);
                } else {
                    booksNum = "0";
                }

                // Four arguments select the middle branch of PrepareHappyList, which sends an
                // empty search text and reads the filter fields just set above.
                PrepareHappyList(grade, subject, version, booksNum);

                promptBoxPopupWindow.dismiss();
            }
        });

        listView = (ListView) prompt_box.findViewById(R.id.pop_lv);

        //添加数据
        listView.setAdapter(adapter);


        // -1 is the Android MATCH_PARENT value, so the window fills the width and height available
        // to it.
        promptBoxPopupWindow = new Solve7PopupWindow(prompt_box, -1,
                -1);
        // A non-focusable window leaves key events with the activity instead of the drop-down.
        promptBoxPopupWindow.setFocusable(false);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        //半透明样式
        ColorDrawable dw = new ColorDrawable(0x32000000);

        // 设置背景颜色
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        // 点击外部可关闭
        promptBoxPopupWindow.setOutsideTouchable(true);

        // Any close path, whether a tap on the background, the confirm button or an outside touch,
        // clears every tab highlight.
        promptBoxPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ifCheck(null);
            }
        });

    }

    /**
     * Keeps at most one tab highlighted. A null view clears all tabs. Tapping an already selected
     * tab toggles everything off, and tapping an unselected tab selects it and clears the rest.
     * Example: with grade highlighted, tapping grade again clears all, while tapping subject
     * leaves only subject selected.
     */
    public void ifCheck(View view) {
        if (view == null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
        } else {
            // When a different tab than last time is tapped, the other tabs are cleared first, so
            // the toggle check below sees only the tapped tab's own state.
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
            // Recorded after the selection change so the next call can tell whether the same tab
            // was tapped twice.
            touchId = view.getId();
        }
    }


    /**
     * 好乐物语
     */
    private void PrepareHappyList(String... str) {

        // The branch is chosen by argument count. Five arguments send str[4] as the search text
        // with the current filter fields. Any other non-zero count sends an empty search text with
        // the fields. No arguments send fixed defaults.
        if (str.length == 5) {
            Observable<AplanResopnseWraper<PrepareHappyListBean>> observable = SocialApplication.aplanService().getAPlan(SharedPreferencesUtil.getAplanUserId(context),
                    SharedPreferencesUtil.getSchoolId(context),
                    SharedPreferencesUtil.getAplanToken(context),
                    "1",
                    "20",
                    "2",
                    str[4],
                    grade,
                    subject,
                    version,
                    booksNum,
                    "3"
            );
            // bindToLifecycle ties the request to this activity's lifecycle, and the RxFactory
            // caller schedulers are applied before the subscription.
            observable.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<AplanResopnseWraper<PrepareHappyListBean>>(context) {
                        @Override
                        public void onHttpError(Response<AplanResopnseWraper<PrepareHappyListBean>> response) {

                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<PrepareHappyListBean> aplan) {
                            // Each successful response replaces the whole adapter list rather than
                            // appending to it, and a failed response leaves the shown list
                            // unchanged.
                            adapter.setList(aplan.getData().getStudylist());
                            adapter.notifyDataSetChanged();
                        }
                    });
        } else if (str.length != 0) {
            Observable<AplanResopnseWraper<PrepareHappyListBean>> observable = SocialApplication.aplanService().getAPlan(SharedPreferencesUtil.getAplanUserId(context),
                    SharedPreferencesUtil.getSchoolId(context),
                    SharedPreferencesUtil.getAplanToken(context),
                    "1",
                    "20",
                    "2",
                    "",
                    grade,
                    subject,
                    version,
                    booksNum,
                    "3"
            );
            observable.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<AplanResopnseWraper<PrepareHappyListBean>>(context) {
                        @Override
                        public void onHttpError(Response<AplanResopnseWraper<PrepareHappyListBean>> response) {

                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<PrepareHappyListBean> aplan) {
                            adapter.setList(aplan.getData().getStudylist());
                            adapter.notifyDataSetChanged();
                        }
                    });
        } else {
            // The default request sends fixed values instead of the grade, subject, version and
            // booksNum fields, so the initial load does not depend on any filter state.
            Observable<AplanResopnseWraper<PrepareHappyListBean>> observable = SocialApplication.aplanService().getAPlan(SharedPreferencesUtil.getAplanUserId(context),
                    SharedPreferencesUtil.getSchoolId(context),
                    SharedPreferencesUtil.getAplanToken(context),
                    "1",
                    "20",
                    "2",
                    "",
                    "0",
                    "0",
                    "0",
                    "4",
                    "3"
            );
            observable.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<AplanResopnseWraper<PrepareHappyListBean>>(context) {
                        @Override
                        public void onHttpError(Response<AplanResopnseWraper<PrepareHappyListBean>> response) {

                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<PrepareHappyListBean> aplan) {
                            adapter.setList(aplan.getData().getStudylist());
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    private void getAllVersionList() {
        // Builds its own Retrofit client with Gson conversion and an RxJava call adapter, rather
        // than using the shared aplanService used for the list requests.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(RxFactory.baseUrl("https://api.example/"))
                .build();

        I500SocialService bLunBoService = retrofit.create(I500SocialService.class);
        Observable<AllConditionEntry> observable = bLunBoService.getAllVersionList("3", "148052");
        // The request is subscribed on a new thread, then moved to io for the empty doOnNext step
        // and to the main thread before onNext, because onNext updates adapters that the UI reads.
        observable.compose(this.<AllConditionEntry>bindToLifecycle())
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .doOnNext(new Action1<AllConditionEntry>() {
                    @Override
                    public void call(AllConditionEntry aplan) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AllConditionEntry>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is logged and shown to the user, and all four
                        // filter lists stay empty.
                        Log.e("sss", "getAllVersionList failed", e);
                        Toast.makeText(MeditationActivity.this, "筛选条件加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(AllConditionEntry aplan) {
                        Log.e("sss", aplan.toString());
                        // Each result list goes to one adapter: getBanben to vAdapter, getCeshu to
                        // bAdapter, getNianji to mAdapter and getKemu to nAdapter, and each
                        // adapter is notified right after its list is set.
                        vAdapter.setList(aplan.getResult().getBanben());
                        vAdapter.notifyDataSetChanged();
                        bAdapter.setList(aplan.getResult().getCeshu());
                        bAdapter.notifyDataSetChanged();
                        mAdapter.setList(aplan.getResult().getNianji());
                        mAdapter.notifyDataSetChanged();
                        nAdapter.setList(aplan.getResult().getKemu());
                        nAdapter.notifyDataSetChanged();
                    }
                });
    }

}
