/*
 * Modal message dialog with a custom layout: an optional title, a message, positive and negative
 * buttons, and a close icon. The chainable setters only store values, and onCreate reads them once
 * when the dialog is first shown, so they must be called before show. Each button runs its own
 * click listener if one was given; otherwise it calls the shared Listener, and if there is none it
 * logs a warning. The close icon and the back press both dismiss the dialog first and then notify
 * onClose.
 */
package com.prisator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prisator.R;
import com.prisator.util.LogUtil;

public class CustomDialog extends Dialog {
    private final static String TAG = "CustomDialog";
    private boolean isHideButtonNegative = false;
    private String mess;
    private String title;
    private String buttonPositiveText = "";
    private String buttonNegativeText = "";
    private Listener listener;
    private View.OnClickListener buttonPositiveOnclick;
    private View.OnClickListener buttonNegativeOnclick;

    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);

        // Touching outside the dialog does not dismiss it. Back press still closes it, because
        // onBackPressed is overridden below.
        setCancelable(false);
        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(mess);

        // A null or empty title leaves the layout's title view as it is and skips widening the
        // window to full width.
        if (title != null && title.length() > 0) {
            TextView tvTitle = findViewById(R.id.title);
            tvTitle.setText(title);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Button btnPositive = findViewById(R.id.btn_positive);
        btnPositive.setText(buttonPositiveText);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit button listener takes priority, so Listener.onOK is never reached
                // when setButtonPositive was given a non-null listener.
                if (buttonPositiveOnclick != null) {
                    buttonPositiveOnclick.onClick(v);
                } else if (listener != null) {
                    listener.onOK(CustomDialog.this);
                } else {
                    LogUtil.w(TAG, "Positive button is clicked but there is no listener");
                }
            }
        });
        Button btnNegative = findViewById(R.id.btn_negative);
        // A hidden button still gets its text and click handler. GONE also removes the space the
        // button would take up.
        if (isHideButtonNegative) {
            btnNegative.setVisibility(View.GONE);
        }
        btnNegative.setText(buttonNegativeText);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonNegativeOnclick != null) {
                    buttonNegativeOnclick.onClick(v);
                } else if (listener != null) {
                    listener.onCancel(CustomDialog.this);
                } else {
                    LogUtil.w(TAG, "Negative button is clicked but there is no listener");
                }
            }
        });
        ImageButton imbtClose = findViewById(R.id.btn_close);
        imbtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.this.dismiss();
                if (listener != null) {
                    listener.onClose(CustomDialog.this);
                }
            }
        });
    }

    public CustomDialog hideButtonNegative() {
        this.isHideButtonNegative = true;
        return this;

    }

    public CustomDialog setButtonPositive(String text, View.OnClickListener listener) {
        buttonPositiveText = text;
        buttonPositiveOnclick = listener;
        return this;
    }

    public CustomDialog setMess(String mess) {
        this.mess = mess;
        return this;
    }

    /**
     * Takes a String, so it overloads Dialog.setTitle(CharSequence) rather than overriding it. A
     * String argument lands here and only fills the custom title view.
     */
    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialog setButtonNegative(String text, View.OnClickListener listener) {
        buttonNegativeText = text;
        buttonNegativeOnclick = listener;
        return this;
    }

    public CustomDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBackPressed() {
        dismiss();
        if (listener != null) {
            listener.onClose(CustomDialog.this);
        }
    }

    /**
     * Default callbacks: onOK leaves the dialog open and onCancel dismisses it. onClose does
     * nothing, because both callers have already dismissed the dialog.
     */
    public static class Listener {
        public void onOK(CustomDialog dialog) {
            // Default method

        }

        public void onCancel(CustomDialog dialog) {
            // Default method

            dialog.dismiss();
        }

        public void onClose(CustomDialog dialog) {
        }
    }
}
