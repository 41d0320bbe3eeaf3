/*
 * Renders a conversation's messages for a search-result screen, reusing the thread adapter's data
 * and listeners but with a smaller set of row layouts. getItemViewType folds every message type
 * into eight view types: sent and received text, sent and received image, sent and received call,
 * deep link, and one shared notification-style row for everything else. getView builds or recycles
 * the matching holder, sets grouping flags by comparing the row with its neighbours, and binds the
 * message. It then hides the retry, reply and reaction controls and tints the received bubble of
 * the matched row. The highlighted row is the one whose position equals mResultPostion, which is
 * set in the constructor or later through setResultPostion.
 */
package com.jalrolix.mocha.adapter.message;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.ThreadDetailAdapter;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.holder.message.BaseMessageHolder;
import com.jalrolix.mocha.holder.message.ReceivedCallHolder;
import com.jalrolix.mocha.holder.message.ReceivedDeepLinkHolder;
import com.jalrolix.mocha.holder.message.ReceivedImageHolder;
import com.jalrolix.mocha.holder.message.ReceivedTextHolder;
import com.jalrolix.mocha.holder.message.SearchMessageNotificationHolder;
import com.jalrolix.mocha.holder.message.SendCallHolder;
import com.jalrolix.mocha.holder.message.SendImageHolder;
import com.jalrolix.mocha.holder.message.SendTextHolder;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.util.Log;

public class SearchMessageDetailsAdapter extends ThreadDetailAdapter {
    public static final String TAG = SearchMessageDetailsAdapter.class.getSimpleName();
    /**
     * Position of the row to highlight. The value -1 matches no row, because list positions start
     * at 0.
     */
    private int mResultPostion = -1;

    public SearchMessageDetailsAdapter(BaseSlidingFragmentActivity act, int threadType,
                                       SmartTextClickListener listener,
                                       MessageInteractionListener messageInteractionListener,
                                       TagMocha.OnClickTag onClickTag, int resultPosition) {
        super(act, threadType, listener, messageInteractionListener, onClickTag);
        mResultPostion = resultPosition;
    }

