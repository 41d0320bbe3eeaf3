/*
 * Binds the views of the fragment_list_my_home layout, a ConstraintLayout root, to ten final
 * fields. These include a Guideline, two Spinner widgets each with its own image view, and a
 * LoadingViewSC found directly rather than through a nested binding. Both inflate overloads lead
 * to bind, which checks each id in order and throws a NullPointerException naming the first view
 * it cannot find. Otherwise it hands all the references to the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentListMyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout; bind looks it up with that type, so the layout must declare this id
   * on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout appBarLayout;

  /**
   * A ConstraintLayout helper view, still required: bind fails if it is absent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * Stored as the widget itself, not as a nested binding, because bind finds it directly by id.
   */
  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerAccount;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  @NonNull
  public final AppCompatImageView viewDownAccount;

  @NonNull
  public final AppCompatImageView viewDownYear;

  /**
   * Private, and reached only from bind once every lookup has passed, so no field of an instance
   * is null.
   */
  private FragmentListMyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appBarLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView icBack, @NonNull LoadingViewSC loadingView,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerAccount,
      @NonNull Spinner spinnerYear, @NonNull AppCompatTextView tvTitleToolbar,
      @NonNull AppCompatImageView viewDownAccount, @NonNull AppCompatImageView viewDownYear) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.guideline = guideline;
    this.icBack = icBack;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.spinnerAccount = spinnerAccount;
    this.spinnerYear = spinnerYear;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewDownAccount = viewDownAccount;
    this.viewDownYear = viewDownYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and the explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMyHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name the one that
    // failed.
    int id;
    // Leaving this block by break means a view was missing. Completing it means every view was
    // found and an instance is returned.
    missingId: {
      id = R.id.appBarLayout;
      RelativeLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerAccount;
      // The generic lookup casts to Spinner at assignment, so a different view class with this id
      // throws ClassCastException.
      Spinner spinnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccount == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.viewDownAccount;
      AppCompatImageView viewDownAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewDownAccount == null) {
        break missingId;
      }

      id = R.id.viewDownYear;
      AppCompatImageView viewDownYear = ViewBindings.findChildViewById(rootView, id);
      if (viewDownYear == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentListMyHomeBinding((ConstraintLayout) rootView, appBarLayout, guideline,
          icBack, loadingView, recyclerView, spinnerAccount, spinnerYear, tvTitleToolbar,
          viewDownAccount, viewDownYear);
    }
    // Example: if viewDownYear is absent, id is still R.id.viewDownYear, and the exception message
    // ends with its package:id/viewDownYear name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
