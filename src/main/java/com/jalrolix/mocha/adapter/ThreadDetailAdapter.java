/*
 * Builds the rows of a chat thread's message list, turning each message into a view through a
 * holder class chosen by its message type and its direction. getItemViewType maps a message to a
 * view-type number from 0 to 54, and getView creates or reuses the matching holder for that
 * number. getView then fills the holder with layout flags taken from the neighbouring messages:
 * bubble grouping, a break in the time section, a change of sender, the first unread message and
 * avatar placement. The index of the last message from another sender is cached, and it is
 * refreshed only through notifyDataSetChanged, so callers must call that after changing the list.
 */
package com.jalrolix.mocha.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.holder.chatbot.ReceivedChatbotCarouselHolder;
import com.jalrolix.mocha.holder.chatbot.ReceivedChatbotGridHolder;
import com.jalrolix.mocha.holder.chatbot.ReceivedChatbotSelectHolder;
import com.jalrolix.mocha.holder.chatbot.ReceivedChatbotTextHolder;
import com.jalrolix.mocha.holder.message.AdvertiseHolder;
import com.jalrolix.mocha.holder.message.BannerMessageHolder;
import com.jalrolix.mocha.holder.message.BaseMessageHolder;
import com.jalrolix.mocha.holder.message.MessageNotificationHolder;
import com.jalrolix.mocha.holder.message.PollHolder;
import com.jalrolix.mocha.holder.message.ReceivedActionMusicHolder;
import com.jalrolix.mocha.holder.message.ReceiveMytelPayHolder;
import com.jalrolix.mocha.holder.message.ReceivedBankplusHolder;
import com.jalrolix.mocha.holder.message.ReceivedCallGroupHolder;
import com.jalrolix.mocha.holder.message.ReceivedCallHolder;
import com.jalrolix.mocha.holder.message.ReceivedCrbtGiftHolder;
import com.jalrolix.mocha.holder.message.ReceivedDeepLinkHolder;
import com.jalrolix.mocha.holder.message.ReceivedFileFullScreenHolder;
import com.jalrolix.mocha.holder.message.ReceivedFileHolder;
import com.jalrolix.mocha.holder.message.ReceivedGiftLixiHolder;
import com.jalrolix.mocha.holder.message.ReceivedGreetingStickerHolder;
import com.jalrolix.mocha.holder.message.ReceivedImageHolder;
import com.jalrolix.mocha.holder.message.ReceivedInviteMusicHolder;
import com.jalrolix.mocha.holder.message.ReceivedSearchRankHolder;
import com.jalrolix.mocha.holder.message.ReceivedShareContactHolder;
import com.jalrolix.mocha.holder.message.ReceivedShareLocationHolder;
import com.jalrolix.mocha.holder.message.ReceivedShareVideoHolder;
import com.jalrolix.mocha.holder.message.ReceivedSuggestVoiceStickerHolder;
import com.jalrolix.mocha.holder.message.ReceivedTextHolder;
import com.jalrolix.mocha.holder.message.ReceivedTextPublicChatHolder;
import com.jalrolix.mocha.holder.message.ReceivedTransferMoneyHolder;
import com.jalrolix.mocha.holder.message.ReceivedVoiceStickerHolder;
import com.jalrolix.mocha.holder.message.ReceivedVoiceStickerPublicChatHolder;
import com.jalrolix.mocha.holder.message.ReceivedVoicemailHolder;
import com.jalrolix.mocha.holder.message.ReceivedWatchVideoHolder;
import com.jalrolix.mocha.holder.message.SendActionMusicHolder;
import com.jalrolix.mocha.holder.message.SendBankplusHolder;
import com.jalrolix.mocha.holder.message.SendMytelPayHolder;
import com.jalrolix.mocha.holder.message.SendCallGroupHolder;
import com.jalrolix.mocha.holder.message.SendCallHolder;
import com.jalrolix.mocha.holder.message.SendFileMessageHolder;
import com.jalrolix.mocha.holder.message.SendImageHolder;
import com.jalrolix.mocha.holder.message.SendInviteMusicHolder;
import com.jalrolix.mocha.holder.message.SendSearchRankHolder;
import com.jalrolix.mocha.holder.message.SendShareContactHolder;
import com.jalrolix.mocha.holder.message.SendShareLocationHolder;
import com.jalrolix.mocha.holder.message.SendShareVideoHolder;
import com.jalrolix.mocha.holder.message.SendTextHolder;
import com.jalrolix.mocha.holder.message.SendTextPublicChatHolder;
import com.jalrolix.mocha.holder.message.SendTransferMoneyHolder;
import com.jalrolix.mocha.holder.message.SendVoiceStickerHolder;
import com.jalrolix.mocha.holder.message.SendVoiceStickerPublicChatHolder;
import com.jalrolix.mocha.holder.message.SendVoicemailHolder;
import com.jalrolix.mocha.holder.message.SendWatchVideoHolder;
import com.jalrolix.mocha.holder.message.SuggestShareMusicHolder;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.module.chatbot.ChatbotItemListener;
import com.jalrolix.mocha.util.Utilities;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the message list as a shared reference and keeps no copy of it. Many helpers look at the
 * rows just before and after a position, so every layout decision depends on the list order at the
 * moment getView runs.
 */
