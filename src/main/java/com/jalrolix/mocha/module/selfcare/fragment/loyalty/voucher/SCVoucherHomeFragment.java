/*
 * Voucher home screen: a tab strip with one SCListVoucherFragment page per voucher category, a
 * panel with the user's rank, exchangeable points and count of redeemed vouchers, and buttons for
 * search, my vouchers, the C-class dialog and the city filter. The category list, loyalty data and
 * exchange point total are read from SCUtils first. On a miss they are fetched through
 * WSSCRestful, and the result is written back to SCUtils. The "pos" argument picks the starting
 * tab, and the C-class icon shows only while tab 0 is current and the account is C-class. The
 * fragment registers with EventBus when its view is created and unregisters when the view is
 * destroyed, and in between a successful redeem event redraws the points panel.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.BottomDialogBusiness;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.SCNumberVerify;
import com.jalrolix.mocha.module.selfcare.model.voucher.Category;
import com.jalrolix.mocha.module.selfcare.model.voucher.City;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.DialogCClass;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SCVoucherHomeFragment extends Fragment {
    private static final String TAG = "SCVoucherHomeFragment";
    @BindView(R.id.ab_back_btn)
    ImageView abBackBtn;
    @BindView(R.id.ab_title)
    EllipsisTextView abTitle;
    @BindView(R.id.ab_search_view)
    ReengSearchView abSearchView;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    TabLayout tab;
    Unbinder unbinder;
    @BindView(R.id.tvExchangePoint)
    TextView tvExchangePoint;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.tvNumbMyVoucher)
    RoundTextView tvNumbMyVoucher;
    @BindView(R.id.ivCClass)
    ImageView ivCClass;
    @BindView(R.id.viewInfoPoint)
    View viewInfoPoint;
    @BindView(R.id.ivRank)
    ImageView ivRank;
    @BindView(R.id.tvLocation)
    TextView tvLocation;

    /**
     * Set in onAttach by casting the host activity, so a host that is not a
     * BaseSlidingFragmentActivity throws ClassCastException there.
     */
    private BaseSlidingFragmentActivity activity;
    private ApplicationController app;
    /**
     * Starting tab index, read from the arguments with a default of 0.
     */
    private int pos;
    /**
     * Null until the first successful city fetch, then reused for this instance. Index 0 holds the
     * "all" entry, so a bottom-sheet row id indexes straight into this list.
     */
    private ArrayList<Object> cities;

    public SCVoucherHomeFragment() {
    }

    /**
     * Only the starting tab index is passed; it is stored under the "pos" key and read back in
     * onCreateView.
     */
    public static SCVoucherHomeFragment newInstance(int pos) {
        SCVoucherHomeFragment fragment = new SCVoucherHomeFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseSlidingFragmentActivity) getActivity();
        // The activity field is used right away, so onAttach must run before any other callback
        // here.
        app = (ApplicationController) activity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sc_home_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        pos = 0;
        if (bundle != null) {
            pos = bundle.getInt("pos");
        }
        // Hides or shows the icon to match the starting tab; the page listener below keeps it
        // matched after later page changes.
        if (pos == 0 && app.getReengAccountBusiness().isCClass()) {
            ivCClass.setVisibility(View.VISIBLE);
        } else {
            ivCClass.setVisibility(View.GONE);
        }
        ArrayList<Category> listCategory = SCUtils.getListCategory();
        // A cached, non-empty list avoids a network call. A null or empty cache triggers a fetch,
        // which binds the pager once it returns.
        if (listCategory != null && listCategory.size() > 0) {
            bindCategory(listCategory);
        } else {
            getListCategory();
        }
        drawRankDetail();
        // greenrobot EventBus throws if the same subscriber registers twice, so a recreated view
        // must not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, a C-class account that swipes from tab 0 to tab 1 loses the icon,
                // and it gets it back on return to tab 0.
                if (position == 0 && app.getReengAccountBusiness().isCClass()) {
                    ivCClass.setVisibility(View.VISIBLE);
                } else {
                    ivCClass.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return view;
    }

    private void getListCategory() {
        // Both callbacks hide this loading dialog, so it closes on success and on failure alike.
        activity.showLoadingDialog("", R.string.loading);
        new WSSCRestful(activity).getListCategories(new VoucherListener() {
            @Override
            public void onGetListCategoriesDone(ArrayList<Category> listCategory, String cateIdSpec) {
                super.onGetListCategoriesDone(listCategory, cateIdSpec);
                activity.hideLoadingDialog();
                SCUtils.setListCategory(listCategory);
                if (!TextUtils.isEmpty(cateIdSpec)) {
                    SCUtils.setCateIdSpec(cateIdSpec);
                }
                // The first category's id is recorded as the C-class category. For an empty list
                // this step is skipped, and bindCategory sets up a pager with no pages.
                if (!listCategory.isEmpty()) {
                    SCUtils.setIdCateCClass(listCategory.get(0).getId());
                }
                bindCategory(listCategory);
            }

            @Override
            public void onFail(int code, String msg) {
                activity.hideLoadingDialog();
                activity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }

    private void drawRankDetail() {
        // Anonymous users get no points panel at all, and the redeemed-count badge is left
        // unchanged.
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            viewInfoPoint.setVisibility(View.GONE);
            return;
        }
        viewInfoPoint.setVisibility(View.VISIBLE);
        SCLoyaltyModel loyalty = SCUtils.getCurrentLoyalty();
        if (loyalty != null) {
            drawRank(loyalty);
        } else {
            // Cache miss: the loyalty is fetched and cached, and the rank is drawn when it
            // arrives. Errors are ignored, so the panel keeps the layout's default text.
            WSSCRestful wsscRestful = new WSSCRestful(activity);
            wsscRestful.getLoyalty(new ListenerRest<RestSCLoyaltyModel>() {
                @Override
                public void onResponse(RestSCLoyaltyModel restSCLoyaltyModel) {
                    super.onResponse(restSCLoyaltyModel);
                    if (restSCLoyaltyModel != null) {
                        if (restSCLoyaltyModel.getData() != null) {
                            SCLoyaltyModel cLloyalty = restSCLoyaltyModel.getData();
                            SCUtils.setCurrentLoyalty(cLloyalty);
                            drawRank(cLloyalty);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                }
            });
        }
        // Runs on both the cached and the fetched path, without waiting for the loyalty response.
        // The badge is hidden when SCUtils holds no redeemed vouchers.
        if (tvNumbMyVoucher != null) {
            ArrayList<Voucher> listRedeemed = SCUtils.getListRedeemed();
            if (listRedeemed == null || listRedeemed.isEmpty()) {
                tvNumbMyVoucher.setVisibility(View.GONE);
            } else {
                tvNumbMyVoucher.setVisibility(View.VISIBLE);
                tvNumbMyVoucher.setText(String.valueOf(listRedeemed.size()));
            }
        }
    }

    private void drawRank(SCLoyaltyModel loyalty) {
        // The response can arrive after onDestroyView has nulled the bound views; this check skips
        // drawing in that case.
        if (tvRank != null) {
            tvRank.setText(loyalty.getName());

            ivRank.setImageResource(SCUtils.getRankResource(loyalty.getName(), true));
            // A value of 0 is taken as "not yet loaded". The first balance coded
            // TELCO_EXCHANGEABLE_POINTS is cached. If no balance has that code, the value stays 0
            // and the scan runs again on the next draw.
            if (SCUtils.getExchangePoint() == 0) {
                for (int i = 0; i < loyalty.getBalances().size(); i++) {
                    SCLoyaltyModel.Balance item = loyalty.getBalances().get(i);
                    if (("TELCO_EXCHANGEABLE_POINTS".equals(item.getLoyaltyBalanceCode()))) {
                        SCUtils.setExchangePoint(item.getBalance());
                        break;
                    }
                }
            }
            // The plural string is used only above 1. For example, 5 points uses
            // sc_voucher_exchange_points, while 1 and 0 use the singular form.
            tvExchangePoint.setText(String.format(activity.getResources().getString(SCUtils.getExchangePoint() > 1
                            ? R.string.sc_voucher_exchange_points
                            : R.string.sc_voucher_exchange_point),
                    SCUtils.getExchangePoint()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Matches the registration made in onCreateView, so redeem events stop after the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    private void bindCategory(ArrayList<Category> list) {
        PagerAdapter mAdapter = createAdapterPage(list);
        viewPager.setAdapter(mAdapter);
        // The limit equals the page count, so every category page stays in memory. With 6
        // categories, all 6 are kept.
        viewPager.setOffscreenPageLimit(list.size());
        // Tabs are attached while page 0 is current, then the pager moves to pos, and the tabs
        // follow through the listener that setupWithViewPager installs.
        viewPager.setCurrentItem(0);
        tab.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(pos);
    }

    private PagerAdapter createAdapterPage(ArrayList<Category> arrayListCategory) {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(activity);
        for (int i = 0; i < arrayListCategory.size(); i++) {
            Category category = arrayListCategory.get(i);
            String idCategory = category.getId();
            // Categories with an empty id get no page, so page indexes, and pos, count only the
            // kept categories. For example, with ids ["", "a", "b"] category "a" is page 0.
            if (!Utilities.isEmpty(idCategory)) {
                creator.add(FragmentPagerItem.of(category.getName(), SCListVoucherFragment.class, SCListVoucherFragment.arguments(idCategory, category.getName())));
            }
        }
        // Built on the child fragment manager, so the pages belong to this fragment and are
        // released with it.
        return new FragmentStatePagerItemAdapter(getChildFragmentManager(), creator.create());
    }

    /**
     * Receives the clicks on the five views listed in the annotation and handles each by its id.
     */
    @OnClick({R.id.ab_back_btn, R.id.img_search, R.id.ivMyVoucher, R.id.ivCClass, R.id.llCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_back_btn:
                activity.onBackPressed();
                break;
            case R.id.img_search:
                SCVoucherActivity.startActivityForSearchVoucher(activity);
                break;
            case R.id.ivMyVoucher:
                SCVoucherActivity.startActivityMyVoucher(activity);
                break;
            case R.id.ivCClass:
                showDialogCClass();
                break;
            case R.id.llCity:
                showSelectCity();
                break;
        }
    }

    private void showDialogCClass() {
        // Both values come from the account. A missing number is fetched first, and a missing name
        // is fetched next, before the dialog opens.
        String numberCClass = app.getReengAccountBusiness().getNumberCClass();
        String nameCClass = app.getReengAccountBusiness().getNameCClass();
        if (TextUtils.isEmpty(numberCClass)) {
            activity.showLoadingDialog("", R.string.loading);
            SelfCareAccountApi.getInstant(app).getListPhoneNumberAfterLogin(new ApiCallbackV2<ArrayList<SCNumberVerify>>() {
                @Override
                public void onSuccess(String s, ArrayList<SCNumberVerify> scNumberVerifies) throws JSONException {
                    // The callback thread is not assumed to be the UI thread, so dialog and toast
                    // work is moved onto it.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.hideLoadingDialog();
                            if (scNumberVerifies == null || scNumberVerifies.isEmpty())
                                activity.showToast(R.string.e601_error_but_undefined);
                            else {
                                // The first returned number is stored, so later opens skip this
                                // fetch.
                                app.getReengAccountBusiness().setNumberCClass(scNumberVerifies.get(0).getMsisdn());
                                if (TextUtils.isEmpty(nameCClass))
                                    getNameCClass(scNumberVerifies.get(0).getMsisdn());
                                else
                                    showDialogCClass(nameCClass, scNumberVerifies.get(0).getMsisdn());
                            }
                        }
                    });
                }

                @Override
                public void onError(String s) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.hideLoadingDialog();
                            activity.showToast(R.string.e601_error_but_undefined);
                        }
                    });
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            if (TextUtils.isEmpty(nameCClass))
                getNameCClass(numberCClass);
            else
                showDialogCClass(nameCClass, numberCClass);
        }
    }

    private void getNameCClass(String phoneNumber) {
        activity.showLoadingDialog("", R.string.loading);
        SelfCareAccountApi.getInstant(app).getNameCClass(phoneNumber, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoadingDialog();
                        try {
                            JSONObject obj = new JSONObject(response);
                            // optInt returns 0 when the key is absent, so a response without
                            // errorCode takes the success path.
                            int code = obj.optInt("errorCode");
                            if (code == 0) {
                                JSONObject result = obj.optJSONObject("result");
                                if (result != null) {
                                    // optString returns an empty string when "name" is missing.
                                    // That empty name is stored, so the next open fetches the name
                                    // again.
                                    String name = result.optString("name");
                                    app.getReengAccountBusiness().setNameCClass(name);
                                    // Reads the number back from the account, where both callers
                                    // store it before they get here.
                                    showDialogCClass(name, app.getReengAccountBusiness().getNumberCClass());
                                } else {
                                    activity.showToast(R.string.e601_error_but_undefined);
                                }
                            } else {
                                activity.showToast(R.string.e601_error_but_undefined);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            activity.showToast(R.string.e601_error_but_undefined);
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoadingDialog();
                        activity.showToast(R.string.e601_error_but_undefined);
                    }
                });
            }
        });
    }

    private void showDialogCClass(String name, String phoneNumber) {
        DialogCClass dialogCClass = new DialogCClass(activity, name, phoneNumber);
        dialogCClass.show();
    }

    private void showSelectCity() {
        // Cities are fetched only on the first open that succeeds. A failed fetch leaves the field
        // null, so the next tap tries again.
        if (cities == null) {
            new WSSCRestful(activity).getListCities(new VoucherListener() {
                @Override
                public void onGetListCitiesDone(ArrayList<Object> data) {
                    super.onGetListCitiesDone(data);
                    cities = data;
                    // A synthetic "all" entry with empty id fields is put first, shifting each
                    // server city's index up by one.
                    City all = new City("", "", activity.getResources().getString(R.string.sc_voucher_all));
                    cities.add(0, all);
                    showBottomSheetCity();
                }

                @Override
                public void onFail(int code, String msg) {
                    // The server message is shown when present; otherwise the generic error string
                    // is used.
                    String message = TextUtils.isEmpty(msg) ? activity.getResources().getString(R.string.e601_error_but_undefined) : msg;
                    activity.showToast(message);
                }
            });
        } else {
            showBottomSheetCity();
        }
    }

    private void showBottomSheetCity() {
        BottomDialogBusiness bottomDialogBusiness = new BottomDialogBusiness(activity);
        bottomDialogBusiness.showContent(cities, new BottomDialogBusiness.BottomDialogListener() {
            @Override
            public void onClick(String from, int id) {
                // id is the row index in cities, so for example row 0 selects the "all" entry.
                tvLocation.setText(from);
                ((SCVoucherActivity) activity).setCurrentFilterCity((City) cities.get(id));
                // The city choice is stored on the activity, not here, so the posted event tells
                // the list pages to reload with it.
                EventBus.getDefault().post(new SCListVoucherFragment.FilterEvent(true));
            }
        }, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedeemVoucherEvent(SCVoucherActivity.RedeemEvent event) {
        Log.i(TAG, "onRedeemVoucherEvent");
        if(event.isRedeemSuccess())
            drawRankDetail();
    }
}
