/*
 * Fills FragmentListCarsBinding's fields from the fragment_list_cars tree and passes binding work
 * to the included progress-bar binding. mapBindings fills a 5-slot array: the root LinearLayout in
 * slot 0, the view_progress_bar include in slot 1, and button, recyclerView and toolbar in slots 2
 * to 4. With no variables, each pass clears mDirtyFlags and then runs progress's pending bindings.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.BR;
import com.obtelix.flashpay.R;

public class FragmentListCarsBindingImpl extends FragmentListCarsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 5 is the root plus one include plus three views with ids, the same count
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_bar"},
            new int[] {1},
            new int[] {R.layout.view_progress_bar});
        // Indexes must stay in line with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentListCarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentListCarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // progress comes from slot 1 even though it is the second view argument, after button from
        // slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers progress as a child so it is rebound together with this binding.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, discarding an earlier 0x1 bit, and invalidates progress
     * before requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding's flags or progress's own bindings are pending.
     */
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

    /**
     * The layout declares no variables, so every id is accepted and the value dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 with BR._all sets bit 0x1 and returns true so a rebind is requested; all other cases
     * return false.
     */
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

    /**
     * Clears the flags under the lock before running progress, so later changes mark a new pass.
     */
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