public class ThreadDetailAdapter extends BaseAdapter {
    private static final String TAG = ThreadDetailAdapter.class.getSimpleName();
    /**
     * Equals 1,800,000 ms. Two messages belong to the same time section only when their time
     * difference lies strictly inside plus or minus this value. For example, 29 minutes apart
     * counts as the same section, while exactly 30 minutes apart does not.
     */
    public static final long TIME_DIVIDE_THREAD_SECTION = 30 * 60 * 1000;//30 phut
    public SmartTextClickListener mSmartTextListener;
    public MessageInteractionListener mMessageInteractionListener;
    public ThreadMessage mThreadMessage;
    public LayoutInflater layoutInflater;
    public int mThreadType;
    public ApplicationController applicationController;
    /**
     * Stays null until setMessages is called. getCount reports 0 while it is null, so the list
     * asks for no rows before then.
     */
    public CopyOnWriteArrayList<ReengMessage> messages;
    /**
     * Passed to every holder on each bind, so changing it takes effect the next time rows are
     * re-rendered.
     */
    public boolean isShowInfoMsg = false;
    /**
     * Only getView assigns this field, and it only ever sets it to true, when it renders a row
     * flagged as the first new message. clearNewMessage uses it to skip work when no new-message
     * row has been shown.
     */
    private boolean hasNewMessage;
    /**
     * Cached position of the last message from someone other than the account owner, or -1 when
     * there is none. notifyDataSetChanged recomputes it, and getView compares it with each
     * position.
     */
    private int mLastMessageOfOthersPostion = -1;
    private Handler mainThreadHandler;
    /**
     * Pixel size of the swipe-to-reply icon. It is converted from a dimension resource once in the
     * constructor and then handed to every holder.
     */
    private int sizeIconReply;
    /**
     * Handed to the chatbot holders only when they are constructed, so it must be set before those
     * rows are first created.
     */
    private ChatbotItemListener chatbotItemListener;
    public TagMocha.OnClickTag onClickTag;
    /**
     * Passed to the chatbot holders when they are constructed.
     */
    private BaseSlidingFragmentActivity activity;

    /**
     * The activity's Application object must be an ApplicationController, otherwise the cast
     * throws a ClassCastException. The message list is not set here, so the adapter shows no rows
     * until setMessages is called.
     */
    public ThreadDetailAdapter(BaseSlidingFragmentActivity activity, int threadType, SmartTextClickListener listener, MessageInteractionListener messageInteractionListener, TagMocha.OnClickTag onClickTag) {
        this.mThreadType = threadType;
        this.layoutInflater = LayoutInflater.from(activity);
        applicationController = (ApplicationController) activity.getApplication();
        mSmartTextListener = listener;
        mMessageInteractionListener = messageInteractionListener;
        this.onClickTag = onClickTag;
        this.activity = activity;
        // The dimension is converted once with the activity's resources so that getView does not
        // resolve it again for every row.
        sizeIconReply = Utilities.dpToPixel(R.dimen.size_icon_reply_swipe, activity.getResources());
    }

    /**
     * Holders built before this call keep the listener they were given at construction. Only
     * chatbot holders created after the call receive the new value.
     */
    public void setChatbotItemListener(ChatbotItemListener chatbotItemListener) {
        this.chatbotItemListener = chatbotItemListener;
    }

    /**
     * Clears the new-message flag on every message and then refreshes the list, which also
     * recomputes the cached index. It does nothing unless getView has already shown a
     * first-new-message row, and that can only have happened once a list was set.
     */
    public void clearNewMessage() {
        if (hasNewMessage) {
            // The list is a CopyOnWriteArrayList, so this loop walks a snapshot, and messages
            // added during the loop are not cleared.
            for (ReengMessage child : messages) {
                child.setNewMessage(false);
            }
            notifyDataSetChanged();
        }
    }

    public CopyOnWriteArrayList<ReengMessage> getMessages() {
        return messages;
    }

    /**
     * Only swaps the reference. Callers must call notifyDataSetChanged afterwards so that the rows
     * and the cached last-others index match the new list.
     */
    public void setMessages(CopyOnWriteArrayList<ReengMessage> messages) {
        this.messages = messages;
    }

    public void setThreadMessage(ThreadMessage threadMessage) {
        mThreadMessage = threadMessage;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int i) {
        // Has no bounds or null check. It relies on the list asking only for positions below
        // getCount.
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever a message is inserted above a row.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Every value returned by getItemViewType must lie in 0 to 54, because ListView requires
        // each view type to be smaller than this count. The highest value returned is 54.
        return 55;
    }

