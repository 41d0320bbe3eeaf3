/*
 * Wraps the inflated holder_account_ftth layout, a CardView root, with direct references to its
 * type icon, two inner ConstraintLayouts, a divider, and text views for name, account, balance,
 * active state and top-up. Both inflate overloads end in bind, which looks up the ten children in
 * order and passes them to the private constructor. After that nothing in the binding changes.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderAccountFtthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icType;

  /**
   * A child ConstraintLayout found by the id layoutRoot. It is a separate view from rootView,
   * which is the CardView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvActive;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitleBalance;

  @NonNull
  public final AppCompatTextView tvTopUp;

  private HolderAccountFtthBinding(@NonNull CardView rootView, @NonNull AppCompatImageView icType,
      @NonNull ConstraintLayout layoutRoot, @NonNull ConstraintLayout layoutType,
      @NonNull View line, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvActive, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitleBalance,
      @NonNull AppCompatTextView tvTopUp) {
    this.rootView = rootView;
    this.icType = icType;
    this.layoutRoot = layoutRoot;
    this.layoutType = layoutType;
    this.line = line;
    this.tvAccount = tvAccount;
    this.tvActive = tvActive;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvTitleBalance = tvTitleBalance;
    this.tvTopUp = tvTopUp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccountFtthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountFtthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and parent only gives layout params. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_account_ftth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view from holder_account_ftth, because other holder layouts reuse ids such as icType,
   * layout_type, line and tvName. For example, a holder_account_ftth_deactive root has icType as
   * an AppCompatTextView, so the cast to AppCompatImageView in the first lookup throws
   * ClassCastException.
   */
  @NonNull
  public static HolderAccountFtthBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names the first absent view.
    int id;
    missingId: {
      id = R.id.icType;
      AppCompatImageView icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the CardView root is never taken as
      // layoutRoot. This must be a view further down.
      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_type;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvActive;
      AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_balance;
      AppCompatTextView tvTitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      AppCompatTextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type throws ClassCastException only
      // after all ten children were found.
      return new HolderAccountFtthBinding((CardView) rootView, icType, layoutRoot, layoutType, line,
          tvAccount, tvActive, tvBalance, tvName, tvTitleBalance, tvTopUp);
    }
    // id holds the first id whose lookup returned null; for example it is R.id.tvTopUp if every
    // other child was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
