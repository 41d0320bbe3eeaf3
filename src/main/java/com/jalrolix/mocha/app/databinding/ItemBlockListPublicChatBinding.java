/*
 * Wraps the item_block_list_public_chat layout: a ConstraintLayout root with one image view and
 * two text views. Instances come from bind, called either directly on an existing view or through
 * inflate. bind checks ivRank, txtName and txtUnblock in that order and throws on the first one
 * that is absent, so any binding it returns has all three. Callers then read the public final
 * fields and getRoot; the binding keeps no other state.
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

public final class ItemBlockListPublicChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtUnblock;

  private ItemBlockListPublicChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtUnblock) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.txtName = txtName;
    this.txtUnblock = txtUnblock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockListPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockListPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done by addView below rather than by the inflater, so bind always
    // receives the inflated root; passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_block_list_public_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockListPublicChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id the exception reports when
      // several are missing.
      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtUnblock;
      AppCompatTextView txtUnblock = ViewBindings.findChildViewById(rootView, id);
      if (txtUnblock == null) {
        break missingId;
      }

      // The cast and the construction run only after all three lookups succeed.
      return new ItemBlockListPublicChatBinding((ConstraintLayout) rootView, ivRank, txtName,
          txtUnblock);
    }
    // getResourceName converts the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
