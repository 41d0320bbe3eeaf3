/*
 * Shows a full-screen banner fragment in a window allowed to extend past the screen limits. When
 * the fragment reports dismissal, the banner is posted as a sticky HomeActivity.FullBannerEvent,
 * so a subscriber that registers later still receives it, and the activity finishes with a
 * fade-out.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.fragment.BannerFullFragment;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;

import org.greenrobot.eventbus.EventBus;

public class FullBannerActivity extends BaseSlidingFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_new);
        BannerFullFragment bannerFullFragment = BannerFullFragment.newInstance();
        bannerFullFragment.setFullListener(new BannerFullFragment.BannerFullListener() {
            @Override
            public void dismiss(SCBanner bannerNew) {
                EventBus.getDefault().postSticky(new HomeActivity.FullBannerEvent(bannerNew));
                overridePendingTransition(0, android.R.anim.fade_out);
                finish();
            }
        });
        executeFragmentTransaction(bannerFullFragment, R.id.fragment_container, false, false);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored, so the banner closes only through the fragment's dismiss
        // callback.
        return;
    }
}
