/*
 * Shows one image whose drawable resource id is passed in at creation. newInstance stores the id
 * in the arguments under "imageRes", onCreate reads it back, and onCreateView inflates the layout
 * and sets the image.
 */
package com.jalrolix.mocha.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;

public class HelpFragment extends Fragment{
    private static final String TAG = HelpFragment.class.getSimpleName();
    private int imageRes;
    private ImageView helpImage;

    public static HelpFragment newInstance(int icon) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        args.putInt("imageRes",icon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; getArguments() returns null for an instance
        // built any other way, and this line then throws.
        imageRes = getArguments().getInt("imageRes");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_help,container,false);
        findComponentViews(rootView);
        setViewListener();
        return rootView;
    }

    private void setViewListener() {
    }

    private void findComponentViews(View rootView) {
        helpImage = rootView.findViewById(R.id.intro_image);
        // Uses the id read in onCreate, which always runs before onCreateView.
        helpImage.setImageResource(imageRes);
    }

}
