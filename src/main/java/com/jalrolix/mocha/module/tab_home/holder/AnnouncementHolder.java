/*
 * Binds a single announcement to a content line and an optional button, and sends a tap on either
 * view to the announcement's URL or deep link. The detail saved in bindData is what onViewClicked
 * acts on. The view fields and the click routing come from AnnouncementHolder_ViewBinding.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementDetail;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class AnnouncementHolder extends BaseAdapter.ViewHolder {

    /**
     * Used only through casts to BaseSlidingFragmentActivity in the click branches, which need
     * that activity type.
     */
    private Activity activity;
    private TabHomeListener.OnAdapterClick listener;
    /**
     * Filled in by AnnouncementHolder_ViewBinding, not by this class.
     */
    @BindView(R.id.rtvPlay)
    RoundTextView rtvPlay;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * Stored by bindData and read on every tap, so a tap acts on the last item bound.
     */
    private AnnouncementDetail announcementDetail;

    public AnnouncementHolder(View itemView, Activity activity, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        this.activity = activity;
        this.listener = listener;
    }


    @Override
    public void bindData(Object item, int position) {
        // A non-AnnouncementDetail item is ignored, and the holder keeps showing whatever it had.
        if (item instanceof AnnouncementDetail) {
            AnnouncementDetail detail = (AnnouncementDetail) item;
            tvContent.setText(detail.getContent());
            rtvPlay.setText(detail.getButtonName());
            this.announcementDetail = detail;
            // The button appears only for a non-null, non-empty name. GONE otherwise removes it
            // from the layout, and setting visibility in both branches keeps recycled views
            // consistent.
            if (detail.getButtonName() != null && !detail.getButtonName().isEmpty()) {
                rtvPlay.setVisibility(View.VISIBLE);
            } else {
                rtvPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * rtvPlay and tvContent share one branch. An exact "URL" goes to the web view and an exact
     * "DEEP_LINK" goes to the schema-link helper. An unknown non-null type produces the e601
     * toast, and a null type produces no action at all.
     */
    @OnClick({R.id.rtvPlay, R.id.tvContent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtvPlay:
            case R.id.tvContent:
                if (announcementDetail.getTypeAnnouncement() != null) {
                    if (announcementDetail.getTypeAnnouncement().equals("URL")) {
                        UrlConfigHelper.getInstance(activity);
                        UrlConfigHelper.gotoWebViewOnMedia(ApplicationController.self(), ((BaseSlidingFragmentActivity) activity), announcementDetail.getLink());
                    } else if (announcementDetail.getTypeAnnouncement().equals("DEEP_LINK")) {
                        DeepLinkHelper.getInstance().openSchemaLink(((BaseSlidingFragmentActivity) activity), announcementDetail.getLink());
                    } else {
                        ((BaseSlidingFragmentActivity) activity).showToast(R.string.e601_error_but_undefined);
                    }
                }
                break;
        }
    }

}
