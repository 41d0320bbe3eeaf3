/*
 * Draws a share row for a bare number string instead of a saved contact. bindData styles the
 * action button from the item's state code and shows the string as the title. A tap on the button
 * goes to the ShareContentListener with the item and position last bound. Unlike the contact
 * holder it sets no avatar, even though it binds the avatar views. Its view fields come from
 * ChooseNonContactShareContentHolder_ViewBinding, and the title and avatar views may be null.
 */
package com.jalrolix.mocha.module.share.holder;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.search.model.ContactProvisional;
import com.jalrolix.mocha.module.share.listener.ShareContentListener;

public class ChooseNonContactShareContentHolder extends BaseAdapter.ViewHolder {
    /**
     * Application instance, used here only to reach resources for the button styles.
     */
    private ApplicationController mApplication;
    @BindView(R.id.layout_root)
    View viewRoot;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.thread_avatar)
    ImageView ivThreadAvatar;

    @BindView(R.id.contact_avatar_text)
    TextView tvAvatar;

    /**
     * Required view whose clicks reach onClickItem through the binding class.
     */
    @BindView(R.id.button_action)
    TextView btnAction;

    private Resources resources;
    /**
     * Item and position from the last bindData call, reported by onClickItem.
     */
    private ContactProvisional data;
    private ShareContentListener listener;

    private int position;

    public ChooseNonContactShareContentHolder(View itemView, Activity activity, ShareContentListener listener) {
        super(itemView);
        this.listener = listener;

        mApplication = (ApplicationController) activity.getApplication();
        resources = mApplication.getResources();
    }

    @Override
    public void bindData(Object item, int position) {
        this.position = position;
        // Cleared first, so an item that is not a ContactProvisional makes the button do nothing
        // instead of reporting the previous row.
        this.data = null;

        if (item instanceof ContactProvisional) {
            data = (ContactProvisional) item;

            // Uses the same state mapping as the contact holder: 1 send, 2 and 5 open chat, 4
            // retry, 3 sent, and any other value hides the button. Every branch sets visibility
            // and enabled state again, so recycled rows do not keep the old look.
            switch (data.getState()) {
                case 1:
                    if (btnAction != null) {
                        btnAction.setVisibility(View.VISIBLE);
                        btnAction.setEnabled(true);
                        btnAction.setBackground(resources.getDrawable(R.drawable.button_share_content_state_send));
                        btnAction.setTextColor(resources.getColor(R.color.color_btn_share_content_state_send));
                        btnAction.setText(R.string.btn_share_content_state_send);
                    }
                    break;

                case 2:
                case 5:
                    if (btnAction != null) {
                        btnAction.setVisibility(View.VISIBLE);
                        btnAction.setEnabled(true);
                        btnAction.setBackground(resources.getDrawable(R.drawable.button_share_content_state_open_chat));
                        btnAction.setTextColor(resources.getColor(R.color.color_btn_share_content_state_open_chat));
                        btnAction.setText(R.string.btn_share_content_state_open_chat);
                    }
                    break;

                case 4:
                    if (btnAction != null) {
                        btnAction.setVisibility(View.VISIBLE);
                        btnAction.setEnabled(true);
                        btnAction.setBackground(resources.getDrawable(R.drawable.button_share_content_state_retry));
                        btnAction.setTextColor(resources.getColor(R.color.color_btn_share_content_state_retry));
                        btnAction.setText(R.string.btn_share_content_state_retry);
                    }
                    break;

                // The only visible but disabled state, so a sent row cannot be tapped again.
                case 3:
                    if (btnAction != null) {
                        btnAction.setVisibility(View.VISIBLE);
                        btnAction.setEnabled(false);
                        btnAction.setBackground(resources.getDrawable(R.drawable.button_share_content_state_sent));
                        btnAction.setTextColor(resources.getColor(R.color.color_btn_share_content_state_sent));
                        btnAction.setText(R.string.btn_share_content_state_sent);
                    }
                    break;

                // An unknown or zero state removes the button from the layout and disables it.
                default:
                    if (btnAction != null) {
                        btnAction.setVisibility(View.GONE);
                        btnAction.setEnabled(false);
                    }
                    break;
            }


            // Only a String payload sets the title; any other payload leaves the text this holder
            // last showed.
            if (data.getContact() instanceof String) {
                String number = (String) data.getContact();
                if (tvTitle != null) {
                    tvTitle.setText(number);
                }
            }
        }
    }


    @OnClick(R.id.button_action)
    public void onClickItem() {
        // Does nothing until a ContactProvisional is bound, or when the adapter passed no
        // listener.
        if (listener != null && data != null) {
            listener.onShareToContact(data, position);
        }
    }


}
