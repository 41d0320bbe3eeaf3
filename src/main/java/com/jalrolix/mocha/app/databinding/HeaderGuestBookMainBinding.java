/*
 * Wraps the header_guest_book_main layout, whose LinearLayout root must contain a LinearLayout
 * child with id header_guest_book_main_add_page. inflate builds the tree detached, adds it to the
 * parent only when asked, and passes the root to bind. bind returns a binding only if that child
 * is found, and otherwise throws a NullPointerException carrying its resource name.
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

public final class HeaderGuestBookMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from the root even though both are LinearLayouts: findChildViewById searches below
   * rootView, so the root cannot stand in for this child.
   */
  @NonNull
  public final LinearLayout headerGuestBookMainAddPage;

  private HeaderGuestBookMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerGuestBookMainAddPage) {
    this.rootView = rootView;
    this.headerGuestBookMainAddPage = headerGuestBookMainAddPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGuestBookMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGuestBookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root rather than parent; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_guest_book_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGuestBookMainBinding bind(@NonNull View rootView) {
    int id = R.id.header_guest_book_main_add_page;
    LinearLayout headerGuestBookMainAddPage = ViewBindings.findChildViewById(rootView, id);
    if (headerGuestBookMainAddPage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast of the root to LinearLayout fails with ClassCastException if the layout's top-level
    // element is another type.
    return new HeaderGuestBookMainBinding((LinearLayout) rootView, headerGuestBookMainAddPage);
  }
}
