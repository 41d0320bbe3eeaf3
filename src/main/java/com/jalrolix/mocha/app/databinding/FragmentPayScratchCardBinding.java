/*
 * Binds the fragment_pay_scratch_card layout to typed fields. inflate creates the views from the
 * layout resource and passes the root to bind. bind resolves fourteen required children one after
 * another, in the same order as the fields, and gives them to the private constructor, which only
 * stores them. The first view that cannot be found stops the binding with a NullPointerException
 * that names its id, so every field of a returned instance is set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentPayScratchCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnPayNow;

  @NonNull
  public final AppCompatEditText edtInputSerial;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Declared as plain View, so any view class carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * A custom widget type; the generic lookup casts to it at assignment, so a view of a different
   * class under R.id.loadingView throws ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBillMonth;

  @NonNull
  public final AppCompatTextView tvStatusCard;

  @NonNull
  public final AppCompatTextView tvTitleAccount;

  @NonNull
  public final AppCompatTextView tvTitleInput;

  @NonNull
  public final AppCompatTextView tvTitleMonthBill;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  private FragmentPayScratchCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnPayNow, @NonNull AppCompatEditText edtInputSerial,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivQrCode,
      @NonNull RelativeLayout layoutToolbar, @NonNull View line, @NonNull LoadingViewSC loadingView,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvBillMonth,
      @NonNull AppCompatTextView tvStatusCard, @NonNull AppCompatTextView tvTitleAccount,
      @NonNull AppCompatTextView tvTitleInput, @NonNull AppCompatTextView tvTitleMonthBill,
      @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.edtInputSerial = edtInputSerial;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.loadingView = loadingView;
    this.tvAccount = tvAccount;
    this.tvBillMonth = tvBillMonth;
    this.tvStatusCard = tvStatusCard;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleInput = tvTitleInput;
    this.tvTitleMonthBill = tvTitleMonthBill;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to supply layout params; attach stays false so the manual addView below
    // decides attachment and the binding always wraps the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_pay_scratch_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayScratchCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id pointing at the missing view.
      // E.g. if btnPayNow and edtInputSerial are found but ivBack is not, the exception names
      // R.id.ivBack and later lookups are skipped.
      id = R.id.btnPayNow;
      RoundTextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.edtInputSerial;
      AppCompatEditText edtInputSerial = ViewBindings.findChildViewById(rootView, id);
      if (edtInputSerial == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase; the lookup goes by
      // R.id.layout_toolbar, not by the field name.
      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBillMonth;
      AppCompatTextView tvBillMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMonth == null) {
        break missingId;
      }

      id = R.id.tvStatusCard;
      AppCompatTextView tvStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCard == null) {
        break missingId;
      }

      id = R.id.tvTitleAccount;
      AppCompatTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      id = R.id.tvTitleInput;
      AppCompatTextView tvTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInput == null) {
        break missingId;
      }

      id = R.id.tvTitleMonthBill;
      AppCompatTextView tvTitleMonthBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonthBill == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Reached only when every one of the fourteen lookups found its view; the argument order
      // must match the constructor parameters, since several share the type AppCompatTextView and
      // a swap would still compile.
      return new FragmentPayScratchCardBinding((RelativeLayout) rootView, btnPayNow,
          edtInputSerial, ivBack, ivQrCode, layoutToolbar, line, loadingView, tvAccount, tvBillMonth,
          tvStatusCard, tvTitleAccount, tvTitleInput, tvTitleMonthBill, tvTitleToolbar);
    }
    // Only the break path arrives here; getResourceName converts the numeric id into its full
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
