/*
 * Renders one release-notes entry: version, build and release-time text, plus a nested vertical
 * list of highlight and UI-improvement lines. bindData builds a flat list of NewVersionModel
 * items, putting a "title" item before each non-empty group and then one "content" item per line,
 * and hands it to a new NewVersionAdapter. The divider and the previous-build label depend on the
 * row position and on the itemCount given at construction.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.adapter.NewVersionAdapter;
import com.jalrolix.mocha.module.selfcare.model.NewVersionModel;
import com.jalrolix.mocha.module.selfcare.model.VersionAppModel;

import java.util.ArrayList;

public class ChangesNotesHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.tvVersion)
    AppCompatTextView tvVersion;
    @BindView(R.id.tvPreviousBuild)
    AppCompatTextView tvPreviousBuild;
    @BindView(R.id.tvBuild)
    AppCompatTextView tvBuild;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.rcvNewVersion)
    RecyclerView rcvNewVersion;
    @BindView(R.id.viewLine)
    View viewLine;
    private NewVersionAdapter adapter;
    private Activity activity;
    private Resources mRes;
    /**
     * Total rows in the parent list, fixed at construction and never updated; used only to hide
     * the divider on the last row.
     */
    private int itemCount;


    public ChangesNotesHolder(View view, Activity activity, int itemCount) {
        super(view);
        this.activity = activity;
        this.itemCount = itemCount;
    }

    @Override
    public void bindData(Object item, int position) {
        if (item instanceof VersionAppModel) {
            // Example: with itemCount 5, position 4 hides the divider and positions 0 to 3 show
            // it.
            if (position == itemCount - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            // The previous-build label is hidden only on the first row.
            if (position == 0) {
                tvPreviousBuild.setVisibility(View.GONE);
            } else {
                tvPreviousBuild.setVisibility(View.VISIBLE);
            }

            mRes = activity.getResources();
            // version_name is used as a format string, with the version as its argument.
            tvVersion.setText(String.format(mRes.getString(R.string.version_name), ((VersionAppModel) item).getVersion()));
            tvBuild.setText(activity.getResources().getString(R.string.build) + ": " + ((VersionAppModel) item).getBuild());
            // This label is read through StringUtils rather than through the activity's resources.
            tvTime.setText(StringUtils.getString(R.string.released_on) + " " + ((VersionAppModel) item).getTimeVersion());

            ArrayList<Object> dataNewVersion = new ArrayList<>();

            // Example: 2 highlights and 1 UI line give title, content, content, title, content. A
            // group that is null or empty adds nothing, so if both are empty the inner list is
            // empty.
            if (((VersionAppModel) item).getHighlight() != null && ((VersionAppModel) item).getHighlight().size() > 0) {
                NewVersionModel model = new NewVersionModel("title", "Highlights");
                dataNewVersion.add(model);
                for (int i = 0; i < ((VersionAppModel) item).getHighlight().size(); i++) {
                    NewVersionModel model1 = new NewVersionModel("content", ((VersionAppModel) item).getHighlight().get(i));
                    dataNewVersion.add(model1);
                }
            }
            if (((VersionAppModel) item).getUi() != null && ((VersionAppModel) item).getUi().size() > 0) {
                NewVersionModel model = new NewVersionModel("title", "UI Improvement");
                dataNewVersion.add(model);
                for (int i = 0; i < ((VersionAppModel) item).getUi().size(); i++) {
                    NewVersionModel model1 = new NewVersionModel("content", ((VersionAppModel) item).getUi().get(i));
                    dataNewVersion.add(model1);
                }
            }

            // A new adapter and layout manager are set up on every bind, replacing those left from
            // the row's previous use.
            adapter = new NewVersionAdapter(activity);
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            BaseAdapter.setupVerticalRecycler(activity, rcvNewVersion, layoutManager, adapter, false);
            // Nested scrolling is turned off so the inner list does not scroll separately inside
            // the outer list.
            rcvNewVersion.setNestedScrollingEnabled(false);
            adapter.setItems(dataNewVersion);
            adapter.notifyDataSetChanged();
        }

    }
}
