package com.i500m.i500social.model.communityforums.bean;

public class ForumsCommunityInfo {
}
