/*
 * Tests that open LoginActivity and check its first step, the number form. firstStep builds the
 * screen, drains the looper and returns the fragment in the container. One test seeds a logged-out
 * account, and the other removes the network before opening the screen. After each test the
 * account is logged out offline so that none carries over.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.fragment.login.RegisterFragment;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The log-in screen's first step after a log-out: the number form, filled with the account's number. */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
    }

    @After
    public void tearDown() {
        ApplicationController app = ApplicationController.self();
        // Removes the account that createReengAccountBeforeLogin stored, since that state outlives
        // a single test.
        app.getReengAccountBusiness().logoutOffline(app);
    }

    @Test
    public void loggedOutAccountGetsTheNumberFormWithItsNumber() {
        ApplicationController app = ApplicationController.self();
        // an account that once logged in and then logged out: the number stays, not active
        app.getReengAccountBusiness().createReengAccountBeforeLogin(app, "959123456789", "MM");

        Fragment step = firstStep();

        assertTrue(String.valueOf(step), step instanceof RegisterFragment);
        EditText phone = step.getView().findViewById(R.id.edit_phone_number);
        // Spaces are stripped because the field may group digits. The stored 959123456789 shows as
        // 09123456789, with the leading 95 replaced by 0.
        String shown = phone.getText().toString().replace(" ", "");
        assertEquals("09123456789", shown);
    }

    @Test
    public void withoutAConnectionTheNumberFormStillShows() {
        ApplicationController app = ApplicationController.self();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the device reports no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        Fragment step = firstStep();

        assertTrue(String.valueOf(step), step instanceof RegisterFragment);
    }

    private Fragment firstStep() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets the login screen commit its first fragment before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return login.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
