/*
 * Declares one callback that receives an integer to act on a platform choice.
 */
package com.i500m.i500social.components.personals.listener;

/**
 * 邀请好友
 */

public interface FriendShareView {
    void PlatformAction(int num);
}
