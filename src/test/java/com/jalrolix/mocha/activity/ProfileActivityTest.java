package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The user's own profile shows the account's name. */
@RunWith(AppTestRunner.class)
public class ProfileActivityTest {
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void showsMyName() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        ReengAccountBusiness accounts = app.getReengAccountBusiness();
        ReengAccount account = accounts.getCurrentAccount();
        account.setName("Minh Anh");
        accounts.updateReengAccount(account);

        // as NavigateActivityHelper.navigateToMyProfilePublicChat opens it
        Intent intent = new Intent(app, ProfileActivity.class).putExtra("is_edit", false);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Minh Anh", profileName(activity));
    }

    /** The name in the profile's header, the first row of its list. */
    private static String profileName(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewById(R.id.tvw_profile_name)).getText().toString();
    }
}
