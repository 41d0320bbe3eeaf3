/*
 * Maps the chat bar layout's views into the fields of its parent binding class, and keeps one
 * dirty-flag word that decides whether a rebind is pending. The static table pairs 27 view ids
 * with slots 1 to 27 of the array that mapBindings fills, and slot 0 holds the root LinearLayout.
 * The private constructor casts each slot to its widget type and passes it to the superclass.
 * Construction ends by tagging the root and calling invalidateAll, which sets a flag and requests
 * a rebind. executeBindings only clears that flag, because nothing is bound to a variable or an
 * observable field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.mocha.app.R;

public class PopupChatBarBindingImpl extends PopupChatBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Each entry gives a view id's slot in the bindings array, and the private constructor
        // reads that slot back. Changing a number here means changing the matching cast below:
        // R.id.icEditMessage at 3 becomes bindings[3], the first image view passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.person_chat_detail_footer_tool, 1);
        sViewsWithIds.put(R.id.person_chat_detail_footer_reply, 2);
        sViewsWithIds.put(R.id.icEditMessage, 3);
        sViewsWithIds.put(R.id.layoutReplyContent, 4);
        sViewsWithIds.put(R.id.message_reply_name, 5);
        sViewsWithIds.put(R.id.message_reply_content, 6);
        sViewsWithIds.put(R.id.person_chat_detail_footer_reply_clear, 7);
        sViewsWithIds.put(R.id.layout_destruct, 8);
        sViewsWithIds.put(R.id.viewLineDestruct, 9);
        sViewsWithIds.put(R.id.tv_time_destruct, 10);
        sViewsWithIds.put(R.id.layout_quick_chat, 11);
        sViewsWithIds.put(R.id.txtQuickChat1, 12);
        sViewsWithIds.put(R.id.txtQuickChat2, 13);
        sViewsWithIds.put(R.id.txtQuickChat3, 14);
        sViewsWithIds.put(R.id.viewTool, 15);
        sViewsWithIds.put(R.id.person_chat_list_function, 16);
        sViewsWithIds.put(R.id.right_image, 17);
        sViewsWithIds.put(R.id.iv_emoji_in_text_2, 18);
        sViewsWithIds.put(R.id.iv_arrow_function, 19);
        sViewsWithIds.put(R.id.layout_edt_chat, 20);
        sViewsWithIds.put(R.id.person_chat_detail_input_text, 21);
        sViewsWithIds.put(R.id.iv_destruct, 22);
        sViewsWithIds.put(R.id.iv_emoji_in_text, 23);
        sViewsWithIds.put(R.id.iv_keyboard, 24);
        sViewsWithIds.put(R.id.person_chat_voice_btn, 25);
        sViewsWithIds.put(R.id.person_chat_official_action, 26);
        sViewsWithIds.put(R.id.person_chat_detail_send_reeng_text, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupChatBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 slots: slot 0 for the root plus the 27 mapped views. It must be at
        // least one larger than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PopupChatBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which matches
        // onFieldChange always returning false. The cast arguments follow the superclass parameter
        // order, not slot order, which is why the indices jump (3, 19, 22, ...).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalrolix.mocha.ui.EllipsisTextView) bindings[6]
            , (com.jalrolix.mocha.ui.EllipsisTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalrolix.mocha.ui.chatviews.MultiLineEdittextTag) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.jalrolix.mocha.ui.roundview.RoundTextView) bindings[12]
            , (com.jalrolix.mocha.ui.roundview.RoundTextView) bindings[13]
            , (com.jalrolix.mocha.ui.roundview.RoundTextView) bindings[14]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Slot 0 is the layout root, which mapBindings fills without an entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been read. setRootTag then stores this binding
        // on the root view so the binding can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class holds the instance lock. Bit 0x1 is the only
        // bit ever set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending. After construction this stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind; no values are pushed into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
