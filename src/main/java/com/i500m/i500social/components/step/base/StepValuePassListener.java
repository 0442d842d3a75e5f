/*
 * Callback that receives a step count as an int.
 */
package com.i500m.i500social.components.step.base;

public interface StepValuePassListener {

    /**
     * 传递步数
     */
    void stepChanged(int steps);

}
