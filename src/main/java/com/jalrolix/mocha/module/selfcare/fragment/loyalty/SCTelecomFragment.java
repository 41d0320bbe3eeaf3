/*
 * Shows the user's loyalty tier and exchangeable telecom points above a four-tab pager. Three tabs
 * are SCTelecomRewardFragment instances for DATA, SMS and VOICE, and the fourth is an FTTH
 * fragment. The header is filled first from the loyalty model cached in SCUtils, and again when a
 * fresh copy arrives from the server. That fetch also runs again when an account event with code 4
 * arrives while the fragment is started. The reward tabs call back through OnListenerPolicy to
 * show the policy bar or a toast, and the starting tab comes from the SCBundle passed under the
 * argument key "DATA".
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SCTelecomFragment extends BaseFragment implements
        SCTelecomRewardFragment.OnListenerPolicy {
    private TabLayout tabLayout;
    private TextView tvLevel;
    private TextView tvContentFooter;
    private View layout_footer;
    private LinearLayout llPolicyBar;
    private AppCompatTextView tvPolicy;
    private LinearLayout llPopup;
    private AppCompatTextView tvPopup;
    private ViewPager viewPager;
    private ImageView btnBack;
    private ViewPagerDetailAdapter adapter;
    /**
     * Tab index taken from the SCBundle type in loadData(). It is still 0 when initView() builds
     * the child bundle, because initView() runs first.
     */
    private int pos;


    /**
     * The arguments must hold an SCBundle under "DATA", because loadData() reads it without a null
     * check.
     */
    public static SCTelecomFragment newInstance(Bundle bundle) {
        SCTelecomFragment fragment = new SCTelecomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView() must come before loadData(), since loadData() moves the pager and writes into
        // the views that initView() looks up.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView(rootView);
        loadData();
        return rootView;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_telecom;
    }

    @Override
    public String getName() {
        return "SCTelecomFragment";
    }


    private void initView(View rootView) {
        btnBack = rootView.findViewById(R.id.btnBack);
        viewPager = rootView.findViewById(R.id.view_pager);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        tvLevel = rootView.findViewById(R.id.tvLevel);
        tvContentFooter = rootView.findViewById(R.id.tvContentFooter);
        layout_footer = rootView.findViewById(R.id.layout_footer);
        llPolicyBar = rootView.findViewById(R.id.policy_bar);
        tvPolicy = rootView.findViewById(R.id.tvPolicyBar);
        llPopup = rootView.findViewById(R.id.llPopup);
        tvPopup = rootView.findViewById(R.id.tvPopup);
        // One bundle is shared by the three reward tabs, and each newInstance call copies it into
        // its own arguments before adding its type.
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", new SCBundle(pos));
        // setup viewpager
        adapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        // The order of these calls fixes the tab positions as 0 DATA, 1 SMS, 2 VOICE and 3 FTTH.
        // The tab listener and both setCurrentItem calls depend on these positions.
        adapter.addFragment(SCTelecomRewardFragment.newInstance(bundle, "DATA", this), mActivity.getString(R.string.sc_data));
        adapter.addFragment(SCTelecomRewardFragment.newInstance(bundle, "SMS", this), mActivity.getString(R.string.sc_sms));
        adapter.addFragment(SCTelecomRewardFragment.newInstance(bundle, "VOICE", this), mActivity.getString(R.string.sc_voice));
        adapter.addFragment(SCFTTHFragment.newInstance(), mActivity.getString(R.string.sc_ftth));
        // The tab titles come from the titles given to addFragment once the adapter is attached
        // below.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (getArguments() != null) {
            SCBundle bundle1 = (SCBundle) (getArguments().getSerializable("DATA"));
            if (bundle1 != null) {
                int type = bundle1.getType();
                // Here the type is treated as one-based, so type 2 selects index 1 (SMS).
                viewPager.setCurrentItem(type - 1);
            }
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 3 is the FTTH tab, where the popup is hidden. Selecting another tab
                // does not show it again.
                if(tab.getPosition() == 3){
                    llPopup.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // When the host is TabSelfCareActivity, its floating button is hidden while this screen is
        // shown.
        if (mActivity != null && mActivity instanceof TabSelfCareActivity) {
            TabSelfCareActivity activity = (TabSelfCareActivity) mActivity;
            activity.hideFloatingButton();
        }

    }


    private void loadData(){
        // Runs after initView(), so the selection made here replaces the one made there. This time
        // the type is used directly as an index, so type 2 lands on index 2 (VOICE).
        SCBundle bundle = (SCBundle) (getArguments().getSerializable("DATA"));
        pos = bundle.getType();
        viewPager.setCurrentItem(pos);

        // The cached loyalty model is shown at once, then getLoyalty() fetches a new one and
        // repaints the header when it arrives.
        updateDataLoyalty();
        getLoyalty();

        layout_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mActivity != null){
                    mActivity.onBackPressed();
                }
            }
        });
    }

    /**
     * Does nothing when SCUtils holds no loyalty model, which leaves the level and footer texts as
     * the layout set them.
     */
    private void updateDataLoyalty() {
        if(SCUtils.getCurrentLoyalty() != null){
            SCLoyaltyModel loyaltyModel = SCUtils.getCurrentLoyalty();
            tvLevel.setText(loyaltyModel.getName());
            tvLevel.setCompoundDrawablesWithIntrinsicBounds(0, SCUtils.getRankResource(loyaltyModel.getName()), 0, 0);
            SCLoyaltyModel.Balance balance = null;
            // Picks the first balance whose code is TELCO_EXCHANGEABLE_POINTS and ignores all the
            // others.
            for(int j = 0; j < loyaltyModel.getBalances().size(); j++){
                SCLoyaltyModel.Balance balances = loyaltyModel.getBalances().get(j);
                if("TELCO_EXCHANGEABLE_POINTS".equals(balances.getLoyaltyBalanceCode())){
                    balance = balances;
                    break;
                }
            }

            // With no matching balance, the integer 0 is passed to the format string instead of a
            // formatted number.
            tvContentFooter.setText(mActivity.getString(R.string.sc_exchange_points_available, balance != null ? SCUtils.numberFormat(balance.getBalance()) : 0));
        }

    }

    private void getLoyalty(){
        new WSSCRestful(mActivity)
                .getLoyalty(new ListenerRest<RestSCLoyaltyModel>(){
                    @Override
                    public void onResponse(RestSCLoyaltyModel rest) {
                        super.onResponse(rest);
                        // A null response or null data leaves the header unchanged. Errors are
                        // ignored too, so the cached values stay on screen.
                        if (rest != null && rest.getData() != null) {
                            SCLoyaltyModel loyaltyModel = rest.getData();
                            SCUtils.setCurrentLoyalty(loyaltyModel);
                            updateDataLoyalty();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing only between onStart and onStop limits events to the visible period. Because
        // the subscriber is sticky, the last posted account event is delivered as soon as it
        // registers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCAccountActivity.SCAccountEvent event) {
        if (event == null) {
            return;
        }
        // Event code 4 triggers a fresh fetch of the loyalty model, which updates both the cache
        // and the header.
        if (event.getEvent() == 4) {
            //reload data
            getLoyalty();

        }
        EventBus.getDefault().cancelEventDelivery(event);

    }

    /**
     * Callback from the reward tabs, separate from the private loadData(). A non-empty policy
     * shows the policy bar with that text, and an empty or null one hides it.
     */
    @Override
    public void loadData(String policy) {
        if(!TextUtils.isEmpty(policy)){
            llPolicyBar.setVisibility(View.VISIBLE);
            tvPolicy.setText(policy);
        }else{
            llPolicyBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTextPopup(String s) {
        // Non-empty text is shown as a long toast. Empty or null text hides tvPopup instead.
        if(!TextUtils.isEmpty(s)){
            Toast.makeText(mActivity, s, Toast.LENGTH_LONG).show();
        }else{
            tvPopup.setVisibility(View.GONE);
        }
    }
}
