/*
 * Feeds a recycler of related film groups from a list of mixed objects. Each Video gets a
 * poster-and-title row, and any other object, null included, gets a zero-size spacer. The adapter
 * passes itself as the click listener to each film row while that row is attached to the window
 * and removes it on detach. Clicks then go on to the outer listener, if one is set. A row whose
 * film group id is zero or cannot be parsed is shown blank and ignores taps.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tab_video.FilmGroup;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class FilmRelatedAdapter extends BaseAdapterV2<Object, LinearLayoutManager, RecyclerView.ViewHolder> implements OnItemFilmRelatedListener {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    static final int SPACE = 0;
    static final int NORMAL = 1;

    private OnItemFilmRelatedListener onItemFilmRelatedListener;

    FilmRelatedAdapter(Activity activity) {
        super(activity);
    }

    void setOnItemFilmRelatedListener(OnItemFilmRelatedListener onItemFilmRelatedListener) {
        this.onItemFilmRelatedListener = onItemFilmRelatedListener;
    }

    @Override
    public int getItemViewType(int position) {
        // instanceof is false for null, so a null item becomes a spacer.
        Object object = items.get(position);
        if(object instanceof Video) {
            return NORMAL;
        }
        return SPACE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == SPACE) {
            return new SpaceHolder(activity, layoutInflater, parent);
        } else {
            return new FilmRelatedHolder(activity, layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder types take this branch and get the whole list plus the position, so each
        // picks out its own item.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(items, position);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attaching on attach and clearing on detach means a holder that has scrolled off screen
        // or is waiting in the recycle pool forwards no clicks.
        if(holder instanceof FilmRelatedHolder) {
            ((FilmRelatedHolder) holder).setOnItemFilmRelatedListener(this);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof FilmRelatedHolder) {
            ((FilmRelatedHolder) holder).setOnItemFilmRelatedListener(null);
        }
    }

    @Override
    public void onItemFilmRelatedClick(Video video) {
        if(onItemFilmRelatedListener != null) {
            onItemFilmRelatedListener.onItemFilmRelatedClick(video);
        }
    }

    static class FilmRelatedHolder extends BaseAdapterV2.ViewHolder {
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.root_item_film_related)
        RelativeLayout rootItemFilmRelated;
        /**
         * Kept so a click can report the Video bound to this row.
         */
        private  Video mVideo;
        private FilmGroup mFilmGroup;
        /**
         * Zero means the row has no usable film group; both bindData and onViewClicked check it.
         */
        private int id = 0;
        private OnItemFilmRelatedListener onItemFilmRelatedListener;

        FilmRelatedHolder(Activity activity, LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_film_related, parent, false));

            // Splits the screen width, minus four 16dp margins, into three columns plus 4px, caps
            // the result at 300dp and makes the poster 1.5 times as tall as it is wide. If
            // dpToPx(16) is 48 and dpToPx(300) is 900, a 1080px screen gives 1080 - 192 = 888,
            // then 888 / 3 + 4 = 300. That is under the cap, so the poster is 300 wide and 450
            // tall.
            int widthScreen = ScreenManager.getWidth(activity)
                    - Utilities.dpToPx(16) * 4;
            ViewGroup.LayoutParams layoutParams = ivThumb.getLayoutParams();

            widthScreen = widthScreen / 3 + 4;
            widthScreen =  Math.min(Utilities.dpToPx(300), widthScreen);
            layoutParams.height = (int)(widthScreen * 1.5);
            layoutParams.width = widthScreen;
            ivThumb.setLayoutParams(layoutParams);
        }

        void setOnItemFilmRelatedListener(OnItemFilmRelatedListener onItemFilmRelatedListener) {
            this.onItemFilmRelatedListener = onItemFilmRelatedListener;
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            Object object = items.get(position);
            if(object instanceof Video) {
                mVideo = (Video)object;
                mFilmGroup = mVideo.getFilmGroup();
                // Any exception, whether from a null film group or an id that is not a number,
                // resets id to 0 and marks the row unusable.
                try {
                    id = Integer.valueOf(mFilmGroup.getGroupId());
                } catch (Exception ignored) {
                    id = 0;
                }
                // Both branches set the title and the image, so a recycled row never keeps the
                // previous film's content.
                if(mFilmGroup != null && id != 0) {
                    tvTitle.setText(mFilmGroup.getGroupName());
                    ImageManager.showImageRoundV2(mFilmGroup.getGroupImage(), ivThumb);
                } else {
                    tvTitle.setText("");
                    ivThumb.setImageDrawable(null);
                }
            }
        }

        @OnClick({R.id.root_item_film_related})
        public void onViewClicked() {
            if(onItemFilmRelatedListener != null) {
                // Rows with no valid group id ignore taps, to match their blank look.
                if(id != 0) {
                    onItemFilmRelatedListener.onItemFilmRelatedClick(mVideo);
                }
            }
        }
    }

    static class SpaceHolder extends BaseAdapterV2.ViewHolder {
        @BindView(R.id.root_space)
        View rootSpace;

        SpaceHolder(Activity activity, LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_channel_space, parent, false));

            // Shrinks the spacer to zero width and height, so non-Video items take up no room.
            ViewGroup.LayoutParams layoutParams = rootSpace.getLayoutParams();
            layoutParams.width = layoutParams.height = 0;
            rootSpace.setLayoutParams(layoutParams);
        }
    }
}
