/*
 * Hosts a list screen whose right-hand fragment gets its data from outside the activity. onCreate
 * inflates the layout, wires the back button to finish, and caches the support fragment manager.
 * Later, setDataJieDao finds the fragment by tag and forwards the list to it, so it relies on
 * onCreate having run first.
 */
package com.i500m.i500social.components.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.components.union.fragment.huangguquzonggonghuideyoumianliebiao;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.Huangguquliebiaodeshitilei;

import java.util.List;

public class HuangGuGonghuiListDisply extends BaseRxActivity{
    private huangguquzonggonghuideyoumianliebiao youmianqiekenao;
    private List<Huangguquliebiaodeshitilei.ListBeanX.ListBean> dataJieDao;
    private FragmentManager supportFragmentManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hungguquzonggonghuideliebiaodezhanshiyemian);
        RelativeLayout back= (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initManager();
    }
    @Override
    public void initTitleBar() {

    }
    private void initManager() {
        supportFragmentManager = getSupportFragmentManager();

    }

    /**
     * Stores the list and pushes it to the fragment tagged youmianqiekenao. That fragment must
     * already be attached under this tag, and supportFragmentManager is only set once initManager
     * has run in onCreate.
     */
    public void setDataJieDao(List<Huangguquliebiaodeshitilei.ListBeanX.ListBean> dataJieDao) {
        this.dataJieDao = dataJieDao;
        youmianqiekenao = (huangguquzonggonghuideyoumianliebiao) supportFragmentManager.findFragmentByTag("youmianqiekenao");
        youmianqiekenao.setData(dataJieDao);
    }
}
