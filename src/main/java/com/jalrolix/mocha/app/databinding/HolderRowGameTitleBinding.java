/*
 * Wraps the holder_row_game_title layout, a LinearLayout with a circular image and three text
 * views, as typed fields. inflate creates the layout and passes the root to bind. bind looks each
 * child up by id in order and throws naming the first one missing. All four fields are set on any
 * binding it returns.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderRowGameTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public views were found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgGameThumb;

  @NonNull
  public final AppCompatTextView tvwDesGame;

  @NonNull
  public final AppCompatTextView tvwPlayGame;

  @NonNull
  public final AppCompatTextView tvwTitleGame;

  /**
   * Reached only from bind after all four children were located, so every field is non-null.
   */
  private HolderRowGameTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgGameThumb, @NonNull AppCompatTextView tvwDesGame,
      @NonNull AppCompatTextView tvwPlayGame, @NonNull AppCompatTextView tvwTitleGame) {
    this.rootView = rootView;
    this.imgGameThumb = imgGameThumb;
    this.tvwDesGame = tvwDesGame;
    this.tvwPlayGame = tvwPlayGame;
    this.tvwTitleGame = tvwTitleGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRowGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRowGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to the inflater, so the
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.holder_row_game_title, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRowGameTitleBinding bind(@NonNull View rootView) {
    // Assigned before each search; after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      // The first absent id in this order is the one reported: if img_game_thumb exists but
      // tvw_des_game does not, the message names tvw_des_game and the last two are not searched.
      id = R.id.img_game_thumb;
      CircleImageView imgGameThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgGameThumb == null) {
        break missingId;
      }

      id = R.id.tvw_des_game;
      AppCompatTextView tvwDesGame = ViewBindings.findChildViewById(rootView, id);
      if (tvwDesGame == null) {
        break missingId;
      }

      id = R.id.tvw_play_game;
      AppCompatTextView tvwPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (tvwPlayGame == null) {
        break missingId;
      }

      id = R.id.tvw_title_game;
      AppCompatTextView tvwTitleGame = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleGame == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new HolderRowGameTitleBinding((LinearLayout) rootView, imgGameThumb, tvwDesGame,
          tvwPlayGame, tvwTitleGame);
    }
    // getResourceName turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
