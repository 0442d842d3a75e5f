/*
 * Binds one search-result row: a root LinearLayout, an image, a text view and two views named bac
 * and title that are found only by id. setAboutBean stores the bean, sets flag 0x1 and requests a
 * rebind. invalidateAll sets flag 0x2 instead. executeBindings runs for either bit and reads the
 * bean's name and image url. It then loads the image through DrawableLoadingWrapper with a
 * placeholder and sets the text. A null bean passes null for both values. The static inflate and
 * bind helpers check the root tag and then construct the binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.find.SearchResultEntry;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ItemSearchContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // bac and title carry no expressions, so these entries put them in slots 3 and 4 of the
        // mapped array.
        sViewsWithIds.put(R.id.bac, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    // views
    @NonNull
    public final LinearLayout bac;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private SearchResultEntry.AboutBean mAboutBean;

    /**
     * mboundView0 to mboundView2 are the views that hold binding expressions, in slots 0 to 2.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // runtime
    private long mDirtyFlags = -1;

    public ItemSearchContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: three tagged views plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bac = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // title, like bac, keeps its tag because it was found by id rather than by layout tag.
        this.title = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the first pass write the image and text even when no bean has been
            // set, and then both values are null.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false, and an object of the wrong type
        // throws ClassCastException.
        if (9 == variableId) {
            setAboutBean((SearchResultEntry.AboutBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutBean(@Nullable SearchResultEntry.AboutBean AboutBean) {
        this.mAboutBean = AboutBean;
        synchronized (this) {
            // Unlike a listener-only binding, this bit does cause view work, because the views
            // show the bean's contents.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public SearchResultEntry.AboutBean getAboutBean() {
        return mAboutBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered on the bean. Changing name or imgurl on the same object does
        // not refresh the row until setAboutBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read variable
        String aboutBeanName = null;
        SearchResultEntry.AboutBean aboutBean = mAboutBean;
        String aboutBeanImgurl = null;

        // The mask 0x3 covers both bits. For example, 0x1 after setAboutBean or 0x2 after
        // invalidateAll both enter, but a null bean skips the getters.
        if ((dirtyFlags & 0x3L) != 0 && aboutBean != null) {
            // read aboutBean.name and aboutBean.imgurl
            aboutBeanName = aboutBean.getName();
            aboutBeanImgurl = aboutBean.getImgurl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together on every pass that enters, so a new bean always
            // replaces the old image and text as a pair.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView1, aboutBeanImgurl);
            TextViewBindingAdapter.setText(this.mboundView2, aboutBeanName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): aboutBean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component and hands off to the overload that does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchContentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.item_search_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the caller must attach the returned root
        // itself.
        return bind(inflater.inflate(R.layout.item_search_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchContentBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here and the message shows the
        // tag found.
        if (!"layout/item_search_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchContentBinding(bindingComponent, view);
    }
}
