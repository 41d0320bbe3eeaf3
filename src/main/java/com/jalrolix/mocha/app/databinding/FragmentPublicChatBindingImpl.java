/*
 * Links the public chat fragment's layout to named view fields through the Android data binding
 * library. The static table pairs each view resource id with a slot number. The public constructor
 * has mapBindings walk the inflated tree into a 103-slot array, and the private constructor casts
 * each slot to its widget type and passes it to the superclass. mDirtyFlags is the only state:
 * construction and invalidateAll set it, hasPendingBindings reads it and executeBindings clears
 * it, each under this object's lock. No variable or observed field is bound, so a binding pass
 * changes no view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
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

public class FragmentPublicChatBindingImpl extends FragmentPublicChatBinding {

    /**
     * Stays null, so mapBindings is told there are no included layouts to expand into bindings of
     * their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the array that mapBindings fills; the private
     * constructor reads views back by these same slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. The highest slot, 102, must stay
        // below the array size of 103 given in the public constructor, so adding an id means
        // raising that size too. For example, R.id.appBar goes to slot 1, and the constructor
        // casts bindings[1] to AppBarLayout.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.person_chat_detail_layout_id, 18);
        sViewsWithIds.put(R.id.layout_background, 19);
        sViewsWithIds.put(R.id.person_chat_detail_content, 20);
        sViewsWithIds.put(R.id.viewNoData, 21);
        sViewsWithIds.put(R.id.viewLoading, 22);
        // R.id.progressLoading here and R.id.progress_loading at slot 71 are separate ids with
        // separate slots, and each is cast to ProgressLoading in the constructor.
        sViewsWithIds.put(R.id.progressLoading, 23);
        sViewsWithIds.put(R.id.viewEmptyMessage, 24);
        sViewsWithIds.put(R.id.guideline1, 25);
        sViewsWithIds.put(R.id.guideline2, 26);
        sViewsWithIds.put(R.id.media_player, 27);
        sViewsWithIds.put(R.id.iv_blur_media, 28);
        sViewsWithIds.put(R.id.control_layout, 29);
        sViewsWithIds.put(R.id.media_thumb, 30);
        sViewsWithIds.put(R.id.media_name, 31);
        sViewsWithIds.put(R.id.media_singer, 32);
        sViewsWithIds.put(R.id.layout_play, 33);
        sViewsWithIds.put(R.id.media_play, 34);
        sViewsWithIds.put(R.id.media_loading, 35);
        sViewsWithIds.put(R.id.media_close, 36);
        sViewsWithIds.put(R.id.media_left_view, 37);
        sViewsWithIds.put(R.id.layout_media_buffer, 38);
        sViewsWithIds.put(R.id.media_buffer, 39);
        sViewsWithIds.put(R.id.layout_more_msg_unread, 40);
        sViewsWithIds.put(R.id.connectivity_status_layout, 41);
        sViewsWithIds.put(R.id.connectivity_status, 42);
        sViewsWithIds.put(R.id.drawer, 43);
        sViewsWithIds.put(R.id.content, 44);
        // Because sIncludes is null, this slot and the other include_ slots are handed to the
        // superclass as plain views or layouts, not as nested bindings.
        sViewsWithIds.put(R.id.include_media_preview, 45);
        sViewsWithIds.put(R.id.include_music_preview, 46);
        sViewsWithIds.put(R.id.include_voice_sticker, 47);
        sViewsWithIds.put(R.id.chat_detail_emoticons_pager, 48);
        sViewsWithIds.put(R.id.layout_emoticon_control, 49);
        sViewsWithIds.put(R.id.indicator, 50);
        sViewsWithIds.put(R.id.emoticon_delete, 51);
        sViewsWithIds.put(R.id.divider, 52);
        sViewsWithIds.put(R.id.sticker_more, 53);
        sViewsWithIds.put(R.id.txtNewSticker, 54);
        sViewsWithIds.put(R.id.include_voice_mail, 55);
        sViewsWithIds.put(R.id.voicemail_send_stopwatch, 56);
        sViewsWithIds.put(R.id.tvw_voicemail_intro, 57);
        sViewsWithIds.put(R.id.progress_voicemail_layout, 58);
        sViewsWithIds.put(R.id.progress_voicemail, 59);
        sViewsWithIds.put(R.id.voicemail_send_mic, 60);
        sViewsWithIds.put(R.id.send_voicemail_notice, 61);
        sViewsWithIds.put(R.id.tv_delete_voice, 62);
        sViewsWithIds.put(R.id.iv_delete_voice, 63);
        sViewsWithIds.put(R.id.tv_send_voice, 64);
        sViewsWithIds.put(R.id.iv_send_voice, 65);
        sViewsWithIds.put(R.id.include_more_option, 66);
        sViewsWithIds.put(R.id.layout_send_location, 67);
        sViewsWithIds.put(R.id.layout_send_contact, 68);
        sViewsWithIds.put(R.id.include_official_action, 69);
        sViewsWithIds.put(R.id.official_action_recycler, 70);
        sViewsWithIds.put(R.id.progress_loading, 71);
        sViewsWithIds.put(R.id.official_action_retry, 72);
        sViewsWithIds.put(R.id.include_chat_option, 73);
        sViewsWithIds.put(R.id.recycler_view, 74);
        sViewsWithIds.put(R.id.handle, 75);
        sViewsWithIds.put(R.id.person_chat_detail_footer_tool, 76);
        sViewsWithIds.put(R.id.person_chat_detail_footer_reply, 77);
        sViewsWithIds.put(R.id.icEditMessage, 78);
        sViewsWithIds.put(R.id.layoutReplyContent, 79);
        sViewsWithIds.put(R.id.message_reply_name, 80);
        sViewsWithIds.put(R.id.message_reply_content, 81);
        sViewsWithIds.put(R.id.person_chat_detail_footer_reply_clear, 82);
        sViewsWithIds.put(R.id.layout_destruct, 83);
        sViewsWithIds.put(R.id.viewLineDestruct, 84);
        sViewsWithIds.put(R.id.tv_time_destruct, 85);
        sViewsWithIds.put(R.id.layout_quick_chat, 86);
        sViewsWithIds.put(R.id.txtQuickChat1, 87);
        sViewsWithIds.put(R.id.txtQuickChat2, 88);
        sViewsWithIds.put(R.id.txtQuickChat3, 89);
        sViewsWithIds.put(R.id.viewTool, 90);
        sViewsWithIds.put(R.id.person_chat_list_function, 91);
        sViewsWithIds.put(R.id.right_image, 92);
        sViewsWithIds.put(R.id.iv_emoji_in_text_2, 93);
        sViewsWithIds.put(R.id.iv_arrow_function, 94);
        sViewsWithIds.put(R.id.layout_edt_chat, 95);
        sViewsWithIds.put(R.id.person_chat_detail_input_text, 96);
        sViewsWithIds.put(R.id.iv_destruct, 97);
        sViewsWithIds.put(R.id.iv_emoji_in_text, 98);
        sViewsWithIds.put(R.id.iv_keyboard, 99);
        sViewsWithIds.put(R.id.person_chat_voice_btn, 100);
        sViewsWithIds.put(R.id.person_chat_official_action, 101);
        sViewsWithIds.put(R.id.person_chat_detail_send_reeng_text, 102);
    }

    /**
     * Bit set of pending work, where nonzero means a binding pass is due; it is read and written
     * only inside synchronized blocks on this object.
     */
    private long mDirtyFlags;

    /**
     * Used when the layout is inflated. mapBindings searches root for the ids in sViewsWithIds and
     * returns 103 slots, one per view, with root itself in slot 0.
     */
    public FragmentPublicChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }

    /**
     * Each bindings[n] is cast to the type the matching superclass parameter expects. A view whose
     * class differs throws ClassCastException here, and a slot that mapBindings could not fill
     * arrives as null.
     */
    private FragmentPublicChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (View) bindings[17]
                , (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (EllipsisTextView) bindings[6]
                , (AppBarLayout) bindings[1]
                , (ViewPager) bindings[48]
                , (AppCompatTextView) bindings[42]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[44]
                , (RelativeLayout) bindings[29]
                , (LinearLayout) bindings[0]
                , (View) bindings[52]
                , (CusKeyboardWidget) bindings[43]
                , (AppCompatImageView) bindings[51]
                , (Guideline) bindings[25]
                , (Guideline) bindings[26]
                , (LinearLayout) bindings[75]
                , (AppCompatImageView) bindings[78]
                , (AppCompatImageView) bindings[7]
                , (RelativeLayout) bindings[73]
                , (View) bindings[45]
                , (ScrollView) bindings[66]
                , (View) bindings[46]
                , (RelativeLayout) bindings[69]
                , (RelativeLayout) bindings[55]
                , (RelativeLayout) bindings[47]
                , (TabPageIndicator) bindings[50]
                , (AppCompatImageView) bindings[94]
                , (BlurView) bindings[28]
                , (AppCompatImageView) bindings[63]
                , (AppCompatImageView) bindings[97]
                , (AppCompatImageView) bindings[98]
                , (AppCompatImageView) bindings[93]
                , (AppCompatImageView) bindings[99]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[65]
                , (LinearLayout) bindings[10]
                , (AppCompatImageView) bindings[19]
                , (LinearLayout) bindings[83]
                , (LinearLayout) bindings[95]
                , (RelativeLayout) bindings[49]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[38]
                , (CardView) bindings[40]
                , (FrameLayout) bindings[33]
                , (LinearLayout) bindings[86]
                , (LinearLayout) bindings[79]
                , (LinearLayout) bindings[68]
                , (LinearLayout) bindings[67]
                , (SeekBar) bindings[39]
                , (AppCompatImageView) bindings[36]
                , (View) bindings[37]
                , (ProgressLoading) bindings[35]
                , (AppCompatTextView) bindings[31]
                , (AppCompatImageView) bindings[34]
                , (RelativeLayout) bindings[27]
                , (AppCompatTextView) bindings[32]
                , (RoundedImageView) bindings[30]
                , (ImageButton) bindings[15]
                , (ImageButton) bindings[16]
                , (ImageButton) bindings[11]
                , (ImageView) bindings[13]
                , (EllipsisTextView) bindings[81]
                , (EllipsisTextView) bindings[80]
                , (RecyclerView) bindings[70]
                , (Button) bindings[72]
                , (ListView) bindings[20]
                , (RelativeLayout) bindings[77]
                , (AppCompatImageView) bindings[82]
                , (RelativeLayout) bindings[76]
                , (MultiLineEdittextTag) bindings[96]
                , (CusRelativeLayout) bindings[18]
                , (AppCompatImageView) bindings[102]
                , (AppCompatImageView) bindings[91]
                , (AppCompatImageView) bindings[101]
                , (AppCompatImageView) bindings[100]
                , (ProgressLoading) bindings[23]
                , (ProgressLoading) bindings[71]
                , (ProgressWheel) bindings[59]
                , (RelativeLayout) bindings[58]
                , (RecyclerView) bindings[74]
                , (AppCompatImageView) bindings[92]
                , (AppCompatTextView) bindings[61]
                , (ImageButton) bindings[53]
                , (AppCompatTextView) bindings[62]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[64]
                , (AppCompatTextView) bindings[85]
                , (AppCompatTextView) bindings[57]
                , (RoundTextView) bindings[54]
                , (RoundTextView) bindings[87]
                , (RoundTextView) bindings[88]
                , (RoundTextView) bindings[89]
                , (LinearLayout) bindings[12]
                , (RoundLinearLayout) bindings[24]
                , (View) bindings[84]
                , (LinearLayout) bindings[22]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[90]
                , (AppCompatImageView) bindings[60]
                , (AppCompatTextView) bindings[56]
        );
        // Starts with every bit set before invalidateAll narrows it to the single bit 0x1; either
        // way hasPendingBindings is true right after construction.
        this.mDirtyFlags = -1L;
        // Clears the plain tag on coordinatorLayout. setRootTag then records this binding on root
        // so the library can find it from the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * With no variables, bit 0x1 is the only flag to set. requestRebind then asks the library to
     * run executeBindings later instead of binding right away.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps each write to the 64-bit field whole and visible when invalidateAll and
        // executeBindings run on different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flags to 0. It
     * reads under the same lock as the writes, so it sees the latest value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing. Any id, including an unknown one, returns true, and the passed value is
     * dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so a change in an observed object never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass only resets the dirty flags and writes no view property, so views keep whatever the
     * fragment sets on them directly.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
