/*
 * Hosts a single PlanFragment full screen in a plain FrameLayout built in code. A window insets
 * listener on the decor view records the navigation and status bar heights and the container size
 * into static DimensionHolder fields, then asks the fragment to lay itself out again. The fragment
 * must already be attached under its tag when insets arrive, because the listener looks it up to
 * call updateLayout.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.fragment.plan.PlanFragment;
import com.jalrolix.mocha.util.DimensionHolder;

public class ModuleFullScreenActivity extends BaseSlidingFragmentActivity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUpFlagFullScreen();
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        setContentView(container);
        // The id is set before the fragment is added and before any insets callback, since both
        // the transaction and the listener find the container by this id.
        container.setId(R.id.fragment_container);
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                // Each insets pass overwrites all four DimensionHolder values, so other code
                // reading them sees the latest bar and screen sizes.
                DimensionHolder.heightNaviBar = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                DimensionHolder.heightStatusBar = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                DimensionHolder.heightScreen = findViewById(R.id.fragment_container).getHeight();
                DimensionHolder.widthScreen = findViewById(R.id.fragment_container).getWidth();
                ((PlanFragment) getSupportFragmentManager().findFragmentByTag("PlanFragment")).updateLayout();
                // Returning CONSUMED stops the insets from being passed on to child views, so the
                // fragment works from the DimensionHolder values instead.
                return WindowInsetsCompat.CONSUMED;
            }
        });
        // The fragment is added under the tag "PlanFragment", which the insets listener looks up;
        // the two strings must stay equal.
        // After a recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            executeAddFragmentTransaction(PlanFragment.newInstance(), container.getId(), "PlanFragment");
        }
    }
}
