/*
 * Gives typed, fixed references to the 21 child views of the item_sc_sub_account layout, whose
 * root is a CardView: two TextView buttons, two images, four containers and thirteen
 * AppCompatTextView fields. Either inflate overload loads the layout and passes its root to bind.
 * bind resolves the children one id at a time in declaration order and leaves the labeled block at
 * the first one not found, throwing with that id's resource name. Only when all 21 resolve does it
 * call the private constructor, which stores each reference in a final field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScSubAccountBinding implements ViewBinding {
  /**
   * The CardView given to bind, returned by getRoot with its concrete type so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAddAccount;

  @NonNull
  public final TextView btnTopUp;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout layoutAddAccount;

  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDataBalance;

  @NonNull
  public final AppCompatTextView tvDataName;

  @NonNull
  public final AppCompatTextView tvMainBalance;

  @NonNull
  public final AppCompatTextView tvMainBalanceUnit;

  @NonNull
  public final AppCompatTextView tvPrepaid;

  @NonNull
  public final AppCompatTextView tvPromotion;

  @NonNull
  public final AppCompatTextView tvPromotionBalance;

  @NonNull
  public final AppCompatTextView tvPromotionData;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final AppCompatTextView tvVoiceBalance;

  @NonNull
  public final AppCompatTextView tvVoiceData;

  private ItemScSubAccountBinding(@NonNull CardView rootView, @NonNull TextView btnAddAccount,
      @NonNull TextView btnTopUp, @NonNull ImageView imgMain, @NonNull ImageView imgPhone,
      @NonNull LinearLayout layoutAddAccount, @NonNull RelativeLayout layoutBalance,
      @NonNull LinearLayout layoutData, @NonNull RelativeLayout layoutPhone,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvDataBalance, @NonNull AppCompatTextView tvDataName,
      @NonNull AppCompatTextView tvMainBalance, @NonNull AppCompatTextView tvMainBalanceUnit,
      @NonNull AppCompatTextView tvPrepaid, @NonNull AppCompatTextView tvPromotion,
      @NonNull AppCompatTextView tvPromotionBalance, @NonNull AppCompatTextView tvPromotionData,
      @NonNull AppCompatTextView tvVoice, @NonNull AppCompatTextView tvVoiceBalance,
      @NonNull AppCompatTextView tvVoiceData) {
    this.rootView = rootView;
    this.btnAddAccount = btnAddAccount;
    this.btnTopUp = btnTopUp;
    this.imgMain = imgMain;
    this.imgPhone = imgPhone;
    this.layoutAddAccount = layoutAddAccount;
    this.layoutBalance = layoutBalance;
    this.layoutData = layoutData;
    this.layoutPhone = layoutPhone;
    this.tvAccount = tvAccount;
    this.tvData = tvData;
    this.tvDataBalance = tvDataBalance;
    this.tvDataName = tvDataName;
    this.tvMainBalance = tvMainBalance;
    this.tvMainBalanceUnit = tvMainBalanceUnit;
    this.tvPrepaid = tvPrepaid;
    this.tvPromotion = tvPromotion;
    this.tvPromotionBalance = tvPromotionBalance;
    this.tvPromotionData = tvPromotionData;
    this.tvVoice = tvVoice;
    this.tvVoiceBalance = tvVoiceBalance;
    this.tvVoiceData = tvVoiceData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is neither given a container's layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true, inflate would return the parent and bind would
    // receive it instead of the item root. A true attachToParent therefore needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_sc_sub_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScSubAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set, instead of repeating the throw 21 times.
    missingId: {
      id = R.id.btn_add_account;
      // The view's type comes from the variable via the generic return of findChildViewById. A
      // non-TextView at btn_add_account throws ClassCastException here rather than being reported
      // as missing.
      TextView btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      TextView btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      // The four containers use two classes: LinearLayout for layout_add_account and layout_data,
      // and RelativeLayout for layout_balance and layout_phone. Changing one in the layout means
      // changing its type both here and in its field.
      id = R.id.layout_add_account;
      LinearLayout layoutAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAccount == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      RelativeLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      // The thirteen remaining lookups all expect AppCompatTextView; their order only decides
      // which id is named when several are absent.
      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDataBalance;
      AppCompatTextView tvDataBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBalance == null) {
        break missingId;
      }

      id = R.id.tvDataName;
      AppCompatTextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tvMainBalance;
      AppCompatTextView tvMainBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBalance == null) {
        break missingId;
      }

      id = R.id.tvMainBalanceUnit;
      AppCompatTextView tvMainBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tvPrepaid;
      AppCompatTextView tvPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaid == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvPromotionBalance;
      AppCompatTextView tvPromotionBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionBalance == null) {
        break missingId;
      }

      id = R.id.tvPromotionData;
      AppCompatTextView tvPromotionData = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionData == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvVoiceBalance;
      AppCompatTextView tvVoiceBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBalance == null) {
        break missingId;
      }

      id = R.id.tvVoiceData;
      AppCompatTextView tvVoiceData = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceData == null) {
        break missingId;
      }

      // Reached only with all 21 references non-null. The root cast to CardView happens last, so a
      // missing child is reported before a wrong root type.
      return new ItemScSubAccountBinding((CardView) rootView, btnAddAccount, btnTopUp, imgMain,
          imgPhone, layoutAddAccount, layoutBalance, layoutData, layoutPhone, tvAccount, tvData,
          tvDataBalance, tvDataName, tvMainBalance, tvMainBalanceUnit, tvPrepaid, tvPromotion,
          tvPromotionBalance, tvPromotionData, tvVoice, tvVoiceBalance, tvVoiceData);
    }
    // id is the lookup that broke out. For example, if both img_phone and tvVoice are absent,
    // img_phone is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resource name appended, not by dereferencing a null
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
