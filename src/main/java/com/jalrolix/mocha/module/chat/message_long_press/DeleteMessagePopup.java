/*
 * Shows a dimmed popup beside a long-pressed chat message, made of a bitmap copy of the message
 * view and a vertical list of menu actions. showReactionPopup builds it through chained setters
 * and then calls show(). show() fills the list, copies the anchor into the snapshot image,
 * measures the content and offsets the dropdown so the copy sits over the real message. The
 * content shifts upward when the copy plus the menu would run past the screen bottom. Sent
 * messages align to the anchor's right edge and received ones to its left; tapping any item
 * dismisses the popup, and dismiss drops the held message.
 */
package com.jalrolix.mocha.module.chat.message_long_press;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.screen.ScreenUtilsImpl;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.module.chatbot.widget.blur.PickerUIBlurHelper;
import com.jalrolix.mocha.module.newdetails.listener.OnItemClickListener;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.ui.PopupListener;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.popup.dark.DarkPopupWindow;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class DeleteMessagePopup implements PopupListener {
    private LinearLayout layoutMenuTop,layoutDelete;
    private View mContentView;
    private DarkPopupWindow mPopup;
    private ReengMessage mReengMessage;
    private BaseSlidingFragmentActivity activity;
    private View mAnchorView = null;
    /**
     * Grows from 20% to full size about the view's centre on both axes.
     */
    private ScaleAnimation mScaleZoomAnimation = new ScaleAnimation(0.2f, 1, 0.2f, 1,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Picks the side the popup hugs: true aligns with the anchor's right edge, false with its
     * left.
     */
    private boolean isSend;
    private ClickListener.IconListener mListenerMenu;
    private ArrayList<ItemContextMenu> dataMenu;
    private RecyclerView recyclerView;
    private RoundedImageView mIvSnapShot;

    /**
     * Inflates the content and wraps it in a wrap-content DarkPopupWindow that dims the rest of
     * the screen, so the popup exists before any setter such as setCancelable touches it.
     */
    public DeleteMessagePopup(BaseSlidingFragmentActivity activity) {
        this.activity = activity;
        mContentView = LayoutInflater.from(activity).inflate(R.layout.popup_delete_message, null, false);
        mPopup = new DarkPopupWindow(mContentView,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        mPopup.setContentView(mContentView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopup.setElevation(10);
        }
        mPopup.setDarkColor(Color.parseColor("#99000000"));
        mPopup.resetDarkPosition();
        mPopup.darkFillScreen();

        layoutMenuTop = mContentView.findViewById(R.id.layout_menu_top);
        layoutDelete = mContentView.findViewById(R.id.layout_delete);
        recyclerView = mContentView.findViewById(R.id.recycler_view);
        mIvSnapShot = mContentView.findViewById(R.id.ivSnapShot);
    }

    /**
     * Every setter runs before show(), because show() and loadData read the anchor, menu list,
     * listener and side flag.
     */
    public static DeleteMessagePopup showReactionPopup(BaseSlidingFragmentActivity activity, View anchor, ReengMessage reengMessage, ArrayList<ItemContextMenu> dataMenu, int height, ClickListener.IconListener listenerMenu, boolean isSend) {
        DeleteMessagePopup deleteMessagePopup = new DeleteMessagePopup(activity).setReengMessage(reengMessage).setCancelable(true).
                setStateSend(isSend).setAnchorView(anchor).setListItemMenu(dataMenu).setListenerMenu(listenerMenu);

        int[] coordinate = new int[2];
        anchor.getLocationOnScreen(coordinate);
        int ypos = coordinate[1];

        deleteMessagePopup.show();
        return deleteMessagePopup;

    }

    /**
     * Passes this popup to the adapter so a row click can dismiss it; the touch listener also
     * dismisses on any item tap. Runs on every show, so the adapter is rebuilt from the current
     * dataMenu.
     */
    private void loadData() {
        PopupDeleteMessageAdapter adapter = new PopupDeleteMessageAdapter(dataMenu, activity, mListenerMenu,this);
        BaseAdapter.setupVerticalMenuRecycler(activity,recyclerView,null,adapter,true);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
            }
        });
    }

    /**
     * Places the popup above the anchor using locateView: sent messages use the right-aligned x
     * and received ones the left x. It shows nothing if the anchor is null or no longer on screen.
     */
    public void showToTopOfAnchorViewV2() {
        loadData();
        Rect mLoc = locateView(mAnchorView);
        if (mLoc == null) return;
        if (isSend)
            mPopup.showAtLocation(mAnchorView,
                    Gravity.TOP | Gravity.LEFT,
                    mLoc.right, mLoc.bottom);
        else
            mPopup.showAtLocation(mAnchorView,
                    Gravity.TOP | Gravity.LEFT,
                    mLoc.left, mLoc.bottom);
        mScaleZoomAnimation.setDuration(400);
    }

    public DeleteMessagePopup setListItemMenu(ArrayList<ItemContextMenu> dataMenu) {
        this.dataMenu = dataMenu;
        return this;
    }

    public DeleteMessagePopup setCancelable(boolean isCancelable) {
        if (mPopup != null) {
            mPopup.setOutsideTouchable(isCancelable);
        }

        return this;
    }

    public DeleteMessagePopup setReengMessage(ReengMessage mReengMessage) {
        this.mReengMessage = mReengMessage;
        return this;
    }

    public DeleteMessagePopup setAnchorView(View mAnchorView) {
        this.mAnchorView = mAnchorView;
        return this;
    }


    public DeleteMessagePopup setStateSend(boolean isSend) {
        this.isSend = isSend;
        return this;
    }

    public DeleteMessagePopup setListenerMenu(ClickListener.IconListener mListenerMenu) {
        this.mListenerMenu = mListenerMenu;
        return this;
    }

    /**
     * Returns null when the view or popup is missing or the location lookup throws. measure(0, 0)
     * uses unspecified specs, so the sizes are the content's natural size. Example: anchor at
     * (100, 800) with width 300 and popup 400×200 gives left 95, right 95 − 400 + 300 = −5 (popup
     * right edge near the anchor's right edge) and bottom 800 − 200 − 10 = 590, just above the
     * anchor.
     */
    public Rect locateView(View v) {
        Rect loc = null;
        if (v == null || mPopup == null) return loc;
        int[] loc_int = new int[2];
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            //Happens when the view doesn't exist on screen anymore.
            return loc;
        }
        //get popup window size
        View contentView = mPopup.getContentView();
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        loc = new Rect();
        loc.left = loc_int[0] - 5;

        loc.top = loc_int[1];
        loc.right = loc.left - popupWidth + v.getWidth();

        loc.bottom = loc.top - popupHeight - 10;
        Log.d("PopupLog", "loc_int[0]: " + loc_int[0] + " loc_int[1]: " + loc_int[1] + " popupWidth: " + popupWidth
                + " v.getWidth(): " + v.getWidth());
        Log.d("PopupLog", "location.left: " + loc.left + " location.top: " + loc.top + " location.right: " + loc.right + " location.bottom: " + loc.bottom);
        return loc;
    }

    // load snapshot of the anchor view into the image
    private void loadSnapShotBlur(View view) {
        Bitmap bitmap = new PickerUIBlurHelper().loadBitmapFromView(view);
        mIvSnapShot.setImageBitmap(bitmap);
    }
    /**
     * loadData runs before the null check, so the list is filled even when no anchor is set and
     * nothing is shown.
     */
    public void show() {
        loadData();
        if (mAnchorView == null)
            return;
        loadSnapShotBlur(mAnchorView);

        int[] loc_int = new int[2];
        mAnchorView.getLocationOnScreen(loc_int);
        int ypos = loc_int[1];

        View contentView = mPopup.getContentView();
        contentView.measure(0, 0);
        int widthPopup = contentView.getMeasuredWidth();
        int heightPopup = contentView.getMeasuredHeight();
        int heightShowPopupMenu = 0;
        // Estimates the menu's height at 38dp per item, since the RecyclerView rows may not be
        // measured yet.
        if (dataMenu != null && !dataMenu.isEmpty()) {
            heightShowPopupMenu = dataMenu.size() * Utilities.dpToPx(38f);
        }

        int screenHeight = ScreenUtilsImpl.getScreenHeight(ApplicationController.self());
        int heightView = mAnchorView.getMeasuredHeight();
        // showheightView is the space from the anchor's bottom to the screen bottom, so heightView
        // + showheightView is the room from the anchor's top down.
        int showheightView = screenHeight - ypos - heightView;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (isSend) {
            // Example: screen 2000, anchor top 1500 and height 200 give 300 below. A 400px popup
            // with a 342px menu totals 742, which is more than 500. The y offset is −(742 − 300) =
            // −442 from the anchor bottom (1700), so the popup spans 1258 to 2000 and ends at the
            // screen bottom. Otherwise the offset −heightView puts the popup's top on the anchor's
            // top.
            if (heightPopup + heightShowPopupMenu > heightView + showheightView) {
                // min(anchorWidth − popupWidth, 0) shifts left only when the popup is wider,
                // lining up the right edges.
                mPopup.showAsDropDown(mAnchorView, Math.min(-widthPopup + mAnchorView.getWidth(), 0), -(heightPopup + heightShowPopupMenu - showheightView));
            } else {
                mPopup.showAsDropDown(mAnchorView, Math.min(-widthPopup + mAnchorView.getWidth(), 0), -heightView);
            }
            params.gravity = Gravity.RIGHT;
        } else {
            // Check if the popup is too high to fit below the anchor's top
            if (heightPopup + heightShowPopupMenu > heightView + showheightView) {
                // Received messages sit 5px left and 10px higher than the sent case.
                mPopup.showAsDropDown(mAnchorView, -5, -(heightPopup + heightShowPopupMenu - showheightView + 10));
            } else {
                mPopup.showAsDropDown(mAnchorView, -5, -(heightView + 10));
            }
            params.gravity = Gravity.LEFT;
        }

        // Aligns the copied bubble to the same side as the original message within the content.
        mIvSnapShot.setLayoutParams(params);

        mScaleZoomAnimation.setDuration(400);
    }

    public boolean isShowing() {
        return (mPopup != null && mPopup.isShowing());
    }

    public void dismiss() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
        // Releases the message so a dismissed popup holds no reference to it.
        mReengMessage = null;
    }

    @Override
    public void dismissPopup() {
        // Any exception from dismissing is swallowed so listener callers never fail.
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean isPopupShowing() {
        // Reports not showing if the check throws.
        try {
            return isShowing();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
