/*
 * Binds one saved network-test result per row: BaseAdapter inflates the row from getLayoutResId,
 * and onBindView then fills its text fields from a HistoryResult. The network type and operator
 * are shown as given. Both speeds go through NetworkUtil.roundingDouble and are then turned into
 * strings. The submitted time is formatted with the pattern passed in below.
 */
package com.jalrolix.mocha.module.utilities.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.utils.DateTimeFormat;
import com.jalrolix.mocha.module.utilities.base.BaseAdapterAutoHolder;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.utils.NetworkUtil;

public class HistoryResultAdapter extends BaseAdapterAutoHolder<HistoryResult> {
    private Activity mActivity;
    public HistoryResultAdapter(Activity mActivity) {
        super();
        this.mActivity = mActivity;
    }

    @Override
    public void onBindView(View view, HistoryResult data, int position) {
        // Nothing below reads this context; only the row view is used.
        Context mContext = view.getContext();

        // Views are looked up again on every bind because the auto-holder keeps no references to
        // them.
        final MaterialCardView cardResultParent = view.findViewById(R.id.cardResultParent);
        TextView txtTypeNetwork =  view.findViewById(R.id.txt_type_network);
        TextView txtDownload =  view.findViewById(R.id.txt_download);
        TextView txtUpload =  view.findViewById(R.id.txt_upload);
        TextView txtTimeDate =  view.findViewById(R.id.txt_time_date);
        TextView txtOperatorNetwork =  view.findViewById(R.id.txt_operator_network);

        txtTypeNetwork.setText(data.getNetworkType());
        txtOperatorNetwork.setText(data.getOperator());
        txtDownload.setText(String.valueOf(NetworkUtil.roundingDouble(data.getDownloadSpeed())));
        txtUpload.setText(String.valueOf(NetworkUtil.roundingDouble(data.getUploadSpeed())));
        // In date-format notation, "h" is a 1–12 hour and "a" is the AM/PM marker, so times show
        // on a 12-hour clock.
        txtTimeDate.setText(DateTimeFormat.formatTime(data.getSubmittedTime(), "dd/MM/yyyy h:mm a"));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_list_results;
    }

}
