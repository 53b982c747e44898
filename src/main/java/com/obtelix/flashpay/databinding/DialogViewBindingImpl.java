/*
 * Implements the dialog_view binding: it maps eight views and keeps a bitmask of which inputs
 * changed. On rebind it copies title, body and button texts from the DialogViewModel and switches
 * between a lone cancel button and a group of views. Four click listeners, numbered 1 to 4, all
 * call back into _internalCallbackOnClick, which reads the current Handler and forwards to its
 * background, negative or positive method. Setters set a bit and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, then updates only the views tied to the set bits.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public class DialogViewBindingImpl extends DialogViewBinding implements com.obtelix.flashpay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline needs an explicit slot, 7; slots 0 to 6 are filled by mapBindings for
        // the views that take bound values or listeners.
        sViewsWithIds.put(R.id.verticalGuideline, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, in the order the private constructor casts them: root, title, body, cancel,
        // group, negative, positive, guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.btnCancel.setTag(null);
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBody.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obtelix.flashpay.generated.callback.OnClickListener(this, 3);
        this.mCallback4 = new com.obtelix.flashpay.generated.callback.OnClickListener(this, 4);
        this.mCallback1 = new com.obtelix.flashpay.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new com.obtelix.flashpay.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the first rebind, seeing bit 0x4, attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 also satisfies the 0x6 test in executeBindings, so one pass after this
                // both attaches listeners and reads the view model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 3 are accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 1: handler, 3: viewModel
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is of another type.
            setHandler((com.obtelix.flashpay.ui.common.dialog.DialogViewModel.Handler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.obtelix.flashpay.ui.common.dialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obtelix.flashpay.ui.common.dialog.DialogViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is tested by no view update, because clicks read mHandler directly; a new
            // handler takes effect even before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the handler property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obtelix.flashpay.ui.common.dialog.DialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rereads every text
            // and the isOnlyView flag from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during the view updates sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtelix.flashpay.ui.common.dialog.DialogViewModel.Handler handler = mHandler;
        java.lang.String viewModelPositiveText = null;
        com.obtelix.flashpay.ui.common.dialog.DialogViewModel viewModel = mViewModel;
        java.lang.String viewModelNegativeText = null;
        boolean viewModelIsOnlyView = false;
        int viewModelIsOnlyViewViewGONEViewVISIBLE = 0;
        int viewModelIsOnlyViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBody = null;
        java.lang.String viewModelTitle = null;

        // The mask covers 0x2 (view model) and 0x4 (full refresh); with neither set, the reads are
        // skipped and, by the same mask below, no text or visibility is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all texts stay null and isOnlyView stays false, so the group
                // is shown and the cancel button hidden.
                if (viewModel != null) {
                    // read viewModel.getPositiveText()
                    viewModelPositiveText = viewModel.getPositiveText();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getNegativeText()
                    viewModelNegativeText = viewModel.getNegativeText();
                    // read viewModel.isOnlyView()
                    viewModelIsOnlyView = viewModel.isOnlyView();
                    // read viewModel.getBody()
                    viewModelBody = viewModel.getBody();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsOnlyView) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isOnlyView() ? View.GONE : View.VISIBLE
                viewModelIsOnlyViewViewGONEViewVISIBLE = ((viewModelIsOnlyView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isOnlyView() ? View.VISIBLE : View.GONE
                viewModelIsOnlyViewViewVISIBLEViewGONE = ((viewModelIsOnlyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only in a pass that carries 0x4, which only invalidateAll sets:
        // once after construction and on any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Cancel and negative use different source ids, but both end in onNegativeClick.
            this.btnCancel.setOnClickListener(mCallback2);
            this.btnNegative.setOnClickListener(mCallback3);
            this.btnPositive.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Cancel and negative show the same negative text; isOnlyView decides which of them
            // can be seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, viewModelNegativeText);
            // Example: isOnlyView true gives VISIBLE here and GONE for the group at slot 4,
            // leaving the lone cancel button; false reverses both.
            this.btnCancel.setVisibility(viewModelIsOnlyViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, viewModelNegativeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, viewModelPositiveText);
            this.mboundView4.setVisibility(viewModelIsOnlyViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, viewModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Cancel button, source id 2; with no handler set the click does nothing.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.obtelix.flashpay.ui.common.dialog.DialogViewModel.Handler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read at click time, so the one set last is used even if no rebind has run
        // since.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onNegativeClick();
        }
    }
    /**
     * Root view, source id 1, forwarded to onWindowBackgroundClick.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.obtelix.flashpay.ui.common.dialog.DialogViewModel.Handler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onWindowBackgroundClick();
        }
    }
    /**
     * Positive button, source id 4, forwarded to onPositiveClick.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.obtelix.flashpay.ui.common.dialog.DialogViewModel.Handler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onPositiveClick();
        }
    }
    /**
     * Negative button, source id 3, sharing onNegativeClick with cancel.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.obtelix.flashpay.ui.common.dialog.DialogViewModel.Handler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onNegativeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
