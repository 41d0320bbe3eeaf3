/*
 * Adapts a conversation's list of ReengMessage objects to a ListView for quick reply.
 * getItemViewType maps each message type to one of twenty view-type codes, and getView builds or
 * recycles the holder class that matches that code. getView then sets grouping flags by comparing
 * the message with its neighbours: time section, sender change before and after, and the first
 * message flagged new. Only after that does it bind the message through setElemnts. The list is
 * shared by reference with the caller, and addItem appends a message unless its id is already
 * present, then refreshes the list.
 */
package com.jalrolix.mocha.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.holder.message.BaseMessageHolder;
import com.jalrolix.mocha.holder.message.MessageNotificationHolder;
import com.jalrolix.mocha.holder.message.ReceivedActionMusicHolder;
import com.jalrolix.mocha.holder.message.ReceivedBankplusHolder;
import com.jalrolix.mocha.holder.message.ReceivedCallHolder;
import com.jalrolix.mocha.holder.message.ReceivedCrbtGiftHolder;
import com.jalrolix.mocha.holder.message.ReceivedDeepLinkHolder;
import com.jalrolix.mocha.holder.message.ReceivedFileFullScreenHolder;
import com.jalrolix.mocha.holder.message.ReceivedFileHolder;
import com.jalrolix.mocha.holder.message.ReceivedGreetingStickerHolder;
import com.jalrolix.mocha.holder.message.ReceivedImageHolder;
import com.jalrolix.mocha.holder.message.ReceivedInviteMusicHolder;
import com.jalrolix.mocha.holder.message.ReceivedSearchRankHolder;
import com.jalrolix.mocha.holder.message.ReceivedShareContactHolder;
import com.jalrolix.mocha.holder.message.ReceivedShareLocationHolder;
import com.jalrolix.mocha.holder.message.ReceivedShareVideoHolder;
import com.jalrolix.mocha.holder.message.ReceivedTextHolder;
import com.jalrolix.mocha.holder.message.ReceivedTransferMoneyHolder;
import com.jalrolix.mocha.holder.message.ReceivedVoiceStickerHolder;
import com.jalrolix.mocha.holder.message.ReceivedVoicemailHolder;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class QuickReplyAdapter extends android.widget.BaseAdapter {
    private static final String TAG = "QuickReplyAdapter";
    /**
     * constants for keeping type of item in message detail
     */

    private static final int TYPE_TEXT = 1;
    /**
     * The codes are sparse, but each is distinct and below the 55 returned by getViewTypeCount.
     * ListView keeps its recycled views per type index from 0 to count minus one, so a code at or
     * above 55 would not fit.
     */
    private static final int TYPE_IMAGE = 5;
    private static final int TYPE_VOICE_MESSAGE = 3;
    private static final int TYPE_SHARE_CONTACT = 7;
    private static final int TYPE_SHARE_VIDEO = 9;
    private static final int TYPE_LOCATION = 18;
    private static final int TYPE_NOTIFY = 12;
    /**
     * Assigned to restore messages, which are drawn with the ReceivedTextHolder constructor that
     * takes no boolean.
     */
    private static final int TYPE_DESETEROID_PASSIVE = 22;
    private static final int TYPE_CAMRERA_LINK = 29;
    private static final int TYPE_FILE = 38;
    private static final int TYPE_VOICE_STICKER = 11;
    private static final int TYPE_MUSIC_INVITE = 15;
    private static final int TYPE_MUSIC_ACTION = 17;
    private static final int TYPE_TRANSFER_MONEY = 24;
    private static final int TYPE_SEARCH_RANK = 25;
    private static final int TYPE_CRBT_GIFT = 27;
    private static final int TYPE_MESSAGE_DEEPLINK = 28;
    private static final int TYPE_CALL_MESSAGE = 32;
    private static final int TYPE_GREETING_STICKER = 20;
    private static final int TYPE_BANK_PLUS = 36;

    /**
     * constant for separate list message thread
     */
    private static final long TIME_DIVIDE_THREAD_SECTION = 30 * 60 * 1000L;
    private SmartTextClickListener mSmartTextListener;
    private ApplicationController applicationController;
    private ArrayList<ReengMessage> messages;
    private MessageInteractionListener mMessageInteractionListener;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference, so messages appended through addItem also appear in the
     * caller's list.
     */
    public QuickReplyAdapter(ApplicationController applicationController, ArrayList<ReengMessage> messages, MessageInteractionListener mMessageInteractionListener) {
        this.applicationController = applicationController;
        this.messages = messages;
        this.mMessageInteractionListener = mMessageInteractionListener;
        inflater = LayoutInflater.from(applicationController);
    }

    @Override
    public ReengMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public int getViewTypeCount() {
        // Fixed at 55 so every code above fits; ListView reads this when the adapter is set, so it
        // must not vary afterwards.
        return 55;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match returns, so a type tested twice only ever
        // reaches its first test.
        ReengMessage currentMessage = getItem(position);
        ReengMessageConstant.MessageType modelType = currentMessage.getMessageType();
        if (modelType == ReengMessageConstant.MessageType.text)
            return TYPE_TEXT;
        if (modelType == ReengMessageConstant.MessageType.voicemail)
            return TYPE_VOICE_MESSAGE;
        if (modelType == ReengMessageConstant.MessageType.file)
            return TYPE_FILE;
        if (modelType == ReengMessageConstant.MessageType.image)
            return TYPE_IMAGE;
        if (modelType == ReengMessageConstant.MessageType.shareContact)
            return TYPE_SHARE_CONTACT;
        if (modelType == ReengMessageConstant.MessageType.shareVideo)
            return TYPE_SHARE_VIDEO;
        if (modelType == ReengMessageConstant.MessageType.voiceSticker)
            return TYPE_VOICE_STICKER;
        if (modelType == ReengMessageConstant.MessageType.inviteShareMusic) {
            // An inviteShareMusic message with size 0 is drawn as a notification row; with any
            // other size, e.g. 3, it gets TYPE_MUSIC_INVITE.
            if (currentMessage.getSize() == 0) {
                return TYPE_NOTIFY;
            }
            return TYPE_MUSIC_INVITE;
        } else if (modelType == ReengMessageConstant.MessageType.actionShareMusic) {
            return TYPE_MUSIC_ACTION;
        }
        if (modelType == ReengMessageConstant.MessageType.notification ||
                modelType == ReengMessageConstant.MessageType.notification_fake_mo ||
                modelType == ReengMessageConstant.MessageType.poll_action
        ) return TYPE_NOTIFY;
        if (modelType == ReengMessageConstant.MessageType.voiceSticker)
            return TYPE_VOICE_STICKER;
        if (modelType == ReengMessageConstant.MessageType.greeting_voicesticker)
            return TYPE_GREETING_STICKER;
        if (modelType == ReengMessageConstant.MessageType.shareLocation)
            return TYPE_LOCATION;
        if (modelType == ReengMessageConstant.MessageType.transferMoney)
            return TYPE_TRANSFER_MONEY;
        // These three message types share the search-rank holder.
        if (modelType == ReengMessageConstant.MessageType.event_follow_room
                || modelType == ReengMessageConstant.MessageType.fake_mo
                || modelType == ReengMessageConstant.MessageType.poll_create) {
            return TYPE_SEARCH_RANK;
        }
        // Several unrelated types reuse one code: gift shares TYPE_VOICE_STICKER, watch_video
        // shares TYPE_TEXT, and call and talk_stranger share TYPE_CALL_MESSAGE. Each group is
        // therefore rendered and recycled with the same holder class.
        if (modelType == ReengMessageConstant.MessageType.restore) {
            return TYPE_DESETEROID_PASSIVE;
        } else if (modelType == ReengMessageConstant.MessageType.crbt_gift) {
            return TYPE_CRBT_GIFT;
        } else if (modelType == ReengMessageConstant.MessageType.deep_link
                || modelType == ReengMessageConstant.MessageType.luckywheel_help) {
            return TYPE_MESSAGE_DEEPLINK;
        } else if (modelType == ReengMessageConstant.MessageType.gift) {
            return TYPE_VOICE_STICKER;
        } else if (modelType == ReengMessageConstant.MessageType.image_link) {
            return TYPE_CAMRERA_LINK;
        } else if (modelType == ReengMessageConstant.MessageType.call
                || modelType == ReengMessageConstant.MessageType.talk_stranger) {
            return TYPE_CALL_MESSAGE;
        } else if (modelType == ReengMessageConstant.MessageType.watch_video) {
            return TYPE_TEXT;
        } else if (modelType == ReengMessageConstant.MessageType.bank_plus) {
            return TYPE_BANK_PLUS;
        }
        // Any type not matched above is drawn as a notification row instead of reaching the
        // exception in getView.
        return TYPE_NOTIFY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseMessageHolder holder = null;

        ReengMessage currentMessage = getItem(position);
        int typeView = getItemViewType(position);
        // Each case creates its holder when convertView is null and otherwise recovers it from the
        // tag. The cast holds because ListView only passes back a view recycled under the same
        // view type, and each type maps to one holder class here.
        switch (typeView) {
            //text
            case TYPE_TEXT:
                if (convertView == null) {
                    holder = new ReceivedTextHolder(applicationController, mSmartTextListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedTextHolder) convertView.getTag();
                }
                break;
            //image
            case TYPE_IMAGE:
                if (convertView == null) {
                    holder = new ReceivedImageHolder(applicationController, mSmartTextListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedImageHolder) convertView.getTag();
                }
                break;
            //notify
            case TYPE_NOTIFY:
                if (convertView == null) {
                    holder = new MessageNotificationHolder(applicationController, mSmartTextListener);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (MessageNotificationHolder) convertView.getTag();
                }
                break;
            //sticker
            case TYPE_VOICE_STICKER:
                if (convertView == null) {
                    holder = new ReceivedVoiceStickerHolder(applicationController, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedVoiceStickerHolder) convertView.getTag();
                }
                break;
            //camera link
            case TYPE_CAMRERA_LINK:
                if (convertView == null) {
                    holder = new ReceivedFileFullScreenHolder(applicationController, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedFileFullScreenHolder) convertView.getTag();
                }
                break;
            case TYPE_GREETING_STICKER:
                if (convertView == null) {
                    holder = new ReceivedGreetingStickerHolder(applicationController, mMessageInteractionListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedGreetingStickerHolder) convertView.getTag();
                }
                break;

            // shareContact
            case TYPE_SHARE_CONTACT:
                if (convertView == null) {
                    holder = new ReceivedShareContactHolder(applicationController, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedShareContactHolder) convertView.getTag();
                }
                break;
            //shareVideo
            case TYPE_SHARE_VIDEO:
                if (convertView == null) {
                    holder = new ReceivedShareVideoHolder(applicationController, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedShareVideoHolder) convertView.getTag();
                }
                break;
            //voiceMessage
            case TYPE_VOICE_MESSAGE:
                if (convertView == null) {
                    holder = new ReceivedVoicemailHolder(applicationController, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedVoicemailHolder) convertView.getTag();
                }
                break;
            // bank
            case TYPE_BANK_PLUS:
                if (convertView == null) {
                    holder = new ReceivedBankplusHolder(applicationController, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedBankplusHolder) convertView.getTag();
                }
                break;
            // search rank
            case TYPE_SEARCH_RANK:
                if (convertView == null) {
                    holder = new ReceivedSearchRankHolder(applicationController, mMessageInteractionListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedSearchRankHolder) convertView.getTag();
                }
                break;

            // deteroid passive
            case TYPE_DESETEROID_PASSIVE:
                // Unlike TYPE_TEXT, restore messages use the ReceivedTextHolder constructor
                // without the boolean. A separate code keeps rows built one way from being
                // recycled for the other.
                holder = null;
                if (convertView == null) {
                    holder = new ReceivedTextHolder(applicationController, mSmartTextListener);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedTextHolder) convertView.getTag();
                }
                break;
            case TYPE_FILE:
                if (convertView == null) {
                    holder = new ReceivedFileHolder(applicationController, mSmartTextListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedFileHolder) convertView.getTag();
                }
                break;
            // message call
            case TYPE_CALL_MESSAGE:
                if (convertView == null) {
                    holder = new ReceivedCallHolder(applicationController, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedCallHolder) convertView.getTag();
                }
                break;
            case TYPE_MUSIC_INVITE:
                if (convertView == null) {
                    holder = new ReceivedInviteMusicHolder(applicationController, mMessageInteractionListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedInviteMusicHolder) convertView.getTag();
                }
                break;
            case TYPE_MUSIC_ACTION:
                if (convertView == null) {
                    holder = new ReceivedActionMusicHolder(applicationController, mMessageInteractionListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedActionMusicHolder) convertView.getTag();
                }
                break;
            //location
            case TYPE_LOCATION:
                if (convertView == null) {
                    holder = new ReceivedShareLocationHolder(applicationController, mMessageInteractionListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedShareLocationHolder) convertView.getTag();
                }
                break;
            //deeplink
            case TYPE_MESSAGE_DEEPLINK:
                if (convertView == null) {
                    holder = new ReceivedDeepLinkHolder(applicationController, mMessageInteractionListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedDeepLinkHolder) convertView.getTag();

                }
                break;
            case TYPE_CRBT_GIFT:
                if (convertView == null) {
                    holder = new ReceivedCrbtGiftHolder(applicationController, mMessageInteractionListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedCrbtGiftHolder) convertView.getTag();
                }
                break;
            //transfer money
            case TYPE_TRANSFER_MONEY:
                if (convertView == null) {
                    holder = new ReceivedTransferMoneyHolder(applicationController, mSmartTextListener, true);
                    holder.initHolder(parent, convertView, position, inflater);
                } else {
                    // recycle existing view
                    holder = (ReceivedTransferMoneyHolder) convertView.getTag();
                }
                break;
            default:
                // Every code getItemViewType returns has a case above, so this is reached only if
                // a code is added there without a matching case; the exception message is that
                // code.
                throw new IllegalArgumentException("" + typeView);
        }
        // Set on each bind because a recycled holder may have served another row. The neighbour
        // flags below are also set before setElemnts so that the bind can use them.
        holder.setMessageInteractionListener(mMessageInteractionListener);
        if (position > 0) {
            ReengMessage previousMessage = messages.get(position - 1);
            // Messages within 30 minutes (1,800,000 ms) either way count as the same section. For
            // example, a previous message at 10:00 and a current one at 10:20 differ by 1,200,000
            // ms, so the flag is true. A gap of exactly 30 minutes gives false because both bounds
            // are strict. The two-sided check also covers a previous message with a later time.
            if ((currentMessage.getTime() - previousMessage.getTime()) > -TIME_DIVIDE_THREAD_SECTION && (currentMessage.getTime() - previousMessage.getTime()) < TIME_DIVIDE_THREAD_SECTION) {
                holder.setSameDateWithPrevious(true);
            } else {
                holder.setSameDateWithPrevious(false);
            }

            // A regular message after a notification always starts a new sender group. Otherwise a
            // new group starts when the sender changes or the time-section flag just computed is
            // false, which is why this check must follow setSameDateWithPrevious.
            if (previousMessage.getMessageType() == ReengMessageConstant.MessageType.notification &&
                    currentMessage.getMessageType() != ReengMessageConstant.MessageType.notification) {
                holder.setDifferSenderWithPrevious(true);
            } else if (!currentMessage.getSender().equals(previousMessage.getSender()) || !holder.isSameDateWithPrevious())
                holder.setDifferSenderWithPrevious(true);
            else
                holder.setDifferSenderWithPrevious(false);

            // Marks only the boundary where messages switch from not new to new; for rows flagged
            // old, old, new, new only the third is set.
            if (!previousMessage.isNewMessage() && currentMessage.isNewMessage())
                holder.setFirstNewMessage(true);
            else
                holder.setFirstNewMessage(false);
        } else {
            // The first row has no predecessor, so it opens a new time section and a new sender
            // group.
            heySetCurrentMessageFirstItem(holder);
        }
        // The last row always ends its sender group; every other row compares its sender with the
        // next message's sender.
        if (position == messages.size() - 1) {
            holder.setDifferSenderWithAfter(true);
        } else {
            ReengMessage nextMessage = messages.get(position + 1);
            if (currentMessage.getSender().equals(nextMessage.getSender()))
                holder.setDifferSenderWithAfter(false);
            else
                holder.setDifferSenderWithAfter(true);
        }
        // Binding comes last so setElemnts sees every flag set above; the returned view is the
        // holder's row view, whether new or recycled.
        holder.setElemnts(currentMessage);
        return holder.getConvertView();
    }

    private void heySetCurrentMessageFirstItem(BaseMessageHolder holder) {
        holder.setSameDateWithPrevious(false);
        holder.setDifferSenderWithPrevious(true);
    }

    /**
     * Inflates the secret-view layout without a parent and writes the number of messages now in
     * the list into R.string.have_some_new_message, e.g. 4 messages fill its placeholder with 4.
     */
    private View showSecretMessageView(LayoutInflater inflater) {
        View layoutResource = inflater.inflate(R.layout.quick_reply_secretview_in_pager, null);
        ((TextView) (layoutResource.findViewById(R.id.txt_secretview))).setText
                (String.format(applicationController.getResources().getString(R.string.have_some_new_message), messages.size()));
        return layoutResource;
    }

    /**
     * Replaces the list reference only; the caller must call notifyDataSetChanged, and addItem
     * afterwards appends to this new list.
     */
    public void setListItem(ArrayList<ReengMessage> messages) {
        this.messages = messages;
    }

    /**
     * Scans the whole list for an entry whose getId matches by ==, so each add costs time linear
     * in the list size. A duplicate is logged and ignored, and only a new id is appended and
     * triggers a refresh.
     */
    public void addItem(ReengMessage mReengMessage) {
        // Logs the list size before the add.
        Log.i(TAG, "So phan tu " + messages.size());
        boolean duplicate = false;
        for (ReengMessage message : messages) {
            if (message.getId() == mReengMessage.getId()) {
                duplicate = true;
                break;
            }
        }
        if (!duplicate) {
            // Appended at the end, so the new message becomes the last row, whose
            // setDifferSenderWithAfter is forced true on its next bind.
            messages.add(mReengMessage);
            notifyDataSetChanged();
        } else {
            Log.d(TAG, "currentReengMessage has in message");
        }
    }
}
