/*
 * Fills a topic row with a name, a read count and a post count, taken from two bound variables: a
 * CategorytopicBean and a TopicFMEntry. The bean supplies the name and the raw read_volume and
 * count values, and the TopicFMEntry turns those raw values into the text shown in the two count
 * views. Both setters store their value, raise the same dirty bit 0x1 and request a rebind, while
 * invalidateAll uses bit 0x4. executeBindings writes the name only when a bean is present, and
 * writes the counts only when both variables are present.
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

public class ItemTopicSecondClassiseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table (name 1, read 2, post 3), not the order in which the
        // fields are declared.
        sViewsWithIds.put(com.i500m.i500social.R.id.topic_name, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.topic_read_num, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.topic_post_num, 3);
    }

    @NonNull
    public final android.widget.TextView topicName;
    @NonNull
    public final android.widget.TextView topicPostNum;
    @NonNull
    public final android.widget.TextView topicReadNum;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean mCategorytopicBean;
    @Nullable
    private com.i500m.i500social.components.find.envents.TopicFMEntry mTopicFMEntry;

    private long mDirtyFlags = -1;

    public ItemTopicSecondClassiseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topicName = (android.widget.TextView) bindings[1];
        // Read and post counts are cross-assigned by slot: topicPostNum takes slot 3 and
        // topicReadNum takes slot 2, which matches the id table.
        this.topicPostNum = (android.widget.TextView) bindings[3];
        this.topicReadNum = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full invalidation. Straight after construction the flags equal 0x4, and
            // the first rebind runs with both variables still null, which leaves all three views
            // untouched.
            mDirtyFlags = 0x4L;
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
        // Checks the bean id first, then the TopicFMEntry id. A wrong object type for either id
        // throws ClassCastException at the cast.
        if (com.i500m.i500social.BR.categorytopicBean == variableId) {
            setCategorytopicBean((com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean) variable);
        }
        else if (com.i500m.i500social.BR.topicFMEntry == variableId) {
            setTopicFMEntry((com.i500m.i500social.components.find.envents.TopicFMEntry) variable);
        }
        else {
            // Unknown ids return false and change no state.
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategorytopicBean(@Nullable com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean categorytopicBean) {
        this.mCategorytopicBean = categorytopicBean;
        synchronized (this) {
            // Shares bit 0x1 with setTopicFMEntry, so a pending flag value of 0x1 does not tell
            // which variable changed.
            mDirtyFlags |= 0x1L;
        }
        // Every set queues a rebind, but the queued rebinds collapse into one run that reads both
        // fields at that moment.
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean getCategorytopicBean() {
        return mCategorytopicBean;
    }

    public void setTopicFMEntry(@Nullable com.i500m.i500social.components.find.envents.TopicFMEntry topicFMEntry) {
        this.mTopicFMEntry = topicFMEntry;
        synchronized (this) {
            // Same bit as the bean setter. With 0x4 already pending, this makes the flags 0x5.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.find.envents.TopicFMEntry getTopicFMEntry() {
        return mTopicFMEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All bits are cleared before the views are read. A setter that runs afterwards raises
            // its bit again and queues another rebind.
            mDirtyFlags = 0;
        }
        com.garrolia.library.entries.CircleLift.NewHotTopicEntry.CategorytopicBean categorytopicBean = mCategorytopicBean;
        com.i500m.i500social.components.find.envents.TopicFMEntry topicFMEntry = mTopicFMEntry;
        // With a null bean nothing is written, so all three views keep the text from their
        // previous content.
        if (categorytopicBean != null) {
            this.topicName.setText(categorytopicBean.getName());
            // A bean without a TopicFMEntry updates the name only, and the two count views keep
            // their earlier text.
            if (topicFMEntry != null) {
                // The raw read_volume of the bean goes through TopicFMEntry, and whatever
                // getReadNumber returns is what the view shows.
                this.topicReadNum.setText(topicFMEntry.getReadNumber(categorytopicBean.getRead_volume()));
                this.topicPostNum.setText(topicFMEntry.getPostNumber(categorytopicBean.getCount()));
            }
        }
    }

    @NonNull
    public static ItemTopicSecondClassiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicSecondClassiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTopicSecondClassiseBinding>inflate(inflater, com.i500m.i500social.R.layout.item_topic_second_classise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTopicSecondClassiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicSecondClassiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_topic_second_classise, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTopicSecondClassiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicSecondClassiseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the tag "layout/item_topic_second_classise_0". Any other view is rejected with
        // a RuntimeException.
        if (!"layout/item_topic_second_classise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTopicSecondClassiseBinding(bindingComponent, view);
    }
}
