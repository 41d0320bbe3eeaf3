package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.fragment.setting.SettingCallAndMessageFragment;
import com.jalrolix.mocha.fragment.setting.SettingFragmentV2;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings as the app opens them: the list, a group picked from it, and a choice that is stored
 * and shown again when the screen is opened later.
 */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {

    @Test
    public void choiceMadeInAGroupIsStoredAndShownAgain() {
        SettingBusiness settings = SettingBusiness.getInstance(RuntimeEnvironment.getApplication());
        assertFalse(settings.isSetupKeyboardSend());

        SettingActivity screen = open();
        assertTrue(current(screen) instanceof SettingFragmentV2);
        screen.findViewById(R.id.setting_call_and_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(current(screen)), current(screen) instanceof SettingCallAndMessageFragment);

        screen.findViewById(R.id.setting_keyboard_send).performClick();
        assertTrue("the enter key now sends", settings.isSetupKeyboardSend());

        SettingActivity again = open();
        again.findViewById(R.id.setting_call_and_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ToggleButton) again.findViewById(R.id.setting_keyboard_send_toggle)).isChecked());
    }

    private static SettingActivity open() {
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).get();
        NavigateActivityHelper.navigateToSettingActivity(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static Fragment current(SettingActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
