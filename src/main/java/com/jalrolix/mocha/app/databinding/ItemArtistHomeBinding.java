/*
 * Binds the item_artist_home layout, a LinearLayout root with a rounded image and two text views,
 * to typed fields. inflate builds the view tree and bind finds each required child by id. bind
 * returns the holder or throws naming the first child that is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemArtistHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvSeelAll;

  private ItemArtistHomeBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvSeelAll) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
    this.tvSeelAll = tvSeelAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. addView does the attaching, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_artist_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img, title, tvSeelAll. If title is missing, img has already been found, id stays
    // R.id.title, and tvSeelAll is skipped.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSeelAll;
      AppCompatTextView tvSeelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeelAll == null) {
        break missingId;
      }

      // All three children were found at this point. The cast throws if the root is not a
      // LinearLayout.
      return new ItemArtistHomeBinding((LinearLayout) rootView, img, title, tvSeelAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
