/*
 * Shows a short-lived message box pinned to the bottom of the screen, with a transparent
 * background. Its text, category label, category id and width come from intent extras, and missing
 * or unreadable extras fall back to defaults. Touches outside the box pass through to the windows
 * behind it, and a delayed task closes the box after 3.5 seconds. Tapping the category view calls
 * LibraryEntertainmentActivity.getCallingIntent with a tab index taken from the category id, and
 * for most ids it also posts a sticky SaveLibraryEvent.
 */
package com.jalrolix.mocha.helper.snackbar;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.entertainment.activity.LibraryEntertainmentActivity;
import com.jalrolix.mocha.module.entertainment.event.SaveLibraryEvent;

import org.greenrobot.eventbus.EventBus;

public class AlertBoxActivity extends AppCompatActivity {

    /**
     * Set from the extras in onCreate and read later by the category click listener; it stays 0
     * when there are no extras or when reading them throws before the id is reached.
     */
    private int CATEGORY_ID = 0;
    /**
     * Delay in milliseconds before the box finishes itself.
     */
    private static final int EXIT_DELAY = 3500;
    private static final String ERROR_GEN = "Oops.. Something went wrong.";

    public static final String KEY_BUNDLE_MESSAGE_TEXT          = "AlertBoxActivity::message_text";
    public static final String KEY_BUNDLE_MESSAGE_ID            = "AlertBoxActivity::message_ID";
    public static final String KEY_BUNDLE_MESSAGE_CATEGORY      = "AlertBoxActivity::message_category";
    public static final String KEY_BUNDLE_PARENT_WIDTH          = "AlertBoxActivity::parent_width";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_alert_box);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatTextView mTitle = findViewById(R.id.txtTitle);
        AppCompatTextView mCategory = findViewById(R.id.txtCategory);
        View mVCategory = findViewById(R.id.viewCategory);

        // These defaults are what the views show when there are no extras or when reading them
        // fails.
        String message = ERROR_GEN, category = "";
        int widthScreen = getWindow().getAttributes().width;

        // A missing text or category extra makes bundle.get return null, so toString throws and
        // the catch below restores the window's own width.
        try {
            Bundle bundle = getIntent().getExtras();
            if(bundle == null){
                widthScreen = getWindow().getAttributes().width;
            } else {
                // the title only shows the message once all extras were read
                String text = bundle.get(KEY_BUNDLE_MESSAGE_TEXT).toString();
                category = bundle.get(KEY_BUNDLE_MESSAGE_CATEGORY).toString();
                CATEGORY_ID = bundle.getInt(KEY_BUNDLE_MESSAGE_ID);
                widthScreen = bundle.getInt(KEY_BUNDLE_PARENT_WIDTH);
                message = text;
            }
        } catch (Exception e) {
            e.printStackTrace();
            widthScreen = getWindow().getAttributes().width;
        } finally {
            // Runs on every path, so the views always get either the extra values or the defaults.
            mTitle.setText(message);
            mCategory.setText(category);
        }

        //Layout sizing
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = widthScreen;
        params.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(params);
        // Clearing the dim flag keeps the screen behind the box at full brightness.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        //User can touch outside
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        // A Handler created without a Looper argument binds to the current thread, which here is
        // the main thread.
        Handler mHandler = new Handler();
        // The box closes after the delay whether or not the user has touched it.
        mHandler.postDelayed(Exit(),EXIT_DELAY);

        //intent category
        mVCategory.setOnClickListener(view -> {
            // Ids 0, 1 and 3 map to tabs of the same number, and every other id, including 2, maps
            // to tab 2; only id 3 skips the sticky SaveLibraryEvent, which EventBus keeps and also
            // delivers to subscribers that register later.
            switch (CATEGORY_ID){

                case 0:
                    LibraryEntertainmentActivity.getCallingIntent(AlertBoxActivity.this,0);
                    EventBus.getDefault().postSticky(new SaveLibraryEvent(true));
                    break;

                case 1:
                    LibraryEntertainmentActivity.getCallingIntent(AlertBoxActivity.this,1);
                    EventBus.getDefault().postSticky(new SaveLibraryEvent(true));
                    break;

                case 3:
                    LibraryEntertainmentActivity.getCallingIntent(AlertBoxActivity.this,3);
                    break;

                default:
                    LibraryEntertainmentActivity.getCallingIntent(AlertBoxActivity.this,2);
                    EventBus.getDefault().postSticky(new SaveLibraryEvent(true));
                    break;
            }
        });
    }

    /**
     * Each call returns a new Runnable that finishes this activity when it runs.
     */
    private Runnable Exit(){
        return new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };
    }

}
