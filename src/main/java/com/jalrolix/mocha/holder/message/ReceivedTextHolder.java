/*
 * Binds a received text message to a chat row and renders it as a restored notice, an encrypted
 * placeholder, a large emoticon, translated text, tagged text or plain text with an optional link
 * preview. initHolder must run before setElemnts, because it inflates the layout and caches the
 * views that binding reads. setElemnts stores the bound message in a field that every click
 * listener, the swipe-to-reply callbacks and the end-to-end resend path read when they fire.
 * setBackgroundBorder asks the contact business about the sender asynchronously, then on the
 * view's thread either uses the base styling or builds a gradient-bordered layered background. The
 * shape of that background's corners depends on where the message sits within a group.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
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
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.VibrateUtils;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.StopWatch;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.helper.message.PacketMessageId;
import com.jalrolix.mocha.helper.message.TimedMessageManager;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.mocha.v5.dialog.DialogConfirm;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

/**
 * Holder for plain text messages
 */
public class ReceivedTextHolder extends BaseMessageHolder implements RelativeLayoutDraggable.Delegate {
    /**
     * Countdown label inside viewCountTime, filled by processTimedMessage with the remaining time
     * of a timed message.
     */
    TextView elapsedTime;
    private RoundLinearLayout layoutBorderbgr;
    private EmoTagTextViewListChat mTvwContent;
    private ImageView mImgLargeEmo;
    private View viewPreviewUrl;
    private TextView mTvwTitle;
    private TextView mTvwSite;
    private AspectImageView mImgThumb;
    private SmartTextClickListener mSmartTextListener;
    private ApplicationController mApp;
    private LinearLayout llActionChangeNumber;
    private RoundTextView btnChat, btnSave, btnSync;
    /**
     * Thumbnail size for the link preview, computed once per holder in the constructor and passed
     * to the image loader.
     */
    private int heightImgNews, widthImgNews;
    private AppCompatImageView ivRetryE2eError;
    private int paddingLeft, paddingRight, paddingBottom, paddingBottomTimed;
    private LinearLayoutCompat viewCountTime;
    private RelativeLayoutDraggable dragLayout;
    private AppCompatImageView icReply;
    /**
     * Latch so slide vibrates once each time the swipe crosses the reply threshold rather than on
     * every move event.
     */
    private boolean isVibrate;
    /**
     * Message from the latest bind; listeners read this field when they fire, so after a rebind
     * they act on the new message.
     */
    private ReengMessage message;
    /**
     * Built lazily by setupBackgroundDrawableSubUser and reused on every later bind;
     * setBackgroundBorder only changes their corner radii.
     */
    private GradientDrawable bgContentBorder, bgContentSubUser;
    /**
     * Border gradient under an inset fill; its null check makes creation happen once per holder.
     */
    private LayerDrawable layerBGContent;


    /**
     * Casts the context to ApplicationController, so any other context throws ClassCastException.
     * Preview height keeps a 1.77 ratio, e.g. a width of 177 px gives round(177 / 1.77) = 100 px.
     */
    public ReceivedTextHolder(Context context, SmartTextClickListener listener, boolean isQuickReply) {
        super();
        this.isQuickReply = isQuickReply;
        this.mSmartTextListener = listener;
        setContext(context);
        mApp = (ApplicationController) context;
        widthImgNews = mApp.getResources().getDimensionPixelOffset(R.dimen.width_button_send_gift);
        heightImgNews = Math.round(widthImgNews / 1.77f);
    }

    /**
     * Same setup as the three-argument constructor, but leaves isQuickReply as it is, which keeps
     * link previews and the quick-reply branch active.
     */
    public ReceivedTextHolder(Context context, SmartTextClickListener listener) {
        super();
        this.mSmartTextListener = listener;
        setContext(context);
        mApp = (ApplicationController) context;
        widthImgNews = mApp.getResources().getDimensionPixelOffset(R.dimen.width_button_send_gift);
        heightImgNews = Math.round(widthImgNews / 1.77f);
    }

