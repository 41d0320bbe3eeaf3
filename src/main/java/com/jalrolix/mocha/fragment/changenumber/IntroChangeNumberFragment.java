/*
 * Inflates the intro layout, binds its one view and makes the backup link start BackupActivity.
 * The binding is released when the view is destroyed.
 */
package com.jalrolix.mocha.fragment.changenumber;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BackupActivity;

/**
 * First step of changing the number: what the change does, with a link to back up the messages
 * before going on.
 */
public class IntroChangeNumberFragment extends Fragment {
    private static final String TAG = IntroChangeNumberFragment.class.getSimpleName();

    @BindView(R.id.tvBackUpChangeNumber)
    TextView tvBackUpChangeNumber;
    private Unbinder unbinder;

    public static IntroChangeNumberFragment newInstance() {
        return new IntroChangeNumberFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_change_number, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvBackUpChangeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can arrive after the fragment has left its activity; getActivity()
                // then returns null and no Intent can be built from it.
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), BackupActivity.class));
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references, which matters because the fragment can outlive its
        // view on the back stack.
        if (unbinder != null) unbinder.unbind();
    }
}
