/*
 * Exposes the eleven child views of the fragment_profile layout as typed public fields, all under
 * a RelativeLayout root. Among them are image and text views, two LinearLayouts, a RecyclerView
 * and three plain View fields. Both inflate overloads end in bind, which resolves each id in a
 * fixed order and constructs the binding only after every lookup succeeds, so the fields are never
 * null. A layout missing any of these ids makes bind throw a NullPointerException naming that id
 * instead of returning.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final AppCompatImageView abMoreActionBtn;

  @NonNull
  public final AppCompatTextView abTitle;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout layoutAbProfile;

  @NonNull
  public final LinearLayout layoutFakeActionbar;

  /**
   * layoutFakeStatusbar and viewFakeStatusBar come from distinct ids, layout_fake_statusbar and
   * view_fake_status_bar, and each is looked up and stored on its own.
   */
  @NonNull
  public final View layoutFakeStatusbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvwSaveContact;

  /**
   * Declared as View, so bind accepts whatever class the layout uses under view_bottom_toolbar.
   */
  @NonNull
  public final View viewBottomToolbar;

  @NonNull
  public final View viewFakeStatusBar;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull AppCompatImageView abMoreActionBtn,
      @NonNull AppCompatTextView abTitle, @NonNull AppCompatImageView ivMore,
      @NonNull LinearLayout layoutAbProfile, @NonNull LinearLayout layoutFakeActionbar,
      @NonNull View layoutFakeStatusbar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvwSaveContact, @NonNull View viewBottomToolbar,
      @NonNull View viewFakeStatusBar) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abMoreActionBtn = abMoreActionBtn;
    this.abTitle = abTitle;
    this.ivMore = ivMore;
    this.layoutAbProfile = layoutAbProfile;
    this.layoutFakeActionbar = layoutFakeActionbar;
    this.layoutFakeStatusbar = layoutFakeStatusbar;
    this.recyclerView = recyclerView;
    this.tvwSaveContact = tvwSaveContact;
    this.viewBottomToolbar = viewBottomToolbar;
    this.viewFakeStatusBar = viewFakeStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does so only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Checks go from ab_back_btn to view_fake_status_bar; with iv_more and recycler_view both
    // missing, for example, the block exits at iv_more and the error names only that id.
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_more_action_btn;
      AppCompatImageView abMoreActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (abMoreActionBtn == null) {
        break missingId;
      }

      id = R.id.ab_title;
      AppCompatTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_ab_profile;
      LinearLayout layoutAbProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbProfile == null) {
        break missingId;
      }

      id = R.id.layout_fake_actionbar;
      LinearLayout layoutFakeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeActionbar == null) {
        break missingId;
      }

      id = R.id.layout_fake_statusbar;
      // Typed as View, so this lookup applies no class check beyond View.
      View layoutFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeStatusbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvw_save_contact;
      AppCompatTextView tvwSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (tvwSaveContact == null) {
        break missingId;
      }

      id = R.id.view_bottom_toolbar;
      View viewBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomToolbar == null) {
        break missingId;
      }

      id = R.id.view_fake_status_bar;
      View viewFakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewFakeStatusBar == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root class.
      return new FragmentProfileBinding((RelativeLayout) rootView, abBackBtn, abMoreActionBtn,
          abTitle, ivMore, layoutAbProfile, layoutFakeActionbar, layoutFakeStatusbar, recyclerView,
          tvwSaveContact, viewBottomToolbar, viewFakeStatusBar);
    }
    // getResourceName maps the int held in id, the first missing one, to a package:id/name string,
    // so the message shows a name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
