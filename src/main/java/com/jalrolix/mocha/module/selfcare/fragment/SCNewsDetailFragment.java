/*
 * Shows the detail of one news banner. It reads an SCBanner from the fragment arguments under
 * "DATA", asks the selfcare REST service for that banner's detail by id, and fills the cover
 * image, title and HTML body when the reply arrives. onCreateView binds the views before loadData
 * runs, because the callbacks write into those fields. A loading widget switches between progress,
 * content, error and login states. Tapping its error state reruns loadData, and its other button
 * opens SCAccountActivity. Pending banner-endpoint requests are cancelled when the view is
 * destroyed.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCNewsDetail;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public class SCNewsDetailFragment extends BaseFragment {
    private ImageView imvCover;
    private TextView tvName;
    private TextView tvDescription;
    private ImageView btnBack;
    private LoadingViewSC loadingView;
    private SCBanner data;

    /**
     * The bundle must hold a serializable SCBanner under "DATA", or loadData sends no request.
     */
    public static SCNewsDetailFragment newInstance(Bundle arg){
        SCNewsDetailFragment  fragment = new SCNewsDetailFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView must come first, since loadData and its callbacks use the view fields it
        // assigns.
        initView(view);
        loadData();
        return view;
    }

    private void loadData() {
        loadingView.loadBegin();
        // Read again on every call, so a retry from the error state requests the same banner.
        data = (SCBanner) getArguments().getSerializable("DATA");
        // Without a banner there is no id to request, so the method returns before any network
        // call.
        if (data == null){
            return;
        }
        WSSCRestful ws = new WSSCRestful(mActivity);
        ws.getNewsDetail(data.getId(), new ListenerRest<RestSCNewsDetail>() {
            @Override
            public void onResponse(RestSCNewsDetail response) {
                super.onResponse(response);
                if (response != null) {
                    // Only status 0 with a non-null payload counts as success. Other statuses go
                    // to the login branch or the generic error branch.
                    if (response.getStatus() == 0 && response.getData() != null) {
                        loadingView.loadFinish();
                        SCImageLoader.setImage(mActivity, imvCover, response.getData().getImgDesUrl());
                        // The title comes from the banner passed in, not from the detail reply.
                        tvName.setText(data.getName());
                        // Null or empty content leaves the description text unchanged instead of
                        // rendering empty HTML.
                        if (!TextUtils.isEmpty(response.getData().getContent())) {
                            tvDescription.setText(Html.fromHtml(response.getData().getContent()));
                        }
                    } else if (response.getStatus() == 401 || response.getStatus() == 403) {
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                    } else {
                        loadingView.loadError();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The login prompt appears only when there is a real HTTP response with status 401
                // or 403. A null error or a missing network response shows the generic error.
                if (error != null && error.networkResponse != null && (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403)){
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                }else {
                    loadingView.loadError();
                }
            }
        });
    }

    private void initView(View view) {
        imvCover = view.findViewById(R.id.imvCover);
        tvName = view.findViewById(R.id.tvName);
        tvDescription = view.findViewById(R.id.tvDescription);
        loadingView = (LoadingViewSC)view.findViewById(R.id.loading_view);
        btnBack = view.findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });


        loadingView.setLoadingErrorListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // This button opens the account activity, the step the login state leads to.
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SCAccountActivity.class);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        String host = "https://apis.selfcare.example/csm/v1.0/api/banner";
        // Asks the app to cancel pending requests registered under the banner endpoint, before the
        // views that callbacks would write into are released.
        App.getInstance().cancelPendingRequests(host);
        super.onDestroyView();
    }

    @Override
    public int getResIdView() {
        // Layout id the base class uses for this fragment's view.
        return R.layout.fragment_sc_news_detail;
    }

    @Override
    public String getName() {
        return "SCNewsDetailFragment";
    }
}
