/*
 * Holds the snack bar's content. Each constructor inflates view_custom_snackbar into this layout
 * and caches the inner container, the title and the action button. The setters turn null or empty
 * text, and resource ids of 0 or below, into an empty title or a hidden, empty button, so one call
 * both fills the action and shows or hides it. getConstraintView exposes the inner container for
 * the entry animation.
 */
package com.jalrolix.mocha.ui.snackbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mytel.myid.R;

public class CustomSnackBarView extends ConstraintLayout {
    private View constraintView;
    private TextView tvTitle;
    private TextView btnSubmit;

    public CustomSnackBarView(Context context) {
        super(context);
        init();
    }

    public CustomSnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSnackBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so the children are looked up once. Any child the layout lacks
     * stays null, and the matching setters then do nothing.
     */
    private void init() {
        inflate(getContext(), R.layout.view_custom_snackbar, this);
        constraintView = findViewById(R.id.snack_constraint);
        tvTitle = findViewById(R.id.tv_title);
        btnSubmit = findViewById(R.id.button_submit);
    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            if (TextUtils.isEmpty(title)) {
                tvTitle.setText("");
            } else {
                tvTitle.setText(title);
            }
        }
    }

    public void setTitle(@StringRes int title) {
        if (tvTitle != null) {
            // Ids at or below zero mean no text and are never resolved as string resources.
            if (title <= 0) {
                tvTitle.setText("");
            } else {
                tvTitle.setText(title);
            }
        }
    }

    public void setButtonAction(String text) {
        if (btnSubmit != null) {
            if (TextUtils.isEmpty(text)) {
                btnSubmit.setVisibility(View.GONE);
                btnSubmit.setText("");
            } else {
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText(text);
            }
        }
    }

    public void setButtonAction(@StringRes int text) {
        if (btnSubmit != null) {
            // Same rule as the text form: an id of 0 or below hides the button and clears its
            // text.
            if (text <= 0) {
                btnSubmit.setVisibility(View.GONE);
                btnSubmit.setText("");
            } else {
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText(text);
            }
        }
    }

    /**
     * Only the button's own click listener is replaced; passing null removes it.
     */
    public void setButtonActionListener(OnClickListener listener) {
        if (btnSubmit != null) {
            btnSubmit.setOnClickListener(listener);
        }
    }

    public View getConstraintView() {
        return constraintView;
    }
}
