/*
 * Drives BackupActivity through its two choice dialogs and checks that the screen's label, the
 * dialog's checked radio and the app's shared preferences agree. Picking the second schedule radio
 * must store 2 under BackupAutoType and show the weekly label. Picking the default network radio
 * must store true under BackupOnlyWiFi and show the Wi-Fi-only label. The dialog helper finds each
 * choice dialog in the backup fragment's child fragment manager by its tag, and the main looper is
 * idled after every click so dialogs are added or dismissed before they are read.
 */
package com.jalrolix.mocha.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.BackupActivity;
import com.jalrolix.mocha.ui.dialog.DialogBackupSettingSelect;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The backup settings: the auto-backup schedule and the network, as shown, offered in the choice
 * dialog and stored.
 */
@RunWith(AppTestRunner.class)
public class BackupFragmentTest {

    @Test
    public void scheduleDialogOffersTheShownChoiceAndStoresTheNewOne() {
        // setup() takes the activity through create, start and resume, and the idle runs the
        // transaction that fills fragment_container.
        BackupActivity screen = Robolectric.buildActivity(BackupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView schedule = screen.findViewById(R.id.tv_auto_backup_info);
        // With nothing stored yet, the label shows the daily string.
        assertEquals("daily unless set", screen.getString(R.string.daily), schedule.getText().toString());

        screen.findViewById(R.id.layout_auto_backup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = dialog(screen);
        assertTrue("the dialog marks the schedule the screen shows",
                ((RadioButton) dialog.getView().findViewById(R.id.radio1)).isChecked());

        ((RadioButton) dialog.getView().findViewById(R.id.radio2)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the same preferences file the screen writes to; the default of -1 makes a missing
        // key fail, because it differs from the stored type.
        SharedPreferences pref = screen.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        assertEquals(2, pref.getInt("BackupAutoType", -1));
        assertEquals(screen.getString(R.string.weekly), schedule.getText().toString());

        screen.findViewById(R.id.layout_backup_via_network).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) dialog(screen).getView().findViewById(R.id.radio_default)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the first choice is Wi-Fi only", pref.getBoolean("BackupOnlyWiFi", false));
        assertEquals(screen.getString(R.string.bk_wifi_only),
                ((TextView) screen.findViewById(R.id.tv_auto_backup_via_network)).getText().toString());
    }

    /**
     * Looks in the child fragment manager of the fragment in fragment_container, because that
     * fragment shows the dialog and the activity does not. If no fragment carries the tag this
     * returns null, and the caller's getView then throws.
     */
    private static DialogFragment dialog(BackupActivity screen) {
        Fragment backup = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (DialogFragment) backup.getChildFragmentManager().findFragmentByTag(DialogBackupSettingSelect.TAG);
    }
}
