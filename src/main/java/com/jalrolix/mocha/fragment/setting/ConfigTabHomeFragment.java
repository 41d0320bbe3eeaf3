/*
 * Lets the user reorder the home tabs and switch each one on or off from the settings screen.
 * onCreateView copies the helper's tab list into listItem and gives it to ConfigTabHomeAdapter,
 * together with a listener and an ItemTouchHelper for dragging. It then stores a string snapshot
 * of the list in oldData. Each move or toggle serializes listItem again and compares it with that
 * snapshot to enable or disable the toolbar Save button. Save writes listItem back through
 * TabHomeHelper and restarts HomeActivity on a cleared task, while a help panel with inline icons
 * stays visible until the user taps the not-show-again link, which stores a preference flag.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.adapter.setting.ConfigTabHomeAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.model.setting.ConfigTabHomeItem;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.recyclerview.drag.OnStartDragListener;
import com.jalrolix.mocha.ui.recyclerview.drag.SimpleItemTouchHelperCallback;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Must be hosted by SettingActivity, because onAttach casts the activity and any other host throws
 * ClassCastException. The fragment is also the OnStartDragListener that the adapter receives, so
 * drag requests come back here.
 */
public class ConfigTabHomeFragment extends Fragment implements OnStartDragListener {
    private static final String TAG = ConfigTabHomeFragment.class.getSimpleName();

    @BindView(R.id.tvHelp)
    TextView tvHelp;
    @BindView(R.id.tvNotShowAgain)
    TextView tvNotShowAgain;
    @BindView(R.id.recycler_view)
    RecyclerView rvTabHome;
    @BindView(R.id.rlHelp)
    RelativeLayout rlHelp;
    /**
     * Not bound by ButterKnife, because it lives in the activity toolbar. It is looked up in
     * initActionbar and stays null until then, so setStateButtonSave must not run earlier.
     */
    RoundTextView tvSave;
    /**
     * Mirrors the Save button's enabled state, and onSaveList does nothing while it is false.
     */
    boolean currentStateButton;

    private Resources mRes;
    private SettingActivity mActivity;
    private ApplicationController mApplication;
    Unbinder unbinder;
    private ConfigTabHomeAdapter adapter;
    /**
     * Working list that the adapter shows and reorders. It is filled with clones of the helper's
     * items rather than the items themselves, and it is only handed back to the helper on Save.
     */
    private ArrayList<ConfigTabHomeItem> listItem = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Serialized form of listItem taken right after loading. Save is enabled only while the
     * current serialization differs from it, so moving a tab away and back again disables Save
     * once more.
     */
    private String oldData;

    public static ConfigTabHomeFragment newInstance() {
        ConfigTabHomeFragment fragment = new ConfigTabHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as SettingActivity so the fragment can replace its toolbar view and call
        // onBackPressed.
        this.mActivity = (SettingActivity) activity;
        this.mApplication = (ApplicationController) mActivity.getApplicationContext();
        this.mRes = mApplication.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_config_tab_home, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        // Must run before oldData is taken below, so the snapshot describes the list that was just
        // loaded.
        setDataRecyclerView();
        // Assigns tvSave and sets Save to disabled; the listener callbacks that re-enable it only
        // fire on later user interaction.
        initActionbar(layoutInflater);
        setTextHelp();
        // Same key that onViewClicked writes. When the key is absent it defaults to false, so the
        // help panel is shown.
        if (mApplication.getPref().getBoolean("PREF_DONT_SHOW_TIP_CUSTOMIZE_TAB", false)) {
            rlHelp.setVisibility(View.GONE);
        } else {
            rlHelp.setVisibility(View.VISIBLE);
        }
        oldData = TabHomeHelper.getInstant(mApplication).listTabHomeToString(listItem);
        return view;
    }

