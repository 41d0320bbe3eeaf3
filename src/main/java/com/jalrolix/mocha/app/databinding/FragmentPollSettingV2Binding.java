/*
 * Binds the fragment_poll_setting_v2 layout, whose root is a LinearLayout, to thirteen final
 * fields: three LinearLayout containers, five ToggleButtons and five AppCompatTextViews. Both
 * inflate overloads inflate the layout and delegate to bind, which resolves the children in that
 * group order and either constructs the binding or throws, naming the first id not found. getRoot
 * is typed LinearLayout to match the root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentPollSettingV2Binding implements ViewBinding {
    /**
     * Declared LinearLayout; bind casts the supplied root to it, so the layout root must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAllowMoreOptions;

    @NonNull
    public final LinearLayout llAllowsMultipleOptions;

    @NonNull
    public final LinearLayout llPinSurvey;

    /**
     * Toggle state is neither read nor set in this class; only the reference is held.
     */
    @NonNull
    public final ToggleButton tbAllowMoreOptions;

    @NonNull
    public final ToggleButton tbAllowsMultipleOptions;

    @NonNull
    public final ToggleButton tbBallot;

    @NonNull
    public final ToggleButton tbPinSurvey;

    @NonNull
    public final ToggleButton tbSurveyTimeLimits;

    @NonNull
    public final AppCompatTextView tvInfoAllowMoreOptions;

    @NonNull
    public final AppCompatTextView tvInfoAllowsMultipleOptions;

    @NonNull
    public final AppCompatTextView tvInfoBallot;

    @NonNull
    public final AppCompatTextView tvInfoPinSurvey;

    @NonNull
    public final AppCompatTextView tvInfoSurveyTimeLimits;

    /**
     * Takes the root plus thirteen children in the same order bind resolves them; only bind calls
     * it.
     */
    private FragmentPollSettingV2Binding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llAllowMoreOptions,
            @NonNull LinearLayout llAllowsMultipleOptions,
            @NonNull LinearLayout llPinSurvey,
            @NonNull ToggleButton tbAllowMoreOptions,
            @NonNull ToggleButton tbAllowsMultipleOptions,
            @NonNull ToggleButton tbBallot,
            @NonNull ToggleButton tbPinSurvey,
            @NonNull ToggleButton tbSurveyTimeLimits,
            @NonNull AppCompatTextView tvInfoAllowMoreOptions,
            @NonNull AppCompatTextView tvInfoAllowsMultipleOptions,
            @NonNull AppCompatTextView tvInfoBallot,
            @NonNull AppCompatTextView tvInfoPinSurvey,
            @NonNull AppCompatTextView tvInfoSurveyTimeLimits) {
        this.rootView = rootView;
        this.llAllowMoreOptions = llAllowMoreOptions;
        this.llAllowsMultipleOptions = llAllowsMultipleOptions;
        this.llPinSurvey = llPinSurvey;
        this.tbAllowMoreOptions = tbAllowMoreOptions;
        this.tbAllowsMultipleOptions = tbAllowsMultipleOptions;
        this.tbBallot = tbBallot;
        this.tbPinSurvey = tbPinSurvey;
        this.tbSurveyTimeLimits = tbSurveyTimeLimits;
        this.tvInfoAllowMoreOptions = tvInfoAllowMoreOptions;
        this.tvInfoAllowsMultipleOptions = tvInfoAllowsMultipleOptions;
        this.tvInfoBallot = tvInfoBallot;
        this.tvInfoPinSurvey = tvInfoPinSurvey;
        this.tvInfoSurveyTimeLimits = tvInfoSurveyTimeLimits;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPollSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, no attachment: the root keeps no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPollSettingV2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which bind needs; addView below
        // attaches it on request, and a null parent with attachToParent true throws at that call.
        View root = inflater.inflate(R.layout.fragment_poll_setting_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPollSettingV2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id, reported below.
        int id;
        // Labeled block used as an early exit: every failed lookup breaks to the error path with
        // id set to that view's id, while full success returns from inside the block.
        missingId: {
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

            id = R.id.ll_pin_survey;
            LinearLayout llPinSurvey = ViewBindings.findChildViewById(rootView, id);
            if (llPinSurvey == null) {
                break missingId;
            }

            id = R.id.tb_allow_more_options;
            // A view with this id that is not a ToggleButton throws ClassCastException on this
            // assignment rather than being treated as missing.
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

            id = R.id.tb_pin_survey;
            ToggleButton tbPinSurvey = ViewBindings.findChildViewById(rootView, id);
            if (tbPinSurvey == null) {
                break missingId;
            }

            id = R.id.tb_survey_time_limits;
            ToggleButton tbSurveyTimeLimits = ViewBindings.findChildViewById(rootView, id);
            if (tbSurveyTimeLimits == null) {
                break missingId;
            }

            // The five info text views are checked only after all the toggles, so with both a
            // toggle and an info view missing, the toggle is the one reported.
            id = R.id.tv_info_allow_more_options;
            AppCompatTextView tvInfoAllowMoreOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoAllowMoreOptions == null) {
                break missingId;
            }

            id = R.id.tv_info_allows_multiple_options;
            AppCompatTextView tvInfoAllowsMultipleOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoAllowsMultipleOptions == null) {
                break missingId;
            }

            id = R.id.tv_info_ballot;
            AppCompatTextView tvInfoBallot = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoBallot == null) {
                break missingId;
            }

            id = R.id.tv_info_pin_survey;
            AppCompatTextView tvInfoPinSurvey = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoPinSurvey == null) {
                break missingId;
            }

            id = R.id.tv_info_survey_time_limits;
            // Thirteenth and last lookup; reaching the return below means no id is missing.
            AppCompatTextView tvInfoSurveyTimeLimits = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoSurveyTimeLimits == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a missing child is
            // reported before a wrong root type would surface.
            return new FragmentPollSettingV2Binding((LinearLayout) rootView, llAllowMoreOptions,
                    llAllowsMultipleOptions, llPinSurvey, tbAllowMoreOptions, tbAllowsMultipleOptions,
                    tbBallot, tbPinSurvey, tbSurveyTimeLimits, tvInfoAllowMoreOptions,
                    tvInfoAllowsMultipleOptions, tvInfoBallot, tvInfoPinSurvey, tvInfoSurveyTimeLimits);
        }
        // Example: if ll_pin_survey is absent, the two container lookups before it succeed, id is
        // R.id.ll_pin_survey, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced; the
        // message carries the id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
