/*
 * Lets the user build a custom bundle of data, voice and validity days with seek bars and linked
 * number fields, gets a price quote for it from WSSCRestful, and buys it for their own line or
 * starts a gift to another number. It also shows saving, popular and history packages, which can
 * be bought directly. When the view is created, loadData fetches the unit price tables and the
 * package history. Once prices arrive, drawData sets default amounts. From then on, every field
 * edit moves its seek bar and posts the shared price runnable, which asks for a quote and stores
 * the newest one in currentPAW. The buy and gift buttons check currentPAW and the account balance
 * before opening confirm dialogs, and priceRequestSeq makes sure only the quote for the latest
 * edit is shown.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.InfinityAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.InfinityModel;
import com.jalrolix.mocha.module.selfcare.ScrollListener;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.event.PAWListener;
import com.jalrolix.mocha.module.selfcare.model.PAWOBject;
import com.jalrolix.mocha.module.selfcare.model.PAWPrice;
import com.jalrolix.mocha.module.selfcare.model.ResultPAW;
import com.jalrolix.mocha.module.selfcare.model.SCPopularPackage;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCResultHistoryInfinity;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.ConfirmCommonDialog;
import com.jalrolix.mocha.module.selfcare.widget.DialogConfirmPAW;
import com.jalrolix.mocha.module.selfcare.widget.DialogRecipientPAW;
import com.jalrolix.mocha.module.selfcare.widget.DialogResultPAW;
import com.jalrolix.mocha.module.selfcare.widget.DialogWinPrizePAW;
import com.jalrolix.mocha.module.selfcare.widget.DialogWinPrizePAW2;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The same instance serves as the click listener for both InfinityAdapter lists (card detail and
 * package buy) and as the pull-to-refresh listener, so all of those callbacks come back to this
 * fragment's state.
 */
