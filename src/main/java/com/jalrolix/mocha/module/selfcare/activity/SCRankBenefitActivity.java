/*
 * Shows rank benefits as swipeable pages with a matching tab strip and a dot indicator, plus a
 * horizontal list of special packs. onCreate picks the rank to focus on (the intent extra, else
 * SCUtils.getRankCode()) and starts two loads: loadData, which fetches rank benefits from the
 * network or reuses a Gson copy in SharedPref when the last fetch is recent, and loadSCForYou.
 * initDataRanking builds the tabs, fills the shared data list, sets up the pager and dots, then
 * moves to the rank that matches currentRank. Two listeners keep the pager and tabs in step, and
 * the selected flag on each SCRankBenefitResult drives the dot adapter.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.dialog.SCForYouDialog;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.utils.SharedPref;
import com.jalrolix.mocha.module.selfcare.adapter.BenefitDotAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCForYouAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCRankBenefitDetailAdapter;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCForYouModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCForYouResult;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCRankBenefitModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCRankBenefitResult;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements the pack adapter's click listener, so taps on a special pack come back to onClick.
 */
public class SCRankBenefitActivity extends BaseSlidingFragmentActivity implements SCForYouAdapter.OnItemClickListener {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.recycler_dot)
    RecyclerView mViewDot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvForYou)
    AppCompatTextView tvForYou;
    @BindView(R.id.tvTerm)
    AppCompatTextView tvTerm;
    BenefitDotAdapter benefitDotAdapter;
    SCRankBenefitDetailAdapter adapter;
    SCForYouAdapter scForYouAdapter;
    SCForYouModel scForYouModel;
    /**
     * Backing list shared by the pager adapter and the dot adapter; its indexes must line up with
     * the tab positions.
     */
    ArrayList<SCRankBenefitResult> data = new ArrayList<>();
    /**
     * Special packs shown in recyclerView; the adapter holds this same list, and loadSCForYou
     * appends to it.
     */
    ArrayList<SCForYouResult> list = new ArrayList<>();
    /**
     * Index into data of the rank to show first; it stays 0 when no rank name matches currentRank.
     */
    int currentPosition = 0;
    /**
     * Rank name matched case-insensitively against each result's getRankName().
     */
    String currentRank;
    /**
     * Intent extra key for the rank to show first.
     */
    public static final String RANK = "RANK";
    Unbinder unbinder;
    /**
     * Each run advances the pager by one page with animation.
     */
    private Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sc_rank_benefit);
        unbinder = ButterKnife.bind(this);
        currentRank = getIntent().getStringExtra(RANK);
        // An absent or empty extra falls back to the user's own rank code.
        if (Utilities.isEmpty(currentRank)) {
            currentRank = SCUtils.getRankCode();
        }
        scForYouAdapter = new SCForYouAdapter(this, list);
        scForYouAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(scForYouAdapter);
        // OR-ing keeps the existing paint flags and only adds the underline; taps go to
        // onTermClick.
        tvTerm.setPaintFlags(tvTerm.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loadData();
        loadSCForYou();
    }


    private void loadData() {
        // A missing timestamp reads as 0, so diff is the whole current time and a fetch follows
        // whenever that exceeds ten minutes.
        long timeRequest = SharedPref.newInstance(this).getLong("key_time_request", 0);
        long diff = TimeHelper.getCurrentTime() - timeRequest;
        long result1 = TimeUnit.MILLISECONDS.toMinutes(diff);
        // toMinutes truncates, so a diff of 10 min 59 s gives 10 and uses the cache, while 11 min
        // fetches. A negative diff, from a clock moved back, also uses the cache.
        if (result1 > 10) {
            getData();
        } else {
            // The cached JSON and its timestamp are written together in getData, after a
            // successful response.
            String resultCache = SharedPref.newInstance(this).getString("key_sc_ranking", "");
            SCRankBenefitModel rankBenefitModel = new Gson().fromJson(resultCache,SCRankBenefitModel.class);
            initDataRanking(rankBenefitModel);
        }
    }

    /**
     * The pager and dot adapters receive the same list, so the selected flags set here and in the
     * tab listener show in the dots. The first item is marked before the dot adapter is created.
     */
    private void setupViewPager(ArrayList<SCRankBenefitResult> list) {
        adapter = new SCRankBenefitDetailAdapter(this, viewPager, list);
        viewPager.setAdapter(adapter);
        setPageTransformer();
        if(list!=null && list.size()>0){
            list.get(0).setSelected(true);
        }
        benefitDotAdapter = new BenefitDotAdapter( list);
        mViewDot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mViewDot.setAdapter(benefitDotAdapter);

    }

    /**
     * Disabling clipping, together with the side padding set in initDataRanking, lets neighbouring
     * pages show at the edges. getChildAt(0) is ViewPager2's inner RecyclerView, where the
     * overscroll glow is turned off.
     */
    private void setPageTransformer() {
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setOffscreenPageLimit(3);
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(30));
        transformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
            }
        });

        viewPager.setPageTransformer(transformer);
        // Swiping to a page selects the tab at the same position.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
        // Tapping a tab moves the pager and moves the single selected flag in data to that
        // position.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Clears every flag before setting one, so exactly one dot shows as active.
                for(int i=0;i<data.size();i++){
                    data.get(i).setSelected(false);
                }
                // Tab positions index data directly, which holds because tabs are added in the
                // same order as the data entries.
                data.get(tab.getPosition()).setSelected(true);
                benefitDotAdapter.notifyDataSetChanged();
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
     * After the view's next layout it re-measures the view at the pager's exact width with
     * unbounded height, then reapplies the pager's layout params to force a new layout pass.
     */
    private void updatePagerHeightForChild(View view, ViewPager2 pager) {
        view.post(new Runnable() {
            @Override
            public void run() {
                int wMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
                int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(wMeasureSpec, hMeasureSpec);

                pager.setLayoutParams(pager.getLayoutParams());
                pager.invalidate();
            }
        });
    }
    /**
     * Adds one tab holding the rank name and icon; initTabLayout later copies both into a custom
     * view.
     */
    private void setupTabLayout(String rankName) {
        tabLayout.addTab(tabLayout.newTab().setText(rankName).setIcon(getIconTab(rankName)));

    }

    /**
     * Exact, case-sensitive match on the rank name; any other name gets the welcome icon.
     */
    private int getIconTab(String rankName) {
        switch (rankName) {
            case "Silver":
                return R.drawable.ic_sc_ranking_sliver_v2;
            case "Gold":
                return R.drawable.ic_sc_ranking_gold_v2;
            case "Platinum":
                return R.drawable.ic_sc_ranking_platinum_v2;
            case "Diamond":
                return R.drawable.ic_sc_ranking_diamond_v2;
            case "Ruby":
                return R.drawable.ic_sc_ranking_ruby_v2;
            case "Swarovski":
                return R.drawable.ic_sc_ranking_swarovski_v2;
            default:
                return R.drawable.ic_sc_ranking_welcome_v2;
        }
    }

    /**
     * Same name matching as getIconTab, giving a colour resource; onTextSelected passes the
     * trimmed tab title.
     */
    private int getTextColorTab(String rankName) {
        switch (rankName) {
            case "Silver":
                return R.color.color_sc_rank_sliver;
            case "Gold":
                return R.color.color_sc_rank_gold;
            case "Platinum":
                return R.color.color_sc_rank_platinum;
            case "Diamond":
                return R.color.color_sc_rank_diamond;
            case "Ruby":
                return R.color.color_sc_rank_ruby;
            case "Swarovski":
                return R.color.color_sc_rank_swarovski;
            default:
                return R.color.color_sc_rank_welcome;
        }
    }


    /**
     * On a response with non-null data it renders first, then stores the timestamp and the JSON.
     * Errors are only logged, leaving the screen without ranks and the cache unchanged.
     */
    private void getData() {
        WSSCRestful wsscRestful = new WSSCRestful(this);
        wsscRestful.getRankBenefit(new ListenerRest<SCRankBenefitModel>() {
            @Override
            public void onResponse(SCRankBenefitModel response) {
                super.onResponse(response);
                if (response != null && response.getData() != null) {
                    initDataRanking(response);
                    // The timestamp is written only after success, so a failed request is retried
                    // the next time the screen opens.
                    SharedPref.newInstance(SCRankBenefitActivity.this).putLong("key_time_request", TimeHelper.getCurrentTime());
                    SharedPref.newInstance(SCRankBenefitActivity.this).putString("key_sc_ranking", new Gson().toJson(response));
                    Log.d("LTV", "onResponse: "+data.size());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", "onErrorResponse: " + error.getMessage());
            }
        });
    }

    /**
     * Order matters: tabs must exist before initTabLayout attaches custom views to them, and data
     * must be filled before setupViewPager hands it to both adapters.
     */
    private void initDataRanking(SCRankBenefitModel response) {
        ArrayList<SCRankBenefitResult> list = response.getData();
        for (SCRankBenefitResult temp : list) {
            setupTabLayout(temp.getRankName());
        }
        initTabLayout();
        data.addAll(list);
        setupViewPager(data);
        // Side padding is 15 dp for zero or one page and 25 dp otherwise, so with several pages
        // neighbours peek in at the edges.
        if (adapter != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (data.size() <= 1) {
                        viewPager.setPadding(Utilities.dpToPx(15), 0, Utilities.dpToPx(15), 0);
                    } else {
                        viewPager.setPadding(Utilities.dpToPx(25), 0, Utilities.dpToPx(25), 0);
                    }
                }
            });
        }
        if (response.getData() != null && response.getData().size() > 0) {
            // Takes the first case-insensitive match: currentRank "gold" with ranks Silver, Gold,
            // Platinum gives currentPosition 1.
            if (!Utilities.isEmpty(currentRank)) {
                for (int i = 0; i < response.getData().size(); i++) {
                    if (currentRank.equalsIgnoreCase(response.getData().get(i).getRankName())) {
                        currentPosition = i;
                        break;
                    }
                }
            }
        }
        viewPager.setCurrentItem(currentPosition);
        // After 100 ms on this thread's looper it selects the tab. That fires both tab listeners,
        // which move the pager, move the selected flag and restyle the tab.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TabLayout.Tab tab = tabLayout.getTabAt(currentPosition);
                if (tab != null) {
                    tab.select();
                }
            }
        }, 100);
    }


    /**
     * Bound to imgBack through the view binding.
     */
    @OnClick(R.id.imgBack)
    public void onBackClick() {
        finish();
    }
    /**
     * Opens the privacy link in a full-screen web view.
     */
    @OnClick(R.id.tvTerm)
    public void onTermClick(){
        UrlConfigHelper.getInstance(this).gotoWebViewFullScreen(ApplicationController.self(), this, getString(R.string.privacy_link_new),false);
    }
    /**
     * A non-null response with packs appends them and shows the section, and an empty list hides
     * it. A null response or an error changes nothing.
     */
    private void loadSCForYou() {
        new WSSCRestful(this).getSpecialPack(new ListenerRest<SCForYouModel>() {
            @Override
            public void onResponse(SCForYouModel response) {
                super.onResponse(response);
                if (response != null) {
                    scForYouModel = response;
                    if (response.getData() != null && response.getData().size() > 0) {
                        list.addAll(response.getData());
                        // Uses the adapter's own overload, which takes the list.
                        scForYouAdapter.notifyDataSetChanged(list);
                        tvForYou.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        tvForYou.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }
    /**
     * Swaps each tab's view for the inflated layout and copies its text and icon into it, then
     * adds a second listener that resizes and recolours tabs. TabLayout selects the first tab
     * added before this listener exists, so that tab's selected style is applied by hand at the
     * end.
     */
    private void initTabLayout() {
        if (tabLayout == null) return;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Inflate tab màn này để cấu hình custom view cho tab
                View tabView = LayoutInflater.from(this).inflate(R.layout.item_sc_custom_tablayout, null);
                tab.setCustomView(tabView);
                TextView tvTitle = tabView.findViewById(R.id.tvTitle);
                tvTitle.setText(tab.getText());
                ImageView imgIcon = tabView.findViewById(R.id.ivIcon);
                imgIcon.setImageDrawable(tab.getIcon());
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView == null) return;
                TextView textView = tabView.findViewById(R.id.tvTitle);
                ImageView imgIcon = tabView.findViewById(R.id.ivIcon);
                if (textView != null) {
                    onTextSelected(textView, imgIcon);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView == null) return;
                TextView textView = tabView.findViewById(R.id.tvTitle);
                ImageView imgIcon = tabView.findViewById(R.id.ivIcon);
                if (textView != null) {
                    onTextUnSelected(textView, imgIcon);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Mặc định, tab đầu tiên màn này chọn
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        if (firstTab == null) return;
        View tabView = firstTab.getCustomView();
        if (tabView == null) return;
        TextView textView = tabView.findViewById(R.id.tvTitle);
        ImageView imgIcon = tabView.findViewById(R.id.ivIcon);
        if (textView != null) {
            onTextSelected(textView, imgIcon);
        }
    }

    /**
     * requestLayout is needed because the layout params are changed in place. Selected tabs get a
     * 45 dp icon and their rank's colour.
     */
    private void onTextSelected(TextView textView, ImageView icon) {
        icon.getLayoutParams().height = Utilities.dpToPx(45);
        icon.getLayoutParams().width = Utilities.dpToPx(45);
        icon.requestLayout();
        textView.setTextColor(ContextCompat.getColor(this, getTextColorTab(textView.getText().toString().trim())));
    }

    /**
     * Unselected tabs shrink back to a 30 dp icon and the shared unselected colour.
     */
    private void onTextUnSelected(TextView textView, ImageView icon) {
        icon.getLayoutParams().height = Utilities.dpToPx(30);
        icon.getLayoutParams().width = Utilities.dpToPx(30);
        icon.requestLayout();
        textView.setTextColor(ContextCompat.getColor(this, R.color.v5_tablayout_unselected));
    }

    /**
     * Called by the pack adapter on a tap; shows the pack details in a dialog.
     */
    @Override
    public void onClick(String title, String desc, String price, String validity, String sub) {
        SCForYouDialog.newInstance(title,desc,price,validity,sub).show(getSupportFragmentManager(), "");
    }
}
