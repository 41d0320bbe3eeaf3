/*
 * Gives typed access to the dialog_add_vote layout, a LinearLayout root with an edit field, a
 * close image and an add text view. inflate creates the tree and passes it to bind, which finds
 * the three views by id and throws an exception naming the first one missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogAddVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAdd;

  /**
   * Private; only bind calls it, after all three lookups have found their views.
   */
  private DialogAddVoteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etAdd,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAdd) {
    this.rootView = rootView;
    this.etAdd = etAdd;
    this.ivClose = ivClose;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the inflated view itself rather than the
    // parent; parent.addView does the attaching when it is requested.
    View root = inflater.inflate(R.layout.dialog_add_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The layout ids use underscores (et_add, iv_close, tv_add) while the fields use camel case;
    // id keeps the last id tried for the error message.
    missingId: {
      id = R.id.et_add;
      AppCompatEditText etAdd = ViewBindings.findChildViewById(rootView, id);
      if (etAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new DialogAddVoteBinding((LinearLayout) rootView, etAdd, ivClose, tvAdd);
    }
    // For example, it yields com.jalrolix.mocha.app:id/tv_add when et_add and iv_close exist but
    // tv_add does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
