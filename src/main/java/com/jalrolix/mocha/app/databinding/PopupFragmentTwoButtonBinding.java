/*
 * Holds typed references to the views of the popup_fragment_two_button layout: a title and content
 * text, a check box, and yes and no buttons, all found under a LinearLayout root. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or call bind
 * directly on a view that already holds that layout. bind looks up every child by resource id and
 * builds an instance only once all six are found, so every public field is non-null after
 * construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class PopupFragmentTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNotShowAgain;

  @NonNull
  public final AppCompatTextView popupContentTxt;

  @NonNull
  public final LinearLayout popupFragmentRoot;

  @NonNull
  public final AppCompatTextView popupFragmentTitle;

  @NonNull
  public final Button popupNoBtn;

  @NonNull
  public final LinearLayout popupTitleLayout;

  @NonNull
  public final Button popupYesBtn;

  private PopupFragmentTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNotShowAgain, @NonNull AppCompatTextView popupContentTxt,
      @NonNull LinearLayout popupFragmentRoot, @NonNull AppCompatTextView popupFragmentTitle,
      @NonNull Button popupNoBtn, @NonNull LinearLayout popupTitleLayout,
      @NonNull Button popupYesBtn) {
    this.rootView = rootView;
    this.cbNotShowAgain = cbNotShowAgain;
    this.popupContentTxt = popupContentTxt;
    this.popupFragmentRoot = popupFragmentRoot;
    this.popupFragmentTitle = popupFragmentTitle;
    this.popupNoBtn = popupNoBtn;
    this.popupTitleLayout = popupTitleLayout;
    this.popupYesBtn = popupYesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFragmentTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFragmentTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to inflate is false even when attachToParent is true, so inflate
    // returns the layout's own root rather than the parent; attaching is done by addView below
    // instead. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_fragment_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFragmentTwoButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if the block is left early it still names the view that
      // was not found.
      id = R.id.cb_not_show_again;
      CheckBox cbNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbNotShowAgain == null) {
        break missingId;
      }

      id = R.id.popup_content_txt;
      AppCompatTextView popupContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupContentTxt == null) {
        break missingId;
      }

      // The root itself fills this field: it is cast rather than looked up, so a root that is not
      // a LinearLayout fails with ClassCastException instead of the missing-id error.
      LinearLayout popupFragmentRoot = (LinearLayout) rootView;

      id = R.id.popup_fragment_title;
      AppCompatTextView popupFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupFragmentTitle == null) {
        break missingId;
      }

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

      id = R.id.popup_yes_btn;
      Button popupYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupYesBtn == null) {
        break missingId;
      }

      return new PopupFragmentTwoButtonBinding((LinearLayout) rootView, cbNotShowAgain,
          popupContentTxt, popupFragmentRoot, popupFragmentTitle, popupNoBtn, popupTitleLayout,
          popupYesBtn);
    }
    // Turns the int id into its full resource name, for example
    // com.jalrolix.mocha.app:id/popup_yes_btn when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