    /**
     * Dispatches first on the message type and then mostly on the direction. Send and receive
     * usually get separate numbers so that a recycled view always holds the holder of the same
     * kind. This method is called again for neighbouring rows from getBackgroundChat and the
     * avatar checks, so its poll bookkeeping runs many times per render.
     */
    @Override
    public int getItemViewType(int position) {
        ReengMessage e = (ReengMessage) getItem(position);
        ReengMessageConstant.MessageType msgType = e.getMessageType();
        ReengMessageConstant.Direction direction = e.getDirection();
        // Text rows are split further by public chat, giving 51/52 for public chat and 0/1
        // otherwise.
        if (msgType == ReengMessageConstant.MessageType.text) {
            if (e.isPublicChat()) {
                if (direction == ReengMessageConstant.Direction.send) {
                    return 51;
                } else {
                    return 52;
                }
            } else {
                if (direction == ReengMessageConstant.Direction.send) {
                    return 0;
                } else {
                    return 1;
                }
            }
        } else if (msgType == ReengMessageConstant.MessageType.file) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 37;
            } else {
                return 38;
            }
        } else if (msgType == ReengMessageConstant.MessageType.image) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 4;
            } else {
                return 5;
            }
        } else if (msgType == ReengMessageConstant.MessageType.voicemail) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 2;
            } else {
                return 3;
            }
        } else if (msgType == ReengMessageConstant.MessageType.shareContact) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 6;
            } else {
                return 7;
            }
        } else if (msgType == ReengMessageConstant.MessageType.shareVideo) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 8;
            } else {
                return 9;
            }
        } else if (msgType == ReengMessageConstant.MessageType.voiceSticker) {
            // Voice stickers follow the same split as text: 53/54 for public chat and 10/11 for
            // ordinary threads.
            if (e.isPublicChat()) {
                if (direction == ReengMessageConstant.Direction.send) {
                    return 53;
                } else {
                    return 54;
                }
            } else {
                if (direction == ReengMessageConstant.Direction.send) {
                    return 10;
                } else {
                    return 11;
                }
            }
        } else if (msgType == ReengMessageConstant.MessageType.notification ||
                msgType == ReengMessageConstant.MessageType.notification_fake_mo) {
            return 12;
        } else if (msgType == ReengMessageConstant.MessageType.poll_action ||
                msgType == ReengMessageConstant.MessageType.poll_create) {
            // While the type is being chosen, this records the highest message id seen for each
            // poll key (the message's file id) in the thread's map. For example, ids 10 and then
            // 14 under the same key leave 14 stored, and a later 12 leaves it at 14. Because only
            // the maximum is kept, repeated calls give the same result. When no thread is set, the
            // map is not updated.
            if (mThreadMessage != null) {
                HashMap<String, Integer> mapPollLastId = mThreadMessage.getPollLastId();
                if (mapPollLastId.containsKey(e.getFileId())) {
                    // The stored Integer is unboxed here. The containsKey check just above
                    // guarantees that a mapping exists for this key.
                    int lastId = mapPollLastId.get(e.getFileId());
                    if (lastId < e.getId())
                        mapPollLastId.put(e.getFileId(), e.getId()); // tim id lon nhat

                } else {
                    mapPollLastId.put(e.getFileId(), e.getId());
                }
            }
            return 42;
        } else if (msgType == ReengMessageConstant.MessageType.inviteShareMusic) {
            // An inviteShareMusic message with size 0 is shown as a plain notification row,
            // whatever its direction.
            if (e.getSize() == 0) {
                return 12;
            } else if (direction == ReengMessageConstant.Direction.send) {
                return 14;
            } else {
                return 15;
            }
        } else if (msgType == ReengMessageConstant.MessageType.actionShareMusic) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 16;
            } else {
                return 17;
            }
        } else if (msgType == ReengMessageConstant.MessageType.suggestShareMusic) {
            return 13;
        } else if (msgType == ReengMessageConstant.MessageType.greeting_voicesticker) {
            return 20;
        } else if (msgType == ReengMessageConstant.MessageType.shareLocation) {
            // The numbering is reversed for this pair: send is 19 and receive is 18. getView's
            // cases follow the same mapping.
            if (direction == ReengMessageConstant.Direction.send) {
                return 19;
            } else {
                return 18;
            }
        } else if (msgType == ReengMessageConstant.MessageType.restore) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 21;
            } else {
                return 22;
            }
        } else if (msgType == ReengMessageConstant.MessageType.transferMoney) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 23;
            } else {
                return 24;
            }
        } else if (msgType == ReengMessageConstant.MessageType.event_follow_room ||
                msgType == ReengMessageConstant.MessageType.fake_mo) {
            // The numbering is reversed for this pair too: send maps to 26 and receive to 25.
            if (direction == ReengMessageConstant.Direction.send) {
                return 26;
            } else {
                return 25;
            }
        } else if (msgType == ReengMessageConstant.MessageType.crbt_gift) {
            return 27;
        } else if (msgType == ReengMessageConstant.MessageType.deep_link ||
                msgType == ReengMessageConstant.MessageType.luckywheel_help) {
            return 28;
        } else if (msgType == ReengMessageConstant.MessageType.gift) {
            // Gift messages share type 11, so they are rendered by the received voice sticker
            // holder.
            return 11;
        } else if (msgType == ReengMessageConstant.MessageType.image_link) {
            return 29;
        } else if (msgType == ReengMessageConstant.MessageType.advertise) {
            return 30;
        } else if (msgType == ReengMessageConstant.MessageType.call ||
                msgType == ReengMessageConstant.MessageType.talk_stranger) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 31;
            } else {
                return 32;
            }
        } else if (msgType == ReengMessageConstant.MessageType.watch_video) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 33;
            } else {
                return 34;
            }
        } else if (msgType == ReengMessageConstant.MessageType.bank_plus) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 35;
            } else {
                return 36;
            }
        } else if (msgType == ReengMessageConstant.MessageType.lixi) {
            // A sent lixi message is shown as a notification row, while a received one gets its
            // own holder, type 39.
            if (direction == ReengMessageConstant.Direction.send) {
                return 12;
            } else {
                return 39;
            }
        } else if (msgType == ReengMessageConstant.MessageType.mytelpay) {
            // Send is 45 and receive is 44, again the reverse of the usual order.
            if (direction == ReengMessageConstant.Direction.send) {
                return 45;
            } else {
                return 44;
            }
        } else if (msgType == ReengMessageConstant.MessageType.message_banner) {
            return 40;
        } else if (msgType == ReengMessageConstant.MessageType.pin_message
                || msgType == ReengMessageConstant.MessageType.new_pin) {
            // Both pin kinds render as notification rows.
            return 12;
        } else if (msgType == ReengMessageConstant.MessageType.suggest_voice_sticker) {
            return 41;
        } else if (msgType == ReengMessageConstant.MessageType.update_app) {
            // Shares type 28 with deep_link, so it is rendered by the deep link holder.
            return 28;
        } else if (msgType == ReengMessageConstant.MessageType.chatbot_cskh) {
            // The chatbot item's type selects the layout. Item types 1 and 3 give the chatbot text
            // holder (47), 5 the grid (46), 4 the carousel (43) and 80 the select holder (48), and
            // any other value gives a notification row. When there is no chatbot item, control
            // falls through to the final return 12.
            if (e.getItemChatbot() != null) {
                switch (e.getItemChatbot().getType()) {
                    case 1:
                        return 47;
                    case 5:
                        return 46;
                    case 3:
                        return 47;
                    case 4:
                        return 43;
                    case 80:
                        return 48;
                    default:
                        return 12;
                }
            }
        } else if (msgType == ReengMessageConstant.MessageType.callgroup) {
            if (direction == ReengMessageConstant.Direction.send) {
                return 49;
            } else {
                return 50;
            }
        }
        // Any message type not matched above falls back to a notification row.
        return 12;
    }

    /**
     * Resolves the view type, builds a holder or takes the holder from the recycled view, then
     * sets the neighbour-derived flags, and binds the message last. The binding call comes after
     * all the flags so that the holder has them when it lays out the row.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BaseMessageHolder holder = null;
        // Calling getItemViewType also runs the poll bookkeeping for this row.
        int type = getItemViewType(i);
        ReengMessage message = messages.get(i);
        switch (type) {
            case 0: //send text
                Log.d(TAG, "getView: LTV SEND");
                // When a view is recycled, ListView passes only a view that was returned earlier
                // for the same view type. That is why the holder stored in the view's tag can be
                // cast straight to this case's class.
                if (view == null) {
                    holder = new SendTextHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendTextHolder) view.getTag();
                }
                // Set on every bind, for new and recycled holders alike, so each text row carries
                // the current tag listener.
                holder.setOnClickTag(onClickTag);
                break;
            case 1: //receive text
                if (view == null) {
                    holder = new ReceivedTextHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    // Records the class actually found in the recycled view's tag before the cast.
                    // If the cast then fails, the crash report shows which holder was there.
                    FirebaseCrashlytics.getInstance().log("ThreadDetailAdapter received text class: " + view.getTag().getClass());
                    holder = (ReceivedTextHolder) view.getTag();
                }
                holder.setOnClickTag(onClickTag);
                break;
            case 2: //send voice mail
                if (view == null) {
                    holder = new SendVoicemailHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendVoicemailHolder) view.getTag();
                }
                break;
            case 3: //receive voice mail
                if (view == null) {
                    holder = new ReceivedVoicemailHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedVoicemailHolder) view.getTag();
                }
                break;
            case 4: //send image
                if (view == null) {
                    holder = new SendImageHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendImageHolder) view.getTag();
                }
                break;
            case 5: //receive image
                if (view == null) {
                    holder = new ReceivedImageHolder(applicationController, mSmartTextListener, mThreadMessage);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedImageHolder) view.getTag();
                }
                break;
            case 6: //send shareContact
                if (view == null) {
                    holder = new SendShareContactHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendShareContactHolder) view.getTag();
                }
                break;
            case 7: //received shareContact
                if (view == null) {
                    holder = new ReceivedShareContactHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedShareContactHolder) view.getTag();
                }
                break;
            case 8: //send shareVideo
                if (view == null) {
                    holder = new SendShareVideoHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendShareVideoHolder) view.getTag();
                }
                break;
            case 9: //received shareVideo
                if (view == null) {
                    holder = new ReceivedShareVideoHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedShareVideoHolder) view.getTag();
                }
                break;
            case 10: //send voiceSticker
                if (view == null) {
                    holder = new SendVoiceStickerHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendVoiceStickerHolder) view.getTag();
                }
                break;
            case 11: //received voiceSticker
                if (view == null) {
                    holder = new ReceivedVoiceStickerHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedVoiceStickerHolder) view.getTag();
                }
                break;
            case 12: // notification
                if (view == null) {
                    holder = new MessageNotificationHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (MessageNotificationHolder) view.getTag();
                }
                break;
            case 13: // suggestShareMusic
                if (view == null) {
                    holder = new SuggestShareMusicHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SuggestShareMusicHolder) view.getTag();
                }
                break;
            case 14: // SEND inviteShareMusic
                if (view == null) {
                    holder = new SendInviteMusicHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendInviteMusicHolder) view.getTag();
                }
                break;
            case 15: // RECEIVE inviteShareMusic
                if (view == null) {
                    holder = new ReceivedInviteMusicHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedInviteMusicHolder) view.getTag();
                }
                break;
            case 16: // SEND actionShareMusic
                if (view == null) {
                    holder = new SendActionMusicHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendActionMusicHolder) view.getTag();
                }
                break;
            case 17: // RECEIVE actionShareMusic
                if (view == null) {
                    holder = new ReceivedActionMusicHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedActionMusicHolder) view.getTag();
                }
                break;
            case 18: // RECEIVE shareLocation
                if (view == null) {
                    holder = new ReceivedShareLocationHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedShareLocationHolder) view.getTag();
                }
                break;
            case 19: // SEND shareLocation
                if (view == null) {
                    holder = new SendShareLocationHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);

                } else {
                    holder = (SendShareLocationHolder) view.getTag();
                }
                break;
            case 20: // RECEIVE greeting voice
                if (view == null) {
                    holder = new ReceivedGreetingStickerHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedGreetingStickerHolder) view.getTag();
                }
                break;
            case 21: // SEND undo deleted message
                if (view == null) {
                    // Restore rows reuse the sent text holder, but under their own view type, so
                    // their views are recycled separately from ordinary text rows.
                    holder = new SendTextHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendTextHolder) view.getTag();
                }
                break;
            case 22: // RECEIVE undo deleted message
                if (view == null) {
                    holder = new ReceivedTextHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    // Records the tag's class before the cast, in the same way as the received
                    // text case.
                    FirebaseCrashlytics.getInstance().log("ThreadDetailAdapter received restore class: " + view.getTag().getClass());
                    holder = (ReceivedTextHolder) view.getTag();
                }
                break;
            case 23: // SEND transferMoney
                if (view == null) {
                    holder = new SendTransferMoneyHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendTransferMoneyHolder) view.getTag();
                }
                break;
            case 24: // RECEIVE transferMoney
                if (view == null) {
                    // Unlike the other holders in this switch, the received money-transfer holder
                    // takes an extra boolean, and here it is passed false.
                    holder = new ReceivedTransferMoneyHolder(applicationController, mSmartTextListener, false);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedTransferMoneyHolder) view.getTag();
                }
                break;
            case 25: // search rank based message
                if (view == null) {
                    holder = new ReceivedSearchRankHolder(applicationController, mMessageInteractionListener, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedSearchRankHolder) view.getTag();
                }
                break;
            case 26: // search rank based message
                if (view == null) {
                    holder = new SendSearchRankHolder(applicationController, mMessageInteractionListener, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendSearchRankHolder) view.getTag();
                }
                break;
            case 27: // Receive special message
                if (view == null) {
                    holder = new ReceivedCrbtGiftHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedCrbtGiftHolder) view.getTag();
                }
                break;
            case 28: // Receive special message
                if (view == null) {
                    holder = new ReceivedDeepLinkHolder(applicationController, mMessageInteractionListener, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedDeepLinkHolder) view.getTag();
                }
                break;
            case 29: // Receive image full screen message
                if (view == null) {
                    holder = new ReceivedFileFullScreenHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedFileFullScreenHolder) view.getTag();
                }
                break;
            case 30: // Advertise
                if (view == null) {
                    holder = new AdvertiseHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (AdvertiseHolder) view.getTag();
                }
                break;
            case 31: // send message call
                if (view == null) {
                    holder = new SendCallHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendCallHolder) view.getTag();
                }
                break;
            case 32: // RECEIVE message call
                if (view == null) {
                    holder = new ReceivedCallHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedCallHolder) view.getTag();
                }
                break;
            case 33: // send message watch video
                if (view == null) {
                    holder = new SendWatchVideoHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendWatchVideoHolder) view.getTag();
                }
                break;
            case 34: // RECEIVE message watch video
                if (view == null) {
                    holder = new ReceivedWatchVideoHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedWatchVideoHolder) view.getTag();
                }
                break;
            case 35: // SEND bank plus
                if (view == null) {
                    holder = new SendBankplusHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendBankplusHolder) view.getTag();
                }
                break;
            // The order of the cases does not matter to the switch, so this case can sit between
            // 35 and 36.
            case 45: // SEND mytelpay
                if (view == null) {
                    holder = new SendMytelPayHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendMytelPayHolder) view.getTag();
                }
                break;
            case 36: // RECEIVE bank plus
                if (view == null) {
                    holder = new ReceivedBankplusHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedBankplusHolder) view.getTag();
                }
                break;
            case 44: // RECEIVE mytelpay
                if (view == null) {
                    holder = new ReceiveMytelPayHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceiveMytelPayHolder) view.getTag();
                }
                break;
            case 37: // SEND file
                if (view == null) {
                    holder = new SendFileMessageHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendFileMessageHolder) view.getTag();
                }
                break;
            case 38: // RECEIVE file
                if (view == null) {
                    holder = new ReceivedFileHolder(applicationController, mSmartTextListener, mThreadMessage);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedFileHolder) view.getTag();
                }
                break;
            case 39: // receive gift lixi
                if (view == null) {
                    holder = new ReceivedGiftLixiHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedGiftLixiHolder) view.getTag();
                }
                break;
            case 40:
                if (view == null) {
                    holder = new BannerMessageHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (BannerMessageHolder) view.getTag();
                }
                break;
            case 41:
                if (view == null) {
                    holder = new ReceivedSuggestVoiceStickerHolder(applicationController, mMessageInteractionListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedSuggestVoiceStickerHolder) view.getTag();
                }
                break;
            case 42:
                if (view == null) {
                    holder = new PollHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (PollHolder) view.getTag();
                }
                break;
            case 43:
                if (view == null) {
                    // The chatbot holders get the activity and whatever chatbotItemListener is set
                    // at this moment.
                    holder = new ReceivedChatbotCarouselHolder(applicationController, activity, chatbotItemListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedChatbotCarouselHolder) view.getTag();
                }
                break;
            case 46:
                if (view == null) {
                    holder = new ReceivedChatbotGridHolder(applicationController, activity, chatbotItemListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedChatbotGridHolder) view.getTag();
                }
                break;
            case 47:
                if (view == null) {
                    holder = new ReceivedChatbotTextHolder(applicationController, activity, chatbotItemListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedChatbotTextHolder) view.getTag();
                }
                break;
            case 48:
                if (view == null) {
                    holder = new ReceivedChatbotSelectHolder(applicationController, activity, chatbotItemListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedChatbotSelectHolder) view.getTag();
                }
                break;
            case 49: // SEND call group
                if (view == null) {
                    holder = new SendCallGroupHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendCallGroupHolder) view.getTag();
                }
                break;
            case 50: // Receive call group
                if (view == null) {
                    holder = new ReceivedCallGroupHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedCallGroupHolder) view.getTag();
                }
                break;
            case 51: // send text public chat
                if (view == null) {
                    holder = new SendTextPublicChatHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendTextPublicChatHolder) view.getTag();
                }
                holder.setOnClickTag(onClickTag);
                break;
            case 52: //receive text public chat
                if (view == null) {
                    holder = new ReceivedTextPublicChatHolder(applicationController, mSmartTextListener);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    FirebaseCrashlytics.getInstance().log("ThreadDetailAdapter received text class: " + view.getTag().getClass());
                    holder = (ReceivedTextPublicChatHolder) view.getTag();
                }
                holder.setOnClickTag(onClickTag);
                break;
            case 53: // send voiceSticker public chat
                if (view == null) {
                    holder = new SendVoiceStickerPublicChatHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (SendVoiceStickerPublicChatHolder) view.getTag();
                }
                break;
            case 54: // Receive voiceSticker public chat
                if (view == null) {
                    holder = new ReceivedVoiceStickerPublicChatHolder(applicationController);
                    holder.initHolder(viewGroup, view, i, layoutInflater);
                } else {
                    holder = (ReceivedVoiceStickerPublicChatHolder) view.getTag();
                }
                break;
            // Every number from 0 to 54 that getItemViewType can return has a case above. This
            // branch is only reached if a new type number is added there without a matching case
            // here.
            default:
                throw new IllegalArgumentException("" + type);
        }
        // Works out the bubble shape from the neighbouring rows; the codes are listed on
        // getBackgroundChat.
        holder.setBackgroundBorder(getBackgroundChat(i, message), message);

        // set icon reply trong truong hop user yeu cau swipe de reply
        holder.setSizeIconReply(sizeIconReply);
        // The thread type comes from the constructor and is the same for every row.
        holder.setThreadType(mThreadType);

        // setListener for item message
        holder.setMessageInteractionListener(mMessageInteractionListener);

        holder.setShowInfo(isShowInfoMsg);

        // set date/ tieu de
        if (i <= 0) {
            holder.setSameDateWithPrevious(false);
            holder.setDifferSenderWithPrevious(true);
            if (message.isNewMessage()) {
                hasNewMessage = true;
                holder.setFirstNewMessage(true);
            } else {
                holder.setFirstNewMessage(false);
            }
        } else {
            // Every row after the first is compared with the one just above it.
            ReengMessage previousMsg = messages.get(i - 1);
            long timesTamp = message.getTime();
            long previousTimesTamp = previousMsg.getTime();
            // This is the same open window used in getBackgroundChat. A message at 10:00 followed
            // by one at 10:29:59 stays in the same section, while one at 10:30:00 starts a new
            // one, because the difference is not below 1,800,000.
            if (timesTamp - previousTimesTamp > -TIME_DIVIDE_THREAD_SECTION
                    && timesTamp - previousTimesTamp < TIME_DIVIDE_THREAD_SECTION) {
                holder.setSameDateWithPrevious(true);
            } else {
                holder.setSameDateWithPrevious(false);
            }

            // Going from a notification row to a normal row always starts a new sender group, even
            // when the sender is the same.
            if (ReengMessageConstant.MessageType.containsNotification(previousMsg.getMessageType())
                    && !ReengMessageConstant.MessageType.containsNotification(message.getMessageType())) {
                holder.setDifferSenderWithPrevious(true);
            } else if (!message.getSender().equals(previousMsg.getSender()) || !holder.isSameDateWithPrevious()) {
                holder.setDifferSenderWithPrevious(true);
            } else {
                // When the sender is empty, the sender names are compared instead. A null name on
                // this message counts as the same sender.
                if (TextUtils.isEmpty(message.getSender())) {
                    if (message.getSenderName() == null || message.getSenderName().equals(previousMsg.getSenderName())) {
                        holder.setDifferSenderWithPrevious(false);
                    } else {
                        holder.setDifferSenderWithPrevious(true);
                    }
                } else {
                    holder.setDifferSenderWithPrevious(false);
                }
            }

            // Only the switch from an old message to a new one is flagged. For example, with rows
            // 5 old, 6 new and 7 new, only row 6 is the first new message.
            if (!previousMsg.isNewMessage() && message.isNewMessage()) {
                holder.setFirstNewMessage(true);
                hasNewMessage = true;
            } else {
                holder.setFirstNewMessage(false);
            }
        }

        // The last row always counts as different from the row after it. Any other row compares
        // its sender with the next row's sender, which requires a non-null sender on this message.
        if (i == messages.size() - 1) {
            holder.setDifferSenderWithAfter(true);
        } else {
            if (message.getSender().equals(messages.get(i + 1).getSender())) {
                holder.setDifferSenderWithAfter(false);
            } else {
                holder.setDifferSenderWithAfter(true);
            }
        }
        // Compared with the index cached at the last notifyDataSetChanged. If the list changes
        // without that call, the wrong row can be marked.
        if (i == mLastMessageOfOthersPostion) {
            holder.setLastMessageOfOthers(true);
        } else {
            holder.setLastMessageOfOthers(false);
        }
        holder.setLastMessageOfUser(checkLastAvatarOfUser(i, message));
        // Adds reply padding when the row has the same sender as the row above it.
        holder.setShowPaddingReply(checkPaddingReply(i, message));
        holder.setElemnts(message);
        holder.setPossition(i);

        return holder.getConvertView();
    }

    /**
     * The cached index is recomputed before super is called, so the rows re-rendered by the
     * refresh already see the new value.
     */
    @Override
    public void notifyDataSetChanged() {
        com.jalrolix.mocha.util.Log.d(TAG, "notifyDataSetChanged");
        mLastMessageOfOthersPostion = findLastMessageOfOthers();
        super.notifyDataSetChanged();
    }

    public void setShowInfoMsg(boolean isShow) {
        isShowInfoMsg = isShow;
    }

    /**
     * Scans from the end and returns the first row that is not a notification or
     * notification_fake_mo message and whose sender is not the account's jid number. For example,
     * with senders me, other, me, followed by a notification, it returns 1. Any exception during
     * the scan, such as one thrown by a null sender, makes it return -1.
     */
    private int findLastMessageOfOthers() {
        if (messages == null || messages.isEmpty()) {
            return -1;
        }
        try {
            String myNumber = applicationController.getReengAccountBusiness().getJidNumber();
            for (int i = messages.size() - 1; i >= 0; i--) {
                ReengMessage t = messages.get(i);
                if (t.getMessageType() != ReengMessageConstant.MessageType.notification
                        && t.getMessageType() != ReengMessageConstant.MessageType.notification_fake_mo
                        && !t.getSender().equals(myNumber)) {
                    return i;
                }
            }
        } catch (Exception e) {

        }
        return -1;
    }

    public void setHandler(Handler handler) {
        mainThreadHandler = handler;
    }

    /**
     * Returns true when this row ends a run of messages from the same sender, which marks where an
     * avatar goes. With senders A, A, B, position 0 gives false, position 1 gives true because the
     * next sender differs, and position 2 gives true because it is the last row.
     */
    private boolean checkLastAvatarOfUser(int position, ReengMessage msg) {
        if (getCount() <= 0)
            return true;
        else if (getCount() == 1) {
            return true;
        } else if (getCount() == 2) {
            // With exactly two rows, only row 0 can be followed by the same sender. Row 1 is
            // always the last.
            ReengMessage firstMsg = (ReengMessage) getItem(0);
            ReengMessage secondMsg = (ReengMessage) getItem(1);
            if (position == 0) {
                if (firstMsg.getSender().equals(secondMsg.getSender())) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }

        } else {
            if (position == 0) {
                ReengMessage nextMsg = (ReengMessage) getItem(1);
                if (msg.getSender().equals(nextMsg.getSender())) {
                    return false;
                } else {
                    return true;
                }
            } else if (position == getCount() - 1) {
                return true;
            } else {
                ReengMessage preMsg = (ReengMessage) getItem(position - 1);
                ReengMessage nextMsg = (ReengMessage) getItem(position + 1);
                // When the next row has type 12 or 42, it never groups with this one, so this row
                // ends its run.
                int viewtype_next = getItemViewType(position + 1);
                if (checkReceivedAvatar(viewtype_next)) {
                    return true;
                }
                // Both branches return the same results: false when the next row has the same
                // sender and true otherwise. So the previous sender does not change the result.
                if (msg.getSender().equals(preMsg.getSender())) {
                    if (msg.getSender().equals(nextMsg.getSender())) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    if (msg.getSender().equals(nextMsg.getSender())) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }


    /**
     * Returns true when this row starts a run of messages from the same sender. With senders A, B,
     * B, C, position 1 gives true because its previous sender differs and its next sender matches,
     * and position 2 gives false because it matches the row before.
     */
    private boolean checkFirstAvatarOfUser(int position, ReengMessage msg) {
        Log.d(TAG, "checkFirstAvatarOfUser: " + getCount());
        if (getCount() <= 0)
            return true;
        else if (getCount() == 1) {
            return true;
        } else if (getCount() == 2) {
            ReengMessage firstMsg = (ReengMessage) getItem(0);
            ReengMessage secondMsg = (ReengMessage) getItem(1);
            if (position == 0) {
                return true;
            } else {
                if (firstMsg.getSender().equals(secondMsg.getSender())) {
                    return false;
                } else {
                    return true;
                }
            }

        } else {
            if (position == 0) {
                return true;
            } else if (position == getCount() - 1) {
                ReengMessage preMsg = (ReengMessage) getItem(position - 1);
                if (msg.getSender().equals(preMsg.getSender())) {
                    return false;
                } else {
                    return true;
                }
            } else {
                ReengMessage preMsg = (ReengMessage) getItem(position - 1);
                ReengMessage nextMsg = (ReengMessage) getItem(position + 1);
                // When the next row has type 12 or 42, the run cannot continue into it, so this
                // row is not treated as the start of a run.
                int viewtype_next = getItemViewType(position + 1);
                if (checkReceivedAvatar(viewtype_next)) {
                    return false;
                }
                if (msg.getSender().equals(preMsg.getSender())) {
                    return false;
                } else if (msg.getSender().equals(nextMsg.getSender())) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Bubble background kind:
     * 0 : no grouping with neighbours
     * -1 : not a grouped bubble type
     * 3 / 4 / 6 : sender first / last / middle of a group
     * 1 / 2 / 5 : receiver first / last / middle of a group
     */
    private int getBackgroundChat(int position, ReengMessage msg) {
        // With zero or one row there is nothing to group with.
        if (getCount() <= 0)
            return 0;
        else if (getCount() == 1) {
            return 0;
        } else if (getCount() == 2) {
            // With two rows, grouping needs only equal view types, and the time window is not
            // checked. The side test uses the type of the first row with the current message. For
            // example, two sent texts of type 0 give 3 for position 0 and 4 for position 1.
            int itemType_first = getItemViewType(0);
            int itemType_second = getItemViewType(1);
            if (position == 0) {
                if (itemType_first == itemType_second) {
                    if (checkSender(itemType_first, msg)) {
                        return 3;
                    } else {
                        return 1;
                    }
                } else {
                    return 0;
                }
            } else {
                if (itemType_first == itemType_second) {
                    if (checkSender(itemType_first, msg)) {
                        return 4;
                    } else {
                        return 2;
                    }
                } else {
                    return 0;
                }
            }

        } else {
            int itemType = getItemViewType(position);
            // The first row can only start a group. A sent bubble needs the same sender as the
            // next row and must lie within the time window. A received bubble also needs the same
            // received-type class as the next row.
            if (position == 0) {
                int itemType_next = getItemViewType(1);
                boolean closeToNext = false;
                ReengMessage nextMsg = (ReengMessage) getItem(position + 1);
                if (nextMsg.getTime() - msg.getTime() > -TIME_DIVIDE_THREAD_SECTION && nextMsg.getTime() - msg.getTime() < TIME_DIVIDE_THREAD_SECTION) {
                    closeToNext = true;
                }
                if (checkSender(itemType, msg)) {
                    if (msg.getSender().equals(nextMsg.getSender())) {
                        if (closeToNext) {
                            return 3;
                        } else {
                            return 0;
                        }
                    } else {
                        return 0;
                    }
                } else if (checkReceiver(itemType, msg)) {
                    if (msg.getSender().equals(nextMsg.getSender()) && (checkTypeReceived(itemType, msg) == checkTypeReceived(itemType_next, nextMsg))) {
                        if (closeToNext) {
                            return 1;
                        } else {
                            return 0;
                        }
                    } else {
                        return 0;
                    }
                } else {
                    // Types outside both the sender and receiver sets are not grouped bubbles and
                    // get -1.
                    return -1;
                }
            } else if (position == getCount() - 1) {
                // The last row can only close a group. On the sending side it compares the type
                // class with the previous row and does not compare senders.
                int itemType_pre = getItemViewType(getCount() - 2);
                ReengMessage preMsg = (ReengMessage) getItem(getCount() - 2);
                boolean closeToPrevious = false;
                if (msg.getTime() - preMsg.getTime() > -TIME_DIVIDE_THREAD_SECTION && msg.getTime() - preMsg.getTime() < TIME_DIVIDE_THREAD_SECTION) {
                    closeToPrevious = true;
                }
                if (checkSender(itemType, msg)) {
                    if (checkTypeSender(itemType, msg) == checkTypeSender(itemType_pre, preMsg)) {
                        if (closeToPrevious) {
                            return 4;
                        } else {
                            return 0;
                        }
                    } else {
                        return 0;
                    }
                } else if (checkReceiver(itemType, msg)) {
                    if (msg.getSender().equals(preMsg.getSender()) && (checkTypeReceived(itemType, msg) == checkTypeReceived(itemType_pre, preMsg))) {
                        if (closeToPrevious) {
                            return 2;
                        } else {
                            return 0;
                        }
                    } else {
                        return 0;
                    }
                } else {
                    return -1;
                }
            } else {
                // A middle row can start, end, continue or break a group, depending on whether it
                // matches the previous and next rows and whether it is close in time to each.
                int itemType_next = getItemViewType(position + 1);
                int itemType_pre = getItemViewType(position - 1);
                ReengMessage nextMsg = (ReengMessage) getItem(position + 1);
                ReengMessage preMsg = (ReengMessage) getItem(position - 1);
                boolean closeToNext = false, closeToPrevious = false;
                if (nextMsg.getTime() - msg.getTime() > -TIME_DIVIDE_THREAD_SECTION && nextMsg.getTime() - msg.getTime() < TIME_DIVIDE_THREAD_SECTION) {
                    closeToNext = true;
                }
                if (msg.getTime() - preMsg.getTime() > -TIME_DIVIDE_THREAD_SECTION && msg.getTime() - preMsg.getTime() < TIME_DIVIDE_THREAD_SECTION) {
                    closeToPrevious = true;
                }
                if (checkSender(itemType, msg)) {
                    // When the previous row has a different type class, this row can only start a
                    // group: it gets 3 if it matches the next row and is close to it, and 0
                    // otherwise.
                    if (checkTypeSender(itemType, msg) != checkTypeSender(itemType_pre, preMsg)) {
                        if (checkTypeSender(itemType, msg) == checkTypeSender(itemType_next, nextMsg)) {
                            if (closeToNext) {
                                return 3;
                            } else {
                                return 0;
                            }
                        } else {
                            return 0;
                        }
                    } else {
                        if (checkTypeSender(itemType, msg) == checkTypeSender(itemType_next, nextMsg)) {
                            // When both neighbours match, the result follows the time windows.
                            // Close only to the next row gives 3 (start), close only to the
                            // previous gives 4 (end), close to both gives 6 (middle), and close to
                            // neither gives 0. For example, sends at 10:00, 10:05 and 10:50 give
                            // the middle row 4.
                            if (closeToPrevious || closeToNext) {
                                if (!closeToPrevious) {
                                    return 3;
                                } else if (!closeToNext) {
                                    return 4;
                                } else {
                                    return 6;
                                }
                            } else {
                                return 0;
                            }
                        } else {
                            // This row matches the previous row but not the next, so it can only
                            // close a group, and only if it is close to the previous row.
                            if (closeToPrevious) {
                                return 4;
                            } else {
                                return 0;
                            }
                        }
                    }
                } else if (checkReceiver(itemType, msg)) {
                    // A received bubble groups only with rows from the same sender. A different
                    // previous sender means it can at most start a group with the next row.
                    if (!msg.getSender().equals(preMsg.getSender())) {
                        if (msg.getSender().equals(nextMsg.getSender()) && (checkTypeReceived(itemType, msg) == checkTypeReceived(itemType_next, nextMsg))) {
                            if (closeToNext) {
                                return 1;
                            } else {
                                return 0;
                            }
                        } else {
                            return 0;
                        }
                    } else {
                        if (checkTypeReceived(itemType, msg) != checkTypeReceived(itemType_pre, preMsg)) {
                            if ((checkTypeReceived(itemType, msg) == checkTypeReceived(itemType_next, nextMsg)) && msg.getSender().equals(nextMsg.getSender())) {
                                if (closeToNext) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            } else {
                                return 0;
                            }
                        } else {
                            if ((checkTypeReceived(itemType, msg) == checkTypeReceived(itemType_next, nextMsg)) && msg.getSender().equals(nextMsg.getSender())) {
                                // Same rules as the sending side: close only to the next row gives
                                // 1, close only to the previous gives 2, close to both gives 5,
                                // and close to neither gives 0.
                                if (closeToNext || closeToPrevious) {
                                    if (!closeToPrevious) {
                                        return 1;
                                    } else if (!closeToNext) {
                                        return 2;
                                    } else {
                                        return 5;
                                    }
                                } else {
                                    return 0;
                                }
                            } else {
                                if (closeToPrevious) {
                                    return 2;
                                } else {
                                    return 0;
                                }
                            }
                        }
                    }
                } else {
                    return -1;
                }
            }
        }
    }

    /**
     * Sent bubble types that take part in grouping. Text is counted only when it is not a large
     * emoji, and public chat text (51) is included.
     */
    private boolean checkSender(int type, ReengMessage msg) {
        return ((type == 0 || type == 51) && !msg.isLargeEmo()) || type == 31 || type == 2 || type == 6 || type == 37 || type == 35;
    }

    /**
     * The received set mirrors the sent set, with types 1, 52, 32, 3, 7, 38 and 36.
     */
    private boolean checkReceiver(int type, ReengMessage msg) {
        return ((type == 1 || type == 52) && !msg.isLargeEmo()) || type == 32 || type == 3 || type == 7 || type == 38 || type == 36;
    }

    /**
     * Collapses sent text, call, voicemail, shared contact and type 35 into one class, 100, so
     * these rows group with each other. For example, a sent text (0) followed by a sent voicemail
     * (2) both map to 100. Every other type returns itself, so a large-emoji text returns 0 and a
     * file returns 37.
     */
    private int checkTypeSender(int type, ReengMessage msg) {
        if ((type == 0 || type == 51) && !msg.isLargeEmo()) {
            return 100;
        } else if (type == 31) {
            return 100;
        } else if (type == 2) {
            return 100;
        } else if (type == 6) {
            return 100;
        } else if (type == 35) {
            return 100;
        } else {
            return type;
        }
    }

    /**
     * Collapses received rows into class 101 in the same way. Type 1 qualifies only when the
     * message is not a large emoji, but type 52 maps to 101 unconditionally. Type 38 returns
     * itself, so received files group only with other type-38 rows.
     */
    private int checkTypeReceived(int type, ReengMessage msg) {
        if (type == 1 && !msg.isLargeEmo()) {
            return 101;
        } else if (type == 32) {
            return 101;
        } else if (type == 3) {
            return 101;
        } else if (type == 7) {
            return 101;
        } else if (type == 36) {
            return 101;
        } else if (type == 52) {
            return 101;
        } else {
            return type;
        }
    }

    /**
     * True when the row has the same sender as the row above it. Row 0 is always false, and with
     * two rows this reduces to comparing their senders.
     */
    private boolean checkPaddingReply(int position, ReengMessage msg) {
        if (getCount() <= 0)
            return false;
        else if (getCount() == 1) {
            return false;
        } else if (getCount() == 2) {
            ReengMessage firstMsg = (ReengMessage) getItem(0);
            ReengMessage secondMsg = (ReengMessage) getItem(1);
            if (position == 0) {
                return false;
            } else {
                if (firstMsg.getSender().equals(secondMsg.getSender())) {
                    return true;
                } else {
                    return false;
                }
            }

        } else {
            if (position == 0) {
                return false;
            } else {
                ReengMessage preMsg = (ReengMessage) getItem(position - 1);
                if (msg.getSender().equals(preMsg.getSender())) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Type 12 (notification rows) and type 42 (poll rows) end a sender run for the avatar checks.
     */
    private boolean checkReceivedAvatar(int viewType) {
        return (viewType == 12 || viewType == 42) ? true : false;
    }
}
