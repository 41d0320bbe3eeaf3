/*
 * Binds one guest-book page card and forwards its actions to an OnPageEditListener. The
 * constructor finds the child views and fixes the card height from the screen width. setElement
 * stores the Page, then uses its position to choose the label and which action views appear,
 * starts the preview load, fills the assigned-friend area through drawAssigned and registers the
 * click handler. Position 0 or below is the cover, position 1 is the first page, and higher
 * positions are pages that can be assigned to a friend. onClick reads the stored Page, so
 * callbacks get the entry from the latest bind.
 */
package com.jalrolix.mocha.holder.guestbook;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.GlideException;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Utilities;

public class BookDetailPageHolder extends BaseViewHolder implements View.OnClickListener {

    private Context mContext;
    private ApplicationController mApplication;
    private Resources mRes;

    private Page entry;
    private OnPageEditListener mListener;

    private ImageView mImgPreview;
    private TextView mTvwPageNumber;
    private TextView mTvwPageName;

    private View mViewPageEdit;
    private View mViewPageGuide;
    private View mViewPageShare;
    private View mViewPageDelete;
    private View mViewAssigned;

    private ImageView mImgAssignedAdd;
    private View mViewAssignedAvatar;
    private CircleImageView mImgAssignedAvatar;
    private TextView mTvwAssignedAvatar;
    private TextView mTvwAssignedContent;
    private ProgressLoading mProgressLoading;

    private int screenWidth;


    public BookDetailPageHolder(View itemView, Context context, OnPageEditListener listener) {
        super(itemView);
        this.mContext = context;
        mApplication = (ApplicationController) mContext.getApplicationContext();
        mRes = mContext.getResources();
        this.mListener = listener;

        mImgPreview = itemView.findViewById(R.id.page_edit_image);
        mTvwPageNumber = itemView.findViewById(R.id.page_edit_page_number);
        mTvwPageName = itemView.findViewById(R.id.page_edit_name);

        mViewPageEdit = itemView.findViewById(R.id.page_edit_edit);
        mViewPageGuide = itemView.findViewById(R.id.page_edit_guide);
        mViewPageShare = itemView.findViewById(R.id.page_edit_share);
        mViewPageDelete = itemView.findViewById(R.id.page_edit_delete);
        mViewAssigned = itemView.findViewById(R.id.page_edit_assigned_layout);

        mImgAssignedAdd = itemView.findViewById(R.id.page_edit_assigned_add);
        mViewAssignedAvatar = itemView.findViewById(R.id.page_edit_assigned_avatar_layout);
        mImgAssignedAvatar = itemView.findViewById(R.id.page_edit_assigned_avatar);
        mTvwAssignedAvatar = itemView.findViewById(R.id.page_edit_assigned_avatar_text);
        mTvwAssignedContent = itemView.findViewById(R.id.page_edit_assigned_content);
        mProgressLoading = itemView.findViewById(R.id.progress_loading_img);

        screenWidth = mApplication.getWidthPixels();

        // The card height is 0.8401 of the screen width. For example, a screen 1080 px wide gives
        // (int) 907.308 = 907 px. The item view must already carry layout params, as it does when
        // inflated with its parent.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = (int) (screenWidth * 0.8401F);

    }

