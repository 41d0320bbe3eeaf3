/*
 * Drives Home's video tab against a MockWebServer whose dispatcher answers by path: two
 * categories, the first category's two videos, a related video for v1, a report endpoint and a
 * thirty-second WAV under /media/. setUp signs in and points the app's domain at the server;
 * openFirstClip then shows the tab, waits for its rows, points the video domain at the server too,
 * taps the first row and builds VideoPlayerActivity from the recorded intent. Most tests act on
 * that player: pausing, full screen, the options sheet, the speed choice and reporting. Helpers
 * read titles by binding or laying out RecyclerViews directly.
 */
package com.jalrolix.mocha.ui.tabvideo.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.OptionsVideoDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.ReportVideoDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.SpeedVideoDialogV2;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailFragment;
import com.jalrolix.mocha.ui.view.tab_video.VideoPlaybackControlView;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The video tab of Home: the categories from the on-media server become the tab's pages, and the
 * first page lists that category's videos.
 */
@RunWith(AppTestRunner.class)
public class TabVideoFragmentV2Test {
    private MockWebServer mServer;
    /**
     * Bodies of report requests, added from the server's dispatch thread and read on the test's
     * thread, which is why the list is copy-on-write.
     */
    private final List<String> mReports = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Media is matched first, by path prefix, before the substring checks below.
                if (path.startsWith("/media/")) {
                    return new MockResponse().setBody(new Buffer().write(silentWav()));
                }
                // The raw form body is kept so the report test can decode it and check the reason
                // that was sent.
                if (path.contains("/onmedia/video/report")) {
                    mReports.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"code\":200}");
                }
                if (path.contains("/onmedia/video/getCategory")) {
                    return new MockResponse().setBody("{\"code\":200,\"result\":["
                            + "{\"categoryid\":\"7\",\"categoryname\":\"Music videos\"},"
                            + "{\"categoryid\":\"9\",\"categoryname\":\"Sport\"}]}");
                }
                // Only requests naming videoId=v1 get a related video; any other id falls through
                // to the 404 at the end.
                if (path.contains("/onmedia/video/recommend") && path.contains("videoId=v1")) {
                    return new MockResponse().setBody("{\"code\":200,\"result\":["
                            + "{\"id\":\"v9\",\"name\":\"Related clip\",\"total_view\":40,"
                            + "\"channels\":[{\"id\":\"c2\",\"name\":\"Other channel\"}]}]}");
                }
                // Only category 7 has videos; a request for category 9 gets the 404. v1's
                // original_path points back at this server's /media/ path, so playing it is
                // answered by the first branch, while v2 has no path.
                if (path.contains("/onmedia/video/getListVideoByCate/v2") && path.contains("categoryid=7")) {
                    return new MockResponse().setBody("{\"code\":200,\"lastIdStr\":\"v2\",\"result\":["
                            + "{\"id\":\"v1\",\"name\":\"First clip\",\"total_view\":1200,"
                            + "\"original_path\":\"" + mServer.url("/media/v1.wav") + "\","
                            + "\"channels\":[{\"id\":\"c1\",\"name\":\"Clips channel\"}]},"
                            + "{\"id\":\"v2\",\"name\":\"Second clip\",\"total_view\":5}]}");
                }
                // Every request that matches no branch gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        // The server is started here, before its address is read to set the app's domain below.
        mServer.start();
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // Only the third argument is given, the server's domain; the other four are null.
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, TestSupport.domain(mServer), null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Each test gets its own server, so each one is shut down after its test.
        mServer.shutdown();
    }

    @Test
    public void videoTabShowsCategoriesAndTheFirstCategorysVideos() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.setCurrentTab(TabHomeHelper.HomeTab.tab_video);
        // Idling the main looper commits the tab's fragment transaction so the lookup by tag below
        // finds it.
        shadowOf(Looper.getMainLooper()).idle();
        TabVideoFragmentV2 fragment = (TabVideoFragmentV2) home.getSupportFragmentManager()
                .findFragmentByTag(TabHomeHelper.HomeTab.tab_video.name());
        View root = fragment.requireView();
        TabLayout tabs = root.findViewById(R.id.tab);

        // Two tabs, one for each category the server returns, in the server's order.
        assertTrue("categories shown", TestSupport.waitFor(() -> tabs.getTabCount() == 2));
        assertEquals("Music videos", tabs.getTabAt(0).getText().toString());
        assertEquals("Sport", tabs.getTabAt(1).getText().toString());
        // The loading indicator is expected to be hidden once the categories have arrived.
        assertEquals(View.GONE, root.findViewById(R.id.progress_loading).getVisibility());

        // The titles come from category 7's page, in the order the server listed them.
        assertTrue("videos shown", TestSupport.waitFor(() -> shownTitles(fragment).size() == 2));
        assertEquals("First clip", shownTitles(fragment).get(0));
        assertEquals("Second clip", shownTitles(fragment).get(1));
    }

    @Test
    public void tappingAVideoOpensThePlayerWithIt() throws Exception {
        VideoPlayerActivity player = openFirstClip();
        // Two detail titles: the opened clip first, then the one the recommend branch returns for
        // v1.
        assertTrue("video detail shown", TestSupport.waitFor(() -> detailTitles(player).size() == 2));
        assertEquals("First clip", detailTitles(player).get(0));
        assertEquals("Related clip", detailTitles(player).get(1));

        // Nothing shows an error over the picture: no Retry at its centre, no Cancel at its top.
        View retry = player.getWindow().getDecorView().findViewById(R.id.button_retry);
        View cancel = player.getWindow().getDecorView().findViewById(R.id.btnCancel);
        // Checking that the parent of Retry is shown first means the two checks below fail only
        // because the error views are hidden, not because the whole player is off screen.
        assertTrue("the player shows", ((View) retry.getParent()).isShown());
        assertTrue("no Retry", !retry.isShown());
        assertTrue("no Cancel", !cancel.isShown());
    }

    /**
     * A fixed phone-sized screen gives the player's controls real sizes and positions for the taps
     * below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnPlayPausePausesTheVideoAndPlaysItAgain() throws Exception {
        VideoPlayerActivity player = openFirstClip();
        View play = player.getWindow().getDecorView().findViewById(R.id.exo_play);
        TextView position = player.getWindow().getDecorView().findViewById(R.id.exo_position);
        // The tests treat a selected play control as playing, and an unselected one as paused.
        assertTrue("playing, pause shown", TestSupport.waitFor(play::isSelected));

        TestSupport.tapOnScreen(player, play);
        assertFalse("paused, play shown", play.isSelected());
        // a moment for the shown position to settle, then as long again: it stays
        TestSupport.waitFor(() -> false, 1500);
        String pausedAt = position.getText().toString();
        TestSupport.waitFor(() -> false, 1500);
        // After another 1500 ms the shown position must not have moved.
        assertEquals("stands still while paused", pausedAt, position.getText().toString());

        TestSupport.tapOnScreen(player, play);
        assertTrue("playing again", play.isSelected());
        // Once playing again, the shown position must change from the value it had while paused.
        assertTrue("moves on", TestSupport.waitFor(() -> !pausedAt.equals(position.getText().toString())));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnSmallScreenInFullScreenPutsThePlayingVideoBackOnThePage() throws Exception {
        VideoPlayerActivity player = openFirstClip();
        View page = player.getWindow().getDecorView();
        View play = page.findViewById(R.id.exo_play);
        assertTrue("playing", TestSupport.waitFor(play::isSelected));
        TestSupport.tapOnScreen(player, page.findViewById(R.id.exo_fullscreen_icon));
        // Full screen opens in a Dialog, taken here as the most recent dialog Robolectric has
        // seen.
        Dialog full = ShadowDialog.getLatestDialog();
        View smallScreen = full.findViewById(R.id.exo_small_screen);
        assertTrue("small-screen button shows in full screen", smallScreen.isShown());
        assertFalse("full-screen button does not", full.findViewById(R.id.exo_fullscreen_icon).isShown());

        TestSupport.tapOnScreen(full, smallScreen);
        assertFalse("full screen closed", full.isShowing());
        // The latest dialog is still the full-screen one, so tapping the small-screen button
        // opened no new dialog.
        assertEquals("no other dialog opened", full, ShadowDialog.getLatestDialog());
        // The play control's root is the activity's window again, so the player moved back out of
        // the dialog.
        assertTrue("video back on the page", play.getRootView() == page && play.isShown());
        assertTrue("still playing", play.isSelected());
        assertTrue("full-screen button shows again", page.findViewById(R.id.exo_fullscreen_icon).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnSpeedVideoInTheMoreSheetOpensTheSpeedChoice() throws Exception {
        VideoPlayerActivity player = openFirstClip();
        View play = player.getWindow().getDecorView().findViewById(R.id.exo_play);
        assertTrue("playing", TestSupport.waitFor(play::isSelected));

        TestSupport.tapOnScreen(player, player.getWindow().getDecorView().findViewById(R.id.exo_more_view));
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue("the video's options", options instanceof OptionsVideoDialog && options.isShowing());
        // shownRow fails the test if a row is missing or its text does not fit its label.
        View report = shownRow(options, "Report video");
        View speed = shownRow(options, "Speed video");
        int screen = options.getWindow().getDecorView().getHeight();
        // Each row must be under one eighth of the sheet's height, Report must end at or above the
        // top of Speed, and Speed must end inside the sheet; rowTop gives window coordinates, so
        // the rows are compared on one scale.
        assertTrue("one row a line, each on screen", report.getHeight() < screen / 8
                && rowTop(report) + report.getHeight() <= rowTop(speed)
                && rowTop(speed) + speed.getHeight() <= screen);

        TestSupport.tapOnScreen(options, speed);
        assertFalse("the options close", options.isShowing());
        // The speed choice is a DialogFragment, so it is found in the player's fragment manager by
        // its tag rather than through ShadowDialog.
        Fragment speedChoice = player.getSupportFragmentManager().findFragmentByTag("SpeedVideoDialogV2");
        assertTrue("the speed choice shows", speedChoice instanceof SpeedVideoDialogV2
                && ((SpeedVideoDialogV2) speedChoice).getDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnAReasonAndOnSendReportsTheVideo() throws Exception {
        VideoPlayerActivity player = openFirstClip();
        View play = player.getWindow().getDecorView().findViewById(R.id.exo_play);
        assertTrue("playing", TestSupport.waitFor(play::isSelected));
        TestSupport.tapOnScreen(player, player.getWindow().getDecorView().findViewById(R.id.exo_more_view));
        Dialog options = ShadowDialog.getLatestDialog();
        TestSupport.tapOnScreen(options, shownRow(options, "Report video"));
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue("the report dialog", report instanceof ReportVideoDialog && report.isShowing());
        TextView send = report.findViewById(R.id.tv_positive);
        assertEquals("Send", send.getText().toString());

        // Send is tapped first with no reason picked, and the dialog must stay open.
        TestSupport.tapOnScreen(report, send);
        assertTrue("no reason yet: stays open", report.isShowing());
        TestSupport.tapOnScreen(report, report.findViewById(R.id.rb_report_license));
        TestSupport.tapOnScreen(report, report.findViewById(R.id.rb_report_sex));
        // Tapping a second reason unchecks the first, so the sex reason is the one sent.
        assertFalse("only the last reason checked",
                ((RadioButton) report.findViewById(R.id.rb_report_license)).isChecked());
        TestSupport.tapOnScreen(report, send);
        assertFalse("the dialog closes", report.isShowing());
        assertEquals("Report sent successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue("the report reached the server", TestSupport.waitFor(() -> mReports.size() == 1));
        // The body is form-encoded, so it is decoded before the reason text is matched.
        String body = URLDecoder.decode(mReports.get(0), "UTF-8");
        assertTrue(body, body.contains("reportId=5") && body.contains("reason=Sexual content"));
    }

    /** The sheet's row that shows the text, laid out with its text readable. */
    private static View shownRow(Dialog sheet, String text) {
        // Only the rows the list has laid out are searched, in child order; the first label whose
        // text matches wins.
        RecyclerView list = sheet.findViewById(R.id.bottom_sheet_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.bottom_sheet_holder_text);
            if (text.equals(label.getText().toString())) {
                // A label wider than its text's measured width shows the whole text without
                // truncation.
                assertTrue(text + " readable", label.isShown() && label.getWidth() > label.getPaint().measureText(text));
                return list.getChildAt(i);
            }
        }
        // Reached only when no laid-out row carries the text.
        throw new AssertionError(text + " not shown");
    }

    private static int rowTop(View row) {
        // getLocationInWindow fills the array with x then y; only y is returned.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Thirty seconds of an 8 kHz A-law WAV: the player reads its length and plays it on its own
     * clock, as no decoder for it is at hand here.
     */
    private static byte[] silentWav() {
        // 8000 samples a second, one byte each on one channel, for 30 seconds: 240000 bytes of
        // sample data.
        int size = 8000 * 30;
        // A 44-byte RIFF header followed by the samples, little-endian as RIFF requires.
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 + size, the whole file less its first 8 bytes; then a 16-byte fmt
        // chunk with format 6 (A-law), 1 channel, 8000 Hz, a byte rate of 8000 (8000 Hz × 1 byte),
        // a block align of 1 and 8 bits per sample, then the data chunk's size.
        wav.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 6).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(size);
        // The whole backing array is returned; the sample bytes are left as allocated.
        return wav.array();
    }

    /** Opens the video tab and taps its first clip, as a user does; the player that opens. */
    private VideoPlayerActivity openFirstClip() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.setCurrentTab(TabHomeHelper.HomeTab.tab_video);
        shadowOf(Looper.getMainLooper()).idle();
        TabVideoFragmentV2 fragment = (TabVideoFragmentV2) home.getSupportFragmentManager()
                .findFragmentByTag(TabHomeHelper.HomeTab.tab_video.name());
        // The tab must have bound both rows before the first one can be tapped.
        assertTrue("videos shown", TestSupport.waitFor(() -> shownTitles(fragment).size() == 2));

        // The player's list of related videos comes from the video domain.
        UrlConfigHelper.getInstance(ApplicationController.self()).updateDomainMochaVideo("http://" + TestSupport.domain(mServer));
        // The row is a freshly bound holder that is not attached to the list; the click goes
        // through the listener that binding set.
        shownRows(fragment).get(0).findViewById(R.id.root_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(ApplicationController.self()).getNextStartedActivity();
        // The recorded intent must name the player class before the player is built from it.
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());

        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    /** The titles that the player's detail list shows, the opened video first, laid out on a tall area. */
    private static List<String> detailTitles(VideoPlayerActivity player) {
        // Every VideoDetailFragment with a view contributes its visible titles, in child order.
        List<String> titles = new ArrayList<>();
        for (Fragment page : player.getSupportFragmentManager().getFragments()) {
            if (!(page instanceof VideoDetailFragment) || page.getView() == null) {
                continue;
            }
            RecyclerView list = page.requireView().findViewById(R.id.videoRecyclerView);
            // Laying the list out on an exact 480 by 4000 px area lets it create rows for both the
            // opened and the related video.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = rowTitle(list.getChildAt(i));
                if (title != null && title.getVisibility() == View.VISIBLE) {
                    titles.add(title.getText().toString());
                }
            }
        }
        return titles;
    }

    /** The row's own title, not that of the player which plays in the first row. */
    private static TextView rowTitle(View view) {
        // Stops the search at the playback control view, so the player's own title in the first
        // row is never taken as the row's title.
        if (view instanceof VideoPlaybackControlView) {
            return null;
        }
        // Depth-first: the view itself if it is the title, otherwise the first title found among
        // its children in order.
        if (view.getId() == R.id.tvTitle) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView title = rowTitle(((ViewGroup) view).getChildAt(i));
            if (title != null) {
                return title;
            }
        }
        // Null when neither the view nor any child not inside a playback control view is a title.
        return null;
    }

    /** The titles that the first category's page shows, row by row. */
    private static List<String> shownTitles(TabVideoFragmentV2 fragment) {
        List<String> titles = new ArrayList<>();
        for (View row : shownRows(fragment)) {
            // Each row is expected to have a title view; the rows come bound from shownRows.
            titles.add(((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    /** The first category's page's rows, each bound to its video. */
    @SuppressWarnings("unchecked")
    private static List<View> shownRows(TabVideoFragmentV2 fragment) {
        List<View> rows = new ArrayList<>();
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            // Keeps only the page whose "id_category" argument is "7", the first category, and
            // skips pages that have no view yet.
            if (page.getView() == null || !"7".equals(page.requireArguments().getString("id_category"))) {
                continue;
            }
            RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // A holder is created and bound for every adapter item, so each video has a row
                // whether or not the list has laid it out; these holders are never attached to the
                // list.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                rows.add(holder.itemView);
            }
        }
        return rows;
    }
}
