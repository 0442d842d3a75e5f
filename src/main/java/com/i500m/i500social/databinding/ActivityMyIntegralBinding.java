/*
 * Binds a PersonInfoEntity to the my-integral layout. Construction maps the layout's views into
 * public fields and schedules a first pass. setPersonInfoEntity, or setVariable with id 83, stores
 * a new entity and marks it dirty. executeBindings later reads the level name, score and level
 * gradation to update two level images and the tvPop text. All scheduling goes through
 * mDirtyFlags, a bit set guarded by this object's lock: the setter and invalidateAll raise bits
 * and executeBindings consumes them. The static inflate and bind methods are the entry points, and
 * each ends in the constructor after bind checks the root view's tag.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.envents.HomeNerborEvents;
import com.i500m.i500social.view.AutoTabLayout;
import com.i500m.i500social.view.CustomProcess;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.x91tec.appshelf.converter.TextUtils;

public class ActivityMyIntegralBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 4 to 10 of the array returned by mapBindings. Slots 0 to 3
     * hold the root, leave1, leave2 and tvPop, the views this class writes to, and those are
     * located through their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.Title, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
        sViewsWithIds.put(R.id.my_progressBar, 7);
        sViewsWithIds.put(R.id.process, 8);
        sViewsWithIds.put(R.id.integral_tablayout, 9);
        sViewsWithIds.put(R.id.integral_iv, 10);
    }

    /**
     * Bit 1 marks a new PersonInfoEntity and bit 2 a full invalidation. Bits 4 and 8 are only set
     * on the local copy in executeBindings, to choose the tvPop branch. Starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private PersonInfoEntity mPersonInfoEntity;
    @NonNull
    public final TextView Title;
    @NonNull
    public final RelativeLayout activityMyIntegral;
    @NonNull
    public final ImageView integralIv;
    @NonNull
    public final AutoTabLayout integralTablayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView leave1;
    @NonNull
    public final ImageView leave2;
    @NonNull
    public final ProgressBar myProgressBar;
    @NonNull
    public final CustomProcess process;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvPop;

    public ActivityMyIntegralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the total slot count, covering indices 0 to 10 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[5];
        this.activityMyIntegral = (RelativeLayout) bindings[0];
        // Tags on the root, leave1, leave2 and tvPop are cleared once those views are mapped.
        this.activityMyIntegral.setTag(null);
        this.integralIv = (ImageView) bindings[10];
        this.integralTablayout = (AutoTabLayout) bindings[9];
        this.ivBack = (ImageView) bindings[4];
        this.leave1 = (ImageView) bindings[1];
        this.leave1.setTag(null);
        this.leave2 = (ImageView) bindings[2];
        this.leave2.setTag(null);
        this.myProgressBar = (ProgressBar) bindings[7];
        this.process = (CustomProcess) bindings[8];
        this.tvAdd = (TextView) bindings[6];
        this.tvPop = (TextView) bindings[3];
        this.tvPop.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views show the initial, null entity state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone is enough: every binding block in
            // executeBindings tests bits 1 or 2 through the mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, that is, until executeBindings has copied and cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 83 is the same id the setter passes to notifyPropertyChanged. Any other id returns false
        // so the caller can look elsewhere. A value of the wrong type fails the cast with
        // ClassCastException.
        if (83 == variableId) {
            setPersonInfoEntity((PersonInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entity, which may be null, then sets bit 1, notifies listeners of property 83 and
     * asks for a rebind. The views change only when executeBindings later runs.
     */
    public void setPersonInfoEntity(@Nullable PersonInfoEntity PersonInfoEntity) {
        this.mPersonInfoEntity = PersonInfoEntity;
        synchronized (this) {
            mDirtyFlags |= 1;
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter call made during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringLevelNamePersonInfoEntity = null;
        PersonInfoEntity PersonInfoEntity = mPersonInfoEntity;
        String javaLangStringScorePersonInfoEntity = null;
        String PersonInfoEntityScore = null;
        boolean javaLangStringsLevelNamePersonI = false;
        String PersonInfoEntityLevelGradation = null;
        String javaLangStringItegralFloat = null;
        String javaLangStringItegralFloatItegralI = null;
        String tvPopText = null;

        // Runs when the entity changed or everything was invalidated. It reads the level name and
        // score, leaving both null for a null entity, then marks bit 8 if TextUtils judges the
        // score empty and bit 4 otherwise.
        if ((dirtyFlags & 3) != 0) {
            if (PersonInfoEntity != null) {
                // read PersonInfoEntity.level_name
                javaLangStringLevelNamePersonInfoEntity = PersonInfoEntity.getLevel_name();
                // read PersonInfoEntity.score
                javaLangStringScorePersonInfoEntity = PersonInfoEntity.getScore();
            }
            javaLangStringsLevelNamePersonI = TextUtils.isEmpty(javaLangStringScorePersonInfoEntity);
            if ((dirtyFlags & 3) != 0) {
                if (javaLangStringsLevelNamePersonI) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }

        // Only a non-empty score builds the fraction text. For example, score "120" and
        // level_gradation "500" give "120/500".
        if ((dirtyFlags & 4) != 0) {

                // read PersonInfoEntity.score + "/"
                PersonInfoEntityScore = javaLangStringScorePersonInfoEntity;
            javaLangStringItegralFloat = PersonInfoEntityScore + "/";
            if (PersonInfoEntity != null) {
                // read PersonInfoEntity.level_gradation
                PersonInfoEntityLevelGradation = PersonInfoEntity.getLevel_gradation();
            }
            // read (PersonInfoEntity.score + "/") + (PersonInfoEntity.level_gradation)
            javaLangStringItegralFloatItegralI = javaLangStringItegralFloat + PersonInfoEntityLevelGradation;
        }

        // An empty score is shown as it is. Otherwise tvPop gets the fraction built above.
        if ((dirtyFlags & 3) != 0) {

                // read TextUtils.isEmpty(PersonInfoEntity.score) ? (PersonInfoEntity.score) : ((PersonInfoEntity.score + "/") + (PersonInfoEntity.level_gradation))
                tvPopText = javaLangStringsLevelNamePersonI ? javaLangStringScorePersonInfoEntity : javaLangStringItegralFloatItegralI;
        }
        // leave1 and leave2 both receive the level name through the HomeNerborEvents helpers, and
        // tvPop receives the text picked above.
        if ((dirtyFlags & 3) != 0) {

            HomeNerborEvents.showGrade(this.leave1, javaLangStringLevelNamePersonInfoEntity);
            HomeNerborEvents.showGradeV(this.leave2,javaLangStringLevelNamePersonInfoEntity);
            TextViewBindingAdapter.setText(this.tvPop, tvPopText);
        }
    }
    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_my_integral through DataBindingUtil, attaching it to root only if
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyIntegralBinding) DataBindingUtil.<ActivityMyIntegralBinding>inflate(inflater, R.layout.activity_my_integral, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and routes the view through bind, so the tag check applies.
     */
    @NonNull
    public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_integral, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyIntegralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_my_integral_0". A view from any other
        // layout throws RuntimeException before any field is cast.
        if (!"layout/activity_my_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyIntegralBinding(bindingComponent, view);
    }
}