    /**
     * Returns only these values: 0 or 1 for sent or received text, 4 or 5 for image, 31 or 32 for
     * call and talk_stranger, 28 for deep_link and update_app, and 12 for every other type,
     * including file, voicemail and unlisted types. For example, a received image yields 5 and a
     * sent talk_stranger message yields 31.
     */
    @Override
    public int getItemViewType(int position) {
        ReengMessage element = (ReengMessage) getItem(position);
        ReengMessageConstant.MessageType type = element.getMessageType();
        ReengMessageConstant.Direction direction = element.getDirection();
        int itemViewType;
        if (type == ReengMessageConstant.MessageType.text) {
            // Any direction other than send falls into the received layout.
            if (direction == ReengMessageConstant.Direction.send) {
                itemViewType = 0;
            } else {
                itemViewType = 1;
            }
        } else if (type == ReengMessageConstant.MessageType.file) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.image) {
            if (direction == ReengMessageConstant.Direction.send) {
                itemViewType = 4;
            } else {
                itemViewType = 5;
            }
        } else if (type == ReengMessageConstant.MessageType.voicemail) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.shareContact) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.shareVideo) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.voiceSticker) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.notification
                || type == ReengMessageConstant.MessageType.notification_fake_mo
                || type == ReengMessageConstant.MessageType.poll_action) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.inviteShareMusic) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.actionShareMusic) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.suggestShareMusic) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.greeting_voicesticker) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.shareLocation) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.restore) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.transferMoney) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.event_follow_room
                || type == ReengMessageConstant.MessageType.fake_mo
                || type == ReengMessageConstant.MessageType.poll_create) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.crbt_gift) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.deep_link) {
            itemViewType = 28;
        } else if (type == ReengMessageConstant.MessageType.gift) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.image_link) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.advertise) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.call
                || type == ReengMessageConstant.MessageType.talk_stranger) {
            if (direction == ReengMessageConstant.Direction.send) {
                itemViewType = 31;
            } else {
                itemViewType = 32;
            }
        } else if (type == ReengMessageConstant.MessageType.watch_video) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.bank_plus) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.lixi) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.message_banner) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.pin_message) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.suggest_voice_sticker) {
            itemViewType = 12;
        } else if (type == ReengMessageConstant.MessageType.update_app) {
            itemViewType = 28;
        } else {
            // Unlisted types fall back to 12, so a new message type still gets a row instead of
            // reaching the exception in getView.
            itemViewType = 12;
        }
        return itemViewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Start time for the debug log that reports how long this row took to build.
        long t0 = System.currentTimeMillis();
        int type = getItemViewType(position);
        BaseMessageHolder holder;
        ReengMessage message = messages.get(position);
        switch (type) {
            case 0:
                // A null convertView means there is no recycled row, so a new holder is created
                // and inflates its layout. Otherwise the holder is read from the view's tag and
                // cast to this case's class, and the cast fails if the recycled view belongs to
                // another type.
                if (convertView == null) {
                    holder = new SendTextHolder(applicationController, mSmartTextListener);
                    holder.initHolder(parent, convertView, position, layoutInflater);
                } else {
                    holder = (SendTextHolder) convertView.getTag();
                }
                ((SendTextHolder) holder).setOnClickTag(onClickTag);
                // The text holders get onClickTag on every call, so new and recycled rows both
                // have it.
                break;
            case 1:
                if (convertView == null) {
                    holder = new ReceivedTextHolder(applicationController, mSmartTextListener);
                    holder.initHolder(parent, convertView, position, layoutInflater);
                } else {
                    holder = (ReceivedTextHolder) convertView.getTag();
                }
                ((ReceivedTextHolder) holder).setOnClickTag(onClickTag);
                break;
            case 4:
                if (convertView == null) {
                    holder = new SendImageHolder(applicationController, mSmartTextListener);
                    holder.initHolder(parent, convertView, position, layoutInflater);
                } else {
                    holder = (SendImageHolder) convertView.getTag();
                }
                break;
            case 5:
                if (convertView == null) {
                    // Only the received-image holder is also given mThreadMessage.
                    holder = new ReceivedImageHolder(applicationController, mSmartTextListener, mThreadMessage);
                    holder.initHolder(parent, convertView, position, layoutInflater);
                } else {
                    holder = (ReceivedImageHolder) convertView.getTag();
                }
                break;
            case 12:
                if (convertView == null) {
                    holder = new SearchMessageNotificationHolder(applicationController, mSmartTextListener);
                    holder.initHolder(parent, convertView, position, layoutInflater);
                } else {
                    holder = (SearchMessageNotificationHolder) convertView.getTag();
                }
                break;
            case 28:
                if (convertView == null) {
                    holder = new ReceivedDeepLinkHolder(applicationController, mMessageInteractionListener, mSmartTextListener);
                    ((ReceivedDeepLinkHolder) holder).setDisableButton(true);
                    // The deep-link button is disabled only when the holder is created. Every
                    // holder of this type is created here, so recycled ones keep the setting.
                    holder.initHolder(parent, convertView, position, layoutInflater);
                } else {
                    holder = (ReceivedDeepLinkHolder) convertView.getTag();
                }
                break;
            case 31:
                if (convertView == null) {
                    holder = new SendCallHolder(applicationController, true);
                    holder.initHolder(parent, convertView, position, layoutInflater);
                } else {
                    holder = (SendCallHolder) convertView.getTag();
                }
                break;
            case 32:
                if (convertView == null) {
                    holder = new ReceivedCallHolder(applicationController);
                    ((ReceivedCallHolder) holder).setDisableCallButton(true);
                    // The same applies here: only this branch creates received-call holders, so
                    // the disabled call button carries over to reused rows.
                    holder.initHolder(parent, convertView, position, layoutInflater);
                } else {
                    holder = (ReceivedCallHolder) convertView.getTag();
                }
                break;
            default:
                // Not reached with the values getItemViewType returns. It only triggers if a view
                // type is added there without a matching case here.
                throw new IllegalArgumentException("" + type);
        }

        // These are set on every call so a recycled holder never keeps values from the row it
        // showed before.
        holder.setThreadType(mThreadType);
        holder.setMessageInteractionListener(mMessageInteractionListener);
        holder.setShowInfo(isShowInfoMsg);
        // The first row has no previous message. It always starts a new date group and a new
        // sender group, and it is flagged as the first new message whenever it is new.
        if (position <= 0) {
            holder.setSameDateWithPrevious(false);
            holder.setDifferSenderWithPrevious(true);
            if (message.isNewMessage()) {
                holder.setFirstNewMessage(true);
            } else {
                holder.setFirstNewMessage(false);
            }
        } else {
            ReengMessage previousMessage = messages.get(position - 1);
            // messages less than 30 minutes apart are grouped together
            if (message.getTime() - previousMessage.getTime() > -1800000L
                    && message.getTime() - previousMessage.getTime() < 1800000L) {
                // Both bounds are checked, so the order of the two timestamps does not matter. For
                // example, 10:00 and 10:20 differ by 1200000 ms either way and are grouped, while
                // a 31-minute gap of 1860000 ms is not.
                holder.setSameDateWithPrevious(true);
            } else {
                holder.setSameDateWithPrevious(false);
            }
            // A non-notification message after a notification-style one always starts a new sender
            // group, even with the same sender. Otherwise a change of sender or a time gap starts
            // one, which is why the date flag must be set before this check reads it.
            if (containsNotification(previousMessage.getMessageType()) && !containsNotification(message.getMessageType()))
                holder.setDifferSenderWithPrevious(true);
            else if (!message.getSender().equals(previousMessage.getSender()) || !holder.isSameDateWithPrevious())
                holder.setDifferSenderWithPrevious(true);
            else {
                // The senders are equal here, so an empty sender means both are empty. In that
                // case the display names decide: a non-null name that differs from the previous
                // one starts a new group, and a null name keeps the group.
                if (TextUtils.isEmpty(message.getSender())) {
                    if (message.getSenderName() != null && !message.getSenderName().equals(previousMessage.getSenderName()))
                        holder.setDifferSenderWithPrevious(true);
                    else
                        holder.setDifferSenderWithPrevious(false);
                } else
                    holder.setDifferSenderWithPrevious(false);
            }

            // Only the row where new messages begin after an old one is flagged. For example, the
            // sequence old, new, new gives true only for the second row.
            if (!previousMessage.isNewMessage() && message.isNewMessage()) {
                holder.setFirstNewMessage(true);
            } else {
                holder.setFirstNewMessage(false);
            }
        }

        // The last row has no next message, so it ends its sender group. For the other rows only
        // the sender ids are compared, without the time or notification checks used against the
        // previous row.
        if (position == messages.size() - 1)
            holder.setDifferSenderWithAfter(true);
        else {
            if (message.getSender().equals(messages.get(position + 1).getSender()))
                holder.setDifferSenderWithAfter(false);
            else
                holder.setDifferSenderWithAfter(true);
        }
        // Binding comes after all neighbour flags are set, so the holder has them when it fills
        // the row.
        holder.setElemnts(message);
        long t1 = System.currentTimeMillis();
        Log.d(TAG, "[perform] - threadDetailAdapter getView (type: " + type + ") take: " + (t1 - t0));
        // The changes below act on the view after binding, so the visibility and colour set here
        // win over what the holder just applied.
        View view = holder.getConvertView();

        // ẩn trạng thái của tin nhắn đi
        if (view != null) {
            View viewRetry = view.findViewById(R.id.message_retry);
            View viewReply = view.findViewById(R.id.message_reply);
            // Not every holder layout contains these views, so each lookup can return null and is
            // checked before use.
            if (viewReply != null)
                viewReply.setVisibility(View.GONE);
            if (viewRetry != null)
                viewRetry.setVisibility(View.GONE);

            View viewBorder = view.findViewById(R.id.message_received_border_bgr);
            // Both outcomes set a colour every time, so a recycled bubble that was highlighted
            // returns to the normal received colour when it shows another row. Only these two
            // container classes are recoloured; a border view of any other class keeps its colour.
            if (viewBorder != null) {
                if (viewBorder instanceof RoundRelativeLayout) {
                    RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) viewBorder;
                    roundRelativeLayout.changeBackgroundColor(applicationController.getResources().getColor(position == mResultPostion ?
                            R.color.bg_search_message_result : R.color.bg_color_bubble_received));
                } else if (viewBorder instanceof RoundLinearLayout) {
                    RoundLinearLayout roundLinearLayout = (RoundLinearLayout) viewBorder;
                    roundLinearLayout.changeBackgroundColor(applicationController.getResources().getColor(position == mResultPostion ?
                            R.color.bg_search_message_result : R.color.bg_color_bubble_received));
                }
            }

            // Reactions are hidden on every row of this search view.
            View viewReaction = view.findViewById(R.id.layout_reaction_parent);
            if (viewReaction != null) {
                viewReaction.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * True for every type except text, image, call, talk_stranger and update_app. So file,
     * deep_link and the rest count as notification-style for grouping, even though deep_link has
     * its own row layout.
     */
    public static boolean containsNotification(ReengMessageConstant.MessageType type) {
        return type != ReengMessageConstant.MessageType.text &&
                type != ReengMessageConstant.MessageType.image &&
                type != ReengMessageConstant.MessageType.call &&
                type != ReengMessageConstant.MessageType.talk_stranger &&
                type != ReengMessageConstant.MessageType.update_app;
    }

    /**
     * Takes effect only when rows are next drawn through getView; nothing here refreshes the list.
     */
    public void setResultPostion(int resultPosition) {
        mResultPostion = resultPosition;
    }
}
