/*
 * Receives the outcome of a request, each with a message to show.
 */
package com.i500m.i500social.components.step.presenter;

public interface OnLoginListener {


    void loginSuccess(String msg);
    void loginFailed(String msg);

}
