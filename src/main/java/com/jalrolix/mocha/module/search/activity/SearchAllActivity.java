/*
 * Runs a combined search screen. Text typed in the search box is trimmed and, when it changes,
 * sent as a KeySearchChangeEvent to every tab of a ViewPager of search fragments. An empty box
 * brings back a suggestion panel with search history, quick-function shortcuts and tags from a
 * content-suggestion request. onCreate builds the tab pager first because the open-tab methods
 * rely on the indices recorded there; it then wires listeners, the history list, the non-swipeable
 * hint pager and the remote tag load. The showDataSuggest flag, set by showDataSuggest and
 * showDataResult, decides whether reloading history also brings the suggestion panel forward.
 */
package com.jalrolix.mocha.module.search.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContentConfigBusiness;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.BackStackHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.module.search.adapter.SearchAllAdapter;
import com.jalrolix.mocha.module.search.adapter.SearchHistoryAdapter;
import com.jalrolix.mocha.module.search.adapter.SearchQuickAdapter;
import com.jalrolix.mocha.module.search.adapter.ViewPagerAdapter;
import com.jalrolix.mocha.module.search.event.KeySearchChangeEvent;
import com.jalrolix.mocha.module.search.fragment.SearchSubmitFragment;
import com.jalrolix.mocha.module.search.fragment.SearchSuggestFragment;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.model.ContentSuggest;
import com.jalrolix.mocha.module.search.model.SearchHistory;
import com.jalrolix.mocha.module.search.model.SearchHistoryProvisional;
import com.jalrolix.mocha.module.search.network.ApiCallback;
import com.jalrolix.mocha.module.search.network.SearchApi;
import com.jalrolix.mocha.module.search.utils.SearchUtils;
import com.jalrolix.mocha.module.tab_home.FixedSpeedScroller;
import com.jalrolix.mocha.module.tab_home.adapter.ViewPagerTextHintAdapter;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.ui.view.VerticalViewPager;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

/**
 * Page and tab callbacks are empty; OnClickBoxHistory receives the history row clicks that
 * SearchAllAdapter reports after initListener registers this activity as its listener.
 */
