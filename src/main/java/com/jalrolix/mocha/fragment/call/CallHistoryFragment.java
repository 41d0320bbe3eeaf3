/*
 * Shows the user's call log in a RecyclerView, with a loading spinner while data is pending and an
 * empty-state panel when there is nothing to show. onAttach caches the host activity, the
 * application and the CallHistoryHelper singleton; onCreateView then binds views, registers
 * listeners, fills listItems through getData and builds the adapter on that list. Helper and
 * app-level callbacks post getData plus notifyDataSetChanged onto the main Handler, and every
 * listener registered in onCreateView is removed in onDestroyView. Long-pressing a row opens a
 * one-item delete menu whose choice comes back through onIconClickListener.
 */
package com.jalrolix.mocha.fragment.call;

import android.Manifest;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.adapter.CallHistoryAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.CallHistoryHelper;
import com.jalrolix.mocha.business.ContentConfigBusiness;
import com.jalrolix.mocha.database.model.BannerMocha;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.fragment.home.tabmobile.TabMobileFragment;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.MoreAppInteractHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.VipInfoChangeListener;
import com.jalrolix.mocha.module.selfcare.fragment.BaseLoginAnonymousFragment;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Of the callbacks implemented here, onAVNOChange, onChange, onConfigBannerChanged and
 * onMoreConfigChange have empty bodies; the data, icon and banner-call callbacks do the work.
 */
