/*
 * Binds the holder_dialog_invite_banner_ftth_sc layout. Its root is itself an AspectRatioView,
 * which holds a play icon image view, a RoundedImageView and a name text view. The inflate
 * overloads create the tree and call bind. bind finds the three children by id in order and passes
 * them to the private constructor, so getRoot and the three fields are all non-null. A missing
 * child stops binding with a NullPointerException naming its id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderDialogInviteBannerFtthScBinding implements ViewBinding {
  @NonNull
  private final AspectRatioView rootView;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final RoundedImageView imvImage;

  @NonNull
  public final AppCompatTextView tvName;

  private HolderDialogInviteBannerFtthScBinding(@NonNull AspectRatioView rootView,
      @NonNull AppCompatImageView iconPlay, @NonNull RoundedImageView imvImage,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.imvImage = imvImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AspectRatioView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDialogInviteBannerFtthScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDialogInviteBannerFtthScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins parent through addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_dialog_invite_banner_ftth_sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDialogInviteBannerFtthScBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id advances through icon_play, imvImage and tvName. If imvImage is the first one absent,
      // the exception names it and tvName is not looked up.
      id = R.id.icon_play;
      AppCompatImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.imvImage;
      RoundedImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to AspectRatioView means bind fails with ClassCastException on a tree
      // whose root is another view type.
      return new HolderDialogInviteBannerFtthScBinding((AspectRatioView) rootView, iconPlay,
          imvImage, tvName);
    }
    // getResourceName returns the full package:type/entry name, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
