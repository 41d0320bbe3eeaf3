/*
 * Shows a message's long-press actions in a bottom sheet. The constructor inflates the sheet and
 * fills its header with the message text and the sender's avatar. It lays the menu items out in a
 * grid of up to four per row and, for reaction-type messages, builds a ReactionPopup that show()
 * places above the sheet after a short delay. A tapped item is passed to the caller's IconListener
 * with its object and action tag, and the adapter then dismisses the sheet. The dialog's own
 * dismiss releases the popup, message, thread and context, so nothing is kept for reshowing;
 * showContextMenu builds and shows a fresh instance on each call.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements PopupListener so it can be handed to the ReactionPopup through setParent; both
 * PopupListener methods swallow exceptions and fall back to dismiss and isShowing.
 */
public class BottomSheetContextMenu implements PopupListener {
    private static final String TAG = BottomSheetContextMenu.class.getSimpleName();
    /**
     * 12 divides evenly by 1, 2, 3 and 4, so a row holding any of those item counts fills the full
     * width.
     */
    private static final int GRID_SPAN_SIZE = 12;
    private static final int MAX_COLUMN_IN_ROW = 4;

    private Context mContext;
    private BottomSheetDialog bottomSheetDialog;
    private View viewParent, popupAnchorView;
    private ApplicationController mApplication;
    private CircleImageView imgAvatar;
    private TextView tvAvatar;
    private EllipsisTextView tvContent;
    private ThreadMessage mThreadMessage;
    private ReengMessage mReengMessage;
    private View closeSheetView;
    private View bottomSheetHeader;
    private View bottomSheetDivider;
    private View avatarFrame;
    /**
     * Non-null only for reaction-type messages, and set back to null when the dialog is dismissed.
     */
    private ReactionPopup mReactionPopup;

    private RecyclerView recyclerView;

