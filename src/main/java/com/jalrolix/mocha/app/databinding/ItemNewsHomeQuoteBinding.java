/*
 * Binds the quote item layout, exposing its three text views and the LinearLayout root. inflate
 * builds the layout and passes its root to bind. bind looks the three views up in order and fails
 * with a NullPointerException naming the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;

public final class ItemNewsHomeQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView btnReadMore;

  @NonNull
  public final BaseTextView tvArtist;

  @NonNull
  public final BaseTextView tvContent;

  private ItemNewsHomeQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView btnReadMore, @NonNull BaseTextView tvArtist,
      @NonNull BaseTextView tvContent) {
    this.rootView = rootView;
    this.btnReadMore = btnReadMore;
    this.tvArtist = tvArtist;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHomeQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the item root rather than parent; addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.item_news_home_quote, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnReadMore;
      BaseTextView btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      BaseTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new ItemNewsHomeQuoteBinding((LinearLayout) rootView, btnReadMore, tvArtist,
          tvContent);
    }
    // Example: with btnReadMore present but tvArtist absent, id is R.id.tvArtist here, and
    // tvContent is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
