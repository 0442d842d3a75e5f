/*
 * Declares the callback through which a phone contact list entry is delivered to a view.
 */
package com.i500m.i500social.components.personals.interfaces;

import com.garrolia.library.entries.personinfo.MyPhoneListEntry;

public interface MobileConstactView {
    void getConstactList(MyPhoneListEntry data);
}
