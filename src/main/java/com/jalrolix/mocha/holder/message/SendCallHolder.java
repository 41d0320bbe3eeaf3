/*
 * Renders an outgoing one-to-one call record as a chat row. setElemnts stores the message and
 * applies the base fields. drawContentMessage then picks the label, the icon and whether the
 * duration or the call-back view shows, based on the chat mode and the song id. Finally it wires
 * long click to the listener's long-click callback and click to onCall. For sub users,
 * setBackgroundBorder swaps the base background for a gradient-bordered LayerDrawable, built once
 * by setupBackgroundDrawableSubUser, and reshapes its corners per bubble position; other users
 * fall through to the base class.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.util.Utilities;

public class SendCallHolder extends BaseMessageHolder {
    private static final String TAG = SendCallHolder.class.getSimpleName();
    private RoundLinearLayout mViewContent;
    private TextView mTvwContent;
    private TextView mTvwCallBack;
    private ReengMessage message;
    /**
     * Set only by the two-argument constructor; it defaults to false.
     */
    boolean disableCallButton = false;
    private TextView mTvwDuration;
    private ImageView mImgCallState;
    /**
     * The three drawables below stay null until the first sub-user background is built, then are
     * reused for every later bind of this holder.
     */
    private GradientDrawable bgContentSubUser;
    private GradientDrawable bgContentBorder;
    private LayerDrawable layerBGContent;

    public SendCallHolder(Context context) {
        super();
        setContext(context);
    }

    public SendCallHolder(Context context, boolean disableCallButton) {
        super();
        setContext(context);
        this.disableCallButton = disableCallButton;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int type,
                           LayoutInflater layoutInflater) {
        View viewHolder = layoutInflater.inflate(R.layout.holder_call_send, parent, false);
        initBaseHolder(viewHolder);
        mViewContent = viewHolder.findViewById(R.id.message_received_border_bgr);
        mTvwContent = viewHolder.findViewById(R.id.message_text_content);
        mImgCallState = viewHolder.findViewById(R.id.message_call_state);
        mTvwCallBack = viewHolder.findViewById(R.id.message_call_back);
        mTvwDuration = viewHolder.findViewById(R.id.tvw_message_call_duration);
        viewHolder.setTag(this);
        setConvertView(viewHolder);
    }

    @Override
    public void setElemnts(Object items) {
        // Sub users get the owner background flag on the bubble before the content is drawn.
        if (ApplicationController.self().getReengAccountBusiness().isSubUser()) {
            mViewContent.setOwnerBackground(true);
        }
        // Stored in a field because drawContentMessage and both listeners read it; the listeners
        // read it at event time, so they follow the latest bind.
        message = (ReengMessage) items;
        setBaseElements(items);
        drawContentMessage();
        mViewContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getMessageInteractionListener().longClickBgrCallback(message, v);
                // Returning true consumes the long press, so the click listener below does not
                // also fire for it.
                return true;
            }
        });

        mViewContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the bubble hands this message to the listener's onCall.
                getMessageInteractionListener().onCall(message);
            }
        });
    }

    private void drawContentMessage() {
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwCallBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // Three families share one layout: chat mode 2 uses the message-style call text, mode 3
        // uses the video text and icons, and every other mode uses the voice text. Within each
        // family, song id 2 is the only case that may show the duration. Ids 3, 4, 5 and 6 show
        // the close icon with call back, and any other id shows call back with the family's
        // default icon.
        if (message.getChatMode() == 2) {// call out
            // Song id 3 is tested before the nested chain, yet it renders exactly like ids 4, 5
            // and 6 below.
            if (message.getSongId() == 3L) {
                mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_msg));
                mTvwDuration.setVisibility(View.GONE);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mImgCallState.setImageResource(R.drawable.ic_mess_call_close);
            } else {
                if (message.getSongId() == 2L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_msg));
                    // A zero duration shows call back instead of a time; for example, a duration
                    // of 45 shows the message content in the duration view and hides call back.
                    if (message.getDuration() == 0) {
                        mTvwDuration.setVisibility(View.GONE);
                        mTvwCallBack.setVisibility(View.VISIBLE);
                    } else {
                        mTvwCallBack.setVisibility(View.GONE);
                        mTvwDuration.setVisibility(View.VISIBLE);
                        mTvwDuration.setText(message.getContent());// thoi gian
                    }
                    mImgCallState.setImageResource(R.drawable.ic_mess_call_out);
                } else if (message.getSongId() == 5L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_msg));
                    mTvwDuration.setVisibility(View.GONE);
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_call_close);

                } else if (message.getSongId() == 4L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_msg));
                    mTvwDuration.setVisibility(View.GONE);
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_call_close);
                } else if (message.getSongId() == 6L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_msg));
                    mTvwDuration.setVisibility(View.GONE);
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_call_close);
                } else {//  default
                    // An unlisted song id still shows call back but keeps the outgoing-call icon
                    // rather than the close icon.
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_msg));
                    mTvwDuration.setVisibility(View.GONE);
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_call_out);
                }
            }

        } else if (message.getChatMode() == 3) {
            // Video calls follow the same branching as above, using the video label and video
            // icons.
            if (message.getSongId() == 3L) {
                mTvwContent.setText(mContext.getResources().getString(R.string.caller_video_state_voice));
                mTvwDuration.setVisibility(View.GONE);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mImgCallState.setImageResource(R.drawable.ic_mess_video_close);
            } else {
                if (message.getSongId() == 2L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_video_state_voice));
                    // Same rule as the call-out branch: duration 0 keeps call back, and any other
                    // value shows the content text in the duration view.
                    if (message.getDuration() == 0) {
                        mTvwDuration.setVisibility(View.GONE);
                        mTvwCallBack.setVisibility(View.VISIBLE);
                    } else {
                        mTvwDuration.setVisibility(View.VISIBLE);
                        mTvwCallBack.setVisibility(View.GONE);
                        mTvwDuration.setText(message.getContent());// thoi gian
                    }
                    mImgCallState.setImageResource(R.drawable.ic_mess_video_send);
                } else if (message.getSongId() == 5L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_video_state_voice));
                    mTvwDuration.setVisibility(View.GONE);
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_video_close);

                } else if (message.getSongId() == 4L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_video_state_voice));
                    mTvwDuration.setVisibility(View.GONE);
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_video_close);
                } else if (message.getSongId() == 6L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_video_state_voice));
                    mTvwDuration.setVisibility(View.GONE);
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_video_close);
                } else {//  default
                    // The fallback uses the video send icon, the same icon as a song id 2 video
                    // call.
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_video_state_voice));
                    mTvwDuration.setVisibility(View.GONE);
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_video_send);
                }
            }

        } else {
            // Every other chat mode is treated as a voice call, with the voice label and call
            // icons.
            if (message.getSongId() == 3L) {
                mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_voice));
                mTvwDuration.setVisibility(View.GONE);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mImgCallState.setImageResource(R.drawable.ic_mess_call_close);
            } else {
                if (message.getSongId() == 2L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_voice));
                    // Duration 0 falls back to call back here too.
                    if (message.getDuration() == 0) {
                        mTvwDuration.setVisibility(View.GONE);
                        mTvwCallBack.setVisibility(View.VISIBLE);
                    } else {
                        mTvwDuration.setVisibility(View.VISIBLE);
                        mTvwCallBack.setVisibility(View.GONE);
                        mTvwDuration.setText(message.getContent());// thoi gian
                    }
                    mImgCallState.setImageResource(R.drawable.ic_mess_call_send);
                } else if (message.getSongId() == 5L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_voice));
                    mTvwDuration.setVisibility(View.GONE);
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_call_close);

                } else if (message.getSongId() == 4L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_voice));
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mTvwDuration.setVisibility(View.GONE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_call_close);
                } else if (message.getSongId() == 6L) {
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_voice));
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mTvwDuration.setVisibility(View.GONE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_call_close);
                } else {//  default
                    // Unlisted ids show the send icon, matching song id 2, while ids 3 to 6 show
                    // the close icon.
                    mTvwContent.setText(mContext.getResources().getString(R.string.caller_call_state_voice));
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mTvwDuration.setVisibility(View.GONE);
                    mImgCallState.setImageResource(R.drawable.ic_mess_call_send);
                }
            }

        }

        // The base class time label is hidden here when present.
        if (getmTvwTime() != null) {
            getmTvwTime().setVisibility(View.GONE);
        }
    }

    @Override
    public void setBackgroundBorder(int backgroundPos, ReengMessage message) {
        // Only sub users get the custom bordered background; otherwise the base class draws the
        // bubble.
        if (ApplicationController.self().getReengAccountBusiness().isSubUser()) {
            // Builds the drawables on the first call only, so the corner radii set below change
            // the same objects each time.
            setupBackgroundDrawableSubUser();
            float[] radiusBorder;
            // setCornerRadii takes x and y pairs for top-left, top-right, bottom-right and
            // bottom-left. The position picks which corners use the smaller radius and whether the
            // hour is shown.
            switch (backgroundPos) {
                case 0:
                    // Position 0 rounds all four corners fully and shows the hour.
                    radiusBorder = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
                    if (mTvwTime != null) {
                        mTvwTime.setVisibility(View.VISIBLE);
                        mTvwTime.setText(message.getHour());
                    }
                    break;
                case 6:
                    // Position 6 narrows both right-hand corners and hides the time.
                    radiusBorder = new float[]{radius, radius, raidusSmall, raidusSmall, raidusSmall, raidusSmall, radius, radius};
                    if (mTvwTime != null) {
                        mTvwTime.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    // Position 3 narrows only the bottom-right corner and hides the time.
                    radiusBorder = new float[]{radius, radius, radius, radius, raidusSmall, raidusSmall, radius, radius};
                    if (mTvwTime != null) {
                        mTvwTime.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    // Position 4 narrows only the top-right corner and shows the hour, like
                    // position 0.
                    radiusBorder = new float[]{radius, radius, raidusSmall, raidusSmall, radius, radius, radius, radius};
                    if (mTvwTime != null) {
                        mTvwTime.setVisibility(View.VISIBLE);
                        mTvwTime.setText(message.getHour());
                    }
                    break;
                default:
                    // Unknown positions get full rounding with the time hidden.
                    radiusBorder = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
                    if (mTvwTime != null) {
                        mTvwTime.setVisibility(View.GONE);
                    }
                    break;
            }
            // Both layers get the same radii so the inset fill follows the border's shape.
            bgContentBorder.setCornerRadii(radiusBorder);
            bgContentSubUser.setCornerRadii(radiusBorder);
            // The same LayerDrawable instance is set on every bind.
            mViewContent.setBackground(layerBGContent);
        } else {
            super.setBackgroundBorder(backgroundPos, message);
        }
    }

    private void setupBackgroundDrawableSubUser() {
        if (layerBGContent == null) {
            // A 2 dp inset, converted to pixels, is the width of the gradient border that shows
            // around the fill.
            int padding = Utilities.dpToPx(2.0F);
            bgContentSubUser = new GradientDrawable();
            int colorSplash = ContextCompat.getColor(mContext, R.color.v5_pre_select);
            bgContentSubUser.setColor(colorSplash);
            // color border
            bgContentBorder = new GradientDrawable();
            // Plus sub users get a four-color border gradient and other sub users a seven-color
            // one. The choice is made once, when the drawables are first built, and is not
            // revisited on later binds.
            if (ApplicationController.self().getReengAccountBusiness().isPlusSub()) {
                bgContentBorder.setColors(new int[]{Color.parseColor("#74E1C0"), Color.parseColor("#0486C0"), Color.parseColor("#5B78E0"), Color.parseColor("#CD4BC9")});
            } else {
                bgContentBorder.setColors(new int[]{Color.parseColor("#E28EFF"), Color.parseColor("#2C51AE"), Color.parseColor("#00A3FF"), Color.parseColor("#10C600"), Color.parseColor("#FBFF4E"), Color.parseColor("#FFB555"), Color.parseColor("#FF59A9")});
            }
            // Layer 0 is the gradient border and layer 1 is the solid fill drawn over it.
            layerBGContent = new LayerDrawable(new Drawable[]{bgContentBorder, bgContentSubUser});
            // Insetting only the fill by the padding on each side leaves the border showing as a
            // ring around it.
            layerBGContent.setLayerInset(1, padding, padding, padding, padding);
        }
    }


}
