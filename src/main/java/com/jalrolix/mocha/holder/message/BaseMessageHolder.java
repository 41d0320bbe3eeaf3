/*
 * Binds the parts that every chat message row shares: the date separator, the unread marker, the
 * sender name, the avatar, the bubble colour and corner shape, the delivery status line, the
 * retry, report and reply buttons, the quoted-reply preview and the reaction bar. A subclass calls
 * initBaseHolder once with its inflated row to look up the views. It then calls setBaseElements on
 * each bind, which loads per-message state through initBaseValue and runs the setters in a fixed
 * order. Later steps read what earlier ones left in shared fields: isNoReply, senderName and the
 * sender name view's visibility. Row-position answers come from inherited checks such as
 * isSameDateWithPrevious and isLastMessageOfUser.
 */
package com.jalrolix.mocha.holder.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.constant.ReengMessageConstant.Direction;
import com.jalrolix.mocha.database.constant.ReengMessageConstant.MessageType;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.ReplyMessage;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.GlideHelper;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.holder.AbsContentHolder;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.jivesoftware.smack.packet.ReengMessagePacket;

/**
 * Subclasses must call initBaseHolder before setBaseElements. setBaseElements dereferences the
 * border, separator and bookmark views without null checks, and it also needs setThreadType and
 * setMessageInteractionListener to have been called.
 */
public abstract class BaseMessageHolder extends AbsContentHolder {
	private static final String TAG = "BaseMessageHolder";
	/**
	 * Receives every click from the row. The retry, report, reply and reply-preview handlers call
	 * it without a null check, so it must be set before those views can be clicked.
	 */
	private MessageInteractionListener mMessageInteractionListener;
	/**
	 * Copied from the message by initBaseValue on each bind. The type-based early returns in the
	 * setters compare against this field rather than re-reading the message.
	 */
	private ReengMessageConstant.MessageType messageType;
	/**
	 * Thread looked up by the message's thread id. Sender name and avatar logic return early when
	 * it is null.
	 */
	private ThreadMessage threadMessage;
	/**
	 * Contact entry for the sender, or null when no contact matches. When it is null, the name and
	 * avatar code falls back to the sender string, non-contact nicknames or stranger data.
	 */
	private PhoneNumber phoneNumber;

	protected boolean isQuickReply = false;
	protected boolean isVibrate;
	protected static final long TIME_VIBRATE_SWIPE_REPLY = 40;

	protected TextView mTvwTime;
	private TextView mTvwSeparatorDate;
	private TextView mTvwAvatar;
	private TextView mTvwSenderName;
	private RoundedImageView mImgAvatar;

	private TextView mTvwAvatarSend;
	private CircleImageView mImgAvatarSend;
	private View mLayoutImgAvatarSend;

	private View mLayoutMessageStatus;
	private View mVwBorderMessageLayout;
	private View mVwSeparatorLayout;
	private View mLayoutImgAvatar;
	private View rowView;
	private boolean isShowInfo;
	public TagMocha.OnClickTag onClickTag;

	private AppCompatImageView ivStateError;

	private View mViewReply;
	private View mViewUnreadBookMark;
	private ApplicationController mApplication;
	public TextView mTvwStatus;
	private String senderName;
	/**
	 * Starts true and is rewritten by setReplyView on each bind. It becomes false only for a text
	 * message that carries a valid reply. Sender name, bubble colour and top padding all read it
	 * afterwards.
	 */
	public boolean isNoReply = true;
	private boolean isImage;

	protected int sizeIconReply;
	private ImageView mImgStatus;
	protected ImageButton mIbnRetry;
	protected ImageButton mIbnReply;
	protected ImageButton mIbnReport;

	private RelativeLayout paddingLayout;
	private int paddingReaction;

	/**
	 * Pixel radii converted from dp once, when the holder is constructed; here 10 dp and 2 dp
	 * converted at the device density.
	 */
	protected float radius = Utilities.dpToPx(10);
	protected float raidusSmall = Utilities.dpToPx(2);
	/**
	 * Set from outside through setThreadType. It selects branches for the values 0, 1, 2, 3 and 6,
	 * and reactions are enabled only for 0 and 1. It must be set before binding, because each
	 * setter reads it directly.
	 */
	private int mThreadType;

	/**
	 * Any lookup returns null when the subclass layout lacks that id, and most setters tolerate
	 * that. The border layout, separator layout, separator date and unread bookmark are used
	 * without checks, so any layout bound through setBaseElements must contain them. mContext must
	 * already be set, because it is read for paddingReaction.
	 */
	protected void initBaseHolder(final View convertView) {
		rowView = convertView;
		mLayoutMessageStatus = convertView
				.findViewById(R.id.layout_message_status);
		mLayoutImgAvatar = convertView
				.findViewById(R.id.message_row_receiver_avatar_layout);
		mImgAvatar = convertView
				.findViewById(R.id.message_row_receiver_avatar);
		mTvwAvatar = convertView
				.findViewById(R.id.message_row_receiver_avatar_text);

		mLayoutImgAvatarSend = convertView
				.findViewById(R.id.layout_avatar_send);
		mImgAvatarSend = convertView
				.findViewById(R.id.message_row_send_avatar);
		mTvwAvatarSend = convertView
				.findViewById(R.id.message_row_send_avatar_text);

		mTvwSeparatorDate = convertView
				.findViewById(R.id.message_separator_date);
		mVwBorderMessageLayout = convertView
				.findViewById(R.id.message_received_border_bgr);
		mVwSeparatorLayout = convertView
				.findViewById(R.id.message_separator_layout);

		mViewUnreadBookMark = convertView.findViewById(R.id.rlUnreadBookMark);
		mTvwTime = convertView
				.findViewById(R.id.message_time);
		mIbnRetry = convertView
				.findViewById(R.id.message_retry);
		mIbnReply = convertView
				.findViewById(R.id.message_reply);
		mIbnReport = convertView
				.findViewById(R.id.message_report);

		mTvwSenderName = convertView
				.findViewById(R.id.textview_sender_name);
		mTvwStatus = convertView
				.findViewById(R.id.message_sms_notice);

		mViewReply = convertView.findViewById(R.id.message_reply_layout);
		// Read as a pixel offset, rounded down to whole pixels by getDimensionPixelOffset.
		paddingReaction = mContext.getResources().getDimensionPixelOffset(R.dimen.margin_more_content_2);

		// Drag container whose padding setPaddingLayout rewrites on every bind. Its current left
		// and right padding are kept.
		paddingLayout = convertView.findViewById(R.id.viewDrag);

		ivStateError = convertView.findViewById(R.id.iv_status_message);
	}

	public void setSizeIconReply(int sizeIconReply) {
		this.sizeIconReply = sizeIconReply;
	}

