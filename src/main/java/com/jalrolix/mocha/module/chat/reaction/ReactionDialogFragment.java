/*
 * Shows a full-screen dimmed dialog over a tapped message: it copies the message's view into a
 * bitmap, places that copy at the view's position, and, for reaction-type messages, opens a
 * ReactionPopup above an anchor inside the dialog with the user's current reaction preselected.
 * Callers create it through newInstance, which stores the message, the tapped view and the
 * reaction listener in fields. show schedules the popup 150 ms after the dialog is requested,
 * onViewCreated builds the snapshot and the popup, and dismissal clears the tapped view.
 */
package com.jalrolix.mocha.module.chat.reaction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.ui.ReactionPopup;
import com.jalrolix.mocha.util.Log;

public class ReactionDialogFragment extends DialogFragment {
    private static final String TAG = "ReactionDialogFragment";
    private ApplicationController mApp;
    private ReactionPopup mReactionPopup;
    private BaseSlidingFragmentActivity mActivity;
    private ReengMessage mReengMessage;
    private ReactionPopup.OnReactImageClickListener listener;
    private RelativeLayout layoutReaction;
    private View mAnchorView;

    /**
     * The arguments Bundle stays empty; message, anchor and listener are set through the setters
     * instead.
     */
    public static ReactionDialogFragment newInstance(ReengMessage reengMessage,View anchor, ReactionPopup.OnReactImageClickListener listener) {
        Bundle args = new Bundle();
        ReactionDialogFragment fragment = new ReactionDialogFragment();
        fragment.setArguments(args);
        fragment.setReengMessage(reengMessage);
        fragment.setAnchorView(anchor);
        fragment.setListener(listener);
        return fragment;
    }

    public void setReengMessage(ReengMessage mReengMessage) {
        this.mReengMessage = mReengMessage;
    }

    public void setListener(ReactionPopup.OnReactImageClickListener listener) {
        this.listener = listener;
    }

    private ImageView ivDemo;

    public void setAnchorView(View anchorView) {
        this.mAnchorView = anchorView;
    }

    /**
     * Anchor inside the dialog's own layout that the ReactionPopup is shown against; the tapped
     * message view is only copied.
     */
    private View popupAnchorView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Sets this ARGB color as the window background behind the dialog content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x70202020));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretching the window to the whole screen lets layoutReaction cover it, so a tap on any
        // part of that layout dismisses.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);

        mApp = ApplicationController.self();
        // The current activity supplies the context for the ImageView that holds the snapshot.
        mActivity = mApp.getCurrentActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_reaction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutReaction = view.findViewById(R.id.layout_reaction);
        popupAnchorView = view.findViewById(R.id.reaction_popup_anchor_view);
        ivDemo = view.findViewById(R.id.iv_demo);
        // bindData must run after the three views are found, since it adds the snapshot to
        // layoutReaction and anchors the popup on popupAnchorView.
        bindData();
        initEvent();
    }

    private void bindData() {
        // Recreated by the system (e.g. after rotation), the fragment has no anchor to copy, so it
        // closes.
        if (mAnchorView == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (needToShowReaction()) {
            // The user's own jid number picks out the user's reaction on this message, given by
            // its id and packet id, so the popup can show it as current.
            String myNumber = mApp.getReengAccountBusiness().getJidNumber();
            int reactionPoint = mApp.getMessageBusiness().getReactionByNumber(mReengMessage.getId(), mReengMessage.getPacketId(), myNumber);
            // Built here but not shown; the Runnable posted in show displays it.
            mReactionPopup = new ReactionPopup(mApp.getCurrentActivity()).
                    setAnchorView(popupAnchorView).
                    setCancelable(false).setReengMessage(mReengMessage).setReactionClickListener(listener)
                    .setReactionPoint(reactionPoint);

        }
        ImageView imageView = new ImageView(mActivity);
        // The copy takes the tapped view's current size and is placed at that view's left and top
        // offsets within its own parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mAnchorView.getWidth(),mAnchorView.getHeight());
        Log.d(TAG, "Alex left: " + mAnchorView.getPaddingLeft() + "/ " + mAnchorView.getLeft());
        Log.d(TAG, "Alex top: " + mAnchorView.getPaddingTop() + "/ " + mAnchorView.getTop());
        params.leftMargin = mAnchorView.getLeft();
        params.topMargin = mAnchorView.getTop();
        layoutReaction.addView(imageView,params);
        // The snapshot is a static copy; later changes to the message view do not show in the
        // dialog.
        Bitmap bitmap =getBitmapFromView(mAnchorView);
        imageView.setImageBitmap(bitmap);

    }
    private Bitmap createBitmapFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels,
                displayMetrics.heightPixels);
        view.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The view must be laid out first: its current width and height size the bitmap, and
     * Bitmap.createBitmap throws when either is zero.
     */
    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable!=null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        }   else{
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    private void initEvent() {
        layoutReaction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // dismiss() leads to onDismiss, which drops the reference to the tapped view.
                dismiss();
            }
        });
    }

    private boolean needToShowReaction() {
        // Only reaction-type messages get a popup; a null message still gets the snapshot but no
        // popup.
        return mReengMessage != null && mReengMessage.isReactionType();
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // popupAnchorView is assigned only in onViewCreated, after show, so the popup is scheduled
        // on the tapped message's view, which already exists.
        if (mAnchorView != null) {
            // If onViewCreated has not run within 150 ms, mReactionPopup is still null when this
            // fires and no popup appears; for non-reaction messages it stays null as well.
            mAnchorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mReactionPopup != null) {
                        mReactionPopup.showToTopOfAnchorView();
                    }
                }
            }, 150);
        }
        super.show(manager, tag);
    }



    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Dropping the anchor releases the message view and makes bindData dismiss at once if this
        // instance is shown again.
        mAnchorView = null;
        super.onDismiss(dialog);
    }
}
