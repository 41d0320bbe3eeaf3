/*
 * Drives SelectMultipleImageFrameLayout inside Robolectric activities. One test binds albums twice
 * and checks that picking from the album list uses the later bind. The others add the panel to a
 * 400-high parent and check its position and height after show, and its state after a drag
 * released below the parent's bottom. touch sends one MotionEvent and idles the main looper for a
 * second so any animation it starts finishes; lay sizes the panel so one album row fills the list;
 * albums builds one album with one image for each name.
 */
package com.jalrolix.mocha.ui.draggableselectchatimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The panel that picks several images from the phone's albums, with a list to switch album.
 */
@RunWith(AppTestRunner.class)
public class SelectMultipleImageFrameLayoutTest {

    @Test
    public void theAlbumListOffersTheAlbumsOfTheLatestBind() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SelectMultipleImageFrameLayout panel = new SelectMultipleImageFrameLayout(activity);
        activity.setContentView(panel);
        panel.bindListAlbum(albums("Camera"));
        View switchAlbum = panel.findViewById(R.id.layoutSwitchAlbum);
        switchAlbum.performClick();
        // The album list is opened and closed again while it holds only the first bind's albums.
        switchAlbum.performClick();

        // A second bind with two albums replaces "Camera"; the list opened next has to offer
        // these.
        panel.bindListAlbum(albums("Downloads", "Screenshots"));
        switchAlbum.performClick();
        RecyclerView list = panel.findViewById(R.id.rvAlbum);
        // With rows as tall as the list (see lay), scrolling to position 1 leaves "Screenshots" as
        // child 0, so the click below picks the second album.
        list.scrollToPosition(1);
        lay(panel);
        list.getChildAt(0).performClick();

        assertEquals("Screenshots", ((TextView) panel.findViewById(R.id.tvAlbum)).getText().toString());
    }

    @Test
    public void showingAtANewHeightResizesThePanel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RelativeLayout parent = new RelativeLayout(activity);
        activity.setContentView(parent);
        SelectMultipleImageFrameLayout panel = new SelectMultipleImageFrameLayout(activity);
        // The parent is treated as 400 high and the panel is added at height 100.
        panel.setHeightParent(400f);
        panel.add(100f, parent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // At height 250 in a 400-high parent the panel's top is 400 - 250 = 150, which the asserts
        // check after the animation.
        panel.show(250f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(150f, panel.getY(), 0f);
        assertEquals(250, panel.getHeight());
    }

    @Test
    public void releasingADragAtTheCollapsedClampLeavesThePanelCollapsed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RelativeLayout parent = new RelativeLayout(activity);
        activity.setContentView(parent);
        SelectMultipleImageFrameLayout panel = new SelectMultipleImageFrameLayout(activity);
        panel.setDraggable(true);
        panel.setHeightParent(400f);
        panel.add(100f, parent);
        panel.bindListAlbum(albums("Camera"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Down at 350, up to 250, then down to 450, below the parent's 400 bottom, and released
        // there, at the collapsed clamp.
        touch(panel, MotionEvent.ACTION_DOWN, 350f);
        touch(panel, MotionEvent.ACTION_MOVE, 250f);
        touch(panel, MotionEvent.ACTION_MOVE, 450f);
        touch(panel, MotionEvent.ACTION_UP, 450f);

        assertEquals(SelectMultipleImageFrameLayout.STATE_COLLAPSE, panel.getState());
        assertTrue(panel.onBackPress());
    }

    private static void touch(View view, int action, float rawY) {
        // MotionEvent.obtain gives raw Y equal to the Y passed in, so the panel reads rawY as
        // given; x and the times are fixed at 10 and 0.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, 10f, rawY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Each album row is as tall as the list, so the list shows one album at a time. */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }

    private static List<Album> albums(String... names) {
        List<Album> albums = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Each album's id is its index in names.
            Album album = new Album(i, names[i]);
            List<FileMedia> files = new ArrayList<>();
            // Each album holds one image, "1.jpg", under a folder named after the album.
            files.add(new FileMedia("/sdcard/DCIM/" + names[i] + "/1.jpg", "1.jpg", FileMedia.IMAGE_TYPE));
            album.setListFileMedia(files);
            albums.add(album);
        }
        return albums;
    }
}
