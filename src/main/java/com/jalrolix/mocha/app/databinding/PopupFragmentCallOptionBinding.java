/*
 * Binds the popup_fragment_call_option layout, a LinearLayout root with three LinearLayout
 * children for free, out and video call options. inflate produces the tree and bind resolves the
 * three children by id. The root is also exposed as popupFragmentRoot. bind either returns a
 * binding with all five references set or throws naming the first child id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class PopupFragmentCallOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupCallOptionFree;

  @NonNull
  public final LinearLayout popupCallOptionOut;

  @NonNull
  public final LinearLayout popupCallOptionVideo;

  /**
   * Refers to the same object as rootView and getRoot(); it is filled by casting the root, not by
   * a lookup.
   */
  @NonNull
  public final LinearLayout popupFragmentRoot;

  private PopupFragmentCallOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupCallOptionFree, @NonNull LinearLayout popupCallOptionOut,
      @NonNull LinearLayout popupCallOptionVideo, @NonNull LinearLayout popupFragmentRoot) {
    this.rootView = rootView;
    this.popupCallOptionFree = popupCallOptionFree;
    this.popupCallOptionOut = popupCallOptionOut;
    this.popupCallOptionVideo = popupCallOptionVideo;
    this.popupFragmentRoot = popupFragmentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFragmentCallOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFragmentCallOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned View is the root; the parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_fragment_call_option, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFragmentCallOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to the view that was missing, so later lookups are
    // not attempted.
    missingId: {
      id = R.id.popup_call_option_free;
      LinearLayout popupCallOptionFree = ViewBindings.findChildViewById(rootView, id);
      if (popupCallOptionFree == null) {
        break missingId;
      }

      id = R.id.popup_call_option_out;
      LinearLayout popupCallOptionOut = ViewBindings.findChildViewById(rootView, id);
      if (popupCallOptionOut == null) {
        break missingId;
      }

      id = R.id.popup_call_option_video;
      LinearLayout popupCallOptionVideo = ViewBindings.findChildViewById(rootView, id);
      if (popupCallOptionVideo == null) {
        break missingId;
      }

      // The root carries the popup_fragment_root name itself. findChildViewById searches beneath
      // the root's children and would not find the root, so it is taken by cast and needs no null
      // check.
      LinearLayout popupFragmentRoot = (LinearLayout) rootView;

      // The root appears twice in the arguments, once as rootView and once as popupFragmentRoot,
      // and both casts require a LinearLayout root element.
      return new PopupFragmentCallOptionBinding((LinearLayout) rootView, popupCallOptionFree,
          popupCallOptionOut, popupCallOptionVideo, popupFragmentRoot);
    }
    // For example, with the video option absent, the message ends in :id/popup_call_option_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
