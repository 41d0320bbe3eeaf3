/*
 * On creation the saved filter is read from StrangerFilterHelper into mLocation, mSex and the age
 * seek bar. The user changes these only in memory, and Done writes them back in one updateFilter
 * call. Each sex button just sets mSex and redraws the three selection states. The location row
 * opens a picker whose result replaces mLocation. Cancelling the sheet leaves the stored filter as
 * it was.
 */
package com.jalrolix.mocha.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.BottomSheetFilterStrangerBinding;
import com.jalrolix.mocha.database.model.StrangerLocation;
import com.jalrolix.mocha.helper.StrangerFilterHelper;

/**
 * Bottom sheet of the stranger filter: location (picked in DialogSelectStrangerLocation), sex (all,
 * female, male) and age range. Done saves the filter in StrangerFilterHelper and calls the
 * listener with true.
 */
public class BottomFilterStranger extends BottomSheetDialog implements View.OnClickListener {
    private static final String TAG = BottomFilterStranger.class.getSimpleName();
    /**
     * These are the mSex values passed to updateFilter. drawSex treats any value other than the
     * female and male ones as all.
     */
    private static final int SEX_ALL = -1;
    private static final int SEX_FEMALE = 0;
    private static final int SEX_MALE = 1;

    private final BaseSlidingFragmentActivity mActivity;
    private final StrangerFilterHelper mFilterHelper;
    private final BottomSheetFilterStrangerBinding mBinding;
    private PositiveListener<Boolean> mListener;
    private StrangerLocation mLocation;
    private int mSex;

    public BottomFilterStranger(BaseSlidingFragmentActivity activity, boolean isCancelable) {
        super(activity);
        mActivity = activity;
        setCancelable(isCancelable);
        mFilterHelper = StrangerFilterHelper.getInstance((ApplicationController) activity.getApplication());
        mBinding = BottomSheetFilterStrangerBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBinding.getRoot());
        mLocation = mFilterHelper.getFilterLocation();
        mSex = mFilterHelper.getFilterSex();
        mBinding.filterStrangerAgeSeekbar.setRange(StrangerFilterHelper.AGE_MIN, StrangerFilterHelper.AGE_MAX);
        mBinding.filterStrangerAgeSeekbar.setSelectedValues(mFilterHelper.getRealFilterAgeMin(),
                mFilterHelper.getRealFilterAgeMax());
        mBinding.filterStrangerLocationLayout.setOnClickListener(this);
        mBinding.filterStrangerSexAll.setOnClickListener(this);
        mBinding.filterStrangerSexFemale.setOnClickListener(this);
        mBinding.filterStrangerSexMale.setOnClickListener(this);
        mBinding.filterStrangerDone.setOnClickListener(this);
        drawLocation();
        drawSex();
    }

    public BottomFilterStranger setListener(PositiveListener<Boolean> listener) {
        this.mListener = listener;
        return this;
    }

    private void drawLocation() {
        mBinding.filterStrangerLocationText.setText(mLocation == null ? "" : mLocation.getName());
    }

    private void drawSex() {
        // Exactly one button ends up selected. For example, an mSex of -1, or any stored value
        // other than 0 or 1, marks all.
        mBinding.filterStrangerSexAll.setSelected(mSex != SEX_FEMALE && mSex != SEX_MALE);
        mBinding.filterStrangerSexFemale.setSelected(mSex == SEX_FEMALE);
        mBinding.filterStrangerSexMale.setSelected(mSex == SEX_MALE);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.filterStrangerLocationLayout) {
            // The picker's result arrives through its negative listener, and only that callback
            // updates the location.
            new DialogSelectStrangerLocation(mActivity).setNegativeListener(new NegativeListener<StrangerLocation>() {
                @Override
                public void onNegative(StrangerLocation result) {
                    // A null result keeps the previous location and its text.
                    if (result != null) {
                        mLocation = result;
                        drawLocation();
                    }
                }
            }).show();
        } else if (v == mBinding.filterStrangerSexAll) {
            mSex = SEX_ALL;
            drawSex();
        } else if (v == mBinding.filterStrangerSexFemale) {
            mSex = SEX_FEMALE;
            drawSex();
        } else if (v == mBinding.filterStrangerSexMale) {
            mSex = SEX_MALE;
            drawSex();
        } else if (v == mBinding.filterStrangerDone) {
            // The filter is written only when a location is set. After that the sheet closes and
            // the listener gets true in either case, after dismiss.
            if (mLocation != null) {
                // The age bounds are read from the seek bar only now, so moving it changes nothing
                // saved until Done.
                mFilterHelper.updateFilter(mLocation, mSex,
                        mBinding.filterStrangerAgeSeekbar.getSelectedMinValue(),
                        mBinding.filterStrangerAgeSeekbar.getSelectedMaxValue());
            }
            dismiss();
            if (mListener != null) {
                mListener.onPositive(true);
            }
        }
    }
}
