/*
 * setUp turns the arguments into mNewsModel, binds it to NewsDetailAdapter with this fragment as
 * its click listener, and calls loadData. A usable content answer fills the adapter's header and
 * body, then chains loadRelate, whose list goes below the body. mNewsModel's body is the list the
 * adapter shows and the one onClickImageItem walks to build the slideshow. Adapter clicks lead to
 * another article screen, the in-app browser, a source's news list or the image viewer.
 */
package com.jalrolix.mocha.module.newdetails.MainDetailNews.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrolix.mocha.activity.WebViewActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.news.NewsApiImp;
import com.jalrolix.mocha.module.netnews.activity.NetNewsActivity;
import com.jalrolix.mocha.module.newdetails.ChildDetailNews.adapter.NewsDetailAdapter;
import com.jalrolix.mocha.module.newdetails.SlideImage.SlideImageActivity;
import com.jalrolix.mocha.module.newdetails.activity.NewsDetailActivity;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.ListImageModel;
import com.jalrolix.mocha.module.newdetails.model.NewsDetailModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.module.response.NewsContentResponse;
import com.jalrolix.mocha.module.response.NewsResponse;
import com.jalrolix.mocha.util.Log;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * One news article: header, body (text, images, inline videos), loaded from the news service by
 * the article's link, then the articles related to it. The article comes in the
 * "KEY_NEWS_ITEM_SELECT" argument, or only its link in "data". A failed load shows the retry view
 * and is tried again when the connection returns.
 */
public class MainNewsDetailFragment extends BaseFragment implements AbsInterface.OnNewsHotListener {
    private static final String TAG = "MainNewsDetailFragment";
    private static final String KEY_NEWS_ITEM_SELECT = "KEY_NEWS_ITEM_SELECT";
    /**
     * Serves both as the argument holding a bare link and as the link extra handed to
     * WebViewActivity.
     */
    private static final String KEY_DATA = "data";
    /** Body rows of this type are images, as NewsDetailAdapter reads them. */
    private static final int TYPE_IMAGE = 2;

    private RecyclerView mRecyclerView;
    private View mLoadingView;
    private View mRetryLayout;
    private NewsDetailAdapter mAdapter;
    private NewsModel mNewsModel;
    /**
     * Set only once an answer carries content. Failures and empty answers leave it false, so
     * loadDataAfterReconnect retries them but never reloads a shown article.
     */
    private boolean mLoaded;

