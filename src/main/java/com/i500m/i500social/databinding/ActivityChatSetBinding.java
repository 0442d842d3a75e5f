/*
 * Connects the chat settings layout to a TIMUserProfile: the views are found once in the
 * constructor, and the profile's face URL and nickname are pushed into the head image and the
 * nickname text. Setting the profile or calling invalidateAll sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and copies
 * the profile values into the views. The static inflate and bind methods are the entry points, and
 * each path reaches the constructor through bind or DataBindingUtil.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.tencent.TIMUserProfile;

public class ActivityChatSetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; slots 0 to 2 are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout contentChatSet;
    public final HeadFrameView head;
    public final CheckBox isBlack;
    private final TextView nickNameView;
    public final ImageView postDetailBack;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout relativeLayoutBlackList;
    public final RelativeLayout relativeLayoutClearChat;
    public final RelativeLayout title;
    private TIMUserProfile mTIMUserProfile;
    /**
     * Bit 0x1 means the profile changed and bit 0x2 means a full rebind; starting at -1 leaves
     * every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.post_detail_back, 4);
        sViewsWithIds.put(R.id.relative_layout, 5);
        sViewsWithIds.put(R.id.relative_layout_black_list, 6);
        sViewsWithIds.put(R.id.is_black, 7);
        sViewsWithIds.put(R.id.relative_layout_clear_chat, 8);
    }
    public ActivityChatSetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 9 slots, one per index cast below, so each cast
        // reads the view recorded at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.contentChatSet = (RelativeLayout) bindings[0];
        // Tags are cleared only on the three bound views (slots 0, 1 and 2), removing the binding
        // markers mapBindings read; the id-only views keep their tags.
        this.contentChatSet.setTag(null);
        this.head = (HeadFrameView) bindings[1];
        this.head.setTag(null);
        this.isBlack = (CheckBox) bindings[7];
        this.nickNameView = (TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.postDetailBack = (ImageView) bindings[4];
        this.relativeLayout = (RelativeLayout) bindings[5];
        this.relativeLayoutBlackList = (RelativeLayout) bindings[6];
        this.relativeLayoutClearChat = (RelativeLayout) bindings[8];
        this.title = (RelativeLayout) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first pass fills the head and nickname even if no profile
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id but 113, the same id setTIMUserProfile reports through
        // notifyPropertyChanged, so callers can tell an unknown variable was ignored.
        boolean variableSet = true;
        switch(variableId) {
            case 113 :
                setTIMUserProfile((TIMUserProfile) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag so the pass scheduled by requestRebind reads the new
     * profile; a null profile is accepted.
     */
    public void setTIMUserProfile(@Nullable TIMUserProfile TIMUserProfile) {
        this.mTIMUserProfile = TIMUserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Nullable
    public TIMUserProfile getTIMUserProfile() {
        return mTIMUserProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as the setters means a setter running
            // during this pass sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tIMUserProfileFaceUrl = null;
        TIMUserProfile tIMUserProfile = mTIMUserProfile;
        String tIMUserProfileNickName = null;

        // Either bit passes the 0x3 mask: after setTIMUserProfile the flags are 0x1 and 0x1 & 0x3
        // is 1, after invalidateAll they are 0x2 and 0x2 & 0x3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null profile both strings stay null and are still handed to the views below.
            if (tIMUserProfile != null) {
                // read TIMUserProfile.faceUrl
                tIMUserProfileFaceUrl = tIMUserProfile.getFaceUrl();
                // read TIMUserProfile.nickName
                tIMUserProfileNickName = tIMUserProfile.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.head, tIMUserProfileFaceUrl);
            TextViewBindingAdapter.setText(this.nickNameView, tIMUserProfileNickName);
        }
    }
    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChatSetBinding)DataBindingUtil.<ActivityChatSetBinding>inflate(inflater, R.layout.activity_chat_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_chat_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChatSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout and must match; a view from another layout, or one with no
        // tag, fails here with a RuntimeException quoting the tag it has.
        if (!"layout/activity_chat_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatSetBinding(bindingComponent, view);
    }
}
