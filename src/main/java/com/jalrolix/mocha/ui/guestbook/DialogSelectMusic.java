/*
 * Shows the given songs by name in a plain list inside a dialog fragment. On a tap it closes the
 * dialog and passes the chosen song on. The songs and the listener are set only through
 * newInstance, as fields rather than fragment arguments. The listener given there comes first, and
 * a parent fragment that implements the callback is used when none was given.
 */
package com.jalrolix.mocha.ui.guestbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrolix.mocha.database.model.guestbook.Song;

import java.util.ArrayList;

/**
 * List of the songs a guest book can play; picking one closes the list and reports the song.
 */
public class DialogSelectMusic extends DialogFragment {
    private static final String TAG = DialogSelectMusic.class.getSimpleName();

    private ArrayList<Song> mSongs = new ArrayList<>();
    private OnSelectMusic mListener;

    /**
     * A song was picked.
     */
    public interface OnSelectMusic {
        void onMusicSelected(Song song);
    }

    public static DialogSelectMusic newInstance(ArrayList<Song> songs, OnSelectMusic listener) {
        DialogSelectMusic dialog = new DialogSelectMusic();
        // A null list becomes an empty one, so building the list and handling clicks need no null
        // checks. The list passed in is kept as it is.
        dialog.mSongs = songs == null ? new ArrayList<>() : songs;
        dialog.mListener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        // Names are added in the order of mSongs, so a row's position indexes straight into
        // mSongs.
        ArrayList<String> names = new ArrayList<>();
        for (Song song : mSongs) {
            names.add(song.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Song song = mSongs.get(position);
            // The song is read before dismissing. Allowing state loss keeps a tap that comes after
            // the activity saved its state from throwing.
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onMusicSelected(song);
            } else if (getParentFragment() instanceof OnSelectMusic) {
                ((OnSelectMusic) getParentFragment()).onMusicSelected(song);
            }
        });
        return listView;
    }
}
