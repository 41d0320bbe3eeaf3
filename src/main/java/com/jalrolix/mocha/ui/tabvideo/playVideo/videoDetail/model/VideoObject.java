/*
 * Wraps one Video as a list row built by provideItemObject. The image loaders and counter texts
 * are made once in the constructor, so the row keeps the values of that moment. clone shares the
 * same video and loaders but reads the texts again, so a clone made after the video changed
 * differs under equals from the row it came from. equals looks at the video instance, the texts
 * and collapse but not update, and hashCode uses only the video id.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.model;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.image.ImageLoader;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

/**
 * One row of the video detail list: the video, its prepared image requests and the counter
 * texts as they were when the row was made, so the adapter can compare two versions.
 */
public class VideoObject implements BaseAdapter.Clone {
    private final Video video;
    /**
     * Built once per row; clones share them.
     */
    private ImageLoader videoLoader;
    private ImageLoader channelLoader;
    private String textLike;
    private String textComment;
    private String textShare;
    private String textSave;
    private String textView;
    private String textSubscription;
    /**
     * Rows start collapsed; the flag survives clone and takes part in equals.
     */
    private boolean collapse = true;
    /**
     * Carried over by clone but ignored by equals.
     */
    private boolean update;

    public VideoObject(Video video) {
        this.video = video;
        Channel channel = video.getChannel();
        videoLoader = ImageManager.with().setTransformations(new CenterCrop()).setUrl(video.getImagePath()).build();
        // A video without a channel gets a loader with a null URL.
        channelLoader = ImageManager.with().setTransformations(new CenterCrop()).setUrl(channel != null ? channel.getUrlImage() : null).build();
        updateText();
    }

    private VideoObject(VideoObject other) {
        this.video = other.video;
        // The copy reuses the loaders instead of building new ones.
        this.videoLoader = other.videoLoader;
        this.channelLoader = other.channelLoader;
        this.collapse = other.collapse;
        this.update = other.update;
        // Texts are read from the shared video at this point, not copied from other.
        updateText();
    }

    /**
     * Wraps a video as a list row whose id is the video id.
     */
    public static BaseAdapter.ItemObject provideItemObject(Video video) {
        BaseAdapter.ItemObject itemObject = new BaseAdapter.ItemObject();
        itemObject.setId(video.getId());
        itemObject.setType(BaseAdapter.Type.NORMAL);
        itemObject.setInfo(new VideoObject(video));
        return itemObject;
    }

    private void updateText() {
        textLike = Utilities.shortenLongNumber(video.getTotalLike());
        textComment = Utilities.shortenLongNumber(video.getTotalComment());
        textShare = Utilities.shortenLongNumber(video.getTotalShare());
        textSave = Utilities.shortenLongNumber(video.getTotalSave());
        // Uses the application context, so the views text can be built without a screen.
        textView = String.format(ApplicationController.self().getString(R.string.video_views), Utilities.shortenLongNumber(video.getTotalView()));
        Channel channel = video.getChannel();
        // A video without a channel shows 0 subscribers, as shortened by shortenLongNumber.
        textSubscription = Utilities.shortenLongNumber(channel != null ? channel.getNumFollow() : 0);
    }

    public Video getVideo() {
        return video;
    }

    public ImageLoader getVideoLoader() {
        return videoLoader;
    }

    public ImageLoader getChannelLoader() {
        return channelLoader;
    }

    public String getTextLike() {
        return textLike;
    }

    public String getTextComment() {
        return textComment;
    }

    public String getTextShare() {
        return textShare;
    }

    public String getTextSave() {
        return textSave;
    }

    public String getTextView() {
        return textView;
    }

    public String getTextSubscription() {
        return textSubscription;
    }

    public boolean isCollapse() {
        return collapse;
    }

    public void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    /**
     * The copy shares the video and recomputes the texts from it.
     */
    @Override
    public BaseAdapter.Clone clone() {
        return new VideoObject(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoObject)) return false;
        VideoObject that = (VideoObject) o;
        // The video is compared by identity: two rows for different Video instances with the same
        // id are never equal.
        return video == that.video
                && Utilities.equals(textLike, that.textLike)
                && Utilities.equals(textComment, that.textComment)
                && Utilities.equals(textShare, that.textShare)
                && Utilities.equals(textSave, that.textSave)
                && Utilities.equals(textView, that.textView)
                && Utilities.equals(textSubscription, that.textSubscription)
                && collapse == that.collapse;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal rows share one video and so one id; a missing id
        // hashes to 0.
        return video != null && video.getId() != null ? video.getId().hashCode() : 0;
    }
}
