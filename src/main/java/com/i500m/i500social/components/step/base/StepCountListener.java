/*
 * No-argument callback signalling that steps should be counted.
 */
package com.i500m.i500social.components.step.base;

public interface StepCountListener {

    void countStep();
}
