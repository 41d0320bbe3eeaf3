/*
 * Supplies the vote tabs of a ViewPager. The title list sets both the tab count and the tab
 * labels, and each tab is a GuestBookVotesFragment. As a FragmentStatePagerAdapter it may destroy
 * off-screen fragments and keep only their saved state.
 */
package com.jalrolix.mocha.adapter.guestbook;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalrolix.mocha.fragment.guestbook.GuestBookVotesFragment;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class GuestBookVoteTabAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = GuestBookVoteTabAdapter.class.getSimpleName();
    private ArrayList<String> mListTitle = new ArrayList<>();
    private Context mContext;

    public GuestBookVoteTabAdapter(FragmentManager fm, Context context, ArrayList<String> listTitle) {
        super(fm);
        mListTitle = listTitle;
        mContext = context;
    }

    public void setListTitle(ArrayList<String> listTitle) {
        mListTitle = listTitle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mListTitle.get(position);
    }

    @Override
    public int getCount() {
        return mListTitle.size();
    }

    @Override
    public Fragment getItem(int i) {
        Log.d(TAG, "getItem: " + i);
        // Position 0 gets newInstance(0) and every other position gets newInstance(1). With three
        // titles, tabs 1 and 2 therefore get the same argument.
        switch (i) {
            case 0:
                return GuestBookVotesFragment.newInstance(0);
            default:
                return GuestBookVotesFragment.newInstance(1);
        }
    }
}
