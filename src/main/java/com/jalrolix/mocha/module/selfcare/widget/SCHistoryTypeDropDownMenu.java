/*
 * Popup window showing the given history types as a list. The constructor inflates the popup
 * layout, builds the adapter over the list and sets the root as the content. A selection reaches
 * the caller only after setContentFilterSelectedListener has been called, since that method hands
 * the listener to the adapter. The popup's size and position are not set here.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.mocha.app.databinding.PopupHistoryTypeBinding;
import com.jalrolix.mocha.module.selfcare.adapter.SCHistoryTypeAdapter;
import com.jalrolix.mocha.module.selfcare.model.HistoryType;

import java.util.List;

/**
 * Drop-down of the account history screen listing the history kinds to chart.
 */
public class SCHistoryTypeDropDownMenu extends PopupWindow {
    private static final String TAG = SCHistoryTypeDropDownMenu.class.getSimpleName();

    private final SCHistoryTypeAdapter mAdapter;

    public SCHistoryTypeDropDownMenu(Context context, List<HistoryType> historyTypes) {
        super(context);
        PopupHistoryTypeBinding binding = PopupHistoryTypeBinding.inflate(LayoutInflater.from(context));
        mAdapter = new SCHistoryTypeAdapter(context, historyTypes);
        // A LinearLayoutManager built without an orientation lays the items out vertically.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(mAdapter);
        setContentView(binding.getRoot());
    }

    public void setContentFilterSelectedListener(SCHistoryTypeAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }
}
