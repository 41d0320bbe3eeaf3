/*
 * Asks whether to turn on fingerprint login, with an enable button and a cancel label, and reports
 * the answer through RegisterFingerListener. Each choice also closes the dialog. The listener
 * lives in a field set by setListener, not in the arguments.
 */
package com.jalrolix.mocha.module.auth.ui.finger;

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

import com.mytel.myid.R;

public class DialogRegisterFinger extends DialogFragment {

    private RegisterFingerListener listener;

    private AppCompatButton btnEnableFinger;
    private AppCompatTextView txtCancel;

    /**
     * No parameters are needed, so the arguments bundle stays empty.
     */
    public static DialogRegisterFinger newInstance() {

        Bundle args = new Bundle();
        DialogRegisterFinger fragment = new DialogRegisterFinger();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(RegisterFingerListener listener){
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set before onCreateDialog runs so the title-less theme applies to the
        // window.
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dialog_register_finger, container, false);

        btnEnableFinger = rootView.findViewById(R.id.btnEnableFinger);
        txtCancel = rootView.findViewById(R.id.txtCancel);

        // The listener is used without a null check, so setListener must be called before any tap.
        // Here dismiss runs before enableFinger, while the cancel label reports first and then
        // dismisses.
        btnEnableFinger.setOnClickListener(view -> {
            dismiss();
            listener.enableFinger();
        });

        txtCancel.setOnClickListener(view -> {
            listener.onNotRightNow();
            dismiss();
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * enableFinger follows the enable button, and onNotRightNow follows the cancel label.
     */
    public interface RegisterFingerListener{
        void enableFinger();
        void onNotRightNow();
    }

}
