/*
 * Builds and posts Android status-bar notifications for chat messages, reactions, hidden threads
 * and community pushes, using the application's settings, contacts and avatar services.
 * notifyNewMessage filters each incoming message through the notify, silent and register settings,
 * then buffers it per thread in mHashMapNotification. When the preview is allowed and more than
 * one message is buffered, it draws an inbox-style list; otherwise it draws a single big-text
 * entry. Avatars that are not cached are loaded asynchronously, and the thread's notification is
 * redrawn from the buffer once the bitmap arrives. The clear methods empty the buffer and cancel
 * the notification, so the next message starts a fresh single-message notification.
 */
package com.jalrolix.mocha.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.bumptech.glide.load.engine.GlideException;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.broadcast.DeleteNotificationReceiver;
import com.jalrolix.mocha.broadcast.ReplyNotificationReceiver;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.GroupAvatarHelper;
import com.jalrolix.mocha.helper.Version;
import com.jalrolix.mocha.module.community.activity.CommunityActivity;
import com.jalrolix.mocha.module.community.model.CommunityModel;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.jivesoftware.smack.packet.ReengMessagePacket;

public class MessageNotificationManager {

	private static final String TAG = MessageNotificationManager.class.getSimpleName();
	private ApplicationController mApplication;
	private SettingBusiness mSettingBusiness;
	private Resources mRes;
	private static MessageNotificationManager mInstance;
	/**
	 * Notification id shared by every hidden thread, so a new hidden-thread message replaces the
	 * previous one instead of stacking.
	 */
	public int ID_HIDDEN_THREAD = 123456;
	/**
	 * Key under which the inline reply text is stored by the RemoteInput in getReplyAction and
	 * read back by getReplyMessage; both must use the same key.
	 */
	private static String KEY_REPLY = "reply_message";
	public static String REPLY_ACTION = "com.jalrolix.mocha.app.REPLY_ACTION";
	/**
	 * Decoded once in the constructor; largeAvatarDefault is the fallback for one-to-one chats,
	 * and largeAvatarMocha is the placeholder returned while a remote avatar is still loading.
	 */
	private Bitmap largeAvatarDefault, largeAvatarMocha;
	/**
	 * Android vibration pattern: wait 300 ms, vibrate 200 ms, pause 100 ms, vibrate 10 ms.
	 */
	private static final long[] vibrate = {300, 200, 100, 10};
	private static final long[] noVibraPattern = {0, 0, 0, 0};
	/**
	 * Messages notified but not yet cleared, keyed by thread; a list grows by one per notified
	 * message until one of the clear or delete methods removes the thread.
	 */
	private HashMap<ThreadMessage, ArrayList<ReengMessage>> mHashMapNotification;
	private int avatarSize;


	/**
	 * Lazily creates the single instance with double-checked locking; the app argument is only
	 * used on the first call.
	 */
	public static MessageNotificationManager getInstance(ApplicationController app) {
		if (mInstance == null) {
			synchronized (MessageNotificationManager.class) {
				if (mInstance == null)
					mInstance = new MessageNotificationManager(app);
			}
		}
		return mInstance;
	}

	private MessageNotificationManager(ApplicationController app) {
		this.mApplication = app;
		mRes = mApplication.getResources();
		largeAvatarDefault = BitmapFactory.decodeResource(mRes, R.drawable.ic_avatar_default);
		largeAvatarMocha = BitmapFactory.decodeResource(mRes, R.drawable.ic_thread_mocha);
		mHashMapNotification = new HashMap<>();
		// Pixel size requested when loading avatars from URLs in getAvatarBitmap and
		// getFriendAvatarUrl.
		avatarSize = (int) mRes.getDimension(com.mytel.myid.R.dimen.avatar_small_size);
	}

	/**
	 * Full message text is shown only when the preview setting is on and the app lock manager also
	 * allows it. Reads mSettingBusiness, which the public entry points assign before reaching
	 * here.
	 */
	private boolean isShowFullContent() {
		return mSettingBusiness.getPrefPreviewMsg() && mApplication.getAppLockManager().isShowFullNotification();
	}

