/*
 * Shows one conversation in the home tab's quick-contact row, or a view-all tile that leads to the
 * full contact box. The root width is fixed at construction from TabHomeUtils. bindData then
 * switches between the view-all tile and a thread cell whose title, avatar and unread badge come
 * from the HomeContact's ThreadMessage. For one-to-one threads, the avatar depends on whether the
 * number is in the phone book or stored as a stranger; other thread types have their own avatars.
 * Clicks go to the listener's title-box or contact callback, depending on the bound item.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.HomeContact;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Utilities;

import java.util.concurrent.CopyOnWriteArrayList;

public class QuickContactDetailHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.layout_root)
    View viewRoot;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    @BindView(R.id.layout_thread_avatar)
    View viewAvatar;

    /**
     * These views are looked up by id in the constructor and then used without null checks in
     * setPhoneNumberView and setMessageView, so the layout must contain all of them.
     */
    private CircleImageView ivThreadAvatar;
    private View viewAvatarGroup;
    private TextView tvAvatar;
    private TextView tvUnreadMsg;
    /**
     * Holds the last bound item; it stays null until the first bind, which is why onClickItem
     * checks it.
     */
    private HomeContact data;
    private TabHomeListener.OnAdapterClick listener;

    public QuickContactDetailHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView);

        this.listener = listener;
        ivThreadAvatar = itemView.findViewById(R.id.thread_avatar);
        viewAvatarGroup = itemView.findViewById(R.id.rlAvatarGroup);
        tvAvatar = itemView.findViewById(R.id.contact_avatar_text);
        tvUnreadMsg = itemView.findViewById(R.id.thread_number_unread);


        int widthQuickContact = TabHomeUtils.getWidthQuickContact();
        // viewRoot is read right after super returns, so it must already be bound by the base
        // constructor.
        ViewGroup.LayoutParams lp = viewRoot.getLayoutParams();
        lp.width = widthQuickContact;
        viewRoot.setLayoutParams(lp);
        viewRoot.requestLayout();
    }

    @Override
    public void bindData(Object item, int position) {
        if (item instanceof HomeContact) {
            data = (HomeContact) item;
            if (data.isViewAll()) {
                if (tvViewAll != null)
                    tvViewAll.setVisibility(View.VISIBLE);
                if (tvTitle != null)
                    tvTitle.setVisibility(View.GONE);
                if (ivCover != null)
                    ivCover.setVisibility(View.VISIBLE);
                // A view-all tile has no thread, so the cover shows a fixed contact drawable and
                // the avatar area is hidden.
                ImageBusiness.setResource(ivCover, R.drawable.ic_view_all_contact);
                if (viewAvatar != null) viewAvatar.setVisibility(View.GONE);
            } else {
                if (tvViewAll != null)
                    tvViewAll.setVisibility(View.GONE);
                if (tvTitle != null)
                    tvTitle.setVisibility(View.VISIBLE);
                if (ivCover != null)
                    ivCover.setVisibility(View.GONE);
                if (viewAvatar != null) viewAvatar.setVisibility(View.VISIBLE);
                // Both helpers read the thread without a null check, so a non-view-all HomeContact
                // must carry a ThreadMessage.
                setPhoneNumberView(data.getThreadMessage());
                setMessageView(data.getThreadMessage());
            }
        }
    }

    private void setPhoneNumberView(ThreadMessage thread) {
        int threadType = thread.getThreadType();
        ApplicationController mApp = ApplicationController.self();
        ContactBusiness mContactBusiness = mApp.getContactBusiness();
        AvatarBusiness mAvatarBusiness = mApp.getAvatarBusiness();
        tvTitle.setText(mApp.getMessageBusiness().getThreadName(thread));
        // These are reset on every bind, so a recycled holder starts from the image avatar with
        // the text avatar hidden.
        ivThreadAvatar.setVisibility(View.VISIBLE);
        tvAvatar.setVisibility(View.GONE);
        int sizeAvatar = (int) mApp.getResources().getDimension(R.dimen.avatar_small_size);
        // 0: one-to-one chat, 1: group, 3: official, 4: broadcast
        if (threadType == 0) {
            PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(thread.getSoloNumber());
            StrangerPhoneNumber strangerPhoneNumber = thread.getStrangerPhoneNumber();
            // A saved contact takes priority over stranger data. A stranger thread uses its
            // StrangerPhoneNumber when present. Otherwise it falls back, like any other unknown
            // number, to an avatar built from the solo number.
            if (phoneNumber != null) {
                //truong hop co trong danh ba
                mAvatarBusiness.setPhoneNumberAvatar(ivThreadAvatar, tvAvatar,
                        phoneNumber, sizeAvatar);
            } else if (thread.isStranger()) {
                if (strangerPhoneNumber != null)
                    mAvatarBusiness.setStrangerAvatar(ivThreadAvatar, tvAvatar,
                            strangerPhoneNumber, strangerPhoneNumber.getPhoneNumber(), null,
                            null, sizeAvatar);
                else
                    mAvatarBusiness.setUnknownNumberAvatar(ivThreadAvatar, tvAvatar, thread.getSoloNumber(), sizeAvatar);
            } else {
                mAvatarBusiness.setUnknownNumberAvatar(ivThreadAvatar, tvAvatar,
                        thread.getSoloNumber(), sizeAvatar);
            }
        } else if (threadType == 1) {
            // Group threads draw into the group avatar view and do not use sizeAvatar.
            mAvatarBusiness.setGroupThreadAvatar(ivThreadAvatar, viewAvatarGroup, thread);
        } else if (threadType == 3) {
            // Type 3 passes no officer account, unlike the fallback branch below, which looks one
            // up by server id.
            mAvatarBusiness.setOfficialThreadAvatar(ivThreadAvatar, sizeAvatar, thread.getServerId(), null, false);
        } else if (threadType == 4) {
            ivThreadAvatar.setImageResource(R.drawable.ic_broadcast);
        } else {    // for thread OA
            OfficerAccount officerAccount = mApp.getOfficerBusiness().getOfficerAccountByServerId(thread.getServerId());
            mAvatarBusiness.setOfficialThreadAvatar(ivThreadAvatar, sizeAvatar, thread.getServerId(), officerAccount, false);
        }
    }

    private void setMessageView(ThreadMessage threadMessage) {
        CopyOnWriteArrayList<ReengMessage> listMessages = threadMessage.getAllMessages();
        // The badge and bold title are reset first because holders are recycled. They are turned
        // back on only when the thread has messages and a positive unread count.
        tvUnreadMsg.setVisibility(View.GONE);
        tvTitle.setTypeface(null, Typeface.NORMAL);
        if (Utilities.notEmpty(listMessages)) {
            int mNumberUnreadMessage = threadMessage.getNumOfUnreadMessage();
            if (mNumberUnreadMessage > 0) {
                tvTitle.setTypeface(null, Typeface.BOLD);
                tvUnreadMsg.setVisibility(View.VISIBLE);
                // Type 3 threads show the letter N instead of a count. Any other type shows the
                // number: for example, 5 unread messages give 5.
                if (threadMessage.getThreadType() == 3) {
                    tvUnreadMsg.setText("N");
                } else {
                    tvUnreadMsg.setText(String.valueOf(mNumberUnreadMessage));
                }
            }
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        // Does nothing before the first bind or without a listener. A thread cell with no
        // ThreadMessage also ignores the click.
        if (listener != null && data != null) {
            if (data.isViewAll()) {
                listener.onClickTitleBoxContact();
            } else {
                if (data.getThreadMessage() != null) {
                    listener.onClickContact(data.getThreadMessage());
                }
            }
        }
    }
}
