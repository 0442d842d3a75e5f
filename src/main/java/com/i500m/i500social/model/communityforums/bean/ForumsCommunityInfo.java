/*
 * Holds one forum's title, description, forum number and image as strings; the class has getters
 * only, so no method here sets a field.
 */
package com.i500m.i500social.model.communityforums.bean;

/**
 * 周边的一个社区论坛。
 */
public class ForumsCommunityInfo {
    private String title;
    private String describe;
    private String forum_number;
    private String forum_img;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getForum_number() {
        return forum_number;
    }

    public String getForum_img() {
        return forum_img;
    }
}
