/*
 * Hosts two upload pages in a ViewPager whose tabs come from the adapter's page titles. Page 0 is
 * the device-file fragment and page 1 is the YouTube fragment. The pull-to-refresh container is
 * switched off, so it never starts a refresh here.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.uploadVideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.ui.tabvideo.BaseActivity;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device.UploadVideoDeviceFragment;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes.UploadVideoYoutubeFragment;
import com.mytel.myid.R;

import javax.inject.Inject;

/**
 * Two upload pages in tabs: a file from the device and a YouTube link.
 */
public class UploadVideoActivity extends BaseActivity {
    private static final String TAG = "UploadVideoActivity";

    @Inject
    VideoApi videoApi;
    @Inject
    Utils utils;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UploadVideoActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set, so the injected fields are ready once onCreate
        // returns.
        activityComponent.inject(this);
        setContentView(R.layout.activity_upload_video);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        SwipeRefreshLayout swipyRefreshLayout = findViewById(R.id.swipyRefreshLayout);
        // Pull-to-refresh gestures are ignored on this screen.
        swipyRefreshLayout.setEnabled(false);
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tab = findViewById(R.id.tab);
        // With this behavior only the visible page reaches RESUMED; the other page is held at
        // STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when the fragment manager has no fragment
                // for that position yet, so after recreation the restored fragments are reused.
                // Position 0 gives the device page and any other position gives the YouTube page.
                return position == 0 ? UploadVideoDeviceFragment.newInstance() : UploadVideoYoutubeFragment.newInstance();
            }

            @Override
            public int getCount() {
                // Must stay in step with the two branches in getItem and getPageTitle.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are fixed strings, not string resources.
                return position == 0 ? "Device" : "YouTube";
            }
        });
        // Builds one tab per page from the adapter set above, using getPageTitle for the labels,
        // and keeps tab selection and paging in step.
        tab.setupWithViewPager(viewPager);
    }
}
