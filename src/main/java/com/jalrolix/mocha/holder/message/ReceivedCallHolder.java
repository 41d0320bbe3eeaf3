/*
 * Renders a received one-to-one voice or video call record as a chat bubble with a state icon, a
 * label, and either the call duration or a call-back hint. setElemnts stores the message, fills
 * the base elements, sets the owner background flag for sub-user senders in some thread types,
 * draws the content, and attaches click and long-click handlers to the bubble. setBackgroundBorder
 * asks the contact business for the sender's sub-user type through a callback. When that type is
 * nonzero, it swaps the normal background for a gradient-border layer, built once per holder,
 * whose corner radii follow the bubble's position in a run of messages.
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

public class ReceivedCallHolder extends BaseMessageHolder {

    private final static String TAG = ReceivedCallHolder.class.getSimpleName();
    boolean disableCallButton = false;
    private TextView mTvwContent;
    private ImageView mImgCallState;
    private TextView mTvwCallBack;
    private TextView mTvwDuration;
    private ReengMessage message;
    private ApplicationController mApp;

    private RoundLinearLayout layoutBorderbgr;
    private GradientDrawable bgContentBorder;
    private GradientDrawable bgContentSubUser;
    private LayerDrawable layerBGContent;

    /**
     * setContext is overridden below, so this constructor also sets mApp from the context's
     * application context.
     */
    public ReceivedCallHolder(Context context) {
        setContext(context);
    }

    /**
     * mApp is assigned here and then reassigned by the overridden setContext from
     * app.getApplicationContext().
     */
    public ReceivedCallHolder(ApplicationController app, boolean isQuickReply) {
        this.isQuickReply = isQuickReply;
        mApp = app;
        setContext(app);
    }

    public void setDisableCallButton(boolean disableCallButton) {
        this.disableCallButton = disableCallButton;
    }

    @Override
    public void initHolder(ViewGroup parent, View grDetailView, int position, LayoutInflater layoutInflater) {
        View convertView = layoutInflater.inflate(R.layout.holder_call_received, parent, false);
        initBaseHolder(convertView);
        layoutBorderbgr = convertView.findViewById(R.id.message_received_border_bgr);
        mTvwContent = (TextView) convertView.findViewById(R.id.message_text_content);
        mImgCallState = (ImageView) convertView.findViewById(R.id.message_call_state);
        mTvwCallBack = (TextView) convertView.findViewById(R.id.message_call_back);
        mTvwDuration = (TextView) convertView.findViewById(R.id.tvw_message_call_duration);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    /**
     * mApp comes from getApplicationContext() rather than a cast of the given context, so any
     * Context can be passed in.
     */
    @Override
    public void setContext( Context mContext) {
        this.mContext = mContext;
        this.mApp = (ApplicationController)  mContext.getApplicationContext();
    }

    @Override
    public void setElemnts(Object item) {
        message = (ReengMessage) item;
        setBaseElements(item);
        // Short-circuiting means getThreadMessage() is only read when the thread type is not 0. If
        // neither condition holds, the owner background flag is left as it was from an earlier
        // bind.
        if (getThreadType() == 0 || getThreadMessage().getThreadType() == 1) {
            if (mApp.getContactBusiness().isSubUser(message.getSender())) {
                layoutBorderbgr.setOwnerBackground(true);
            } else {
                layoutBorderbgr.setOwnerBackground(false);
            }
        }
        drawContentMessage();
        // Both handlers are reattached on each bind. The long-click handler returns true to
        // consume the event, so a long press does not also fire the click.
        layoutBorderbgr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                getMessageInteractionListener().longClickBgrCallback(message, view);
                return true;
            }
        });

        layoutBorderbgr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap asks the listener to call for every call state, whether missed, answered
                // or other.
                getMessageInteractionListener().onCall(message);
            }
        });

    }

    private void drawContentMessage() {
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwCallBack.setTextSize(TypedValue.COMPLEX_UNIT_PX,MessageHelper.getTextSizeChat(mContext, 4));
        mTvwDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX,MessageHelper.getTextSizeChat(mContext, 4));
        // Chat mode 3 selects the video strings and icons; every other mode uses the voice-call
        // ones. Inside each branch the song ID picks the state: 3, 4, 5 and 6 show the missed
        // label with the error icon and the call-back hint, and 1 shows the received label. Any
        // other value shows the received label with the call-back hint.
        if (message.getChatMode() == 3) {
            if (message.getSongId() == 3L) {
                String missed = mContext.getResources().getString(R.string.caller_video_state_missed);
                mTvwContent.setText(missed);
                mTvwDuration.setVisibility(View.GONE);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mImgCallState.setImageResource(R.drawable.ic_mess_video_error);
            } else if (message.getSongId() == 1L) {
                String voice = mContext.getResources().getString(R.string.caller_video_state_voice);
                mTvwContent.setText(voice);
                // An answered call with duration 0 shows the call-back hint instead of a duration.
                // For example, a duration of 65 with content "01:05" shows "01:05" and hides the
                // hint.
                if (message.getDuration() == 0) {
                    mTvwDuration.setVisibility(View.GONE);
                    mTvwCallBack.setVisibility(View.VISIBLE);
                } else {
                    mTvwDuration.setVisibility(View.VISIBLE);
                    mTvwCallBack.setVisibility(View.GONE);
                    // The duration text is taken from the message content, not formatted from
                    // getDuration().
                    mTvwDuration.setText(message.getContent());
                }
                mImgCallState.setImageResource(R.drawable.ic_mess_video_received);
            } else if (message.getSongId() == 5L) {
                String missed = mContext.getResources().getString(R.string.caller_video_state_missed);//VIDEO
                mTvwContent.setText(missed);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mTvwDuration.setVisibility(View.GONE);
                mImgCallState.setImageResource(R.drawable.ic_mess_video_error);
            } else if (message.getSongId() == 4L) {
                String missed = mContext.getResources().getString(R.string.caller_video_state_missed);//VIDEO
                mTvwContent.setText(missed);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mTvwDuration.setVisibility(View.GONE);
                mImgCallState.setImageResource(R.drawable.ic_mess_video_error);
            } else if (message.getSongId() == 6L) {
                String missed = mContext.getResources().getString(R.string.caller_video_state_missed);//VIDEO
                mTvwContent.setText(missed);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mTvwDuration.setVisibility(View.GONE);
                mImgCallState.setImageResource(R.drawable.ic_mess_video_error);
            } else {
                String voice = mContext.getResources().getString(R.string.caller_video_state_voice);//VIDEO
                mTvwContent.setText(voice);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mTvwDuration.setVisibility(View.GONE);
                mImgCallState.setImageResource(R.drawable.ic_mess_video_received);
            }
        } else {
            if (message.getSongId() == 3L) {
                String missed = mContext.getResources().getString(R.string.caller_call_state_missed);//CALL
                mTvwContent.setText(missed);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mTvwDuration.setVisibility(View.GONE);
                mImgCallState.setImageResource(R.drawable.ic_mess_call_error);
            } else if (message.getSongId() == 1L) {
                String voice = mContext.getResources().getString(R.string.caller_call_state_voice);//CALL
                mTvwContent.setText(voice);
                if (message.getDuration() == 0) {
                    mTvwCallBack.setVisibility(View.VISIBLE);
                    mTvwDuration.setVisibility(View.GONE);
                } else {
                    mTvwCallBack.setVisibility(View.GONE);
                    mTvwDuration.setVisibility(View.VISIBLE);
                    mTvwDuration.setText(message.getContent());
                }
                mImgCallState.setImageResource(R.drawable.ic_mess_call_received);
            } else if (message.getSongId() == 5L) {
                String missed = mContext.getResources().getString(R.string.caller_call_state_missed);//CALL
                mTvwContent.setText(missed);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mTvwDuration.setVisibility(View.GONE);
                mImgCallState.setImageResource(R.drawable.ic_mess_call_error);
            } else if (message.getSongId() == 4L) {
                String missed = mContext.getResources().getString(R.string.caller_call_state_missed);//CALL
                mTvwContent.setText(missed);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mTvwDuration.setVisibility(View.GONE);
                mImgCallState.setImageResource(R.drawable.ic_mess_call_error);
            } else if (message.getSongId() == 6L) {
                String missed = mContext.getResources().getString(R.string.caller_call_state_missed);//CALL
                mTvwContent.setText(missed);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mTvwDuration.setVisibility(View.GONE);
                mImgCallState.setImageResource(R.drawable.ic_mess_call_error);
            } else {
                String voice = mContext.getResources().getString(R.string.caller_call_state_voice);//CALL
                mTvwContent.setText(voice);
                mTvwCallBack.setVisibility(View.VISIBLE);
                mTvwDuration.setVisibility(View.GONE);
                mImgCallState.setImageResource(R.drawable.ic_mess_call_received);
            }
        }
        // The time view starts hidden. The sub-user path in setBackgroundBorder shows it again for
        // positions 0 and 2.
        if (getmTvwTime() != null){
            getmTvwTime().setVisibility(View.GONE);
        }
    }

    @Override
    public void setBackgroundBorder(int position,final ReengMessage message) {
        // The sub-user type arrives through a callback, and the UI work is posted to the bubble
        // view so it runs on that view's message queue. Nothing is done if the bubble view has not
        // been inflated yet.
        mApp.getContactBusiness().isSubUserNew(message.getSender(), subUserType -> {
            if (layoutBorderbgr != null) {
                layoutBorderbgr.post(() -> {
                    // Type 0 means an ordinary sender, so the base class draws the normal
                    // background and time.
                    if (subUserType == 0) {
                        super.setBackgroundBorder(position, message);
                    } else {
                        setupBackgroundDrawableSubUser(subUserType);
                        // Corner radii come as eight values, two per corner, in the order
                        // top-left, top-right, bottom-right, bottom-left. A small radius on a left
                        // corner marks where this received bubble joins its neighbours.
                        float[] radii = null;
                        switch (position) {
                            // Position 0 has small radii on top-left and bottom-left and shows the
                            // hour.
                            case 0:
                                layoutBorderbgr.setBackgroundResource(R.drawable.bg_receive_message_alone);
                                radii = new float[]{raidusSmall, raidusSmall, radius, radius, radius, radius, raidusSmall, raidusSmall};
                                if (mTvwTime != null){
                                    mTvwTime.setVisibility(View.VISIBLE);
                                    mTvwTime.setText(message.getHour());
                                }
                                break;
                            // Position 2 has a small radius only on top-left and shows the hour.
                            case 2:
                                radii = new float[]{raidusSmall, raidusSmall, radius, radius, radius, radius, radius, radius};
                                if (mTvwTime != null){
                                    mTvwTime.setVisibility(View.VISIBLE);
                                    mTvwTime.setText(message.getHour());
                                }
                                break;
                            // Position 5 and the default case have small radii on both left
                            // corners and hide the time.
                            case 5:
                                layoutBorderbgr.setBackgroundResource(R.drawable.bg_receive_message_between);
                                radii = new float[]{raidusSmall, raidusSmall, radius, radius, radius, radius, raidusSmall, raidusSmall};
                                if (mTvwTime != null){
                                    mTvwTime.setVisibility(View.GONE);
                                }
                                break;
                            // Position 1 has a small radius only on bottom-left and hides the
                            // time.
                            case 1:
                                radii = new float[]{radius, radius, radius, radius, radius, radius, raidusSmall, raidusSmall};
                                if (mTvwTime != null){
                                    mTvwTime.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                radii = new float[]{raidusSmall, raidusSmall, radius, radius, radius, radius, raidusSmall, raidusSmall};
                                if (mTvwTime != null){
                                    mTvwTime.setVisibility(View.GONE);
                                }
                                break;
                        }
                        // The border and fill layers get the same radii so their curves line up,
                        // and the 2dp inset leaves a visible border ring.
                        bgContentBorder.setCornerRadii(radii);
                        bgContentSubUser.setCornerRadii(radii);
                        layoutBorderbgr.setBackground(layerBGContent);
                    }
                });
            }
        });
    }

    /**
     * The layer is built only on the first call, so the gradient chosen for the first userType is
     * kept for later binds, even if the type changes.
     */
    private void setupBackgroundDrawableSubUser(int userType) {
        if (layerBGContent == null) {
            // 2dp is converted to pixels once and used as the inset on all four sides of the fill
            // layer.
            int paddings = Utilities.dpToPx(2);
            bgContentSubUser = new GradientDrawable();
            bgContentSubUser.setColor(ContextCompat.getColor(mContext, R.color.v5_pre_select));

            // gradient border drawn around the content layer
            bgContentBorder = new GradientDrawable();
            // Type 1 gets a four-stop gradient border, and every other nonzero type gets a
            // seven-stop one.
            if (userType == 1) {
                int gradientColor[] = new int[4];
                gradientColor[0] = Color.parseColor("#74E1C0");
                gradientColor[1] = Color.parseColor("#0486C0");
                gradientColor[2] = Color.parseColor("#5B78E0");
                gradientColor[3] = Color.parseColor("#CD4BC9");
                bgContentBorder.setColors(gradientColor);
            } else {
                int gradientColor[] = new int[7];
                gradientColor[0] = Color.parseColor("#E28EFF");
                gradientColor[1] = Color.parseColor("#2C51AE");
                gradientColor[2] = Color.parseColor("#00A3FF");
                gradientColor[3] = Color.parseColor("#10C600");
                gradientColor[4] = Color.parseColor("#FBFF4E");
                gradientColor[5] = Color.parseColor("#FFB555");
                gradientColor[6] = Color.parseColor("#FF59A9");
                bgContentBorder.setColors(gradientColor);
            }
            // Layer 0, the gradient border, is drawn first, and layer 1, the solid fill, is drawn
            // over it.
            layerBGContent = new LayerDrawable(new Drawable[]{bgContentBorder, bgContentSubUser});
            // inset the content layer by 2dp so the border shows around it
            layerBGContent.setLayerInset(1, paddings, paddings, paddings, paddings);
        }
    }
}
