/*
 * Adapts MemberOfFamilyEntry items through the inherited BaseRecycleViewAdapter, handing it two
 * modles: LeftMemberModle and then RightMemberModle. Each is built from a LayoutInflater for the
 * given context, and the context itself is used only here and not stored.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.personals.modle.LeftMemberModle;
import com.i500m.i500social.components.personals.modle.RightMemberModle;
import com.garrolia.library.component.BaseRecycleViewAdapter;
import com.garrolia.library.entries.personinfo.MemberOfFamilyEntry;

public class FamilyMemberAdapter extends BaseRecycleViewAdapter<MemberOfFamilyEntry> {
    public FamilyMemberAdapter(Context context) {
        LeftMemberModle leftMemberModle =new LeftMemberModle(LayoutInflater.from(context));
        registerViewType(leftMemberModle );

        RightMemberModle rightMemberModle =new RightMemberModle(LayoutInflater.from(context));
        registerViewType(rightMemberModle);
    }
}
