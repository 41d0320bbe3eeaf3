/*
 * Binds a received public-chat text message into a list row: initHolder inflates the layout once
 * and caches its views, then setElemnts is called for each message to fill them. setElemnts
 * chooses one of three bodies (a large emoticon, the translated text, or the original text with
 * optional tags and a link preview), wires click and long-click callbacks to the
 * MessageInteractionListener from the base holder, shows the change-number buttons and an edited
 * marker when they apply, and finally draws the sender's rank, gender, name and avatar. Tapping an
 * encrypted message goes through showDialogReSend, which either resends at once or first asks the
 * user, storing a "do not show again" choice in shared preferences. The message field holds the
 * currently bound message, and the click listeners read it when they fire.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.helper.message.PacketMessageId;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.module.public_chat.PublicChatUtils;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.mocha.v5.dialog.DialogConfirm;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

/**
 * Row holder for received public-chat text; one instance is kept per inflated row and rebound to a
 * new message through setElemnts.
 */
public class ReceivedTextPublicChatHolder extends BaseMessageHolder {
    private TextView mTvwSite;
    private TextView mTvwTitle;
    private LinearLayout llActionChangeNumber;
    private RoundTextView btnChat, btnSave, btnSync;
    private EmoTagTextViewListChat mTvwContent;
    private RoundLinearLayout layoutBorderbgr;
    /**
     * The message bound by the last setElemnts call; the listeners installed there read this
     * field, so they always act on the current row's message.
     */
    private ReengMessage message;
    private LinearLayout viewContent;
    private View viewPreviewUrl;
    private AspectImageView mImgThumb;
    private ImageView mImgLargeEmo;
    TextView elapsedTime;
    private AppCompatImageView ivRetryE2eError;
    private int paddingLeft;
    private int paddingRight;
    private int paddingBottomTimed;
    private int paddingBottom;
    private LinearLayoutCompat viewCountTime;
    private AppCompatImageView mImgSenderRank;
    private AppCompatImageView mImgGender;
    private SmartTextClickListener mSmartTextListener;
    private ApplicationController mApp;
    /**
     * Pixel size used when loading the link-preview thumbnail; the height is derived from the
     * width in the constructors.
     */
    private int widthImgNews;
    private int heightImgNews;
    private View viewSender;
    private AppCompatImageView icReply;
    private AppCompatImageView mImgReplyPublicChat;
    private RelativeLayoutDraggable dragLayout;
    private boolean isVibrate;


    /**
     * mContext must be the ApplicationController, because it is cast to it right away. The
     * thumbnail height is the width divided by 1.77 and rounded, so a width of 354 px gives 200
     * px.
     */
    public ReceivedTextPublicChatHolder(Context context, SmartTextClickListener listener, boolean isQuickReply) {
        this.isQuickReply = isQuickReply;
        this.mSmartTextListener = listener;
        this.setContext(context);
        mApp = ((ApplicationController) mContext);
        widthImgNews = mApp.getResources().getDimensionPixelOffset(R.dimen.width_button_send_gift);
        heightImgNews = Math.round(widthImgNews / 1.77f);
    }

