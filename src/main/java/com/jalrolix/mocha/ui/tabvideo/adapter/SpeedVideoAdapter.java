/*
 * Builds a SpeedHolder for every row and draws each SpeedVideo's title and check mark from its
 * selected flag. A tap reports only the row position to the ChooseSpeedListener. The adapter never
 * changes selection itself, so the check mark moves only when the caller updates the items and
 * rebinds.
 */
package com.jalrolix.mocha.ui.tabvideo.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.tab_video.SpeedVideo;
import com.jalrolix.mocha.ui.tabvideo.listener.ChooseSpeedListener;
import com.mytel.myid.R;

/**
 * Rows of the playback speed sheet; the selected speed shows a check mark.
 */
public class SpeedVideoAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {
    /**
     * Can be null; taps are ignored until it is set.
     */
    private ChooseSpeedListener listener;

    public SpeedVideoAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(ChooseSpeedListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpeedHolder(layoutInflater.inflate(R.layout.item_speed_video, parent, false));
    }

    class SpeedHolder extends ViewHolder {
        private final ImageView ivCheckBox;
        private final TextView tvCheckBox;

        SpeedHolder(View itemView) {
            super(itemView);
            ivCheckBox = itemView.findViewById(R.id.iv_check_box);
            tvCheckBox = itemView.findViewById(R.id.tv_check_box);
            itemView.findViewById(R.id.layoutRoot).setOnClickListener(v -> {
                // getAdapterPosition() returns -1 (NO_POSITION) while the row is being removed or
                // awaiting layout, and such taps are dropped.
                if (listener != null && getAdapterPosition() != -1) listener.clickSpeed(getAdapterPosition());
            });
        }

        @Override
        public void bindData(Object item, int position) {
            // Items that are not SpeedVideo leave the row's previous content in place.
            if (!(item instanceof SpeedVideo)) return;
            SpeedVideo speedVideo = (SpeedVideo) item;
            tvCheckBox.setText(speedVideo.getTitle());
            // INVISIBLE keeps the check mark's space, so titles stay aligned whether or not a row
            // is selected.
            ivCheckBox.setVisibility(speedVideo.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // The selected state lets state-based text styling mark the chosen speed as well.
            tvCheckBox.setSelected(speedVideo.isSelected());
        }
    }
}
