/*
 * Binds fragment_authorization by having mapBindings fill a ten-slot array from the view tree:
 * slot 0 is the root, slot 1 the included view_progress_bar binding, and slots 2 to 9 the views
 * with ids. The private constructor casts each slot into the parent's fields. The included binding
 * is the one observed local field, with id 0; its changes set dirty bit 0x1, while invalidateAll
 * sets bit 0x2. Invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to the included binding so parent and child stay in step.
 */
package com.obtelix.flashpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtelix.flashpay.BR;
import com.obtelix.flashpay.R;

public class FragmentAuthorizationBindingImpl extends FragmentAuthorizationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the ten slots. setIncludes(0, ...) records that the include
        // named view_progress_bar sits directly under slot 0, goes into slot 1 and is inflated
        // from R.layout.view_progress_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_bar"},
            new int[] {1},
            new int[] {R.layout.view_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 2 because slot 1 is taken by the include; each number must match the index
        // cast in the private constructor.
        sViewsWithIds.put(R.id.title_auth, 2);
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(R.id.editTextLogin, 4);
        sViewsWithIds.put(R.id.cardView2, 5);
        sViewsWithIds.put(R.id.editTextPassword, 6);
        sViewsWithIds.put(R.id.buttonEnter, 7);
        sViewsWithIds.put(R.id.textViewRestore, 8);
        sViewsWithIds.put(R.id.textViewRegistration, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included one, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.progressId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set here; the child is invalidated separately just
                // below.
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
        // Pending if either this binding or the included one has work queued.
        if (progressId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same owner.
        progressId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only id 0 exists; any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressId((com.obtelix.flashpay.databinding.ViewProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressId(com.obtelix.flashpay.databinding.ViewProgressBarBinding ProgressId, int fieldId) {
        // BR._all reports that every property changed; other field ids are ignored because nothing
        // here reads them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so a change raised during that run marks this
        // binding dirty again for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(progressId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressId
    flag mapping end*/
}
