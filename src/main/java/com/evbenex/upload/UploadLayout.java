/*
 * Shows an image thumbnail loaded with Glide, and overlays either a circular progress ring or an
 * error label based on the UploadProgress registered under the same string key in UploadSingleton.
 * bindData stores the key, drops any listener from an earlier key, repeats the lookup if the view
 * is already attached, and then starts the image load. Attaching to a window repeats the lookup,
 * and detaching unregisters the listener. While an upload is still in PROGRESS, the view registers
 * itself as a listener, and the callbacks update the ring and the label.
 */
package com.evbenex.upload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evbenex.upload.view.CircleProgress;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class UploadLayout extends RelativeLayout implements OnUploadProgressListener {

    private String url;

    private ImageView imageView;
    private CircleProgress circleProgress;
    private TextView tvError;

    private UploadProgress uploadProgress;

    public UploadLayout(Context context) {
        this(context, null);
    }

    public UploadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadLayout(Context context, AttributeSet attrs, int defStyleAt) {
        super(context, attrs, defStyleAt);

        // Inflates the children into this view, so the findViewById calls below need the layout to
        // contain these three ids.
        inflate(context, R.layout.layout_image_upload, this);

        circleProgress = findViewById(R.id.progress_upload);
        imageView = findViewById(R.id.iv_image);
        tvError = findViewById(R.id.tv_error);
    }

    public void bindData(String url) {
        this.url = url;

        // Unregisters from the previous key's upload first, so callbacks for an old image can't
        // change the overlays shown for the new one.
        stopListening();
        // A window token exists only while the view is attached; otherwise onAttachedToWindow does
        // the binding later.
        if (getWindowToken() != null) {
            bindUploadState();
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        Glide.with(getContext())
                .asBitmap()
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCornersTransformation((int) dp2px(context, 8), (int) dp2px(context, 1))))
                .transition(BitmapTransitionOptions.withCrossFade(500))
                .load(this.url)
                .into(imageView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindUploadState();
    }

    private void bindUploadState() {
        // Keys starting with "http" skip the registry lookup and hide both overlays.
        if (url != null && url.startsWith("http")) {
            tvError.setVisibility(GONE);
            circleProgress.setVisibility(GONE);

        } else {
            uploadProgress = UploadSingleton.getInstance().get(url);

            if (uploadProgress == null) {

                // No upload is registered and the key is null or empty, so the error label is
                // shown; any other unregistered key shows nothing.
                if (url == null || url.isEmpty()) {
                    tvError.setVisibility(VISIBLE);
                    circleProgress.setVisibility(GONE);

                } else {
                    tvError.setVisibility(GONE);
                    circleProgress.setVisibility(GONE);
                }

            } else {

                if (uploadProgress.getState() == UploadProgress.State.SUCCESS) {
                    tvError.setVisibility(GONE);
                    circleProgress.setVisibility(GONE);

                } else if (uploadProgress.getState() == UploadProgress.State.FAILURE) {
                    tvError.setVisibility(VISIBLE);
                    circleProgress.setVisibility(GONE);

                } else {
                    // Only an upload still in progress gets a listener; the add ignores
                    // duplicates, so bindData followed by attach registers once.
                    uploadProgress.addOnUploadProgressListeners(this);

                    tvError.setVisibility(GONE);
                    circleProgress.setVisibility(VISIBLE);
                    // Shows the current value at once instead of waiting for the next progress
                    // callback.
                    circleProgress.setProgress(uploadProgress.getProgress());
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopListening();
    }

    private void stopListening() {
        // Null when the last lookup found no upload or a finished one, so nothing was registered.
        if (uploadProgress == null) {
            return;
        }

        uploadProgress.removeOnUploadProgressListeners(this);
        // Clearing the field makes onProgress ignore any callback that still arrives.
        uploadProgress = null;
    }

    @Override
    public void onProgress(float position) {
        if (uploadProgress != null && circleProgress != null) {
            // The float progress is truncated, e.g. 42.9 shows as 42.
            circleProgress.setProgress((int) position);
        }
    }

    @Override
    public void onStateChange(UploadProgress.State state) {
        // A change back to PROGRESS falls through both branches and leaves the overlays as they
        // are.
        if (state == UploadProgress.State.SUCCESS) {
            tvError.setVisibility(GONE);
            circleProgress.setVisibility(GONE);

        } else if (state == UploadProgress.State.FAILURE) {
            tvError.setVisibility(VISIBLE);
            circleProgress.setVisibility(GONE);
        }
    }

    public static float dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 lets an int cast round to nearest, e.g. 1dp at density 2.75 gives 3.25, which
        // casts to 3.
        return dp * scale + 0.5f;
    }
}