public class SearchAllActivity extends BaseSlidingFragmentActivity implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener, SearchAllListener.OnClickBoxHistory {
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.button_back)
    View btnBack;
    @BindView(R.id.button_clear)
    View btnClear;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_result)
    View viewResult;
    @BindView(R.id.llQuickFunction)
    LinearLayout llQuickFunction;
    @BindView(R.id.llContentFunction)
    LinearLayout llContentFunction;
    @BindView(R.id.recycler_view_quick)
    RecyclerView recyclerViewQuick;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.vertical_viewpager)
    VerticalViewPager verticalViewPager;
    /**
     * True while the suggestion panel is shown; it starts true so that the first loadDataSuggest
     * in onCreate also shows that panel.
     */
    private boolean showDataSuggest = true;
    private ApplicationController mApplication;

    /**
     * Copied into every fragment bundle under "POSITION" and into each KeySearchChangeEvent, so
     * all tabs see the same origin value.
     */
    private int source;

    @BindView(R.id.autocomplete)
    AutoCompleteTextView mAutoCompleteTextView;
    private SharedPreferences mPref;
    private SearchHistoryAdapter searchHistoryAdapter;

    private SearchAllAdapter adapter;
    /**
     * The same list object is handed to SearchAllAdapter, so loadDataSuggest edits it in place and
     * then calls notifyDataSetChanged to refresh the view.
     */
    private ArrayList<Object> data;
    private ArrayList<Object> dataQuick;
    private ViewPagerAdapter viewPagerAdapter;
    private ViewPagerTextHintAdapter viewPagerTextHintAdapter;
    private SearchQuickAdapter quickAdapter;
    /**
     * Trimmed search text, or "" when the box is empty; onTextChanged writes it before
     * afterTextChanged reads it.
     */
    private String keySearch;

    Timer timer;
    private Runnable update;
    int currentPage = 0;
    final long DELAY_MS = 5000L;
    final long PERIOD_MS = 5000L;
    private Handler handler = new Handler();

    public boolean isShowDataSuggest() {
        return showDataSuggest;
    }

    public void setShowDataSuggest(boolean showDataSuggest) {
        this.showDataSuggest = showDataSuggest;
    }

    /**
     * A value of -1 means the tab was not added. initAdapter sets each index to the pager count
     * just before adding that tab, so it equals the tab's position. For example, an anonymous user
     * with only music enabled gets All 0, App 1, Short video 2 and Music 3, and every other index
     * stays -1.
     */
    private int indexChat = -1, indexVideo = -1, indexShortVideo = -1, indexChannel = -1, indexMovies = -1, indexMusic = -1, indexNews = -1, indexMV = -1, indexPackage = -1, indexVoucher = -1, indexApp = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        ButterKnife.bind(this);
        mApplication = (ApplicationController) getApplication();
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", MODE_PRIVATE);
        try {
            // getIntExtra falls back to 0 when the intent carries no "POSITION" extra.
            source = getIntent().getIntExtra("POSITION", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order matters: initAdapter creates viewPagerAdapter, which pushKeySearch uses.
        // initListener creates data and adapter, which loadDataSuggest needs; data.add would fail
        // on a null list.
        initAdapter();
        initAdapterQuick();
        initListener();
        loadDataSuggest();
        initViewPagerHintText();
        loadContentSuggestion();
    }
    /**
     * Fills the vertical hint pager with one string array per login state. It ignores touches, and
     * the text watcher shows it only while the search box is empty.
     */
    private void initViewPagerHintText(){
        viewPagerTextHintAdapter = new ViewPagerTextHintAdapter(this);
        verticalViewPager.setAdapter(viewPagerTextHintAdapter);

        // control the speed of sliding pages vertically
        try {
            // Replaces ViewPager's private mScroller field with a FixedSpeedScroller through
            // reflection to change the page-slide speed. If the field cannot be found or set, the
            // exception is ignored and the default scroller stays.
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(this,
                    new AccelerateInterpolator());
            mScroller.set(verticalViewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }

        // disabled the touch event
        verticalViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the user cannot swipe the hint pages.
                return true;
            }
        });
        String[] listArr;
        // Logged-in and anonymous users get different hint arrays.
        if (!ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            listArr = getResources().getStringArray(R.array.search_all_login);
        } else {
            listArr = getResources().getStringArray(R.array.search_all_nologin);
        }
        List<String> list = Arrays.asList(listArr);
        viewPagerTextHintAdapter.setImages(list);
        viewPagerTextHintAdapter.notifyDataSetChanged();
    }
    private void initAdapterQuick() {
        quickAdapter = new SearchQuickAdapter(this);
        // Quick results are laid out two per row.
        recyclerViewQuick.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewQuick.setAdapter(quickAdapter);
    }

    /**
     * Builds the tabs in a fixed order. All comes first as a SearchSuggestFragment with TYPE 1;
     * App follows, then Package and Voucher for logged-in users, then Short video, then Music,
     * Video, Movies and News as config allows, then Chat for logged-in users. Every tab after All
     * is a SearchSubmitFragment with its own TYPE code and the same POSITION.
     */
    private void initAdapter() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", source);
        bundle.putInt("TYPE", 1);
        SearchSuggestFragment fragment = SearchSuggestFragment.newInstance(bundle);
        viewPagerAdapter.addFragment(fragment, getString(R.string.search_tab_all));

        indexApp = viewPagerAdapter.getCount();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("POSITION", source);
        bundle1.putInt("TYPE", 11);
        SearchSubmitFragment fragment1 = SearchSubmitFragment.newInstance(bundle1);
        viewPagerAdapter.addFragment(fragment1, getString(R.string.search_tab_app));

        // Package (TYPE 9) and Voucher (TYPE 10) exist only for logged-in accounts, which shifts
        // every later index by two.
        if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            indexPackage = viewPagerAdapter.getCount();
            bundle = new Bundle();
            bundle.putInt("POSITION", source);
            bundle.putInt("TYPE", 9);
            SearchSubmitFragment fragment2 = SearchSubmitFragment.newInstance(bundle);
            viewPagerAdapter.addFragment(fragment2, getString(R.string.search_tab_package));

            indexVoucher = viewPagerAdapter.getCount();
            bundle = new Bundle();
            bundle.putInt("POSITION", source);
            bundle.putInt("TYPE", 10);
            SearchSubmitFragment fragment3 = SearchSubmitFragment.newInstance(bundle);
            viewPagerAdapter.addFragment(fragment3, getString(R.string.search_tab_voucher));
        }

        indexShortVideo = viewPagerAdapter.getCount();
        bundle = new Bundle();
        bundle.putInt("POSITION", source);
        bundle.putInt("TYPE", 12);
        SearchSubmitFragment fragment2 = SearchSubmitFragment.newInstance(bundle);
        viewPagerAdapter.addFragment(fragment2, getString(R.string.search_tab_short_video));
        ContentConfigBusiness contentConfigBusiness = mApplication.getConfigBusiness();
        // Each of these four tabs is added only when the content config enables it, so their
        // indices vary between users.
        if (contentConfigBusiness.isEnableTabMusic()) {
            indexMusic = viewPagerAdapter.getCount();
            bundle = new Bundle();
            bundle.putInt("POSITION", source);
            bundle.putInt("TYPE", 6);
            SearchSubmitFragment fragment3 = SearchSubmitFragment.newInstance(bundle);
            viewPagerAdapter.addFragment(fragment3, getString(R.string.search_tab_music));
        }
        if (contentConfigBusiness.isEnableTabVideo()) {
            indexVideo = viewPagerAdapter.getCount();
            bundle = new Bundle();
            bundle.putInt("POSITION", source);
            bundle.putInt("TYPE", 3);
            SearchSubmitFragment fragment3 = SearchSubmitFragment.newInstance(bundle);
            viewPagerAdapter.addFragment(fragment3, getString(R.string.search_tab_video));
        }
        if (contentConfigBusiness.isEnableTabMovie()) {
            indexMovies = viewPagerAdapter.getCount();
            bundle = new Bundle();
            bundle.putInt("POSITION", source);
            bundle.putInt("TYPE", 5);
            SearchSubmitFragment fragment3 = SearchSubmitFragment.newInstance(bundle);
            viewPagerAdapter.addFragment(fragment3, getString(R.string.search_tab_movies));
        }
        if (contentConfigBusiness.isEnableTabNews()) {
            indexNews = viewPagerAdapter.getCount();
            bundle = new Bundle();
            bundle.putInt("POSITION", source);
            bundle.putInt("TYPE", 7);
            SearchSubmitFragment fragment3 = SearchSubmitFragment.newInstance(bundle);
            viewPagerAdapter.addFragment(fragment3, getString(R.string.search_tab_news));
        }

        // Chat is always the last tab added, and only for a non-anonymous account.
        if (mApplication.getReengAccountBusiness() != null
                && !mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            indexChat = viewPagerAdapter.getCount();
            bundle = new Bundle();
            bundle.putInt("POSITION", source);
            bundle.putInt("TYPE", 2);
            SearchSubmitFragment fragment3 = SearchSubmitFragment.newInstance(bundle);
            viewPagerAdapter.addFragment(fragment3, getString(R.string.search_tab_chat));
        }

        viewPager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.notifyDataSetChanged();

        if (viewPagerAdapter != null) {
            final int limit = viewPagerAdapter.getCount();
            // Setting the offscreen limit to the tab count keeps every tab's fragment retained
            // instead of destroyed when it is off screen.
            viewPager.setOffscreenPageLimit(limit);
            // More than four tabs switch the strip to scrollable and centered; otherwise tabs are
            // fixed and fill the width. For example, an anonymous user with all four config tabs
            // gets All, App, Short video, Music, Video, Movies and News, which is 7 and
            // scrollable; with none enabled the count is 3 and the tabs are fixed.
            if (limit > 4) {
                tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
        }


        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        // Tab titles come from the names passed to viewPagerAdapter.addFragment.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    private void initListener() {

        // Touching the history list or the result area hides the keyboard.
        InputMethodUtils.hideKeyboardWhenTouch(recyclerView, this);
        InputMethodUtils.hideKeyboardWhenTouch(viewResult, this);

        editSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The keyboard is requested 500 ms after setup instead of immediately.
        editSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.showSoftKeyboard(SearchAllActivity.this, editSearch);
            }
        }, 500);

        editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodUtils.showSoftKeyboard(SearchAllActivity.this, editSearch);
                }
            }
        });

        // onTextChanged derives keySearch and toggles the hint pager. afterTextChanged toggles the
        // clear button and pushes only when the trimmed key differs from the previous one. For
        // example, going from "abc" to "abc " trims to "abc", which equals oldKeySearch, so
        // nothing is pushed.
        editSearch.addTextChangedListener(new TextWatcher() {
            // Null at first, so the first non-empty key always differs and is pushed.
            private String oldKeySearch;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(TAG, "beforeTextChanged s: " + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged s: " + s);
                if (TextUtils.isEmpty(s)) {
                    keySearch = "";
                    verticalViewPager.setVisibility(View.VISIBLE);
                } else {
                    keySearch = s.toString().trim();
                    verticalViewPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged s: " + s + ", keySearch: " + keySearch);
                // Deleting the text down to empty shows suggestions but pushes no event; only
                // button_clear pushes an empty key. oldKeySearch then becomes "", so retyping the
                // same key pushes it again.
                if (TextUtils.isEmpty(keySearch)) {
                    btnClear.setVisibility(View.GONE);
                    showDataSuggest();
                } else {
                    btnClear.setVisibility(View.VISIBLE);

                    if (!keySearch.equals(oldKeySearch)) {
                        pushKeySearch();
                    }

                }

                oldKeySearch = keySearch;
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done only hides the keyboard; returning false leaves the default editor handling
                // in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    InputMethodUtils.hideSoftKeyboard(editSearch, SearchAllActivity.this);
                }
                return false;
            }
        });
        data = new ArrayList<>();
        adapter = new SearchAllAdapter(this);
        adapter.setItems(data);
        adapter.setListener(this);
        BaseAdapter.setupVerticalRecycler(this, recyclerView, null, adapter, false);

    }

    /**
     * Rebuilds the history block. It first removes every SearchHistoryProvisional entry, scanning
     * from the end so that removals do not shift indices not yet visited. It then inserts a fresh
     * one at position 0 if it has entries, so the list holds at most one history block, always
     * first.
     */
    public void loadDataSuggest() {

        if (Utilities.notEmpty(data)) {
            for (int i = data.size() - 1; i >= 0; i--) {
                if (data.get(i) instanceof SearchHistoryProvisional) {
                    data.remove(i);
                }
            }
        }
        SearchHistoryProvisional searchHistoryProvisional = SearchUtils.getHistorySearch();
        if (searchHistoryProvisional != null && Utilities.notEmpty(searchHistoryProvisional.getData())) {
            data.add(0, searchHistoryProvisional);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The panel is shown again only if it was already active, so reloading history while
        // results are visible leaves the results in place.
        if (showDataSuggest) {
            showDataSuggest();
        }
    }

    /**
     * Suggestion mode: the history list and both function panels are visible, and the result
     * layout becomes INVISIBLE, which keeps its layout space.
     */
    public void showDataSuggest() {
        showDataSuggest = true;
        if (recyclerView != null)
            recyclerView.setVisibility(View.VISIBLE);
        if (viewResult != null)
            viewResult.setVisibility(View.INVISIBLE);
        llQuickFunction.setVisibility(View.VISIBLE);
        llContentFunction.setVisibility(View.VISIBLE);
    }

    /**
     * Result mode: the history list and both panels are GONE, the result layout is visible, and
     * later history reloads no longer bring the panel forward.
     */
    public void showDataResult() {
        showDataSuggest = false;
        if (recyclerView != null)
            recyclerView.setVisibility(View.GONE);
        if (viewResult != null)
            viewResult.setVisibility(View.VISIBLE);
        llQuickFunction.setVisibility(View.GONE);
        llContentFunction.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(update);
        }
    }

    @Override
    public void onBackPressed() {
        // When this activity is the last one in the back stack, back goes to home instead of
        // simply finishing.
        if (BackStackHelper.getInstance().checkIsLastInStack(getApplication(), SearchAllActivity.class.getName())) {
            goToHome();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each openTab method jumps to the index recorded in initAdapter. An index of -1 means the tab
     * was not built for this user or config, and the call does nothing.
     */
    public void openTabChat() {
        if (indexChat >= 0) {
            try {
                viewPager.setCurrentItem(indexChat);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void openTabVideo() {
        if (indexVideo >= 0) {
            try {
                viewPager.setCurrentItem(indexVideo);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void openTabChannel() {
        if (indexChannel >= 0) {
            try {
                viewPager.setCurrentItem(indexChannel);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void openTabShortVideo() {
        if (indexShortVideo >= 0) {
            try {
                viewPager.setCurrentItem(indexShortVideo);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void openTabMovies() {
        if (indexMovies >= 0) {
            try {
                viewPager.setCurrentItem(indexMovies);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void openTabMusic() {
        if (indexMusic >= 0) {
            try {
                viewPager.setCurrentItem(indexMusic);
            } catch (Exception ex) {
                ex.printStackTrace();
                ex.printStackTrace();
            }
        }
    }

    public void openTabNews() {
        if (indexNews >= 0) {
            try {
                viewPager.setCurrentItem(indexNews);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void openTabMV() {
        if (indexMV >= 0) {
            try {
                viewPager.setCurrentItem(indexMV);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void openTabPackage() {
        if (indexPackage >= 0) {
            try {
                viewPager.setCurrentItem(indexPackage);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void openTabApp() {
        if (indexApp >= 0) {
            try {
                viewPager.setCurrentItem(indexApp);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void openTabVoucher() {
        if (indexVoucher >= 0) {
            try {
                viewPager.setCurrentItem(indexVoucher);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Hides the keyboard and stores the entry; the list is reloaded only when
     * SearchUtils.insertHistorySearch returns true.
     */
    public void clickItemDetail(SearchHistory searchHistory) {
        InputMethodUtils.hideSoftKeyboard(editSearch, this);
        if (SearchUtils.insertHistorySearch(searchHistory)) {
            loadDataSuggest();
        }
    }

    /**
     * Sends the raw box text, not the trimmed keySearch, so "abc " is sent with its trailing
     * space.
     */
    private void pushKeySearch() {
        KeySearchChangeEvent event = new KeySearchChangeEvent();

        event.setKeySearch(editSearch.getText().toString());
        event.setSource(source);

        if (viewPagerAdapter != null) {
            viewPagerAdapter.updateKeySearch(event);
        }
    }

    /**
     * Dispatches on the entry type. Type 1 puts the keyword in the box with the cursor at the end,
     * which runs the text watcher and pushes it. Type 2 opens the contact's chat thread, or the
     * contact detail when no thread is returned. Type 3 opens channel info. Type 4 opens the
     * stored chat thread if one exists, otherwise the home feature item. Every path then records
     * the entry through clickItemDetail.
     */
    @Override
    public void onClickHistorySearchItem(SearchHistory searchHistory) {

        if (searchHistory.getType() == 1) {
            if (editSearch != null) {
                editSearch.setText(searchHistory.getKeySearch());
                editSearch.setSelection(editSearch.getText().length());
            }
        } else if (searchHistory.getType() == 2 && searchHistory.getContact() != null) {
            ThreadMessage mThreadMessage = mApplication.getMessageBusiness().findExistingOrCreateNewThread(searchHistory.getContact().getJidNumber());
            if(mThreadMessage==null){
                NavigateActivityHelper.navigateToContactDetail(this, searchHistory.getContact());
            }else{
                NavigateActivityHelper.navigateToChatDetail(this, mThreadMessage);
            }
        } else if (searchHistory.getType() == 3
                && searchHistory.getChannel() != null) {
            mApplication.getApplicationComponent().providesUtils().openChannelInfo(this, searchHistory.getChannel());
        } else if (searchHistory.getType() == 4
                && searchHistory.getThreadChat() != null) {
            NavigateActivityHelper.navigateToChatDetail(this, searchHistory.getThreadChat());
        } else if (searchHistory.getType() == 4) {
            if (searchHistory.getItemMoreHome() != null){
                // For one fixed title, matched ignoring case, an event is logged through
                // InsiderUtils before the feature opens.
                if(searchHistory.getItemMoreHome().getTitle().equalsIgnoreCase("My garawa")){
                    InsiderUtils.logEvent(ApplicationController.self(), "mygarawa_tab_click", null);
                }
                TabHomeUtils.openFeature(mApplication.getCurrentActivity(),
                        searchHistory.getItemMoreHome());
            }
        }

        clickItemDetail(searchHistory);
    }

    @Override
    public void onClickDeleteHistorySearch() {
        // Deletes all history, then rebuilds the list without the history block.
        SearchUtils.deleteHistorySearch();
        loadDataSuggest();
    }

    @Override
    public void onClickHistoryDelete(int id) {
        // Updates the single entry by id, then reloads so the change shows at once.
        SearchUtils.updateHistorySearch(id);
        loadDataSuggest();
    }

    @OnClick({R.id.button_back, R.id.button_clear})
    public void onClickView(View v) {
        SearchUtils.onClickView(v);

        int id = v.getId();
        if (id == R.id.button_back) {
            onBackPressed();
        } else if (id == R.id.button_clear) {
            // setText("") runs the text watcher, which empties keySearch and shows suggestions.
            // The explicit pushKeySearch then sends the empty key, because the watcher never
            // pushes on empty text.
            editSearch.setText("");
            showDataSuggest();
            pushKeySearch();
            InputMethodUtils.showSoftKeyboard(this, editSearch);
        }
    }

    /**
     * Each quick-function shortcut maps to one fixed deep link, which openDeeplink parses and
     * passes to DeepLinkHelper.
     */
    @OnClick({R.id.ll_data_share, R.id.ll_my_share, R.id.ll_my_home, R.id.ll_myid_loyalty, R.id.ll_qr_code,
    R.id.ll_sim_registration, R.id.ll_topup, R.id.ll_ftth})
    public void onCLickView(View v) {
        switch (v.getId()) {
            case R.id.ll_myid_loyalty:
                openDeeplink("mytel://selfcare/loyalty");
                break;
            case R.id.ll_data_share:
                openDeeplink("mytel://selfcare/datashare");
                break;
            case R.id.ll_my_share:
                openDeeplink("mytel://selfcare/myshare");
                break;
            case R.id.ll_my_home:
                openDeeplink("mytel://selfcare/myhome");
                break;
            case R.id.ll_qr_code:
                openDeeplink("mytel://qr");
                break;
            case R.id.ll_sim_registration:
                openDeeplink("mytel://selfcare/simregistration");
                break;
            case R.id.ll_topup:
                openDeeplink("mytel://selfcare/topup");
                break;
            case R.id.ll_ftth:
                openDeeplink("mytel://selfcare/ftth");
                break;
        }
    }

    private void openDeeplink(String url) {
        Uri uri = Uri.parse(url);
        DeepLinkHelper.getInstance().openSchemaLink(this, uri, null, null);
    }
    private void loadContentSuggestion(){
        // Only success is handled; errors and completion are ignored, so the tag panel stays empty
        // when the request fails.
        SearchApi.getInstance().loadContentSuggest(new ApiCallback<ArrayList<ContentSuggest>>() {
            @Override
            public void onSuccess(String msg, ArrayList<ContentSuggest> result) throws Exception {
                setContentSuggestion(result);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String s) {

            }
        });
    }
    private void setContentSuggestion(ArrayList<ContentSuggest> result) {
        // A null or empty result returns early and leaves any existing tag adapter in place.
        if (result == null || result.isEmpty()) return;
        final ArrayList<String> listContentSuggestion = new ArrayList<>();
        for (ContentSuggest tag : result) {
            listContentSuggestion.add(tag.getTagName());
        }
        flowLayout.setAdapter(new TagAdapter<String>(listContentSuggestion) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_content_suggestion,
                        flowLayout, false);
                tv.setText(o);
                return tv;
            }
        });
        // Tapping a tag puts its name in the search box with the cursor at the end; that runs the
        // text watcher, which pushes the new key to the tabs.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                editSearch.setText(listContentSuggestion.get(position));
                editSearch.setSelection(listContentSuggestion.get(position).length());
                return true;
            }
        });
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden whenever the screen pauses, so it is not left open over the next
        // screen.
        InputMethodUtils.hideSoftKeyboard(editSearch, this);
        super.onPause();
    }
}
