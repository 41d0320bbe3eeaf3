/*
 * Turns one inflated choose-bank layout, whose root is a LinearLayout, into an object with a typed
 * final field for each of its sixteen required child views. Both inflate overloads inflate the
 * layout unattached, optionally add the root to a parent, then pass it to bind. bind looks up the
 * children by id one at a time in a fixed order. It constructs the object only when all of them
 * are found, and otherwise throws naming the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;

public final class FragmentMpLinkMytelPayChooseBankBinding implements ViewBinding {
  /**
   * The same object bind received, kept with its LinearLayout type so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewAya;

  @NonNull
  public final CardView cardViewCb;

  @NonNull
  public final CardView cardViewKbz;

  @NonNull
  public final ImageView imageBankAya;

  @NonNull
  public final ImageView imageBankCb;

  @NonNull
  public final ImageView imageBankKbz;

  @NonNull
  public final ImageView imgLogomtp;

  @NonNull
  public final LinearLayout lnAyaBank;

  @NonNull
  public final LinearLayout lnCbBank;

  @NonNull
  public final LinearLayout lnKbzBank;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textBankAya;

  @NonNull
  public final TextView textBankCb;

  @NonNull
  public final TextView textBankKbz;

  @NonNull
  public final TextView txtChooseService;

  @NonNull
  public final ViewPager viewpagerPayBranches;

  /**
   * Stores the references without checking them. It is private because bind must reject any
   * missing view before calling it.
   */
  private FragmentMpLinkMytelPayChooseBankBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewAya, @NonNull CardView cardViewCb, @NonNull CardView cardViewKbz,
      @NonNull ImageView imageBankAya, @NonNull ImageView imageBankCb,
      @NonNull ImageView imageBankKbz, @NonNull ImageView imgLogomtp,
      @NonNull LinearLayout lnAyaBank, @NonNull LinearLayout lnCbBank,
      @NonNull LinearLayout lnKbzBank, @NonNull TabLayout tabLayout,
      @NonNull TextView textBankAya, @NonNull TextView textBankCb, @NonNull TextView textBankKbz,
      @NonNull TextView txtChooseService, @NonNull ViewPager viewpagerPayBranches) {
    this.rootView = rootView;
    this.cardViewAya = cardViewAya;
    this.cardViewCb = cardViewCb;
    this.cardViewKbz = cardViewKbz;
    this.imageBankAya = imageBankAya;
    this.imageBankCb = imageBankCb;
    this.imageBankKbz = imageBankKbz;
    this.imgLogomtp = imgLogomtp;
    this.lnAyaBank = lnAyaBank;
    this.lnCbBank = lnCbBank;
    this.lnKbzBank = lnKbzBank;
    this.tabLayout = tabLayout;
    this.textBankAya = textBankAya;
    this.textBankCb = textBankCb;
    this.textBankKbz = textBankKbz;
    this.txtChooseService = txtChooseService;
    this.viewpagerPayBranches = viewpagerPayBranches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMpLinkMytelPayChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpLinkMytelPayChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing false makes it return the layout's root
    // rather than the parent, which is the view bind needs, while a non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mp_link_mytel_pay_choose_bank, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null parent
      // here throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root is already attached to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMpLinkMytelPayChooseBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first id
    // that was not found. The success path returns inside the block, so the lines after it run
    // only on failure.
    missingId: {
      id = R.id.card_view_aya;
      // The lookup returns null when no matching view exists. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      CardView cardViewAya = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAya == null) {
        break missingId;
      }

      id = R.id.card_view_cb;
      CardView cardViewCb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCb == null) {
        break missingId;
      }

      id = R.id.card_view_kbz;
      CardView cardViewKbz = ViewBindings.findChildViewById(rootView, id);
      if (cardViewKbz == null) {
        break missingId;
      }

      id = R.id.image_bank_aya;
      ImageView imageBankAya = ViewBindings.findChildViewById(rootView, id);
      if (imageBankAya == null) {
        break missingId;
      }

      id = R.id.image_bank_cb;
      ImageView imageBankCb = ViewBindings.findChildViewById(rootView, id);
      if (imageBankCb == null) {
        break missingId;
      }

      id = R.id.image_bank_kbz;
      ImageView imageBankKbz = ViewBindings.findChildViewById(rootView, id);
      if (imageBankKbz == null) {
        break missingId;
      }

      id = R.id.img_logomtp;
      ImageView imgLogomtp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogomtp == null) {
        break missingId;
      }

      id = R.id.ln_aya_bank;
      LinearLayout lnAyaBank = ViewBindings.findChildViewById(rootView, id);
      if (lnAyaBank == null) {
        break missingId;
      }

      id = R.id.ln_cb_bank;
      LinearLayout lnCbBank = ViewBindings.findChildViewById(rootView, id);
      if (lnCbBank == null) {
        break missingId;
      }

      id = R.id.ln_kbz_bank;
      LinearLayout lnKbzBank = ViewBindings.findChildViewById(rootView, id);
      if (lnKbzBank == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If tab_layout and txt_choose_service were both
      // absent, the message names tab_layout, because checking stops at the first miss.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_bank_aya;
      TextView textBankAya = ViewBindings.findChildViewById(rootView, id);
      if (textBankAya == null) {
        break missingId;
      }

      id = R.id.text_bank_cb;
      TextView textBankCb = ViewBindings.findChildViewById(rootView, id);
      if (textBankCb == null) {
        break missingId;
      }

      id = R.id.text_bank_kbz;
      TextView textBankKbz = ViewBindings.findChildViewById(rootView, id);
      if (textBankKbz == null) {
        break missingId;
      }

      id = R.id.txt_choose_service;
      TextView txtChooseService = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseService == null) {
        break missingId;
      }

      id = R.id.viewpager_pay_branches;
      ViewPager viewpagerPayBranches = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPayBranches == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type.
      return new FragmentMpLinkMytelPayChooseBankBinding((LinearLayout) rootView, cardViewAya,
          cardViewCb, cardViewKbz, imageBankAya, imageBankCb, imageBankKbz, imgLogomtp,
          lnAyaBank, lnCbBank, lnKbzBank, tabLayout, textBankAya, textBankCb, textBankKbz,
          txtChooseService, viewpagerPayBranches);
    }
    // Turns the numeric id into its full package:id/entry resource name, ending for example in
    // id/card_view_cb when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
