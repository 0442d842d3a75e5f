/*
 * No-argument callback for a step event; it carries no count.
 */
package com.i500m.i500social.components.step.base;

public interface StepListener {

    void onStep();
}
