/*
 * Binds the social settings layout to typed fields, so callers reach its three ConstraintLayout
 * sections, four images, three labels and the sync-contact divider without doing their own
 * lookups. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and throws on the first one missing, so a returned binding never holds a null view. The root is
 * used twice: getRoot returns it, and it is also stored as viewSocialDating, so both name the same
 * view object. Every field is final and set once in the private constructor, and only the static
 * factories create instances.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutSettingV2SocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final View lineSyncContact;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout viewPrivacy;

  @NonNull
  public final ConstraintLayout viewSocialDating;

  @NonNull
  public final ConstraintLayout viewSyncContact;

  private LayoutSettingV2SocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView11, @NonNull ImageView imageView7,
      @NonNull ImageView imageView77, @NonNull View lineSyncContact, @NonNull TextView textView1,
      @NonNull TextView textView11, @NonNull TextView textView7,
      @NonNull ConstraintLayout viewPrivacy, @NonNull ConstraintLayout viewSocialDating,
      @NonNull ConstraintLayout viewSyncContact) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView7 = imageView7;
    this.imageView77 = imageView77;
    this.lineSyncContact = lineSyncContact;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.viewPrivacy = viewPrivacy;
    this.viewSocialDating = viewSocialDating;
    this.viewSyncContact = viewSyncContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingV2SocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached; the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingV2SocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is then done by hand below. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_setting_v2_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingV2SocialBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block on the first one that is missing.
    int id;
    // id is declared outside the block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block reports.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = ViewBindings.findChildViewById(rootView, id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.lineSyncContact;
      View lineSyncContact = ViewBindings.findChildViewById(rootView, id);
      if (lineSyncContact == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.viewPrivacy;
      ConstraintLayout viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      // viewSocialDating is not found by id but taken from the root itself, so the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewSocialDating = (ConstraintLayout) rootView;

      id = R.id.viewSyncContact;
      ConstraintLayout viewSyncContact = ViewBindings.findChildViewById(rootView, id);
      if (viewSyncContact == null) {
        break missingId;
      }

      return new LayoutSettingV2SocialBinding((ConstraintLayout) rootView, imageView1, imageView11,
          imageView7, imageView77, lineSyncContact, textView1, textView11, textView7, viewPrivacy,
          viewSocialDating, viewSyncContact);
    }
    // Reached only through a break. For example, if every lookup through textView7 succeeds but
    // viewPrivacy is absent, id still equals R.id.viewPrivacy, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
