/*
 * Concrete binding for the enter-code layout. The static tables tell mapBindings which of nine
 * slots each view goes into. Slot 0 is the root, slot 1 is the included progress binding and slots
 * 2 to 8 are views found by id. The constructor passes those slots to the base class, registers
 * the included binding as a child and requests a first rebind. mDirtyFlags records pending work
 * under a lock on this object, and executeBindings clears it before running the child's pending
 * bindings, because the layout declares no variables of its own.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public class FragmentEnterCodeBindingImpl extends FragmentEnterCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same nine slots that mapBindings is asked to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under view index 0, the root, and its binding is stored in slot 1,
        // which the constructor casts to ViewProgressBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_bar"},
            new int[] {1},
            new int[] {R.layout.view_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.pin_entry, 5);
        sViewsWithIds.put(R.id.btn_send_code, 6);
        sViewsWithIds.put(R.id.tv_get_code_again, 7);
        sViewsWithIds.put(R.id.keyboardView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * With every bit set at the start, any check made before the constructor finishes reports
     * pending work. invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentEnterCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for progressId, which is the case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.obtelix.flashpay.ui.custom.KeyboardView) bindings[8]
            , (com.obtelix.flashpay.ui.custom.MyPinEntryView) bindings[5]
            , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then stores this binding on the
        // root so later bind calls can find it.
        this.mboundView0.setTag(null);
        // Registers progressId as a child, so its field changes come back through onFieldChange
        // with local id 0.
        setContainedBinding(this.progressId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation and bit 0x1 means a change in progressId.
                // Assigning the value, instead of OR-ing it in, drops any earlier bits, because
                // everything will be rebound anyway.
                mDirtyFlags = 0x2L;
        }
        progressId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flags or the included binding still have
        // unapplied changes.
        if (progressId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is never stored, and the result is true whatever the id is.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included binding observes on the same lifecycle.
        progressId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot reserved for progressId by the local field count
                // passed in the constructor.
                return onChangeProgressId((com.obtelix.flashpay.databinding.ViewProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressId(com.obtelix.flashpay.databinding.ViewProgressBarBinding ProgressId, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the progressId bit, so hasPendingBindings reports true until
                    // executeBindings clears the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child is rebound, so a change that
            // arrives during rebinding sets a fresh bit and is not lost. executeBindingsOn then
            // applies the child's own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressId);
    }
}
