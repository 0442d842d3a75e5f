package com.example.chatlib.app.model;

import android.content.Context;

import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.entries.message.GroupleListEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 群组信息: the groups the user is in, by group type ("Public", "Private" ...).
 */
public class GroupInfo {

    private static final GroupInfo instance = new GroupInfo();

    private final Map<String, List<ProfileSummary>> groups = new HashMap<>();

    public static GroupInfo getInstance() {
        return instance;
    }

    /**
     * A new list each call, so the caller may add to it.
     */
    public List<ProfileSummary> getGroupListByType(String type) {
        List<ProfileSummary> list = groups.get(type);
        return list == null ? new ArrayList<ProfileSummary>() : new ArrayList<>(list);
    }

    /**
     * The group's name, or null for a group the user is not in.
     */
    public String getGroupName(String identify) {
        for (List<ProfileSummary> list : groups.values()) {
            for (ProfileSummary group : list) {
                if (group.getIdentify().equals(identify)) {
                    return group.getName();
                }
            }
        }
        return null;
    }

    /**
     * After the IM login and on each refresh of the message list: the user's groups as the server
     * lists them. They carry no group type, so they are kept as "Public". loaded (may be null) runs
     * once they are in.
     */
    public void load(Context context, final Runnable loaded) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        AbstractAppContext.service().getGroupList(param)
                .compose(RxFactory.<ApiResponseWraper<GroupleListEntry>>callerSchedulers())
                .subscribe(new Action1<ApiResponseWraper<GroupleListEntry>>() {
                    @Override
                    public void call(ApiResponseWraper<GroupleListEntry> result) {
                        List<ProfileSummary> list = new ArrayList<>();
                        for (GroupleListEntry group : result.getData() == null ? new ArrayList<GroupleListEntry>() : result.getData()) {
                            list.add(new GroupProfile(group));
                        }
                        groups.put("Public", list);
                        if (loaded != null) {
                            loaded.run();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                });
    }

    public void clear() {
        groups.clear();
    }
}
