/*
 * Shows a full-screen, title-less dialog with a title, an HTML message and a close icon. The
 * chained setters only store strings, and onCreate binds the views and copies those strings in, so
 * the setters must be called before the dialog is first shown. A dismissal through this class,
 * including a tap on the close icon, runs the optional DismissListener after the dialog has
 * closed. A tap on a link in the message opens another app.
 */
package com.jalrolix.mocha.fragment.viettelIQ.history;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.newdetails.view.TextViewLinkHandler;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.util.Utilities;

public class DialogConnectClaim extends Dialog{

    /**
     * Empty defaults mean drawDetail leaves the layout's own text in place when no title or
     * message was set.
     */
    private String msg = "";
    private String title = "";
    private TextView mTvwTitle, mTvwMessage;
    private DismissListener dismissListener;
    private ImageView ivClose;
    private BaseSlidingFragmentActivity activity;

    public DialogConnectClaim(BaseSlidingFragmentActivity context, boolean cancelable) {
        super(context, R.style.DialogFullscreen);
        this.activity = context;
        setCancelable(cancelable);

    }

    public DialogConnectClaim setMessage(String msg) {
        this.msg = msg;
        return this;
    }

    public DialogConnectClaim setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogConnectClaim setDismissListener(DismissListener dismissListener){
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_connect_claim);
        findComponentViews();
        drawDetail();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Link taps are routed through this movement method. The clicked url is ignored, and a
        // fixed package name is passed to Utilities.openApp instead.
        mTvwMessage.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClick(String url) {
                Utilities.openApp(activity, "com.mytelpay.eu");
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    private void findComponentViews() {
        mTvwTitle = findViewById(R.id.tv_title);
        mTvwMessage = findViewById(R.id.tv_content);
        ivClose = findViewById(R.id.iv_close);
    }

    private void drawDetail() {
        if (!TextUtils.isEmpty(title)) {
            mTvwTitle.setText(title);
        }
        // The message is parsed as HTML, so link tags become clickable spans handled by the
        // movement method set in onCreate. A null or empty message skips this and keeps the layout
        // text.
        if (!TextUtils.isEmpty(msg)) {
            mTvwMessage.setText(Html.fromHtml(msg));
        }
    }
}
