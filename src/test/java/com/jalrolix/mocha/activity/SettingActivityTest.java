/*
 * Tests open the settings activity through the intents the app itself builds, then check which
 * fragment fills R.id.fragment_container, using current(), and what the SettingBusiness singleton
 * stores. Taps are made with performClick or TestSupport.tapOnScreen. After each navigation the
 * main looper is idled so that fragment transactions have run before current() is read. Two tests
 * fix a 360×640 dp xxhdpi screen. The deactivate test renders natively so that the screen
 * positions of dialog views can be compared through onScreen.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.setting.SettingCallAndMessageFragment;
import com.jalrolix.mocha.fragment.setting.SettingFragmentV2;
import com.jalrolix.mocha.fragment.setting.SettingNotificationFragment;
import com.jalrolix.mocha.fragment.setting.hidethread.HideThreadSettingFragment;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogSettingOnOffNoti;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings as the app opens them: the list, a group picked from it, and a choice that is stored
 * and shown again when the screen is opened later.
 */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {

    @Test
    public void choiceMadeInAGroupIsStoredAndShownAgain() {
        SettingBusiness settings = SettingBusiness.getInstance(RuntimeEnvironment.getApplication());
        // Precondition: keyboard-send starts off, so the click below turns it on rather than off.
        assertFalse(settings.isSetupKeyboardSend());

        SettingActivity screen = open();
        assertTrue(current(screen) instanceof SettingFragmentV2);
        screen.findViewById(R.id.setting_call_and_message).performClick();
        // Fragment commits run later on the main thread, so idling here lets the group fragment
        // replace the list before current() is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(current(screen)), current(screen) instanceof SettingCallAndMessageFragment);

        // No idle follows this click: the setting is expected to be stored before performClick
        // returns.
        screen.findViewById(R.id.setting_keyboard_send).performClick();
        assertTrue("the enter key now sends", settings.isSetupKeyboardSend());

        // A new activity has fresh views, so a checked toggle here can only come from the stored
        // setting.
        SettingActivity again = open();
        again.findViewById(R.id.setting_call_and_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ToggleButton) again.findViewById(R.id.setting_keyboard_send_toggle)).isChecked());
    }

    /**
     * With notifications on, a finger on the notifications on/off row of Settings, Notifications
     * asks how long to turn them off for; a duration and OK turn them off for that long.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnADurationAndOnOkTurnsNotificationsOffForThatLong() {
        SettingBusiness settings = SettingBusiness.getInstance(RuntimeEnvironment.getApplication());
        assertTrue("notifications are on", settings.getPrefSettingOnNoti());
        SettingActivity screen = open();
        screen.findViewById(R.id.setting_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(current(screen)), current(screen) instanceof SettingNotificationFragment);
        View row = screen.findViewById(R.id.setting_on_off_notify);
        assertTrue("the toggle is in its row", row.findViewById(R.id.setting_on_off_notify_toggle) != null);

        TestSupport.tapOnScreen(screen, row);
        // The dialog is looked up in the current fragment's child fragment manager, so it must be
        // shown by the notification fragment, not by the activity.
        Fragment choice = current(screen).getChildFragmentManager().findFragmentByTag(DialogSettingOnOffNoti.TAG);
        assertTrue("the turn-off choice shows", choice instanceof DialogSettingOnOffNoti
                && ((DialogSettingOnOffNoti) choice).getDialog().isShowing());
        assertTrue("still on until a time is chosen", settings.getPrefSettingOnNoti());
        Dialog dialog = ((DialogSettingOnOffNoti) choice).getDialog();
        View ok = dialog.findViewById(R.id.dialog_button_positive);
        // Because OK starts disabled, a tap before choosing a duration cannot change the setting.
        assertFalse("OK waits for a duration", ok.isEnabled());
        RadioButton oneHour = dialog.findViewById(R.id.radio_1hour);
        assertTrue(oneHour.isShown() && screen.getString(R.string.radio_1hour).contentEquals(oneHour.getText()));

        TestSupport.tapOnScreen(dialog, oneHour);
        assertTrue(oneHour.isChecked() && ok.isEnabled());
        TestSupport.tapOnScreen(dialog, ok);
        assertFalse("the dialog closes", dialog.isShowing());
        assertFalse("notifications are off", settings.getPrefSettingOnNoti());
        // The remaining off-time is the until-time minus now. The range (59 min, 60 min] leaves
        // room for time passed since the tap: an until-time set 3 s ago leaves 3,597,000 ms, which
        // is above 3,540,000 and at most 3,600,000.
        long hourLeft = settings.getSettingUntilTime() - System.currentTimeMillis();
        assertTrue("for an hour: " + hourLeft, hourLeft > 59 * 60_000L && hourLeft <= 60 * 60_000L);
        // The screen's own toggle must show the new off state once the dialog has closed.
        assertFalse(((ToggleButton) screen.findViewById(R.id.setting_on_off_notify_toggle)).isChecked());
    }

    /**
     * Settings' "Deactivate account" asks first: the dialog shows its title and question on the
     * screen above Backup and Logout side by side, and a finger on Backup opens the backup screen
     * without deactivating the account.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deactivateAccountAsksAboveBackupAndLogoutAndBackupOpensTheBackupScreen() throws Exception {
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        SettingActivity screen = open();
        View row = screen.findViewById(R.id.setting_deactive_account);
        // With immediate set to true, this asks the scrolling parents to bring the whole row into
        // view. The idle that follows lets the scroll settle before the row is tapped at its
        // screen position.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.tapOnScreen(screen, row);
        // This dialog is kept so the test can later check that no newer dialog replaced it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the confirmation shows", dialog instanceof DialogConfirm && dialog.isShowing());

        // Each view is checked on screen with its expected text. The title is expected to read the
        // same logout string as the positive button.
        View title = TestSupport.onScreen(dialog.findViewById(R.id.dialog_confirm_label), screen.getString(R.string.logout));
        View question = TestSupport.onScreen(dialog.findViewById(R.id.dialog_confirm_message), screen.getString(R.string.logout_body));
        View backup = TestSupport.onScreen(dialog.findViewById(R.id.dialog_confirm_button_negative), screen.getString(R.string.bk_backup));
        View logout = TestSupport.onScreen(dialog.findViewById(R.id.dialog_confirm_button_positive), screen.getString(R.string.logout));
        assertTrue("title, question, Backup and Logout are on the screen",
                title != null && question != null && backup != null && logout != null);
        // The rects are in screen coordinates, so views from different nested layouts of the
        // dialog can be compared directly.
        Rect t = onScreen(title), q = onScreen(question), b = onScreen(backup), l = onScreen(logout);
        assertTrue("the title is above the question", t.bottom <= q.top);
        assertTrue("the question is above the buttons", q.bottom <= b.top && q.bottom <= l.top);
        // Equal tops and Backup's right edge at or left of Logout's left edge mean one row, with
        // Backup first from left to right.
        assertTrue("Backup and Logout side by side, Backup first", b.top == l.top && b.right <= l.left);

        TestSupport.tapOnScreen(dialog, backup);
        assertFalse("the dialog closes", dialog.isShowing());
        // getNextStartedActivity removes each intent it returns. So after BackupActivity, a second
        // call returning null shows that the tap started nothing else.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("Backup opens a screen", next);
        assertEquals(BackupActivity.class.getName(), next.getComponent().getClassName());
        assertNull("nothing else is started", shadowOf(screen).getNextStartedActivity());
        // The same instance as before means no later dialog, such as a deactivation wait, was
        // shown.
        assertSame("no deactivation wait is shown", dialog, ShadowDialog.getLatestDialog());
        assertFalse("Settings stays open", screen.isFinishing());
    }

    @Test
    public void openHiddenShowsTheHiddenThreadSettings() {
        // The host is only created, not set up. It serves as the context whose shadow records the
        // started intent; 7 is the request code passed along.
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).get();
        SettingActivity.startActivityForResultOpenHidden(host, new ThreadMessage(), 7);
        Intent intent = shadowOf(host).getNextStartedActivity();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(String.valueOf(current(screen)), current(screen) instanceof HideThreadSettingFragment);
        assertTrue("its reset-PIN row shows", screen.findViewById(R.id.llResetPin).isShown());
    }

    @Test
    public void setPinFromTheHideDialogSetsThePinTypedTwice() throws Exception {
        // The intent carries only the "fragment" extra. The test expects the resulting screen to
        // offer the viewPIN entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("fragment", 21);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText pin = screen.findViewById(R.id.viewPIN);
        assertNotNull("the PIN entry shows", pin);

        // The same PIN is set twice, as the entry and then the confirmation. Each set is followed
        // by an idle so that the screen's handling of the text runs before the next one.
        pin.setText("2468");
        shadowOf(Looper.getMainLooper()).idle();
        pin.setText("2468");
        shadowOf(Looper.getMainLooper()).idle();

        // The preference holds the SHA-256 of the PIN, not the digits, read with "" as the default
        // when the key is missing.
        assertEquals(EncryptUtil.encryptSHA256("2468"),
                TestSupport.app().getPref().getString("PREF_PIN_HIDE_THREAD_CHAT", ""));
        assertTrue(screen.isFinishing());
    }

    /**
     * Builds a view's bounds from its on-screen top-left corner plus its width and height. For
     * example, a view at (40, 900) that is 200×120 gives Rect(40, 900, 240, 1020).
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static SettingActivity open() {
        // The host is created but never set up. It only lets NavigateActivityHelper start the
        // settings screen so the shadow can capture the intent. That intent then builds and sets
        // up the real screen.
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).get();
        NavigateActivityHelper.navigateToSettingActivity(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static Fragment current(SettingActivity screen) {
        // Returns whichever fragment fills fragment_container at that moment, or null if there is
        // none.
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
