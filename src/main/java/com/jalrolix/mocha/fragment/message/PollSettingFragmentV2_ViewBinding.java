/*
 * Binds thirteen views of a poll settings layout to fields of a PollSettingFragmentV2 and later
 * clears them. The constructor finds each view by resource id inside the given root view and
 * stores it on the target fragment. unbind releases the target and sets those same fields back to
 * null. The binding must be created after the layout has been inflated and unbound only once,
 * because a second unbind throws.
 */
package com.jalrolix.mocha.fragment.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class PollSettingFragmentV2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private PollSettingFragmentV2 target;

  /**
   * Each lookup throws, naming the field, if the id is missing from source or the view is not of
   * the requested class. A layout lacking any of these views therefore fails here rather than
   * later.
   */
  public PollSettingFragmentV2_ViewBinding(PollSettingFragmentV2 target, View source) {
    this.target = target;

    target.llAllowsMultipleOptions = Utils.findRequiredViewAsType(source, R.id.ll_allows_multiple_options, "field 'llAllowsMultipleOptions'", LinearLayout.class);
    target.tbAllowsMultipleOptions = Utils.findRequiredViewAsType(source, R.id.tb_allows_multiple_options, "field 'tbAllowsMultipleOptions'", ToggleButton.class);
    target.tbBallot = Utils.findRequiredViewAsType(source, R.id.tb_ballot, "field 'tbBallot'", ToggleButton.class);
    target.llAllowMoreOptions = Utils.findRequiredViewAsType(source, R.id.ll_allow_more_options, "field 'llAllowMoreOptions'", LinearLayout.class);
    target.tbAllowMoreOptions = Utils.findRequiredViewAsType(source, R.id.tb_allow_more_options, "field 'tbAllowMoreOptions'", ToggleButton.class);
    target.tvInfoAllowMoreOptions = Utils.findRequiredViewAsType(source, R.id.tv_info_allow_more_options, "field 'tvInfoAllowMoreOptions'", TextView.class);
    target.tbSurveyTimeLimits = Utils.findRequiredViewAsType(source, R.id.tb_survey_time_limits, "field 'tbSurveyTimeLimits'", ToggleButton.class);
    target.tvInfoAllowsMultipleOptions = Utils.findRequiredViewAsType(source, R.id.tv_info_allows_multiple_options, "field 'tvInfoAllowsMultipleOptions'", TextView.class);
    target.tvInfoBallot = Utils.findRequiredViewAsType(source, R.id.tv_info_ballot, "field 'tvInfoBallot'", TextView.class);
    target.tvInfoSurveyTimeLimits = Utils.findRequiredViewAsType(source, R.id.tv_info_survey_time_limits, "field 'tvInfoSurveyTimeLimits'", TextView.class);
    target.tbPinSurvey = Utils.findRequiredViewAsType(source, R.id.tb_pin_survey, "field 'tbPinSurvey'", ToggleButton.class);
    target.llPinSurvey = Utils.findRequiredViewAsType(source, R.id.ll_pin_survey, "field 'llPinSurvey'", LinearLayout.class);
    target.tvInfoPinSurvey = Utils.findRequiredViewAsType(source, R.id.tv_info_pin_survey, "field 'tvInfoPinSurvey'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so that it can be cleared before the views are released.
    PollSettingFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAllowsMultipleOptions = null;
    target.tbAllowsMultipleOptions = null;
    target.tbBallot = null;
    target.llAllowMoreOptions = null;
    target.tbAllowMoreOptions = null;
    target.tvInfoAllowMoreOptions = null;
    target.tbSurveyTimeLimits = null;
    target.tvInfoAllowsMultipleOptions = null;
    target.tvInfoBallot = null;
    target.tvInfoSurveyTimeLimits = null;
    target.tbPinSurvey = null;
    target.llPinSurvey = null;
    target.tvInfoPinSurvey = null;
  }
}
