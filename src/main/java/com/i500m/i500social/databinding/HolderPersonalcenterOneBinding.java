/*
 * Binds a personal-center header layout to two variables, an events object and a person-info
 * entity, and keeps its views in step with them. The setters store a variable, set a dirty bit and
 * request a rebind; executeBindings later takes those bits, works out visibility and text from the
 * entity's ismy flag and the events object's isFriend and getSign results, and writes them to the
 * views. All five click listeners go through _internalCallbackOnClick, which forwards to the
 * events object's chat method with the current entity. Static inflate and bind methods build an
 * instance either from the layout resource or from a view that was already inflated and carries
 * the matching root tag.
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
import com.i500m.i500social.components.home.envents.HomeNerborEvents;
import com.i500m.i500social.components.personals.events.PersonalCenterEvents;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.view.NoScrollGridView;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;

/**
 * Implements OnClickListener.Listener so each wrapped click listener reports back here with its
 * own source id.
 */
public class HolderPersonalcenterOneBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 9 to 16 of the bindings array; slots 0 to 8 hold the tagged views
     * that carry expressions or listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hv_portrait_no, 9);
        sViewsWithIds.put(R.id.tv_user_nickname, 10);
        sViewsWithIds.put(R.id.personcenter_sex, 11);
        sViewsWithIds.put(R.id.info, 12);
        sViewsWithIds.put(R.id.age, 13);
        sViewsWithIds.put(R.id.constellation, 14);
        sViewsWithIds.put(R.id.life_ic, 15);
        sViewsWithIds.put(R.id.gridview, 16);
    }
    // views
    @NonNull
    public final TextView age;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView constellation;
    @NonNull
    public final ImageView editPersonInfo;
    @NonNull
    public final ImageView friendImageViewGrade;
    @NonNull
    public final NoScrollGridView gridview;
    @NonNull
    public final HeadFrameView hvPortraitNo;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final ImageView lifeIc;
    /**
     * Root of the layout (slot 0); its tag is checked in bind before any instance is built.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView otherImage;
    @NonNull
    public final RelativeLayout otherLlayout;
    @NonNull
    public final TextView personcenterQianming;
    @NonNull
    public final ImageView personcenterSex;
    @NonNull
    public final TextView tvUserNickname;
    // variables
    @Nullable
    private PersonalCenterEvents mPersonalCenterEvents;
    /**
     * Read on every pass of executeBindings and on every click; null yields default values (ismy
     * false, null strings) rather than an exception in this class.
     */
    @Nullable
    private PersonInfoEntity mPersonInfoEntity;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Source ids are 1 for back, 2 for editPersonInfo, 3 for otherImage, 4 for imageView3 and 5
     * for imageView4, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback29;
    // dirty flags: 0x1 events, 0x2 entity, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves all 17 views from the root in one pass, then creates the listeners and schedules a
     * first full bind.
     */
    public HolderPersonalcenterOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.age = (android.widget.TextView) bindings[13];
        this.back = (android.widget.ImageView) bindings[3];
        // The tag was only needed to find this view during mapBindings, so it is cleared once the
        // view is stored.
        this.back.setTag(null);
        this.constellation = (android.widget.TextView) bindings[14];
        this.editPersonInfo = (android.widget.ImageView) bindings[4];
        this.editPersonInfo.setTag(null);
        this.friendImageViewGrade = (android.widget.ImageView) bindings[1];
        this.friendImageViewGrade.setTag(null);
        this.gridview = (com.i500m.i500social.view.NoScrollGridView) bindings[16];
        this.hvPortraitNo = (com.i500m.i500social.view.HeadFrameView) bindings[9];
        this.imageView3 = (android.widget.ImageView) bindings[7];
        this.imageView3.setTag(null);
        this.imageView4 = (android.widget.ImageView) bindings[8];
        this.imageView4.setTag(null);
        this.info = (android.widget.LinearLayout) bindings[12];
        this.lifeIc = (android.widget.ImageView) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherImage = (android.widget.ImageView) bindings[5];
        this.otherImage.setTag(null);
        this.otherLlayout = (android.widget.RelativeLayout) bindings[6];
        this.otherLlayout.setTag(null);
        this.personcenterQianming = (android.widget.TextView) bindings[2];
        this.personcenterQianming.setTag(null);
        this.personcenterSex = (android.widget.ImageView) bindings[11];
        this.tvUserNickname = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 3);
        // Replaces the all-ones starting value with the full-rebind bit, so the first
        // executeBindings wires listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes all three masks (0x7, 0x6
                // and 0x4), so any bits it overwrites would have run anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 85 and 83 match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (85 == variableId) {
            setPersonalCenterEvents((PersonalCenterEvents) variable);
        }
        else if (83 == variableId) {
            setPersonInfoEntity((PersonInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonalCenterEvents(@Nullable PersonalCenterEvents PersonalCenterEvents) {
        this.mPersonalCenterEvents = PersonalCenterEvents;
        synchronized(this) {
            // Bit 0x1 is under the lock so it merges with bits set concurrently and with the
            // snapshot taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners first, then asks for a rebind, which runs
        // executeBindings later rather than at once.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Nullable
    public PersonalCenterEvents getPersonalCenterEvents() {
        return mPersonalCenterEvents;
    }

    /**
     * Changing the entity sets 0x2, which reaches every block in executeBindings, including the
     * level grade and the ismy-driven visibility.
     */
    public void setPersonInfoEntity(@Nullable PersonInfoEntity PersonInfoEntity) {
        this.mPersonInfoEntity = PersonInfoEntity;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a setter call during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int personInfoEntityIsMyViewVISIBLEViewGONE = 0;
        int personalCenterEventsIsFriendViewVISIBLEViewGONE = 0;
        java.lang.String personInfoEntityLevelName = null;
        boolean personalCenterEventsIsFriend = false;
        int personInfoEntityIsMyViewGONEViewVISIBLE = 0;
        java.lang.String personalCenterEventsGetSign = null;
        java.lang.String mPersonInfoEntityIsFriend = null;
        com.i500m.i500social.components.personals.events.PersonalCenterEvents personalCenterEvents = mPersonalCenterEvents;
        boolean personInfoEntityIsMy = false;
        int personalCenterEventsIsFriendViewGONEViewVISIBLE = 0;
        java.lang.String personInfoEntityPersonalSign = null;
        com.garrolia.library.entries.personinfo.PersonInfoEntity personInfoEntity = mPersonInfoEntity;

        // 0x7 covers any change: either variable or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // The level name feeds only the grade image, so it is read only when the entity
            // changed or on a full rebind (mask 0x6).
            if ((dirtyFlags & 0x6L) != 0) {
                if (personInfoEntity != null) {
                    // read personInfoEntity.level_name
                    personInfoEntityLevelName = personInfoEntity.getLevel_name();
                }
            }
                // These three fields are read whenever anything is dirty, because isFriend and
                // getSign below depend on both variables.
                if (personInfoEntity != null) {
                    // read personInfoEntity.is_friend
                    mPersonInfoEntityIsFriend = personInfoEntity.getIs_friend();
                    // read personInfoEntity.ismy
                    personInfoEntityIsMy = personInfoEntity.ismy;
                    // read personInfoEntity.personal_sign
                    personInfoEntityPersonalSign = personInfoEntity.getPersonal_sign();
                }
            // The extra bits set here and below go only into the local copy, so they never reach
            // mDirtyFlags.
            if ((dirtyFlags & 0x6L) != 0) {
                if(personInfoEntityIsMy) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: ismy true gives editPersonInfo VISIBLE and otherLlayout GONE; ismy false,
            // or a null entity, gives the reverse.
            if ((dirtyFlags & 0x6L) != 0) {
                // personInfoEntity.ismy ? View.VISIBLE : View.GONE
                personInfoEntityIsMyViewVISIBLEViewGONE = personInfoEntityIsMy ? android.view.View.VISIBLE : android.view.View.GONE;
                // personInfoEntity.ismy ? View.GONE : View.VISIBLE
                personInfoEntityIsMyViewGONEViewVISIBLE = personInfoEntityIsMy ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // With a null events object both results keep their defaults: isFriend false and a
            // null sign.
            if (personalCenterEvents != null) {
                // read personalCenterEvents.isFriend(personInfoEntity.is_friend, personInfoEntity.ismy)
                personalCenterEventsIsFriend = personalCenterEvents.isFriend(mPersonInfoEntityIsFriend, personInfoEntityIsMy);
                // read personalCenterEvents.getSign(personInfoEntity.personal_sign, personInfoEntity.ismy)
                personalCenterEventsGetSign = personalCenterEvents.getSign(personInfoEntityPersonalSign, personInfoEntityIsMy);
            }
            // Example: isFriend true shows otherImage and hides imageView3; false, including when
            // there is no events object, does the opposite.
            if ((dirtyFlags & 0x7L) != 0) {
                if(personalCenterEventsIsFriend) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // personalCenterEvents.isFriend(...) ? View.VISIBLE : View.GONE
                personalCenterEventsIsFriendViewVISIBLEViewGONE = personalCenterEventsIsFriend ? android.view.View.VISIBLE : android.view.View.GONE;

                // personalCenterEvents.isFriend(...) ? View.GONE : View.VISIBLE
                personalCenterEventsIsFriendViewGONEViewVISIBLE = personalCenterEventsIsFriend ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are attached only on a full rebind; they read the current variables at click
        // time, so later setter calls need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback27);
            this.editPersonInfo.setOnClickListener(mCallback28);
            this.imageView3.setOnClickListener(mCallback30);
            this.imageView4.setOnClickListener(mCallback31);
            this.otherImage.setOnClickListener(mCallback29);
        }
        // Example: after only setPersonalCenterEvents (0x1) this block is skipped, leaving
        // editPersonInfo, the grade and otherLlayout as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.editPersonInfo.setVisibility(personInfoEntityIsMyViewVISIBLEViewGONE);
            // Receives a null level name when the entity is null.
            HomeNerborEvents.showGrade(this.friendImageViewGrade, personInfoEntityLevelName);
            this.otherLlayout.setVisibility(personInfoEntityIsMyViewGONEViewVISIBLE);
        }
        // Runs on any change, since these values combine both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageView3.setVisibility(personalCenterEventsIsFriendViewGONEViewVISIBLE);
            this.otherImage.setVisibility(personalCenterEventsIsFriendViewVISIBLEViewGONE);
            // Sets the signature text from getSign, which is null when there is no events object.
            TextViewBindingAdapter.setText(this.personcenterQianming, personalCenterEventsGetSign);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // personalCenterEvents != null
        boolean personalCenterEventsJavaLangObjectNull = false;
        // personalCenterEvents
        com.i500m.i500social.components.personals.events.PersonalCenterEvents personalCenterEvents = mPersonalCenterEvents;
        // personInfoEntity
        com.garrolia.library.entries.personinfo.PersonInfoEntity personInfoEntity = mPersonInfoEntity;

        // Every case calls chat with the clicked view and the entity read at the top; with no
        // events object the click does nothing.
        switch(sourceId) {
            case 1: {
                // personalCenterEvents != null
                personalCenterEventsJavaLangObjectNull = (personalCenterEvents) != (null);
                if (personalCenterEventsJavaLangObjectNull) {
                    personalCenterEvents.chat(callbackArg_0, personInfoEntity);
                }
                break;
            }
            case 2: {
                // personalCenterEvents != null
                personalCenterEventsJavaLangObjectNull = (personalCenterEvents) != (null);
                if (personalCenterEventsJavaLangObjectNull) {
                    personalCenterEvents.chat(callbackArg_0, personInfoEntity);
                }
                break;
            }
            case 3: {
                // personalCenterEvents != null
                personalCenterEventsJavaLangObjectNull = (personalCenterEvents) != (null);
                if (personalCenterEventsJavaLangObjectNull) {
                    personalCenterEvents.chat(callbackArg_0, personInfoEntity);
                }
                break;
            }
            case 4: {
                // personalCenterEvents != null
                personalCenterEventsJavaLangObjectNull = (personalCenterEvents) != (null);
                if (personalCenterEventsJavaLangObjectNull) {
                    personalCenterEvents.chat(callbackArg_0, personInfoEntity);
                }
                break;
            }
            case 5: {
                // personalCenterEvents != null
                personalCenterEventsJavaLangObjectNull = (personalCenterEvents) != (null);
                if (personalCenterEventsJavaLangObjectNull) {
                    personalCenterEvents.chat(callbackArg_0, personInfoEntity);
                }
                break;
            }
        }
    }

    /**
     * With a parent, inflation goes through DataBindingUtil with the default component, so
     * attachToRoot is honored.
     */
    @NonNull
    public static HolderPersonalcenterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate returns a binding of this type because the layout id is fixed to
     * holder_personalcenter_one.
     */
    @NonNull
    public static HolderPersonalcenterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HolderPersonalcenterOneBinding)DataBindingUtil.<HolderPersonalcenterOneBinding>inflate(inflater, R.layout.holder_personalcenter_one, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent the view is inflated detached (null root, not attached) and then bound
     * directly.
     */
    @NonNull
    public static HolderPersonalcenterOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderPersonalcenterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.holder_personalcenter_one, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component; the view must be the root of this layout.
     */
    @NonNull
    public static HolderPersonalcenterOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderPersonalcenterOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies which layout the view came from; any other view, including one
        // with no tag, fails here with a RuntimeException.
        if (!"layout/holder_personalcenter_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderPersonalcenterOneBinding(bindingComponent, view);
    }
}
