/*
 * Gives typed access to the thirteen child views of the fragment_pre_pay layout under a
 * RelativeLayout root, among them a toolbar, a package RecyclerView, amount and phone text views
 * and a LoadingViewSC. Either inflate overload builds the tree and passes it to bind. bind
 * resolves the ids one by one in a fixed order and calls the private constructor only when all of
 * them are found. An instance therefore never holds a null field; a missing view instead ends bind
 * with a NullPointerException that names the resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentPrePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEyeSon;

  @NonNull
  public final RelativeLayout layoutLinkedMytelPay;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Typed as plain View, so bind accepts any view class found under R.id.line.
   */
  @NonNull
  public final View line;

  /**
   * The view under this id in the layout must be a LoadingViewSC, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView rcvPackage;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvConnectMytelPay;

  @NonNull
  public final AppCompatTextView tvDescBill;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvTitleLinked;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  private FragmentPrePayBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEyeSon, @NonNull RelativeLayout layoutLinkedMytelPay,
      @NonNull RelativeLayout layoutToolbar, @NonNull View line,
      @NonNull LoadingViewSC loadingView, @NonNull RecyclerView rcvPackage,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvConnectMytelPay,
      @NonNull AppCompatTextView tvDescBill, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvTitleLinked, @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEyeSon = ivEyeSon;
    this.layoutLinkedMytelPay = layoutLinkedMytelPay;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.loadingView = loadingView;
    this.rcvPackage = rcvPackage;
    this.tvAmount = tvAmount;
    this.tvConnectMytelPay = tvConnectMytelPay;
    this.tvDescBill = tvDescBill;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitleLinked = tvTitleLinked;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while the false flag keeps
    // the root detached; addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pre_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrePayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Ids are checked in this order, so when several views are missing only the first is reported;
    // with both ivEyeSon and tvAmount absent, for example, the message names ivEyeSon.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById returns the view cast to the declared type, so a view of another class
      // under this id fails with ClassCastException rather than yielding null.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEyeSon;
      AppCompatImageView ivEyeSon = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeSon == null) {
        break missingId;
      }

      id = R.id.layout_linked_mytel_pay;
      RelativeLayout layoutLinkedMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkedMytelPay == null) {
        break missingId;
      }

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

      id = R.id.rcvPackage;
      RecyclerView rcvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rcvPackage == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvConnectMytelPay;
      AppCompatTextView tvConnectMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectMytelPay == null) {
        break missingId;
      }

      id = R.id.tvDescBill;
      AppCompatTextView tvDescBill = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBill == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleLinked;
      AppCompatTextView tvTitleLinked = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLinked == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentPrePayBinding((RelativeLayout) rootView, ivBack, ivEyeSon,
          layoutLinkedMytelPay, layoutToolbar, line, loadingView, rcvPackage, tvAmount,
          tvConnectMytelPay, tvDescBill, tvPhoneNumber, tvTitleLinked, tvTitleToolbar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, ending in
    // id/tvTitleToolbar when that view is the missing one, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
