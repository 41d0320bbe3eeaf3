/*
 * Binds the views of the comment-post fragment's layout to the typed fields of
 * FragmentCommentPostBinding using Android data binding. A static table maps each view id to a
 * slot in a 104-entry array. The public constructor has mapBindings fill that array from the
 * inflated root, and the private constructor casts each slot to its view type and passes it to the
 * superclass. No variable is stored and no field is observed, so a single dirty-flag word is the
 * only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.jalrolix.mocha.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CusKeyboardWidget;
import com.jalrolix.mocha.ui.CusRelativeLayout;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ProgressWheel;
import com.jalrolix.mocha.ui.chatviews.MultiLineEdittextTag;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.viewpagerindicator.TabPageIndicator;

import eightbitlab.com.blurview.BlurView;

public class FragmentCommentPostBindingImpl extends FragmentCommentPostBinding {

    /**
     * Null because no included layout gets a child binding of its own. The include_* ids in the
     * table below are mapped as plain views and later cast to View or RelativeLayout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block before any instance exists. mapBindings looks up each
     * inflated view's id here to find which array slot receives that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id in the layout to its index in the bindings array
    static {
        // Slot 0 is left out of the table because the constructor reads it as the root
        // CoordinatorLayout.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.ab_back_layout, 3);
        sViewsWithIds.put(R.id.ab_back_btn, 4);
        sViewsWithIds.put(R.id.ab_profile_chat_layout, 5);
        sViewsWithIds.put(R.id.ab_title, 6);
        sViewsWithIds.put(R.id.img_room_star, 7);
        sViewsWithIds.put(R.id.iv_off_notify, 8);
        sViewsWithIds.put(R.id.ab_status_text, 9);
        sViewsWithIds.put(R.id.layout_ab_button, 10);
        sViewsWithIds.put(R.id.message_menu_call, 11);
        sViewsWithIds.put(R.id.viewCall, 12);
        sViewsWithIds.put(R.id.message_menu_video_call, 13);
        sViewsWithIds.put(R.id.tvJoinCall, 14);
        sViewsWithIds.put(R.id.message_menu_add_friend, 15);
        sViewsWithIds.put(R.id.message_menu_attach, 16);
        sViewsWithIds.put(R.id.ab_more_ll, 17);
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.person_chat_detail_layout_id, 19);
        sViewsWithIds.put(R.id.layout_background, 20);
        sViewsWithIds.put(R.id.person_chat_detail_content, 21);
        sViewsWithIds.put(R.id.viewNoData, 22);
        sViewsWithIds.put(R.id.viewLoading, 23);
        sViewsWithIds.put(R.id.progressLoading, 24);
        sViewsWithIds.put(R.id.viewEmptyMessage, 25);
        sViewsWithIds.put(R.id.guideline1, 26);
        sViewsWithIds.put(R.id.guideline2, 27);
        sViewsWithIds.put(R.id.media_player, 28);
        sViewsWithIds.put(R.id.iv_blur_media, 29);
        sViewsWithIds.put(R.id.control_layout, 30);
        sViewsWithIds.put(R.id.media_thumb, 31);
        sViewsWithIds.put(R.id.media_name, 32);
        sViewsWithIds.put(R.id.media_singer, 33);
        sViewsWithIds.put(R.id.layout_play, 34);
        sViewsWithIds.put(R.id.media_play, 35);
        sViewsWithIds.put(R.id.media_loading, 36);
        sViewsWithIds.put(R.id.media_close, 37);
        sViewsWithIds.put(R.id.media_left_view, 38);
        sViewsWithIds.put(R.id.layout_media_buffer, 39);
        sViewsWithIds.put(R.id.media_buffer, 40);
        sViewsWithIds.put(R.id.layout_more_msg_unread, 41);
        sViewsWithIds.put(R.id.connectivity_status_layout, 42);
        sViewsWithIds.put(R.id.connectivity_status, 43);
        sViewsWithIds.put(R.id.drawer, 44);
        sViewsWithIds.put(R.id.content, 45);
        sViewsWithIds.put(R.id.include_media_preview, 46);
        sViewsWithIds.put(R.id.include_music_preview, 47);
        sViewsWithIds.put(R.id.include_voice_sticker, 48);
        sViewsWithIds.put(R.id.chat_detail_emoticons_pager, 49);
        sViewsWithIds.put(R.id.layout_emoticon_control, 50);
        sViewsWithIds.put(R.id.indicator, 51);
        sViewsWithIds.put(R.id.emoticon_delete, 52);
        sViewsWithIds.put(R.id.divider, 53);
        sViewsWithIds.put(R.id.sticker_more, 54);
        sViewsWithIds.put(R.id.txtNewSticker, 55);
        sViewsWithIds.put(R.id.include_voice_mail, 56);
        sViewsWithIds.put(R.id.voicemail_send_stopwatch, 57);
        sViewsWithIds.put(R.id.tvw_voicemail_intro, 58);
        sViewsWithIds.put(R.id.progress_voicemail_layout, 59);
        sViewsWithIds.put(R.id.progress_voicemail, 60);
        sViewsWithIds.put(R.id.voicemail_send_mic, 61);
        sViewsWithIds.put(R.id.send_voicemail_notice, 62);
        sViewsWithIds.put(R.id.tv_delete_voice, 63);
        sViewsWithIds.put(R.id.iv_delete_voice, 64);
        sViewsWithIds.put(R.id.tv_send_voice, 65);
        sViewsWithIds.put(R.id.iv_send_voice, 66);
        sViewsWithIds.put(R.id.include_more_option, 67);
        sViewsWithIds.put(R.id.layout_send_location, 68);
        sViewsWithIds.put(R.id.layout_send_contact, 69);
        sViewsWithIds.put(R.id.include_official_action, 70);
        sViewsWithIds.put(R.id.official_action_recycler, 71);
        sViewsWithIds.put(R.id.progress_loading, 72);
        sViewsWithIds.put(R.id.official_action_retry, 73);
        sViewsWithIds.put(R.id.include_chat_option, 74);
        sViewsWithIds.put(R.id.recycler_view, 75);
        sViewsWithIds.put(R.id.handle, 76);
        sViewsWithIds.put(R.id.person_chat_detail_footer_tool, 77);
        sViewsWithIds.put(R.id.person_chat_detail_footer_reply, 78);
        sViewsWithIds.put(R.id.icEditMessage, 79);
        sViewsWithIds.put(R.id.layoutReplyContent, 80);
        sViewsWithIds.put(R.id.message_reply_name, 81);
        sViewsWithIds.put(R.id.message_reply_content, 82);
        sViewsWithIds.put(R.id.person_chat_detail_footer_reply_clear, 83);
        sViewsWithIds.put(R.id.layout_destruct, 84);
        sViewsWithIds.put(R.id.viewLineDestruct, 85);
        sViewsWithIds.put(R.id.tv_time_destruct, 86);
        sViewsWithIds.put(R.id.layout_quick_chat, 87);
        sViewsWithIds.put(R.id.txtQuickChat1, 88);
        sViewsWithIds.put(R.id.txtQuickChat2, 89);
        sViewsWithIds.put(R.id.txtQuickChat3, 90);
        sViewsWithIds.put(R.id.viewTool, 91);
        sViewsWithIds.put(R.id.person_chat_list_function, 92);
        sViewsWithIds.put(R.id.right_image, 93);
        sViewsWithIds.put(R.id.iv_emoji_in_text_2, 94);
        sViewsWithIds.put(R.id.iv_arrow_function, 95);
        sViewsWithIds.put(R.id.layout_edt_chat, 96);
        sViewsWithIds.put(R.id.person_chat_detail_input_text, 97);
        sViewsWithIds.put(R.id.iv_destruct, 98);
        sViewsWithIds.put(R.id.iv_emoji_in_text, 99);
        sViewsWithIds.put(R.id.iv_keyboard, 100);
        sViewsWithIds.put(R.id.person_chat_voice_btn, 101);
        sViewsWithIds.put(R.id.person_chat_official_action, 102);
        // Indices run from 1 to 103 without gaps, so with slot 0 they fill exactly the 104 slots
        // requested in the public constructor. A new view needs the next free index, and that
        // count must be raised with it.
        sViewsWithIds.put(R.id.person_chat_detail_send_reeng_text, 103);
    }

    /**
     * Starts at -1, with every bit set, so a binding counts as pending from the moment the object
     * exists. The constructor's call to invalidateAll then narrows it to 1, and hasPendingBindings
     * only checks zero against nonzero.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once through mapBindings, which returns an Object array of 104
     * slots indexed by sViewsWithIds. A slot whose id is not found in the tree stays null, and the
     * cast in the private constructor then stores null in that field.
     */
    public FragmentCommentPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }

    /**
     * The casts below must follow the superclass constructor's parameter order exactly. Swapping
     * two views of the same type still compiles but wires each field to the wrong view. The 0
     * after root is the number of observable local fields, which matches onFieldChange never
     * handling one.
     */
    private FragmentCommentPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type declared for its field. A ClassCastException here means
        // the view type in the layout and the cast no longer agree, for example if a
        // RelativeLayout in the layout became a LinearLayout.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (View) bindings[17]
                , (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (EllipsisTextView) bindings[6]
                , (AppBarLayout) bindings[1]
                , (ViewPager) bindings[49]
                , (AppCompatTextView) bindings[43]
                , (LinearLayout) bindings[42]
                , (ConstraintLayout) bindings[18]
                , (LinearLayout) bindings[45]
                , (RelativeLayout) bindings[30]
                , (CoordinatorLayout) bindings[0]
                , (View) bindings[53]
                , (CusKeyboardWidget) bindings[44]
                , (AppCompatImageView) bindings[52]
                , (Guideline) bindings[26]
                , (Guideline) bindings[27]
                , (LinearLayout) bindings[76]
                , (AppCompatImageView) bindings[79]
                , (AppCompatImageView) bindings[7]
                , (RelativeLayout) bindings[74]
                , (View) bindings[46]
                , (ScrollView) bindings[67]
                , (View) bindings[47]
                , (RelativeLayout) bindings[70]
                , (RelativeLayout) bindings[56]
                , (RelativeLayout) bindings[48]
                , (TabPageIndicator) bindings[51]
                , (AppCompatImageView) bindings[95]
                , (BlurView) bindings[29]
                , (AppCompatImageView) bindings[64]
                , (AppCompatImageView) bindings[98]
                , (AppCompatImageView) bindings[99]
                , (AppCompatImageView) bindings[94]
                , (AppCompatImageView) bindings[100]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[66]
                , (LinearLayout) bindings[10]
                , (AppCompatImageView) bindings[20]
                , (LinearLayout) bindings[84]
                , (LinearLayout) bindings[96]
                , (RelativeLayout) bindings[50]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[39]
                , (CardView) bindings[41]
                , (FrameLayout) bindings[34]
                , (LinearLayout) bindings[87]
                , (LinearLayout) bindings[80]
                , (LinearLayout) bindings[69]
                , (LinearLayout) bindings[68]
                , (SeekBar) bindings[40]
                , (AppCompatImageView) bindings[37]
                , (View) bindings[38]
                , (ProgressLoading) bindings[36]
                , (AppCompatTextView) bindings[32]
                , (AppCompatImageView) bindings[35]
                , (RelativeLayout) bindings[28]
                , (AppCompatTextView) bindings[33]
                , (RoundedImageView) bindings[31]
                , (ImageButton) bindings[15]
                , (ImageButton) bindings[16]
                , (ImageButton) bindings[11]
                , (ImageView) bindings[13]
                , (EllipsisTextView) bindings[82]
                , (EllipsisTextView) bindings[81]
                , (RecyclerView) bindings[71]
                , (Button) bindings[73]
                , (ListView) bindings[21]
                , (RelativeLayout) bindings[78]
                , (AppCompatImageView) bindings[83]
                , (RelativeLayout) bindings[77]
                , (MultiLineEdittextTag) bindings[97]
                , (CusRelativeLayout) bindings[19]
                , (AppCompatImageView) bindings[103]
                , (AppCompatImageView) bindings[92]
                , (AppCompatImageView) bindings[102]
                , (AppCompatImageView) bindings[101]
                , (ProgressLoading) bindings[24]
                , (ProgressLoading) bindings[72]
                , (ProgressWheel) bindings[60]
                , (RelativeLayout) bindings[59]
                , (RecyclerView) bindings[75]
                , (AppCompatImageView) bindings[93]
                , (AppCompatTextView) bindings[62]
                , (ImageButton) bindings[54]
                , (AppCompatTextView) bindings[63]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[65]
                , (AppCompatTextView) bindings[86]
                , (AppCompatTextView) bindings[58]
                , (RoundTextView) bindings[55]
                , (RoundTextView) bindings[88]
                , (RoundTextView) bindings[89]
                , (RoundTextView) bindings[90]
                , (LinearLayout) bindings[12]
                , (RoundLinearLayout) bindings[25]
                , (View) bindings[85]
                , (LinearLayout) bindings[23]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[91]
                , (AppCompatImageView) bindings[61]
                , (AppCompatTextView) bindings[57]
        );
        // Clears the plain tag on the root view so it is free for other code. setRootTag then
        // attaches this binding to the root so the binding can be found again from the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass. Until that pass runs, hasPendingBindings keeps
        // returning true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because executeBindings resets the same flag under this lock, possibly on
        // another thread. The lock keeps a reset from racing a fresh invalidation.
        synchronized (this) {
            // Bit 1 is the only flag this binding defines, because there are no variables or
            // observed fields to give other bits.
            mDirtyFlags = 1L;
        }
        // Called outside the lock, so scheduling the rebind never holds this binding's monitor.
        // executeBindings takes the monitor again when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1. Traced: after
            // construction the value is 1 and this returns true; after executeBindings it is 0 and
            // the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and discards the value. A caller that sets any
        // variable sees success, but nothing is stored and no rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so a change to an observable object never marks this
        // binding dirty or schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the dirty flags to zero and
        // writes nothing to the views. Any content these views show is set by other code through
        // the binding's fields.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
