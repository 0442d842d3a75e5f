package com.i500m.i500social.components.step.base;

/**
 * 刷新UI
 */

public interface UpdateUiCallBack {

    /**
     * 更新UI步数
     */
    void updateUi(int stepCount);
}
