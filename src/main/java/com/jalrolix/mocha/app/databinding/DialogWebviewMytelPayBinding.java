/*
 * Wraps a layout whose RelativeLayout root holds a close image, a progress bar and a WebView,
 * exposing them as non-null fields once bind has found each one by id. Both inflate overloads end
 * in bind, which stops at the first absent view and throws with that view's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogWebviewMytelPayBinding implements ViewBinding {
  /**
   * Held for getRoot; it is the same object as the public rootView field, because bind passes one
   * cast root to both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  private DialogWebviewMytelPayBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView ivClose, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootView, @NonNull WebView webView) {
    this.root = root;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWebviewMytelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewMytelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when asked, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_webview_mytel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewMytelPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the view that is itself the root
      // is taken by casting rather than by lookup. This cast runs before the webView check, so a
      // wrong root type throws ClassCastException even when webView is also missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogWebviewMytelPayBinding((RelativeLayout) rootView, ivClose, progressBar,
          rootView1, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
