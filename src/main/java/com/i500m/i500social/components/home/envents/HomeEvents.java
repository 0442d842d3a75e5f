package com.i500m.i500social.components.home.envents;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.components.find.ui.activity.LifeCircleActivity;
import com.i500m.i500social.components.newHome.envents.NewHomeEvent;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.entries.home.TabSelectBean;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

/**
 * 首页 (HomeActivity) events: the main screen's requests (update check, person info, tab to show),
 * shared with NewHomeEvent, answered here for the tab pager of the older home screen.
 */
public class HomeEvents extends NewHomeEvent {
    private Context context;

    public HomeEvents(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Shows the tab the server names ("1" to "4"); "5" opens the life circle.
     */
    public void getTab(final ViewPager vp) {
        getTab(new HttpAction<ApiResponseWraper<TabSelectBean>>(context) {
            @Override
            public void onHttpError(Response response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<TabSelectBean> data) {
                String tab = data.getData().get(0).getTab();
                switch (tab) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                        vp.setCurrentItem(Integer.valueOf(tab) - 1);
                        break;
                    case "5":
                        LifeCircleActivity.jumpAllHomeRange(context);
                        break;
                }
            }
        });
    }

    /**
     * 获取个人信息: keeps the family and interaction counts.
     */
    public void getPersonInfo() {
        getPersonInfo(new HttpAction<ApiResponseWraper<PersonInfoEntity>>(context) {
            @Override
            public void onHttpError(Response response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<PersonInfoEntity> data) {
                SharedPreferencesUtil.setFamilyNum(context, Integer.valueOf(data.getData().get(0).getFamily()));
                SharedPreferencesUtil.setInteractWithMe(context, Integer.valueOf(data.getData().get(0).getInteraction()));
            }
        });
    }
}
