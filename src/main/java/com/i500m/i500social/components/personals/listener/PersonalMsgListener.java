/*
 * Declares the callbacks that receive a person's profile entity and, separately, their list of
 * interest tags, so one listener can take each result as it arrives.
 */
package com.i500m.i500social.components.personals.listener;

import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.entries.personinfo.PersonInterestEntry;

import java.util.List;

public interface PersonalMsgListener {
    void getUserInfo(PersonInfoEntity personalInfoEntity);
    void getUserInterest(List<PersonInterestEntry> tags);
}
