/*
 * Builds two days, one already claimed and one current, and binds a single view holder first to
 * the claimed day and then to the current one. The claim button must end up visible and enabled,
 * so nothing set while showing the claimed day may stay on the reused row.
 */
package com.jalrolix.mocha.module.daily_quest.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.module.daily_quest.model.InfoDailyQuestModel;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** The daily reward days: each day row shows the claim button only on the current day. */
@RunWith(AppTestRunner.class)
public class SCDailyQuestAdapterTest {

    @Test
    public void aRowReusedForTheCurrentDayShowsItsClaimButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InfoDailyQuestModel model = new InfoDailyQuestModel();
        // DayList is an inner class, so it is created through a model instance.
        InfoDailyQuestModel.DayList claimed = model.new DayList(1, "", "", "Day 1", true);
        // Type 0 marks the claimed day and type 1 the current day.
        claimed.type = 0;
        InfoDailyQuestModel.DayList today = model.new DayList(2, "", "", "Day 2", false);
        today.type = 1;
        ArrayList<InfoDailyQuestModel.DayList> days = new ArrayList<>();
        days.add(claimed);
        days.add(today);
        SCDailyQuestAdapter adapter = new SCDailyQuestAdapter(activity);
        adapter.setDailyQuestModel(model);
        adapter.submitList(days);

        // One holder shows a claimed day, then is scrolled back in for the current day.
        SCDailyQuestAdapter.DailyQuestViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        // The same holder is bound again at the current day's position, as when a scrolled-away
        // row comes back.
        adapter.onBindViewHolder(holder, 1);

        View claim = holder.itemView.findViewById(R.id.imgButtonClaim);
        assertEquals(View.VISIBLE, claim.getVisibility());
        assertEquals(true, claim.isEnabled());
    }
}
