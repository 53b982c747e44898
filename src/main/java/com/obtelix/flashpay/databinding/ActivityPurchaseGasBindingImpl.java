/*
 * Concrete binding for activity_purchase_gas, for a layout that declares no variables. The static
 * tables tell mapBindings how to fill a 34-slot array from the inflated view tree. Slot 0 is the
 * root ConstraintLayout and slot 1 an inner FrameLayout. Slots 2–4 hold the nested bindings of the
 * included layouts, and slots 5–33 hold the views found by id. The private constructor casts those
 * slots into the superclass fields. The dirty flags only track the three nested bindings plus one
 * bit set by invalidateAll. executeBindings therefore does no work of its own: it clears the flags
 * and runs each nested binding.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPurchaseGasBindingImpl extends ActivityPurchaseGasBinding {

    /**
     * Sized to the same 34 slots that mapBindings fills, so include indices and id indices share
     * one numbering.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The view in slot 0 (the root) directly contains two includes, placed in slots 3 and 4 in
        // the order of the names and layout ids given here.
        sIncludes.setIncludes(0, 
            new String[] {"view_purchase_progress", "tickers_view"},
            new int[] {3, 4},
            new int[] {com.obtelix.flashpay.R.layout.view_purchase_progress,
                com.obtelix.flashpay.R.layout.tickers_view});
        // The view in slot 1, the FrameLayout, contains the view_gas_step_column include, which
        // lands in slot 2 and becomes layoutOrder.
        sIncludes.setIncludes(1, 
            new String[] {"view_gas_step_column"},
            new int[] {2},
            new int[] {com.obtelix.flashpay.R.layout.view_gas_step_column});
        // Maps each view id to its slot. For example, R.id.toolbar goes to slot 5, and the
        // constructor casts bindings[5] to Toolbar. The ids your_car and user_bonuses end up in
        // the fields yourCar and userBonuses through slots 23 and 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtelix.flashpay.R.id.toolbar, 5);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.scrollView2, 6);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.orderStepConfirmView, 7);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.imageView8, 8);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textView24, 9);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textView16, 10);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.view5, 11);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.edAmount, 12);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.edVolume, 13);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.view3, 14);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.llPriceKeyboard, 15);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.template1, 16);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.template2, 17);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.template3, 18);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.buttonFullTank, 19);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.llBonuses, 20);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.sUseBonuses, 21);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.tvBonuses, 22);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.your_car, 23);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.changeCar, 24);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewDefaultCar, 25);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.buttonChangeCar, 26);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.recyclerViewAuto, 27);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewColumnName, 28);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewFuelName, 29);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.imageView9, 30);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.user_bonuses, 31);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textView32, 32);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.buttonPurchase, 33);
    }
    /**
     * The root has no public field, so it is kept here; it is filled from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings walks the root's view tree once and returns the filled 34-slot array used by the
     * private constructor.
     */
    public ActivityPurchaseGasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseGasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching cases 0–2 in onFieldChange. Each
        // cast index must match the slot given in the static tables. For example, buttonChangeCar
        // comes from slot 26 because R.id.buttonChangeCar was put at 26.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.Button) bindings[19]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (com.obtelix.flashpay.ui.custom.PrefixSuffixEditText) bindings[12]
            , (com.obtelix.flashpay.ui.custom.PrefixSuffixEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.obtelix.flashpay.databinding.ViewGasStepColumnBinding) bindings[2]
            , (com.obtelix.flashpay.databinding.TickersViewBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obtelix.flashpay.databinding.ViewPurchaseProgressBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Switch) bindings[21]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.Switch) bindings[31]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Registers each nested binding as contained, so that rebind requests from the nested
        // binding are routed through this binding.
        setContainedBinding(this.layoutOrder);
        setContainedBinding(this.layoutTicker);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate this view during mapping, leaving the view's tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.purchaseProgress);
        // Stores this binding on the root view so that a later bind or lookup on the same view can
        // find it.
        setRootTag(root);
        // Schedules the first binding pass, so that included layouts are bound even though this
        // layout has no variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutOrder.invalidateAll();
        purchaseProgress.invalidateAll();
        layoutTicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOrder.hasPendingBindings()) {
            return true;
        }
        if (purchaseProgress.hasPendingBindings()) {
            return true;
        }
        if (layoutTicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutOrder.setLifecycleOwner(lifecycleOwner);
        purchaseProgress.setLifecycleOwner(lifecycleOwner);
        layoutTicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOrder((com.obtelix.flashpay.databinding.ViewGasStepColumnBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTicker((com.obtelix.flashpay.databinding.TickersViewBinding) object, fieldId);
            case 2 :
                return onChangePurchaseProgress((com.obtelix.flashpay.databinding.ViewPurchaseProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOrder(com.obtelix.flashpay.databinding.ViewGasStepColumnBinding LayoutOrder, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which marks this binding for rebinding.
        // Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePurchaseProgress(com.obtelix.flashpay.databinding.ViewPurchaseProgressBinding PurchaseProgress, int fieldId) {
        // Same pattern as for layoutOrder, but it sets bit 0x4 for purchaseProgress.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutTicker(com.obtelix.flashpay.databinding.TickersViewBinding LayoutTicker, int fieldId) {
        // Same pattern again; bit 0x2 belongs to layoutTicker.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutOrder);
        executeBindingsOn(purchaseProgress);
        executeBindingsOn(layoutTicker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOrder
        flag 1 (0x2L): layoutTicker
        flag 2 (0x4L): purchaseProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
