/*
 * Checks NotificationOnMediaAdapter in a real RecyclerView. Three friend notifications are laid
 * out, then a system list is handed to the adapter. Every friend row must still be on screen, and
 * the first child must now hold the system block's nested list. The qualifiers fix a 360x640 dp
 * screen and native graphics, so layout and the on-screen search see real sizes.
 */
package com.jalrolix.mocha.adapter.onmedia;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.onmedia.NotificationModel;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** The notification list: the friends' notifications as rows, the system ones in a block at the top. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationOnMediaAdapterTest {
    /**
     * These bodies are also the texts searched for on screen.
     */
    private static final String[] ROWS = {"Ann liked your post", "Bo shared your song", "Cy read your news"};

    @Test
    public void systemNotificationsArrivingAboveTheRowsLeaveEveryRowShowing() {
        ApplicationController app = ApplicationController.self();
        ArrayList<NotificationModel> rows = new ArrayList<>();
        for (String row : ROWS) rows.add(notification(row));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        NotificationOnMediaAdapter adapter = new NotificationOnMediaAdapter(app, rows, null, false);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling lets the list lay out its rows before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (String row : ROWS) assertNotNull(row + " shows", TestSupport.onScreen(list, row));

        ArrayList<NotificationModel> system = new ArrayList<>();
        system.add(notification("Your data pack renews tomorrow"));
        // The system block goes above the existing rows. Afterwards each friend body must still be
        // found.
        adapter.setListSystemNotification(system);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("the system block is the first row", list.getChildAt(0).findViewById(R.id.recyclerViewSystemNotify));
        for (String row : ROWS) assertNotNull(row + " still shows", TestSupport.onScreen(list, row));
    }

    private static NotificationModel notification(String body) {
        // Gson builds the model from JSON with the body spliced in unescaped, so a body must not
        // contain a quote or a backslash.
        return new Gson().fromJson("{\"body\":\"" + body + "\",\"time\":" + System.currentTimeMillis()
                + ",\"content\":{\"itemType\":\"news\"}}", NotificationModel.class);
    }
}
