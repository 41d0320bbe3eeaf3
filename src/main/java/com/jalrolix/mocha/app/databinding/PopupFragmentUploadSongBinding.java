/*
 * Holds typed references to the views of the popup_fragment_upload_song layout: yes and no
 * buttons, content text, a progress bar with a percent label, and a title layout, all under a
 * LinearLayout root. Both inflate overloads end in bind, which walks the children in a fixed order
 * and returns an instance only after all six are found; otherwise it throws naming the first
 * missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class PopupFragmentUploadSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatTextView popupContentTxt;

  @NonNull
  public final LinearLayout popupFragmentRoot;

  @NonNull
  public final LinearLayout popupTitleLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvPercent;

  private PopupFragmentUploadSongBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull AppCompatTextView popupContentTxt,
      @NonNull LinearLayout popupFragmentRoot, @NonNull LinearLayout popupTitleLayout,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvPercent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.popupContentTxt = popupContentTxt;
    this.popupFragmentRoot = popupFragmentRoot;
    this.popupTitleLayout = popupTitleLayout;
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFragmentUploadSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFragmentUploadSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root the parent's layout params,
    // while returning the root itself for bind.
    View root = inflater.inflate(R.layout.popup_fragment_upload_song, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFragmentUploadSongBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to that view, so the code
    // after the block reports it. If btn_no and tv_percent are both missing, only btn_no is named,
    // because it is checked first.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.popup_content_txt;
      AppCompatTextView popupContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupContentTxt == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it is never the cause of the missing-id
      // error.
      LinearLayout popupFragmentRoot = (LinearLayout) rootView;

      id = R.id.popup_title_layout;
      LinearLayout popupTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new PopupFragmentUploadSongBinding((LinearLayout) rootView, btnNo, btnYes,
          popupContentTxt, popupFragmentRoot, popupTitleLayout, progressBar, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
