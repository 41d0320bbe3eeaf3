/*
 * Keeps direct references to the views of a public chat channel list item, created either through
 * inflate or through bind on an existing view. inflate builds the layout and passes its root to
 * bind. bind resolves six children by id in a fixed order and throws with the name of the first
 * one that is absent. After that it takes the root itself as viewRoot. An instance exists only
 * once every reference is non-null.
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemListChannelPublicChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final RoundedImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatTextView txtChannel;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtMembers;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, and reached only from bind after all six child lookups have passed.
   */
  private ItemListChannelPublicChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14, @NonNull RoundedImageView ivChannel,
      @NonNull AppCompatImageView ivPin, @NonNull AppCompatTextView txtChannel,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtMembers,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.ivChannel = ivChannel;
    this.ivPin = ivPin;
    this.txtChannel = txtChannel;
    this.txtDesc = txtDesc;
    this.txtMembers = txtMembers;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChannelPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChannelPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, while a given parent still provides its layout
    // params. attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_list_channel_public_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChannelPublicChatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // The first null lookup breaks out with id set to that view's id. For example, if ivPin is
    // missing, appCompatImageView14 and ivChannel have already been found and the last three
    // lookups are skipped.
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      RoundedImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.txtChannel;
      AppCompatTextView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtMembers;
      AppCompatTextView txtMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtMembers == null) {
        break missingId;
      }

      // viewRoot is the root view itself, so it is taken by cast because findChildViewById looks
      // only below the root. Since this comes after all lookups, a root that is not a
      // ConstraintLayout fails with ClassCastException only once every child is present.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemListChannelPublicChatBinding((ConstraintLayout) rootView, appCompatImageView14,
          ivChannel, ivPin, txtChannel, txtDesc, txtMembers, viewRoot);
    }
    // Reached only through a break, so id is the one whose lookup returned null. Its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
