/*
 * Binds the item_header layout, whose root LinearLayout is exposed a second time as layoutHeader,
 * beside its one title text view. bind casts the root first, then looks up the title by ID. If the
 * title is absent, bind throws a NullPointerException carrying that ID's resource name.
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

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutHeader,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent. A null
    // parent is allowed only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // The root doubles as layoutHeader, so no lookup is needed. The cast runs before any ID check,
    // so a root of the wrong type fails with ClassCastException even when tvTitle is present.
    LinearLayout layoutHeader = (LinearLayout) rootView;

    int id;
    // id keeps the ID of the lookup that failed, so the throw below can name it with
    // getResourceName.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeaderBinding((LinearLayout) rootView, layoutHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
