/*
 * Binds the popup_fragment_no_button layout, a LinearLayout root holding a content text view, a
 * title text view and a title LinearLayout. The root is also exposed as popupFragmentRoot. The
 * inflate overloads delegate to bind, which finds the three children by id in order. bind returns
 * a binding only when all three exist, and otherwise throws with the resource name of the first
 * missing id.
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

public final class PopupFragmentNoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView popupContentTxt;

  /**
   * Same object as rootView; bind fills it by casting the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout popupFragmentRoot;

  @NonNull
  public final AppCompatTextView popupFragmentTitle;

  @NonNull
  public final LinearLayout popupTitleLayout;

  private PopupFragmentNoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView popupContentTxt, @NonNull LinearLayout popupFragmentRoot,
      @NonNull AppCompatTextView popupFragmentTitle, @NonNull LinearLayout popupTitleLayout) {
    this.rootView = rootView;
    this.popupContentTxt = popupContentTxt;
    this.popupFragmentRoot = popupFragmentRoot;
    this.popupFragmentTitle = popupFragmentTitle;
    this.popupTitleLayout = popupTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFragmentNoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFragmentNoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the call returns the root, which bind needs; attachment is done
    // by hand below.
    View root = inflater.inflate(R.layout.popup_fragment_no_button, parent, false);
    // Precondition: parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFragmentNoButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block's breaks all land on the reporting code below with id naming the first
    // missing child.
    missingId: {
      id = R.id.popup_content_txt;
      AppCompatTextView popupContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupContentTxt == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here before the title is searched, whereas a missing content text is
      // reported first.
      LinearLayout popupFragmentRoot = (LinearLayout) rootView;

      id = R.id.popup_fragment_title;
      AppCompatTextView popupFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupFragmentTitle == null) {
        break missingId;
      }

      id = R.id.popup_title_layout;
      LinearLayout popupTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleLayout == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts see the same object.
      return new PopupFragmentNoButtonBinding((LinearLayout) rootView, popupContentTxt,
          popupFragmentRoot, popupFragmentTitle, popupTitleLayout);
    }
    // For example, if popup_title_layout is absent, id holds that value and the message ends in
    // :id/popup_title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
