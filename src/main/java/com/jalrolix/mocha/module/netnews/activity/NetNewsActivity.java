/*
 * Hosts the net-news screens as fragments stacked in one container, choosing the first one from
 * the KEY_TAB extra of the launching intent. Fragments are added without the fragment manager back
 * stack, so back presses go through goPrevTab, which removes the topmost non-Glide fragment and
 * finishes the activity when the first-added fragment is on top, unless that fragment handles back
 * itself. Opened detail fragments are also kept in a stack so they can be dropped together or told
 * to reload after the network returns. Articles open either in NewsDetailActivity or in a web
 * view, and a bottom sheet offers share, copy and read actions. Read ids are saved to preferences,
 * and the MvpView loading and error callbacks are implemented.
 */
package com.jalrolix.mocha.module.netnews.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.WebViewActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.module.netnews.AdjustCategories.fragments.EditChildCategoriesFragment;
import com.jalrolix.mocha.module.netnews.CategoryNews.fragment.CategoryNewsFragment;
import com.jalrolix.mocha.module.netnews.CategoryTopNow.fragment.SourceTopNowFragment;
import com.jalrolix.mocha.module.netnews.EventDetailNews.fragment.EventDetailFragment;
import com.jalrolix.mocha.module.netnews.EventNews.fragment.EventFragment;
import com.jalrolix.mocha.module.netnews.MainNews.fragment.TabNewsFragment;
import com.jalrolix.mocha.module.netnews.bottomsheet.BottomSheetAdapter;
import com.jalrolix.mocha.module.netnews.bottomsheet.BottomSheetData;
import com.jalrolix.mocha.module.newdetails.MainDetailNews.fragment.MainNewsDetailFragment;
import com.jalrolix.mocha.module.newdetails.activity.NewsDetailActivity;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.BottomSheetModel;
import com.jalrolix.mocha.module.newdetails.model.EventModel;
import com.jalrolix.mocha.module.newdetails.model.HomeNewsModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.module.newdetails.utils.NetworkChangeReceiver;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.newdetails.view.MvpView;
import com.jalrolix.mocha.ui.glide.ImageLoader;
import com.jalrolix.mocha.util.Log;

import java.util.List;
import java.util.Stack;

