/*
 * Shows an address line and a network-type line, inflated from a layout into this LinearLayout;
 * either setter makes the view visible and clear hides it with GONE.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;

public class InfoTestingView extends LinearLayout {

    public static final String MSG_DATA_TYPE = "MSG_DATA_TYPE";


    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvNetworkType)
    TextView tvNetworkType;

    public InfoTestingView(Context context) {
        super(context);
        init(context);
    }

    public InfoTestingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InfoTestingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout as children of this view, then binds the annotated TextView fields,
     * which stay null until this runs.
     */
    private void init(Context context) {
        View view = inflate(context, R.layout.layout_info_testing, this);
        ButterKnife.bind(view, this);
    }

    public void setLocation(String data) {
        setVisibility(VISIBLE);
        // A null or empty address shows "N/A"; network type text is set as given.
        tvAddress.setText(data == null || data.isEmpty() ? "N/A" : data);
    }

    public void setNetworkType(String data) {
        setVisibility(VISIBLE);
        tvNetworkType.setText(data);
    }

    public void clear() {
        setVisibility(GONE);
    }
}
