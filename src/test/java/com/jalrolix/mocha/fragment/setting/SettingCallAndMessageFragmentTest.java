/*
 * Opens the call-and-message settings through SettingActivity with the fragment extra 16, clicks
 * rows and toggles, and checks both the toggle state and what SettingBusiness reports. Two tests
 * cover server-held settings. With no signed-in account the change is refused, and with no active
 * network it is never sent. In both cases the toggle returns to its old state, the stored value is
 * unchanged and an error toast shows. The third test covers a local setting stored at once and the
 * font-size label. The toast helper reads the text from the app's own toast view, because these
 * toasts use a custom layout.
 */
package com.jalrolix.mocha.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.business.SettingBusiness;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The call and message settings: what each toggle stores, and the server-held ones that are kept
 * unchanged (the toggle put back) when the change can't be confirmed.
 */
@RunWith(AppTestRunner.class)
public class SettingCallAndMessageFragmentTest {

    @Test
    public void serverSettingRefusedIsPutBackAndNotStored() {
        // No signed-in account: the request is refused at once.
        SettingActivity screen = open();
        ToggleButton auto = screen.findViewById(R.id.setting_auto_smsout_toggle);
        // Auto SMS-out starts off, so the click asks to turn it on.
        assertFalse(auto.isChecked());
        auto.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse("the toggle is put back", auto.isChecked());
        // The stored setting stays off, which matches the restored toggle.
        assertFalse(SettingBusiness.getInstance(screen).isEnableAutoSmsOut());
        assertEquals(screen.getString(R.string.e601_error_but_undefined), toast());
    }

    @Test
    public void serverSettingOfflineIsPutBackWithoutARequest() {
        SettingActivity screen = open();
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline before any request is
        // made.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The click goes to the row rather than the toggle; receive SMS-out starts on, so this
        // asks to turn it off.
        screen.findViewById(R.id.setting_receive_smsout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("put back on", ((ToggleButton) screen.findViewById(R.id.setting_receive_smsout_toggle)).isChecked());
        assertTrue(SettingBusiness.getInstance(screen).isEnableReceiveSmsOut());
        assertEquals(screen.getString(R.string.error_internet_disconnect), toast());
    }

    @Test
    public void localTogglesAreStoredAndFontSizeIsNamed() {
        SettingBusiness settings = SettingBusiness.getInstance(RuntimeEnvironment.getApplication());
        // Set before the screen opens, so the label is built from font size 1, which the checks
        // below expect to be named small.
        settings.setFontSize(1);
        SettingActivity screen = open();
        String small = screen.getString(R.string.setting_font_size_small);
        assertEquals(String.format(screen.getString(R.string.setting_font_size_summary), small),
                ((TextView) screen.findViewById(R.id.setting_font_size_label)).getText().toString());

        // Clicking the row stores reply-SMS as on.
        screen.findViewById(R.id.setting_reply_sms).performClick();
        assertTrue(settings.getPrefReplySms());
        screen.findViewById(R.id.setting_reply_sms_toggle).performClick();
        assertFalse("the toggle itself stores its new state", settings.getPrefReplySms());
    }

    private static SettingActivity open() {
        // Builds the intent directly, with the fragment extra the screen reads to choose which
        // settings page to show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("fragment", 16);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The screens show their own toast layout. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown, so assertEquals fails with null as the actual
        // value instead of throwing.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }
}
