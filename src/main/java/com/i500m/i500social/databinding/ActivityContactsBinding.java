/*
 * Keeps typed references to the views of the activity_contacts layout so callers can reach them
 * without lookups. A static table maps view IDs to slots in the array that mapBindings fills from
 * the inflated tree, and the constructor casts each slot into a field, with slot 0 as the root.
 * Every inflate and bind factory ends in the constructor, and bind rejects a view whose tag does
 * not match this layout. A ContactsEvent can be stored and read back, but executeBindings only
 * clears the dirty flags, so no view is ever updated from it.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.event.ContactsEvent;
import com.i500m.i500social.view.CustomEditText;

public class ActivityContactsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the array mapBindings returns; the constructor reads the
     * same indexes, so the table and the casts must stay in step.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.school_friend_member_search_input, 5);
        sViewsWithIds.put(R.id.good_friend_clear_ima, 6);
        sViewsWithIds.put(R.id.recommenr_friend, 7);
        sViewsWithIds.put(R.id.llayout, 8);
        sViewsWithIds.put(R.id.new_friend, 9);
        sViewsWithIds.put(R.id.info_num, 10);
        sViewsWithIds.put(R.id.group_chat, 11);
        sViewsWithIds.put(R.id.weinintuijian, 12);
        sViewsWithIds.put(R.id.contacts_list1, 13);
        sViewsWithIds.put(R.id.contacts_list, 14);
        sViewsWithIds.put(R.id.jianshezhe, 15);
        sViewsWithIds.put(R.id.llayout1, 16);
        sViewsWithIds.put(R.id.new_friend1, 17);
        sViewsWithIds.put(R.id.info_num1, 18);
        sViewsWithIds.put(R.id.group_chat1, 19);
        sViewsWithIds.put(R.id.maoyou, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.yaoqinglinju, 22);
        sViewsWithIds.put(R.id.no_search_result, 23);
        sViewsWithIds.put(R.id.ic1, 24);
    }

    @NonNull
    public final TextView Title;
    @NonNull
    public final LinearLayout contactsList;
    @NonNull
    public final LinearLayout contactsList1;
    @NonNull
    public final ImageView goodFriendClearIma;
    @NonNull
    public final LinearLayout groupChat;
    @NonNull
    public final LinearLayout groupChat1;
    @NonNull
    public final ImageView ic1;
    @NonNull
    public final TextView infoNum;
    @NonNull
    public final TextView infoNum1;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout jianshezhe;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final LinearLayout llayout1;
    @NonNull
    public final ImageView maoyou;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout newFriend;
    @NonNull
    public final LinearLayout newFriend1;
    @NonNull
    public final RelativeLayout noSearchResult;
    @NonNull
    public final RelativeLayout recommenrFriend;
    @NonNull
    public final CustomEditText schoolFriendMemberSearchInput;
    @NonNull
    public final LinearLayout search;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout weinintuijian;
    @NonNull
    public final TextView yaoqinglinju;
    private ContactsEvent mContactsEvent;
    /**
     * Bit mask of pending work; starting at -1 sets every bit, so hasPendingBindings reports true
     * until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 25 is the slot count: the root at 0 plus the 24 IDs listed in sViewsWithIds, numbered 1
        // to 24.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[3];
        this.contactsList = (LinearLayout) bindings[14];
        this.contactsList1 = (LinearLayout) bindings[13];
        this.goodFriendClearIma = (ImageView) bindings[6];
        this.groupChat = (LinearLayout) bindings[11];
        this.groupChat1 = (LinearLayout) bindings[19];
        this.ic1 = (ImageView) bindings[24];
        this.infoNum = (TextView) bindings[10];
        this.infoNum1 = (TextView) bindings[18];
        this.ivBack = (ImageView) bindings[2];
        this.jianshezhe = (RelativeLayout) bindings[15];
        this.llayout = (LinearLayout) bindings[8];
        this.llayout1 = (LinearLayout) bindings[16];
        this.maoyou = (ImageView) bindings[20];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched against.
        this.mboundView0.setTag(null);
        this.newFriend = (LinearLayout) bindings[9];
        this.newFriend1 = (LinearLayout) bindings[17];
        this.noSearchResult = (RelativeLayout) bindings[23];
        this.recommenrFriend = (RelativeLayout) bindings[7];
        this.schoolFriendMemberSearchInput = (CustomEditText) bindings[5];
        this.search = (LinearLayout) bindings[4];
        this.title = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[21];
        this.weinintuijian = (LinearLayout) bindings[12];
        this.yaoqinglinju = (TextView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2 before
                // executeBindings zeroes them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the only variable ID accepted; any other ID returns false so the caller can tell
        // nothing was set, and a value of the wrong type throws ClassCastException at the cast.
        if (29 == variableId) {
            setContactsEvent((ContactsEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so setting it
     * never leads to executeBindings.
     */
    public void setContactsEvent(@Nullable ContactsEvent ContactsEvent) {
        this.mContactsEvent = ContactsEvent;
    }

    @Nullable
    public ContactsEvent getContactsEvent() {
        return mContactsEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered, matching the 0 passed to super
        // as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a flag set concurrently for the next pass;
            // the copy goes unused because no view takes a value here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for the new tree.
        return DataBindingUtil.<ActivityContactsBinding>inflate(inflater, R.layout.activity_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_contacts, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, including none, fails here with a RuntimeException naming the
        // tag it had.
        if (!"layout/activity_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactsBinding(bindingComponent, view);
    }
}
