/*
 * Backs a RecyclerView that shows one news article as a header row, then a run of detail rows for
 * text, image, video or author entries, and, when related articles are set, a section header
 * followed by one row per related article. getItem, getItemCount and getItemViewType all compute
 * positions from the same layout, so any change to one must be matched in the others.
 * onCreateViewHolder picks a holder per view type, and onBindViewHolder dispatches on the holder's
 * class, handing each one either the article model or the object from getItem. Image, video and
 * related rows report taps through NewsHotInterface. Video rows run their own playback, buffering
 * display and play-button timing inside the holder.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.onmedia.NewsHotDetailModel;
import com.jalrolix.mocha.database.model.onmedia.NewsHotModel;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.VideoViewCustom;
import com.jalrolix.mocha.ui.glide.ImageLoader;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

/**
 * News Hot Detail adapter
 */
public class NewsHotDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "NewsHotAdapter";
    private Context mContext;
    private LayoutInflater infalter;
    /**
     * Detail entries shown at positions 1 through datas.size(); the header holder also reads its
     * size to decide whether to show the loading label.
     */
    private ArrayList<NewsHotDetailModel> datas = new ArrayList<>();
    /**
     * Related articles placed after the relate header; while this list is empty, neither the
     * relate header nor any relate row is counted.
     */
    private ArrayList<NewsHotModel> relateDatas = new ArrayList<>();
    private NewsHotInterface mListener;
    /**
     * Article bound to the header row at position 0; it is passed to the header holder directly
     * and never comes from getItem.
     */
    private NewsHotModel newsHotModel;
    /**
     * Values 0 to 4 are matched against NewsHotDetailModel.getType() for detail rows, while 10 and
     * 11 are assigned from position alone.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_TEXT = 1;
    private final int TYPE_IMAGE = 2;
    private final int TYPE_VIDEO = 3;
    private final int TYPE_AUTHOR = 4;
    private final int TYPE_HEADER_RELATE = 10;
    private final int TYPE_RELATE = 11;
    /**
     * Returned only for negative positions, which onCreateViewHolder renders through its default
     * text branch.
     */
    private final int TYPE_NONE = -1;

    public NewsHotDetailAdapter(Context mContext, NewsHotModel newsHotModel, NewsHotInterface listener) {
        this.mContext = mContext;
        this.infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // datas is taken from getBody(), then cleared and refilled with getShortContent(), so the
        // first rows shown are the short content until setDatas supplies another list.
        this.datas = newsHotModel.getBody();
        this.newsHotModel = newsHotModel;
        datas.clear();
        datas.addAll(newsHotModel.getShortContent());
        this.mListener = listener;
    }

    /**
     * Replaces the list outright rather than appending to it, so the whole list, header included,
     * is reported as changed.
     */
    public void setDatas(ArrayList<NewsHotDetailModel> data) {
        datas = data;
        notifyDataSetChanged();
    }

    public void setRelateDatas(ArrayList<NewsHotModel> data) {
        // Stores the list without notifying RecyclerView, so the relate header and rows appear
        // only when the adapter is next refreshed, for example by setDatas.
        relateDatas = data;
    }

    /**
     * Uses the same layout as getItemViewType: the header and the relate header yield null, detail
     * rows are offset by one, and relate rows are offset by datas.size() + 2. With 3 entries,
     * position 5 maps to relateDatas.get(0).
     */
    public Object getItem(int position) {
        if (position == 0) return null;
        else if (position > 0 && position < datas.size() + 1) {
            return datas.get(position - 1);
        } else if (position == datas.size() + 1) {
            return null;
        } else if (position > datas.size() + 1) {
            return relateDatas.get(position - (datas.size() + 2));
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows at all, not even the header.
        if (datas == null) return 0;
        int count = 0;
        // In the non-empty branch the extra 1 is the relate header, and the final + 1 is the
        // article header. With 3 entries and 2 related articles the count is 3 + 1 + 2 + 1 = 7.
        if (relateDatas.size() == 0) {
            count = datas.size();
        } else if (relateDatas.size() > 0) {
            count = datas.size() + 1 + relateDatas.size();
        } else {
            count = datas.size();
        }
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        else if (position > 0 && position < datas.size() + 1) {
            // Detail rows take their view type from the entry itself; any value that
            // onCreateViewHolder does not match falls to its default text layout.
            NewsHotDetailModel item = datas.get(position - 1);
            return item.getType();
        } else if (position == datas.size() + 1) {
            return TYPE_HEADER_RELATE;
        } else if (position > datas.size() + 1) {
            return TYPE_RELATE;
        } else {
            return TYPE_NONE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                view = infalter.inflate(R.layout.item_news_hot_header, parent, false);
                return new NewsHotDetailHeaderHolder(view, mContext);
            case TYPE_TEXT:
                view = infalter.inflate(R.layout.item_news_hot_text, parent, false);
                return new NewsHotDetailTextHolder(view, mContext);
            case TYPE_IMAGE:
                view = infalter.inflate(R.layout.item_news_hot_image, parent, false);
                return new NewsHotDetailImageHolder(view, mContext, mListener);
            case TYPE_VIDEO:
                view = infalter.inflate(R.layout.item_news_hot_video, parent, false);
                return new NewsHotDetailVideoHolder(view, mContext, mListener);
            // Author entries reuse the text holder with a different layout, so that layout must
            // provide tvContent for setText to work.
            case TYPE_AUTHOR:
                view = infalter.inflate(R.layout.item_news_hot_author, parent, false);
                return new NewsHotDetailTextHolder(view, mContext);
            case TYPE_HEADER_RELATE:
                view = infalter.inflate(R.layout.item_news_hot_relate_header, parent, false);
                return new NewsHotDetailRelateHeaderHolder(view, mContext);
            case TYPE_RELATE:
                view = infalter.inflate(R.layout.item_news_hot, parent, false);
                return new NewsHotDetailRelateHolder(view, mContext, mListener);
            // Any unmatched type, including TYPE_NONE, is rendered as a text row.
            default:
                view = infalter.inflate(R.layout.item_news_hot_text, parent, false);
                return new NewsHotDetailTextHolder(view, mContext);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by view type, so text, author and default rows all bind
        // through the text branch. The header takes the article model rather than
        // getItem(position), which is null at position 0.
        if (holder instanceof NewsHotDetailHeaderHolder) {
            ((NewsHotDetailHeaderHolder) holder).setElement(newsHotModel);
        } else if (holder instanceof NewsHotDetailTextHolder) {
            ((NewsHotDetailTextHolder) holder).setElement(getItem(position));
        } else if (holder instanceof NewsHotDetailImageHolder) {
            ((NewsHotDetailImageHolder) holder).setElement(getItem(position));
        } else if (holder instanceof NewsHotDetailVideoHolder) {
            ((NewsHotDetailVideoHolder) holder).setElement(getItem(position));
        } else if (holder instanceof NewsHotDetailRelateHolder) {
            ((NewsHotDetailRelateHolder) holder).setElement(getItem(position));
        }
    }

    /**
     * Fills the article header, rendering HTML in the title, category, summary and date through
     * Html.fromHtml.
     */
    public class NewsHotDetailHeaderHolder extends BaseViewHolder {
        private Context mContext;
        private NewsHotModel newsHotModel;
        private TextView tvTitle;
        private TextView tvSapo;
        private TextView tvDate;
        private TextView tvCategory;
        private TextView tvLoading;

        public NewsHotDetailHeaderHolder(View view, Context context) {
            super(view);
            mContext = context;
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSapo = view.findViewById(R.id.tvSapo);
            tvDate = view.findViewById(R.id.tvDate);
            tvCategory = view.findViewById(R.id.tvCategory);
            tvLoading = view.findViewById(R.id.tvLoading);
        }

        @Override
        public void setElement(Object o) {
            newsHotModel = (NewsHotModel) o;
            initData();
        }

        private void initData() {
            if (newsHotModel == null) {
                return;
            }
            tvTitle.setText(Html.fromHtml(newsHotModel.getTitle()));
            tvCategory.setText(Html.fromHtml(newsHotModel.getCategory()));
            tvSapo.setText(Html.fromHtml(newsHotModel.getShapo()));
            tvDate.setText(Html.fromHtml(newsHotModel.getDatePub()));
            // Reads the adapter's datas because this is an inner class, and keeps the loading
            // label visible while there are no detail entries. setDatas notifies the whole list,
            // so the header is rebound and this check runs again when entries arrive.
            if (datas.size() > 0)
                tvLoading.setVisibility(View.GONE);
            else
                tvLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for text, author and unrecognised detail types; a null entry skips setText, so the view
     * keeps whatever text it already shows.
     */
    public class NewsHotDetailTextHolder extends BaseViewHolder {
        private Context mContext;
        private NewsHotDetailModel mEntry;
        private TextView tvContent;

        public NewsHotDetailTextHolder(View view, Context context) {
            super(view);
            this.mContext = context;
            tvContent = view.findViewById(R.id.tvContent);
        }

        @Override
        public void setElement(Object o) {
            mEntry = (NewsHotDetailModel) o;
            initData();

        }

        private void initData() {
            if (mEntry != null)
                tvContent.setText(Html.fromHtml(mEntry.getContent()));
        }
    }

    public class NewsHotDetailImageHolder extends BaseViewHolder {
        private Context mContext;
        private NewsHotDetailModel mEntry;
        private ImageView imvImage;
        private NewsHotInterface listener;

        public NewsHotDetailImageHolder(View view, Context context, NewsHotInterface listener) {
            super(view);
            mContext = context;
            this.listener = listener;
            imvImage = view.findViewById(R.id.imvImage);
        }

        @Override
        public void setElement(Object o) {
            mEntry = (NewsHotDetailModel) o;
            initData();
            setListener();
        }

        private void setListener() {
            if (getItemView() == null) return;
            // A new listener is set on every bind and reads mEntry only when clicked, so a
            // recycled holder reports the entry it currently shows.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickImageItem(mEntry);
                }
            });
        }

        /**
         * Image height follows the source aspect ratio, and width is the shorter screen side minus
         * 10dp of margin on each side. For example, with a 1080px short side, density 3 and an
         * 800x600 image, width is 1080 - 60 = 1020, ratio is 0.75, and height is 765.
         */
        private void initData() {
            if (mEntry == null) return;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth1 = displayMetrics.widthPixels;
            int screenHeight1 = displayMetrics.heightPixels;
            // Using the shorter side keeps the width the same in portrait and landscape.
            int screenWidth = screenWidth1 > screenHeight1 ? screenHeight1 : screenWidth1;
            // A zero width gives an infinite ratio, or NaN when the height is also zero, and the
            // int cast below turns these into Integer.MAX_VALUE or 0.
            float ratio = (float) mEntry.getHeight() / (float) mEntry.getWidth();
            // The cast requires imvImage's parent in the layout to be a RelativeLayout; otherwise
            // a ClassCastException is thrown.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imvImage.getLayoutParams();
            params.width = screenWidth - Utilities.dpToPixels(10, mContext.getResources()) * 2;
            params.height = (int) (params.width * ratio);
            imvImage.setLayoutParams(params);
            // For image entries, the content field is the image source passed to ImageLoader.
            ImageLoader.setImage(mContext, mEntry.getContent(), imvImage);
        }
    }

    /**
     * Plays a video entry inline: the thumbnail shows the entry's content image until the player
     * is prepared, the media URI is loaded only on the first play, and the play/pause button hides
     * itself on a timer.
     */
    public class NewsHotDetailVideoHolder extends BaseViewHolder {
        private Context mContext;
        private NewsHotDetailModel mEntry;
        private ImageView btnPlayPause;
        private VideoViewCustom videoView;
        private NewsHotInterface listener;
        private ImageView mImgThumb;
        private View mViewProgress;
        private Handler mHandler;
        /**
         * Kept in a field so hideBtnPlay can cancel a pending hide before posting a new one.
         */
        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                btnPlayPause.setVisibility(View.GONE);
            }
        };

        public NewsHotDetailVideoHolder(View view, Context context, NewsHotInterface listener) {
            super(view);
            this.mContext = context;
            this.listener = listener;
            videoView = (VideoViewCustom) view.findViewById(R.id.videoView);
            videoView.setScaleType(VideoViewCustom.ScaleType.CENTER_CROP);
            mImgThumb = (ImageView) view.findViewById(R.id.img_thumb_content_discovery);
            btnPlayPause = view.findViewById(R.id.btnPlayPause);
            mViewProgress = view.findViewById(R.id.view_progress_loading_video);
            mHandler = new Handler();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth1 = displayMetrics.widthPixels;
            int screenHeight1 = displayMetrics.heightPixels;
            // The size is computed once when the holder is created, not on each bind, as a 16:9
            // box. With a 1080px short side and density 3, the width is 1020 and the height is
            // 1020 * 9 / 16 = 573 after integer division.
            int screenWidth = screenWidth1 > screenHeight1 ? screenHeight1 : screenWidth1;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
            params.width = screenWidth - Utilities.dpToPixels(10, mContext.getResources()) * 2;
            params.height = params.width * 9 / 16;
            videoView.setLayoutParams(params);
            // The thumbnail and progress view get the same size as the video, so they cover it
            // exactly while it loads.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mImgThumb.getLayoutParams();
            params1.width = params.width;
            params1.height = params.height;
            mImgThumb.setLayoutParams(params1);
            RelativeLayout.LayoutParams params12 = (RelativeLayout.LayoutParams) mViewProgress.getLayoutParams();
            params12.width = params.width;
            params12.height = params.height;
            mViewProgress.setLayoutParams(params12);
        }

        @Override
        public void setElement(Object o) {
            mEntry = (NewsHotDetailModel) o;
            initData();
            setListener();
        }

        private void setListener() {
            if (getItemView() == null) return;
            // Clicks on the row report the entry; taps on the video view and the button go to
            // their own listeners set below.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickVideoItem(mEntry);
                }
            });
            btnPlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (videoView == null) return;
                    // While playing, a tap pauses and shows the play icon, and hideBtnPlay keeps
                    // the button visible for three seconds.
                    if (videoView.isPlaying()) {
                        btnPlayPause.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_news_play);
                        videoView.pause();
                        hideBtnPlay();
                    } else {
                        btnPlayPause.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_news_pause);
                        // A current state of 0 goes through playVideo, which sets the URI before
                        // starting; any other state resumes with start().
                        if (videoView.getCurrentState() == 0) {
                            playVideo();
                        } else {
                            videoView.start();
                            hideBtnPlay();
                        }
                    }

                }
            });
            videoView.setListener(new VideoViewCustom.MediaPlayerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onVideoPrepared() {
                    Log.i(TAG, "onVideoPrepared");
                    // Waits 500 ms after preparation before uncovering the video, so the thumbnail
                    // and spinner stay over it until then.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewProgress.setVisibility(View.GONE);
                            mImgThumb.setVisibility(View.GONE);
                        }
                    }, 500);
                }

                @Override
                public void onVideoEnd() {
                    Log.i(TAG, "onVideoEnd");
                }

                @Override
                public void onBufferStart() {
                    // The button is hidden outright while buffering and returns through
                    // hideBtnPlay in onBufferEnd.
                    mViewProgress.setVisibility(View.VISIBLE);
                    btnPlayPause.setVisibility(View.GONE);
                }

                @Override
                public void onBufferEnd() {
                    mViewProgress.setVisibility(View.GONE);
                    hideBtnPlay();
                }

            });
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while the spinner is showing; otherwise they toggle the
                    // button, and showing it starts the three-second hide timer.
                    if (mViewProgress.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    if (btnPlayPause.getVisibility() == View.GONE) {
                        hideBtnPlay();
                    } else {
                        btnPlayPause.setVisibility(View.GONE);
                    }
                }
            });
        }

        private void initData() {
            if (mEntry == null) return;
            // Made visible again on each bind because onVideoPrepared hides it and the holder may
            // be reused for another entry.
            mImgThumb.setVisibility(View.VISIBLE);
            // For video entries, the content field is the thumbnail image and getMedia() is the
            // stream location that playVideo loads.
            ImageLoader.setImage(mContext, mEntry.getContent(), mImgThumb);
        }

        private void playVideo() {
            // The spinner replaces the button until onVideoPrepared and the buffer callbacks
            // change their visibility.
            mViewProgress.setVisibility(View.VISIBLE);
            btnPlayPause.setVisibility(View.GONE);
            Uri uri = Uri.parse(mEntry.getMedia());
            videoView.setVideoURI(uri);
            // Keeps the screen awake while this view is visible.
            videoView.setKeepScreenOn(true);
            videoView.start();
        }

        // Shows the play/pause button and hides it again after 3 seconds
        private void hideBtnPlay() {
            btnPlayPause.setVisibility(View.VISIBLE);
            // Removing the pending hide first makes repeated calls restart the countdown, so an
            // earlier timer cannot hide the button early.
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 3000);
        }
    }

    /**
     * Title of the related section, read from a detail entry's content; with a null entry the
     * title stays as inflated.
     */
    public class NewsHotDetailRelateHeaderHolder extends BaseViewHolder {
        private Context mContext;
        private NewsHotDetailModel mEntry;
        private TextView tvTitle;

        public NewsHotDetailRelateHeaderHolder(View view, Context context) {
            super(view);
            mContext = context;
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        @Override
        public void setElement(Object o) {
            mEntry = (NewsHotDetailModel) o;
            initData();
        }

        private void initData() {
            if (mEntry == null) return;
            tvTitle.setText(Html.fromHtml(mEntry.getContent()));
        }
    }

    /**
     * One related article: its title and category are set as plain text, unlike the HTML-rendered
     * header, and its 16:9 image is loaded.
     */
    public class NewsHotDetailRelateHolder extends BaseViewHolder {
        private View parentView;
        private Context mContext;
        private NewsHotModel mEntry;
        private ImageView imvAvatar;
        private TextView tvTitle;
        private TextView tvCategory;
        private NewsHotInterface mListener;

        public NewsHotDetailRelateHolder(View view, Context context, NewsHotInterface listener) {
            super(view);
            mContext = context;
            mListener = listener;
            parentView = view.findViewById(R.id.holder_parent);
            imvAvatar = view.findViewById(R.id.imvImage);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvCategory = view.findViewById(R.id.tvCategory);
        }

        @Override
        public void setElement(Object o) {
            mEntry = (NewsHotModel) o;
            drawHolderDetail();
            setListener();
        }

        private void setListener() {
            // Taps are reported only when the layout contains holder_parent; without it the row
            // has no click handling.
            if (parentView != null)
                parentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onClickRelateItem(mEntry);
                    }
                });
        }

        private void drawHolderDetail() {
            if (mEntry == null) return;
            tvTitle.setText(mEntry.getTitle());
            tvCategory.setText(mEntry.getCategory());
            ImageLoader.setImage(mContext, mEntry.getImage169(), imvAvatar);
        }
    }

    /**
     * Implemented by the host to react to taps: image and video rows pass their detail entry, and
     * related rows pass the article model.
     */
    public interface NewsHotInterface {
        void onClickVideoItem(NewsHotDetailModel item);

        void onClickImageItem(NewsHotDetailModel item);

        void onClickRelateItem(NewsHotModel item);
    }
}
