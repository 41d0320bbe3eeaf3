/*
 * Checks that accepting a waiting member still shows the success toast when the admin has left the
 * screen before the server answers. A MockWebServer stands in for the HTTP side. The pending-list
 * path returns one waiting member. Any other request, meaning the accept, is recorded and then
 * held on a latch until the test releases it. The test waits for the approval tab to list that
 * single member, taps its add button and waits for the request. It then backs out and destroys the
 * activity, and only after that releases the latch and waits for a toast.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.chat.setting.member.ManageMemberActivity;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The approval tab of a group's member screen: an admin accepts a member waiting to join. */
@RunWith(AppTestRunner.class)
public class ApproveMemberGroupFragmentTest {
    private static final String ME = "0911111111";
    /**
     * The msisdn the pending list reports as waiting; a fresh number per test instance.
     */
    private final String WAITING = FakeXmppServer.newNumber();
    /**
     * A single count, so one countDown lets the held action answer go out; the dispatcher's await
     * also gives up on its own after ten seconds.
     */
    private final CountDownLatch mAnswer = new CountDownLatch(1);
    /**
     * Written on MockWebServer's dispatcher thread and polled from the test thread, so volatile
     * makes the write visible there.
     */
    private volatile RecordedRequest mAction;
    private FakeXmppServer mServer;
    private final MockWebServer mWeb = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Frees a dispatcher thread still waiting on the latch before the web server shuts down;
        // counting down a latch already at zero does nothing.
        mAnswer.countDown();
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
        mWeb.shutdown();
    }

    @Test
    public void anAcceptAnsweredAfterTheAdminLeftStillTellsTheResult() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        mWeb.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Matched by prefix, so a query string after the path still routes here.
                if (request.getPath().startsWith("/pending")) {
                    // Exactly one entry, which is why the tab is considered loaded once its
                    // adapter holds one item.
                    return new MockResponse().setBody("{\"enableApprovals\":true,\"data\":[{\"msisdn\":\""
                            + WAITING + "\",\"name\":\"Bob\",\"state\":-1}]}");
                }
                // Recorded before blocking, so the test can see the accept was sent while its
                // answer is still held back.
                mAction = request;
                mAnswer.await(10, TimeUnit.SECONDS);
                return new MockResponse().setBody("{\"code\":200,\"errorCode\":2}");
            }
        });
        mWeb.start();
        // Points the app's Mocha domain at the mock server, so the group URLs below resolve to it.
        UrlConfigHelper.getInstance(app).updateDomainMocha(TestSupport.domain(mWeb), null, null, null, "");
        // Maps the pending-list and pending-action URL keys to the two paths the dispatcher tells
        // apart.
        TestSupport.putUrl(app, Config.UrlEnum.GROUP_PENDING_LIST, "/pending");
        TestSupport.putUrl(app, Config.UrlEnum.GROUP_PENDING_ACTION, "/action");
        ThreadMessage group = app.getMessageBusiness()
                .findExistingOrCreateNewGroupThread("grp-wait-" + FakeXmppServer.newNumber());
        // The signed-in number is made the group's only member and its admin.
        group.setPhoneNumbers(new ArrayList<>(Arrays.asList(ME)));
        group.setAdminNumbers(new ArrayList<>(Arrays.asList(ME)));
        // Saves the changed member and admin lists before the screen reads the thread.
        app.getMessageBusiness().updateThreadMessage(group);

        // as the group's settings open it (ThreadDetailSettingFragmentV5, the member row)
        Intent intent = new Intent(app, ManageMemberActivity.class).putExtra("thread_id", group.getId())
                .putExtra("type_members_list", 0);
        ActivityController<ManageMemberActivity> screen = Robolectric.buildActivity(ManageMemberActivity.class, intent).setup();
        // A one-element array, because the lambda below may only capture effectively final locals
        // yet must hand the fragment out.
        ApproveMemberGroupFragment[] tab = new ApproveMemberGroupFragment[1];
        // Polls until an approval fragment with a view has a list adapter holding one item, which
        // happens only after the pending list has come back.
        TestSupport.waitFor(() -> {
            for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ApproveMemberGroupFragment && fragment.getView() != null) {
                    RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() == 1) {
                        tab[0] = (ApproveMemberGroupFragment) fragment;
                    }
                }
            }
            return tab[0] != null;
        });
        // Fails with this message if polling ended without finding the loaded tab.
        assertNotNull("the member waiting shows", tab[0]);
        RecyclerView list = tab[0].getView().findViewById(R.id.recycler_view);
        // Under Robolectric the list has no bound rows until it is measured and laid out; this
        // exact 1080x1920 pass creates the holder for position 0, so the lookup below does not
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add).performClick();
        // Waits until the dispatcher has recorded the accept; its answer stays held on the latch.
        TestSupport.waitFor(() -> mAction != null);
        assertNotNull("the accept goes to the server", mAction);

        // the admin goes back before the server answers
        screen.get().onBackPressed();
        // Destroying the activity before counting down the latch makes the server's answer arrive
        // only after the screen is gone.
        screen.pause().stop().destroy();
        mAnswer.countDown();
        // The toast is the only sign that the late answer was still reported.
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        // The toast carries a custom view, so its message is read from the R.id.text view inside
        // it.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(app.getString(R.string.add_member_group_success), toast.getText().toString());
    }
}
