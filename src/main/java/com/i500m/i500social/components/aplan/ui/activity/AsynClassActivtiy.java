/*
 * Shows a list of class entries fetched from the aplan service and lets the user filter it by four
 * conditions (grade, subject, version, books number) and by search text. Each of the four header
 * tabs opens a fresh dropdown popup whose list uses one of four option adapters. All four adapters
 * are built on the same selectMap. Confirming the popup reads the first value stored under each
 * key into the id fields and reloads the list. getAllVersionList fills the four option adapters
 * once at start, and ifCheck keeps the tabs' selected state in step with the popup.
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
import android.view.ViewGroup;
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
import com.i500m.i500social.components.aplan.adapter.AsynClassAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareBooksNumAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareHappyListAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareKindsAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareSubjectsAdapter;
import com.i500m.i500social.components.aplan.adapter.PrepareVersionListAdapter;
import com.i500m.i500social.databinding.ActivityPreparationHappyBinding;
import com.i500m.i500social.view.PopUpWindow;
import com.i500m.i500social.view.Solve7PopupWindow;
import com.garrolia.library.api.AplanResopnseWraper;
import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.aplan.AllConditionEntry;
import com.garrolia.library.entries.aplan.AsynClassEntry;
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

public class AsynClassActivtiy extends BaseRxActivity {
    /**
     * Keys of selectMap; the confirm handler looks them up with the same literal strings, so
     * changing a value here alone does not change the lookup.
     */
    public final static String SUBJECTS = "SUBJECTS";
    public final static String GRADE = "GRADE";
    public final static String VERSION = "VERSION";
    public final static String BOOKSNUM = "BOOKSNUM";
    /**
     * Current filter ids sent to the list request; "0" is what the confirm handler stores when
     * nothing is chosen under a key.
     */
    String gradeId = "0";
    String subjectId = "0";
    String versionId = "0";
    String booksNumId = "0";
    private PrepareHappyListAdapter adapter;
    private ActivityPreparationHappyBinding binding;
    private PrepareBooksNumAdapter bAdapter;
    private PrepareKindsAdapter nAdapter;
    private PrepareSubjectsAdapter mAdapter;
    private PrepareVersionListAdapter vAdapter;
    /**
     * Shared by all four option adapters and read by the confirm handler, so it carries each
     * popup's choices across popups until the next confirm.
     */
    private Map<String, List<String>> selectMap;
    /**
     * Replaced by a new window on every popPrepare call, so it refers to the most recently built
     * popup only.
     */
    private Solve7PopupWindow promptBoxPopupWindow;
    private TextView tv_prepare_confirm;
    private View prompt_box;
    private ListView listView;
    /**
     * The four header tabs, in the order grade, subject, version, books number; ifCheck walks this
     * list to set and clear their selected state.
     */
    private List<View> list;
    private boolean selected = false;
    /**
     * Id of the last tab passed to ifCheck with a non-null view; 0 until the first tab tap.
     */
    private int touchId = 0;
    private PopUpWindow popUpWindow;
    private RelativeLayout layout_all;
    private TextView tv_check;
    private ImageView promptBox_tv_cancel;
    private ImageView promptBox_tv_submit;
    private LayoutInflater inflate;


    private AsynClassAdapter classAdapter;

    /**
     * Starts this activity from any context with no extras; all filter state begins at its
     * defaults.
     */
    public static void jumpAsynClassActivtiy(Context context) {
        Intent intent = new Intent(context, AsynClassActivtiy.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned inside the call, so every later use of binding depends on this
        // line running first.
        setContentView(binding = getDataBinding(R.layout.activity_preparation_happy));
        // The tab list and selectMap must exist before the adapters and click handlers below,
        // which use them.
        list = new ArrayList<>();
        list.add(binding.tvPrepareGrade);
        list.add(binding.tvPrepareSubject);
        list.add(binding.tvPrepareVersion);
        list.add(binding.tvPrepareBooksNum);
        selectMap = new HashMap<>();
        // Each adapter gets the same map instance, so all of them work on one shared state.
        mAdapter = new PrepareSubjectsAdapter(selectMap, context);
        nAdapter = new PrepareKindsAdapter(selectMap, context);
        vAdapter = new PrepareVersionListAdapter(selectMap, context);
        bAdapter = new PrepareBooksNumAdapter(selectMap, context);
        classAdapter = new AsynClassAdapter(context);
        /*---------标题栏点击事件----------*/
        RxViewEvent.rxEvent(binding.tvPrepareBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // Runs a search with the current filter ids and the typed text when the keyboard sends
        // SEND or DONE, or when Enter is pressed down.
        binding.etPrepareSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Passing five arguments selects the branch of AsynClassList that uses the
                    // fifth one as the search keyword.
                    AsynClassList(gradeId, subjectId, versionId, booksNumId, binding.etPrepareSearch.getText().toString());
                }
                // Reports the event as consumed only for key events with Enter or an unknown key
                // code; for IME actions with no key event it returns false.
                return event != null
                        && (event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN || event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });
        RxViewEvent.rxEvent(binding.tvPrepareHome, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

            }
        });
        // For each tab, the order matters: ifCheck updates the tab states, popPrepare builds a new
        // popup, and only then can the popup be shown under the kinds layout.
        RxViewEvent.rxEvent(binding.tvPrepareGrade, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ifCheck(binding.tvPrepareGrade);
                // The grade tab uses mAdapter, which getAllVersionList fills with getNianji().
                popPrepare(binding.tvPrepareGrade, mAdapter);
                promptBoxPopupWindow.showAsDropDown(binding.layoutPrepareKinds);
            }
        });
        RxViewEvent.rxEvent(binding.tvPrepareSubject, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ifCheck(binding.tvPrepareSubject);
                // The subject tab uses nAdapter, which getAllVersionList fills with getKemu().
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
        classAdapter = new AsynClassAdapter(context);
        // The class list is a vertical RecyclerView fed by classAdapter, whose data is replaced on
        // each successful request.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvPrepareContents.setLayoutManager(layoutManager);
        binding.rvPrepareContents.setAdapter(classAdapter);
        // With no arguments the first load uses fixed filter values rather than the id fields;
        // getAllVersionList then loads the filter options separately.
        AsynClassList();
        getAllVersionList();

    }

    /**
     * Builds a new popup view and window on each call, wiring the option list to the given
     * adapter; callers must call showAsDropDown afterwards.
     */
    private void popPrepare(View view, final BaseAdapter adapter) {

        prompt_box = LayoutInflater.from(context).inflate(R.layout.pop_prepare, null);
        tv_prepare_confirm = (TextView) prompt_box.findViewById(R.id.tv_prepare_confirm);
        // Tapping the popup's root area closes it without applying the selection.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // Applies the choices: each id takes the first value stored under its key, or "0" when the
        // key is missing or its list is empty. For example, with {GRADE=[7]} the ids become grade
        // "7", subject "0", version "0", books "0".
        tv_prepare_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("key", selectMap.toString());
                if (selectMap.get("SUBJECTS") != null && selectMap.get("SUBJECTS").size() > 0) {
                    subjectId = selectMap.get("SUBJECTS").get(0);
                } else {
                    subjectId = "0";
                }
                if (selectMap.get("GRADE") != null && selectMap.get("GRADE").size() > 0) {
                    gradeId = selectMap.get("GRADE").get(0);
                } else {
                    gradeId = "0";
                }
                if (selectMap.get("VERSION") != null && selectMap.get("VERSION").size() > 0) {
                    versionId = selectMap.get("VERSION").get(0);
                } else {
                    versionId = "0";
                }
                if (selectMap.get("BOOKSNUM") != null && selectMap.get("BOOKSNUM").size() > 0) {
                    booksNumId = selectMap.get("BOOKSNUM").get(0);
                } else {
                    booksNumId = "0";
                }
                // Four arguments select the branch of AsynClassList that sends the id fields with
                // an empty keyword, so any typed search text is not included.
                AsynClassList(gradeId, subjectId, versionId, booksNumId);
                // Dismissing here also fires the dismiss listener below, which clears all tab
                // states.
                promptBoxPopupWindow.dismiss();
            }
        });

        listView = (ListView) prompt_box.findViewById(R.id.pop_lv);

        listView.setAdapter(adapter);

        // Full-screen window with a semi-transparent background; setOutsideTouchable lets outside
        // touches close it.
        promptBoxPopupWindow = new Solve7PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        promptBoxPopupWindow.setFocusable(false);
        promptBoxPopupWindow
                .setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);

        // Every dismissal, whether by confirm, background tap or outside touch, runs ifCheck(null)
        // so no tab stays highlighted.
        promptBoxPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ifCheck(null);
            }
        });
    }

    /**
     * Keeps at most one header tab selected, and tapping the selected tab again clears it. Null
     * clears all four. For example, tapping grade once selects it, and tapping it again deselects
     * all.
     */
    public void ifCheck(View view) {
        if (view == null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);

            }
        } else {
            // When a different tab was tapped last, the other tabs are cleared first.
            if (touchId != 0 && touchId != view.getId()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() != view.getId()) {
                        list.get(i).setSelected(false);
                    }
                }
            }
            // The tapped tab was already selected, so this tap turns every tab off.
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
            // Recorded on every non-null call so the next call can tell whether a different tab
            // was tapped.
            touchId = view.getId();

        }
    }


    /**
     * Chooses the request by argument count. Five arguments use var[4] as the keyword. One to four
     * use an empty keyword. Zero uses fixed filter values. The filter ids come from the fields,
     * not from var[0..3], so callers must set the fields first.
     */
    private void AsynClassList(String... var) {
        Observable<AplanResopnseWraper<AsynClassEntry>> httpInterface;
        if (var.length == 5) {
            httpInterface =
                    SocialApplication.aplanService().getAsynClassList(SharedPreferencesUtil.getAplanUserId(context), SharedPreferencesUtil.getSchoolId(context), SharedPreferencesUtil.getAplanToken(context), "1", "20", var[4], gradeId, subjectId, versionId, booksNumId, "3");
            // Each branch uses the same chain: lifecycle binding, the RxFactory schedulers and an
            // HttpAction subscriber.
            httpInterface.compose(this.<AplanResopnseWraper<AsynClassEntry>>bindToLifecycle())
                    .compose(RxFactory.<AplanResopnseWraper<AsynClassEntry>>
                            callerSchedulers()).
                    subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<AplanResopnseWraper<AsynClassEntry>>(context) {

                        // Does nothing here, so on an HTTP error the list keeps whatever it last
                        // showed.
                        @Override
                        public void onHttpError(Response response) {
                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<AsynClassEntry> aplan) {
                            // Replaces the whole list with getTongBuKeTangs() from the response,
                            // then asks the adapter to redraw.
                            classAdapter.setList(aplan.getData().getTongBuKeTangs());
                            classAdapter.notifyDataSetChanged();
                        }
                    });
        } else if (var.length != 0) {
            // Same request as the five-argument branch but with an empty keyword.
            httpInterface =
                    SocialApplication.aplanService().getAsynClassList(SharedPreferencesUtil.getAplanUserId(context), SharedPreferencesUtil.getSchoolId(context), SharedPreferencesUtil.getAplanToken(context), "1", "20", "", gradeId, subjectId, versionId, booksNumId, "3");
            httpInterface.compose(this.<AplanResopnseWraper<AsynClassEntry>>bindToLifecycle())
                    .compose(RxFactory.<AplanResopnseWraper<AsynClassEntry>>
                            callerSchedulers()).
                    subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<AplanResopnseWraper<AsynClassEntry>>(context) {

                        @Override
                        public void onHttpError(Response response) {
                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<AsynClassEntry> aplan) {
                            classAdapter.setList(aplan.getData().getTongBuKeTangs());
                            classAdapter.notifyDataSetChanged();
                        }
                    });
        } else {

            // Ignores the id fields and sends fixed filter literals, used for the first load in
            // onCreate.
            httpInterface =
                    SocialApplication.aplanService().getAsynClassList(SharedPreferencesUtil.getAplanUserId(context), SharedPreferencesUtil.getSchoolId(context), SharedPreferencesUtil.getAplanToken(context), "1", "20", "", "0", "0", "0", "4", "3");
            httpInterface.compose(this.<AplanResopnseWraper<AsynClassEntry>>bindToLifecycle())
                    .compose(RxFactory.<AplanResopnseWraper<AsynClassEntry>>
                            callerSchedulers()).
                    subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<AplanResopnseWraper<AsynClassEntry>>(context) {

                        @Override
                        public void onHttpError(Response response) {
                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<AsynClassEntry> aplan) {
                            classAdapter.setList(aplan.getData().getTongBuKeTangs());
                            classAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Loads the filter options through its own Retrofit instance using Gson conversion and the
     * RxJava call adapter, instead of the shared aplanService.
     */
    private void getAllVersionList() {
        final Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(RxFactory.baseUrl("https://api.example/"))
                .build();
        final I500SocialService i500SocialService = retrofit.create(I500SocialService.class);
        // The two literal arguments are fixed, so the options do not depend on the current filter
        // state.
        i500SocialService.getAllVersionList("3", "148052")
                .compose(this.<AllConditionEntry>bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<AllConditionEntry>() {
                    @Override
                    public void call(final AllConditionEntry aplan) {
                    }
                }).observeOn(AndroidSchedulers.mainThread()) // UI thread
                .subscribe(new Subscriber<AllConditionEntry>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed load leaves the four option lists empty, logs the error and shows a
                    // short toast.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("sss", "sss", e);
                        Toast.makeText(AsynClassActivtiy.this, "筛选条件加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(AllConditionEntry aplan) {
                        Log.e("sss", aplan.toString());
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
