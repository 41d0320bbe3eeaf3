/*
 * Shows the summary screen at the end of the eKYC flow. onCreate reads the name, paper number and
 * success flag from the fragment arguments. setupView looks up the views and calls bindData, which
 * chooses the success or in-review styling. bindData also pulls the phone number, the paper type
 * and the two card images from the host MainEKYCActivity, so this fragment works only inside that
 * activity. The back button ends the whole activity.
 */
package com.jalrolix.mocha.module.eKYC.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.eKYC.MainEKYCActivity;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;

public class OverviewEKYCFragment extends BaseFragment implements View.OnClickListener {
    private boolean isUpdateSuccess;
    private String name, paperNumber;

    private AppCompatTextView tvRequestState, tvNumber, tvName, tvPaperNumber, tvPaperType;
    private View btnBackToHome, viewSendResult, viewContent;
    private ImageView imgFront, imgBack;

    /**
     * The values go into the arguments Bundle so they outlive fragment recreation; onCreate reads
     * them back under the same three keys, so the keys must match in both places.
     */
    public static OverviewEKYCFragment newInstance(String name, String paperNumber, boolean isUpdateSuccess) {

        Bundle args = new Bundle();
        args.putBoolean("is_update_success", isUpdateSuccess);
        args.putString("name", name);
        args.putString("paper_number", paperNumber);
        OverviewEKYCFragment fragment = new OverviewEKYCFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_review_request;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults: isUpdateSuccess is false, which
        // selects the in-review branch, and name and paperNumber stay null, so their text views
        // are left empty.
        if (getArguments() != null) {
            isUpdateSuccess = getArguments().getBoolean("is_update_success");
            name = getArguments().getString("name");
            paperNumber = getArguments().getString("paper_number");
        }
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        tvRequestState = view.findViewById(R.id.tvRequestReviewTitle);
        tvNumber = view.findViewById(R.id.tvNumber);
        tvName = view.findViewById(R.id.tvName);
        tvPaperType = view.findViewById(R.id.tvPaperType);
        tvPaperNumber = view.findViewById(R.id.tvPaperNumber);
        btnBackToHome = view.findViewById(R.id.btnBackToHome);
        viewSendResult = view.findViewById(R.id.tvSendResult);
        viewContent = view.findViewById(R.id.viewContent);
        imgFront = view.findViewById(R.id.imgFront);
        imgBack = view.findViewById(R.id.imgBack);
        btnBackToHome.setOnClickListener(this);
        bindData();
    }

    /**
     * The success branch hides the send-result view and swaps the content background. The
     * in-review branch instead puts a dot icon left of the title. Both branches then fill the same
     * shared fields from the arguments and the host.
     */
    private void bindData() {
        if (isUpdateSuccess) {
            viewSendResult.setVisibility(View.GONE);
            viewContent.setBackgroundResource(R.drawable.bg_view_content_update_success);
            tvRequestState.setText(R.string.update_successful);
            tvRequestState.setTextColor(Color.parseColor("#00AF31"));
        } else {
            tvRequestState.setTextColor(Color.parseColor("#FAAD53"));
            tvRequestState.setText(R.string.your_request_is_in_review);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_dot_in_review);
            tvRequestState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        tvName.setText(name);
        tvPaperNumber.setText(paperNumber);
        // This cast and the casts below need the host to be a MainEKYCActivity; any other host
        // throws ClassCastException here.
        MainEKYCActivity mActivity = (MainEKYCActivity) this.mActivity;
        tvNumber.setText(mActivity.getPhoneNumber());
        // Type 0 is shown as NRC, and any other value is shown as passport.
        if (mActivity.getCurrentTypePaper() == 0) {
            tvPaperType.setText(R.string.nrc);
        } else tvPaperType.setText(R.string.passport);
        // The ObjectKey built from the capture timestamp becomes part of Glide's cache key. A new
        // image written to the same path with a new timestamp is therefore reloaded instead of
        // served from cache.
        Glide.with(this).load(((MainEKYCActivity) getActivity()).getFrontPath())
                .signature(new ObjectKey(((MainEKYCActivity) getActivity()).getTimeStampFront()))
                .into(imgFront);
        Glide.with(this).load(((MainEKYCActivity) getActivity()).getBackPath())
                .signature(new ObjectKey(((MainEKYCActivity) getActivity()).getTimeStampBack()))
                .into(imgBack);
    }

    @Override
    public void onClick(View v) {
        // Only btnBackToHome is given this listener in setupView, so it is the only case handled.
        switch (v.getId()) {
            case R.id.btnBackToHome:
                mActivity.finish();
                break;
        }
    }
}