    /**
     * Same setup as the other constructor, but isQuickReply is not set, so it keeps the value from
     * the base holder.
     */
    public ReceivedTextPublicChatHolder(Context context, SmartTextClickListener listener) {
        this.mSmartTextListener = listener;
        this.setContext(context);
        mApp = ((ApplicationController) mContext);
        widthImgNews = mApp.getResources().getDimensionPixelOffset(R.dimen.width_button_send_gift);
        heightImgNews = Math.round(widthImgNews / 1.77f);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int
            layoutResId, LayoutInflater inflater) {
        // The passed convertView and layoutResId are not used: the public-chat layout is always
        // inflated here.
        convertView = inflater.inflate(R.layout.holder_text_received_public_chat, parent, false);
        initBaseHolder(convertView);
        mTvwContent = (EmoTagTextViewListChat) convertView.findViewById(R.id.message_text_content);
        mImgLargeEmo = (ImageView) convertView.findViewById(R.id.message_detail_file_item_content);
        viewPreviewUrl = convertView.findViewById(R.id.view_preview_url);
        mTvwTitle = (TextView) convertView.findViewById(R.id.tvw_title_preview_url);
        mTvwSite = (TextView) convertView.findViewById(R.id.tvw_site_preview_url);
        mImgThumb = convertView.findViewById(R.id.img_thumb_preview_url);
        llActionChangeNumber = (LinearLayout) convertView.findViewById(R.id.llActionChangeNumber);
        btnChat = convertView.findViewById(R.id.btnChatNew);
        btnSave = convertView.findViewById(R.id.btnSaveContact);
        btnSync = convertView.findViewById(R.id.btnSync);

        elapsedTime = convertView.findViewById(R.id.count_down_time);
        layoutBorderbgr = convertView.findViewById(R.id.message_received_border_bgr);
        ivRetryE2eError = convertView.findViewById(R.id.iv_retry_encode_e2e);
        viewCountTime = convertView.findViewById(R.id.view_count_time);

        mImgSenderRank = convertView.findViewById(R.id.iv_send_rank);
        mImgGender = convertView.findViewById(R.id.iv_gender);
        viewSender = convertView.findViewById(R.id.view_sender);
        mImgReplyPublicChat = convertView.findViewById(R.id.iv_reply_public_chat);

        // The tag lets the adapter get this holder back from a recycled row view.
        convertView.setTag(this);
        setConvertView(convertView);

        icReply = convertView.findViewById(R.id.icReply);
        dragLayout = convertView.findViewById(R.id.viewDrag);
        viewContent = convertView.findViewById(R.id.view_content);
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void setElemnts(Object entry) {
        // Puts the reply icon back at its starting offset, so a rebound row does not show the
        // position left over from an earlier message.
        icReply.setTranslationX(-sizeIconReply);
        message = (ReengMessage) entry;
        // Time is hidden before base setup. The edited-message block below checks whether base
        // setup made it visible again.
        mTvwTime.setVisibility(View.GONE);
        setBaseElements(entry);

        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwSite.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));

