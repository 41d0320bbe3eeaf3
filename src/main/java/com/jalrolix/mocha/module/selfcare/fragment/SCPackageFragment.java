/*
 * Shows a list that a single integer type picks from the SCBundle passed under "DATA": group
 * packages, all packages, feature shortcuts, quick recharge or promotions. onCreateView builds the
 * views and then calls loadData. loadData sets the title and sends one WSSCRestful request for
 * that type; its callbacks move LoadingViewSC between loading, finished, empty, error and login
 * states and fill the SCPackageAdapter. The adapter reports taps back through the listener methods
 * here. Register taps may first show a confirm dialog and then call doRegisterPackage, which sends
 * the request through SelfCareAccountApi and restores the button afterwards. The type field, set
 * in loadData, also steers onPackageClick, doRegisterPackage and onDestroyView.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCPackageAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCDeeplink;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.model.SCVasDesciption;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.request.RegisterPackageRequest;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCFeatures;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.HyperlinkListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's click listener and as the swipe-refresh listener, so adapter taps and
 * pull-to-refresh both land in this fragment.
 */
public class SCPackageFragment extends BaseFragment implements AbsInterface.OnPackageRegisterListener, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private SCPackageAdapter adapter;
    private LoadingViewSC loadingView;
    private LinearLayoutManager layoutManager;
    /**
     * Comes from the SCBundle object on each loadData call. Only its group name and group code are
     * read, and only for types 0 and 1, so those two types need it to be non-null.
     */
    private SCRecommentPackage data;
    /**
     * Selects the content. 0 and 1 load one group's packages by group code, 2 loads feature deep
     * links, 3 loads recharge items, 4 loads promotions and 5 loads all packages. It holds its
     * default of 0 until loadData first runs.
     */
    private int type;
    private ImageView btnBack;
    private TextView tvTitle;

    /**
     * The arguments must carry an SCBundle under "DATA", because loadData casts that entry without
     * a check.
     */
    public static SCPackageFragment newInstance(Bundle args){
        SCPackageFragment fm = new SCPackageFragment();
        fm.setArguments(args);
        return fm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // initView has to run before loadData, because loadData uses loadingView, tvTitle and
        // adapter, which stay null until initView assigns them.
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        initView(view);
        loadData();
        return view;
    }

    private void initView(View view) {
        // layout_refresh is a base-class field. It is null-checked because the inflated layout may
        // lack the refresh view, and then pull-to-refresh is simply not wired.
        layout_refresh = view.findViewById(R.id.refresh);

        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }
        loadingView = view.findViewById(R.id.loading_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        btnBack = view.findViewById(R.id.btnBack);
        tvTitle = view.findViewById(R.id.tvTitle);

        adapter = new SCPackageAdapter(mActivity, this);
        // The layout manager is only installed while the RecyclerView has no item decorations. A
        // newly inflated view has none, so the first pass always sets it.
        if (recyclerView.getItemDecorationCount() <= 0) {
            layoutManager = new CustomLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
        }
        // The adapter was built with this fragment as its listener, so item, register and
        // deep-link taps come back to the override methods below.
        recyclerView.setAdapter(adapter);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        // Tapping the error view runs loadData again with the same arguments, and so repeats the
        // same request for the same type.
        loadingView.setLoadingErrorListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        // The retry button opens SCAccountActivity instead of reloading. Reloading is wired to the
        // loading-error listener above.
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SCAccountActivity.class);
                mActivity.startActivity(intent);
            }
        });
    }
    
    /**
     * Reads the arguments again on every call, so a pull-to-refresh repeats exactly the first
     * request. getArguments must be non-null. The object inside the bundle is cast to
     * SCRecommentPackage for every type, so it must be that type or null.
     */
    private void loadData(){
        SCBundle bundle = (SCBundle) getArguments().getSerializable("DATA");
        type = bundle.getType();
        data = (SCRecommentPackage) bundle.getObject();
        // The full-screen loading state appears only on a normal load. During a pull-to-refresh
        // the swipe spinner shows progress instead, and each callback ends it through hideRefresh.
        if(!isRefresh){
            loadingView.loadBegin();
        }
        WSSCRestful wsScRestful = new WSSCRestful(mActivity);
        // Types 0 and 1 take the title from the group name. Types 2 to 5 use fixed strings. A type
        // outside 0 to 5 leaves the title unchanged and matches no request block below, so nothing
        // is fetched.
        if(type == 0){
            tvTitle.setText(data.getGroupName());
        }else if(type == 1){
            tvTitle.setText(data.getGroupName());
        } else if(type == 2){
            tvTitle.setText(mActivity.getString(R.string.sc_my_utilities));
        } else if(type == 3){
            tvTitle.setText(mActivity.getString(R.string.sc_quick_recharge));
        }else if(type == 4){
            tvTitle.setText(mActivity.getString(R.string.sc_promotion_for_you));
        } else if(type == 5){
            tvTitle.setText(getString(R.string.sc_packages));
        }
        // Type 0 fetches the packages of one group by its code and renders them with adapter type
        // 0.
        if(type == 0){
            wsScRestful.getListPackage(data.getGroupCode(), new ListenerRest<RestSCPackage>() {
                @Override
                public void onResponse(RestSCPackage response) {
                    super.onResponse(response);
                    hideRefresh();
                    // A null response only hides the refresh spinner. The loading view then stays
                    // in whatever state it already had.
                    if(response != null){
                        // Success needs status 0 plus a non-null inner list. For example, status 0
                        // with three items shows the list; status 0 with an empty list shows the
                        // empty state. Status 401 or 403 shows the login state with the
                        // expired-token text. Status 500, or status 0 with a null list, shows the
                        // error state.
                        if(response.getStatus() == 0 && response.getData() != null && response.getData().getData() != null){
                            if(response.getData().getData().size() > 0){
                                loadingView.loadFinish();
                                adapter.setItemsList(response.getData().getData());
                                adapter.setType(0);
                                adapter.notifyDataSetChanged();
                            }else{
                                loadingView.loadEmpty();
                            }
                        }else{
                            if(response.getStatus() == 401 || response.getStatus() == 403){
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            }else {
                                loadingView.loadError();
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // HTTP failures carry a networkResponse with a status code, and 401 or 403 map
                    // to the login state. Failures without one, such as no connection or a
                    // timeout, always show the error state.
                    hideRefresh();
                    if(error != null && error.networkResponse != null){
                        int statusCode = error.networkResponse.statusCode;
                        if (statusCode == 401 || statusCode == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else {
                            loadingView.loadError();
                        }
                    }else{
                        loadingView.loadError();
                    }
                }
            });
        }

        // Type 5 fetches every package without a group code and renders it with adapter type 0,
        // exactly like type 0.
        if(type == 5){
            wsScRestful.getListAllPackage(new ListenerRest<RestSCPackage>() {
                @Override
                public void onResponse(RestSCPackage response) {
                    super.onResponse(response);
                    hideRefresh();
                    if(response != null){
                        if(response.getStatus() == 0 && response.getData() != null && response.getData().getData() != null){
                            if(response.getData().getData().size() > 0){
                                loadingView.loadFinish();
                                adapter.setItemsList(response.getData().getData());
                                adapter.setType(0);
                                adapter.notifyDataSetChanged();
                            }else{
                                loadingView.loadEmpty();
                            }
                        }else{
                            if(response.getStatus() == 401 || response.getStatus() == 403){
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            }else {
                                loadingView.loadError();
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideRefresh();
                    if(error != null && error.networkResponse != null){
                        int statusCode = error.networkResponse.statusCode;
                        if (statusCode == 401 || statusCode == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else {
                            loadingView.loadError();
                        }
                    }else{
                        loadingView.loadError();
                    }
                }
            });
        }

        // Type 1 calls the same group endpoint as type 0 but sets adapter type 1. In
        // doRegisterPackage, type 1 is also the only type whose button toggles between subscribe
        // and unsubscribe.
        if(type == 1){
            wsScRestful.getListPackage(data.getGroupCode(), new ListenerRest<RestSCPackage>() {
                @Override
                public void onResponse(RestSCPackage response) {
                    super.onResponse(response);
                    hideRefresh();
                    if(response != null){
                        if(response.getStatus() == 0 && response.getData() != null && response.getData().getData() != null){
                            if(response.getData().getData().size() > 0){
                                loadingView.loadFinish();
                                adapter.setItemsList(response.getData().getData());
                                adapter.setType(1);
                                adapter.notifyDataSetChanged();
                            }else{
                                loadingView.loadEmpty();
                            }
                        }else{
                            if(response.getStatus() == 401 || response.getStatus() == 403){
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            }else {
                                loadingView.loadError();
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideRefresh();
                    if(error != null && error.networkResponse != null){
                        int statusCode = error.networkResponse.statusCode;
                        if (statusCode == 401 || statusCode == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else {
                            loadingView.loadError();
                        }
                    }else{
                        loadingView.loadError();
                    }
                }
            });
        }

        if(type == 2){
            // Type 2 receives SCDeeplink entries instead of packages. It calls loadFinish before
            // checking the content. A null content list therefore shows the error state and an
            // empty one shows the empty state, both after loadFinish.
            wsScRestful.getHomeFeatures(new ListenerRest<RestSCFeatures>() {
                @Override
                public void onResponse(RestSCFeatures response) {
                    super.onResponse(response);
                    hideRefresh();
                    if(response != null){
                        if(response.getStatus() == 0 && response.getData() != null){
                            loadingView.loadFinish();
                            if(response.getData().getContent() != null){
                                ArrayList<SCDeeplink> list = response.getData().getContent();
                                if(list.size() > 0){
                                    adapter.setItemsList(list);
                                    adapter.setType(2);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    loadingView.loadEmpty();
                                }
                            }else{
                                loadingView.loadError();
                            }
                        }else{
                            if(response.getStatus() == 401 || response.getStatus() == 403){
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            }else {
                                loadingView.loadError();
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideRefresh();
                    if(error != null && error.networkResponse != null){
                        int statusCode = error.networkResponse.statusCode;
                        if (statusCode == 401 || statusCode == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else {
                            loadingView.loadError();
                        }
                    }else{
                        loadingView.loadError();
                    }
                }
            });
        }

        if(type == 3){
            // Type 3 loads recharge items and renders them with adapter type 3. Status and error
            // handling match type 0.
            wsScRestful.getHomeRecharge(new ListenerRest<RestSCPackage>() {
                @Override
                public void onResponse(RestSCPackage response) {
                    super.onResponse(response);
                    hideRefresh();
                    if(response != null){
                        if(response.getStatus() == 0 && response.getData() != null && response.getData().getData() != null){
                            if(response.getData().getData().size() > 0){
                                loadingView.loadFinish();
                                adapter.setItemsList(response.getData().getData());
                                adapter.setType(3);
                                adapter.notifyDataSetChanged();
                            }else{
                                loadingView.loadEmpty();
                            }
                        }else{
                            if(response.getStatus() == 401 || response.getStatus() == 403){
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            }else {
                                loadingView.loadError();
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideRefresh();
                    if(error != null && error.networkResponse != null){
                        int statusCode = error.networkResponse.statusCode;
                        if (statusCode == 401 || statusCode == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else {
                            loadingView.loadError();
                        }
                    }else{
                        loadingView.loadError();
                    }
                }
            });
        }

        if(type == 4){
            // Type 4 loads promotions and renders them with adapter type 4. Status and error
            // handling match type 0.
            wsScRestful.getHomePromotions(new ListenerRest<RestSCPackage>() {
                @Override
                public void onResponse(RestSCPackage response) {
                    super.onResponse(response);
                    hideRefresh();
                    if(response != null){
                        if(response.getStatus() == 0 && response.getData() != null && response.getData().getData() != null){
                            if(response.getData().getData().size() > 0){
                                loadingView.loadFinish();
                                adapter.setItemsList(response.getData().getData());
                                adapter.setType(4);
                                adapter.notifyDataSetChanged();
                            }else{
                                loadingView.loadEmpty();
                            }
                        }else{
                            if(response.getStatus() == 401 || response.getStatus() == 403){
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            }else {
                                loadingView.loadError();
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideRefresh();
                    if(error != null && error.networkResponse != null){
                        int statusCode = error.networkResponse.statusCode;
                        if (statusCode == 401 || statusCode == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else {
                            loadingView.loadError();
                        }
                    }else{
                        loadingView.loadError();
                    }
                }
            });
        }
    }

    /**
     * Passes the tapped package, with the current type as KEY_FROM_SOURCE, to the detail screen.
     * The cast requires the host activity to be a TabSelfCareActivity.
     */
    @Override
    public void onPackageClick(SCPackage item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", item);
        bundle.putInt("KEY_FROM_SOURCE", type);
        ((TabSelfCareActivity) mActivity).gotoPackageDetail(bundle);
    }

    /**
     * Only the first VAS description is consulted. A confirm dialog appears only when its popup
     * text is non-empty. With no descriptions, or an empty popup, the registration request is sent
     * at once with no confirmation.
     */
    @Override
    public void onRegisterClick(SCPackage item, View btnRegister) {
        if(item.getVasDescriptions() != null && item.getVasDescriptions().size() > 0){
            if(!TextUtils.isEmpty(item.getVasDescriptions().get(0).getPopup())) {
                String message;
                // An already registered item shows the unsubscribe text instead of the subscribe
                // popup. The check above tests only getPopup, so a missing unsubscribe text is
                // shown as an empty message.
                if (item.isRegister()) {
                    message = item.getVasDescriptions().get(0).getUnsPopup();
                } else {
                    message = item.getVasDescriptions().get(0).getPopup();
                }
                if(message == null){
                    message = "";
                }else if(message.contains("#phone")){
                    message = message.replace("#phone", SCUtils.getPhoneNumber());
                }
                DialogConfirm dialogConfirm = new DialogConfirm(mActivity, false);
                dialogConfirm.setLabel(mActivity.getString(R.string.confirm));
                dialogConfirm.setMessage(message);
                // The message is rendered as HTML. Links inside it go to the hyperlink listener
                // below and do not close the flow.
                dialogConfirm.setUseHtml(true);
                dialogConfirm.setNegativeLabel(mActivity.getString(R.string.cancel));
                dialogConfirm.setPositiveLabel(mActivity.getString(R.string.ok));
                dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object result) {
                        // Only the positive button sends the request. Cancelling leaves the button
                        // and the item unchanged.
                        doRegisterPackage(item, btnRegister);
                    }
                });
                dialogConfirm.setHyperLinkListener(new HyperlinkListener() {
                    @Override
                    public void onClickHyperLink(String url) {
                        // The result of getInstance is discarded. The static gotoWebViewOnMedia
                        // call then opens the tapped link in a web view.
                        UrlConfigHelper.getInstance(mActivity);
                        UrlConfigHelper.gotoWebViewOnMedia(ApplicationController.self(), mActivity, url);
                    }
                });
                dialogConfirm.setButtonTextColor(mActivity.getResources().getColor(R.color.sc_primary));
                // Guards against showing a dialog that is already on screen.
                if (!dialogConfirm.isShowing())
                    dialogConfirm.show();
            }else {
                doRegisterPackage(item, btnRegister);
            }
        }else {
            doRegisterPackage(item, btnRegister);
        }
    }

    @Override
    public void onDeeplinkClick(SCDeeplink item) {
        final Bundle bundle = new Bundle();
        switch (item.getDeepLink()) {
            case "mytel://selfcare/charginghistory?ref=95":
                // The integer in SCBundle tells the target screen which view to open. Packages and
                // VAS both go to gotoMyPackage and differ only in that value, 0 versus 1.
                bundle.putSerializable("DATA", new SCBundle(1));
                ((TabSelfCareActivity)mActivity).gotoAccountDetail(bundle);
                break;

            case "mytel://selfcare/packages?ref=95":
                bundle.putSerializable("DATA", new SCBundle(0));
                ((TabSelfCareActivity)mActivity).gotoMyPackage(bundle);
                break;

            case "mytel://selfcare/vas?ref=95":
                bundle.putSerializable("DATA", new SCBundle(1));
                ((TabSelfCareActivity)mActivity).gotoMyPackage(bundle);
                break;

            // These destinations take no arguments, so null is passed instead of the bundle.
            case "mytel://myshare?ref=95":
                ((TabSelfCareActivity)mActivity).gotoMyShare(null);
                break;

            case "mytel://myclaim?ref=95":
                ((TabSelfCareActivity)mActivity).gotoMyClaim(null);
                break;

            case "mytel://findstores?ref=95":
                ((TabSelfCareActivity)mActivity).gotoStoreCenter(null);
                break;

            case "mytel://mycredit?ref=95":
                ((TabSelfCareActivity)mActivity).gotoMyCredit(null);
                break;
        }
    }

    /**
     * A null item does nothing. The request carries the phone number, action, language and package
     * code.
     */
    private void doRegisterPackage(SCPackage item, View btnRegister){
        if(item != null){
            // For example, a registered item in type 1 sends action 1 to unsubscribe, while an
            // unregistered one sends 0. Every other type always sends 0, even for a registered
            // item.
            int action = 0; // 0: subcribe 1: unsubcribe
            if(type == 1){
                action = item.isRegister() ? 1 : 0;
            }

            // While the request is in flight, the button shows the processing text on a gray
            // background. This happens only when the view is a TextView.
            if(btnRegister instanceof TextView){
                TextView tvRegister = (TextView) btnRegister;
                tvRegister.setText(mActivity.getString(R.string.sc_processcing));
                tvRegister.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_gray));
            }

            // The success callback's string parameter holds the response body, which is parsed
            // here as JSON. Success at the HTTP level can still be a business failure, depending
            // on errorCode.
            SelfCareAccountApi.getInstant(ApplicationController.self()).registerPackage(new RegisterPackageRequest(SCUtils.getPhoneNumber(), action, SCUtils.getLanguage(), item.getCode()),
                    new SCAccountCallback.SCAccountApiListener() {
                        @Override
                        public void onSuccess(String msisdn) {
                            try {
                                JSONObject object = new JSONObject(msisdn);
                                // A missing errorCode defaults to -1 and takes the failure branch.
                                // The server message is shown as a toast in every case, including
                                // success.
                                int errorCode = object.optInt("errorCode", -1);
                                String message = object.optString("message");
                                mActivity.showToast(message);
                                if(errorCode == 0){
                                    // Posted as sticky, so EventBus keeps the event and delivers
                                    // it to subscribers that register later, such as an account
                                    // screen that opens afterwards.
                                    EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                                    // Button updates are posted with runOnUiThread, so the view is
                                    // touched on the main thread whichever thread runs the
                                    // callback.
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ((TextView)btnRegister).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                            // On success, type 1 flips the item's registered flag
                                            // and the label follows the new state. For example, a
                                            // registered item that is unsubscribed becomes
                                            // unregistered and shows the subscribe label. Other
                                            // types show "buy again".
                                            if(type == 1){
                                                item.setRegister(!item.isRegister());
                                                if(item.isRegister()){
                                                    ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_unsubcribe));
                                                }else {
                                                    ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_subcribe));
                                                }
                                            }else {
                                                ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_buy_again));
                                            }
                                        }
                                    });
                                }else {
                                    // On a business failure the item's state is unchanged. The
                                    // label is restored from the current flag for type 1, and is
                                    // the register label for other types.
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ((TextView)btnRegister).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                            if(type == 1){
                                                if(item.isRegister()){
                                                    ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_unsubcribe));
                                                }else {
                                                    ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_subcribe));
                                                }
                                            }else {
                                                ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_register));
                                            }
                                        }
                                    });
                                }
                            } catch (JSONException ex) {
                                // An unparseable body is logged and shows a generic error toast.
                                // The button is restored exactly as in the failure branch.
                                Log.e(TAG, "JSONException", ex);
                                mActivity.showToast(R.string.e601_error_but_undefined);
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((TextView)btnRegister).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                        if(type == 1){
                                            if(item.isRegister()){
                                                ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_unsubcribe));
                                            }else {
                                                ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_subcribe));
                                            }
                                        }else {
                                            ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_register));
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            mActivity.showToast(message);

                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((TextView)btnRegister).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                    if(type == 1){
                                        if(item.isRegister()){
                                            ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_unsubcribe));
                                        }else {
                                            ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_subcribe));
                                        }
                                    }else {
                                        ((TextView)btnRegister).setText(mActivity.getString(R.string.sc_register));
                                    }
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Before the base class tears down the view, asks App to cancel pending requests tagged with
     * the endpoint chosen for the current type.
     */
    @Override
    public void onDestroyView() {
        if(type == 0){
            App.getInstance().cancelPendingRequests("https://api.operator.example/csm/v1.0/api/vas-group");
        }if(type == 1){
            App.getInstance().cancelPendingRequests("https://api.operator.example/csm/v1.0/api/vas-group");
        }else if(type == 2){
            App.getInstance().cancelPendingRequests("https://api.operator.example/self-care/v1.0/api/features");
        }else if(type == 3){
            App.getInstance().cancelPendingRequests("https://api.operator.example/self-care/v1.0/api/data-packs/search");
        }else if(type == 4){
            App.getInstance().cancelPendingRequests("https://api.operator.example/csm/v1.0/api/vas-group");
        }else if(type == 5){
            App.getInstance().cancelPendingRequests("https://api.operator.example/csm/v1.0/api/vas-package/search");
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        loadData();
    }

    @Override
    public String getName() {
        // Fixed name reported to the base class, independent of the type shown.
        return "SCPackageFragment";
    }

    @Override
    public int getResIdView() {
        // The layout must provide recycler_view, loading_view, btnBack and tvTitle, because
        // initView dereferences them. The refresh view is optional.
        return R.layout.fragment_sc_package;
    }
}
