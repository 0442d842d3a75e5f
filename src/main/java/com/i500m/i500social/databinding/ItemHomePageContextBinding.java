/*
 * Exposes the views of one item_home_page_context row as public fields: an avatar image, nickname,
 * creation time and title texts, a row of three images, and two count texts. It declares no
 * binding variables, so callers fill these views directly through the fields. The dirty-flag
 * methods keep the usual order: the constructor invalidates, which requests a rebind, and
 * executeBindings then only clears the flag.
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
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.view.RoundImage;

public class ItemHomePageContextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view except the root is found by id through this table, in slots 1 to 10. None of
        // them has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_nickname, 2);
        sViewsWithIds.put(R.id.tv_create_time, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_image, 5);
        sViewsWithIds.put(R.id.iv_home_list_img1, 6);
        sViewsWithIds.put(R.id.iv_home_list_img2, 7);
        sViewsWithIds.put(R.id.iv_home_list_img3, 8);
        sViewsWithIds.put(R.id.praise_people_number, 9);
        sViewsWithIds.put(R.id.eye_people_number, 10);
    }

    @NonNull
    public final TextView eyePeopleNumber;
    @NonNull
    public final ImageView ivHomeListImg1;
    @NonNull
    public final ImageView ivHomeListImg2;
    @NonNull
    public final ImageView ivHomeListImg3;
    @NonNull
    public final LinearLayout llImage;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView praisePeopleNumber;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserNickname;
    @NonNull
    public final RoundImage userAvatar;

    public ItemHomePageContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: slot 0 is the root, and slots 1 to 10 match the ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.eyePeopleNumber = (TextView) bindings[10];
        this.ivHomeListImg1 = (ImageView) bindings[6];
        this.ivHomeListImg2 = (ImageView) bindings[7];
        this.ivHomeListImg3 = (ImageView) bindings[8];
        this.llImage = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.praisePeopleNumber = (TextView) bindings[9];
        this.tvCreateTime = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        this.tvUserNickname = (TextView) bindings[2];
        this.userAvatar = (RoundImage) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first pass has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this class ever sets, so the flags are either 0x1 or 0.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: any id is reported as set and the value is discarded, so nothing
        // passed here reaches a view.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the super constructor, so every call returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only takes and clears the flags. No view is written, so text and images stay
        // whatever callers last set on the public fields.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomePageContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomePageContextBinding>inflate(inflater, R.layout.item_home_page_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomePageContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then bind checks the root tag before the binding
        // is built.
        return bind(inflater.inflate(R.layout.item_home_page_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomePageContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_interact_with_me_0-style marker for this layout,
        // layout/item_home_page_context_0. Otherwise a RuntimeException quoting the tag it found
        // is thrown.
        if (!"layout/item_home_page_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomePageContextBinding(bindingComponent, view);
    }
}
