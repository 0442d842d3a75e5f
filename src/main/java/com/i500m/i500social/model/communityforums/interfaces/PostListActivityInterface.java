/*
 * Callback for opening a post's detail view, given its bid string.
 */
package com.i500m.i500social.model.communityforums.interfaces;

public interface PostListActivityInterface {
	/**
	 * 进入帖子详情
	 * @param bid
	 */
	void selectPostDetail(String bid);
}