    public BottomSheetContextMenu(final BaseSlidingFragmentActivity activity, ThreadMessage threadMessage, ReengMessage
            message, ArrayList<ItemContextMenu> menuArray, ClickListener.IconListener callBack,
                                  ReactionPopup.OnReactImageClickListener reactionClickListener) {
        viewParent = LayoutInflater.from(activity)
                .inflate(R.layout.bottom_sheet_context_menu, null);
        mContext = activity;
        mApplication = (ApplicationController) activity.getApplicationContext();
        closeSheetView = viewParent.findViewById(R.id.image_close_sheet);
        imgAvatar = viewParent.findViewById(R.id.image_avatar);
        tvAvatar = viewParent.findViewById(R.id.text_avatar);
        tvContent = viewParent.findViewById(R.id.tv_content);
        bottomSheetHeader = viewParent.findViewById(R.id.bottom_sheet_header);
        bottomSheetDivider = viewParent.findViewById(R.id.bottom_sheet_divider);
        avatarFrame = viewParent.findViewById(R.id.avatar_frame);
        popupAnchorView = viewParent.findViewById(R.id.reaction_popup_anchor_view);

        mThreadMessage = threadMessage;
        mReengMessage = message;
        recyclerView = viewParent.findViewById(R.id.recycler_menu);
        // Non-text messages are wrapped in brackets, so a content string X is shown as [X]; empty
        // content leaves the text view as inflated.
        String content = mApplication.getMessageBusiness().getContentOfMessage(mReengMessage, mApplication.getResources(), mApplication);
        if (!TextUtils.isEmpty(content)) {
            if (message.getMessageType() != ReengMessageConstant.MessageType.text) content = "[" + content + "]";
            tvContent.setEmoticon(activity, content, content.hashCode(), content);
        }
        // Must run after mContext, mApplication and the header views are assigned above, because
        // setFriendAvatar returns early when the context or application is null and needs those
        // views to hide them for notifications.
        setFriendAvatar(imgAvatar, tvAvatar, message, mThreadMessage);
        // The overridden dismiss also closes the reaction popup and drops the message, thread and
        // context references, so anything running after dismissal finds these fields null; an
        // exception from the popup is only logged, so the rest of the cleanup still runs.
        bottomSheetDialog = new CustomBottomSheetDialog(activity, R
                .style.BottomSheetDialogTheme) {
            @Override
            public void dismiss() {
                super.dismiss();
                try {
                    if (mReactionPopup != null) {
                        mReactionPopup.setParent(null);
                        mReactionPopup.dismiss();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "dismiss: Exception!", e);
                }
                mReactionPopup = null;
                mReengMessage = null;
                mThreadMessage = null;
                mContext = null;
            }
        };

        bottomSheetDialog.setContentView(viewParent);

        //Init reaction
        if (needToShowReaction()) {
            String numberId = mApplication.getReengAccountBusiness().getJidNumber();
            // Looks up the current account's reaction to this message by the message id, packet id
            // and the account's jid, and hands it to the popup below.
            int reactionPoint = mApplication.getMessageBusiness()
                    .getReactionByNumber(message.getId(), message.getPacketId(), numberId);
            mReactionPopup = new ReactionPopup(activity)
                    .setAnchorView(popupAnchorView)
                    .setCancelable(false)
                    .setReengMessage(mReengMessage)
                    .setReactionClickListener(reactionClickListener)
                    .setReactionPoint(reactionPoint);
            // Links the popup back to this menu; the dialog's dismiss unlinks it again with
            // setParent(null) before dismissing the popup.
            mReactionPopup.setParent(this);
        }

        closeSheetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the dialog's dismiss directly, so the cleanup runs but bottomSheetDialog
                // keeps its reference, and isShowing then asks the dialog itself.
                if (bottomSheetDialog != null) bottomSheetDialog.dismiss();
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, GRID_SPAN_SIZE);
        final int size = menuArray.size();
        final int columCountInLastRow = size % MAX_COLUMN_IN_ROW;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items in full rows take 3 of the 12 spans, and the items left over in the last
                // row share the width. With 6 items the remainder is 2, so positions 0 to 3 get 3
                // spans each and positions 4 and 5 get 6 each. When the count is a multiple of
                // four the remainder is 0, every position takes the first branch, and the division
                // by zero is never evaluated.
                return position < (size - columCountInLastRow) ? (GRID_SPAN_SIZE / MAX_COLUMN_IN_ROW) : (GRID_SPAN_SIZE / columCountInLastRow);
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter keeps only a weak reference to this menu, which it uses to dismiss the sheet
        // after a tap.
        recyclerView.setAdapter(new ContextMenuItemAdapter(activity, menuArray, callBack, this));
    }

    /**
     * False when there is no message; otherwise the message's own reaction-type flag decides.
     */
    private boolean needToShowReaction() {
        if (mReengMessage == null) return false;
        return mReengMessage.isReactionType();
    }

    /**
     * Builds a new menu, shows it at once and returns it so the caller can later dismiss it or
     * check isShowing.
     */
    public static BottomSheetContextMenu showContextMenu(BaseSlidingFragmentActivity activity, ThreadMessage threadMessage, ReengMessage
            message, ArrayList<ItemContextMenu> menuArray, final ClickListener.IconListener clickListener,
                                                         ReactionPopup.OnReactImageClickListener reactionClickListener) {
        BottomSheetContextMenu contextMenu = new BottomSheetContextMenu(activity, threadMessage, message, menuArray, clickListener,
                reactionClickListener);
        contextMenu.show();
        return contextMenu;
    }

    private void show() {
        if (bottomSheetDialog == null) return;
        bottomSheetDialog.show();
        if (popupAnchorView != null) {
            // Runs 150 ms after the dialog is shown and checks mReactionPopup only then, so a
            // sheet dismissed within that window has already had the popup nulled, and no popup
            // appears.
            popupAnchorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mReactionPopup != null) {
                        mReactionPopup.showToTopOfBottomSheet();
                    }
                }
            }, 150);
        }
    }

    /**
     * Nulling the field after dismissing turns repeated calls into no-ops and makes isShowing
     * return false from then on.
     */
    public void dismiss() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    /**
     * Reached through PopupListener; any exception thrown while dismissing is ignored.
     */
    @Override
    public void dismissPopup() {
        try {
            dismiss();
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public boolean isPopupShowing() {
        try {
            return isShowing();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isShowing() {
        if (bottomSheetDialog != null) {
            return bottomSheetDialog.isShowing();
        }
        return false;
    }

    /**
     * Binds each ItemContextMenu to a grid cell with its text and, where it has one, its icon; a
     * single listener shared by all holders handles every click.
     */
    private static class ContextMenuItemAdapter extends RecyclerView.Adapter<ContextMenuItemAdapter.ViewHolder> {
        private ArrayList<ItemContextMenu> mData;
        private LayoutInflater mInflater;
        private Context mContext;
        private ClickListener.IconListener clickHandler = null;
        /**
         * The parent is held weakly, so the adapter, which the RecyclerView keeps, does not by
         * itself keep the menu reachable.
         */
        ContextMenuItemAdapter(Context context, ArrayList<ItemContextMenu> menu,
                               ClickListener.IconListener clickListener, BottomSheetContextMenu parent) {
            this.mInflater = LayoutInflater.from(context);
            this.mContext = context;
            this.mData = menu;
            clickHandler = clickListener;
            this.mParent = new WeakReference<>(parent);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.message_context_menu_grid_item, parent, false);
            return new ViewHolder(view, listener);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvContextMenu.setText(mData.get(position).getText());
            // An image resource of -1 marks an item without an icon, and the ImageView is then
            // left untouched.
            if (mData.get(position).getImageRes() != -1)
                holder.imgContextMenu.setImageResource(mData.get(position)
                        .getImageRes());
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        ItemContextMenu getItem(int position) {
            return mData.get(position);
        }

        private WeakReference<BottomSheetContextMenu> mParent;
        /**
         * Acts on the first tap only: clickHandler is nulled once the action is forwarded, and at
         * the end the sheet is dismissed and the parent reference cleared, so later taps reach no
         * callback.
         */
        private ViewHolder.OnItemClickListener listener = new ViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores positions past the end of the list.
                if (mData == null || mData.size() <= position) return;
                final ItemContextMenu item = mData.get(position);
                if (clickHandler != null && item != null) {
                    // 115: delete action; when a 170 (restore) item is present, ask whether to delete for everyone
                    if (item.getActionTag() == 115){
                        // Finds the first item tagged 170; the delete is confirmed through a
                        // dialog only when the menu also offers that item.
                        ItemContextMenu retoreItem = null;
                        for (ItemContextMenu item1 : mData){
                            if (item1.getActionTag() == 170){
                                retoreItem = item1;
                                break;
                            }
                        }
                        if (retoreItem != null){
                            // The negative button (delete for me) forwards the tapped delete item,
                            // while the positive button (delete for all) forwards the 170 item's
                            // object and tag instead. Either way clickHandler is then nulled, so
                            // the dialog fires one callback.
                            DialogConfirm mDialog = new DialogConfirm(mContext,
                                    true);
                            mDialog.setMessage(mContext.getString(R.string.delete_message));
                            mDialog.setNegativeLabel(mContext.getString(R.string.delete_for_me));
                            mDialog.setPositiveLabel(mContext.getString(R.string.delete_for_all));
                            mDialog.setNegativeListener(new NegativeListener() {
                                @Override
                                public void onNegative(Object result) {
                                    if (clickHandler != null && item != null) {
                                        clickHandler.onIconClickListener(null, item.getObj(), item.getActionTag());
                                    }
                                    clickHandler = null;
                                }
                            });
                            final ItemContextMenu finalRetoreItem = retoreItem;
                            mDialog.setPositiveListener(new PositiveListener() {
                                @Override
                                public void onPositive(Object result) {
                                    if (clickHandler != null && finalRetoreItem != null) {
                                        clickHandler.onIconClickListener(null, finalRetoreItem.getObj(), finalRetoreItem.getActionTag());
                                    }
                                    clickHandler = null;
                                }
                            });
                            mDialog.show();
                        }else {
                            clickHandler.onIconClickListener(null, item.getObj(), item.getActionTag());
                            clickHandler = null;
                        }
                    }else {
                        clickHandler.onIconClickListener(null, item.getObj(), item.getActionTag());
                        clickHandler = null;
                    }
                }
                // Also runs when the confirm dialog has just been shown, so the sheet closes at
                // once and the dialog stays open on its own; its listeners use clickHandler, not
                // the mContext cleared below.
                if (mParent != null) {
                    BottomSheetContextMenu parent = mParent.get();
                    if (parent != null) parent.dismiss();
                    mParent.clear();
                    mParent = null;
                }
                mContext = null;
            }
        };

        /**
         * Each holder forwards only its first click and then drops its listener; the position
         * comes from getAdapterPosition at the moment of the click.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvContextMenu;
            ImageView imgContextMenu;
            OnItemClickListener listener;

            ViewHolder(View itemView, OnItemClickListener listener) {
                super(itemView);
                tvContextMenu = itemView.findViewById(R.id.tv_context_menu);
                imgContextMenu = itemView.findViewById(R.id.img_context_menu);
                this.listener = listener;
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(getAdapterPosition());
                }
                listener = null;
            }

            private interface OnItemClickListener {
                void onItemClick(int position);
            }
        }
    }

    /**
     * Fills the header avatar for the message's sender. Notifications and messages with no sender
     * hide the avatar, text, close button, divider and header instead, and the current account's
     * own messages show its own avatar. Otherwise the thread type picks the avatar source, and in
     * group and one-to-one chats a known contact is preferred over the fallbacks.
     */
    protected void setFriendAvatar(CircleImageView mAvatarImageView, TextView mTvAvatar,
                                   ReengMessage message, ThreadMessage threadMessage) {
        if (threadMessage == null || message == null || mContext == null || mApplication == null)
            return;
        if (mThreadMessage == null) return;

        // Pixel size used for most avatars; the member avatar in thread type 3 uses the thumbnail
        // dimension instead.
        int avatarDimens = (int) mContext.getResources().getDimension(R.dimen
                .avatar_small_size);
        String opponentNumber = message.getSender();
        if (message.getMessageType() == ReengMessageConstant.MessageType.notification
                || message.getMessageType() == ReengMessageConstant.MessageType
                .notification_fake_mo
                || TextUtils.isEmpty(opponentNumber)) {
            if (avatarFrame != null) avatarFrame.setVisibility(View.GONE);
            if (tvContent != null) tvContent.setVisibility(View.GONE);

            if (closeSheetView != null) closeSheetView.setVisibility(View.GONE);
            if (bottomSheetDivider != null) bottomSheetDivider.setVisibility(View.GONE);
            if (bottomSheetHeader != null) bottomSheetHeader.setVisibility(View.GONE);
            return;
        }
        if (opponentNumber != null && opponentNumber.equals(mApplication.getReengAccountBusiness()
                .getJidNumber())) {
            mApplication.getAvatarBusiness().setMyAvatar(mAvatarImageView, mApplication
                    .getReengAccountBusiness().getCurrentAccount());
            return;
        }
        // Null when no contact matches the sender, a case the group and one-to-one branches check
        // for.
        PhoneNumber phoneNumber = mApplication.getContactBusiness()
                .getPhoneNumberFromNumber(message.getSender());
        int threadType = mThreadMessage.getThreadType();
        // thread types: 2 official, 3 broadcast, 1 group
        if (threadType == 2)
            mApplication.getAvatarBusiness().setOfficialThreadAvatar(mAvatarImageView,
                    avatarDimens, threadMessage.getServerId(), null, false);
        else if (threadType == 3) {
            if (TextUtils.isEmpty(opponentNumber)) {
                String avatarUrl;
                if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                    avatarUrl = message.getSenderAvatar();
                } else {
                    avatarUrl = mApplication.getOfficerBusiness()
                            .getOfficerAvatarByServerId(threadMessage.getServerId());
                }
                mApplication.getAvatarBusiness().setOfficialThreadAvatar(mAvatarImageView,
                        avatarUrl, avatarDimens);
            } else {
                int avatarBSDimens = (int) mContext.getResources().getDimension
                        (R.dimen
                                .avatar_thumbnail_size);
                mApplication.getAvatarBusiness().setMemberRoomChatAvatar(mAvatarImageView,
                        mTvAvatar, message.getSender(), message.getSenderName(), phoneNumber,
                        avatarBSDimens, message.getSenderAvatar());
            }
        } else if (threadType == 1) {
            if (phoneNumber != null) {
                mApplication.getAvatarBusiness().setPhoneNumberAvatar(mAvatarImageView, mTvAvatar,
                        phoneNumber, avatarDimens);
            } else {
                mApplication.getAvatarBusiness().setUnknownNumberAvatarGroup(
                        mAvatarImageView, mTvAvatar, opponentNumber, message
                                .getSenderAvatar(), avatarDimens);
            }
        } else {//chat 1-1
            if (phoneNumber != null) {
                mApplication.getAvatarBusiness().setPhoneNumberAvatar(mAvatarImageView, mTvAvatar,
                        phoneNumber, avatarDimens);
            } else if (threadMessage.isStranger()) {
                mApplication.getAvatarBusiness().setStrangerAvatar(mAvatarImageView, mTvAvatar,
                        threadMessage.getStrangerPhoneNumber(), message.getSender(), message
                                .getSender()
                        , null, avatarDimens);
            } else {
                mApplication.getAvatarBusiness().setUnknownNumberAvatar(mAvatarImageView,
                        mTvAvatar, opponentNumber, avatarDimens);
            }
        }
    }

    /**
     * Differs from BottomSheetDialog only in show, which forces the sheet fully expanded; onCreate
     * and onStop just call the superclass.
     */
    private static class CustomBottomSheetDialog extends BottomSheetDialog {
        public CustomBottomSheetDialog(@NonNull Context context, int theme) {
            super(context, theme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public void show() {
            super.show();
            try {
                // design_bottom_sheet is the Material library's container for the sheet content;
                // if the lookup or the cast fails, the exception is logged at debug level and the
                // sheet keeps its default state.
                FrameLayout bottomSheet = (FrameLayout) findViewById(R.id
                        .design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } catch (Exception e) {
                Log.d(TAG, "show: Can not expand", e);
            }
        }

        @Override
        protected void onStop() {
            super.onStop();
        }

    }
}
