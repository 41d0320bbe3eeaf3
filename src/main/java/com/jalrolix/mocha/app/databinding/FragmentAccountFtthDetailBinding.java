/*
 * Binds the views of the fragment_account_ftth_detail layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass the new root
 * to bind. bind looks up every required child id in a fixed order and calls the private
 * constructor only when all of them are found. The first id that cannot be found stops the lookup
 * and is reported by its resource name in a NullPointerException, so a returned binding never
 * holds a null field. An instance keeps no state beyond these view references and the root that
 * getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class FragmentAccountFtthDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout only after
   * every child has been found, so a root of another type fails with a ClassCastException at that
   * point.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The child view fields below are public and final. Each one is set once, from the view that
   * bind found under its matching id, and callers cannot reassign it.
   */
  @NonNull
  public final AppCompatTextView btnTerminate;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Container fields. layoutHeaderAccount and layoutToolbar come from the snake_case ids
   * layout_header_account and layout_toolbar, while the other containers use ids spelled exactly
   * like their field names.
   */
  @NonNull
  public final RelativeLayout layoutAccount;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutContract;

  @NonNull
  public final RelativeLayout layoutContractNumber;

  @NonNull
  public final RelativeLayout layoutDateOfBirth;

  @NonNull
  public final ConstraintLayout layoutHeaderAccount;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutNRC;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final RelativeLayout layoutStartDate;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Both are typed as plain View, so bind accepts a view of any class under the ids line and
   * line2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvContractNumber;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvExchangePoint;

  @NonNull
  public final AppCompatTextView tvMember;

  @NonNull
  public final AppCompatTextView tvMyLoyalty;

  @NonNull
  public final AppCompatTextView tvNRC;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameCustomer;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvStartDate;

  /**
   * Filled from R.id.tv_title, which is a different id from R.id.tvTitleToolbar, so tvTitle and
   * tvTitleToolbar refer to separate views.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAccount;

  @NonNull
  public final AppCompatTextView tvTitleAddress;

  @NonNull
  public final AppCompatTextView tvTitleContract;

  @NonNull
  public final AppCompatTextView tvTitleContractNumber;

  @NonNull
  public final AppCompatTextView tvTitleDateOfBirth;

  @NonNull
  public final AppCompatTextView tvTitleNRC;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final AppCompatTextView tvTitlePhoneNumber;

  @NonNull
  public final AppCompatTextView tvTitleStartDate;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  /**
   * Private, so bind is the only way to build an instance. Many neighbouring parameters share the
   * type AppCompatTextView, so swapping two of them in the call inside bind would still compile
   * but would wire the wrong view to a field.
   */
  private FragmentAccountFtthDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnTerminate, @NonNull AppCompatTextView btnUpdate,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout layoutAccount, @NonNull RelativeLayout layoutAddress,
      @NonNull ConstraintLayout layoutContract, @NonNull RelativeLayout layoutContractNumber,
      @NonNull RelativeLayout layoutDateOfBirth, @NonNull ConstraintLayout layoutHeaderAccount,
      @NonNull ConstraintLayout layoutInfo, @NonNull RelativeLayout layoutNRC,
      @NonNull RelativeLayout layoutName, @NonNull RelativeLayout layoutPhone,
      @NonNull RelativeLayout layoutStartDate, @NonNull RelativeLayout layoutToolbar,
      @NonNull View line, @NonNull View line2, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvContractNumber,
      @NonNull AppCompatTextView tvDateOfBirth, @NonNull AppCompatTextView tvExchangePoint,
      @NonNull AppCompatTextView tvMember, @NonNull AppCompatTextView tvMyLoyalty,
      @NonNull AppCompatTextView tvNRC, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameCustomer, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleAccount, @NonNull AppCompatTextView tvTitleAddress,
      @NonNull AppCompatTextView tvTitleContract, @NonNull AppCompatTextView tvTitleContractNumber,
      @NonNull AppCompatTextView tvTitleDateOfBirth, @NonNull AppCompatTextView tvTitleNRC,
      @NonNull AppCompatTextView tvTitleName, @NonNull AppCompatTextView tvTitlePhoneNumber,
      @NonNull AppCompatTextView tvTitleStartDate, @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.btnTerminate = btnTerminate;
    this.btnUpdate = btnUpdate;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.layoutAccount = layoutAccount;
    this.layoutAddress = layoutAddress;
    this.layoutContract = layoutContract;
    this.layoutContractNumber = layoutContractNumber;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutHeaderAccount = layoutHeaderAccount;
    this.layoutInfo = layoutInfo;
    this.layoutNRC = layoutNRC;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.layoutStartDate = layoutStartDate;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.line2 = line2;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvContractNumber = tvContractNumber;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvExchangePoint = tvExchangePoint;
    this.tvMember = tvMember;
    this.tvMyLoyalty = tvMyLoyalty;
    this.tvNRC = tvNRC;
    this.tvName = tvName;
    this.tvNameCustomer = tvNameCustomer;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleContract = tvTitleContract;
    this.tvTitleContractNumber = tvTitleContractNumber;
    this.tvTitleDateOfBirth = tvTitleDateOfBirth;
    this.tvTitleNRC = tvTitleNRC;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
    this.tvTitleStartDate = tvTitleStartDate;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which Java allows as a covariant
   * override, and returns the same root that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentAccountFtthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountFtthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent. It also makes the inflater return the new root itself instead of the parent, and
    // bind needs that root to find the children.
    View root = inflater.inflate(R.layout.fragment_account_ftth_detail, parent, false);
    // Attachment is done here by hand. When attachToParent is true the parent must be non-null,
    // because addView is called on it directly and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached. A missing view therefore still throws
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Can also be used on its own for a tree that was inflated elsewhere. rootView must contain all
   * forty-one required ids, or the call throws.
   */
  @NonNull
  public static FragmentAccountFtthDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, if any.
    int id;
    // id is assigned before each lookup, so when the block is left early it still holds the id
    // that failed. The checks run from top to bottom, so if both btnUpdate and ivBack are absent,
    // only btnUpdate is reported.
    missingId: {
      id = R.id.btnTerminate;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. Its generic result is assigned to the declared type, so a view of another class under
      // this id fails with a ClassCastException rather than the missing-view error.
      AppCompatTextView btnTerminate = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminate == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      RelativeLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutContract;
      ConstraintLayout layoutContract = ViewBindings.findChildViewById(rootView, id);
      if (layoutContract == null) {
        break missingId;
      }

      id = R.id.layoutContractNumber;
      RelativeLayout layoutContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractNumber == null) {
        break missingId;
      }

      id = R.id.layoutDateOfBirth;
      RelativeLayout layoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateOfBirth == null) {
        break missingId;
      }

      // The id is spelled layout_header_account, so renaming it in the layout means changing this
      // reference as well as the lookup name reported on failure.
      id = R.id.layout_header_account;
      ConstraintLayout layoutHeaderAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderAccount == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutNRC;
      RelativeLayout layoutNRC = ViewBindings.findChildViewById(rootView, id);
      if (layoutNRC == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutStartDate;
      RelativeLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      // Same snake_case spelling as layout_header_account. The field layoutToolbar maps to the id
      // layout_toolbar.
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContractNumber;
      AppCompatTextView tvContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNumber == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvExchangePoint;
      AppCompatTextView tvExchangePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePoint == null) {
        break missingId;
      }

      id = R.id.tvMember;
      AppCompatTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMyLoyalty;
      AppCompatTextView tvMyLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLoyalty == null) {
        break missingId;
      }

      id = R.id.tvNRC;
      AppCompatTextView tvNRC = ViewBindings.findChildViewById(rootView, id);
      if (tvNRC == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameCustomer;
      AppCompatTextView tvNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomer == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The id here is tv_title, not tvTitle, so a failure names tv_title and that is the name to
      // search for in the layout.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAccount;
      AppCompatTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      id = R.id.tvTitleAddress;
      AppCompatTextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tvTitleContract;
      AppCompatTextView tvTitleContract = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContract == null) {
        break missingId;
      }

      id = R.id.tvTitleContractNumber;
      AppCompatTextView tvTitleContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContractNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleDateOfBirth;
      AppCompatTextView tvTitleDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvTitleNRC;
      AppCompatTextView tvTitleNRC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNRC == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoneNumber;
      AppCompatTextView tvTitlePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleStartDate;
      AppCompatTextView tvTitleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups have returned a view. The argument order must
      // match the constructor's parameter list exactly.
      return new FragmentAccountFtthDetailBinding((RelativeLayout) rootView, btnTerminate,
          btnUpdate, ivAvatar, ivBack, layoutAccount, layoutAddress, layoutContract,
          layoutContractNumber, layoutDateOfBirth, layoutHeaderAccount, layoutInfo, layoutNRC,
          layoutName, layoutPhone, layoutStartDate, layoutToolbar, line, line2, tvAccount, tvAddress,
          tvContractNumber, tvDateOfBirth, tvExchangePoint, tvMember, tvMyLoyalty, tvNRC, tvName,
          tvNameCustomer, tvPhoneNumber, tvStartDate, tvTitle, tvTitleAccount, tvTitleAddress,
          tvTitleContract, tvTitleContractNumber, tvTitleDateOfBirth, tvTitleNRC, tvTitleName,
          tvTitlePhoneNumber, tvTitleStartDate, tvTitleToolbar);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, for example one ending in id/btnUpdate when that view was the first one
    // missing. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means neither inflate nor bind ever hands back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
