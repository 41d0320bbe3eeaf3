/*
 * A base fragment that lays a shared empty-state view over a ListView's parent and switches it
 * between loading, message and retry states. createView has to run first, because the show and
 * hide methods use the views it looks up, and it leaves the overlay in the loading state. The
 * retry button switches back to loading and then calls the subclass through EmptyViewListener.
 */
package com.jalrolix.mocha.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public class BaseListViewFragment extends Fragment{
	private View emptyView;
	protected ProgressLoading mPrbLoading;
	private TextView mTvwNote;
	private ImageView mBtnRetry;
	private TextView mTvwRetry1;
	private TextView mTvwRetry2;
	private EmptyViewListener mCallBack;
	
	protected void createView(LayoutInflater inflater,ListView listView,EmptyViewListener callBack) {
		mCallBack = callBack;
		//set up view empty
		emptyView = inflater.inflate(R.layout.view_empty, null);
		mPrbLoading = (ProgressLoading) emptyView.findViewById(R.id.empty_progress);
		mTvwNote = (TextView)emptyView.findViewById(R.id.empty_text);
		mBtnRetry = (ImageView)emptyView.findViewById(R.id.empty_retry_button);
		mTvwRetry1 = (TextView)emptyView.findViewById(R.id.empty_retry_text1);
		mTvwRetry2 = (TextView)emptyView.findViewById(R.id.empty_retry_text2);
		// The overlay is added as a sibling of the list, so the list's parent has to be a
		// ViewGroup, and the overlay fills that parent's full size.
		ViewGroup viewGroup = (ViewGroup)listView.getParent();
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		viewGroup.addView(emptyView,params);
		//if has set up listener, to execute again when click button retry
		mBtnRetry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a listener a retry tap does nothing. With one, loading is shown before
				// the callback, so progress is visible while the subclass reloads.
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
	
	/**
	 * Same states as the message overload, but the note keeps whatever text it already holds.
	 */
	protected void showEmptyNote() {
		emptyView.setVisibility(View.VISIBLE);
		mPrbLoading.setVisibility(View.GONE);
		mTvwNote.setVisibility(View.VISIBLE);
		mBtnRetry.setVisibility(View.GONE);
		mTvwRetry1.setVisibility(View.GONE);
		mTvwRetry2.setVisibility(View.GONE);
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
		// The null checks let this run before createView and return false instead of failing.
		return emptyView != null
			&& mPrbLoading != null
			&& emptyView.getVisibility() == View.VISIBLE
			&& mPrbLoading.getVisibility() == View.VISIBLE;
	}
	
	/**
	 * Shows the retry icon and both retry texts and hides progress and the note. A tap then goes
	 * through the listener given to createView.
	 */
	protected void showRetryView() {
		emptyView.setVisibility(View.VISIBLE);
		mPrbLoading.setVisibility(View.GONE);
		mTvwNote.setVisibility(View.GONE);
		mBtnRetry.setVisibility(View.VISIBLE);
		mTvwRetry1.setVisibility(View.VISIBLE);
		mTvwRetry2.setVisibility(View.VISIBLE);
	}
	
	public interface EmptyViewListener {
		void onRetryClick();
	}
}
