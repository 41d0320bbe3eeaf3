/*
 * Binds one sent text message to a chat-list row and keeps the row in step as it is reused for
 * other messages. The constructor fixes the preview thumbnail size, initHolder inflates the layout
 * and looks up its views, and setElemnts then fills them for each ReengMessage. Depending on the
 * message, the row shows a restored notice, a large emoticon, translated text, tagged text or
 * plain text with a link preview, followed by a timed-message countdown, an optional vote button
 * and an edited marker. The row also acts as the delegate of a draggable layout, so swiping slides
 * in a reply icon and can trigger a reply. Sub-users get a gradient-bordered bubble that
 * setBackgroundBorder shapes by position.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.VibrateUtils;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.StopWatch;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.helper.message.TimedMessageManager;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.util.ConvertHelper;

public class SendTextHolder extends BaseMessageHolder implements RelativeLayoutDraggable.Delegate {

    private String TAG = "SendTextHolder";
    private TextView mTvwTitle;
    private TextView mTvwSite;
    private AspectImageView mImgThumb;
    private EmoTagTextViewListChat mTvwContent;
    private View viewPreviewUrl;
    private ImageView mImgLargeEmo;
    private RelativeLayout viewGroupContent;
    private SmartTextClickListener mSmartTextListener;
    private ApplicationController mApp;
    /**
     * Preview thumbnail size in pixels; the height follows from the width at a 1.77 ratio, e.g. a
     * 160 px width gives round(90.4) = 90 px.
     */
    private int widthImgNews = 0;
    private int heightImgNews = 0;
    private int paddingRight, paddingLeft, paddingBottom;
    private int paddingBottomTimed;
    /**
     * Large and small corner radii in pixels; setBackgroundBorder mixes them so grouped bubbles
     * look joined on the side that meets a neighbour.
     */
    private float radius = Utilities.dpToPx(10.0F);
    private float raidusSmall = Utilities.dpToPx(2.0F);
    TextView elapsedTime;
    /**
     * Records whether the current drag has already vibrated, so one crossing of the reply
     * threshold gives only one pulse.
     */
    private boolean isVibrate;
    private RoundTextView tvSuggestVote;
    /**
     * Message bound by the last setElemnts call; listeners created there read this field when they
     * fire.
     */
    private ReengMessage message;
    /**
     * Sub-user bubble layers, built lazily by setupBackgroundDrawableSubUser and reused on every
     * later bind of this holder.
     */
    private LayerDrawable layerBGContent;
    private GradientDrawable bgContentBorder;
    private GradientDrawable bgContentSubUser;
    private RoundLinearLayout layoutBorderbgr;
    private AppCompatImageView ivCountTime;
    private RelativeLayoutDraggable dragLayout;
    private AppCompatImageView icReply;

    public SendTextHolder(Context context, SmartTextClickListener listener) {
        mSmartTextListener = listener;
        this.setContext(context);
        mApp = (ApplicationController) context;
        widthImgNews = mApp.getResources().getDimensionPixelOffset(R.dimen.width_button_send_gift);
        heightImgNews = Math.round(widthImgNews / 1.77F);
        // The context is cast to ApplicationController, so callers must pass that application
        // object and not an Activity.
        paddingBottomTimed = ConvertHelper.dpToPx(mApp, 2);

    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int type, LayoutInflater inflater) {
        // Must run before setElemnts, because every view field used there is looked up here.
        View view = inflater.inflate(R.layout.holder_text_send, parent, false);
        initBaseHolder(view);
        mTvwContent = (EmoTagTextViewListChat) view.findViewById(R.id.message_text_content);
        viewGroupContent = (RelativeLayout) view.findViewById(R.id.viewGroupText);
        mImgLargeEmo = (ImageView) view.findViewById(R.id.message_detail_file_item_content);
        viewPreviewUrl = view.findViewById(R.id.view_preview_url);
        mTvwTitle = (TextView) view.findViewById(R.id.tvw_title_preview_url);
        mTvwSite = (TextView) view.findViewById(R.id.tvw_site_preview_url);
        mImgThumb = (AspectImageView) view.findViewById(R.id.img_thumb_preview_url);
        elapsedTime = (TextView) view.findViewById(R.id.count_down_time);
        layoutBorderbgr = view.findViewById(R.id.message_received_border_bgr);
        ivCountTime = (AppCompatImageView) view.findViewById(R.id.iv_count_down_time);
        // Storing the holder as the view's tag lets a recycled convertView lead back to this
        // holder.
        view.setTag(this);
        this.setConvertView(view);
        dragLayout = view.findViewById(R.id.viewDrag);
        icReply = view.findViewById(R.id.icReply);
        // This holder receives slide, replyAction and onSingleClick callbacks from the drag
        // layout.
        dragLayout.setDelegate(this);
    }

    @Override
    public void setElemnts(Object entry) {
        if (ApplicationController.self().getReengAccountBusiness().isSubUser()) {
            layoutBorderbgr.setOwnerBackground(true);
        }
        // Moves the reply icon fully out of view, which matches what slide computes at offset 0
        // (translation of -sizeIconReply).
        icReply.setTranslationX(-sizeIconReply);
        message = (ReengMessage) entry;
        setBaseElements(entry);
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwSite.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));

        // Hidden by default on every bind; only setDataPreviewUrl shows it again, so a recycled
        // row never keeps an earlier message's preview.
        viewPreviewUrl.setVisibility(View.GONE);
        final MessageInteractionListener mMessageInteractionListener = getMessageInteractionListener();
        // Returning true consumes the long press, so no click fires after the background callback.
        View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mMessageInteractionListener != null)
                    mMessageInteractionListener.longClickBgrCallback(message, layoutBorderbgr);
                return true;
            }
        };
        if (message.getMessageType() == ReengMessageConstant.MessageType.restore) {
            // Restored messages show a fixed italic notice in place of their content, and the drag
            // mode is left untouched in this branch.
            mTvwContent.setTypeface(mTvwContent.getTypeface(), Typeface.ITALIC);
            mTvwContent.setNormalText(getContext().getResources().getString(R.string.message_restored) + " ",
                    mSmartTextListener, longClickListener);
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.v5_text_13));
        } else {
            // Resets the style to normal so italics from an earlier restored message do not carry
            // over to a reused row.
            mTvwContent.setTypeface(Typeface.create(mTvwContent.getTypeface(), Typeface.NORMAL));
            // Swipe-to-reply is enabled only when the thread type is 0 or 1.
            dragLayout.setDragMode(getThreadType() == 1 || getThreadType() == 0);
            dragLayout.setSlideEdge(1);
            drawContentMessage();
            // A large emoticon replaces the text only when the chat mode is not 2, the message is
            // a large emoticon and it quotes no reply.
            if (message.getChatMode() != 2 && message.isLargeEmo() && isNoReply()) {
                mTvwContent.setVisibility(View.GONE);
                mImgLargeEmo.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance(mContext).displayLargeEmoticon(mImgLargeEmo, message.getContent());
            } else {
                // A non-empty translation takes precedence over the original content, and this
                // branch shows no link preview.
                if (message.isShowTranslate() && !TextUtils.isEmpty(message.getTextTranslated())) {
                    mTvwContent.setVisibility(View.VISIBLE);
                    mImgLargeEmo.setVisibility(View.GONE);
                    mTvwContent.setEmoticonChat(message.getTextTranslated(), message.getId(), mSmartTextListener, longClickListener, message, R.color.white);

                } else {
                    mTvwContent.setVisibility(View.VISIBLE);
                    mImgLargeEmo.setVisibility(View.GONE);
                    // Tagged content goes through the tag-aware renderer with onClickTag;
                    // otherwise plain emoticon rendering is used.
                    if (message.getListTagContent() != null && !message.getListTagContent().isEmpty()) {
                        mTvwContent.setEmoticonWithTag(mApp, message.getContent(), message.getId(), message, message.getListTagContent(), onClickTag, mSmartTextListener, longClickListener, R.color.white);
                    } else {
                        mTvwContent.setEmoticonChat(message.getContent(), message.getId(), mSmartTextListener, longClickListener, message, R.color.white);
                    }
                    setDataPreviewUrl(mMessageInteractionListener);
                }
            }
        }

        mTvwContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMessageInteractionListener.textContentClickCallBack(message);
            }
        });

        // Runs after the content is drawn, so the countdown, vote button and edited label are
        // always refreshed, including for restored messages.
        processTimedMessage();
        checkShowSuggestVote();
        // If the time label is visible the edited marker is appended after a bullet, e.g. "10:30 •
        // edited"; if not, the label is shown with the marker alone.
        if(message.isEditMsg() && message.getMessageType() != ReengMessageConstant.MessageType.restore){
            if(mTvwTime.getVisibility()==View.VISIBLE){
                mTvwTime.setText( mTvwTime.getText().toString() + " \u2022 " + mApp.getString(R.string.edited));
            }else {
                mTvwTime.setVisibility(View.VISIBLE);
                mTvwTime.setText(mApp.getString(R.string.edited));
            }
        }
    }

    @Override
    public void setBackgroundBorder(int position, ReengMessage message) {
        // Other users fall back to the base class; only sub-users get the gradient border bubble.
        if (ApplicationController.self().getReengAccountBusiness().isSubUser()) {
            setupBackgroundDrawableSubUser();
            float[] array = null;
            // Radii come in x/y pairs ordered top-left, top-right, bottom-right, bottom-left.
            // Position 0 rounds every corner and shows the hour.
            if (position == 0) {
                array = new float[8];
                array[0] = radius;
                array[1] = radius;
                array[2] = radius;
                array[3] = radius;
                array[4] = radius;
                array[5] = radius;
                array[6] = radius;
                array[7] = radius;
                if (mTvwTime != null) {
                    mTvwTime.setVisibility(View.VISIBLE);
                    mTvwTime.setText(message.getHour());
                }
            } else if (position == 4) {
                array = new float[8];
                array[0] = radius;
                array[1] = radius;
                array[2] = raidusSmall;
                array[3] = raidusSmall;
                array[4] = radius;
                array[5] = radius;
                array[6] = radius;
                array[7] = radius;
                if (mTvwTime != null) {
                    mTvwTime.setVisibility(View.VISIBLE);
                    mTvwTime.setText(message.getHour());
                }
            } else if (position == 6) {
                array = new float[8];
                array[0] = radius;
                array[1] = radius;
                array[2] = raidusSmall;
                array[3] = raidusSmall;
                array[4] = raidusSmall;
                array[5] = raidusSmall;
                array[6] = radius;
                array[7] = radius;
                if (mTvwTime != null) {
                    mTvwTime.setVisibility(View.GONE);
                }
            } else if (position == 3) {
                array = new float[8];
                array[0] = radius;
                array[1] = radius;
                array[2] = radius;
                array[3] = radius;
                array[4] = raidusSmall;
                array[5] = raidusSmall;
                array[6] = radius;
                array[7] = radius;
                if (mTvwTime != null) {
                    mTvwTime.setVisibility(View.GONE);
                }
            } else {
                // corner radii must hold 8 values
                array = new float[8];
                array[0] = radius;
                array[1] = radius;
                array[2] = radius;
                array[3] = radius;
                array[4] = radius;
                array[5] = radius;
                array[6] = radius;
                array[7] = radius;
                if (mTvwTime != null) {
                    mTvwTime.setVisibility(View.GONE);
                }
            }

            // Both layers get the same radii, so the inner fill keeps an even border ring around
            // it.
            bgContentBorder.setCornerRadii(array);
            bgContentSubUser.setCornerRadii(array);
            layoutBorderbgr.setBackground(layerBGContent);
        } else {
            super.setBackgroundBorder(position, message);
        }

    }

    private void processTimedMessage() {
        // A read time above zero marks a timed message; at zero or below, both countdown views are
        // hidden.
        if (message.getReadTimeSeconds() > 0) {
            elapsedTime.setVisibility(View.VISIBLE);
            ivCountTime.setVisibility(View.VISIBLE);
            // Any status other than 8 shows the full configured duration, not time left.
            if (message.getStatus() != 8) {
                elapsedTime.setText(StopWatch.convertSecondInHHMMSSForm(message.getReadTimeSeconds()));
            } else {
                String time;
                // With status 8, a set expiry gives the time left. For example, an expiry 30,500
                // ms ahead becomes 30500 / 1000 = 30 seconds; the cast is applied before the
                // division.
                if (message.getTimedMessExpiredTime() <= 0) {
                    time = StopWatch.convertSecondInHHMMSSForm(message.getReadTimeSeconds());
                } else {
                    time = StopWatch.convertSecondInHHMMSSForm(
                            (int) (message.getTimedMessExpiredTime() - System.currentTimeMillis()) / 1000);
                }
                elapsedTime.setText(time);
                // Registers this holder with the timed-message manager while the message is in
                // status 8.
                TimedMessageManager.getInstance(mApp).addHolderMessage(this, message);
            }
        } else {
            elapsedTime.setVisibility(View.GONE);
            ivCountTime.setVisibility(View.GONE);
        }
    }

    private void setDataPreviewUrl(final MessageInteractionListener mMessageInteractionListener) {
        // An empty file path means no preview metadata yet, so the first URL's metadata is
        // requested and nothing is shown on this bind.
        if (TextUtils.isEmpty(message.getFilePath())) {
            MessageHelper.checkFirstUrlAndGetMetaData(message, mApp);
        } else {
            Log.d(TAG, "filepath: " + message.getFilePath());
            FeedContent content = null;
            // The file path holds preview metadata as JSON; if parsing fails, content stays null
            // and the preview stays hidden.
            try {
                content = new Gson().fromJson(message.getFilePath(), FeedContent.class);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (content != null) {
                // The preview card appears only when an image URL is present; title and site are
                // each hidden when empty.
                if (TextUtils.isEmpty(content.getImageUrl())) {
                    viewPreviewUrl.setVisibility(View.GONE);
                } else {
                    viewPreviewUrl.setVisibility(View.VISIBLE);
                    mImgThumb.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance(mApp).setImageFeeds(mImgThumb, content.getImageUrl(), widthImgNews, heightImgNews);
                    if (!TextUtils.isEmpty(content.getItemName())) {
                        mTvwTitle.setVisibility(View.VISIBLE);
                        mTvwTitle.setText(content.getItemName());
                    } else {
                        mTvwTitle.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(content.getSite())) {
                        mTvwSite.setVisibility(View.VISIBLE);
                        mTvwSite.setText(content.getSite());
                    } else {
                        mTvwSite.setVisibility(View.GONE);
                    }
                    // Captures the URL for this bind, so a later click reports the link that was
                    // shown.
                    final String previewUrl = content.getUrl();
                    viewPreviewUrl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mMessageInteractionListener != null) {
                                mMessageInteractionListener.onClickPreviewUrl(message, previewUrl);
                            }
                        }
                    });
                }

            }
        }
    }

    private void drawContentMessage() {
        // Text is white in both branches; chat mode 2 also shows the file name in the status
        // label, when it is non-empty and isDifferSenderWithAfter holds.
        if (message.getChatMode() == 2) {
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            String fileName = message.getFileName();
            if (isDifferSenderWithAfter() && fileName != null && fileName.length() > 0) {
                mTvwStatus.setVisibility(View.VISIBLE);
                mTvwStatus.setText(message.getFileName());
            } else {
                mTvwStatus.setVisibility(View.GONE);
            }
        } else {
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Slides the reply icon in while the row is dragged and vibrates once
     * the drag reaches the icon size.
     *
     * @param offset
     */
    @Override
    public void slide(float offset) {
        // The icon's translation shrinks as the drag grows. With sizeIconReply 60, offset 20 gives
        // tran 40 (translation -40), while offset 70 gives tran 0, so the icon is fully in view.
        int tran;
        if (Math.abs(offset) > sizeIconReply) {
            tran = 0;
        } else {
            tran = (int) Math.abs(sizeIconReply - offset);
        }
        icReply.setTranslationX(-tran);
        // Vibrates once on reaching the icon size and re-arms only when the drag drops back below
        // it, so going back and forth can vibrate again.
        if (!isVibrate && Math.abs(offset) >= sizeIconReply) {
            VibrateUtils.vibrate(40L);
            isVibrate = true;
        } else if (isVibrate && Math.abs(offset) < sizeIconReply) {
            isVibrate = false;
        }
    }

    @Override
    public void replyAction() {
        // Reports the bound message and its list position so the listener can start a reply.
        getMessageInteractionListener().onReplyMessage(message, getPossition());
    }

    @Override
    public void onSingleClick(View view) {
        getMessageInteractionListener().onClickViewDrag();
    }


    private void checkShowSuggestVote() {
        // A duration of 1 is the flag for showing the vote suggestion button.
        if (message.getDuration() == 1) {
            // The button is created once per holder and added to the content group; later binds
            // only toggle its visibility.
            if (tvSuggestVote == null) {
                tvSuggestVote = new RoundTextView(mContext);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int padding = Utilities.dpToPx(10.0F);
                int paddingTag = Utilities.dpToPx(15.0F);
                tvSuggestVote.setPadding(paddingTag, padding, paddingTag, padding);
                tvSuggestVote.getDelegate().setCornerRadius(Utilities.dpToPx(4.0F));
                tvSuggestVote.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.bg_mocha), ContextCompat.getColor(mContext, R.color.gray_light));
                // Rule verbs 3 and 11 are RelativeLayout BELOW and ALIGN_PARENT_RIGHT, which place
                // the button under the bubble border at the right edge.
                layoutParams.addRule(3, R.id.message_received_border_bgr);
                layoutParams.addRule(11, 1);
                layoutParams.topMargin = Utilities.dpToPx(5.0F);
                tvSuggestVote.setLayoutParams(layoutParams);
                tvSuggestVote.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewGroupContent.addView(tvSuggestVote);
                tvSuggestVote.setText(R.string.create_vote);
                tvSuggestVote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMessageInteractionListener().clickVoteSuggest();
                    }
                });
            } else {
                tvSuggestVote.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvSuggestVote != null) {
                tvSuggestVote.setVisibility(View.GONE);
            }
        }
    }

    private void setupBackgroundDrawableSubUser() {
        // Built only on the first call, so the gradient colours picked from the plus-sub check
        // stay fixed for this holder.
        if (layerBGContent == null) {
            int strokeWidth = Utilities.dpToPx(2.0F);
            bgContentSubUser = new GradientDrawable();
            bgContentSubUser.setColor(ContextCompat.getColor(mContext, R.color.v5_main_color));// background color

            bgContentBorder = new GradientDrawable();
            if (ApplicationController.self().getReengAccountBusiness().isPlusSub()) {
                bgContentBorder.setColors(new int[]{
                        Color.parseColor("#74E1C0"),
                        Color.parseColor("#0486C0"),
                        Color.parseColor("#5B78E0"),
                        Color.parseColor("#CD4BC9")
                });
            } else {
                bgContentBorder.setColors(new int[]{
                        Color.parseColor("#E28EFF"),
                        Color.parseColor("#2C51AE"),
                        Color.parseColor("#00A3FF"),
                        Color.parseColor("#10C600"),
                        Color.parseColor("#FBFF4E"),
                        Color.parseColor("#FFB555"),
                        Color.parseColor("#FF59A9")
                });
            }

            layerBGContent = new LayerDrawable(new Drawable[]{
                    bgContentBorder,
                    bgContentSubUser
            });
            // Insetting the fill layer by the 2 dp stroke width on every side lets the gradient
            // layer behind it show as the border.
            layerBGContent.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        }

    }
}
