/*
 * Supplies the two pages of a ViewPager2 quest screen: position 0 gets a DailyQuestFragment, any
 * other position a GrandQuestFragment. Each fragment is created once, given durationListener and
 * stored in arrayFragment, so later createFragment calls and getFragment return that same
 * instance.
 */
package com.jalrolix.mocha.module.daily_quest.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalrolix.mocha.module.daily_quest.DailyQuestFragment;
import com.jalrolix.mocha.module.daily_quest.FragmentListener;
import com.jalrolix.mocha.module.daily_quest.GrandQuestFragment;

public class QuestPageAdapter extends FragmentStateAdapter {
    /**
     * Set only by the FragmentActivity constructor; the other two leave it null, and that null is
     * then passed on to both fragments.
     */
    private FragmentListener durationListener;
    private Fragment[] arrayFragment = new Fragment[2];

    public QuestPageAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public QuestPageAdapter(@NonNull FragmentActivity fragmentActivity, FragmentListener durationListener) {
        super(fragmentActivity);
        this.durationListener = durationListener;
    }

    public QuestPageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            if (arrayFragment[0] == null) {
                DailyQuestFragment dailyQuestFragment = DailyQuestFragment.newInstance();
                dailyQuestFragment.setListener(durationListener);
                arrayFragment[0] = dailyQuestFragment;
            }
            return arrayFragment[0];
        } else {
            if (arrayFragment[1] == null) {
                GrandQuestFragment grandQuestFragment = GrandQuestFragment.newInstance();
                grandQuestFragment.setFragmentListener(durationListener);
                arrayFragment[1] = grandQuestFragment;
            }
            return arrayFragment[1];
        }
    }

    /**
     * Returns null for a page whose createFragment has not run yet; pos outside 0 and 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Fragment getFragment(int pos) {
        return arrayFragment[pos];
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, matching the size of arrayFragment.
        return 2;
    }
}
