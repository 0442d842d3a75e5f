/*
 * Wraps the inflated home-screen layout, exposing its views as fields for the code that uses it.
 * The layout declares no variables or listeners, so the binding only locates views: the
 * constructor fills a 14-slot array through mapBindings and assigns each slot to a field.
 * invalidateAll and executeBindings keep the dirty-flag cycle running, but a pass binds nothing.
 * Instances come from the static inflate and bind methods, and bind checks the root's tag before
 * constructing.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class FragmentHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 13; slot 0, the root RelativeLayout, is not in the map and is
     * found by its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_title, 1);
        sViewsWithIds.put(R.id.postback_lb, 2);
        sViewsWithIds.put(R.id.frag_neibor_community, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.iv_tohome, 5);
        sViewsWithIds.put(R.id.new_home_lin, 6);
        sViewsWithIds.put(R.id.r_jianshezhe, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.ly_image, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.yaoqinglinju, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView fragNeiborCommunity;
    @NonNull
    public final com.garrolia.library.view.ViewTitle homeTitle;
    @NonNull
    public final android.widget.HorizontalScrollView image;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivTohome;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.LinearLayout lyImage;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout newHomeLin;
    @NonNull
    public final android.widget.ImageView postbackLb;
    @NonNull
    public final android.widget.RelativeLayout rJianshezhe;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView yaoqinglinju;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 14 covers slot indices 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.fragNeiborCommunity = (android.widget.TextView) bindings[3];
        this.homeTitle = (com.garrolia.library.view.ViewTitle) bindings[1];
        this.image = (android.widget.HorizontalScrollView) bindings[8];
        this.imageView5 = (android.widget.ImageView) bindings[10];
        this.ivAdd = (android.widget.ImageView) bindings[4];
        this.ivTohome = (android.widget.ImageView) bindings[5];
        this.logo = (android.widget.ImageView) bindings[11];
        this.lyImage = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once the root has been found; the other views were found
        // by id and keep their tags.
        this.mboundView0.setTag(null);
        this.newHomeLin = (android.widget.LinearLayout) bindings[6];
        this.postbackLb = (android.widget.ImageView) bindings[2];
        this.rJianshezhe = (android.widget.RelativeLayout) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[12];
        this.yaoqinglinju = (android.widget.TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, the only times the flag is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_home without a parent, then lets bind validate the new root.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else raises a RuntimeException
        // naming the tag it found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
