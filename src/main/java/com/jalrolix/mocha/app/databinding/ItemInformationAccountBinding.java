package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Binds the item_information_account layout, exposing a retry text view, an ImageView and a title
 * TextView beneath a ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind. bind searches for the three children in order and throws a NullPointerException naming the
 * first absent one. When all three are found they are stored with the root in final fields, and
 * getRoot returns that root for adding to a hierarchy.
 */
public final class ItemInformationAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRetry;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTextView;

  private ItemInformationAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRetry, @NonNull ImageView image,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.image = image;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the caller is responsible for adding the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so whether the root joins parent is decided only by the
    // addView below.
    View root = inflater.inflate(R.layout.item_information_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the missing view: with
    // btn_retry and image present but title_textView absent, id ends as R.id.title_textView.
    missingId: {
      id = R.id.btn_retry;
      AppCompatTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the three lookups succeed.
      return new ItemInformationAccountBinding((ConstraintLayout) rootView, btnRetry, image,
          titleTextView);
    }
    // getResourceName gives the full package:type/name form of id, and the message ends with it so
    // the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
