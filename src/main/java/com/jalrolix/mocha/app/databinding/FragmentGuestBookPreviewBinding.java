/*
 * Binds the fragment_guest_book_preview layout: a mute icon, a ReengViewPager and a footer that
 * has its own binding class. bind finds the footer's view under the root and wraps it with
 * FooterGuestBookPreviewBinding.bind. It then finds the other two views, throwing if any is
 * missing. The resulting binding exposes the footer as that nested binding rather than as a bare
 * view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengViewPager;

public final class FragmentGuestBookPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the footer, so the footer's child views are reached through this object's
   * fields.
   */
  @NonNull
  public final FooterGuestBookPreviewBinding guestBookPreviewImageFooter;

  @NonNull
  public final AppCompatImageView guestBookPreviewImageMute;

  @NonNull
  public final ReengViewPager guestBookPreviewImageViewpager;

  private FragmentGuestBookPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterGuestBookPreviewBinding guestBookPreviewImageFooter,
      @NonNull AppCompatImageView guestBookPreviewImageMute,
      @NonNull ReengViewPager guestBookPreviewImageViewpager) {
    this.rootView = rootView;
    this.guestBookPreviewImageFooter = guestBookPreviewImageFooter;
    this.guestBookPreviewImageMute = guestBookPreviewImageMute;
    this.guestBookPreviewImageViewpager = guestBookPreviewImageViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestBookPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_guest_book_preview, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestBookPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The footer is found and bound first, so the nested bind runs before the mute icon and pager
    // are looked up.
    missingId: {
      id = R.id.guest_book_preview_image_footer;
      View guestBookPreviewImageFooter = ViewBindings.findChildViewById(rootView, id);
      if (guestBookPreviewImageFooter == null) {
        break missingId;
      }
      // Reached only when the footer view was found, so the nested bind never receives null.
      FooterGuestBookPreviewBinding binding_guestBookPreviewImageFooter = FooterGuestBookPreviewBinding.bind(guestBookPreviewImageFooter);

      id = R.id.guest_book_preview_image_mute;
      AppCompatImageView guestBookPreviewImageMute = ViewBindings.findChildViewById(rootView, id);
      if (guestBookPreviewImageMute == null) {
        break missingId;
      }

      id = R.id.guest_book_preview_image_viewpager;
      ReengViewPager guestBookPreviewImageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (guestBookPreviewImageViewpager == null) {
        break missingId;
      }

      return new FragmentGuestBookPreviewBinding((RelativeLayout) rootView,
          binding_guestBookPreviewImageFooter, guestBookPreviewImageMute,
          guestBookPreviewImageViewpager);
    }
    // Reports the missing view by resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
