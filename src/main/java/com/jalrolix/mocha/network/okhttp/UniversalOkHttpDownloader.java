/*
 * Supplies Universal Image Loader with network image streams fetched through OkHttp, using either
 * the shared client from OkHttp.getClient or one passed in.
 */
package com.jalrolix.mocha.network.okhttp;

import android.content.Context;

import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class UniversalOkHttpDownloader extends BaseImageDownloader {

    private okhttp3.OkHttpClient client;

    public UniversalOkHttpDownloader(Context context) {
        super(context);
        client = OkHttp.getClient();
    }

    public UniversalOkHttpDownloader(Context context, OkHttpClient client) {
        super(context);
        this.client = client;
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        // A null client, such as one passed to the second constructor, is replaced by a new one on
        // first use.
        if (client == null) client = OkHttp.reCreateClient();
        Request request = new Request.Builder().url(imageUri).build();
        // The call runs synchronously on the loader's calling thread, and the open body stream is
        // handed back unread.
        ResponseBody responseBody = client.newCall(request).execute().body();
        InputStream inputStream = responseBody.byteStream();
        // The length is cast to int, and an unknown length arrives as -1.
        int contentLength = (int) responseBody.contentLength();
        return new ContentLengthInputStream(inputStream, contentLength);
    }
}
