/*
 * Shows the current account's balance header above a tabbed pager of package lists fetched from
 * the server. initView reads the arguments, binds views, draws the balance and wires clicks; 400
 * ms after the view is created, loadData requests all recommended packages, keeps the listed group
 * codes and rebuilds the pager with an infinity plan tab, one captain-packs tab per kept group and
 * a purchased tab, then picks a start page. Between onStart and onStop the fragment is on the
 * EventBus, where balance changes redraw the header, account event 4 refreshes child lists and
 * top/down events move the pager. The static viewType holds list (0) or grid (1) mode, which is
 * also broadcast as SCEventViewType.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.ScrollListener;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.event.SCTopDownEvent;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCEventViewType;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCRecommendPackageAll;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.ReengViewPager;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SCMyPackageFragment extends BaseFragment {

    private ImageView btnBack, ivSearch;
    private TextView tvTitle, tvBalance, tvData, tvVoice;
    private Bundle bundle;
    private ReengViewPager viewPager;
    private ViewPagerDetailAdapter adapter;
    private CollapsingToolbarLayout ctlTop;
    private TabLayout tabLayout;
    private View vAccount;
    SCCaptainPacksFragment captainPacksFragment;
    SCJustForYouFragment justForYouFragment;
    SCServicesFragment servicesFragment;
    SCInternationalFragment internationalFragment;
    SCInfinityPlanFragment infinityPlanFragment;
    SCPurchasedFragment purchasedFragment;
    SCRegisterPackageFragment registerPackageFragment;
    SCRecommentPackageFragment recommentPackageFragment;
    /**
     * Static, so one value is shared by every instance; it is reset to 0 in onCreateView and set
     * by the list and grid buttons.
     */
    public static int viewType;
    private ScrollListener scrollListener;
    /**
     * Kept packages, one per captain-packs tab; cleared only when a successful non-empty response
     * arrives, so a failed reload leaves the old list.
     */
    private ArrayList<SCRecommentPackage> data;
    /**
     * Taken from the SCBundle argument; a value of 1 makes loadData open page 7.
     */
    private int type;
    private FrameLayout flList, flGrid;
    private ImageView ivList, ivGrid;
    private ConstraintLayout btnSwitch;
    /**
     * Read from the "paw" argument; when true, loadData opens page 0 and ignores type.
     */
    private boolean paw;
    /**
     * Title views of the custom tabs, built by setTabViewForPackage and measured together in its
     * layout pass.
     */
    private List<AppCompatTextView> listTextTitle;

    /**
     * args must hold an SCBundle under "DATA", because initView casts and dereferences it with no
     * null check; "paw" is optional and reads as false when absent.
     */
    public static SCMyPackageFragment newInstance(Bundle args) {
        SCMyPackageFragment fragment = new SCMyPackageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    {
        data = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only set when the host is TabSelfCareActivity, and the cast relies on
        // that activity implementing ScrollListener; with any other host it stays null and tab
        // selection does nothing.
        if (context instanceof TabSelfCareActivity) {
            scrollListener = (ScrollListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so tab callbacks after detach never reach the old activity.
        scrollListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Every new view starts in list mode, even if the grid was chosen before.
        viewType = 0;

        initView(view);

        // The request is deferred 400 ms on a Handler bound to the main thread, so the response
        // handling and pager setup happen after this view has been returned and attached.
        new Handler().postDelayed(() -> loadData(), 400);

        return view;
    }

    private void initView(View view) {
        Bundle arguments = getArguments();
        SCBundle scBundle = (SCBundle) arguments.getSerializable("DATA");
        type = scBundle.getType();
        paw = arguments.getBoolean("paw");

        btnBack = view.findViewById(R.id.btnBack);
        ivSearch = view.findViewById(R.id.ivSearch);
        tvTitle = view.findViewById(R.id.tvTitle);
        viewPager = view.findViewById(R.id.view_pager);
        // With swiping off, pages change only through tab taps and the setCurrentItem calls in
        // loadData and the SCTopDownEvent handler.
        viewPager.setSwipe(false);
        tabLayout = view.findViewById(R.id.tab_layout);
        tvBalance = view.findViewById(R.id.tvBalance);
        tvData = view.findViewById(R.id.tvData);
        tvVoice = view.findViewById(R.id.tvVoice);
        ctlTop = view.findViewById(R.id.ctlTop);
        vAccount = view.findViewById(R.id.vAccount);

        flList = view.findViewById(R.id.flList);
        flGrid = view.findViewById(R.id.flGrid);
        ivGrid = view.findViewById(R.id.ivGrid);
        ivList = view.findViewById(R.id.ivList);
        btnSwitch = view.findViewById(R.id.btnSwitch);

        // Must run after the balance text views are bound above.
        drawDetailBalance();

        // One shared bundle, carrying only type, is passed to every child fragment that loadData
        // creates.
        bundle = new Bundle();
        bundle.putSerializable("DATA", new SCBundle(type));

        flList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flList.setBackground(getResources().getDrawable(R.drawable.bg_button_switch_list_grid));
                ivList.setImageDrawable(getResources().getDrawable(com.jalrolix.mocha.app.R.drawable.ic_list_selected));
                flGrid.setBackground(null);
                ivGrid.setImageDrawable(getResources().getDrawable(com.jalrolix.mocha.app.R.drawable.ic_grid_unselected));
                // The static field keeps the mode for code that reads it later, while the event
                // tells current subscribers to switch now.
                viewType = 0;
                EventBus.getDefault().post(new SCEventViewType(0));
            }
        });

        flGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flGrid.setBackground(getResources().getDrawable(R.drawable.bg_button_switch_list_grid));
                ivGrid.setImageDrawable(getResources().getDrawable(com.jalrolix.mocha.app.R.drawable.ic_grid_selected));
                flList.setBackground(null);
                ivList.setImageDrawable(getResources().getDrawable(com.jalrolix.mocha.app.R.drawable.ic_list_unselected));
                viewType = 1;
                EventBus.getDefault().post(new SCEventViewType(1));
            }
        });
        ctlTop.setVisibility(View.VISIBLE);
        // The list/grid switch starts hidden, and nothing here makes it visible again.
        btnSwitch.setVisibility(View.GONE);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        ivSearch.setOnClickListener(v -> {
            Utilities.openSearch(mActivity, 246);
        });

        vAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a current account the header tap does nothing.
                if (SCUtils.getCurrentAccount() == null)
                    return;

                Bundle bundle = new Bundle();
                // Type -1 with the balance account is passed to tab 2 of TabSelfCareActivity; the
                // cast assumes mActivity is that activity.
                bundle.putSerializable("DATA", new SCBundle(-1, SCUtils.getCurrentAccount().getBalanceAccount()));
                ((TabSelfCareActivity) mActivity).goNextTab(2, bundle);
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting any tab asks the host to show its floating button again.
                if (scrollListener != null)
                    scrollListener.showFabButton();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Gives each tab a custom title view and then spreads the free width as padding. Titles come
     * from a three-entry array, so the tab count must not exceed three or titles[i] goes out of
     * range.
     */
    private void setTabViewForPackage() {
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        int[] titles = new int[]{R.string.captain_packages,
                R.string.sc_infinity_plan, R.string.package_purchased};

        listTextTitle = new ArrayList<>();

        int marginRightLeftNormal = Utilities.dpToPixel(R.dimen.sc_padding_normal, getResources());
        int marginRightLeftSmall = Utilities.dpToPx(3);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.item_tab_my_package);
            AppCompatTextView tvTitle = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTitle);
            listTextTitle.add(tvTitle);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            // Outer edges get the normal margin and inner edges 3 dp, so the first and last titles
            // sit further from the strip ends.
            if (i == 0) {
                layoutParams.setMargins(marginRightLeftNormal, 0, marginRightLeftSmall, 0);
            } else if (i == tabLayout.getTabCount() - 1) {
                layoutParams.setMargins(marginRightLeftSmall, 0, marginRightLeftNormal, 0);
            } else {
                layoutParams.setMargins(marginRightLeftSmall, 0, marginRightLeftSmall, 0);
            }

            tvTitle.setText(titles[i]);
        }

       tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so this measuring pass runs a single time, on the first layout
                // after the titles exist.
                tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = 0;

                for (AppCompatTextView appCompatTextView : listTextTitle) {
                    width += appCompatTextView.getWidth();
                }

                int pd = Utilities.dpToPx(5);

                int totalPadding = pd * 2 * tabLayout.getTabCount();

                // Free width is the strip width minus two small margins per inner gap, two normal
                // outer margins and the summed title widths. For example, with three tabs, a 1000
                // px strip, 9 px small, 30 px normal and 600 px of text: 1000 − 36 − 60 − 600 =
                // 304.
                int totalEmpty = tabLayout.getWidth() - marginRightLeftSmall * 2 * (tabLayout.getTabCount() - 1) - marginRightLeftNormal * 2 - width;
                // When the free width minus the default padding is negative, each title's width is
                // set to its width minus (|totalEmpty| − totalPadding)/3 − 5, with padding left at
                // 5 dp. When there is spare width, it is split evenly over both sides of every
                // tab; with 304 px and three tabs, pd = 304 / 6 = 50 px.
                if (totalEmpty - totalPadding < 0) {
                    totalEmpty = Math.abs(totalEmpty);
                    for (AppCompatTextView appCompatTextView : listTextTitle) {
                        appCompatTextView.getLayoutParams().width = appCompatTextView.getWidth() - (totalEmpty - totalPadding) / 3 - 5;
                    }

                } else if (totalEmpty > totalPadding) {
                    pd = totalEmpty / (tabLayout.getTabCount() * 2);
                }

                int pdVer = Utilities.dpToPixel(R.dimen.sc_spacing_normal, getResources());
                for (AppCompatTextView appCompatTextView : listTextTitle) {
                    appCompatTextView.setPadding(pd, pdVer, pd, pdVer);
                }
                // Padding and width changes are applied after layout, so the strip is redrawn to
                // show them.
                tabLayout.invalidate();
            }
        });
    }

    private void drawDetailBalance() {
        // With no account or no balance, balance and data show "0" and voice keeps whatever text
        // it had.
        if (SCUtils.getCurrentAccount() == null || SCUtils.getCurrentAccount().getBalanceAccount() == null) {
            tvBalance.setText("0");
            tvData.setText("0");
            return;
        }

        tvBalance.setText(SCUtils.numberFormat(SCUtils.getCurrentAccount().getBalanceAccount().getBalance()));
        tvData.setText(SCUtils.numberFormat(SCUtils.getCurrentAccount().getBalanceAccount().getData()));
        tvVoice.setText(SCUtils.numberFormat(SCUtils.getCurrentAccount().getBalanceAccount().getVoice()));
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_my_package;
    }

    @Override
    public String getName() {
        return "SCMyPackageFragment";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration replays sticky events at once, so the sticky handlers can run before
        // loadData has built the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no event is delivered while the fragment is
        // stopping.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCAccountActivity.SCAccountEvent event) {
        if (event != null) {
            // Only event code 4 refreshes the child lists that exist. The delivery is not
            // cancelled: the bus allows that only in a posting-thread handler.
            if (event.getEvent() == 4) {
                if (recommentPackageFragment != null)
                    recommentPackageFragment.onRefresh();

                if (registerPackageFragment != null)
                    registerPackageFragment.onRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChangeEvent(WSSCRestful.BalanceAccountChangeEvent event) {
        // Redraws from SCUtils' current account, so it shows whatever that holds when the event
        // arrives.
        drawDetailBalance();
    }

    private void loadData() {
        // The dialog is hidden on every path below: success, a rejected response, a detached
        // fragment and a network error.
        mActivity.showDialogLoadingNew();
        new WSSCRestful(mActivity).getRecommentPackageAll(new ListenerRest<RestSCRecommendPackageAll>() {
            @Override
            public void onResponse(RestSCRecommendPackageAll restSCRecommendPackageAll) {
                super.onResponse(restSCRecommendPackageAll);

                // Only a successful, non-empty response rebuilds the pager; otherwise the existing
                // tabs stay as they are.
                if (restSCRecommendPackageAll != null && restSCRecommendPackageAll.getErrorCode() == 0
                        && restSCRecommendPackageAll.getData() != null && restSCRecommendPackageAll.getData().size() > 0) {
                    data.clear();
                    for (SCRecommentPackage item : restSCRecommendPackageAll.getData()) {
                        // only these group codes get their own tab
                        switch (item.getGroupCode()) {
                            case "200":
                            case "107":
                            case "502":
                            case "504":
                            case "501":
                            case "500":
                            case "503":
                            case "507":
                            case "506":

                            case "600":
                            case "1000":
                            case "2000":
                            case "1001":

                                data.add(item);
                                break;
                            default:
                                break;
                        }
                    }
                    // The pager has data.size() + 2 pages, and the limit is the full response size
                    // + 1, which is at least data.size() + 1. Every page besides the current one
                    // is therefore kept alive. With 13 kept groups there are 15 pages and the
                    // limit is 14.
                    viewPager.setOffscreenPageLimit(restSCRecommendPackageAll.getData().size() + 1);

                    // Stops before getChildFragmentManager, which needs the fragment to be
                    // attached.
                    if (!isAdded()){
                        mActivity.hideDialogLoadingNew();
                        hideRefresh();
                        return;
                    }

                    // A new adapter is built on each successful load, so a reload replaces all
                    // tabs.
                    adapter = new ViewPagerDetailAdapter(getChildFragmentManager());

                    justForYouFragment = SCJustForYouFragment.newInstance(bundle);
                    servicesFragment = SCServicesFragment.newInstance(bundle);
                    internationalFragment = SCInternationalFragment.newInstance(bundle);
                    infinityPlanFragment = SCInfinityPlanFragment.newInstance(bundle);
                    purchasedFragment = SCPurchasedFragment.newInstance(bundle);


                    // Page order is infinity plan at 0, captain-packs at 1 to data.size(), and
                    // purchased last.
                    adapter.addFragment(infinityPlanFragment, mActivity.getString(R.string.sc_infinity_plan));
                    for (int i = 0; i < data.size(); i++) {
                        // Each group gets its own instance; the field ends up holding only the
                        // last one.
                        captainPacksFragment = SCCaptainPacksFragment.newInstance(bundle, data.get(i).getGroupCode(),
                                data.get(i).getGroupName(), data.get(i).getDescriptionEn());
                        adapter.addFragment(captainPacksFragment, data.get(i).getGroupName());
                    }

                    adapter.addFragment(purchasedFragment, mActivity.getString(R.string.sc_purchased));

                    tabLayout.setupWithViewPager(viewPager);
                    viewPager.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // ViewPager clamps setCurrentItem to the last page. With three kept groups the
                    // pages are 0–4, so type 1 asks for 7 and lands on 4, the purchased tab. The
                    // default page 1 is the first captain-packs tab.
                    if (paw) {
                        viewPager.setCurrentItem(0);

                    } else if (type == 1) {
                        viewPager.setCurrentItem(7);

                    } else {
                        viewPager.setCurrentItem(1);
                    }
                }
                mActivity.hideDialogLoadingNew();
                hideRefresh();
            }
        }, error -> {
            // On error the old tabs and data are left untouched; only the loading indicators are
            // cleared.
            mActivity.hideDialogLoadingNew();
            hideRefresh();
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCTopDownEvent event) {

        // This uses viewPager and adapter. If a sticky event is replayed in onStart before
        // loadData has created the adapter, adapter is still null and the event is ignored.
        if (adapter == null) {
            return;
        }
        // A bottom event moves one page forward and a top event one page back. The forward test
        // always passes for a valid index, and on the last page ViewPager clamps the move, so it
        // has no effect.
        int currentPager = viewPager.getCurrentItem();
        if (event.isBottom()) {
            if (currentPager < adapter.getCount()) {
                viewPager.setCurrentItem(currentPager + 1);
            }
        } else {
            if (currentPager > 0) {
                viewPager.setCurrentItem(currentPager - 1);
            }
        }
    }
}