	/**
	 * Entry point for a new chat message. The guards run in order and any of them can drop the
	 * message without notifying. Only messages that pass every guard are buffered and drawn.
	 */
	public void notifyNewMessage(final ThreadMessage thread, final ReengMessage message, ReengMessagePacket.SubType subType) {
		// Assigned first because isShowFullContent and the draw methods read this field.
		mSettingBusiness = SettingBusiness.getInstance(mApplication);
		if (thread == null || message == null) {
			return;
		}
		// For threads the chat bot provider reports as invited groups, only join and create
		// subtypes get through.
		if((subType != ReengMessagePacket.SubType.join && subType != ReengMessagePacket.SubType.create) && mApplication.getmChatBotProvider().checkInvitedGroup(thread.getServerId())){
			return;
		}
		// Thread type 1 is the group chat type; group messages are dropped when group
		// notifications are turned off.
		if(thread.getThreadType() == 1 && !mSettingBusiness.getSettingNotifyMessageGroup()){
			return;
		}
		// a silent thread only notifies when the message tags everyone or the current user
		if(mSettingBusiness.checkExistInSilentThread(thread.getServerId())){
			if(!message.getTagAll()){
				boolean tagFound = false;
				ArrayList<TagMocha> listTagContent = message.getListTagContent();
				if(listTagContent != null && !listTagContent.isEmpty()){
					for (TagMocha tagMocha : listTagContent) {
						if(mApplication.getReengAccountBusiness().getJidNumber().equals(tagMocha.getMsisdn())){
							tagFound = true;
							break;
						}
					}
				}
				if(!tagFound){
					return;
				}
			}
		}
		// Threads found by the register check are never notified.
		if(mSettingBusiness.checkExistInRegisterOAThread(thread.getServerId())){
			return;
		}
		// Hidden threads bypass the buffer and get one generic notification that reveals neither
		// sender nor content.
		if (thread.getHiddenThread() == 1) {
			drawNotificationHiddenThread(thread, message);
			return;
		}

		ArrayList<ReengMessage> listMessage;
		if (mHashMapNotification.containsKey(thread)) {
			listMessage = mHashMapNotification.get(thread);
			listMessage.add(message);
		} else {
			listMessage = new ArrayList<>();
			listMessage.add(message);
			mHashMapNotification.put(thread, listMessage);
		}
		boolean isShowFullContent = isShowFullContent();
		Bitmap avatar = mApplication.getAvatarBusiness().getBitmapFromCache(null, thread.getId());
		// Example: a second buffered message with preview on gives an inbox of two lines; with
		// preview off, the big-text style is used even for many messages and shows only a count.
		if (listMessage.size() > 1 && isShowFullContent) {
			// The cache is looked up by thread id alone (null URL). On a miss, drawing waits for
			// GroupAvatarHelper to deliver a bitmap, so nothing is posted until its listener
			// fires.
			if (avatar != null) {
				drawNotificationInboxStyle(thread, listMessage, avatar);
			} else {
				GroupAvatarHelper.getInstance(mApplication).loadBitmapThreadMessage(thread, new GroupAvatarHelper.GetBitmapAvatarGroupListener() {
					@Override
					public void onGetBitmapSuccess(Bitmap bitmap) {
						drawNotificationInboxStyle(thread, listMessage, bitmap);
					}
				});
			}
		} else {
			if (avatar != null) {
				drawNotificationBigTextStyle(thread, message, getAvatarBitmap(thread), isShowFullContent);
			} else {
				GroupAvatarHelper.getInstance(mApplication).loadBitmapThreadMessage(thread, new GroupAvatarHelper.GetBitmapAvatarGroupListener() {
					@Override
					public void onGetBitmapSuccess(Bitmap bitmap) {
						drawNotificationBigTextStyle(thread, message, getAvatarBitmap(thread), isShowFullContent);
					}
				});
			}
		}
	}

	/**
	 * Posts a notification that someone reacted in the thread; the same silent-thread check used
	 * for messages applies, and reactions are not buffered.
	 */
	public void notifyNewReactionMessage(ThreadMessage threadMessage, String reactionContent) {
		mSettingBusiness = SettingBusiness.getInstance(mApplication);
		if (threadMessage != null && !TextUtils.isEmpty(reactionContent)) {
			if (mSettingBusiness.checkExistInSilentThread(threadMessage.getServerId())) {
				return;
			}
			drawNotificationReaction(threadMessage, reactionContent, getAvatarBitmap(threadMessage));
		}
	}

