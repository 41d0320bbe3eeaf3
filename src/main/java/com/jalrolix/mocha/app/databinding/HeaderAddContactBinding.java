/*
 * Gives typed access to the header_add_contact tree, whose LinearLayout root holds the add_contact
 * views, a load_more_button row, a ProgressLoading, three sticker images with their container and
 * text, and two included layouts. inflate builds the tree and passes the root to bind, which looks
 * up each child in a fixed order. The two includes are found as plain views and wrapped by
 * HeaderInviteFriendBinding and HolderNotifyShareMusicBinding. The holder is built only after
 * every lookup succeeds; the first miss ends bind with an exception naming that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HeaderAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView addContactButton;

  @NonNull
  public final LinearLayout addContactLayout;

  @NonNull
  public final AppCompatTextView addContactTitle;

  @NonNull
  public final LinearLayout layoutHeaderButton;

  /**
   * Nested binding for the layout_header_invite_friend include; its fields reach the include's
   * inner views without another search of this root.
   */
  @NonNull
  public final HeaderInviteFriendBinding layoutHeaderInviteFriend;

  /**
   * Nested binding built from the layout_notify_share_music include by
   * HolderNotifyShareMusicBinding.bind.
   */
  @NonNull
  public final HolderNotifyShareMusicBinding layoutNotifyShareMusic;

  @NonNull
  public final LinearLayout loadMoreButton;

  @NonNull
  public final ProgressLoading progressBar;

  @NonNull
  public final AppCompatImageView sticker1;

  @NonNull
  public final AppCompatImageView sticker2;

  @NonNull
  public final AppCompatImageView sticker3;

  @NonNull
  public final RelativeLayout stickerSuggestRl;

  @NonNull
  public final AppCompatTextView textWelcomeSticker;

  /**
   * Private, so only bind creates instances, after it has found every view; each final field
   * therefore stays non-null for the binding's lifetime.
   */
  private HeaderAddContactBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView addContactButton, @NonNull LinearLayout addContactLayout,
      @NonNull AppCompatTextView addContactTitle, @NonNull LinearLayout layoutHeaderButton,
      @NonNull HeaderInviteFriendBinding layoutHeaderInviteFriend,
      @NonNull HolderNotifyShareMusicBinding layoutNotifyShareMusic,
      @NonNull LinearLayout loadMoreButton, @NonNull ProgressLoading progressBar,
      @NonNull AppCompatImageView sticker1, @NonNull AppCompatImageView sticker2,
      @NonNull AppCompatImageView sticker3, @NonNull RelativeLayout stickerSuggestRl,
      @NonNull AppCompatTextView textWelcomeSticker) {
    this.rootView = rootView;
    this.addContactButton = addContactButton;
    this.addContactLayout = addContactLayout;
    this.addContactTitle = addContactTitle;
    this.layoutHeaderButton = layoutHeaderButton;
    this.layoutHeaderInviteFriend = layoutHeaderInviteFriend;
    this.layoutNotifyShareMusic = layoutNotifyShareMusic;
    this.loadMoreButton = loadMoreButton;
    this.progressBar = progressBar;
    this.sticker1 = sticker1;
    this.sticker2 = sticker2;
    this.sticker3 = sticker3;
    this.stickerSuggestRl = stickerSuggestRl;
    this.textWelcomeSticker = textWelcomeSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand on the next lines because inflating with attach set would return
    // the parent, not the header root bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.header_add_contact, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAddContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: with add_contact_button and add_contact_layout present but add_contact_title
    // missing, id is R.id.add_contact_title at the break and no later lookup runs.
    missingId: {
      id = R.id.add_contact_button;
      RoundTextView addContactButton = ViewBindings.findChildViewById(rootView, id);
      if (addContactButton == null) {
        break missingId;
      }

      id = R.id.add_contact_layout;
      LinearLayout addContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (addContactLayout == null) {
        break missingId;
      }

      id = R.id.add_contact_title;
      AppCompatTextView addContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (addContactTitle == null) {
        break missingId;
      }

      id = R.id.layout_header_button;
      LinearLayout layoutHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderButton == null) {
        break missingId;
      }

      id = R.id.layout_header_invite_friend;
      // Looked up as a plain View because it is the root of an include; its typed views come from
      // the nested bind in the next step.
      View layoutHeaderInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInviteFriend == null) {
        break missingId;
      }
      // If this nested bind throws, bind exits before layout_notify_share_music and the sticker
      // views are searched.
      HeaderInviteFriendBinding binding_layoutHeaderInviteFriend = HeaderInviteFriendBinding.bind(layoutHeaderInviteFriend);

      id = R.id.layout_notify_share_music;
      View layoutNotifyShareMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyShareMusic == null) {
        break missingId;
      }
      // The second include follows the same pattern; the constructor stores this wrapper, not the
      // raw view.
      HolderNotifyShareMusicBinding binding_layoutNotifyShareMusic = HolderNotifyShareMusicBinding.bind(layoutNotifyShareMusic);

      id = R.id.load_more_button;
      LinearLayout loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressLoading progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Each of the three sticker images is required, so a layout missing any one of them fails at
      // the first absent id.
      id = R.id.sticker_1;
      AppCompatImageView sticker1 = ViewBindings.findChildViewById(rootView, id);
      if (sticker1 == null) {
        break missingId;
      }

      id = R.id.sticker_2;
      AppCompatImageView sticker2 = ViewBindings.findChildViewById(rootView, id);
      if (sticker2 == null) {
        break missingId;
      }

      id = R.id.sticker_3;
      AppCompatImageView sticker3 = ViewBindings.findChildViewById(rootView, id);
      if (sticker3 == null) {
        break missingId;
      }

      id = R.id.sticker_suggest_rl;
      RelativeLayout stickerSuggestRl = ViewBindings.findChildViewById(rootView, id);
      if (stickerSuggestRl == null) {
        break missingId;
      }

      id = R.id.text_welcome_sticker;
      AppCompatTextView textWelcomeSticker = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeSticker == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; in the argument list the two raw
      // include views are replaced by their nested bindings.
      return new HeaderAddContactBinding((LinearLayout) rootView, addContactButton, addContactLayout,
          addContactTitle, layoutHeaderButton, binding_layoutHeaderInviteFriend,
          binding_layoutNotifyShareMusic, loadMoreButton, progressBar, sticker1, sticker2, sticker3,
          stickerSuggestRl, textWelcomeSticker);
    }
    // getResourceName turns the recorded int id into its full package:type/entry name, so the
    // thrown NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