public class NetNewsActivity
        extends BaseSlidingFragmentActivity
        implements MvpView, NetworkChangeReceiver.NetworkStateListener, AbsInterface.OnClickBottomSheet {
    private final String TAG = "BackupActivity";
    /**
     * The fragment most recently shown; showFragment sets it, and goPrevTab or
     * clearBaseFragmentStack reset it to a lower fragment they uncover.
     */
    public BaseFragment currentFragment = null;
    /**
     * The first fragment ever added by showFragment; goPrevTab treats it as the root, so back
     * while it is on top leaves the activity or goes to EditChildCategoriesFragment.onBackClick.
     */
    public BaseFragment originalFragment = null;
    /**
     * The sheet currently open, kept so dismissBottomSheetFirst can close it before a new one is
     * built and after an action runs.
     */
    BottomSheetDialog mBottomSheet;

    public void stopVideo() {
    }

    /**
     * Detail fragments in the order showFragment(2) opened them; goPrevTab drops entries as it
     * removes them, clearBaseFragmentStack empties it, and a reconnect reaches the top one.
     */
    Stack<MainNewsDetailFragment> mNewsDetailFragmentStack =
            new Stack<>();
    NetworkChangeReceiver mNetWorkReceiver = null;
    ApplicationController mApplication;
    SharedPref mPref;
    boolean isShowToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        Intent intent = getIntent();
        // Without a launching intent there is nothing to show, so the activity finishes before any
        // field is set up.
        if (intent == null) {
            finish();
            return;
        }
        mApplication = (ApplicationController) getApplicationContext();
        mPref = new SharedPref(this);
        // The receiver is created before setUp so network callbacks have a listener from the
        // start; onDestroy unregisters it.
        mNetWorkReceiver = new NetworkChangeReceiver(this);
        setUp(intent);
        checkNetwork();
    }

    private void checkNetwork() {
        if (!CommonUtils.isConnected(this)) {
            showOffline();
        }
    }

    public void showOffline() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void setUp(Intent intent) {
        // A missing KEY_TAB yields -1, which matches no case, so no fragment is added at start.
        int keyTab = intent.getIntExtra("KEY_TAB", -1);
        Bundle bundle = new Bundle();
        switch (keyTab) {
            case 5:
                // Cases 5, 10 and 11 forward the same two extras; a missing CATEGORY_ID becomes -1
                // and a missing name becomes null.
                int keyCategory = intent.getIntExtra("CATEGORY_ID", -1);
                String keyName = intent.getStringExtra("CATEGORY_NAME");
                bundle.putInt("CATEGORY_ID", keyCategory);
                bundle.putString("CATEGORY_NAME", keyName);
                showFragment(5, bundle, false);
                break;
            case 6:
                showFragment(6, null, false);
                break;
            case 9:
                showFragment(9, null, false);
                break;
            case 10:
                int keyCategoryId = intent.getIntExtra("CATEGORY_ID", -1);
                String keyCategoryName = intent.getStringExtra("CATEGORY_NAME");
                bundle.putInt("CATEGORY_ID", keyCategoryId);
                bundle.putString("CATEGORY_NAME", keyCategoryName);
                showFragment(10, bundle, false);
                break;
            case 11:
                int categoryId = intent.getIntExtra("CATEGORY_ID", -1);
                String categoryName = intent.getStringExtra("CATEGORY_NAME");
                bundle.putInt("CATEGORY_ID", categoryId);
                bundle.putString("CATEGORY_NAME", categoryName);
                showFragment(11, bundle, false);
                break;
            case 13:
                // The event model is passed on through the bundle under the same key it arrived
                // with.
                bundle.putSerializable("KEY_EVENT_DATA", (HomeNewsModel) intent.getSerializableExtra("KEY_EVENT_DATA"));
                showFragment(13, bundle, false);
                break;
        }

    }

    public void showFragment(int type, Bundle bundle, boolean addAnimation) {

        // A type with no case here leaves currentFragment as it was; if that fragment is already
        // in the manager, the check below adds nothing.
        switch (type) {
            case 1:
                currentFragment = TabNewsFragment.newInstance();
                break;

            // Only detail fragments are pushed on mNewsDetailFragmentStack, which the back and
            // reconnect logic rely on.
            case 2:
                currentFragment = MainNewsDetailFragment.newInstance();
                MainNewsDetailFragment mainNewsDetailFragment = (MainNewsDetailFragment) currentFragment;
                addReadNewsToStack(mainNewsDetailFragment);
                break;
            case 5:
                currentFragment = SourceTopNowFragment.newInstance(bundle);
                break;
            case 6:
                currentFragment = EditChildCategoriesFragment.newInstance();
                break;
            case 9:
                currentFragment = EventFragment.newInstance();
                break;
            case 10:
                currentFragment = EventDetailFragment.newInstance();
                break;
            case 11:
                currentFragment = CategoryNewsFragment.newInstance(bundle);
                break;
        }
        // The contains check stops the same instance from being added to the container twice.
        if (currentFragment != null && !getSupportFragmentManager().getFragments().contains(currentFragment)) {
            try {
                if (!currentFragment.isAdded()) {
                    // Arguments already set by newInstance are kept and the passed bundle is
                    // merged over them, so on a clash the keys in bundle win.
                    if (currentFragment.getArguments() == null) {
                        currentFragment.setArguments(bundle);
                    } else {
                        currentFragment.getArguments().putAll(bundle);
                    }
                    // The back stack is not used because goPrevTab removes fragments by hand.
                    // commitAllowingStateLoss lets the add go through even after state has been
                    // saved. addAnimation picks only the enter animation; the exit animation is
                    // always the same.
                    getSupportFragmentManager().beginTransaction()
                            .disallowAddToBackStack()
                            .setCustomAnimations(addAnimation ?
                                    R.anim.fragment_slide_left : R.anim.activity_right_to_left_enter,
                                    R.anim.fragment_slide_right)
                            .add(R.id.fragment_container, currentFragment)
                            .commitAllowingStateLoss();
                    // Only the first fragment added becomes the root that goPrevTab exits on.
                    if (originalFragment == null) originalFragment = currentFragment;
                }
            } catch (IllegalStateException e) {
                Log.e(TAG, "showFragment", e);
            } catch (RuntimeException e) {
                Log.e(TAG, "showFragment", e);
            } catch (Exception e) {
                Log.e(TAG, "showFragment", e);
            }
        }
    }


    public void onFragmentAttached() {
    }

    public void showKeyboard(View view) {
        if (Build.VERSION.SDK_INT <= 10) {
            view.hasFocus();
        }
        // The soft keyboard is shown only for the view holding focus, so focus is requested first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void hideKeyboard() {
        View currentFocus = this.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public void onFragmentDetached(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragment != null) {
            // Uses plain commit, which throws IllegalStateException once state has been saved;
            // goPrevTab, the caller in this class, catches it.
            fragmentManager.beginTransaction()
                    .disallowAddToBackStack()
                    .setCustomAnimations(R.anim.fragment_slide_left,
                            R.anim.fragment_slide_right)
                    .remove(fragment).commit();
        }
    }


    @Override
    public void onBackPressed() {
        goPrevTab();
    }

    public void onBackToMainNetNews() {
        // A non-empty detail stack is dropped in one step back to the tab fragment; otherwise this
        // acts like a single back press.
        if (!mNewsDetailFragmentStack.isEmpty()) {
            clearBaseFragmentStack();
        } else {
            goPrevTab();
        }
    }

    /**
     * Performs one back step. It scans the manager's fragments from the top, skipping Glide's
     * SupportRequestManagerFragment helpers. If the top real fragment is originalFragment, the
     * activity finishes, or an EditChildCategoriesFragment gets onBackClick instead. Otherwise
     * that fragment leaves the detail stack and the container, and the next real fragment below
     * becomes currentFragment. Example: with [Tab, Glide helper, Detail] and Tab as root, one
     * press removes Detail and makes Tab current, and the next press finishes.
     */
    public void goPrevTab() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int count = fragmentManager.getFragments().size();
            // An empty manager means nothing is shown, so back simply leaves the activity.
            if (count > 0) {
                for (int i = count - 1; i >= 0; i--) {

                    Fragment f = fragmentManager.getFragments().get(i);
                    if (f != null) {
                        if (null != originalFragment && f == originalFragment) {
                            if (f instanceof EditChildCategoriesFragment) {
                                ((EditChildCategoriesFragment) f).onBackClick();
                            } else {
                                exitActivity();
                            }
                            break;
                        } else {
                            if (f instanceof SupportRequestManagerFragment) {
                                continue;
                            } else {
                                // The fragment leaves the detail stack before its removal is
                                // queued, keeping the stack in step with the container.
                                mNewsDetailFragmentStack.remove(f);
                                onFragmentDetached(f);
                                // Nothing lies below index 0, so currentFragment is left as it
                                // was.
                                if (i <= 0) {
                                    break;
                                }
                                // find the fragment now on top, skipping Glide's helper fragments
                                for (int j = i - 1; j >= 0; j--) {
                                    try {
                                        // The removal commit runs later, so the list still holds
                                        // the removed fragment at index i and the indexes below it
                                        // are unchanged.
                                        Fragment preFragment = fragmentManager.getFragments().get(j);
                                        if (preFragment instanceof SupportRequestManagerFragment) {
                                            continue;
                                        } else {
                                            // A non-BaseFragment found here ends the search
                                            // without changing currentFragment.
                                            if (preFragment instanceof BaseFragment) {
                                                currentFragment = (BaseFragment) preFragment;
                                            }
                                            break;
                                        }

                                    } catch (Exception e) {
                                        Log.e(TAG, "goPrevTab", e);
                                        break;
                                    }
                                }
                                // Only one fragment is removed per back press.
                                break;

                            }
                        }
                    }
                }

            } else {
                exitActivity();
            }
        } catch (Exception e) {
            Log.e(TAG, "goPrevTab", e);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to onBackPressed and reported as handled, so the superclass does not
        // process the key as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exitActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        Log.d("MainActivity", "onDestroy");
        currentFragment = null;
        originalFragment = null;
        // Unregistering here ends the network callbacks set up in onCreate.
        if (mNetWorkReceiver != null)
            mNetWorkReceiver.unregister();
        mNetWorkReceiver = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void processItemClick(NewsModel item) {
        if (item != null) {
            // cid 444 always opens the web view; otherwise pid 135, 151 or 0 opens the web view,
            // and any other pid opens NewsDetailActivity. For example, cid 7 with pid 20 goes to
            // readNews, and cid 7 with pid 0 goes to readNewsNative.
            if (item.getCid() == 444) {
                readNewsNative(item.getUrl());
            } else if (item.getPid() != 135 && item.getPid() != 151 && item.getPid() != 0) {
                readNews(item);
            } else {
                readNewsNative(item.getUrl());
            }
        }
    }

    public void readNewsNative(String url) {
        try {
            // Null or empty urls are ignored.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // A relative path gets the site prefix, and a url already holding the prefix is used
            // as is; any exception while starting the activity is logged, not thrown.
            if (!url.contains("http://news.example/")) {
                url = "http://news.example/" + url;
            }
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("data", url);
            startActivity(intent, true);
        } catch (Exception e) {
            Log.e(TAG, "readNewsNative : " + e.toString());
        }
    }

    public void showPopupMoreNews(NewsModel mNewsModel) {
        // The list comes from BottomSheetData for this item; a null or empty list shows no sheet.
        List<BottomSheetModel> mListBottomSheet = BottomSheetData.getPopupMoreNews(mNewsModel);
        if (mListBottomSheet != null && !mListBottomSheet.isEmpty()) {
            showPopupMore(mListBottomSheet, mNewsModel);
        }
    }

    public void showPopupMore(final List<BottomSheetModel> mListBottomSheet, final NewsModel item) {
        // Any previous sheet is closed first so at most one stays open, even when this call then
        // returns early.
        dismissBottomSheetFirst();
        if (item == null || mListBottomSheet == null || mListBottomSheet.isEmpty()) {
            return;
        }
        mBottomSheet = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvSinger = (TextView) view.findViewById(R.id.tvSinger);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler);
        ImageView ivFacebook = (ImageView) view.findViewById(R.id.btnFacebook);
        ivFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the public link from the item's path and strips the app-only query
                // marker; for example, the path a/b?alias=app becomes the prefix followed by a/b.
                String url = "http://news.example/" + item.getUrl();
                if (url.contains("?alias=app")) {
                    url = url.replace("?alias=app", "");
                }
                CommonUtils.shareFB(NetNewsActivity.this, url, null);
            }
        });
        tvTitle.setText(item.getTitle());
        tvSinger.setText(item.getCategory());
        ImageLoader.setImage(this, item.getImage(), image);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // xu ly sự kien click item listener
        BottomSheetAdapter adapter = new BottomSheetAdapter(this, mListBottomSheet, this);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mBottomSheet.setContentView(view);
        mBottomSheet.show();
    }

    @Override
    public void onClickSheet(BottomSheetModel bottomSheetModel) {
        if (bottomSheetModel == null) {
            return;
        }
        // Types 3, 4 and 11 build the same public link as the Facebook button and then share it,
        // copy it or share it to Facebook; 8 opens the article. Any other type does nothing but
        // still closes the sheet.
        switch (bottomSheetModel.getType()) {
            case 4:
                String url = "http://news.example/" + bottomSheetModel.getNewsModel().getUrl();
                if (url.contains("?alias=app")) {
                    url = url.replace("?alias=app", "");
                }
                TextHelper.copyToClipboard(this, url);
                ToastUtils.makeText(this, getResources().getString(R.string.copy_to_clipboard));
                break;
            case 3:
                url = "http://news.example/" + bottomSheetModel.getNewsModel().getUrl();
                if (url.contains("?alias=app")) {
                    url = url.replace("?alias=app", "");
                }
                CommonUtils.share(this, url);
                break;
            case 11:
                url = "http://news.example/" + bottomSheetModel.getNewsModel().getUrl();
                if (url.contains("?alias=app")) {
                    url = url.replace("?alias=app", "");
                }
                CommonUtils.shareFB(this, url, null);
                break;
            case 8:
                readNews(bottomSheetModel.getNewsModel());
                break;
        }
        dismissBottomSheetFirst();
    }

    public void readNews(NewsModel item) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        intent.putExtra("fromNetNews", true);
        intent.putExtra("KEY_NEWS_ITEM_SELECT", item);
        startActivity(intent);
    }

    public void loadEvent(EventModel item) {
        // Maps the event onto the same CATEGORY_ID and CATEGORY_NAME keys that setUp uses for type
        // 10, then adds the detail fragment with the slide-left enter animation.
        Bundle bundle = new Bundle();
        bundle.putInt("CATEGORY_ID", item.getCategoryID());
        bundle.putString("CATEGORY_NAME", item.getEventName());
        showFragment(10, bundle, true);
    }


    private void dismissBottomSheetFirst() {
        if (mBottomSheet != null)
            mBottomSheet.dismiss();
    }


    public void saveMarkRead(int newsId) {
        if (mPref == null) return;
        // Read ids are kept as one comma-terminated string, e.g. 12,34, with a trailing comma.
        // Prepending a comma lets the first entry match too: for id 34 the test looks for ,34, in
        // ,12,34, and skips it; for id 3 it finds no ,3, and the string becomes 12,34,3, with a
        // trailing comma.
        String mRead = mPref.getString("KEY_MARK_READ", "");
        // ids are stored comma-separated, so match whole entries only
        if (!("," + mRead).contains("," + newsId + ",")) {
            mRead += newsId + ",";
            mPref.putString("KEY_MARK_READ", mRead);
        }
    }

    public boolean isShowToast() {
        return isShowToast;
    }

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    /**
     * Removes all stacked detail fragments in one transaction, then makes the topmost
     * TabNewsFragment current; if none is found, currentFragment keeps its value.
     */
    private void clearBaseFragmentStack() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Popping empties the stack even of null entries, which are simply not removed.
            while (!mNewsDetailFragmentStack.isEmpty()) {
                MainNewsDetailFragment mainNewsDetailFragment = mNewsDetailFragmentStack.pop();
                if (mainNewsDetailFragment != null) {
                    transaction.disallowAddToBackStack()
                            .setCustomAnimations(R.anim.fragment_slide_left, R.anim.fragment_slide_right)
                            .remove(mainNewsDetailFragment);
                }
            }
            transaction.commit();
            // The commit runs later, so the removed detail fragments may still be listed here;
            // they are not TabNewsFragment, so the scan passes over them.
            for (int i = fragmentManager.getFragments().size() - 1; i >= 0; i--) {
                Fragment fragment = fragmentManager.getFragments().get(i);
                if (fragment instanceof TabNewsFragment) {
                    currentFragment = (BaseFragment) fragment;
                    break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "clearBaseFragmentStack", e);
        }
    }

    private void addReadNewsToStack(MainNewsDetailFragment mainNewsDetailFragment) {
        mNewsDetailFragmentStack.push(mainNewsDetailFragment);
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Empty permission or result arrays return before the superclass is called, so nothing
        // downstream sees an empty result.
        if (permissions == null || permissions.length == 0) {
            Log.i(TAG, "onRequestPermissionsResult - permissions is null or size 0");
            return;
        }
        if (grantResults == null || grantResults.length == 0) {
            Log.i(TAG, "onRequestPermissionsResult - grantResults is null or size 0");
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onNetworkStateChange(boolean isConnected) {
        Log.d(TAG, "Network connection: " + isConnected);
        if (isConnected) {
            // Only the detail fragment on top of the stack is asked to reload.
            if (!mNewsDetailFragmentStack.isEmpty()) {
                MainNewsDetailFragment f = mNewsDetailFragmentStack.peek();
                if (f != null) f.loadDataAfterReconnect();
            }
        } else
            CommonUtils.showNetworkDisconnect(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super discards everything the superclass wrote, fragment state included,
        // so a recreated activity starts without it and setUp builds the screen from the intent
        // again.
        if (outState != null) outState.clear();
    }

    @Override
    public void openActivityOnTokenExpire() {
    }

    private ProgressDialog mProgressDialog;

    @Override
    public void showLoading() {
        // Any earlier dialog is closed first so repeated calls do not stack dialogs.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        // Only a dialog that is still showing is cancelled; the field keeps its reference.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // A null message falls back to a generic text.
        if (message != null) {
            showSnackBar(message);
        } else {
            showSnackBar("Some Error Occurred!");
        }
    }


    private void showSnackBar(String message) {
        // Messages are only written to the log at info level; no snackbar is shown.
        Log.i(TAG, "" + message);
    }

    @Override
    public boolean isNetworkConnected() {
        return CommonUtils.isConnected(getApplicationContext());
    }
}
