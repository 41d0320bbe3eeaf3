/*
 * Wraps the footer_guest_book_preview layout so callers reach its root LinearLayout and six child
 * views through typed fields instead of repeated lookups. Both inflate methods end in bind, and
 * bind can also be called on a view inflated elsewhere. bind resolves the children in a fixed
 * order and either returns an instance with every field set or throws. An instance holds no other
 * state.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FooterGuestBookPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guestBookFooterPreviewBack;

  @NonNull
  public final LinearLayout guestBookFooterPreviewSave;

  @NonNull
  public final LinearLayout guestBookFooterPreviewShare;

  @NonNull
  public final LinearLayout guestBookFooterPreviewVote;

  @NonNull
  public final AppCompatImageView guestBookFooterPreviewVoteIcon;

  @NonNull
  public final AppCompatTextView guestBookFooterPreviewVoteText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FooterGuestBookPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guestBookFooterPreviewBack,
      @NonNull LinearLayout guestBookFooterPreviewSave,
      @NonNull LinearLayout guestBookFooterPreviewShare,
      @NonNull LinearLayout guestBookFooterPreviewVote,
      @NonNull AppCompatImageView guestBookFooterPreviewVoteIcon,
      @NonNull AppCompatTextView guestBookFooterPreviewVoteText) {
    this.rootView = rootView;
    this.guestBookFooterPreviewBack = guestBookFooterPreviewBack;
    this.guestBookFooterPreviewSave = guestBookFooterPreviewSave;
    this.guestBookFooterPreviewShare = guestBookFooterPreviewShare;
    this.guestBookFooterPreviewVote = guestBookFooterPreviewVote;
    this.guestBookFooterPreviewVoteIcon = guestBookFooterPreviewVoteIcon;
    this.guestBookFooterPreviewVoteText = guestBookFooterPreviewVoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterGuestBookPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterGuestBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only supplies layout parameters, and the
    // addView below does the attaching. attachToParent set to true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.footer_guest_book_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterGuestBookPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the error path, and id still holds the identifier
    // of the view that was not found.
    missingId: {
      id = R.id.guest_book_footer_preview_back;
      LinearLayout guestBookFooterPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (guestBookFooterPreviewBack == null) {
        break missingId;
      }

      id = R.id.guest_book_footer_preview_save;
      LinearLayout guestBookFooterPreviewSave = ViewBindings.findChildViewById(rootView, id);
      if (guestBookFooterPreviewSave == null) {
        break missingId;
      }

      id = R.id.guest_book_footer_preview_share;
      LinearLayout guestBookFooterPreviewShare = ViewBindings.findChildViewById(rootView, id);
      if (guestBookFooterPreviewShare == null) {
        break missingId;
      }

      id = R.id.guest_book_footer_preview_vote;
      LinearLayout guestBookFooterPreviewVote = ViewBindings.findChildViewById(rootView, id);
      if (guestBookFooterPreviewVote == null) {
        break missingId;
      }

      id = R.id.guest_book_footer_preview_vote_icon;
      AppCompatImageView guestBookFooterPreviewVoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestBookFooterPreviewVoteIcon == null) {
        break missingId;
      }

      id = R.id.guest_book_footer_preview_vote_text;
      AppCompatTextView guestBookFooterPreviewVoteText = ViewBindings.findChildViewById(rootView, id);
      if (guestBookFooterPreviewVoteText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even when
      // every child was found.
      return new FooterGuestBookPreviewBinding((LinearLayout) rootView, guestBookFooterPreviewBack,
          guestBookFooterPreviewSave, guestBookFooterPreviewShare, guestBookFooterPreviewVote,
          guestBookFooterPreviewVoteIcon, guestBookFooterPreviewVoteText);
    }
    // Example: if back and save are found but share is not, id holds the share identifier, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
