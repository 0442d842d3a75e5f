/*
 * Binds the group-information screen's layout to a GroupInfoEntry and a GroupInfomationEvent. The
 * constructor locates the views, creates five click listeners and marks the binding dirty;
 * executeBindings later copies entry fields into the text and image views. Each setter records a
 * dirty bit (0x1 for the entry, 0x2 for the event) and requests a rebind, while invalidateAll uses
 * 0x4, which the binding pass treats as "redo everything, listeners included". The event decides
 * whether rlRemoveMember is shown, through isGroupManager on the entry's owner_mobile, and it
 * receives each click through groupInfoJump. Instances come from the static inflate and bind
 * factories.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.i500m.i500social.components.message.event.GroupInfomationEvent;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.message.GroupInfoEntry;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the five per-view listener objects can call back
 * into _internalCallbackOnClick with their numeric id.
 */
public class ActivityGroupInfomationBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here take slots 13 to 22 in the mapBindings array. Slots 0 to 12 hold the
        // root and the views this binding writes to or wires listeners on, and those are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_one, 13);
        sViewsWithIds.put(R.id.relative_layout_three, 14);
        sViewsWithIds.put(R.id.relative_layout_two, 15);
        sViewsWithIds.put(R.id.rl_add_member, 16);
        sViewsWithIds.put(R.id.add_people, 17);
        sViewsWithIds.put(R.id.fen_ge_xian_tv, 18);
        sViewsWithIds.put(R.id.relative_qunzhu, 19);
        sViewsWithIds.put(R.id.relative_layout_six, 20);
        sViewsWithIds.put(R.id.relative_qun_cheng_yuan, 21);
        sViewsWithIds.put(R.id.group_information_ln, 22);
    }
    // views
    @NonNull
    public final LinearLayout activityGroupInfomation;
    @NonNull
    public final ImageView addInformation;
    @NonNull
    public final ImageView addPeople;
    @NonNull
    public final ImageView editGroupInformation;
    @NonNull
    public final TextView fenGeXianTv;
    @NonNull
    public final HeadFrameView groupInfoGHead;
    @NonNull
    public final TextView groupInfoGName;
    @NonNull
    public final HeadFrameView groupInfoHeadIma;
    @NonNull
    public final TextView groupInfoLable1;
    @NonNull
    public final TextView groupInfoLable2;
    @NonNull
    public final TextView groupInfoName;
    @NonNull
    public final LinearLayout groupInformationLn;
    @NonNull
    public final ImageView iconBack;
    /**
     * Not listed in sViewsWithIds and kept private, because only the binding pass touches it,
     * setting its visibility from the group name check.
     */
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    public final RelativeLayout relativeLayoutFour;
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final RelativeLayout relativeLayoutSix;
    @NonNull
    public final RelativeLayout relativeLayoutThree;
    @NonNull
    public final RelativeLayout relativeLayoutTwo;
    @NonNull
    public final RelativeLayout relativeQunChengYuan;
    @NonNull
    public final RelativeLayout relativeQunzhu;
    @NonNull
    public final RelativeLayout rlAddMember;
    @NonNull
    public final RelativeLayout rlRemoveMember;
    // variables
    @Nullable
    private GroupInfoEntry mGroupInfoEEntry;
    /**
     * May be null. When it is null, rlRemoveMember is hidden and clicks on the five wired views do
     * nothing.
     */
    @Nullable
    private GroupInfomationEvent mGroupInfoEvent;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 0 to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to report. The 23 given to mapBindings is the slot count, indices 0 through 22.
     */
    public ActivityGroupInfomationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.activityGroupInfomation = (LinearLayout) bindings[0];
        this.activityGroupInfomation.setTag(null);
        this.addInformation = (ImageView) bindings[2];
        this.addInformation.setTag(null);
        // addPeople and the other views in slots 13 to 22 are only exposed as fields. Nothing in
        // this class binds to them, so their tags are left untouched.
        this.addPeople = (ImageView) bindings[17];
        this.editGroupInformation = (ImageView) bindings[8];
        this.editGroupInformation.setTag(null);
        this.fenGeXianTv = (TextView) bindings[18];
        this.groupInfoGHead = (HeadFrameView) bindings[11];
        this.groupInfoGHead.setTag(null);
        this.groupInfoGName = (TextView) bindings[12];
        this.groupInfoGName.setTag(null);
        this.groupInfoHeadIma = (HeadFrameView) bindings[3];
        this.groupInfoHeadIma.setTag(null);
        this.groupInfoLable1 = (TextView) bindings[5];
        this.groupInfoLable1.setTag(null);
        this.groupInfoLable2 = (TextView) bindings[7];
        this.groupInfoLable2.setTag(null);
        this.groupInfoName = (TextView) bindings[4];
        this.groupInfoName.setTag(null);
        this.groupInformationLn = (LinearLayout) bindings[22];
        this.iconBack = (ImageView) bindings[1];
        this.iconBack.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.relativeLayoutFour = (RelativeLayout) bindings[9];
        this.relativeLayoutFour.setTag(null);
        this.relativeLayoutOne = (RelativeLayout) bindings[13];
        this.relativeLayoutSix = (RelativeLayout) bindings[20];
        this.relativeLayoutThree = (RelativeLayout) bindings[14];
        this.relativeLayoutTwo = (RelativeLayout) bindings[15];
        this.relativeQunChengYuan = (RelativeLayout) bindings[21];
        this.relativeQunzhu = (RelativeLayout) bindings[19];
        this.rlAddMember = (RelativeLayout) bindings[16];
        this.rlRemoveMember = (RelativeLayout) bindings[10];
        this.rlRemoveMember.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Each listener carries the id that _internalCallbackOnClick switches on. They are
        // attached to views only when executeBindings sees the 0x4 bit.
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        // Sets the mask to 0x4. Because the 0x5 and 0x7 tests both include 0x4, the first pass
        // attaches the listeners, fills every entry-driven view and sets the remove-member
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. Any pending 0x1 or 0x2 bit is covered, since
                // 0x4 alone already enters every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the mask, and
            // again after any setter call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell this layout has no such variable. An
        // object of the wrong type for a known id throws ClassCastException at the cast.
        if (44 == variableId) {
            setGroupInfoEEntry((GroupInfoEntry) variable);
        }
        else if (45 == variableId) {
            setGroupInfoEvent((GroupInfomationEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, so the next pass refreshes every entry-driven view and rechecks the
     * remove-member visibility against the new owner_mobile. Changing the entry object in place
     * afterwards refreshes nothing, because no field changes are observed; call this setter again
     * instead.
     */
    public void setGroupInfoEEntry(@Nullable GroupInfoEntry GroupInfoEEntry) {
        this.mGroupInfoEEntry = GroupInfoEEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public GroupInfoEntry getGroupInfoEEntry() {
        return mGroupInfoEEntry;
    }

    /**
     * Marks bit 0x2. With only this bit set, executeBindings skips the entry-driven views and
     * updates only rlRemoveMember's visibility. The listeners need no rewiring, because they read
     * mGroupInfoEvent at click time.
     */
    public void setGroupInfoEvent(@Nullable GroupInfomationEvent GroupInfoEvent) {
        this.mGroupInfoEvent = GroupInfoEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public GroupInfomationEvent getGroupInfoEvent() {
        return mGroupInfoEvent;
    }

    /**
     * No observable objects are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A setter that runs during this pass then sets
        // bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String groupInfoEEntryMembers = null;
        String groupInfoEEntryOwnerMobile = null;
        boolean groupInfoEEntryNameEqualsJavaLangString = false;
        int groupInfoEEntryNameEqualsViewGONEViewVISIBLE = 0;
        boolean groupInfoEventIsGroupManagerGroupInfoEEntryOwnerMobile = false;
        String groupInfoEEntryName = null;
        GroupInfoEntry.MemberBean.UserBean groupInfoEEntryMemberGetInt0User = null;
        int groupInfoEventIsGroupManagerViewVISIBLEViewGONE = 0;
        // Both variables are read from their fields whatever bit is dirty. The owner_mobile lookup
        // below therefore uses the current entry even when only the event changed.
        GroupInfoEntry groupInfoEEntry = mGroupInfoEEntry;
        GroupInfomationEvent groupInfoEvent = mGroupInfoEvent;
        String groupInfoEEntryImage = null;
        String groupInfoEEntryMemberGetInt0UserAvatar = null;
        String groupInfoEEntryMemberGetInt0UserNickname = null;
        String groupInfoEEntryGroupName = null;
        List<GroupInfoEntry.MemberBean> groupInfoEEntryMember = null;
        GroupInfoEntry.MemberBean groupInfoEEntryMemberGetInt0 = null;


        // 0x7 covers all three bits, so any pending change enters this block. For example, after
        // setGroupInfoEvent alone the mask is 0x2: this test passes, the 0x5 test below fails, and
        // only the manager check runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {


                // With a null entry every string stays null. The text views then get null text,
                // the image loader gets a null URL, and the name check is false, so mboundView6
                // stays visible.
                if (groupInfoEEntry != null) {
                    // read groupInfoEEntry.members
                    groupInfoEEntryMembers = groupInfoEEntry.getMembers();
                    // read groupInfoEEntry.name
                    groupInfoEEntryName = groupInfoEEntry.getName();
                    // read groupInfoEEntry.image
                    groupInfoEEntryImage = groupInfoEEntry.getImage();
                    // read groupInfoEEntry.member
                    groupInfoEEntryMember = groupInfoEEntry.getMember();
                    // read groupInfoEEntry.group_name
                    groupInfoEEntryGroupName = groupInfoEEntry.getGroup_name();
                }


                // Compares the name against a fixed string literal. equals is exact, so a name
                // that differs only in case or whitespace counts as no match.
                if (groupInfoEEntryName != null) {
                    // read groupInfoEEntry.name.equals(...)
                    groupInfoEEntryNameEqualsJavaLangString = groupInfoEEntryName.equals("\u5de5\u4f1a");
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(groupInfoEEntryNameEqualsJavaLangString) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // Only the first member feeds groupInfoGHead and groupInfoGName. A null or empty
                // member list or a null user leaves the avatar and nickname null.
                if (groupInfoEEntryMember != null && !groupInfoEEntryMember.isEmpty()) {
                    // read groupInfoEEntry.member.get(0)
                    groupInfoEEntryMemberGetInt0 = groupInfoEEntryMember.get(0);
                }
                // mboundView6 is hidden when the group name matches
                groupInfoEEntryNameEqualsViewGONEViewVISIBLE = groupInfoEEntryNameEqualsJavaLangString ? View.GONE : View.VISIBLE;

                // read groupInfoEEntry.member.get(0).user
                groupInfoEEntryMemberGetInt0User = (groupInfoEEntryMemberGetInt0 != null) ? groupInfoEEntryMemberGetInt0.getUser() : null;

                if (groupInfoEEntryMemberGetInt0User != null) {
                    // read groupInfoEEntry.member.get(0).user.avatar
                    groupInfoEEntryMemberGetInt0UserAvatar = groupInfoEEntryMemberGetInt0User.getAvatar();
                    // read groupInfoEEntry.member.get(0).user.nickname
                    groupInfoEEntryMemberGetInt0UserNickname = groupInfoEEntryMemberGetInt0User.getNickname();
                }
            }


                // read groupInfoEEntry.owner_mobile
                groupInfoEEntryOwnerMobile = (groupInfoEEntry != null) ? groupInfoEEntry.getOwner_mobile() : null;
                // read groupInfoEvent.isGroupManager(groupInfoEEntry.owner_mobile)
                groupInfoEventIsGroupManagerGroupInfoEEntryOwnerMobile = (groupInfoEvent != null) ? groupInfoEvent.isGroupManager(groupInfoEEntryOwnerMobile) : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(groupInfoEventIsGroupManagerGroupInfoEEntryOwnerMobile) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read View.VISIBLE : View.GONE
                groupInfoEventIsGroupManagerViewVISIBLEViewGONE = groupInfoEventIsGroupManagerGroupInfoEEntryOwnerMobile ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on 0x4, that is after construction or invalidateAll; the
        // setters never reattach them. The ids are 1 for iconBack, 2 for addInformation, 3 for
        // editGroupInformation, 4 for relativeLayoutFour and 5 for rlRemoveMember.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addInformation.setOnClickListener(mCallback2);
            this.editGroupInformation.setOnClickListener(mCallback3);
            this.iconBack.setOnClickListener(mCallback1);
            this.relativeLayoutFour.setOnClickListener(mCallback4);
            this.rlRemoveMember.setOnClickListener(mCallback5);
        }
        // Runs when the entry changed or on a full invalidate. groupInfoGHead and groupInfoGName
        // take the first member's avatar and nickname. groupInfoHeadIma, groupInfoLable1,
        // groupInfoLable2 and groupInfoName take the entry's image, members, name and group_name.
        if ((dirtyFlags & 0x5L) != 0) {

            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.groupInfoGHead, groupInfoEEntryMemberGetInt0UserAvatar);
            TextViewBindingAdapter.setText(this.groupInfoGName, groupInfoEEntryMemberGetInt0UserNickname);
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.groupInfoHeadIma, groupInfoEEntryImage);
            TextViewBindingAdapter.setText(this.groupInfoLable1, groupInfoEEntryMembers);
            TextViewBindingAdapter.setText(this.groupInfoLable2, groupInfoEEntryName);
            TextViewBindingAdapter.setText(this.groupInfoName, groupInfoEEntryGroupName);
            this.mboundView6.setVisibility(groupInfoEEntryNameEqualsViewGONEViewVISIBLE);
        }
        // Runs on any dirty bit. rlRemoveMember is VISIBLE only when a non-null event's
        // isGroupManager returns true for the entry's owner_mobile. A null event hides it, and a
        // null entry passes null to isGroupManager.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rlRemoveMember.setVisibility(groupInfoEventIsGroupManagerViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * All five source ids do the same thing: read mGroupInfoEvent at click time, skip it if null,
     * and otherwise pass the clicked view to groupInfoJump, so only the View argument tells the
     * clicks apart. Because the field is read at click time, replacing the event takes effect on
     * the next click without a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                com.i500m.i500social.components.message.event.GroupInfomationEvent groupInfoEvent = mGroupInfoEvent;
                // groupInfoEvent != null
                boolean groupInfoEventJavaLangObjectNull = false;


                groupInfoEventJavaLangObjectNull = (groupInfoEvent) != (null);
                if (groupInfoEventJavaLangObjectNull) {


                    groupInfoEvent.groupInfoJump(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.i500m.i500social.components.message.event.GroupInfomationEvent groupInfoEvent = mGroupInfoEvent;
                // groupInfoEvent != null
                boolean groupInfoEventJavaLangObjectNull = false;


                groupInfoEventJavaLangObjectNull = (groupInfoEvent) != (null);
                if (groupInfoEventJavaLangObjectNull) {


                    groupInfoEvent.groupInfoJump(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.i500m.i500social.components.message.event.GroupInfomationEvent groupInfoEvent = mGroupInfoEvent;
                // groupInfoEvent != null
                boolean groupInfoEventJavaLangObjectNull = false;


                groupInfoEventJavaLangObjectNull = (groupInfoEvent) != (null);
                if (groupInfoEventJavaLangObjectNull) {


                    groupInfoEvent.groupInfoJump(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.i500m.i500social.components.message.event.GroupInfomationEvent groupInfoEvent = mGroupInfoEvent;
                // groupInfoEvent != null
                boolean groupInfoEventJavaLangObjectNull = false;


                groupInfoEventJavaLangObjectNull = (groupInfoEvent) != (null);
                if (groupInfoEventJavaLangObjectNull) {


                    groupInfoEvent.groupInfoJump(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.i500m.i500social.components.message.event.GroupInfomationEvent groupInfoEvent = mGroupInfoEvent;
                // groupInfoEvent != null
                boolean groupInfoEventJavaLangObjectNull = false;


                groupInfoEventJavaLangObjectNull = (groupInfoEvent) != (null);
                if (groupInfoEventJavaLangObjectNull) {


                    groupInfoEvent.groupInfoJump(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityGroupInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent and attach flag, and the library
     * builds this binding for the inflated layout.
     */
    @NonNull
    public static ActivityGroupInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGroupInfomationBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_group_infomation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupInfomationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the result through bind, so the
     * tag check applies.
     */
    @NonNull
    public static ActivityGroupInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_group_infomation, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupInfomationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal this layout's marker string. A different tag, or a null one,
     * throws RuntimeException with the tag in the message, so a view from another layout is
     * rejected before any view is cast.
     */
    @NonNull
    public static ActivityGroupInfomationBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_group_infomation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupInfomationBinding(bindingComponent, view);
    }
}
