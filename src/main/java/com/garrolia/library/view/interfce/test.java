package com.garrolia.library.view.interfce;

/**
 * Lets a list fragment wire the views of a blank state once it is shown (click(state)).
 */
public interface test {

    void clicklistener(int state);
}
