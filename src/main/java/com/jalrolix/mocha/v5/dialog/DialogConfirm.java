/*
 * Shows a confirmation dialog fragment whose content travels only in its arguments Bundle.
 * newInstance or the Builder writes the title, message, type, button string resources, colour and
 * checkbox options, and initView reads them back to fill the views. Listeners live in fields, not
 * in the Bundle, so they are set on the instance after creation and are lost if the fragment is
 * recreated. Each button dismisses the dialog, then notifies both the old and the V2 listener if
 * set. Only the V2 listener hears checkbox changes.
 */
package com.jalrolix.mocha.v5.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

/**
 * v5 confirm card: title, message, a left and a right button and, when asked for, a checkbox.
 * Type 1 shows the right button only. A button closes the dialog and then calls the listener.
 */
public class DialogConfirm extends BaseDialogFragment {
    private static final String TAG = DialogConfirm.class.getSimpleName();
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_TYPE = "type";
    private static final String ARG_LEFT = "left";
    private static final String ARG_RIGHT = "right";
    private static final String ARG_COLOR = "color";
    private static final String ARG_SHOW_CHECKBOX = "show_checkbox";
    private static final String ARG_CONTENT_CHECKBOX = "content_checkbox";

    public static final int TYPE_TWO_BUTTONS = 0;
    public static final int TYPE_ONE_BUTTON = 1;

    private DialogListener mSelectListener;
    private DialogListenerV2 mSelectListenerV2;

    /**
     * Delegates with colour 0, so the right button keeps the layout's text colour.
     */
    public static DialogConfirm newInstance(String title, String message, int type, int titleLeft, int titleRight) {
        return newInstance(title, message, type, titleLeft, titleRight, 0);
    }

