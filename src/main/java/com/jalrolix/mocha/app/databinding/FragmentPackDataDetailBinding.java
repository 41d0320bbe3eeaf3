/*
 * Binds the fragment_pack_data_detail layout, a RelativeLayout root holding a button, a loading
 * indicator, a text view and a WebView, to final fields. The two inflate overloads inflate the
 * layout and pass it to bind, which finds the four children in a fixed order and returns an
 * instance only when all are present. Otherwise it throws and names the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentPackDataDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonUnVip;

  @NonNull
  public final ProgressLoading progressbarLoading;

  @NonNull
  public final AppCompatTextView textDetail;

  @NonNull
  public final WebView webview;

  /**
   * Private so that instances come only from bind, after every view has been checked for non-null.
   */
  private FragmentPackDataDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonUnVip, @NonNull ProgressLoading progressbarLoading,
      @NonNull AppCompatTextView textDetail, @NonNull WebView webview) {
    this.rootView = rootView;
    this.buttonUnVip = buttonUnVip;
    this.progressbarLoading = progressbarLoading;
    this.textDetail = textDetail;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that the inflater returns the inflated root rather than
    // parent; parent, if given, only shapes the root's layout params. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pack_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout is missing a child, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Lookups go in the order button_un_vip, progressbar_loading, text_detail, webview, so with
   * several views missing the message names the earliest one.
   */
  @NonNull
  public static FragmentPackDataDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_un_vip;
      Button buttonUnVip = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnVip == null) {
        break missingId;
      }

      id = R.id.progressbar_loading;
      ProgressLoading progressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoading == null) {
        break missingId;
      }

      id = R.id.text_detail;
      AppCompatTextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout and fails with ClassCastException
      // otherwise.
      return new FragmentPackDataDetailBinding((RelativeLayout) rootView, buttonUnVip,
          progressbarLoading, textDetail, webview);
    }
    // id holds the failed lookup's value, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
