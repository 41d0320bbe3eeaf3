/*
 * Binds the root ConstraintLayout of item_quick_access to a text view, an avatar image and two
 * guidelines. inflate builds the tree and delegates to bind. bind looks up each child in order,
 * stopping at the first missing one, and throws with that id's resource name; only a tree holding
 * all four yields an instance.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemQuickAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Guidelines are ConstraintLayout helpers that other children are positioned against; they are
   * bound like any child and are required.
   */
  @NonNull
  public final Guideline guiEnd;

  @NonNull
  public final Guideline guiStart;

  @NonNull
  public final CircleImageView imAvatar;

  private ItemQuickAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull Guideline guiEnd, @NonNull Guideline guiStart,
      @NonNull CircleImageView imAvatar) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.guiEnd = guiEnd;
    this.guiStart = guiStart;
    this.imAvatar = imAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attachment; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the item root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup uses the resource id content_textView, which differs in spelling from the field
      // contentTextView; renaming the field does not affect the lookup.
      id = R.id.content_textView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.guiEnd;
      Guideline guiEnd = ViewBindings.findChildViewById(rootView, id);
      if (guiEnd == null) {
        break missingId;
      }

      id = R.id.guiStart;
      Guideline guiStart = ViewBindings.findChildViewById(rootView, id);
      if (guiStart == null) {
        break missingId;
      }

      id = R.id.imAvatar;
      // A view with this id that is not a CircleImageView fails with ClassCastException at this
      // assignment.
      CircleImageView imAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imAvatar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemQuickAccessBinding((ConstraintLayout) rootView, contentTextView, guiEnd,
          guiStart, imAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
