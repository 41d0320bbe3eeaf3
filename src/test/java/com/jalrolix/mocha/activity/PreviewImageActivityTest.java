/*
 * Checks sharing from the image preview when an image's local file is absent. A received image
 * message whose file path was never written, but which has a server path, is stored in a
 * one-to-one thread. The preview opens at that image, and the intent started by its share button
 * must carry the image domain followed by the server path.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;

/**
 * The images of a chat, as a finger on an image in the chat opens them: the pager shows each
 * image from its file, or from the server when the file is gone, and shares the image it shows.
 */
@RunWith(AppTestRunner.class)
public class PreviewImageActivityTest {
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void anImageWhoseFileIsGoneIsSharedAsItsLink() throws Exception {
        // Signs the user in so that the message business and its database are ready for the thread
        // below.
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        MessageBusiness messages = app.getMessageBusiness();
        // A thread with a fresh number, so it holds only the image stored here.
        ThreadMessage thread = messages.findExistingOrCreateNewThread(FakeXmppServer.newNumber());
        // a received image that was downloaded, its file since removed from the phone
        ReengMessage image = new ReengMessage();
        image.setMessageType(ReengMessageConstant.MessageType.image);
        image.setDirection(ReengMessageConstant.Direction.received);
        image.setPacketId("img-1");
        image.setTime(System.currentTimeMillis());
        // A path in the cache directory where no file is ever written, so the preview has no local
        // copy.
        image.setFilePath(new File(app.getCacheDir(), "removed.jpg").getAbsolutePath());
        // The server-relative path; the share text is expected to be the image domain followed by
        // it.
        image.setDirectLinkMedia("/img/1.jpg");
        // Stored in the database so that the preview can find the image through the thread id in
        // the intent.
        messages.insertNewMessageToDB(thread, image);

        // as ThreadDetailFragment.imageContentClickCallBack opens it
        Intent intent = new Intent(app, PreviewImageActivity.class)
                .putExtra(PreviewImageActivity.PARAM_THREAD_MESSAGE_ID, thread.getId())
                .putExtra(PreviewImageActivity.PARAM_CURRENT_IMAGE, image.getFilePath());
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, intent).setup().get();
        // Lets the pager's posted loading work run before the share button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        preview.findViewById(R.id.img_ab_share).performClick();

        // The intent started by the share click, or null if nothing was started.
        Intent shared = shadowOf(preview).getNextStartedActivity();
        assertNotNull("the image is shared", shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("the image's link on the server",
                UrlConfigHelper.getInstance(app).getDomainImage() + "/img/1.jpg", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
