/*
 * Binds the popup_filter_menu layout to its one named child, a ListView, under a RelativeLayout
 * root. inflate creates the view tree and bind performs the single lookup, so a layout lacking
 * filter_menu_listview fails immediately with that id's resource name in the exception.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class PopupFilterMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView filterMenuListview;

  private PopupFilterMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView filterMenuListview) {
    this.rootView = rootView;
    this.filterMenuListview = filterMenuListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the labeled block has a single break point, and id can only hold
    // filter_menu_listview when the error path runs.
    missingId: {
      id = R.id.filter_menu_listview;
      ListView filterMenuListview = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuListview == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires that root element type.
      return new PopupFilterMenuBinding((RelativeLayout) rootView, filterMenuListview);
    }
    // getResourceName yields the name in package:type/entry form, which becomes the tail of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
