/*
 * Shows a full-screen dialog listing an announcement's details, with the chosen detail moved to
 * the top. newInstance packs an AnnouncementHome and an index into the arguments, and
 * onViewCreated reads them back, reorders the list and hands it to AnnouncementAdapter with a
 * layout animation. A tap on either the outer dialog layout or the announcement layout dismisses
 * the dialog.
 */
package com.jalrolix.mocha.module.tab_home.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.tab_home.adapter.AnnouncementAdapter;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementDetail;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;

import java.util.ArrayList;

public class DialogAnnouncement extends DialogFragment {
    public static final String KEY_DATA = "data";
    public static final String KEY_POSITION = "position";

    AnimatedRecyclerView rcvAnnouncement;
    LinearLayout layoutAnnouncement;
    LinearLayout layoutDialog;

    private AnnouncementHome announcementHome;
    private ArrayList<Object> data = new ArrayList<>();
    private AnnouncementAdapter adapter;

    /**
     * The data goes in through putSerializable, so AnnouncementHome must be Serializable, and an
     * index of -1 is later read as 0.
     */
    public static DialogAnnouncement newInstance(AnnouncementHome data, int index) {
        DialogAnnouncement dialog = new DialogAnnouncement();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA, data);
        args.putInt(KEY_POSITION, index);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android requires window features to be requested before content is set, which is why
        // this happens here rather than in onViewCreated.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x70202020));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set in onStart because the dialog's window exists by then, and it is
        // stretched to fill the screen both ways.
        getDialog().getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_announcement, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // data is a field that outlives the view, so it is cleared first to keep a re-created view
        // from listing every detail twice.
        data.clear();
        rcvAnnouncement = view.findViewById(R.id.rcvAnnouncement);
        layoutAnnouncement = view.findViewById(R.id.main_announcement);
        layoutDialog = view.findViewById(R.id.main_dialog);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
        announcementHome = new AnnouncementHome();
        // The empty instance made on the line before is replaced at once by the object from the
        // arguments.
        announcementHome = (AnnouncementHome) getArguments().getSerializable(KEY_DATA);
        int index = getArguments().getInt(KEY_POSITION);
        // -1 is mapped to the first detail, and any other index must lie within the detail list
        // because get is called with it directly.
        if(index == -1) {
            index = 0;
        }
        AnnouncementDetail itemTop = announcementHome.getListAnnouncementDetail().get(index);

        adapter = new AnnouncementAdapter(getActivity());
        rcvAnnouncement.setAdapter(adapter);
        data.addAll(announcementHome.getListAnnouncementDetail());
        // With details [A, B, C] and index 2, the copy goes [A, B, C] to [A, B] to [C, A, B], and
        // because index is an int, remove takes a position, not an object.
        data.remove(index); // Xóa phần tử tại vị trí index
        data.add(0, itemTop);
        adapter.setItems(data);

        adapter.notifyDataSetChanged();
        // The animation is scheduled after the adapter is notified, so it runs on the freshly
        // bound rows.
        rcvAnnouncement.scheduleLayoutAnimation();

        layoutDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogAnnouncement.this.dismiss();
            }
        });

        layoutAnnouncement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogAnnouncement.this.dismiss();
            }
        });
    }
}
