/*
 * Renders one test challenge as a row. Every constructor inflates the layout into this view and
 * binds its four child views. setChallengeItem then fills the texts, restyles the action button
 * from the challenge's status and availability, and installs a click handler that passes only
 * claimable challenges to the listener. An instance can be filled again, so any styling a branch
 * does not set keeps its earlier value.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.adapters.TestChallengeAdapter;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

public class ItemChallengeView extends LinearLayout {

    @BindView(R.id.lnTestingParent)
    LinearLayout lnTestingParent;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.btnTesting)
    TextView btnTesting;
    @BindView(R.id.tvReward)
    TextView tvReward;

    public ItemChallengeView(Context context) {
        super(context);
        init(context);
    }

    public ItemChallengeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Binding must follow inflation so the fields point at the inflated children, and every setter
     * relies on those fields.
     */
    private void init(Context context){
        View view = inflate(context, R.layout.layout_item_challenge, this);
        ButterKnife.bind(view, this);
    }

    /**
     * Status is compared with the names of TestChallengeResponse.Type constants, so it must match
     * a constant name exactly, and a null status throws at the first comparison. Any status other
     * than NOT_FINISH, READY or CLAIMABLE falls into the finished branch.
     */
    public void setChallengeItem(TestChallengeResponse challenge, TestChallengeAdapter.TestChallengeListener listener){
        tvReward.setText(challenge.getDescription());
        tvDescription.setText(challenge.getName());
        String status = challenge.getStatus();
        if(status.equals(TestChallengeResponse.Type.NOT_FINISH.name())){
            // INVISIBLE rather than GONE keeps the button's space, so the row does not shift while
            // the parent layout is drawn at half opacity.
            btnTesting.setVisibility(INVISIBLE);
            (lnTestingParent).setAlpha(0.5F);
        } else{
            (lnTestingParent).setAlpha(1F);
            if(TestChallengeResponse.Type.READY.name().equals(status) && challenge.isAvailable()){
                btnTesting.setVisibility(VISIBLE);
                btnTesting.setText(Html.fromHtml(getContext().getString(R.string.label_ready)));
                btnTesting.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C7870A));
                // Clearing the background removes a claim background left on this same view by an
                // earlier CLAIMABLE call.
                btnTesting.setBackgroundResource(0);
                btnTesting.setPaintFlags(btnTesting.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                tvDescription.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else if(TestChallengeResponse.Type.READY.name().equals(status) && !challenge.isAvailable()) {
                btnTesting.setVisibility(VISIBLE);
                btnTesting.setText(Html.fromHtml(getContext().getString(R.string.label_ready)));
                btnTesting.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9D9D9D));
                btnTesting.setBackgroundResource(0);
                tvDescription.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9D9D9D));
            } else if(TestChallengeResponse.Type.CLAIMABLE.name().equals(status)){
                btnTesting.setVisibility(VISIBLE);
                btnTesting.setText(getContext().getString(R.string.claim));
                btnTesting.setTextColor(Color.WHITE);
                btnTesting.setBackgroundResource(com.jalrolix.mocha.app.R.drawable.ic_asset_claim);
            } else {
                btnTesting.setVisibility(VISIBLE);
                btnTesting.setText(getContext().getString(R.string.label_finished));
                btnTesting.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9D9D9D));
                btnTesting.setBackgroundResource(0);
                tvDescription.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9D9D9D));
            }

        }
        // The handler replaces any earlier one and uses the status captured at this call. Clicks
        // on non-claimable rows, and clicks with a null listener, do nothing.
        btnTesting.setOnClickListener(v -> {
            if(listener != null){
                if(TestChallengeResponse.Type.CLAIMABLE.name().equals(status)){
                    listener.onClaim(challenge);
                }
            }
        });

    }

}