    private void setDataRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvTabHome.setLayoutManager(mLayoutManager);
        // main list
        for (ConfigTabHomeItem item : TabHomeHelper.getInstant(mApplication).getListAllItem()) {
            try {
                listItem.add(item.clone());
            } catch (CloneNotSupportedException e) {
                Log.i(TAG, "CloneNotSupportedException", e);
            }
        }
        ConfigTabHomeListener configTabHomeListener = new ConfigTabHomeListener() {
            // Positions are not used here; the handler only re-evaluates Save against the
            // snapshot.
            @Override
            public void onMoveItem(int fromPosition, int toPosition) {
                setStateButtonSave(checkStateButtonSave());
            }

            @Override
            public boolean onChangeStateItem(ConfigTabHomeItem item, int state) {
                if (state == 0) {
                    // hien dialog warning
                    if (checkMaxItemEnable()) {
                        DialogMessage dialog = new DialogMessage(mActivity, true);
                        dialog.setLabel(mRes.getString(R.string.max_config_tab_title));
                        dialog.setMessage(mRes.getString(R.string.max_config_tab_body));
                        dialog.setLabelButton(mRes.getString(R.string.ok));
                        dialog.show();
                        return false;
                    } else {
                        item.setState(1);
                        setStateButtonSave(checkStateButtonSave());
                        return true;
                    }
                } else {
                    item.setState(0);
                    setStateButtonSave(checkStateButtonSave());
                    return true;
                }
            }
        };
        adapter = new ConfigTabHomeAdapter(listItem, mApplication, this, configTabHomeListener);
        rvTabHome.setAdapter(adapter);
        //drag list tab
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rvTabHome);
    }

    /**
     * Counting starts at 1 and returns true as soon as it passes 3. For example, with enabled
     * states 1,1,1 the total goes 2,3,4, and at 4 the method returns true; with only two enabled
     * items it stops at 3 and returns false. With no items it returns false.
     */
    private boolean checkMaxItemEnable() {
        int total = 1;
        for (ConfigTabHomeItem item : listItem) {
            if (item.getState() == 1) {
                total++;
                if (total > 3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when the list now serializes differently from oldData, whether in order or
     * in on/off state.
     */
    private boolean checkStateButtonSave() {
        String newData = TabHomeHelper.getInstant(mApplication).listTabHomeToString(listItem);
        if (newData.equals(oldData)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * The help string contains img tags whose source names are matched to drawables here. The
     * not-show-again link is underlined through its paint flags.
     */
    private void setTextHelp() {
        tvNotShowAgain.setPaintFlags(tvNotShowAgain.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        tvNotShowAgain.setText(mRes.getString(R.string.content_help_customize_tab_understand));
        String keyCheck = "ic_checkbox_selected.png";
        String keyAdd = "ic_add_tab.png";
        String keyMove = "ic_hold_move.png";
        Html.ImageGetter ex = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id;
                // Each source name found in the help HTML is mapped to a drawable id; an unmatched
                // name leaves id at 0.
                if (source.equals(keyCheck)) {
                    id = com.jalrolix.mocha.app.R.drawable.ic_switch_on;
                } else if (source.equals(keyAdd)) {
                    id = com.jalrolix.mocha.app.R.drawable.ic_switch_off;
                } else if (source.equals(keyMove)) {
                    id = com.jalrolix.mocha.app.R.drawable.ic_hold_move;
                } else {
                    id = 0;
                }
                // The icon is wrapped at level 0 of a LevelListDrawable, with bounds at 60% of its
                // intrinsic size; a 40x40 icon gets bounds of 24x24, since the cast truncates.
                // Html uses these bounds to size the inline image.
                LevelListDrawable d = new LevelListDrawable();
                Drawable empty = getResources().getDrawable(id);
                double scale = 0.6;
                double intrinsicWidth = empty.getIntrinsicWidth() * scale;
                double intrinsicHeight = empty.getIntrinsicHeight() * scale;
                d.addLevel(0, 0, empty);
                d.setBounds(0, 0, (int) intrinsicWidth, (int) intrinsicHeight);
                return d;
            }
        };
        // No tag handler is passed, so only the standard tags plus img, through the getter, are
        // interpreted.
        Spanned text = Html.fromHtml(mRes.getString(R.string.content_help_customize_tab), ex, null);
        tvHelp.setText(text);
    }

    /**
     * Replaces the activity's toolbar with ab_detail, hides the more button, and turns the tvSave
     * view into this screen's Save action.
     */
    private void initActionbar(LayoutInflater layoutInflater) {
        mActivity.setCustomViewToolBar(layoutInflater.inflate(R.layout.ab_detail, null));
        View actionBar = mActivity.getToolBarView();
        EllipsisTextView mTvwTitle = (EllipsisTextView) actionBar.findViewById(R.id.ab_title);
        View btnBack = actionBar.findViewById(R.id.ab_back_btn);
        View btnAddNumber = actionBar.findViewById(R.id.ab_more_btn);
        mTvwTitle.setText(mRes.getString(R.string.title_customize_tab));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
        btnAddNumber.setVisibility(View.GONE);
        tvSave = ((RoundTextView) actionBar.findViewById(R.id.tvSave));
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText(mRes.getString(R.string.save));
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveList();
            }
        });
        // Nothing has been edited yet, so Save starts disabled.
        setStateButtonSave(false);
    }

    /**
     * Public so that other code can trigger the save; the guard makes it a no-op while nothing has
     * changed. HomeActivity is started from the application context, which is why
     * FLAG_ACTIVITY_NEW_TASK is included, and CLEAR_TASK removes the existing task's activities.
     */
    public void onSaveList() {
        if (!currentStateButton) {
            return;
        }
        TabHomeHelper.getInstant(mApplication).setListAllItem(listItem);
        Intent intent = new Intent(mApplication, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mApplication.startActivity(intent);
    }


    /**
     * Sets the flag, the colour and stroke, and setEnabled together, so the look and the
     * clickability of Save always match currentStateButton.
     */
    private void setStateButtonSave(boolean state) {
        currentStateButton = state;
        if (state) {
            tvSave.setTextColor(ContextCompat.getColor(mApplication, R.color.bg_mocha));
            tvSave.setStroke(ContextCompat.getColor(mApplication, R.color.bg_mocha), 1);
            //enable button
        } else {
            tvSave.setTextColor(ContextCompat.getColor(mApplication, R.color.color_disable));
            tvSave.setStroke(ContextCompat.getColor(mApplication, R.color.color_disable), 1);
            //disable button
        }
        tvSave.setEnabled(state);
    }

    /**
     * Lets other code ask whether the list currently differs from the loaded snapshot.
     */
    public boolean isCurrentStateButton() {
        return currentStateButton;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Forwards the adapter's drag request to the ItemTouchHelper attached in
        // setDataRecyclerView.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listener. The fields set in onAttach and
        // tvSave stay as they are.
        unbinder.unbind();
    }

    /**
     * Hides the help panel right away and stores the flag that onCreateView checks, so the panel
     * stays hidden on later visits.
     */
    @OnClick(R.id.tvNotShowAgain)
    public void onViewClicked() {
        rlHelp.setVisibility(View.GONE);
        mApplication.getPref().edit().putBoolean("PREF_DONT_SHOW_TIP_CUSTOMIZE_TAB", true).apply();
    }

    /**
     * Implemented in setDataRecyclerView and given to the adapter, which reports moves and on/off
     * toggles through it.
     */
    public interface ConfigTabHomeListener {
        void onMoveItem(int from, int to);

        boolean onChangeStateItem(ConfigTabHomeItem item, int newState);
    }
}
