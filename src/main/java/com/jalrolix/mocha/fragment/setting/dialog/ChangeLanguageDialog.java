/*
 * Shows a bottom sheet that lists the app's languages and marks the active one. Picking a
 * different language applies it, stores it and restarts the app. onCreate binds the views and then
 * runs getData, bindData and setOnShowDialog in that order. getData fills the parallel keys and
 * values lists, and bindData needs those lists and listGroup to build one row per language. The
 * click listener maps a tapped row back to its key by the row's child index, and picking the
 * current language only dismisses the sheet.
 */
package com.jalrolix.mocha.fragment.setting.dialog;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChangeLanguageDialog extends BottomSheetDialog {
    /**
     * Kept as an Activity because it serves resource lookup, row inflation, colors, the restart
     * PendingIntent and the AlarmManager lookup.
     */
    private Activity context;
    /**
     * Parallel lists: index i holds a language code in keys and its display label in values. Both
     * stay null until addData first runs.
     */
    private ArrayList<String> keys;
    private ArrayList<String> values;
    /**
     * Read once in bindData and compared again on click, so a tap on the already active language
     * changes nothing.
     */
    private String currentLanguage;
    private View bottomSheet;
    private SharedPreferences sharedPref;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_group)
    LinearLayout listGroup;

    public ChangeLanguageDialog(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_language);
        // Set after setContentView so the sheet spans the full window width while its height
        // follows the content.
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must follow setContentView, because the bound views are looked up in the dialog window's
        // content.
        ButterKnife.bind(this);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        getData();
        bindData();
        setOnShowDialog();
    }

    private void getData() {
        List<String> list = Arrays.asList(context.getResources().getStringArray(R.array.setting_language));
        if (Utilities.notEmpty(list)) {
            for (String language : list) {
                // Each entry is read as label;code, and the split limit of 2 leaves any later ';'
                // inside the code part. For example "English;en" gives key "en" and label
                // "English". Every entry must contain a ';', or arr[1] does not exist.
                String[] arr = language.split(";", 2);
                addData(arr[1], arr[0]);
            }
        }
    }

    /**
     * Creates the lists lazily and appends to both together, which keeps their indices aligned.
     */
    private void addData(String key, String value) {
        if (keys == null) {
            keys = new ArrayList<>();
        }
        if (values == null) {
            values = new ArrayList<>();
        }
        keys.add(key);
        values.add(value);
    }

    private void bindData() {
        if (keys != null && keys.size() > 0) {
            currentLanguage = LocaleManager.getLanguage(context);
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                String value = values.get(i);
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Inflated without a parent, so the row takes the LinearLayout.LayoutParams passed
                // to addView below.
                View group = layoutInflater.inflate(R.layout.layout_radio_button, null, false);
                // All rows share one listener, which tells them apart by their position in
                // listGroup.
                group.setOnClickListener(mOnClickListener);
                ImageView iv = group.findViewById(R.id.iv_check_box);
                TextView tv = group.findViewById(R.id.tv_check_box);
                tv.setText(value);
                //selected when init
                if (currentLanguage.equals(key)) {
                    // Only the row whose key equals the current language gets the check icon and
                    // highlight color; the others keep the layout's defaults.
                    checkView(iv, tv);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                listGroup.addView(group, params);
            }
        }
    }

    private void checkView(ImageView iv, TextView tv) {
        iv.setImageResource(R.drawable.ic_checkbox_video);
        int color = ContextCompat.getColor(context, R.color.videoColorSelect);
        tv.setTextColor(color);
    }

    private void setOnShowDialog() {
        // Looks up the BottomSheetDialog's own sheet container, which may be null; onShow checks
        // it before use.
        bottomSheet = findViewById(R.id.design_bottom_sheet);
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Resources resources = getContext().getResources();
                if (bottomSheet != null && resources != null) {
                    // Runs only when the sheet is wider than tall. The peek height is the smaller
                    // of half of ScreenManager.getWidth(context) and the sheet height: for a width
                    // of 1920 and a sheet 700 tall, half is 960, so the peek becomes 700.
                    if (bottomSheet.getWidth() > bottomSheet.getHeight()) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                        // set height peek when dialog show
                        int height = ScreenManager.getWidth(context) /2;
                        if (behavior != null) {
                            if (height > bottomSheet.getHeight()) {
                                behavior.setPeekHeight(bottomSheet.getHeight());
                            } else {
                                behavior.setPeekHeight(height);
                            }
                        }
                    }
                }
            }
        });
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listGroup != null) {
                // Rows were added in key order, so a row's child index equals its key index. The
                // two clamps turn an indexOfChild result of -1 into 0 and keep the index inside
                // keys.
                int index = listGroup.indexOfChild(v);
                index = Math.max(index, 0);
                index = Math.min(index, keys.size() - 1);
                if (!keys.get(index).equals(currentLanguage)) {
                    // The locale is applied and saved before the restart is scheduled, so the new
                    // process starts in the chosen language.
                    LocaleManager.setNewLocale(context, keys.get(index));
                    saveLanguageApp(keys.get(index));
                    Intent mStartActivity = new Intent(context, HomeActivity.class);
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The PendingIntent is handed to the AlarmManager so HomeActivity starts after the exit.
                    PendingIntent mPendingIntent = PendingIntent.getActivity(context, 123456, mStartActivity, Utilities.getFlagCancelCurrentNew());
                    AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    if (mgr != null) {
                        // An RTC alarm set to the current time fires at once, starting
                        // HomeActivity in a cleared new task.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis(), mPendingIntent);
                    }
                    // Ends the process, so dismiss below is reached only when the language did not
                    // change.
                    System.exit(0);
                }
            }
            dismiss();
        }
    };

    private void saveLanguageApp(String language) {
        // commit writes synchronously, so the value reaches disk before System.exit ends the process.
        sharedPref.edit().putString("PREF_DEFAULT_LANGUAGE", language).commit();
    }
}
