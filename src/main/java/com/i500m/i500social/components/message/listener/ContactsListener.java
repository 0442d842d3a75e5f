/*
 * Callback that hands a loaded PersonDto contact list to a view so it can redraw.
 */
package com.i500m.i500social.components.message.listener;

import com.i500m.i500social.components.personals.modle.PersonDto;

import java.util.List;

public interface ContactsListener {
    void refreshView(List<PersonDto> list);
}
