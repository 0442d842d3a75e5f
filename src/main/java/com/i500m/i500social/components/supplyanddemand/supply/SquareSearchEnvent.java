/*
 * Loads saved search history from a local greenDAO SQLite database and shows it as tappable tags
 * in a flow layout on the search screen. setBinding must run before either display method, because
 * it stores the view binding and takes the layout inflater from the current activity, and both are
 * used when tags are drawn. searchRecord reads SearchDbEntity rows and searchRecord1 reads
 * SraechRewadDbEntry rows, newest id first. Each read goes through a helper that
 * getReadableDatabase creates once, and the query methods close it after every read. Tapping a tag
 * posts a list to the default EventBus: first a tag chosen from SearchActivity.type, then the
 * tapped text.
 */
package com.i500m.i500social.components.supplyanddemand.supply;

import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SearchActivity;
import com.i500m.i500social.databinding.ActivitySearchBinding;
import com.garrolia.library.dm.DbEntity.DaoMaster;
import com.garrolia.library.dm.DbEntity.DaoSession;
import com.garrolia.library.dm.searchDbEntity.SearchDbEntity;
import com.garrolia.library.dm.searchDbEntity.SearchDbEntityDao;
import com.garrolia.library.dm.searchDbEntity.SraechRewadDbEntry;
import com.garrolia.library.dm.searchDbEntity.SraechRewadDbEntryDao;
import com.x91tec.appshelf.components.AppHook;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class SquareSearchEnvent {

    /**
     * Stays null until the first query creates it. The query methods close it after each read but
     * keep the reference, so later reads reuse the same helper.
     */
    DaoMaster.DevOpenHelper openHelper ;
    private ActivitySearchBinding binding;
    /**
     * Replaced on every refresh; the click listener reads this field, so a tap resolves against
     * the most recently built adapter.
     */
    TagAdapter<String> adapter;
    private LayoutInflater mInflater;

    public void setBinding(ActivitySearchBinding binding){
        this.binding=binding;


        mInflater = AppHook.get().currentActivity().getLayoutInflater();
    }
    /**
     * Full text of the last tapped history tag, kept after the event is posted.
     */
    public String hotSearch;
    public void searchRecord() {
        List<SearchDbEntity> list = new ArrayList<>();
        List<SearchDbEntity> newlist = queryUserList();

        list.addAll(newlist);

        // An empty history hides the whole history layout; a non-empty one shows it and rebuilds
        // the tags from scratch.
        if(list.size()>0) {
            if(binding!=null){
                binding.searchRecordLayout.setVisibility(View.VISIBLE);
                List<String> datas=new ArrayList<>();
                for(int i=0;i<list.size();i++){
                    datas.add(list.get(i).getContent());
                }
                adapter=new TagAdapter<String>(datas) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_search_tv,
                                binding.idFlowlayout, false);
                        tv.setTextSize(20);
                        AutoUtils.autoSize(tv);
                        // Only the label is shortened, e.g. "abcdefghij" (10 characters) shows as
                        // "abcdefgh..."; text of 8 characters or fewer shows in full.
                        if (o.length() > 8) {
                            tv.setText(o.substring(0,8)+"...");
                        } else {
                            tv.setText(o);
                        }

                        return tv;
                    }
                };

                binding.idFlowlayout.setAdapter(adapter);
                binding.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
                {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent)
                    {
                        // The adapter holds the untruncated strings, so the event carries the full
                        // search text, not the shortened label.
                        hotSearch=adapter.getItem(position);
                        List<String> ss=new ArrayList<String>();
                        // Type "1" adds "SEARCH_SUPPLY" and "2" adds "SEARCH_REWADR"; any other
                        // value adds no tag, so the posted list then has one element instead of
                        // two.
                        if(SearchActivity.type.equals("1")){
                            ss.add("SEARCH_SUPPLY");
                        }else if (SearchActivity.type.equals("2")) {
                            ss.add("SEARCH_REWADR");
                        }

                        ss.add(hotSearch);
                        // Posted as a plain List<String>, so subscribers receive it as a List and
                        // must tell its purpose from the first element.
                        EventBus.getDefault().post(ss);

                        return true;
                    }
                });

            }    } else {
            binding.searchRecordLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Same flow as searchRecord but reads the SraechRewadDbEntry table; tag drawing, truncation
     * and the click event are identical, so changes to one should be mirrored in the other.
     */
    public void searchRecord1() {
        List<SraechRewadDbEntry> list = new ArrayList<>();
        List<SraechRewadDbEntry> newlist = queryUserListRewad();

        list.addAll(newlist);

        if(list.size()>0) {
            if(binding!=null){
                binding.searchRecordLayout.setVisibility(View.VISIBLE);
                List<String> datas=new ArrayList<>();
                for(int i=0;i<list.size();i++){
                    datas.add(list.get(i).getContent());
                }
                adapter=new TagAdapter<String>(datas) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_search_tv,
                                binding.idFlowlayout, false);
                        tv.setTextSize(20);
                        AutoUtils.autoSize(tv);
                        if (o.length() > 8) {
                            tv.setText(o.substring(0,8)+"...");
                        } else {
                            tv.setText(o);
                        }

                        return tv;
                    }
                };

                binding.idFlowlayout.setAdapter(adapter);
                binding.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
                {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent)
                    {
                        hotSearch=adapter.getItem(position);
                        List<String> ss=new ArrayList<String>();
                        if(SearchActivity.type.equals("1")){
                            ss.add("SEARCH_SUPPLY");
                        }else if (SearchActivity.type.equals("2")) {
                            ss.add("SEARCH_REWADR");
                        }

                        ss.add(hotSearch);
                        EventBus.getDefault().post(ss);

                        return true;
                    }
                });

            } } else {
            binding.searchRecordLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 查询所有
     */
    public List<SearchDbEntity> queryUserList(){
            DaoMaster daoMaster = new DaoMaster(getReadableDatabase());

            DaoSession daoSession = daoMaster.newSession();
           SearchDbEntityDao searchEntityDao = daoSession.getSearchDbEntityDao();
            //降序

            QueryBuilder<SearchDbEntity> qb = searchEntityDao.queryBuilder().orderDesc(SearchDbEntityDao.Properties.Id);

            // list() loads every matching row into memory at once, so the returned list is still
            // usable after the helper is closed on the next line.
            List<SearchDbEntity>   list = qb.list();
            // Closing here does not clear openHelper; the next getReadableDatabase call reopens
            // the database through the same helper.
            openHelper.close();
            return  list ;
    }

    /**
     * 查询所有
     */
    public List<SraechRewadDbEntry> queryUserListRewad(){
        // Mirrors queryUserList for the SraechRewadDbEntry table, also newest id first and also
        // closing the helper after the read.
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());

        DaoSession daoSession = daoMaster.newSession();
        SraechRewadDbEntryDao searchEntityDao = daoSession.getSraechRewadDbEntryDao();
        //降序

        QueryBuilder<SraechRewadDbEntry> qb = searchEntityDao.queryBuilder().orderDesc(SraechRewadDbEntryDao.Properties.Id);

        List<SraechRewadDbEntry>   list = qb.list();
        openHelper.close();
        return  list ;
    }

    private SQLiteDatabase getReadableDatabase() {
        // The helper is created once, with the application context of whichever activity is
        // current at that time, and is cached for later queries on "i500_social". In greenDAO,
        // DevOpenHelper drops and recreates all tables on a schema upgrade, so stored history
        // does not survive one.
        if(openHelper==null){
        openHelper  = new DaoMaster.DevOpenHelper(AppHook.get().currentActivity().getApplicationContext(), "i500_social", null);
        }
        // On the first open, SQLiteOpenHelper creates the database file and tables, or upgrades
        // them, before returning.
        SQLiteDatabase writableDatabase = openHelper.getReadableDatabase();


        return  writableDatabase ;

    }
}
