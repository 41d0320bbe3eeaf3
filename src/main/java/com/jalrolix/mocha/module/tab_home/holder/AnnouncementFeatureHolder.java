/*
 * Shows one announcement as a text line plus an optional action button, and opens the
 * announcement's link when either view is tapped. bindData stores the item so that onViewClicked
 * can later read its type and link. AnnouncementFeatureHolder_ViewBinding sets up that click path
 * and the view fields.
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

public class AnnouncementFeatureHolder extends BaseAdapter.ViewHolder {

    /**
     * Host activity. Each click branch casts it to BaseSlidingFragmentActivity, so the holder has
     * to be created from that kind of activity.
     */
    private Activity activity;
    private TabHomeListener.OnAdapterClick listener;
    /**
     * Assigned by the binding constructor from the item view, not by this class.
     */
    @BindView(R.id.rtvPlay)
    RoundTextView rtvPlay;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * Last item given to bindData; onViewClicked reads it to decide where a tap goes.
     */
    private AnnouncementDetail announcementDetail;

    public AnnouncementFeatureHolder(View itemView, Activity activity, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        this.activity = activity;
        this.listener = listener;
    }


    @Override
    public void bindData(Object item, int position) {
        // Items of any other type leave the views and the stored detail unchanged.
        if (item instanceof AnnouncementDetail) {
            AnnouncementDetail detail = (AnnouncementDetail) item;
            tvContent.setText(detail.getContent());
            rtvPlay.setText(detail.getButtonName());
            this.announcementDetail = detail;
            // A null or empty button name hides the button with GONE, so it takes no space. Any
            // other name shows the button with that label. Both branches set visibility because a
            // reused holder may still show the previous item's state.
            if (detail.getButtonName() != null && !detail.getButtonName().isEmpty()) {
                rtvPlay.setVisibility(View.VISIBLE);
            } else {
                rtvPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both views lead to the same action, and the type check is case-sensitive. "URL" opens the
     * link in the in-app web view and "DEEP_LINK" passes it to the deep-link helper. Any other
     * non-null type shows an error toast, and a null type does nothing.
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
