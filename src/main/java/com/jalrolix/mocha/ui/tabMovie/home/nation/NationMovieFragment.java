/*
 * Shows a horizontal strip of nations fetched from the movie API and, below it, a film list for
 * the chosen nation. Once the view stub inflates, initView starts the request. onSuccess frames
 * the nations with spacer entries, builds the adapter and selects the first nation, while onError
 * shows a network or data error panel if nothing has loaded yet. Selecting a nation marks it in
 * the shared titles list, redraws the strip and puts a FilmFragment for that nation in the nation
 * container. The loading flag, reset in onComplete, blocks overlapping requests, and reloads come
 * from the retry button, the fragment becoming visible, or the connection returning.
 */
package com.jalrolix.mocha.ui.tabMovie.home.nation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.listeners.ClickMovieItemListener;
import com.jalrolix.mocha.model.tabMovie.Kind;
import com.jalrolix.mocha.model.tabMovie.Nation;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.tabMovie.FilmFragment;
import com.jalrolix.mocha.ui.tabMovie.home.HomeMovieFragment;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.ui.tabvideo.fragment.BaseViewStubFragment;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class NationMovieFragment extends BaseViewStubFragment implements
        ApiCallbackV2<ArrayList<Nation>>, ViewPager.OnPageChangeListener, OnInternetChangedListener {
    Unbinder unbinder;
    @BindView(R.id.empty_progress)
    ProgressLoading emptyProgress;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_retry_text1)
    TextView emptyRetryText1;
    @BindView(R.id.empty_retry_text2)
    TextView emptyRetryText2;
    @BindView(R.id.empty_retry_button)
    ImageView emptyRetryButton;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.frame_empty)
    LinearLayout frameEmpty;
    @BindView(R.id.rec_nation)
    RecyclerView recNation;
    FilmFragment filmFragment;
    @BindView(R.id.progress_loading)
    ProgressLoading progressLoading;
    /**
     * Backing list for the strip: the nations in API order, framed by a -1 spacer at each end. It
     * stays empty until a load succeeds, and the reload checks rely on that.
     */
    private ArrayList<Object> titles;
    private boolean loading;
    private NationAdapter nationAdapter;
    /**
     * Static handle to the live instance, set after the view is inflated and cleared in
     * onDestroyView, so self() returns null before inflation and after the view is destroyed.
     */
    private static NationMovieFragment self;
    private ListenerUtils mListenerUtils;
    /**
     * Set by onError and cleared by onSuccess; together with an empty titles list it decides
     * whether becoming visible or regaining connectivity should reload.
     */
    private boolean getDataError;

    public static NationMovieFragment self() {
        return self;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is what lets onInternetChanged fire.
        mListenerUtils = application.getApplicationComponent().providerListenerUtils();
        mListenerUtils.addListener(this);
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        self = this;
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_movie_tab_nation;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reloads only after a failed attempt that left nothing on screen, so a loaded strip
            // is not fetched again just because the user swipes back to it.
            if (getDataError && Utilities.isEmpty(titles)) {
                getData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        self = null;
        // Cancels the in-flight request by its tag so its callbacks do not run against views that
        // unbind is about to null.
        Http.cancel("getNation");
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mListenerUtils != null) {
            mListenerUtils.removerListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSuccess(String msg, ArrayList<Nation> nations) throws JSONException {
        getDataError = false;
        // Example: nations [A, B] gives titles [-1, A, B, -1], and the -1 values are boxed
        // Integers that NationAdapter draws as spacers. An empty response gives [-1, -1]: the
        // strip holds only spacers and no film list opens.
        for (Nation nation : nations) {
            titles.add(nation);
        }
        // Spacer entries at both ends of the list
        titles.add(0, -1);
        titles.add(-1);
        // Callback handed to every NationHolder; the cast expects the strip to report only Nation
        // items.
        ClickMovieItemListener listener = new ClickMovieItemListener() {
            @Override
            public void onClickMovieItemListener(Kind kind) {
                Nation nation = (Nation) kind;
                onNationClick(nation);
            }
        };
        nationAdapter = new NationAdapter(activity, listener);
        nationAdapter.bindData(titles);
        recNation.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recNation.setAdapter(nationAdapter);
        recNation.setVisibility(View.VISIBLE);

        // Selects the first nation so a film list appears without a tap; nations.get(0) sits at
        // titles index 1 because of the leading spacer.
        if (!nations.isEmpty()) {
            onNationClick(nations.get(0));
        }
    }

    private void reSelectListNation(Nation nation) {
        for (Object o : titles) {
            if (o instanceof Nation) {
                Nation n = ((Nation) o);

                // Matching is by category name, not id, so every entry that shares the clicked
                // name is highlighted and all others are cleared.
                if (n.getCategoryname().equals(nation.getCategoryname())) {
                    n.setSelected(true);
                } else {
                    n.setSelected(false);
                }
            }
        }
        // Full refresh, because the highlight of any item may have changed.
        nationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String s) {
        getDataError = true;
        // Once a list is showing, a later failure leaves it in place and shows no error panel.
        if (Utilities.isEmpty(titles)) {
            if (!NetworkHelper.isConnectInternet(application)) {
                // hideErrorData runs first because it also hides the shared frameEmpty; reversing
                // the two calls would hide the frame that showErrorNetwork just revealed.
                hideErrorData();
                showErrorNetwork();
            } else {
                // Same ordering reason: hideErrorNetwork also hides frameEmpty, so it must run
                // before showErrorData.
                hideErrorNetwork();
                showErrorData();
            }
        }
    }

    @Override
    public void onComplete() {
        // Hides the first-load spinner and resets loading so getData accepts the next request.
        if (progressLoading.getVisibility() != View.GONE) {
            progressLoading.setVisibility(View.GONE);
        }
        loading = false;
    }

    @Override
    public void onInternetChanged() {
        // Only a working connection triggers a reload, and only under the same failed-and-empty
        // condition that setUserVisibleHint uses.
        if (NetworkHelper.isConnectInternet(application)) {
            if (getDataError && Utilities.isEmpty(titles)) {
                getData();
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        nationAdapter.notifyDataSetChanged();
        // Adds one to skip the leading spacer, so pager page 0 scrolls the strip to titles index
        // 1, the first nation.
        recNation.smoothScrollToPosition(position + 1);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.empty_retry_button)
    public void onViewClicked() {
        // Unlike the other reload paths, this does not check getDataError, but the loading flag
        // still blocks a duplicate request.
        getData();
    }

    private void initView() {
        // A fresh list on each view inflation, so nations from an earlier view are not appended
        // again.
        titles = new ArrayList<>();
        progressLoading.setVisibility(View.VISIBLE);
        getData();
    }

    private void getData() {
        // Drops the call while a request is outstanding; only onComplete clears the flag.
        if (loading) {
            return;
        }
        loading = true;
        // Both panels are hidden before the request so a retry does not leave an old error on
        // screen while it loads.
        hideErrorData();
        hideErrorNetwork();
        MovieApi.getInstance().getNation(this);
    }

    private void onNationClick(Nation nation) {
        reSelectListNation(nation);
        // The nation id is passed as the film list's argument and is also used as the transaction
        // tag.
        filmFragment = FilmFragment
                .newInstance(FilmFragment.Type.NATION, String.valueOf(nation.getId()));
        activity.executeFragmentTransactionAllowLoss(filmFragment, R.id.fragment_container_nation,
                false, false, String.valueOf(nation.getId()));
    }

    private void hideErrorData() {
        // frameEmpty is shared by both panels. The data panel toggles emptyText, and the network
        // panel toggles emptyRetryText2 and the retry button.
        if (frameEmpty.getVisibility() != View.GONE) {
            frameEmpty.setVisibility(View.GONE);
        }
        if (emptyText.getVisibility() != View.GONE) {
            emptyText.setVisibility(View.GONE);
        }
    }

    private void showErrorData() {
        if (frameEmpty.getVisibility() != View.VISIBLE) {
            frameEmpty.setVisibility(View.VISIBLE);
        }
        if (emptyText.getVisibility() != View.VISIBLE) {
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    private void hideErrorNetwork() {
        if (frameEmpty.getVisibility() != View.GONE) {
            frameEmpty.setVisibility(View.GONE);
        }
        if (emptyRetryText2.getVisibility() != View.GONE) {
            emptyRetryText2.setVisibility(View.GONE);
        }
        if (emptyRetryButton.getVisibility() != View.GONE) {
            emptyRetryButton.setVisibility(View.GONE);
        }
    }

    private void showErrorNetwork() {
        if (frameEmpty.getVisibility() != View.VISIBLE) {
            frameEmpty.setVisibility(View.VISIBLE);
        }
        if (emptyRetryText2.getVisibility() != View.VISIBLE) {
            emptyRetryText2.setVisibility(View.VISIBLE);
        }
        if (emptyRetryButton.getVisibility() != View.VISIBLE) {
            emptyRetryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a second register call, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering on stop means reselect events reach the fragment only while it is started.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeMovieFragment.TabMovieReselectedEvent event) {
        // A reselect event with index 2 is forwarded to the current film list as a scroll to top;
        // before the first nation is selected there is no film list and the event is ignored.
        if (event.index == 2 && filmFragment != null) {
            filmFragment.onScrollTop();
        }
    }

    /**
     * Adapter over the mixed titles list: -1 entries become spacers and every other item gets a
     * NationHolder.
     */
    static class NationAdapter extends BaseAdapterV2<Object, LinearLayoutManager,
                RecyclerView.ViewHolder> {
        private static final int SPACE = -1;
        private static final int NORMAL = 0;
        private ClickMovieItemListener listener;

        NationAdapter(Activity activity, ClickMovieItemListener listener) {
            super(activity);
            this.listener = listener;
        }

        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            // The item is compared with the boxed SPACE, so only the -1 markers become spacers;
            // any other non-Nation item would get a NationHolder that binds nothing.
            if (Utilities.equals(item, SPACE)) {
                return SPACE;
            } else {
                return NORMAL;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == SPACE) {
                // Spacers pad both ends of the strip by 12dp, converted to pixels.
                return new SpaceHolder(Utilities.dpToPx(12));
            }
            return new NationHolder(layoutInflater, parent, listener);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only holders of the base ViewHolder type receive bindData; any other holder is shown
            // as created.
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).bindData(items, position);
            }
        }
    }

    /**
     * Holder for one nation chip, whose text and colors follow the nation's selected flag.
     */
    static class NationHolder extends BaseAdapterV2.ViewHolder {

        @BindView(R.id.tv_option)
        TextView tvKind;
        private ClickMovieItemListener listener;
        private Nation nation;

        NationHolder(LayoutInflater inflater, ViewGroup parent, ClickMovieItemListener listener) {
            super(inflater.inflate(R.layout.item_movie_option, parent, false));
            this.listener = listener;
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            Object item = items.get(position);
            if (item instanceof Nation) {
                nation = (Nation) item;
                // A selected chip uses the subscribe background with the accent color; an
                // unselected chip uses the unsubscribe background with the normal color.
                if (!nation.isSelected()) {
                    tvKind.setBackgroundResource(R.drawable.xml_background_btn_unsubscribe);
                    tvKind.setTextColor(ContextCompat.getColor(ApplicationController.self(),
                            R.color.videoColorNormal));
                } else {
                    tvKind.setBackgroundResource(R.drawable.xml_background_btn_subscribe);
                    tvKind.setTextColor(ContextCompat.getColor(ApplicationController.self(),
                            R.color.videoColorAccent));
                }

                tvKind.setText(nation.getCategoryname());
                // The listener reads the nation field at click time, so after the holder is
                // recycled and rebound, a tap reports the nation bound most recently.
                tvKind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (nation == null) return;
                        if (listener != null) {
                            listener.onClickMovieItemListener(nation);
                        }
                    }
                });
            }

        }
    }

    /**
     * Pager adapter that returns fragments from the given list by position, with a count equal to
     * the list size.
     */
    static class PagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
