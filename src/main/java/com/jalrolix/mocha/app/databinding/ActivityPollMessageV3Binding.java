/*
 * Binds the activity_poll_message_v3 layout and exposes seventeen descendants of its
 * RelativeLayout root as public final fields. Those descendants are an edit text, a back image,
 * two RelativeLayout and two LinearLayout containers, a RecyclerView, four toggle buttons, six
 * text views and a RoundTextView. inflate produces the view tree and passes it to bind, which
 * finds each view by id, stops at the first one missing and throws. A binding therefore exists
 * only when every lookup succeeded. The field order, the constructor's parameter order and the
 * lookup order in bind all match.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ActivityPollMessageV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtInputQuestion;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * layoutBottomAction and layoutCreateSurvey share a type. If their ids were exchanged in bind,
   * the code would still compile and bind the wrong containers silently.
   */
  @NonNull
  public final RelativeLayout layoutBottomAction;

  @NonNull
  public final RelativeLayout layoutCreateSurvey;

  @NonNull
  public final LinearLayout llAllowMoreOptions;

  @NonNull
  public final LinearLayout llAllowsMultipleOptions;

  @NonNull
  public final RecyclerView rcvOption;

  /**
   * The four toggle buttons share a type, so the same silent swap is possible among them and among
   * the six AppCompatTextView fields.
   */
  @NonNull
  public final ToggleButton tbAllowMoreOptions;

  @NonNull
  public final ToggleButton tbAllowsMultipleOptions;

  @NonNull
  public final ToggleButton tbBallot;

  @NonNull
  public final ToggleButton tbSurveyTimeLimits;

  @NonNull
  public final AppCompatTextView tvAddOption;

  /**
   * The only view typed with a class from the project's own ui.roundview package. The layout must
   * declare that class at tv_create, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvInfoBallot;

  @NonNull
  public final AppCompatTextView tvInfoSurveyTimeLimits;

  @NonNull
  public final AppCompatTextView tvTitleOption;

  @NonNull
  public final AppCompatTextView tvTitleQuestion;

  /**
   * The parameters are positional and follow the declaration order of the fields. The call at the
   * end of bind must keep that order whenever a view is added or removed. Neighbouring parameters
   * of the same type, such as the ToggleButtons, would still compile if transposed.
   */
  private ActivityPollMessageV3Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtInputQuestion, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout layoutBottomAction, @NonNull RelativeLayout layoutCreateSurvey,
      @NonNull LinearLayout llAllowMoreOptions, @NonNull LinearLayout llAllowsMultipleOptions,
      @NonNull RecyclerView rcvOption, @NonNull ToggleButton tbAllowMoreOptions,
      @NonNull ToggleButton tbAllowsMultipleOptions, @NonNull ToggleButton tbBallot,
      @NonNull ToggleButton tbSurveyTimeLimits, @NonNull AppCompatTextView tvAddOption,
      @NonNull RoundTextView tvCreate, @NonNull AppCompatTextView tvInfoBallot,
      @NonNull AppCompatTextView tvInfoSurveyTimeLimits, @NonNull AppCompatTextView tvTitleOption,
      @NonNull AppCompatTextView tvTitleQuestion) {
    this.rootView = rootView;
    this.edtInputQuestion = edtInputQuestion;
    this.ivBack = ivBack;
    this.layoutBottomAction = layoutBottomAction;
    this.layoutCreateSurvey = layoutCreateSurvey;
    this.llAllowMoreOptions = llAllowMoreOptions;
    this.llAllowsMultipleOptions = llAllowsMultipleOptions;
    this.rcvOption = rcvOption;
    this.tbAllowMoreOptions = tbAllowMoreOptions;
    this.tbAllowsMultipleOptions = tbAllowsMultipleOptions;
    this.tbBallot = tbBallot;
    this.tbSurveyTimeLimits = tbSurveyTimeLimits;
    this.tvAddOption = tvAddOption;
    this.tvCreate = tvCreate;
    this.tvInfoBallot = tvInfoBallot;
    this.tvInfoSurveyTimeLimits = tvInfoSurveyTimeLimits;
    this.tvTitleOption = tvTitleOption;
    this.tvTitleQuestion = tvTitleQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollMessageV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation gets no container layout params, and the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollMessageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; parent only shapes layout params. The explicit
    // addView below then adds the root exactly once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poll_message_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollMessageV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so the break always carries the id whose lookup just
    // returned null. With several views absent, the one reported is the earliest in this order,
    // which runs from edt_input_question to tv_title_question.
    missingId: {
      id = R.id.edt_input_question;
      // findChildViewById returns null when no descendant has the id. A descendant with the id but
      // a different class throws ClassCastException on this assignment instead.
      AppCompatEditText edtInputQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtInputQuestion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom_action;
      RelativeLayout layoutBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAction == null) {
        break missingId;
      }

      id = R.id.layout_create_survey;
      RelativeLayout layoutCreateSurvey = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateSurvey == null) {
        break missingId;
      }

      id = R.id.ll_allow_more_options;
      LinearLayout llAllowMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (llAllowMoreOptions == null) {
        break missingId;
      }

      id = R.id.ll_allows_multiple_options;
      LinearLayout llAllowsMultipleOptions = ViewBindings.findChildViewById(rootView, id);
      if (llAllowsMultipleOptions == null) {
        break missingId;
      }

      id = R.id.rcv_option;
      // A missing or mistyped option list stops the binding here, before any toggle button is
      // checked.
      RecyclerView rcvOption = ViewBindings.findChildViewById(rootView, id);
      if (rcvOption == null) {
        break missingId;
      }

      id = R.id.tb_allow_more_options;
      ToggleButton tbAllowMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (tbAllowMoreOptions == null) {
        break missingId;
      }

      id = R.id.tb_allows_multiple_options;
      ToggleButton tbAllowsMultipleOptions = ViewBindings.findChildViewById(rootView, id);
      if (tbAllowsMultipleOptions == null) {
        break missingId;
      }

      id = R.id.tb_ballot;
      ToggleButton tbBallot = ViewBindings.findChildViewById(rootView, id);
      if (tbBallot == null) {
        break missingId;
      }

      id = R.id.tb_survey_time_limits;
      ToggleButton tbSurveyTimeLimits = ViewBindings.findChildViewById(rootView, id);
      if (tbSurveyTimeLimits == null) {
        break missingId;
      }

      id = R.id.tv_add_option;
      AppCompatTextView tvAddOption = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOption == null) {
        break missingId;
      }

      id = R.id.tv_create;
      RoundTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_info_ballot;
      AppCompatTextView tvInfoBallot = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBallot == null) {
        break missingId;
      }

      id = R.id.tv_info_survey_time_limits;
      AppCompatTextView tvInfoSurveyTimeLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSurveyTimeLimits == null) {
        break missingId;
      }

      id = R.id.tv_title_option;
      AppCompatTextView tvTitleOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOption == null) {
        break missingId;
      }

      id = R.id.tv_title_question;
      AppCompatTextView tvTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuestion == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views. The root cast throws
      // ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivityPollMessageV3Binding((RelativeLayout) rootView, edtInputQuestion, ivBack,
          layoutBottomAction, layoutCreateSurvey, llAllowMoreOptions, llAllowsMultipleOptions,
          rcvOption, tbAllowMoreOptions, tbAllowsMultipleOptions, tbBallot, tbSurveyTimeLimits,
          tvAddOption, tvCreate, tvInfoBallot, tvInfoSurveyTimeLimits, tvTitleOption,
          tvTitleQuestion);
    }
    // getResourceName converts the numeric id into its resource name, so the failure message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lost any of these ids fails when it is bound
    // rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
