/*
 * Holds typed references to the views of the fragment_poll_create layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up ten child views by id in a
 * fixed order and passes them to the private constructor; bind can also be called directly on a
 * root inflated elsewhere. Every field is final, and getRoot returns the same view that bind was
 * given.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class FragmentPollCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below holds a descendant of this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText createVoteAddOptionEdt;

  @NonNull
  public final AppCompatImageView createVoteAddOptionImg;

  @NonNull
  public final CircleImageView createVoteAvatar;

  @NonNull
  public final AppCompatTextView createVoteAvatarText;

  @NonNull
  public final EditText createVoteLabelEdt;

  @NonNull
  public final LinearLayout createVoteLabelLayout;

  @NonNull
  public final AppCompatImageView createVoteMultiCheckbox;

  @NonNull
  public final LinearLayout createVoteMultiLayout;

  @NonNull
  public final LinearLayout createVotePostLayout;

  @NonNull
  public final ListView listView;

  /**
   * Only bind calls this, and only once every lookup has returned non-null, which is what keeps
   * the NonNull fields true.
   */
  private FragmentPollCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText createVoteAddOptionEdt,
      @NonNull AppCompatImageView createVoteAddOptionImg, @NonNull CircleImageView createVoteAvatar,
      @NonNull AppCompatTextView createVoteAvatarText, @NonNull EditText createVoteLabelEdt,
      @NonNull LinearLayout createVoteLabelLayout,
      @NonNull AppCompatImageView createVoteMultiCheckbox,
      @NonNull LinearLayout createVoteMultiLayout, @NonNull LinearLayout createVotePostLayout,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.createVoteAddOptionEdt = createVoteAddOptionEdt;
    this.createVoteAddOptionImg = createVoteAddOptionImg;
    this.createVoteAvatar = createVoteAvatar;
    this.createVoteAvatarText = createVoteAvatarText;
    this.createVoteLabelEdt = createVoteLabelEdt;
    this.createVoteLabelLayout = createVoteLabelLayout;
    this.createVoteMultiCheckbox = createVoteMultiCheckbox;
    this.createVoteMultiLayout = createVoteMultiLayout;
    this.createVotePostLayout = createVotePostLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout's own root, which bind expects;
    // the parent only supplies layout params. Attaching is done by addView here instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_poll_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollCreateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    // Labeled block: any null lookup breaks out to the error path below, and the return at the end
    // runs only when all ten views exist. If create_vote_avatar is absent, the first two lookups
    // succeed, id is left at R.id.create_vote_avatar, and the exception names that resource.
    missingId: {
      id = R.id.create_vote_add_option_edt;
      // Searches only the subtree under rootView and yields null when no view there carries the
      // id.
      AppCompatEditText createVoteAddOptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (createVoteAddOptionEdt == null) {
        break missingId;
      }

      id = R.id.create_vote_add_option_img;
      AppCompatImageView createVoteAddOptionImg = ViewBindings.findChildViewById(rootView, id);
      if (createVoteAddOptionImg == null) {
        break missingId;
      }

      id = R.id.create_vote_avatar;
      CircleImageView createVoteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (createVoteAvatar == null) {
        break missingId;
      }

      id = R.id.create_vote_avatar_text;
      AppCompatTextView createVoteAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (createVoteAvatarText == null) {
        break missingId;
      }

      id = R.id.create_vote_label_edt;
      EditText createVoteLabelEdt = ViewBindings.findChildViewById(rootView, id);
      if (createVoteLabelEdt == null) {
        break missingId;
      }

      id = R.id.create_vote_label_layout;
      LinearLayout createVoteLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (createVoteLabelLayout == null) {
        break missingId;
      }

      id = R.id.create_vote_multi_checkbox;
      AppCompatImageView createVoteMultiCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (createVoteMultiCheckbox == null) {
        break missingId;
      }

      id = R.id.create_vote_multi_layout;
      LinearLayout createVoteMultiLayout = ViewBindings.findChildViewById(rootView, id);
      if (createVoteMultiLayout == null) {
        break missingId;
      }

      id = R.id.create_vote_post_layout;
      LinearLayout createVotePostLayout = ViewBindings.findChildViewById(rootView, id);
      if (createVotePostLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here even with every child present.
      return new FragmentPollCreateBinding((RelativeLayout) rootView, createVoteAddOptionEdt,
          createVoteAddOptionImg, createVoteAvatar, createVoteAvatarText, createVoteLabelEdt,
          createVoteLabelLayout, createVoteMultiCheckbox, createVoteMultiLayout,
          createVotePostLayout, listView);
    }
    // id still holds the first id that was not found; getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails loudly instead of yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
