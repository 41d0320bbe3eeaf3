/*
 * Shows the confirmation screen after a registration is submitted, built through view binding. The
 * OK button replaces it with OverviewEKYCFragment in its in-review state, passing on the name and
 * id this fragment was created with. The host MainEKYCActivity reference is taken in onCreate and
 * dropped in onDestroyView.
 */
package com.jalrolix.mocha.module.eKYC.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.app.databinding.FragmentRegistrationSubmittedBinding;
import com.jalrolix.mocha.module.eKYC.MainEKYCActivity;

public class RegistrationSubmittedFragment extends Fragment {
    private FragmentRegistrationSubmittedBinding binding;
    private MainEKYCActivity mainEKYCActivity;

    /**
     * The id given here reaches the overview as its paper number when OK is pressed.
     */
    public static RegistrationSubmittedFragment newInstance(String name, String id) {

        Bundle args = new Bundle();
        args.putString("name",name);
        args.putString("id",id);

        RegistrationSubmittedFragment fragment = new RegistrationSubmittedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainEKYCActivity = (MainEKYCActivity) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegistrationSubmittedBinding.inflate(inflater,container,false);
        // If "name" is missing it becomes an empty string, while "id" has no default. Passing
        // false selects the overview's in-review branch.
        binding.btnOk.setOnClickListener(view -> mainEKYCActivity.replaceFragment(OverviewEKYCFragment.newInstance(getArguments().getString("name",""),getArguments().getString("id"),false),false));
        return  binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The activity reference is dropped together with the view, and onCreate sets it again if
        // the fragment is created anew.
        mainEKYCActivity = null;
    }
}
