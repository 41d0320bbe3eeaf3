/*
 * Fills one search-history row: it sets the title, shows or hides the search icon and the avatar,
 * and picks an avatar source from the entry's type code. Row taps and delete-button taps are
 * passed on to a listener. The constructor caches the application object and the avatar pixel
 * size. bindData stores the entry and its adapter position, and both click handlers read these
 * later. Taps do nothing unless the listener also implements OnClickBoxHistory and a SearchHistory
 * entry is currently bound.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.model.SearchHistory;
import com.jalrolix.mocha.module.search.utils.ImageBusiness;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public class HistorySearchHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.layout_root)
    View viewRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_search)
    ImageView iconSearch;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_avatar)
    TextView tvAvatar;
    @BindView(R.id.button_delete)
    AppCompatImageView btnDelete;
    private SearchHistory data;
    /**
     * Position from the last bind of a SearchHistory item; onClickHistoryDelete receives this
     * index, not the entry itself.
     */
    private int current = 0;
    private ApplicationController mApplication;
    /**
     * Avatar size in pixels, read once in the constructor; getDimension returns a float that the
     * cast truncates, e.g. 40.7 becomes 40.
     */
    private int sizeAvatar;
    private SearchAllListener.OnAdapterClick listener;

    public HistorySearchHolder(View view, Activity activity, SearchAllListener.OnAdapterClick listener) {
        super(view);
        this.listener = listener;
        mApplication = (ApplicationController) activity.getApplication();
        sizeAvatar = (int) mApplication.getResources().getDimension(R.dimen.search_size_avatar_history);
    }

    @Override
    public void bindData(Object item, int pos) {
        if (item instanceof SearchHistory) {
            data = (SearchHistory) item;
            tvTitle.setText(data.getName());
            iconSearch.setVisibility(data.isShowIconSearch() ? View.VISIBLE : View.GONE);
            ivAvatar.setVisibility(data.isShowAvatar() ? View.VISIBLE : View.GONE);
            // tvAvatar is hidden on every bind, and only the avatar calls below receive it, so a
            // recycled row does not keep the text avatar from an earlier entry.
            tvAvatar.setVisibility(View.GONE);
            // Type codes choose the avatar source: 2 uses the contact, 3 the channel image, and 4
            // a home item's icon or, failing that, a chat thread. Any other type, or a matching
            // type with a null payload, sets no image, so ivAvatar keeps whatever the recycled
            // view last showed.
            if (data.getType() == 2 && data.getContact() != null) {
                PhoneNumber phoneNumber = data.getContact();
                mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, tvAvatar, phoneNumber, sizeAvatar);
            } else if (data.getType() == 3 && data.getChannel() != null) {
                ImageBusiness.setChannelVideo(data.getChannel().getUrlImage(), ivAvatar);
            } else if (data.getType() == 4 && data.getItemMoreHome() != null) {
                ImageBusiness.setChannelVideo(data.getItemMoreHome().getIconUrl(), ivAvatar);
            } else if (data.getType() == 4 && data.getThreadChat() != null) {
                ThreadMessage threadMessage = data.getThreadChat();
                String soloNumber = threadMessage.getSoloNumber();
                // The thread's solo number is looked up among contacts first, and a saved contact
                // takes precedence over any stranger data.
                PhoneNumber phoneNumberModel = mApplication.getContactBusiness().getPhoneNumberFromNumber(soloNumber);
                StrangerPhoneNumber strangerPhoneNumber = threadMessage.getStrangerPhoneNumber();
                if (phoneNumberModel != null) {
                    mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, tvAvatar, phoneNumberModel, sizeAvatar);
                } else if(threadMessage.isStranger()) {
                    if (strangerPhoneNumber != null) {
                        mApplication.getAvatarBusiness().setStrangerAvatar(ivAvatar, tvAvatar, strangerPhoneNumber, strangerPhoneNumber.getPhoneNumber(), null, null, sizeAvatar);
                    } else {
                        mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivAvatar, tvAvatar, soloNumber, sizeAvatar);
                    }
                } else {
                    mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivAvatar, tvAvatar, soloNumber, sizeAvatar);
                }
            }
            current = pos;
        } else {
            // Clearing data turns both click handlers into no-ops for a row bound to a non-history
            // item; current is left unchanged.
            data = null;
            iconSearch.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
            tvAvatar.setVisibility(View.GONE);
            tvTitle.setText("");
        }

    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        // The listener is typed as the base OnAdapterClick, so the instanceof check decides
        // whether it can receive history taps; other listeners ignore the tap.
        if (listener instanceof SearchAllListener.OnClickBoxHistory && data != null)
            ((SearchAllListener.OnClickBoxHistory) listener).onClickHistorySearchItem(data);
    }

    @OnClick(R.id.button_delete)
    public void onClickDelete() {
        // Sends the stored adapter position rather than the entry, so the receiver must remove the
        // item by index.
        if (listener instanceof SearchAllListener.OnClickBoxHistory && data != null)
            ((SearchAllListener.OnClickBoxHistory) listener).onClickHistoryDelete(current);
    }
}
