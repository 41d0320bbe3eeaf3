/*
 * Shows the speed sheet from a bare AppCompatActivity, recreates the activity as a configuration
 * change does, then clicks a speed row in the sheet the fragment manager restored, and expects the
 * sheet to be gone. The same tag is used to show the sheet and to find it again after recreation.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.dialog;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The sheet of playback speeds, opened from a player.
 */
@RunWith(AppTestRunner.class)
public class SpeedVideoDialogV2Test {

    @Test
    public void aSpeedPickedAfterTheScreenTurnsClosesTheSheet() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SpeedVideoDialogV2 sheet = SpeedVideoDialogV2.newInstance();
        sheet.setOnSpeedVideoListener(speed -> {
        });
        sheet.show(controller.get().getSupportFragmentManager(), "SpeedVideoDialogV2");
        // Runs the pending main-looper work so that the show transaction commits before the
        // activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate the sheet is looked up again by its tag in the new activity's manager,
        // because the restored sheet is a different object from sheet.
        SpeedVideoDialogV2 restored = (SpeedVideoDialogV2) controller.get().getSupportFragmentManager()
                .findFragmentByTag("SpeedVideoDialogV2");
        RecyclerView list = restored.getDialog().findViewById(R.id.recyclerView);
        // Measuring and laying the list out at an exact 480 by 2000 px makes it create its rows,
        // so getChildAt has children to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Clicks the root of the fifth laid-out row, at index 4.
        list.getChildAt(4).findViewById(R.id.layoutRoot).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A null lookup means the sheet's fragment was removed after the pick.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("SpeedVideoDialogV2"));
    }
}