	/**
	 * The sender name falls back in this order: saved contact name, non-contact nickname, then the
	 * thread name for non-group threads. For an unknown sender in a group, the raw number passed
	 * in is shown.
	 */
	private void drawNotificationReaction(ThreadMessage threadMessage, String numberSendReact, Bitmap avatar) {
		SettingBusiness settingBusiness = SettingBusiness.getInstance(mApplication);
		if (!settingBusiness.getPrefSettingOnNoti()) {
			return;
		}

		String name = numberSendReact;
		PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(numberSendReact);
		if (phoneNumber != null) {
			name = phoneNumber.getName();
		} else {
			NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(numberSendReact);
			if (nonContact != null) {
				name = nonContact.getNickName();
			} else {
				if (threadMessage.getThreadType() != 1) {
					name = threadMessage.getThreadName();
				}
			}
		}

		String contentMessage = String.format(mRes.getString(com.mytel.myid.R.string.react_message), name);
		boolean isRingNotify = mSettingBusiness.getPrefRingtone();
		boolean isVibrateNotify = mSettingBusiness.getPrefVibrate();
		String topTitle = mRes.getString(tv.pritatro.R.string.app_name);
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(topTitle);
		bigTextStyle.bigText(contentMessage);
		// Number is set to 0 and the time is taken from the clock, since there is no message
		// timestamp here.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(mApplication)
				.setSmallIcon(R.drawable.ic_message_notify)
				.setAutoCancel(true)
				.setLargeIcon(avatar)
				.setContentTitle(topTitle)
				.setContentText(contentMessage)
				.setNumber(0)
				.setTicker(topTitle + ": " + contentMessage)
				.setLights(Color.WHITE, 300, 1000)
				.setWhen(System.currentTimeMillis())
				.setStyle(bigTextStyle)
				.setColor(mRes.getColor(com.mytel.myid.R.color.sc_primary))
				.setSound(isRingNotify ? mSettingBusiness.getCurrentSoundUri() : null)
				.setVibrate(isVibrateNotify ? vibrate : noVibraPattern);

		// On Android O and later the channel is looked up from the application's cache by the same
		// value that is passed to notifyWrapper below.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.setChannelId(mApplication.getChannelIdFromCache(2147483645));
		}

		if (Version.hasLollipop()) {
			builder.addAction(getReplyAction(threadMessage.getId(), threadMessage));
		}

