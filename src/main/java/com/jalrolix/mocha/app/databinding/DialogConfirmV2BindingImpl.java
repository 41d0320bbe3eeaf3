/*
 * Holds the concrete binding for dialog_confirm_v2, which has no variables or expressions. The
 * public constructor maps the inflated tree into a five-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 4 are the views listed in sViewsWithIds. The private constructor
 * passes those views to the base class. The dirty flags only mark that a rebind is pending, and
 * executeBindings clears them without updating any view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.mocha.app.R;

public class DialogConfirmV2BindingImpl extends DialogConfirmV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.btnOne goes to
        // slot 3, and that slot later becomes btnOne.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.btnOne, 3);
        sViewsWithIds.put(R.id.btnTwo, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogConfirmV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: one slot for the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogConfirmV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the layout observes no fields. The slots are passed in parameter
        // order btnOne, btnTwo, tvContent, tvTitle, which is 3, 4, 2, 1.
        super(bindingComponent, root, 0
            , (com.jalrolix.mocha.ui.roundview.RoundTextView) bindings[3]
            , (com.jalrolix.mocha.ui.roundview.RoundTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that the layout left on the root. setRootTag then stores this binding on
        // root so that the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks a pending rebind; hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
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

    /**
     * The layout declares no variables, so nothing is stored; the result is true for every
     * variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so executing just clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all bits set. This initializer runs before the constructor body, and invalidateAll in
     * the constructor then narrows the flags to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
