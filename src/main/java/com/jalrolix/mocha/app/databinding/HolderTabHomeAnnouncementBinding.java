/*
 * Binds the holder_tab_home_announcement layout, whose root must be a LinearLayout, and exposes
 * its views as final fields. Both inflate overloads pass through bind. It finds four children by
 * ID in order, reuses the root itself as mainAnnouncement, and throws NullPointerException naming
 * the first ID it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderTabHomeAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final LinearLayout mainAnnouncement;

  @NonNull
  public final RoundTextView rtvPlay;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAnnouncement;

  private HolderTabHomeAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNotify, @NonNull LinearLayout mainAnnouncement,
      @NonNull RoundTextView rtvPlay, @NonNull HorizontalScrollView scrollView,
      @NonNull AppCompatTextView tvAnnouncement) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
    this.mainAnnouncement = mainAnnouncement;
    this.rtvPlay = rtvPlay;
    this.scrollView = scrollView;
    this.tvAnnouncement = tvAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent LayoutParams; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given only provides LayoutParams here. Attaching happens below so that the
    // returned binding wraps this layout's root and not the parent.
    View root = inflater.inflate(R.layout.holder_tab_home_announcement, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so the code after this block can report
    // which one failed. ivNotify is checked first, then rtvPlay, scrollView and tvAnnouncement,
    // and the first miss ends the search.
    missingId: {
      id = R.id.ivNotify;
      AppCompatImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      // This is the root view itself, cast rather than searched for, so the field is identical to
      // getRoot(). A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainAnnouncement = (LinearLayout) rootView;

      id = R.id.rtvPlay;
      RoundTextView rtvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rtvPlay == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      AppCompatTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      return new HolderTabHomeAnnouncementBinding((LinearLayout) rootView, ivNotify,
          mainAnnouncement, rtvPlay, scrollView, tvAnnouncement);
    }
    // Only reached via break; converts the remembered ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
