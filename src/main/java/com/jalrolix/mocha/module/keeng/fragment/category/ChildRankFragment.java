/*
 * Shows one ranking chart, given as a RankModel under "DATA" plus a "type" tab value, as a list of
 * up to 100 items fetched with KeengApi.getRankByType. A load starts on each resume while the list
 * is empty; isLoading, isRefresh, currentPage, errorCount and canLoadMore come from
 * RecyclerFragment and are shared with its helper calls. A result is passed to setDatas, the
 * adapter is notified, and the parent hears about it through OnLoadDataListener. Item clicks are
 * routed by media type to the audio player, album detail or video player.
 */
package com.jalrolix.mocha.module.keeng.fragment.category;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
import com.jalrolix.mocha.module.keeng.adapter.category.SongRankAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.base.RecyclerFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayingList;
import com.jalrolix.mocha.module.keeng.model.RankModel;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.Log;

import java.util.List;

public class ChildRankFragment extends RecyclerFragment<AllModel>
		implements BaseListener.OnLoadMoreListener {

	private ListenerUtils listenerUtils;
	/**
	 * Set by casting in onAttach, so attaching to any other activity type throws
	 * ClassCastException.
	 */
	private TabKeengActivity mActivity;
	private RankModel item;
	private SongRankAdapter adapter;
	/**
	 * Set only by newInstances and not saved in the arguments, so an instance built another way
	 * has none and skips the callback.
	 */
	private OnLoadDataListener onLoadDataListener;
	/**
	 * Sent as the first request parameter; 1 also turns on the conversion of results and 3 remaps
	 * hashtag rank types. Stays 1 without arguments, but becomes 0 if arguments lack "type".
	 */
	private int currentType = 1;

	public static ChildRankFragment newInstances(Bundle arguments,
												 OnLoadDataListener listener) {
		ChildRankFragment fragment = new ChildRankFragment();
		fragment.onLoadDataListener = listener;
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public String getName() {
		return "ChildRankFragment";
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = (TabKeengActivity) activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (getArguments() != null) {
			item = (RankModel) getArguments().getSerializable("DATA");
			currentType = getArguments().getInt("type");
		}

		adapter = new SongRankAdapter(mActivity, getDatas(), TAG);
		adapter.setHasPosition(true);
		adapter.setHasListenNo(false);
		refreshLayout.setEnabled(false);
		setupRecycler(adapter);
		listenerUtils = ApplicationController.self().getListenerUtils();
		if (listenerUtils != null) {
			listenerUtils.addListener(this);
		}
	}

	@Override
	public void onDestroyView() {
		if (listenerUtils != null) {
			listenerUtils.removerListener(this);
		}
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume while empty, so coming back after a failure or empty result tries
		// again; the isLoading check prevents a second request while one is running.
		if (getDatas().size() == 0) {
			doLoadData(true);
		}
	}



	private void doLoadData(boolean isLoadingAll) {
		if (!isLoading) {
			if (isLoadingAll){
				this.loadingBegin();
			}
			isLoading = true;
		} else
			return;

		loadData();
	}

	private void loadData() {
		if (mActivity == null || item == null)
			return;

		// Example: with currentType 3 and item type 51 the request uses 54; every other
		// combination sends the item's own type.
		int type = item.getType();
		// hashtag rank types map to their clip rank types on the video tab
		if (currentType == 3 && item.getType() == 50) {
			type = 53;
		} else if (currentType == 3 && item.getType() == 51) {
			type = 54;
		} else if (currentType == 3 && item.getType() == 52) {
			type = 55;
		}

		new KeengApi().getRankByType(currentType, type, currentPage, 100,
				response -> loadMediaComplete(response.getData()),
				error -> {
					Log.e(TAG, error);
					// retry once before reporting the error
					if (errorCount < 1) {
						errorCount++;
						loadData();
					} else {
						loadMediaComplete(null);
					}
				});
	}

	/**
	 * A null list means failure: the refresh flag is cleared, a retry view that restarts a full
	 * load is shown, and the method returns before notifying the listener. Any exception in this
	 * handling is only logged.
	 */
	protected void loadMediaComplete(List<AllModel> mList) {
		isLoading = false;
		errorCount = 0;
		try {
			checkLoadMoreAbsolute(mList);
			if (mList == null) {
				if (isRefresh) {
					isRefresh = false;
				}
				loadMored();
				adapter.setLoaded();
				loadingError(view -> {
					doLoadData(true);
				});
				return;
			} else if (getDatas().isEmpty() && mList.isEmpty()) {
				refreshed();
				loadMored();
				loadingEmpty();
			} else {
				refreshed();
				loadMored();
				loadingFinish();
				if (currentType == 1) {
					ConvertHelper.convertData(mList, 3);
				}
				setDatas(mList);
				adapter.setLoaded();
				adapter.notifyDataSetChanged();
				currentPage++;
			}

			if (onLoadDataListener != null) {
				onLoadDataListener.onLoadFinish();
			}

		} catch (Exception e) {
			Log.e(TAG, e);
		}
	}

	/**
	 * Restarts from page 1 without the full-screen loading view.
	 */
	@Override
	public void onRefresh() {
		isRefresh = true;
		canLoadMore = true;
		currentPage = 1;
		doLoadData(false);
	}

	/**
	 * Scrolling to the end requests nothing; loads come only from onResume, onRefresh,
	 * reconnection and the error retry.
	 */
	@Override
	public void onLoadMore() {

	}

	@Override
	public void onMediaClick(View v, int pos) {
		if (mActivity == null || adapter == null)
			return;

		AllModel media = adapter.getItem(pos);
		if (media == null)
			return;

		// Items are tagged with source 3 before any handler receives them. Type 1 queues the whole
		// list starting at the clicked position, types 2 and 101 open the album detail, type 3
		// plays the video, and any other type is ignored.
		media.setSource(3);
		switch (media.type) {
			case 1:
				PlayingList playingList = new PlayingList(getDatas(), 0, 3);
				playingList.setName(media.getName());
				mActivity.setMediaPlayingAudio(playingList, pos);
				break;
			case 2:
			case 101:
				mActivity.gotoAlbumDetail(media);
				break;
			case 3:
				mActivity.setMediaToPlayVideo(media);
				break;
		}
	}

	@Override
	public void onMediaExpandClick(View v, int pos) {
		if (mActivity == null || adapter == null)
			return;

		AllModel media = adapter.getItem(pos);
		mActivity.showPopupShare(media);
	}

	@Override
	public void onInternetChanged() {
		// Reconnection reloads only while the list is still empty.
		if (NetworkHelper.isConnectInternet(mActivity)
				&& recyclerView != null && getDatas().size() == 0) {
			onRefresh();
		}
	}

	/**
	 * Called after each successful or empty load, but not after a failed one.
	 */
	interface OnLoadDataListener {
		void onLoadFinish();
	}
}
