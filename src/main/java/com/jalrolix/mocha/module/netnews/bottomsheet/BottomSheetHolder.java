/*
 * View holder for one bottom sheet row. The constructor looks up the title, icon and font-size
 * radio views, and sets a row click that hands the last bound model to the listener. bind shows
 * the title and icon and checks the radio button matching the font size stored in
 * AppStateProvider. For rows that carry a segment it also posts a FontSizeEvent on the default
 * EventBus whenever the selection changes; otherwise the selector is hidden.
 */
package com.jalrolix.mocha.module.netnews.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.netnews.event.FontSizeEvent;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.BottomSheetModel;
import com.jalrolix.mocha.module.newdetails.utils.AppStateProvider;

import info.hoang8f.android.segmented.SegmentedGroup;

import org.greenrobot.eventbus.EventBus;

public class BottomSheetHolder extends BaseHolder {
    /**
     * Replaced on every bind; a click before the first bind passes null to the listener.
     */
    BottomSheetModel item;
    AbsInterface.OnClickBottomSheet mListener;

    TextView tvTitle;

    ImageView icon;

    SegmentedGroup segmentedGroup;

    RadioButton rbSmall;

    RadioButton rbNormal;

    RadioButton rbLarge;


    public BottomSheetHolder(final View itemView, AbsInterface.OnClickBottomSheet listener) {
        super(itemView);
        mListener = listener;
        tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        icon = (ImageView) itemView.findViewById(butterknife.R.id.icon);
        segmentedGroup = (SegmentedGroup) itemView.findViewById(R.id.segmentedGroup);
        rbSmall = (RadioButton) itemView.findViewById(R.id.rbSmall);
        rbNormal = (RadioButton) itemView.findViewById(R.id.rbNormal);
        rbLarge = (RadioButton) itemView.findViewById(R.id.rbLarge);
        // Reads the field at click time, so the model from the most recent bind is reported.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onClickSheet(item);
            }
        });
    }


    public void bind(BottomSheetModel item) {
        this.item = item;
        // A positive resource id wins; otherwise the model's plain text title is shown.
        if (item.getResTitle() > 0) {
            tvTitle.setText(item.getResTitle());
        } else tvTitle.setText(item.getTitle());
        icon.setImageResource(item.getResIcon());
        // font size: -1 small, 0 normal, 1 large
        int fontSize = AppStateProvider.getInstance().getFontSize();
        // Any stored value other than -1, 0 or 1 leaves the radio buttons as they were. Checking
        // happens before the listener below is attached, so on a holder's first bind restoring the
        // saved size posts no event.
        if (fontSize == -1) rbSmall.setChecked(true);
        else if (fontSize == 0) rbNormal.setChecked(true);
        else if (fontSize == 1) rbLarge.setChecked(true);
        if (item.isHaveSegment()) {
            segmentedGroup.setVisibility(View.VISIBLE);
            // Each bind replaces the previous listener on the group rather than adding another.
            segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Maps the buttons back to the same -1, 0 and 1 scale read from
                    // AppStateProvider above.
                    if (checkedId == R.id.rbSmall) {
                        EventBus.getDefault().post(new FontSizeEvent(-1));
                    } else if (checkedId == R.id.rbNormal) {
                        EventBus.getDefault().post(new FontSizeEvent(0));
                    } else if (checkedId == R.id.rbLarge)
                        EventBus.getDefault().post(new FontSizeEvent(1));
                }
            });
        } else
            segmentedGroup.setVisibility(View.GONE);
    }

}
