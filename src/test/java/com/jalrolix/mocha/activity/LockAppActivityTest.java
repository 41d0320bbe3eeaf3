package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ApplicationLockManager;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app lock: the code is set on the lock settings screen (typed twice), the app asks for it
 * when it comes back to the front, and only the right code lets the user in.
 */
@RunWith(AppTestRunner.class)
public class LockAppActivityTest {
    private static final int[] DIGITS = {R.id.app_lock_button_0, R.id.app_lock_button_1, R.id.app_lock_button_2,
            R.id.app_lock_button_3, R.id.app_lock_button_4, R.id.app_lock_button_5, R.id.app_lock_button_6,
            R.id.app_lock_button_7, R.id.app_lock_button_8, R.id.app_lock_button_9};

    @Test
    public void codeSetInSettingsIsAskedWhenTheAppComesBack() {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        ApplicationLockManager lock = app.getAppLockManager();

        // Settings: turn the lock on, type the new code, then type it again.
        Intent settings = new Intent(app, LockAppActivity.class).putExtra("fragment", 1);
        ActivityController<LockAppActivity> controller = Robolectric.buildActivity(LockAppActivity.class, settings).setup();
        LockAppActivity setup = controller.get();
        setup.findViewById(R.id.app_lock_setting_enable_layout).performClick();
        type(setup, "1234");
        assertFalse("not on before the code is confirmed", lock.isEnableSettingLockApp());
        type(setup, "1234");
        assertEquals(app.getString(R.string.lock_app_setting_success_new_pass), toast());
        assertTrue(lock.isEnableSettingLockApp());
        controller.pause().stop().destroy();

        // The app goes away and comes back: the unlock screen is started.
        Activity home = Robolectric.buildActivity(SettingActivity.class).get();
        app.getAppStateManager().applicationEnterBackground(home, false);
        app.getAppStateManager().applicationEnterForeground(home, false);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("the lock shows", next);
        assertEquals(LockAppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(lock.isAppLocked());

        LockAppActivity unlock = Robolectric.buildActivity(LockAppActivity.class, next).setup().get();
        type(unlock, "4321");
        assertEquals(app.getString(R.string.lock_app_wrong_code), toast());
        assertFalse(unlock.isFinishing());
        assertTrue(lock.isAppLocked());
        type(unlock, "1234");
        assertTrue("the right code lets the user in", unlock.isFinishing());
        assertFalse(lock.isAppLocked());
    }

    /** The screens show their own toast layout. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private static void type(Activity activity, String code) {
        for (char c : code.toCharArray()) {
            activity.findViewById(DIGITS[c - '0']).performClick();
        }
        // The pad clears 300 ms after the fourth digit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
