/*
 * Binds the activity_share_account layout under a RelativeLayout root: accept and skip buttons, a
 * loading indicator, two circular images, two LinearLayout sections, a content text view and a
 * toolbar. Both inflate methods finish in bind. bind resolves nine children by id in declaration
 * order, stops at the first null and throws with that id's resource name, so an instance is
 * created only when every view is present. The fields are final and set once in the private
 * constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ActivityShareAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ProgressLoading loadingProgressbar;

  @NonNull
  public final CircleImageView otherAppIcon;

  @NonNull
  public final LinearLayout shareAccBtnLl;

  @NonNull
  public final LinearLayout shareAccDetailLl;

  @NonNull
  public final AppCompatTextView shareAccountContentTxt;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CircleImageView userMochaAvatar;

  /**
   * Private, so instances come only from bind, which supplies non-null arguments.
   */
  private ActivityShareAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnSkip,
      @NonNull ProgressLoading loadingProgressbar, @NonNull CircleImageView otherAppIcon,
      @NonNull LinearLayout shareAccBtnLl, @NonNull LinearLayout shareAccDetailLl,
      @NonNull AppCompatTextView shareAccountContentTxt, @NonNull Toolbar toolBar,
      @NonNull CircleImageView userMochaAvatar) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnSkip = btnSkip;
    this.loadingProgressbar = loadingProgressbar;
    this.otherAppIcon = otherAppIcon;
    this.shareAccBtnLl = shareAccBtnLl;
    this.shareAccDetailLl = shareAccDetailLl;
    this.shareAccountContentTxt = shareAccountContentTxt;
    this.toolBar = toolBar;
    this.userMochaAvatar = userMochaAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created standalone and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAccountBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to one shared error path below instead of repeating
    // the throw nine times.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressLoading loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.other_app_icon;
      CircleImageView otherAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherAppIcon == null) {
        break missingId;
      }

      id = R.id.share_acc_btn_ll;
      LinearLayout shareAccBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (shareAccBtnLl == null) {
        break missingId;
      }

      id = R.id.share_acc_detail_ll;
      LinearLayout shareAccDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (shareAccDetailLl == null) {
        break missingId;
      }

      id = R.id.share_account_content_txt;
      AppCompatTextView shareAccountContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareAccountContentTxt == null) {
        break missingId;
      }

      // tool_bar is the same id name used by the select-video binding; each binding searches only
      // under the root it was given, so the two lookups do not interfere.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.user_mocha_avatar;
      CircleImageView userMochaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userMochaAvatar == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; a root of another type throws ClassCastException
      // even after all nine children were found.
      return new ActivityShareAccountBinding((RelativeLayout) rootView, btnAccept, btnSkip,
          loadingProgressbar, otherAppIcon, shareAccBtnLl, shareAccDetailLl, shareAccountContentTxt,
          toolBar, userMochaAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull return
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