    public static MainNewsDetailFragment newInstance() {
        return new MainNewsDetailFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mLoadingView = view.findViewById(R.id.loadingView);
        mRetryLayout = view.findViewById(R.id.retry_layout);
        View retry = view.findViewById(R.id.retry);
        if (retry != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
        Bundle args = getArguments();
        // A missing or differently typed argument takes the link-only path, which builds a model
        // holding just the url. With no arguments at all the url stays unset and loadData shows
        // the retry view.
        if (args != null && args.getSerializable(KEY_NEWS_ITEM_SELECT) instanceof NewsModel) {
            mNewsModel = (NewsModel) args.getSerializable(KEY_NEWS_ITEM_SELECT);
        } else {
            mNewsModel = new NewsModel();
            if (args != null) mNewsModel.setUrl(args.getString(KEY_DATA));
        }
        // The adapter and onClickImageItem walk the body, so it must not be null before the first
        // answer arrives.
        if (mNewsModel.getBody() == null) mNewsModel.setBody(new ArrayList<NewsDetailModel>());
        mAdapter = new NewsDetailAdapter(getContext(), mNewsModel, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        loadData();
    }

    /**
     * Loads the article again after the connection came back, when it has not loaded yet.
     */
    public void loadDataAfterReconnect() {
        if (!mLoaded) loadData();
    }

    private void loadData() {
        String url = mNewsModel.getUrl();
        if (TextUtils.isEmpty(url)) {
            showRetry(true);
            return;
        }
        // The link is sent base64 encoded, then made URL-safe: an encoding such as "a+b/c" becomes
        // "a-b_c". replaceAll takes a regex, hence the escaped plus.
        String encoded = CommonUtils.encodeStringBase64(url);
        if (encoded != null) {
            encoded = encoded.replaceAll("/", "_").replaceAll("\\+", "-");
        }
        // The list is shown again before the call, so a retry tap behaves like a fresh load.
        showRetry(false);
        if (mLoadingView != null) mLoadingView.setVisibility(View.VISIBLE);
        new NewsApiImp(ApplicationController.self()).getNewsContent(encoded, new HttpCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                // The answer can arrive after the fragment has left its activity; its views are
                // then left alone.
                if (!isAdded()) return;
                NewsContentResponse response = new Gson().fromJson(data, NewsContentResponse.class);
                NewsModel content = response == null ? null : response.getData();
                if (content == null) {
                    showRetry(true);
                    return;
                }
                mLoaded = true;
                mAdapter.setModelInfo(content);
                // The new body replaces mNewsModel's as well, so image taps index the same list
                // the adapter shows.
                mNewsModel.setBody(content.getBody() == null ? new ArrayList<NewsDetailModel>() : content.getBody());
                mAdapter.setDatas(mNewsModel.getBody());
                // Related articles are asked for only after the content, since the request is
                // built from the loaded article.
                loadRelate(content);
            }

            @Override
            public void onFailure(String message) {
                Log.e(TAG, "loadData: " + message);
                if (isAdded()) showRetry(true);
            }

            @Override
            public void onCompleted() {
                // The spinner is hidden here rather than in onSuccess or onFailure, so neither of
                // them has to.
                if (mLoadingView != null) mLoadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks for the related articles once the article shows; they list below its body. A failed or
     * empty answer leaves the article as it is.
     */
    private void loadRelate(NewsModel content) {
        new NewsApiImp(ApplicationController.self()).getNewsRelate(content, new HttpCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                NewsResponse response = new Gson().fromJson(data, NewsResponse.class);
                if (!isAdded() || response == null || response.getData() == null || response.getData().isEmpty()) return;
                mAdapter.setRelateDatas(response.getData());
                // Redraws the whole list so the related rows appear below the body.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                Log.e(TAG, "loadRelate: " + message);
            }
        });
    }

    private void showRetry(boolean show) {
        if (mRetryLayout != null) mRetryLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // The list and the retry view are never visible together.
        mRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void openNews(NewsModel model) {
        if (model == null || getActivity() == null) return;
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        // Each opened article stacks a new detail screen whose fragment starts from this model and
        // loads the body by its link.
        intent.putExtra(KEY_NEWS_ITEM_SELECT, model);
        startActivity(intent);
    }

    @Override
    public void onClickSourceNewsItem(String sourceName, String sid) {
        // sid must be an integer; a non-numeric id is logged and nothing opens.
        if (getActivity() == null || TextUtils.isEmpty(sid)) return;
        try {
            Intent intent = new Intent(getActivity(), NetNewsActivity.class);
            intent.putExtra("KEY_TAB", 5);
            intent.putExtra("CATEGORY_ID", Integer.parseInt(sid));
            intent.putExtra("CATEGORY_NAME", sourceName);
            startActivity(intent);
        } catch (NumberFormatException e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Links 1 and 2 name another article and open it here; 3 is any other page and opens in the
     * in-app browser.
     */
    @Override
    public void onClickLinkItem(int type, NewsModel model) {
        if (model == null || getActivity() == null) return;
        if (type == 3) {
            if (TextUtils.isEmpty(model.getUrl())) return;
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra(KEY_DATA, model.getUrl());
            startActivity(intent);
        } else {
            openNews(model);
        }
    }

    /**
     * Opens the article's images full screen, starting at the one tapped.
     */
    @Override
    public void onClickImageItem(NewsDetailModel entry) {
        if (entry == null || getActivity() == null) return;
        ArrayList<String> images = new ArrayList<>();
        // Counts positions in the list of images only, not in the body. Example: for a body of
        // text, image A, text, image B, tapping B gives images [A, B] and position 1. Entries are
        // matched by identity, so an entry not taken from this body leaves position 0.
        int position = 0;
        if (mNewsModel.getBody() != null) {
            for (NewsDetailModel model : mNewsModel.getBody()) {
                if (model != null && model.getType() == TYPE_IMAGE && !TextUtils.isEmpty(model.getContent())) {
                    if (model == entry) position = images.size();
                    images.add(model.getContent());
                }
            }
        }
        // With no usable image in the body, the viewer shows just the tapped one.
        if (images.isEmpty()) images.add(entry.getContent());
        Intent intent = new Intent(getActivity(), SlideImageActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("listImage", new ListImageModel(images));
        startActivity(intent);
    }

    @Override
    public void onClickRelateItem(NewsModel entry, int type) {
        // The link type is ignored; a related article always opens natively.
        openNews(entry);
    }
}
