/*
 * Seeds the stored game list under GameZoneActivity.CACHE_GAME_LIST before opening the activity,
 * so the grid is filled from that stored answer. The test then binds the second row by hand and
 * taps it. Both games have an empty deepLink, so the tap must end in the undefined-error toast,
 * whose text is read out of its custom view by textOf.
 */
package com.jalrolix.mocha.module.gamezone.acivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The game zone (opened from the home features): the games kept from the last answer fill the
 * grid at once; a game without a link says it can't be opened.
 */
@RunWith(AppTestRunner.class)
public class GameZoneActivityTest {

    @Test
    public void cachedGamesFillTheGridAndAGameWithoutLinkShowsAnError() throws Exception {
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // The stored JSON has two games under result, each with an empty bannerUrl list and an
        // empty deepLink.
        app.getPref().edit().putString(GameZoneActivity.CACHE_GAME_LIST, "{\"result\":["
                + "{\"id\":\"g1\",\"name\":\"Puzzle Land\",\"description\":\"Match three\",\"bannerUrl\":[],\"deepLink\":\"\"},"
                + "{\"id\":\"g2\",\"name\":\"Racer\",\"description\":\"Drive fast\",\"bannerUrl\":[],\"deepLink\":\"\"}]}").apply();

        GameZoneActivity activity = Robolectric.buildActivity(GameZoneActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTitleGame).getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The row is created and bound directly rather than laid out, so the check does not depend
        // on the grid's size.
        RecyclerView.ViewHolder second = adapter.createViewHolder(grid, adapter.getItemViewType(1));
        adapter.bindViewHolder(second, 1);
        assertEquals("Racer", ((TextView) second.itemView.findViewById(R.id.tvTitle)).getText().toString());

        second.itemView.findViewById(R.id.ll_item).performClick();
        // The toast may be shown after the click returns, so the test waits for it before reading
        // it.
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals(app.getString(R.string.e601_error_but_undefined), textOf(ShadowToast.getLatestToast().getView()));
    }

    /** The text a custom toast view shows. */
    private static String textOf(View view) {
        // Works recursively: a TextView gives its text, a group joins its children's text depth
        // first, and any other view adds nothing. For example, a layout holding an icon and one
        // TextView yields just that TextView's text.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
            return text.toString();
        }
        return "";
    }
}
