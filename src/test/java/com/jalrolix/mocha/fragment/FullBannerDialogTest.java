package com.jalrolix.mocha.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.mytel.myid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The full banner as a dialog: a banner with a countdown that closes itself when it runs out. */
@RunWith(AppTestRunner.class)
public class FullBannerDialogTest {
    private final List<SCBanner> mDismissed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ApplicationController app = TestSupport.app();
        // the cached banner list, as the banner request stores it
        app.getPref().edit().putString("data_full_banner", "{\"result\":[{\"id\":\"7\",\"name\":\"Sale\","
                + "\"iconUrl\":\"http://127.0.0.1:9/sale.png\",\"duration\":3,\"isAutoClose\":true}]}").commit();
    }

    @Test
    public void aCountdownBannerClosedByBackOrLeftBeforeTheEndDoesNotCrash() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FullBannerDialog closed = show(host.get());
        assertEquals("Skip time: 3", ((TextView) closed.getView().findViewById(R.id.btnSkip)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Skip time: 2", ((TextView) closed.getView().findViewById(R.id.btnSkip)).getText().toString());

        // back closes the banner while the countdown runs; its ticks must not outlive it
        closed.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(closed.isAdded());
        assertTrue("back tells no one", mDismissed.isEmpty());

        // the user leaves the screen while the countdown runs: it still ends and closes the banner
        FullBannerDialog left = show(host.get());
        host.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals("the countdown ran out once", 1, mDismissed.size());
        assertEquals(null, mDismissed.get(0));
        assertTrue(left.getDialog() == null || !left.getDialog().isShowing());
    }

    private FullBannerDialog show(FragmentActivity host) {
        FullBannerDialog dialog = FullBannerDialog.newInstance(0);
        dialog.setFullListener(mDismissed::add);
        dialog.show(host.getSupportFragmentManager(), "FullBannerDialog");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
