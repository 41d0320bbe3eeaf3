package com.jalrolix.mocha.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.utils.AlarmUtils;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The chat service that startIMService starts: the job scheduler can hand it the work, and it signs the
 * stored account in to the message server.
 */
@RunWith(AppTestRunner.class)
public class IMServiceNewTest {
    private FakeXmppServer mServer;
    private IMServiceNew mService;

    @After
    public void tearDown() throws Exception {
        ApplicationController app = ApplicationController.self();
        IMServiceNewRunner.stop(mService);
        app.getXmppManager().destroyXmpp();
        app.getReengAccountBusiness().logoutOffline(app);
        if (mServer != null) mServer.close();
    }

    @Test
    public void startedServiceSignsTheAccountIn() throws Exception {
        ApplicationController app = TestSupport.app();
        mServer = new FakeXmppServer();
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, mServer.getDomain(), null, null, "");
        TestSupport.signIn(FakeXmppServer.newNumber(), "tok-im");
        assertFalse(app.isReady());

        app.startIMService();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        boolean queued = false;
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            queued |= IMServiceNew.class.getName().equals(job.getService().getClassName());
        }
        assertTrue("the service's work is queued", queued);
        mService = IMServiceNewRunner.runWork(app);
        // the job scheduler binds the service to hand it the work: it must get the job engine
        IBinder binder = mService.onBind(new Intent(app, IMServiceNew.class));
        assertNotNull("job engine", binder == null ? null : binder.queryLocalInterface("android.app.job.IJobService"));

        assertTrue(app.isReady());
        for (long end = System.currentTimeMillis() + 5000; !mServer.isSignedIn() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertTrue("signed in", mServer.isSignedIn());
        assertEquals("tok-im", mServer.getPasswords().get(0));
    }

    @Test
    public void theMusicSleepTimerStopsTheMusicWhenItStartsTheService() throws Exception {
        ApplicationController app = TestSupport.app();
        // the player's sleep timer, as DialogSchedule sets it
        AlarmUtils.scheduleStopMusic(app, System.currentTimeMillis() + 60000, false);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent timer = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();

        // at the set time the system starts the service with it, before any work was handed over
        mService = Robolectric.buildService(IMServiceNew.class, timer).create().startCommand(0, 1).get();

        assertEquals("music closed", 7, app.getPlayMusicController().getStatePlaying());
    }
}