public class CallHistoryFragment extends BaseLoginAnonymousFragment implements CallHistoryHelper
        .CallHistoryChangeListener, View.OnClickListener,
        InitDataListener, ClickListener.IconListener, VipInfoChangeListener, ContentConfigBusiness
        .OnConfigBannerChangeListener {
    private static final String TAG = "CallHistoryFragment";
    private HomeActivity mHomeActivity;
    private View rootView;
    private Resources mRes;
    private ApplicationController mApplication;
    private RoundTextView mBtnCall, mBtnResearch;
    private CallHistoryAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private AppCompatTextView mTvwNoteEmpty;
    private CallHistoryHelper mCallHistoryHelper;
    /**
     * Created on the main thread in onCreateView and set to null in onDestroyView, so
     * onDataChanged and onDataReady can tell that the view is gone and skip posting.
     */
    private Handler mHandler;
    /**
     * setAdapter hands this object to the adapter, and getData refills it in place with clear and
     * addAll rather than assigning a new list.
     */
    private ArrayList<Object> listItems = new ArrayList<>();
    private ProgressLoading mPrgLoading;
    private View mViewNoHistory;
    /**
     * Latest list taken from the helper; it stays null until getData first succeeds, and
     * displayNoHistoryView and checkFirstLastVisible treat null the same as empty.
     */
    private ArrayList<CallHistory> mCallHistories;
    private AppCompatTextView tvTitleNoHistory, tvDescNoHistory;
    private ImageView ivNoHistory;

    /**
     * The Bundle is empty and no argument is read back anywhere in this class.
     */
    public static CallHistoryFragment newInstance() {
        CallHistoryFragment fragment = new CallHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a HomeActivity; any other activity fails here with a
        // ClassCastException.
        this.mHomeActivity = (HomeActivity) activity;
        this.mApplication = (ApplicationController) mHomeActivity.getApplicationContext();
        mRes = mHomeActivity.getResources();
        // These fields are set before super.onAttach so they are ready when onCreateView runs.
        mCallHistoryHelper = CallHistoryHelper.getInstance();
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_call_history, container, false);
        mApplication.getReengAccountBusiness().addVipInfoChangeListener(this);
        // The handler must exist before the listeners below are registered, because their
        // callbacks post to it.
        mHandler = new Handler();
        // Views are bound before getData, which toggles the spinner and the empty panel.
        findComponentViews(inflater, container);
        ListenerHelper.getInstance().addInitDataListener(this);
        mCallHistoryHelper.addCallHistoryListener(this);
        // Data is loaded before setAdapter so the adapter starts with a filled list when the
        // helper is already ready.
        getData();
        setAdapter();
        setListener();
        initViewLogin(inflater, container, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // The banner listener is kept only while resumed and is removed again in onPause.
        ListenerHelper.getInstance().addConfigBannerListener(this);
        displayNoHistoryView();
        super.onResume();
    }

    @Override
    public void onPause() {
        ListenerHelper.getInstance().removeConfigBannerListener(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mHandler = null;
        ListenerHelper.getInstance().removeInitDataListener(this);
        mCallHistoryHelper.removeCallHistoryListener(this);
        mApplication.getReengAccountBusiness().removeVipInfoChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onReady() {
        // Moves the reload onto the main thread because adapter updates must run there.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getData();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAdapter != null) {
            // The name column width is taken again from the helper, since a rotation changes the
            // space available for names.
            mAdapter.setNameWidth(CallHistoryHelper.getInstance().getNameHistoryWidth());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAVNOChange() {

    }

    @Override
    public void onChange() {

    }

    /**
     * Unlike onDataReady, this also rechecks the app bar state, because the number of rows may
     * have changed.
     */
    @Override
    public void onDataChanged() {
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getData();
                mAdapter.notifyDataSetChanged();
                checkFirstLastVisible();
            }
        });
    }

    @Override
    public void onDataReady() {
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getData();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab becomes visible, the contacts permissions are checked, the app bar state is
        // updated, and the rows are redrawn once a view and an adapter exist.
        if (isVisibleToUser) {
            initRequestPermission();
            checkFirstLastVisible();

            if (getView() != null && mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        Log.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
    }

    /**
     * Keeps the app bar expanded and nested scrolling off when the list does not need to scroll.
     * For example, 3 rows that all fit give first 0 and last 2, which equals itemCount-1, so the
     * bar expands. With 20 rows and 8 visible, last is 7, not 19, so scrolling is enabled and the
     * bar may collapse.
     */
    private void checkFirstLastVisible() {
        if (mRecyclerView == null || mAdapter == null) return;
        // An empty or not-yet-loaded list is treated as fully visible.
        if (mCallHistories == null || mCallHistories.isEmpty()) {
            EventBus.getDefault().post(new TabMobileFragment.SetExpandAppBarLayoutEvent(true));
            mRecyclerView.setNestedScrollingEnabled(false);
            return;
        }
        // The cast relies on setAdapter having installed a LinearLayoutManager; null covers a
        // recycler with no manager yet.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (linearLayoutManager == null) return;
        int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // NO_POSITION comes back when no row is completely visible or nothing is laid out, and
        // that case also expands the bar.
        if ((firstVisiblePosition == 0 && lastCompletelyVisibleItemPosition == mAdapter.getItemCount() - 1)
                || firstVisiblePosition == RecyclerView.NO_POSITION) {
            EventBus.getDefault().post(new TabMobileFragment.SetExpandAppBarLayoutEvent(true));
            mRecyclerView.setNestedScrollingEnabled(false);
        } else {
            EventBus.getDefault().post(new TabMobileFragment.SetExpandAppBarLayoutEvent(false));
            mRecyclerView.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // 100: delete item of the context menu
        if (menuId == 100) {
            // showPopupContextMenu builds id 100 only for CallHistory entries, which is why this
            // cast holds.
            final CallHistory call = (CallHistory) entry;
            mCallHistoryHelper.deleteCallHistory(call);
        }
    }

    @Override
    public void onClick(View v) {
        // setButtonCallListener registers this listener for the call and research buttons.
        switch (v.getId()) {
            case R.id.call_history_button_call:
                Log.i(TAG, "button call listener");
                NavigateActivityHelper.navigateToContactList(mHomeActivity, 5);
                break;
            case R.id.img_search_back:
                mHomeActivity.onBackPressed();
                break;
            case R.id.call_history_button_research:
                DeepLinkHelper.getInstance().openSchemaLink(mHomeActivity, "mytel://calldetail");
                break;
            case R.id.call_history_open_keyboard:
                KeyBoardDialog dialog = new KeyBoardDialog(mHomeActivity);
                // The animation style is set on the window attributes before show so it applies to
                // the opening transition.
                dialog.getWindow().
                        getAttributes().windowAnimations = R.style.DialogKeyBoardAnimation;
                dialog.show();
                break;
            case R.id.img_call_subscription:
                NavigateActivityHelper.navigateToCallSubscription(mApplication, mHomeActivity);
                break;
            default:

                break;
        }
    }

    private void findComponentViews(LayoutInflater inflater, ViewGroup container) {
        mViewNoHistory = rootView.findViewById(R.id.call_history_no_history_layout);
        mRecyclerView = rootView.findViewById(R.id.call_history_recycler);
        mTvwNoteEmpty = (AppCompatTextView) rootView.findViewById(R.id.call_history_note_empty);
        mPrgLoading = (ProgressLoading) rootView.findViewById(R.id.call_history_loading_progressbar);
        mBtnCall = (RoundTextView) rootView.findViewById(R.id.call_history_button_call);
        mBtnResearch = (RoundTextView) rootView.findViewById(R.id.call_history_button_research);
        tvTitleNoHistory = (AppCompatTextView) rootView.findViewById(R.id.tvTitleNoCall);
        tvDescNoHistory = (AppCompatTextView) rootView.findViewById(R.id.tvDescNoCall);
        ivNoHistory = (ImageView) rootView.findViewById(R.id.ivNoCall);
        // an ban phim khi cham vao bat ky cho nao tren man hinh
        InputMethodUtils.hideKeyboardWhenTouch(rootView, mHomeActivity);
        mRecyclerView.setVisibility(View.VISIBLE);
        // The empty-panel texts are chosen once for each view creation.
        drawNoCallHistory();

    }

    /**
     * Picks the empty panel's title, description and image by whether call-out is enabled; the
     * research button is hidden in both branches.
     */
    private void drawNoCallHistory() {
        Log.i(TAG, "drawnocall: " + mApplication.getReengAccountBusiness().isEnableCallOut());
        if (mApplication.getReengAccountBusiness().isEnableCallOut()) {
            mBtnResearch.setVisibility(View.GONE);
            tvTitleNoHistory.setText(mRes.getString(R.string.title_no_history_callout));
            tvDescNoHistory.setText(mRes.getString(R.string.text_callout));
            ivNoHistory.setImageResource(R.drawable.ic_call_no_history_1);
        } else {
            mBtnResearch.setVisibility(View.GONE);
            tvTitleNoHistory.setText(mRes.getString(R.string.title_no_history_callvideo));
            tvDescNoHistory.setText(mRes.getString(R.string.desc_no_history_callvideo));
            ivNoHistory.setImageResource(R.drawable.ic_call_no_history_2);
        }
    }

    private void setListener() {
        setButtonCallListener();
    }

    private void setButtonCallListener() {
        mBtnCall.setOnClickListener(this);
        mBtnResearch.setOnClickListener(this);
    }

    private void setItemAdapterListener() {
        mAdapter.setHolderHistorylistener(new CallHistoryAdapter.HolderHistoryListener() {
            @Override
            public void onActionCall(CallHistory item) {
                // Starts a voice call with the row's friend number, after the call business's own
                // checks.
                mApplication.getCallBusiness().checkAndStartCall(mHomeActivity, item.getFriendNumber());
            }

            @Override
            public void onActionVideo(CallHistory item) {
                // A video call needs a message thread, so one is found or created for the friend
                // number before handleStartCall.
                ThreadMessage threadMessage = mApplication.getMessageBusiness()
                        .findExistingOrCreateNewThread(item.getFriendNumber());
                mApplication.getCallBusiness().handleStartCall(threadMessage, mHomeActivity, false, true);
            }

        });
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object item) {
                // listItems holds Objects, so a row may be a CallHistory or a BannerMocha; getData
                // in this class adds only CallHistory items.
                if (item instanceof CallHistory) {
                    CallHistory callHistory = (CallHistory) item;
                    NavigateActivityHelper.navigateToCallLogDetail(mHomeActivity, callHistory);
                } else if (item instanceof BannerMocha) {
                    BannerMocha bannerMocha = (BannerMocha) item;
                    processClickBanner(bannerMocha);
                }
            }

            @Override
            public void onLongClick(View view, int position, Object item) {
                // Long press passes the raw item; showPopupContextMenu decides whether any menu
                // appears.
                showPopupContextMenu(item);
            }
        });
    }

    private void processClickBanner(BannerMocha bannerMocha) {
        int type = bannerMocha.getType();
        String link = bannerMocha.getLink();
        String confirm = bannerMocha.getConfirm();
        // A banner with no link is ignored before any tracking happens.
        if (TextUtils.isEmpty(link)) return;
        mHomeActivity.trackingEvent(mRes.getString(R.string.ga_category_banner),
                bannerMocha.getTitle(), mRes.getString(R.string.ga_label_banner_click));
        // The adapter is refreshed and the app bar state rechecked before leaving the screen.
        changeAdapter();
        // Routes by banner type: 1 opens a web view, 2 a schema link, 3 another app, and 4 goes to
        // ReportHelper with the confirm text and the source tag "inbox_banner". Any other type is
        // tracked but opens nothing.
        if(type == 1){
            UrlConfigHelper.getInstance(mApplication).gotoWebViewOnMedia(mApplication,mHomeActivity, link);
        }else if (type == 2) {//deeplink
            DeepLinkHelper.getInstance().openSchemaLink(mHomeActivity, link);
        } else if (type == 3) {//app
            MoreAppInteractHelper.openMoreApp(mHomeActivity, link);
        } else if (type == 4) {//sms
            ReportHelper.checkShowConfirmOrRequestFakeMo(mApplication, mHomeActivity, confirm, link, "inbox_banner");
        }
    }

    private void getData() {
        // Both the helper and the application must be ready; otherwise a load is started and the
        // spinner is shown. This method never notifies the adapter, so each caller does that
        // itself.
        if (mCallHistoryHelper.isReady() && mApplication.isDataReady()) {
            mPrgLoading.setVisibility(View.GONE);
            mCallHistories = mCallHistoryHelper.getCallHistories();
            listItems.clear();
            listItems.addAll(mCallHistories);
            // The spinner is already hidden at this point, so an empty result shows the empty
            // panel.
            displayNoHistoryView();
        } else {
            mPrgLoading.setVisibility(View.VISIBLE);
            mCallHistoryHelper.loadAllData();
            // The empty panel is hidden while loading, so it does not flash before the data
            // arrives.
            mViewNoHistory.setVisibility(View.GONE);
        }
    }

    private void setAdapter() {
        if (listItems == null) {
            listItems = new ArrayList<>();
        }
        mAdapter = new CallHistoryAdapter(mApplication, listItems);
        mAdapter.setNameWidth(CallHistoryHelper.getInstance().getNameHistoryWidth());
        // checkFirstLastVisible casts to this LinearLayoutManager, so changing the manager type
        // would break that cast.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mHomeActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        // Row listeners need mAdapter, so they are attached only after it is created.
        setItemAdapterListener();
    }

    private void changeAdapter() {
        // Builds the adapter when none exists; otherwise it pushes the current list and name width
        // and redraws. Either way the app bar state is rechecked.
        if (mAdapter == null) {
            setAdapter();
        } else {
            mAdapter.setNameWidth(CallHistoryHelper.getInstance().getNameHistoryWidth());
            mAdapter.setListData(listItems);
            mAdapter.notifyDataSetChanged();
            displayNoHistoryView();
        }
        checkFirstLastVisible();
    }

    /**
     * Hien thi layout khong co lich su cuoc goi neu list rong
     */
    private void displayNoHistoryView() {
        // The panel shows only when there are no histories and the spinner is hidden, so a load in
        // progress never looks like an empty log. mTvwNoteEmpty is hidden in every case.
        if (mCallHistories != null && !mCallHistories.isEmpty()) {
            mViewNoHistory.setVisibility(View.GONE);
        } else if (mPrgLoading.getVisibility() == View.VISIBLE) {
            mViewNoHistory.setVisibility(View.GONE);
        } else {
            mViewNoHistory.setVisibility(View.VISIBLE);
        }
        mTvwNoteEmpty.setVisibility(View.GONE);
    }

    private void showPopupContextMenu(Object entry) {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        String title = null;
        // Only a CallHistory gets a menu: a single Delete item with id 100, titled with the
        // friend's name. PhoneNumber returns at once, and any other type leaves the list empty so
        // no popup opens.
        if (entry instanceof CallHistory) {
            CallHistory call = (CallHistory) entry;
            title = mApplication.getMessageBusiness().getFriendName(call.getFriendNumber());
            listMenu.add(new ItemContextMenu(mHomeActivity, mRes.getString(R.string.delete),
                    -1, entry, 100));
        } else if (entry instanceof PhoneNumber) {
            return;
        }
        if (!listMenu.isEmpty()) {
            // Passing this as the IconListener routes the chosen item back to onIconClickListener.
            PopupHelper.getInstance().showContextMenu(mHomeActivity, title, listMenu, this);
        }
    }

    @Override
    public void onConfigBannerChanged(ArrayList<BannerMocha> listBanners) {

    }

    @Override
    public void onConfigBannerCallChanged(ArrayList<BannerMocha> listBanners) {
        Log.d(TAG, "onConfigBannerChanged: ");
        if (mHandler == null) mHandler = new Handler();
        // Posting happens only after the application reports its data as ready.
        if (mApplication.isDataReady()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void onMoreConfigChange() {

    }

    /**
     * Scrolls back to the top when the tab is reselected; the guard covers a call made before the
     * view exists.
     */
    public void onTabReselected() {
        if (mRecyclerView != null)
            mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Collects each contacts permission whose status is not 1 (granted) and, if any remain, shows
     * an explanation dialog whose right button requests them. For example, WRITE granted and READ
     * not granted gives [READ_CONTACTS], so only READ is requested. The left button closes the
     * dialog without asking.
     */
    private void initRequestPermission() {
        ArrayList<String> array = new ArrayList<>();
        boolean show = false;

        // status 3: denied and not to be asked again, status 1: granted
        int statusReadContact = PermissionHelper.checkPermissionStatus(mHomeActivity, Manifest.permission.WRITE_CONTACTS);
        if (statusReadContact == 3) {
            show = true;
        }
        if (statusReadContact != 1) {
            array.add(Manifest.permission.WRITE_CONTACTS);
        }

        int statusStorage = PermissionHelper.checkPermissionStatus(mHomeActivity, Manifest.permission.READ_CONTACTS);
        if (statusStorage == 3) {
            show = true;
        }
        if (statusStorage != 1) {
            array.add(Manifest.permission.READ_CONTACTS);
        }
        if (!array.isEmpty()) {
            // The dialog is skipped when the activity is missing or finishing.
            if (mHomeActivity != null && !mHomeActivity.isFinishing()) {
                if (mHomeActivity instanceof HomeActivity) {
                    final boolean isNeedShowPermissionDialog = show;
                    mHomeActivity.showDialogDescRequestPermission(new BaseDialogFragment.DialogListener() {
                        @Override
                        public void dialogRightClick(int type) {
                            // The list is turned into the array form that requestPermissions
                            // takes.
                            String[] result = array.toArray(new String[array.size()]);

                            if (array.size() == 1 && array.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            }
                            PermissionHelper.requestPermissions(mHomeActivity, result, REQUEST_CODE_CONTACT_AND_STORAGE);
                        }

                        @Override
                        public void dialogLeftClick() {
                        }
                    });
                }
            }
        }
    }

    /**
     * Links the request made from the dialog to the check in onRequestPermissionsResult.
     */
    private final static int REQUEST_CODE_CONTACT_AND_STORAGE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        if (requestCode == REQUEST_CODE_CONTACT_AND_STORAGE) {
            // Both contacts permissions are checked afresh instead of read from grantResults, so
            // contacts reload only when both are granted; a partial grant does nothing.
            if (PermissionHelper.allowedPermission(mHomeActivity, Manifest.permission.WRITE_CONTACTS)
                    && PermissionHelper.allowedPermission(mHomeActivity, Manifest.permission.READ_CONTACTS)) {
                mApplication.reLoadContactAfterPermissionsResult();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
