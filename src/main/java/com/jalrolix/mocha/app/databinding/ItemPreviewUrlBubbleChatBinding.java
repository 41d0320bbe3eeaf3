/*
 * Binds the item_preview_url_bubble_chat layout, a RoundLinearLayout root showing a thumbnail with
 * description, site and title texts. inflate builds the view and defers to bind. bind finds the
 * four children in a fixed order and reuses the root as viewPreviewUrl. The first child not found
 * aborts with a NullPointerException naming it, so callers never get a holder with null fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class ItemPreviewUrlBubbleChatBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AspectImageView imgThumbPreviewUrl;

  @NonNull
  public final AppCompatTextView tvwDescPreviewUrl;

  @NonNull
  public final AppCompatTextView tvwSitePreviewUrl;

  @NonNull
  public final AppCompatTextView tvwTitlePreviewUrl;

  /**
   * The same RoundLinearLayout as rootView, exposed under the root's id name.
   */
  @NonNull
  public final RoundLinearLayout viewPreviewUrl;

  private ItemPreviewUrlBubbleChatBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AspectImageView imgThumbPreviewUrl, @NonNull AppCompatTextView tvwDescPreviewUrl,
      @NonNull AppCompatTextView tvwSitePreviewUrl, @NonNull AppCompatTextView tvwTitlePreviewUrl,
      @NonNull RoundLinearLayout viewPreviewUrl) {
    this.rootView = rootView;
    this.imgThumbPreviewUrl = imgThumbPreviewUrl;
    this.tvwDescPreviewUrl = tvwDescPreviewUrl;
    this.tvwSitePreviewUrl = tvwSitePreviewUrl;
    this.tvwTitlePreviewUrl = tvwTitlePreviewUrl;
    this.viewPreviewUrl = viewPreviewUrl;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewUrlBubbleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewUrlBubbleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when asked for,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_url_bubble_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewUrlBubbleChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is thumbnail, description, site, then title. The id is assigned before
      // each search so the error reports the first one that fails.
      id = R.id.img_thumb_preview_url;
      AspectImageView imgThumbPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbPreviewUrl == null) {
        break missingId;
      }

      id = R.id.tvw_desc_preview_url;
      AppCompatTextView tvwDescPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvwDescPreviewUrl == null) {
        break missingId;
      }

      id = R.id.tvw_site_preview_url;
      AppCompatTextView tvwSitePreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvwSitePreviewUrl == null) {
        break missingId;
      }

      id = R.id.tvw_title_preview_url;
      AppCompatTextView tvwTitlePreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitlePreviewUrl == null) {
        break missingId;
      }

      // Comes from the root rather than a lookup, so only the four child views can fail.
      RoundLinearLayout viewPreviewUrl = (RoundLinearLayout) rootView;

      // Both root arguments are the same object; a root that is not a RoundLinearLayout throws
      // ClassCastException at the casts.
      return new ItemPreviewUrlBubbleChatBinding((RoundLinearLayout) rootView, imgThumbPreviewUrl,
          tvwDescPreviewUrl, tvwSitePreviewUrl, tvwTitlePreviewUrl, viewPreviewUrl);
    }
    // For example, if only the site text is missing, the thumbnail and description pass, the break
    // leaves id as R.id.tvw_site_preview_url, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
