/*
 * Loads the picture of an image message into an ImageView with Glide, using one shared instance
 * that holds the application context. It prefers the copy on the device and falls back to the
 * image server address.
 */
package com.jalrolix.mocha.helper;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;

import java.io.File;

/**
 * Glide loads of chat pictures.
 */
public class GlideHelper {
    private static final String TAG = GlideHelper.class.getSimpleName();
    private static GlideHelper mInstance;
    private final ApplicationController mApplication;

    private GlideHelper(ApplicationController application) {
        mApplication = application;
    }

    /**
     * The object is created lazily. The application passed on the first call is the one kept, and
     * later arguments are ignored.
     */
    public static synchronized GlideHelper getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new GlideHelper(application);
        }
        return mInstance;
    }

    /**
     * The picture of an image message at the bubble's size: the local file when it is on the
     * device, otherwise the uploaded file on the image server.
     */
    public void displayImageThreadChat(ImageView imageView, ReengMessage message, int width, int height) {
        if (imageView == null || message == null) return;
        // When there is neither a local file nor a link, source stays null, and Glide is given a
        // null model, which ends in the error picture.
        Object source = null;
        String filePath = message.getFilePath();
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            source = Uri.fromFile(new File(filePath));
        } else if (!TextUtils.isEmpty(message.getDirectLinkMedia())) {
            // The server address is the configured image domain with the message's direct link
            // appended to it.
            source = UrlConfigHelper.getInstance(mApplication).getDomainImage() + message.getDirectLinkMedia();
        }
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_images_default)
                .error(R.drawable.ic_images_default);
        // Unless both sizes are positive, no override is set, and Glide sizes the request from the
        // view.
        if (width > 0 && height > 0) options = options.override(width, height);
        Glide.with(mApplication).load(source).apply(options).into(imageView);
    }
}
