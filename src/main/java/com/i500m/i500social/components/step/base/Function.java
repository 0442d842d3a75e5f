/*
 * Callbacks reporting a success URL, failure message, checked result and authentication state.
 */
package com.i500m.i500social.components.step.base;

public interface Function {
    void success(String url);
    void fail(String message);
    void isCorrect(String result);
    void isAuthentication(boolean isAuth);
}
