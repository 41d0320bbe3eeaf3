/*
 * Shows the screen for a player who is out of the game, with the reason kept in the fragment
 * arguments. Its close button finishes the host activity, which leaves the game.
 */
package com.jalrolix.mocha.fragment.viettelIQ;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;

/**
 * The player is out of the game (for the reason given); close leaves the game.
 */
public class FailViettelIQFragment extends Fragment {
    private static final String TAG = FailViettelIQFragment.class.getSimpleName();

    public static FailViettelIQFragment newInstance(int reason) {
        FailViettelIQFragment fragment = new FailViettelIQFragment();
        Bundle args = new Bundle();
        args.putInt("reason", reason);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fail_viettel_iq, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // The null check covers a press that arrives after the fragment has left its activity.
            if (getActivity() != null) getActivity().finish();
        });
        return view;
    }
}
