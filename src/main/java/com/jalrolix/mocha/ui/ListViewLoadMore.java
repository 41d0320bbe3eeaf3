/*
 * Extends ListView with a footer that drives paged loading. The view is its own scroll listener:
 * onScroll records the latest position, and when scrolling comes to rest at the end of a list of
 * two or more rows, onLoadMore runs. onLoadMore shows the footer in its loading state, sets
 * isLoading and calls the registered OnLoadMoreListener. The caller must end each load with
 * onLoadMoreComplete, onLoadMoreCompleteFail, onLoadMoreCompleteNoResult or onLoadMoreLogin. Each
 * of these clears isLoading and sets the footer's text, visibility and click handler; until one
 * runs, further triggers are ignored.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

/**
 * listview call OnLoadMore Listener
 */

public class ListViewLoadMore extends ListView implements
        AbsListView.OnScrollListener {
    private static final String TAG = ListViewLoadMore.class.getSimpleName();
    private LinearLayout mLoadmoreFooterView;
    private TextView mLoadmoreText;
    private ProgressLoading mLoadmoreProgress;
    private View mViewLoadMore;
    private ListAdapter adapterRoot;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Both the fail setter and the no-result setter write this field, so whichever is called last
     * wins, and both end states attach it.
     */
    private OnClickListener clickFooterOnLoadMoreFail;
    private OnClickListener clickFooterOnLogin;
    /**
     * These hold the last values from onScroll and are read by onScrollStateChanged and
     * onLoadMore.
     */
    private int currentFirstVisibleItem;
    private int currentVisibleItemCount;
    private int currentTotalItemCount;

    /**
     * 0 means unset, and onLoadMore replaces it with 1000 on first use. A negative value disables
     * the limit check.
     */
    int maxItemToLoad = 0;

    public void setMaxItemToLoad(int maxItemToLoad) {
        this.maxItemToLoad = maxItemToLoad;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();

    }

    public ListViewLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent(context);
    }

    public ListViewLoadMore(Context context) {
        super(context);
        initComponent(context);
    }

    public ListViewLoadMore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initComponent(context);
    }

    /** Khởi tạo các Những Component */
    public void initComponent(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLoadmoreFooterView = (LinearLayout) inflater.inflate(R.layout.item_onmedia_loading_footer, this, false);
        mLoadmoreProgress = (ProgressLoading) mLoadmoreFooterView.findViewById(R.id.load_more_progres);
        mLoadmoreText = (TextView) mLoadmoreFooterView.findViewById(R.id.load_more_text);
        mViewLoadMore = mLoadmoreFooterView.findViewById(R.id.load_more_layout);
        this.addFooterView(mLoadmoreFooterView);
        mLoadmoreFooterView.setOnClickListener(null);
        // The footer is attached at construction but kept GONE, so it takes no space until a load
        // starts.
        mLoadmoreFooterView.setVisibility(View.GONE);
        mViewLoadMore.setVisibility(View.GONE);
        // A later setOnScrollListener call from outside replaces this listener and stops automatic
        // loading.
        super.setOnScrollListener(this);
    }

    public void removeFootViewLoadMore() {
        this.removeFooterView(mLoadmoreFooterView);
    }

    public void addFootViewLoadMore(){
        // Any footer already present blocks the add, including one the caller attached, so this
        // footer is never added twice.
        if(this.getFooterViewsCount() == 0){
            this.addFooterView(mLoadmoreFooterView);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        Log.i(TAG, "set adapter ");
        // bỏ qua nếu set lại cùng adapterRoot
        if (adapterRoot != null && adapter != null
                && adapterRoot.hashCode() == adapter.hashCode()) {
            return;
        }
        this.adapterRoot = adapter;
        super.setAdapter(adapter);
    }

    /** thông báo đang onloadmore */
    public void prepareLoadMore() {
        // Dropping the click handler makes taps on the footer do nothing while a load is running.
        mLoadmoreFooterView.setOnClickListener(null);
        mLoadmoreText.setText(R.string.pull_to_load_more_loadmoring);
        mLoadmoreFooterView.setVisibility(View.VISIBLE);
        mViewLoadMore.setVisibility(View.VISIBLE);
        mLoadmoreProgress.setVisibility(View.VISIBLE);
    }

    /** gọi sự kiện khi onloadmore xảy ra */
    public void onLoadMore() {
        // số lượng item tối đa cho phép load
        if (maxItemToLoad == 0) {
            maxItemToLoad = 1000;
        }
        // Past the limit, the end text is shown and the listener is not called. For example, with
        // the default 1000, a total of 1001 rows stops loading until the count or the limit
        // changes.
        if (maxItemToLoad > 0 && currentTotalItemCount > maxItemToLoad) {
            mLoadmoreText.setText(R.string.pull_to_load_more_end);//txt show khi end of page
            mLoadmoreProgress.setVisibility(View.VISIBLE);
            mLoadmoreFooterView.setVisibility(View.VISIBLE);
            mViewLoadMore.setVisibility(View.VISIBLE);
        } else {
            // With no listener set, nothing happens and isLoading stays false. While a load is
            // pending, repeated triggers are ignored.
            if (mOnLoadMoreListener != null && !isLoading) {
                mLoadmoreProgress.setVisibility(View.VISIBLE);
                mLoadmoreFooterView.setVisibility(View.VISIBLE);
                mViewLoadMore.setVisibility(View.VISIBLE);
                prepareLoadMore();
                // The flag is set before the listener runs, so a listener that completes
                // synchronously still leaves isLoading false.
                isLoading = true;
                Log.i("ListViewLoadmore.onLoadMore()", "load more ");
                mOnLoadMoreListener.onLoadMore();// goi su kien onloadmore
            }
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.mOnLoadMoreListener = loadMoreListener;
    }

    // ham chao footerView loi
    public void setOnClickFooterOnLoadFail(OnClickListener clickFooterOnLoadFail) {
        this.clickFooterOnLoadMoreFail = clickFooterOnLoadFail;
    }

    public void setOnClickFooterOnLoadNoResult(OnClickListener clickFooterOnLoadFail) {
        this.clickFooterOnLoadMoreFail = clickFooterOnLoadFail;
    }

    public void setOnClickFooterLogin(OnClickListener clickFooterOnLogin) {
        this.clickFooterOnLogin = clickFooterOnLogin;
    }

    /**
     * True from onLoadMore until one of the four completion methods runs.
     */
    boolean isLoading = false;

    /** load more không lấy được kết quả */
    public void onLoadMoreCompleteFail() {
        // The footer stays visible with the fail text and load_more_layout hidden. Tapping it runs
        // the shared fail/no-result click handler.
        isLoading = false;
        mLoadmoreProgress.setVisibility(View.GONE);
        mLoadmoreText.setText(R.string.pull_to_load_more_fail);
        mLoadmoreFooterView.setVisibility(View.VISIBLE);
        mViewLoadMore.setVisibility(View.GONE);
        mLoadmoreFooterView.setOnClickListener(clickFooterOnLoadMoreFail);
        invalidateViews();
    }

    /** xử lý hết trang */
    public void onLoadMoreCompleteNoResult(String text) {
        isLoading = false;
        mLoadmoreProgress.setVisibility(View.GONE);
        // Appending "" makes a null text display as the word null.
        mLoadmoreText.setText(text + "");
        mLoadmoreFooterView.setVisibility(View.VISIBLE);
        mViewLoadMore.setVisibility(View.GONE);
        mLoadmoreFooterView.setOnClickListener(clickFooterOnLoadMoreFail);
        invalidateViews();
    }

    public void onLoadMoreLogin(String text) {
        isLoading = false;
        mLoadmoreProgress.setVisibility(View.GONE);
        mLoadmoreText.setText(text + "");
        mLoadmoreFooterView.setVisibility(View.VISIBLE);
        mViewLoadMore.setVisibility(View.GONE);
        // This matches the no-result state except that taps go to the login handler.
        mLoadmoreFooterView.setOnClickListener(clickFooterOnLogin);
        invalidateViews();
    }

    /** load mo thanh cong */
    public void onLoadMoreComplete() {
        // Hides the footer and drops its click handler, returning it to its state at construction.
        isLoading = false;
        mLoadmoreFooterView.setVisibility(View.GONE);
        mViewLoadMore.setVisibility(View.GONE);
        mLoadmoreFooterView.setOnClickListener(null);
        invalidateViews();
    }

    public boolean isLoadmoring() {
        return isLoading;
    }

    // process onscroll

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Only records the values; all loading decisions wait for the scroll to become idle.
        currentFirstVisibleItem = firstVisibleItem;
        currentVisibleItemCount = visibleItemCount;
        currentTotalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            // Loads when the last visible position reaches the total. For example, 8 first plus 5
            // visible against 13 total triggers, while a total of 0 or 1 never does. A list that
            // is never scrolled never triggers.
            boolean needToLoad = currentFirstVisibleItem + currentVisibleItemCount >= currentTotalItemCount && currentTotalItemCount >= 2;
            Log.i(TAG, "currentFirstVisibleItem: " + currentFirstVisibleItem + " currentVisibleItemCount: " + currentVisibleItemCount + " currentTotalItemCount: " + currentTotalItemCount);
            if (needToLoad) {
                Log.i(TAG, "needToLoad");
                onLoadMore();
            } else {
                Log.i(TAG, "not needtoLoad");
            }
        } else {
            Log.i(TAG, "onScrollStateChanged scrollState = " + scrollState);
        }
    }


}
