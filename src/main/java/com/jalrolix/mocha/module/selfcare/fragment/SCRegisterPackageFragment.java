/*
 * Shows the subscriber's registered packages (list type 0) or registered services (list type 1) in
 * a RecyclerView and handles the actions on each row. loadData reads the list type from the
 * fragment arguments and fetches the list through WSSCRestful. The result drives a LoadingViewSC
 * state: loading, finished, empty, error or login. Row callbacks come back to this fragment as the
 * adapters' listener; register, unsubscribe and auto-renew changes go through SelfCareAccountApi,
 * and the outcome is shown in a toast, the row's button or a dialog. The fields type and adapter
 * are shared by loading and the click handlers, and initView must run before loadData because
 * loading uses the views it finds.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCPackageAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCPackageRegisteredAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.holder.SCPackageRegisterHolder;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCDeeplink;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCVasDesciption;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.request.RegisterPackageRequest;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.AutoRenewNotifyDialog;
import com.jalrolix.mocha.module.selfcare.widget.DialogResultPAW;
import com.jalrolix.mocha.module.selfcare.widget.ExplainRedesignDialog;
import com.jalrolix.mocha.module.selfcare.widget.GiftConfirmationDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.UnSubscribeConfirmationDialog;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.HyperlinkListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as listener for both row adapters and as the swipe-to-refresh listener, so every row
 * action and every refresh of either list type comes back to this one instance.
 */
