/*
 * Binds the dialog_explain_unsubscribe layout: a ConstraintLayout root, a close icon, a
 * description and a title text view, and a nested ConstraintLayout found by the viewExplain id.
 * inflate builds the tree and delegates to bind, which checks each child in turn and either
 * returns a complete binding or throws naming the first missing id. The root appears both as
 * rootView and as constraintRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogExplainUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView icCloseExplain;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewExplain;

  private DialogExplainUnsubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView icCloseExplain,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout viewExplain) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.icCloseExplain = icCloseExplain;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewExplain = viewExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplainUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching, if requested, is done separately so
    // bind gets the inflated root, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_explain_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainUnsubscribeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before missing children are even checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.icCloseExplain;
      AppCompatImageView icCloseExplain = ViewBindings.findChildViewById(rootView, id);
      if (icCloseExplain == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike constraintRoot, this is a child found by id, so it is a distinct view from the root
      // and may be absent, which makes bind throw.
      id = R.id.viewExplain;
      ConstraintLayout viewExplain = ViewBindings.findChildViewById(rootView, id);
      if (viewExplain == null) {
        break missingId;
      }

      return new DialogExplainUnsubscribeBinding((ConstraintLayout) rootView, constraintRoot,
          icCloseExplain, tvDescription, tvTitle, viewExplain);
    }
    // Example: if tvTitle is missing, the earlier lookups succeed, id holds R.id.tvTitle and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
