// Stand-in for the IM service's server-side API, which the app's server (here the server stand-in,
// standin.server) calls: a user's profile (nickname, face) and a group's name and face. What it sets
// is what TIMFriendshipManager and TIMGroupManager answer the app. (No screen reads a group's members
// from the IM service, so they are not kept here; the server keeps them.)
package com.tencent;

public class TIMServerApi {

    public static void setProfile(String identifier, String nickName, String faceUrl) {
        TIMUserProfile p = TIMFriendshipManager.getInstance().profile(identifier);
        p.nickName = nickName == null || "null".equals(nickName) ? "" : nickName;
        p.faceUrl = faceUrl == null || "null".equals(faceUrl) ? "" : faceUrl;
    }

    public static void setGroup(String groupId, String name, String faceUrl) {
        TIMGroupDetailInfo g = TIMGroupManager.getInstance().group(groupId);
        g.groupName = name == null || "null".equals(name) ? "" : name;
        g.faceUrl = faceUrl == null || "null".equals(faceUrl) ? "" : faceUrl;
    }

    private TIMServerApi() {
    }
}
