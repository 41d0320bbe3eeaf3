/*
 * Binds a layout whose RelativeLayout root holds a text view, a RecyclerView and a ProgressLoading
 * view. inflate creates the tree and passes its root to bind, which checks all three ids in order
 * and returns a holder or throws naming the first one missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentStarmusicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView emptyListTextview;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressLoading loadingPorgress;

  private FragmentStarmusicListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView emptyListTextview, @NonNull RecyclerView list,
      @NonNull ProgressLoading loadingPorgress) {
    this.rootView = rootView;
    this.emptyListTextview = emptyListTextview;
    this.list = list;
    this.loadingPorgress = loadingPorgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarmusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarmusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is not attached by the inflater, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_starmusic_list, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarmusicListBinding bind(@NonNull View rootView) {
    int id;
    // Ids are set before each search, so after a break, id names the first absent view; any views
    // after it are never checked.
    missingId: {
      id = R.id.empty_list_textview;
      AppCompatTextView emptyListTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTextview == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_porgress;
      // The generic result is cast to ProgressLoading on assignment, so a view of another type
      // under this id throws ClassCastException rather than the missing-view error.
      ProgressLoading loadingPorgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingPorgress == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so it fails only when all three children were found.
      return new FragmentStarmusicListBinding((RelativeLayout) rootView, emptyListTextview, list,
          loadingPorgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
