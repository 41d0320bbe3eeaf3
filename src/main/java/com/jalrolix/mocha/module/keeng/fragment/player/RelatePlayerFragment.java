/*
 * Lists the songs of the current play queue in a full-height bottom sheet, marking the playing one
 * and handling taps on its rows. updateData pulls the queue, current index and playlist name from
 * a PlayMusicController and may run before or after the views exist; setupAdapter and setupView
 * read the same fields when the view is built. Row taps go back to the hosting KeengPlayerActivity
 * to play a song, and the per-song options sheet offers remove, share and info actions built from
 * an AllModel copy of the MediaModel.
 */
package com.jalrolix.mocha.module.keeng.fragment.player;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.controllers.PlayMusicController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.module.keeng.KeengPlayerActivity;
import com.jalrolix.mocha.module.keeng.adapter.player.RelatePlayerAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.CategoryModel;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.keeng.utils.Utilities;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.DialogMediaInfo;
import com.jalrolix.mocha.module.keeng.widget.buttonSheet.BottomDialog;
import com.jalrolix.mocha.module.keeng.widget.buttonSheet.BottomSheetAdapter;
import com.jalrolix.mocha.module.keeng.widget.buttonSheet.BottomSheetData;

import java.util.ArrayList;
import java.util.List;

public class RelatePlayerFragment extends BottomSheetDialogFragment implements BaseListener.OnClickMedia {
    public static final String TAG = "RelatePlayerFragment";
    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private RelatePlayerAdapter adapter;
    /**
     * Host set in onAttach only when it is a KeengPlayerActivity; null otherwise, and most actions
     * then do nothing.
     */
    private KeengPlayerActivity keengPlayerActivity;
    /**
     * Shown by the adapter; updateData swaps this reference for whatever list the controller
     * returns.
     */
    private ArrayList<MediaModel> listSongs = new ArrayList<>();
    private TextView tvCount, tvTitle;
    private ImageView ivBack;
    /**
     * Playlist name and playing position from the last updateData, null and 0 before it.
     */
    private String currentPlaylist;
    private int currentIndex = 0;
    /**
     * Kept so that opening a new options sheet or picking an option dismisses the one already
     * showing.
     */
    private BottomDialog bottomDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof KeengPlayerActivity) {
            this.keengPlayerActivity = (KeengPlayerActivity) activity;
        }
    }

    public static RelatePlayerFragment newInstance() {
        return new RelatePlayerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_play_music, container, false);
        if (rootView == null) return null;

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        tvCount = (TextView) rootView.findViewById(R.id.tv_count);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_tab_name);
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        // setupAdapter runs before setupView, and both use the fields updateData may already have
        // filled.
        setupAdapter();
        setupView();
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
        // Sizing happens on show, once the dialog's design_bottom_sheet container exists.
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            setupFullHeight(d);
        });
        return bottomSheetDialog;
    }

    /**
     * Sets the sheet container to the full screen height from ScreenManager and expands it, so the
     * list opens at full height rather than at a peek.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        final FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet == null) return;

        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = ScreenManager.getHeight(getActivity());
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    private void setupAdapter() {
        mLayoutManager = new CustomLinearLayoutManager(getActivity());
        adapter = new RelatePlayerAdapter(getContext(), "");
        adapter.setOnclickListener(this);
        adapter.setData(listSongs);
        adapter.setCurrentIndex(currentIndex);
        // Uses keengPlayerActivity as the context, so the host must be a KeengPlayerActivity by
        // this point.
        recyclerView.setPadding(0, Utilities.dpToPx(keengPlayerActivity, 8), 0, 0);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.transparent));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupView() {
        setupListCount();
        if (tvTitle != null)
            tvTitle.setText(currentPlaylist);
        if (ivBack != null)
            ivBack.setOnClickListener(view -> dismiss());
    }

    /**
     * An empty list hides the counter; 1 song uses music_total_song, and any larger count, e.g.
     * 12, uses music_total_songs with that number.
     */
    private void setupListCount() {
        if (tvCount == null) return;
        if (listSongs.size() == 0) {
            tvCount.setVisibility(View.GONE);
            tvCount.setText("");
        } else {
            tvCount.setVisibility(View.VISIBLE);
            if (listSongs.size() == 1) {
                tvCount.setText(getString(R.string.music_total_song, listSongs.size()));
            } else {
                tvCount.setText(getString(R.string.music_total_songs, listSongs.size()));
            }
        }
    }

    /**
     * Redraws the adapter and scrolls to the playing song when they exist; tvTitle is set only in
     * setupView, so a later call refreshes the list and count but not the title.
     */
    public void updateData(PlayMusicController controller) {
        listSongs = controller.getDataSong();
        currentIndex = controller.getCurrentSongIndex();
        currentPlaylist = controller.getCurrentPlayListName();
        controller.getCurrentPlayListName();
        if (adapter != null) {
            adapter.setData(listSongs);
            adapter.setCurrentIndex(currentIndex);
            adapter.notifyDataSetChanged();
        }
        if (mLayoutManager != null) {
            mLayoutManager.scrollToPosition(currentIndex);
        }

        setupListCount();
    }

    /**
     * index must be valid in listSongs; the previous sheet is dismissed first, even when
     * BottomSheetData returns no options and nothing new is shown.
     */
    public void showPopupMore(int index) {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        AllModel entry = convertMochaToKeengModel(listSongs.get(index));

        List<CategoryModel> categories = BottomSheetData.
                getPopupOfSong(entry, false, false,
                        false, false, true);
        if (categories.isEmpty()) {
            return;
        }

        bottomDialog = new BottomDialog(keengPlayerActivity);
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_song, null);
        TextView title = view.findViewById(R.id.tvTitle);
        TextView singer = view.findViewById(R.id.tvSinger);
        ImageView image = view.findViewById(R.id.image);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        title.setText(entry.getName());
        singer.setText(entry.getSinger());
        ImageBusiness.setSong(image, entry.getImage(), entry.getId(), ApplicationController.self().getRound());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(keengPlayerActivity));
        BottomSheetAdapter adapter = new BottomSheetAdapter(
                keengPlayerActivity, categories, TAG,
                categoryModel -> onClickBottomSheet(categoryModel, index));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

    /**
     * Closes the sheet, then acts on the option type: 40 removes the song at position, 4 shares
     * the model's media or asks an anonymous user to log in, 41 opens a media info dialog, and any
     * other type is ignored.
     */
    private void onClickBottomSheet(CategoryModel model, int position) {
        if (model == null) return;
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        switch (model.getType()) {
            case 40:
                if (keengPlayerActivity != null)
                    keengPlayerActivity.removeSongPlaying(position);
                break;
            case 4:
                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                    keengPlayerActivity.showDialogLogin();
                } else {
                    if (keengPlayerActivity != null && model.getMedia() != null)
                        keengPlayerActivity.clickPopupShareMedia(model.getMedia());
                }
                break;
            case 41:
                if (keengPlayerActivity != null && model.getMedia() != null) {
                    new DialogMediaInfo(keengPlayerActivity, model.getMedia()).show();
                }
                break;
        }
    }

    /**
     * Copies the fields the menus use into an AllModel of type 1; the MediaModel id must parse as
     * a decimal long.
     */
    public static AllModel convertMochaToKeengModel(MediaModel song) {
        AllModel allModel = new AllModel();
        allModel.setId(Long.parseLong(song.getId()));
        allModel.setMediaUrl(song.getMedia_url());
        allModel.setType(1);
        allModel.setImage(song.getImage());
        allModel.setSinger(song.getSinger());
        allModel.setName(song.getName());
        allModel.setUrl(song.getUrl());
        allModel.setListened(song.getListened());
        allModel.setLyricUrl(song.getLyricUrl());
        allModel.setLyric(song.getLyric());
        return allModel;
    }

    @Override
    public void onMediaClick(View v, int pos) {
        if (keengPlayerActivity != null)
            keengPlayerActivity.playSong(pos);
    }

    @Override
    public void onMediaClick(View v, int pos, int type) {

    }

    @Override
    public void onMediaExpandClick(View v, int pos) {
        // The expand button opens the share menu for an AllModel copy of that row's song.
        AllModel entry = convertMochaToKeengModel(listSongs.get(pos));
        ShareUtils.openShareMenu(keengPlayerActivity, entry, true);
    }

    @Override
    public void onMediaExpandClick(View v, int pos, int type) {

    }

    @Override
    public void onLongClick(View v, int pos) {

    }


    @Override
    public void onScrollEnd(boolean scrollEnd) {

    }

    @Override
    public void onTopicClick(View v, int pos) {

    }
}
