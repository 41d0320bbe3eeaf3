/*
 * Binds the layout_sc_loyalty_telecom hierarchy to typed, final fields, so callers reach its
 * buttons, list, progress bar and marker views directly. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up each required child by id in declaration order
 * and throws, naming the first absent one. Otherwise it builds the binding around the root cast to
 * LinearLayout. The object only holds references: it sets no listeners, adapters or text.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class LayoutScLoyaltyTelecomBinding implements ViewBinding {
  /**
   * Top-level view, handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView25;

  @NonNull
  public final LinearLayout btnData;

  @NonNull
  public final LinearLayout btnFTTH;

  /**
   * An image view among the LinearLayout button containers, so it takes a drawable and click
   * handling rather than text.
   */
  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final LinearLayout btnSMS;

  @NonNull
  public final LinearLayout btnSuper;

  @NonNull
  public final LinearLayout btnVoice;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the reference is provided; no adapter or layout manager is set anywhere in this class, so
   * callers must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvExchangePoint;

  @NonNull
  public final AppCompatTextView tvLimitPoint;

  /**
   * tvTitle and txtExtends are RoundTextView rather than AppCompatTextView, so the layout must
   * declare that class for both ids or the lookup cast fails.
   */
  @NonNull
  public final RoundTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleSelected;

  @NonNull
  public final RoundTextView txtExtends;

  /**
   * view2 and the other view-prefixed View fields are typed as plain View, so only base View
   * methods are available without a cast. Their lookups accept any view class the layout declares.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewExceed;

  @NonNull
  public final View viewExchange;

  @NonNull
  public final View viewExtend;

  @NonNull
  public final View viewLineExceed;

  @NonNull
  public final LinearLayout viewSCTelecom;

  @NonNull
  public final LinearLayout viewSeeMore;

  /**
   * Reachable only through bind, which guarantees that no argument is null; the constructor just
   * stores the references.
   */
  private LayoutScLoyaltyTelecomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView25, @NonNull LinearLayout btnData,
      @NonNull LinearLayout btnFTTH, @NonNull AppCompatImageView btnMore,
      @NonNull LinearLayout btnSMS, @NonNull LinearLayout btnSuper, @NonNull LinearLayout btnVoice,
      @NonNull RelativeLayout layoutTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvExchangePoint,
      @NonNull AppCompatTextView tvLimitPoint, @NonNull RoundTextView tvTitle,
      @NonNull AppCompatTextView tvTitleSelected, @NonNull RoundTextView txtExtends,
      @NonNull View view2, @NonNull View viewExceed, @NonNull View viewExchange,
      @NonNull View viewExtend, @NonNull View viewLineExceed, @NonNull LinearLayout viewSCTelecom,
      @NonNull LinearLayout viewSeeMore) {
    this.rootView = rootView;
    this.appCompatTextView25 = appCompatTextView25;
    this.btnData = btnData;
    this.btnFTTH = btnFTTH;
    this.btnMore = btnMore;
    this.btnSMS = btnSMS;
    this.btnSuper = btnSuper;
    this.btnVoice = btnVoice;
    this.layoutTitle = layoutTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvExchangePoint = tvExchangePoint;
    this.tvLimitPoint = tvLimitPoint;
    this.tvTitle = tvTitle;
    this.tvTitleSelected = tvTitleSelected;
    this.txtExtends = txtExtends;
    this.view2 = view2;
    this.viewExceed = viewExceed;
    this.viewExchange = viewExchange;
    this.viewExtend = viewExtend;
    this.viewLineExceed = viewLineExceed;
    this.viewSCTelecom = viewSCTelecom;
    this.viewSeeMore = viewSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not applied by the inflater; pass a
   * parent through the other overload when they matter.
   */
  @NonNull
  public static LayoutScLoyaltyTelecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so the inflater uses parent only to build layout params, and
   * addView does the attaching here. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static LayoutScLoyaltyTelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sc_loyalty_telecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast comes after all lookups, so a missing child is
   * reported first and a wrong root type surfaces afterwards as ClassCastException.
   */
  @NonNull
  public static LayoutScLoyaltyTelecomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path, where id still names the failing
    // view; the return at the end runs only on full success.
    missingId: {
      id = R.id.appCompatTextView25;
      AppCompatTextView appCompatTextView25 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView25 == null) {
        break missingId;
      }

      // Order matters for the report: with btnData and viewSeeMore both absent, the block exits
      // here and only btnData is named.
      id = R.id.btnData;
      LinearLayout btnData = ViewBindings.findChildViewById(rootView, id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.btnFTTH;
      LinearLayout btnFTTH = ViewBindings.findChildViewById(rootView, id);
      if (btnFTTH == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnSMS;
      LinearLayout btnSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSMS == null) {
        break missingId;
      }

      id = R.id.btnSuper;
      LinearLayout btnSuper = ViewBindings.findChildViewById(rootView, id);
      if (btnSuper == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      LinearLayout btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvExchangePoint;
      AppCompatTextView tvExchangePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePoint == null) {
        break missingId;
      }

      id = R.id.tvLimitPoint;
      AppCompatTextView tvLimitPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSelected;
      AppCompatTextView tvTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelected == null) {
        break missingId;
      }

      id = R.id.txtExtends;
      RoundTextView txtExtends = ViewBindings.findChildViewById(rootView, id);
      if (txtExtends == null) {
        break missingId;
      }

      // Because the target type is View, any view class satisfies the cast, so only absence of the
      // id can fail here.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewExceed;
      View viewExceed = ViewBindings.findChildViewById(rootView, id);
      if (viewExceed == null) {
        break missingId;
      }

      id = R.id.viewExchange;
      View viewExchange = ViewBindings.findChildViewById(rootView, id);
      if (viewExchange == null) {
        break missingId;
      }

      id = R.id.viewExtend;
      View viewExtend = ViewBindings.findChildViewById(rootView, id);
      if (viewExtend == null) {
        break missingId;
      }

      id = R.id.viewLineExceed;
      View viewLineExceed = ViewBindings.findChildViewById(rootView, id);
      if (viewLineExceed == null) {
        break missingId;
      }

      id = R.id.viewSCTelecom;
      LinearLayout viewSCTelecom = ViewBindings.findChildViewById(rootView, id);
      if (viewSCTelecom == null) {
        break missingId;
      }

      id = R.id.viewSeeMore;
      LinearLayout viewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (viewSeeMore == null) {
        break missingId;
      }

      // Argument order has to match the constructor exactly, since the many LinearLayout and View
      // parameters would accept a swapped view without any compile error.
      return new LayoutScLoyaltyTelecomBinding((LinearLayout) rootView, appCompatTextView25, btnData,
          btnFTTH, btnMore, btnSMS, btnSuper, btnVoice, layoutTitle, progressBar, recyclerView,
          tvExchangePoint, tvLimitPoint, tvTitle, tvTitleSelected, txtExtends, view2, viewExceed,
          viewExchange, viewExtend, viewLineExceed, viewSCTelecom, viewSeeMore);
    }
    // Converts the id back into its resource name so the exception identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
