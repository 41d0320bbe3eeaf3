/*
 * Builds a pager of four sub tabs inside content inflated from a ViewStub. It keeps the header,
 * footer, paging and action button in step through one flag, isSelectMode, which changes only
 * through showSelectHeader. Sub tabs reach it over EventBus while it is registered between onStart
 * and onStop, and it posts BackPressEvent, MessageFooterEvent and HeaderEvent back. Selection ends
 * on a back press, the cancel button, a page change or a deselecting BackPressEvent. On the call
 * tab a time-remaining label shows, read first from preferences and later from SubTabCallEvent.
 */
package com.jalrolix.mocha.fragment.home.tabmobile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.LayoutTabMobileContentBinding;
import com.jalrolix.mocha.fragment.call.CallHistoryFragment;
import com.jalrolix.mocha.fragment.contact.HomeContactsFragment;
import com.jalrolix.mocha.fragment.contact.HomeGroupsFragment;
import com.jalrolix.mocha.fragment.message.ThreadListFragmentRecycleView;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The mobile tab of Home: chats, contacts, groups and calls in sub tabs under one header. The
 * header searches the current sub tab; when chats are being selected it turns into the selection
 * header (count, select all, cancel) and the footer offers delete and pin. The sub tabs talk to it
 * through the events declared here.
 */
public class TabMobileFragment extends Fragment {
    private static final String TAG = TabMobileFragment.class.getSimpleName();
    /**
     * Positions in the pager; they must match the order of the titles array and the cases in
     * getItem.
     */
    private static final int TAB_CHAT = 0;
    private static final int TAB_CONTACT = 1;
    private static final int TAB_GROUP = 2;
    private static final int TAB_CALL = 3;

