/*
 * Binds the ab_contacts layout to an object holding its RelativeLayout root and ten child views:
 * two nested RelativeLayouts, four AppCompatImageViews, a ReengSearchView, an EllipsisTextView, an
 * AppCompatTextView and a plain View. The inflate overloads create the tree and delegate to bind,
 * which resolves every child by id below the root in declaration order and hands the results to
 * the private constructor. A missing child stops the lookup at once and turns into a
 * NullPointerException carrying that child's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;

public final class AbContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView abAgreeText;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final RelativeLayout abDetailLl;

  @NonNull
  public final AppCompatImageView abMoreBtn;

  /**
   * Kept as plain View, so any view class the layout gives this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View abRbView;

  @NonNull
  public final AppCompatImageView abSearchBack;

  @NonNull
  public final AppCompatImageView abSearchBtn;

  @NonNull
  public final RelativeLayout abSearchLl;

  @NonNull
  public final ReengSearchView abSearchView;

  @NonNull
  public final EllipsisTextView abTitle;

  /**
   * The four AppCompatImageView and two RelativeLayout parameters share types, so their order must
   * stay in step with the call at the end of bind or fields silently point at the wrong views.
   */
  private AbContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView abAgreeText, @NonNull AppCompatImageView abBackBtn,
      @NonNull RelativeLayout abDetailLl, @NonNull AppCompatImageView abMoreBtn,
      @NonNull View abRbView, @NonNull AppCompatImageView abSearchBack,
      @NonNull AppCompatImageView abSearchBtn, @NonNull RelativeLayout abSearchLl,
      @NonNull ReengSearchView abSearchView, @NonNull EllipsisTextView abTitle) {
    this.rootView = rootView;
    this.abAgreeText = abAgreeText;
    this.abBackBtn = abBackBtn;
    this.abDetailLl = abDetailLl;
    this.abMoreBtn = abMoreBtn;
    this.abRbView = abRbView;
    this.abSearchBack = abSearchBack;
    this.abSearchBtn = abSearchBtn;
    this.abSearchLl = abSearchLl;
    this.abSearchView = abSearchView;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the result has to be added to a
    // view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false only lets the inflater derive layout params
    // for it; actual attaching, which needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.ab_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ab_agree_text;
      AppCompatTextView abAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (abAgreeText == null) {
        break missingId;
      }

      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_detail_ll;
      RelativeLayout abDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (abDetailLl == null) {
        break missingId;
      }

      id = R.id.ab_more_btn;
      AppCompatImageView abMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (abMoreBtn == null) {
        break missingId;
      }

      id = R.id.ab_rb_view;
      View abRbView = ViewBindings.findChildViewById(rootView, id);
      if (abRbView == null) {
        break missingId;
      }

      id = R.id.ab_search_back;
      AppCompatImageView abSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (abSearchBack == null) {
        break missingId;
      }

      id = R.id.ab_search_btn;
      AppCompatImageView abSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (abSearchBtn == null) {
        break missingId;
      }

      id = R.id.ab_search_ll;
      RelativeLayout abSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (abSearchLl == null) {
        break missingId;
      }

      id = R.id.ab_search_view;
      ReengSearchView abSearchView = ViewBindings.findChildViewById(rootView, id);
      if (abSearchView == null) {
        break missingId;
      }

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root element must be a
      // RelativeLayout or ClassCastException is thrown after every child check has passed.
      return new AbContactsBinding((RelativeLayout) rootView, abAgreeText, abBackBtn, abDetailLl,
          abMoreBtn, abRbView, abSearchBack, abSearchBtn, abSearchLl, abSearchView, abTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced; the message carries the
    // full resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