public class SCInfinityPlanFragment extends BaseScrollFragment implements InfinityAdapter.OnClickInfinity, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = SCInfinityPlanFragment.class.getSimpleName();
    /**
     * Created in onAttach and used for price tables, quotes and custom purchases; the history
     * request uses a second instance, wsscRestful, which is created lazily in getHistoryInfinity.
     */
    WSSCRestful restful;
    Unbinder unbinder;
    @BindView(R.id.rlDayFree)
    RoundTextView tvDayFree;
    @BindView(R.id.tvTotalData)
    TextView tvTotalData;
    @BindView(R.id.tvTotalVoice)
    TextView tvTotalVoice;
    @BindView(R.id.tvTotalDay)
    TextView tvTotalDay;
    @BindView(R.id.tvPriceMMK)
    TextView tvPriceMMK;
    @BindView(R.id.skData)
    BubbleSeekBar skData;
    @BindView(R.id.skVoice)
    BubbleSeekBar skVoice;
    @BindView(R.id.skValidity)
    BubbleSeekBar skValidity;
    @BindView(R.id.tvCountData)
    EditText etCountData;
    @BindView(R.id.tvCountVoice)
    EditText etCountVoice;
    @BindView(R.id.tvCountDay)
    EditText etCountDay;
    @BindView(R.id.ll_UnitPriceData)
    LinearLayout ll_UnitPriceData;

    @BindView(R.id.ll_UnitPriceVoice)
    LinearLayout ll_UnitPriceVoice;

    @BindView(R.id.ll_UnitPriceValidity)
    LinearLayout ll_UnitPriceValidity;

    @BindView(R.id.tvUnitPriceData)
    TextView tvUnitPriceData;

    @BindView(R.id.tvUnitPriceVoice)
    TextView tvUnitPriceVoice;

    @BindView(R.id.tvUnitPriceValidity)
    TextView tvUnitPriceValidity;

    @BindView(R.id.recycler_infinity)
    RecyclerView recyclerView;
    @BindView(R.id.tvDescInfinityPlan)
    TextView tvDescInfinityPlan;
    @BindView(R.id.rcvDetail)
    RecyclerView rcvDetail;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvDesValidity)
    AppCompatTextView tvDesValidity;
    @BindView(R.id.layoutDetail)
    ConstraintLayout layoutDetail;
    @BindView(R.id.ctlTop)
    ConstraintLayout ctlTop;

    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;
    @BindView(R.id.svParent)
    NestedScrollView nestedScrollView;
    private WSSCRestful wsscRestful;
    private InfinityAdapter adapter;
    private InfinityAdapter adapterDetail;
    private BaseSlidingFragmentActivity activity;

    /**
     * getHistoryInfinity replaces listInfinity with a new list on every response and passes it to
     * the adapter. listInfinityDetail is the instance the detail adapter was built with, so it is
     * only cleared and refilled in place, never reassigned.
     */
    private ArrayList<Object> listInfinity = new ArrayList<>();
    private ArrayList<Object> listInfinityDetail = new ArrayList<>();
    private InfinityModel infinityModel = new InfinityModel();

    /**
     * The four price tables are null until getListPrice succeeds, and each checkPricePlan call
     * passes them back unchanged.
     */
    private ArrayList<PAWPrice> priceData;
    private ArrayList<PAWPrice> priceVoice;
    private ArrayList<PAWPrice> priceDay;
    private ArrayList<PAWPrice> pFreeValidity;
    /**
     * Holds the newest accepted quote. It stays null until the first one arrives, and the buy
     * check, the gift check, the gift dialog and logInsider all read it.
     */
    private ResultPAW currentPAW;
    /**
     * Incremented at the start of every price pass. A quote whose captured number no longer
     * matches is dropped, so the screen only shows the answer to the latest edit.
     */
    private int priceRequestSeq;

    /**
     * Null for a purchase on the user's own line and set to the chosen number on the gift path;
     * note travels with it. gift holds the status returned with the price tables, where 1 and 2
     * block gifting.
     */
    private String recepient;
    private String note;
    private int gift;
    /**
     * Set by pull-to-refresh so that loadData and getHistoryInfinity skip the full-screen loading
     * state and leave the refresh spinner visible instead.
     */
    private boolean isRefresh;
    private ScrollListener scrollListener;

    public SCInfinityPlanFragment() {
        // Required empty public constructor
    }


    public static SCInfinityPlanFragment newInstance(Bundle data) {
        SCInfinityPlanFragment fragment = new SCInfinityPlanFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onAttach(Context context
    ) {
        super.onAttach(context);
        // Casts the host to BaseSlidingFragmentActivity, so attaching to any other activity throws
        // ClassCastException. The restful client is built from that activity.
        activity = (BaseSlidingFragmentActivity) getActivity();
        restful = new WSSCRestful(activity);
        // The scroll listener is only wired when the host is TabSelfCareActivity; otherwise it
        // stays null and every scroll notification in this class is skipped. onDetach nulls it
        // again.
        if (context instanceof TabSelfCareActivity) {
            scrollListener = (ScrollListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        scrollListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sc_infinity_plan, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Starts the price table and history requests as soon as the views are bound; the adapters
        // and listeners set below are in place before the results are drawn on the UI thread.
        loadData();

        // Tapping the error state repeats the whole load, while the retry button instead opens the
        // account screen.
        loadingView.setLoadingErrorListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SCAccountActivity.class);
                activity.startActivity(intent);
            }
        });

        // layout_refresh is an inherited field. The layout may not contain the refresh view, so
        // colour and listener are only set when it is found.
        layout_refresh = rootView.findViewById(R.id.refresh);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }

        initRecycleView();
        initRecycleViewDetail();
        setViewListener();

        return rootView;
    }

    /**
     * The top list is horizontal and shows one card per package section; it is created with an
     * empty title.
     */
    private void initRecycleView() {
        adapter = new InfinityAdapter(activity, listInfinity, this, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The detail list is vertical and shares listInfinityDetail with onClickDetail, which fills it
     * when a card is tapped.
     */
    private void initRecycleViewDetail() {
        adapterDetail = new InfinityAdapter(activity, listInfinityDetail, this, infinityModel.getTitle());
        rcvDetail.setLayoutManager(new LinearLayoutManager(activity));
        rcvDetail.setAdapter(adapterDetail);
    }

    /**
     * Loads saving, popular and history packages and turns each non-empty group into one
     * InfinityModel card, in that order. An error, or a response with no data, hides the card
     * strip (ctlTop).
     */
    private void getHistoryInfinity() {
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(activity);
        }
        // During pull-to-refresh the loading overlay is not shown, so the content stays visible
        // under the spinner.
        if (!isRefresh) {
            if (loadingView != null) {
                loadingView.loadBegin();
            }
        }
        wsscRestful.getHistoryInfinity(new Response.Listener<RestSCResultHistoryInfinity>() {
            @Override
            public void onResponse(RestSCResultHistoryInfinity response) {
                android.util.Log.e(TAG, "onSuccess: " + response.getData());
                if (loadingView != null) {
                    loadingView.loadFinish();
                }
                if (response != null && response.getData() != null) {
                    listInfinity = new ArrayList<>();
                    // getPacks() is dereferenced without a null check; only the package lists
                    // inside it are checked for null or empty.
                    if (response.getData().getPacks().getSavingPackages() != null && response.getData().getPacks().getSavingPackages().size() > 0) {
                        listInfinity.add(new InfinityModel(ApplicationController.self().getString(R.string.infinity_saving), response.getData().getPacks().getSavingPackages()));
                    }
                    if (response.getData().getPacks().getPopularPackages() != null && response.getData().getPacks().getPopularPackages().size() > 0) {
                        listInfinity.add(new InfinityModel(ApplicationController.self().getString(R.string.infinity_popular), response.getData().getPacks().getPopularPackages()));
                    }

                    // The history card is added even when there are no histories, with a null
                    // list. Tapping it then takes onClickDetail's null path and opens an empty
                    // detail panel.
                    if (response.getData().getPacks().getHistories() != null && response.getData().getPacks().getHistories().size() > 0) {
                        listInfinity.add(new InfinityModel(ApplicationController.self().getString(R.string.infinity_history), response.getData().getPacks().getHistories()));

                    } else {
                        listInfinity.add(new InfinityModel(ApplicationController.self().getString(R.string.infinity_history), null));
                    }

                    // setListObject hands the new list to the adapter, because listInfinity now
                    // points at a fresh ArrayList rather than the one the adapter was built with.
                    adapter.setListObject(listInfinity);
                    adapter.notifyDataSetChanged();
                    if (listInfinity.size() == 0) {
                        ctlTop.setVisibility(View.GONE);
                    }
                } else {
                    ctlTop.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the card strip is hidden and the loading view switches to its error
                // state, whose click runs loadData again.
                android.util.Log.e(TAG, "onError: " + error.getMessage());
                if (ctlTop != null) {
                    ctlTop.setVisibility(View.GONE);
                }
                if (loadingView != null) {
                    loadingView.loadError();
                }
            }
        });
    }


    /**
     * Links each seek bar to its number field in both directions, reprices on every field edit,
     * forwards scroll position to the host and closes the detail panel on back.
     */
    private void setViewListener() {

        skData.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Only user drags write to the field. When the field's watcher calls setProgress,
                // fromUser is false, so the two listeners do not call each other in a loop.
                if (fromUser) {
                    etCountData.setText(String.valueOf(progress));
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        skVoice.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                if (fromUser) {
                    etCountVoice.setText(String.valueOf(progress));
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        skValidity.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                if (fromUser) {
                    etCountDay.setText(String.valueOf(progress));
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        // Mirrors the data field into skData and reprices. An empty field moves the bar to 0 and
        // still triggers a price pass.
        etCountData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = etCountData.getText().toString().trim();
                if (!TextUtils.isEmpty(value)) {
                    // Only the first zero is removed, and only when there are more than two
                    // characters. For example "007" becomes "07" and parses to 7, while "05" is
                    // left as is and parses to 5.
                    if (value.length() > 2 && value.startsWith("0")) {
                        value = value.replaceFirst("0", "");
                    }
                    int v = Integer.parseInt(value);
                    // The cap applies only to the seek bar. Typing "9000" puts the bar at 8000,
                    // but the field keeps "9000", and the price pass reads the field text.
                    if (v > 8000) {
                        skData.setProgress(8000);
                    } else {
                        skData.setProgress(Integer.parseInt(value));
                    }

                    getPriceFinal(false);
                } else {
                    skData.setProgress(0);
                    getPriceFinal(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Works like the data watcher, with a cap of 480. That is section 8 of the voice bar's
        // steps of 60, where the ∞ label sits.
        etCountVoice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = etCountVoice.getText().toString().trim();
                if (!TextUtils.isEmpty(value)) {
                    if (value.length() > 2 && value.startsWith("0")) {
                        value = value.replaceFirst("0", "");
                    }
                    int v = Integer.parseInt(value);
                    if (v > 480) {
                        skVoice.setProgress(480);
                    } else {
                        skVoice.setProgress(v);
                    }

                    getPriceFinal(false);
                } else {
                    skVoice.setProgress(0);
                    getPriceFinal(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Works like the data watcher, with a cap of 240, which is section 8 of the validity bar's
        // steps of 30. This watcher passes true to getPriceFinal when the field is non-empty.
        etCountDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = etCountDay.getText().toString().trim();
                if (!TextUtils.isEmpty(value)) {
                    if (value.length() > 2 && value.startsWith("0")) {
                        value = value.replaceFirst("0", "");
                    }
                    int v = Integer.parseInt(value);
                    if (v > 240) {
                        skValidity.setProgress(240);
                    } else {
                        skValidity.setProgress(v);
                    }

                    getPriceFinal(true);
                } else {
                    skValidity.setProgress(0);
                    getPriceFinal(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // At the very top (offset 0) the host is told to show its floating button; anywhere else
        // it gets the raw scrollY.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollListener != null) {
                    if (v.computeVerticalScrollOffset() == 0) {
                        scrollListener.showFabButton();
                    } else {
                        scrollListener.onScroll(scrollY);
                    }
                }
            }
        });
        // Back only hides the detail panel; the package lists and the bundle builder stay as they
        // are.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutDetail.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Requests the price tables and, at the same time, the package history. The builder is only
     * drawn when the tables arrive, and a failure shows the loading error state.
     */
    private void loadData() {
        if (!isRefresh) {
            loadingView.loadBegin();
        }
        restful.getListPrice(new PAWListener() {
            @Override
            public void onGetPriceSuccess(ArrayList<PAWPrice> pData, ArrayList<PAWPrice> pVoice, ArrayList<PAWPrice> pDay, ArrayList<PAWPrice> pFreeVanlidity, int gftStatus) {
                super.onGetPriceSuccess(pData, pVoice, pDay, pFreeVanlidity, gift);
                // Stores the gift status that arrived with the tables; checkValidGift later reads
                // it.
                gift = gftStatus;
                if (loadingView != null) {
                    // Drawing requires the data, voice and day tables; the free validity table may
                    // be null. Nothing happens if the view has already been unbound (loadingView
                    // null).
                    if (pData != null && pVoice != null && pDay != null) {
                        //Draw view
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideRefresh();
                                loadingView.loadFinish();
                                priceData = pData;
                                priceVoice = pVoice;
                                priceDay = pDay;
                                pFreeValidity = pFreeVanlidity;
                                drawData();
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideRefresh();
                                loadingView.loadError();
                            }
                        });
                    }

                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (loadingView != null) {
                    activity.runOnUiThread(() -> loadingView.loadError());
                }
            }
        });
        // The history request runs independently of the price request, so the package cards can
        // appear even when pricing fails.
        getHistoryInfinity();

    }

    /**
     * Starts the rotating description and sets up the section labels and default amounts. Each
     * setText fires its field watcher, which sets the bar again and posts a price pass. Those
     * passes run one after another, and only the last one's quote is kept.
     */
    private void drawData() {
        tvDescInfinityPlan.setText(activity.getString(R.string.sc_infinity_plan_desc_1));
        // The first rotation runs after 3 seconds; runDesc then reschedules itself.
        tvDescInfinityPlan.postDelayed(runDesc, 3000);

        skData.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @NonNull
            @Override
            public SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array) {
                // Nine labels for sections 0 to 8, every 1000 on the data bar, with the last
                // position labelled with the infinity sign.
                array.clear();
                array.put(0, "0");
                array.put(1, "1000");
                array.put(2, "2000");
                array.put(3, "3000");
                array.put(4, "4000");
                array.put(5, "5000");
                array.put(6, "6000");
                array.put(7, "7000");
                array.put(8, "\u221e");
                return array;
            }
        });
        // The defaults are 2000 data and, below, 120 voice, while validity starts empty. Clearing
        // the day field runs its watcher's empty branch, which sets the bar to 0 and reprices.
        skData.setProgress(2000);
        etCountData.setText("2000");


        skVoice.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @NonNull
            @Override
            public SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array) {
                array.clear();
                array.put(0, "0");
                array.put(1, "60");
                array.put(2, "120");
                array.put(3, "180");
                array.put(4, "240");
                array.put(5, "300");
                array.put(6, "360");
                array.put(7, "420");
                array.put(8, "\u221e");
                return array;
            }
        });
        skVoice.setProgress(120);
        etCountVoice.setText("120");

        skValidity.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @NonNull
            @Override
            public SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array) {
                array.clear();
                array.put(0, "0");
                array.put(1, "30");
                array.put(2, "60");
                array.put(3, "90");
                array.put(4, "120");
                array.put(5, "150");
                array.put(6, "180");
                array.put(7, "210");
                array.put(8, "\u221e");
                return array;
            }
        });
        skValidity.setProgress(0);
        etCountDay.setText("");

    }

    /**
     * Posts the shared price runnable to skData's message queue, so the pass runs after the
     * current watcher callback returns and reads all three fields at that moment.
     */
    private void getPriceFinal(boolean day) {
        skData.post(runnable);
    }

    /**
     * Parses the three fields, hides the unit price row for any amount of 0, and either zeroes the
     * summary or asks checkPricePlan for a quote. The quote is shown only if no newer pass has
     * started in the meantime.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // After onDestroyView unbinds the views, a pass that was already posted finds a null
            // field and returns without doing anything.
            if (etCountData == null) return;
            final int seq = ++priceRequestSeq;
            String value1 = etCountData.getText().toString();
            int data = 0;
            if (!TextUtils.isEmpty(value1))
                data = Integer.parseInt(value1.trim());
            // INVISIBLE keeps the row's space in the layout, so the summary does not shift when an
            // amount goes to or from zero.
            if (data == 0)
                ll_UnitPriceData.setVisibility(View.INVISIBLE);
            else
                ll_UnitPriceData.setVisibility(View.VISIBLE);

            String value2 = etCountVoice.getText().toString();
            int voice = 0;
            if (!TextUtils.isEmpty(value2))
                voice = Integer.parseInt(value2.trim());

            if (voice == 0)
                ll_UnitPriceVoice.setVisibility(View.INVISIBLE);
            else
                ll_UnitPriceVoice.setVisibility(View.VISIBLE);

            String value3 = etCountDay.getText().toString();
            int day = 0;
            if (!TextUtils.isEmpty(value3))
                day = Integer.parseInt(value3.trim());

            if (day == 0)
                ll_UnitPriceValidity.setVisibility(View.INVISIBLE);
            else
                ll_UnitPriceValidity.setVisibility(View.VISIBLE);

            // With no data and no voice, no request is sent. The sequence number has already been
            // raised, though, so any quote still on its way for an earlier edit will be dropped.
            if (data == 0 && voice == 0) {
                Log.i(TAG, "all zero");
                setFreeValidityDay(0);
                tvDayFree.setText("0");
                // Writing "0" into the day field fires its watcher, which posts this runnable
                // again: written only when the field holds something else, so the pass ends here.
                if (!"0".equals(etCountDay.getText().toString())) etCountDay.setText("0");

                tvTotalData.setText("0");
                tvTotalVoice.setText("0");
                tvTotalDay.setText("0");
                tvPriceMMK.setText("0");
            } else {

                // Sends the typed amounts together with the stored tables and gift status. The
                // answer carries per-item requested values, free validity and unit prices, plus
                // the total.
                restful.checkPricePlan(data, voice, day, priceData, priceVoice, priceDay, pFreeValidity, gift, new PAWListener() {

                    @Override
                    public void onCheckPriceDone(ResultPAW paw) {
                        super.onCheckPriceDone(paw);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Ignores answers from earlier passes and answers that arrive
                                // after the views were unbound.
                                if (seq != priceRequestSeq || tvPriceMMK == null) return;
                                currentPAW = paw;
                                double priceF = currentPAW.getTotalPrice();
                                PAWOBject data = currentPAW.getData();


                                PAWOBject voice = currentPAW.getVoice();
                                PAWOBject day = currentPAW.getDay();

                                int validity = 0;

                                if (day != null) {
                                    // Total validity is the paid days plus the free days; for
                                    // example, 30 requested and 5 free shows 35. The free count
                                    // also fills the badge and the free validity text.
                                    validity = day.getRequestedValue() + (int) day.getFreeValue();
                                    tvDayFree.setText(String.valueOf(((int) day.getFreeValue())));
                                    setFreeValidityDay(((int) day.getFreeValue()));

                                    ll_UnitPriceValidity.setVisibility(View.VISIBLE);

                                    // A unit price of 50.0 passes the whole-number test and is
                                    // shown as "50", while 12.5 is shown as "12.5". Infinite
                                    // values are kept out of the rounding branch.
                                    if (day.getPriceUnit() == Math.floor(day.getPriceUnit()) &&
                                            !Double.isInfinite(day.getPriceUnit())) {
                                        // price có dạng số nguyên chúng ta xử lý theo cách chúng ta muốn
                                        tvUnitPriceValidity.setText(String.valueOf(Math.round(day.getPriceUnit())));
                                    } else {
                                        // Các phần khác

                                        tvUnitPriceValidity.setText(String.valueOf(day.getPriceUnit()));
                                    }
                                } else {
                                    // Without a day item in the quote, validity falls back to the
                                    // badge's free count plus the typed days; for example, badge
                                    // "5" and an empty field gives 5.
                                    int d1 = TextUtils.isEmpty(tvDayFree.getText().toString()) ? 0 : Integer.parseInt(tvDayFree.getText().toString());
                                    int d2 = TextUtils.isEmpty(etCountDay.getText().toString()) ? 0 : Integer.parseInt(etCountDay.getText().toString());
                                    validity = d1 + d2;
                                }
                                tvTotalDay.setText(String.valueOf(validity));

                                if (data != null) {
                                    ll_UnitPriceData.setVisibility(View.VISIBLE);
                                    if (data.getPriceUnit() == Math.floor(data.getPriceUnit()) &&
                                            !Double.isInfinite(data.getPriceUnit())) {
                                        // price có dạng số nguyên chúng ta xử lý theo cách chúng ta muốn
                                        tvUnitPriceData.setText(String.valueOf(Math.round(data.getPriceUnit())));
                                    } else {
                                        // Các phần khác

                                        tvUnitPriceData.setText(String.valueOf(data.getPriceUnit()));
                                    }

                                    tvTotalData.setText(SCUtils.numberFormat(data.getRequestedValue()));
                                } else {
                                    tvTotalData.setText("0");

                                }


                                if (voice != null) {
                                    ll_UnitPriceVoice.setVisibility(View.VISIBLE);

                                    if (voice.getPriceUnit() == Math.floor(voice.getPriceUnit()) &&
                                            !Double.isInfinite(voice.getPriceUnit())) {
                                        // price có dạng số nguyên chúng ta xử lý theo cách chúng ta muốn
                                        tvUnitPriceVoice.setText(String.valueOf(Math.round(voice.getPriceUnit())));
                                    } else {
                                        // Các phần khác

                                        tvUnitPriceVoice.setText(String.valueOf(voice.getPriceUnit()));
                                    }
                                    tvTotalVoice.setText(SCUtils.numberFormat(voice.getRequestedValue()));
                                } else {
                                    tvTotalVoice.setText("0");
                                }


                                // The total is formatted by SCUtils.numberFormat and shown with
                                // the " Ks" suffix.
                                tvPriceMMK.setText(SCUtils.numberFormat(priceF) + " Ks");
                            }
                        });
                    }


                    // A failed quote shows the server message, or a generic error when the message
                    // is empty. The previous figures stay on screen.
                    @Override
                    public void onFail(int code, String msg) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (TextUtils.isEmpty(msg)) {
                                    activity.showToast(activity.getString(R.string.e601_error_but_undefined));
                                } else {
                                    activity.showToast(msg);
                                }
                            }
                        });

                    }
                });
            }
        }
    };

    /**
     * Rotates through three descriptions every 10 seconds. After drawData shows text 1, this
     * runnable shows text 1 again at 3 s, text 2 at 13 s, text 3 at 23 s and text 1 at 33 s.
     */
    Runnable runDesc = new Runnable() {
        @Override
        public void run() {
            String str = "";
            if (indexContent == 0) {
                indexContent++;
                str = activity.getString(R.string.sc_infinity_plan_desc_1);
            } else if (indexContent == 1) {
                indexContent++;
                str = activity.getString(R.string.sc_infinity_plan_desc_2);
            } else {
                indexContent = 0;
                str = activity.getString(R.string.sc_infinity_plan_desc_3);
            }
            // It stops rescheduling once the view is unbound and the TextView reference is null.
            if (tvDescInfinityPlan != null) {
                tvDescInfinityPlan.setText(str);
                tvDescInfinityPlan.postDelayed(runDesc, 10000);
            }
        }
    };
    /**
     * Selects the next description: 0 and 1 move forward, and any other value shows text 3 and
     * goes back to 0.
     */
    int indexContent = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending description rotation before the views are unbound; otherwise it
        // would keep posting to a detached TextView.
        tvDescInfinityPlan.removeCallbacks(runDesc);
        unbinder.unbind();
    }


    /**
     * Both buttons log a start event first, then validate. Buy opens DialogConfirmPAW with
     * confirmAction. Gift asks for a recipient and then opens ConfirmCommonDialog.
     */
    @OnClick({R.id.llGift, R.id.llBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llGift:
                // logInsider does nothing while currentPAW is null, so a tap before the first
                // quote logs no event.
                logInsider(TYPE_INSIDER_GIFT, 0);
                if (checkValidGift()) {
                    SelectNumber select = new SelectNumber() {
                        @Override
                        public void onSelectNumber(String recepient, String note) {
                            SCInfinityPlanFragment.this.recepient = recepient;
                            SCInfinityPlanFragment.this.note = note;

                            // Validity is recomputed the same way as in the price pass (paid plus
                            // free, or badge plus field), so the dialog shows the same total as
                            // the summary.
                            int countValidy = 0;
                            if (currentPAW.getDay() != null) {
                                countValidy = currentPAW.getDay().getRequestedValue() + (int) currentPAW.getDay().getFreeValue();
                                tvDayFree.setText(String.valueOf(((int) currentPAW.getDay().getFreeValue())));
                                setFreeValidityDay(((int) currentPAW.getDay().getFreeValue()));

                                ll_UnitPriceValidity.setVisibility(View.VISIBLE);

                                if (currentPAW.getDay().getPriceUnit() == Math.floor(currentPAW.getDay().getPriceUnit()) &&
                                        !Double.isInfinite(currentPAW.getDay().getPriceUnit())) {
                                    // price có dạng số nguyên chúng ta xử lý theo cách chúng ta muốn
                                    tvUnitPriceValidity.setText(String.valueOf(Math.round(currentPAW.getDay().getPriceUnit())));
                                } else {
                                    // Các phần khác

                                    tvUnitPriceValidity.setText(String.valueOf(currentPAW.getDay().getPriceUnit()));
                                }
                            } else {
                                int d1 = TextUtils.isEmpty(tvDayFree.getText().toString()) ? 0 : Integer.parseInt(tvDayFree.getText().toString());
                                int d2 = TextUtils.isEmpty(etCountDay.getText().toString()) ? 0 : Integer.parseInt(etCountDay.getText().toString());
                                countValidy = d1 + d2;
                            }


                            // Data and voice are the quoted requested values, or 0 when missing.
                            // The total is cast to int, so 1999.6 is shown as "1999".
                            ConfirmCommonDialog dialog = new ConfirmCommonDialog(mActivity, null
                                    , 1
                                    , String.valueOf(currentPAW.getData() != null ? currentPAW.getData().getRequestedValue() : 0)
                                    , String.valueOf(currentPAW.getVoice() != null ? currentPAW.getVoice().getRequestedValue() : 0)
                                    , String.valueOf(countValidy)
                                    , String.valueOf((int) currentPAW.getTotalPrice())
                            );
                            // Only the typed paid days go here; the countValidy shown above also
                            // includes the free days.
                            dialog.setPayValidity(!TextUtils.isEmpty(etCountDay.getText().toString()) ? Integer.parseInt(etCountDay.getText().toString()) : 0);
                            dialog.setRecipient(recepient);
                            dialog.setNote(note);
                            dialog.show();
                        }
                    };

                    DialogRecipientPAW dialog = new DialogRecipientPAW(activity, currentPAW, select);
                    dialog.show();
                }
                break;
            case R.id.llBuy:
                logInsider(TYPE_INSIDER_PURCHASE, 0);
                // Clears any recipient left from an earlier gift, so confirmAction sends a
                // purchase for the user's own line and logs it as a purchase.
                recepient = null;
                if (checkValidBuy()) {
                    new DialogConfirmPAW(activity, null, currentPAW, confirmAction).show();
                }

                break;
        }
    }

    /**
     * Reads the fields again rather than currentPAW, refuses a bundle where both data and voice
     * are 0, and submits the amounts with recepient and note. On success it reloads the history
     * and shows the success dialog. On failure it shows the server message, or a toast when that
     * message is empty.
     */
    ConfirmAction confirmAction = new ConfirmAction() {
        @Override
        public void onConfirmAction() {
            String s1 = etCountData.getText().toString();
            int data = 0;
            if (!TextUtils.isEmpty(s1))
                data = Integer.parseInt(s1.trim());

            String s2 = etCountVoice.getText().toString();
            int voice = 0;
            if (!TextUtils.isEmpty(s2))
                voice = Integer.parseInt(s2.trim());

            String s3 = etCountDay.getText().toString();
            int day = 0;
            if (!TextUtils.isEmpty(s3))
                day = Integer.parseInt(s3.trim());

            if (data == 0 && voice == 0) {
                activity.showToast(R.string.e601_error_but_undefined);
                return;
            }

            activity.showLoadingDialog("", R.string.loading);
            restful.actionPlanInfinity(recepient, note, data, voice, day, new PAWListener() {
                @Override
                public void onActionPlanInfinitySuccess(String message, String status, String result_code) {
                    super.onActionPlanInfinitySuccess(message, status, result_code);
                    // insider log
                    if (Utilities.isEmpty(recepient)) {
                        logInsider(TYPE_INSIDER_PURCHASE, 1);
                    } else {
                        logInsider(TYPE_INSIDER_GIFT, 1);
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getHistoryInfinity();
                            activity.hideLoadingDialog();
                            String success = activity.getString(R.string.sc_check_sms_for_detail);
                            showDialogResultPAW(true, success);
                        }
                    });
                }

                @Override
                public void onFail(int code, String msg) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.hideLoadingDialog();
                            if (TextUtils.isEmpty(msg)) {
                                activity.showToast(R.string.e601_error_but_undefined);
                            } else {
                                showDialogResultPAW(false, msg);
                            }
                        }
                    });
                }
            });
        }

    };

    /**
     * Called by the confirm dialog when the user accepts; each implementation performs its own
     * purchase request.
     */
    public interface ConfirmAction {
        void onConfirmAction();
    }

    /**
     * Receives the number and note entered in the recipient dialog on the gift path.
     */
    public interface SelectNumber {
        void onSelectNumber(String recepient, String note);
    }


    /**
     * Blocks when both bars are at 0, when no quote has arrived yet, or when the quoted total is
     * above the balance. It reads seek bar progress, not field text. For example, a price of 5000
     * with a balance of 3000 shows the not-enough-balance dialog.
     */
    private boolean checkValidBuy() {
        {
            int data = skData.getProgress();
            int voice = skVoice.getProgress();
            if (data == 0 && voice == 0) {
                String msg = activity.getString(R.string.sc_add_data_or_voice);
                showDialogResultPAW(false, msg);
                return false;
            }

            if (currentPAW == null) {
                return false;
            }
            double priceF = currentPAW.getTotalPrice();
            // If the account or its balance is missing, the balance counts as 0, so any positive
            // price fails the check.
            double balance = SCUtils.getCurrentAccount() != null && SCUtils.getCurrentAccount().getBalanceAccount() != null ? SCUtils.getCurrentAccount().getBalanceAccount().getBalance() : 0;
            if (priceF > balance) {
                String msg = activity.getString(R.string.sc_not_enough_balance);
                showDialogResultPAW(false, msg);
                return false;
            }
            return true;
        }

    }

    /**
     * Runs the buy checks first, so their dialogs take priority, and then rejects gift status 1
     * (SIM age) and 2 (top-up). Any other status allows the gift.
     */
    private boolean checkValidGift() {
        boolean check = checkValidBuy();
        if (!check) {
            return check;
        }
        if (currentPAW == null) {
            return false;
        }
        if (gift == 1) {
            String msg = activity.getString(R.string.sc_not_enough_sim_age);
            showDialogResultPAW(false, msg);
            return false;
        } else if (gift == 2) {
            String msg = activity.getString(R.string.sc_not_enough_topup);
            showDialogResultPAW(false, msg);
            return false;
        }
        return true;
    }

    /**
     * win selects the dialog's success or failure form; every result and validation message in
     * this class goes through here.
     */
    private void showDialogResultPAW(boolean win, String msg) {
        DialogResultPAW dialogResultPAW = new DialogResultPAW(activity, win, msg);
        dialogResultPAW.show();
    }

    private void showDialogWin(String phone, String type, String value) {
        Log.i(TAG, "showDialogWin: " + phone + " type: " + type + " value: " + value);
        DialogWinPrizePAW2 dialog2 = new DialogWinPrizePAW2(activity, phone, type, value);
        dialog2.show();
    }

    /**
     * Stops the activity's sound when the prize dialog is dismissed.
     */
    private void showDialogWin(String phone, boolean isWin) {
        DialogWinPrizePAW dialog = new DialogWinPrizePAW(activity, phone, isWin);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.stopSound();
            }
        });
        dialog.show();
    }

    /**
     * Opens the detail panel for the tapped section. A null package list leaves the panel open and
     * empty.
     */
    @Override
    public void onClickDetail(InfinityModel infinityModel) {
        layoutDetail.setVisibility(View.VISIBLE);
        listInfinityDetail.clear();
        ArrayList<SCPopularPackage> list = infinityModel.getListPackage();
        if (list == null) {
            adapterDetail.notifyDataSetChanged();
            return;
        }
        for (SCPopularPackage scPopularPackage : list) {
            // Each package is tagged with the section title, which changes the shared package
            // objects held by the card.
            scPopularPackage.setType(infinityModel.getTitle());
        }
        // The heading is chosen by comparing the title with the localized section names. A title
        // that matches none of them leaves the previous heading in place.
        if (infinityModel.getTitle().equals(getString(R.string.infinity_history))) {
            tvTitle.setText(getString(R.string.label_history_desc));
        } else if (infinityModel.getTitle().equals(getString(R.string.infinity_popular))) {
            tvTitle.setText(getString(R.string.label_popular_desc));
        } else if (infinityModel.getTitle().equals(getString(R.string.infinity_saving))) {
            tvTitle.setText(getString(R.string.label_saving_desc));
        }

        listInfinityDetail.addAll(list);
        adapterDetail.notifyDataSetChanged();
        // Reports a scroll of 1 to the host, the same kind of notification the scroll view sends
        // when not at the top.
        if (scrollListener != null) {
            scrollListener.onScroll(1);
        }

    }

    /**
     * Buys a listed package by its pack ids instead of custom amounts. The amounts are only used
     * to refuse a package with neither data nor voice.
     */
    @Override
    public void onClickBuy(SCPopularPackage infinityModel) {
        logInsider(TYPE_INSIDER_PURCHASE, 0);
        recepient = null;

        ConfirmAction confirmAction = new ConfirmAction() {
            @Override
            public void onConfirmAction() {
                String s1 = String.valueOf(infinityModel.getDataQuota());
                int data = 0;
                if (!TextUtils.isEmpty(s1))
                    data = Integer.parseInt(s1.trim());

                String s2 = String.valueOf(infinityModel.getVoiceQuota());
                int voice = 0;
                if (!TextUtils.isEmpty(s2))
                    voice = Integer.parseInt(s2.trim());

                String s3 = String.valueOf(infinityModel.getValidityQuota());
                int day = 0;
                if (!TextUtils.isEmpty(s3))
                    day = Integer.parseInt(s3.trim());

                if (data == 0 && voice == 0) {
                    activity.showToast(R.string.e601_error_but_undefined);
                    return;
                }

                activity.showLoadingDialog("", R.string.loading);
                // actionPlanInfinityV2 receives the saving, history and popular pack ids of this
                // package.
                restful.actionPlanInfinityV2(infinityModel.getSuperSavingPackId(), infinityModel.getHistoryPackId(), infinityModel.getPopularPackId(), new PAWListener() {
                    @Override
                    public void onActionPlanInfinitySuccess(String message, String status, String result_code) {
                        super.onActionPlanInfinitySuccess(message, status, result_code);
                        logInsider(TYPE_INSIDER_PURCHASE, 1);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getHistoryInfinity();
                                // On success the detail panel is closed as the history reloads.
                                layoutDetail.setVisibility(View.GONE);
                                activity.hideLoadingDialog();
                                String success = activity.getString(R.string.sc_check_sms_for_detail);
                                showDialogResultPAW(true, success);
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.hideLoadingDialog();
                                if (TextUtils.isEmpty(msg)) {
                                    activity.showToast(R.string.e601_error_but_undefined);
                                } else {
                                    showDialogResultPAW(false, msg);
                                }
                            }
                        });
                    }
                });
            }
        };
        // This ResultPAW is built only to fill the confirm dialog, with the package's price and
        // quotas; each PAWOBject has a null first argument and zeros besides the quota. currentPAW
        // is not changed.
        ResultPAW resultPAWTmp = new ResultPAW(infinityModel.getChargingAmount(), new PAWOBject(null, infinityModel.getDataQuota(), 0, 0, 0), new PAWOBject(null, infinityModel.getVoiceQuota(), 0, 0, 0), new PAWOBject(null, infinityModel.getValidityQuota(), 0, 0, 0));
        new DialogConfirmPAW(activity, null, resultPAWTmp, confirmAction).show();
        if (scrollListener != null) {
            scrollListener.onScroll(1);
        }
    }

    @Override
    public void onRefresh() {
        // Once set, loadData and getHistoryInfinity skip the full-screen loading state.
        isRefresh = true;
        loadData();
    }

    @Override
    public String getName() {
        return "SCInfinityPlanFragment";
    }

    @Override
    public int getResIdView() {
        return 0;
    }

    /**
     * Not initialised, so gift is 0 and purchase is 1. logInsider compares against the gift value
     * and treats every other type as a purchase.
     */
    public static int TYPE_INSIDER_GIFT;
    public static int TYPE_INSIDER_PURCHASE = 1;

    /**
     * Logs a gift or purchase event through InsiderUtils with the requested data, voice and
     * validity from currentPAW; status 0 logs the start event and any other value logs the success
     * event.
     */
    private void logInsider(int type, int status) {
        if (currentPAW == null) {
            return;
        }
        int requestedData = 0;
        int requestedVoice = 0;
        String validity = "";
        if (currentPAW.getData() != null) {
            requestedData = currentPAW.getData().getRequestedValue();
        }
        if (currentPAW.getVoice() != null) {
            requestedVoice = currentPAW.getVoice().getRequestedValue();
        }
        if (currentPAW.getDay() != null) {
            // The validity value is the requested day count followed directly by the day item's
            // price type, joined as text; it stays empty when the quote has no day item.
            validity = currentPAW.getDay().getRequestedValue() + currentPAW.getDay().getPriceType();
        }
        Map<String, Object> map = new HashMap<>();
        if (type == TYPE_INSIDER_GIFT) {
            map.put("infinity_plan_gift_data", requestedData);
            map.put("infinity_plan_gift_voice", requestedVoice);
            map.put("infinity_plan_gift_validity", validity);
            if (status == 0) {
                InsiderUtils.logEvent(ApplicationController.self(), "infinity_plan_gift_start", map);
            } else {
                InsiderUtils.logEvent(ApplicationController.self(), "infinity_plan_gift_success", map);
            }
        } else {
            map.put("infinity_plan_purchase_data", requestedData);
            map.put("infinity_plan_purchase_voice", requestedVoice);
            map.put("infinity_plan_purchase_validity", validity);
            if (status == 0) {
                InsiderUtils.logEvent(ApplicationController.self(), "infinity_plan_purchase_start", map);
            } else {
                InsiderUtils.logEvent(ApplicationController.self(), "infinity_plan_purchase_success", map);
            }

        }

    }

    /**
     * Puts the day count into the free validity string resource and shows it as HTML.
     */
    private void setFreeValidityDay(int day) {
        String s = getString(R.string.sc_free_validity_v2, String.valueOf(day));
        tvDesValidity.setText(Html.fromHtml(s));

    }
}
