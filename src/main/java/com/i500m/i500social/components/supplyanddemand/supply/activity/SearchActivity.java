/*
 * Runs a keyword search over one of two lists, chosen by the static type field: "1" searches the
 * supply list and "2" searches the reward list. Each submitted keyword is stored in a per-type
 * greenDAO table in a local SQLite database, and squareSearchEnvent redraws the history from that
 * table after every insert, clear and resume. A search posts the keyword to a remote list
 * endpoint. A non-empty first page shows the matching result fragment, which is created once and
 * refreshed afterwards. Otherwise the rl1 empty view appears. EventBus messages whose first
 * element is a command can also start a search or hide a result fragment's header.
 */
package com.i500m.i500social.components.supplyanddemand.supply.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.supplyanddemand.demand.fragment.RewardSquareFragment;
import com.i500m.i500social.components.supplyanddemand.supply.SquareSearchEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.fragment.SupplySquareFragment;
import com.i500m.i500social.databinding.ActivitySearchBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.dm.DbEntity.DaoMaster;
import com.garrolia.library.dm.DbEntity.DaoSession;
import com.garrolia.library.dm.searchDbEntity.SearchDbEntity;
import com.garrolia.library.dm.searchDbEntity.SearchDbEntityDao;
import com.garrolia.library.dm.searchDbEntity.SraechRewadDbEntry;
import com.garrolia.library.dm.searchDbEntity.SraechRewadDbEntryDao;
import com.garrolia.library.entries.supplyanddemand.RewardListEntry;
import com.garrolia.library.entries.supplyanddemand.SupplyListEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class SearchActivity extends BaseRxActivity {
    ActivitySearchBinding binding;
    SquareSearchEnvent squareSearchEnvent;
    /**
     * Keyword of the most recent search, sent as the "keywords" parameter. It is static, so it
     * outlives this instance and keeps the last value when a new SearchActivity starts.
     */
    public static String search_word = "";
    private Context context;

    /**
     * Passes the mode as the "type" extra, which onCreate copies into the static type field. Only
     * "1" and "2" trigger history loading or searches; any other string leaves both inert.
     */
    public static void jumpSearchActivity(Context context, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    @Override
    public void initTitleBar() {

    }

    /**
     * Created lazily by getWritableDatabase and closed and nulled in onDestroy, so one helper
     * serves every DAO call while the activity lives.
     */
    DaoMaster.DevOpenHelper openHelper;
    /**
     * Created on the first non-empty supply result and reused after that through refresh(). It
     * stays null until then, which the "SUPPLYFRAGMENT_SUCCESS" branch depends on.
     */
    SupplySquareFragment fragment;
    RewardSquareFragment rewardSquareFragment;
    FragmentManager fManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        squareSearchEnvent = new SquareSearchEnvent();
        fManager = getSupportFragmentManager();
        setContentView(binding = (ActivitySearchBinding) getDataBinding(R.layout.activity_search));
        binding.setSquareSearchEnvent(squareSearchEnvent);
        // Overwrites the static mode on every creation, so the most recently opened search decides
        // the mode for all code that reads it.
        type = getIntent().getStringExtra("type");
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Expects a list whose element 0 is a command string. The two search commands also read
     * element 1 as the keyword. They mirror the "搜索" button path but skip the history insert.
     */
    @Subscribe
    public void onEventMainThread(ArrayList<String> msg) {
        // Puts the keyword into the edit box before searching. The text watcher therefore switches
        // the button label to "搜索", or back to the history view if the keyword is blank.
        if (msg.get(0).equals("SEARCH_SUPPLY")) {
            search_word = msg.get(1);
            binding.search.setText(search_word);
            hideSoftKeybord(this);
            supplySearch();
        } else if (msg.get(0).equals("SEARCH_REWADR")) {
            search_word = msg.get(1);
            binding.search.setText(search_word);
            hideSoftKeybord(this);
            rewardSearch();
        } else if (msg.get(0).equals("SUPPLYFRAGMENT_SUCCESS")) {
            // fragment is assigned only after a non-empty supply result, so this branch needs that
            // result to have arrived first.
            fragment.goneHead();

        } else if (msg.get(0).equals("REWADRFRAGMENT_SUCCESS")) {
            // The reward counterpart of the branch above. It needs rewardSquareFragment to have
            // been created by a non-empty reward result.
            rewardSquareFragment.goneHead();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Nulling the helper after closing it makes any later getWritableDatabase call open a
        // fresh helper instead of reusing a closed one.
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }

    @Override
    public void initComponents() {
        super.initComponents();

    }

    public static String type = "";

    /**
     * Rebuilds the confirmation popup and its view fields on every call, so each tap of
     * clearRecord gets a fresh window. The fields are only valid after this runs.
     */
    private void initpopu1() {
        prompt_box = LayoutInflater.from(AppHook.get().currentActivity())
                .inflate(R.layout.popupwindow_prompt_box, null);
        promptBox_tv_content = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = (ImageView) prompt_box
                .findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = (ImageView) prompt_box
                .findViewById(R.id.promptBox_tv_cancel);
        // A tap anywhere on the popup's root view dismisses it, acting as a cancel on the dimmed
        // area.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens a new DAO session on the shared helper's database for each confirmation.
                // No session is kept between clicks.
                DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
                DaoSession daoSession = daoMaster.newSession();

                // Clears only the table for the current mode, then redraws that mode's history so
                // the list empties at once.
                if (type.equals("1")) {
                    SearchDbEntityDao searchEntityDao = daoSession.getSearchDbEntityDao();
                    searchEntityDao.deleteAll();
                    squareSearchEnvent.searchRecord();
                } else if (type.equals("2")) {
                    SraechRewadDbEntryDao searchEntityDao = daoSession.getSraechRewadDbEntryDao();
                    searchEntityDao.deleteAll();
                    squareSearchEnvent.searchRecord1();
                }
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                promptBoxPopupWindow.dismiss();
            }
        });

        // A full-screen, focusable window, so the translucent background colour set below covers
        // the whole activity behind the prompt box.
        promptBoxPopupWindow = new PopupWindow(prompt_box,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }

    private TextView promptBox_tv_content;
    private ImageView promptBox_tv_submit;
    private ImageView promptBox_tv_cancel;
    private PopupWindow promptBoxPopupWindow;
    private View prompt_box;

    /**
     * 隐藏系统键盘
     *
     * @param activity
     */
    public static void hideSoftKeybord(Activity activity) {
        if (activity != null) {
            try {
                View v = activity.getWindow().peekDecorView();
                if (v != null && v.getWindowToken() != null) {
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
        squareSearchEnvent.setBinding(binding);
        // Keeps the action button's label in step with the text. Non-blank trimmed text shows
        // "搜索". Blank text shows "取消" and switches back from results or the empty view to the
        // history scroll view.
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    binding.tvSearch.setText("搜索");
                } else if (s.toString().trim().length() == 0) {
                    binding.tvSearch.setText("取消");
                    binding.rl1.setVisibility(View.GONE);
                    binding.scrollview.setVisibility(View.VISIBLE);
                    binding.fragment.setVisibility(View.GONE);
                }
            }
        });
        // The click handler branches on the button's current label, not on a separate flag. Any
        // code that changes the label, such as an empty supply result setting "取消", changes what
        // the next tap does.
        RxViewEvent.rxEvent(binding.tvSearch, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // "取消" clears the box and closes the activity without saving anything.
                if (binding.tvSearch.getText().equals("取消")) {
                    binding.search.setText("");
                    finish();
                } else if (binding.tvSearch.getText().equals("搜索")) {
                    // Only supply history rows get a creation time. Reward rows store just the
                    // trimmed keyword.
                    if (type.equals("1")) {
                        SearchDbEntity searchEntity = new SearchDbEntity();
                        searchEntity.setCreat_time(DateUtil.getTime());
                        searchEntity.setContent(binding.search.getText().toString().trim());
                        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
                        DaoSession daoSession = daoMaster.newSession();
                        SearchDbEntityDao searchEntityDao = daoSession.getSearchDbEntityDao();
                        searchEntityDao.insert(searchEntity);
                        squareSearchEnvent.searchRecord();
                    } else if (type.equals("2")) {
                        SraechRewadDbEntry searchEntity = new SraechRewadDbEntry();
                        searchEntity.setContent(binding.search.getText().toString().trim());
                        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
                        DaoSession daoSession = daoMaster.newSession();
                        SraechRewadDbEntryDao searchEntityDao = daoSession.getSraechRewadDbEntryDao();
                        searchEntityDao.insert(searchEntity);
                        squareSearchEnvent.searchRecord1();
                    }
                    // The keyword is stored after the history insert and before the request, so
                    // the search sends exactly the trimmed text that was saved.
                    search_word = binding.search.getText().toString().trim();
                    if (type.equals("1")) {
                        supplySearch();
                    } else if (type.equals("2")) {
                        rewardSearch();
                    }
                }
                // The keyboard is hidden after either branch, including cancel.
                hideSoftKeybord(AppHook.get().currentActivity());
            }
        });
        // The confirmation popup is built before it is shown, and it is centred on the current
        // activity's decor view.
        RxViewEvent.rxEvent(binding.clearRecord, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                System.out.println("SearchActivity.call  ************");

                initpopu1();
                promptBox_tv_content.setText("您确定要清空搜索么？");
                promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow()
                        .getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
        // Loads the saved history for the current mode once components are set up. onResume
        // reloads it again later.
        if (type.equals("1")) {
            squareSearchEnvent.searchRecord();
        } else if (type.equals("2")) {
            squareSearchEnvent.searchRecord1();
        }

    }

    /**
     * Opens the helper for the "i500_social" database only on first use. Each call returns that
     * helper's writable database, so callers can create a DaoMaster on it repeatedly. greenDAO's
     * DevOpenHelper drops and recreates all tables when the schema version rises, which would
     * erase saved history.
     */
    private SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(this, "i500_social", null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }

    /**
     * Requests page 1 of the supply list for search_word, using the mobile number and token from
     * shared preferences. The map step passes the response through unchanged.
     */
    private void supplySearch() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("page", "1");
        param.put("keywords", search_word);
        Observable<ApiResponseWraper<SupplyListEntry>> httpInterface = SocialApplication.service().getServiceList(param);
        httpInterface.map(new Func1<ApiResponseWraper<SupplyListEntry>, ApiResponseWraper<SupplyListEntry>>() {
            @Override
            public ApiResponseWraper<SupplyListEntry> call(ApiResponseWraper<SupplyListEntry> SupplyListEntry) {
                return SupplyListEntry == null ? null : SupplyListEntry;
            }
        }).compose(bindToLifecycle()).compose(RxFactory.<ApiResponseWraper<SupplyListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<SupplyListEntry>>(context) {

                    // Errors are ignored, so the screen keeps whatever view it showed before the
                    // request.
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<SupplyListEntry> advInfos) {
                        // Responses with any code other than "200" change nothing on screen.
                        if (advInfos.getCode().equals("200")) {
                            // Only the first data element's list is checked. At least one item
                            // counts as a hit.
                            if (advInfos.getData().get(0).getList() != null
                                    && advInfos.getData().get(0).getList().size() >= 1) {
                                binding.rl1.setVisibility(View.GONE);
                                binding.scrollview.setVisibility(View.GONE);
                                binding.fragment.setVisibility(View.VISIBLE);
                                // The first hit adds the fragment into the R.id.fragment
                                // container. Later hits call refresh() on the same instance
                                // instead of replacing it.
                                if (fragment == null) {
                                    fragment = new SupplySquareFragment();
                                    fManager.beginTransaction().replace(R.id.fragment, fragment).commit();
                                } else {
                                    fragment.refresh();
                                }
                            } else {
                                // No results shows the rl1 empty view and sets the label to "取消",
                                // so the next button tap closes the activity.
                                binding.rl1.setVisibility(View.VISIBLE);
                                binding.tvSearch.setText("取消");
                                binding.scrollview.setVisibility(View.GONE);
                                binding.fragment.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }

    /**
     * Same request shape as supplySearch, sent to the reward list endpoint and shown in
     * rewardSquareFragment.
     */
    private void rewardSearch() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("page", "1");
        param.put("keywords", search_word);
        Observable<ApiResponseWraper<RewardListEntry>> httpInterface = SocialApplication.service().RewardSquareList(param);
        httpInterface.map(new Func1<ApiResponseWraper<RewardListEntry>, ApiResponseWraper<RewardListEntry>>() {
            @Override
            public ApiResponseWraper<RewardListEntry> call(ApiResponseWraper<RewardListEntry> RewardSquareEntry) {
                return RewardSquareEntry == null ? null : RewardSquareEntry;
            }
        }).compose(bindToLifecycle()).compose(RxFactory.<ApiResponseWraper<RewardListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<RewardListEntry>>(context) {

                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<RewardListEntry> advInfos) {
                        if (advInfos.getCode().equals("200")) {
                            // Unlike the supply path, the label becomes "取消" on every "200"
                            // response, whether or not anything matched.
                            binding.tvSearch.setText("取消");
                            if (advInfos.getData().get(0).getList() != null
                                    && advInfos.getData().get(0).getList().size() >= 1) {
                                binding.rl1.setVisibility(View.GONE);
                                binding.scrollview.setVisibility(View.GONE);
                                binding.fragment.setVisibility(View.VISIBLE);
                                // The reward fragment also goes into R.id.fragment, replacing
                                // whatever fragment that container held.
                                if (rewardSquareFragment == null) {
                                    rewardSquareFragment = new RewardSquareFragment();
                                    fManager.beginTransaction().replace(R.id.fragment, rewardSquareFragment).commit();
                                } else {
                                    rewardSquareFragment.refresh();
                                }
                            } else {
                                binding.rl1.setVisibility(View.VISIBLE);
                                binding.scrollview.setVisibility(View.GONE);
                                binding.fragment.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }

    private ImageView btn_login_in;

    /**
     * Reloads the history for the current mode whenever the activity returns to the foreground, so
     * the list reflects any changes made to the table in the meantime.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (type.equals("1")) {
            squareSearchEnvent.searchRecord();
        } else if (type.equals("2")) {
            squareSearchEnvent.searchRecord1();
        }
    }
}
