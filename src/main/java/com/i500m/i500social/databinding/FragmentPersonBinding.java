/*
 * Binds the fragment_person layout: it looks up its views once, fills the nickname, score, level,
 * avatar, visitor and family views from a PersonInfoEntity, and routes clicks on seventeen views
 * to a PersonalFragmentEvent. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits under the object lock,
 * clears them, and writes only the views whose inputs changed. The constructor must map every view
 * before any field is read, and it ends with invalidateAll so the first pass attaches all
 * listeners and fills all views. The static inflate and bind methods are the entry points, and
 * bind rejects a root view whose tag does not name this layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.envents.HomeNerborEvents;
import com.i500m.i500social.view.CustomProcess;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.x91tec.appshelf.converter.TextUtils;

/**
 * Implements the generated click Listener interface so that each of the seventeen OnClickListener
 * objects made in the constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentPersonBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry an id but no binding expression to fixed slots 26
     * to 46 of the array that mapBindings returns; slots 0 to 25 hold the views tagged for
     * binding, and every cast in the constructor depends on these slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static block and only read afterwards, when each new binding passes
        // it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_union, 26);
        sViewsWithIds.put(R.id.rl_my_integral, 27);
        sViewsWithIds.put(R.id.tv1, 28);
        sViewsWithIds.put(R.id.process, 29);
        sViewsWithIds.put(R.id.supply_hint, 30);
        sViewsWithIds.put(R.id.mine_line, 31);
        sViewsWithIds.put(R.id.demand_hint, 32);
        sViewsWithIds.put(R.id.iv_my_wallet, 33);
        sViewsWithIds.put(R.id.iv_my_family, 34);
        sViewsWithIds.put(R.id.familyGroup, 35);
        sViewsWithIds.put(R.id.iv_my_publish, 36);
        sViewsWithIds.put(R.id.iv_my_neighbor, 37);
        sViewsWithIds.put(R.id.life_jiantou, 38);
        sViewsWithIds.put(R.id.iv_my_demand, 39);
        sViewsWithIds.put(R.id.iv_my_encyclopedias, 40);
        sViewsWithIds.put(R.id.iv_my_child, 41);
        sViewsWithIds.put(R.id.iv_visitors, 42);
        sViewsWithIds.put(R.id.fangke_jiantou, 43);
        sViewsWithIds.put(R.id.iv_shardfriend, 44);
        sViewsWithIds.put(R.id.iv_set_up, 45);
        sViewsWithIds.put(R.id.iv_builder, 46);
    }
    // views
    @NonNull
    public final TextView demandHint;
    @NonNull
    public final TextView demandOrder;
    @NonNull
    public final ImageView familyGroup;
    @NonNull
    public final TextView familyNum;
    @NonNull
    public final ImageView fangkeJiantou;
    @NonNull
    public final ImageView friendImageViewGrade;
    @NonNull
    public final HeadFrameView hvPortraitNo;
    @NonNull
    public final ImageButton ivAdd;
    @NonNull
    public final ImageView ivBuilder;
    @NonNull
    public final ImageView ivMyChild;
    @NonNull
    public final ImageView ivMyDemand;
    @NonNull
    public final ImageView ivMyEncyclopedias;
    @NonNull
    public final ImageView ivMyFamily;
    @NonNull
    public final ImageView ivMyNeighbor;
    @NonNull
    public final ImageView ivMyPublish;
    @NonNull
    public final ImageView ivMyWallet;
    @NonNull
    public final ImageView ivSetUp;
    @NonNull
    public final ImageView ivShardfriend;
    @NonNull
    public final ImageView ivVisitors;
    @NonNull
    public final ImageView leave1;
    @NonNull
    public final ImageView leave2;
    @NonNull
    public final ImageView lifeJiantou;
    @NonNull
    public final ImageView lijiwanshan;
    /**
     * Root RelativeLayout of the layout, held in slot 0; it is private because the layout gives it
     * no id to expose it by.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView mineLine;
    @NonNull
    public final RelativeLayout myIntegral;
    @NonNull
    public final RelativeLayout myPersonalInfoShardfriend;
    @NonNull
    public final RelativeLayout myPersonalSettingBuilder;
    @NonNull
    public final CustomProcess process;
    @NonNull
    public final RelativeLayout rlMyChild;
    @NonNull
    public final RelativeLayout rlMyDemand;
    @NonNull
    public final RelativeLayout rlMyEncyclopedias;
    @NonNull
    public final RelativeLayout rlMyFamily;
    @NonNull
    public final RelativeLayout rlMyIntegral;
    @NonNull
    public final RelativeLayout rlMyNeighbor;
    @NonNull
    public final RelativeLayout rlMyPublish;
    @NonNull
    public final RelativeLayout rlMyWallet;
    @NonNull
    public final RelativeLayout rlSetUp;
    @NonNull
    public final RelativeLayout rlVisitors;
    @NonNull
    public final TextView serviceOrder;
    @NonNull
    public final TextView supplyHint;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvCommuniate;
    @NonNull
    public final TextView tvPop;
    @NonNull
    public final TextView tvUnion;
    @NonNull
    public final TextView tvUserNickname;
    @NonNull
    public final TextView tvVisitorsHot;
    // variables
    @Nullable
    private com.garrolia.library.entries.personinfo.PersonInfoEntity mPersonInfoEntity;
    /**
     * Click target for all seventeen callbacks and source of the isInfomation checks; while it is
     * null, clicks do nothing and both counters are hidden.
     */
    @Nullable
    private com.i500m.i500social.components.home.envents.PersonalFragmentEvent mPevent;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final View.OnClickListener mCallback51;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;

    /**
     * Pending-work bits guarded by the object lock: 0x1 means the person entity changed, 0x2 means
     * the event changed, and 0x4 means invalidateAll asked for a full pass. executeBindings adds
     * 0x8/0x10 (visitors shown/hidden), 0x20/0x40 (family shown/hidden) and 0x80/0x100 (score
     * present/empty) to its local copy. The initial -1 is replaced by invalidateAll at the end of
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Passes 0 to the superclass because the binding observes no fields. It then pulls each view
     * out of the mapped array by slot and creates the listeners before asking for the first full
     * bind.
     */
    public FragmentPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 47 slots (0 to 46), resolving tagged views by their
        // binding tags and the rest through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        this.demandHint = (TextView) bindings[32];
        this.demandOrder = (TextView) bindings[7];
        // Clearing the binding tag on each bound view leaves its tag free for other use; views
        // mapped only by id are never tagged, so they skip this step.
        this.demandOrder.setTag(null);
        this.familyGroup = (ImageView) bindings[35];
        this.familyNum = (TextView) bindings[12];
        this.familyNum.setTag(null);
        this.fangkeJiantou = (ImageView) bindings[43];
        this.friendImageViewGrade = (ImageView) bindings[9];
        this.friendImageViewGrade.setTag(null);
        this.hvPortraitNo = (HeadFrameView) bindings[8];
        this.hvPortraitNo.setTag(null);
        this.ivAdd = (ImageButton) bindings[25];
        this.ivAdd.setTag(null);
        this.ivBuilder = (ImageView) bindings[46];
        this.ivMyChild = (ImageView) bindings[41];
        this.ivMyDemand = (ImageView) bindings[39];
        this.ivMyEncyclopedias = (ImageView) bindings[40];
        this.ivMyFamily = (ImageView) bindings[34];
        this.ivMyNeighbor = (ImageView) bindings[37];
        this.ivMyPublish = (ImageView) bindings[36];
        this.ivMyWallet = (ImageView) bindings[33];
        this.ivSetUp = (ImageView) bindings[45];
        this.ivShardfriend = (ImageView) bindings[44];
        this.ivVisitors = (ImageView) bindings[42];
        this.leave1 = (ImageView) bindings[3];
        this.leave1.setTag(null);
        this.leave2 = (ImageView) bindings[4];
        this.leave2.setTag(null);
        this.lifeJiantou = (ImageView) bindings[38];
        this.lijiwanshan = (ImageView) bindings[24];
        this.lijiwanshan.setTag(null);
        // Slot 0 is the root passed in, cast to the layout's outer RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineLine = (TextView) bindings[31];
        this.myIntegral = (RelativeLayout) bindings[1];
        this.myIntegral.setTag(null);
        this.myPersonalInfoShardfriend = (RelativeLayout) bindings[21];
        this.myPersonalInfoShardfriend.setTag(null);
        this.myPersonalSettingBuilder = (RelativeLayout) bindings[23];
        this.myPersonalSettingBuilder.setTag(null);
        this.process = (CustomProcess) bindings[29];
        this.rlMyChild = (RelativeLayout) bindings[18];
        this.rlMyChild.setTag(null);
        this.rlMyDemand = (RelativeLayout) bindings[16];
        this.rlMyDemand.setTag(null);
        this.rlMyEncyclopedias = (RelativeLayout) bindings[17];
        this.rlMyEncyclopedias.setTag(null);
        this.rlMyFamily = (RelativeLayout) bindings[11];
        this.rlMyFamily.setTag(null);
        this.rlMyIntegral = (RelativeLayout) bindings[27];
        this.rlMyNeighbor = (RelativeLayout) bindings[14];
        this.rlMyNeighbor.setTag(null);
        this.rlMyPublish = (RelativeLayout) bindings[13];
        this.rlMyPublish.setTag(null);
        this.rlMyWallet = (RelativeLayout) bindings[10];
        this.rlMyWallet.setTag(null);
        this.rlSetUp = (RelativeLayout) bindings[22];
        this.rlSetUp.setTag(null);
        this.rlVisitors = (RelativeLayout) bindings[19];
        this.rlVisitors.setTag(null);
        this.serviceOrder = (TextView) bindings[6];
        this.serviceOrder.setTag(null);
        this.supplyHint = (TextView) bindings[30];
        this.tv1 = (TextView) bindings[28];
        this.tvCommuniate = (TextView) bindings[15];
        this.tvCommuniate.setTag(null);
        this.tvPop = (TextView) bindings[5];
        this.tvPop.setTag(null);
        this.tvUnion = (TextView) bindings[26];
        this.tvUserNickname = (TextView) bindings[2];
        this.tvUserNickname.setTag(null);
        this.tvVisitorsHot = (TextView) bindings[20];
        this.tvVisitorsHot.setTag(null);
        // Ties the root view to this binding so that a later bind lookup on the same view can find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id from 1 to 17, and the field number is always that id
        // plus 36 (mCallback43 has id 7). These ids are the cases in _internalCallbackOnClick, and
        // the listeners are attached only in the 0x4 pass of executeBindings.
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 16);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback53 = new android.databinding.generated.callback.OnClickListener(this, 17);
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 15);
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // Sets bit 0x4 and schedules the first pass, which both attaches listeners and computes
        // every text and visibility value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than OR-ing it in, which loses no work: 0x4 falls inside both the 0x5
        // and 0x7 masks, so a 0x4 pass recomputes everything bits 0x1 and 0x2 would.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or invalidateAll until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; the cast throws ClassCastException if
        // the value has the wrong type for that id.
        if (83 == variableId) {
            setPersonInfoEntity((com.garrolia.library.entries.personinfo.PersonInfoEntity) variable);
        }
        else if (87 == variableId) {
            setPevent((com.i500m.i500social.components.home.envents.PersonalFragmentEvent) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout declares no variable with that id, so
            // nothing was stored.
            return variableSet;
    }

    public void setPersonInfoEntity(@Nullable com.garrolia.library.entries.personinfo.PersonInfoEntity PersonInfoEntity) {
        this.mPersonInfoEntity = PersonInfoEntity;
        synchronized(this) {
            // Bit 0x1 drives the text, image and score work (mask 0x5) and the visibility work
            // (mask 0x7).
            mDirtyFlags |= 0x1L;
        }
        // Notifies any listener on this binding's properties that the variable changed before the
        // rebind is scheduled.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.personinfo.PersonInfoEntity getPersonInfoEntity() {
        return mPersonInfoEntity;
    }

    public void setPevent(@Nullable com.i500m.i500social.components.home.envents.PersonalFragmentEvent Pevent) {
        this.mPevent = Pevent;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x7: a new event re-runs the counter visibility checks
            // but rewrites no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.home.envents.PersonalFragmentEvent getPevent() {
        return mPevent;
    }

    /**
     * Returns false because no observable field is registered (the constructor passes a count of
     * 0), so no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and mDirtyFlags is zeroed in one locked step, so a setter that
        // runs during this pass leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visitorsVisibility = 0;
        java.lang.String scoreWithGradation = null;
        java.lang.String visitors = null;
        java.lang.String levelName = null;
        java.lang.String interaction = null;
        int familyVisibility = 0;
        int familyInformation = 0;
        int visitorsInformation = 0;
        java.lang.String family = null;
        boolean scoreEmpty = false;
        java.lang.String avatar = null;
        java.lang.String score = null;
        java.lang.String scoreText = null;
        java.lang.String levelGradation = null;
        java.lang.String nickname = null;
        // Each variable is read once into a local, so both variables keep a single value for the
        // whole pass even if a setter runs concurrently.
        com.garrolia.library.entries.personinfo.PersonInfoEntity personInfoEntity = mPersonInfoEntity;
        com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;

        // Any of the bits 0x1, 0x2 or 0x4 leads here. When the entity is null, visitors and family
        // stay null; when the event is null, both information results stay 0, which hides both
        // counters.
        if ((dirtyFlags & 0x7L) != 0) {
                if (personInfoEntity != null) {
                    visitors = personInfoEntity.getVisitors();
                    family = personInfoEntity.getFamily();
                }
                if (pevent != null) {
                    // The same isInfomation check runs on the visitors string and on the family
                    // string, and each int result decides only whether its own counter is shown.
                    visitorsInformation = pevent.isInfomation(visitors);
                    familyInformation = pevent.isInfomation(family);
                }

                // a zero result hides the counter
                boolean visitorsHidden = (visitorsInformation) == (0);
                boolean familyHidden = (familyInformation) == (0);
                // These bits record which branch was taken, but only in the local copy; the listed
                // view writes later in this method read the two visibility ints, not these bits.
                if((dirtyFlags & 0x7L) != 0) {
                    if(visitorsHidden) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(familyHidden) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // A zero result picks GONE, so the hidden counter takes no space in the layout;
                // any other value picks VISIBLE.
                visitorsVisibility = visitorsHidden ? View.GONE : View.VISIBLE;
                familyVisibility = familyHidden ? View.GONE : View.VISIBLE;

            // Mask 0x5 leaves out 0x2, so changing only the event skips the entity reads and the
            // text and image updates below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (personInfoEntity != null) {
                    levelName = personInfoEntity.getLevel_name();
                    interaction = personInfoEntity.getInteraction();
                    avatar = personInfoEntity.getAvatar();
                    score = personInfoEntity.getScore();
                    nickname = personInfoEntity.getNickname();
                }

                // The score-present or score-empty choice is recorded as bit 0x80 or 0x100 so the
                // formatted string is built only when a score exists.
                scoreEmpty = TextUtils.isEmpty(score);
                if((dirtyFlags & 0x5L) != 0) {
                    if(scoreEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Bit 0x80 exists only in this pass's local flags and is set only when the score is
        // non-empty; only then is the gradation read.
        if ((dirtyFlags & 0x80L) != 0) {
                if (personInfoEntity != null) {
                    levelGradation = personInfoEntity.getLevel_gradation();
                }
                // Joins score and gradation with a slash, so a score of "120" and a gradation of
                // "200" give "120/200".
                scoreWithGradation = score + '/' + levelGradation;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // An empty score is shown as it is, without the slash, and a non-empty score uses
                // the joined string; with score "120" and gradation "200", tvPop shows "120/200".
                scoreText = scoreEmpty ? score : scoreWithGradation;
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners are attached on the first pass
        // and are not attached again when only a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

                this.demandOrder.setOnClickListener(mCallback39);
                this.hvPortraitNo.setOnClickListener(mCallback40);
                this.ivAdd.setOnClickListener(mCallback53);
                this.lijiwanshan.setOnClickListener(mCallback52);
                this.myIntegral.setOnClickListener(mCallback37);
                this.myPersonalInfoShardfriend.setOnClickListener(mCallback49);
                this.myPersonalSettingBuilder.setOnClickListener(mCallback51);
                this.rlMyChild.setOnClickListener(mCallback47);
                this.rlMyDemand.setOnClickListener(mCallback45);
                this.rlMyEncyclopedias.setOnClickListener(mCallback46);
                this.rlMyFamily.setOnClickListener(mCallback42);
                this.rlMyNeighbor.setOnClickListener(mCallback44);
                this.rlMyPublish.setOnClickListener(mCallback43);
                this.rlMyWallet.setOnClickListener(mCallback41);
                this.rlSetUp.setOnClickListener(mCallback50);
                this.rlVisitors.setOnClickListener(mCallback48);
                this.serviceOrder.setOnClickListener(mCallback38);
        }
        // Writes the values read from the entity. When the entity is null, every one of these
        // locals is still null and is passed on as null to the text, grade and image helpers.
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.familyNum, family);
                // levelName feeds three views: friendImageViewGrade and leave1 go through
                // showGrade, while leave2 goes through showGradeV.
                HomeNerborEvents.showGrade(this.friendImageViewGrade, levelName);
                // Loads the avatar string into the head view through the image helper, which shows
                // a placeholder image.
                DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.hvPortraitNo, avatar);
                HomeNerborEvents.showGrade(this.leave1, levelName);
                HomeNerborEvents.showGradeV(this.leave2, levelName);
                TextViewBindingAdapter.setText(this.tvCommuniate, interaction);
                TextViewBindingAdapter.setText(this.tvPop, scoreText);
                TextViewBindingAdapter.setText(this.tvUserNickname, nickname);
                TextViewBindingAdapter.setText(this.tvVisitorsHot, visitors);
        }
        // Runs on any entity, event or full-pass change so that the counters follow both the
        // values and the event's isInfomation checks.
        if ((dirtyFlags & 0x7L) != 0) {

                this.familyNum.setVisibility(familyVisibility);
                this.tvVisitorsHot.setVisibility(visitorsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id from 1 to 17 runs the same body: read mPevent at click time and, if it
        // is set, call jumpSetActivity with the view that was clicked. That view is the only thing
        // that tells the clicks apart.
        switch(sourceId) {
            case 1: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                // mPevent is read fresh on each click, so clicks that come before setPevent, or
                // after it is set to null, are dropped.
                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 10: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 11: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 12: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 13: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 14: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 15: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 16: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 17: {
                com.i500m.i500social.components.home.envents.PersonalFragmentEvent pevent = mPevent;
                boolean pevent_JavaLangObjectNull = false;

                pevent_JavaLangObjectNull = (pevent) != (null);
                if (pevent_JavaLangObjectNull) {
                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the app-wide default binding component; this variant and the next one use the given
     * parent for layout parameters and attach to it only if attachToRoot is true.
     */
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for its root; the cast
        // assumes this layout id maps to this class.
        return (FragmentPersonBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the new root through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_person, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that layout processing gives this layout; any other view,
        // including one with a null tag, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_person_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonBinding(bindingComponent, view);
    }
}
