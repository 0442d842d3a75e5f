/*
 * Binds the message-test-code layout to typed view fields and holds a MyWalletEvent variable. The
 * layout has no binding expressions. The constructor maps each view into its slot, invalidateAll
 * sets the pending flag and schedules a rebind, and executeBindings only resets that flag. Setting
 * the event stores it without scheduling any pass. The static inflate and bind helpers end in the
 * constructor after bind checks the root tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.MyWalletEvent;

public class ActivityMessageTestcodeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    public final ImageView back;
    public final EditText etTestCode;
    public final TextView getMessageCode;
    private long mDirtyFlags;
    @Nullable
    private MyWalletEvent mMyWalletEvent;
    public final RelativeLayout messageTestLayout;
    public final TextView myPhoneNum;
    @NonNull
    private final RelativeLayout mboundView0;
    public final LinearLayout testCodeLayout;
    public final TextView testCodeRight;
    public final RelativeLayout textTitleLayout;
    public final TextView title;

    static {
        includes = null;
        // Slots 1 to 9 are views found by id. Slot 0, the root, is found by its binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.messageTest_layout, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.textTitle_layout, 4);
        viewsWithIds.put(R.id.myPhoneNum, 5);
        viewsWithIds.put(R.id.testCode_layout, 6);
        viewsWithIds.put(R.id.et_testCode, 7);
        viewsWithIds.put(R.id.getMessageCode, 8);
        viewsWithIds.put(R.id.testCodeRight, 9);
    }

    public ActivityMessageTestcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set here; invalidateAll at the end of the constructor narrows this to 2.
        this.mDirtyFlags = -1;
        // Uses ten slots: the root plus the nine id-mapped views. Each cast below expects the
        // layout's view type at that slot and throws ClassCastException otherwise.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.back = (ImageView) bindings[2];
        this.etTestCode = (EditText) bindings[7];
        this.getMessageCode = (TextView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving that tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.messageTestLayout = (RelativeLayout) bindings[1];
        this.myPhoneNum = (TextView) bindings[5];
        this.testCodeLayout = (LinearLayout) bindings[6];
        this.testCodeRight = (TextView) bindings[9];
        this.textTitleLayout = (RelativeLayout) bindings[4];
        this.title = (TextView) bindings[3];
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. hasPendingBindings reports true until executeBindings
            // resets it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 77 is the id routed to setMyWalletEvent. Other ids return false, so the caller knows the
        // variable was not taken.
        if (77 == variableId) {
            setMyWalletEvent((MyWalletEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyWalletEvent(@Nullable MyWalletEvent MyWalletEvent) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mMyWalletEvent = MyWalletEvent;
    }

    @Nullable
    public MyWalletEvent getMyWalletEvent() {
        return this.mMyWalletEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock, so an invalidateAll that runs after this point sets the flags
            // again and schedules another pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMessageTestcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageTestcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding; with attachToRoot true the
        // view is added to root.
        return (ActivityMessageTestcodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_testcode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageTestcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageTestcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root element's layout params are not applied before
        // bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_message_testcode, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageTestcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageTestcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. A view from another layout,
        // or one with no tag, throws RuntimeException.
        if ("layout/activity_message_testcode_0".equals(view.getTag())) {
            return new ActivityMessageTestcodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