public class SCRegisterPackageFragment extends BaseScrollFragment implements AbsInterface.OnPackageRegisterListener,
        SwipeRefreshLayout.OnRefreshListener, AbsInterface.OnPackageRegisteredListener {
    /**
     * Holds an SCPackageRegisteredAdapter for type 0 or an SCPackageAdapter for type 1. It is
     * built on the first non-empty load and kept afterwards, so later loads only replace its
     * items; onRenew acts only when it is the registered-package adapter.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LoadingViewSC loadingView;
    private View layoutLoading;

    /**
     * Created in onCreateView before the first load, and its pending requests are cancelled by tag
     * in onDestroyView.
     */
    WSSCRestful restful;
    /**
     * Set from the arguments on every loadData call. Only 0 and 1 start a request, so any other
     * value loads nothing; it is also passed on to the detail screen, the buy-again dialog and the
     * register and unsubscribe logic.
     */
    private int type;

    // Package ids that are marked as X-Change packs
    private final List<String> listIdXChangePack = Collections.unmodifiableList(
            new ArrayList<String>() {{
                // Matched against each type 0 package id with String.equals, so the match is exact
                // and case-sensitive; an id such as "X7770" is not flagged.
                add("X777");
                add("X1111");
                add("3333");
                add("X7777");
            }}
    );

    /**
     * The Bundle must hold an SCBundle under the key "DATA", because loadData casts that entry and
     * calls getType on it at the first load.
     */
    public static SCRegisterPackageFragment newInstance(Bundle b) {
        SCRegisterPackageFragment fragment = new SCRegisterPackageFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request helper is created before initView and loadData, because the load started
        // here already needs it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        restful = new WSSCRestful(mActivity);
        initView(view);
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels outstanding list, gift and renew requests by their tags before the view is torn
        // down, so their callbacks do not reach views that are gone.
        restful.cancelRequest("https://api.carrier.example/csm/v1.0/api/vas-package/subscription");
        restful.cancelRequest("https://api.carrier.example/csm/v1.0/api/vas-package/subscription");
        restful.cancelRequest("gift_package_tag");
        restful.cancelRequest("renew_package_tag");

        super.onDestroyView();
    }

    @Override
    public int getResIdView() {
        // The layout must provide loading_view and recycler_view, which are used without null
        // checks; the refresh layout is optional.
        return R.layout.fragment_sc_register_package;
    }

    private void initView(View view) {
        layoutLoading = view.findViewById(R.id.layoutLoading);
        // The swipe layout is checked for null, so a layout without it still works, only without
        // pull-to-refresh.
        layout_refresh = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }
        loadingView = view.findViewById(R.id.loading_view);

        recyclerView = view.findViewById(R.id.recycler_view);
        // The vertical, non-reversed layout manager is installed only while the list has no item
        // decorations yet.
        if (recyclerView.getItemDecorationCount() <= 0) {
            layoutManager = new CustomLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        // Tapping the error state simply reloads, while the retry button opens SCAccountActivity
        // instead of reloading.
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

        // Forwards scrolling to the inherited scrollListener. At the very top of the list the
        // floating button is shown; anywhere else the scroll delta is passed on, e.g. dragging
        // down 30 px calls onScroll(30), and coming back to offset 0 calls showFabButton instead.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollListener != null) {
                    if (recyclerView.computeVerticalScrollOffset() == 0) {
                        scrollListener.showFabButton();
                    } else {
                        scrollListener.onScroll(dy);
                    }
                }
            }
        });

    }

    /**
     * Requests the list that matches type and maps the reply onto the loading view. Status 0 with
     * a non-empty list fills the adapter, an empty list shows the empty state, status 401 or 403
     * shows the login prompt with the token-expired text, and other statuses show the error state.
     */
    private void loadData() {

        // Re-read on every call, so a refresh always uses the list type from the arguments.
        type = ((SCBundle) getArguments().getSerializable("DATA")).getType();

        // During pull-to-refresh the swipe spinner is the only progress shown; the full loading
        // state is shown only on a normal load.
        if (!isRefresh) {
            loadingView.loadBegin();
        }

        // 0: registered packages, 1: registered services
        if (type == 0) {
            restful.getRegisterPackage(new ListenerRest<RestSCPackage>() {
                @Override
                public void onResponse(RestSCPackage response) {
                    super.onResponse(response);
                    // The spinner is stopped on every reply before any status is checked, so it
                    // never stays up after a response.
                    hideRefresh();
                    if (response != null) {

                        // Here the status comes from the response body. The error listener below
                        // reads the HTTP status instead, and both map 401 and 403 to the same
                        // login state.
                        if (response.getStatus() == 0 && response.getData() != null && response.getData().getData() != null) {
                            if (response.getData().getData().size() > 0) {

                                loadingView.loadFinish();

                                for (int i = 0; i < response.getData().getData().size(); i++) {

                                    // Every returned item is marked as registered so rows and the
                                    // detail screen treat it that way. An item whose id is in
                                    // listIdXChangePack also gets the X-Change flag, e.g. id
                                    // "X1111" is flagged while "X1112" is not.
                                    response.getData().getData().get(i).setRegister(true);
                                    for (String xChangId : listIdXChangePack) {
                                        if (response.getData().getData().get(i).getId().equals(xChangId)) {
                                            response.getData().getData().get(i).setXChangePack(true);
                                        }
                                    }

                                }

                                // The adapter is built with the first list, then setItems replaces
                                // its items on every load, the first one included.
                                if (adapter == null) {
                                    adapter = new SCPackageRegisteredAdapter(getActivity(), response.getData().getData(), SCRegisterPackageFragment.this);
                                }

                                ((SCPackageRegisteredAdapter) adapter).setItems(response.getData().getData());

                                // The adapter is attached only once; later loads only notify it
                                // that its data changed.
                                if (recyclerView.getAdapter() == null) {
                                    recyclerView.setAdapter(adapter);
                                } else
                                    adapter.notifyDataSetChanged();


                            } else {
                                loadingView.loadEmpty();
                            }


                        } else {
                            if (response.getStatus() == 401 || response.getStatus() == 403) {
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            } else {
                                loadingView.loadError();
                            }
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideRefresh();
                    // A reply with an HTTP status is split into login (401 or 403) and generic
                    // error. Failures with no network response at all, such as a timeout or no
                    // connection, always show the generic error.
                    if (error != null && error.networkResponse != null) {
                        int errorCode = error.networkResponse.statusCode;
                        if (errorCode == 401 || errorCode == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else {
                            loadingView.loadError();
                        }
                    } else {
                        loadingView.loadError();
                    }

                }
            });
        } else if (type == 1) {
            // The type 1 service list follows the same status rules, but no X-Change flag is set
            // and it uses the generic package adapter.
            restful.getRegisterService(new ListenerRest<RestSCPackage>() {
                @Override
                public void onResponse(RestSCPackage response) {
                    super.onResponse(response);
                    hideRefresh();
                    if (response != null) {

                        if (response.getStatus() == 0 && response.getData() != null && response.getData().getData() != null) {
                            if (response.getData().getData().size() > 0) {

                                loadingView.loadFinish();

                                for (int i = 0; i < response.getData().getData().size(); i++) {
                                    response.getData().getData().get(i).setRegister(true);
                                }

                                if (adapter == null) {
                                    // This adapter is built without items; setItemsList gives it
                                    // the list on every load.
                                    adapter = new SCPackageAdapter<SCPackage>(getActivity(), SCRegisterPackageFragment.this);
                                }

                                ((SCPackageAdapter) adapter).setItemsList(response.getData().getData());

                                if (recyclerView.getAdapter() == null) {
                                    recyclerView.setAdapter(adapter);
                                } else
                                    adapter.notifyDataSetChanged();


                            } else {
                                loadingView.loadEmpty();
                            }


                        } else {
                            if (response.getStatus() == 401 || response.getStatus() == 403) {
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            } else {
                                loadingView.loadError();
                            }
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideRefresh();
                    if (error != null && error.networkResponse != null) {
                        int errorCode = error.networkResponse.statusCode;
                        if (errorCode == 401 || errorCode == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else {
                            loadingView.loadError();
                        }
                    } else {
                        loadingView.loadError();
                    }

                }
            });
        }

    }

    /**
     * Forces the registered flag before opening the detail screen. The list type goes along as
     * KEY_FROM_SOURCE, and the host must be a TabSelfCareActivity or the cast fails.
     */
    @Override
    public void onPackageClick(SCPackage model) {
        model.setRegister(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", model);
        bundle.putInt("KEY_FROM_SOURCE", type);
        ((TabSelfCareActivity) mActivity).gotoPackageDetail(bundle);
    }


    /**
     * A confirmation dialog is shown only when the first VAS description has a non-empty register
     * popup. The text is the unsubscribe popup for a registered item and the register popup
     * otherwise; with no such popup the request is sent straight away.
     */
    @Override
    public void onRegisterClick(SCPackage model, View view) {

        if (model.getVasDescriptions() != null && model.getVasDescriptions().size() > 0 && !TextUtils.isEmpty(model.getVasDescriptions().get(0).getPopup())) {

            String popup;
            if (model.isRegister()) {
                popup = model.getVasDescriptions().get(0).getUnsPopup();
            } else {
                popup = model.getVasDescriptions().get(0).getPopup();
            }

            String message = popup;
            // String.replace swaps every "#phone" for the subscriber's number, e.g. "Send to
            // #phone" becomes "Send to " followed by that number.
            if (popup != null && popup.contains("#phone")) {
                message = popup.replace("#phone", SCUtils.getPhoneNumber());
            }

            DialogConfirm dialogConfirm = new DialogConfirm(mActivity, false);
            dialogConfirm.setLabel(mActivity.getString(R.string.confirm));
            dialogConfirm.setMessage(message);
            // The message is rendered as HTML, so its links go to the hyperlink listener, which
            // opens them in the in-app web view.
            dialogConfirm.setUseHtml(true);
            dialogConfirm.setNegativeLabel(mActivity.getString(R.string.cancel));
            dialogConfirm.setPositiveLabel(mActivity.getString(R.string.ok));
            dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                @Override
                public void onPositive(Object result) {
                    doRegisterPackage(model, view);
                }
            });

            dialogConfirm.setHyperLinkListener(new HyperlinkListener() {
                @Override
                public void onClickHyperLink(String content) {
                    UrlConfigHelper.getInstance(mActivity);
                    UrlConfigHelper.gotoWebViewOnMedia(ApplicationController.self(), mActivity, content);
                }
            });
            dialogConfirm.setButtonTextColor(mActivity.getResources().getColor(R.color.sc_primary));
            if (!dialogConfirm.isShowing()) {
                dialogConfirm.show();
            }
        } else {
            doRegisterPackage(model, view);
        }


    }

    /**
     * Does nothing for a null item. For type 0 the action is always 0; for type 1 it is 1 when the
     * item is already registered and 0 otherwise, e.g. a registered service sends 1. The button
     * shows a gray "processing" state until the reply arrives.
     */
    private void doRegisterPackage(final SCPackage item, final View view) {
        if (item != null) {
            // 0 registers, 1 unsubscribes an already registered service
            int action = 0;
            if (type == 1) {
                action = item.isRegister() ? 1 : 0;
            }
            if (view instanceof TextView) {
                ((TextView) view).setText(mActivity.getString(R.string.sc_processcing));
                ((TextView) view).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_gray));
            }
            // The request carries the package code, not its id; the renew call further down uses
            // the id.
            SelfCareAccountApi.getInstant(ApplicationController.self()).registerPackage(new RegisterPackageRequest(SCUtils.getPhoneNumber(), action, SCUtils.getLanguage(), item.getCode()), new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(final String result) {
                    try {
                        // With no view the user has left the screen. In that case the result is
                        // dropped and the UI is left untouched.
                        if (getView() == null) {
                            return;
                        }

                        JSONObject jsonObject = new JSONObject(result);
                        // A reply without errorCode falls back to -1 and so counts as a failure.
                        // The server message is shown as a toast whatever the code.
                        final int errorCode = jsonObject.optInt("errorCode", -1);
                        String msg = jsonObject.optString("message");
                        mActivity.showToast(msg);

                        if (errorCode == 0) {
                            // The event is posted sticky, so a subscriber that registers later
                            // still receives it.
                            EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((TextView) view).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                    // On success a service flips its registered flag and the
                                    // button then offers the opposite action; a package button
                                    // turns into "buy again".
                                    if (type == 1) {
                                        item.setRegister(!item.isRegister());
                                        if (item.isRegister()) {
                                            ((TextView) view).setText(mActivity.getString(R.string.sc_unsubcribe));
                                        } else {
                                            ((TextView) view).setText(mActivity.getString(R.string.sc_subcribe));
                                        }
                                    } else {
                                        ((TextView) view).setText(mActivity.getString(R.string.sc_buy_again));
                                    }
                                }
                            });
                        } else {
                            // On failure the registered flag is left as it was and the button is
                            // restored to match it; package buttons go back to "register".
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((TextView) view).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                    if (type == 1) {
                                        if (item.isRegister()) {
                                            ((TextView) view).setText(mActivity.getString(R.string.sc_unsubcribe));
                                        } else {
                                            ((TextView) view).setText(mActivity.getString(R.string.sc_subcribe));
                                        }
                                    } else {
                                        ((TextView) view).setText(mActivity.getString(R.string.sc_register));
                                    }
                                }
                            });
                        }

                    } catch (JSONException e) {
                        // A reply that is not valid JSON is logged, a generic error toast is
                        // shown, and the button is restored the same way as on failure.
                        Log.e(TAG, "JSONException", e);
                        mActivity.showToast(R.string.e601_error_but_undefined);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((TextView) view).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                if (type == 1) {
                                    if (item.isRegister()) {
                                        ((TextView) view).setText(mActivity.getString(R.string.sc_unsubcribe));
                                    } else {
                                        ((TextView) view).setText(mActivity.getString(R.string.sc_subcribe));
                                    }
                                } else {
                                    ((TextView) view).setText(mActivity.getString(R.string.sc_register));
                                }
                            }
                        });

                    }
                }

                @Override
                public void onError(final int errorCode, final String message) {
                    // The same guard as onSuccess: nothing is shown once the view is gone.
                    if (getView() == null) {
                        return;
                    }
                    // The error message is shown as a toast, then the button is restored the same
                    // way as for a rejected request.
                    mActivity.showToast(message);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((TextView) view).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                            if (type == 1) {
                                if (item.isRegister()) {
                                    ((TextView) view).setText(mActivity.getString(R.string.sc_unsubcribe));
                                } else {
                                    ((TextView) view).setText(mActivity.getString(R.string.sc_subcribe));
                                }
                            } else {
                                ((TextView) view).setText(mActivity.getString(R.string.sc_register));
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // The flag makes loadData skip the full loading state, so only the swipe spinner is shown
        // until hideRefresh runs.
        isRefresh = true;
        loadData();
    }

    @Override
    public void onDeeplinkClick(SCDeeplink dl) {

    }


    /**
     * The request is sent only after the user confirms in the dialog, and a null model is ignored.
     */
    @Override
    public void onUnSubscribeClick(SCPackage model) {
        new UnSubscribeConfirmationDialog(getActivity(), () -> {
            if (model != null) {
                handleUnSubscribe(model);
            }
        }).show();
    }

    /**
     * Always sends action 1 (unsubscribe) for the package code. Without a connection it shows a
     * toast and sends nothing. Unlike doRegisterPackage it changes no row or button; the outcome
     * is shown only in a result dialog.
     */
    private void handleUnSubscribe(SCPackage model) {
        if (!NetworkHelper.isConnectInternet(getContext())) {
            ((BaseSlidingFragmentActivity) getActivity()).showToast(R.string.empty_no_internet);
            return;
        }

        RegisterPackageRequest request = new RegisterPackageRequest(SCUtils.getPhoneNumber(),
                1, SCUtils.getLanguage(), model.getCode());
        SelfCareAccountApi.getInstant(ApplicationController.self()).registerPackage(request, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(final String result) {
                try {
                    if (getView() == null) {
                        return;
                    }

                    JSONObject jsonObject = new JSONObject(result);
                    final int errorCode = jsonObject.optInt("errorCode", -1);
                    String msg = jsonObject.optString("message");
                    mActivity.showToast(msg);

                    // Only code 0 shows the success dialog and posts the refresh event. Any other
                    // code, including the -1 used when errorCode is missing, shows the failure
                    // dialog.
                    if (errorCode == 0) {
                        EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(),
                                        true, getString(R.string.un_subscribe_success)).show();
                            }
                        });
                    } else {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(),
                                        true, getString(R.string.un_subscribe_un_success)).show();
                            }
                        });
                    }

                } catch (JSONException e) {
                    Log.e(TAG, "JSONException", e);
                    mActivity.showToast(R.string.e601_error_but_undefined);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(),
                                    true, getString(R.string.un_subscribe_un_success)).show();
                        }
                    });
                }
            }

            @Override
            public void onError(final int errorCode, final String message) {
                if (getView() == null) {
                    return;
                }
                mActivity.showToast(message);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(),
                                true, getString(R.string.un_subscribe_un_success)).show();
                    }
                });
            }
        });
    }


    @Override
    public void onBuyAgainClick(SCPackage model) {
        // Passes the current list type on to the detail dialog.
        new PackageDetailDialogV2(getActivity(), model, type, 2).show();
    }

    @Override
    public void onGiftClick(SCPackage item) {
        new GiftConfirmationDialogV2(getActivity(), item).show();
    }

    @Override
    public void onExplainClick(int ids[], int type, int messageId) {
        // Shows the unsubscribe explanation with fixed text and title resources.
        new ExplainRedesignDialog(getActivity(), R.string.un_subcribe_explain, R.string.un_subscribe_explain_title).show();
    }

    /**
     * initAutoRenewValue is the auto-renew state requested for the row at position, and a loading
     * dialog is shown before the request. The request goes out only when the adapter is the
     * registered-package adapter, and it uses the item's id.
     */
    @Override
    public void onRenew(int position, boolean initAutoRenewValue) {
        ((BaseSlidingFragmentActivity) getActivity()).showLoadingDialog(getString(R.string.loading), "");
        if (adapter instanceof SCPackageRegisteredAdapter) {
            SCPackageRegisteredAdapter adapterRegistered = ((SCPackageRegisteredAdapter) adapter);
            SelfCareAccountApi.getInstant(ApplicationController.self()).renewPackage(adapterRegistered.getItem(position).getId(), initAutoRenewValue, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(final String response) throws JSONException {
                    // A reply that is not valid JSON is not caught here, because the method
                    // declares JSONException.
                    if (getView() == null) return;
                    JSONObject data = new JSONObject(response);
                    // optInt without a fallback returns 0 when errorCode is missing, so such a
                    // reply is treated as success here, unlike the -1 fallback in
                    // doRegisterPackage.
                    final int code = data.optInt("errorCode");
                    final String msg = data.optString("message");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
                            // For example, switching renew on at position 2 sends true; code 0
                            // stores true and shows the notice, while any other code stores false
                            // so the switch goes back to off.
                            if (code == 0) {
                                adapterRegistered.getItem(position).setRenew(initAutoRenewValue);
                                AutoRenewNotifyDialog dialog = new AutoRenewNotifyDialog(getActivity(), initAutoRenewValue);
                                dialog.show();
                            } else {
                                adapterRegistered.getItem(position).setRenew(!initAutoRenewValue);
                            }

                            // Refreshes the switch right after the model changes, so the row shows
                            // the stored value and not just what the user tapped.
                            setCheckedViewHolder(adapterRegistered, position);
                            ((BaseSlidingFragmentActivity) getActivity()).showToast(msg);
                        }
                    });
                }

                @Override
                public void onError(int errorCode, final String message) {
                    if (getView() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
                            // A failed request always puts back the opposite of the requested
                            // value, undoing the user's toggle.
                            adapterRegistered.getItem(position).setRenew(!initAutoRenewValue);
                            setCheckedViewHolder(adapterRegistered, position);
                        }
                    });
                }
            });
        }
    }

    /**
     * A row that is on screen as an SCPackageRegisterHolder is updated in place through
     * setCheckRenew. Otherwise the adapter is told that the item changed, so it shows the new
     * state when it is next bound. A null adapter is ignored.
     */
    public void setCheckedViewHolder(SCPackageRegisteredAdapter adapterRegistered, int position) {
        if (adapterRegistered == null) return;
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null && viewHolder instanceof SCPackageRegisterHolder) {
            ((SCPackageRegisterHolder) viewHolder).setCheckRenew();
        } else {
            adapterRegistered.notifyItemChanged(position);
        }
    }

    @Override
    public String getName() {
        // Returns a fixed name string rather than one derived from the class.
        return "SCRegisterPackageFragment";
    }
}
