package com.jalrolix.mocha.module.entertainment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.entertainment.fragment.LibraryEntertainmentFragment;
import com.mytel.myid.R;

/**
 * The user's saved entertainment content, one tab per kind; opened on a tab by index.
 */
public class LibraryEntertainmentActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = LibraryEntertainmentActivity.class.getSimpleName();
    private static final String KEY_INDEX = "library_index";

    /**
     * Opens the library on the tab of this content type (0 short videos, 1 videos, 2 movies,
     * 3 music).
     */
    public static void getCallingIntent(Activity activity, int index) {
        if (activity == null) return;
        Intent intent = new Intent(activity, LibraryEntertainmentActivity.class);
        intent.putExtra(KEY_INDEX, index);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        if (savedInstanceState == null) {
            executeFragmentTransaction(LibraryEntertainmentFragment.newInstance(getTabPosition(getIntent().getIntExtra(KEY_INDEX, 0))),
                    R.id.fragment_container, false, false);
        }
    }

    /**
     * The library pager shows movies, short videos, music and videos in that order.
     */
    private static int getTabPosition(int contentType) {
        switch (contentType) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 3:
                return 2;
            case 2:
            default:
                return 0;
        }
    }
}
