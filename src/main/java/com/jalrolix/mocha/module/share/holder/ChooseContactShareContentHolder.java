/*
 * Draws one share-target row for a thread, a saved contact or a bare number string, and forwards a
 * tap on its action button to the ShareContentListener. bindData first styles the button from the
 * item's state code, then fills the title and avatar according to the class of the wrapped object.
 * setMessageView chooses the avatar source by thread type. The view fields are filled by
 * ChooseContactShareContentHolder_ViewBinding. Only the root and button are required, so the other
 * views are tested for null before their text or visibility is set.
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
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.search.model.ContactProvisional;
import com.jalrolix.mocha.module.share.listener.ShareContentListener;

public class ChooseContactShareContentHolder extends BaseAdapter.ViewHolder {
    /**
     * Application instance, used for resources and for the avatar, message, contact and officer
     * helpers it exposes.
     */
    private ApplicationController mApplication;
    /**
     * Required view: binding fails if the inflated layout lacks layout_root.
     */
    @BindView(R.id.layout_root)
    View viewRoot;

    /**
     * Optional view, so it stays null when the layout has no tv_title.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.thread_avatar)
    ImageView ivThreadAvatar;

    /**
     * Looked up with plain findViewById, so null when absent; only group threads hand it to the
     * avatar helper.
     */
    @BindView(R.id.rlAvatarGroup)
    View viewAvatarGroup;

    @BindView(R.id.contact_avatar_text)
    TextView tvAvatar;

    /**
     * Required view whose clicks reach onClickItem through the binding class.
     */
    @BindView(R.id.button_action)
    TextView btnAction;

    private Resources resources;
    /**
     * Item and position from the last bindData call, reported by onClickItem when the button is
     * tapped.
     */
    private ContactProvisional data;
    private ShareContentListener listener;

    private int position;
    /**
     * Avatar size in whole pixels, passed to the avatar helpers that take a size.
     */
    private int sizeAvatar;

    public ChooseContactShareContentHolder(View itemView, Activity activity, ShareContentListener listener) {
        super(itemView);
        this.listener = listener;

        mApplication = (ApplicationController) activity.getApplication();
        resources = mApplication.getResources();

        // getDimension returns float pixels and the cast truncates, so 40.5 becomes 40.
        sizeAvatar = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);
    }

    @Override
    public void bindData(Object item, int position) {
        this.position = position;
        // Cleared first, so binding an item that is not a ContactProvisional leaves onClickItem
        // inert instead of reporting the previous row.
        this.data = null;

        if (item instanceof ContactProvisional) {
            data = (ContactProvisional) item;

            // State 1 shows send, 2 and 5 open chat, 4 retry, 3 sent, and any other value hides
            // the button. Each branch sets visibility and enabled state again, because a recycled
            // holder still carries the previous row's look.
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

                // The only visible state that is disabled, so taps on a sent row never reach
                // onClickItem.
                case 3:
                    if (btnAction != null) {
                        btnAction.setVisibility(View.VISIBLE);
                        btnAction.setEnabled(false);
                        btnAction.setBackground(resources.getDrawable(R.drawable.button_share_content_state_sent));
                        btnAction.setTextColor(resources.getColor(R.color.color_btn_share_content_state_sent));
                        btnAction.setText(R.string.btn_share_content_state_sent);
                    }
                    break;

                // GONE also frees the button's space in the row; a state of 0 lands here.
                default:
                    if (btnAction != null) {
                        btnAction.setVisibility(View.GONE);
                        btnAction.setEnabled(false);
                    }
                    break;
            }

            // The title and avatar are chosen by the class of the wrapped object; an object of any
            // other class leaves the previous row's title and avatar in place.
            if (data.getContact() instanceof ThreadMessage) {
                ThreadMessage message = (ThreadMessage) data.getContact();
                setMessageView(message);
            } else if (data.getContact() instanceof PhoneNumber) {
                PhoneNumber phone = (PhoneNumber) data.getContact();
                setContactView(phone);
            } else if (data.getContact() instanceof String) {
                String number = (String) data.getContact();
                if (tvTitle != null) {
                    tvTitle.setText(number);
                }
                if (ivThreadAvatar != null) {
                    ivThreadAvatar.setVisibility(View.VISIBLE);
                }
                if (tvAvatar != null) {
                    tvAvatar.setVisibility(View.GONE);
                }
                mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivThreadAvatar, tvAvatar, number, sizeAvatar);
            }
        }
    }

    /**
     * Shows the contact's name and lets the avatar helper draw into the image or the text avatar.
     * Both are reset to image visible and text gone first, so the helper starts from a known
     * state.
     */
    private void setContactView(PhoneNumber phone) {
        if (tvTitle != null) {
            tvTitle.setText(phone.getName());
        }
        if (ivThreadAvatar != null) {
            ivThreadAvatar.setVisibility(View.VISIBLE);
        }
        if (tvAvatar != null) {
            tvAvatar.setVisibility(View.GONE);
        }
        mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivThreadAvatar, tvAvatar, phone, sizeAvatar);
    }

    /**
     * Titles the row with the thread name from the message helper, resets the two avatar views,
     * then picks the avatar by thread type code.
     */
    private void setMessageView(ThreadMessage thread) {
        int msgType = thread.getThreadType();
        if (tvTitle != null) {
            String name = mApplication.getMessageBusiness().getThreadName(thread);
            tvTitle.setText(name);
        }

        if (ivThreadAvatar != null) {
            ivThreadAvatar.setVisibility(View.VISIBLE);
        }
        if (tvAvatar != null) {
            tvAvatar.setVisibility(View.GONE);
        }

        // 0: one-to-one thread, 1: group, 3: official account, 4: broadcast
        if (msgType == 0) {
            // One-to-one thread: a saved contact for the solo number wins. Otherwise a stranger
            // thread uses its stored stranger record, and every other case falls back to the
            // unknown-number avatar built from the solo number.
            String neighbor = thread.getSoloNumber();
            PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(neighbor);
            StrangerPhoneNumber strangerPhoneNumber = thread.getStrangerPhoneNumber();
            if (phoneNumber != null) {
                mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivThreadAvatar, tvAvatar, phoneNumber, sizeAvatar);
            } else {
                if (thread.isStranger()) {
                    if (strangerPhoneNumber != null) {
                        mApplication.getAvatarBusiness().setStrangerAvatar(ivThreadAvatar, tvAvatar, strangerPhoneNumber,
                                strangerPhoneNumber.getPhoneNumber(), null, null, sizeAvatar);
                    } else {

                        mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivThreadAvatar, tvAvatar, neighbor, sizeAvatar);
                    }
                } else {
                    mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivThreadAvatar, tvAvatar, neighbor, sizeAvatar);
                }
            }
        } else if (msgType == 1) {
            // Group threads draw into the group avatar container as well as the image view.
            mApplication.getAvatarBusiness().setGroupThreadAvatar(ivThreadAvatar, viewAvatarGroup, thread);
        } else if (msgType == 3) {
            // Type 3 passes no officer entry, unlike the last branch, which looks one up by server
            // id first.
            mApplication.getAvatarBusiness().setOfficialThreadAvatar(ivThreadAvatar, sizeAvatar, thread.getServerId(), null, false);
        } else if (msgType == 4) {
            // Broadcast threads get a fixed icon and no network avatar.
            if (ivThreadAvatar != null) {
                ivThreadAvatar.setImageResource(R.drawable.ic_broadcast_group);
            }
        } else if (thread.isStorageThread()) {
            ivThreadAvatar.setImageResource(R.drawable.ic_avatar_storage_thread);
        } else {
            // Any remaining type is drawn as an official thread, using the officer account found
            // by the thread's server id.
            OfficerAccount entry = mApplication.getOfficerBusiness()
                    .getOfficerAccountByServerId(thread.getServerId());
            mApplication.getAvatarBusiness().setOfficialThreadAvatar(ivThreadAvatar, sizeAvatar, thread.getServerId(), entry, false);
        }
    }

    @OnClick(R.id.button_action)
    public void onClickItem() {
        // Ignores taps before any ContactProvisional is bound, and when no listener was supplied.
        if (listener != null && data != null) {
            listener.onShareToContact(data, position);
        }
    }


}
