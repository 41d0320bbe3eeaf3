/*
 * Forwards every bandwidth-meter and transfer call to a DefaultBandwidthMeter. Because
 * getTransferListener returns this wrapper, data sources report their transfers here, and each
 * report goes on to the delegate. The delegate's estimate is what getBitrateEstimate gives back.
 * Instances are made only through the nested Builder, which builds the delegate from a context.
 */
package com.jalrolix.mocha.common.utils.player;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * ExoPlayer's default bandwidth meter behind a type of the app, so that players can read the
 * estimate they measured (getBitrateEstimate, bits per second).
 */
public class CustomBandwidthMeter implements BandwidthMeter, TransferListener {
    private static final String TAG = CustomBandwidthMeter.class.getSimpleName();
    /**
     * Does all the measuring; this class keeps no state of its own.
     */
    private final DefaultBandwidthMeter mDelegate;

    private CustomBandwidthMeter(DefaultBandwidthMeter delegate) {
        mDelegate = delegate;
    }

    @Override
    public long getBitrateEstimate() {
        return mDelegate.getBitrateEstimate();
    }

    @Nullable
    @Override
    public TransferListener getTransferListener() {
        // Returning this rather than the delegate keeps the wrapper in the transfer path, so each
        // callback below reaches the delegate through it.
        return this;
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        mDelegate.addEventListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        mDelegate.removeEventListener(eventListener);
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        mDelegate.onTransferInitializing(source, dataSpec, isNetwork);
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        mDelegate.onTransferStart(source, dataSpec, isNetwork);
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        // The byte counts passed here feed the delegate's estimate.
        mDelegate.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        mDelegate.onTransferEnd(source, dataSpec, isNetwork);
    }

    public static final class Builder {
        private final DefaultBandwidthMeter.Builder mBuilder;

        public Builder(Context context) {
            // ExoPlayer's builder is used with its default settings; this Builder exposes no
            // options of its own.
            mBuilder = new DefaultBandwidthMeter.Builder(context);
        }

        public CustomBandwidthMeter build() {
            return new CustomBandwidthMeter(mBuilder.build());
        }
    }
}
