/*
 * Shows a person's profile page, keyed by the user_mobile extra, which may hold either a phone
 * number or a user id. onCreate decides whether the profile is the current user's own by comparing
 * that key with the stored mobile or uid, then asks PersonalCenterEvents to load the person,
 * passing this activity as the PersonalMsgListener. getUserInfo and getUserInterest fill the
 * binding's holder sections, and EventBus messages naming this page or reporting a deleted friend
 * repeat the same load. The activity stays registered on the default EventBus from onCreate until
 * onDestroy.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.adapter.PersonCenterInterestAdapter;
import com.i500m.i500social.components.personals.events.PersonalCenterEvents;
import com.i500m.i500social.components.personals.listener.PersonalMsgListener;
import com.i500m.i500social.databinding.ActivityNewPersonalCenterBinding;
import com.i500m.i500social.utils.RegexUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.entries.personinfo.PersonInterestEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalCenterActivity extends BaseRxActivity implements PersonalMsgListener {

    ActivityNewPersonalCenterBinding binding;
    private Context context;
    private PersonalCenterEvents events;
    /**
     * True when the profile is the current user's own; getUserInfo copies it onto the entity and
     * uses it to choose the 我的 or TA的 labels.
     */
    public boolean is_my = false;
    private String user_mobile;

    /**
     * 跳转人的个人中心
     *
     * @param context
     * @param usermobile
     */
    public static void jumpPersonCenter(Context context, String usermobile) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra("user_mobile", usermobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityNewPersonalCenterBinding) this.getDataBinding(R.layout.activity_new_personal_center);
        setContentView(binding);
        context = this;
        events = new PersonalCenterEvents(context);
        events.setBinding(binding);
        EventBus.getDefault().register(this);
        user_mobile = getIntent().getStringExtra("user_mobile");

        // A key matching the phone pattern is compared with the saved mobile, and any other key
        // with the saved uid, so one screen serves both kinds of key; user_mobile must be
        // non-null.
        if (RegexUtils.etPhoneRegex(user_mobile)) {
            if (user_mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                is_my = true;
            } else {
                is_my = false;
            }
        } else {
            if (user_mobile.equals(SharedPreferencesUtil.getUid(context))) {
                is_my = true;
            } else {
                is_my = false;
            }
        }
        events.getPersonalInfo(user_mobile, this);
    }


    /**
     * 这里是去除titlebar的方法
     */
    @Override
    public void initTitleBar() {

    }

    @Override
    public void getUserInfo(PersonInfoEntity info) {
        // ismy is set before the entity reaches the holders, so their bindings see the ownership
        // flag; info.community must be non-null for the community name line.
        info.ismy = is_my;
        binding.holderPersonalcenterOne.setPersonalCenterEvents(events);
        binding.holderPersonalcenterOne.setPersonInfoEntity(info);

        binding.holderPersonalcenterTwo.setPersonalCenterEvents(events);
        binding.holderPersonalcenterTwo.setPersonInfoEntity(info);
        System.out.println("personInfoEntity = " + info);
        binding.holderPersonalcenterTwo.tvCommuniate.setText(info.community.name);

        // 动态切换我的服务我的需求
        if (is_my) {
            binding.holderPersonalcenterTwo.tvFuwu.setText("我的服务");
            binding.holderPersonalcenterTwo.tvXuqiu.setText("我的需求");
        } else {
            binding.holderPersonalcenterTwo.tvFuwu.setText("TA的服务");
            binding.holderPersonalcenterTwo.tvXuqiu.setText("TA的需求");
        }

    }

    @Override
    public void getUserInterest(List<PersonInterestEntry> list) {

        binding.holderPersonalcenterFour.setPersonalCenterEvents(events);

        // A null or empty list leaves the interest section as it was.
        if (list != null && list.size() > 0) {
            List<PersonInterestEntry> mList = list;

            List<Map<String, Object>> list_interest = new ArrayList<>();

            // Each entry becomes a map with id and name plus a list, stored under the key lable,
            // of label maps holding id, name and is_checked; the adapter receives these maps.
            for (int i = 0; i < mList.size(); i++) {
                Map<String, Object> interest_map_office = new HashMap<>();
                interest_map_office.put("id", mList.get(i).getId());
                interest_map_office.put("name", mList.get(i).getName());
                List<Map<String, Object>> list_interest_map_office = new ArrayList<>();
                for (int j = 0; j < mList.get(i).getLabel().size(); j++) {
                    Map<String, Object> map_interest_map_office = new HashMap<>();
                    map_interest_map_office.put("id", mList.get(i).getLabel().get(j).getId());
                    map_interest_map_office.put("name", mList.get(i).getLabel().get(j).getLabel());
                    map_interest_map_office.put("is_checked", mList.get(i).getLabel().get(j).getIs_checked());
                    list_interest_map_office.add(map_interest_map_office);
                }
                interest_map_office.put("lable", list_interest_map_office);
                list_interest.add(interest_map_office);
            }

            // ss counts categories with at least one label whose is_checked equals the string "1".
            // Example: category A with "0","0" and category B with "1","0" give ss = 1, so the
            // list is shown, with A included.
            int ss = 0;
            for (int i = 0; i < list_interest.size(); i++) {
                List<Map<String, Object>> list_lable = (List<Map<String, Object>>) list_interest.get(i).get("lable");
                ArrayList<Object> tags = new ArrayList<>();

                for (int j = 0; j < list_lable.size(); j++) {
                    if (list_lable.get(j).get("is_checked").equals("1")) {
                        tags.add(list_lable.get(j).get("name"));
                    }
                }
                if (tags.size() > 0) {
                    ss = ss + 1;
                }
            }
            // When no category has a checked label the recycler view is hidden; otherwise every
            // category, checked or not, goes to the adapter.
            if (ss == 0) {
                binding.holderPersonalcenterFour.interestRecyclerview.setVisibility(View.GONE);
            } else {
                PersonCenterInterestAdapter sortAdapter = new PersonCenterInterestAdapter(context);
                sortAdapter.addMap(list_interest);
                binding.holderPersonalcenterFour.interestRecyclerview.setAdapter(sortAdapter);
            }
        }

    }

    /**
     * With no threadMode given, EventBus runs this on the posting thread, whatever the method name
     * says. Any EventMsg arrives here, and only the two fixed messages reload the profile with the
     * same user_mobile.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        if (msg.equals("com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity")) {
            events.getPersonalInfo(user_mobile, this);
        }else if (msg.equals("DELETE_FRIEND_SUCCESS")){
            // 取消好友关系后，刷新页面
            events.getPersonalInfo(user_mobile, this);

        }


    }


    /**
     * EventBus delivers any posted List here; the list must hold at least one element because
     * get(0) is read, and a first element equal to this page's name reloads the profile.
     */
    @Subscribe
    public void onEventMainThread(List<String> label) {

        if (label.get(0).equals("com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity")) {
            events.getPersonalInfo(user_mobile, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
