/*
 * Binds the popup_fragment_one_button layout: a LinearLayout root with a content text view, a
 * title text view, a single Button and a title LinearLayout. The root is also exposed as
 * popupFragmentRoot. Both inflate overloads end in bind, which resolves the four children by id in
 * a fixed order. bind returns a binding only when all four exist, and otherwise throws with the
 * first missing id's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class PopupFragmentOneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView popupContentTxt;

  /**
   * Holds the root itself, the same reference returned by getRoot().
   */
  @NonNull
  public final LinearLayout popupFragmentRoot;

  @NonNull
  public final AppCompatTextView popupFragmentTitle;

  /**
   * The only Button this binding exposes; it is looked up under popup_no_btn like the other
   * children.
   */
  @NonNull
  public final Button popupNoBtn;

  @NonNull
  public final LinearLayout popupTitleLayout;

  private PopupFragmentOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView popupContentTxt, @NonNull LinearLayout popupFragmentRoot,
      @NonNull AppCompatTextView popupFragmentTitle, @NonNull Button popupNoBtn,
      @NonNull LinearLayout popupTitleLayout) {
    this.rootView = rootView;
    this.popupContentTxt = popupContentTxt;
    this.popupFragmentRoot = popupFragmentRoot;
    this.popupFragmentTitle = popupFragmentTitle;
    this.popupNoBtn = popupNoBtn;
    this.popupTitleLayout = popupTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFragmentOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFragmentOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach disabled makes the call return the new root; with true it would return
    // the parent instead.
    View root = inflater.inflate(R.layout.popup_fragment_one_button, parent, false);
    // Requires a non-null parent when attachment is requested, since addView runs without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFragmentOneButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break from this block leaves id on the missing child
    // and skips the remaining searches.
    missingId: {
      id = R.id.popup_content_txt;
      AppCompatTextView popupContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupContentTxt == null) {
        break missingId;
      }

      // The root is named popup_fragment_root in the layout but is not a descendant of itself, so
      // it is obtained by cast; a non-LinearLayout root throws ClassCastException at this point.
      LinearLayout popupFragmentRoot = (LinearLayout) rootView;

      id = R.id.popup_fragment_title;
      AppCompatTextView popupFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupFragmentTitle == null) {
        break missingId;
      }

      // If this button is absent, the title lookup has already succeeded and popup_title_layout is
      // never searched.
      id = R.id.popup_no_btn;
      Button popupNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupNoBtn == null) {
        break missingId;
      }

      id = R.id.popup_title_layout;
      LinearLayout popupTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleLayout == null) {
        break missingId;
      }

      // Every argument has passed a null check or comes from the non-null root, matching the
      // @NonNull field contracts.
      return new PopupFragmentOneButtonBinding((LinearLayout) rootView, popupContentTxt,
          popupFragmentRoot, popupFragmentTitle, popupNoBtn, popupTitleLayout);
    }
    // The first missing id, for example popup_no_btn, is turned into a name such as
    // <package>:id/popup_no_btn and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
