/*
 * Handles "@" mention tags in messages. It builds TagMocha objects from phone numbers and
 * serializes a tag list to a JSON array with Gson. It also rewrites a message so that each tag
 * token becomes a readable name, for copying or for replying. The copy and reply methods fill in a
 * missing contact name on each passed-in tag, which changes the caller's objects. They then
 * replace the first remaining occurrence of that tag's name in the text, working through the tags
 * in list order.
 */
package com.jalrolix.mocha.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagHelper {

	private static final String TAG = TagHelper.class.getSimpleName();

	public static ArrayList<TagMocha> getListTagFromListPhoneNumber(ArrayList<PhoneNumber> lstPhones, boolean getMsisdn) {
		ArrayList<TagMocha> lstTag = new ArrayList<>();
		if (lstPhones != null && !lstPhones.isEmpty()) {
			for (PhoneNumber phone: lstPhones) {
				String msisdn = "";
				if (getMsisdn) {
					msisdn = phone.getJidNumber();
				} else {
					msisdn = phone.getNickName();
					if (TextUtils.isEmpty(msisdn)) {
						msisdn = phone.getJidNumber();
					}
				}
				if (!TextUtils.isEmpty(msisdn) && !TextUtils.isEmpty(phone.getJidNumber())) {
					TagMocha tag = new TagMocha("@" + msisdn, msisdn, phone.getJidNumber());
					tag.setContactName(phone.getName());
					lstTag.add(tag);
				}
			}
		}
		return lstTag;
	}

	public static String getTextTag(ArrayList<TagMocha> lstTag) {
		try {
			// A null list throws inside the try block and ends in the catch, which also returns
			// "".
			if (lstTag.isEmpty()) {
				return "";
			} else {
				Gson gson = new GsonBuilder().create();
				JsonArray myCustomArray = gson.toJsonTree(lstTag).getAsJsonArray();
				Log.i(TAG, "jsonarray: " + myCustomArray.toString());
				return myCustomArray.toString();
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
			return "";
		}
	}

	public static String getTextTagCopy(String text, ArrayList<TagMocha> lstTag, ApplicationController app) {
		if (!TextUtils.isEmpty(text) && lstTag != null && !lstTag.isEmpty()) {
			ContactBusiness contactBusiness = app.getContactBusiness();
			String myNumber = app.getReengAccountBusiness().getJidNumber();
			for (TagMocha tag: lstTag) {
				// Contact name resolution: your own number maps to the account user name, a saved
				// contact maps to its name, and anything else falls back to the msisdn itself.
				if (TextUtils.isEmpty(tag.getContactName())) {
					if (tag.getMsisdn().equals(myNumber)) {
						tag.setContactName(app.getReengAccountBusiness().getUserName());;
					} else {
						PhoneNumber phone = contactBusiness.getPhoneNumberFromNumber(tag.getMsisdn());
						if (phone != null) {
							tag.setContactName(phone.getName());
						} else {
							tag.setContactName(tag.getMsisdn());
						}
					}
				}
				if (!TextUtils.isEmpty(tag.getTagName()) && !TextUtils.isEmpty(tag.getContactName())) {
					// Pattern.quote and quoteReplacement make both the tag name and the name
					// literal, so characters like "$" or "." are not treated as regex syntax. Only
					// the first match is replaced, so two tags with the same tag name replace
					// successive occurrences.
					text = text.replaceFirst(Pattern.quote(tag.getTagName()), Matcher.quoteReplacement(tag.getContactName()));
					Log.i(TAG, "textCopy: " + text);
				}
			}
		}
		return text;
	}

	/**
	 * Works like getTextTagCopy, but adds the stored non-contact nickname as a fallback before the
	 * msisdn.
	 */
	public static String getTextTagReply(String text, ArrayList<TagMocha> lstTag, ApplicationController app) {
		if (!TextUtils.isEmpty(text) && lstTag != null && !lstTag.isEmpty()) {
			ContactBusiness contactBusiness = app.getContactBusiness();
			String myNumber = app.getReengAccountBusiness().getJidNumber();
			for (TagMocha tag: lstTag) {
				if (TextUtils.isEmpty(tag.getContactName())) {
					if (tag.getMsisdn().equals(myNumber)) {
						tag.setContactName(app.getReengAccountBusiness().getUserName());;
					} else {
						PhoneNumber phone = contactBusiness.getPhoneNumberFromNumber(tag.getMsisdn());
						if (phone != null) {
							tag.setContactName(phone.getName());
						} else {
							NonContact nonContact = app.getContactBusiness().getExistNonContact(tag.getMsisdn());
							if (nonContact != null && !TextUtils.isEmpty(nonContact.getNickName())) {
								tag.setContactName(nonContact.getNickName());
							} else {
								tag.setContactName(tag.getMsisdn());
							}
						}
					}
				}
				// The replacement name is looked up again instead of reusing contactName. A saved
				// contact's name comes first, then a non-contact nickname, then the tag's contact
				// name. So for your own number, the user name is used only when that number is not
				// found among the contacts.
				if (!TextUtils.isEmpty(tag.getTagName())) {
					PhoneNumber phone = contactBusiness.getPhoneNumberFromNumber(tag.getMsisdn());
					if (phone != null) {
						text = text.replaceFirst(Pattern.quote(tag.getTagName()), Matcher.quoteReplacement(phone.getName()));
					} else {
						NonContact nonContact = app.getContactBusiness().getExistNonContact(tag.getMsisdn());
						if (nonContact != null && !TextUtils.isEmpty(nonContact.getNickName())) {
							text = text.replaceFirst(Pattern.quote(tag.getTagName()), Matcher.quoteReplacement(nonContact.getNickName()));
						} else {
							// contactName can still be empty here only if the msisdn it was set
							// from was empty. In that case the msisdn is used directly.
							if (TextUtils.isEmpty(tag.getContactName())) {
								text = text.replaceFirst(Pattern.quote(tag.getTagName()), Matcher.quoteReplacement(tag.getMsisdn()));
							} else {
								text = text.replaceFirst(Pattern.quote(tag.getTagName()), Matcher.quoteReplacement(tag.getContactName()));
							}
						}
					}

					Log.i(TAG, "textCopy: " + text);
				}
			}
		}
		return text;
	}
}
