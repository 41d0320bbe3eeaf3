/*
 * Binds one row of a search result list that can show either a chat thread or a plain contact,
 * filling its title, avatar, preview text, status icon and time. bindData stores the item in the
 * data field, then for a thread runs setPhoneNumberView to choose the avatar by thread type and
 * setMessageView to choose what the preview line shows. setMessageView in turn calls
 * setContentLastMessage and setStatusOfMessage for the last message. Every bound view is
 * null-checked before use, so a layout that lacks one of those ids still binds. A click on the
 * root view passes the stored data to the listener only when that listener also implements
 * OnClickBoxThreadChat.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The holder is reused across binds, so each branch sets the visibility of the views it uses;
 * views a branch does not touch keep whatever state the previous item left on them.
 */
public class ThreadMessageDetailHolder extends BaseAdapter.ViewHolder {
    @BindView(com.mytel.myid.R.id.rlAvatarGroup)
    View viewAvatarGroup;
    @BindView(com.mytel.myid.R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.thread_avatar)
    CircleImageView ivThreadAvatar;
    @BindView(R.id.thread_watch_video)
    View ivWatchVideo;
    @BindView(R.id.thread_last_status)
    ImageView ivLastStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.contact_avatar_text)
    TextView tvAvatar;
    @BindView(R.id.thread_last_time)
    TextView tvLastTime;
    @BindView(R.id.thread_last_content)
    EllipsisTextView tvLastContent;
    @BindView(R.id.layout_bottom)
    View viewBottom;
    @BindView(R.id.layout_root)
    View viewRoot;
    /**
     * Application cast once in the constructor; it is the source of the message, contact, avatar
     * and officer helpers used on every bind.
     */
    private ApplicationController mApplication;
    /**
     * Avatar edge in whole pixels, read from avatar_small_size and passed to every avatar call
     * below that takes a size.
     */
    private int sizeAvatar;
    /**
     * Click target; it is used only when it is an OnClickBoxThreadChat, so any other
     * implementation or null makes clicks do nothing.
     */
    private SearchAllListener.OnAdapterClick listener;
    /**
     * Item from the latest bindData, read by onClickItem; it is null when the bound item was
     * neither a ThreadMessage nor a PhoneNumber.
     */
    private Object data;

    /**
     * The activity is used only to reach its Application, which must be an ApplicationController
     * or the cast throws ClassCastException. getDimension returns a float in pixels and the int
     * cast truncates it, so 40.5 px becomes 40.
     */
    public ThreadMessageDetailHolder(View itemView, Activity activity, SearchAllListener.OnAdapterClick listener) {
        super(itemView);
        this.listener = listener;
        mApplication = ((ApplicationController) activity.getApplication());
        sizeAvatar = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);
    }

    @Override
    public void bindData(Object item, int position) {
        // Dispatch by runtime type: a ThreadMessage gets full avatar and preview handling, a
        // PhoneNumber gets only a name and avatar, and anything else clears data and hides the
        // preview parts. In the thread branch the two calls touch separate views, title and avatar
        // in one, preview line, status and time in the other.
        if (item instanceof ThreadMessage) {
            data = item;
            ThreadMessage threadMessage = (ThreadMessage) item;
            setPhoneNumberView(threadMessage);
            setMessageView(threadMessage);
        } else if (item instanceof PhoneNumber) {
            data = item;

            if (viewBottom != null) {
                // A contact row has no preview, so the bottom line is removed from the layout
                // while the time is only made invisible and still holds its space.
                viewBottom.setVisibility(View.GONE);
            }
            if (tvLastTime != null) {
                tvLastTime.setVisibility(View.INVISIBLE);
            }
            if (tvTitle != null) {
                tvTitle.setText(((PhoneNumber) item).getName());
            }

            // The image avatar is shown and the text avatar hidden as a starting state, then both
            // views are handed to setPhoneNumberAvatar for this contact.
            if (ivThreadAvatar != null) {
                ivThreadAvatar.setVisibility(View.VISIBLE);
            }
            if (tvAvatar != null) {
                tvAvatar.setVisibility(View.GONE);
            }
            mApplication
                    .getAvatarBusiness()
                    .setPhoneNumberAvatar(ivThreadAvatar, tvAvatar, (PhoneNumber) item, sizeAvatar);
        } else {
            // Unknown item: data becomes null so a later click forwards null, and the title and
            // avatar keep whatever the previous bind set.
            data = null;
            if (tvLastTime != null) {
                tvLastTime.setVisibility(View.INVISIBLE);
            }
            if (viewBottom != null) {
                viewBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the title from getThreadName and picks the avatar source from getThreadType. Types 0,
     * 1, 3, 4 and 5 are handled explicitly; every other value, 2 included, falls to the final
     * branch, which looks up an officer account by server id.
     */
    private void setPhoneNumberView(ThreadMessage threadMessage) {
        int threadType = threadMessage.getThreadType();
        if (tvTitle != null) {
            tvTitle.setText(mApplication.getMessageBusiness().getThreadName(threadMessage));
        }
        if (ivThreadAvatar != null) {
            ivThreadAvatar.setVisibility(View.VISIBLE);
        }
        if (tvAvatar != null) {
            tvAvatar.setVisibility(View.GONE);
        }
        // set avatar
        if (threadType == 0) {
            // Type 0 resolves the solo number with three fallbacks in order: a saved contact, then
            // the stranger record when the thread is flagged as a stranger and has one, then the
            // unknown-number avatar built from the raw number. Example: a number not in contacts
            // on a thread whose isStranger is false goes straight to setUnknownNumberAvatar.
            String number = threadMessage.getSoloNumber();
            PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
            // Read before the checks but used only in the stranger branch.
            StrangerPhoneNumber strangerPhoneNumber =
                    threadMessage.getStrangerPhoneNumber();
            if (phoneNumber != null) {
                mApplication
                        .getAvatarBusiness()
                        .setPhoneNumberAvatar(ivThreadAvatar, tvAvatar, phoneNumber, sizeAvatar);
            } else if (threadMessage.isStranger()) {
                if (strangerPhoneNumber != null) {
                    mApplication.getAvatarBusiness().setStrangerAvatar(
                            ivThreadAvatar, tvAvatar, strangerPhoneNumber,
                            strangerPhoneNumber.getPhoneNumber(),
                            null, null,
                            sizeAvatar);
                } else {
                    mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivThreadAvatar,
                            tvAvatar, number, sizeAvatar);
                }
            } else {
                mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivThreadAvatar,
                        tvAvatar, number, sizeAvatar);
            }
        } else if (threadType == 1) {
            // Type 1 passes viewAvatarGroup alongside the single avatar view and the whole thread,
            // and no size.
            mApplication.getAvatarBusiness().setGroupThreadAvatar(ivThreadAvatar, viewAvatarGroup, threadMessage);
        } else if (threadType == 3) {
            // Type 3 passes a null officer account, unlike the final branch, which looks one up by
            // server id first.
            mApplication.getAvatarBusiness().setOfficialThreadAvatar(ivThreadAvatar,
                    sizeAvatar, threadMessage.getServerId(), null, false);
        } else if (threadType == 4) {
            // Types 4 and 5 use fixed drawables, so there is no size or lookup; nothing is drawn
            // if the image view is absent.
            if (ivThreadAvatar != null)
                ivThreadAvatar.setImageResource(R.drawable.ic_broadcast);
        } else if (threadType == 5) {
            if (ivThreadAvatar != null)
                ivThreadAvatar.setImageResource(R.drawable.ic_avatar_storage_thread);
        } else {
            // van load ten oa
            OfficerAccount oa = mApplication.getOfficerBusiness()
                    .getOfficerAccountByServerId(threadMessage.getServerId());
            // The lookup result may be null and is passed on as is.
            mApplication.getAvatarBusiness().setOfficialThreadAvatar(ivThreadAvatar,
                    sizeAvatar, threadMessage.getServerId(), oa, false);
        }
    }

    /**
     * Picks the preview line from three sources in priority order: typing indicator, draft, then
     * the last message or a no_message text. The bottom line is made visible and the time
     * invisible first; the time is shown only when the thread has at least one message.
     */
    private void setMessageView(ThreadMessage threadMessage) {
        // Set các thông tin khác
        // get last message
        CopyOnWriteArrayList<ReengMessage> listMessages = threadMessage.getAllMessages();
        if (viewBottom != null) {
            viewBottom.setVisibility(View.VISIBLE);
        }
        if (tvLastTime != null) {
            // The time starts invisible, keeping its space, and becomes visible only once a last
            // message exists further down.
            tvLastTime.setVisibility(View.INVISIBLE);
        }

        // With no messages, a non-empty draft is always shown, with no time comparison because
        // there is no last message to compare against.
        if (listMessages.isEmpty()) {
            //thread ko có tin nhắn (xóa hết tin nhắn)
            if (threadMessage.isShowTyping()) {
                // show typing
                if (ivLastStatus != null) {
                    ivLastStatus.setVisibility(View.GONE);
                }
                if (tvLastContent != null) {
                    tvLastContent.setTextColor(ContextCompat.getColor(mApplication, R.color.bg_mocha));
                }
                if (tvLastContent != null) {
                    tvLastContent.setTypeface(null, Typeface.NORMAL);
                }
                // Typing text depends on the type: type 0 shows is_typing alone, type 1 prefixes
                // the typing member's name, and any other type keeps whatever text the view
                // already held.
                if (threadMessage.getThreadType() == 0) {
                    if (tvLastContent != null) {
                        tvLastContent.setText(mApplication.getString(R.string.is_typing));
                    }
                } else if (threadMessage.getThreadType() == 1) {
                    String friendName = mApplication.getMessageBusiness().getFriendName(threadMessage.getPhoneNumberTyping());//its name
                    // The pieces are joined with single spaces and then trimmed, so an empty
                    // friend name drops the leading space instead of starting the line with it;
                    // only the is_typing part is lowercased.
                    String content = friendName + " " + mApplication.getString(R.string.is) + " " + mApplication.getString(R.string.is_typing).toLowerCase();
                    if (tvLastContent != null) {
                        tvLastContent.setText((content).trim());
                    }
                }
            } else if (!TextUtils.isEmpty(threadMessage.getDraftMessage())) {
                //show draft
                if (tvLastContent != null) {
                    tvLastContent.setTextColor(ContextCompat.getColor(mApplication, R.color.text_last_message));
                }
                if (tvLastContent != null) {
                    // The draft uses bold text and the ic_draft icon, unlike the typing and
                    // no-message cases, which use normal weight and hide the icon.
                    tvLastContent.setTypeface(null, Typeface.BOLD);
                }
                if (ivLastStatus != null) {
                    ivLastStatus.setVisibility(View.VISIBLE);
                }

                if (ivLastStatus != null) {
                    ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_draft);
                }
                if (tvLastContent != null) {
                    tvLastContent.setText(threadMessage.getDraftMessage());
                }
                if (tvLastContent != null) {
                    // setEmoticon receives the draft text twice plus its hashCode, and runs after
                    // setText on the same view.
                    tvLastContent.setEmoticon(mApplication, threadMessage.getDraftMessage(), threadMessage.getDraftMessage().hashCode(), threadMessage.getDraftMessage());
                }
            } else {
                //show no Messages
                if (tvLastContent != null) {
                    tvLastContent.setTextColor(ContextCompat.getColor(mApplication, R.color.text_last_message));
                }
                if (tvLastContent != null) {
                    tvLastContent.setTypeface(null, Typeface.NORMAL);
                }
                if (ivLastStatus != null) {
                    ivLastStatus.setVisibility(View.GONE);
                }
                if (tvLastContent != null) {
                    // The empty-thread fallback: normal weight, icon hidden, and the no_message
                    // string as text.
                    tvLastContent.setText(mApplication.getString(R.string.no_message));
                }
            }
        } else {
            // The last element is taken as the latest message, e.g. a list of three messages gives
            // index 2.
            int numNewMsg = threadMessage.getNumOfUnreadMessage();
            ReengMessage lastMsg = listMessages.get(listMessages.size() - 1);
            // When the unread count is zero or below, the preference is typing, then draft, then
            // last message.
            if (numNewMsg <= 0) {// ko hiện draft, typing nếu còn msg chưa đọc
                if (threadMessage.isShowTyping()) {
                    // show typing
                    if (ivLastStatus != null) {
                        ivLastStatus.setVisibility(View.GONE);
                    }
                    if (tvLastContent != null) {
                        tvLastContent.setTextColor(ContextCompat.getColor(mApplication, R.color.bg_mocha));
                    }
                    if (tvLastContent != null) {
                        tvLastContent.setTypeface(null, Typeface.NORMAL);
                    }
                    if (threadMessage.getThreadType() == 0) {
                        if (tvLastContent != null) {
                            tvLastContent.setText(mApplication.getString(R.string.is_typing));
                        }
                    } else if (threadMessage.getThreadType() == 1) {
                        String friendName = mApplication.getMessageBusiness().getFriendName(threadMessage.getPhoneNumberTyping());//its name
                        String content = friendName + " " + mApplication.getString(R.string.is) + " " + mApplication.getString(R.string.is_typing).toLowerCase();
                        if (tvLastContent != null) {
                            tvLastContent.setText((content).trim());
                        }
                    }
                } else if (!TextUtils.isEmpty(threadMessage.getDraftMessage()) &&
                        threadMessage.getLastTimeSaveDraft() > lastMsg.getTime()) {
                    //show draft
                    if (tvLastContent != null) {
                        // The draft wins over the last message only when it was saved strictly
                        // later: a draft saved at time 2000 beats a message at 1500, but at equal
                        // times the last message is shown.
                        tvLastContent.setTextColor(ContextCompat.getColor(mApplication, R.color.text_last_message));
                    }
                    if (tvLastContent != null) {
                        tvLastContent.setTypeface(null, Typeface.BOLD);
                    }

                    if (ivLastStatus != null) {
                        ivLastStatus.setVisibility(View.VISIBLE);
                    }
                    if (ivLastStatus != null) {
                        ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_draft);
                    }
                    if (tvLastContent != null) {
                        tvLastContent.setEmoticon(mApplication, threadMessage.getDraftMessage(), threadMessage.getDraftMessage().hashCode(), threadMessage.getDraftMessage());
                    }
                } else {
                    //show last Message
                    if (tvLastContent != null) {
                        tvLastContent.setTextColor(ContextCompat.getColor(mApplication, R.color.text_last_message));
                    }
                    if (tvLastContent != null) {
                        tvLastContent.setTypeface(null, Typeface.NORMAL);
                    }
                    // show last message
                    setContentLastMessage(lastMsg, threadMessage);
                    setStatusOfMessage(lastMsg);
                }
            } else {// hien thi msg
                // With unread messages the draft check is skipped entirely; typing still wins,
                // otherwise the last message is shown. The normal typeface is set once here for
                // both sub-branches, and setStatusOfMessage may later make it bold.
                if (tvLastContent != null) {
                    tvLastContent.setTypeface(null, Typeface.NORMAL);
                }
                if (threadMessage.isShowTyping()) {
                    if (ivLastStatus != null) {
                        ivLastStatus.setVisibility(View.GONE);
                    }
                    if (tvLastContent != null) {
                        tvLastContent.setTextColor(ContextCompat.getColor(mApplication, R.color.bg_mocha));
                    }
                    if (threadMessage.getThreadType() == 0) {
                        if (tvLastContent != null) {
                            tvLastContent.setText(mApplication.getString(R.string.is_typing));
                        }
                    } else if (threadMessage.getThreadType() == 1) {
                        String friendName = mApplication.getMessageBusiness().getFriendName(threadMessage.getPhoneNumberTyping());//its name
                        String content = friendName + " " + mApplication.getString(R.string.is) + " " + mApplication.getString(R.string.is_typing).toLowerCase();
                        if (tvLastContent != null) {
                            tvLastContent.setText((content).trim());
                        }
                    }
                } else {// show last Message
                    if (tvLastContent != null) {
                        tvLastContent.setTextColor(ContextCompat.getColor(mApplication, R.color.text_last_message));
                    }
                    // show last message
                    setContentLastMessage(lastMsg, threadMessage);
                    setStatusOfMessage(lastMsg);
                }
            }
            // The time comes from the last message even when typing text is shown instead of it,
            // and is formatted relative to the current clock.
            long time = lastMsg.getTime();
            long timeNow = new Date().getTime();
            if (tvLastTime != null) {
                tvLastTime.setVisibility(View.VISIBLE);
            }
            if (tvLastTime != null) {
                tvLastTime.setText(TimeHelper.formatCommonTime(time, timeNow, mApplication.getResources()));
            }
        }
    }

    /**
     * Builds the preview text. Notification, notification_fake_mo and message_banner use
     * getContentOfMessage directly; received messages in type 1 and type 3 threads get a
     * sender-name prefix; everything else is shown alone. Text and greeting_voicesticker go
     * through emoticon rendering, other types through getContentOfMessage.
     */
    private void setContentLastMessage(ReengMessage lastMessage, ThreadMessage inforThreadMessage) {
        // Re-shows the bottom line and time, overriding the invisible time set earlier in
        // setMessageView.
        if (viewBottom != null) {
            viewBottom.setVisibility(View.VISIBLE);
        }
        if (tvLastTime != null) {
            tvLastTime.setVisibility(View.VISIBLE);
        }
        ReengMessageConstant.MessageType msgType = lastMessage.getMessageType();
        // set nội dung last message dạng noty
        if (msgType == ReengMessageConstant.MessageType.notification
                || msgType == ReengMessageConstant.MessageType.notification_fake_mo
                || msgType == ReengMessageConstant.MessageType.message_banner) {
            if (tvLastContent != null) {
                tvLastContent.setText(mApplication.getMessageBusiness().getContentOfMessage(lastMessage, mApplication
                        .getResources(), mApplication));
            }
        } else {
            // nếu là nhóm+TH.đến thì cần lấy tên của người gửi
            if (inforThreadMessage.getThreadType() == 1
                    && lastMessage.getDirection() ==
                    ReengMessageConstant.Direction.received) {
                // The name comes from the group lookup by sender and is passed through
                // processFriendName; the result is joined to the content with no separator added
                // here.
                String friendName = mApplication.getMessageBusiness()
                        .getFriendNameOfGroup(lastMessage.getSender());
                friendName = TextHelper.getInstant().processFriendName(friendName);
                if (msgType == ReengMessageConstant.MessageType.text
                        || msgType == ReengMessageConstant.MessageType.greeting_voicesticker) {
                    String content = friendName + lastMessage.getContent();
                    if (tvLastContent != null) {
                        // Group text keeps its tag content through setEmoticonWithTag, with the
                        // joined string's hashCode as the id.
                        tvLastContent.setEmoticonWithTag(mApplication, content, content.hashCode(), content, lastMessage.getListTagContent());
                    }
                } else {
                    // lấy nội dung theo dạng của tin nhận
                    String contentGroup = friendName
                            + mApplication.getMessageBusiness().getContentOfMessage(lastMessage, mApplication
                            .getResources(), mApplication);
                    if (tvLastContent != null) {
                        tvLastContent.setText(contentGroup);
                    }
                }
            } else if (inforThreadMessage.getThreadType() == 3
                    && lastMessage.getDirection() ==
                    ReengMessageConstant.Direction.received) {
                // Type 3 resolves the sender from sender id, sender name and thread name together;
                // its text form uses setEmoticon without a tag list, unlike type 1.
                String senderName = mApplication.getMessageBusiness().getFriendNameOfRoom(
                        lastMessage.getSender(), lastMessage.getSenderName(), inforThreadMessage.getThreadName());
                senderName = TextHelper.getInstant().processFriendName(senderName);
                if (msgType == ReengMessageConstant.MessageType.text
                        || msgType == ReengMessageConstant.MessageType.greeting_voicesticker) {
                    String content = senderName + lastMessage.getContent();
                    if (tvLastContent != null) {
                        tvLastContent.setEmoticon(mApplication, content, content.hashCode(), content);
                    }
                } else {
                    String content = senderName + mApplication.getMessageBusiness().getContentOfMessage(lastMessage, mApplication
                            .getResources(), mApplication);
                    if (tvLastContent != null) {
                        tvLastContent.setText(content);
                    }
                }
            } // Thread 1-1, nội dung dạng text
            else if (msgType == ReengMessageConstant.MessageType.text
                    || msgType == ReengMessageConstant.MessageType.greeting_voicesticker) {
                // Sent messages and other thread types pass the message id where the group
                // branches pass a hashCode.
                if (tvLastContent != null) {
                    tvLastContent.setEmoticonWithTag(mApplication, lastMessage
                            .getContent(), lastMessage.getId(), lastMessage.getContent(), lastMessage.getListTagContent());
                }
            } else {
                // Non-text types are turned into display text by getContentOfMessage.
                if (tvLastContent != null) {
                    tvLastContent.setText(mApplication.getMessageBusiness().getContentOfMessage(lastMessage, mApplication
                            .getResources(), mApplication));
                }
            }
        }
    }

    /**
     * Sets ivLastStatus and ivWatchVideo from the message type first, and from the numeric status
     * only for ordinary messages that were not received. Example: a sent text with status 1 shows
     * ic_sent.
     */
    private void setStatusOfMessage(ReengMessage lmsg) {
        int status = lmsg.getStatus();
        ReengMessageConstant.Direction direction = lmsg.getDirection();
        // watch_video hides the status icon and shows the watch-video marker; this is the only
        // place that marker is made visible.
        if (lmsg.getMessageType() == ReengMessageConstant.MessageType.watch_video) {
            if (ivLastStatus != null) {
                ivLastStatus.setVisibility(View.GONE);
            }
            if (ivWatchVideo != null) {
                ivWatchVideo.setVisibility(View.VISIBLE);
            }
        } else if (lmsg.getMessageType() == ReengMessageConstant.MessageType.inviteShareMusic
                || lmsg.getMessageType() == ReengMessageConstant.MessageType.restore) {
            if (ivLastStatus != null) {
                ivLastStatus.setVisibility(View.GONE);
            }
            if (ivWatchVideo != null) {
                ivWatchVideo.setVisibility(View.GONE);
            }
        } else if (lmsg.getMessageType() == ReengMessageConstant.MessageType.call || lmsg.getMessageType() == ReengMessageConstant.MessageType.talk_stranger) {
            // call and talk_stranger choose an icon by getSongId: 3 gives ic_miss_mini, 2, 4 or 5
            // give ic_out_going_mini, and any other value gives ic_in_coming_mini.
            if (ivLastStatus != null) {
                ivLastStatus.setVisibility(View.VISIBLE);
            }
            if (ivWatchVideo != null) {
                ivWatchVideo.setVisibility(View.GONE);
            }

            if (lmsg.getSongId() == 3) {
                if (ivLastStatus != null) {
                    ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_miss_mini);
                }
            } else if (lmsg.getSongId() == 2 || lmsg.getSongId() == 5 || lmsg.getSongId() == 4) {
                if (ivLastStatus != null) {
                    ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_out_going_mini);
                }
            } else {
                if (ivLastStatus != null) {
                    ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_in_coming_mini);
                }
            }
        } else {
            // Status icons apply only when the direction is not received and the type is not
            // notification, notification_fake_mo or poll_action; every other message hides both
            // markers. The equals calls throw NullPointerException if getDirection or
            // getMessageType returns null.
            if (!lmsg.getDirection().equals(ReengMessageConstant.Direction.received)
                    && !lmsg.getMessageType().equals(ReengMessageConstant.MessageType.notification)
                    && !lmsg.getMessageType().equals(ReengMessageConstant.MessageType.notification_fake_mo)
                    && !lmsg.getMessageType().equals(ReengMessageConstant.MessageType.poll_action)) {
                if (ivWatchVideo != null) {
                    ivWatchVideo.setVisibility(View.GONE);
                }
                // Statuses 8, 3 and 1 show ic_seen, ic_delivery and ic_sent; 7 and any unlisted
                // value hide the icon.
                switch (status) {
                    case 8:
                        //TODO check xem tin nhan 1-5 co trang thai seened hay ko?
                        if (ivLastStatus != null) {
                            ivLastStatus.setVisibility(View.VISIBLE);
                        }
                        if (ivLastStatus != null) {
                            ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_seen);
                        }
                        break;
                    case 3:
                        if (ivLastStatus != null) {
                            ivLastStatus.setVisibility(View.VISIBLE);
                        }
                        if (ivLastStatus != null) {
                            ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_delivery);
                        }
                        break;
                    case 1:
                        if (ivLastStatus != null) {
                            ivLastStatus.setVisibility(View.VISIBLE);
                        }
                        if (ivLastStatus != null) {
                            ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sent);
                        }
                        break;
                    case 6:
                        // Status 6 splits by direction: send with a text type shows ic_sent, send
                        // with another type hides the icon, and any other non-received direction
                        // shows ic_delay.
                        if (direction.equals(ReengMessageConstant.Direction.send)) {
                            if (lmsg.getMessageType() == ReengMessageConstant.MessageType.text) {
                                if (ivLastStatus != null) {
                                    ivLastStatus.setVisibility(View.VISIBLE);
                                }
                                if (ivLastStatus != null) {
                                    ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sent);
                                }
                            } else {
                                if (ivLastStatus != null) {
                                    ivLastStatus.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            //TODO  check lai trang thai message 2-2 voi trang thai received
                            if (ivLastStatus != null) {
                                ivLastStatus.setVisibility(View.VISIBLE);
                            }
                            if (ivLastStatus != null) {
                                ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_delay);
                            }
                        }
                        break;
                    case 2:
                        if (ivLastStatus != null) {
                            ivLastStatus.setVisibility(View.VISIBLE);
                        }
                        if (ivLastStatus != null) {
                            ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_error);
                        }
                        // Status 2 also bolds the preview, overriding the normal typeface set by
                        // setMessageView.
                        if (tvLastContent != null) {
                            tvLastContent.setTypeface(null, Typeface.BOLD);
                        }
                        break;
                    case 5:
                        if (ivLastStatus != null) {
                            ivLastStatus.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_delay);
                        }
                        break;
                    case 7:
                        if (ivLastStatus != null) {
                            ivLastStatus.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        if (ivLastStatus != null) {
                            ivLastStatus.setVisibility(View.GONE);
                        }
                        break;
                }
            } else {
                if (ivLastStatus != null) {
                    ivLastStatus.setVisibility(View.GONE);
                }
                if (ivWatchVideo != null) {
                    ivWatchVideo.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A root click forwards data from the last bind; instanceof is false for a null listener, so a
     * null listener never triggers a call.
     */
    @OnClick(R.id.layout_root)
    public void onClickItem(){
        if(listener instanceof SearchAllListener.OnClickBoxThreadChat){
            ((SearchAllListener.OnClickBoxThreadChat)listener).onClickThreadChatItem(data);
        }
    }
}
