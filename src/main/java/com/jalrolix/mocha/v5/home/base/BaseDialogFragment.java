package com.jalrolix.mocha.v5.home.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.jalrolix.mocha.app.R;

/**
 * Base of the v5 card dialogs: inflates the layout of getResId(), looks up the views these
 * layouts share (title, message, left and right buttons, the line between the buttons) and then
 * calls initView(). The dialog is shown on a transparent window, 85% of the screen wide.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private static final String TAG = BaseDialogFragment.class.getSimpleName();
    private static final float WIDTH_RATIO = 0.85f;

    protected AppCompatTextView txtTitle;
    protected AppCompatTextView tvMessage;
    protected AppCompatButton btnLeft;
    protected AppCompatButton btnRight;
    protected View lineVertical;
    private boolean mCancelTouchOutSide = true;

    /**
     * Buttons of a confirm dialog.
     */
    public interface DialogListener {
        void dialogLeftClick();

        /**
         * @param value the type of the dialog that was confirmed
         */
        void dialogRightClick(int value);
    }

    /**
     * Buttons of a confirm dialog that also has a checkbox (for example "do not show again").
     */
    public interface DialogListenerV2 {
        void dialogLeftClick();

        void dialogRightClick(int value);

        void dialogClickCheckbox(boolean isChecked);
    }

    /**
     * Layout of the dialog.
     */
    protected abstract int getResId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtTitle = view.findViewById(R.id.txtTitle);
        tvMessage = view.findViewById(R.id.tvMessage);
        btnLeft = view.findViewById(R.id.btnLeft);
        btnRight = view.findViewById(R.id.btnRight);
        lineVertical = view.findViewById(R.id.lineVertical);
        initView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(mCancelTouchOutSide);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Fills the views; called once they are looked up.
     */
    protected void initView() {
    }

    /**
     * Whether a tap outside the card closes the dialog (when it is cancelable at all).
     */
    public void setCancelTouchOutSide(boolean cancelTouchOutSide) {
        this.mCancelTouchOutSide = cancelTouchOutSide;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelTouchOutSide);
        }
    }
}
