/*
 * Binds the views of the dialog_confirm_common layout into one object that has a typed, non-null
 * field for each view. Both inflate methods funnel into bind, and bind can also be called directly
 * on a root that is already inflated. bind checks nineteen child ids in a fixed order and throws
 * on the first one it cannot find, so a returned binding always has every field filled. The fields
 * cover a dialog title, five numbered title and data text pairs, two divider views, an edit field
 * with its related texts, and the cancel and confirm views, all held together with the root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogConfirmCommonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView even though it is named as a divider; the field type follows the
   * layout element, and bind fails with ClassCastException if the element's class does not match.
   */
  @NonNull
  public final AppCompatTextView dividerFour;

  @NonNull
  public final AppCompatTextView dividerTwo;

  /**
   * The field is edtOtp while its id is edt_otp. The snake_case ids here become camelCase field
   * names, and camelCase ids keep their spelling.
   */
  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  /**
   * Fields are ordered alphabetically by name, so tvDataFive comes before tvDataOne. The numbering
   * lives only in the names, and nothing in this class links a title to its data view.
   */
  @NonNull
  public final AppCompatTextView tvDataFive;

  @NonNull
  public final AppCompatTextView tvDataFour;

  @NonNull
  public final AppCompatTextView tvDataOne;

  @NonNull
  public final AppCompatTextView tvDataThree;

  @NonNull
  public final AppCompatTextView tvDataTwo;

  @NonNull
  public final AppCompatTextView tvEnterOtp;

  @NonNull
  public final AppCompatTextView tvOtpWasSent;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvTitleDialog;

  @NonNull
  public final AppCompatTextView tvTitleFive;

  @NonNull
  public final AppCompatTextView tvTitleFour;

  @NonNull
  public final AppCompatTextView tvTitleOne;

  @NonNull
  public final AppCompatTextView tvTitleThree;

  @NonNull
  public final AppCompatTextView tvTitleTwo;

  private DialogConfirmCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dividerFour, @NonNull AppCompatTextView dividerTwo,
      @NonNull AppCompatEditText edtOtp, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvConfirm, @NonNull AppCompatTextView tvDataFive,
      @NonNull AppCompatTextView tvDataFour, @NonNull AppCompatTextView tvDataOne,
      @NonNull AppCompatTextView tvDataThree, @NonNull AppCompatTextView tvDataTwo,
      @NonNull AppCompatTextView tvEnterOtp, @NonNull AppCompatTextView tvOtpWasSent,
      @NonNull AppCompatTextView tvResendOtp, @NonNull AppCompatTextView tvTitleDialog,
      @NonNull AppCompatTextView tvTitleFive, @NonNull AppCompatTextView tvTitleFour,
      @NonNull AppCompatTextView tvTitleOne, @NonNull AppCompatTextView tvTitleThree,
      @NonNull AppCompatTextView tvTitleTwo) {
    this.rootView = rootView;
    this.dividerFour = dividerFour;
    this.dividerTwo = dividerTwo;
    this.edtOtp = edtOtp;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDataFive = tvDataFive;
    this.tvDataFour = tvDataFour;
    this.tvDataOne = tvDataOne;
    this.tvDataThree = tvDataThree;
    this.tvDataTwo = tvDataTwo;
    this.tvEnterOtp = tvEnterOtp;
    this.tvOtpWasSent = tvOtpWasSent;
    this.tvResendOtp = tvResendOtp;
    this.tvTitleDialog = tvTitleDialog;
    this.tvTitleFive = tvTitleFive;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root then has no layout params from a container, and whoever
    // adds it must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attachToRoot false lets it create layout params that
    // match parent while leaving the view detached.
    View root = inflater.inflate(R.layout.dialog_confirm_common, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id throws while root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dividerFour;
      // findChildViewById looks only among the descendants of rootView. The result is cast to the
      // variable's type when it is assigned, so a view of a different class throws
      // ClassCastException.
      AppCompatTextView dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      AppCompatTextView dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // The lookup uses the snake_case id edt_otp. Renaming the id in the layout changes this
      // constant, and the resource reference has to match for the code to build.
      id = R.id.edt_otp;
      AppCompatEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDataFive;
      AppCompatTextView tvDataFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFive == null) {
        break missingId;
      }

      id = R.id.tvDataFour;
      AppCompatTextView tvDataFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFour == null) {
        break missingId;
      }

      id = R.id.tvDataOne;
      AppCompatTextView tvDataOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDataOne == null) {
        break missingId;
      }

      id = R.id.tvDataThree;
      AppCompatTextView tvDataThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDataThree == null) {
        break missingId;
      }

      id = R.id.tvDataTwo;
      AppCompatTextView tvDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTwo == null) {
        break missingId;
      }

      id = R.id.tv_enter_otp;
      AppCompatTextView tvEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtp == null) {
        break missingId;
      }

      id = R.id.tv_otp_was_sent;
      AppCompatTextView tvOtpWasSent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpWasSent == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      AppCompatTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      AppCompatTextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleFive;
      AppCompatTextView tvTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFive == null) {
        break missingId;
      }

      id = R.id.tvTitleFour;
      AppCompatTextView tvTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFour == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      AppCompatTextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      AppCompatTextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      AppCompatTextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // Assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException at this cast.
      return new DialogConfirmCommonBinding((RelativeLayout) rootView, dividerFour, dividerTwo,
          edtOtp, tvCancel, tvConfirm, tvDataFive, tvDataFour, tvDataOne, tvDataThree, tvDataTwo,
          tvEnterOtp, tvOtpWasSent, tvResendOtp, tvTitleDialog, tvTitleFive, tvTitleFour, tvTitleOne,
          tvTitleThree, tvTitleTwo);
    }
    // Only a break reaches this line, and id is left at the lookup that failed. For example, if
    // dividerTwo and tvTitleTwo are both absent, dividerTwo is looked up first, so the message
    // names it in the form package:id/dividerTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
