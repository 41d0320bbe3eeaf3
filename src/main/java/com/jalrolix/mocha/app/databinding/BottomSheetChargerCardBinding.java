/*
 * Turns the bottom_sheet_charger_card layout into an object with one typed reference per required
 * child view. Both inflate methods build the view tree, optionally add it to a parent, and pass
 * the root to bind. bind looks up each of the 23 required children by id. If all are found it
 * builds an instance through the private constructor; otherwise it throws NullPointerException
 * naming the first id it could not find. Callers then read the public final fields and getRoot
 * directly. The class keeps no other state and needs no call order beyond getting an instance from
 * inflate or bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Each field is assigned once in the private constructor. Because bind refuses to construct when a
 * lookup returns null, no field is null on a built instance.
 */
public final class BottomSheetChargerCardBinding implements ViewBinding {
  /**
   * getRoot exposes the layout root as RelativeLayout, so callers need no cast. bind casts the
   * incoming view to this type only after every child lookup succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnCharger;

  @NonNull
  public final EditText edtCardNumber;

  @NonNull
  public final EditText edtCardSeri;

  @NonNull
  public final AppCompatImageView imgCheckboxMobifone;

  @NonNull
  public final AppCompatImageView imgCheckboxViettel;

  @NonNull
  public final AppCompatImageView imgCheckboxVinaphone;

  @NonNull
  public final AppCompatImageView imgLogoCardMobile;

  @NonNull
  public final AppCompatImageView imgLogoMobifone;

  @NonNull
  public final AppCompatImageView imgLogoViettel;

  @NonNull
  public final AppCompatImageView imgLogoVinaphone;

  @NonNull
  public final AppCompatImageView imgLogoVisa;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final RoundLinearLayout roundCardMobile;

  @NonNull
  public final RoundRelativeLayout roundViettel;

  @NonNull
  public final RoundLinearLayout roundVisa;

  @NonNull
  public final AppCompatTextView tvPaymentCard;

  @NonNull
  public final AppCompatTextView tvwCloseChargerCard;

  @NonNull
  public final AppCompatTextView tvwInfoCardTitle;

  @NonNull
  public final RelativeLayout viewCardMobifone;

  @NonNull
  public final RelativeLayout viewCardViettel;

  @NonNull
  public final RelativeLayout viewCardVinaphone;

  @NonNull
  public final LinearLayout viewSelectCard;

  @NonNull
  public final LinearLayout viewSelectPayment;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * arguments arrive in the same order bind looks them up.
   */
  private BottomSheetChargerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnCharger, @NonNull EditText edtCardNumber,
      @NonNull EditText edtCardSeri, @NonNull AppCompatImageView imgCheckboxMobifone,
      @NonNull AppCompatImageView imgCheckboxViettel,
      @NonNull AppCompatImageView imgCheckboxVinaphone,
      @NonNull AppCompatImageView imgLogoCardMobile, @NonNull AppCompatImageView imgLogoMobifone,
      @NonNull AppCompatImageView imgLogoViettel, @NonNull AppCompatImageView imgLogoVinaphone,
      @NonNull AppCompatImageView imgLogoVisa, @NonNull RelativeLayout layoutCard,
      @NonNull RoundLinearLayout roundCardMobile, @NonNull RoundRelativeLayout roundViettel,
      @NonNull RoundLinearLayout roundVisa, @NonNull AppCompatTextView tvPaymentCard,
      @NonNull AppCompatTextView tvwCloseChargerCard, @NonNull AppCompatTextView tvwInfoCardTitle,
      @NonNull RelativeLayout viewCardMobifone, @NonNull RelativeLayout viewCardViettel,
      @NonNull RelativeLayout viewCardVinaphone, @NonNull LinearLayout viewSelectCard,
      @NonNull LinearLayout viewSelectPayment) {
    this.rootView = rootView;
    this.btnCharger = btnCharger;
    this.edtCardNumber = edtCardNumber;
    this.edtCardSeri = edtCardSeri;
    this.imgCheckboxMobifone = imgCheckboxMobifone;
    this.imgCheckboxViettel = imgCheckboxViettel;
    this.imgCheckboxVinaphone = imgCheckboxVinaphone;
    this.imgLogoCardMobile = imgLogoCardMobile;
    this.imgLogoMobifone = imgLogoMobifone;
    this.imgLogoViettel = imgLogoViettel;
    this.imgLogoVinaphone = imgLogoVinaphone;
    this.imgLogoVisa = imgLogoVisa;
    this.layoutCard = layoutCard;
    this.roundCardMobile = roundCardMobile;
    this.roundViettel = roundViettel;
    this.roundVisa = roundVisa;
    this.tvPaymentCard = tvPaymentCard;
    this.tvwCloseChargerCard = tvwCloseChargerCard;
    this.tvwInfoCardTitle = tvwInfoCardTitle;
    this.viewCardMobifone = viewCardMobifone;
    this.viewCardViettel = viewCardViettel;
    this.viewCardVinaphone = viewCardVinaphone;
    this.viewSelectCard = viewSelectCard;
    this.viewSelectPayment = viewSelectPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself. With a null parent, the root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static BottomSheetChargerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChargerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build LayoutParams for the root, and
    // attachment is always false here. The root is added by addView below instead, so when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_charger_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind. So a layout missing a required id still throws here, even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order. The labeled block lets any miss
   * jump straight past the constructor call to the error path.
   */
  @NonNull
  public static BottomSheetChargerCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btn_charger;
      // findChildViewById returns null when no view below rootView has this id. If a view with the
      // id exists but is not a RoundTextView, the implicit cast on assignment throws
      // ClassCastException instead of reaching the missing-view error. The same holds for every
      // lookup below.
      RoundTextView btnCharger = ViewBindings.findChildViewById(rootView, id);
      if (btnCharger == null) {
        break missingId;
      }

      id = R.id.edt_card_number;
      EditText edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.edt_card_seri;
      EditText edtCardSeri = ViewBindings.findChildViewById(rootView, id);
      if (edtCardSeri == null) {
        break missingId;
      }

      id = R.id.img_checkbox_mobifone;
      AppCompatImageView imgCheckboxMobifone = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckboxMobifone == null) {
        break missingId;
      }

      id = R.id.img_checkbox_viettel;
      AppCompatImageView imgCheckboxViettel = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckboxViettel == null) {
        break missingId;
      }

      id = R.id.img_checkbox_vinaphone;
      AppCompatImageView imgCheckboxVinaphone = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckboxVinaphone == null) {
        break missingId;
      }

      id = R.id.img_logo_card_mobile;
      AppCompatImageView imgLogoCardMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoCardMobile == null) {
        break missingId;
      }

      id = R.id.img_logo_mobifone;
      AppCompatImageView imgLogoMobifone = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoMobifone == null) {
        break missingId;
      }

      id = R.id.img_logo_viettel;
      AppCompatImageView imgLogoViettel = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoViettel == null) {
        break missingId;
      }

      id = R.id.img_logo_vinaphone;
      AppCompatImageView imgLogoVinaphone = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoVinaphone == null) {
        break missingId;
      }

      id = R.id.img_logo_visa;
      AppCompatImageView imgLogoVisa = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoVisa == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.round_card_mobile;
      RoundLinearLayout roundCardMobile = ViewBindings.findChildViewById(rootView, id);
      if (roundCardMobile == null) {
        break missingId;
      }

      id = R.id.round_viettel;
      RoundRelativeLayout roundViettel = ViewBindings.findChildViewById(rootView, id);
      if (roundViettel == null) {
        break missingId;
      }

      id = R.id.round_visa;
      RoundLinearLayout roundVisa = ViewBindings.findChildViewById(rootView, id);
      if (roundVisa == null) {
        break missingId;
      }

      id = R.id.tvPaymentCard;
      AppCompatTextView tvPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCard == null) {
        break missingId;
      }

      id = R.id.tvw_close_charger_card;
      AppCompatTextView tvwCloseChargerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvwCloseChargerCard == null) {
        break missingId;
      }

      id = R.id.tvw_info_card_title;
      AppCompatTextView tvwInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwInfoCardTitle == null) {
        break missingId;
      }

      id = R.id.view_card_mobifone;
      RelativeLayout viewCardMobifone = ViewBindings.findChildViewById(rootView, id);
      if (viewCardMobifone == null) {
        break missingId;
      }

      id = R.id.view_card_viettel;
      RelativeLayout viewCardViettel = ViewBindings.findChildViewById(rootView, id);
      if (viewCardViettel == null) {
        break missingId;
      }

      id = R.id.view_card_vinaphone;
      RelativeLayout viewCardVinaphone = ViewBindings.findChildViewById(rootView, id);
      if (viewCardVinaphone == null) {
        break missingId;
      }

      id = R.id.view_select_card;
      LinearLayout viewSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectCard == null) {
        break missingId;
      }

      id = R.id.view_select_payment;
      LinearLayout viewSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectPayment == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast throws ClassCastException if
      // the inflated layout's root is not a RelativeLayout.
      return new BottomSheetChargerCardBinding((RelativeLayout) rootView, btnCharger,
          edtCardNumber, edtCardSeri, imgCheckboxMobifone, imgCheckboxViettel,
          imgCheckboxVinaphone, imgLogoCardMobile, imgLogoMobifone, imgLogoViettel,
          imgLogoVinaphone, imgLogoVisa, layoutCard, roundCardMobile, roundViettel, roundVisa,
          tvPaymentCard, tvwCloseChargerCard, tvwInfoCardTitle, viewCardMobifone,
          viewCardViettel, viewCardVinaphone, viewSelectCard, viewSelectPayment);
    }
    // getResourceName expands the id into its full package:type/entry name. Example: if
    // btn_charger is found but edt_card_number is not, id holds R.id.edt_card_number and the
    // message ends in id/edt_card_number. When several ids are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
