/*
 * Gives typed references to the admin permission screen's back button, title, done text and seven
 * LinearLayout/ToggleButton pairs, and runs the data-binding rebind cycle for a layout that has no
 * binding expressions. The public constructor has mapBindings fill an 18-slot array, and the
 * private constructor passes slots 1 to 17 to the base class and keeps slot 0 as the root.
 * mDirtyFlags is the shared state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under the same lock.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.mocha.app.R;

public class ActivityAdminPermissionBindingImpl extends ActivityAdminPermissionBinding  {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the back button's id maps to slot 1, so bindings[1] becomes the
        // AppCompatImageView that is passed first to the base constructor.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tv_done, 3);
        sViewsWithIds.put(R.id.layout_change_name_picture, 4);
        sViewsWithIds.put(R.id.tb_change_name_picture, 5);
        sViewsWithIds.put(R.id.layout_add_member, 6);
        sViewsWithIds.put(R.id.tb_add_member, 7);
        sViewsWithIds.put(R.id.layout_pin_unpin, 8);
        sViewsWithIds.put(R.id.tb_pin_unpin, 9);
        sViewsWithIds.put(R.id.layout_create_vote, 10);
        sViewsWithIds.put(R.id.tb_create_vote, 11);
        sViewsWithIds.put(R.id.layout_send_message, 12);
        sViewsWithIds.put(R.id.tb_send_message, 13);
        sViewsWithIds.put(R.id.layout_forward_message, 14);
        sViewsWithIds.put(R.id.tb_forward_message, 15);
        sViewsWithIds.put(R.id.layout_screen_shoot, 16);
        sViewsWithIds.put(R.id.tb_screen_shoot, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdminPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 plus the 17 slots numbered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAdminPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[6]
        // comes before bindings[4]; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.ToggleButton) bindings[15]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty from the start, so the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks everything dirty.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
