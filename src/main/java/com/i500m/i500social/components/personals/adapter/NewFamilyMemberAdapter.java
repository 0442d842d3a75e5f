/*
 * Adapts NewFamilyEntry items through the inherited BaseRecycleViewAdapter, handing it one
 * NewMemberModle built from a LayoutInflater for the given context.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.personals.modle.NewMemberModle;
import com.garrolia.library.component.BaseRecycleViewAdapter;
import com.garrolia.library.entries.personinfo.NewFamilyEntry;

public class NewFamilyMemberAdapter extends BaseRecycleViewAdapter<NewFamilyEntry> {
    public NewFamilyMemberAdapter(Context context) {
        NewMemberModle newMemberModle =new NewMemberModle(LayoutInflater.from(context));
        registerViewType(newMemberModle );
    }
}
