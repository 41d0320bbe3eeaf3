/*
 * Shows a card of test challenges that toggles between a full list and a summary row for the first
 * challenge. init creates the list adapter and forwards its claims to the listener registered
 * here. setData fills both views and, on its first call only, switches to the list after a post.
 * Type records which change the next tap on the expand icon makes.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.adapters.TestChallengeAdapter;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import java.util.List;

public class TestChallengeView extends LinearLayout {

    @BindView(R.id.rvTestingChallenge)
    RecyclerView rvTestingChallenge;
    @BindView(R.id.cardChallengeParent)
    CardView cardChallengeParent;
    @BindView(R.id.imExpand)
    ImageView imExpand;
    @BindView(R.id.itemChallengeView)
    ItemChallengeView itemChallengeView;
    private TestChallengeAdapter mAdapter;
    private TestChallengeAdapter.TestChallengeListener mListener;
    private Type type = Type.EXPAND;
    private boolean firstCollapse = true;

    public TestChallengeView(Context context) {
        super(context);
        init(context);
    }

    public TestChallengeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TestChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnTestChallengeListener(TestChallengeAdapter.TestChallengeListener listener) {
        this.mListener = listener;
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.layout_test_challenge, this);
        ButterKnife.bind(view, this);
        mAdapter = new TestChallengeAdapter();
        // The listener is read at claim time, so it may be registered after init.
        mAdapter.setOnTestChallengeListener(response -> {
            if (mListener != null) {
                mListener.onClaim(response);
            }
        });
        rvTestingChallenge.setAdapter(mAdapter);
    }

    @OnClick(R.id.imExpand)
    public void onChangeType(){
        onCollapseOrExpand(type == Type.COLLAPSE);
    }

    public void setData(List<TestChallengeResponse> testChallenges) {
        cardChallengeParent.setVisibility(VISIBLE);
        mAdapter.setData(testChallenges);
        if(testChallenges.size() > 0){
            // The summary row receives the listener set at this moment, so
            // setOnTestChallengeListener must come before setData for the row's claim button to
            // work. An empty list leaves the row unchanged.
            itemChallengeView.setChallengeItem(testChallenges.get(0), mListener);
        }
        // Posting defers the switch until the view's message queue runs it. firstCollapse limits
        // it to the first setData call, so later refreshes keep the mode the user chose.
        post(() -> {
            if(firstCollapse){
                onCollapseOrExpand(false);
                firstCollapse = false;
            }
        });
    }

    /**
     * True shows the summary row, hides the list and turns the icon 180 degrees. Trace: type
     * starts as EXPAND, the first setData passes false, the list shows and type becomes COLLAPSE.
     * A tap then passes true, the row shows and type returns to EXPAND.
     */
    private void onCollapseOrExpand(boolean isCollapse){
        itemChallengeView.setVisibility(isCollapse ? VISIBLE : GONE);
        rvTestingChallenge.setVisibility(isCollapse ? GONE : VISIBLE);
        imExpand.setRotation(isCollapse ? 180 : 0);
        type = type.change();
    }

    public TestChallengeResponse getFirstItemTest(){
        return mAdapter.getFirstItemTest();
    }

    public enum Type {
        COLLAPSE {
            @Override
            Type change() {
                return EXPAND;
            }
        }, EXPAND {
            @Override
            Type change() {
                return COLLAPSE;
            }
        };

        abstract Type change();
    }
}
