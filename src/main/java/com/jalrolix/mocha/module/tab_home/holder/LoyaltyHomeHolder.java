/*
 * Shows a home-screen card with the user's loyalty balances per phone number, their rank and
 * exchangeable points, plus a collapsible wallet-balance panel. The constructor wires a ViewPager2
 * to a TabLayout whose tab labels come from subList. bindData stores the AccountHomeModel, and
 * updateBalance and updateLoyaltyModel later patch that stored model. updateViewpageBalance
 * rebuilds the pager pages and updateTvPoint redraws the rank views. Clicks are either handled
 * locally (expand, collapse, balance masking, opening the self-care screen) or forwarded to the
 * AccountHomeClickListener; because the update methods dereference accountHomeModel, bindData must
 * run first.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.mytelpay.network.response.MPService;
import com.jalrolix.mocha.module.mytelpay.network.response.Wallet;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.tab_home.adapter.LoyaltyDetailAdapter;
import com.jalrolix.mocha.module.tab_home.model.AccountHomeModel;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class LoyaltyHomeHolder extends BaseAdapter.ViewHolder {
    private LoyaltyDetailAdapter loyaltyDetailAdapter;
    ViewPagerDetailAdapter adapterInfor;
    private BaseSlidingFragmentActivity activity;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    /**
     * Numbers backing the tabs, in display order; the tab mediator reads getMsisdn() from it by
     * position, so it is always replaced by the same list handed to loyaltyDetailAdapter to keep
     * tab labels and pages aligned.
     */
    ArrayList<SCLoyaltyBalanceModel> subList = new ArrayList<>();
    @BindView(R.id.layout_balance_not_loaded)
    LinearLayout layoutBalanceNotLoaded;
    @BindView(R.id.tv_not_loaded_phone_number)
    AppCompatTextView tvNotLoadedPhoneNumber;

    @BindView(R.id.view_no_mytel_pay)
    CardView viewNoMytelPay;
    @BindView(R.id.view_mytel_pay)
    CardView viewMytelPay;

    @BindView(R.id.tvTitleAccount)
    AppCompatTextView tvTitleAccount;
    @BindView(R.id.layout_mp_min)
    LinearLayout layoutMpMin;
    @BindView(R.id.layout_mp_max)
    LinearLayout layoutMpMax;
    @BindView(R.id.txt_mp_balance_collapse)
    TextView txtMpBalanceCollapse;
    @BindView(R.id.btn_see_balance_collapse)
    ImageView btnSeeBalanceCollapse;
    @BindView(R.id.btn_expand)
    ImageView btnExpand;
    @BindView(R.id.btn_collapse)
    ImageView btnCollapse;
    @BindView(R.id.txt_mytelpay_phone)
    TextView txtMytelpayPhone;
    @BindView(R.id.layout_tabLayout)
    LinearLayout viewTabLayout;
    @BindView(R.id.layout_pager)
    LinearLayout viewLayoutPager;
    @BindView(R.id.layout_point)
    LinearLayout viewPoint;
    @BindView(R.id.tv_upoint)
    AppCompatTextView tvPointRank;
    @BindView(R.id.btn_add_loyalty)
    LinearLayout btnAddLoyalty;
    @BindView(R.id.tvPoint)
    AppCompatTextView tvPoint;
    @BindView(R.id.tvRankTitle)
    AppCompatTextView tvRankTitle;
    @BindView(R.id.imgRank)
    AppCompatImageView imgRank;
    @BindView(R.id.iv_rank)
    AppCompatImageView ivRank;
    @BindView(R.id.btnExchange)
    RoundTextView btnExchange;
    @BindView(R.id.layout_view_pager)
    RelativeLayout layoutViewPager;
    @BindView(R.id.rcv_service)
    RecyclerView rcvService;

    @BindView(R.id.button_more)
    AppCompatImageView buttonMore;
    private AbsInterface.OnSCHomeListener onItemListener;
    private AccountHomeModel accountHomeModel;
    private SharedPreferences mPref;
    /**
     * Whether the collapsed wallet balance is shown in clear or masked; starts masked and flips on
     * each tap of the eye button.
     */
    private boolean isShowBalance = false;
    /**
     * Wallet whose amount is shown when the balance is unmasked; a null amount leaves the balance
     * text as it was.
     */
    private Wallet walletInfo = new Wallet();
    private Bundle bundle;

    private ApplicationController app;
    private AccountHomeClickListener mListener;

    /**
     * Requires tabLayout and viewPager to be bound before this runs, since they are configured
     * here without null checks.
     */
    public LoyaltyHomeHolder(View itemView, BaseSlidingFragmentActivity activity, AccountHomeClickListener mListener) {
        super(itemView);
        this.activity = activity;
        this.mListener = mListener;
        app = ((ApplicationController) activity.getApplication());
        app.setRefresh(false);
        loyaltyDetailAdapter = new LoyaltyDetailAdapter();
        viewPager.setAdapter(loyaltyDetailAdapter);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's text is its phone number, so selecting a tab stores that number as
                // the globally selected one.
                SCUtils.setSelectedPhoneNumber(String.valueOf(tab.getText()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Builds one tab per adapter page and labels it with subList at the same position; a page
        // without a matching subList entry would throw.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(subList.get(position).getMsisdn());
            }
        }).attach();
        // Disables swiping, so pages change only when a tab is selected.
        viewPager.setUserInputEnabled(false);

        mPref = app.getSharedPreferences("com.jalrolix.reeng.app", android.content.Context.MODE_PRIVATE);
    }

    @OnClick({
            R.id.btnExchange,
            R.id.button_more,
            R.id.btn_link_now,
            R.id.tvTitleAccount,
            R.id.btn_expand,
            R.id.btn_collapse,
            R.id.btn_mytel_pay,
            R.id.btn_mytel_pay_1,
            R.id.btn_see_balance_collapse,
            R.id.layout_point,
    })
    public void viewClick(View view) {
        // Listener callbacks are skipped when no listener was given; expand, collapse and masking
        // work on local views only.
        switch (view.getId()) {
            case R.id.btn_link_now:
                if (mListener != null)
                    mListener.onLinkMytelPayClick();
                break;
            case R.id.tvTitleAccount:
            case R.id.button_more:
                if (mListener != null)
                    mListener.onAccountTitleClick();
                break;
            case R.id.btnExchange:
                if (mListener != null) {
                    mListener.onExchangeClick();
                }
                break;
            case R.id.btn_expand:
                // Expanding shows the full wallet panel and hides the expand button; collapse
                // reverses both, so exactly one of the two is visible after either tap.
                layoutMpMax.setVisibility(View.VISIBLE);
                btnExpand.setVisibility(View.GONE);
                break;
            case R.id.btn_collapse:
                layoutMpMax.setVisibility(View.GONE);
                btnExpand.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_mytel_pay:
            case R.id.btn_mytel_pay_1:
                if (mListener != null)
                    mListener.onOpenAppMytelPayClick();
                break;
            case R.id.btn_see_balance_collapse:
                // Toggles the mask: when shown the amount is formatted as money, when hidden six
                // asterisks replace it.
                isShowBalance = !isShowBalance;
                if (isShowBalance) {
                    btnSeeBalanceCollapse.setImageResource(R.drawable.ic_mp_enable_password);
                    if (walletInfo.getAmount() != null)
                        txtMpBalanceCollapse.setText(SCUtils.numberFormatMoney(walletInfo.getAmount().doubleValue()));
                } else {
                    btnSeeBalanceCollapse.setImageResource(R.drawable.ic_mp_disable_password);
                    txtMpBalanceCollapse.setText("******");
                }
                break;
            case R.id.layout_point:
                if (activity != null) {
                    // Opens the self-care screen with a TYPE extra of 13, which that screen reads
                    // to choose what to show.
                    Intent intentOpenApp = new Intent(activity, TabSelfCareActivity.class);
                    intentOpenApp.putExtra("TYPE", 13);
                    activity.startActivity(intentOpenApp);
                }
                break;
        }
    }

    @Override
    public void bindData(Object item, int position) {
        Log.d("LoyaltyHomeHolder", "bindData id " + hashCode());
        // Any other item type is ignored, leaving the previously bound model and views untouched.
        if (item instanceof AccountHomeModel) {
            this.accountHomeModel = (AccountHomeModel) item;
            // Pages are rebuilt before the points views, and both read the model just stored.
            updateViewpageBalance();
            updateTvPoint();

            // The balance pager is shown only while the user passes the V2 login check.
            if (ApplicationController.self().getReengAccountBusiness().checkUserLoginV2()) {
                layoutViewPager.setVisibility(View.VISIBLE);
            } else {
                layoutViewPager.setVisibility(View.GONE);
            }

            btnAddLoyalty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AfterLoginMyIDActivity.class);
                    intent.putExtra("IS_ADD_NUMBER", true);
                    // Opens the login screen in add-number mode; the result comes back to the
                    // activity under request code 1041.
                    activity.startActivityForResult(intent, 1041);
                }
            });
        }

    }

    /**
     * Copies only the balance list into the stored model and rebuilds the pages; accountHomeModel
     * must already be set by bindData.
     */
    public void updateBalance(AccountHomeModel model) {
        accountHomeModel.setListLoyaltyBalance(model.getListLoyaltyBalance());
        updateViewpageBalance();
    }

    private void updateViewpageBalance() {
        // Works on a copy so the reordering below does not change the model's own list.
        ArrayList<SCLoyaltyBalanceModel> data = new ArrayList<>();

        if (accountHomeModel.getListLoyaltyBalance() != null) {
            data.addAll(accountHomeModel.getListLoyaltyBalance());
        }

        // Move the saved login number to the first tab
        SCLoyaltyBalanceModel scSelectedLoyaltyBalanceModel = null;
        // Example: with numbers [A, B, C] and the saved number matching C, the loop stops at index
        // 2, C is removed and reinserted at 0, giving [C, A, B].
        int localposition = 0;
        // An empty saved number, or an empty list, skips the reordering and keeps the model's
        // order.
        String phoneNumber = mPref.getString("PREF_MSISDN", "");
        if(data.size() > 0 && (!TextUtils.isEmpty(phoneNumber))) {
            for(int i = 0; i<data.size(); i++){
                Log.d("TAG", "updateViewpageBalance:  " + phoneNumber + " - " + data.get(i).getMsisdn());
                // The saved number is compared after every "95" in it is replaced by "0", for
                // example "959123" becomes "09123"; only the first match is moved.
                if ((data.get(i).getMsisdn()).equals(phoneNumber.replace("95", "0"))) {
                    localposition = i;
                    scSelectedLoyaltyBalanceModel = data.get(i);
                    break;
                }
            }

            Log.d("TAG", "updateViewpageBalance: " + localposition);

            if(scSelectedLoyaltyBalanceModel != null) {
                data.remove(localposition);
                data.add(0, scSelectedLoyaltyBalanceModel);
            }
        }
        // The not-loaded placeholder is hidden once at least one balance arrives; nothing here
        // shows it again when the list becomes empty.
        if (!data.isEmpty() && tvNotLoadedPhoneNumber.getVisibility() == View.VISIBLE) {
            tvNotLoadedPhoneNumber.setVisibility(View.GONE);
            layoutBalanceNotLoaded.setVisibility(View.GONE);
        }
        subList = data;
        loyaltyDetailAdapter.setItems(data);
        // A full refresh is needed because the list object itself was replaced; the mediator then
        // rebuilds the tabs from subList.
        loyaltyDetailAdapter.notifyDataSetChanged();

        // The add-number button appears only when exactly one number is listed, and is hidden for
        // zero or several.
        if (data.size() == 1) {
            btnAddLoyalty.setVisibility(View.VISIBLE);
        } else {
            btnAddLoyalty.setVisibility(View.GONE);
        }
    }

    /**
     * Both arguments are ignored; it only refreshes adapterInfor, and only when subList has
     * entries.
     */
    public void updateAccountBalance(SCSubListModel subListModel, final int position) {
        if (subList != null && !subList.isEmpty()) {
            adapterInfor.notifyDataSetChanged();
        }
    }

    /**
     * Replaces just the loyalty model in the stored model and redraws the points views; must
     * follow bindData.
     */
    public void updateLoyaltyModel(AccountHomeModel accountHomeModel) {
        this.accountHomeModel.setLoyaltyModel(accountHomeModel.getLoyaltyModel());
        updateTvPoint();
    }

    private void updateTvPoint() {
        // With no loyalty model, the rank and points views keep whatever they showed before.
        if (accountHomeModel.getLoyaltyModel() != null) {
            imgRank.setImageResource(SCUtils.getRankResource(accountHomeModel.getLoyaltyModel().getName()));

            for (int i = 0; i < accountHomeModel.getLoyaltyModel().getBalances().size(); i++) {
                if ("TELCO_EXCHANGEABLE_POINTS".equals(accountHomeModel.getLoyaltyModel().getBalances().get(i).getLoyaltyBalanceCode())) {
                    break;
                }
            }
            String currentRank = accountHomeModel.getCurrentRankName();
            // An empty current rank shows "..." and the generic icon instead of a points figure.
            if (Utilities.isEmpty(currentRank)) {
                tvPointRank.setText("...");
                ivRank.setImageResource(R.drawable.ic_size_text);
            } else {
                tvPointRank.setText(SCUtils.numberFormat(accountHomeModel.getExchangeBalance()));
                // Rank names are matched exactly and case-sensitively; any unlisted name falls
                // through to the generic icon.
                switch (currentRank) {
                    case "C-Class":
                        ivRank.setImageResource(R.drawable.ic_sc_ranking_cclass);
                        break;
                    case "Silver":
                        ivRank.setImageResource(R.drawable.ic_sc_ranking_sliver);
                        break;
                    case "Ruby":
                        ivRank.setImageResource(R.drawable.ic_sc_ranking_ruby);
                        break;
                    case "Gold":
                        ivRank.setImageResource(R.drawable.ic_sc_ranking_gold);
                        break;
                    case "Platinum":
                        ivRank.setImageResource(R.drawable.ic_sc_ranking_platinum);
                        break;
                    case "Diamond":
                        ivRank.setImageResource(R.drawable.ic_sc_ranking_diamond);
                        break;
                    case "Swarovski":
                        ivRank.setImageResource(R.drawable.ic_sc_ranking_swarovski);
                        break;
                    case "Welcome":
                        ivRank.setImageResource(R.drawable.ic_sc_ranking_welcome);
                        break;
                    default:
                        ivRank.setImageResource(R.drawable.ic_size_text);
                        break;
                }
            }

            viewPoint.setVisibility(View.VISIBLE);
            // The points line and the title come from the exchange balance and the loyalty model
            // name, for example a model named Gold gives "Gold Member".
            tvPoint.setText(activity.getString(R.string.sc_exchange_points, SCUtils.numberFormat(accountHomeModel.getExchangeBalance())));
            tvRankTitle.setText(accountHomeModel.getLoyaltyModel().getName() + " Member");

        }
    }

    public void savePage() {

    }

    public void updateBalance() {

    }

    public void setOnItemListener(AbsInterface.OnSCHomeListener onSCHomeListener) {
        this.onItemListener = onSCHomeListener;
    }

    /**
     * Actions the card hands back to its host. Of these, the holder calls onLinkMytelPayClick,
     * onAccountTitleClick, onExchangeClick and onOpenAppMytelPayClick.
     */
    public interface AccountHomeClickListener {
        void onAccountDetailClick();

        void onMytelPayTopUpClick();

        /**
         * Has an empty default body, so implementers may leave it out.
         */
        default void onLoadAccountDetail(SCSubListModel subListModel, int position, boolean isLoadData) {
        }

        void onAccountTitleClick();

        void onMytelPayCashInCLick();

        void onMytelPayServiceClick(MPService mpService);

        void onMytelPayGiftCodeClick();

        void onMytelPayFtthClick();

        void onOpenAppMytelPayClick();

        void onLinkMytelPayClick();

        void onExchangeClick();
    }
}
