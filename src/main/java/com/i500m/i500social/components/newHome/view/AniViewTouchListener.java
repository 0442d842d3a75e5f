/*
 * Argument-less callback that TouchAnimIv calls when a press is released inside it.
 */
package com.i500m.i500social.components.newHome.view;

public interface AniViewTouchListener {
    void call();
}
