/*
 * Shows challenge tests in rows of a list, and finds the first eligible one. Each row hands its
 * item and the current listener to an ItemChallengeView, which reports claims through
 * TestChallengeListener.onClaim.
 */
package com.jalrolix.mocha.module.utilities.adapters;

import android.view.View;

import androidx.annotation.Nullable;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.base.BaseAdapterAutoHolder;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;
import com.jalrolix.mocha.module.utilities.widget.ItemChallengeView;

public class TestChallengeAdapter extends BaseAdapterAutoHolder<TestChallengeResponse>{
    private TestChallengeListener mListener;
    public void setOnTestChallengeListener(TestChallengeListener listener) {
        // Only rows bound after this call get the new listener, because onBindView passes along
        // whatever value mListener holds at bind time.
        mListener = listener;
    }

    /*
    * get the first test that is eligible
    * */
    @Nullable
    public TestChallengeResponse getFirstItemTest() {
        if(getListData().size() == 0)
            return null;

        // The list is walked in adapter order, so an earlier eligible item wins over a later one.
        // The method returns null when the list is empty or no item is eligible.
        for(TestChallengeResponse test: getListData()) {
            if(test.isEligibleTest()) {
                return test;}
        }

        return null;
    }

    @Override
    public void onBindView(View view, TestChallengeResponse data, int position) {
        ItemChallengeView itemChallengeView = view.findViewById(R.id.itemChallengeView);
        // mListener is still null here if no listener was ever set.
        itemChallengeView.setChallengeItem(data, mListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_testing_challenge;
    }

    public interface TestChallengeListener{
        void onClaim(TestChallengeResponse item);
    }
}
