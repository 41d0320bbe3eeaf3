/*
 * Shows a film's episodes as a five-column grid, using an adapter that the caller supplies. The
 * caller must call setEpisodeAdapter before onActivityCreated runs; otherwise the grid is never
 * set up and stays empty. Views are bound with ButterKnife in onCreateView and unbound in
 * onDestroyView.
 */
package com.jalrolix.mocha.module.movie.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.adapter.EpisodeAdapter;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;

public class FilmEpisodesFragment extends BaseFragment {
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  private EpisodeAdapter episodeAdapter;
  private Unbinder unbinder;

  public FilmEpisodesFragment() {
  }

  /**
   * The item argument is not stored, and the arguments bundle stays empty, so episode data arrives
   * only through setEpisodeAdapter.
   */
  public static FilmEpisodesFragment newInstance(Video item) {
    FilmEpisodesFragment fragment = new FilmEpisodesFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);

    return fragment;
  }

  public void setEpisodeAdapter(EpisodeAdapter adapter) {
    this.episodeAdapter = adapter;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_film_episodes, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    if (episodeAdapter != null) {
      // Sets up a grid of 5 columns with normal spacing, then attaches the adapter and refreshes
      // it so items already in it appear.
      BaseAdapter.setupGridRecycler(getActivity(), recyclerView, null, episodeAdapter, 5, R.dimen.v5_spacing_normal, true);
      recyclerView.setAdapter(episodeAdapter);
      episodeAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // The unbinder is null if onCreateView never ran, so unbinding is skipped in that case.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }
}
