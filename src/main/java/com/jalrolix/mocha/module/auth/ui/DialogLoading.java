/*
 * Shows a loading indicator as a DialogFragment that can be shown and dismissed after the host's
 * state has been saved. show commits the fragment at once while allowing state loss, and it logs
 * failures instead of throwing them. dismiss also ignores saved state. A touch outside the window
 * does not close the dialog, but a tap on its content view or the back key does.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

public class DialogLoading extends DialogFragment {

    private boolean isCancelable;

    public static DialogLoading newInstance() {
        Bundle args = new Bundle();

        DialogLoading fragment = new DialogLoading();
        fragment.setArguments(args);
        return fragment;
    }

    public static DialogLoading newInstance(boolean isCancelable) {
        Bundle args = new Bundle();
        args.putBoolean("cancelable", isCancelable);

        DialogLoading fragment = new DialogLoading();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(true) lets the back key cancel the dialog, whatever value was passed to
        // newInstance.
        setStyle(STYLE_NO_TITLE, R.style.DialogLoading);
        this.setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.layout_auth_loading, container, false);

        // A tap on the loading view closes it through the overridden dismiss.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // This builds its own Dialog, so DialogLoadingTheme, rather than the theme passed to
        // setStyle, styles the window. getActivity() is non-null here because the fragment is
        // already attached.
        Dialog result = new Dialog(getActivity(),
                R.style.DialogLoadingTheme);
        // Only outside touches are blocked; cancelling with the back key stays enabled from
        // onCreate.
        result.setCanceledOnTouchOutside(false);
        return result;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (manager != null) {
                // The synchronous commit means the fragment is attached by the time show returns,
                // and it also works after onSaveInstanceState, where a plain commit would throw. A
                // null manager makes show do nothing.
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitNowAllowingStateLoss();
            }
        } catch (IllegalStateException ex) {
            Log.e("DialogLoading show Exception", ex);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void dismiss() {
        // Every dismiss goes through the state-loss variant, so closing after the host has saved
        // its state does not throw, and the removal may not survive a state restore.
        super.dismissAllowingStateLoss();
    }
}