    /**
     * @param titleLeft  string resource of the left button (0: no left button)
     * @param titleRight string resource of the right button
     * @param color      colour of the right button's text: a colour, or a colour resource; 0 keeps
     *                   the layout's colour
     */
    public static DialogConfirm newInstance(String title, String message, int type, int titleLeft, int titleRight,
                                            int color) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_LEFT, titleLeft);
        args.putInt(ARG_RIGHT, titleRight);
        // Checkbox keys are not written here; only Builder.create adds them, so a dialog made by
        // newInstance directly never shows the checkbox row.
        args.putInt(ARG_COLOR, color);
        DialogConfirm fragment = new DialogConfirm();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSelectListener(DialogListener selectListener) {
        this.mSelectListener = selectListener;
    }

    public void setSelectListenerV2(DialogListenerV2 selectListenerV2) {
        this.mSelectListenerV2 = selectListenerV2;
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_confirm_v5;
    }

    @Override
    protected void initView() {
        super.initView();
        // Missing arguments fall back to an empty Bundle, giving type 0, no title or message, no
        // left button and the right button's layout text.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final int type = args.getInt(ARG_TYPE, TYPE_TWO_BUTTONS);
        String title = args.getString(ARG_TITLE);
        String message = args.getString(ARG_MESSAGE);
        int left = args.getInt(ARG_LEFT, 0);
        int right = args.getInt(ARG_RIGHT, 0);
        int color = args.getInt(ARG_COLOR, 0);

        if (txtTitle != null) {
            txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            txtTitle.setText(title);
        }
        if (tvMessage != null) {
            tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            tvMessage.setText(message);
        }
        // The left button and its divider appear only for a type other than one-button with a
        // nonzero string resource; e.g. type 0 with left 0 shows the right button alone.
        boolean showLeft = type != TYPE_ONE_BUTTON && left != 0;
        if (btnLeft != null) {
            btnLeft.setVisibility(showLeft ? View.VISIBLE : View.GONE);
            if (showLeft) {
                btnLeft.setText(left);
            }
            // Dismissal comes before the callbacks; allowing state loss avoids an exception when
            // the click lands after the host has saved its state.
            btnLeft.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (mSelectListener != null) {
                    mSelectListener.dialogLeftClick();
                }
                if (mSelectListenerV2 != null) {
                    mSelectListenerV2.dialogLeftClick();
                }
            });
        }
        if (lineVertical != null) {
            lineVertical.setVisibility(showLeft ? View.VISIBLE : View.GONE);
        }
        if (btnRight != null) {
            // A right string of 0 leaves the layout's own button text in place.
            if (right != 0) {
                btnRight.setText(right);
            }
            // A result of 0 keeps the layout colour, so a fully transparent literal colour (value
            // 0) cannot be applied.
            int textColor = resolveColor(color);
            if (textColor != 0) {
                btnRight.setTextColor(textColor);
            }
            btnRight.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (mSelectListener != null) {
                    // The type read from the arguments is passed along, so a shared listener can
                    // tell one-button from two-button confirmations.
                    mSelectListener.dialogRightClick(type);
                }
                if (mSelectListenerV2 != null) {
                    mSelectListenerV2.dialogRightClick(type);
                }
            });
        }

        // Before the view exists, getView is null and the whole checkbox section is skipped.
        View root = getView();
        View layoutCheckbox = root == null ? null : root.findViewById(R.id.layout_checkbox);
        android.widget.CheckBox checkBox = root == null ? null : root.findViewById(R.id.checkbox);
        android.widget.TextView tvCheckbox = root == null ? null : root.findViewById(R.id.tv_checkbox);
        // Any non-empty string shows the row; null or "" hides it, and the value is not otherwise
        // read.
        boolean showCheckbox = !TextUtils.isEmpty(args.getString(ARG_SHOW_CHECKBOX));
        if (layoutCheckbox != null) {
            layoutCheckbox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        }
        if (tvCheckbox != null) {
            tvCheckbox.setText(args.getString(ARG_CONTENT_CHECKBOX));
        }
        if (checkBox != null) {
            // The checked state is not stored; the V2 listener hears every toggle, including ones
            // caused by tapping the label.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (mSelectListenerV2 != null) {
                    mSelectListenerV2.dialogClickCheckbox(isChecked);
                }
            });
            if (tvCheckbox != null) {
                // Tapping the label toggles the box, which fires the change listener above.
                tvCheckbox.setOnClickListener(v -> checkBox.toggle());
            }
        }
    }

    /**
     * Callers give either a colour or a colour resource id; a resource id is resolved.
     */
    private int resolveColor(int color) {
        // Zero is returned unchanged so no colour gets applied; without a context, resources
        // cannot be read and the raw value is used.
        if (color == 0 || getContext() == null) {
            return color;
        }
        try {
            // getResourceTypeName throws NotFoundException for a value that is no resource id,
            // such as an ARGB literal, which then falls through unchanged; an id of another
            // resource type is also returned as is.
            if ("color".equals(getResources().getResourceTypeName(color))) {
                return ContextCompat.getColor(getContext(), color);
            }
        } catch (Resources.NotFoundException e) {
            // not a resource: a colour value
        }
        return color;
    }

    /**
     * Builds a confirm dialog step by step.
     */
    public static class Builder {
        /**
         * Type is fixed at construction; the other fields stay null or 0 unless set, meaning no
         * title, message, left button or checkbox.
         */
        private final int mType;
        private String mTitle;
        private String mMessage;
        private int mTitleLeftButton;
        private int mTitleRightButton;
        private String mShowCheckbox;
        private String mContentCheckbox;

        /**
         * @param type 0: left and right buttons, 1: right button only
         */
        public Builder(int type) {
            this.mType = type;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setTitleLeftButton(int titleLeftButton) {
            this.mTitleLeftButton = titleLeftButton;
            return this;
        }

        public Builder setTitleRightButton(int titleRightButton) {
            this.mTitleRightButton = titleRightButton;
            return this;
        }

        /**
         * Shows the checkbox row when the value is not empty.
         */
        public Builder setShowCheckbox(String showCheckbox) {
            this.mShowCheckbox = showCheckbox;
            return this;
        }

        public Builder setContentCheckbox(String contentCheckbox) {
            this.mContentCheckbox = contentCheckbox;
            return this;
        }

        public DialogConfirm create() {
            // No colour is passed, so Builder dialogs always keep the layout's right-button
            // colour.
            DialogConfirm dialog = newInstance(mTitle, mMessage, mType, mTitleLeftButton, mTitleRightButton);
            Bundle args = dialog.getArguments();
            // The checkbox options are added to the Bundle newInstance just made, before the
            // fragment is shown, so initView finds them.
            if (args != null) {
                args.putString(ARG_SHOW_CHECKBOX, mShowCheckbox);
                args.putString(ARG_CONTENT_CHECKBOX, mContentCheckbox);
            }
            return dialog;
        }
    }
}
