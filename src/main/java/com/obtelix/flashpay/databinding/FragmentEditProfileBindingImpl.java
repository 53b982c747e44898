/*
 * Fills the view fields of FragmentEditProfileBinding from the inflated fragment_edit_profile tree
 * and passes binding work on to the included progress-bar binding. mapBindings sorts the views
 * into a 17-slot array guided by the two static tables. The private constructor then casts those
 * slots into the base constructor. The layout declares no variables, so a binding pass only clears
 * mDirtyFlags and runs whatever the progress binding has pending. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on both this binding and progress.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.BR;
import com.obtelix.flashpay.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots: slot 0 for the root, slot 1 for the include, and slots 2 to 16 for
        // the 15 views listed below. The public constructor passes the same 17 to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root (slot 0) contains one include, view_progress_bar, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_bar"},
            new int[] {1},
            new int[] {R.layout.view_progress_bar});
        // Each index here must match the cast at that index in the private constructor, or a view
        // would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonDone, 2);
        sViewsWithIds.put(R.id.buttonRemoveAccount, 3);
        sViewsWithIds.put(R.id.editTextMail, 4);
        sViewsWithIds.put(R.id.editTextMiddleName, 5);
        sViewsWithIds.put(R.id.editTextName, 6);
        sViewsWithIds.put(R.id.editTextSurname, 7);
        sViewsWithIds.put(R.id.textInputBirthday, 8);
        sViewsWithIds.put(R.id.textInputCity, 9);
        sViewsWithIds.put(R.id.textInputRegion, 10);
        sViewsWithIds.put(R.id.textInputSex, 11);
        sViewsWithIds.put(R.id.textViewBirthday, 12);
        sViewsWithIds.put(R.id.textViewCity, 13);
        sViewsWithIds.put(R.id.textViewRegion, 14);
        sViewsWithIds.put(R.id.textViewSex, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the chained constructor runs because the base constructor
        // needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. progress is read from slot 1 even though it is the
        // seventh view argument.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        // Makes progress a child of this binding so its rebinds are driven from here.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