	/**
	 * set thong tin cac element base
	 */
	@Override
	public void setBaseElements(Object mObject) {
		// The bound object must be a ReengMessage; anything else throws a ClassCastException here.
		ReengMessage message = (ReengMessage) mObject;
		// Must run first. mApplication is used by getTextSizeChat just below, and messageType,
		// threadMessage and phoneNumber are read by every later step.
		initBaseValue(message);
		if (mTvwSeparatorDate != null) {
			// Sizes are applied in raw pixels because getTextSizeChat is given level 3 here and
			// level 2 for the time and status lines, and its result is set with COMPLEX_UNIT_PX.
			mTvwSeparatorDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApplication, 3));
		}
		if (mTvwTime != null) {
			mTvwTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApplication, 2));
			// Chat mode 2 uses a single time colour in both directions. Other modes pick the
			// colour by direction.
			if (message.getChatMode() == 2) {
				mTvwTime.setTextColor(mContext.getResources().getColor(R.color.color_text_gsm));
			} else {
				if (message.getDirection() == ReengMessageConstant.Direction.send) {
					mTvwTime.setTextColor(mContext.getResources().getColor(R.color.v5_text_12));
				} else {
					mTvwTime.setTextColor(mContext.getResources().getColor(R.color.v5_text_13));
				}
			}
		}
		if (mTvwSenderName != null) {
			mTvwSenderName.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApplication, 3));
		}
		if (mTvwStatus != null) {
			mTvwStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApplication, 2));
		}

		// Runs before the sender name, background and padding steps because it sets isNoReply,
		// which all three read.
		setReplyView(message); // set view reply

		setContentMessageLayoutClick(message); //set su kien click cho layout message(text, image, video...)
		setContentMessageLayoutLongClick(message); //set su kien long click cho layout message

		checkIsImage(message);
		// setSameDate decides the separator first. setNewMessage, further down, can then force it
		// visible for the first new message.
		setSameDate(message);

		// Must precede setSameAvatar. For public chats the avatar is shown only when this step
		// left the sender name visible, and setFriendAvatar reuses the senderName computed here.
		setSenderNameOfGroupOrRoomChat(message); //show ten sender khi o box groupchat va roomchat

		setSameAvatar(message); //set su kien hien thi avatar

		setBackgroundDrawable(message); //set background chung cho cac row message
		setStatusOfMessage(message); //set trang thai cua mess (sending, error...)

		setRetryButtonListener(message); //set su kien retry mess
		setReportButtonListener(message); //set su kien report mess
		setReplyButtonListener(message); //set su kien reply mess

		// Only logs for notification rows; no view changes depend on this branch.
		if ((message.getMessageType() == ReengMessageConstant.MessageType.notification
				|| message.getMessageType() == ReengMessageConstant.MessageType.notification_fake_mo)) {
			if (isFirstNewMessage()) {
				Log.i(TAG, "notification new msg");
			} else {
				Log.i(TAG, "notification not new msg");
			}
		}
		// set do vi tri mess moi trong danh sach
		setNewMessage(message);

		setReactionVisible(message);

		setReactionClickListener(message);

		// Last step, because it reads isNoReply from setReplyView and the inherited last-of-user
		// check.
		setPaddingLayout();
	}

	/**
	 * Shows the reaction bar only for thread types 0 and 1 and for messages that are not of type
	 * restore. The outcome is also written back through setReactionType. Counts become (type,
	 * count) pairs sorted by count descending, then type ascending. The bar appears when there is
	 * at least one reaction or the row is the last message of others. Example: counts [0,3,0,3,1]
	 * give (1,3),(3,3),(4,1); the three slots then show love, surprise and sad, and the counter
	 * reads " 7".
	 */
	public void setReactionVisible(ReengMessage message) {
		if (rowView == null || message == null) return;
		View reactParentLayout = rowView.findViewById(R.id.layout_reaction_parent);
		if (reactParentLayout == null) return;
		boolean isCheckVisible = true;
		// Any thread type other than 0 or 1, or a restore message, disables reactions entirely for
		// this row.
		if ((mThreadType != 1 && mThreadType != 0) ||
				message.getMessageType() == ReengMessageConstant.MessageType.restore) {
			isCheckVisible = false;
		}
		if (!isCheckVisible) {
			message.setReactionType(false);
			reactParentLayout.setVisibility(View.GONE);
			return;
		}
		message.setReactionType(true);
		ArrayList<Pair<Integer, Integer>> list = getReactionNumber(message);
		if (list != null && !list.isEmpty()) {
			// Ties on count fall back to the lower reaction type first, so rows with equal counts
			// always draw in the same order.
			Collections.sort(list, new Comparator<Pair<Integer, Integer>>() {
				@Override
				public int compare(Pair<Integer, Integer> o1, Pair<Integer, Integer> o2) {
					if (o1 != null && o2 != null) {
						if (o1.second == o2.second) {
							return o1.first - o2.first;
						}
						return o2.second - o1.second;
					}
					return 0;
				}
			});
		}
		boolean isValid = true;
		if (list == null || list.isEmpty()) {
			isValid = false;
		}
		// With no reactions, the bar still shows on the last message of others so there is a place
		// to add one. In that case only the default reaction icon is drawn and the list is hidden.
		if (!isLastMessageOfOthers() && !isValid) {
			isCheckVisible = false;
		}
		reactParentLayout.setVisibility(isCheckVisible ? View.VISIBLE : View.GONE);
		if (!isCheckVisible) {
			return;
		}

		LinearLayout layoutListReact = reactParentLayout.findViewById(R.id.layout_list_reaction);

		ImageView imgStatusReact = reactParentLayout.findViewById(R.id.img_message_reaction);
		View layoutImgReact = reactParentLayout.findViewById(R.id.layout_img_reaction);
		// setElevation exists only from API 21, so older devices get a flat icon.
		if (layoutImgReact != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Float elevation = mApplication.getResources().getDimension(
					R.dimen.margin_more_content_1);
			layoutImgReact.setElevation(elevation);
		}
		if (isValid) {
			if (imgStatusReact != null) {
				// A state of -1 means no own reaction is drawn, so the neutral icon is loaded. Any
				// other state is mapped through getImageId, like a count index.
				if (message.getStateMyReaction() != -1) {
					Glide.with(mApplication).load(getImageId(message.getStateMyReaction())).into(imgStatusReact);
				} else {
					Glide.with(mApplication).load(R.drawable.ic_reaction).into(imgStatusReact);
				}
			}
			if (layoutListReact != null) {
				layoutListReact.setVisibility(View.VISIBLE);
				ImageView imgR1 = reactParentLayout.findViewById(R.id.img_reaction_1);
				ImageView imgR2 = reactParentLayout.findViewById(R.id.img_reaction_2);
				ImageView imgR3 = reactParentLayout.findViewById(R.id.img_reaction_3);
				TextView tvRNumber = reactParentLayout.findViewById(R.id.tv_reaction_number);
				TextView tvRNumber2 = reactParentLayout.findViewById(R.id.tv_reaction_number2);
				// If the layout lacks any of the three slots or the first counter, the list is
				// hidden instead of half-drawn.
				if (imgR1 == null || imgR2 == null || imgR3 == null || tvRNumber == null) {
					layoutListReact.setVisibility(View.GONE);
					return;
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					Float elevation = mApplication.getResources().getDimension(
							R.dimen.margin_more_content_1);
					layoutListReact.setElevation(elevation);
				}
				// The most frequent type always goes into the highest visible slot: imgR1 with one
				// type, imgR2 with two, imgR3 with three or more. Types beyond the third are not
				// drawn but still count toward the total.
				if (list.size() == 1) {
					imgR2.setVisibility(View.GONE);
					imgR3.setVisibility(View.GONE);
					imgR1.setVisibility(View.VISIBLE);
					imgR1.setImageResource(getImageId(list.get(0).first));
				} else if (list.size() == 2) {
					imgR3.setVisibility(View.GONE);
					imgR1.setVisibility(View.VISIBLE);
					imgR2.setVisibility(View.VISIBLE);
					imgR2.setImageResource(getImageId(list.get(0).first));
					imgR1.setImageResource(getImageId(list.get(1).first));
				} else if (list.size() >= 3) {
					imgR1.setVisibility(View.VISIBLE);
					imgR2.setVisibility(View.VISIBLE);
					imgR3.setVisibility(View.VISIBLE);
					imgR3.setImageResource(getImageId(list.get(0).first));
					imgR2.setImageResource(getImageId(list.get(1).first));
					imgR1.setImageResource(getImageId(list.get(2).first));
				}

				// Sent and received rows show the total in different text views, with a leading
				// space. For example, pairs (1,3) and (4,1) display " 4".
				if (message.getDirection() == ReengMessageConstant.Direction.send) {
					tvRNumber2.setVisibility(View.VISIBLE);
					tvRNumber2.setText(" " + getTotalReaction(list));
				} else {
					tvRNumber.setVisibility(View.VISIBLE);
					tvRNumber.setText(" " + getTotalReaction(list));
				}
			}
		} else {
			if (imgStatusReact != null) {
				Glide.with(mApplication).load(R.drawable.ic_reaction).into(imgStatusReact);
			}
			if (layoutListReact != null) {
				layoutListReact.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Each index of getListReaction is treated as a reaction type and its value as that type's
	 * count. Only positive counts are kept. Returns null when the source list is null or empty,
	 * and an empty list when every count is zero; the caller treats both as no reactions.
	 */
	private ArrayList<Pair<Integer, Integer>> getReactionNumber(ReengMessage message) {
		if (message == null) return null;
		ArrayList<Pair<Integer, Integer>> list = null;
		final ArrayList<Integer> reactListNumber = message.getListReaction();
		if (reactListNumber != null && !reactListNumber.isEmpty()) {
			list = new ArrayList<>();
			for (int i = 0; i < reactListNumber.size(); i++) {
				if (reactListNumber.get(i) > 0) {
					list.add(new Pair<>(i, reactListNumber.get(i)));
				}
			}
		}
		return list;
	}

	/**
	 * Sums the counts of all pairs. For (1,3),(3,3),(4,1) this gives 7, and a null or empty list
	 * gives 0.
	 */
	private int getTotalReaction(final ArrayList<Pair<Integer, Integer>> list) {
		if (list == null || list.isEmpty()) return 0;
		int total = 0;
		for (int i = 0; i < list.size(); i++) {
			total += list.get(i).second;
		}
		return total;
	}

	/**
	 * Uses the same thread type gate as setReactionVisible, so rows without a reaction bar get no
	 * handlers. Tapping the count list opens the list of reactions. Tapping the icon adds a
	 * reaction when the user has none (state -1) and otherwise opens the list. A long press opens
	 * the reaction picker.
	 */
	public void setReactionClickListener(ReengMessage reengMessage) {
		if (mThreadType != 1 && mThreadType != 0) return;
		if (rowView == null) return;
		View reactParentLayout = rowView.findViewById(R.id.layout_reaction_parent);
		if (reactParentLayout == null) return;
		View imgReact = reactParentLayout.findViewById(R.id.img_message_reaction);
		View listReact = reactParentLayout.findViewById(R.id.layout_list_reaction);
		listReact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mMessageInteractionListener != null) {
					mMessageInteractionListener.onOpenListReaction(reengMessage, listReact);
				}
			}
		});
		if (imgReact != null) {
			imgReact.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mMessageInteractionListener != null) {
						if (reengMessage.getStateMyReaction() == -1) {
							mMessageInteractionListener.onClickReaction(reengMessage, imgReact);
						} else {
							mMessageInteractionListener.onOpenListReaction(reengMessage, imgReact);
						}
					}
				}
			});
			imgReact.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (mMessageInteractionListener != null) {
						mMessageInteractionListener.onOpenViewReaction(reactParentLayout, reengMessage);
					}
					// Returning true consumes the long press, so it does not also reach the
					// bubble's long-click handler.
					return true;
				}
			});
		}
	}

	public void setOptionPublicChatClickListener(ReengMessage message) {
		if(message != null){
			if(message.isPublicChat()){

			}
		}
	}

	/**
	 * Applies only when the row is the first new message and the message itself is flagged new. In
	 * that case the separator is forced visible with this message's date and the unread bookmark
	 * is shown. Otherwise only the bookmark is hidden, and the separator stays as setSameDate left
	 * it.
	 */
	protected void setNewMessage(ReengMessage reengMessage) {
		if (!isFirstNewMessage() || !reengMessage.isNewMessage()) {
			mViewUnreadBookMark.setVisibility(View.GONE);
			return;
		}
		mVwSeparatorLayout.setVisibility(View.VISIBLE);
		String dateMessage = TimeHelper.formatSeparatorTimeOfMessage(reengMessage.getTime(), getContext().getResources());
		mTvwSeparatorDate.setText(dateMessage);
		mViewUnreadBookMark.setVisibility(View.VISIBLE);
	}

	/**
	 * For a received message with a shown, valid reply, the name comes from getNameAReplyB and the
	 * method stops. Otherwise a name appears only when the sender differs from the previous row or
	 * this is the first new message. Thread type 3 asks for the room friend name, and types 1 and
	 * 6 build it from contact or non-contact data. For a sent message, only the reply name is ever
	 * shown.
	 */
	private void setSenderNameOfGroupOrRoomChat(ReengMessage message) {
		if (threadMessage == null || mTvwSenderName == null) {
			return;
		}
		if (message.getDirection() == ReengMessageConstant.Direction.received) {
			if (!isNoReply) {
				ReplyMessage reply = message.getReplyMessage();
				// Same validity test as setReplyView: the reply's subtype must match a reply
				// payload that reports itself valid, either text, image or shared video.
				if (reply != null &&
						((reply.isValidReplyText() && reply.getSubType() == ReengMessagePacket.SubType.text) ||
								(reply.isValidReplyImage() && reply.getSubType() == ReengMessagePacket.SubType.image) ||
								(reply.isValidReplyVideo() && reply.getSubType() == ReengMessagePacket.SubType.sharevideov2))) {
					senderName = TextHelper.getNameAReplyB(mApplication, message, phoneNumber, reply.getMember());
					// An empty composed name falls through to the ordinary sender-name rules below
					// instead of showing a blank line.
					if (!TextUtils.isEmpty(senderName)) {
						mTvwSenderName.setVisibility(View.VISIBLE);
						mTvwSenderName.setText(senderName);
						return;
					}
				}
			}
			if (isDifferSenderWithPrevious() || isFirstNewMessage()) {
				if (mThreadType == 3) {
					mTvwSenderName.setVisibility(View.VISIBLE);
					senderName = mApplication.getMessageBusiness()
							.getFriendNameOfRoom(
									message.getSender(),
									message.getSenderName(),
									threadMessage.getThreadName());
					mTvwSenderName.setText(senderName);
				} else if (mThreadType == 1
						|| mThreadType == 6) {
					mTvwSenderName.setVisibility(View.VISIBLE);
					// Precedence: contact name, then "sender (nickname)" from a stored
					// non-contact, then "sender (senderName)", then the bare sender. In public
					// chats a non-empty sender name replaces the combined form, so sender "123"
					// with nickname "abc" shows "123 (abc)" unless public.
					if (phoneNumber != null) {
						senderName = phoneNumber.getName();
					} else {
						// check xem NonContact number nay da ton tai chua?
						NonContact nonContact = mApplication.getContactBusiness()
								.getExistNonContact(message.getSender());
						if (nonContact != null
								&& !TextUtils.isEmpty(nonContact.getNickName())) {
							senderName = message.getSender()
									+ " (" + nonContact.getNickName() + ")";
							if (message.isPublicChat() && !TextUtils.isEmpty(message.getSenderName())){
								senderName = message.getSenderName();
							}
						} else {
							if (!TextUtils.isEmpty(message.getSenderName())) {
								senderName = message.getSender()
										+ " (" + message.getSenderName() + ")";
								if (message.isPublicChat()){
									senderName = message.getSenderName();
								}

								Log.i(TAG, "senderName: " + senderName);
							} else {
								senderName = message.getSender();
							}
						}
					}
					mTvwSenderName.setText(senderName);
				} else {
					mTvwSenderName.setVisibility(View.GONE);
				}
			} else {
				mTvwSenderName.setVisibility(View.GONE);
			}
		} else {
			// Sent rows never show their own name; the label appears only for a valid reply, and
			// isNoReply true hides it.
			if (!isNoReply) {
				ReplyMessage reply = message.getReplyMessage();
				if (reply != null &&
						((reply.isValidReplyText() && reply.getSubType() == ReengMessagePacket.SubType.text) ||
								(reply.isValidReplyImage() && reply.getSubType() == ReengMessagePacket.SubType.image) ||
								(reply.isValidReplyVideo() && reply.getSubType() == ReengMessagePacket.SubType.sharevideov2))) {
					senderName = TextHelper.getNameAReplyB(mApplication, message, phoneNumber, reply.getMember());
					if (!TextUtils.isEmpty(senderName)) {
						mTvwSenderName.setVisibility(View.VISIBLE);
						mTvwSenderName.setText(senderName);
					}
				}
			} else {
				mTvwSenderName.setVisibility(View.GONE);
			}
		}
	}

	private void setReplyButtonListener(final ReengMessage message) {
		if (mIbnReply == null) return;
		if (message.getDirection() == ReengMessageConstant.Direction.received && (messageType == ReengMessageConstant.MessageType.text
				|| messageType == ReengMessageConstant.MessageType.image
				|| messageType == ReengMessageConstant.MessageType.shareVideo) &&
				mThreadType == 1 &&
				message.getStatus() != 2 &&
				message.getStatus() != 6) {
			mIbnReply.setVisibility(View.GONE);
		} else {
			mIbnReply.setVisibility(View.GONE);
		}
		mIbnReply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMessageInteractionListener.replyClickCallBack(message);
			}
		});
	}

	// Set su kien retry tin nhan loi(mang).
	private void setRetryButtonListener(final ReengMessage message) {
		if (messageType == ReengMessageConstant.MessageType.notification
				|| messageType == ReengMessageConstant.MessageType.notification_fake_mo
				|| messageType == ReengMessageConstant.MessageType.inviteShareMusic
				|| messageType == ReengMessageConstant.MessageType.suggestShareMusic
				|| messageType == MessageType.image_link
				|| messageType == MessageType.poll_create
				|| messageType == MessageType.poll_action
				|| messageType == MessageType.restore) {
			if (mIbnRetry != null) {
				mIbnRetry.setVisibility(View.GONE);
			}
		} else {
			if (mLayoutMessageStatus != null) {
				mLayoutMessageStatus.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						if (message.getStatus() == 2) {
							mMessageInteractionListener.retryClickCallBack(message);
						} else {
							mMessageInteractionListener.onInfoMessageCallBack();
						}
					}
				});
			}
			// The status area listener above is attached even when this layout has no retry
			// button.
			if (mIbnRetry == null) {
				return;
			}
			Direction direction = message.getDirection();
			// Received shared videos never show the retry button, whatever their status.
			if (messageType == MessageType.shareVideo && direction == Direction.received) {
				mIbnRetry.setVisibility(View.GONE);
				return;
			}
			// Status 2 is the only status that shows the button.
			if (message.getStatus() == 2) {
				mIbnRetry.setVisibility(View.VISIBLE);
			} else {
				mIbnRetry.setVisibility(View.GONE);
			}
			mIbnRetry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Status is checked again at click time, so a message whose status changed
					// after binding is not sent to retry.
					if (message.getStatus() == 2) {
						mMessageInteractionListener.retryClickCallBack(message);
					}
				}
			});
		}
	}

	/**
	 * The report button is visible only for received messages in thread type 3 with a non-empty
	 * sender. Negative thread ids return before any visibility or listener change.
	 */
	private void setReportButtonListener(final ReengMessage message) {
		if (mIbnReport == null) return;
		if (message.getThreadId() < 0) {
			return;
		}
		if (message.getDirection() != Direction.send && mThreadType == 3) {
			// show button report in room chat when message received
			if (TextUtils.isEmpty(message.getSender())) {
				mIbnReport.setVisibility(View.GONE);
			} else {
				mIbnReport.setVisibility(View.VISIBLE);
			}
		} else {
			mIbnReport.setVisibility(View.GONE);
		}
		mIbnReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mMessageInteractionListener.reportClickCallBack(message);
			}
		});
	}

	/**
	 * The type is read from the message at click time and dispatched to a type-specific callback.
	 * Text, invite-share-music and both notification types share the text callback. Image and
	 * image_link share the image callback. Types not listed ignore the tap.
	 */
	private void setContentMessageLayoutClick(ReengMessage reengMessage) {
		/*
		 * click mo noi dung tin nhan
		 */
		mVwBorderMessageLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageType messageType = reengMessage.getMessageType();
				if (mMessageInteractionListener != null) {
					if (messageType == MessageType.text) {
						mMessageInteractionListener.textContentClickCallBack(reengMessage);
					} else if (messageType == MessageType.voicemail) {
						mMessageInteractionListener.voicemailContentClickCallBack(reengMessage);
					} else if (messageType == MessageType.image) {
						mMessageInteractionListener.imageContentClickCallBack(reengMessage);
					} else if (messageType == MessageType.file) {
						// The false flag is the only value this class passes for file clicks.
						mMessageInteractionListener.fileContentClickCallBack(reengMessage, false);
					}  else if (messageType == MessageType.shareContact) {
						mMessageInteractionListener.shareContactClickCallBack(reengMessage);
					} else if (messageType == MessageType.inviteShareMusic) {
						mMessageInteractionListener.textContentClickCallBack(reengMessage);
					} else if (messageType == MessageType.notification
							|| messageType == MessageType.notification_fake_mo) {
						mMessageInteractionListener.textContentClickCallBack(reengMessage);
					} else if (messageType == MessageType.voiceSticker) {
						mMessageInteractionListener.voiceStickerClickCallBack(reengMessage, getConvertView());
					} else if (messageType == MessageType.shareVideo) {
						mMessageInteractionListener.videoContentClickCallBack(reengMessage, getConvertView());
					} else if (messageType == MessageType.shareLocation) {
						mMessageInteractionListener.shareLocationClickCallBack(reengMessage);
					} else if (messageType == MessageType.gift) {
						mMessageInteractionListener.gifContentClickCallBack(reengMessage);
					} else if (messageType == MessageType.image_link) {
						mMessageInteractionListener.imageContentClickCallBack(reengMessage);
					} else if(messageType == MessageType.watch_video){
						mMessageInteractionListener.onWatchVideoClick(reengMessage, true);
					}
				}
			}
		});
	}

	/**
	 * Long press on the bubble always hands the message and the pressed view to the listener,
	 * whatever the message type.
	 */
	protected void setContentMessageLayoutLongClick(ReengMessage message) {
		mVwBorderMessageLayout.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (mMessageInteractionListener != null) {
					mMessageInteractionListener.longClickBgrCallback(message, v);
				}
				// true->da xu ly long click
				return true;
			}
		});
	}

	/**
	 * Picks the avatar source by thread type. Type 2 uses the thread's official avatar. Type 3
	 * uses the sender avatar URL or an officer avatar when the number is empty, and a member
	 * avatar otherwise. Type 1 uses the contact avatar or a group unknown-number avatar. Other
	 * types use the contact, a blurred stranger avatar or an unknown-number avatar. The click
	 * listener is always replaced, so a recycled row never keeps an earlier handler.
	 */
	protected void setFriendAvatar(final String number,
								   final ReengMessage message) {
		// Computed before the thread check, so a null thread returns with no avatar change and no
		// new listener.
		final int size = (int) mContext.getResources().getDimension(
				R.dimen.avatar_small_size);
		if (threadMessage == null) {
			return;
		}
		if (mThreadType == 2) {
			mApplication.getAvatarBusiness()
					.setOfficialThreadAvatar(mImgAvatar, size, threadMessage.getServerId(), null, false);
		} else if (mThreadType == 3) {
			if (TextUtils.isEmpty(number)) {
				mTvwAvatar.setVisibility(View.GONE);
				String url;
				if (!TextUtils.isEmpty(message.getSenderAvatar())){
					url = message.getSenderAvatar();
				} else {
					url = mApplication.getOfficerBusiness().
							getOfficerAvatarByServerId(threadMessage.getServerId());
				}

				mApplication.getAvatarBusiness()
						.setOfficialThreadAvatar(mImgAvatar, url, size);
			} else {
				// Room members use the thumbnail dimension instead of the small avatar size used
				// by the other branches.
				final int sizeThumb = (int) mContext.getResources().getDimension(R.dimen.avatar_thumbnail_size);
				mApplication.getAvatarBusiness()
						.setMemberRoomChatAvatar(mImgAvatar, mTvwAvatar,
						message.getSender(), senderName, phoneNumber, sizeThumb, message.getSenderAvatar());
			}
		} else if (mThreadType == 1) {
			if (phoneNumber != null) {
				mApplication.getAvatarBusiness()
						.setPhoneNumberAvatar(mImgAvatar, mTvwAvatar,
								phoneNumber, size);
			} else {
				mApplication.getAvatarBusiness()
						.setUnknownNumberAvatarGroup(mImgAvatar, mTvwAvatar,
								number, message.getSenderAvatar(), size);
			}
		} else {
			if (phoneNumber != null) {
				mApplication.getAvatarBusiness()
						.setPhoneNumberAvatar(mImgAvatar, mTvwAvatar,
								phoneNumber, size);
			} else if (threadMessage.isStranger()) {
				mApplication.getAvatarBusiness()
						.setStrangerAvatarBlur(mImgAvatar, mTvwAvatar,
								threadMessage.getStrangerPhoneNumber(), message.getSender(), message.getSender(), null, size);
			} else {
				// set mac dinh
				mApplication.getAvatarBusiness()
						.setUnknownNumberAvatar(mImgAvatar, mTvwAvatar, number, size);
			}
		}

		// Only rows with a sender number outside thread type 2 get an active handler. Public chats
		// open the option view and others open the friend profile, both with the senderName from
		// the last name step.
		if (mThreadType != 2 && !TextUtils.isEmpty(number)) {
			mImgAvatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (message.isPublicChat()) {
						if (mMessageInteractionListener != null){
							mMessageInteractionListener.onOpenViewOptionPublicChat(mImgAvatar, message, number, senderName);
						}
					} else {
						if (mMessageInteractionListener != null) {
							mMessageInteractionListener.onFriendAvatarClick(number, senderName);
						}
					}
				}
			});
		} else {
			// A listener that only logs replaces any earlier handler, so taps on this avatar do
			// nothing.
			mImgAvatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Log.d(TAG, "khong lam gi");
				}
			});
		}
	}

	/**
	 * The separator shows when the message asks for its state to be shown, or when its date
	 * differs from the previous row. The date text is written only when the separator is made
	 * visible.
	 */
	protected void setSameDate(ReengMessage message) {
		String dateMessage = TimeHelper.formatSeparatorTimeOfMessage(message.getTime(), getContext().getResources());
		if (message.isShowState()) {
			mVwSeparatorLayout.setVisibility(View.VISIBLE);
			mTvwSeparatorDate.setText(dateMessage);
		} else {
			mVwSeparatorLayout.setVisibility(View.GONE);
			if (isSameDateWithPrevious()) {
				mVwSeparatorLayout.setVisibility(View.GONE);
			} else {// ngay khac nhau//
				mVwSeparatorLayout.setVisibility(View.VISIBLE);
				mTvwSeparatorDate.setText(dateMessage);
			}
		}
	}

	/**
	 * Checks run in order. Sent lixi rows, notifications, poll actions, e2e rows and zero-size
	 * music invites clear the avatar image. Suggested music and pin rows are left untouched. Only
	 * received rows then go further: non-public rows show the avatar on the last message of the
	 * sender's run, and public rows show it when the sender name is visible.
	 */
	private void setSameAvatar(ReengMessage message) {
		if (messageType == MessageType.lixi && message.getDirection() == ReengMessageConstant.Direction.send) {
			// tin nhan lixi gui di la tin an, khong can hien thi
			cancelDisplayAvatar();
			return;
		}
		if (messageType == MessageType.suggestShareMusic || messageType == MessageType.pin_message ||
				messageType == MessageType.new_pin) {
			return;
		}
		if (messageType == MessageType.notification
				|| messageType == MessageType.notification_fake_mo
				|| messageType == MessageType.poll_action || messageType == MessageType.enable_e2e) {
			cancelDisplayAvatar();
			return;
		}
		if ((messageType == MessageType.inviteShareMusic && message.getSize() == 0)) {
			cancelDisplayAvatar();
			return;
		}
		if (message.getDirection() == ReengMessageConstant.Direction.received && mImgAvatar != null) {
			if (!message.isPublicChat()) {
				if (isLastMessageOfUser()) {
					mImgAvatar.setVisibility(View.VISIBLE);
					if (mLayoutImgAvatar != null) {
						mLayoutImgAvatar.setVisibility(View.VISIBLE);
					}
					setFriendAvatar(message.getSender(), message);
				} else {
					cancelDisplayAvatar();
					if (mTvwAvatar != null) {
						mTvwAvatar.setVisibility(View.GONE);
					}
					// INVISIBLE rather than GONE keeps the avatar's space, so consecutive received
					// bubbles stay aligned with the one that carries the avatar.
					mImgAvatar.setVisibility(View.INVISIBLE);
					if (mTvwAvatarSend != null) {
						mTvwAvatarSend.setVisibility(View.GONE);
					}
					if (mImgAvatarSend != null) {
						mImgAvatarSend.setVisibility(View.GONE);
					}
					if (mLayoutImgAvatarSend != null) {
						mLayoutImgAvatarSend.setVisibility(View.GONE);
					}
				}
			} else {
				// This depends on setSenderNameOfGroupOrRoomChat having already run for the same
				// message.
				if (mTvwSenderName != null && mTvwSenderName.getVisibility() == View.VISIBLE) {
					mImgAvatar.setVisibility(View.VISIBLE);
					if (mLayoutImgAvatar != null) {
						mLayoutImgAvatar.setVisibility(View.VISIBLE);
					}
					setFriendAvatar(message.getSender(), message);
				} else {
					cancelDisplayAvatar();
					if (mTvwAvatar != null) {
						mTvwAvatar.setVisibility(View.GONE);
					}
					mImgAvatar.setVisibility(View.INVISIBLE);
					if (mTvwAvatarSend != null) {
						mTvwAvatarSend.setVisibility(View.GONE);
					}
					if (mImgAvatarSend != null) {
						mImgAvatarSend.setVisibility(View.GONE);
					}
					if (mLayoutImgAvatarSend != null) {
						mLayoutImgAvatarSend.setVisibility(View.GONE);
					}
				}
			}
		}
	}


	/**
	 * Types in the first list keep the background their own layout defines, as do music invites of
	 * size zero. For the rest, colours apply only when the border view is a RoundLinearLayout.
	 * Received rows in thread type 3 with no sender get the star-room pair, and chat mode 2 gets
	 * the SMS colour. A large emoji without a reply is transparent, and all other rows use the
	 * received or sent bubble colour.
	 */
	private void setBackgroundDrawable(ReengMessage message) {
		if (messageType == MessageType.notification
				|| messageType == MessageType.notification_fake_mo
				|| messageType == MessageType.voiceSticker
				|| messageType == MessageType.suggestShareMusic
				|| messageType == MessageType.gift
				|| messageType == MessageType.image_link
				|| messageType == MessageType.poll_action
				|| messageType == MessageType.shareLocation
				|| messageType == MessageType.shareLocation
				|| messageType == MessageType.image
				|| messageType == MessageType.shareContact
				|| messageType == MessageType.text
				|| messageType == MessageType.call
				|| messageType == MessageType.inviteShareMusic
				|| messageType == MessageType.actionShareMusic
				|| messageType == MessageType.watch_video
				|| messageType == MessageType.bank_plus
				|| messageType == MessageType.shareVideo
				|| messageType == MessageType.callgroup
				|| messageType == MessageType.mytelpay) {
			return;
		}
		if ((messageType == MessageType.inviteShareMusic && message.getSize() == 0)) {
			return;
		}
		if (!isDifferSenderWithPrevious() && isSameDateWithPrevious()) {
			if (message.getDirection() == Direction.received) {
				if (mThreadType == 3 && TextUtils.isEmpty(message.getSender())) {
					if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
						((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.bg_color_bubble_star_room),ContextCompat.getColor(mContext,R.color.bg_color_bubble_star_room_press));
					}
				} else if (message.getChatMode() == 2) {
					if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
							((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_send_sms_out), ContextCompat.getColor(mContext, R.color.v5_send_sms_out));
					}
				} else {
					if (message.isLargeEmo() && isNoReply) {
						if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
								((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.transparent),ContextCompat.getColor(mContext,R.color.transparent));
						}
					} else {
						if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
							((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_pre_select),ContextCompat.getColor(mContext,R.color.v5_pre_select));
						}
					}
				}
			} else {
				if (message.getChatMode() == 2) {
					if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
						((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_send_sms_out), ContextCompat.getColor(mContext, R.color.v5_send_sms_out));
					}
				} else {
					if (message.isLargeEmo() && isNoReply) {
						if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
								((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.transparent),ContextCompat.getColor(mContext,R.color.transparent));
						}
					} else {
						if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
							((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.color_main_v2),ContextCompat.getColor(mContext,R.color.color_main_v2));
						}
					}
				}
			}
		} else {
			if (message.getDirection() == Direction.received) {
				if (mThreadType == 3 && TextUtils.isEmpty(message.getSender())) {
					if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
						((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.bg_color_bubble_star_room),ContextCompat.getColor(mContext,R.color.bg_color_bubble_star_room_press));
					}
				} else if (message.getChatMode() == 2) {
					if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
							((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_send_sms_out),ContextCompat.getColor(mContext, R.color.v5_send_sms_out));
					}
				} else {
					if (message.isLargeEmo() && isNoReply) {
						if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
								((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.transparent),ContextCompat.getColor(mContext,R.color.transparent));
						}
					} else {
						if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
							((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_pre_select), ContextCompat.getColor(mContext, R.color.v5_pre_select));
						}
					}
				}
			} else {
				if (message.getChatMode() == 2) {
					if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
						((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.v5_send_sms_out), ContextCompat.getColor(mContext, R.color.v5_send_sms_out));
					}
				} else {
					if (message.isLargeEmo() && isNoReply) {
						if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
								((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.transparent),ContextCompat.getColor(mContext,R.color.transparent));
						}
					} else {
						if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
							((RoundLinearLayout) mVwBorderMessageLayout).setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.color_main_v2), ContextCompat.getColor(mContext, R.color.color_main_v2));
						}
					}
				}
			}
		}
	}

	/**
	 * Cached so isImage() can answer without the message, for instance after binding.
	 */
	private void checkIsImage(ReengMessage message) {
		if (message.getMessageType() == MessageType.image) {
			isImage = true;
		} else {
			isImage = false;
		}
	}

	/**
	 * Loading is delegated to GlideHelper, which receives the message and the target size in
	 * whatever units the caller passes.
	 */
	protected void showThumbnailOfImage(ReengMessage message,
										RoundedImageView mImgAvatar2, int width, int height) {
		GlideHelper.getInstance(mApplication).displayImageThreadChat(mImgAvatar2,message,width,height);
	}

	/**
	 * Notification-like types and zero-size music invites return without touching the views.
	 * Restore messages and chat mode 2 hide both the status label and the error icon. Received
	 * messages always hide the label. Sent messages map their status to a label that shows only on
	 * the last sent message or when isShowState is set, except that failed text messages always
	 * show the error outside thread type 2. updateStateIO reruns this alone.
	 */
	private void setStatusOfMessage(ReengMessage message) {
		if (messageType == MessageType.notification
				|| messageType == MessageType.notification_fake_mo
				|| messageType == MessageType.suggestShareMusic
				|| messageType == MessageType.image_link
				|| messageType == MessageType.callgroup
				|| messageType == MessageType.poll_action) {
			return;
		}
		if ((messageType == MessageType.inviteShareMusic && message.getSize() == 0)) {
			return;
		}
		if (mTvwStatus == null) {
			return;
		}
		if (message.getMessageType() == MessageType.restore || message.getChatMode() == 2) {
			mTvwStatus.setVisibility(View.GONE);
			if (ivStateError != null) {
				ivStateError.setVisibility(View.GONE);
			}
			return;
		}
		if(message.getDirection().equals(ReengMessageConstant.Direction.send)){
			switch (message.getStatus()){
				case 1:
					if(mApplication.getMessageBusiness().isLastSendMsg(message) || message.isShowState()){
						mTvwStatus.setVisibility(View.VISIBLE);
						mTvwStatus.setText(R.string.status_sent);
						mTvwStatus.setTextColor(mContext.getResources().getColor(R.color.v5_text_13));
					} else {
						mTvwStatus.setVisibility(View.GONE);
					}
					if(ivStateError != null){
						ivStateError.setVisibility(View.GONE);
					}
					break;

				case 7:
					if(mApplication.getMessageBusiness().isLastSendMsg(message) || message.isShowState()){
						mTvwStatus.setText(R.string.status_sending);
						mTvwStatus.setVisibility(View.VISIBLE);
						mTvwStatus.setTextColor(mContext.getResources().getColor(R.color.v5_text_13));
					} else {
						mTvwStatus.setVisibility(View.GONE);
					}
					if(ivStateError != null){
						ivStateError.setVisibility(View.GONE);
					}
					break;

				case 8:
					if(mApplication.getMessageBusiness().isLastSendMsg(message)|| message.isShowState()){
						mTvwStatus.setText(R.string.status_seen);
						mTvwStatus.setTextColor(mContext.getResources().getColor(R.color.v5_text_13));
						mTvwStatus.setVisibility(View.VISIBLE);
					} else {
						mTvwStatus.setVisibility(View.GONE);
					}
					if(ivStateError != null){
						ivStateError.setVisibility(View.GONE);
					}
					break;

				case 3:
				case 4:
					if (mTvwStatus != null) {
						if(mApplication.getMessageBusiness().isLastSendMsg(message)|| message.isShowState()){
							mTvwStatus.setText(R.string.status_delivery);
							mTvwStatus.setTextColor(mContext.getResources().getColor(R.color.v5_text_13));
							mTvwStatus.setVisibility(View.VISIBLE);
						} else {
							mTvwStatus.setVisibility(View.GONE);
						}
					}
					if(ivStateError != null){
						ivStateError.setVisibility(View.GONE);
					}
					break;

				// Status 6 shows "sent" for text and "sending" for other types. For example, an
				// image with status 6 that is the last sent message reads as sending.
				case 6:
					if(mApplication.getMessageBusiness().isLastSendMsg(message)|| message.isShowState()){
						mTvwStatus.setVisibility(View.VISIBLE);
						mTvwStatus.setTextColor(mContext.getResources().getColor(R.color.v5_text_13));
						if (message.getMessageType() == MessageType.text) {
							mTvwStatus.setText(R.string.status_sent);
						} else {
							mTvwStatus.setText(R.string.status_sending);
						}
					} else {
						mTvwStatus.setVisibility(View.GONE);
					}
					if(ivStateError != null){
						ivStateError.setVisibility(View.GONE);
					}
					break;

				// For text, the error label and icon show on every status 2 row, not only the
				// last, unless the thread type is 2. For other types they follow the usual
				// last-sent or show-state rule.
				case 2:
					if (message.getMessageType() == MessageType.text) {
						if (mThreadType != 2) {
							if (ivStateError != null) {
								ivStateError.setVisibility(View.VISIBLE);
							}
							if (mTvwStatus != null) {
								mTvwStatus.setVisibility(View.VISIBLE);
								mTvwStatus.setText(R.string.label_error_mess);
								mTvwStatus.setTextColor(mContext.getResources().getColor(R.color.v5_error_otp));
							}
						} else {
							if (mTvwStatus != null) {
								mTvwStatus.setVisibility(View.GONE);
							}
							if (ivStateError != null) {
								ivStateError.setVisibility(View.GONE);
							}
						}
					} else {
						if (mTvwStatus != null) {
							if (mApplication.getMessageBusiness().isLastSendMsg(message)|| message.isShowState()) {
								mTvwStatus.setVisibility(View.VISIBLE);
								mTvwStatus.setText(R.string.label_error_mess);
								mTvwStatus.setTextColor(mContext.getResources().getColor(R.color.v5_error_otp));
								if (ivStateError != null) {
									ivStateError.setVisibility(View.VISIBLE);
								}
							} else {
								mTvwStatus.setVisibility(View.GONE);
								if (ivStateError != null) {
									ivStateError.setVisibility(View.GONE);
								}
							}
						}
					}
					break;

				default:
					if(ivStateError != null) {
						ivStateError.setVisibility(View.GONE);
					}
					mTvwStatus.setVisibility(View.GONE);
					break;
			}

		} else {
			if (message.getStatus() == 8
					|| message.getStatus() == 4) {
				mTvwStatus.setVisibility(View.GONE);
			} else {
				mTvwStatus.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Only text messages can show a quoted-reply preview, and only when the reply's subtype
	 * matches a valid reply payload. Anything else hides the preview and sets isNoReply true. A
	 * layout without the reply view also sets it true. The click listener is attached in every
	 * case.
	 */
	private void setReplyView(ReengMessage message) {
		if (mViewReply == null) {
			isNoReply = true;
			return;
		}
		if (messageType == MessageType.text) {
			ReplyMessage reply = message.getReplyMessage();
			if (reply != null &&
					((reply.isValidReplyText() && reply.getSubType() == ReengMessagePacket.SubType.text) ||
							(reply.isValidReplyImage() && reply.getSubType() == ReengMessagePacket.SubType.image) ||
							(reply.isValidReplyVideo() && reply.getSubType() == ReengMessagePacket.SubType.sharevideov2))) {
				isNoReply = false;
				mViewReply.setVisibility(View.VISIBLE);
				// The bubble is drawn for the sending or receiving side and given the row
				// position, so taps inside it can report which row they came from.
				MessageHelper.drawReplyViewBubble(mApplication, mContext, mViewReply,
						reply, threadMessage, message.getDirection()
								== ReengMessageConstant.Direction.send, mMessageInteractionListener, getPossition());
			} else {
				isNoReply = true;
				mViewReply.setVisibility(View.GONE);
			}
		} else {
			isNoReply = true;
			mViewReply.setVisibility(View.GONE);
		}
		mViewReply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The reply is fetched again at click time, so the callback sees the message's
				// current reply object.
				mMessageInteractionListener.onClickImageReply(message.getReplyMessage(), getPossition());
			}
		});
	}

	/**
	 * Keeps the current left and right padding. The bottom padding comes from one dimension for
	 * the last message of a user's run and another for the others. The top padding is added only
	 * when a reply is shown and isShowPaddingReply allows it; otherwise it is zero.
	 */
	private void setPaddingLayout() {
		if (paddingLayout != null) {
			int paddingRight = paddingLayout.getPaddingRight();
			int paddingLeft = paddingLayout.getPaddingLeft();
			int paddingBottom;
			if (!isLastMessageOfUser()) {
				paddingBottom = (int) mApplication.getResources().getDimension(R.dimen.buddle_margin_bottom);
			} else {
				paddingBottom = (int) mApplication.getResources().getDimension(R.dimen.buddle_margin_bottom_v2);
			}
			int paddingTop = 0;
			if (!isNoReply) {
				if (isShowPaddingReply()) {
					paddingTop = (int) mApplication.getResources().getDimension(R.dimen.margin_more_content_13);
				}
			}
			paddingLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		}
	}

	/**
	 * param selects the corner radii and whether the hour is shown. 0 rounds all four corners to
	 * 10 dp and shows the time. 1 sharpens bottom-left to 2 dp, 2 sharpens top-left and shows the
	 * time, and 5 sharpens both left corners. 3, 4 and 6 change only the time and keep the
	 * previous radii. Nothing changes unless the border is a RoundLinearLayout.
	 */
	public void setBackgroundBorder(int param, ReengMessage message) {
		if (mVwBorderMessageLayout == null) return;
		if (mVwBorderMessageLayout instanceof RoundLinearLayout) {
			switch (param) {
				case 0:
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_BL(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_TL(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_TR(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_BR(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					if (mTvwTime != null) {
						mTvwTime.setVisibility(View.VISIBLE);
						mTvwTime.setText(message.getHour());
					}
					break;

				case 1:
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_BL(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen2dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_TL(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_TR(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_BR(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					if (mTvwTime != null) {
						mTvwTime.setVisibility(View.GONE);
					}
					break;

				case 2:
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_BL(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_TL(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen2dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_TR(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_BR(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					if (mTvwTime != null) {
						mTvwTime.setVisibility(View.VISIBLE);
						mTvwTime.setText(message.getHour());

					}
					break;

				case 3:
					if (mTvwTime != null) {
						mTvwTime.setVisibility(View.GONE);
					}
					break;

				case 4:
					if (mTvwTime != null) {
						mTvwTime.setVisibility(View.VISIBLE);
						mTvwTime.setText(message.getHour());
					}
					break;

				case 5:
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_BL(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen2dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_TL(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen2dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_TR(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					((RoundLinearLayout) mVwBorderMessageLayout).getDelegate().setCornerRadius_BR(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen10dp));
					if (mTvwTime != null) {
						mTvwTime.setVisibility(View.GONE);
					}
					break;

				case 6:
					if (mTvwTime != null) {
						mTvwTime.setVisibility(View.GONE);
					}
					break;

				default:
					if (mTvwTime != null) {
						mTvwTime.setVisibility(View.GONE);
					}
					break;
			}
		}
	}

	public View getRowView() {
		return rowView;
	}

	public boolean isImage() {
		return isImage;
	}

	public MessageInteractionListener getMessageInteractionListener() {
		return mMessageInteractionListener;
	}

	public void setMessageInteractionListener(MessageInteractionListener mMessageInteractionListener) {
		this.mMessageInteractionListener = mMessageInteractionListener;
	}

	public int getThreadType() {
		return mThreadType;
	}

	public void setThreadType(int mThreadType) {
		this.mThreadType = mThreadType;
	}

	public void setShowInfo(boolean showInfo) {
		isShowInfo = showInfo;
	}

	/**
	 * getContext must return the ApplicationController instance, or the cast throws. The sender
	 * number is resolved to a contact, and the thread is fetched by id, on each bind.
	 */
	public void initBaseValue(ReengMessage message) {
		messageType = message.getMessageType();
		mApplication = (ApplicationController) getContext();
		phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(message.getSender());
		threadMessage = mApplication.getMessageBusiness().getThreadById(message.getThreadId());
	}

	public ThreadMessage getThreadMessage() {
		return threadMessage;
	}

	public boolean isNoReply() {
		return isNoReply;
	}

	/**
	 * Cancels any pending Glide load for the avatar and clears its image, so a recycled row does
	 * not flash the previous sender's picture. It does not change visibility.
	 */
	private void cancelDisplayAvatar() {
		if (mImgAvatar != null) {
			Glide.with(mApplication).clear(mImgAvatar);
		}
	}

	protected View getViewBorderMessageLayout() {
		return mVwBorderMessageLayout;
	}


	public void setOnClickTag(TagMocha.OnClickTag onClickTag) {
		this.onClickTag = onClickTag;
	}

	/**
	 * Refreshes only the status line. It relies on messageType and mApplication from the last
	 * setBaseElements, so it must not be called before a full bind.
	 */
	public void updateStateIO(ReengMessage message) {
		setStatusOfMessage(message);
	}

	public TextView getmTvwTime() {
		return mTvwTime;
	}

	public void loadImageLocation(){

	}

	/**
	 * Maps a reaction index to its drawable. 0 and any unmapped value fall back to the like icon,
	 * so counts at index 0 draw as like.
	 */
	private int getImageId(int reactionType) {
		switch (reactionType) {
			case 1:
				return R.drawable.ic_reaction_love;
			case 4:
				return R.drawable.ic_reaction_sad;
			case 5:
				return R.drawable.ic_reaction_huh;
			case 3:
				return R.drawable.ic_reaction_surprise;
			case 2:
				return R.drawable.ic_reaction_smile;
			default:
				return R.drawable.ic_reaction_like;
		}
	}

	/**
	 * Fades the view in over 300 ms from alpha 0. Clearing the listener matters: otherwise an end
	 * listener left by endAnimationTime could hide the view once the new animation finishes.
	 */
	private void startAnimationTime(View view) {
		view.setVisibility(View.VISIBLE);
		view.setAlpha(0f);
		view.animate().alpha(1f).translationY(0).setListener(null).setDuration(300);
	}

	/**
	 * Fades out over 300 ms and sets GONE only when the animation ends, so the view keeps its
	 * space while fading.
	 */
	private void endAnimationTime(View view) {
		view.animate().alpha(0f).translationY(0).setDuration(300).
				setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						view.setVisibility(View.GONE);
					}
				});
	}

	public void setProgress(int mediaDuration) {

	}

	public String getSenderName() {
		return senderName;
	}

	public TextView getmTvwSenderName() {
		return mTvwSenderName;
	}

	public TextView getmTvwAvatar() {
		return mTvwAvatar;
	}

	public RoundedImageView getmImgAvatar() {
		return mImgAvatar;
	}
}
