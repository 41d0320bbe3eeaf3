/*
 * Drives the group invitation screen under Robolectric. The test signs in against a fake XMPP
 * server and creates a group thread whose id holds a space and an ampersand. It then opens the
 * invite tab with the same extras the settings screen passes. The shown link is checked twice:
 * once against the clipboard after the copy button is tapped, and once against the text decoded
 * from the QR bitmap on screen. The decoded text must start with the invite prefix and give back
 * the exact group id as its "id" query parameter.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.module.chat.invite_qr_group.invite_qr.InviteQRGroupFragment;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The invitation to a group by QR: the screen shows the group's link, copies it, and shows a code
 * that holds the link the app's scanner takes as this group's invitation.
 */
@RunWith(AppTestRunner.class)
public class QRAddGroupActivityTest {
    /**
     * Set only once startSignedIn returns, so tearDown checks it for null before closing.
     */
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        // The app's XMPP connection is destroyed before the fake server closes, so no live
        // connection is carried into the next test.
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void showsAndCopiesTheGroupsLinkAndItsCode() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        // an id with characters a link must escape
        String groupId = "grp qr&" + FakeXmppServer.newNumber();
        // The group thread is made in the app first, so the screen has a group under this id to
        // build its link from.
        app.getMessageBusiness().findExistingOrCreateNewGroupThread(groupId);

        // as the group's settings open it (ThreadDetailSettingFragmentV5, the invite row)
        Bundle data = new Bundle();
        data.putString("key_group_id", groupId);
        Intent intent = new Intent(app, QRAddGroupActivity.class).putExtra("TYPE", QRAddGroupActivity.TAB_INVITE_QR_GROUP)
                .putExtra("DATA", data);
        QRAddGroupActivity invite = Robolectric.buildActivity(QRAddGroupActivity.class, intent).setup().get();
        // Runs the work the screen posted to the main looper during setup, so the link text and
        // the code image are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        String link = ((TextView) invite.findViewById(R.id.tv_content)).getText().toString();
        invite.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item must equal the shown text character for character, including any
        // escaping applied to the id.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Bitmap code = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.my_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // The pixels are copied as ARGB ints with a row stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance into black and white for the reader; decode throws
        // if it finds no code, and that failure ends the test.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("the code holds the link", link, read);

        // what the app's scanner (QRCodeActivity) takes as an invitation, and the group it names
        assertTrue(read, read.startsWith(InviteQRGroupFragment.INVITE_LINK_PREFIX));
        // getQueryParameter decodes escapes, so the id only comes back whole if the link escaped
        // it; an unescaped "&" would cut the parameter short at "grp qr".
        assertEquals(groupId, Uri.parse(read).getQueryParameter("id"));
    }
}
