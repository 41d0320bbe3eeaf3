/*
 * Turns the holder_advertise layout, whose root is a LinearLayout, into typed final fields so
 * callers reach each action slot without their own view lookups. Callers either inflate the
 * layout, which then hands the new view to bind, or call bind on a view they already hold. bind
 * looks up each required child by id in a fixed order. It builds the binding only once every
 * lookup has succeeded; the first absent id stops it with a NullPointerException naming that id.
 * The object holds no other state, and every field is fixed at construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.SelectableRoundedImageView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a caller
 * never receives a half-filled binding.
 */
public final class HolderAdvertiseBinding implements ViewBinding {
  /**
   * The inflated or supplied root itself, returned by getRoot; it is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other four action icons, the first slot is a SelectableRoundedImageView, so code
   * that styles the icons must handle it separately.
   */
  @NonNull
  public final SelectableRoundedImageView imgFirstAction;

  @NonNull
  public final AppCompatImageView imgFiveAction;

  @NonNull
  public final AppCompatImageView imgFourAction;

  @NonNull
  public final AppCompatImageView imgSecondAction;

  @NonNull
  public final AppCompatImageView imgThirdAction;

  @NonNull
  public final RelativeLayout layoutFirstAction;

  @NonNull
  public final RelativeLayout layoutFiveAction;

  @NonNull
  public final RelativeLayout layoutFourAction;

  @NonNull
  public final RelativeLayout layoutSecondAction;

  @NonNull
  public final RelativeLayout layoutThirdAction;

  /**
   * Only the first slot has a description view and a divider; the other four slots have just an
   * icon, a container and a title.
   */
  @NonNull
  public final AppCompatTextView tvwFirstActionDes;

  @NonNull
  public final AppCompatTextView tvwFirstActionTitle;

  @NonNull
  public final AppCompatTextView tvwFiveActionTitle;

  @NonNull
  public final AppCompatTextView tvwFourActionTitle;

  @NonNull
  public final AppCompatTextView tvwSecondActionTitle;

  @NonNull
  public final AppCompatTextView tvwThirdActionTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDividerFirstAction;

  /**
   * Private and called only from bind, after each argument has been checked for null there; it
   * stores the references as given.
   */
  private HolderAdvertiseBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView imgFirstAction,
      @NonNull AppCompatImageView imgFiveAction, @NonNull AppCompatImageView imgFourAction,
      @NonNull AppCompatImageView imgSecondAction, @NonNull AppCompatImageView imgThirdAction,
      @NonNull RelativeLayout layoutFirstAction, @NonNull RelativeLayout layoutFiveAction,
      @NonNull RelativeLayout layoutFourAction, @NonNull RelativeLayout layoutSecondAction,
      @NonNull RelativeLayout layoutThirdAction, @NonNull AppCompatTextView tvwFirstActionDes,
      @NonNull AppCompatTextView tvwFirstActionTitle,
      @NonNull AppCompatTextView tvwFiveActionTitle,
      @NonNull AppCompatTextView tvwFourActionTitle,
      @NonNull AppCompatTextView tvwSecondActionTitle,
      @NonNull AppCompatTextView tvwThirdActionTitle, @NonNull View viewDividerFirstAction) {
    this.rootView = rootView;
    this.imgFirstAction = imgFirstAction;
    this.imgFiveAction = imgFiveAction;
    this.imgFourAction = imgFourAction;
    this.imgSecondAction = imgSecondAction;
    this.imgThirdAction = imgThirdAction;
    this.layoutFirstAction = layoutFirstAction;
    this.layoutFiveAction = layoutFiveAction;
    this.layoutFourAction = layoutFourAction;
    this.layoutSecondAction = layoutSecondAction;
    this.layoutThirdAction = layoutThirdAction;
    this.tvwFirstActionDes = tvwFirstActionDes;
    this.tvwFirstActionTitle = tvwFirstActionTitle;
    this.tvwFiveActionTitle = tvwFiveActionTitle;
    this.tvwFourActionTitle = tvwFourActionTitle;
    this.tvwSecondActionTitle = tvwSecondActionTitle;
    this.tvwThirdActionTitle = tvwThirdActionTitle;
    this.viewDividerFirstAction = viewDividerFirstAction;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent until
   * someone adds it to one.
   */
  @NonNull
  public static HolderAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static HolderAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so parent only supplies
    // layout params; inflating with attach true would return the parent rather than the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.holder_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout built from holder_advertise; it is cast only at the end, so a
   * root of another type throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static HolderAdvertiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so id always names the view that failed: if
    // img_first_action is found but img_five_action is not, the block is left with id equal to
    // R.id.img_five_action, and the message names that view.
    missingId: {
      id = R.id.img_first_action;
      SelectableRoundedImageView imgFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstAction == null) {
        break missingId;
      }

      id = R.id.img_five_action;
      AppCompatImageView imgFiveAction = ViewBindings.findChildViewById(rootView, id);
      if (imgFiveAction == null) {
        break missingId;
      }

      id = R.id.img_four_action;
      AppCompatImageView imgFourAction = ViewBindings.findChildViewById(rootView, id);
      if (imgFourAction == null) {
        break missingId;
      }

      id = R.id.img_second_action;
      AppCompatImageView imgSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondAction == null) {
        break missingId;
      }

      id = R.id.img_third_action;
      AppCompatImageView imgThirdAction = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdAction == null) {
        break missingId;
      }

      id = R.id.layout_first_action;
      RelativeLayout layoutFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstAction == null) {
        break missingId;
      }

      id = R.id.layout_five_action;
      RelativeLayout layoutFiveAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiveAction == null) {
        break missingId;
      }

      id = R.id.layout_four_action;
      RelativeLayout layoutFourAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourAction == null) {
        break missingId;
      }

      id = R.id.layout_second_action;
      RelativeLayout layoutSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondAction == null) {
        break missingId;
      }

      id = R.id.layout_third_action;
      RelativeLayout layoutThirdAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdAction == null) {
        break missingId;
      }

      id = R.id.tvw_first_action_des;
      AppCompatTextView tvwFirstActionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvwFirstActionDes == null) {
        break missingId;
      }

      id = R.id.tvw_first_action_title;
      AppCompatTextView tvwFirstActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwFirstActionTitle == null) {
        break missingId;
      }

      id = R.id.tvw_five_action_title;
      AppCompatTextView tvwFiveActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwFiveActionTitle == null) {
        break missingId;
      }

      id = R.id.tvw_four_action_title;
      AppCompatTextView tvwFourActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwFourActionTitle == null) {
        break missingId;
      }

      id = R.id.tvw_second_action_title;
      AppCompatTextView tvwSecondActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwSecondActionTitle == null) {
        break missingId;
      }

      id = R.id.tvw_third_action_title;
      AppCompatTextView tvwThirdActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwThirdActionTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_first_action;
      View viewDividerFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFirstAction == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of rootView to
      // LinearLayout happens here.
      return new HolderAdvertiseBinding((LinearLayout) rootView, imgFirstAction, imgFiveAction,
          imgFourAction, imgSecondAction, imgThirdAction, layoutFirstAction, layoutFiveAction,
          layoutFourAction, layoutSecondAction, layoutThirdAction, tvwFirstActionDes,
          tvwFirstActionTitle, tvwFiveActionTitle, tvwFourActionTitle, tvwSecondActionTitle,
          tvwThirdActionTitle, viewDividerFirstAction);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a layout that lacks any required id fails at bind
    // time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
