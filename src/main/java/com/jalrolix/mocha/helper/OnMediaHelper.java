/*
 * Builds the coloured HTML caption that says who liked a feed item, and sorts feed items into view
 * kinds by their item type and subtype strings. The caption uses the total like count and at most
 * the first two entries of the liker list. Each shown name is found by checking, in order, the
 * logged-in account, the phone contacts, the user's own name and finally a masked number. The
 * video, movie, audio and channel checks on a FeedModelOnMedia null-check the model and pass its
 * content to the FeedContent overloads, which return false for null content. No state is kept
 * between calls.
 */
package com.jalrolix.mocha.helper;

import android.content.res.Resources;
import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class OnMediaHelper {
    private static final String TAG = OnMediaHelper.class.getSimpleName();
    
	/**
	 * Picks a caption by countLiked (0, 1, 2, or 3 and up), then by how many liker entries exist
	 * and which of the first two are null. A null entry counts as a stranger: it is folded into
	 * the number rather than named. arrayLike must not be null. Each name or number is wrapped by
	 * TextHelper.textColorWithHTML with the given type.
	 */
	public static String getTitleLikeInHtml(long countLiked,
			ArrayList<UserInfo> arrayLike, ApplicationController app, String type) {
		Resources res = app.getResources();
		String title = null;
		// A negative count is clamped to zero, so it gets the "first like" text instead of a
		// negative number.
		if (countLiked < 0) {
			countLiked = 0;
		}
		// Only indexes 0 and 1 are ever read, and sizeLike is not checked against countLiked. With
		// a count of 1 and three entries, only the first entry is used.
		int sizeLike = arrayLike.size();
		if (countLiked == 0) {
			title = res.getString(R.string.onmedia_fisrt_like);
		} else if (countLiked == 1) {// only 1 person liked
			String name = null;
			// A count of 1 with no liker data falls back to "1 " plus the person string.
			if(sizeLike == 0){
				Log.i(TAG, "1 person liked this");
                name = "1 " + res.getString(R.string.onmedia_person);
			}else{
				Log.i(TAG, "contact A liked this");
				UserInfo userInfo = arrayLike.get(0);
				if(userInfo != null){
					name = getNameTextFromUserInfo(userInfo, app);
				}else{
                    name = "1 " + res.getString(R.string.onmedia_person);
				}
			}	
			title = TextHelper.textColorWithHTML(name, type)
					+ " " + res.getString(R.string.onmedia_like_this);
		} else if (countLiked == 2) {// 2 person liked
			if (sizeLike == 0){
				Log.i(TAG, "2 people liked this");
				String suffix = "2 "+ res.getString(R.string.onmedia_people);
				title = TextHelper.textColorWithHTML(suffix, type) + " " + res.getString(R.string.onmedia_like_this);				
			}else if(sizeLike == 1){
				Log.i(TAG, "contact A and 1 other liked this");
				UserInfo userInfo = arrayLike.get(0);
				if (userInfo != null){
					String name1 = getNameTextFromUserInfo(userInfo, app);
					String name2 = "1 " + res.getString(R.string.onmedia_other);
					String and = res.getString(R.string.text_and);
					title = TextHelper.textColorWithHTML(name1, type) +" "+and+" "
							+ TextHelper.textColorWithHTML(name2, type)
							+ " " + res.getString(R.string.onmedia_like_this);
				}else{
					String name1 = "2 " + res.getString(R.string.onmedia_others);
					title = TextHelper.textColorWithHTML(name1, type) +" "
							+ res.getString(R.string.onmedia_like_this);					
				}
			}else {// array >= 2 --> have names
				// With two or more entries, all four null combinations of the first two are
				// handled. A named entry is always shown first, whichever slot it is in, and a
				// null partner becomes "1 other".
				String name1 = null;
				String name2 = null;
				UserInfo userInfo1 = arrayLike.get(0);
				UserInfo userInfo2 = arrayLike.get(1);
				if(userInfo1 != null && userInfo2 != null){//2 contacts liked
					Log.i(TAG, "contact A and contact B liked this");
					name1 = getNameTextFromUserInfo(userInfo1, app);
					name2 = getNameTextFromUserInfo(userInfo2, app);
					String and = res.getString(R.string.text_and);
					title = TextHelper.textColorWithHTML(name1, type) + " "
							+ and + " "
							+ TextHelper.textColorWithHTML(name2, type) + " "
							+ res.getString(R.string.onmedia_like_this);
				}else if(userInfo1 == null && userInfo2 != null){//1 stranger, 1 contact
					Log.i(TAG, "contact B and 1 other liked this");
					name1 = getNameTextFromUserInfo(userInfo2, app);
					name2 = "1 " + res.getString(R.string.onmedia_other);
					String and = res.getString(R.string.text_and);
					title = TextHelper.textColorWithHTML(name1, type) + " "
							+ and + " "
							+ TextHelper.textColorWithHTML(name2, type) + " "
							+ res.getString(R.string.onmedia_like_this);
				}else if (userInfo1 != null && isObjectNull(userInfo2)){
					Log.i(TAG, "contact A and 1 other liked this");
					name1 = getNameTextFromUserInfo(userInfo1, app);
					name2 = "1 " + res.getString(R.string.onmedia_other);
					String and = res.getString(R.string.text_and);
					title = TextHelper.textColorWithHTML(name1, type) + " "+ and +" "
							+ TextHelper.textColorWithHTML(name2, type) + " "
							+ res.getString(R.string.onmedia_like_this);							
				}else{//2 stranger
					Log.i(TAG, "2 people liked this");
					String suffix = "2 "+ res.getString(R.string.onmedia_people);
					title = TextHelper.textColorWithHTML(suffix, type) + " " + res.getString(R.string.onmedia_like_this);					
				}				
			}
		} else {// 3 or more liked
			if (sizeLike == 0){
				Log.i(TAG, "3 people liked this");
				// With no liker data the total is shown as a plain number. For example, a count of
				// 5 gives "5 " plus the people string.
				String suffix = String.valueOf(countLiked)+ " "+ res.getString(R.string.onmedia_people);
				title = TextHelper.textColorWithHTML(suffix, type) + " " + res.getString(R.string.onmedia_like_this);
			}else if (sizeLike == 1){
				Log.i(TAG, "contact A and 2 others liked this");
				UserInfo userInfo = arrayLike.get(0);
				if(userInfo != null){
					String name1 = getNameTextFromUserInfo(userInfo, app);
					// One named liker, and the rest are counted. A count of 5 gives "name and 4
					// others".
					String name2 = String.valueOf(countLiked - 1) +" "+ res.getString(R.string.onmedia_others);
					String and = res.getString(R.string.text_and);
					title = TextHelper.textColorWithHTML(name1, type) +" "+and+" "
							+ TextHelper.textColorWithHTML(name2, type)
							+ " " + res.getString(R.string.onmedia_like_this);
				}else{
					String suffix = String.valueOf(countLiked)+ " "+ res.getString(R.string.onmedia_people);
					title = TextHelper.textColorWithHTML(suffix, type) + " " + res.getString(R.string.onmedia_like_this);
				}
			}else {
				String name1 = null, name2 = null, name3 = null;
				UserInfo userInfo1 = arrayLike.get(0);
				UserInfo userInfo2 = arrayLike.get(1);
				if(userInfo1 != null && userInfo2 != null) {
					Log.i(TAG, "contact A, contact B and 1 other liked this");
					name1 = getNameTextFromUserInfo(userInfo1, app);
					name2 = getNameTextFromUserInfo(userInfo2, app);
					// Both are named, so the remainder is countLiked minus 2. A count of 3 leaves
					// 1 and uses the singular "other"; a count of 7 gives "5 others".
					if(countLiked -2 ==1){
						name3 =  "1 " + res.getString(R.string.onmedia_other);					
					}else{
						name3 = String.valueOf(countLiked -2)+" "+res.getString(R.string.onmedia_others);
					}
					String and = res.getString(R.string.text_and);
					title = TextHelper.textColorWithHTML(name1, type)+", " 
							+ TextHelper.textColorWithHTML(name2, type) + " "
							+ and+" "+TextHelper.textColorWithHTML(name3, type) + " "
							+ res.getString(R.string.onmedia_like_this);
				}else if(userInfo1 == null && userInfo2 != null){//1 stranger, 1 contact
					Log.i(TAG, "contact B and 2 other liked this");
					name1 = getNameTextFromUserInfo(userInfo2, app);
					// Only the second entry is named, so it is shown first with every other liker
					// counted. A count of 6 gives "B and 5 others".
					name2 = String.valueOf(countLiked - 1) +" "+ res.getString(R.string.onmedia_others);
					String and = res.getString(R.string.text_and);
					title = TextHelper.textColorWithHTML(name1, type) + " "
							+ and + " "
							+ TextHelper.textColorWithHTML(name2, type) + " "
							+ res.getString(R.string.onmedia_like_this);
				}else if (userInfo1 != null && isObjectNull(userInfo2)){
					Log.i(TAG, "contact A and 2 other liked this");
					name1 = getNameTextFromUserInfo(userInfo1, app);
					name2 = String.valueOf(countLiked - 1) +" "+ res.getString(R.string.onmedia_others);
					String and = res.getString(R.string.text_and);
					title = TextHelper.textColorWithHTML(name1, type) + " "+ and +" "
							+ TextHelper.textColorWithHTML(name2, type) + " "
							+ res.getString(R.string.onmedia_like_this);							
				}else{//2 stranger
					// Both entries are null, so the full count is shown as people with no names.
					Log.i(TAG, "3 people liked this");
					String suffix = String.valueOf(countLiked)+ " "+ res.getString(R.string.onmedia_people);
					title = TextHelper.textColorWithHTML(suffix, type) + " " + res.getString(R.string.onmedia_like_this);
				}				
			}
		}
		// Every branch above assigns title, so the method does not return the initial null.
		return title;
	}

	private static boolean isObjectNull(Object obj){
		return obj == null;
	}

	/**
	 * Resolves a display name in priority order: the "you" string if the msisdn matches the
	 * account's JID number, then the contact-book name, then the name on userInfo, then a masked
	 * msisdn. getMsisdn() must be non-null because equals is called on it.
	 */
	private static String getNameTextFromUserInfo(UserInfo userInfo, ApplicationController app) {
		String name = null;
		ReengAccountBusiness mReengAccountBusiness = app.getReengAccountBusiness();
		ContactBusiness mContactBusiness = app.getContactBusiness();
		Resources res = app.getResources();
		// The self check is skipped when no account business is available. The contact lookup
		// after it is not guarded the same way.
		if (mReengAccountBusiness != null && userInfo.getMsisdn().equals(mReengAccountBusiness.getJidNumber())) {
			name = res.getString(R.string.you);
		} else {
			// A saved contact name takes priority over the name carried in userInfo.
			PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(userInfo.getMsisdn());
			if (phoneNumber != null) {
				name = phoneNumber.getName();
			} else if (!TextUtils.isEmpty(userInfo.getName())) {
				name = userInfo.getName();
			} else {
				// This is the last fallback when there is neither a contact nor a non-empty name,
				// so a raw number is never shown.
				name = Utilities.hidenPhoneNumber(userInfo.getMsisdn());
			}
		}
		return name;
	}

	/**
	 * Returns true for type "news" or for a social item with subtype "social_link". A null model
	 * or null content returns false.
	 */
	public static boolean isFeedViewNew(FeedModelOnMedia mFeedModel) {
		if (mFeedModel != null && mFeedModel.getFeedContent() != null) {
			FeedContent mFeedContent = mFeedModel.getFeedContent();
			String type = mFeedContent.getItemType();
			String subType = mFeedContent.getItemSubType();

			return "news".equals(type) || ("social".equals(type) && "social_link".equals(subType));

		} else {
			return false;
		}
	}

	/**
	 * Returns true for profile album, avatar or cover items, or for a social item with subtype
	 * "social_image". Unlike isFeedFromProfile, "profile_status" is not included here.
	 */
	public static boolean isFeedViewImage(FeedModelOnMedia mFeedModel) {
		if (mFeedModel != null && mFeedModel.getFeedContent() != null) {
			FeedContent mFeedContent = mFeedModel.getFeedContent();
			String type = mFeedContent.getItemType();
			String subType = mFeedContent.getItemSubType();

			return "profile_album".equals(type) || "profile_avatar".equals(type) || "profile_cover".equals
					(type) || ("social".equals(type) && "social_image".equals(subType));

		} else {
			return false;
		}
	}

	/**
	 * Returns true when the item is news, video, or a social link or video. There are no null
	 * checks: the model, its content and the item type must be non-null. subType is only
	 * dereferenced when the type is "social".
	 */
	public static boolean isEnableWriteStatus(FeedModelOnMedia mFeedModel) {
		FeedContent mFeedContent = mFeedModel.getFeedContent();
		String type = mFeedContent.getItemType();
		String subType = mFeedContent.getItemSubType();
		if (type.equals("news") || type.equals("video") ||
				(type.equals("social") && (subType.equals("social_link") || subType.equals("social_video") ||
						subType.equals("social_publish_video")))) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true for any of the four profile_* types. The model, its content and the item type
	 * must be non-null.
	 */
	public static boolean isFeedFromProfile(FeedModelOnMedia mFeedModel) {
		FeedContent mFeedContent = mFeedModel.getFeedContent();
		String type = mFeedContent.getItemType();
		if (type.equals("profile_album") || type.equals("profile_cover") || type.equals("profile_avatar") || type
				.equals("profile_status")) {
			return true;
		}
		return false;
	}

	/**
	 * The answer depends only on TextHelper recognising the content link as a video link. The
	 * model and its content must be non-null.
	 */
	public static boolean canMoveVideoDetail(FeedModelOnMedia mFeedModel) {
		FeedContent mFeedContent = mFeedModel.getFeedContent();
		String link = mFeedContent.getLink();
		if (TextHelper.getInstant().isLinkMochaVideo(link)) {
			return true;
		}
		return false;
	}

	/**
	 * Same shape as canMoveVideoDetail, but it tests the link against the movie-detail pattern.
	 */
	public static boolean canMoveFilmDetail(FeedModelOnMedia mFeedModel) {
		FeedContent mFeedContent = mFeedModel.getFeedContent();
		String link = mFeedContent.getLink();
		if (TextHelper.getInstant().isLinkMoviesDetail(link)) {
			return true;
		}
		return false;
	}

	/**
	 * Video items share their play URL and all other items share their content URL. A new
	 * FacebookHelper is made on each call, and the activity's callback manager is passed so the
	 * share result comes back to that activity.
	 */
	public static void shareFacebookOnMedia(FeedModelOnMedia item, BaseSlidingFragmentActivity activity) {
		FeedContent feed = item.getFeedContent();
		String url;
		if ("video".equals(feed.getItemType())) {
			url = feed.getUrl(); // het link play
		} else {
			url = feed.getContentUrl(); // het link noi dung
		}
		FacebookHelper facebookHelper = new FacebookHelper(activity);
		facebookHelper.shareContentToFacebook(activity, activity.getCallbackManager(), url, null, null,
				null, "onmedia");
	}

	/**
	 * This overload also returns false for null content before delegating. The other three rely on
	 * the FeedContent overload to do that.
	 */
	public static boolean isFeedViewVideo(FeedModelOnMedia mFeedModel) {
		return mFeedModel != null && mFeedModel.getFeedContent() != null && isFeedViewVideo(mFeedModel
				.getFeedContent());
	}

	public static boolean isFeedViewMovie(FeedModelOnMedia mFeedModel) {
		return mFeedModel != null && isFeedViewMovie(mFeedModel.getFeedContent());
	}

	public static boolean isFeedViewAudio(FeedModelOnMedia mFeedModel) {
		return mFeedModel != null && isFeedViewAudio(mFeedModel.getFeedContent());
	}

	public static boolean isFeedViewChannel(FeedModelOnMedia mFeedModel) {
		return mFeedModel != null && isFeedViewChannel(mFeedModel.getFeedContent());
	}

	public static boolean isFeedViewVideo(FeedContent mFeedContent) {
		boolean result = false;
		if (mFeedContent == null) {
			return result;
		}
		String type = mFeedContent.getItemType();
		String subType = mFeedContent.getItemSubType();

		// && binds tighter than ||, so type "video" matches alone. A social item needs subtype
		// "social_video" or "social_publish_video".
		result =
				"video".equals(type) ||
						"social".equals(type) && ("social_video".equals(subType)
						||"social_publish_video".equals(subType));

		return result;
	}
	public static boolean isFeedViewMovie(FeedContent mFeedContent) {
		boolean result = false;
		if (mFeedContent == null) {
			return result;
		}
		String type = mFeedContent.getItemType();
		String subType = mFeedContent.getItemSubType();

		// Type "film" matches alone; a social item needs subtype "social_film".
		result =
				"film".equals(type) ||
				"social".equals(type) && ("social_film".equals(subType));

		return result;
	}

	public static boolean isFeedViewAudio(FeedContent mFeedContent) {
		boolean result = false;
		if (mFeedContent == null) {
			return result;
		}
		String type = mFeedContent.getItemType();
		String subType = mFeedContent.getItemSubType();

		// Song and album types match alone; a social item needs subtype "social_audio".
		result =
				"song".equals(type) ||
				"album".equals(type) ||
				"social".equals(type) && ("social_audio".equals(subType));

		return result;
	}
	public static boolean isFeedViewChannel(FeedContent mFeedContent) {
		boolean result = false;
		if (mFeedContent == null) {
			return result;
		}
		String type = mFeedContent.getItemType();
		String subType = mFeedContent.getItemSubType();

		// No standalone type counts as a channel; only a social item with subtype "social_channel"
		// does.
		result =
				"social".equals(type) && ("social_channel".equals(subType));

		return result;
	}
}
