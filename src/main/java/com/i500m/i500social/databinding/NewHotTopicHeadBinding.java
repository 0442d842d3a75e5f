/*
 * Binds the new_hot_topic_head layout, which has an ImageView and two TextViews under a
 * LinearLayout root, plus three nullable variables. Callers set the variables through setVariable
 * or the typed setters; each setter stores the value, marks the binding dirty and requests a
 * rebind. executeBindings then copies the topic bean's name and description into the text views
 * and attaches one shared click listener to the image. A click on the image returns through
 * _internalCallbackOnClick, which passes the view and the bean's id and name to the stored
 * AllHomeRangeActivityEvent handler. All dirty-flag access is guarded by the binding's own lock.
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

public class NewHotTopicHeadBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings returns. For example, topic_name
        // goes to slot 2, so the constructor reads topicName from bindings[2].
        sViewsWithIds.put(com.i500m.i500social.R.id.iv_neighbor_mores, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.topic_name, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.topic_description, 3);
    }

    @NonNull
    public final android.widget.ImageView ivNeighborMores;
    @NonNull
    public final android.widget.TextView topicDescription;
    @NonNull
    public final android.widget.TextView topicName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.i500m.i500social.components.find.envents.LiftCircleEvents mLiftCircleEvents;
    @Nullable
    private com.i500m.i500social.components.find.envents.AllHomeRangeActivityEvent mAllHomeRangeEvent;
    @Nullable
    private com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean mCategorytopicBean;
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1;

    public NewHotTopicHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
        this.ivNeighborMores = (android.widget.ImageView) bindings[1];
        this.topicDescription = (android.widget.TextView) bindings[3];
        this.topicName = (android.widget.TextView) bindings[2];
        // One listener instance is created here and reattached on every rebind. Its clicks arrive
        // in _internalCallbackOnClick with source id 1.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit stands for a full rebind. executeBindings applies every binding whatever
            // bit is set, so any nonzero flag has the same effect.
            mDirtyFlags = 0x8L;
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
        // The id is matched against the three BR ids. Any other id changes nothing and yields
        // false.
        if (com.i500m.i500social.BR.liftCircleEvents == variableId) {
            setLiftCircleEvents((com.i500m.i500social.components.find.envents.LiftCircleEvents) variable);
        }
        else if (com.i500m.i500social.BR.allHomeRangeEvent == variableId) {
            setAllHomeRangeEvent((com.i500m.i500social.components.find.envents.AllHomeRangeActivityEvent) variable);
        }
        else if (com.i500m.i500social.BR.categorytopicBean == variableId) {
            setCategorytopicBean((com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiftCircleEvents(@Nullable com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mLiftCircleEvents = liftCircleEvents;
        synchronized (this) {
            // All three setters raise the same bit, so executeBindings cannot tell which variable
            // changed and reapplies everything.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.find.envents.LiftCircleEvents getLiftCircleEvents() {
        return mLiftCircleEvents;
    }

    public void setAllHomeRangeEvent(@Nullable com.i500m.i500social.components.find.envents.AllHomeRangeActivityEvent allHomeRangeEvent) {
        this.mAllHomeRangeEvent = allHomeRangeEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.find.envents.AllHomeRangeActivityEvent getAllHomeRangeEvent() {
        return mAllHomeRangeEvent;
    }

    public void setCategorytopicBean(@Nullable com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean categorytopicBean) {
        this.mCategorytopicBean = categorytopicBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean getCategorytopicBean() {
        return mCategorytopicBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the bean is read. A setter that runs after this point
            // raises the flag again and requests another rebind, so its change still reaches the
            // views.
            mDirtyFlags = 0;
        }
        // Copied to a local so that both text lookups use the same bean, even if a setter swaps it
        // meanwhile.
        com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean categorytopicBean = mCategorytopicBean;
        // A null bean passes null to setText, which a TextView shows as empty text.
        this.topicName.setText(categorytopicBean != null ? categorytopicBean.getName() : null);
        this.topicDescription.setText(categorytopicBean != null ? categorytopicBean.getDescription() : null);
        // The listener is attached on every pass, even with no bean or handler set; the null check
        // happens at click time.
        this.ivNeighborMores.setOnClickListener(mCallback1);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // With no handler set, a click on the image does nothing.
                if (mAllHomeRangeEvent != null) {
                    // The topic's id and name go along, so the post is published in this topic.
                    com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean categorytopicBean = mCategorytopicBean;
                    // A null bean sends null for both the id and the name.
                    mAllHomeRangeEvent.allHomeRangeJump(callbackArg_0,
                            categorytopicBean != null ? categorytopicBean.getId() : null,
                            categorytopicBean != null ? categorytopicBean.getName() : null);
                }
                break;
        }
    }

    @NonNull
    public static NewHotTopicHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewHotTopicHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into root as requested and
        // builds the binding from the layout id.
        return DataBindingUtil.<NewHotTopicHeadBinding>inflate(inflater, com.i500m.i500social.R.layout.new_hot_topic_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewHotTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewHotTopicHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.new_hot_topic_head, null, false), bindingComponent);
    }

    @NonNull
    public static NewHotTopicHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewHotTopicHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's marker tag. A view from another layout, or a
        // root already bound here (its tag was cleared in the constructor), throws.
        if (!"layout/new_hot_topic_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewHotTopicHeadBinding(bindingComponent, view);
    }
}
