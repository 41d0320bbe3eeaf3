/*
 * Binds the layout_footer_video layout to typed fields. inflate builds the tree and hands the root
 * to bind, which looks up three required children by id and throws at the first one missing. The
 * fourth field, loadingView, is not looked up at all: it is the root view itself, so loadingView
 * and getRoot return the same LinearLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutFooterVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout end;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RelativeLayout notInternet;

  private LayoutFooterVideoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout end,
      @NonNull RelativeLayout loading, @NonNull LinearLayout loadingView,
      @NonNull RelativeLayout notInternet) {
    this.rootView = rootView;
    this.end = end;
    this.loading = loading;
    this.loadingView = loadingView;
    this.notInternet = notInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.end;
      RelativeLayout end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root is used directly. This view
      // can never be reported missing, and id keeps the value from the previous step.
      LinearLayout loadingView = (LinearLayout) rootView;

      id = R.id.notInternet;
      RelativeLayout notInternet = ViewBindings.findChildViewById(rootView, id);
      if (notInternet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once for rootView and once for loadingView, so the
      // layout's top-level element must be a LinearLayout.
      return new LayoutFooterVideoBinding((LinearLayout) rootView, end, loading, loadingView,
          notInternet);
    }
    // Example: if end is missing, the break skips every later lookup and id still holds R.id.end,
    // which is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
