/*
 * Shows a bottom sheet listing seven playback speeds and reports the one the user taps. The caller
 * sets the current speed and a listener with the setters before the sheet is shown, because both
 * are plain instance fields and are not kept in the arguments. When the view is created, initView
 * builds the rows from getData, which marks the row equal to the current speed, and hands them to
 * the adapter. The adapter calls back into clickSpeed, which moves the highlight, passes the
 * chosen speed to the listener and closes the sheet.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.model.tab_video.SpeedVideo;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.ui.CusBottomSheetDialog;
import com.jalrolix.mocha.ui.tabvideo.adapter.SpeedVideoAdapter;
import com.jalrolix.mocha.ui.tabvideo.listener.ChooseSpeedListener;

import java.util.ArrayList;

public class SpeedVideoDialogV2 extends BottomSheetDialogFragment implements ChooseSpeedListener {

    /**
     * Filled by ButterKnife.bind in onCreateView; initView reads it straight after binding.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Kept so onDestroyView can clear the bound view field.
     */
    Unbinder unbinder;

    SpeedVideoAdapter mAdapter;
    /**
     * Stays null unless setOnSpeedVideoListener is called, so clickSpeed checks it before use.
     */
    OnSpeedVideoListener mOnSpeedVideoListener;
    /**
     * The Bundle is empty, so nothing set through the setters survives if the system recreates the
     * fragment.
     */
    public static SpeedVideoDialogV2 newInstance() {
        Bundle args = new Bundle();
        SpeedVideoDialogV2 fragment = new SpeedVideoDialogV2();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSpeedVideoListener(OnSpeedVideoListener onSpeedVideoListener) {
        mOnSpeedVideoListener = onSpeedVideoListener;
    }

    /**
     * Compared with each option using exact float equality in getData, so only values equal to one
     * of the seven listed speeds mark a row; for example 1.3f leaves every row unselected.
     */
    private float speed = 1f;
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The fragment's theme is passed so the custom dialog uses the same style the fragment
        // would give a default dialog.
        CusBottomSheetDialog dialog = new CusBottomSheetDialog(getContext(), getTheme());
        dialog.setOnShowListener(dialogInterface -> {
        });
        return dialog;
    }

    /**
     * Finds the sheet container through the Material bottom sheet id and does nothing if it is
     * absent. When the sheet expands, its peek height becomes the larger screen side; on a 1080 by
     * 1920 screen that is 1920. When the sheet is swiped to hidden, the dialog is dismissed. The
     * sheet then starts collapsed.
     */
    private void setHeightBottomDialog(CusBottomSheetDialog dialog) {
        int widthScreen = ScreenManager.getWidth(getActivity());
        int heightScreen = ScreenManager.getHeight(getActivity());
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) return;

        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);

        //set callback for change
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    if (behavior != null) {
                        behavior.setPeekHeight(Math.max(widthScreen, heightScreen));
                    }
                } else if (i == BottomSheetBehavior.STATE_HIDDEN) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {}
        });
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and binding come before initView because initView needs recyclerView.
        View view = inflater.inflate(R.layout.dialog_speed_video_v2, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    /**
     * The rows shown by the adapter; clickSpeed changes their selected flags in place and then
     * refreshes the adapter.
     */
    ArrayList<Object> data = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initView() {
        // getData reads a string through getActivity, so this runs only while the fragment is
        // attached.
        data.addAll(getData());
        CustomLinearLayoutManager customLayoutManager = new CustomLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        mAdapter = new SpeedVideoAdapter(getActivity());
        mAdapter.setItems(data);
        mAdapter.setListener(this);
        // The final false argument is passed through to the shared recycler setup helper.
        BaseAdapter.setupVerticalRecycler(getActivity(), recyclerView, customLayoutManager, mAdapter, false);
    }


    /**
     * Builds the seven options in ascending order, with the 1f row labelled from a string
     * resource. clickSpeed depends on this order being the same on every call.
     */
    private ArrayList<SpeedVideo> getData() {
        ArrayList<SpeedVideo> speeds = new ArrayList<>();
        speeds.add(new SpeedVideo("0.25x", 0.25f, 0.25f == speed));
        speeds.add(new SpeedVideo("0.5x", 0.5f, 0.5f == speed));
        speeds.add(new SpeedVideo("0.75x", 0.75f, 0.75f == speed));
        speeds.add(new SpeedVideo(getActivity().getString(R.string.normal), 1f, 1f == speed));
        speeds.add(new SpeedVideo("1.25x", 1.25f, 1.25f == speed));
        speeds.add(new SpeedVideo("1.5x", 1.5f, 1.5f == speed));
        speeds.add(new SpeedVideo("1.75x", 1.75f, 1.75f == speed));
        return speeds;
    }

    /**
     * Clears every row first so that only the tapped row stays highlighted. The speed is then read
     * from a fresh getData list, which has the same order, so the position maps to the same value.
     * The listener is called only when it is set, since a recreated sheet has none.
     */
    @Override
    public void clickSpeed(int position) {
        for (Object it : data) {
            if (it instanceof SpeedVideo) {
                ((SpeedVideo) it).setSelected(false);
            }
        }
        ((SpeedVideo) data.get(position)).setSelected(true);
        // Redraws every row, so the old highlight disappears and the new one appears.
        mAdapter.notifyDataSetChanged();
        if (mOnSpeedVideoListener != null) {
            mOnSpeedVideoListener.onSpeedVideo(getData().get(position).getSpeed());
        }
        // Closes the sheet after each pick, including when no listener is set.
        dismiss();
    }

    /**
     * Gets the chosen speed as a float, such as 0.5f for the "0.5x" row.
     */
    public interface OnSpeedVideoListener {
        void onSpeedVideo(float speed);
    }

}
