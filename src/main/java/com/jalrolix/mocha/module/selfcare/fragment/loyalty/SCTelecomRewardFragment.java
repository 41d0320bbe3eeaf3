/*
 * Lists the loyalty telecom rewards of one resource type, such as "DATA", "SMS" or "VOICE", and
 * lets the user exchange points for one of them. loadData() fetches every reward through
 * WSSCRestful and keeps those whose telco resource type equals the fragment's type. It moves
 * LoadingViewSC through its loading, finished, empty, login-expired and error states, and sends
 * the policy text to the shared OnListenerPolicy. Tapping a reward logs a start event and asks for
 * confirmation. On OK it sends the phone number and the first cost's reward code through
 * SelfCareAccountApi, then shows the server's message as a toast. Swipe-to-refresh reloads the
 * list without the full-screen loading view.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCTelecomRewardAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomCostModel;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomRewardModel;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.request.TelecomRewardRequestV2;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTelecomRewardModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SCTelecomRewardFragment extends BaseFragment implements
        AbsInterface.OnTelecomRewardListener, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private SCTelecomRewardAdapter adapter;
    private LoadingViewSC loadingView;
    private LinearLayoutManager layoutManager;
    /**
     * Compared with each reward's telco resource type. While it is null, no reward passes the
     * filter.
     */
    private String type;
    /**
     * Static, so it is shared by every instance, and each newInstance call replaces it. All tabs
     * therefore report to the listener from the most recent call.
     */
    private static OnListenerPolicy listenerPolicy;
    private static final String ARG_REWARD_TYPE = "sc_telecom_reward_type";


    public static SCTelecomRewardFragment newInstance(Bundle bundle, String type, OnListenerPolicy listener) {
        SCTelecomRewardFragment fragment = new SCTelecomRewardFragment();
        // Copies the caller's bundle, so tabs built from one shared bundle each keep their own
        // type in their own arguments.
        Bundle args = bundle != null ? new Bundle(bundle) : new Bundle();
        // Also kept in the arguments, so it is restored after the system recreates the fragment.
        args.putString(ARG_REWARD_TYPE, type);
        fragment.setArguments(args);
        // Also set on the field for immediate use. onCreateView falls back to the argument when
        // the field is null after the system recreates the fragment.
        fragment.type = type;
        listenerPolicy = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (type == null && getArguments() != null) {
            type = getArguments().getString(ARG_REWARD_TYPE);
        }
        initView(rootView);
        loadData();
        return rootView;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_register_package;
    }

    @Override
    public String getName() {
        return "SCRegisterPackageFragment";
    }


    private void initView(View rootView) {
        layout_refresh = rootView.findViewById(R.id.refresh);
        if(layout_refresh != null){
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }

        loadingView = rootView.findViewById(R.id.loading_view);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        adapter = new SCTelecomRewardAdapter(mActivity, this);
        // A vertical layout manager is installed only while the list has no item decorations.
        if (recyclerView.getItemDecorationCount() <= 0) {
            layoutManager = new CustomLinearLayoutManager(mActivity,
                    LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.setAdapter(adapter);
        // Tapping the error view retries the load, while the retry button opens SCAccountActivity.
        loadingView.setLoadingErrorListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SCAccountActivity.class);
                mActivity.startActivity(intent);

            }
        });
    }

    private void loadData(){
        // During a swipe refresh the refresh spinner is already showing, so the full loading view
        // is skipped. onRefresh sets isRefresh before calling this method.
        if(!isRefresh){
            loadingView.loadBegin();
        }

        new WSSCRestful(mActivity)
                .getTelecomReward(new Response.Listener<RestSCTelecomRewardModel>() {
                    @Override
                    public void onResponse(RestSCTelecomRewardModel rest) {
                        // The refresh spinner is stopped first in both the success and error
                        // paths, whatever the outcome.
                        hideRefresh();
                        if(rest != null){
                            // Status 0 means success. getRewards() is used without a null check,
                            // so the data must carry a list, which may be empty.
                            if(rest.getStatus() == 0 && rest.getData() != null){
                                ArrayList<SCTelecomRewardModel> rewards = new ArrayList<>();
                                if(rest.getData().getRewards().size() > 0){
                                    for(int i =0; i < rest.getData().getRewards().size(); i++){
                                        SCTelecomRewardModel reward = rest.getData().getRewards().get(i);
                                        // Every tab receives the same full list and keeps its own
                                        // share. With type "SMS", only rewards whose
                                        // getTelcoResourceType() is "SMS" are kept.
                                        if(reward != null && type != null && type.equals(reward.getTelcoResourceType())){
                                            rewards.add(reward);
                                        }

                                    }
                                }
                                // The policy text is forwarded even when no reward matches, so the
                                // host's policy bar follows every successful response.
                                if (listenerPolicy != null) {
                                    listenerPolicy.loadData(rest.getData().getPolicy());
                                }
                                if(rewards.size() > 0){
                                    loadingView.loadFinish();
                                    adapter.setItemsList(rewards);
                                    adapter.setType(type);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    loadingView.loadEmpty();
                                }

                            }else if(rest.getStatus() == 401 || rest.getStatus() == 403){
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            }else{
                                loadingView.loadError();
                            }

                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideRefresh();
                        // An error with no network response, such as a timeout, gets the generic
                        // error state.
                        if (error != null && error.networkResponse != null) {
                            int httpStatus = error.networkResponse.statusCode;
                            switch (httpStatus) {
                                case 401:
                                case 403:
                                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                                    break;
                                default:
                                    loadingView.loadError();
                                    break;

                            }
                        } else {
                            loadingView.loadError();
                        }
                    }
                });
    }


    @Override
    public void onRefresh() {
        isRefresh = true;
        loadData();
    }

    @Override
    public void onTelecomRewardClick(SCTelecomRewardModel reward, View view) {
        // Step 0 selects the "start" event for this reward type.
        logInsider(type, reward, 0);
        DialogConfirm dialogConfirm = new DialogConfirm(mActivity, false);
        dialogConfirm.setLabel(mActivity.getString(R.string.confirm));
        // Only the first cost is used, so getCosts() must be non-empty. The cost is joined to an
        // empty string to turn it into text for the message.
        dialogConfirm.setMessage(mActivity.getString(R.string.sc_telecom_reward_confirm , reward.getName(), reward.getCosts().get(0).getCost() + "", SCUtils.getPhoneNumber()));
        dialogConfirm.setUseHtml(true);
        dialogConfirm.setButtonTextColor(mActivity.getResources().getColor(R.color.sc_primary));
        dialogConfirm.setNegativeLabel(mActivity.getString(R.string.cancel));
        dialogConfirm.setPositiveLabel(mActivity.getString(R.string.ok));
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                doTelecomReward(reward);
            }
        });
        // Shows the dialog only if it is not already visible.
        if (!dialogConfirm.isShowing()) {
            dialogConfirm.show();
        }
    }

    private void doTelecomReward(SCTelecomRewardModel reward){
        SelfCareAccountApi.getInstant(ApplicationController.self())
                .getTelecomRewardV2(new TelecomRewardRequestV2(SCUtils.getPhoneNumber(), reward.getCosts().get(0).getRewardCode()), new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String msisdn) {
                        try {
                            // The string passed as msisdn holds the response body. Its "message"
                            // field is shown if it is non-empty, and otherwise the generic
                            // server-error text is shown, as it is when the JSON cannot be parsed.
                            JSONObject response = new JSONObject(msisdn);
                            String message = response.optString("message");
                            if (!Utilities.isEmpty(message)) {
                                mActivity.showToast(message);
                            } else {
                                mActivity.showToast(mActivity.getString(R.string.e500_internal_server_error));
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "JSONException", e);
                            mActivity.showToast(mActivity.getString(R.string.e500_internal_server_error));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, "onError: " + msg);
                        // The error text from the API is shown as given.
                        mActivity.showToast(msg);
                    }
                });
    }

    @Override
    public void onTelecomRewardDetailClick(SCTelecomRewardModel reward) {
    }

    /**
     * Implemented by the host screen. loadData gets the policy text from each successful response,
     * and showTextPopup gets text to show.
     */
    public interface OnListenerPolicy{
        void loadData(String string);
        void showTextPopup(String string);
    }


    private void logInsider(String type, SCTelecomRewardModel rewardModel, int step){
        // Logging is skipped when the first cost is null. An empty cost list makes get(0) throw
        // before this check.
        SCTelecomCostModel costModel = rewardModel.getCosts().get(0);
            if(costModel != null){
                String event = "";
                Map<String, Object> params = new HashMap<>();
                // The type picks the event name, and any step other than 0 selects the "success"
                // event. Any other type leaves event and params empty before the call below.
                switch (type) {
                    case "DATA":
                        if(step == 0){
                            event = "loyalty_data_exchange_start";
                        }else{
                            event = "loyalty_data_exchange_success";
                        }
                        params.put("data_exchange_value", costModel.getCost());
                        break;
                    case "VOICE":
                        if(step == 0){
                            event = "loyalty_voice_exchange_start";
                        }else{
                            event = "loyalty_voice_exchange_success";
                        }
                        params.put("loyalty_sms_exchange_value", costModel.getCost());
                        break;
                    case "SMS":
                        if(step == 0){
                            event = "loyalty_sms_exchange_start";
                        }else{
                            event = "loyalty_sms_exchange_success";
                        }
                        params.put("loyalty_sms_exchange_value", costModel.getCost());
                        break;

                }
              InsiderUtils.logEvent(ApplicationController.self(), event, params);
            }

    }
}
