/*
 * Wraps a view tree whose root is a RoundLinearLayout, keeping direct references to its image and
 * text children so callers do not look them up again. Both inflate overloads end in bind, the one
 * place that checks the tree. bind looks up each required child by id and either builds the
 * binding or throws, naming the first child that is missing. Fields are final and set once in the
 * constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Same object as rootView, cast from the view passed to bind and exposed publicly under the
   * root's own id name.
   */
  @NonNull
  public final RoundLinearLayout toastLayoutRoot;

  private CustomToastBinding(@NonNull RoundLinearLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text, @NonNull RoundLinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from it without
    // adding the view. Attaching happens separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, a tree that lacks the text child breaks at the second check with id still
    // holding the text id.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      RoundLinearLayout toastLayoutRoot = (RoundLinearLayout) rootView;

      return new CustomToastBinding((RoundLinearLayout) rootView, image, text, toastLayoutRoot);
    }
    // Turns the numeric id into its resource name for the message; this runs only when a break
    // left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
