/*
 * Wraps the item_news_lady layout in a holder with two children, the CustomImageRatio imvImage and
 * the BaseTextView tvTitle, under a RelativeLayout root. inflate creates the view, optionally adds
 * it to parent, and passes it to bind. bind looks up imvImage first and tvTitle second, stopping
 * at the first missing one, so a returned holder always has both fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;
import com.jalrolix.mocha.module.newdetails.view.CustomImageRatio;

public final class ItemNewsLadyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageRatio imvImage;

  @NonNull
  public final BaseTextView tvTitle;

  private ItemNewsLadyBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageRatio imvImage, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.imvImage = imvImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by hand below when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_lady, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvImage;
      CustomImageRatio imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      // Reached only when imvImage was found; if tvTitle is missing too, id now names tvTitle, so
      // the message reports the later lookup instead.
      id = R.id.tvTitle;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsLadyBinding((RelativeLayout) rootView, imvImage, tvTitle);
    }
    // id still holds whichever child ID was not found, so this resource name tells which of the
    // two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