    /**
     * Inflates a fresh row and ignores the passed convertView; attachToRoot is false, so the
     * parent's layout params apply without adding the view to the parent.
     */
    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater) {
        convertView = layoutInflater.inflate(R.layout.holder_text_received, parent, false);
        initBaseHolder(convertView);
        mTvwContent = (EmoTagTextViewListChat) convertView.findViewById(R.id.message_text_content);
        mImgLargeEmo = (ImageView) convertView.findViewById(R.id.message_detail_file_item_content);
        viewPreviewUrl = convertView.findViewById(R.id.view_preview_url);
        mTvwTitle = (TextView) convertView.findViewById(R.id.tvw_title_preview_url);
        mTvwSite = (TextView) convertView.findViewById(R.id.tvw_site_preview_url);
        mImgThumb = (AspectImageView) convertView.findViewById(R.id.img_thumb_preview_url);
        llActionChangeNumber = (LinearLayout) convertView.findViewById(R.id.llActionChangeNumber);
        btnChat = (RoundTextView) convertView.findViewById(R.id.btnChatNew);
        btnSave = (RoundTextView) convertView.findViewById(R.id.btnSaveContact);
        btnSync = (RoundTextView) convertView.findViewById(R.id.btnSync);
        elapsedTime = (TextView) convertView.findViewById(R.id.count_down_time);

        layoutBorderbgr = convertView.findViewById(R.id.message_received_border_bgr);
        ivRetryE2eError = (AppCompatImageView) convertView.findViewById(R.id.iv_retry_encode_e2e);
        viewCountTime = (LinearLayoutCompat) convertView.findViewById(R.id.view_count_time);

        // The tag lets list recycling recover this holder from the row view.
        convertView.setTag(this);
        setConvertView(convertView);

        icReply = convertView.findViewById(R.id.icReply);
        dragLayout = convertView.findViewById(R.id.viewDrag);
        // Makes this holder receive slide, replyAction and onSingleClick from the draggable
        // layout.
        dragLayout.setDelegate(this);
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void setElemnts(final Object entity) {
        // Parks the reply icon fully off to the left, so a recycled row does not show the icon at
        // a previous swipe offset.
        icReply.setTranslationX(-sizeIconReply);
        message = (ReengMessage) entity;
        dragLayout.setSlideEdge(1);
        setBaseElements(entity);
        // Updates the owner-background flag only for thread type 0, or when the thread message has
        // type 1; otherwise the layout keeps its earlier setting. Short-circuiting means
        // getThreadMessage is not called when the type is 0.
        if (getThreadType() == 0 || getThreadMessage().getThreadType() == 1) {
            if (mApp.getContactBusiness().isSubUser(message.getSender())) {
                layoutBorderbgr.setOwnerBackground(true);
            } else {
                layoutBorderbgr.setOwnerBackground(false);
            }
        }

        // Content and title use size level 4 and the site line level 3, read again on every bind.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwSite.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));
        // Hidden by default; only setDataPreviewUrl shows it again, and only the plain
        // untranslated text branch calls that.
        viewPreviewUrl.setVisibility(View.GONE);
        final MessageInteractionListener mMessageInteractionListener = getMessageInteractionListener();
        // Returns false so the long press is not consumed after the listener is told about it.
        View.OnLongClickListener longClickContent = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mMessageInteractionListener != null) {
                    mMessageInteractionListener.longClickBgrCallback(message, layoutBorderbgr);
                }
                return false;
            }
        };

        // Branch order matters: the restored check wins over the encrypted marker, which in turn
        // wins over the large-emoticon case.
        if (message.getMessageType() == ReengMessageConstant.MessageType.restore) {
            // Restored messages cannot be swiped to reply; the text gets a trailing space and an
            // italic typeface.
            dragLayout.setDragMode(false);
            mTvwContent.setVisibility(View.VISIBLE);
            mImgLargeEmo.setVisibility(View.GONE);
            mTvwContent.setNormalText(getContext().getResources().getString(R.string.message_restored) + " ", mSmartTextListener, longClickContent);
            mTvwContent.setTypeface(mTvwContent.getTypeface(), Typeface.ITALIC);
            if (layoutBorderbgr instanceof RoundLinearLayout) {
                layoutBorderbgr.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_pre_select),
                        ContextCompat.getColor(mContext, R.color.v5_pre_select));
            }
            ivRetryE2eError.setVisibility(View.GONE);
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.v5_text_13));
        }else if ("encrypt".equals(message.getMessageEncrpyt())) {
            // Swipe-to-reply is enabled only for thread types 0 and 1.
            dragLayout.setDragMode(getThreadType() == 1 || getThreadType() == 0);
            if (layoutBorderbgr instanceof RoundLinearLayout) {
                // isShowState picks between the two bubble colours, and pressed and normal states
                // share one colour.
                if (!message.isShowState()) {
                    layoutBorderbgr.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_pre_select),
                            ContextCompat.getColor(mContext, R.color.v5_pre_select));
                } else {
                    layoutBorderbgr.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_bg_tap_mess_received),
                            ContextCompat.getColor(mContext, R.color.v5_bg_tap_mess_received));
                }
            }
            ivRetryE2eError.setVisibility(View.VISIBLE);
            mTvwContent.setVisibility(View.VISIBLE);
            mImgLargeEmo.setVisibility(View.GONE);
            // Resets to a normal style so italics left by a restored message on a recycled row do
            // not carry over.
            mTvwContent.setTypeface(Typeface.create(mTvwContent.getTypeface(), Typeface.NORMAL));
            mTvwContent.setNormalText(getContext().getResources().getString(R.string.encrypt_message), mSmartTextListener, longClickContent);
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.v5_text));
        } else if (message.isLargeEmo() && isNoReply) {
            if (layoutBorderbgr instanceof RoundLinearLayout) {
                layoutBorderbgr.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.transparent),
                        ContextCompat.getColor(mContext, R.color.transparent));
            }
            ivRetryE2eError.setVisibility(View.GONE);
            mTvwContent.setVisibility(View.GONE);
            mImgLargeEmo.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance(mContext).displayLargeEmoticon(
                    mImgLargeEmo, message.getContent());
        } else {
            dragLayout.setDragMode(getThreadType() == 1 || getThreadType() == 0);
            mTvwContent.setTypeface(Typeface.create(mTvwContent.getTypeface(), Typeface.NORMAL));
            if (layoutBorderbgr instanceof RoundLinearLayout) {
                if (!message.isShowState()) {
                    layoutBorderbgr.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_pre_select),
                            ContextCompat.getColor(mContext, R.color.v5_pre_select));
                } else {
                    layoutBorderbgr.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_bg_tap_mess_received),
                            ContextCompat.getColor(mContext, R.color.v5_bg_tap_mess_received));
                }
            }
            ivRetryE2eError.setVisibility(View.GONE);
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.v5_text));
            // Besides the large-emoticon and no-reply checks, this branch also requires a chat
            // mode other than 2.
            if (message.getChatMode() != 2 && message.isLargeEmo() && isNoReply()) {
                mTvwContent.setVisibility(View.GONE);
                mImgLargeEmo.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance(mContext).displayLargeEmoticon(
                        mImgLargeEmo, message.getContent());

            } else if (message.isShowTranslate() && !TextUtils.isEmpty(message.getTextTranslated())) {
                mTvwContent.setVisibility(View.VISIBLE);
                mImgLargeEmo.setVisibility(View.GONE);
                mTvwContent.setEmoticon(message.getTextTranslated(), message.getId(), mSmartTextListener, longClickContent, message);
            } else {
                mTvwContent.setVisibility(View.VISIBLE);
                mImgLargeEmo.setVisibility(View.GONE);
                // A non-empty tag list switches to tag-aware rendering, with onClickTag handling
                // taps on tags.
                if (message.getListTagContent() != null && !message.getListTagContent().isEmpty()) {
                    mTvwContent.setEmoticonWithTag(mApp, message.getContent(), message.getId(), message,
                            message.getListTagContent(), onClickTag, mSmartTextListener, longClickContent, 0);
                } else {
                    mTvwContent.setEmoticon(message.getContent(), message.getId(), mSmartTextListener, longClickContent, message);
                }
                // A link preview is attempted only for plain untranslated text.
                setDataPreviewUrl(mMessageInteractionListener);
            }
        }

        if (isQuickReply) {
            mTvwContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mMessageInteractionListener != null) {
                        mMessageInteractionListener.textContentClickCallBack(message);
                    }
                }
            });
        }

        // A tap on an encrypted placeholder opens the resend flow; any other tap goes to the
        // interaction listener if there is one.
        mTvwContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("encrypt".equals(message.getMessageEncrpyt())) {
                    showDialogReSend();
                } else if (mMessageInteractionListener != null) {
                    mMessageInteractionListener.textContentClickCallBack(message);
                }
            }
        });

        // The marker is checked again at click time, so the icon does nothing once the bound
        // message is no longer encrypted.
        ivRetryE2eError.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if ("encrypt".equals(message.getMessageEncrpyt())) {
                    showDialogReSend();
                }
            }
        });

        // The change-number action row appears only for plain text messages that carry an image
        // URL.
        if (message.getMessageType() == ReengMessageConstant.MessageType.text && !TextUtils.isEmpty(message.getImageUrl())) {
            llActionChangeNumber.setVisibility(View.VISIBLE);
            setActionViewListener();
        } else {
            llActionChangeNumber.setVisibility(View.GONE);
        }

        // Runs on every bind, so the countdown is shown or hidden to match the current message.
        processTimedMessage();

        // Edited messages get the edited label, except restored ones. If the time is visible the
        // label follows it after a bullet; if not, the label alone is shown.
        if (message.isEditMsg()) {
            if (message.getMessageType() != ReengMessageConstant.MessageType.restore) {
                if (mTvwTime.getVisibility() == View.VISIBLE) {
                    mTvwTime.setText(mTvwTime.getText().toString() + " \u2022 " + mApp.getString(R.string.edited));
                } else {
                    mTvwTime.setVisibility(View.VISIBLE);
                    mTvwTime.setText(mApp.getString(R.string.edited));
                }
            }

        }
    }

    /**
     * The sub-user lookup answers through a callback, and post moves the work onto the view's
     * thread. Type 0 falls back to the base styling. Any other type builds the layered background.
     * Radii come in top-left, top-right, bottom-right, bottom-left pairs, so group type 0 makes
     * the left corners small, 2 only the top-left, and 1 only the bottom-left.
     */
    @Override
    public void setBackgroundBorder(int groupType, ReengMessage message) {
        mApp.getContactBusiness().isSubUserNew(message.getSender(), subUserType -> {
            if (layoutBorderbgr != null) {
                layoutBorderbgr.post(() -> {
                    if (subUserType == 0) {
                        super.setBackgroundBorder(groupType, message);
                        return;
                    } else {
                        setupBackgroundDrawableSubUser(subUserType);
                    }
                    // The hour is shown for group types 0 and 2; types 1, 5 and any other value
                    // hide it.
                    float[] cornerRadii;
                    switch (groupType) {
                        case 0:
                            this.layoutBorderbgr.setBackgroundResource(R.drawable.bg_receive_message_alone);
                            cornerRadii = new float[]{raidusSmall, raidusSmall,
                                    radius, radius,
                                    radius, radius,
                                    raidusSmall, raidusSmall};
                            if (mTvwTime != null) {
                                mTvwTime.setVisibility(View.VISIBLE);
                                mTvwTime.setText(message.getHour());
                            }
                            break;
                        case 2:
                            cornerRadii = new float[]{raidusSmall, raidusSmall,
                                    radius, radius,
                                    radius, radius,
                                    radius, radius};
                            if (mTvwTime != null) {
                                mTvwTime.setVisibility(View.VISIBLE);
                                mTvwTime.setText(message.getHour());
                            }
                            break;
                        case 1:
                            cornerRadii = new float[]{radius, radius,
                                    radius, radius,
                                    radius, radius,
                                    raidusSmall, raidusSmall};
                            if (mTvwTime != null) {
                                mTvwTime.setVisibility(View.GONE);
                            }

                            break;
                        case 5:
                            this.layoutBorderbgr.setBackgroundResource(R.drawable.bg_receive_message_between);
                            cornerRadii = new float[]{raidusSmall, raidusSmall,
                                    radius, radius,
                                    radius, radius,
                                    raidusSmall, raidusSmall};
                            if (mTvwTime != null) {
                                mTvwTime.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            cornerRadii = new float[]{raidusSmall, raidusSmall,
                                    radius, radius,
                                    radius, radius,
                                    raidusSmall, raidusSmall};
                            if (mTvwTime != null) {
                                mTvwTime.setVisibility(View.GONE);
                            }
                            break;
                    }
                    // Both layers get the same radii so the inset fill follows the border's curve,
                    // and the gradient shows as a ring of even width.
                    bgContentBorder.setCornerRadii(cornerRadii);
                    bgContentSubUser.setCornerRadii(cornerRadii);
                    this.layoutBorderbgr.setBackground(layerBGContent);
                });
            }
        });

    }

    /**
     * A positive read time marks a timed message. Before an expiry is set, the full duration is
     * shown; after that, the remaining time is the expiry minus now, in seconds. For example, an
     * expiry 90,000 ms away gives 90 s. Each bind registers this holder with TimedMessageManager
     * for the message.
     */
    private void processTimedMessage() {
        if (message.getReadTimeSeconds() > 0) {
            viewCountTime.setVisibility(View.VISIBLE);
            String remainingTime;
            if(message.getTimedMessExpiredTime() <= 0){
                remainingTime = StopWatch.convertSecondInHHMMSSForm(message.getReadTimeSeconds());
            }else{
                int remainintTimeInSec =(int) (message.getTimedMessExpiredTime() - System.currentTimeMillis())/1000;
                remainingTime = StopWatch.convertSecondInHHMMSSForm(remainintTimeInSec);
            }
            elapsedTime.setText(remainingTime);
            TimedMessageManager.getInstance(mApp).addHolderMessage(this, message);
        } else {
            viewCountTime.setVisibility(View.GONE);
        }
    }

    /**
     * Each button sends its action constant to the interaction listener, looked up at click time,
     * and does nothing when no listener is set.
     */
    private void setActionViewListener() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMessageInteractionListener() != null) {
                    getMessageInteractionListener().onClickActionChangeNumber(message, ReengMessageConstant.ActionChangeNumber.saveContact);
                }
            }
        });
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMessageInteractionListener() != null) {
                    getMessageInteractionListener().onClickActionChangeNumber(message, ReengMessageConstant.ActionChangeNumber.createChat);
                }
            }
        });
        btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMessageInteractionListener() != null) {
                    getMessageInteractionListener().onClickActionChangeNumber(message, ReengMessageConstant.ActionChangeNumber.syncChat);
                }
            }
        });
    }

    /**
     * Quick reply never shows a preview. An empty file path hands the message to
     * MessageHelper.checkFirstUrlAndGetMetaData and leaves the preview hidden. Otherwise the path
     * is parsed as FeedContent JSON, and any parse failure leaves the preview hidden.
     */
    private void setDataPreviewUrl(final MessageInteractionListener mMessageInteractionListener) {
        if (isQuickReply) {
            return;
        }
        if (TextUtils.isEmpty(message.getFilePath())) {
            MessageHelper.checkFirstUrlAndGetMetaData(message, mApp);
        } else {
            Log.d("ReceivedTextHolder", "filepath: " + message.getFilePath());
            FeedContent feedContent = null;
            try {
                Gson gson = new Gson();
                feedContent = gson.fromJson(message.getFilePath(), FeedContent.class);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (feedContent == null) {
                return;
            }
            // Without an image URL no preview is shown. The title and site lines are each hidden
            // when empty.
            if (TextUtils.isEmpty(feedContent.getImageUrl())) {
                viewPreviewUrl.setVisibility(View.GONE);
            } else {
                viewPreviewUrl.setVisibility(View.VISIBLE);
                mImgThumb.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance(mApp).setImageFeeds(
                        mImgThumb, feedContent.getImageUrl(), widthImgNews,
                        heightImgNews);
                if (!TextUtils.isEmpty(feedContent.getItemName())) {
                    mTvwTitle.setVisibility(View.VISIBLE);
                    mTvwTitle.setText(feedContent.getItemName());
                } else {
                    mTvwTitle.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(feedContent.getSite())) {
                    mTvwSite.setVisibility(View.VISIBLE);
                    mTvwSite.setText(feedContent.getSite());
                } else {
                    mTvwSite.setVisibility(View.GONE);
                }
                // The URL is captured at bind time, so a click reports the link that was shown.
                final String url = feedContent.getUrl();
                viewPreviewUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMessageInteractionListener != null) {
                            mMessageInteractionListener.onClickPreviewUrl(message, url);
                        }
                    }
                });
            }
        }
    }

    /**
     * The icon slides in as the swipe grows. With sizeIconReply 60, positionX 20 gives sizeSlide
     * 40, so the icon sits at -40; past 60, sizeSlide is 0 and the icon is fully shown. The phone
     * vibrates for 40 ms once past the threshold, and the latch resets when the swipe goes back
     * below it.
     */
    @Override
    public void slide(float positionX) {
        int sizeSlide = Math.abs(positionX) > sizeIconReply ? 0 : (int) Math.abs(sizeIconReply - positionX);
        icReply.setTranslationX(-sizeSlide);
        if (!isVibrate && Math.abs(positionX) >= sizeIconReply) {
            VibrateUtils.vibrate(40L);
            isVibrate = true;
        } else if (isVibrate && Math.abs(positionX) < sizeIconReply) {
            isVibrate = false;
        }
    }

    /**
     * Requires a listener; unlike the click handlers there is no null check here.
     */
    @Override
    public void replyAction() {
        getMessageInteractionListener().onReplyMessage(message, getPossition());
    }

    /**
     * Also calls the listener without a null check.
     */
    @Override
    public void onSingleClick(View v) {
        getMessageInteractionListener().onClickViewDrag();
    }

    /**
     * Once the stored preference is true, the resend happens with no dialog. Otherwise a dialog
     * names the sender. Its checkbox writes the preference, its right button resends, and its left
     * button does nothing. The dialog is shown on the current activity's fragment manager.
     */
    private void showDialogReSend() {
        boolean understandE2E = SharedPrefs.getInstance().get("key_understand_e2e", Boolean.class).booleanValue();
        if (understandE2E) {
            reSendMessageE2e();
        } else {
            String name = mApp.getMessageBusiness().getFriendName(message.getSender());
            DialogConfirm dialogConfirm = new DialogConfirm.Builder(1)
                    .setMessage(String.format(mApp.getResources().getString(R.string.title_encode_e2e_error), name))
                    .setTitleRightButton(R.string.btn_understood)
                    .setShowCheckbox("check_box")
                    .setContentCheckbox(mApp.getResources().getString(R.string.do_not_show_again))
                    .create();
            dialogConfirm.setSelectListenerV2(new BaseDialogFragment.DialogListenerV2() {
                @Override
                public void dialogLeftClick() {
                }

                @Override
                public void dialogClickCheckbox(boolean isChecked) {
                    SharedPrefs.getInstance().put("key_understand_e2e", isChecked);
                }

                @Override
                public void dialogRightClick(int i) {
                    reSendMessageE2e();
                }
            });
            dialogConfirm.show(mApp.getCurrentActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * Sends a copy of the message that points back to the original through its target end-to-end
     * packet id. The copy gets a new packet id built from the thread type and message type, and
     * its local id is set to 0. Nothing is sent if the thread is not found, and a clone failure is
     * only printed.
     */
    private void reSendMessageE2e() {
        try {
            int threadId = message.getThreadId();
            ThreadMessage threadMessage = mApp.getMessageBusiness().getThreadById(threadId);
            if (threadMessage != null) {
                ReengMessage rMessage = message.clone();
                rMessage.setTargetPacketIdE2E(message.getPacketId());
                rMessage.setPacketId(PacketMessageId.getInstance().genMessagePacketId(threadMessage.getThreadType(), rMessage.getMessageType().toString()));
                rMessage.setId(0);
                mApp.getXmppManager().sendReengMessage(rMessage, threadMessage);
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the drawables only the first time, so the gradient chosen by the first sub-user type
     * stays for the holder's lifetime. Type 1 gets a four-colour gradient and any other type a
     * seven-colour one. The fill layer is inset 2 dp so the gradient shows around it.
     */
    private void setupBackgroundDrawableSubUser(int subUserType) {
        if (layerBGContent == null) {
            int paddingBg = Utilities.dpToPx(2.0f);
            bgContentSubUser = new GradientDrawable();
            bgContentSubUser.setColor(ContextCompat.getColor(mContext, R.color.v5_pre_select));
            bgContentBorder = new GradientDrawable();
            if (subUserType == 1) {
                bgContentBorder.setColors(new int[]{Color.parseColor("#74E1C0"), Color.parseColor("#0486C0"), Color.parseColor("#5B78E0"), Color.parseColor("#CD4BC9")});
            } else {
                bgContentBorder.setColors(new int[]{Color.parseColor("#E28EFF"), Color.parseColor("#2C51AE"), Color.parseColor("#00A3FF"),
                        Color.parseColor("#10C600"), Color.parseColor("#FBFF4E"), Color.parseColor("#FFB555"), Color.parseColor("#FF59A9")});
            }
            layerBGContent = new LayerDrawable(new Drawable[]{bgContentBorder, bgContentSubUser});
            layerBGContent.setLayerInset(1, paddingBg, paddingBg, paddingBg, paddingBg);
        }
    }

}
