package com.jalrolix.mocha.module.selfcare.myhome;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Cách sử dụng khi muốn root view có chứa status bar:
 * android:fitsSystemWindows="true" <br/>
 * WindowInsetsFrameLayout nên đặt ở ngoài cùng để đảm bảo view con của nó
 * luôn ở dưới status bar<br/>
 * <p>
 * Hoạt động: tạo ra 1 frame layout và set fitsSystemWindows="true"<br/>
 * => frameLayout sẽ không bị tràn ra sau status bar =&gt; có padding top bằng chiều cao statusbar<br/>
 * sau đó chỉ cần get view con của frame để đảm bảo các view này đều ở dưới status bar
 * <p>
 */

public class WindowInsetsFrameLayout extends CoordinatorLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each added child triggers a fresh insets pass, so views added later still receive the
        // window insets (API 20 and above).
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (Build.VERSION.SDK_INT >= 20) {
                    requestApplyInsets();
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /**
     * Passes the same, unconsumed insets to every child instead of letting only the first child
     * consume them. The insets are then returned unchanged to the parent.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            if (Build.VERSION.SDK_INT >= 20) {
                getChildAt(index).dispatchApplyWindowInsets(insets);
            }
        }
        return insets;
    }
}
