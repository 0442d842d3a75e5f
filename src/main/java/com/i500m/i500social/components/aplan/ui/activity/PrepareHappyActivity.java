/*
 * Shows a filterable list of lesson-preparation entries from the A-plan service, with four filter
 * tabs (grade, subject, version, book count) that each open a drop-down list popup. All four
 * filter adapters share one selectMap. Confirming a popup copies the first chosen code for each
 * key into the code fields and re-requests the list, while the search box sends the current codes
 * plus the typed text. onCreate requests a default first list and, separately, all filter options.
 * ifCheck leaves at most one tab highlighted and clears every highlight when a popup is dismissed.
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

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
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

public class PrepareHappyActivity extends BaseRxActivity {
    /**
     * The same strings are used as literal keys when the confirm button reads selectMap.
     */
    public static final String BOOKSNUM = "BOOKSNUM";
    public static final String GRADE = "GRADE";
    public static final String SUBJECTS = "SUBJECTS";
    public static final String VERSION = "VERSION";

    @Override
    public void initTitleBar() {

    }

    /**
     * Starts the screen from any Context with no extras, so the filters always begin at the
     * default codes.
     */
    public static void jumpPrepareHappyActivity(Context context) {
        Intent intent = new Intent(context, PrepareHappyActivity.class);
        context.startActivity(intent);
    }

    private ActivityPreparationHappyBinding binding;
    private PopUpWindow popUpWindow;

    private LayoutInflater inflate;
    private Solve7PopupWindow promptBoxPopupWindow;
    private ListView listView;


    private ImageView promptBox_tv_cancel;
    private ImageView promptBox_tv_submit;
    private View prompt_box;
    private RelativeLayout layout_all;


    private boolean selected = false;

    private PrepareSubjectsAdapter mAdapter;
    private PrepareVersionListAdapter vAdapter;
    private PrepareKindsAdapter nAdapter;
    private PrepareBooksNumAdapter bAdapter;
    /**
     * The four filter tab views in grade, subject, version, book-count order; ifCheck walks this
     * list to set each tab's selected state.
     */
    private List<View> list;
    private TextView tv_check;
    /**
     * Shared by all four filter adapters; it maps a filter key to a list of chosen codes, and
     * confirm reads only index 0 of each list.
     */
    private Map<String, List<String>> selectMap;
    private TextView tv_prepare_confirm;
    private PrepareHappyListAdapter adapter;
    /**
     * Current filter codes sent with every search; these starting values equal the fixed defaults
     * of the no-argument request.
     */
    String gradeCode = "0";
    String subjectCode = "0";
    String versionCode = "0";
    String booksNumCode = "4";
    /**
     * Id of the last tab passed to ifCheck; 0 means no tab has been clicked yet.
     */
    private int touchId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned here because the tab list and all listeners below reach
        // their views through it.
        setContentView(binding = (ActivityPreparationHappyBinding) getDataBinding(R.layout.activity_preparation_happy));
        list = new ArrayList<>();
        list.add(binding.tvPrepareGrade);
        list.add(binding.tvPrepareSubject);
        list.add(binding.tvPrepareVersion);
        list.add(binding.tvPrepareBooksNum);
        selectMap = new HashMap<>();
        // Because every adapter gets the same selectMap, choices made in one popup are still in
        // the map when another popup's confirm reads it.
        mAdapter = new PrepareSubjectsAdapter(selectMap, context);
        nAdapter = new PrepareKindsAdapter(selectMap, context);
        vAdapter = new PrepareVersionListAdapter(selectMap, context);
        bAdapter = new PrepareBooksNumAdapter(selectMap, context);
        /**
         * 返回上一页
         */
        RxViewEvent.rxEvent(binding.tvPrepareBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        /**
         * 搜索框
         * */
        binding.etPrepareSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the keyboard's send or done action, or on an Enter key-down from a
                // hardware key; event is null for pure IME actions, hence the null checks.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    /** search method**/
                    PrepareHappyList(gradeCode, subjectCode, versionCode, booksNumCode, binding.etPrepareSearch.getText().toString());
                }
                // Consumes the event only for Enter or unknown key codes, so IME actions that
                // arrive without a KeyEvent return false and the editor keeps its default
                // handling.
                return event != null
                        && (event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN || event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });
        RxViewEvent.rxEvent(binding.tvPrepareHome, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

            }
        });

        // Each tab click first updates the tab highlights and then rebuilds the popup with that
        // tab's adapter. popPrepare must run before showAsDropDown because it creates a new
        // promptBoxPopupWindow each time. The popup is then shown below the tab row.
        RxViewEvent.rxEvent(binding.tvPrepareGrade, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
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

        // Holds the result list; each successful response replaces its contents.
        adapter = new PrepareHappyListAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvPrepareContents.setLayoutManager(layoutManager);
        binding.rvPrepareContents.setAdapter(adapter);

        /** 获取列表所有信息**/
        PrepareHappyList();
        // The list request above uses the default codes. The filter options load independently, so
        // the two responses can arrive in either order.
        getAllVersionList();
    }


    /**
     * 查询条件弹出框
     */
    private void popPrepare(View view, BaseAdapter adapter) {
        // The popup view is inflated again on every call, so its click handlers and list are
        // rebuilt for each tab click.
        prompt_box = LayoutInflater.from(context)
                .inflate(R.layout.pop_prepare, null);
        tv_prepare_confirm = (TextView) prompt_box
                .findViewById(R.id.tv_prepare_confirm);
        // Tapping the popup's root, outside the list, dismisses it without changing any code.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        tv_prepare_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 点击确认后，读取选中的筛选条件
                 */
                Log.e("key", selectMap.toString());
                // Each key takes only its first chosen code, and a missing key or empty list
                // resets that code to "0". Example: selectMap {GRADE=[7]} gives gradeCode "7" and
                // "0" for subject, version and book count.
                if (selectMap.get("SUBJECTS") != null && (selectMap.get("SUBJECTS")).size() > 0) {
                    subjectCode = (selectMap.get("SUBJECTS")).get(0);
                } else subjectCode = "0";
                if (selectMap.get("GRADE") != null && (selectMap.get("GRADE")).size() > 0) {
                    gradeCode = (selectMap.get("GRADE")).get(0);
                } else gradeCode = "0";
                if (selectMap.get("VERSION") != null && (selectMap.get("VERSION")).size() > 0) {
                    versionCode = (selectMap.get("VERSION")).get(0);
                } else versionCode = "0";
                if (selectMap.get("BOOKSNUM") != null && (selectMap.get("BOOKSNUM")).size() > 0) {
                    booksNumCode = (selectMap.get("BOOKSNUM")).get(0);
                } else booksNumCode = "0";

                /** 重新 请求 数据**/
                PrepareHappyList(gradeCode, subjectCode, versionCode, booksNumCode);
                // The four-argument request just above takes the branch with an empty keyword.
                // Dismissing then fires onDismiss, which clears every tab highlight.
                promptBoxPopupWindow.dismiss();
            }
        });

        listView = (ListView) prompt_box.findViewById(R.id.pop_lv);
        // The list shows whichever filter adapter the clicked tab passed in.
        listView.setAdapter(adapter);

        promptBoxPopupWindow = new Solve7PopupWindow(prompt_box,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The popup is not focusable, so it does not take key focus from the activity. The
        // background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        promptBoxPopupWindow.setFocusable(false);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);// 设置动画
        // ARGB with alpha 0x32 (about 20% opaque black), which dims the screen under the full-size
        // popup.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);// 设置背景
        promptBoxPopupWindow.setOutsideTouchable(true);
        promptBoxPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Passing null clears all tab highlights. This runs for both confirm and
                // outside-tap dismissals.
                ifCheck(null);

            }


        });
    }

    /**
     * 用于判断事件作用与哪个textview
     * textview有无选中状态
     *
     * @param view
     */
    public void ifCheck(View view) {
        // A null view comes only from popup dismissal and turns every tab off.
        if (view == null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
        } else {
            /**
             * touchId ==0 默认初始化程序（第一次点击没有背景）
             * touchId !=0 不唯一时（多次点击，取消当前背景色）
             * */
            if (touchId != 0 && touchId != view.getId()) {
                // When the clicked tab differs from the last one, every other tab is cleared
                // first.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() != view.getId()) {
                        list.get(i).setSelected(false);
                    }
                }
            }
            /**
             * 选中后取消，取消所有选中状态
             * view.isSelected()==true；/
             */
            if (view.isSelected()) {
                // Clicking the already-highlighted tab turns all tabs off, so a second click on
                // the same tab removes its highlight.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
            } else {
                // Otherwise only the clicked tab is highlighted. Example: with grade highlighted,
                // a click on subject sets grade false and subject true.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == view.getId()) {
                        view.setSelected(true);
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
            }
            // Recorded after the toggle so that the next call can tell whether a different tab was
            // clicked.
            touchId = view.getId();
        }
    }

    /**
     * 请求服务器数据  备课列表
     */
    private void PrepareHappyList(String... codes) {
        /**
         * 调用服务器接口，获取服务器端数据
         * */
        if (codes.length == 5) {
            // The number of arguments picks the request. Five arguments send codes[4] as the
            // keyword, any other non-zero count sends an empty keyword, and no arguments send
            // fixed defaults. In the first two branches the filter values come from the fields
            // rather than from codes[0..3]; the callers pass those same fields.
            Observable<AplanResopnseWraper<PrepareHappyListBean>> httpInterface = SocialApplication.aplanService().getAPlan(
                    SharedPreferencesUtil.getAplanUserId(context)
                    , SharedPreferencesUtil.getSchoolId(context)
                    , SharedPreferencesUtil.getAplanToken(context)
                    , "1", "20", "1", codes[4], gradeCode, subjectCode, versionCode, booksNumCode, "3");
            // Only onHttpSuccess touches the list adapter. The onHttpError override is empty, so a
            // failed request leaves the displayed list as it was.
            httpInterface.compose(bindToLifecycle()).compose(RxFactory.<AplanResopnseWraper<PrepareHappyListBean>>callerSchedulers()).
                    subscribeOn(AndroidSchedulers.mainThread()).
                    subscribe(new HttpAction<AplanResopnseWraper<PrepareHappyListBean>>(context) {
                        @Override
                        public void onHttpError(Response response) {
                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<PrepareHappyListBean> aplan) {
                            // The adapter's list is replaced first, then notifyDataSetChanged
                            // makes the RecyclerView redraw all rows.
                            adapter.setList(aplan.getData().getStudylist());
                            adapter.notifyDataSetChanged();
                        }
                    });
        } else if (codes.length != 0) {
            Observable<AplanResopnseWraper<PrepareHappyListBean>> httpInterface = SocialApplication.aplanService().getAPlan(
                    SharedPreferencesUtil.getAplanUserId(context)
                    , SharedPreferencesUtil.getSchoolId(context)
                    , SharedPreferencesUtil.getAplanToken(context)
                    , "1", "20", "1", "", gradeCode, subjectCode, versionCode, booksNumCode, "3");
            httpInterface.compose(bindToLifecycle()).compose(RxFactory.<AplanResopnseWraper<PrepareHappyListBean>>callerSchedulers()).
                    subscribeOn(AndroidSchedulers.mainThread()).
                    subscribe(new HttpAction<AplanResopnseWraper<PrepareHappyListBean>>(context) {
                        @Override
                        public void onHttpError(Response response) {
                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<PrepareHappyListBean> aplan) {
                            adapter.setList(aplan.getData().getStudylist());
                            adapter.notifyDataSetChanged();
                        }
                    });
        } else {
            // Used by onCreate. It sends the same codes the fields start with, plus an empty
            // keyword.
            Observable<AplanResopnseWraper<PrepareHappyListBean>> httpInterface = SocialApplication.aplanService().getAPlan(
                    SharedPreferencesUtil.getAplanUserId(context)
                    , SharedPreferencesUtil.getSchoolId(context)
                    , SharedPreferencesUtil.getAplanToken(context)
                    , "1", "20", "1", "", "0", "0", "0", "4", "3");
            httpInterface.compose(bindToLifecycle()).compose(RxFactory.<AplanResopnseWraper<PrepareHappyListBean>>callerSchedulers()).
                    subscribeOn(AndroidSchedulers.mainThread()).
                    subscribe(new HttpAction<AplanResopnseWraper<PrepareHappyListBean>>(context) {
                        @Override
                        public void onHttpError(Response response) {
                        }

                        @Override
                        public void onHttpSuccess(AplanResopnseWraper<PrepareHappyListBean> aplan) {
                            adapter.setList(aplan.getData().getStudylist());
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * 获取服务器所有数据 备课筛选（年级、科目、版本、册数）
     */
    private void getAllVersionList() {
        // Builds its own Retrofit client with Gson conversion and RxJava call adaptation instead
        // of using SocialApplication.aplanService(); the base URL goes through RxFactory.baseUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(RxFactory.baseUrl("https://service.example/"))
                .build();
        I500SocialService socialService = retrofit.create(I500SocialService.class);
        // Requested with the stored grade and user id. The call runs on a new thread, the empty
        // doOnNext runs on the io scheduler, and results are delivered on the main thread so the
        // adapters can be updated there.
        socialService.getAllVersionList(SharedPreferencesUtil
                .getGrade(context), SharedPreferencesUtil
                .getAplanUserId(context))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<AllConditionEntry>() {
                    @Override
                    public void call(AllConditionEntry aplan) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<AllConditionEntry>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, so the filter popups keep whatever their
                        // adapters already held.
                        Log.e("sss", "sss");
                    }

                    @Override
                    public void onNext(AllConditionEntry aplan) {
                        Log.e("sss", aplan.toString());
                        // getBanben feeds vAdapter, getCeshu feeds bAdapter, getNianji feeds
                        // mAdapter (the grade tab), and getKemu feeds nAdapter (the subject tab).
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
