/*
 * Dialog fragment that shows the palette held by FontProvider in a grid and reports the tapped
 * color to the host. The starting color comes from the arguments, or from saved state after
 * recreation. It marks the matching palette entry as selected and suppresses the callback when
 * that same color is tapped again. The host activity must implement OnEditorTextCallBack. The grid
 * is built in onViewCreated once the data is loaded, and any tap closes the dialog.
 */
package com.android.editor.sticker.textutils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.editor.sticker.R;

import java.util.ArrayList;

public class DialogSelectColor extends DialogFragment {

    private Context mContext;
    private OnEditorTextCallBack callback;
    private GridView mGridView;
    private TextView mTvwTitle;
    private int inputColor;
    private String dialogTitle;
    private String yesLabel;
    private String noLabel;
    private SelectColorAdapter mAdapter;
    private ArrayList<ColorSelector> colorSelectors = new ArrayList<>();


    /**
     * Stores the starting color and title in the arguments bundle so that getData can read them
     * back when the fragment is created or recreated.
     */
    public static DialogSelectColor newInstance(int inputColor, String dialogTitle) {
        DialogSelectColor myDialog = new DialogSelectColor();
        Bundle args = new Bundle();
        args.putInt("input_color", inputColor);
        args.putString("dialog_title_label", dialogTitle);
        myDialog.setArguments(args);
        return myDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnEditorTextCallBack; otherwise attaching fails at once
        // with an IllegalStateException naming the host class.
        if (context instanceof OnEditorTextCallBack) {
            callback = (OnEditorTextCallBack) context;
        } else {
            throw new IllegalStateException(context.getClass().getName() +
                    " must implement " + OnEditorTextCallBack.class.getName());
        }
        // Kept for FontProvider and the adapter, both of which are reached later from
        // onViewCreated.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_select_color, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("onViewCreated", "width: " + getDialog().getWindow().getDecorView().getWidth() + " view: " + view.getWidth());
        // Data must be loaded before drawDetail, because the title and the palette's selection
        // flags both come from getData.
        getData(savedInstanceState);
        mTvwTitle = view.findViewById(R.id.dialog_title);
        mGridView = view.findViewById(R.id.dialog_grid_view);
        drawDetail();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The saved keys match the ones getData reads, so a recreated dialog restores the same
        // starting color and title instead of rereading the arguments.
        outState.putInt("input_color", inputColor);
        outState.putString("dialog_title_label", dialogTitle);
        outState.putString("dialog_yes_label", yesLabel);
        outState.putString("dialog_no_label", noLabel);
        super.onSaveInstanceState(outState);
    }

    private void getData(Bundle savedInstanceState) {
        // Saved state takes priority over the arguments, and a missing color falls back to black.
        // If neither bundle exists, the fields keep their defaults, so inputColor stays 0.
        if (savedInstanceState != null) {
            inputColor = savedInstanceState.getInt("input_color", Color.BLACK);
            dialogTitle = savedInstanceState.getString("dialog_title_label");
            yesLabel = savedInstanceState.getString("dialog_yes_label");
            noLabel = savedInstanceState.getString("dialog_no_label");
        } else if (getArguments() != null) {
            inputColor = getArguments().getInt("input_color", Color.BLACK);
            dialogTitle = getArguments().getString("dialog_title_label");
            yesLabel = getArguments().getString("dialog_yes_label");
            noLabel = getArguments().getString("dialog_no_label");
        }
        // Runs last, because selection marking compares the palette against the inputColor loaded
        // just above.
        initColor();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.gc();
        Runtime.getRuntime().gc();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDetach() {
        // Cleared on detach; the click handler checks for null before calling back, so a click
        // arriving after detach does not reach the old host.
        callback = null;
        super.onDetach();
    }

    @SuppressLint("WrongThread")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both features are requested before the dialog shows its content, and the title bar is
        // suppressed so only the layout's own title view appears.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.requestWindowFeature(Window.FEATURE_RIGHT_ICON);

        return dialog;
    }

    private static final String TAG = "DialogSelectColor";
    private void initColor() {
        // This is the provider's own list rather than a copy, so the flags set here live on shared
        // ColorSelector objects and are rewritten on every call. For example, if inputColor equals
        // the third palette color, only that entry ends up selected and every other entry is
        // cleared.
        colorSelectors = FontProvider.getInstance(mContext).getColors();
        for (ColorSelector cs : colorSelectors) {
            if (cs.getColor() == inputColor) {
                cs.setSelected(true);
            } else {
                cs.setSelected(false);
            }

        }
    }

    private void drawDetail() {
        mTvwTitle.setText(dialogTitle);
        initAdapter();
        setListener();
    }

    private void initAdapter() {
        // The adapter receives the list whose flags were just set, so the starting color shows as
        // selected in the grid.
        mAdapter = new SelectColorAdapter(mContext, colorSelectors);
        mGridView.setAdapter(mAdapter);
    }

    private void setListener() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ColorSelector item = (ColorSelector) parent.getItemAtPosition(position);
                // The callback fires only when the tapped color differs from the starting one;
                // tapping the already selected color simply closes the dialog.
                if (callback != null && item.getColor() != inputColor) {
                    callback.textColorChanged(item.getColor());
                }
                dismiss();
            }
        });
    }


}
