/*
 * Binds the fragment_page_sticker layout, whose LinearLayout root holds a single GridView, to a
 * final field. The inflate overloads end in bind, which returns an instance when the grid is
 * present and otherwise throws an exception naming its id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentPageStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView emoticonsGrid;

  /**
   * Private, so the one way to get an instance is through bind, which has already checked the
   * grid.
   */
  private FragmentPageStickerBinding(@NonNull LinearLayout rootView,
      @NonNull GridView emoticonsGrid) {
    this.rootView = rootView;
    this.emoticonsGrid = emoticonsGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the returned view, and parent, if given, only
    // supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageStickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With one lookup, the only id that can be reported is emoticons_grid; the cast below also
    // requires the root to be a LinearLayout.
    missingId: {
      id = R.id.emoticons_grid;
      GridView emoticonsGrid = ViewBindings.findChildViewById(rootView, id);
      if (emoticonsGrid == null) {
        break missingId;
      }

      return new FragmentPageStickerBinding((LinearLayout) rootView, emoticonsGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
