/*
 * Fills the search screen's two suggestion areas. hotSearch() fetches popular terms from the
 * server into a grid, and searchRecord() reads up to six saved queries from the local greenDAO
 * database into a list. Tapping either kind of entry writes its text into the public field
 * hotSearch and then posts an EventMsg "REFRESH_HOTSEARCH" on the default EventBus. setBinding()
 * must run before either loader.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.EncyclopediasHotSearchAdaper;
import com.i500m.i500social.components.find.adapter.EncyclopediasSearchRecordAdaper;
import com.i500m.i500social.databinding.ActivityEncyclopediaSearchBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.dm.DbEntity.DaoMaster;
import com.garrolia.library.dm.DbEntity.DaoSession;
import com.garrolia.library.dm.DbEntity.SearchEntity;
import com.garrolia.library.dm.DbEntity.SearchEntityDao;
import com.garrolia.library.entries.find.HotSearchEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

import retrofit2.Response;

import rx.Observable;

//百科搜索 相关事件

public class EncyclopediaSearchEvent {
    private ActivityEncyclopediaSearchBinding binding;
    private DaoMaster.DevOpenHelper openHelper;
    /**
     * Written just before every "REFRESH_HOTSEARCH" post, so it holds the term that was tapped
     * when the event arrives.
     */
    public String hotSearch;

    public void setBinding(ActivityEncyclopediaSearchBinding binding) {
        this.binding = binding;
    }

    /**
     * Sends the saved token and mobile, using the current activity as context.
     */
    public void hotSearch(){
        final Context context= AppHook.get().currentActivity();
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        Observable<ApiResponseWraper<HotSearchEntry>> httpInterface = SocialApplication.service().getHotSearchClass(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<HotSearchEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<HotSearchEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                    }
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<HotSearchEntry> thumbsUpEntry) {
                        // The layout is shown only for code "200" with a non-empty list. Otherwise
                        // it keeps its current visibility.
                        if (thumbsUpEntry.getCode().equals("200")&&thumbsUpEntry.getData().size()>0) {
                            binding.hotSearchLayout.setVisibility(View.VISIBLE);
                            final EncyclopediasHotSearchAdaper adaper = new EncyclopediasHotSearchAdaper(AppHook.get().currentActivity());
                            binding.hotSearchGridview.setAdapter(adaper);
                            adaper.changeDataSet(false, thumbsUpEntry.getData());
                            binding.hotSearchGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    hotSearch=adaper.getItem(position).sort_name;
                                    // The field is set before posting so the event never goes out
                                    // with a stale term.
                                    EventBus.getDefault().post(new EventMsg("REFRESH_HOTSEARCH"));
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Shows the query results in the order returned, newest id first. An empty result hides the
     * layout.
     */
    public void searchRecord(){
        List<SearchEntity> list=new ArrayList<>();
        //查询 查询 search
        list.addAll(queryUserList());
        if(list.size()>0){
            if (binding!=null){
                binding.searchRecordLayout.setVisibility(View.VISIBLE);
                final EncyclopediasSearchRecordAdaper adaper = new EncyclopediasSearchRecordAdaper(AppHook.get().currentActivity());
                binding.recordList.setLayoutManager(new LinearLayoutManager(AppHook.get().currentActivity()));
                binding.recordList.setAdapter(adaper);
                // queryUserList() caps the result at six, so at most six rows are shown either
                // way.
                if (list.size()>6){
                    List<String> list1=new ArrayList<>();
                    for(int i=0;i<6;i++){
                        list1.add(list.get(i).getContent());
                    }
                    adaper.setData(list1);
                    adaper.notifyDataSetChanged();
                }else{
                    List<String> list1=new ArrayList<>();
                    for(int i=0;i<list.size();i++){
                        list1.add(list.get(i).getContent());
                    }
                    adaper.setData(list1);
                    adaper.notifyDataSetChanged();
                }
                adaper.setOnItemClickListener(new EncyclopediasSearchRecordAdaper.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        hotSearch=adaper.getItem(position);
                        EventBus.getDefault().post(new EventMsg("REFRESH_HOTSEARCH"));
                    }
                });
            }
        }else{
            binding.searchRecordLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a new DaoMaster and session on each call. Rows are sorted by Id descending and capped
     * at six; with ids 1 to 10 stored, it returns 10, 9, 8, 7, 6, 5.
     */
    public List<SearchEntity> queryUserList(){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SearchEntityDao searchEntityDao = daoSession.getSearchEntityDao();
        QueryBuilder<SearchEntity> qb = searchEntityDao.queryBuilder().orderDesc(SearchEntityDao.Properties.Id).limit(6);
        List<SearchEntity> list = qb.list();
        return list;
    }

    /**
     * The helper is created once, on the database file "i500_social", using the activity that is
     * current at the first call. Later calls reuse it.
     */
    private SQLiteDatabase getReadableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(AppHook.get().currentActivity(), "i500_social", null);
        }
        SQLiteDatabase db = openHelper.getReadableDatabase();
        return db;
    }
}
