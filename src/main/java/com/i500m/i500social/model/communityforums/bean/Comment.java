package com.i500m.i500social.model.communityforums.bean;

/**
 * 帖子的一条评论。
 */
public class Comment {
}
