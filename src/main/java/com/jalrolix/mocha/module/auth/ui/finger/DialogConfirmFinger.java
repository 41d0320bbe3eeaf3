/*
 * Shows a title-less dialog that offers to turn on fingerprint login. Tapping the enable button
 * reports the choice through ConfirmFingerListener and then closes the dialog, while the close
 * icon just closes it. The listener is held in a plain field set by setListener, not in the
 * arguments bundle.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;

public class DialogConfirmFinger extends DialogFragment {

    private ConfirmFingerListener listener;

    private AppCompatButton btnEnableFinger;
    private AppCompatImageView imgClose;

    /**
     * The dialog takes no parameters, so the arguments bundle stays empty and this only builds the
     * fragment.
     */
    public static DialogConfirmFinger newInstance() {

        Bundle args = new Bundle();
        DialogConfirmFinger fragment = new DialogConfirmFinger();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ConfirmFingerListener listener){
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before onCreateDialog builds the window, so STYLE_NO_TITLE
        // and the theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dialog_confirm_finger, container, false);

        btnEnableFinger = rootView.findViewById(R.id.btnEnableFinger);
        imgClose = rootView.findViewById(R.id.imgClose);

        // The listener is used without a null check, so setListener must be called before this
        // button can be tapped. The callback runs before dismiss.
        btnEnableFinger.setOnClickListener(view -> {
            listener.confirmEnableFinger();
            dismiss();
        });

        // Closing through the icon sends no callback, so the caller hears nothing when the user
        // declines.
        imgClose.setOnClickListener(view -> {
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
     * Receives the user's confirmation from the enable button.
     */
    public interface ConfirmFingerListener{
        void confirmEnableFinger();
    }
}
