/*
 * Shows the subscription plans as horizontally paged cards and lets the user buy the plan on the
 * current page. onCreateView wires the pager, its page callback and the buttons, then calls
 * loadPlan, which fills planInfos and records which package is already bought. The inner adapters
 * read planInfos and each plan's benefits directly, so a notifyDataSetChanged must follow any
 * change to that list. Selecting a page sets the subscribe button from the account's current
 * subscription. A click on that button asks for confirmation and then runs buyBPackage against the
 * plan on the current page.
 */
package com.jalrolix.mocha.fragment.plan;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.FragmentPlanBinding;
import com.jalrolix.mocha.app.databinding.ItemBenefitPlanBinding;
import com.jalrolix.mocha.app.databinding.ItemInfoPlanBinding;
import com.jalrolix.mocha.common.TimeServer;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.model.PlanInfo;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.AccountMytelManager;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.network.MyIDApiService;
import com.jalrolix.mocha.ui.dialog.DialogConfirmV2;
import com.jalrolix.mocha.util.DimensionHolder;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.mocha.v5.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the plan pager and handles both the back and subscribe clicks and swipe-to-refresh through
 * its own listener methods.
 */
public class PlanFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private FragmentPlanBinding binding;
    private PlanInfoAdapter planAdapter;
    /**
     * Stays null until the first successful load, so the plan adapter reports zero pages until
     * then; buyBPackage and bindData index into it by pager position.
     */
    private ArrayList<PlanInfo> planInfos;
    /**
     * Created lazily by loadPlan and reused on every refresh.
     */
    private WSSCRestful wsscRestful;
    private ApplicationController applicationController;
    /**
     * Created lazily on the first purchase and kept for later ones.
     */
    private MyIDApiService apiService;


    /**
     * Always attaches an empty argument bundle, so the fragment reads no arguments.
     */
    public static PlanFragment newInstance() {
        Bundle args = new Bundle();
        PlanFragment fragment = new PlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for the page callback's subscription checks.
        applicationController = (ApplicationController) getActivity().getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlanBinding.inflate(inflater, container, false);

        binding.viewRefresh.setOnRefreshListener(this);

        planAdapter = new PlanInfoAdapter();
        binding.vp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.vp.setAdapter(planAdapter);
        // Keeps up to three pages on each side bound, so neighbouring cards stay laid out while
        // they peek in.
        binding.vp.setOffscreenPageLimit(3);

        // ViewPager2 holds its pages in an internal RecyclerView as its first child; nested
        // scrolling is enabled on it so the inner benefit lists and the refresh layout share
        // scroll events.
        RecyclerView recyclerView = (RecyclerView) binding.vp.getChildAt(0);
        recyclerView.setNestedScrollingEnabled(true);

        int offsetPx = Utilities.dpToPx(25);
        // Shift neighbouring pages so they peek in from the sides
        binding.vp.setPageTransformer((page, position) -> {
            // position is 0 for the centred page and moves toward plus or minus 1 for its
            // neighbours, so the first term pulls side pages toward the centre by offsetPx per
            // page and the sign term keeps each side's shift pointing the same way.
            page.setTranslationX(
                    -offsetPx * position + (position >= 0 ? 1 : -1) * (1 - (Math.abs(position) * 0.25f) * offsetPx)
            );
        });

        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 is treated as the pro plan: a pro subscriber sees the validity date on a
                // disabled button, anyone else can subscribe.
                if (position == 0) {
                    if (applicationController.getReengAccountBusiness().isProSub()) {
                        binding.btnSubscirbe.setText(getString(R.string.validity_date, getDateEndSub()));
                        binding.btnSubscirbe.setEnabled(false);
                    } else {
                        binding.btnSubscirbe.setEnabled(true);
                        binding.btnSubscirbe.setText(R.string.sc_subcribe);
                    }
                } else {
                    // Any other page: a plus subscriber sees the validity date, a pro subscriber
                    // gets a disabled subscribe button, and only a user with neither can
                    // subscribe.
                    if (applicationController.getReengAccountBusiness().isPlusSub()) {
                        binding.btnSubscirbe.setEnabled(false);
                        binding.btnSubscirbe.setText(getString(R.string.validity_date, getDateEndSub()));
                    } else if (applicationController.getReengAccountBusiness().isProSub()) {
                        binding.btnSubscirbe.setEnabled(false);
                        binding.btnSubscirbe.setText(R.string.sc_subcribe);
                    } else {
                        binding.btnSubscirbe.setEnabled(true);
                        binding.btnSubscirbe.setText(R.string.sc_subcribe);
                    }
                }
            }
        });

        // Loading starts before the click listeners and indicator are set, but its result arrives
        // through a callback, so the view is complete by then.
        loadPlan();

        binding.btnSubscirbe.setOnClickListener(this);
        binding.icBack.setOnClickListener(this);
        // The indicator is attached after the adapter so it follows the pager's pages.
        binding.indicator.setViewPager(binding.vp);
        return binding.getRoot();
    }

    /**
     * Moves the current time to the last day of its month and formats it as day/month/year; the
     * month is shifted by one because Calendar months start at zero, so a time in the fourth
     * month, which has 30 days, yields 30/4/ followed by the year.
     */
    private String getDateEndSub() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeHelper.getCurrentTime());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.get(Calendar.DAY_OF_MONTH) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Only the controller reference is cleared; binding and the adapters stay held until the
        // fragment is recreated.
        applicationController = null;
    }

    /**
     * Public, and reads binding, so it can only run after onCreateView has inflated the view.
     */
    public void updateLayout() {
        ConstraintLayout.LayoutParams lParam = (ConstraintLayout.LayoutParams) binding.icBack.getLayoutParams();
        // Moves the back icon below the status bar.
        lParam.topMargin = DimensionHolder.heightStatusBar;
        binding.icBack.setLayoutParams(lParam);

        ConstraintLayout.LayoutParams lParam2 = (ConstraintLayout.LayoutParams) binding.btnSubscirbe.getLayoutParams();
        // Lifts the subscribe button above the navigation bar with 20dp to spare.
        lParam2.bottomMargin = DimensionHolder.heightNaviBar + Utilities.dpToPx(20);
        binding.btnSubscirbe.setLayoutParams(lParam2);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and the subscribe button register this listener, so every click that
        // is not the back icon is a subscribe request.
        if (v.getId() == R.id.icBack) {
            getActivity().onBackPressed();
        } else {
            DialogConfirmV2 dialogConfirmV2 = DialogConfirmV2.newInstance(
                    0,
                    getString(R.string.authentication),
                    getString(R.string.are_you_sure_subscribe),
                    getString(R.string.sc_subcribe),
                    getString(R.string.cancel));
            // The purchase starts only from the dialog's right-hand confirm button.
            dialogConfirmV2.setRightCallback(v1 -> {
                buyBPackage();
            });
            dialogConfirmV2.show(getParentFragmentManager(), "DialogConfirmV2");
        }
    }

    /**
     * Buys the plan on the current pager page by posting the account number and package code as
     * JSON, showing a loading dialog while the call is in flight.
     */
    private void buyBPackage() {
        if (apiService == null) {
            apiService = NetworkModule.ApiService.createService("https://api.example/", MyIDApiService.class);
        }
        // The pager index maps one-to-one onto planInfos, so this relies on a loaded list.
        String finalPackageCode = planInfos.get(binding.vp.getCurrentItem()).packageCode;
        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("msisdn", ApplicationController.self().getReengAccountBusiness().getJidNumber());
        jsonBody.addProperty("packageCode", finalPackageCode);
        // The request goes out with an empty header map.
        HashMap<String, String> headers = new HashMap<>();
        Call<ResponseBody> call = apiService.post("https://api.example/myid-sub-plan/public/api/v1/buy-package", headers, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString()));

        ((BaseSlidingFragmentActivity) getActivity()).showLoadingDialog("", getString(R.string.loading));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
                try {
                    // A successful HTTP status can still carry a failed purchase, which the body's
                    // success flag reports.
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            // The purchase is recorded before the view check, so it is saved even
                            // if the screen has gone.
                            AccountMytelManager.getInstance(ApplicationController.self()).subPackageSuccess(finalPackageCode);
                            if (getView() == null) return;
                            // Shows the validity date on the disabled button, as onPageSelected
                            // does for a subscribed page.
                            binding.btnSubscirbe.setEnabled(false);
                            binding.btnSubscirbe.setText(getString(R.string.validity_date, getDateEndSub()));
                            DialogConfirmV2.newInstance(
                                            1,
                                            getString(R.string.sc_successful),
                                            getString(R.string.upgraded_plan_success),
                                            getString(R.string.ok),
                                            null)
                                    .show(getParentFragmentManager(), "DialogConfirmV2");
                        } else {
                            // A missing message falls back to an empty string from optString, so
                            // the dialog body may be blank.
                            String message = jsonObject.optString("message");
                            DialogConfirmV2.newInstance(
                                            2,
                                            getString(R.string.unscessful),
                                            message,
                                            getString(R.string.ok),
                                            null)
                                    .show(getParentFragmentManager(), "DialogConfirmV2");
                        }

                    } else {
                        // Error statuses always show the generic upgrade-failed text rather than
                        // the server's message.
                        String responseData = response.errorBody().string();
                        new JSONObject(responseData).optString("message");
                        DialogConfirmV2.newInstance(
                                        2,
                                        getString(R.string.unscessful),
                                        getString(R.string.error_upgrade_plan_content),
                                        getString(R.string.ok),
                                        null)
                                .show(getParentFragmentManager(), "DialogConfirmV2");
                    }
                } catch (IOException | JSONException ignored) {
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // The view check comes before hiding the loading dialog, so a failure that arrives
                // after the view is gone leaves that dialog alone.
                if (getView() == null) return;
                ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
            }
        });

    }

    /**
     * Fetches the plans, stores them for the adapter and records in preferences which package is
     * currently bought.
     */
    private void loadPlan() {
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(getContext());
        }
        wsscRestful.loadSubscribePlan(new ApiCallbackV2<ArrayList<PlanInfo>>() {
            @Override
            public void onSuccess(String msg, ArrayList<PlanInfo> result) throws JSONException {
                // Results that arrive after the view is gone are dropped.
                if (getView() == null) return;
                binding.viewRefresh.setRefreshing(false);

                planInfos = result;
                binding.btnSubscirbe.setVisibility(View.VISIBLE);
                binding.indicator.setVisibility(View.VISIBLE);

                // The adapter reads planInfos directly, so this notify is what makes the new list
                // appear.
                planAdapter.notifyDataSetChanged();
                binding.progress.setVisibility(View.GONE);
                boolean isSub = false;
                // Each bought package overwrites the stored code, so the last bought one wins,
                // except that reaching MYID_PRO stops the loop; for bought codes A, MYID_PRO and B
                // the stored code is MYID_PRO.
                for (PlanInfo p : result) {
                    if (p.isBought) {
                        ApplicationController.self().getReengAccountBusiness().setPackgeCodeSub(p.packageCode);
                        ApplicationController.self().getPref().edit().putString("package_code", p.packageCode).apply();
                        isSub = true;

                        if ("MYID_PRO".equals(p.packageCode)) {
                            break;
                        }
                    }
                }

                if (!isSub) {
                    // With nothing bought the stored code is cleared to an empty string.
                    ApplicationController.self().getPref().edit().putString("package_code", "").apply();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(TimeServer.getInstance().getCurrentTimeStamp());
                    // Stores month/year from server time; here the month is Calendar's zero-based
                    // value, unlike getDateEndSub, which adds one.
                    ApplicationController.self().getPref().edit().putString("date_sub_plan", calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR)).apply();
                }
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                binding.viewRefresh.setRefreshing(false);
                binding.progress.setVisibility(View.GONE);
                // Every load error shows the same server-error toast, whatever message s carries.
                ToastUtils.showToast(getContext(), getString(R.string.e500_internal_server_error));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Before any plans have loaded, the swipe spinner is swapped for the central progress
        // view; once plans exist, the swipe spinner stays up until loadPlan's callback clears it.
        if (planInfos == null) {
            binding.viewRefresh.setRefreshing(false);
            binding.progress.setVisibility(View.VISIBLE);
        }
        loadPlan();
    }

    /**
     * One page per plan, drawn from the fragment's planInfos.
     */
    class PlanInfoAdapter extends RecyclerView.Adapter<PlanInfoViewHolder> {

        @NonNull
        @Override
        public PlanInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PlanInfoViewHolder(ItemInfoPlanBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlanInfoViewHolder holder, int position) {
            holder.bindData(planInfos.get(position));
        }

        @Override
        public int getItemCount() {
            return planInfos == null ? 0 : planInfos.size();
        }
    }

    /**
     * Each plan card owns a vertical list of its benefits, set up once per holder and refilled on
     * every bind.
     */
    class PlanInfoViewHolder extends RecyclerView.ViewHolder {
        private ItemInfoPlanBinding viewBinding;
        private BenefitAdapter benefitAdapter;

        public PlanInfoViewHolder(ItemInfoPlanBinding viewBind) {
            super(viewBind.getRoot());
            viewBinding = viewBind;
            viewBind.rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            benefitAdapter = new BenefitAdapter();
            viewBind.rv.setAdapter(benefitAdapter);
            viewBind.rv.setNestedScrollingEnabled(true);
        }

        public void bindData(PlanInfo planInfo) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // The first card gets a 10dp start and 20dp end margin, the last card 20dp and 10dp,
            // and every other card 20dp on both sides; with a single plan the first-card branch
            // wins.
            if (getBindingAdapterPosition() == 0) {
                layoutParams.setMarginStart(Utilities.dpToPx(10));
                layoutParams.setMarginEnd(Utilities.dpToPx(20));
            } else if (getBindingAdapterPosition() == planInfos.size() - 1) {
                layoutParams.setMarginStart(Utilities.dpToPx(20));
                layoutParams.setMarginEnd(Utilities.dpToPx(10));
            } else {
                layoutParams.setMarginStart(Utilities.dpToPx(20));
                layoutParams.setMarginEnd(Utilities.dpToPx(20));
            }
            itemView.setLayoutParams(layoutParams);
            viewBinding.tvPlanName.setText(planInfo.name);
            viewBinding.tvDes.setText(planInfo.description);
            // The price is cut to a whole number, so 4999.9 shows as 4999Ks/month.
            viewBinding.tvPrice.setText((int) planInfo.price + "Ks/month");
            // The benefit list is swapped without a copy, so the adapter shares the plan's own
            // list.
            benefitAdapter.setBenefits(planInfo.benefits);
            benefitAdapter.notifyDataSetChanged();

            float textWidthPlanName = viewBinding.tvPlanName.getPaint().measureText(planInfo.name);
            // The gradient runs from the origin to the measured text width across and the price
            // text size down, and CLAMP repeats the edge colours beyond that box; with null
            // positions the colours are spread evenly.
            Shader textShader = new LinearGradient(0, 0, textWidthPlanName, viewBinding.tvPrice.getTextSize(),
                    new int[]{
                            Color.parseColor("#FAFF00"),
                            Color.parseColor("#FF9B9B"),
                            Color.parseColor("#D7A4FF"),
                    },
                    null, Shader.TileMode.CLAMP);
            viewBinding.tvPlanName.getPaint().setShader(textShader);


            // The same string as the price label is measured so the second gradient spans exactly
            // that text.
            float textWidthPrice= viewBinding.tvPrice.getPaint().measureText((int) planInfo.price + "Ks/month");
            Shader textShader2 = new LinearGradient(0, 0, textWidthPrice, viewBinding.tvPrice.getTextSize(),
                    new int[]{
                            Color.parseColor("#F7FFC6"),
                            Color.parseColor("#FFCA8C"),
                    },
                    null, Shader.TileMode.CLAMP);
            viewBinding.tvPrice.getPaint().setShader(textShader2);
        }
    }

    /**
     * Lists one plan's benefits; it holds whatever list setBenefits last received and shows
     * nothing while that is null.
     */
    class BenefitAdapter extends RecyclerView.Adapter<BenefitViewHolder> {

        private ArrayList<PlanInfo.Benefit> benefits;

        public void setBenefits(ArrayList<PlanInfo.Benefit> benefits) {
            this.benefits = benefits;
        }

        @NonNull
        @Override
        public BenefitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BenefitViewHolder(ItemBenefitPlanBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BenefitViewHolder holder, int position) {
            holder.bindBenefit(benefits.get(position));
        }

        @Override
        public int getItemCount() {
            return benefits == null ? 0 : benefits.size();
        }
    }

    class BenefitViewHolder extends RecyclerView.ViewHolder {
        private ItemBenefitPlanBinding viewBing;

        public BenefitViewHolder(ItemBenefitPlanBinding viewBind) {
            super(viewBind.getRoot());
            viewBing = viewBind;
        }

        /**
         * Fills the name and description of one benefit row.
         */
        public void bindBenefit(PlanInfo.Benefit benefit) {
            viewBing.tvBenefit.setText(benefit.name);
            viewBing.tvDes.setText(benefit.description);
        }
    }

}
