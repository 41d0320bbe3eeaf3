/*
 * Feeds a RecyclerView that shows one news article as a single scrolling list. The list starts
 * with a header row built from a NewsModel and continues with the article body blocks (text,
 * author, image, video). An optional related-news section and an optional most-read section
 * follow, each preceded by its own header row. getItemCount, getItemViewType and getItem all map a
 * flat position to one of these regions with the same offset arithmetic, so the three must change
 * together. Nested holders render each row and report clicks to one OnNewsHotListener, which they
 * hold only through weak references. A loading placeholder appended to the body list is updated in
 * place by setLoadingText and removed in onDestroy.
 */
package com.jalrolix.mocha.module.newdetails.ChildDetailNews.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.newdetails.activity.NewsDetailActivity;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.NewsDetailModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.utils.AppStateProvider;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.newdetails.utils.ViewUtils;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.newdetails.view.TextViewLinkHandler;
import com.jalrolix.mocha.module.newdetails.view.VideoViewCustom;
import com.jalrolix.mocha.ui.glide.ImageLoader;
import com.jalrolix.mocha.ui.tabvideo.service.VideoService;
import com.jalrolix.mocha.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = NewsDetailAdapter.class.getSimpleName();

    private LayoutInflater infalter;
    private Context mContext;
    private AbsInterface.OnNewsHotListener mListener;
    /**
     * Values 0 to 4 are compared directly against each body block's own getType() code, because
     * getItemViewType passes that code straight through. Values 10 to 13 mark the section rows the
     * adapter adds itself. TYPE_NONE is returned for positions outside every region.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_TEXT = 1;
    private final int TYPE_IMAGE = 2;
    private final int TYPE_VIDEO = 3;
    private final int TYPE_AUTHOR = 4;
    private final int TYPE_HEADER_RELATE = 10;
    /**
     * These two values are passed to onClickRelateItem as the row type, which lets the listener
     * tell the two sections apart.
     */
    public static final int TYPE_RELATE = 11;
    public static final int TYPE_NEWS_MOST = 13;
    private final int TYPE_HEADER_NEWS_MOST = 12;
    private final int TYPE_NONE = -1;
    /**
     * After construction with a non-null item, this is the same list object as the NewsModel's
     * body. Adding or removing the placeholder here therefore changes that model too.
     */
    private List<NewsDetailModel> datas = new ArrayList<>();
    private List<NewsModel> relateDatas = new ArrayList<>(), newsMostDatas = new ArrayList<>();
    private NewsModel newsModel;
    /**
     * Placeholder row appended after the last body block. Its currentPos holds its index in datas,
     * so its adapter position is currentPos + 1 because of the header row.
     */
    NewsDetailModel loadingModel = null;

    /**
     * The placeholder is added only to a non-empty body; for an empty body the header row shows
     * its own loading label instead. Example: a body of 4 blocks gets the placeholder at index 4,
     * so currentPos is 4 and the adapter position is 5. With a null item the adapter keeps its
     * empty list and has no header model.
     */
    public NewsDetailAdapter(Context context, NewsModel _item, AbsInterface.OnNewsHotListener listener) {
        this.mContext = context;

        infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mListener = listener;

        if (_item != null) {
            // currentPos is set to the size before the add, which is exactly the placeholder's own
            // index once it is appended.
            if (_item.getBody() != null && _item.getBody().size() > 0 && !_item.getBody().contains(loadingModel)) {
                loadingModel = new NewsDetailModel(context.getString(R.string.loadding_data), 0, "", "", 1, 0);
                loadingModel.currentPos = _item.getBody().size();
                _item.getBody().add(loadingModel);
            }
            datas = _item.getBody();
            this.newsModel = _item;
        }
    }

    /**
     * Copies fields from the given item only where the current model's value is still null, empty
     * or zero; fields that already have a value are kept. Nothing is notified, so the header row
     * shows the merged values the next time it is bound.
     */
    public void setModelInfo(NewsModel _item) {
        if (_item == null) {
            return;
        }

        if (TextUtils.isEmpty(this.newsModel.getTitle())) {
            this.newsModel.setTitle(_item.getTitle());
        }

        if (TextUtils.isEmpty(this.newsModel.getShapo())) {
            this.newsModel.setShapo(_item.getShapo());
        }

        if (TextUtils.isEmpty(this.newsModel.getDatePub())) {
            this.newsModel.setDatePub(_item.getDatePub());
        }

        if (TextUtils.isEmpty(this.newsModel.getUrl())) {
            this.newsModel.setUrl(_item.getUrl());
        }

        if (TextUtils.isEmpty(this.newsModel.getSourceName())) {
            this.newsModel.setSourceName(_item.getSourceName());
        }

        if (TextUtils.isEmpty(this.newsModel.getSid())) {
            this.newsModel.setSid(_item.getSid());
        }

        if (TextUtils.isEmpty(this.newsModel.getSourceIcon())) {
            this.newsModel.setSourceIcon(_item.getSourceIcon());
        }

        if (this.newsModel.getID() == 0) {
            this.newsModel.setID(_item.getID());
        }

        if (TextUtils.isEmpty(this.newsModel.getCategory())) {
            this.newsModel.setCategory(_item.getCategory());
        }

        if (this.newsModel.getTimeStamp() == 0) {
            this.newsModel.setTimeStamp(_item.getTimeStamp());
        }

        if (this.newsModel.getUnixTime() == 0) {
            this.newsModel.setUnixTime(_item.getUnixTime());
        }
    }

    /**
     * Swaps in a new body list and redraws every row.
     */
    public void setDatas(List<NewsDetailModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Neither this setter nor setNewsMostDatas notifies the RecyclerView. A new list changes
     * getItemCount and every position after the body at once, so a notify call has to follow
     * before the list is laid out again.
     */
    public void setRelateDatas(ArrayList<NewsModel> relateDatas) {
        this.relateDatas = relateDatas;
    }

    public void setNewsMostDatas(ArrayList<NewsModel> News) {
        this.newsMostDatas = News;
    }

    /**
     * Returns the model behind a flat position, or null for the article header and the two section
     * headers. Example layout with 5 body blocks, 3 related and 2 most-read items: 0 header, 1-5
     * body, 6 related header, 7-9 related, 10 most-read header, 11-12 most-read. Position 11 maps
     * to newsMostDatas index 11 - 1 - 6 - 4 = 0. When a section is empty, its header is left out
     * and the next section starts right after the body.
     */
    public Object getItem(int position) {
        if (relateDatas.size() > 0 && newsMostDatas.size() > 0) {
            if (position == 0) {
                return null;
            } else if (position > 0 && position < datas.size() + 1) {
                return datas.get(position - 1);
            } else if (position == datas.size() + 1) {
                return null;
            } else if (position > datas.size() + 1 && position < (datas.size() + 1 + relateDatas.size() + 1)) {
                return relateDatas.get(position - 1 - (datas.size() + 1));
            } else if (position == datas.size() + 1 + relateDatas.size() + 1) {
                return null;
            } else if (position > datas.size() + 1 + relateDatas.size() + 1) {
                return newsMostDatas.get(position - 1 - (datas.size() + 1) - (relateDatas.size() + 1));
            }
        } else if (relateDatas.size() > 0 && newsMostDatas.size() == 0) {
            if (position == 0) {
                return null;
            } else if (position > 0 && position < datas.size() + 1) {
                return datas.get(position - 1);
            } else if (position == datas.size() + 1) {
                return null;
            } else if (position > datas.size() + 1 && position < (datas.size() + 1 + relateDatas.size() + 1)) {
                return relateDatas.get(position - 1 - (datas.size() + 1));
            }
        } else if (relateDatas.size() == 0 && newsMostDatas.size() > 0) {
            if (position == 0) {
                return null;
            } else if (position > 0 && position < datas.size() + 1) {
                return datas.get(position - 1);
            } else if (position == datas.size() + 1) {
                return null;
            } else if (position > datas.size() + 1 && position < (datas.size() + 1 + newsMostDatas.size() + 1)) {
                return newsMostDatas.get(position - 1 - (datas.size() + 1));
            }
        } else if (position == 0) {
            return null;
        } else if (position > 0 && position < datas.size() + 1) {
            return datas.get(position - 1);
        }
        // Reached for positions beyond the last region of whichever layout is active.
        return null;
    }

    /**
     * Writes the loading message into the placeholder, or an empty string once loading has
     * stopped, and rebinds only that row at currentPos + 1. The placeholder row stays in the list
     * either way. Does nothing when no placeholder exists, that is when the constructor got a null
     * item or an empty body.
     */
    public void setLoadingText(boolean isLoadding) {
        if (loadingModel != null && mContext != null) {
            String text = "";
            if (isLoadding) {
                text = mContext.getString(R.string.loadding_data);
            }
            loadingModel.setContent(text);
            try {
                // A failed notify, for example one made while the RecyclerView is computing a
                // layout, is logged rather than thrown.
                notifyItemChanged(loadingModel.currentPos + 1);
            } catch (Exception e) {
                Log.e(TAG, "setLoadingText: Exception ", e);
            }
        }
    }

    /**
     * Takes the placeholder out of the body list, which is also the NewsModel's body, so the model
     * no longer carries it after this. Clearing mListener only affects holders created afterwards;
     * existing holders keep their own weak references.
     */
    public void onDestroy() {
        if (datas != null && datas.contains(loadingModel)) {
            datas.remove(loadingModel);
        }
        mListener = null;
    }

    /**
     * Counts every body block, one row per section item and one header per non-empty section, then
     * adds the article header through count++. Example: 5 body, 3 related and 2 most-read gives 5
     * + 1 + 3 + 1 + 2 = 12, plus 1 = 13 rows, positions 0 to 12. A null body gives 0 rows, so not
     * even the header is shown.
     */
    @Override
    public int getItemCount() {
        int count = 0;

        if (datas == null) {
            return 0;
        }

        if (relateDatas.size() > 0 && newsMostDatas.size() > 0) {
            count = datas.size() + 1 + relateDatas.size() + 1 + newsMostDatas.size();
        } else if (relateDatas.size() > 0 && newsMostDatas.size() == 0) {
            count = datas.size() + 1 + relateDatas.size();
        } else if (relateDatas.size() == 0 && newsMostDatas.size() > 0) {
            count = datas.size() + 1 + newsMostDatas.size();
        } else {
            count = datas.size();
        }

        count++;

        return count;
    }

    /**
     * Uses the same region boundaries as getItem. Body rows pass their model's getType() through
     * unchanged, so a body block whose code equals a section constant gets that section's holder.
     * Any code not handled by the switch in onCreateViewHolder gets a plain text holder.
     */
    @Override
    public int getItemViewType(int position) {
        if (relateDatas.size() > 0 && newsMostDatas.size() > 0) {
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position > 0 && position < datas.size() + 1) {
                return datas.get(position - 1).getType();
            } else if (position == datas.size() + 1) {
                return TYPE_HEADER_RELATE;
            } else if (position > datas.size() + 1 && position < (datas.size() + 1 + relateDatas.size() + 1)) {
                return TYPE_RELATE;
            } else if (position == datas.size() + 1 + relateDatas.size() + 1) {
                return TYPE_HEADER_NEWS_MOST;
            } else if (position > datas.size() + 1 + relateDatas.size() + 1) {
                return TYPE_NEWS_MOST;
            }
        } else if (relateDatas.size() > 0 && newsMostDatas.size() == 0) {
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position > 0 && position < datas.size() + 1) {
                return datas.get(position - 1).getType();
            } else if (position == datas.size() + 1) {
                return TYPE_HEADER_RELATE;
            } else if (position > datas.size() + 1 && position < (datas.size() + 1 + relateDatas.size() + 1)) {
                return TYPE_RELATE;
            }
        } else if (relateDatas.size() == 0 && newsMostDatas.size() > 0) {
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position > 0 && position < datas.size() + 1) {
                return datas.get(position - 1).getType();
            } else if (position == datas.size() + 1) {
                return TYPE_HEADER_NEWS_MOST;
            } else if (position > datas.size() + 1 && position < (datas.size() + 1 + newsMostDatas.size() + 1)) {
                return TYPE_NEWS_MOST;
            }
        } else if (position == 0) {
            // Same value as TYPE_HEADER.
            return 0;
        } else if (position > 0 && position < datas.size() + 1) {
            return datas.get(position - 1).getType();
        }
        // Only positions outside every region reach here. onCreateViewHolder has no case for -1
        // and falls back to a text row.
        return TYPE_NONE;

    }

    /**
     * Author and text blocks share NewsHotDetailTextHolder with different layouts. The two section
     * kinds share one header holder class and one item holder class, told apart only by layout and
     * by the type passed to the item holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case TYPE_HEADER:
                v = infalter.inflate(R.layout.item_news_detail_header, parent, false);
                return new NewsHotDetailHeaderHolder(v, mContext, mListener);
            case TYPE_AUTHOR:
                v = infalter.inflate(R.layout.item_news_detail_author, parent, false);
                return new NewsHotDetailTextHolder(v, mContext, mListener);
            case TYPE_TEXT:
                v = infalter.inflate(R.layout.item_news_detail_text, parent, false);
                return new NewsHotDetailTextHolder(v, mContext, mListener);
            case TYPE_IMAGE:
                v = infalter.inflate(R.layout.item_news_detail_image, parent, false);
                return new NewsHotDetailImageHolder(v, mContext, mListener);
            case TYPE_VIDEO:
                v = infalter.inflate(R.layout.item_news_detail_video, parent, false);
                return new NewsHotDetailVideoHolder(v, mContext);
            case TYPE_HEADER_RELATE:
                v = infalter.inflate(R.layout.item_news_detail_relate_header, parent, false);
                return new NewsHotDetailRelateHeaderHolder(v, mContext);
            case TYPE_RELATE:
                v = infalter.inflate(R.layout.item_news_detail_hot, parent, false);
                return new NewsHotDetailRelateHolder(v, mContext, mListener, TYPE_RELATE);
            case TYPE_HEADER_NEWS_MOST:
                v = infalter.inflate(R.layout.item_news_detail_most_header, parent, false);
                return new NewsHotDetailRelateHeaderHolder(v, mContext);
            case TYPE_NEWS_MOST:
                v = infalter.inflate(R.layout.item_news_detail_hot, parent, false);
                return new NewsHotDetailRelateHolder(v, mContext, mListener, TYPE_NEWS_MOST);
        }

        // Fallback for any unmatched view type, including TYPE_NONE.
        v = infalter.inflate(R.layout.item_news_detail_text, parent, false);
        return new NewsHotDetailTextHolder(v, mContext, mListener);
    }

    /**
     * The header holder is filled from the adapter's NewsModel, while body and section rows get
     * whatever getItem returns for the position. Holders not listed here, such as the section
     * headers, are not bound and keep their inflated layout content. A cast or index error inside
     * a holder is logged and leaves that row as it was.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof NewsHotDetailHeaderHolder) {
                ((NewsHotDetailHeaderHolder) holder).setElement(newsModel);
            } else if (holder instanceof NewsHotDetailTextHolder) {
                ((NewsHotDetailTextHolder) holder).setElement(getItem(position), position);
            } else if (holder instanceof NewsHotDetailImageHolder) {
                ((NewsHotDetailImageHolder) holder).setElement(getItem(position));
            } else if (holder instanceof NewsHotDetailVideoHolder) {
                ((NewsHotDetailVideoHolder) holder).setElement(getItem(position));
            } else if (holder instanceof NewsHotDetailRelateHolder) {
                ((NewsHotDetailRelateHolder) holder).setElement(getItem(position));
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    private void removeViewParent(View v) {
        if (v != null && v.getParent() != null && v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    /**
     * Shows the article title, source or category, publish date and sapo. The listener is held
     * through a WeakReference, so the holder does not keep it reachable.
     */
    public static class NewsHotDetailHeaderHolder extends BaseViewHolder {
        private NewsModel newsModel;
        private Context mContext;
        private TextView tvTitle, tvSapo, tvDate, tvCategory, tvLoading;
        private ImageView icon, imvDot;
        WeakReference<AbsInterface.OnNewsHotListener> listener;

        float currentFontTitle, currentFontSapo, currentFontCategory, currentFontDate;

        public NewsHotDetailHeaderHolder(View view, Context context, AbsInterface.OnNewsHotListener _listener) {
            super(view);
            mContext = context;
            listener = new WeakReference<>(_listener);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSapo = view.findViewById(R.id.tvSapo);
            tvDate = view.findViewById(R.id.tvDate);
            tvCategory = view.findViewById(R.id.tvCategory);
            tvLoading = view.findViewById(R.id.tvLoading);
            icon = view.findViewById(butterknife.R.id.icon);
            imvDot = view.findViewById(R.id.imvDot);

            // Text sizes as inflated from the layout, read once when the holder is created.
            currentFontTitle = tvTitle.getTextSize();
            currentFontSapo = tvSapo.getTextSize();
            currentFontCategory = tvCategory.getTextSize();
            currentFontDate = tvDate.getTextSize();
        }

        private void setVisibility(View view, boolean visible) {
            if (view == null) return;
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        private void setVisibility(View view, int visible) {
            if (view == null) return;
            view.setVisibility(visible);
        }

        /**
         * Expects a NewsModel; any other type throws ClassCastException, which onBindViewHolder
         * catches.
         */
        public void setElement(Object item) {
            newsModel = (NewsModel) item;

            initData();
        }

        private void initData() {
            try {
                if (newsModel == null) return;

                // The label shows only for an empty body; a non-empty body already ends with the
                // adapter's placeholder row.
                if (newsModel.getBody().size() > 0) {
                    setVisibility(tvLoading, false);
                } else {
                    setVisibility(tvLoading, true);
                }

                if (!TextUtils.isEmpty(newsModel.getTitle())) {
                    tvTitle.setText(Html.fromHtml(newsModel.getTitle()));
                }

                // Local-area news takes precedence over the source name and hides the source icon;
                // otherwise a source name wins over the category.
                if (newsModel.isLocalAreaNews()) {
                    tvCategory.setText(newsModel.getLocalAreaName());
                    setVisibility(icon, false);
                } else if (!TextUtils.isEmpty(newsModel.getSourceName())) {
                    tvCategory.setText(Html.fromHtml(newsModel.getSourceName()));

                    if (!TextUtils.isEmpty(newsModel.getSourceIcon())) {
                        setVisibility(icon, true);
                        ImageLoader.setNewsImage(mContext, newsModel.getSourceIcon(), icon);
                    } else {
                        setVisibility(icon, false);
                    }

                    // The source label becomes clickable only when the model has a sid. The click
                    // reads the source name and sid from newsModel at click time and hands both to
                    // the listener.
                    if (!TextUtils.isEmpty(newsModel.getSid())) {
                        tvCategory.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null && listener.get() != null)
                                    listener.get().onClickSourceNewsItem(newsModel.getSourceName(), newsModel.getSid());
                            }
                        });
                    }

                } else {
                    setVisibility(icon, false);
                    if (!TextUtils.isEmpty(newsModel.getCategory())) {
                        tvCategory.setText(Html.fromHtml(newsModel.getCategory()));
                    }
                }

                // The date and the dot beside it are shown or hidden together.
                if (TextUtils.isEmpty(newsModel.getDatePub())) {
                    setVisibility(tvDate, false);
                    setVisibility(imvDot, false);
                } else {
                    setVisibility(tvDate, true);
                    setVisibility(imvDot, true);
                    tvDate.setText(Html.fromHtml(newsModel.getDatePub()));
                }

                // Unlike the other fields, the sapo is set as plain text without HTML parsing.
                if (TextUtils.isEmpty(newsModel.getShapo())) {
                    setVisibility(tvSapo, false);
                } else {
                    setVisibility(tvSapo, true);
                    if (tvSapo != null)
                        tvSapo.setText(newsModel.getShapo());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Renders one HTML text block and turns taps on its links into onClickLinkItem calls. The int
     * passed with the model tells which of three link shapes was recognised.
     */
    public static class NewsHotDetailTextHolder extends BaseViewHolder {
        private NewsDetailModel mEntry;

        private TextView tvContent;
        private Context mContext;
        int pos;

        WeakReference<AbsInterface.OnNewsHotListener> mListener = null;

        float currentFontContent;

        public NewsHotDetailTextHolder(View view, Context context, AbsInterface.OnNewsHotListener listener) {
            super(view);
            mContext = context;
            mListener = new WeakReference<>(listener);
            tvContent = view.findViewById(R.id.tvContent);

            currentFontContent = tvContent.getTextSize();

        }


        /**
         * Expects a NewsDetailModel; a null item leaves the previous text in place.
         */
        public void setElement(Object item, int pos) {

            mEntry = (NewsDetailModel) item;
            this.pos = pos;

            initData();
        }

        private void initData() {

            if (mEntry != null) {

                // Html.fromHtml turns anchors into URL spans, and the movement method set next
                // routes taps on them to onLinkClick.
                tvContent.setText(Html.fromHtml(mEntry.getContent()));
                tvContent.setLinksClickable(true);

                tvContent.setMovementMethod(new TextViewLinkHandler() {
                    @Override
                    public void onLinkClick(String url) {
                        String link = "";

                        if(!TextUtils.isEmpty(url))
                        {
                            // link is the url with a fixed site prefix removed. Case 1 sends this
                            // shortened link, while cases 2 and 3 send the full url.
                            link = url.replaceAll("http://portal.example/", "");
                        }

                        // Path form, checked before the query form: after dropping .html, the last
                        // dash-separated segment of the url is the ID. Example: a url ending in
                        // some-title-12-345-1234567.html splits to [..., 12, 345, 1234567], giving
                        // ID 1234567, CID 345 and PID 12.
                        if(!TextUtils.isEmpty(link) && url.contains(".html"))
                        {
                            try {
                                String[] a = url.replace(".html", "").split("-");

                                if(a.length > 1)
                                {
                                    String ID = a[a.length - 1];

                                    if(!TextUtils.isEmpty(ID))
                                    {

                                        // A 7-character ID reads CID and PID from the two segments
                                        // before it and becomes case 1. With too few segments the
                                        // index lookup throws, and a non-numeric segment makes
                                        // parseInt throw; either way the catch below turns the tap
                                        // into case 3.
                                        if(ID.length() == 7)
                                        {
                                            String CID = a[a.length - 2];
                                            String PID = a[a.length - 3];

                                            NewsModel model = new NewsModel();
                                            model.setID(Integer.parseInt(ID));
                                            model.setPid(Integer.parseInt(PID));
                                            model.setCid(Integer.parseInt(CID));
                                            model.setUrl(link);

                                            if(mListener != null && mListener.get() != null)
                                                mListener.get().onClickLinkItem(1, model);
                                        }
                                        else if(ID.length() == 4)
                                        {
                                            // A 4-character ID alone becomes case 2, with an empty
                                            // title and the full url.
                                            NewsModel model = new NewsModel();
                                            model.setID(Integer.parseInt(ID));
                                            model.setTitle("");
                                            model.setUrl(url);

                                            if(mListener != null && mListener.get() != null)
                                                mListener.get().onClickLinkItem(2, model);
                                        }
                                        else
                                        {
                                            // Any other ID length falls back to case 3: the
                                            // content_cost_3g toast and the raw url.
                                            ToastUtils.makeText(mContext, mContext.getString(R.string.content_cost_3g));

                                            NewsModel model = new NewsModel();
                                            model.setUrl(url);

                                            if(mListener != null && mListener.get() != null)
                                                mListener.get().onClickLinkItem(3, model);
                                        }

                                    }
                                    else
                                    {
                                        ToastUtils.makeText(mContext, mContext.getString(R.string.content_cost_3g));

                                        NewsModel model = new NewsModel();
                                        model.setUrl(url);

                                        if(mListener != null && mListener.get() != null)
                                            mListener.get().onClickLinkItem(3, model);
                                    }
                                }
                                else
                                {
                                    ToastUtils.makeText(mContext, mContext.getString(R.string.content_cost_3g));

                                    NewsModel model = new NewsModel();
                                    model.setUrl(url);

                                    if(mListener != null && mListener.get() != null)
                                        mListener.get().onClickLinkItem(3, model);
                                }
                            }
                            catch (Exception e) {
                                // Any exception while parsing, such as NumberFormatException or an
                                // index out of range, ends as case 3.
                                ToastUtils.makeText(mContext, mContext.getString(R.string.content_cost_3g));

                                NewsModel model = new NewsModel();
                                model.setUrl(url);

                                if(mListener != null && mListener.get() != null)
                                    mListener.get().onClickLinkItem(3, model);
                            }

                        }
                        else if(!TextUtils.isEmpty(link) && url.contains("id=") && url.contains("cid=") && url.contains("pid="))
                        {
                            try {
                                // Query form: takes the text after the first ?, or the whole url
                                // when there is none because indexOf gives -1. It strips the key
                                // names and splits the rest on &. cid= and pid= are removed before
                                // id=, because removing id= first would leave c and p in front of
                                // those values. Values are then read by position as id, pid, cid,
                                // so the keys must come in that order. Example:
                                // ?id=1234567&pid=12&cid=345 becomes [1234567, 12, 345].
                                String[] a = url.substring(url.indexOf("?") + 1)
                                        .replace("cid=", "").replace("pid=", "").replace("id=", "").split("&");

                                // Fewer than three values fires no callback and shows no toast.
                                if (a.length >= 3)
                                {
                                    String ID = a[0];
                                    if(!TextUtils.isEmpty(ID))
                                    {

                                        if(ID.length() == 7)
                                        {

                                            // Here PID comes before CID, the opposite of the path
                                            // form.
                                            String PID = a[1];
                                            String CID = a[2];

                                            NewsModel model = new NewsModel();
                                            model.setID(Integer.parseInt(ID));
                                            model.setPid(Integer.parseInt(PID));
                                            model.setCid(Integer.parseInt(CID));
                                            model.setUrl(link);

                                            if(mListener != null && mListener.get() != null)
                                                mListener.get().onClickLinkItem(1, model);

                                        }
                                        else if(ID.length() == 4)
                                        {
                                            NewsModel model = new NewsModel();
                                            model.setID(Integer.parseInt(ID));
                                            model.setTitle("");
                                            model.setUrl(url);

                                            if(mListener != null && mListener.get() != null)
                                                mListener.get().onClickLinkItem(2, model);
                                        }
                                        else
                                        {
                                            ToastUtils.makeText(mContext, mContext.getString(R.string.content_cost_3g));

                                            NewsModel model = new NewsModel();
                                            model.setUrl(url);

                                            if(mListener != null && mListener.get() != null)
                                                mListener.get().onClickLinkItem(3, model);
                                        }

                                    }
                                    else
                                    {
                                        ToastUtils.makeText(mContext, mContext.getString(R.string.content_cost_3g));

                                        NewsModel model = new NewsModel();
                                        model.setUrl(url);

                                        if(mListener != null && mListener.get() != null)
                                            mListener.get().onClickLinkItem(3, model);
                                    }
                                }
                            }
                            catch (Exception e) {
                                ToastUtils.makeText(mContext, mContext.getString(R.string.content_cost_3g));

                                NewsModel model = new NewsModel();
                                model.setUrl(url);

                                if(mListener != null && mListener.get() != null)
                                    mListener.get().onClickLinkItem(3, model);
                            }
                        }
                        else
                        {
                            // Neither link form matched, or the url was empty: case 3 with the raw
                            // url.
                            ToastUtils.makeText(mContext, mContext.getString(R.string.content_cost_3g));

                            NewsModel model = new NewsModel();
                            model.setUrl(url);

                            if(mListener != null && mListener.get() != null)
                                mListener.get().onClickLinkItem(3, model);
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows one image block scaled to the shorter screen side and reports taps on the whole row
     * through onClickImageItem.
     */
    public static class NewsHotDetailImageHolder extends BaseViewHolder {
        private NewsDetailModel mEntry;
        private ImageView imvImage;
        private Context mContext;
        private WeakReference<AbsInterface.OnNewsHotListener> listener;

        public NewsHotDetailImageHolder(View view, Context context, AbsInterface.OnNewsHotListener _listener) {
            super(view);

            this.mContext = context;
            this.listener = new WeakReference<>(_listener);
            imvImage = view.findViewById(R.id.imvImage);
        }

        public void setElement(Object item) {
            this.mEntry = (NewsDetailModel) item;

            initData();
            setListener();
        }

        /**
         * Runs on every bind and replaces the previous click listener. The listener reads mEntry
         * when clicked, so it reports the entry bound last.
         */
        private void setListener() {
            if (getConvertView() != null) {
                getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null && listener.get() != null) {
                            listener.get().onClickImageItem(mEntry);
                        }
                    }
                });
            }
        }

        private void initData() {
            if (mEntry == null) return;

            //Lay kich thuoc man hinh
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Takes the shorter of the screen's two sides, so the image width matches the portrait
            // width even in landscape.
            int width = displayMetrics.widthPixels > displayMetrics.heightPixels ? displayMetrics.heightPixels : displayMetrics.widthPixels;

            //Tinh ti le anh
            float ratio = mEntry.getHeight() / (float) mEntry.getWidth();
            ViewGroup.LayoutParams params = imvImage.getLayoutParams();
            params.width = width;
            // Height keeps the model's aspect ratio: with a 1080 px width and an 800 x 600 image,
            // the ratio 0.75 gives 810 px.
            params.height = (int) (params.width * ratio);
            imvImage.setLayoutParams(params);

            // The block's content string is the image source handed to ImageLoader.
            ImageLoader.setNewsImage(mContext, mEntry.getContent(), imvImage);
        }
    }

    /**
     * Plays one inline video inside a 16:9 frame, with a thumbnail shown until playback is
     * prepared. The play/pause button and bottom bar hide themselves after 3 seconds, the seek bar
     * is polled once per second, and the mute state is shared through AppStateProvider. The
     * playback position survives detaching because it is written to the entry's currentPos and
     * read back when play restarts from state 0.
     */
    public static class NewsHotDetailVideoHolder extends BaseViewHolder {
        private NewsDetailModel mEntry;
        private Context mContext;
        private ImageView mImgThumb, btnPlayPause, btnAudio;
        private VideoViewCustom videoView;
        private View mViewProgress, layoutBottom;
        public View layoutContent;
        public FrameLayout layoutVideo;
        private TextView textDuration, textStartTime;
        SeekBar seekBar;
        private Handler mHandler;
        /**
         * True while the user drags the seek bar; it stops the poller and the auto-hide step from
         * overwriting what the user is doing.
         */
        boolean isUserTouching;
        /**
         * Polls playback once per second while the video plays. Progress is max times position
         * over duration: with max 100, position 30000 ms and duration 120000 ms it is 25. The
         * runnable reposts itself only while the video plays and the progress lies within 0 to
         * max. Otherwise the loop ends until onVideoStatusChanged posts it again.
         */
        private Runnable mProgressCallback = new Runnable() {
            public void run() {
                if (videoView != null && videoView.isPlaying() && seekBar != null) {
                    int progress = (int) (seekBar.getMax() * ((float) videoView.getCurrentPosition() / (videoView.getDuration())));
                    if (!isUserTouching) {
                        updateProgressTextWithDuration(videoView.getCurrentPosition());
                    }
                    if (progress >= 0 && progress <= seekBar.getMax()) {
                        if (!isUserTouching) {
                            // The animated setProgress overload exists only from API 24 (N).
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                if (seekBar != null) {
                                    seekBar.setProgress(progress, true);
                                }
                            } else {
                                if (seekBar != null) {
                                    seekBar.setProgress(progress);
                                }
                            }
                        }
                        mHandler.postDelayed(this, 1000);
                    }
                }
            }
        };

        /**
         * Auto-hide step posted by hideBtnPlay; skipped while the user is dragging the seek bar.
         */
        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (isUserTouching) return;
                setVisibility(btnPlayPause, View.GONE);
                setVisibility(layoutBottom, View.GONE);
            }
        };

        /**
         * The initial mute icon and the video sound both come from the shared AppStateProvider
         * flag, so each new video row starts with the app-wide mute state.
         */
        public NewsHotDetailVideoHolder(View view, Context context) {
            super(view);
            this.mContext = context;
            videoView = view.findViewById(R.id.videoView);
            videoView.setScaleType(VideoViewCustom.ScaleType.CENTER_CROP);
            mImgThumb = view.findViewById(R.id.imvImage);
            btnPlayPause = view.findViewById(R.id.btnPlayPause);
            mViewProgress = view.findViewById(R.id.view_progress_loading_video);
            layoutVideo = view.findViewById(R.id.layout_item_video);
            layoutContent = view.findViewById(R.id.layout_content);
            layoutBottom = view.findViewById(R.id.layout_bottombar);
            textDuration = view.findViewById(R.id.timeDuration);
            textStartTime = view.findViewById(R.id.timeStart);
            seekBar = view.findViewById(R.id.seekBar);
            btnAudio = view.findViewById(R.id.btnAudio);

            setMuted(AppStateProvider.getInstance().isAudioMuted());
            videoView.setSound(!AppStateProvider.getInstance().isAudioMuted());

            mHandler = new Handler();
            // The frame is the screen width minus padding_news on each side, with the height at
            // 9/16 of that in integer arithmetic. For example, a 1080 px screen and 32 px padding
            // give 1016 x 571.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) layoutContent.getLayoutParams();
            p.width = ViewUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.padding_news) * 2;
            p.height = p.width * 9 / 16;
            layoutContent.setLayoutParams(p);

            // The video container is sized to the same frame as the content layout.
            RelativeLayout.LayoutParams pContent = (RelativeLayout.LayoutParams) layoutVideo.getLayoutParams();
            pContent.width = p.width;
            pContent.height = p.height;
            layoutVideo.setLayoutParams(pContent);
        }

        /**
         * Each bind reloads the thumbnail and registers every listener again. This includes the
         * VideoViewCustom listener that onDetachedFromWindow clears.
         */
        public void setElement(Object item) {
            mEntry = (NewsDetailModel) item;
            initData();
            setListener();
        }

        /**
         * Flips the play button and the bottom bar each between visible and gone.
         */
        private void toggleButtonPlayPause() {
            if (btnPlayPause != null)
                btnPlayPause.setVisibility(btnPlayPause.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            if (layoutBottom != null)
                layoutBottom.setVisibility(layoutBottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        /**
         * If the video is playing, it pauses and shows the controls with a fresh 3-second hide
         * timer. Otherwise it resumes with start(). When the view reports state 0, which
         * onVideoStatusChanged also treats as a reset, it instead seeks to the saved currentPos
         * and loads the video from scratch through playVideo.
         */
        private void togglePlayVideo() {
            if (videoView != null) {
                if (videoView.isPlaying()) {
                    btnPlayPause.setImageResource(R.drawable.ic_play_normal);
                    videoView.pause();
                    hideBtnPlay();
                } else {
                    btnPlayPause.setImageResource(R.drawable.ic_pause_normal);
                    if (videoView.getCurrentState() == 0) {
                        videoView.setCurrentPosition(mEntry.currentPos);
                        playVideo();
                    } else {
                        videoView.start();
                        hideBtnPlay();
                    }
                }
            }
        }

        /**
         * Converts a seek bar progress value into milliseconds: with a duration of 120000 ms and a
         * max of 100, progress 25 gives 30000. Any exception yields 0.
         */
        private int getDuration(int progress) {
            try {
                return (int) (videoView.getDuration() * ((float) progress / (float) seekBar.getMax()));
            } catch (Exception ex) {
                return 0;
            }
        }

        /**
         * Sets both the elapsed and total time labels; the argument is the elapsed position in
         * milliseconds.
         */
        private void updateProgressTextWithDuration(int duration) {
            String videoDuration = CommonUtils.milliSecondsToTimer(videoView.getDuration());
            String progress = CommonUtils.milliSecondsToTimer(duration);
            textStartTime.setText(progress);
            textDuration.setText(videoDuration);
        }

        /**
         * Seeks and updates the elapsed label at once, without waiting for the next poll.
         */
        private void seekTo(int duration) {
            if (videoView == null) return;
            videoView.seekTo(duration);
            if (textStartTime != null)
                textStartTime.setText(CommonUtils.milliSecondsToTimer(duration));
        }

        private void setVisibility(View view, int visible) {
            if (view == null) return;
            view.setVisibility(visible);
        }

        /**
         * Updates the icon and writes the flag back to AppStateProvider, so video rows created
         * later start with this state.
         */
        private void setMuted(boolean isMuted) {
            if (btnAudio == null) return;
            if (isMuted) {
                btnAudio.setImageResource(R.drawable.ic_audio_mute);
            } else {
                btnAudio.setImageResource(R.drawable.ic_audio);
            }
            AppStateProvider.getInstance().setAudioMuted(isMuted);
        }

        private void setListener() {
            if (itemView != null) {
                // A tap on the row while the video plays only toggles the controls; when it is not
                // playing, the tap starts or resumes playback.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoView != null && videoView.isPlaying()) {
                            toggleButtonPlayPause();
                        } else {
                            togglePlayVideo();
                        }
                    }
                });

                if (seekBar != null)
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        // Last position computed from the seek bar. It is kept between callbacks
                        // so onStopTrackingTouch can seek to where the drag ended.
                        int duration = 0;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // duration is assigned first. The method returns early for a non-zero
                            // value while the user is not touching, since the poller already
                            // updates the label during playback. While dragging, or when the value
                            // is 0, the elapsed label follows the thumb.
                            if ((duration = getDuration(progress)) != 0 && !isUserTouching) {
                                return;
                            }
                            if (textStartTime != null)
                                textStartTime.setText(CommonUtils.milliSecondsToTimer(duration));
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            isUserTouching = true;
                        }

                        // Ends the drag, shows the controls with a new hide timer and seeks to the
                        // last computed position.
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            isUserTouching = false;
                            hideBtnPlay();
                            seekTo(duration);
                        }
                    });

                btnPlayPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        togglePlayVideo();
                    }
                });

                // Reads the old flag before flipping it, so the sound is turned on exactly when
                // the row was muted before the tap. This matches the new unmuted state.
                btnAudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isMuted = AppStateProvider.getInstance().isAudioMuted();
                        boolean newStateMuted = !isMuted;
                        setMuted(newStateMuted);
                        if (videoView != null) {
                            videoView.setSound(isMuted);
                        }
                    }
                });

                videoView.setListener(new VideoViewCustom.MediaPlayerListener() {
                    @Override
                    public void onVideoPrepared() {
                        Log.i(TAG, "onVideoPrepared");
                        // Half a second after preparation, hides the spinner and thumbnail and
                        // fills in the total duration.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setVisibility(mViewProgress, View.GONE);
                                setVisibility(mImgThumb, View.GONE);
                                if (textDuration != null && videoView != null)
                                    textDuration.setText(CommonUtils.milliSecondsToTimer(videoView.getDuration()));
                            }
                        }, 500);
                    }

                    @Override
                    public void onVideoEnd() {
                        Log.i(TAG, "onVideoEnd");
                        if (btnPlayPause != null)
                            btnPlayPause.setImageResource(R.drawable.ic_play_normal);
                    }

                    @Override
                    public void onError() {
                    }

                    // While buffering only the spinner shows; onBufferEnd hides it and brings the
                    // controls back with the auto-hide timer.
                    @Override
                    public void onBufferStart() {
                        setVisibility(mViewProgress, View.VISIBLE);
                        setVisibility(btnPlayPause, View.GONE);
                        setVisibility(layoutBottom, View.GONE);
                    }

                    @Override
                    public void onBufferEnd() {
                        setVisibility(mViewProgress, View.GONE);
                        hideBtnPlay();
                    }

                    // Status 3 starts the poller, removing any pending copy first so that only one
                    // loop runs; any other status stops it. Status 0 also resets the row to its
                    // thumbnail and unregisters the view from NewsDetailActivity.
                    @Override
                    public void onVideoStatusChanged(int status) {
                        if (status != 3) {
                            mHandler.removeCallbacks(mProgressCallback);
                        } else {
                            mHandler.removeCallbacks(mProgressCallback);
                            mHandler.post(mProgressCallback);
                        }
                        if (status == 0) {
                            setVisibility(mImgThumb, View.VISIBLE);
                            setVisibility(layoutVideo, View.GONE);
                            setVisibility(btnPlayPause, View.VISIBLE);
                            setVisibility(mViewProgress, View.GONE);
                            if (btnPlayPause != null)
                                btnPlayPause.setImageResource(R.drawable.ic_play_normal);
                            mHandler.removeCallbacks(mProgressCallback);

                            if (mContext != null && mContext instanceof NewsDetailActivity)
                                ((NewsDetailActivity) mContext).removeVideoView(videoView);
                        }
                    }

                    // For video entries currentPos holds milliseconds, unlike the loading
                    // placeholder, where it is a list index. The position stored here is what
                    // togglePlayVideo seeks to next time. The row is then reset like status 0 and
                    // the video listener is cleared until setElement registers it again.
                    @Override
                    public void onDetachedFromWindow() {
                        //Lưu lại vị trí phát hiện tại
                        if (mEntry != null && videoView != null)
                            mEntry.currentPos = videoView.getCurrentPosition();

                        setVisibility(mImgThumb, View.VISIBLE);
                        setVisibility(layoutVideo, View.GONE);
                        setVisibility(btnPlayPause, View.VISIBLE);
                        setVisibility(mViewProgress, View.GONE);
                        if (btnPlayPause != null)
                            btnPlayPause.setImageResource(R.drawable.ic_play_normal);
                        mHandler.removeCallbacks(mProgressCallback);

                        if (mContext != null && mContext instanceof NewsDetailActivity)
                            ((NewsDetailActivity) mContext).removeVideoView(videoView);

                        if (videoView != null) videoView.setListener(null);
                    }
                });

                // Taps on the video are ignored while the spinner is visible. If the controls are
                // showing they are hidden; otherwise they are shown with the 3-second timer.
                videoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewProgress != null && mViewProgress.getVisibility() == View.VISIBLE) return;
                        if (btnPlayPause != null && btnPlayPause.getVisibility() == View.VISIBLE) {
                            toggleButtonPlayPause();
                        } else {
                            hideBtnPlay();
                        }
                    }
                });
            }
        }

        /**
         * Loads the entry's content string into the thumbnail; the video itself is loaded only
         * when playVideo runs.
         */
        private void initData() {
            if (mEntry == null) return;
            setVisibility(mImgThumb, View.VISIBLE);
            ImageLoader.setNewsImage(mContext, mEntry.getContent(), mImgThumb);
        }

        /**
         * Shows the container and spinner and hides the controls until buffering ends. It then
         * loads the entry's media URI and starts playback with the screen kept on.
         */
        private void playVideo() {
            setVisibility(layoutVideo, View.VISIBLE);
            setVisibility(mViewProgress, View.VISIBLE);
            setVisibility(btnPlayPause, View.GONE);
            setVisibility(layoutBottom, View.GONE);
            Uri uri = Uri.parse(mEntry.getMedia());

            videoView.setVideoURI(uri);
            videoView.setKeepScreenOn(true);
            videoView.start();

            // After starting, it has the activity stop its current video and then registers this
            // view as the current one.
            if (mContext != null && mContext instanceof NewsDetailActivity) {
                ((NewsDetailActivity) mContext).stopCurrentVideo();
                ((NewsDetailActivity) mContext).pushVideoView(videoView);
            }

            // Pauses music playback and stops VideoService so that only this video plays sound;
            // any failure here is ignored.
            try {
                ApplicationController app = ApplicationController.self();
                app.getPlayMusicController().pauseMusic();
                VideoService.stop(app);
            } catch (Exception ex) {
            }
        }

        /**
         * Shows the controls and restarts a single 3-second countdown to hide them again. Removing
         * the pending runnable first keeps repeated calls from stacking timers.
         */
        private void hideBtnPlay() {
            setVisibility(btnPlayPause, View.VISIBLE);
            setVisibility(layoutBottom, View.VISIBLE);
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 3000);
        }
    }

    /**
     * Holds the title view of a section header row; setElement renders an item's HTML content into
     * it and does nothing for null.
     */
    public static class NewsHotDetailRelateHeaderHolder extends BaseViewHolder {
        private NewsDetailModel mEntry;
        private Context mContext;
        private TextView tvTitle;

        public NewsHotDetailRelateHeaderHolder(View view, Context context) {
            super(view);

            mContext = context;
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        public void setElement(Object item) {
            mEntry = (NewsDetailModel) item;
            initData();
        }

        private void initData() {
            if (mEntry == null) return;
            tvTitle.setText(Html.fromHtml(mEntry.getContent()));
        }
    }

    /**
     * One row of the related or most-read section. Both sections inflate the same layout and are
     * told apart only by type, which is forwarded with the clicked entry.
     */
    public static class NewsHotDetailRelateHolder extends BaseViewHolder {
        private NewsModel mEntry;
        private Context mContext;
        private WeakReference<AbsInterface.OnNewsHotListener> mListener;

        private ImageView imvImage, imvDot;
        private TextView tvTitle, tvCategory, tvDate;
        public View line;

        public int type = 0;

        public NewsHotDetailRelateHolder(View view, Context context, AbsInterface.OnNewsHotListener listener, int _type) {
            super(view);

            mContext = context;
            mListener = new WeakReference<>(listener);
            type = _type;

            imvImage = view.findViewById(R.id.imvImage);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvCategory = view.findViewById(R.id.tvCategory);
            tvDate = view.findViewById(R.id.tvDate);
            imvDot = view.findViewById(R.id.imvDot);
            line = view.findViewById(R.id.line);
        }

        public void setElement(Object item) {
            mEntry = (NewsModel) item;
            drawHolderDetail();
            setListener();
        }

        private void setListener() {
            // Replaced on every bind. It reads mEntry when tapped, so it reports the entry bound
            // last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null && mListener.get() != null) {
                        mListener.get().onClickRelateItem(mEntry, type);
                    }
                }
            });
        }

        private void setVisibility(View view, int visible) {
            if (view == null) return;
            view.setVisibility(visible);
        }

        /**
         * The title is set as plain text. The category slot shows the source name, falling back to
         * the category when the source name is null or empty. Date and dot are hidden in these
         * rows, and the image comes from getImage169.
         */
        private void drawHolderDetail() {
            if (mEntry == null) return;

            tvTitle.setText(mEntry.getTitle());
            tvCategory.setText(!TextUtils.isEmpty(mEntry.getSourceName()) ? mEntry.getSourceName() : mEntry.getCategory());

            setVisibility(tvDate, View.GONE);
            setVisibility(imvDot, View.GONE);

            ImageLoader.setNewsImage(mContext, mEntry.getImage169(), imvImage);
        }
    }
}
