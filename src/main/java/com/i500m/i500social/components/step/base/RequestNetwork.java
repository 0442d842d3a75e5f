/*
 * Sends a request built from a user entry, type code and token, answering through an
 * OnLoginListener.
 */
package com.i500m.i500social.components.step.base;

import com.i500m.i500social.components.step.presenter.OnLoginListener;
import com.garrolia.library.entries.wallet.UserVerticalEntry;

public interface RequestNetwork {
    void quest(UserVerticalEntry userVerticalEntry, int intType, String token, OnLoginListener listener);
}
