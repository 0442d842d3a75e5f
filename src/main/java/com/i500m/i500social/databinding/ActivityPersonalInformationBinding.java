/*
 * Binds the personal-information screen's layout to a PersonInfoEntity and a PersonalInforEvents
 * handler. The static factories inflate or wrap the layout root, and the constructor then collects
 * its views into public fields. The two setters store the variables, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads the dirty bits once and updates only the views
 * those bits cover. Six row and button listeners all funnel clicks into _internalCallbackOnClick,
 * which reads the current events handler at click time and passes the clicked view to
 * personalJump.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.PersonalInforEvents;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.view.NoScrollGridView;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;

/**
 * Implementing the callback Listener interface lets each of the six click listeners call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityPersonalInformationBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13–30 of the bindings array; these views have ids but no binding
     * expressions. Slots 0–12 hold the views that bindings touch.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout_one, 13);
        sViewsWithIds.put(R.id.personal_information_back, 14);
        sViewsWithIds.put(R.id.relativeLayout_two, 15);
        sViewsWithIds.put(R.id.goMakeHead, 16);
        sViewsWithIds.put(R.id.personinfo_head, 17);
        sViewsWithIds.put(R.id.relativeLayout_four, 18);
        sViewsWithIds.put(R.id.goMakeSex, 19);
        sViewsWithIds.put(R.id.goMakeBirthday, 20);
        sViewsWithIds.put(R.id.nation, 21);
        sViewsWithIds.put(R.id.selectNation, 22);
        sViewsWithIds.put(R.id.relativeLayout_seven, 23);
        sViewsWithIds.put(R.id.goMakePersonalSign, 24);
        sViewsWithIds.put(R.id.relativeLayout_eight, 25);
        sViewsWithIds.put(R.id.relativeLayout_nine, 26);
        sViewsWithIds.put(R.id.relativeLayout_ten, 27);
        sViewsWithIds.put(R.id.xiangxidizhi, 28);
        sViewsWithIds.put(R.id.go_makeSign_ima, 29);
        sViewsWithIds.put(R.id.sign_gridView, 30);
    }

    /**
     * Each callback is built with a source id from 1 to 6 that selects the switch case in
     * _internalCallbackOnClick. The number in a field's name differs from its source id, for
     * example mCallback198 has id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    /**
     * Bit 0x1 means the events handler changed, 0x2 means the entity changed and 0x4 means
     * everything must be rebound. It starts at -1 (all bits set) until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout activityPersonalInformationAvtivity;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView birthday;
    @NonNull
    public final TextView comment;
    @NonNull
    public final ImageView goMakeBirthday;
    @NonNull
    public final ImageView goMakeHead;
    @NonNull
    public final ImageView goMakePersonalSign;
    @NonNull
    public final ImageView goMakeSex;
    @NonNull
    public final ImageView goMakeSignIma;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nation;
    @NonNull
    public final ImageView personalInformationBack;
    @NonNull
    public final HeadFrameView personinfoHead;
    @NonNull
    public final TextView qianming;
    @NonNull
    public final RelativeLayout relativeLayoutEight;
    @NonNull
    public final RelativeLayout relativeLayoutFive;
    @NonNull
    public final RelativeLayout relativeLayoutFour;
    @NonNull
    public final RelativeLayout relativeLayoutHead;
    @NonNull
    public final RelativeLayout relativeLayoutNation;
    @NonNull
    public final RelativeLayout relativeLayoutNine;
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final RelativeLayout relativeLayoutSeven;
    @NonNull
    public final RelativeLayout relativeLayoutSign;
    @NonNull
    public final RelativeLayout relativeLayoutSix;
    @NonNull
    public final RelativeLayout relativeLayoutTen;
    @NonNull
    public final RelativeLayout relativeLayoutTwo;
    @NonNull
    public final TextView save;
    @NonNull
    public final ImageView selectNation;
    @NonNull
    public final TextView sex;
    @NonNull
    public final NoScrollGridView signGridView;
    @NonNull
    public final TextView xiangxidizhi;
    /**
     * Read by executeBindings for the text fields; null leaves those texts null.
     */
    @Nullable
    private PersonInfoEntity mPersonInfoEntity;
    /**
     * Read both during binding, for the sex label, and at click time, so swapping it changes click
     * handling without re-setting any listeners.
     */
    @Nullable
    private PersonalInforEvents mPersonalInforEvents;

    public ActivityPersonalInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 31-slot array: the root at 0, bound views at 1–12, and the id-only views from
        // sViewsWithIds at 13–30.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.activityPersonalInformationAvtivity = (RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding. Only bound views (slots
        // 0–12) get this; id-only views keep their tags.
        this.activityPersonalInformationAvtivity.setTag(null);
        this.address = (TextView) bindings[11];
        this.address.setTag(null);
        this.birthday = (TextView) bindings[7];
        this.birthday.setTag(null);
        this.comment = (TextView) bindings[10];
        this.comment.setTag(null);
        // Id-only views, reached through sViewsWithIds, keep their tags.
        this.goMakeBirthday = (ImageView) bindings[20];
        this.goMakeHead = (ImageView) bindings[16];
        this.goMakePersonalSign = (ImageView) bindings[24];
        this.goMakeSex = (ImageView) bindings[19];
        this.goMakeSignIma = (ImageView) bindings[29];
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.nation = (TextView) bindings[21];
        this.personalInformationBack = (ImageView) bindings[14];
        this.personinfoHead = (HeadFrameView) bindings[17];
        this.qianming = (TextView) bindings[9];
        this.qianming.setTag(null);
        this.relativeLayoutEight = (RelativeLayout) bindings[25];
        this.relativeLayoutFive = (RelativeLayout) bindings[4];
        this.relativeLayoutFive.setTag(null);
        this.relativeLayoutFour = (RelativeLayout) bindings[18];
        this.relativeLayoutHead = (RelativeLayout) bindings[2];
        this.relativeLayoutHead.setTag(null);
        this.relativeLayoutNation = (RelativeLayout) bindings[8];
        this.relativeLayoutNation.setTag(null);
        this.relativeLayoutNine = (RelativeLayout) bindings[26];
        this.relativeLayoutOne = (RelativeLayout) bindings[13];
        this.relativeLayoutSeven = (RelativeLayout) bindings[23];
        this.relativeLayoutSign = (RelativeLayout) bindings[12];
        this.relativeLayoutSign.setTag(null);
        this.relativeLayoutSix = (RelativeLayout) bindings[6];
        this.relativeLayoutSix.setTag(null);
        this.relativeLayoutTen = (RelativeLayout) bindings[27];
        this.relativeLayoutTwo = (RelativeLayout) bindings[15];
        this.save = (TextView) bindings[1];
        this.save.setTag(null);
        this.selectNation = (ImageView) bindings[22];
        this.sex = (TextView) bindings[5];
        this.sex.setTag(null);
        this.signGridView = (NoScrollGridView) bindings[30];
        this.xiangxidizhi = (TextView) bindings[28];
        // Marks the root as owned by this binding, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        this.mCallback198 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback199 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.mCallback201 = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.mCallback196 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback197 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback200 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Needed so the first executeBindings pass sets the texts and attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 matches all three masks in executeBindings (0x7, 0x6
            // and 0x4), so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, even from a setter alone, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 83 are the only variables this layout accepts. Any other id returns false, so
        // the caller can tell the variable was not applied.
        if (6 == variableId) {
            setPersonalInforEvents((PersonalInforEvents) variable);
        } else if (83 == variableId) {
            setPersonInfoEntity((PersonInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPersonalInforEvents(@Nullable PersonalInforEvents personalInforEvents) {
        this.mPersonalInforEvents = personalInforEvents;
        synchronized (this) {
            // OR-ing keeps bits set by earlier calls that have not been executed yet. Alone, 0x1
            // only refreshes the sex text, because only the 0x7 mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public PersonalInforEvents getPersonalInforEvents() {
        return mPersonalInforEvents;
    }

    public void setPersonInfoEntity(@Nullable PersonInfoEntity personInfoEntity) {
        this.mPersonInfoEntity = personInfoEntity;
        synchronized (this) {
            // With 0x2 set, both the 0x7 and 0x6 masks match, so all six texts refresh. Listeners
            // are not re-attached, because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Nullable
    public PersonInfoEntity getPersonInfoEntity() {
        return mPersonInfoEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given zero observed fields, so no field
        // change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter called during this pass sets its
        // bit again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personInfoEntitySex = null;
        java.lang.String sexPersonalInforEventsSex = null;
        com.i500m.i500social.components.personals.events.PersonalInforEvents personalInforEvents = mPersonalInforEvents;
        java.lang.String personInfoEntityPersonalSign = null;
        java.lang.String personInfoEntityBirthday = null;
        java.lang.String personInfoEntityUserAddress = null;
        java.lang.String personInfoEntityNickname = null;
        com.garrolia.library.entries.personinfo.PersonInfoEntity personInfoEntity = mPersonInfoEntity;
        java.lang.String personInfoEntityName = null;


        // The sex label depends on both variables, so any of the three bits recomputes it.
        // Example: setPersonalInforEvents gives 0x1, 0x1 & 0x7 = 1, and the label is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (personInfoEntity != null) {
                    // read personInfoEntity.sex
                    personInfoEntitySex = personInfoEntity.getSex();
                }


                // With a null entity, getSex still receives null. With a null handler, the label
                // is set to null text.
                if (personalInforEvents != null) {
                    // read personalInforEvents.getSex(personInfoEntitySex)
                    sexPersonalInforEventsSex = personalInforEvents.getSex(personInfoEntitySex);
                }
        }
        // These five values come only from the entity, so bit 0x1 alone (0x1 & 0x6 = 0) skips this
        // read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (personInfoEntity != null) {
                    // read personInfoEntity.personal_sign
                    personInfoEntityPersonalSign = personInfoEntity.getPersonal_sign();
                    // read personInfoEntity.birthday
                    personInfoEntityBirthday = personInfoEntity.getBirthday();
                    // read personInfoEntity.user_address
                    personInfoEntityUserAddress = personInfoEntity.getUser_address();
                    // read personInfoEntity.nickname
                    personInfoEntityNickname = personInfoEntity.getNickname();
                    // read personInfoEntity.name
                    personInfoEntityName = personInfoEntity.getName();
                }
        }
        // A null entity leaves all five locals null, so the five TextViews are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, personInfoEntityUserAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, personInfoEntityBirthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.comment, personInfoEntityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, personInfoEntityNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qianming, personInfoEntityPersonalSign);
        }
        // Listeners are attached only on a full invalidate. Row to source id: save 1, head 2, five
        // 3, six 4, nation 5, sign 6.
        if ((dirtyFlags & 0x4L) != 0) {

            this.relativeLayoutFive.setOnClickListener(mCallback198);
            this.relativeLayoutHead.setOnClickListener(mCallback197);
            this.relativeLayoutNation.setOnClickListener(mCallback200);
            this.relativeLayoutSign.setOnClickListener(mCallback201);
            this.relativeLayoutSix.setOnClickListener(mCallback199);
            this.save.setOnClickListener(mCallback196);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Set last, using the value computed in the first block under the same 0x7 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sex, sexPersonalInforEventsSex);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six source ids run the same steps: read the current handler, skip the call if it is
        // null, and otherwise pass the clicked view. personalJump can tell the rows apart only
        // through that view.
        boolean personalInforEventsNotNull;
        switch(sourceId) {
            case 1: {
                // personalInforEvents
                com.i500m.i500social.components.personals.events.PersonalInforEvents personalInforEvents = mPersonalInforEvents;
                // personalInforEvents != null
                personalInforEventsNotNull = personalInforEvents != null;

                if (personalInforEventsNotNull) {
                    // personalInforEvents.personalJump(callbackArg_0)
                    personalInforEvents.personalJump(callbackArg_0);
                }
                break;
            }
            case 2: {
                // personalInforEvents
                com.i500m.i500social.components.personals.events.PersonalInforEvents personalInforEvents = mPersonalInforEvents;
                // personalInforEvents != null
                personalInforEventsNotNull = personalInforEvents != null;

                if (personalInforEventsNotNull) {
                    // personalInforEvents.personalJump(callbackArg_0)
                    personalInforEvents.personalJump(callbackArg_0);
                }
                break;
            }
            case 3: {
                // personalInforEvents
                com.i500m.i500social.components.personals.events.PersonalInforEvents personalInforEvents = mPersonalInforEvents;
                // personalInforEvents != null
                personalInforEventsNotNull = personalInforEvents != null;

                if (personalInforEventsNotNull) {
                    // personalInforEvents.personalJump(callbackArg_0)
                    personalInforEvents.personalJump(callbackArg_0);
                }
                break;
            }
            case 4: {
                // personalInforEvents
                com.i500m.i500social.components.personals.events.PersonalInforEvents personalInforEvents = mPersonalInforEvents;
                // personalInforEvents != null
                personalInforEventsNotNull = personalInforEvents != null;

                if (personalInforEventsNotNull) {
                    // personalInforEvents.personalJump(callbackArg_0)
                    personalInforEvents.personalJump(callbackArg_0);
                }
                break;
            }
            case 5: {
                // personalInforEvents
                com.i500m.i500social.components.personals.events.PersonalInforEvents personalInforEvents = mPersonalInforEvents;
                // personalInforEvents != null
                personalInforEventsNotNull = personalInforEvents != null;

                if (personalInforEventsNotNull) {
                    // personalInforEvents.personalJump(callbackArg_0)
                    personalInforEvents.personalJump(callbackArg_0);
                }
                break;
            }
            case 6: {
                // personalInforEvents
                com.i500m.i500social.components.personals.events.PersonalInforEvents personalInforEvents = mPersonalInforEvents;
                // personalInforEvents != null
                personalInforEventsNotNull = personalInforEvents != null;

                if (personalInforEventsNotNull) {
                    // personalInforEvents.personalJump(callbackArg_0)
                    personalInforEvents.personalJump(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates and wraps the root through bind.
        return bind(inflater.inflate(R.layout.activity_personal_information, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, honouring the parent and
        // attach flag.
        return android.databinding.DataBindingUtil.<ActivityPersonalInformationBinding>inflate(inflater, R.layout.activity_personal_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalInformationBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match the layout's marker. Any other view, or one already re-tagged,
        // fails with a RuntimeException instead of a bad cast later.
        if (!"layout/activity_personal_information_0".equals(view.getTag())) {
            // the view tag isn't correct
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInformationBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): personalInforEvents
        flag 1 (0x2L): personInfoEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
