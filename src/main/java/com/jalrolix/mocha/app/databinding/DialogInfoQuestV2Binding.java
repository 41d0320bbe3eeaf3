/*
 * Wraps the view tree inflated from R.layout.dialog_info_quest_v2 and exposes its
 * RoundRelativeLayout root, an AppCompatImageView, a ProgressLoading and a WebView as typed
 * fields. inflate feeds bind, which finds all three children by id and builds the instance only if
 * every one exists; otherwise it throws with the first missing id's name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

public final class DialogInfoQuestV2Binding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ProgressLoading loading;

  @NonNull
  public final WebView webview;

  private DialogInfoQuestV2Binding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull ProgressLoading loading,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.loading = loading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoQuestV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoQuestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root comes back rather than the parent, since
    // bind casts it to RoundRelativeLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_info_quest_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoQuestV2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order here is icClose, loading, webview. If loading and webview were both missing, id
    // would hold R.id.loading when the block breaks, and only that id would be named.
    missingId: {
      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a RoundRelativeLayout.
      return new DialogInfoQuestV2Binding((RoundRelativeLayout) rootView, icClose, loading,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
