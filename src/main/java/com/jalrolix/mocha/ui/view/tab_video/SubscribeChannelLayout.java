/*
 * Shows one button whose look and tap depend on the bound Channel, and keeps the two in step.
 * setChannel stores the channel and calls bindChannel, which hides the button, shows "open app",
 * or shows the subscribe state. A tap on a channel with a package name only asks the
 * PackageManager whether that package is installed and reports it to the listener. A tap on any
 * other channel changes the Channel object itself (follow flag and count), redraws, and then tells
 * the listener.
 */
package com.jalrolix.mocha.ui.view.tab_video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Subscribe button of a video channel. A channel with its own app shows "open app" and a tap
 * reports onOpenApp (with whether that app is installed); any other channel toggles its
 * subscription on tap (the subscriber count follows) and reports onSub. Own channels show no
 * button.
 */
public class SubscribeChannelLayout extends RoundTextView {
    private static final String TAG = SubscribeChannelLayout.class.getSimpleName();

    /**
     * Bound channel, changed in place by a subscribe tap, so the caller's object sees the new
     * follow state and count.
     */
    private Channel mChannel;
    private SubscribeChannelListener mListener;

    /**
     * Taps on the button.
     */
    public interface SubscribeChannelListener {
        void onOpenApp(Channel channel, boolean isInstalled);

        void onSub(Channel channel);
    }

    public SubscribeChannelLayout(Context context) {
        super(context);
        init();
    }

    public SubscribeChannelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubscribeChannelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(v -> onClickButton());
    }

    public void setSubscribeChannelListener(SubscribeChannelListener listener) {
        mListener = listener;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public void setChannel(Channel channel) {
        mChannel = channel;
        bindChannel();
    }

    private boolean hasOwnApp() {
        // A channel counts as having its own app only when its Android package name is non-empty;
        // null or "" falls through to the subscribe behaviour.
        return mChannel != null && !TextUtils.isEmpty(mChannel.getPackageAndroid());
    }

    private void bindChannel() {
        // A null channel or the user's own channel hides the view (GONE), so it takes no taps and
        // no space.
        if (mChannel == null || mChannel.isMyChannel()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (hasOwnApp()) {
            // The open-app button is never drawn as selected, whatever the channel's follow flag
            // says.
            setSelected(false);
            setText(R.string.video_channel_open_app);
        } else {
            setSelected(mChannel.isFollow());
            setText(mChannel.isFollow() ? R.string.video_channel_subscribed : R.string.video_channel_subscribe);
        }
    }

    private void onClickButton() {
        if (mChannel == null) {
            return;
        }
        // Open-app channels never change their follow state here; only the listener is told.
        if (hasOwnApp()) {
            if (mListener != null) {
                mListener.onOpenApp(mChannel, isInstalled(mChannel.getPackageAndroid()));
            }
            return;
        }
        boolean follow = !mChannel.isFollow();
        mChannel.setFollow(follow);
        // The count moves with the flag and is clamped at 0: 10 unfollowed becomes 11 followed,
        // while unfollowing at 0 stays 0.
        mChannel.setNumFollow(Math.max(0, mChannel.getNumFollow() + (follow ? 1 : -1)));
        // Redraw before the listener runs, so the button already shows the new state when onSub is
        // called.
        bindChannel();
        if (mListener != null) {
            mListener.onSub(mChannel);
        }
    }

    private boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // reaching the next line means it was found.
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
