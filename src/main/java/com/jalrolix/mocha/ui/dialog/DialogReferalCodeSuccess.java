/*
 * Shows a code handed in at creation and tells subscribers when the user confirms it. newInstance
 * puts the code in the fragment arguments under "my_code". onCreateView inflates the layout, binds
 * the views through ButterKnife and fills the text view. onActivityCreated wires the OK button,
 * which emits on the subject and then closes the dialog.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class DialogReferalCodeSuccess extends DialogFragment {
    @BindView(R.id.tvPhoneNumber)
    AppCompatTextView tvPhonenumber;
    @BindView(R.id.btnOk)
    AppCompatButton btnOk;
    /**
     * Emits one item per OK press to whoever is subscribed at that moment; nothing is replayed to
     * later subscribers.
     */
    private PublishSubject onClickObserver = PublishSubject.create();

    public static DialogReferalCodeSuccess newInstance(String code){
        Bundle bundle = new Bundle();
        bundle.putString("my_code", code);
        DialogReferalCodeSuccess fragment = new DialogReferalCodeSuccess();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogReferStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStat) {
        View view = inflater.inflate(R.layout.dialog_refer_code_comfirmed, container, false);
        ButterKnife.bind(this, view);
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so newInstance(null) shows the account's jid number instead.
        tvPhonenumber.setText(getArguments()
                .getString("my_code", ApplicationController.self().getReengAccountBusiness().getJidNumber()));
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnOk.setOnClickListener(v -> {
            // The empty string is only a signal; emitting before dismiss means subscribers hear of
            // the press even though the dialog closes right after.
            onClickObserver.onNext("");
            dismiss();
        });
    }

    public Observable getOnClickObserver() {
        return onClickObserver;
    }
}
