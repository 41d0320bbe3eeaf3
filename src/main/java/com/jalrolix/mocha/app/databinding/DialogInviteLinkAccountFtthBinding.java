/*
 * Wraps the view tree inflated from R.layout.dialog_invite_link_account_ftth and exposes its
 * ConstraintLayout root and eight child views as typed fields. These are five AppCompatTextView, a
 * plain View, a RoundedImageView and an AspectRatioView. inflate passes the inflated tree to bind,
 * which resolves each id in turn and builds the instance only when every view is present.
 * Otherwise it throws a NullPointerException naming the first missing id. Several ids are written
 * in snake_case while the fields are camelCase, so searching the layout for a field name can miss
 * its view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class DialogInviteLinkAccountFtthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSeeMore;

  /**
   * Filled from the view with id iv_banner, which must be a RoundedImageView; any other type
   * throws ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCustomerCare;

  @NonNull
  public final AppCompatTextView tvHotLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Filled from the view with id viewBanner, which must be an AspectRatioView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AspectRatioView viewBanner;

  /**
   * Private; bind reaches it only after all eight lookups have returned non-null views.
   */
  private DialogInviteLinkAccountFtthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSeeMore, @NonNull RoundedImageView ivBanner,
      @NonNull View line, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvCustomerCare, @NonNull AppCompatTextView tvHotLine,
      @NonNull AppCompatTextView tvTitle, @NonNull AspectRatioView viewBanner) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.ivBanner = ivBanner;
    this.line = line;
    this.tvContent = tvContent;
    this.tvCustomerCare = tvCustomerCare;
    this.tvHotLine = tvHotLine;
    this.tvTitle = tvTitle;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteLinkAccountFtthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteLinkAccountFtthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's ConstraintLayout root, as the
    // cast in bind requires. When attachToParent is true, the view is added to the parent by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_invite_link_account_ftth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteLinkAccountFtthBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups follow field order and stop at the first miss. For example, if tv_content and
    // tv_hot_line were both absent, id would hold R.id.tv_content when the block breaks, and the
    // message would name only that id.
    missingId: {
      // The id btn_see_more maps to the field btnSeeMore. Renaming the id in the layout means
      // changing this reference too.
      id = R.id.btn_see_more;
      AppCompatTextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Unlike its neighbours, this id and the next-to-last one are camelCase and match their
      // field names exactly.
      id = R.id.tvCustomerCare;
      AppCompatTextView tvCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCare == null) {
        break missingId;
      }

      id = R.id.tv_hot_line;
      AppCompatTextView tvHotLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      AspectRatioView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new DialogInviteLinkAccountFtthBinding((ConstraintLayout) rootView, btnSeeMore,
          ivBanner, line, tvContent, tvCustomerCare, tvHotLine, tvTitle, viewBanner);
    }
    // getResourceName gives the id's full package:type/entry name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
