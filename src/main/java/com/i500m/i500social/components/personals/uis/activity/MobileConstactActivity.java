/*
 * Lists the user's phone contacts fetched through MobileConstactPersent, which reports back
 * through getConstactList. The presenter is created before init because init immediately asks it
 * for contacts. EventBus registration lasts from onCreate to onDestroy. While it lasts, an
 * "XGReceiver10" message clears the adapter and loads the list again.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.adapter.MobileConstactAdapter;
import com.i500m.i500social.components.personals.interfaces.MobileConstactView;
import com.i500m.i500social.components.personals.persent.MobileConstactPersent;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.personinfo.MyPhoneListEntry;
import com.garrolia.library.receiver.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MobileConstactActivity extends BaseRxActivity implements MobileConstactView {

    private SuperRecyclerView contact_ry;
    private MobileConstactAdapter adapter;
    private ImageView iv_back;
    private MobileConstactPersent persent;
    private MyPhoneListEntry dataBean;
    private ImageView nodata_iv;
    private TextView nodata_tv;

    private Context context;

    @Override
    public void initTitleBar() {
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Messages with any other text are ignored.
        if (event.getMsg().equals("XGReceiver10")){
            adapter.clearData();
            persent.getContacts();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_constact);
        context = this;
        //注册eventbus
        EventBus.getDefault().register(this);
        persent = new MobileConstactPersent(this,this);
        init();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解注册的eventBus
        EventBus.getDefault().unregister(this);
    }
    private void init() {
        nodata_iv = (ImageView) findViewById(R.id.nodata_bac);
        nodata_tv = (TextView) findViewById(R.id.nodata_tv);
        iv_back = (ImageView) findViewById(R.id.post_detail_back);
        // Back opens BindAccountedActivity and closes this screen, rather than only finishing.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,BindAccountedActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // The adapter is given an empty entry so it holds a bean before the first response
        // arrives.
        dataBean = new MyPhoneListEntry();
        contact_ry = (SuperRecyclerView) findViewById(R.id.contact_ry);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        contact_ry.setLayoutManager(manager);
        adapter = new MobileConstactAdapter(this);
        contact_ry.setAdapter(adapter);
        adapter.setDataBean(dataBean);
        persent.getContacts();
    }

    /**
     * Only phone_book decides what is shown. A null entry, a null list or an empty list hides the
     * RecyclerView and shows the empty-state image and text; otherwise the new entry replaces the
     * adapter's data.
     */
    @Override
    public void getConstactList(MyPhoneListEntry dataBean) {
        if (dataBean != null && dataBean.getNeiber() != null && dataBean.getPhone_book() != null && (dataBean.getNeiber().size() >= 1 || dataBean.getPhone_book().size() >= 1)) {

        }
        if (dataBean != null && dataBean.getPhone_book() != null && dataBean.getPhone_book().size() != 0) {
            nodata_iv.setVisibility(View.GONE);
            nodata_tv.setVisibility(View.GONE);
            contact_ry.setVisibility(View.VISIBLE);
            adapter.setDataBean(dataBean);
        } else {
            contact_ry.setVisibility(View.GONE);
            nodata_iv.setVisibility(View.VISIBLE);
            nodata_tv.setVisibility(View.VISIBLE);
        }
    }

}
