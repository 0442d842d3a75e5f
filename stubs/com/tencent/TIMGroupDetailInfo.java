// Stand-in for the Tencent IM SDK group details, kept in memory by TIMGroupManager.
package com.tencent;

public class TIMGroupDetailInfo {
    private final String groupId;
    String groupName = "";
    String faceUrl = "";

    TIMGroupDetailInfo(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
