/*
 * Draws one pending-member row with a name, an avatar, and either the accept/decline buttons or a
 * message, depending on the member's state. Clicks are forwarded, with the row's Owner, to the
 * MemberWaitJoinListener given at construction.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.approval;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.chat.network.model.Owner;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class MemberHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.iv_profile_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_mess)
    AppCompatTextView tvMess;
    @BindView(R.id.btn_delete)
    RoundTextView btnDelete;
    @BindView(R.id.btn_add)
    RoundTextView btnAdd;
    @BindView(R.id.layout_button)
    LinearLayout layoutButton;

    private Activity activity;
    private MemberWaitJoinListener listener;

    public MemberHolder(View itemView, Activity activity, MemberWaitJoinListener listener) {
        super(itemView);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Items that are not an Owner leave the row unchanged. Listeners are set again on every bind,
     * so a recycled row reports the item it now shows.
     */
    @Override
    public void bindData(Object item, int position) {
        if (item instanceof Owner) {
            tvName.setText(((Owner) item).getName());
            ApplicationController.self().getAvatarBusiness()
                    .setAvatarByUrl(ivAvatar, ((Owner) item).getAvatar());

            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClickDeleteMember((Owner) item);
                    }
                }
            });

            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClickAddMember((Owner) item);
                    }
                }
            });

            ivAvatar.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (listener != null) {
                        listener.onClickAvatar((Owner) item);
                    }
                }
            });

            // State -1 shows the buttons, and 0 and 1, the values written after a decline or an
            // accept, replace them with a message. Any other value changes neither view, so a
            // recycled row keeps its previous visibility.
            int state = ((Owner) item).getState();
            switch (state) {
                case -1:
                    tvMess.setVisibility(View.GONE);
                    layoutButton.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    tvMess.setVisibility(View.VISIBLE);
                    layoutButton.setVisibility(View.GONE);
                    tvMess.setText(activity.getText(R.string.you_decline_this_request));
                    break;
                case 1:
                    tvMess.setVisibility(View.VISIBLE);
                    layoutButton.setVisibility(View.GONE);
                    tvMess.setText(activity.getText(R.string.you_accepted_this_request));
                    break;
            }
        }
    }
}
