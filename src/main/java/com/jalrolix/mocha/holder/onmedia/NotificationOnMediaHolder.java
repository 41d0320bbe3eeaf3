/*
 * Fills one notification row: the background by seen state, a relative time, the site, the HTML
 * body, and then the actor's avatar. setElement stores the model in notificationModel, which every
 * helper reads, so they can only run after it. setLayoutStatus sends profile items to
 * setContentFriendActionInMyFeed and handles the others itself. Both resolve names first from the
 * device contacts through ContactBusiness, then from server user data. An owner matching the
 * account's own number gets a blank name, which selects the "your" string variants. The bold HTML
 * texts they compose are written to Log.
 */
package com.jalrolix.mocha.holder.onmedia;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.NotificationModel;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class NotificationOnMediaHolder extends BaseViewHolder {
    private static final String TAG = NotificationOnMediaHolder.class.getSimpleName();
    private ApplicationController mApp;
    private ContactBusiness mContactBusiness;
    private AvatarBusiness mAvatarBusiness;
    private FeedBusiness mFeedBusiness;
    /**
     * Pixel size for every avatar load and avatar URL in this row, taken from the
     * avatar_small_size dimension.
     */
    private int size;
    private View layoutNotify;
    private CircleImageView mImgAvatar;
    private TextView mTvwAvatar;
    private TextView mTvwContentNotification;
    private TextView mTvwTime;
    private TextView mTvwSite;
    private Resources mRes;

    /**
     * Set by setElement and read by every helper; before the first setElement it is null and any
     * helper would throw.
     */
    private NotificationModel notificationModel;

    public NotificationOnMediaHolder(View view, ApplicationController app) {
        super(view);
        mApp = app;
        mRes = mApp.getResources();
        mContactBusiness = mApp.getContactBusiness();
        mAvatarBusiness = mApp.getAvatarBusiness();
        mFeedBusiness = mApp.getFeedBusiness();
        layoutNotify = view.findViewById(R.id.layout_holder_notification);
        mImgAvatar = (CircleImageView) view.findViewById(R.id.img_notify_avatar);
        mTvwAvatar = (TextView) view.findViewById(R.id.tvw_notify_avatar);
        mTvwContentNotification = (TextView) view.findViewById(R.id.tvw_notify_content);
        mTvwTime = (TextView) view.findViewById(R.id.tvw_notify_time);
        mTvwSite = (TextView) view.findViewById(R.id.tvw_notify_site);
        // getDimension returns a float in pixels; the cast truncates it, so 40.5 becomes 40.
        size = (int)  mRes.getDimension(R.dimen.avatar_small_size);
    }

    @Override
    public void setElement(Object obj) {
        // A non-NotificationModel object throws ClassCastException here; a null one throws at
        // getActive below.
        notificationModel = (NotificationModel) obj;
        // Only the value 1 selects the seen background; any other value gets the other drawable.
        if(notificationModel.getActive()==1){
            layoutNotify.setBackgroundResource(R.drawable.bg_onmedia_notify_seen);
        } else {
            layoutNotify.setBackgroundResource(R.drawable.bg_onmedia_notify);
        }
        // The server time delta from FeedBusiness is passed along so the relative time accounts
        // for the server clock offset.
        mTvwTime.setText(TimeHelper.caculateTimeFeed(mApp, notificationModel.getTime(),mFeedBusiness.getDeltaTimeServer()));
        // getContent must be non-null here and in every helper.
        mTvwSite.setText(notificationModel.getContent().getSite());
        mTvwContentNotification.setText(TextHelper.fromHtml(notificationModel.getBody()));
        Log.i(TAG,"body: "+notificationModel.getBody());
        // Runs last because it needs the model assigned above and sets the avatar views.
        setLayoutStatus();
    }

    /**
     * Bolds the name, then appends a space and a string chosen by action type. SHARE and POST
     * append the same string, and any other type returns the bold name alone. For example, LIKE
     * with name X gives bold X followed by a space and the like string.
     */
    private String getTextActionType(String name) {
        String text = TextHelper.textBoldWithHTML(name);
        // getActionType must be non-null, since a switch on a null enum throws
        // NullPointerException.
        switch (notificationModel.getActionType()) {
            case LIKE:
                text += " " + mRes.getString(R.string.connections_cung_thich);
                break;
            case COMMENT:
                text += " " + mRes.getString(R.string.feed_comment_on);
                break;
            case SHARE:
                text += " " + mRes.getString(R.string.connections_cung_chia_se);
                break;
            case POST:
                text += " " + mRes.getString(R.string.connections_cung_chia_se);
                break;
        }
        return text;
    }

    /**
     * For each of the four profile item types, an empty name gives the "your" string and a
     * non-empty one fills the friend string with the bold name. Any other type returns "", and a
     * null itemType throws.
     */
    private String getTextFeedProfile(String itemType, String name) {
        if (itemType.equals("profile_album")) {
            if (TextUtils.isEmpty(name)) {
                return mRes.getString(R.string.om_notify_your_photo);
            } else {
                String nameBold = TextHelper.textBoldWithHTML(name);
                return String.format(mRes.getString(R.string.om_notify_friend_photo), nameBold);
            }
        } else if (itemType.equals("profile_status")) {
            if (TextUtils.isEmpty(name)) {
                return mRes.getString(R.string.om_notify_your_status);
            } else {
                String nameBold = TextHelper.textBoldWithHTML(name);
                return String.format(mRes.getString(R.string.om_notify_friend_status), nameBold);
            }
        } else if (itemType.equals("profile_avatar")) {
            if (TextUtils.isEmpty(name)) {
                return mRes.getString(R.string.om_notify_your_avatar);
            } else {
                String nameBold = TextHelper.textBoldWithHTML(name);
                return String.format(mRes.getString(R.string.om_notify_friend_avatar), nameBold);
            }
        } else if (itemType.equals("profile_cover")) {
            if (TextUtils.isEmpty(name)) {
                return mRes.getString(R.string.om_notify_your_cover);
            } else {
                String nameBold = TextHelper.textBoldWithHTML(name);
                return String.format(mRes.getString(R.string.om_notify_friend_cover), nameBold);
            }
        }
        return "";

    }

    /**
     * Requires a non-null user; otherwise it only logs, and the avatar views keep whatever a
     * previous bind put there.
     */
    private void setLayoutStatus() {
        UserInfo user = notificationModel.getUserInfo();
        if (user != null) {
            // Profile items go through setContentFriendActionInMyFeed, but only when the content
            // owner exists and has a non-empty msisdn; otherwise the avatar is not set.
            if (isFeedFromProfile(notificationModel.getContent().getItemType())) {
                UserInfo userFeedInAction = notificationModel.getContent().getUserInfo();
                if (userFeedInAction != null) {
                    String phoneNumber = userFeedInAction.getMsisdn();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        setContentFriendActionInMyFeed(user, userFeedInAction);
                    } else {
                        Log.d(TAG, "TextUtils.isEmpty(phoneNumber)");
                    }
                } else {
                    Log.d(TAG, "userFeedInAction null");
                }
            } else {
                String name = "";
                String textBold = "";
                // Only user type 0 is looked up in the contacts; any other type takes the server
                // name and goes through ImageLoaderManager's official avatar loader.
                if (user.getUser_type() == 0) {
                    String phoneNumber = user.getMsisdn();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // A matching contact wins: its name and its contact avatar replace the
                        // server data.
                        PhoneNumber phone = mContactBusiness.getPhoneNumberFromNumber(phoneNumber);
                        if (phone != null) {
                            Log.i(TAG, "avatar: "+user.getAvatar());
                            name = phone.getName();
                            textBold = getTextActionType(name);
                            mAvatarBusiness.setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, phone, size);
                        } else {
                            if (TextUtils.isEmpty(user.getName())) {
                                // With no contact and no server name, the masked number from
                                // hidenPhoneNumber is shown as the name.
                                name = Utilities.hidenPhoneNumber(phoneNumber);
                            } else {
                                name = user.getName();
                            }
                            textBold = getTextActionType(name);
                            String url = "";
                            if (user.isUserMocha()) {
                                // An avatar value of "0" leaves the URL empty; otherwise
                                // getAvatarUrl builds it from the avatar, msisdn and size. The
                                // else branch uses the avatar field directly as the URL.
                                url = "0".equals(user.getAvatar()) ? url : mAvatarBusiness.getAvatarUrl(user.getAvatar(), user.getMsisdn(), size);
                            } else {
                                url = user.getAvatar();
                            }
                            mAvatarBusiness.setAvatarOnMedia(mImgAvatar, mTvwAvatar, url, user.getMsisdn(), name, size);
                        }
                    } else {
                        Log.d(TAG, "wtf ko tra ve msisdn");
                        // With no msisdn, the avatar is set with an empty URL and name, and name
                        // and textBold stay "".
                        mAvatarBusiness.setAvatarOnMedia(mImgAvatar, mTvwAvatar, "", user.getMsisdn(), "", size);
                    }
                } else {
                    name = user.getName();
                    textBold = getTextActionType(name);
                    ImageLoaderManager.getInstance(mApp).setAvatarOfficalOnMedia(mImgAvatar,user.getAvatar(), size);
                    Log.i(TAG,"url avatar off: "+user.getAvatar());
                }
                FeedContent feedContent = notificationModel.getContent();
                // A POST on a profile item or a listed social subtype takes the update-info text.
                // ownerName falls back to user.getName when name is still empty, as after the
                // missing-msisdn branch.
                if (needShowContentUpdateInfo()) {
                    String ownerName = TextUtils.isEmpty(name) ? user.getName() : name;
                    String textContent = getTextContentUpdateInfo(ownerName);
                    Log.i(TAG,"needShowContentUpdateInfo: "+textContent);
                } else {
                    Log.i(TAG, "normal info");
                    // Social items take their title from getTitleContentFeedSocial. Other items
                    // format onmedia_notify with textBold and the item name, using "" when that
                    // name is empty.
                    if ("social".equals(feedContent.getItemType())) {
                        getTitleContentFeedSocial(textBold, feedContent);
                    } else  {
                        String contentName = TextUtils.isEmpty(feedContent.getItemName()) ? "" : feedContent.getItemName();
                        Log.i(TAG, "content != feed social: "+ String.format(mRes.getString(R.string.onmedia_notify), textBold,contentName));
                    }

                }


            }
        } else {
            Log.d(TAG, "sao lai vao day dc @@ user null");
        }
    }

    /**
     * Resolves the content owner's name: the contact name if found, otherwise the server name, and
     * "" when the owner is the account itself. A null owner or an unknown subtype returns "".
     * social_link ignores that name and formats the item name instead.
     */
    private String getTitleContentFeedSocial(String nameBold, FeedContent feedContent) {
        String title = "";
        String subType = feedContent.getItemSubType();
        UserInfo userInfo = feedContent.getUserInfo();
        if (userInfo != null) {
            String phoneNumber = userInfo.getMsisdn();
            String name = "";
            // Skipping the lookup leaves name "", so the status and image branches pick the "your"
            // strings.
            if (!isMyPhoneNumber(phoneNumber)) {
                PhoneNumber phone = mContactBusiness.getPhoneNumberFromNumber(phoneNumber);
                name = phone != null ? phone.getName() : userInfo.getName();
            }
            if ("social_link".equals(subType)) {
                title = TextUtils.isEmpty(feedContent.getItemName()) ? "" : feedContent.getItemName();
                title = String.format(mRes.getString(R.string.onmedia_notify), nameBold,title);
            } else if ("social_status".equals(subType)) {
                if (TextUtils.isEmpty(name)) {
                    title = nameBold + " " + mRes.getString(R.string.om_notify_your_status);
                } else {
                    String nameBoldFriend = TextHelper.textBoldWithHTML(name);
                    title =  nameBold + " "+ String.format(mRes.getString(R.string.om_notify_friend_status), nameBoldFriend);
                }
            } else if ("social_image".equals(subType)) {
                if (TextUtils.isEmpty(name)) {
                    title = nameBold + " " + mRes.getString(R.string.om_notify_your_photo);
                } else {
                    String nameBoldFriend = TextHelper.textBoldWithHTML(name);
                    title =  nameBold + " "+ String.format(mRes.getString(R.string.om_notify_friend_photo), nameBoldFriend);
                }
            }
        }
        return title;
    }

    /**
     * The owner name starts from the server value, is replaced by a contact name if one matches,
     * and is blanked when the owner is the account itself. The actor is resolved as in
     * setLayoutStatus. For example, LIKE on a friend's profile_avatar gives the bold actor, the
     * like string, a space, and the friend-avatar string holding the bold owner name.
     */
    private void setContentFriendActionInMyFeed(UserInfo user, UserInfo userFeedInAction) {
        String name = userFeedInAction.getName();
        String phoneNumber = userFeedInAction.getMsisdn();
        if (isMyPhoneNumber(userFeedInAction.getMsisdn())) {
            name = "";
        } else {
            PhoneNumber phone = mContactBusiness.getPhoneNumberFromNumber(phoneNumber);
            if (phone != null) {
                name = phone.getName();
            }
        }
        String textBold = "";
        String actorName;
        // Looks up the actor (user), not the owner; the earlier phone variable only existed inside
        // the else block.
        PhoneNumber phone = mContactBusiness.getPhoneNumberFromNumber(user.getMsisdn());
        if (phone != null) {
            actorName = phone.getName();
            textBold = getTextActionType(phone.getName()) + " " + getTextFeedProfile(notificationModel.getContent().getItemType(), name);
            mAvatarBusiness.setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, phone, size);
        } else {
            if (TextUtils.isEmpty(user.getName())) {
                actorName = Utilities.hidenPhoneNumber(user.getMsisdn());
            } else {
                actorName = user.getName();
            }
            textBold = getTextActionType(actorName) + " " + getTextFeedProfile(notificationModel.getContent().getItemType(), name);
            String url = "";
            if (user.isUserMocha()) {
                url = "0".equals(user.getAvatar()) ? url : mAvatarBusiness.getAvatarUrl(user.getAvatar(), user.getMsisdn(), size);
            } else {
                url = user.getAvatar();
            }
            mAvatarBusiness.setAvatarOnMedia(mImgAvatar, mTvwAvatar, url, user.getMsisdn(), actorName, size);
        }
        // Same POST test as in setLayoutStatus; actorName is never empty here unless the contact
        // name or masked number is empty.
        if (needShowContentUpdateInfo()) {
            String ownerName = TextUtils.isEmpty(actorName) ? user.getName() : actorName;
            String textContent = getTextContentUpdateInfo(ownerName);
            Log.i(TAG,"needShowContentUpdateInfo: "+textContent);
        } else {
            Log.i(TAG, "textBold: " + textBold);
        }
    }

    /**
     * Builds the bold name plus a space and a string chosen from the item type and, for social
     * items, the subtype. The status strings also append the description or content status.
     * profile_cover, unknown social subtypes and any other type all fall back to
     * om_notify_post_content.
     */
    private String getTextContentUpdateInfo(String name) {
        String itemType = notificationModel.getContent().getItemType();
        String itemSubType = notificationModel.getContent().getItemSubType();
        String textBold = TextHelper.textBoldWithHTML(name);
        if ("profile_album".equals(itemType)) {
            return textBold + " " + mRes.getString(R.string.om_notify_update_image);
        } else if ("profile_avatar".equals(itemType)) {
            return textBold + " " + mRes.getString(R.string.om_notify_update_avatar);
        } else if ("profile_status".equals(itemType)) {
            return textBold + " " + mRes.getString(R.string.om_notify_update_status) + " " + notificationModel.getContent().getDescription();
        } else if ("social".equals(itemType)) {
            if ("social_image".equals(itemSubType)) {
                return textBold + " " + mRes.getString(R.string.om_notify_update_image);
            } else if ("social_link".equals(itemSubType)) {
                return textBold + " " + mRes.getString(R.string.om_notify_post_content);
            } else if ("social_status".equals(itemSubType)) {
                return textBold + " " + mRes.getString(R.string.om_notify_update_status) + " " + notificationModel.getContent().getContentStatus();
            } else {
                return textBold + " " + mRes.getString(R.string.om_notify_post_content);
            }
        }
        return textBold + " " + mRes.getString(R.string.om_notify_post_content);
    }

    /**
     * True for exactly four item types; a null itemType throws because equals is called on it.
     */
    public boolean isFeedFromProfile(String itemType) {
        return itemType.equals("profile_album") ||
                itemType.equals("profile_cover") ||
                itemType.equals("profile_avatar") ||
                itemType.equals("profile_status");
    }

    /**
     * True only for POST actions on a profile item, or on a social item whose subtype is status,
     * link or image; any other action returns false without reading the content.
     */
    public boolean needShowContentUpdateInfo() {
        //type action= post
        if (notificationModel.getActionType() == FeedModelOnMedia.ActionLogApp.POST) {
            String itemType = notificationModel.getContent().getItemType();
            String itemSubType = notificationModel.getContent().getItemSubType();
            if (isFeedFromProfile(itemType)) {
                return true;
            } else if ("social".equals(itemType) &&
                    ("social_status".equals(itemSubType) ||
                            "social_link".equals(itemSubType) ||
                            "social_image".equals(itemSubType))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the number with the account's jid number; a null phoneNumber gives false as long as
     * the jid number is non-null.
     */
    private boolean isMyPhoneNumber(String phoneNumber) {
        return mApp.getReengAccountBusiness().getJidNumber()
                .equals(phoneNumber);
    }

}
