/*
 * Converts home-tab data, held as either Content or MediaHomeModel, into Movie, Video, AllModel,
 * Topic and Channel objects. Each method builds a new object and copies across id, name, link and
 * image. Some mappings also set a type code or id field chosen from the source's type. Two further
 * helpers turn a string map into JSON and shorten large counts to thousands or millions with a
 * suffix.
 */
package com.jalrolix.mocha.module.tab_home.utils;

import com.google.gson.Gson;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.model.MediaHomeModel;
import com.jalrolix.mocha.module.tab_home.model.NumberConvert;

import java.util.Map;

public class ConvertHelper extends com.jalrolix.mocha.module.keeng.utils.ConvertHelper {
    public static Movie convert2Movie(Content content){
        Movie movie = new Movie();
        movie.setId(content.getId());
        movie.setName(content.getName());
        movie.setLinkWap(content.getUrl());
        movie.setPosterPath(content.getImage());
        return movie;
    }

    /**
     * Copies the same four fields as convert2Movie, but reads them from the model's public fields.
     */
    public static Movie getMovieByMediaModel(MediaHomeModel mediaHomeModel){
        Movie movie = new Movie();
        movie.setId(mediaHomeModel.id);
        movie.setName(mediaHomeModel.name);
        movie.setLinkWap(mediaHomeModel.url);
        movie.setPosterPath(mediaHomeModel.image);
        return movie;
    }

    public static Video convert2Video(Content content) {
        Video video = new Video();
        video.setId(content.getId());
        video.setTitle(content.getName());
        video.setLink(content.getUrl());
        video.setImagePath(content.getImage());
        return video;
    }

    public static Video getVideoByMediaModel(MediaHomeModel mediaHomeModel) {
        Video video = new Video();
        video.setId(mediaHomeModel.id);
        video.setTitle(mediaHomeModel.name);
        video.setLink(mediaHomeModel.url);
        video.setImagePath(mediaHomeModel.image);
        // Only type 5 becomes video type 1; any other type gives 0.
        if (mediaHomeModel.type == 5) {
            video.setVideoType(1);
        } else video.setVideoType(0);
        return video;
    }

    public static AllModel convert2Music(Content content) {
        AllModel allModel = new AllModel();
        allModel.setId(content.getIdLong());
        allModel.setName(content.getName());
        allModel.setUrl(content.getUrl());
        allModel.setType(content.getItemTypeInt());
        allModel.setImagePath(content.getImage());
        return allModel;
    }

    public static AllModel getMusicByMediaModel(MediaHomeModel mediaHomeModel) {
        AllModel music = new AllModel();
        // The id is a string here, so parseLong throws NumberFormatException when it is null or
        // not a whole number.
        music.setId(Long.parseLong(mediaHomeModel.id));
        music.setName(mediaHomeModel.name);
        music.setUrl(mediaHomeModel.url);
        music.setType(mediaHomeModel.itemType);
        music.setImagePath(mediaHomeModel.image);
        return music;
    }

    public static Topic getTopicByMediaModel(MediaHomeModel mediaHomeModel) {
        Topic topic = new Topic();
        topic.setName(mediaHomeModel.name);
        // For item types 27 and 2 the parsed id is stored as the topic id. Any other type stores
        // it as the singer id and leaves the topic id unset. The parse can throw as in
        // getMusicByMediaModel.
        if (27 == mediaHomeModel.itemType || 2 == mediaHomeModel.itemType) {
            topic.setId(Long.parseLong(mediaHomeModel.id));
        } else
            topic.setSingerId(Long.parseLong(mediaHomeModel.id));
        return topic;
    }

    /**
     * Only id, name and URL are copied; no image is set.
     */
    public static Channel convert2ChannelVideo(Content content) {
        Channel channel = new Channel();
        channel.setId(content.getId());
        channel.setName(content.getName());
        channel.setUrl(content.getUrl());
        return channel;
    }

    /**
     * Gson writes the map as a JSON object of string pairs, for example {"a":"1"}.
     */
    public static String convertToMap(Map<String, String> params) {
        Gson gson = new Gson();
        String json = gson.toJson(params);
        return json;
    }

    public static Video convertShortHomeToVideo(Content videoItem) {

        Video itemObj = new Video();
        itemObj.setId(String.valueOf(videoItem.getId()));
        itemObj.setTitle(videoItem.getName());
        itemObj.setOriginalPath(videoItem.getOriginal_path());
        itemObj.setImagePath(videoItem.getImage());
        itemObj.setDuration(videoItem.getDurationS());
        itemObj.setImage_path_thump(videoItem.getSubImagePath());
        itemObj.setTotalLike(videoItem.getTotalLike());
        itemObj.setTotalComment(videoItem.getTotalComment());
        itemObj.setTotalShare(videoItem.getTotalShare());
        itemObj.setTotalView(videoItem.getTotalViews());
        itemObj.setLink(videoItem.getUrl());
        // The item counts as liked only when its like count is positive.
        itemObj.setLike(videoItem.getIsLike() > 0L);
        // A null parent type throws here. Only "short_video" gives video type 1; anything else
        // gives 0.
        if (videoItem.getParentType().equals("short_video")) {//neu la short video
            itemObj.setVideoType(1);
        } else itemObj.setVideoType(0);
        return itemObj;
    }

    public static Video convertShortHomeToVideo(MediaHomeModel mediaHomeModel) {
        Video itemObj = new Video();
        itemObj.setId(String.valueOf(mediaHomeModel.id));
        itemObj.setTitle(mediaHomeModel.name);
        itemObj.setImagePath(mediaHomeModel.image);
        itemObj.setLink(mediaHomeModel.url);
        // This overload always sets type 1 and copies only id, title, image and link.
        itemObj.setVideoType(1);
        return itemObj;
    }

    /**
     * Uses integer division, so values are truncated. 12,345,678 gives 12 "M", 250,000 gives 250
     * "K" and 99,999 stays 99,999 with no suffix. Everything from 100,000 to 9,999,999 is shown in
     * thousands, so 5,000,000 gives 5000 "K". Zero and negative values are returned unchanged.
     */
    public static NumberConvert getFormatNumber(long value) //doi du lieu ve trieu, nghin
    {
        long number;
        String sign = "";
        if (value > 9999999)// > 7 so => trieu
        {
            number = value / 1000000;
            sign = "M";
        } else if (value > 99999)// > 5 so => nghin
        {
            number = value / 1000;
            sign = "K";
        } else number = value;

        return new NumberConvert(number, sign);
    }


}
