/*
 * Shows an update prompt described by a ForceUpdate: message text, an image loaded with Glide, and
 * update, cancel and download buttons that all go through one onClick. setForceUpdate must be
 * called before the dialog is shown, because onCreate reads it at once; the listener is optional.
 * Type 1 hides cancel and re-anchors the download button. Tapping update passes the ForceUpdate to
 * the listener, and the dialog closes only for type 0. Every dismiss posts CloseModel(false) on
 * the default EventBus.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.CloseModel;
import com.jalrolix.mocha.module.selfcare.model.ForceUpdate;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import org.greenrobot.eventbus.EventBus;

public class DialogForceUpdate extends Dialog implements View.OnClickListener {

    private AppCompatTextView btnDownload;
    private ImageView ivContent;
    private BaseSlidingFragmentActivity activity;
    private AppCompatTextView mBtnCancel;
    private RoundTextView mBtnUpdate;
    private boolean useHtml = false;
    private ConstraintLayout rootView;
    private ForceUpdate forceUpdate;
    private PositiveListener<Object> positiveListener;
    private TextView mTvwMessage;

    /**
     * This constructor leaves activity unset; only the activity constructor stores the activity
     * that the download button uses to start the browser.
     */
    public DialogForceUpdate(Context context, boolean isCancel) {
        super(context, R.style.DialogForceUpdate);
        setCancelable(isCancel);
    }

    public DialogForceUpdate(BaseSlidingFragmentActivity activity, boolean isCancel) {
        super(activity, R.style.DialogForceUpdate);
        this.activity = activity;
        setCancelable(isCancel);
    }

    public DialogForceUpdate setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public DialogForceUpdate setPositiveListener(PositiveListener<Object> positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_force_update);
        // Views are looked up first, because drawDetail fills them and setListener attaches to
        // them.
        findComponentViews();
        drawDetail();
        setListener();
    }

    @Override
    public void dismiss() {
        Log.d("DialogConfirm", "dismiss");
        EventBus.getDefault().post(new CloseModel(false));
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUpdate:
                if (positiveListener != null) {
                    positiveListener.onPositive(forceUpdate);
                }
                // Only type 0 closes after update; for type 1 and any other value the prompt stays
                // open.
                if(forceUpdate.getType() == 0) {
                    dismiss();
                }
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnDownload:
                // Opens a fixed web address with ACTION_VIEW; the dialog itself stays open.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/app/#!/")));
                break;
        }
    }

    private void findComponentViews() {
        mTvwMessage = findViewById(R.id.tvMessage);
        ivContent = findViewById(R.id.ivImage);
        mBtnCancel = findViewById(R.id.btnCancel);
        mBtnUpdate = findViewById(R.id.btnUpdate);
        btnDownload = findViewById(R.id.btnDownload);
    }

    private void setListener() {
        mBtnUpdate.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
    }

    private void drawDetail() {
        mTvwMessage.setText(forceUpdate.getContent());
        Glide.with(getContext()).load(forceUpdate.getImg()).into(ivContent);
        // Type 1 hides cancel, then clones rootView's constraints, edits them and applies them
        // back.
        if(forceUpdate.getType() == 1){
            mBtnCancel.setVisibility(View.GONE);
            rootView = findViewById(R.id.rootView);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootView);
            // The change re-connects btnDownload using the side codes passed to connect and gives
            // it a 20 dp margin, converted to pixels by Utilities.dpToPx.
            constraintSet.connect(R.id.btnDownload, 4, 0, 4);
            constraintSet.setMargin(R.id.btnDownload, 4, Utilities.dpToPx(20.0F));
            constraintSet.applyTo(rootView);
        }
    }
}
