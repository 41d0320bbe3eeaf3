/*
 * A RelativeLayout that inflates its own layout into itself and binds a progress bar, a status
 * label and a fire icon through ButterKnife. Each constructor runs initView, so the bound fields
 * are set before any public method is called. Callers then use setAttProgress to fill the bar and
 * label, and setVisibleFire to show or hide the icon.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;

public class CusProgressFlashSale extends RelativeLayout {
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.iv_fire) ImageView ivFire;

    public CusProgressFlashSale(Context context) {
        super(context);
        initView();
    }

    public CusProgressFlashSale(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CusProgressFlashSale(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CusProgressFlashSale(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflating with this as root attaches the layout's views as children of this widget.
     * ButterKnife.bind then assigns the annotated fields, which stay null until this runs.
     */
    private View initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.customize_progress_flash_sale, this);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Max is set before progress because ProgressBar clamps progress to the current max. With an
     * old max of 10, setting progress 40 first would clamp it to 10.
     */
    public void setAttProgress(int max, int progress, String cmdName) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        tvStatus.setText(cmdName);
    }

    /**
     * INVISIBLE, not GONE, keeps the icon's space reserved, so hiding it does not shift the
     * neighbouring views.
     */
    public void setVisibleFire(boolean visible) {
        if (visible) {
            ivFire.setVisibility(VISIBLE);
        } else {
            ivFire.setVisibility(INVISIBLE);
        }
    }
}
