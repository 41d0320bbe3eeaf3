package com.welromex.adslib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jalrolix.mocha.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen ad never holds the user up: with no ad served, the caller goes on at once.
 */
@RunWith(AppTestRunner.class)
public class AdsInterstitialHelperTest {

    @Test
    public void interstitialWithNoAdLetsTheCallerGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsInterstitialHelper.getInstance().init(activity, "unit-inter");
        // the load and its one retry are answered "no fill"
        shadowOf(Looper.getMainLooper()).idle();

        final List<String> events = new ArrayList<>();
        AdsInterstitialHelper.getInstance().showInterstitialAd(new AdsListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        });

        assertEquals("[closed]", events.toString());
    }
}
