/*
 * Holds typed references to the root RelativeLayout of the dialog_change_language layout and its
 * two required children, a LinearLayout and a text view. Both inflate overloads end in bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves each child by id and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listGroup;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogChangeLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listGroup, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.listGroup = listGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflated root can take layout params
    // from parent while the addView below decides attachment. An attachToParent of true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLanguageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.list_group;
      LinearLayout listGroup = ViewBindings.findChildViewById(rootView, id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChangeLanguageBinding((RelativeLayout) rootView, listGroup, tvTitle);
    }
    // The checks run in a fixed order, so the first absent id is the one reported: with both
    // list_group and tv_title absent, the message names list_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
