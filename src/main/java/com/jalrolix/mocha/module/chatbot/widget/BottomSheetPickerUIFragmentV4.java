/*
 * The four-argument constructor is used to fill the items, title, listener and preselected
 * position. onCreateView hands them to PickerUI. Picking an item passes its value and position to
 * the listener and closes the sheet; the close action only closes it. These values live in plain
 * fields, not in the fragment arguments, so a sheet the system re-creates arrives with no items
 * and no listener, and onCreate closes it.
 */
package com.jalrolix.mocha.module.chatbot.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrolix.mocha.app.databinding.ChatbotFragmentBottomSheetPikerUiBinding;
import com.jalrolix.mocha.module.chatbot.widget.picker.PickerUI;

import java.util.ArrayList;

/**
 * Bottom sheet that lets the user pick one entry of a chatbot select list; the chosen title and
 * position go to the listener and the sheet closes.
 */
public class BottomSheetPickerUIFragmentV4 extends BottomSheetDialogFragment {
    private static final String TAG = BottomSheetPickerUIFragmentV4.class.getSimpleName();

    private ArrayList<String> mItems;
    private String mTitle;
    private PickerUiListener mListener;
    private int mPosSelected;

    /**
     * The system uses this no-argument constructor when it re-creates the fragment. It leaves the
     * listener null, which onCreate checks.
     */
    public BottomSheetPickerUIFragmentV4() {
        mItems = new ArrayList<>();
    }

    public BottomSheetPickerUIFragmentV4(ArrayList<String> items, String title, PickerUiListener listener, int posSelected) {
        // Null items become an empty list, so the picker always gets a list.
        this.mItems = items == null ? new ArrayList<String>() : items;
        this.mTitle = title;
        this.mListener = listener;
        this.mPosSelected = posSelected;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state together with no listener means a restored instance that has lost its data,
        // so it is closed. The state-loss variant does not throw when state has already been
        // saved.
        if (savedInstanceState != null && mListener == null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ChatbotFragmentBottomSheetPikerUiBinding binding = ChatbotFragmentBottomSheetPikerUiBinding.inflate(inflater, container, false);
        // The progress bar is hidden because the items are already there when the sheet opens.
        binding.processBar.setVisibility(View.GONE);
        binding.pickerUi.setTitle(mTitle);
        binding.pickerUi.setItems(mItems, mPosSelected);
        binding.pickerUi.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int position, String value) {
                // The sheet closes even when no listener was set.
                if (mListener != null) mListener.onChooseClick(value, position);
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }

    /**
     * pos is the index of the chosen entry in the list passed to the constructor.
     */
    public interface PickerUiListener {
        void onChooseClick(String title, int pos);
    }
}
