/*
 * Gives typed access to every required view in the dialog_quest_v2 layout. Either inflate method
 * inflates the layout and passes its root to bind, or a caller can pass an already inflated root
 * to bind directly. bind looks up each child by id in a fixed order and hands all of them to the
 * private constructor, so a returned binding has every field set. If any child is missing, bind
 * throws instead of returning a partial binding. The layout root must be a SwipeRefreshLayout, and
 * that same object also fills the swipeRefresh field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.daily_quest.TextViewOutline;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Only bind creates instances. Every field is final and set once, so a binding refers to a single
 * inflated view tree for its whole life.
 */
public final class DialogQuestV2Binding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. bind passes the same object in as swipeRefresh,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, but its id is still
   * required, so bind fails if the layout no longer declares it.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final RoundTextView btnClaimDaily;

  @NonNull
  public final RoundTextView btnQuestRequire;

  @NonNull
  public final RoundTextView claimGrand;

  @NonNull
  public final ConstraintLayout grandQuest;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView icDaily;

  @NonNull
  public final AppCompatImageView icGrand;

  @NonNull
  public final AppCompatImageView icGrandBg;

  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final AppCompatImageView icLock;

  @NonNull
  public final AppCompatImageView icLockGrand;

  @NonNull
  public final AppCompatImageView icPointGrand;

  @NonNull
  public final AppCompatImageView icSuccessDaily;

  @NonNull
  public final AppCompatImageView icSuccessGrand;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgBgDaily;

  @NonNull
  public final AppCompatImageView imgBgGrand;

  @NonNull
  public final AppCompatImageView imgGrand;

  @NonNull
  public final LinearLayout layoutPointGrand;

  @NonNull
  public final ProgressBar progressDaily;

  @NonNull
  public final ProgressBar progressGrand;

  @NonNull
  public final RecyclerView rvGrand;

  /**
   * This field is not found by id. bind fills it by casting the root, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvPointDaily;

  /**
   * This is the only text field typed as TextViewOutline. If the layout declares this id with a
   * different view class, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewOutline tvPointGrand;

  @NonNull
  public final AppCompatTextView tvProgressDaily;

  @NonNull
  public final AppCompatTextView tvProgressGrand;

  @NonNull
  public final AppCompatTextView tvQuestRequire;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ConstraintLayout viewDaily;

  /**
   * This field is declared as plain View, so a view of any class under this id binds without a
   * cast failure.
   */
  @NonNull
  public final View viewLockOverlay;

  @NonNull
  public final LinearLayout viewQuestNeedUnLock;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * The constructor is private, so a binding can only come from bind, which has already rejected
   * every null view. The parameter order must match the argument order in bind's constructor call
   * exactly, or fields of the same type would silently swap.
   */
  private DialogQuestV2Binding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout appBar,
      @NonNull Barrier barrier1, @NonNull RoundTextView btnClaimDaily,
      @NonNull RoundTextView btnQuestRequire, @NonNull RoundTextView claimGrand,
      @NonNull ConstraintLayout grandQuest, @NonNull AppCompatImageView icClose,
      @NonNull AppCompatImageView icDaily, @NonNull AppCompatImageView icGrand,
      @NonNull AppCompatImageView icGrandBg, @NonNull AppCompatImageView icInfo,
      @NonNull AppCompatImageView icLock, @NonNull AppCompatImageView icLockGrand,
      @NonNull AppCompatImageView icPointGrand, @NonNull AppCompatImageView icSuccessDaily,
      @NonNull AppCompatImageView icSuccessGrand, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgBgDaily, @NonNull AppCompatImageView imgBgGrand,
      @NonNull AppCompatImageView imgGrand, @NonNull LinearLayout layoutPointGrand,
      @NonNull ProgressBar progressDaily, @NonNull ProgressBar progressGrand,
      @NonNull RecyclerView rvGrand, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvPointDaily,
      @NonNull TextViewOutline tvPointGrand, @NonNull AppCompatTextView tvProgressDaily,
      @NonNull AppCompatTextView tvProgressGrand, @NonNull AppCompatTextView tvQuestRequire,
      @NonNull AppCompatTextView tvTime, @NonNull FrameLayout viewContent,
      @NonNull ConstraintLayout viewDaily, @NonNull View viewLockOverlay,
      @NonNull LinearLayout viewQuestNeedUnLock, @NonNull LinearLayout viewTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrier1 = barrier1;
    this.btnClaimDaily = btnClaimDaily;
    this.btnQuestRequire = btnQuestRequire;
    this.claimGrand = claimGrand;
    this.grandQuest = grandQuest;
    this.icClose = icClose;
    this.icDaily = icDaily;
    this.icGrand = icGrand;
    this.icGrandBg = icGrandBg;
    this.icInfo = icInfo;
    this.icLock = icLock;
    this.icLockGrand = icLockGrand;
    this.icPointGrand = icPointGrand;
    this.icSuccessDaily = icSuccessDaily;
    this.icSuccessGrand = icSuccessGrand;
    this.imgBackground = imgBackground;
    this.imgBgDaily = imgBgDaily;
    this.imgBgGrand = imgBgGrand;
    this.imgGrand = imgGrand;
    this.layoutPointGrand = layoutPointGrand;
    this.progressDaily = progressDaily;
    this.progressGrand = progressGrand;
    this.rvGrand = rvGrand;
    this.swipeRefresh = swipeRefresh;
    this.title1 = title1;
    this.tv1 = tv1;
    this.tvPoint = tvPoint;
    this.tvPointDaily = tvPointDaily;
    this.tvPointGrand = tvPointGrand;
    this.tvProgressDaily = tvProgressDaily;
    this.tvProgressGrand = tvProgressGrand;
    this.tvQuestRequire = tvQuestRequire;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
    this.viewDaily = viewDaily;
    this.viewLockOverlay = viewLockOverlay;
    this.viewQuestNeedUnLock = viewQuestNeedUnLock;
    this.viewTime = viewTime;
  }

  /**
   * The override narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use
   * refresh methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attach. LayoutInflater then ignores the root's
   * layout_ attributes, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DialogQuestV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's layout params are built for it.
   * Attaching is done separately with addView. When attachToParent is true the parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogQuestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent, which is the view bind must receive to cast it to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.dialog_quest_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws on a missing id, the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so when a lookup returns null and control leaves
   * the block, id still holds the id that failed. The lookups run in source order, so when several
   * views are absent only the first one in this sequence is reported.
   */
  @NonNull
  public static DialogQuestV2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.btnClaimDaily;
      RoundTextView btnClaimDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimDaily == null) {
        break missingId;
      }

      id = R.id.btnQuestRequire;
      RoundTextView btnQuestRequire = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestRequire == null) {
        break missingId;
      }

      id = R.id.claimGrand;
      RoundTextView claimGrand = ViewBindings.findChildViewById(rootView, id);
      if (claimGrand == null) {
        break missingId;
      }

      id = R.id.grandQuest;
      ConstraintLayout grandQuest = ViewBindings.findChildViewById(rootView, id);
      if (grandQuest == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icDaily;
      AppCompatImageView icDaily = ViewBindings.findChildViewById(rootView, id);
      if (icDaily == null) {
        break missingId;
      }

      id = R.id.icGrand;
      AppCompatImageView icGrand = ViewBindings.findChildViewById(rootView, id);
      if (icGrand == null) {
        break missingId;
      }

      id = R.id.icGrandBg;
      AppCompatImageView icGrandBg = ViewBindings.findChildViewById(rootView, id);
      if (icGrandBg == null) {
        break missingId;
      }

      id = R.id.icInfo;
      AppCompatImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.icLock;
      AppCompatImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.icLockGrand;
      AppCompatImageView icLockGrand = ViewBindings.findChildViewById(rootView, id);
      if (icLockGrand == null) {
        break missingId;
      }

      id = R.id.icPointGrand;
      AppCompatImageView icPointGrand = ViewBindings.findChildViewById(rootView, id);
      if (icPointGrand == null) {
        break missingId;
      }

      id = R.id.icSuccessDaily;
      AppCompatImageView icSuccessDaily = ViewBindings.findChildViewById(rootView, id);
      if (icSuccessDaily == null) {
        break missingId;
      }

      id = R.id.icSuccessGrand;
      AppCompatImageView icSuccessGrand = ViewBindings.findChildViewById(rootView, id);
      if (icSuccessGrand == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgBgDaily;
      AppCompatImageView imgBgDaily = ViewBindings.findChildViewById(rootView, id);
      if (imgBgDaily == null) {
        break missingId;
      }

      id = R.id.imgBgGrand;
      AppCompatImageView imgBgGrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBgGrand == null) {
        break missingId;
      }

      id = R.id.imgGrand;
      AppCompatImageView imgGrand = ViewBindings.findChildViewById(rootView, id);
      if (imgGrand == null) {
        break missingId;
      }

      id = R.id.layoutPointGrand;
      LinearLayout layoutPointGrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointGrand == null) {
        break missingId;
      }

      id = R.id.progressDaily;
      ProgressBar progressDaily = ViewBindings.findChildViewById(rootView, id);
      if (progressDaily == null) {
        break missingId;
      }

      id = R.id.progressGrand;
      ProgressBar progressGrand = ViewBindings.findChildViewById(rootView, id);
      if (progressGrand == null) {
        break missingId;
      }

      id = R.id.rvGrand;
      RecyclerView rvGrand = ViewBindings.findChildViewById(rootView, id);
      if (rvGrand == null) {
        break missingId;
      }

      // This view needs no id and no null check because it comes from the root rather than from a
      // child lookup. If the root is another view class, this cast throws ClassCastException, and
      // it does so only after every lookup above has already succeeded.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointDaily;
      AppCompatTextView tvPointDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDaily == null) {
        break missingId;
      }

      id = R.id.tvPointGrand;
      TextViewOutline tvPointGrand = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGrand == null) {
        break missingId;
      }

      id = R.id.tvProgressDaily;
      AppCompatTextView tvProgressDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDaily == null) {
        break missingId;
      }

      id = R.id.tvProgressGrand;
      AppCompatTextView tvProgressGrand = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressGrand == null) {
        break missingId;
      }

      id = R.id.tvQuestRequire;
      AppCompatTextView tvQuestRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestRequire == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewContent;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewDaily;
      ConstraintLayout viewDaily = ViewBindings.findChildViewById(rootView, id);
      if (viewDaily == null) {
        break missingId;
      }

      id = R.id.viewLockOverlay;
      View viewLockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewLockOverlay == null) {
        break missingId;
      }

      id = R.id.viewQuestNeedUnLock;
      LinearLayout viewQuestNeedUnLock = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestNeedUnLock == null) {
        break missingId;
      }

      id = R.id.viewTime;
      LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // This line is reached only when all lookups returned a view. The root is cast again for the
      // rootView parameter, and the arguments follow the constructor's parameter order.
      return new DialogQuestV2Binding((SwipeRefreshLayout) rootView, appBar, barrier1,
          btnClaimDaily, btnQuestRequire, claimGrand, grandQuest, icClose, icDaily, icGrand,
          icGrandBg, icInfo, icLock, icLockGrand, icPointGrand, icSuccessDaily, icSuccessGrand,
          imgBackground, imgBgDaily, imgBgGrand, imgGrand, layoutPointGrand, progressDaily,
          progressGrand, rvGrand, swipeRefresh, title1, tv1, tvPoint, tvPointDaily, tvPointGrand,
          tvProgressDaily, tvProgressGrand, tvQuestRequire, tvTime, viewContent, viewDaily,
          viewLockOverlay, viewQuestNeedUnLock, viewTime);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if
    // tvTime is absent and every earlier view is present, id equals R.id.tvTime here and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller can never hold a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
