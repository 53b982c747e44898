/*
 * Binds the bank-card fragment layout: a ConstraintLayout root holding a toolbar, a WebView, a
 * skip button and an included progress-bar layout whose binding this class owns. The constructor
 * maps the inflated view tree into a five-slot array, hands the typed views to the superclass and
 * marks everything dirty. A change reported by the included binding sets a dirty bit.
 * executeBindings clears the bits and then runs the included binding, so this binding counts as
 * pending while either it or the child is dirty.
 */
package com.obtelix.flashpay.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public class FragmentBankcardBindingImpl extends FragmentBankcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1L: the included progress binding changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public FragmentBankcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree and fills five slots: slot 0 is the root, slot 1 the
        // included progress binding, and slots 2 to 4 the views listed by id in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBankcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count: observed field 0 is the included progress binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (android.webkit.WebView) bindings[3]
                , (android.widget.Button) bindings[4]
                , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so its rebinding is driven from this binding's
        // passes.
        setContainedBinding(this.progress);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout as well, so a full rebind here also rebinds the progress
        // bar.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout keeps this binding pending even when its own
        // flags are zero.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included progress binding; any other id is not observed and
                // yields false.
                return onChangeProgress((com.obtelix.flashpay.databinding.ViewProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.obtelix.flashpay.databinding.ViewProgressBarBinding ProgressViewProgressBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the child dirty; returning true makes the library
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // the child's bind sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progress);
    }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The progress layout is included inside slot 0, the root, and its binding lands in slot 1 of
    // the bindings array.
    sIncludes.setIncludes(0,
        new String[] {"view_progress_bar"},
        new int[] {1},
        new int[] {R.layout.view_progress_bar});

    sViewsWithIds = new android.util.SparseIntArray();
    // Each view id maps to its slot, e.g. R.id.bankCardWebView to 3, which the constructor casts
    // to WebView.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.bankCardWebView, 3);
    sViewsWithIds.put(R.id.btn_skip, 4);
  };
}
