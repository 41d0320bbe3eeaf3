/*
 * Gives typed access to every view that the fragment_sc_infinity_plan layout needs, so callers
 * never look them up by ID themselves. Each inflate overload builds the view tree from that layout
 * and passes its root to bind. bind finds each required child under the root in a fixed order,
 * stops at the first one it cannot find and throws with that view's resource name, and otherwise
 * hands all of them to the private constructor. The root of the layout must be a RelativeLayout,
 * because bind casts it to that type. A binding keeps no state beyond these final references, and
 * getRoot returns the top of the tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.xw.repo.BubbleSeekBar;

/**
 * An instance exists only if bind found every child listed in its fields, so no field is ever null
 * after construction. Fields are public and final: callers read views directly but cannot reassign
 * them.
 */
public final class FragmentScInfinityPlanBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to RelativeLayout. It is private and
   * reached only through getRoot, unlike the child views below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  /**
   * The three Guideline fields are looked up and checked like the visible views, so removing any
   * of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivAddDay;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RoundLinearLayout llDay;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RoundLinearLayout llMB;

  @NonNull
  public final RelativeLayout llSkData;

  @NonNull
  public final RelativeLayout llSkValidity;

  @NonNull
  public final RelativeLayout llSkVoice;

  @NonNull
  public final LinearLayout llUnitPriceData;

  @NonNull
  public final LinearLayout llUnitPriceValidity;

  @NonNull
  public final LinearLayout llUnitPriceVoice;

  @NonNull
  public final RoundLinearLayout llVoice;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView rcvDetail;

  @NonNull
  public final RecyclerView recyclerInfinity;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CardView rlDayExtra;

  @NonNull
  public final RoundTextView rlDayFree;

  /**
   * The three BubbleSeekBar fields are widgets from the com.xw.repo library rather than the
   * platform SeekBar, so their listener and range methods come from that library.
   */
  @NonNull
  public final BubbleSeekBar skData;

  @NonNull
  public final BubbleSeekBar skValidity;

  @NonNull
  public final BubbleSeekBar skVoice;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final AppCompatTextView tvBuyValidity;

  /**
   * The three tvCount fields are typed EditText, not AppCompatTextView like the other tv fields,
   * so they accept typed input and expose getText as an Editable.
   */
  @NonNull
  public final EditText tvCountData;

  @NonNull
  public final EditText tvCountDay;

  @NonNull
  public final EditText tvCountVoice;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDesValidity;

  @NonNull
  public final AppCompatTextView tvDescInfinityPlan;

  @NonNull
  public final AppCompatTextView tvDescTitle;

  @NonNull
  public final AppCompatTextView tvPriceMMK;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvTotalData;

  @NonNull
  public final AppCompatTextView tvTotalDay;

  @NonNull
  public final AppCompatTextView tvTotalVoice;

  @NonNull
  public final AppCompatTextView tvUnitDay;

  @NonNull
  public final AppCompatTextView tvUnitDayFree;

  @NonNull
  public final AppCompatTextView tvUnitMB;

  @NonNull
  public final AppCompatTextView tvUnitMin;

  @NonNull
  public final AppCompatTextView tvUnitPriceData;

  @NonNull
  public final AppCompatTextView tvUnitPriceValidity;

  @NonNull
  public final AppCompatTextView tvUnitPriceVoice;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Private, so bind is the only way to obtain an instance. Each argument lines up with the field
   * of the same name and is stored as is. Arguments must be passed in this exact order, because
   * many neighbours share a type and a swap would still compile.
   */
  private FragmentScInfinityPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView ivAddDay,
      @NonNull ConstraintLayout layoutDetail, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llBuy, @NonNull RoundLinearLayout llDay, @NonNull LinearLayout llGift,
      @NonNull RoundLinearLayout llMB, @NonNull RelativeLayout llSkData,
      @NonNull RelativeLayout llSkValidity, @NonNull RelativeLayout llSkVoice,
      @NonNull LinearLayout llUnitPriceData, @NonNull LinearLayout llUnitPriceValidity,
      @NonNull LinearLayout llUnitPriceVoice, @NonNull RoundLinearLayout llVoice,
      @NonNull LoadingViewSC loadingView, @NonNull RecyclerView rcvDetail,
      @NonNull RecyclerView recyclerInfinity, @NonNull SwipeRefreshLayout refresh,
      @NonNull CardView rlDayExtra, @NonNull RoundTextView rlDayFree,
      @NonNull BubbleSeekBar skData, @NonNull BubbleSeekBar skValidity,
      @NonNull BubbleSeekBar skVoice, @NonNull NestedScrollView svParent,
      @NonNull AppCompatTextView tvBuyValidity, @NonNull EditText tvCountData,
      @NonNull EditText tvCountDay, @NonNull EditText tvCountVoice, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvDesValidity, @NonNull AppCompatTextView tvDescInfinityPlan,
      @NonNull AppCompatTextView tvDescTitle, @NonNull AppCompatTextView tvPriceMMK,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTop,
      @NonNull AppCompatTextView tvTotalData, @NonNull AppCompatTextView tvTotalDay,
      @NonNull AppCompatTextView tvTotalVoice, @NonNull AppCompatTextView tvUnitDay,
      @NonNull AppCompatTextView tvUnitDayFree, @NonNull AppCompatTextView tvUnitMB,
      @NonNull AppCompatTextView tvUnitMin, @NonNull AppCompatTextView tvUnitPriceData,
      @NonNull AppCompatTextView tvUnitPriceValidity, @NonNull AppCompatTextView tvUnitPriceVoice,
      @NonNull AppCompatTextView tvVoice, @NonNull ConstraintLayout viewTop) {
    // Assignments only, with no checks: the non-null guarantee comes from the lookups in bind, not
    // from this constructor.
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline9 = guideline9;
    this.imgBack = imgBack;
    this.ivAddDay = ivAddDay;
    this.layoutDetail = layoutDetail;
    this.linearLayout4 = linearLayout4;
    this.llBuy = llBuy;
    this.llDay = llDay;
    this.llGift = llGift;
    this.llMB = llMB;
    this.llSkData = llSkData;
    this.llSkValidity = llSkValidity;
    this.llSkVoice = llSkVoice;
    this.llUnitPriceData = llUnitPriceData;
    this.llUnitPriceValidity = llUnitPriceValidity;
    this.llUnitPriceVoice = llUnitPriceVoice;
    this.llVoice = llVoice;
    this.loadingView = loadingView;
    this.rcvDetail = rcvDetail;
    this.recyclerInfinity = recyclerInfinity;
    this.refresh = refresh;
    this.rlDayExtra = rlDayExtra;
    this.rlDayFree = rlDayFree;
    this.skData = skData;
    this.skValidity = skValidity;
    this.skVoice = skVoice;
    this.svParent = svParent;
    this.tvBuyValidity = tvBuyValidity;
    this.tvCountData = tvCountData;
    this.tvCountDay = tvCountDay;
    this.tvCountVoice = tvCountVoice;
    this.tvData = tvData;
    this.tvDesValidity = tvDesValidity;
    this.tvDescInfinityPlan = tvDescInfinityPlan;
    this.tvDescTitle = tvDescTitle;
    this.tvPriceMMK = tvPriceMMK;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvTotalData = tvTotalData;
    this.tvTotalDay = tvTotalDay;
    this.tvTotalVoice = tvTotalVoice;
    this.tvUnitDay = tvUnitDay;
    this.tvUnitDayFree = tvUnitDayFree;
    this.tvUnitMB = tvUnitMB;
    this.tvUnitMin = tvUnitMin;
    this.tvUnitPriceData = tvUnitPriceData;
    this.tvUnitPriceValidity = tvUnitPriceValidity;
    this.tvUnitPriceVoice = tvUnitPriceVoice;
    this.tvVoice = tvVoice;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same root object on every call, narrowed to RelativeLayout by the covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the new tree is attached to nothing. With a null parent,
   * LayoutInflater cannot build layout params for the root from a parent, so the root's layout
   * attributes in the XML are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentScInfinityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, lets LayoutInflater create layout params of the parent's type for the
   * root. It must not be null when attachToParent is true, since parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentScInfinityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout's own root and not
    // the parent. bind needs that root, because it casts the root to RelativeLayout and searches
    // beneath it.
    View root = inflater.inflate(R.layout.fragment_sc_infinity_plan, parent, false);
    // Attaching is done by hand after inflation, so the returned binding is the same whether or
    // not the root was added. If parent is null while attachToParent is true, this call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so a layout that lacks a required view fails here
    // instead of leaving null fields.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, so it works on a tree that inflate did not build. The view
   * must be the layout's RelativeLayout root, otherwise the cast before construction throws
   * ClassCastException after all the lookups succeed.
   */
  @NonNull
  public static FragmentScInfinityPlanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and the error path can name it.
    int id;
    // Each lookup sets id and then searches below rootView with ViewBindings.findChildViewById. A
    // null result breaks out of this block and skips the return, so control falls through to the
    // throw. Lookups run in field order and stop at the first miss: if both guideline9 and tvTitle
    // were missing, only guideline9 would be reported.
    missingId: {
      id = R.id.ctlTop;
      ConstraintLayout ctlTop = ViewBindings.findChildViewById(rootView, id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivAddDay;
      AppCompatImageView ivAddDay = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDay == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llDay;
      RoundLinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llMB;
      RoundLinearLayout llMB = ViewBindings.findChildViewById(rootView, id);
      if (llMB == null) {
        break missingId;
      }

      // The resource ID uses an underscore form, ll_skData, while the field is llSkData. When a
      // view is renamed in the XML, this lookup must change too, and the field name does not show
      // the exact ID.
      id = R.id.ll_skData;
      RelativeLayout llSkData = ViewBindings.findChildViewById(rootView, id);
      if (llSkData == null) {
        break missingId;
      }

      id = R.id.ll_skValidity;
      RelativeLayout llSkValidity = ViewBindings.findChildViewById(rootView, id);
      if (llSkValidity == null) {
        break missingId;
      }

      id = R.id.ll_skVoice;
      RelativeLayout llSkVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSkVoice == null) {
        break missingId;
      }

      // The three unit-price containers follow the same underscore ID pattern, for example
      // ll_UnitPriceData for the field llUnitPriceData.
      id = R.id.ll_UnitPriceData;
      LinearLayout llUnitPriceData = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPriceData == null) {
        break missingId;
      }

      id = R.id.ll_UnitPriceValidity;
      LinearLayout llUnitPriceValidity = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPriceValidity == null) {
        break missingId;
      }

      id = R.id.ll_UnitPriceVoice;
      LinearLayout llUnitPriceVoice = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPriceVoice == null) {
        break missingId;
      }

      id = R.id.llVoice;
      RoundLinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      // Looked up as loading_view and stored as loadingView. The view must be a LoadingViewSC in
      // the layout, because the generic lookup assigns it to that type without checking.
      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvDetail;
      RecyclerView rcvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetail == null) {
        break missingId;
      }

      // Looked up as recycler_infinity and stored as recyclerInfinity. This and rcvDetail are two
      // separate RecyclerViews, each with its own ID.
      id = R.id.recycler_infinity;
      RecyclerView recyclerInfinity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfinity == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlDayExtra;
      CardView rlDayExtra = ViewBindings.findChildViewById(rootView, id);
      if (rlDayExtra == null) {
        break missingId;
      }

      id = R.id.rlDayFree;
      RoundTextView rlDayFree = ViewBindings.findChildViewById(rootView, id);
      if (rlDayFree == null) {
        break missingId;
      }

      id = R.id.skData;
      BubbleSeekBar skData = ViewBindings.findChildViewById(rootView, id);
      if (skData == null) {
        break missingId;
      }

      id = R.id.skValidity;
      BubbleSeekBar skValidity = ViewBindings.findChildViewById(rootView, id);
      if (skValidity == null) {
        break missingId;
      }

      id = R.id.skVoice;
      BubbleSeekBar skVoice = ViewBindings.findChildViewById(rootView, id);
      if (skVoice == null) {
        break missingId;
      }

      id = R.id.svParent;
      NestedScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.tvBuyValidity;
      AppCompatTextView tvBuyValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyValidity == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type comes only from this variable. If the
      // XML held a different widget type under this ID, a ClassCastException would occur here
      // instead of the missing-view error.
      id = R.id.tvCountData;
      EditText tvCountData = ViewBindings.findChildViewById(rootView, id);
      if (tvCountData == null) {
        break missingId;
      }

      id = R.id.tvCountDay;
      EditText tvCountDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDay == null) {
        break missingId;
      }

      id = R.id.tvCountVoice;
      EditText tvCountVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCountVoice == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDesValidity;
      AppCompatTextView tvDesValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDesValidity == null) {
        break missingId;
      }

      id = R.id.tvDescInfinityPlan;
      AppCompatTextView tvDescInfinityPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDescInfinityPlan == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      AppCompatTextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceMMK;
      AppCompatTextView tvPriceMMK = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMMK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvTotalData;
      AppCompatTextView tvTotalData = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalData == null) {
        break missingId;
      }

      id = R.id.tvTotalDay;
      AppCompatTextView tvTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDay == null) {
        break missingId;
      }

      id = R.id.tvTotalVoice;
      AppCompatTextView tvTotalVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVoice == null) {
        break missingId;
      }

      id = R.id.tvUnitDay;
      AppCompatTextView tvUnitDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDay == null) {
        break missingId;
      }

      id = R.id.tvUnitDayFree;
      AppCompatTextView tvUnitDayFree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDayFree == null) {
        break missingId;
      }

      id = R.id.tvUnitMB;
      AppCompatTextView tvUnitMB = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMB == null) {
        break missingId;
      }

      id = R.id.tvUnitMin;
      AppCompatTextView tvUnitMin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMin == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceData;
      AppCompatTextView tvUnitPriceData = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceData == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceValidity;
      AppCompatTextView tvUnitPriceValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceValidity == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceVoice;
      AppCompatTextView tvUnitPriceVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceVoice == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The last check. Passing it means every required view was found, so the constructor below
      // receives only non-null references.
      id = R.id.viewTop;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView to RelativeLayout happens only
      // here, after all lookups, so a wrong root type is detected last.
      return new FragmentScInfinityPlanBinding((RelativeLayout) rootView, ctlTop, guideline10,
          guideline11, guideline9, imgBack, ivAddDay, layoutDetail, linearLayout4, llBuy, llDay,
          llGift, llMB, llSkData, llSkValidity, llSkVoice, llUnitPriceData, llUnitPriceValidity,
          llUnitPriceVoice, llVoice, loadingView, rcvDetail, recyclerInfinity, refresh, rlDayExtra,
          rlDayFree, skData, skValidity, skVoice, svParent, tvBuyValidity, tvCountData, tvCountDay,
          tvCountVoice, tvData, tvDesValidity, tvDescInfinityPlan, tvDescTitle, tvPriceMMK,
          tvTitle, tvTop, tvTotalData, tvTotalDay, tvTotalVoice, tvUnitDay, tvUnitDayFree, tvUnitMB,
          tvUnitMin, tvUnitPriceData, tvUnitPriceValidity, tvUnitPriceVoice, tvVoice, viewTop);
    }
    // Runs only after a break, with id still holding the ID that failed. getResourceName returns
    // the qualified package:type/entry form, so a missing ctlTop yields a name ending in
    // id/ctlTop. That lets the message point straight at the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind, and so both inflate overloads, never return null. A caller either
    // gets a complete binding or this exception, with the missing view's name added to the fixed
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
