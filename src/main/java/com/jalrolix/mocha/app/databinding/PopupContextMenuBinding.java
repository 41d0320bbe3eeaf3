/*
 * Binds the popup_context_menu layout under a RelativeLayout root to a ListView, an
 * EllipsisTextView title and a plain View. inflate builds the view tree and bind resolves the
 * three children by id in that order. bind returns a binding only if all three exist, and
 * otherwise throws with the resource name of the first missing id.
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
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class PopupContextMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView contextMenuListview;

  @NonNull
  public final EllipsisTextView contextMenuTitle;

  /**
   * Typed as plain View, so whatever view class the layout places under context_menu_view is
   * accepted without a cast.
   */
  @NonNull
  public final View contextMenuView;

  private PopupContextMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView contextMenuListview, @NonNull EllipsisTextView contextMenuTitle,
      @NonNull View contextMenuView) {
    this.rootView = rootView;
    this.contextMenuListview = contextMenuListview;
    this.contextMenuTitle = contextMenuTitle;
    this.contextMenuView = contextMenuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach disabled so the call returns the layout root itself; a non-null parent
    // only contributes layout parameters here.
    View root = inflater.inflate(R.layout.popup_context_menu, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContextMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the code leaves this block with id still set to that view's
    // identifier.
    missingId: {
      id = R.id.context_menu_listview;
      ListView contextMenuListview = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuListview == null) {
        break missingId;
      }

      id = R.id.context_menu_title;
      EllipsisTextView contextMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuTitle == null) {
        break missingId;
      }

      id = R.id.context_menu_view;
      View contextMenuView = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuView == null) {
        break missingId;
      }

      // The cast to RelativeLayout ties the binding to the layout's root element type.
      return new PopupContextMenuBinding((RelativeLayout) rootView, contextMenuListview,
          contextMenuTitle, contextMenuView);
    }
    // Converts the failing id into its resource name, so a missing title yields a message ending
    // in :id/context_menu_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
