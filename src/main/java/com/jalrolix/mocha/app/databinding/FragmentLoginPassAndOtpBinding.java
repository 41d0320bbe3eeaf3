/*
 * Binds the fragment_login_pass_and_otp layout to seven typed fields under a ConstraintLayout
 * root. The fields are a login button, a back icon, a bottom image, an inner ConstraintLayout, a
 * TabLayout, a title text and a ViewPager. inflate builds the tree and forwards its root to bind.
 * bind resolves the ids in order and throws on the first missing one, so callers only get a
 * complete binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;

public final class FragmentLoginPassAndOtpBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is a different object from rootViewContainer, which
   * is a view found by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView imageBottom;

  /**
   * Looked up by id under the root like every other field. Do not confuse it with the private
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as the androidx ViewPager, which is the class TabLayout.setupWithViewPager accepts.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentLoginPassAndOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView imageBottom, @NonNull ConstraintLayout rootViewContainer,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.icBack = icBack;
    this.imageBottom = imageBottom;
    this.rootViewContainer = rootViewContainer;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPassAndOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPassAndOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind. A non-null parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_login_pass_and_otp, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPassAndOtpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each assignment to id precedes its lookup, so a break reports the first missing view in this
    // order. If btnLogin is present but icBack is not, id holds R.id.icBack and the rest are not
    // looked up.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imageBottom;
      AppCompatImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.rootViewContainer;
      // A view with this id of a class other than ConstraintLayout throws ClassCastException on
      // this assignment rather than breaking out.
      ConstraintLayout rootViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootViewContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all seven views found. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentLoginPassAndOtpBinding((ConstraintLayout) rootView, btnLogin, icBack,
          imageBottom, rootViewContainer, tabLayout, tvTitle, viewPager);
    }
    // The stored int id becomes its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