		// Nothing is posted until the application reports ready, and then only after the shared
		// content and delete intents are attached.
		if (mApplication.isReady()) {
			Notification notification = configNotification(builder, threadMessage, false);
			// Uses the thread id as the notification id, so a reaction replaces any message
			// notification currently shown for the same thread.
			mApplication.notifyWrapper(threadMessage.getId(), notification, 2147483645);
		}
	}


	/**
	 * Callback target for asynchronous avatar loads: redraws the thread's notification from the
	 * buffered messages using getAvatarBitmap, which now finds the bitmap. Nothing happens if the
	 * thread was cleared from the buffer in the meantime.
	 */
	private void checkRefreshNotifyWhenLoadedAvatar(ThreadMessage thread, Bitmap bitmap) {
		if (thread == null || bitmap == null) {
			return;
		}
		mSettingBusiness = SettingBusiness.getInstance(mApplication);
		// skip silent threads
		if(mSettingBusiness.checkExistInSilentThread(thread.getSoloNumber())){
			return;
		}
		if (mHashMapNotification.containsKey(thread)) {
			ArrayList<ReengMessage> listMessage = mHashMapNotification.get(thread);
			if (listMessage.isEmpty()) {
				return;
			}
			boolean isShowFullContent = isShowFullContent();
			if (listMessage.size() > 1 && isShowFullContent) {
				drawNotificationInboxStyle(thread, listMessage, getAvatarBitmap(thread));
			} else {
				// With a single buffered message or preview off, the first buffered message
				// supplies the text and timestamp.
				drawNotificationBigTextStyle(thread, listMessage.get(0), getAvatarBitmap(thread), isShowFullContent);
			}

		}
	}

	/**
	 * xoa tin nhan noti cua 1 thread
	 *
	 * @param threadMessage
	 */
	public void clearNotifyThreadMessage(ThreadMessage threadMessage) {
		if (threadMessage == null)
			return;
		mHashMapNotification.remove(threadMessage);
		if (mApplication.isReady()) {
			mApplication.cancelNotification(threadMessage.getId());
		}

	}

	/**
	 * Same as clearNotifyThreadMessage for each thread in the list; a null list is ignored.
	 */
	public void clearNotifyThreadMessages(ArrayList<ThreadMessage> threadMessageList) {
		if (threadMessageList == null)
			return;
		for (ThreadMessage threadMessage : threadMessageList) {
			mHashMapNotification.remove(threadMessage);
			if (mApplication.isReady()) {
				mApplication.cancelNotification(threadMessage.getId());
			}

		}
	}

	/**
	 * Resolves the thread by id and forgets its buffered messages without cancelling any posted
	 * notification; unknown ids are ignored.
	 */
	public void deleteNotifyMessage(int threadID) {
		ThreadMessage threadMessageFound = mApplication.getMessageBusiness().findThreadByThreadId(threadID);
		if (threadMessageFound == null)
			return;
		mHashMapNotification.remove(threadMessageFound);
	}

	/**
	 * Draws one message in big-text style under the thread name. When preview is off, the body
	 * shows only a count, for example 3 unread gives the have_some_new_message text formatted with
	 * 3.
	 */
	private void drawNotificationBigTextStyle(ThreadMessage thread, ReengMessage message, Bitmap avatar, boolean isShowFullContent) {
		SettingBusiness settingBusiness = SettingBusiness.getInstance(mApplication);
		if (!settingBusiness.getPrefSettingOnNoti()) {
			return;
		}

		String contentLastMessage;
		if (isShowFullContent) {
			contentLastMessage = getContentLastMessage(thread, message, true);
		} else {
			int unreadMessage = thread.getNumOfUnreadMessage();
			// A count below 1 falls back to the generic single-message text rather than showing
			// zero.
			if (unreadMessage >= 1) {
				contentLastMessage = String.format(mRes.getString(com.mytel.myid.R.string.have_some_new_message), unreadMessage);
			} else {
				contentLastMessage = mRes.getString(com.mytel.myid.R.string.have_new_message);
			}
		}

		boolean isRingNotify = mSettingBusiness.getPrefRingtone();
		boolean isVibrateNotify = mSettingBusiness.getPrefVibrate();
		String topTitle = thread.getThreadName();
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(topTitle);
		bigTextStyle.bigText(contentLastMessage);
		// The message's own timestamp orders this entry in the shade, and the thread's unread
		// count goes into the badge number.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(mApplication)
				.setSmallIcon(R.drawable.ic_message_notify)
				.setAutoCancel(true)
				.setLargeIcon(avatar)
				.setContentTitle(topTitle)
				.setContentText(contentLastMessage)
				.setNumber(thread.getNumOfUnreadMessage())
				.setTicker(topTitle + ": " + contentLastMessage)
				.setLights(Color.WHITE, 300, 1000)
				.setWhen(message.getTime())
				.setStyle(bigTextStyle)
				.setColor(mRes.getColor(com.mytel.myid.R.color.sc_primary))
				.setSound(isRingNotify ? mSettingBusiness.getCurrentSoundUri() : null)
				.setVibrate(isVibrateNotify ? vibrate : noVibraPattern);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.setChannelId(mApplication.getChannelIdFromCache(2147483645));
		}

		if (Version.hasLollipop()) {
            builder.addAction(getReplyAction(thread.getId(), thread));
        }

		if (mApplication.isReady()) {
			Notification notification = configNotification(builder, thread, false);
			mApplication.notifyWrapper(thread.getId(), notification, 2147483645);
		}
	}

	/**
	 * Draws the buffered messages as an inbox list. The collapsed text and timestamp come from the
	 * newest message, and the summary line shows the thread's unread count. listMessage must not
	 * be empty, because the newest entry is read at size - 1.
	 */
	private void drawNotificationInboxStyle(ThreadMessage thread, ArrayList<ReengMessage> listMessage, Bitmap avatar) {
		SettingBusiness settingBusiness = SettingBusiness.getInstance(mApplication);
		if (!settingBusiness.getPrefSettingOnNoti()) {
			return;
		}
		NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
		int unreadMessage = thread.getNumOfUnreadMessage();
		int size = listMessage.size();
		// show at most the last 6 messages
		int start = 0;
		if (size > 6) {
			start = size - 6;
		}
		for (int i = start; i < size; i++) {
			inboxStyle.addLine(getContentLastMessage(thread, listMessage.get(i), true));
		}
		boolean isRingNotify = mSettingBusiness.getPrefRingtone();
		boolean isVibrateNotify = mSettingBusiness.getPrefVibrate();
		String contentLastMessage = getContentLastMessage(thread, listMessage.get(size - 1), true);
		long wen = listMessage.get(size - 1).getTime();
		String topTitle = thread.getThreadName();
		inboxStyle.setSummaryText(String.format(mRes.getString(com.mytel.myid.R.string.have_some_new_message), unreadMessage));
		NotificationCompat.Builder builder = new NotificationCompat.Builder(mApplication)
				.setSmallIcon(R.drawable.ic_message_notify)
				.setAutoCancel(true)
				.setLargeIcon(avatar)
				.setNumber(unreadMessage)
				.setContentTitle(topTitle)
				.setContentText(contentLastMessage)
				.setLights(Color.WHITE, 300, 1000)
				.setWhen(wen)
				.setStyle(inboxStyle)
				.setColor(mRes.getColor(com.mytel.myid.R.color.sc_primary))
				.setSound(isRingNotify ? mSettingBusiness.getCurrentSoundUri() : null)
				.setVibrate(isVibrateNotify ? vibrate : noVibraPattern);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.setChannelId(mApplication.getChannelIdFromCache(2147483645));
		}
		if (Version.hasLollipop()) {
			builder.addAction(getReplyAction(thread.getId(), thread));
		}

		if (mApplication.isReady()) {
			// Passes true for isGroup; configNotification accepts the flag but the shown code does
			// not read it.
			Notification notification = configNotification(builder, thread, true);
			mApplication.notifyWrapper(thread.getId(), notification, 2147483645);
		}
	}

	/**
	 * Attaches the tap and dismiss intents and final sound, vibration and priority, then builds
	 * the notification. Both PendingIntents use the thread id as request code, so each thread has
	 * its own pair and a new one replaces that thread's previous pair.
	 */
	private Notification configNotification(NotificationCompat.Builder builder, ThreadMessage thread, boolean isGroup) {
		mSettingBusiness = SettingBusiness.getInstance(mApplication);
		boolean mIsRingNotify = mSettingBusiness.getPrefRingtone();
		boolean mIsVibrateNotify = mSettingBusiness.getPrefVibrate();

		Intent intentChat = new Intent(mApplication, ChatActivity.class);
		Bundle bundleSend = new Bundle();
		// ChatActivity receives the thread id under "id" and the thread type under
		// "THREAD_IS_GROUP".
		bundleSend.putInt("id", thread.getId());
		bundleSend.putInt("THREAD_IS_GROUP", thread.getThreadType());
		intentChat.putExtras(bundleSend);
		intentChat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intentChat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent pendingIntent = PendingIntent.getActivity(mApplication,
				thread.getId(), intentChat, Utilities.getFlagCancelCurrentNew());
		builder.setContentIntent(pendingIntent);

		// The dismiss intent carries the thread id to DeleteNotificationReceiver.
		Intent intentDeleteNotify = new Intent(mApplication, DeleteNotificationReceiver.class);
		intentDeleteNotify.putExtra("id", thread.getId());
		PendingIntent deleteIntent = PendingIntent.getBroadcast(mApplication, thread.getId(), intentDeleteNotify,
				Utilities.getFlagCancelCurrentNew());
		builder.setDeleteIntent(deleteIntent);

		// Reapplies sound and vibration from the current settings, overriding what the caller
		// already put on the builder.
		if (mIsRingNotify) {
			builder.setSound(mSettingBusiness.getCurrentSoundUri());
		} else {
			builder.setSound(null);
		}
		if (mIsVibrateNotify) {
			builder.setVibrate(vibrate);
		} else {
			builder.setVibrate(noVibraPattern);
		}
		// High priority only when both ring and vibrate are on; turning either off gives low
		// priority.
		if (mIsRingNotify && mIsVibrateNotify) {
			builder.setPriority(Notification.PRIORITY_HIGH);
		} else builder.setPriority(Notification.PRIORITY_LOW);
		Notification notification = builder.build();
		// Assigned with = rather than |=, so any flags the builder had set are replaced by exactly
		// these two.
		notification.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
		return notification;
	}

	/**
	 * Returns a bitmap to show immediately and may start an asynchronous load that later redraws
	 * the notification via checkRefreshNotifyWhenLoadedAvatar. Thread type 0 resolves a contact
	 * avatar URL, type 1 a group avatar and type 2 an officer avatar by server id.
	 */
	private Bitmap getAvatarBitmap(ThreadMessage threadMessage) {
		int threadType = threadMessage.getThreadType();
		String urlAvatar = null;
		String pathAvatar = null;
		AvatarBusiness avatarBusiness = mApplication.getAvatarBusiness();
		final ThreadMessage thread = threadMessage;
		if (threadType == 0) {
			//chat 1-1
			urlAvatar = getFriendAvatarUrl(avatarBusiness, threadMessage.getSoloNumber());
		} else if (threadType == 1) {
			// A group with no avatar set gets a generated composite bitmap; the listener also
			// triggers a redraw when generation completes.
			if (TextUtils.isEmpty(threadMessage.getGroupAvatar())) {
				//gen bitmap
				Log.f(TAG, "gen avatar bitmap start");
				Bitmap bitmap = GroupAvatarHelper.getInstance(mApplication).genAvatarGroup(threadMessage, new GroupAvatarHelper.GetBitmapAvatarGroupListener() {
					@Override
					public void onGetBitmapSuccess(Bitmap bitmap) {
						Log.f(TAG, "onGetBitmapSuccess");
						checkRefreshNotifyWhenLoadedAvatar(thread, bitmap);
					}
				});
				Log.f(TAG, "gen avatar bitmap done");
				return bitmap;
			} else {
				urlAvatar = avatarBusiness.getGroupAvatarUrl(threadMessage, threadMessage.getGroupAvatar());
			}
		} else if (threadType == 2) {
			urlAvatar = mApplication.getOfficerBusiness().getOfficerAvatarByServerId(threadMessage.getServerId());
		}

		// Without a URL, a one-to-one chat gets the default avatar and other thread types fall
		// through to largeAvatarMocha.
		if (TextUtils.isEmpty(urlAvatar)) {
			if (!TextUtils.isEmpty(pathAvatar)) {
				try {
					return BitmapFactory.decodeFile(pathAvatar);
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
				}
			} else if (threadType == 0) {
				return largeAvatarDefault;
			}
		} else {
			// A cache hit returns at once. Otherwise the load runs in the background and
			// largeAvatarMocha is returned for now. A failed load leaves that placeholder in place
			// because onLoadingFailed does nothing.
			Bitmap bmFromCache = avatarBusiness.getBitmapFromCache(urlAvatar, threadMessage.getId());
			if (bmFromCache != null) {
				return bmFromCache;
			}
			avatarBusiness.loadAvatar(urlAvatar, new GlideImageLoader.ImageLoadingListener() {
				@Override
				public void onLoadingStarted() {
				}

				@Override
				public void onLoadingFailed(String imageUri, GlideException failReason) {
				}

				@Override
				public void onLoadingComplete(Bitmap loadedImage) {
					// Caches the loaded image under the thread id, which is where
					// notifyNewMessage's getBitmapFromCache(null, id) looks on the next message.
					GroupAvatarHelper.getInstance(mApplication).addBitmapCache(thread.getId(), loadedImage);
					checkRefreshNotifyWhenLoadedAvatar(thread, loadedImage);
				}
			}, avatarSize);
		}
		return largeAvatarMocha;
	}

	/**
	 * Resolves the avatar URL in order: saved contact with an id, then non-contact, then stranger.
	 * A stranger from another app has its stored URL used as is, while other strangers have it
	 * passed through getAvatarUrl. A number matching none of these gives null.
	 */
	private String getFriendAvatarUrl(AvatarBusiness avatarBusiness, String friendPhoneNumber) {
		String urlAvatar = null;
		PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(friendPhoneNumber);
		if (phoneNumber != null && phoneNumber.getId() != null) {
			urlAvatar = avatarBusiness.getAvatarUrl(phoneNumber.getLastChangeAvatar(), friendPhoneNumber, avatarSize);
		} else {
			NonContact nonContact = mApplication.getContactBusiness().getExistNonContact
					(friendPhoneNumber);
			if (nonContact != null) {
				urlAvatar = avatarBusiness.getAvatarUrl(nonContact.getLAvatar(), friendPhoneNumber, avatarSize);
			} else {
				//stranger
				StrangerPhoneNumber strangerPhoneNumber = mApplication.getStrangerBusiness()
						.getExistStrangerPhoneNumberFromNumber(friendPhoneNumber);
				if (strangerPhoneNumber != null && strangerPhoneNumber.getStrangerType() == StrangerPhoneNumber.StrangerType.other_app_stranger) {
					urlAvatar = strangerPhoneNumber.getFriendAvatarUrl();
				} else if (strangerPhoneNumber != null) {
					urlAvatar = avatarBusiness.getAvatarUrl(strangerPhoneNumber.getFriendAvatarUrl(), friendPhoneNumber, avatarSize);
				}
			}
		}
		return urlAvatar;
	}

	/**
	 * Produces the text of one message line. Lixi messages get dedicated wording per thread type.
	 * In groups, needName enables the mention texts, which are returned as the whole line.
	 * Otherwise, group messages that are not notifications are prefixed with the sender, for
	 * example sender Ann and content hi give "Ann: hi".
	 */
	private String getContentLastMessage(ThreadMessage thread, ReengMessage lastMessage, boolean needName) {
		String content;
		if (lastMessage.getMessageType() == ReengMessageConstant.MessageType.lixi) {
			if (thread.getThreadType() == 1) {
				content = String.format(mRes.getString(com.mytel.myid.R.string.notify_lixi_group_chat),
						mApplication.getMessageBusiness().getFriendNameOfGroup(lastMessage.getSender()), thread.getThreadName());
			} else if (thread.getThreadType() == 0) {
				content = String.format(mRes.getString(com.mytel.myid.R.string.notify_lixi_solo_chat), thread.getThreadName());
			} else {
				content = mApplication.getMessageBusiness().getContentOfMessage(lastMessage, mRes, mApplication);
			}
		} else {
			String prefix = "";
			if (needName && thread.getThreadType() == 1) {
				ArrayList<TagMocha> listTagContent = lastMessage.getListTagContent();
				// A tag-all message is returned whole, without the usual sender prefix or message
				// content.
				if(lastMessage.getTagAll()){
					return mRes.getString(com.mytel.myid.R.string.mention_all_member, mApplication.getMessageBusiness().getFriendNameOfGroup(lastMessage.getSender()), thread.getThreadName());
				}
				if(listTagContent != null && !listTagContent.isEmpty()){
					boolean tagFound = false;
					for (TagMocha tagMocha : listTagContent) {
						if(mApplication.getReengAccountBusiness().getJidNumber().equals(tagMocha.getMsisdn())){
							tagFound = true;
							break;
						}
					}
					// When the current user's number is among the tagged numbers, the line only
					// says who mentioned them and omits the message text.
					if(tagFound){
						return String.format(mRes.getString(com.mytel.myid.R.string.mention_you_in_msg), mApplication.getMessageBusiness().getFriendNameOfGroup(lastMessage.getSender()));
					}
				}
			}
			//thread group va khong phai thong bao, chen them ten nguoi gui
			if (thread.getThreadType() == 1 && lastMessage.getMessageType() != ReengMessageConstant.MessageType.notification) {
				prefix = mApplication.getMessageBusiness().getFriendNameOfGroup(lastMessage.getSender()) + ": ";
			}
			content = prefix + mApplication.getMessageBusiness().getContentOfMessage(lastMessage, mRes, mApplication);
		}

		return content;
	}

	/**
	 * Builds the Reply action. The RemoteInput stores typed text under KEY_REPLY, and allowing
	 * generated replies lets the system offer suggested responses.
	 */
	private NotificationCompat.Action getReplyAction(int threadId, ThreadMessage threadMessage) {
		String replyLabel = mRes.getString(com.mytel.myid.R.string.reply);
		RemoteInput remoteInput = new RemoteInput.Builder(KEY_REPLY)
				.setLabel(replyLabel)
				.build();
		return new NotificationCompat.Action.Builder(R.drawable.ic_notif_reply,
				replyLabel, getReplyPendingIntent(threadId, threadMessage))
				.addRemoteInput(remoteInput)
				.setAllowGeneratedReplies(true)
				.build();
	}

	/**
	 * On Android N and later, the reply goes to ReplyNotificationReceiver as a broadcast. Earlier
	 * versions open ChatActivity with REPLY_ACTION, the thread id and the thread type. In both
	 * cases the thread id is the request code, so each thread keeps its own reply intent.
	 */
	private PendingIntent getReplyPendingIntent(int threadId, ThreadMessage threadMessage) {
		Log.d(TAG, "ReplyNotificationReceiver getReplyPendingIntent: " + threadMessage.getId());
		if (Version.hasN()) {
			Intent replyIntent = ReplyNotificationReceiver.getReplyMessageIntent(mApplication, threadId, threadMessage.getId());
			PendingIntent pendingIntent = PendingIntent.getBroadcast(mApplication,
					threadMessage.getId(), replyIntent, Utilities.getFlagUpdateCurrentNew());

			return pendingIntent;
		} else {
			// When A user clicks on Action, the PendingTask associated with Action gets triggered and the app gets launched.
			// Set the value of Action in the PendingIntent
			Intent intent = new Intent(mApplication, ChatActivity.class);
			intent.setAction(REPLY_ACTION);
			intent.putExtra("id", threadMessage.getId());
			intent.putExtra("THREAD_IS_GROUP", threadMessage.getThreadType());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Create a pending task to be sent to another activity when the user clicks on the Action.
			PendingIntent pendingIntent = PendingIntent.getActivity(mApplication, threadMessage.getId(), intent, Utilities.getFlagUpdateCurrentNew());
			return pendingIntent;
		}
	}

	/**
	 * Reads the inline reply text from an incoming intent; returns null below Lollipop or when the
	 * intent carries no RemoteInput results.
	 */
	public static CharSequence getReplyMessage(Intent intent) {

		if (Version.hasLollipop()) {
			Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
			if (remoteInput != null) {
				return remoteInput.getCharSequence(KEY_REPLY);
			}
		}
		return null;
	}

	/**
	 * Posts a generic new-message notification with the app name and largeAvatarMocha, so a hidden
	 * thread's sender and content never appear. There is no reply action, and the fixed
	 * ID_HIDDEN_THREAD id is used instead of the thread id.
	 */
	private void drawNotificationHiddenThread(ThreadMessage thread, ReengMessage message) {
		SettingBusiness settingBusiness = SettingBusiness.getInstance(mApplication);
		if (!settingBusiness.getPrefSettingOnNoti()) {
			return;
		}

		String contentLastMessage = mRes.getString(com.mytel.myid.R.string.you_have_new_msg);
		boolean isRingNotify = mSettingBusiness.getPrefRingtone();
		boolean isVibrateNotify = mSettingBusiness.getPrefVibrate();
		String topTitle = mRes.getString(tv.pritatro.R.string.app_name);
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(topTitle);
		bigTextStyle.bigText(contentLastMessage);
		// The channel is passed to the builder constructor here, so unlike the other draw methods
		// there is no Android O version check.
		String channelId = mApplication.getChannelIdFromCache(2147483638);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(mApplication, channelId)
				.setSmallIcon(R.drawable.ic_message_notify)
				.setAutoCancel(true)
				.setLargeIcon(largeAvatarMocha)
				.setContentTitle(topTitle)
				.setContentText(contentLastMessage)
				.setTicker(topTitle + ": " + contentLastMessage)
				.setLights(Color.WHITE, 300, 1000)
				.setWhen(message.getTime())
				.setStyle(bigTextStyle)
				.setColor(mRes.getColor(com.mytel.myid.R.color.bg_mocha))
				.setSound(isRingNotify ? mSettingBusiness.getCurrentSoundUri() : null)
				.setVibrate(isVibrateNotify ? vibrate : noVibraPattern);

		if (mApplication.isReady()) {
			// A valid account opens HomeActivity. Otherwise the package's launch intent is used
			// with CLEAR_TASK, which starts the app over from its entry screen.
			if (mApplication.getReengAccountBusiness().isValidAccount()) {
				Intent intent = new Intent(mApplication, HomeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The request code is random in 1000 to 1099, so it does not line up with any
				// thread id used elsewhere.
				int requestCode = new Random().nextInt(100) + 1000;
				PendingIntent pendingIntent = PendingIntent.getActivity(mApplication, requestCode, intent, Utilities.getFlagUpdateCurrentNew());
				builder.setContentIntent(pendingIntent);
			} else {
				Intent intent = mApplication.getPackageManager().
						getLaunchIntentForPackage(mApplication.getPackageName());
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				int requestCode = new Random().nextInt(100) + 1000;
				PendingIntent pendingIntent = PendingIntent.getActivity(mApplication, requestCode, intent, Utilities.getFlagUpdateCurrentNew());
				builder.setContentIntent(pendingIntent);
			}

			Notification notification = builder.build();
			notification.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;

			mApplication.notifyWrapper(ID_HIDDEN_THREAD, notification, 2147483638);
		}
	}

	/**
	 * Posts a community push through a custom RemoteViews layout. Tapping it opens
	 * CommunityActivity with a CommunityModel marked as joined under "DATA". An empty description
	 * falls back to the generic new-message text.
	 */
	public void drawNotificationCommunity(String nameCommunity, String communityDesc, String communityId, String linkTo,
										  Bitmap avatar) {
		SettingBusiness settingBusiness = SettingBusiness.getInstance(mApplication);
		if (!settingBusiness.getPrefSettingOnNoti())
			return;

		String contentLastMessage;

		if (TextUtils.isEmpty(communityDesc)) {
			contentLastMessage = mRes.getString(com.mytel.myid.R.string.have_new_message);
		} else {
			contentLastMessage = communityDesc;
		}
		mSettingBusiness = SettingBusiness.getInstance(mApplication);
		boolean isRingNotify = mSettingBusiness.getPrefRingtone();
		boolean isVibrateNotify = mSettingBusiness.getPrefVibrate();

		RemoteViews contentView = new RemoteViews(mApplication.getPackageName(), com.mytel.myid.R.layout.layout_community_notification_push);
		contentView.setTextViewText(com.mytel.myid.R.id.tv_name_community, nameCommunity);
		contentView.setTextViewText(com.mytel.myid.R.id.tv_desc, contentLastMessage);
		contentView.setImageViewBitmap(com.mytel.myid.R.id.iv_icon, avatar);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(mApplication)
				.setSmallIcon(R.drawable.ic_message_notify)
				.setAutoCancel(true)
				.setCustomContentView(contentView)
				.setLights(Color.WHITE, 300, 1000)
				.setWhen(System.currentTimeMillis())
				.setColor(mRes.getColor(com.mytel.myid.R.color.sc_primary))
				.setSound(isRingNotify ? mSettingBusiness.getCurrentSoundUri() : null)
				.setVibrate(isVibrateNotify ? vibrate : noVibraPattern);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.setChannelId(mApplication.getChannelIdFromCache(2147483633));
		}

		// One fixed id serves as the notification id, the PendingIntent request code and the
		// channel key, so each community push replaces the previous one and its intent.
		int idCommunityNotification = 2147483633;
		CommunityModel communityModel = new CommunityModel();
		communityModel.setId(communityId);
		communityModel.setName(nameCommunity);
		communityModel.setJoin(1);
		Intent intentCommunity = new Intent(mApplication, CommunityActivity.class);
		Bundle bundleSend = new Bundle();
		bundleSend.putSerializable("DATA", communityModel);
		intentCommunity.putExtras(bundleSend);
		intentCommunity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intentCommunity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent pendingIntent = PendingIntent.getActivity(mApplication,
				idCommunityNotification, intentCommunity, Utilities.getFlagCancelCurrentNew());
		builder.setContentIntent(pendingIntent);

		// Sound, vibration and priority follow the same rules as configNotification: high priority
		// only when both ring and vibrate are on.
		if (isRingNotify) {
			builder.setSound(mSettingBusiness.getCurrentSoundUri());
		} else {
			builder.setSound(null);
		}
		if (isVibrateNotify) {
			builder.setVibrate(vibrate);
		} else {
			builder.setVibrate(noVibraPattern);
		}
		if (isRingNotify && isVibrateNotify) {
			builder.setPriority(Notification.PRIORITY_HIGH);
		} else builder.setPriority(Notification.PRIORITY_LOW);
		Notification notification = builder.build();
		notification.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;

		// The notification is always built, but it is posted only when the application is ready.
		if (mApplication.isReady()) {
			mApplication.notifyWrapper(idCommunityNotification, notification, idCommunityNotification);
		}
	}
}
