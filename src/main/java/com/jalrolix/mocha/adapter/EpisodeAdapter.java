/*
 * Lists episode entries in a recycler view on top of BaseAdapterV3, which supplies the items, the
 * layoutInflater and each holder's baseAdapter. Every position gets an EpisodeHolder. A Video item
 * shows its chapter and is styled as pressed while it is playing. A tap goes from the holder to
 * the adapter and then to the optional OnItemEpisodeListener.
 */
package com.jalrolix.mocha.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV3;

import java.util.ArrayList;

public class EpisodeAdapter extends BaseAdapterV3 {

    private OnItemEpisodeListener onItemEpisodeListener;

    public EpisodeAdapter(Activity activity) {
        super(activity);
    }

    public void setOnItemEpisodeListener(OnItemEpisodeListener onItemEpisodeListener) {
        this.onItemEpisodeListener = onItemEpisodeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every item, Video or not, uses an EpisodeHolder.
        return new EpisodeHolder(layoutInflater, parent);
    }

    static class EpisodeHolder extends ViewHolder {
        @BindView(R.id.tv_episode)
        TextView tvEpisode;
        Video video;

        EpisodeHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.item_episode, parent, false));
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            Object object = items.get(position);
            // A non-Video item clears video, so a tap on its row is ignored.
            if (object instanceof Video) {
                video = (Video) object;
                tvEpisode.setText(video.getChapter());
                if (video.isPlaying()) {
                    tvEpisode.setBackgroundResource(R.drawable.xml_background_episode_press);
                    tvEpisode.setTextColor(ContextCompat.getColor(tvEpisode.getContext(), R.color.MVColorBackground));
                } else {
                    tvEpisode.setBackgroundResource(R.drawable.xml_background_episode);
                    tvEpisode.setTextColor(ContextCompat.getColor(tvEpisode.getContext(), R.color.MVColorTextMain));

                }
            } else {
                video = null;
            }

        }

        @OnClick(R.id.tv_episode)
        public void onViewClicked() {
            // baseAdapter comes from the parent holder class; the check forwards taps only from an
            // EpisodeAdapter and only while a Video is bound.
            if (baseAdapter instanceof EpisodeAdapter && video != null) {
                ((EpisodeAdapter) baseAdapter).onItemEpisodeClicked(video);
            }
        }
    }

    /**
     * With no listener set, taps are dropped.
     */
    private void onItemEpisodeClicked(Video video) {
        if (onItemEpisodeListener != null) {
            onItemEpisodeListener.onItemEpisodeClicked(video);
        }
    }

    public interface OnItemEpisodeListener {
        void onItemEpisodeClicked(Video video);
    }
}
