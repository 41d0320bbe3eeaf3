/*
 * Stand-in for the Google Mobile Ads API of version 20 and later, which the served
 * play-services-ads-lite 19.0.1 lacks: only the members this app calls. No ad is ever served:
 * every load fails with a "no fill" error through the caller's callback.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Replaces the served RewardedAd of the same name (stubs are compiled first) with the 20+ form.
 * load() always answers onAdFailedToLoad with "no fill", so no instance is ever handed out.
 */
public abstract class RewardedAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final RewardedAdLoadCallback loadCallback) {
        NoFill.post(new NoFill.Receiver() {
            @Override
            public void onFailed(LoadAdError error) {
                loadCallback.onAdFailedToLoad(error);
            }
        });
    }

    public abstract String getAdUnitId();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
