package com.i500m.i500social.model.communityforums.adapter;

/**
 * 评论适配器
 *
 */
public class CommentAdapter {
}