        // Hidden on every bind so a recycled row that showed a preview does not keep it; only
        // setDataPreviewUrl can show it again.
        viewPreviewUrl.setVisibility(View.GONE);
        final MessageInteractionListener mMessageInteractionListener = getMessageInteractionListener();
        // Reports a long press on the bubble to the listener. Returning false leaves the event
        // unconsumed.
        View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mMessageInteractionListener != null) {
                    mMessageInteractionListener.longClickBgrCallback(ReceivedTextPublicChatHolder.this.message, layoutBorderbgr);
                }
                return false;
            }
        };
        //check Highlight account tag
        int positionAccountTag;
        // The color resource chosen here is passed to the text view to color tags: the main color
        // when the message tags the current user, the public-chat tag color otherwise.
        boolean checkTagMyselfPublicChate = message.checkTagMySelf();

        if (checkTagMyselfPublicChate) {
            positionAccountTag = R.color.v5_main_color;
        } else {
            positionAccountTag = R.color.color_tag_public_chat;
        }
        // Resets the style to normal, keeping the typeface family, so a style set for an earlier
        // message does not carry over.
        mTvwContent.setTypeface(mTvwContent.getTypeface(), Typeface.NORMAL);

        ivRetryE2eError.setVisibility(View.GONE);

        // A large emoticon replaces the text only when chat mode is not 2, the message is a large
        // emoticon and it has no reply. Otherwise a shown, non-empty translation wins, and the
        // last branch shows the original content, with tags if any.
        if (message.getChatMode() != 2 && message.isLargeEmo() && isNoReply()) {
            mTvwContent.setVisibility(View.GONE);
            mImgLargeEmo.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance(mContext).displayLargeEmoticon(mImgLargeEmo, message.getContent());

        } else if (message.isShowTranslate() && !TextUtils.isEmpty(message.getTextTranslated())) {
            // hien thi text ban dich
            mTvwContent.setVisibility(View.VISIBLE);
            mImgLargeEmo.setVisibility(View.GONE);
            mTvwContent.setEmoticon(message.getTextTranslated(), message.getId(), mSmartTextListener,
                    longClickListener, message);

        } else {
            mTvwContent.setVisibility(View.VISIBLE);
            mImgLargeEmo.setVisibility(View.GONE);
            if (message.getListTagContent() != null && !message.getListTagContent().isEmpty()) {
                mTvwContent.setEmoticonWithTag(mApp, message.getContent(), message.getId(), message, message.getListTagContent(), onClickTag,
                        mSmartTextListener, longClickListener, positionAccountTag);
            } else {
                mTvwContent.setEmoticonChat(message.getContent(), message.getId(), mSmartTextListener,
                        longClickListener, message, positionAccountTag);
            }
            // Link previews are only filled in for the original-text branch; in the other two
            // branches the preview stays hidden.
            setDataPreviewUrl(mMessageInteractionListener);
        }

        // A view keeps only one click listener, so this one is replaced by the listener set just
        // below, and both are replaced by setReplyListener when its views exist.
        if (isQuickReply) {
            mTvwContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mMessageInteractionListener != null)
                        mMessageInteractionListener.textContentClickCallBack(message);
                }
            });
        }

        mTvwContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Content marked "encrypt" opens the resend flow instead of the normal content
                // click.
                if ("encrypt".equals(message.getMessageEncrpyt())) {
                    showDialogReSend();
                } else if (mMessageInteractionListener != null) {
                    mMessageInteractionListener.textContentClickCallBack(message);
                }
            }
        });
        ivRetryE2eError.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if ("encrypt".equals(message.getMessageEncrpyt())) {
                    showDialogReSend();
                }
            }
        });


        // The change-number action row is shown only for text messages that carry an image URL;
        // its buttons are wired only in that case.
        if (message.getMessageType() == ReengMessageConstant.MessageType.text
                && !TextUtils.isEmpty(message.getImageUrl())) {
            llActionChangeNumber.setVisibility(View.VISIBLE);
            setActionViewListener();
        } else {
            llActionChangeNumber.setVisibility(View.GONE);
        }

        if (message.isEditMsg() && message.getMessageType() != ReengMessageConstant.MessageType.restore) {// hiển thị thời gian nếu tin nhắn đã chỉnh sửa.
            // If base setup left the time visible, the marker is appended after a bullet, e.g.
            // "10:30" becomes "10:30 • edited"; otherwise only the edited label is shown.
            if (mTvwTime.getVisibility() == View.VISIBLE) {
                mTvwTime.setText(mTvwTime.getText().toString() + " \u2022 " + mApp.getString(R.string.edited));
            } else {
                mTvwTime.setVisibility(View.VISIBLE);
                mTvwTime.setText(mApp.getString(R.string.edited));
            }
        }

        // Sender info and reply listeners run last, after the content and its listeners are set.
        drawAccountInfo();
        setReplyListener();

    }

    /**
     * Looks up the rank in the cached non-contact first and falls back to the message's rank code,
     * writing it back to the cached entry. Then it draws the gender icon and the sender's name and
     * avatar.
     */
    private void drawAccountInfo() {
        String rank = "";
        NonContact nonContact = mApp.getContactBusiness().getExistNonContact(message.getSender());
        if (nonContact != null) {
            rank = nonContact.getRankCode();
        }
        // When the cached entry has no rank, the message's rank code is copied into it and
        // re-stored in memory, so later rows for the same sender find it there.
        if (TextUtils.isEmpty(rank)) {
            rank = message.getRankCode();
            if (nonContact != null) {
                nonContact.setRankCode(rank);
                mApp.getContactBusiness().insertNonContactOnMemory(nonContact);
            }
        }
        // After the rank badge, gender 0 shows the female icon, 1 the male icon, and any other
        // value hides the icon.
        PublicChatUtils.bindRank(rank, mImgSenderRank);
        //draw icon gender
        if (message.getGender() == 0) {
            mImgGender.setVisibility(View.VISIBLE);
            mImgGender.setImageResource(R.drawable.ic_public_chat_female);
        } else if (message.getGender() == 1) {
            mImgGender.setVisibility(View.VISIBLE);
            mImgGender.setImageResource(R.drawable.ic_public_chat_male);
        } else {
            mImgGender.setVisibility(View.GONE);
        }

        TextView senderNamePublicChatTv = getmTvwSenderName();
        RoundedImageView avatarImage = getmImgAvatar();
        TextView txtAvata = getmTvwAvatar();

        //set name and avatar
        if (senderNamePublicChatTv != null) {
            // The sender row follows the visibility that base setup gave the name view.
            viewSender.setVisibility(senderNamePublicChatTv.getVisibility());
            // Name priority: the saved contact's name, then the sender name on the message, then
            // the raw sender number.
            PhoneNumber phone = mApp.getContactBusiness().getPhoneNumberFromNumber(message.getSender());
            if (phone != null)
                senderNamePublicChatTv.setText(phone.getName());
            else
                // hiển thị tên mặc định bằng số điện thoại người gửi
                if (!Utilities.isEmpty(message.getSenderName()))
                    senderNamePublicChatTv.setText(message.getSenderName());
                else
                    senderNamePublicChatTv.setText(message.getSender());
            // Draws a stroke of width 3 in the stroke color around the name text.
            PublicChatUtils.setOutlineText(senderNamePublicChatTv, mContext.getResources().getColor(R.color.color_stroke_text), 3);
            if (senderNamePublicChatTv.getVisibility() == View.VISIBLE) {

                // The avatar is drawn only when the name is visible and both avatar views exist;
                // phone may be null here when the sender is not a contact.
                if (txtAvata != null && avatarImage != null) {
                    int avatarSize = (int) mContext.getResources().getDimension(R.dimen.v5_avatar_public_chat);
                    mApp.getAvatarBusiness().setPublicChatAvatar(mContext,
                            avatarImage, txtAvata, phone, message.getSender(), message.getSenderAvatar(), avatarSize);
                    avatarImage.setCornerRadius(Utilities.dpToPx(20));
                }
            }
        }

    }


    /**
     * Each button reports the same bound message with a different change-number action: save
     * contact, create chat or sync chat.
     */
    private void setActionViewListener() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMessageInteractionListener() != null)
                    getMessageInteractionListener().onClickActionChangeNumber(message, ReengMessageConstant.ActionChangeNumber.saveContact);
            }
        });
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMessageInteractionListener() != null)
                    getMessageInteractionListener().onClickActionChangeNumber(message, ReengMessageConstant.ActionChangeNumber.createChat);
            }
        });
        btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMessageInteractionListener() != null)
                    getMessageInteractionListener().onClickActionChangeNumber(message, ReengMessageConstant.ActionChangeNumber.syncChat);
            }
        });
    }

    /**
     * Installs the same reply callback on the reply icon, the bubble and the content text. All
     * three views must exist, otherwise no listener is set. Because a view holds one click
     * listener, this replaces the content listeners set earlier in setElemnts.
     */
    private void setReplyListener() {
        if (mImgReplyPublicChat != null && layoutBorderbgr != null && mTvwContent != null) {
            mImgReplyPublicChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getMessageInteractionListener() != null)
                        getMessageInteractionListener().replyPublicChatCallBack(message);
                }
            });
            layoutBorderbgr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getMessageInteractionListener() != null)
                        getMessageInteractionListener().replyPublicChatCallBack(message);
                }
            });
            mTvwContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getMessageInteractionListener() != null)
                        getMessageInteractionListener().replyPublicChatCallBack(message);
                }
            });
        }
    }

    /**
     * The message's file path holds the preview as JSON. When it is empty, MessageHelper is asked
     * to check the first URL instead and nothing is shown yet. When it is set, it is parsed into a
     * FeedContent, and the preview appears only if that content has an image URL.
     */
    private void setDataPreviewUrl(final MessageInteractionListener mMessageInteractionListener) {
        // Quick-reply rows never show link previews.
        if (isQuickReply) {
            return;
        }
        if (TextUtils.isEmpty(message.getFilePath())) {
            MessageHelper.checkFirstUrlAndGetMetaData(message, mApp);
        } else {
            Log.d("ReceivedTextHolder", "filepath: " + message.getFilePath());
            FeedContent feedContent = null;
            // Any parse failure is only printed; feedContent then stays null and the preview
            // remains hidden from the reset in setElemnts.
            try {
                feedContent = new Gson().fromJson(message.getFilePath(), FeedContent.class);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (feedContent != null) {
                if (TextUtils.isEmpty(feedContent.getImageUrl())) {
                    viewPreviewUrl.setVisibility(View.GONE);
                } else {
                    viewPreviewUrl.setVisibility(View.VISIBLE);
                    mImgThumb.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance(mApp).setImageFeeds(mImgThumb,
                            feedContent.getImageUrl(), widthImgNews, heightImgNews);
                    // Title and site are each hidden when empty, so a preview can show just the
                    // thumbnail.
                    if (!TextUtils.isEmpty(feedContent.getItemName())) {
                        mTvwTitle.setVisibility(View.VISIBLE);
                        mTvwTitle.setText(feedContent.getItemName());
                    } else {
                        mTvwTitle.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(feedContent.getSite())) {
                        // The site view is shown when the preview has a site, and hidden
                        // otherwise.
                        mTvwSite.setVisibility(View.VISIBLE);
                        mTvwSite.setText(feedContent.getSite());
                    } else {
                        mTvwSite.setVisibility(View.GONE);
                    }
                    // The URL is captured at bind time and passed to the listener with the
                    // message.
                    final String previewUrl = feedContent.getUrl();
                    viewPreviewUrl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mMessageInteractionListener != null) {
                                mMessageInteractionListener.onClickPreviewUrl(message, previewUrl);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * If the user has ticked "do not show again" before, the message is resent at once; otherwise
     * a confirmation dialog explains the encryption error, naming the sender.
     */
    private void showDialogReSend() {
        if (SharedPrefs.getInstance().get("key_understand_e2e", Boolean.class)) {
            reSendMessageE2e();
        } else {
            String phoneNumber = mApp.getMessageBusiness().getFriendName(message.getSender());
            DialogConfirm dialogConfirm = new DialogConfirm.Builder(1)
                    .setMessage(String.format(mApp.getResources().getString(R.string.title_encode_e2e_error), phoneNumber))
                    .setTitleRightButton(R.string.btn_understood)
                    .setShowCheckbox("check_box")
                    .setContentCheckbox(mApp.getResources().getString(R.string.do_not_show_again))
                    .create();
            // The checkbox writes its state straight to the preference, and only the right button
            // resends; the left button does nothing.
            dialogConfirm.setSelectListenerV2(new BaseDialogFragment.DialogListenerV2() {
                @Override
                public void dialogLeftClick() {
                }

                @Override
                public void dialogClickCheckbox(boolean isChecked) {
                    SharedPrefs.getInstance().put("key_understand_e2e", isChecked);
                }

                @Override
                public void dialogRightClick(int position) {
                    reSendMessageE2e();
                }
            });
            // Needs a current activity to host the dialog fragment.
            dialogConfirm.show(mApp.getCurrentActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * Sends a copy of the message rather than the original. The copy points at the original packet
     * through the target E2E packet id, gets a fresh packet id for the thread type and message
     * type, and has its id reset to 0. Nothing is sent when the thread is not found or cloning
     * fails.
     */
    private void reSendMessageE2e() {
        try {
            int threadId = message.getThreadId();
            ThreadMessage threadMessage = mApp.getMessageBusiness().getThreadById(threadId);
            if (threadMessage != null) {
                ReengMessage messageClone = message.clone();
                messageClone.setTargetPacketIdE2E(message.getPacketId());
                messageClone.setPacketId(PacketMessageId.getInstance().genMessagePacketId(threadMessage.getThreadType(), messageClone.getMessageType().toString()));
                messageClone.setId(0);
                mApp.getXmppManager().sendReengMessage(messageClone, threadMessage);
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }


}
