/*
 * Shows the shake game's rules. onCreateView inflates the layout, binds the views, sets fonts and
 * loads two background images with Glide. It then asks ShakeGameApi for the rule HTML, shows a
 * loading dialog until the reply arrives, and renders the HTML into a WebView. onAttach must run
 * first because it fills activity and app, which every later step uses. onDestroyView cancels the
 * rule request and releases the bindings, and the three clickable views either go back or hand off
 * to the host activity.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApi;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApiLister;

public class ShakeRuleFragment extends Fragment {
    Unbinder unbinder;
    private BaseSlidingFragmentActivity activity;
    private ApplicationController app;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.wvRule)
    WebView wvRule;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvBack)
    TextView tvBack;

    public static ShakeRuleFragment newInstance() {
        ShakeRuleFragment fragment = new ShakeRuleFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseSlidingFragmentActivity or this cast throws. The logo click also
        // needs the host to be a ShakeGameActivity.
        activity = (BaseSlidingFragmentActivity) getActivity();
        app = (ApplicationController) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shake_rule, container, false);
        unbinder = ButterKnife.bind(this, view);
        FontLoader.getInstant(app).setTypeface(activity, new TextView[]{tvRule}, FontLoader.Font.LATO_BOLD);
        FontLoader.getInstant(app).setTypeface(activity, new TextView[]{tvBack}, FontLoader.Font.LATO_LIGHT);
        Glide.with(this)
                .load(R.drawable.bg_sg_point_bottle)
                .into(ivBg);
        Glide.with(this)
                .load(R.drawable.ic_sg_bg_ranking)
                .into(ivBackground);

        // A background color of 0 is fully transparent, so the images behind the WebView show
        // through around the rule text.
        wvRule.setBackgroundColor(0);
        // A text zoom of 70 draws the rule HTML at 70 percent of its normal size.
        wvRule.getSettings().setTextZoom(70);
        // The dialog is hidden in both callbacks below, on failure and on success, so every reply
        // closes it.
        activity.showLoadingDialog("", R.string.loading);
        ShakeGameApi.getInstance(app).getRule(new ShakeGameApiLister() {
            @Override
            public void onFail(int errorCode, String des) {
                activity.hideLoadingDialog();
                activity.showToast(R.string.e601_error_but_undefined);
            }

            @Override
            public void onGetRuleDone(String content) {
                super.onGetRuleDone(content);
                activity.hideLoadingDialog();
                // The HTML taken from the result's rule field is shown as it is, with no base URL.
                wvRule.loadData(content, "text/html", "UTF-8");
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request tagged TAG_GET_RULE, which is the tag getRule sets, before
        // unbinding. This order matters because onGetRuleDone writes to wvRule, and unbind sets
        // wvRule to null.
        Http.cancel(ShakeGameApi.TAG_GET_RULE);
        unbinder.unbind();
    }

    @OnClick({R.id.ivLogo, R.id.ivBack, R.id.tvBack})
    public void onViewClicked(View view) {
        // The back image and the back text both go back through the activity, and only the logo
        // does something else.
        switch (view.getId()) {
            case R.id.ivLogo:
                ((ShakeGameActivity)activity).onOpenWebMyID();
                break;
            case R.id.ivBack:
                activity.onBackPressed();
                break;
            case R.id.tvBack:
                activity.onBackPressed();
                break;
        }
    }
}
