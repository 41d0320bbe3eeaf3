/*
 * Shows a bottom popup with an amount field and a content field for a request or a payment.
 * newInstance configures the window; showPopup inflates the layout, wires the buttons, shows the
 * window and opens the keyboard on the amount field. While the user types, the amount is regrouped
 * through SCUtils.numberFormat. On request or pay, the separators are stripped and the value is
 * checked against 1 to 500000. The listener then gets the amount and the trimmed content, the
 * popup closes and the keyboard hides.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class BottomMytelPayDialog extends PopupWindow implements View.OnClickListener, TextWatcher {
    private BaseSlidingFragmentActivity activity;
    private View viewAnchor;
    private AppCompatEditText edtAmount;
    private MultiLineEdittextTag edtContent;
    private Listener listener;
    private int optionHeight;

    /**
     * Private, so instances come only from newInstance, which sets every field that showPopup and
     * onClick use.
     */
    private BottomMytelPayDialog() {

    }

    public static BottomMytelPayDialog newInstance(BaseSlidingFragmentActivity activity, View viewAnchor, int height, Listener listener) {
        BottomMytelPayDialog popupWindow = new BottomMytelPayDialog();
        popupWindow.activity = activity;
        popupWindow.viewAnchor = viewAnchor;
        popupWindow.listener = listener;
        popupWindow.optionHeight = height;
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // setSoftInputMode replaces the previous mode, so SOFT_INPUT_ADJUST_RESIZE is the one in
        // effect.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.transparent));
        return popupWindow;
    }

    public void showPopup() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_mytel_pay, null, false);
        edtAmount = contentView.findViewById(R.id.edtAmount);
        // Focus and the text watcher go on the amount field before the window is shown; the
        // content text is read only on submit.
        edtAmount.requestFocus();
        edtAmount.addTextChangedListener(this);
        edtContent = contentView.findViewById(R.id.edtContent);
        contentView.findViewById(R.id.btnRequest).setOnClickListener(this::onClick);
        contentView.findViewById(R.id.btnPay).setOnClickListener(this::onClick);
        contentView.findViewById(R.id.tvUnit).setOnClickListener(this::onClick);
        setContentView(contentView);
        showAtLocation(viewAnchor, Gravity.BOTTOM, 0, 0);
        InputMethodUtils.showSoftKeyboardNew(activity, edtAmount);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRequest) {
            if (edtAmount.getText().toString().isEmpty()) {
                activity.showToast(activity.getString(R.string.amount_is_not_empty));
                return;
            }
            // Commas from the live formatting are removed before parsing, so "12,500" becomes
            // 12500; 0 or anything above 500000 gets a toast and leaves the popup open.
            int amount = Integer.parseInt(edtAmount.getText().toString().replaceAll(",", ""));
            if (amount <= 0 || amount > 500000) {
                activity.showToast(activity.getString(R.string.amount_pay_range));
                return;
            }
            if (listener != null) {
                // The int amount widens to the listener's long parameter; a null listener skips
                // the callback, but the popup still closes.
                listener.request(amount, edtContent.getText().toString().trim());
            }
            dismiss();
            InputMethodUtils.hideSoftKeyboard(activity);
        } else if (v.getId() == R.id.btnPay) {
            if (edtAmount.getText().toString().isEmpty()) {
                activity.showToast(activity.getString(R.string.amount_is_not_empty));
                return;
            }
            int amount = Integer.parseInt(edtAmount.getText().toString().replaceAll(",", ""));
            if (amount <= 0 || amount > 500000) {
                activity.showToast(activity.getString(R.string.amount_pay_range));
                return;
            }
            if (listener != null) {
                listener.pay(amount, edtContent.getText().toString().trim());
            }
            dismiss();
            InputMethodUtils.hideSoftKeyboard(activity);
        } else if (v.getId() == R.id.tvUnit) {
            edtAmount.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // The watcher is removed while the text is rewritten so that setText does not re-enter
        // this method; the cursor is then moved to the end and the watcher restored. Empty text is
        // left alone.
        if (!TextUtils.isEmpty(s)) {
            edtAmount.removeTextChangedListener(this);
            int amount = Integer.parseInt(s.toString().replaceAll(",", ""));
            edtAmount.setText(SCUtils.numberFormat(amount));
            edtAmount.setSelection(edtAmount.getText().length());
            edtAmount.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Receives an amount already validated to the range 1 to 500000, along with the trimmed
     * content text.
     */
    public interface Listener {
        void request(long amount, String content);

        void pay(long amount, String content);
    }
}
