/*
 * Shows related films as a two-column grid, using an adapter that the caller supplies through
 * setAdapter. A HAS_PADDING argument from newInstance decides whether the grid setup applies
 * padding. When it is false, the fragment adds its own padding on the start, end and bottom of the
 * list. Views are bound in onCreateView and unbound in onDestroyView, and an adapter set after
 * onActivityCreated is never shown.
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
import com.jalrolix.mocha.module.movie.adapter.RelateAdapter;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.util.Utilities;

public class FilmRelatedFragment extends BaseFragment {
  /**
   * Read from the arguments in onActivityCreated; it stays false when there are no arguments.
   */
  private boolean hasPadding = false;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  private RelateAdapter adapter;
  private Unbinder unbinder;

  public FilmRelatedFragment() {
  }

  /**
   * Stores the flag under the HAS_PADDING key, which onActivityCreated reads back.
   */
  public static FilmRelatedFragment newInstance(boolean hasPadding) {
    Bundle args = new Bundle();
    args.putBoolean("HAS_PADDING", hasPadding);
    FilmRelatedFragment fragment = new FilmRelatedFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public void setAdapter(RelateAdapter adapter) {
    this.adapter = adapter;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_film_related, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // A missing arguments bundle or a missing key both give false.
    hasPadding = getArguments() != null && getArguments().getBoolean("HAS_PADDING");

    if (adapter != null) {
      // Two columns with normal spacing; hasPadding is passed on as the grid setup's last flag.
      BaseAdapter.setupGridRecycler(getActivity(), recyclerView, null, adapter, 2, R.dimen.v5_spacing_normal, hasPadding);
      // Without padding from the grid setup, the same spacing value is applied to start, end and
      // bottom, and the existing top padding is kept.
      if (!hasPadding) {
        int padding = Utilities.dpToPixel(R.dimen.v5_spacing_normal, activity.getResources());
        recyclerView.setPaddingRelative(padding, recyclerView.getPaddingTop(), padding, padding);
      }
      recyclerView.setAdapter(adapter);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // The unbinder is null if the view was never created, so unbinding is skipped in that case.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }
}
