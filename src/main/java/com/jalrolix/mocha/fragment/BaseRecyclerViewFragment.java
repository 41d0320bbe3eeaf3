/*
 * Gives a RecyclerView the same empty-state overlay, with loading, message and retry states and a
 * retry callback. The context saved in onAttach is used for string lookups and a network check.
 * createView attaches the overlay next to the RecyclerView and starts in loading.
 * showEmptyOrRetryView then picks the empty message or the retry view by connectivity. createView
 * has to run before the show and hide methods, and the context-based methods also need onAttach to
 * have run.
 */
package com.jalrolix.mocha.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.ui.ProgressLoading;

public class BaseRecyclerViewFragment extends Fragment {
    private View emptyView;

    protected ProgressLoading mPrbLoading;
    private TextView mTvwNote;
    private ImageView mBtnRetry;
    private TextView mTvwRetry1;
    private TextView mTvwRetry2;
    private EmptyViewListener mCallBack;
    /**
     * Set in onAttach and never cleared here, so it holds the most recently attached context.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    protected void createView(LayoutInflater inflater, RecyclerView view, EmptyViewListener callBack) {
        mCallBack = callBack;
        //set up view empty
        emptyView = inflater.inflate(R.layout.view_empty, null);
        mPrbLoading = (ProgressLoading) emptyView.findViewById(R.id.empty_progress);
        mTvwNote = (TextView) emptyView.findViewById(R.id.empty_text);
        mBtnRetry = (ImageView) emptyView.findViewById(R.id.empty_retry_button);
        mTvwRetry1 = (TextView) emptyView.findViewById(R.id.empty_retry_text1);
        mTvwRetry2 = (TextView) emptyView.findViewById(R.id.empty_retry_text2);
        // The overlay becomes a sibling of the RecyclerView, so the RecyclerView's parent has to
        // be a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        viewGroup.addView(emptyView, params);
        //if has set up listener, to execute again when click button retry
        mBtnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown before the callback so the user sees progress while the
                // subclass reloads; without a listener the tap is ignored.
                if (mCallBack != null) {
                    showProgressLoading();
                    mCallBack.onRetryClick();
                }
            }
        });
        showProgressLoading();
    }

    protected void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    protected void showEmptyNote(String message) {
        emptyView.setVisibility(View.VISIBLE);
        mPrbLoading.setVisibility(View.GONE);
        mTvwNote.setVisibility(View.VISIBLE);
        mBtnRetry.setVisibility(View.GONE);
        mTvwRetry1.setVisibility(View.GONE);
        mTvwRetry2.setVisibility(View.GONE);
        mTvwNote.setText(message);
    }

    protected void showEmptyNote() {
        // Uses the list_empty string resource through mContext, so it needs onAttach to have run.
        showEmptyNote(mContext.getResources().getString(R.string.list_empty));
    }

    protected void showProgressLoading() {
        emptyView.setVisibility(View.VISIBLE);
        mPrbLoading.setVisibility(View.VISIBLE);
        mTvwNote.setVisibility(View.GONE);
        mBtnRetry.setVisibility(View.GONE);
        mTvwRetry1.setVisibility(View.GONE);
        mTvwRetry2.setVisibility(View.GONE);
    }

    /**
     * @return true if progress loading show
     */
    protected boolean isShowProgressLoading() {
        return emptyView != null
                && mPrbLoading != null
                && emptyView.getVisibility() == View.VISIBLE
                && mPrbLoading.getVisibility() == View.VISIBLE;
    }

    protected void showRetryView() {
        emptyView.setVisibility(View.VISIBLE);
        mPrbLoading.setVisibility(View.GONE);
        mTvwNote.setVisibility(View.GONE);
        mBtnRetry.setVisibility(View.VISIBLE);
        mTvwRetry1.setVisibility(View.VISIBLE);
        mTvwRetry2.setVisibility(View.VISIBLE);
    }

    protected void showEmptyOrRetryView() {
        // With a connection the list_empty message is shown. Without one the retry view appears,
        // so a tap can reload through the listener.
        if (NetworkHelper.isConnectInternet(mContext)) {
            showEmptyNote(mContext.getResources().getString(R.string.list_empty));
        } else {
            showRetryView();
        }
    }

    public interface EmptyViewListener {
        void onRetryClick();
    }
}
