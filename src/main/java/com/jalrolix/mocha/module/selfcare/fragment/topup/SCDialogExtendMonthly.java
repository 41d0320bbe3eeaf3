/*
 * Shows a dialog describing a monthly extension, built from the SCExtendInfo passed to
 * newInstance, and lets the user confirm or close it. newInstance keeps that object in a field,
 * not in the argument Bundle, so a fragment the framework recreates has extendInfo null and keeps
 * the layout's own text. Confirm calls the listener's onConfirmExtend and then dismisses; cancel
 * and close only dismiss. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.listener.SCExtendMonthlyListener;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCCardInquiryModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCExtendInfo;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SCDialogExtendMonthly extends DialogFragment {

    @BindView(R.id.btnCancel)
    AppCompatTextView btnCancel;
    @BindView(R.id.btnConfirm)
    RoundTextView btnConfirm;
    @BindView(R.id.tvDesc)
    AppCompatTextView tvDesc;
    @BindView(R.id.tvNote)
    AppCompatTextView tvNote;

    private Unbinder unbinder;
    private SCExtendInfo extendInfo;
    private SCExtendMonthlyListener listener;

    public static SCDialogExtendMonthly newInstance(SCExtendInfo extendInfo) {
        Bundle args = new Bundle();
        SCDialogExtendMonthly fragment = new SCDialogExtendMonthly();
        // The Bundle stays empty; extendInfo is set directly on the instance.
        fragment.setArguments(args);
        fragment.extendInfo = extendInfo;
        return fragment;
    }

    public void setListener(SCExtendMonthlyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, and onCreate comes before
        // onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_extend_monthly, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Skipped entirely when extendInfo is null, leaving the layout's default text and colors.
        if (extendInfo != null && extendInfo != null) {
            // Fills three placeholders in sc_extend_monthly_desc, in order: the current limit, the
            // limit after extension and the main balance spend, each passed through
            // SCUtils.numberFormat. The result is rendered as HTML.
            String desc = getActivity().getString(R.string.sc_extend_monthly_desc,
                    SCUtils.numberFormat(extendInfo.getCurrentLimit()),
                    SCUtils.numberFormat(extendInfo.getAfterLimit()),
                    SCUtils.numberFormat(extendInfo.getMainBalanceSpend()));
            tvDesc.setText(Html.fromHtml(desc));
            // A zero or negative remaining count is clamped to 0 in the extendInfo object itself
            // and shown in the warning color; -2, for example, becomes 0. Any positive count uses
            // color_valid.
            if (extendInfo.getExtendRemain() <= 0) {
                extendInfo.setExtendRemain(0L);
                tvNote.setTextColor(ContextCompat.getColor(getActivity(), R.color.warning_color));
            } else {
                tvNote.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_valid));
            }
            // Picks sc_extends_monthly_note only for counts above 1, so 3 uses it, while 1 or a
            // clamped 0 use sc_extend_monthly_note.
            if (extendInfo.getExtendRemain() > 1) {
                String note = getActivity().getString(R.string.sc_extends_monthly_note, String.valueOf(extendInfo.getExtendRemain()));
                tvNote.setText(note);
            } else {
                String note = getActivity().getString(R.string.sc_extend_monthly_note, String.valueOf(extendInfo.getExtendRemain()));
                tvNote.setText(note);
            }
        }
        return view;
    }

    /**
     * Replaces extendInfo with the one from a card inquiry reply. It leaves the views alone, since
     * they are filled only in onCreateView.
     */
    private void loadData() {
        WSSCRestful wsscRestful = new WSSCRestful(getActivity());
        wsscRestful.getCardInquiry(new Response.Listener<SCCardInquiryModel>() {
            @Override
            public void onResponse(SCCardInquiryModel response) {
                extendInfo = response.getData().getExtendInfo();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @OnClick(R.id.btnConfirm)
    public void onConfirmClick() {
        // With no listener set, confirm does nothing and the dialog stays open, because dismiss is
        // inside this check.
        if (listener != null) {
            listener.onConfirmExtend();
            dismiss();
        }
    }

    /**
     * bntClose has no bound field, but the click binding still requires that id in the layout.
     */
    @OnClick({R.id.btnCancel, R.id.bntClose})
    public void onCancelClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran. unbind clears the @BindView fields so they
        // do not hold views after the view is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
