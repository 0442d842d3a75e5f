package com.i500m.i500social.model.listview;

/**
 * Menu creator, used to add menu item when create menu.
 */
public interface SwipeMenuCreator {

	/**
	 * Called with a new menu; the creator adds its items to that menu.
	 */
	public void create(SwipeMenu menu);

}
