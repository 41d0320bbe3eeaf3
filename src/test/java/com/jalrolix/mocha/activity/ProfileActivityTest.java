/*
 * Covers the profile screen in view and edit mode, and the photo preparation used for album
 * uploads. The name tests sign in through FakeXmppServer, store a name on the current account, and
 * open ProfileActivity with is_edit false or true. The editor test points the file domain at a
 * MockWebServer, maps SET_USER_INFO, saves a new name, and reopens the profile to read it back.
 * The photo test writes a 64x32 JPEG tagged as rotated 90 degrees and checks the prepared file's
 * size and the ratio that is reported for it.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The user's own profile shows the account's name; the name editor saves a new one. */
@RunWith(AppTestRunner.class)
public class ProfileActivityTest {
    private FakeXmppServer mServer;
    /**
     * Only the editor test sets this, so tearDown checks it for null.
     */
    private MockWebServer mWeb;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
        if (mWeb != null) mWeb.shutdown();
    }

    @Test
    public void showsMyName() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        ReengAccountBusiness accounts = app.getReengAccountBusiness();
        ReengAccount account = accounts.getCurrentAccount();
        account.setName("Minh Anh");
        // Saved through the account business, so that the profile screen reads the stored name.
        accounts.updateReengAccount(account);

        // as NavigateActivityHelper.navigateToMyProfilePublicChat opens it
        Intent intent = new Intent(app, ProfileActivity.class).putExtra("is_edit", false);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The name is read from the header row of the profile list.
        assertEquals("Minh Anh", profileName(activity));
    }

    @Test
    public void nameEditorSavesTheNewName() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        ReengAccountBusiness accounts = app.getReengAccountBusiness();
        ReengAccount account = accounts.getCurrentAccount();
        account.setName("Minh Anh");
        account.setBirthdayString("15/03/1990");
        accounts.updateReengAccount(account);
        // the profile server (file domain) takes the new info
        mWeb = new MockWebServer();
        // One queued success reply, enough for the single save request.
        mWeb.enqueue(new MockResponse().setBody("{\"code\":200}"));
        mWeb.start();
        // The mock's host and port go in the first position, the file domain that the profile
        // update reaches.
        UrlConfigHelper.getInstance(app).updateDomainMocha(TestSupport.domain(mWeb), null, null, null, null);
        TestSupport.putUrl(app, Config.UrlEnum.SET_USER_INFO, "/user/info");

        // as NavigateActivityHelper.navigateToMyProfilePublicChat(activity, true) opens it
        Intent intent = new Intent(app, ProfileActivity.class).putExtra("is_edit", true);
        ProfileActivity editor = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = editor.findViewById(R.id.edit_name);
        // The editor opens prefilled with the stored name.
        assertEquals("Minh Anh", name.getText().toString());
        name.setText("Minh Anh Tun");
        editor.findViewById(R.id.btn_continue).performClick();

        RecordedRequest request = null;
        // Each round runs pending main-thread work and then waits 50 ms for a request, so
        // main-thread steps before the send can finish while the test waits, for up to 10 seconds.
        for (long end = System.currentTimeMillis() + 10000; request == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            request = mWeb.takeRequest(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the new info is sent", request);
        String body = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8.name());
        // The form carries the number as msisdn and the new name inside a JSON value.
        assertTrue(body, body.contains("msisdn=0911111111") && body.contains("\"name\":\"Minh Anh Tun\""));
        assertTrue("the editor closes once saved", TestSupport.waitFor(editor::isFinishing));

        // A new view-mode screen, so the name shown comes from what was saved rather than from the
        // editor.
        Intent profile = new Intent(app, ProfileActivity.class).putExtra("is_edit", false);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Minh Anh Tun", profileName(activity));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // native pictures cannot read a file on this JVM
    public void aSidewaysAlbumPhotoIsSentUprightWithItsRatio() throws Exception {
        ApplicationController app = ApplicationController.self();
        // a portrait shot as cameras store it: 64x32 pixels with EXIF "turn 90 degrees"
        File photo = new File(app.getCacheDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64-wide, 32-high blank bitmap saved as a JPEG at quality 90.
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        // Tags the file as needing a 90-degree turn; saveAttributes writes the tag into the JPEG.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        // as TransferFileBusiness.uploadAlbumImage prepares the file and the ratio it sends
        String[] sent = new String[2];
        // The assertions right after the call expect the listener to have run before
        // getPathOfCompressedFile returns.
        MessageHelper.getPathOfCompressedFile(photo.getAbsolutePath(), "/.cpthumbs", false, new FileHelper.CompressImageListener() {
            @Override
            public void onCompressSuccess(String path, String ratio) {
                sent[0] = path;
                sent[1] = ratio;
            }

            @Override
            public void onCompressFail() {
            }
        });
        assertNotNull("the photo is prepared", sent[0]);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Reads only the image size, without decoding the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sent[0], size);
        // A 90-degree turn swaps the sides: the 64x32 source becomes 32 wide and 64 high.
        assertEquals("upright: 32 wide", 32, size.outWidth);
        assertEquals("upright: 64 high", 64, size.outHeight);
        // The ratio is width over height of the upright image: 32 / 64 = 0.5.
        assertEquals("0.5", sent[1]);
    }

    /** The name in the profile's header, the first row of its list. */
    private static String profileName(android.app.Activity activity) {
        // The header row is bound only after the list is measured and laid out, so a 1080x1920
        // pass comes before the name is looked up.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewById(R.id.tvw_profile_name)).getText().toString();
    }
}
