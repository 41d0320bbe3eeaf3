/*
 * Holds the views of the item_news_detail_video layout: a RelativeLayout root and thirteen
 * required children. These are three AppCompatImageViews, a SeekBar, an ExoPlayer DefaultTimeBar,
 * two AppCompatTextViews, a ProgressBar, a VideoViewCustom, a CustomView16x9 and three layout
 * containers. Callers obtain an instance only through inflate or bind, and inflate always finishes
 * in bind. bind resolves the children one at a time in field order. It either returns a holder
 * with all fields set or throws a NullPointerException naming the first ID it could not find, so
 * code using the fields needs no null checks.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.CustomView16x9;
import com.jalrolix.mocha.module.newdetails.view.VideoViewCustom;

public final class ItemNewsDetailVideoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so
     * callers can use RelativeLayout methods without casting.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView btnAudio;
    @NonNull
    public final AppCompatImageView btnPlayPause;
    @NonNull
    public final AppCompatImageView imvImage;
    @NonNull
    public final LinearLayout layoutBottombar;
    @NonNull
    public final CustomView16x9 layoutContent;
    @NonNull
    public final FrameLayout layoutItemVideo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SeekBar seekBar;
    /**
     * timeBar and seekBar are separate widgets and both are required, so a layout that offers only
     * one of them cannot be bound.
     */
    @NonNull
    public final DefaultTimeBar timeBar;
    @NonNull
    public final AppCompatTextView timeDuration;
    @NonNull
    public final AppCompatTextView timeStart;
    @NonNull
    public final VideoViewCustom videoView;
    @NonNull
    public final RelativeLayout viewProgressLoadingVideo;

    /**
     * Private, so the only way to get an instance is bind, which passes in only views it has
     * already found under rootView.
     */
    private ItemNewsDetailVideoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnAudio,
                                       @NonNull AppCompatImageView btnPlayPause, @NonNull AppCompatImageView imvImage,
                                       @NonNull LinearLayout layoutBottombar, @NonNull CustomView16x9 layoutContent,
                                       @NonNull FrameLayout layoutItemVideo, @NonNull ProgressBar progressBar,
                                       @NonNull SeekBar seekBar, @NonNull DefaultTimeBar timeBar,
                                       @NonNull AppCompatTextView timeDuration,
                                       @NonNull AppCompatTextView timeStart, @NonNull VideoViewCustom videoView,
                                       @NonNull RelativeLayout viewProgressLoadingVideo) {
        this.rootView = rootView;
        this.btnAudio = btnAudio;
        this.btnPlayPause = btnPlayPause;
        this.imvImage = imvImage;
        this.layoutBottombar = layoutBottombar;
        this.layoutContent = layoutContent;
        this.layoutItemVideo = layoutItemVideo;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.timeBar = timeBar;
        this.timeDuration = timeDuration;
        this.timeStart = timeStart;
        this.videoView = videoView;
        this.viewProgressLoadingVideo = viewProgressLoadingVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // own layout_ attributes from the XML are not applied until the view is added somewhere
        // with params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so its layout params are applied; the view is attached, if at all,
        // by the explicit addView that follows.
        View root = inflater.inflate(R.layout.item_news_detail_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsDetailVideoBinding bind(@NonNull View rootView) {
        // Worked case: if the layout has btnAudio through seekBar but no timeBar, the first eight
        // lookups succeed, id is left at R.id.timeBar, and the exception reports that ID. The
        // remaining lookups are never attempted.
        int id;
        missingId:
        {
            id = R.id.btnAudio;
            AppCompatImageView btnAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnAudio == null) {
                break missingId;
            }

            id = R.id.btnPlayPause;
            AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = R.id.imvImage;
            AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
            if (imvImage == null) {
                break missingId;
            }

            // From here the layout IDs are snake_case while the fields are camelCase, so search
            // the layout XML for layout_bottombar rather than layoutBottombar.
            id = R.id.layout_bottombar;
            LinearLayout layoutBottombar = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottombar == null) {
                break missingId;
            }

            id = R.id.layout_content;
            CustomView16x9 layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_item_video;
            FrameLayout layoutItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemVideo == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.timeBar;
            DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
            if (timeBar == null) {
                break missingId;
            }

            id = R.id.timeDuration;
            AppCompatTextView timeDuration = ViewBindings.findChildViewById(rootView, id);
            if (timeDuration == null) {
                break missingId;
            }

            id = R.id.timeStart;
            AppCompatTextView timeStart = ViewBindings.findChildViewById(rootView, id);
            if (timeStart == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoViewCustom videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_progress_loading_video;
            RelativeLayout viewProgressLoadingVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressLoadingVideo == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. Several neighbours share a
            // type (three AppCompatImageViews, two AppCompatTextViews), so swapping two of them
            // would still compile yet bind the wrong views.
            return new ItemNewsDetailVideoBinding((RelativeLayout) rootView, btnAudio, btnPlayPause, imvImage,
                    layoutBottombar, layoutContent, layoutItemVideo, progressBar, seekBar, timeBar, timeDuration,
                    timeStart, videoView, viewProgressLoadingVideo);
        }
        // Reached only through a break, with id holding the resource that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
