/*
 * Checks that the just-for-you package grid keeps its content when its host activity is recreated.
 * One package is handed to the fragment when it is created, and the activity is recreated as on
 * rotation. The recreated screen's list is then expected to hold that single row and show its
 * name.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** The grid of packages picked for the subscriber. */
@RunWith(AppTestRunner.class)
public class SCHomeJustForYouFragmentTest {

    @Test
    public void turnedTheScreenStillShowsThePackages() throws Exception {
        TestSupport.app();
        SCPackage pack = new SCPackage();
        pack.setId("DATA1G");
        pack.setName("Data 1GB");
        ActivityController<BaseSlidingFragmentActivity> controller =
                Robolectric.buildActivity(BaseSlidingFragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so it is in place before recreate runs; a
        // plain commit could still be pending at that point.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SCHomeJustForYouFragment.newInstance(Collections.singletonList(pack)))
                .commitNow();

        controller.recreate();

        // After recreate, controller.get() returns the new activity, so the list is looked up
        // there and not on the instance built before.
        RecyclerView packs = controller.get().findViewById(R.id.rcv_fju_pack);
        assertEquals(1, packs.getAdapter().getItemCount());
        assertTrue(SelfCareServer.rowShows(packs, "Data 1GB"));
    }
}