    @BindView(R.id.viewSubContent)
    ViewStub viewSubContent;
    @BindView(R.id.progressLoading)
    ProgressLoading progressLoading;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.bgHeader)
    View bgHeader;
    @BindView(R.id.fab_action)
    FloatingActionButton fabAction;
    @BindView(R.id.fab_sub_action)
    FloatingActionButton fabSubAction;
    @BindView(R.id.tvTimeRemainCallout)
    RoundTextView tvTimeRemainCallout;
    @BindView(R.id.header_tab_event)
    View headerTabEvent;
    @BindView(R.id.header_tab_mobile)
    View headerTabMobile;
    @BindView(R.id.ivCheckbox)
    ImageView headerCheckbox;
    @BindView(R.id.tvw_cancel_delete)
    TextView headerCancelDelete;
    @BindView(R.id.tvw_delete_title)
    TextView headerDeleteTitle;

    private Unbinder unbinder;
    /**
     * Null once the view is destroyed; code that can run later checks it before use.
     */
    private LayoutTabMobileContentBinding mContentBinding;
    private BaseSlidingFragmentActivity mActivity;
    /**
     * True while chats are being selected. Every change goes through showSelectHeader, so the
     * header, footer, paging and button stay consistent.
     */
    private boolean isSelectMode;
    /**
     * Updated in onPageSelected; the search button and the time label read it.
     */
    private int mCurrentTab = TAB_CHAT;

    public static TabMobileFragment newInstance() {
        return new TabMobileFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cast without a check, so the host must be a BaseSlidingFragmentActivity.
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_home_tab_mobile, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Each inflation of the fragment layout brings a fresh stub. Inflating it once here is
        // therefore allowed, since a ViewStub can inflate only once.
        viewSubContent.setLayoutResource(R.layout.layout_tab_mobile_content);
        mContentBinding = LayoutTabMobileContentBinding.bind(viewSubContent.inflate());
        setupPager();
        setupFooter();
        // The pager opens on chats; onPageSelected changes the title afterwards.
        tvTitle.setText(R.string.chat);
        String timeRemain = ApplicationController.self().getPref().getString("PREF_TIME_CALLOUT_REMAIN", "");
        // The label shows only when mCurrentTab is the call tab; on a first creation that is the
        // chat tab, so the stored text is set but the label starts hidden.
        drawTimeRemain(timeRemain);
        // Also turns paging and the action button on and hides the footer, so the screen starts
        // outside selection.
        showSelectHeader(false);
        progressLoading.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; anything posted while the fragment
        // is stopped is missed.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop(), so no event is delivered once stopping begins.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        mContentBinding = null;
    }

    private void setupPager() {
        final String[] titles = new String[]{getString(R.string.chat), getString(R.string.tab_contact),
                getString(R.string.group), getString(R.string.call)};
        FragmentManager fm = getChildFragmentManager();
        // Uses the child fragment manager because the pages belong to this fragment.
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the pages learn their visibility through
        // setUserVisibleHint.
        mContentBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Chats are the default case, so position 0 and any unexpected position both give
                // the thread list.
                switch (position) {
                    case TAB_CONTACT:
                        return HomeContactsFragment.newInstance();
                    case TAB_GROUP:
                        return HomeGroupsFragment.newInstance();
                    case TAB_CALL:
                        return CallHistoryFragment.newInstance();
                    default:
                        return ThreadListFragmentRecycleView.newInstance();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // With four pages, a limit of 3 keeps every page alive: from page 0, pages 1 to 3 stay
        // within reach, and from page 3, pages 0 to 2 do.
        mContentBinding.viewPager.setOffscreenPageLimit(3);
        // The tab strip takes its labels from getPageTitle.
        mContentBinding.tab.setupWithViewPager(mContentBinding.viewPager);
        mContentBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentTab = position;
                tvTitle.setText(titles[position]);
                // The label needs both the call tab and some text, so leaving the call tab always
                // hides it.
                tvTimeRemainCallout.setVisibility(position == TAB_CALL
                        && !TextUtils.isEmpty(tvTimeRemainCallout.getText()) ? View.VISIBLE : View.GONE);
                // A page change ends chat selection. The event has deselectMode true, which this
                // fragment's own onBackPressEvent answers by restoring the normal header.
                if (isSelectMode) EventBus.getDefault().post(new BackPressEvent(false, true));
            }
        });
    }

    /**
     * Delete and pin buttons of the chat selection.
     */
    private void setupFooter() {
        LinearLayout footer = mContentBinding.messageFooterActionLayout;
        // Cleared first so that running setup again does not add a second pair of buttons.
        footer.removeAllViews();
        // These type numbers are what MessageFooterEvent carries to its subscribers.
        footer.addView(createFooterButton(R.string.delete, 1));
        footer.addView(createFooterButton(R.string.message_pin, 2));
        // Stays hidden until showSelectHeader(true).
        footer.setVisibility(View.GONE);
    }

    private View createFooterButton(int textRes, final int type) {
        TextView button = new TextView(mActivity);
        button.setText(textRes);
        button.setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelOffset(R.dimen.margin_more_content_10);
        button.setPadding(padding, padding, padding, padding);
        // Zero width with weight 1 makes the buttons split the row equally, so two buttons get
        // half each.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The click only posts the event; the delete or pin itself is left to whichever subscriber
        // handles MessageFooterEvent.
        button.setOnClickListener(v -> EventBus.getDefault().post(new MessageFooterEvent(type)));
        return button;
    }

    /**
     * Swaps the two headers. During selection it also shows the footer, turns paging off and hides
     * the action button. The binding may be null after the view is destroyed, so its part is
     * skipped then.
     */
    private void showSelectHeader(boolean selectMode) {
        isSelectMode = selectMode;
        headerTabEvent.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        headerTabMobile.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        if (mContentBinding != null) {
            mContentBinding.messageFooterActionLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            mContentBinding.viewPager.setPagingEnable(!selectMode);
        }
        fabAction.setVisibility(selectMode ? View.GONE : View.VISIBLE);
    }

    private void drawTimeRemain(String timeRemain) {
        tvTimeRemainCallout.setText(timeRemain);
        // Visible only on the call tab with non-empty text. For example, on the contact tab new
        // text is stored but not shown.
        tvTimeRemainCallout.setVisibility(mCurrentTab == TAB_CALL && !TextUtils.isEmpty(timeRemain) ? View.VISIBLE : View.GONE);
    }

    /**
     * Back inside the tab: leaves the chat selection first; false when there was nothing to undo.
     */
    public boolean onBackPressed() {
        // During selection, posts a back press that also deselects, then restores the header
        // directly. The header thus returns to normal even when this fragment's own subscriber is
        // not registered.
        if (isSelectMode) {
            EventBus.getDefault().post(new BackPressEvent(true, true));
            showSelectHeader(false);
            return true;
        }
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSearch:
                // Groups and calls search their own lists, while chats and contacts both use chat
                // search; for example, tab 1 gives SEARCH_CHAT.
                SearchDeleteMobileDialog.TypeAction action = mCurrentTab == TAB_GROUP ? SearchDeleteMobileDialog.TypeAction.SEARCH_GROUP
                        : mCurrentTab == TAB_CALL ? SearchDeleteMobileDialog.TypeAction.SEARCH_CALL
                        : SearchDeleteMobileDialog.TypeAction.SEARCH_CHAT;
                new SearchDeleteMobileDialog(mActivity, action).show();
                break;
            case R.id.ivMore:
                // The more button opens the same dialog in chat-delete mode, whatever the current
                // tab.
                new SearchDeleteMobileDialog(mActivity, SearchDeleteMobileDialog.TypeAction.DELETE_CHAT).show();
                break;
            case R.id.fab_action:
                NavigateActivityHelper.navigateToCreateChat(mActivity, 21, 1001);
                break;
            case R.id.fab_sub_action:
                NavigateActivityHelper.navigateToContactList(mActivity, -1);
                break;
            case R.id.tvTimeRemainCallout:
                NavigateActivityHelper.navigateToAVNOManager(mActivity);
                break;
            case R.id.tvw_cancel_delete:
                // Cancel goes through onBackPressed, so it ends selection the same way back does.
                onBackPressed();
                break;
            case R.id.checkbox_layout:
                // Only posts the request. This fragment updates the checkbox only from
                // SelectItemEvent or TabMobileMessageEvent.
                EventBus.getDefault().post(new HeaderEvent(1));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabMobileMessageEvent(TabMobileMessageEvent event) {
        // Only select-mode events matter here; search, thread and hidden-chat results pass through
        // untouched. Entering selection shows a count of 1.
        if (event.isSelectMode()) {
            showSelectHeader(true);
            drawSelectCount(1, event.isSelectAll());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectItemEvent(SelectItemEvent event) {
        // Enters selection if needed, so a SelectItemEvent alone can start it. statePin is not
        // used here.
        if (!isSelectMode) showSelectHeader(true);
        drawSelectCount(event.getSize(), event.isSelectAll());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackPressEvent(BackPressEvent event) {
        // Only a deselecting event ends selection. isBackPress is ignored here, and outside
        // selection nothing changes.
        if (event.isDeselectMode() && isSelectMode) showSelectHeader(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetExpandAppBarLayoutEvent(SetExpandAppBarLayoutEvent event) {
        // Animated, and skipped once the view is gone.
        if (mContentBinding != null) mContentBinding.appBarLayout.setExpanded(event.isExpand(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecyclerViewScrollEvent(RecyclerViewScrollEvent event) {
        // During selection the action button stays hidden, as showSelectHeader left it.
        if (isSelectMode) return;
        if (event.isShow()) {
            fabAction.show();
        } else {
            fabAction.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubTabCallEvent(SubTabCallEvent event) {
        // A null time keeps the previous label.
        if (event.getTimeRemain() != null) drawTimeRemain(event.getTimeRemain());
    }

    private void drawSelectCount(int size, boolean selectAll) {
        // Shows the number of selected chats as text; the checkbox shows as selected only when all
        // chats are.
        headerDeleteTitle.setText(String.valueOf(size));
        headerCheckbox.setSelected(selectAll);
    }

    /**
     * News from the chat list: a chat was long pressed (select mode starts), or a hidden-chat
     * setting was done.
     */
    public static class TabMobileMessageEvent {
        /**
         * Stays -1 unless the int constructor sets a thread.
         */
        private int threadId = -1;
        private boolean isSearch;
        private boolean selectMode;
        private boolean selectAll;
        private int posScroll;
        private boolean statePin;
        private boolean setHiddenThreadSucces;
        private boolean setUpPINSuccess;

        public TabMobileMessageEvent() {
        }

        public TabMobileMessageEvent(boolean isSearch) {
            this.isSearch = isSearch;
        }

        public TabMobileMessageEvent(int threadId) {
            this.threadId = threadId;
        }

        public int getThreadId() {
            return threadId;
        }

        public boolean isSearch() {
            return isSearch;
        }

        public boolean isSelectMode() {
            return selectMode;
        }

        public void setSelectMode(boolean selectMode) {
            this.selectMode = selectMode;
        }

        public boolean isSelectAll() {
            return selectAll;
        }

        public void setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
        }

        public int getPosScroll() {
            return posScroll;
        }

        public void setPosScroll(int posScroll) {
            this.posScroll = posScroll;
        }

        public boolean isStatePin() {
            return statePin;
        }

        public void setStatePin(boolean statePin) {
            this.statePin = statePin;
        }

        public boolean isSetHiddenThreadSucces() {
            return setHiddenThreadSucces;
        }

        public void setSetHiddenThreadSucces(boolean setHiddenThreadSucces) {
            this.setHiddenThreadSucces = setHiddenThreadSucces;
        }

        public boolean isSetUpPINSuccess() {
            return setUpPINSuccess;
        }

        public void setSetUpPINSuccess(boolean setUpPINSuccess) {
            this.setUpPINSuccess = setUpPINSuccess;
        }
    }

    /**
     * Opens (true) or folds the header when a sub list scrolls.
     */
    public static class SetExpandAppBarLayoutEvent {
        private final boolean isExpand;

        public SetExpandAppBarLayoutEvent(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public boolean isExpand() {
            return isExpand;
        }
    }

    /**
     * How many chats are selected, whether all are, and whether the pin button pins or unpins.
     */
    public static class SelectItemEvent {
        private final int size;
        private final boolean selectAll;
        private final boolean statePin;

        public SelectItemEvent(int size, boolean selectAll, boolean statePin) {
            this.size = size;
            this.selectAll = selectAll;
            this.statePin = statePin;
        }

        public int getSize() {
            return size;
        }

        public boolean isSelectAll() {
            return selectAll;
        }

        public boolean isStatePin() {
            return statePin;
        }
    }

    /**
     * Shows (true) or hides the action button while a list scrolls.
     */
    public static class RecyclerViewScrollEvent {
        private final boolean isShow;

        public RecyclerViewScrollEvent(boolean isShow) {
            this.isShow = isShow;
        }

        public boolean isShow() {
            return isShow;
        }
    }

    /**
     * Back in the tab; deselectMode leaves the chat selection.
     */
    public static class BackPressEvent {
        /**
         * False when the event comes from a page change rather than a back press.
         */
        private final boolean isBackPress;
        private final boolean deselectMode;

        public BackPressEvent(boolean isBackPress, boolean deselectMode) {
            this.isBackPress = isBackPress;
            this.deselectMode = deselectMode;
        }

        public boolean isBackPress() {
            return isBackPress;
        }

        public boolean isDeselectMode() {
            return deselectMode;
        }
    }

    /**
     * A button of the selection footer: 1 delete, 2 pin.
     */
    public static class MessageFooterEvent {
        private final int type;

        public MessageFooterEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * A control of the selection header: 1 select all.
     */
    public static class HeaderEvent {
        /**
         * This fragment posts only type 1, from the select-all checkbox layout.
         */
        private final int type;

        public HeaderEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * New call time left for calls out of the app.
     */
    public static class SubTabCallEvent {
        /**
         * Mutable so the sender can fill it after construction; the receiver ignores a null value.
         */
        private String timeRemain;

        public String getTimeRemain() {
            return timeRemain;
        }

        public void setTimeRemain(String timeRemain) {
            this.timeRemain = timeRemain;
        }
    }
}