    @Override
    public void setElement(Object obj) {
        entry = (Page) obj;

        // The cover (position 0 or below) shows the cover label and the guide button. Any other
        // page hides the guide and shows its number; for example, position 3 is formatted into
        // guest_book_page_number.
        if (entry.getPosition() <= 0) {
            mTvwPageNumber.setText(mRes.getString(R.string.guest_book_page_cover));
            mViewPageGuide.setVisibility(View.VISIBLE);
        } else {
            mViewPageGuide.setVisibility(View.GONE);
            mTvwPageNumber.setText(String.format(mRes.getString(R.string.guest_book_page_number), entry.getPosition()));
        }

        // Editing is offered only for the cover and page 1. drawAssigned uses the same threshold
        // the other way round, so a card shows either the edit button or the assigned area, never
        // both.
        if (entry.getPosition() <= 1) {
            mViewPageEdit.setVisibility(View.VISIBLE);
        } else {
            mViewPageEdit.setVisibility(View.GONE);
        }

        mTvwPageName.setText(entry.getName());

        // UrlConfigHelper turns the preview value into a full URL. The load callbacks only toggle
        // the spinner: it appears when loading starts and is hidden on failure or on completion.
        String previewPath = UrlConfigHelper.getInstance(mContext).getConfigGuestBookUrl(entry.getPreview());
        ImageLoaderManager.getInstance(mContext).displayGuestBookPreview(mImgPreview, previewPath, new GlideImageLoader.SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted() {
                mProgressLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(GlideException e) {
                mProgressLoading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete() {
                mProgressLoading.setVisibility(View.GONE);
            }
        });

        drawAssigned();

        // Listeners are attached even to views hidden above; a GONE view gets no taps, so only the
        // visible actions fire.
        setViewListeners();
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so the holder must be built with one. The
        // assigned area opens the friend assignment when no number is set and the avatar action
        // otherwise, using the same empty test as drawAssigned.
        switch (view.getId()) {
            case R.id.page_edit_guide:
                mListener.onGuideClick();
                break;
            case R.id.page_edit_share:
                mListener.onShare(entry);
                break;
            case R.id.page_edit_edit:
                mListener.onEditPage(entry);
                break;
            case R.id.page_edit_assigned_layout:
                if (TextUtils.isEmpty(entry.getAssigned())) {
                    mListener.onAssignFriend(entry);
                } else {
                    mListener.onAssignedAvatarClick(entry);
                }
                break;
            case R.id.page_edit_delete:
                mListener.onDelete(entry);
                break;
            default:
                break;
        }
    }

    private void setViewListeners() {
        mViewPageGuide.setOnClickListener(this);
        mViewPageShare.setOnClickListener(this);
        mViewPageDelete.setOnClickListener(this);
        mViewAssigned.setOnClickListener(this);
        mViewPageEdit.setOnClickListener(this);
    }

    /**
     * Chooses the label and avatar for the assigned phone number in a fixed order: the current
     * account, then a saved contact, then a known stranger, then the bare number. An empty number
     * shows the add icon and the add prompt instead of an avatar. The content is filled even when
     * the area is hidden for positions 1 or below.
     */
    private void drawAssigned() {
        if (entry.getPosition() <= 1) {
            mViewAssigned.setVisibility(View.GONE);
        } else {
            mViewAssigned.setVisibility(View.VISIBLE);
        }
        String phoneNumber = entry.getAssigned();
        if (TextUtils.isEmpty(phoneNumber)) {
            mViewAssignedAvatar.setVisibility(View.GONE);
            mImgAssignedAdd.setVisibility(View.VISIBLE);

            mTvwAssignedContent.setText(mRes.getString(R.string.guest_book_assigned_add_label));
        } else {
            mViewAssignedAvatar.setVisibility(View.VISIBLE);
            mImgAssignedAdd.setVisibility(View.GONE);

            ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
            // When the number equals the account's JID number, the page is assigned to the user,
            // so the user's own avatar and user name are shown and the avatar text is hidden.
            if (phoneNumber.equals(accountBusiness.getJidNumber())) {
                mApplication.getAvatarBusiness().setMyAvatar(mImgAssignedAvatar, accountBusiness.getCurrentAccount());

                mTvwAssignedAvatar.setVisibility(View.GONE);
                mTvwAssignedContent.setText(accountBusiness.getUserName());
            } else {
                int sizeAvatar = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);
                PhoneNumber mContact = mApplication.getContactBusiness().getPhoneNumberFromNumber(phoneNumber);
                if (mContact != null) {
                    mTvwAssignedContent.setText(mContact.getName());
                    mApplication.getAvatarBusiness().setPhoneNumberAvatar(mImgAssignedAvatar, mTvwAssignedAvatar, mContact, sizeAvatar);
                } else {
                    // For a number that is not a contact, the unknown-number avatar is set first.
                    // The label then comes from the stranger's friend name, or from
                    // Utilities.hidenPhoneNumber when that name is empty, or is the raw number
                    // when no stranger record exists.
                    mApplication.getAvatarBusiness().setUnknownNumberAvatar(mImgAssignedAvatar, mTvwAssignedAvatar, phoneNumber, sizeAvatar);
                    // get stranger
                    StrangerPhoneNumber strangerPhoneNumber = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(phoneNumber);
                    if (strangerPhoneNumber != null) {
                        if (TextUtils.isEmpty(strangerPhoneNumber.getFriendName())) {
                            mTvwAssignedContent.setText(Utilities.hidenPhoneNumber(phoneNumber));
                        } else {
                            mTvwAssignedContent.setText(strangerPhoneNumber.getFriendName());
                        }
                    } else {
                        mTvwAssignedContent.setText(phoneNumber);
                    }
                }
            }
        }
    }
    /**
     * Callbacks for the card actions; every one except onGuideClick receives the Page that is
     * bound when the tap happens.
     */
    public interface OnPageEditListener {
        void onGuideClick();

        void onShare(Page entry);

        void onEditPage(Page entry);

        void onAssignFriend(Page entry);

        void onDelete(Page entry);

        void onAssignedAvatarClick(Page entry);
    }
}
