/*
 * Binds the discovery-detail screen, a RelativeLayout root holding video, thumbnail, info, text
 * and progress views, and exposes them as final fields. inflate creates the tree from the layout
 * resource and passes it to bind. bind checks eleven child ids in a fixed order and, if all are
 * present, passes them together with the root to the private constructor. The first id that cannot
 * be found stops the lookup and is reported by name in a NullPointerException, so a binding never
 * holds a null child.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengRelativeLayout;
import com.jalrolix.mocha.ui.VideoViewCustom;

public final class FragmentDiscoveryDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnPlayPause;

    @NonNull
    public final AppCompatImageView btnShare;

    @NonNull
    public final AppCompatImageView imgThumbContentDiscovery;

    @NonNull
    public final RelativeLayout layoutDiscoveryDetail;

    @NonNull
    public final ReengRelativeLayout layoutInfo;

    /**
     * This refers to the root itself, the same object as the private rootView, rather than to a
     * separate child view.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final RelativeLayout layoutVideo;

    /**
     * VideoViewCustom comes from the app's own ui package. The binding only stores the reference
     * and does no setup on it.
     */
    @NonNull
    public final VideoViewCustom textureVideo;

    @NonNull
    public final AppCompatTextView tvRead;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final RelativeLayout viewProgressLoadingVideo;

    @NonNull
    public final View viewShadow;

    private FragmentDiscoveryDetailBinding(@NonNull RelativeLayout rootView,
                                           @NonNull AppCompatImageView btnPlayPause, @NonNull AppCompatImageView btnShare,
                                           @NonNull AppCompatImageView imgThumbContentDiscovery,
                                           @NonNull RelativeLayout layoutDiscoveryDetail,
                                           @NonNull ReengRelativeLayout layoutInfo, @NonNull RelativeLayout layoutRoot,
                                           @NonNull RelativeLayout layoutVideo, @NonNull VideoViewCustom textureVideo,
                                           @NonNull AppCompatTextView tvRead, @NonNull AppCompatTextView tvTitle,
                                           @NonNull RelativeLayout viewProgressLoadingVideo,
                                           @NonNull View viewShadow) {
        this.rootView = rootView;
        this.btnPlayPause = btnPlayPause;
        this.btnShare = btnShare;
        this.imgThumbContentDiscovery = imgThumbContentDiscovery;
        this.layoutDiscoveryDetail = layoutDiscoveryDetail;
        this.layoutInfo = layoutInfo;
        this.layoutRoot = layoutRoot;
        this.layoutVideo = layoutVideo;
        this.textureVideo = textureVideo;
        this.tvRead = tvRead;
        this.tvTitle = tvTitle;
        this.viewProgressLoadingVideo = viewProgressLoadingVideo;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoveryDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive the root's layout params. Attaching is done by the addView
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_discovery_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoveryDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Each step assigns id before its lookup. This way, when a lookup returns null and the
            // block breaks out, id holds exactly the id that was missing.
            id = R.id.btnPlayPause;
            AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = R.id.btnShare;
            AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.img_thumb_content_discovery;
            AppCompatImageView imgThumbContentDiscovery = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbContentDiscovery == null) {
                break missingId;
            }

            id = R.id.layoutDiscoveryDetail;
            RelativeLayout layoutDiscoveryDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscoveryDetail == null) {
                break missingId;
            }

            id = R.id.layout_info;
            ReengRelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            // The root is cast instead of looked up, so no id is assigned and this step cannot
            // break out. id still holds layout_info here, but it is overwritten before the next
            // null check.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            id = R.id.layout_video;
            RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideo == null) {
                break missingId;
            }

            id = R.id.textureVideo;
            VideoViewCustom textureVideo = ViewBindings.findChildViewById(rootView, id);
            if (textureVideo == null) {
                break missingId;
            }

            id = R.id.tvRead;
            AppCompatTextView tvRead = ViewBindings.findChildViewById(rootView, id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_progress_loading_video;
            RelativeLayout viewProgressLoadingVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressLoadingVideo == null) {
                break missingId;
            }

            id = R.id.viewShadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Three AppCompatImageViews,
            // four RelativeLayouts and two AppCompatTextViews share types, so swapping two of the
            // same type would still compile and wire the wrong view to a field.
            return new FragmentDiscoveryDetailBinding((RelativeLayout) rootView, btnPlayPause, btnShare,
                    imgThumbContentDiscovery, layoutDiscoveryDetail, layoutInfo, layoutRoot, layoutVideo,
                    textureVideo, tvRead, tvTitle, viewProgressLoadingVideo, viewShadow);
        }
        // Example: if every lookup before tvRead succeeds and tvRead is absent, id holds
        // R.id.tvRead, and the message ends with that resource's package:id/tvRead name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
