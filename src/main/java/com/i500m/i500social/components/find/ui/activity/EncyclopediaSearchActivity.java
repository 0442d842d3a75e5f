/*
 * Runs the encyclopedia search screen: a text box whose button switches between search and cancel,
 * a hot-search and history panel driven by EncyclopediaSearchEvent, and a result fragment that
 * appears on the first search. Every search, whether typed or picked from hot searches through a
 * REFRESH_HOTSEARCH EventMsg, goes to the fragment through loading. It is then stored as a
 * SearchEntity row with its text and time in the local i500_social database, and the event object
 * is asked to reload the history list. One lazily opened DevOpenHelper backs all database work and
 * is closed in onDestroy.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediaSearchEvent;
import com.i500m.i500social.components.find.ui.fragment.EncyclopediaSearchFragment;
import com.i500m.i500social.databinding.ActivityEncyclopediaSearchBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.dm.DbEntity.DaoMaster;
import com.garrolia.library.dm.DbEntity.DaoSession;
import com.garrolia.library.dm.DbEntity.SearchEntity;
import com.garrolia.library.dm.DbEntity.SearchEntityDao;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.DateUtil;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class EncyclopediaSearchActivity extends BaseRxActivity {
    ActivityEncyclopediaSearchBinding binding;
    EncyclopediaSearchEvent encyclopediasActivityEvent;
    EncyclopediaSearchFragment fragment;
    private FragmentManager fManager;
    private ImageView btn_login_in;
    private PopupWindow promptBoxPopupWindow;
    private View prompt_box;
    private TextView promptBox_tv_content;
    private ImageView promptBox_tv_cancel;
    private ImageView promptBox_tv_submit;
    /**
     * Created on first use by getWritableDatabase and closed and cleared in onDestroy; null means
     * no database is open.
     */
    private DaoMaster.DevOpenHelper openHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encyclopediasActivityEvent = new EncyclopediaSearchEvent();
        fManager = getSupportFragmentManager();
        binding = (ActivityEncyclopediaSearchBinding) getDataBinding(R.layout.activity_encyclopedia_search);
        setContentView(binding);
        binding.setEncyclopediaSearchEvent(encyclopediasActivityEvent);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Handles three string commands. REFRESH_HOTSEARCH runs a search on the event object's
     * hotSearch text, and the two BLANK commands show or hide rl1. Any other message is ignored.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        switch (event.getMsg()) {
            case "REFRESH_HOTSEARCH":
                // A null hotSearch skips the whole branch, so nothing is loaded or recorded.
                if (encyclopediasActivityEvent.hotSearch != null) {
                    loading(encyclopediasActivityEvent.hotSearch);
                    SearchEntity searchEntity = new SearchEntity();
                    searchEntity.setCreate_time(DateUtil.getTime());
                    searchEntity.setContent(encyclopediasActivityEvent.hotSearch);
                    // A fresh DaoMaster and session are built per insert, but all of them wrap the
                    // one database held by openHelper.
                    DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
                    DaoSession daoSession = daoMaster.newSession();
                    SearchEntityDao searchEntityDao = daoSession.getSearchEntityDao();
                    searchEntityDao.insert(searchEntity);
                    // Reloads the history right after the insert, so the new entry shows without
                    // another call.
                    encyclopediasActivityEvent.searchRecord();
                }
                break;
            case "SHOW_ECD_SEARCH_BLANK":
                binding.rl1.setVisibility(View.VISIBLE);
                break;
            case "GONE_ECD_SEARCH_BLANK":
                if (binding.rl1.getVisibility() == View.VISIBLE) {
                    binding.rl1.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Closing here releases the database opened lazily by getWritableDatabase; clearing the
        // field makes any later call open it again.
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }

    @Override
    public void initTitleBar() {
    }

    public void initComponents() {
        super.initComponents();
    }

    /**
     * Uses binding and encyclopediasActivityEvent, which onCreate sets, so it must run after
     * onCreate has built them.
     */
    public void initComponentsData() {
        super.initComponentsData();
        encyclopediasActivityEvent.setBinding(binding);
        binding.search.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Whitespace-only input counts as empty, so "  " turns the button into 取消 (cancel) and
            // any visible character makes it 搜索 (search).
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    binding.tvSearch.setText("搜索");
                } else if (s.toString().trim().length() == 0) {
                    binding.tvSearch.setText("取消");
                }
            }
        });

        RxViewEvent.rxEvent(binding.tvSearch, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The button label chosen by the TextWatcher decides the action: cancel closes the
                // screen, and search runs the trimmed query.
                if (binding.tvSearch.getText().equals("取消")) {
                    finish();
                } else if (binding.tvSearch.getText().equals("搜索")) {
                    loading(binding.search.getText().toString().trim());
                    SearchEntity searchEntity = new SearchEntity();
                    searchEntity.setCreate_time(DateUtil.getTime());
                    searchEntity.setContent(binding.search.getText().toString().trim());
                    DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
                    DaoSession daoSession = daoMaster.newSession();
                    SearchEntityDao searchEntityDao = daoSession.getSearchEntityDao();
                    searchEntityDao.insert(searchEntity);
                    encyclopediasActivityEvent.searchRecord();
                    // The keyboard is hidden on whichever activity AppHook reports as current, not
                    // on a reference held by this class.
                    hideSoftKeybord(AppHook.get().currentActivity());
                }

            }
        });

        RxViewEvent.rxEvent(binding.clearRecord, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
                DaoSession daoSession = daoMaster.newSession();
                SearchEntityDao searchEntityDao = daoSession.getSearchEntityDao();
                // Removes every stored search record, then reloads the history so the panel shows
                // the empty state.
                searchEntityDao.deleteAll();
                encyclopediasActivityEvent.searchRecord();
            }
        });

        // Loads hot searches first, then the saved history.
        encyclopediasActivityEvent.hotSearch();
        encyclopediasActivityEvent.searchRecord();
    }

    /**
     * Opens the helper on first call and reuses it afterwards, so every caller shares one database
     * connection until onDestroy.
     */
    private SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(this, "i500_social", null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }

    /**
     * Does nothing for a null activity, a decor view that does not exist yet, or a view with no
     * window token. Any exception while hiding is swallowed.
     */
    public static void hideSoftKeybord(Activity act) {
        if (act != null) {
            try {
                View view = act.getWindow().peekDecorView();
                if (view != null) {
                    IBinder binder = view.getWindowToken();
                    if (binder != null) {
                        InputMethodManager im = (InputMethodManager) act.getSystemService(INPUT_METHOD_SERVICE);
                        im.hideSoftInputFromWindow(binder, 0);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The fragment is created and committed once, with the first query as its "search" argument.
     * Later calls reuse it and only pass the new query through onLoadingPage. The container is
     * made visible if it was GONE.
     */
    public void loading(String search) {
        if (fragment == null) {
            fragment = new EncyclopediaSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("search", search);
            fragment.setArguments(bundle);
            fManager.beginTransaction().replace(R.id.fragment, fragment).commit();
        }
        if (binding.fragment.getVisibility() == View.GONE) {
            binding.fragment.setVisibility(View.VISIBLE);
        }
        fragment.onLoadingPage(search);
    }
}
