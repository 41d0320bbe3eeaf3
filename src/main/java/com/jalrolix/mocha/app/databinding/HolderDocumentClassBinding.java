/*
 * Wraps the holder_document_class layout, whose root must be a RelativeLayout holding a Button and
 * a text view. inflate builds the tree from the layout resource and hands it to bind. bind finds
 * both children by ID and only then builds the holder. A missing child aborts with an exception
 * naming its ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderDocumentClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button holderDocumentButton;

  @NonNull
  public final AppCompatTextView holderDocumentName;

  private HolderDocumentClassBinding(@NonNull RelativeLayout rootView,
      @NonNull Button holderDocumentButton, @NonNull AppCompatTextView holderDocumentName) {
    this.rootView = rootView;
    this.holderDocumentButton = holderDocumentButton;
    this.holderDocumentName = holderDocumentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDocumentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDocumentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it. Attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.holder_document_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDocumentClassBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, so leaving this block reports the first required view
    // that was not found. For example, a layout with the button but without holder_document_name
    // fails on the name.
    missingId: {
      id = R.id.holder_document_button;
      Button holderDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (holderDocumentButton == null) {
        break missingId;
      }

      id = R.id.holder_document_name;
      AppCompatTextView holderDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (holderDocumentName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new HolderDocumentClassBinding((RelativeLayout) rootView, holderDocumentButton,
          holderDocumentName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
