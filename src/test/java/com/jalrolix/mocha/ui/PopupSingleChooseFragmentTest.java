/*
 * Opens the language list through PopupHelper.showChooseLanguage on a bare AppCompatActivity with
 * two regions, recreates the activity as a screen turn does, and checks that the new activity's
 * fragment manager holds no fragment tagged with PopupHelper's simple class name.
 */
package com.jalrolix.mocha.ui;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.helper.PopupHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/**
 * The language list (PopupHelper.showChooseLanguage), a dialog of regions to pick one from.
 */
@RunWith(AppTestRunner.class)
public class PopupSingleChooseFragmentTest {

    @Test
    public void theLanguageListClosesWhenTheScreenTurns() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ArrayList<Region> regions = new ArrayList<>();
        regions.add(new Region("en", "English"));
        regions.add(new Region("my", "Myanmar"));
        // The pick listener does nothing: only whether the dialog survives recreation is checked.
        PopupHelper.getInstance().showChooseLanguage(controller.get().getSupportFragmentManager(), regions,
                region -> {
                });
        // Fragment transactions run on the main looper, so it is idled to show the dialog before
        // the recreate.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // After recreate, controller.get() is the new activity, so its fragment manager is read
        // again.
        FragmentManager fm = controller.get().getSupportFragmentManager();
        assertNull(fm.findFragmentByTag(PopupHelper.class.getSimpleName()));
    }
}
