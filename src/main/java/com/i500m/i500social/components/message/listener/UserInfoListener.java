/*
 * Callback with two entry points: one receives a list of Tencent IM user profiles and the other a
 * list of group detail infos.
 */
package com.i500m.i500social.components.message.listener;

import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMUserProfile;

import java.util.List;

public interface UserInfoListener {
    void singleInfo(List<TIMUserProfile> list);
    void groupInfo(List<TIMGroupDetailInfo> list);
}
