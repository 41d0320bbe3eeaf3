/*
 * Binds the item_loyalty_home_v2 layout: a ConstraintLayout root holding image views, text views,
 * linear layouts, two RecyclerViews, a RoundLinearLayout, a nested ConstraintLayout and several
 * plain Views. The inflate overloads create the view tree from the layout resource, then bind
 * resolves each listed child by id in a fixed order. The first child that cannot be found ends the
 * search with a NullPointerException naming its resource id. If every child is present, one holder
 * is built whose final public fields stay fixed to those view instances. The root appears twice in
 * that holder, as rootView and as loyalty.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class ItemLoyaltyHomeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as are guideline and viewBindNumber, so bind accepts whatever view class
   * carries this id and callers get only the View API without a cast.
   */
  @NonNull
  public final View gl1;

  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView icBalance;

  @NonNull
  public final AppCompatImageView icData;

  @NonNull
  public final AppCompatImageView icExpand;

  @NonNull
  public final AppCompatImageView icRank;

  @NonNull
  public final AppCompatImageView icVoice;

  @NonNull
  public final RoundLinearLayout layoutPoint;

  /**
   * Not a child: bind fills this with the root itself, so it and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout loyalty;

  /**
   * The binding only stores the RecyclerView it found; no adapter or other state is set on it
   * here.
   */
  @NonNull
  public final RecyclerView rvAdd;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvNotMytel;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvUnitBalance;

  @NonNull
  public final AppCompatTextView tvUnitData;

  @NonNull
  public final AppCompatTextView tvUnitVoice;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final LinearLayout viewBalance;

  @NonNull
  public final View viewBindNumber;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final LinearLayout viewData;

  @NonNull
  public final LinearLayout viewVoice;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument.
   * Several parameters share a type, so a swapped argument in bind would compile and attach the
   * wrong view to a field.
   */
  private ItemLoyaltyHomeV2Binding(@NonNull ConstraintLayout rootView, @NonNull View gl1,
      @NonNull View guideline, @NonNull AppCompatImageView icBalance,
      @NonNull AppCompatImageView icData, @NonNull AppCompatImageView icExpand,
      @NonNull AppCompatImageView icRank, @NonNull AppCompatImageView icVoice,
      @NonNull RoundLinearLayout layoutPoint, @NonNull ConstraintLayout loyalty,
      @NonNull RecyclerView rvAdd, @NonNull RecyclerView rvNumber,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvNotMytel, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvUnitBalance,
      @NonNull AppCompatTextView tvUnitData, @NonNull AppCompatTextView tvUnitVoice,
      @NonNull AppCompatTextView tvVoice, @NonNull LinearLayout viewBalance,
      @NonNull View viewBindNumber, @NonNull ConstraintLayout viewContent,
      @NonNull LinearLayout viewData, @NonNull LinearLayout viewVoice) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.guideline = guideline;
    this.icBalance = icBalance;
    this.icData = icData;
    this.icExpand = icExpand;
    this.icRank = icRank;
    this.icVoice = icVoice;
    this.layoutPoint = layoutPoint;
    this.loyalty = loyalty;
    this.rvAdd = rvAdd;
    this.rvNumber = rvNumber;
    this.tvBalance = tvBalance;
    this.tvData = tvData;
    this.tvNotMytel = tvNotMytel;
    this.tvNumber = tvNumber;
    this.tvPoint = tvPoint;
    this.tvUnitBalance = tvUnitBalance;
    this.tvUnitData = tvUnitData;
    this.tvUnitVoice = tvUnitVoice;
    this.tvVoice = tvVoice;
    this.viewBalance = viewBalance;
    this.viewBindNumber = viewBindNumber;
    this.viewContent = viewContent;
    this.viewData = viewData;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so layout_ attributes on the root element get no
    // parent to produce layout params and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without adding the view. The optional addView below does the attaching, which is why
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyHomeV2Binding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that, when a lookup returns null and breaks out, id
    // still holds the failed id for the message below; the return at the end of the block is
    // reached only when all twenty-four lookups succeed.
    missingId: {
      id = R.id.gl1;
      // findChildViewById searches below the root, so these views may sit at any depth, not only
      // as direct children.
      View gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icBalance;
      AppCompatImageView icBalance = ViewBindings.findChildViewById(rootView, id);
      if (icBalance == null) {
        break missingId;
      }

      id = R.id.icData;
      AppCompatImageView icData = ViewBindings.findChildViewById(rootView, id);
      if (icData == null) {
        break missingId;
      }

      id = R.id.icExpand;
      AppCompatImageView icExpand = ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      id = R.id.icRank;
      AppCompatImageView icRank = ViewBindings.findChildViewById(rootView, id);
      if (icRank == null) {
        break missingId;
      }

      id = R.id.icVoice;
      AppCompatImageView icVoice = ViewBindings.findChildViewById(rootView, id);
      if (icVoice == null) {
        break missingId;
      }

      id = R.id.layoutPoint;
      // The generic lookup takes its type from this assignment; a view with this id but of another
      // class fails with ClassCastException here, not with the missing-id error.
      RoundLinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      // The root cast sits between lookups in field order; it needs no null check because rootView
      // is the view being bound.
      ConstraintLayout loyalty = (ConstraintLayout) rootView;

      id = R.id.rvAdd;
      RecyclerView rvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvAdd == null) {
        break missingId;
      }

      id = R.id.rvNumber;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvNotMytel;
      AppCompatTextView tvNotMytel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMytel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvUnitBalance;
      AppCompatTextView tvUnitBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBalance == null) {
        break missingId;
      }

      id = R.id.tvUnitData;
      AppCompatTextView tvUnitData = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitData == null) {
        break missingId;
      }

      id = R.id.tvUnitVoice;
      AppCompatTextView tvUnitVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitVoice == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.viewBalance;
      LinearLayout viewBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBalance == null) {
        break missingId;
      }

      id = R.id.viewBindNumber;
      View viewBindNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewBindNumber == null) {
        break missingId;
      }

      id = R.id.viewContent;
      // A separate ConstraintLayout found inside the root, distinct from the root object that
      // loyalty refers to.
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewData;
      LinearLayout viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }

      id = R.id.viewVoice;
      LinearLayout viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Adding a view to the layout
      // means adding a lookup above, a field, a parameter and an argument here, each in the same
      // position.
      return new ItemLoyaltyHomeV2Binding((ConstraintLayout) rootView, gl1, guideline, icBalance,
          icData, icExpand, icRank, icVoice, layoutPoint, loyalty, rvAdd, rvNumber, tvBalance,
          tvData, tvNotMytel, tvNumber, tvPoint, tvUnitBalance, tvUnitData, tvUnitVoice, tvVoice,
          viewBalance, viewBindNumber, viewContent, viewData, viewVoice);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view;
    // an id unknown to these Resources would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
