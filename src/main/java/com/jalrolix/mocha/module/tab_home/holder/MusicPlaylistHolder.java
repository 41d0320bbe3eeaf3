/*
 * MusicPlaylistHolder binds a Content item to a playlist card. A view-all item shows only the
 * label and the view-all image. Any other item shows its name and either a 2x2 mosaic or a single
 * cover. The mosaic is used only when getListImage has at least four entries and the layout has
 * the mosaic container; then the first four images fill it and the single cover is hidden.
 * Otherwise the container is hidden and the cover loads getImage. Because cards are recycled,
 * every branch sets the visibility of both the mosaic and the cover.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.ImageView;

import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * Playlist card of the home tab music box: the playlist's cover, or a mosaic of its first four
 * song images when it has several, and its name. The "view all" card shows only its label.
 */
public class MusicPlaylistHolder extends ContentDetailHolder {
    private static final String TAG = "MusicPlaylistHolder";

    /**
     * Holds the four mosaic images; it may be null when the layout has no mosaic.
     */
    private final View layoutImage;
    private final ImageView topLeftImage;
    private final ImageView topRightImage;
    private final ImageView bottomLeftImage;
    private final ImageView bottomRightImage;

    public MusicPlaylistHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView, listener);
        layoutImage = itemView.findViewById(R.id.layout_image);
        topLeftImage = itemView.findViewById(R.id.top_left_image);
        topRightImage = itemView.findViewById(R.id.top_right_image);
        bottomLeftImage = itemView.findViewById(R.id.bottom_left_image);
        bottomRightImage = itemView.findViewById(R.id.bottom_right_image);
    }

    @Override
    public void bindData(Object item, int position) {
        if (!(item instanceof Content)) return;
        data = (Content) item;
        if (data.isViewAll()) {
            if (tvViewAll != null) tvViewAll.setVisibility(View.VISIBLE);
            if (tvTitle != null) tvTitle.setVisibility(View.GONE);
            // The mosaic left from a previous playlist is hidden so the view-all image shows.
            if (layoutImage != null) layoutImage.setVisibility(View.GONE);
            if (ivCover != null) ivCover.setVisibility(View.VISIBLE);
            ImageBusiness.setResource(ivCover, R.drawable.ic_view_all_video);
            // Returns early so the playlist branches below do not run for the view-all card.
            return;
        }
        if (tvViewAll != null) tvViewAll.setVisibility(View.GONE);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(data.getName());
        }
        ArrayList<String> images = data.getListImage();
        // Example: six images fill the mosaic from indexes 0 to 3; three images, or none, fall
        // back to the single cover.
        if (images != null && images.size() >= 4 && layoutImage != null) {
            layoutImage.setVisibility(View.VISIBLE);
            if (ivCover != null) ivCover.setVisibility(View.GONE);
            ImageBusiness.setTopLeftPlaylist(topLeftImage, images.get(0));
            ImageBusiness.setTopRightPlaylist(topRightImage, images.get(1));
            ImageBusiness.setBottomLeftPlaylist(bottomLeftImage, images.get(2));
            ImageBusiness.setBottomRightPlaylist(bottomRightImage, images.get(3));
        } else {
            if (layoutImage != null) layoutImage.setVisibility(View.GONE);
            if (ivCover != null) ivCover.setVisibility(View.VISIBLE);
            // Uses the playlist's own image, not one from getListImage.
            ImageBusiness.setMusic(data.getImage(), ivCover);
        }
    }
}
