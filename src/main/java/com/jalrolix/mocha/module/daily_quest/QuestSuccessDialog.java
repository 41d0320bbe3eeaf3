/*
 * Shows the result of a grand quest claim. The message is always shown. SUCCESS_TYPE keeps the
 * layout as inflated; any other type hides the success icon, swaps in the unsuccessful image at
 * 50dp height with 20dp side margins, and relabels the button. The single button dismisses the
 * dialog. Type and message are fixed in the constructor and applied in onCreate.
 */
package com.jalrolix.mocha.module.daily_quest;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.util.Utilities;

public class QuestSuccessDialog extends Dialog {

    public static final int SUCCESS_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    private String message;
    /**
     * type defaults to ERROR_TYPE, but the constructor always overwrites it.
     */
    private int data, point, type = ERROR_TYPE;
    @BindView(R.id.imgTop)
    AppCompatImageView imgTop;
    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;
    @BindView(R.id.btnThank)
    AppCompatTextView btnThank;
    @BindView(R.id.icSuccess)
    View icSuccess;

    public QuestSuccessDialog(Context context, int type, String message) {
        super(context, R.style.DialogGrandSuccess);
        this.point = point;
        this.data = data;
        this.type = type;
        this.message = message;
        // An owner activity is set only when the context is a BaseSlidingFragmentActivity.
        if (context instanceof BaseSlidingFragmentActivity) {
            BaseSlidingFragmentActivity activity = (BaseSlidingFragmentActivity) context;
            this.setOwnerActivity(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_grand_success);
        // Binding follows setContentView, since it looks the views up in the window's decor view.
        ButterKnife.bind(this);
        tvContent.setText(message);
        // Any value other than SUCCESS_TYPE (0) gets the error look, not just ERROR_TYPE.
        if (type != SUCCESS_TYPE) {
            icSuccess.setVisibility(View.GONE);
            imgTop.setImageResource(R.drawable.ic_unsuccessfull_dq);
            imgTop.getLayoutParams().height = Utilities.dpToPixels(50, getContext().getResources());
            // The cast assumes imgTop sits in a ConstraintLayout; the height change above already
            // altered the same params object.
            ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) imgTop.getLayoutParams());
            layoutParams.setMargins(Utilities.dpToPx(20f), 0, Utilities.dpToPx(20f), 0);
            imgTop.invalidate();
            btnThank.setText(R.string.okay);
        }
    }

    @OnClick(R.id.btnThank)
    public void onClick(View view) {
        dismiss();
    }

}
