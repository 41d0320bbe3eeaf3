/*
 * Binds the views of the fragment_invite_qr_group layout, whose root is a LinearLayoutCompat, into
 * final fields. The two inflate overloads build the tree and pass its root to bind. bind resolves
 * fifteen child ids in a fixed order and hands them to the private constructor only when every one
 * is found; otherwise it throws with the name of the first missing id. getRoot returns the root
 * view given to bind, so fields and root always come from the same tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Only bind creates instances, so each public field of an existing binding is non-null and belongs
 * to the tree returned by getRoot.
 */
public final class FragmentInviteQrGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnCopy;

  @NonNull
  public final AppCompatTextView btnDeleteLink;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final RelativeLayout layoutQr;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * The field name keeps the spelling of the load_more_progres id it is bound to.
   */
  @NonNull
  public final ProgressLoading loadMoreProgres;

  @NonNull
  public final AppCompatImageView myQrCode;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * tvCreateLink and tvShareLink are declared as RoundTextView, so bind needs views of that class
   * under the tv_create_link and tv_share_link ids, not just any TextView.
   */
  @NonNull
  public final RoundTextView tvCreateLink;

  @NonNull
  public final AppCompatTextView tvMess;

  @NonNull
  public final RoundTextView tvShareLink;

  /**
   * tvTitle and tvTitle1 are separate views. tvTitle is bound to the tvTitle id and tvTitle1 to
   * the tv_title id, so the layout must contain both ids.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentInviteQrGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnCopy, @NonNull AppCompatTextView btnDeleteLink,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDownload,
      @NonNull LinearLayout layoutCopy, @NonNull RelativeLayout layoutQr,
      @NonNull RelativeLayout layoutToolbar, @NonNull ProgressLoading loadMoreProgres,
      @NonNull AppCompatImageView myQrCode, @NonNull AppCompatTextView tvContent,
      @NonNull RoundTextView tvCreateLink, @NonNull AppCompatTextView tvMess,
      @NonNull RoundTextView tvShareLink, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDeleteLink = btnDeleteLink;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.layoutCopy = layoutCopy;
    this.layoutQr = layoutQr;
    this.layoutToolbar = layoutToolbar;
    this.loadMoreProgres = loadMoreProgres;
    this.myQrCode = myQrCode;
    this.tvContent = tvContent;
    this.tvCreateLink = tvCreateLink;
    this.tvMess = tvMess;
    this.tvShareLink = tvShareLink;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteQrGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteQrGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params here, and the
    // root is added below when requested.
    View root = inflater.inflate(R.layout.fragment_invite_qr_group, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView runs on null and
    // throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteQrGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Example: if both btn_copy and my_qr_code are absent, btn_copy is looked up first, so id
    // still holds R.id.btn_copy when the break jumps out and only that name is reported.
    missingId: {
      id = R.id.btn_copy;
      AppCompatImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete_link;
      AppCompatTextView btnDeleteLink = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLink == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_qr;
      RelativeLayout layoutQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutQr == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.load_more_progres;
      ProgressLoading loadMoreProgres = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgres == null) {
        break missingId;
      }

      id = R.id.my_qr_code;
      AppCompatImageView myQrCode = ViewBindings.findChildViewById(rootView, id);
      if (myQrCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_link;
      RoundTextView tvCreateLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateLink == null) {
        break missingId;
      }

      id = R.id.tv_mess;
      AppCompatTextView tvMess = ViewBindings.findChildViewById(rootView, id);
      if (tvMess == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      RoundTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second title lookup uses the snake-case id; the field suffix 1 avoids a clash with
      // tvTitle above.
      id = R.id.tv_title;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. A root that is not a LinearLayoutCompat
      // fails here with ClassCastException, not with the missing-view message.
      return new FragmentInviteQrGroupBinding((LinearLayoutCompat) rootView, btnCopy,
          btnDeleteLink, ivBack, ivDownload, layoutCopy, layoutQr, layoutToolbar, loadMoreProgres,
          myQrCode, tvContent, tvCreateLink, tvMess, tvShareLink, tvTitle, tvTitle1);
    }
    // The numeric id is converted to its full resource name through rootView's resources, so the
    // message points at the exact view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
