/*
 * Binds the share-data screen's views to typed fields. The inflate methods load the
 * fragment_share_data layout, attach it to a parent if asked, and pass the inflated tree to bind.
 * bind looks up each required child by its ID in a fixed order and builds the binding only after
 * every lookup succeeds, so a constructed instance never holds a null view. If a view is absent,
 * bind stops at the first missing one and throws a NullPointerException naming that resource. The
 * root CoordinatorLayout is kept privately and exposed through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

/**
 * Every field is final and set once in the private constructor, so callers obtain instances only
 * through inflate or bind.
 */
public final class FragmentShareDataBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout and the value getRoot returns; bind fills it by
   * casting the view it was given to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView btnBuyMore;

  @NonNull
  public final AppCompatTextView btnShareData;

  @NonNull
  public final CardView cardViewBanner;

  @NonNull
  public final AppCompatEditText edtDataAmount;

  @NonNull
  public final AppCompatEditText edtPhoneReceiver;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icContact;

  @NonNull
  public final AspectImageView imgBanner;

  @NonNull
  public final AppCompatImageView ivValidatePhoneNumber;

  @NonNull
  public final LinearLayoutCompat layoutDataAvailable;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Each of the four radio buttons is bound by its own ID, separately from radioGroup, and bind
   * fails if any one of them is absent.
   */
  @NonNull
  public final AppCompatRadioButton rd1000;

  @NonNull
  public final AppCompatRadioButton rd300;

  @NonNull
  public final AppCompatRadioButton rd50;

  @NonNull
  public final AppCompatRadioButton rd500;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvDataAvailable;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionTitle;

  @NonNull
  public final AppCompatTextView tvQuickOptionTitle;

  @NonNull
  public final AppCompatTextView tvReceivePhoneTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvValidatePhoneNumber;

  @NonNull
  public final LinearLayoutCompat viewInputReceiver;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentShareDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView btnBuyMore,
      @NonNull AppCompatTextView btnShareData, @NonNull CardView cardViewBanner,
      @NonNull AppCompatEditText edtDataAmount, @NonNull AppCompatEditText edtPhoneReceiver,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icContact,
      @NonNull AspectImageView imgBanner, @NonNull AppCompatImageView ivValidatePhoneNumber,
      @NonNull LinearLayoutCompat layoutDataAvailable, @NonNull FrameLayout layoutLoading,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton rd1000, @NonNull AppCompatRadioButton rd300,
      @NonNull AppCompatRadioButton rd50, @NonNull AppCompatRadioButton rd500,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvAmountTitle,
      @NonNull AppCompatTextView tvDataAvailable, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDescriptionTitle, @NonNull AppCompatTextView tvQuickOptionTitle,
      @NonNull AppCompatTextView tvReceivePhoneTitle, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull AppCompatTextView tvValidatePhoneNumber,
      @NonNull LinearLayoutCompat viewInputReceiver) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBuyMore = btnBuyMore;
    this.btnShareData = btnShareData;
    this.cardViewBanner = cardViewBanner;
    this.edtDataAmount = edtDataAmount;
    this.edtPhoneReceiver = edtPhoneReceiver;
    this.icBack = icBack;
    this.icContact = icContact;
    this.imgBanner = imgBanner;
    this.ivValidatePhoneNumber = ivValidatePhoneNumber;
    this.layoutDataAvailable = layoutDataAvailable;
    this.layoutLoading = layoutLoading;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rd1000 = rd1000;
    this.rd300 = rd300;
    this.rd50 = rd50;
    this.rd500 = rd500;
    this.scrollView = scrollView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDataAvailable = tvDataAvailable;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvQuickOptionTitle = tvQuickOptionTitle;
    this.tvReceivePhoneTitle = tvReceivePhoneTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvValidatePhoneNumber = tvValidatePhoneNumber;
    this.viewInputReceiver = viewInputReceiver;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; with true it
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_share_data, parent, false);
    if (attachToParent) {
      // Adding the view here has the same effect as letting the inflater attach it, while root
      // still refers to the layout root that bind needs.
      parent.addView(root);
    }
    // The search starts at the inflated root, not at parent, so only views belonging to this
    // layout can match.
    return bind(root);
  }

  @NonNull
  public static FragmentShareDataBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, which the error message needs.
    int id;
    // Each step sets id before its lookup and breaks out on null, so reaching the return means all
    // 28 views were found and the code after the block runs only on failure.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and returns null when no descendant has the ID;
      // the result is cast to the local variable's type, so a view of another class under this ID
      // throws ClassCastException instead of taking the null path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Resource names mix snake_case and camelCase, while the fields always use camelCase, so the
      // ID to match in the layout is the one in the R.id reference, not the field name.
      id = R.id.btn_buy_more;
      AppCompatTextView btnBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyMore == null) {
        break missingId;
      }

      id = R.id.btnShareData;
      AppCompatTextView btnShareData = ViewBindings.findChildViewById(rootView, id);
      if (btnShareData == null) {
        break missingId;
      }

      id = R.id.cardViewBanner;
      CardView cardViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBanner == null) {
        break missingId;
      }

      id = R.id.edtDataAmount;
      AppCompatEditText edtDataAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtDataAmount == null) {
        break missingId;
      }

      id = R.id.edtPhoneReceiver;
      AppCompatEditText edtPhoneReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneReceiver == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icContact;
      AppCompatImageView icContact = ViewBindings.findChildViewById(rootView, id);
      if (icContact == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AspectImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.iv_validate_phone_number;
      AppCompatImageView ivValidatePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivValidatePhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutDataAvailable;
      LinearLayoutCompat layoutDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataAvailable == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rd1000;
      AppCompatRadioButton rd1000 = ViewBindings.findChildViewById(rootView, id);
      if (rd1000 == null) {
        break missingId;
      }

      id = R.id.rd300;
      AppCompatRadioButton rd300 = ViewBindings.findChildViewById(rootView, id);
      if (rd300 == null) {
        break missingId;
      }

      id = R.id.rd50;
      AppCompatRadioButton rd50 = ViewBindings.findChildViewById(rootView, id);
      if (rd50 == null) {
        break missingId;
      }

      id = R.id.rd500;
      AppCompatRadioButton rd500 = ViewBindings.findChildViewById(rootView, id);
      if (rd500 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      AppCompatTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvDataAvailable;
      AppCompatTextView tvDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAvailable == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      AppCompatTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_quick_option_title;
      AppCompatTextView tvQuickOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickOptionTitle == null) {
        break missingId;
      }

      id = R.id.tvReceivePhoneTitle;
      AppCompatTextView tvReceivePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_validate_phone_number;
      AppCompatTextView tvValidatePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvValidatePhoneNumber == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, id still equals R.id.viewInputReceiver when
      // control reaches the throw.
      id = R.id.viewInputReceiver;
      LinearLayoutCompat viewInputReceiver = ViewBindings.findChildViewById(rootView, id);
      if (viewInputReceiver == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order: many neighbouring parameters
      // share a type, such as the AppCompatTextView and radio button runs, so a swap would still
      // compile but bind views to the wrong fields.
      return new FragmentShareDataBinding((CoordinatorLayout) rootView, appBarLayout, btnBuyMore,
          btnShareData, cardViewBanner, edtDataAmount, edtPhoneReceiver, icBack, icContact,
          imgBanner, ivValidatePhoneNumber, layoutDataAvailable, layoutLoading, progressBar,
          radioGroup, rd1000, rd300, rd50, rd500, scrollView, tvAmountTitle, tvDataAvailable,
          tvDescription, tvDescriptionTitle, tvQuickOptionTitle, tvReceivePhoneTitle,
          tvToolbarTitle, tvValidatePhoneNumber, viewInputReceiver);
    }
    // Reached only through a break; getResourceName turns the numeric ID into package:type/entry
    // form, so a missing btn_buy_more gives a message ending in ":id/btn_buy_more".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
