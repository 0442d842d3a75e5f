/*
 * Fetches user profiles or group details from the Tencent IM SDK for a list of ids and passes each
 * successful result list to the UserInfoListener given at construction. Both lookups are
 * asynchronous: the methods return at once, and the listener is called later from the SDK
 * callback. On failure only a log line is written, so the listener is never called for that
 * request.
 */
package com.i500m.i500social.components.message.event;

import android.util.Log;

import com.i500m.i500social.components.message.listener.UserInfoListener;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.List;

/**
 * 个人资料 / 群资料: looks the ids up in the IM and hands the results to the listener.
 */
public class UerInfoEvent {
    /**
     * The listener is only dereferenced inside the success callbacks, so a null one fails when a
     * result arrives, not at construction.
     */
    private UserInfoListener listener;

    public UerInfoEvent(UserInfoListener listener) {
        this.listener = listener;
    }

    /**
     * 获取用户资料
     */
    public void getUserInfo(List<String> ids) {
        TIMFriendshipManager.getInstance().getUsersProfile(ids, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                Log.e("UerInfoEvent", "getUsersProfile failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                listener.singleInfo(timUserProfiles);
            }
        });
    }

    /**
     * 获取群资料
     */
    public void getGroupInfo(List<String> ids) {
        TIMGroupManager.getInstance().getGroupDetailInfo(ids, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int code, String desc) {
                Log.e("UerInfoEvent", "getGroupDetailInfo failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                listener.groupInfo(timGroupDetailInfos);
            }
        });
    }
}
