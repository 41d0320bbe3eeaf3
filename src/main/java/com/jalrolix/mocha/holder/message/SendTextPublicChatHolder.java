/*
 * Binds one outgoing public-chat text message into a reused list row and sets the row's
 * visibility, text, colours and listeners for that message. initHolder must run first: it inflates
 * the layout and caches every child view in fields. setElemnts then chooses one of three ways to
 * render the content: a large emoticon, the translated text, or the original text with optional
 * tags and a link preview. After that it updates the self-destruct countdown, the vote-suggestion
 * button, the edited marker and the sender header, in that order. Fields keep their state between
 * binds, so each step sets both the shown and the hidden case.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.StopWatch;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.helper.message.TimedMessageManager;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.module.public_chat.PublicChatUtils;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.util.ConvertHelper;

public class SendTextPublicChatHolder extends BaseMessageHolder {
    private String TAG = "SendTextHolder";
    private SmartTextClickListener mSmartTextListener;
    private EmoTagTextViewListChat mTvwContent;
    private ImageView mImgLargeEmo;
    private ReengMessage message;
    private RelativeLayout viewGroupContent;
    private AspectImageView mImgThumb;
    private TextView mTvwTitle;
    private TextView mTvwSite;
    private View viewPreviewUrl;
    /**
     * Pixel size of the link-preview thumbnail. It is computed once in the constructor and passed
     * to the image loader on every bind.
     */
    private int widthImgNews, heightImgNews;
    private ApplicationController mApp;
    private RelativeLayoutDraggable dragLayout;
    private AppCompatImageView icReply;
    private EllipsisTextView tvUserName;
    private AppCompatImageView ivSenderRank;
    private RoundLinearLayout layoutBorderbgr;
    private AppCompatImageView ivCountTime, ivGender;
    TextView elapsedTime;
    private int paddingLeft;
    private int paddingRight;
    private int paddingBottom;
    private int paddingBottomTimed;
    private boolean isVibrate;
    private RoundTextView tvSuggestVote;

    public SendTextPublicChatHolder(Context context, SmartTextClickListener smartTextListener) {
        this.mSmartTextListener = smartTextListener;
        setContext(context);
        // The context passed in must be the ApplicationController itself; any other Context fails
        // this cast with a ClassCastException.
        mApp = ((ApplicationController) context);
        widthImgNews = mApp.getResources().getDimensionPixelOffset(R.dimen.width_button_send_gift);
        // The height keeps a 1.77:1 ratio to the width. For example, a 300 px width gives 300 /
        // 1.77 = 169.49, which rounds to 169 px.
        heightImgNews = Math.round(widthImgNews / 1.77f);
        paddingBottomTimed = ConvertHelper.dpToPx(mApp, 2);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int key, LayoutInflater layoutInflater) {
        // The convertView argument is replaced by a freshly inflated view, so every holder owns
        // its own row view.
        convertView = layoutInflater.inflate(R.layout.holder_text_send_public_chat, parent, false);
        initBaseHolder(convertView);
        this.mTvwContent = (EmoTagTextViewListChat) convertView.findViewById(R.id.message_text_content);
        viewGroupContent = (RelativeLayout) convertView.findViewById(R.id.viewGroupText);
        this.mImgLargeEmo = (ImageView) convertView.findViewById(R.id.message_detail_file_item_content);
        viewPreviewUrl = convertView.findViewById(R.id.view_preview_url);
        mTvwTitle = (TextView) convertView.findViewById(R.id.tvw_title_preview_url);
        mTvwSite = (TextView) convertView.findViewById(R.id.tvw_site_preview_url);
        mImgThumb = (AspectImageView) convertView.findViewById(R.id.img_thumb_preview_url);
        elapsedTime = (TextView) convertView.findViewById(R.id.count_down_time);
        layoutBorderbgr = convertView.findViewById(R.id.message_received_border_bgr);
        ivCountTime = (AppCompatImageView) convertView.findViewById(R.id.iv_count_down_time);
        tvUserName = convertView.findViewById(R.id.textview_user_name);
        ivSenderRank = (AppCompatImageView) convertView.findViewById(R.id.iv_send_rank);
        ivGender = (AppCompatImageView) convertView.findViewById(R.id.iv_gender);
        // Stores this holder on the row view so it can be read back from the view when the row is
        // reused.
        convertView.setTag(this);
        setConvertView(convertView);
        dragLayout = convertView.findViewById(R.id.viewDrag);
        icReply = convertView.findViewById(R.id.icReply);
    }

    @Override
    public void setElemnts(Object entry) {
        // Puts the reply icon back at its starting offset, because a previous bind or drag may
        // have moved this reused view.
        icReply.setTranslationX(-sizeIconReply);
        message = (ReengMessage) entry;
        setBaseElements(entry);
        // The time label set by setBaseElements is hidden here. Only the edited-marker block at
        // the end of this method can make it visible again.
        mTvwTime.setVisibility(View.GONE);
        // Sizes come from MessageHelper in pixels: level 4 for the body and preview title, level 3
        // for the preview site name.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwSite.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));
        // The preview is hidden by default. Only setDataPreviewUrl can show it, and only in the
        // original-text branch below.
        viewPreviewUrl.setVisibility(View.GONE);
        MessageInteractionListener mMessageInteractionListener = getMessageInteractionListener();
        // The long press passes the message and the bubble background view to the listener. It
        // returns true, so the event is consumed even when no listener is set.
        View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mMessageInteractionListener != null)
                    mMessageInteractionListener.longClickBgrCallback(message, layoutBorderbgr);
                return true;
            }
        };
        // Keeps the current typeface family but forces the normal style on every bind, so a style
        // left over from a previous bind does not carry over.
        mTvwContent.setTypeface(mTvwContent.getTypeface(), Typeface.NORMAL);

        // Dragging is allowed only for thread types 0 and 1; for any other thread type the row
        // cannot be dragged.
        dragLayout.setDragMode(getThreadType() == 1 || getThreadType() == 0);
        dragLayout.setSlideEdge(1);

        // A large emoticon replaces the text bubble only when chat mode is not 2, the message is
        // flagged as a large emoticon, and isNoReply holds. The message content is passed to the
        // loader as the emoticon key.
        if (message.getChatMode() != 2 && message.isLargeEmo() && isNoReply()) {
            mTvwContent.setVisibility(View.GONE);
            mImgLargeEmo.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance(mContext).displayLargeEmoticon(mImgLargeEmo, message.getContent());
        } else if (message.isShowTranslate() && !TextUtils.isEmpty(message.getTextTranslated())) {
            mTvwContent.setVisibility(View.VISIBLE);
            mImgLargeEmo.setVisibility(View.GONE);
            mTvwContent.setEmoticonChat(message.getTextTranslated(), message.getId(), mSmartTextListener,
                    onLongClickListener, message, R.color.color_tag_public_chat);
        } else {
            mTvwContent.setVisibility(View.VISIBLE);
            mImgLargeEmo.setVisibility(View.GONE);
            // A non-empty tag list renders tags with onClickTag as their click handler; otherwise
            // the text goes through the plain emoticon renderer. Both use the public-chat tag
            // colour.
            if (message.getListTagContent() != null && !message.getListTagContent().isEmpty()) {
                mTvwContent.setEmoticonWithTag(mApp, message.getContent(), message.getId(), message, message.getListTagContent(),
                        onClickTag, mSmartTextListener,
                        onLongClickListener, R.color.color_tag_public_chat);
            } else {
                mTvwContent.setEmoticonChat(message.getContent(), message.getId(), mSmartTextListener,
                        onLongClickListener, message, R.color.color_tag_public_chat);
            }
            // The link preview is checked only for untranslated, non-emoticon messages.
            setDataPreviewUrl(mMessageInteractionListener);
        }
        // A plain click passes the message to the listener captured at the start of this bind.
        mTvwContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMessageInteractionListener.textContentClickCallBack(message);
            }
        });
        // The countdown and the vote button are updated before the edited marker and the header,
        // each from the same message.
        processTimedMessage();
        checkShowSuggestVote();

        // Restored messages never get the marker. If the time label is showing, the marker is
        // appended to it, for example "10:30" becomes "10:30 • " plus the edited string; otherwise
        // the label shows the edited string alone.
        if (message.isEditMsg() && message.getMessageType() != ReengMessageConstant.MessageType.restore) {
            if (mTvwTime.getVisibility() == View.VISIBLE) {
                String newText = mTvwTime.getText().toString() + " • " + mApp.getString(R.string.edited);
                mTvwTime.setText(newText);
            } else {
                mTvwTime.setVisibility(View.VISIBLE);
                mTvwTime.setText(mApp.getString(R.string.edited));
            }
        }
        drawRank();
    }

    /**
     * process time message self destruct
     */
    private void processTimedMessage() {
        // A read time above zero marks a self-destructing message. Zero or a negative value hides
        // both the countdown text and its icon.
        if (message.getReadTimeSeconds() > 0) {
            elapsedTime.setVisibility(View.VISIBLE);
            ivCountTime.setVisibility(View.VISIBLE);
            // For any status other than 8, the full read time is shown as a static value and the
            // holder is not registered with TimedMessageManager.
            if (message.getStatus() != 8) {
                elapsedTime.setText(StopWatch.convertSecondInHHMMSSForm(message.getReadTimeSeconds()));
            } else {
                String countTime;
                if (message.getTimedMessExpiredTime() <= 0) {     //init time = timed messages time
                    countTime = StopWatch.convertSecondInHHMMSSForm(message.getReadTimeSeconds());
                } else {
                    // The remaining seconds are the expiry time minus the current time in
                    // milliseconds, divided by 1000. For example, an expiry 45,500 ms ahead gives
                    // 45 seconds, which StopWatch formats as hours, minutes and seconds.
                    int last = (int) (message.getTimedMessExpiredTime() - System.currentTimeMillis()) / 1000;
                    countTime = StopWatch.convertSecondInHHMMSSForm(last);
                }
                elapsedTime.setText(countTime);
                // Only status-8 messages register this holder together with its message in
                // TimedMessageManager.
                TimedMessageManager.getInstance(mApp).addHolderMessage(this, message);
            }
        } else {
            elapsedTime.setVisibility(View.GONE);
            ivCountTime.setVisibility(View.GONE);
        }
    }

    /**
     * Reads link-preview data stored as JSON in the message's file path and fills the preview card
     * from it. The click handler comes from setElemnts.
     */
    private void setDataPreviewUrl(MessageInteractionListener mMessageInteractionListener) {
        if (TextUtils.isEmpty(message.getFilePath())) {
            // With no stored metadata, the message is handed to MessageHelper to look for a URL,
            // and the preview stays hidden for this bind.
            MessageHelper.checkFirstUrlAndGetMetaData(message, mApp);
        } else {
            Log.d(TAG, "filepath: " + message.getFilePath());
            FeedContent feedContent = null;
            // If Gson throws while parsing, feedContent stays null and the preview remains hidden.
            try {
                Gson gson = new Gson();
                feedContent = gson.fromJson(message.getFilePath(), FeedContent.class);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (feedContent != null) {
                // The card appears only when an image URL is present. The title and site lines are
                // then shown or hidden one by one, depending on whether each is empty.
                if (TextUtils.isEmpty(feedContent.getImageUrl())) {
                    viewPreviewUrl.setVisibility(View.GONE);
                } else {
                    viewPreviewUrl.setVisibility(View.VISIBLE);
                    mImgThumb.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance(mApp).setImageFeeds(mImgThumb, feedContent.getImageUrl(), widthImgNews, heightImgNews);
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
                    // The URL is copied into a final local so the click handler uses the value
                    // from this bind.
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
     * Sets the body colour for the message's chat mode. In chat mode 2 it also shows the status
     * text stored in the message's file name.
     */
    private void drawContentMessage() {
        if (message.getChatMode() == 2) {
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.v5_text_public_chat));
            String smsStatus = message.getFileName();
            // The status line appears only when the next message comes from a different sender and
            // the file name holds a non-empty status.
            if (isDifferSenderWithAfter() && smsStatus != null && smsStatus.length() > 0) {
                mTvwStatus.setVisibility(View.VISIBLE);
                mTvwStatus.setText(message.getFileName());
            } else {
                mTvwStatus.setVisibility(View.GONE);
            }
        } else {
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.v5_text_public_chat));
            // The same colour is used for the normal and the pressed state, so pressing does not
            // change the bubble colour.
            layoutBorderbgr.setBackgroundColorAndPress(
                    ContextCompat.getColor(mContext, R.color.v5_send_public_chat),
                    ContextCompat.getColor(mContext, R.color.v5_send_public_chat)
            );
        }
    }

    /**
     * Draws the sender header from the currently logged-in account: name, rank badge and gender
     * icon.
     */
    private void drawRank() {
        ReengAccount account = ApplicationController.self().getReengAccountBusiness().getCurrentAccount();
        if (account != null) {
            // The header shows only at the start of a run of messages from one sender, or on the
            // first new message. Otherwise all three header views are hidden.
            if (isDifferSenderWithPrevious() || isFirstNewMessage()) {
                tvUserName.setVisibility(View.VISIBLE);
                // Falls back to the account's JID number when the display name is empty.
                if (!Utilities.isEmpty(account.getName()))
                    tvUserName.setText(account.getName());
                else
                    tvUserName.setText(account.getJidNumber());
                // The rank code is taken from SCUtils, not from the account object.
                PublicChatUtils.bindRank(SCUtils.getRankCode(), ivSenderRank);
                // Gender 0 shows the female icon and 1 shows the male icon; any other value hides
                // the icon.
                if (account.getGender() == 0) {
                    ivGender.setVisibility(View.VISIBLE);
                    ivGender.setImageResource(R.drawable.ic_public_chat_female);
                } else if (account.getGender() == 1) {
                    ivGender.setVisibility(View.VISIBLE);
                    ivGender.setImageResource(R.drawable.ic_public_chat_male);
                } else {
                    ivGender.setVisibility(View.GONE);
                }
            } else {
                tvUserName.setVisibility(View.GONE);
                ivSenderRank.setVisibility(View.GONE);
                ivGender.setVisibility(View.GONE);
            }

        } else {
            tvUserName.setVisibility(View.GONE);
            ivSenderRank.setVisibility(View.GONE);
            ivGender.setVisibility(View.GONE);
        }

        // The name outline is applied on every bind, with a stroke width of 3, whether or not the
        // name is visible.
        PublicChatUtils.setOutlineText(tvUserName, mContext.getResources().getColor(R.color.color_stroke_text), 3);
    }

    /**
     * Shows a "create vote" button under the bubble when the message's duration field equals 1;
     * any other value hides the button.
     */
    private void checkShowSuggestVote() {
        if (message.getDuration() == 1) {
            // The button is created once per holder, the first time it is needed, and added to the
            // content group. Later binds only switch its visibility.
            if (tvSuggestVote == null) {
                tvSuggestVote = new RoundTextView(mContext);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int padding = Utilities.dpToPx(10f);
                int paddingRight = Utilities.dpToPx(15f);
                // Padding is 15 dp left and right and 10 dp top and bottom, converted to pixels.
                tvSuggestVote.setPadding(paddingRight, padding, paddingRight, padding);
                tvSuggestVote.getDelegate().setCornerRadius(Utilities.dpToPx(4f));
                tvSuggestVote.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.bg_mocha), ContextCompat.getColor(mContext, R.color.gray_light));
                // The button sits below the bubble background, aligned to the parent's right edge,
                // with a 5 dp gap above it.
                layoutParams.addRule(RelativeLayout.BELOW, R.id.message_received_border_bgr);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
                layoutParams.topMargin = Utilities.dpToPx(5f);
                tvSuggestVote.setLayoutParams(layoutParams);
                tvSuggestVote.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewGroupContent.addView(tvSuggestVote);
                tvSuggestVote.setText(R.string.create_vote);
                tvSuggestVote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the listener at click time, not at the time the button was
                        // created.
                        getMessageInteractionListener().clickVoteSuggest();
                    }
                });
            } else {
                tvSuggestVote.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvSuggestVote != null)
                tvSuggestVote.setVisibility(View.GONE);
        }
    }
}
