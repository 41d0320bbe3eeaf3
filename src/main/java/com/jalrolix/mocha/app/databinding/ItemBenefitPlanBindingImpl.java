/*
 * Concrete binding for item_benefit_plan: a static table maps the three child ids to slots, and
 * mapBindings fills an array from the inflated tree that the constructor passes to the parent
 * class. The layout has no variables or observable fields, so the binding state is a single dirty
 * flag set by invalidateAll and cleared by executeBindings. hasPendingBindings reports whether
 * that flag is still set.
 */
package com.jalrolix.mocha.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.mocha.app.R;

public class ItemBenefitPlanBindingImpl extends ItemBenefitPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Maps each child id to its index in the array built by mapBindings; index 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic, 1);
        sViewsWithIds.put(R.id.tvBenefit, 2);
        sViewsWithIds.put(R.id.tvDes, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set so the binding counts as dirty before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBenefitPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then ic at 1, tvBenefit at 2 and tvDes at 3, matching the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBenefitPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because there are no observable fields to watch.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which held layout information used during mapping, once the
        // mapping is done.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later lookups from the view return the same instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's monitor because the flag is read and cleared from other methods
        // that may run on other threads.
        synchronized (this) {
            // A single set bit is enough for hasPendingBindings to return true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings on its next frame instead of binding
        // immediately.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false for every change because the binding registers no observable fields.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, since there are no variables or
            // expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
}
