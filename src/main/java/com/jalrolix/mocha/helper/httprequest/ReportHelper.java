/*
 * Sends form-encoded POST requests through Volley for error reports, call logs, link sharing and
 * subscription commands, and shows the confirm dialogs that lead to those commands. Each sender
 * builds a StringRequest as an anonymous subclass whose getParams fills the form fields from
 * captured values and the current account, then queues it through VolleyHelper under a tag. The
 * dialog methods end in requestFakeMo, which shows a loading dialog, signs its fields with
 * HttpHelper.encryptDataV2 keyed by the account token, and on reply hides the dialog and shows a
 * toast or a follow-up dialog. The share, call-state and call-quality senders first cancel pending
 * requests under their own tag, then queue the new one.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.avno.ConfirmFakeMO;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.model.tab_video.AdsRegisterVip;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {
	/**
	 * Queue tag for the lock-account, fake MO, error and report_vtt requests, which never cancel
	 * one another, and the tag for all log lines here.
	 */
	private static final String TAG = ReportHelper.class.getSimpleName();
	public static final String DATA_TYPE_TOGHETHER_MUSIC = "TOGHETHER_MUSIC";

	/**
	 * Posts the username plus a one-line error summary to the REPORT_ERROR url; the reply and any
	 * failure are only logged, so the caller gets no result. userNumber is sent as the summary's
	 * token part.
	 */
	public static void reportLockAccount(final ApplicationController application, final String msisdn, final String userNumber, final String errorMessage) {
		String url = UrlConfigHelper.getInstance(application).getUrlConfigOfFile(Config.UrlEnum.REPORT_ERROR);
		StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				Log.i(TAG, "reportLockAccount onResponse" + s);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				Log.i(TAG, "reportLockAccount onErrorResponse" + volleyError.toString());
			}
		}) {

			// Volley calls getParams when it builds the body, so the fields come from the final
			// parameters captured at call time.
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> map = new HashMap<>();
				map.put("username", msisdn);
				map.put("data", buildErrorString(userNumber, errorMessage));
				return map;
			}
		};
		VolleyHelper.getInstance(application).addRequestToQueue(stringRequest, TAG, false);
	}

	/**
	 * Builds the summary as text; for token "123" and error "locked" it gives "token: 123; error:
	 * locked CLIENT_TYPE: Android". A null argument is appended as the text "null".
	 */
	private static String buildErrorString(String token, String errorMessage) {
		StringBuilder sb = new StringBuilder();
		sb.append("token: ").append(token).append("; ");
		sb.append("error: ").append(errorMessage).append(" ");
		sb.append("CLIENT_TYPE: Android");
		return sb.toString();
	}

	/**
	 * Always shows the dialog, with no empty-message check. OK sends the command with unVip false
	 * and passes reConfirm, so a code 200 reply opens the reConfirm dialog instead of a toast. No
	 * negative listener is set.
	 */
	public static void showConfirmAndReconfirmSubscription(final ApplicationController application,final BaseSlidingFragmentActivity activity, String message, final ConfirmFakeMO reConfirm, final String fakeMoId, final String chanel) {
		final Resources mRes = application.getResources();
		new DialogConfirm(activity, true)
				.setLabel(null)
				.setMessage(message)
				.setNegativeLabel(mRes.getString(R.string.cancel))
				.setPositiveLabel(mRes.getString(R.string.ok))
				.setEntry(fakeMoId)
				.setPositiveListener(new PositiveListener<Object>() {
					@Override
					public void onPositive(Object result) {
						requestFakeMo(application, activity, fakeMoId, chanel,false, reConfirm);
					}
				}).show();
	}

	/**
	 * Same as the six-argument form with unVip false.
	 */
	public static void checkShowConfirmOrRequestFakeMo(final ApplicationController application, final BaseSlidingFragmentActivity activity, String message, final String fakeMoId, final String channel) {
		checkShowConfirmOrRequestFakeMo(application, activity, message, fakeMoId, channel,false);
	}

	public static void checkShowConfirmOrRequestFakeMo(final ApplicationController application, final BaseSlidingFragmentActivity activity, String message, final String fakeMoId, final String channel, final boolean unVip) {
		final Resources mRes = application.getResources();
		// A null or empty message skips the dialog and sends the command at once. Both paths pass
		// no confirm object, so success ends in a toast.
		if (TextUtils.isEmpty(message)) {
			requestFakeMo(application, activity, fakeMoId, channel, unVip, null);
			return;
		}
		new DialogConfirm(activity, true)
				.setLabel(null)
				.setMessage(message)
				.setNegativeLabel(mRes.getString(R.string.cancel))
				.setPositiveLabel(mRes.getString(R.string.ok))
				.setEntry(fakeMoId)
				.setPositiveListener(new PositiveListener<Object>() {
					@Override
					public void onPositive(Object result) {
						requestFakeMo(application, activity, fakeMoId, channel, unVip, null);
					}
				}).show();
	}

	/**
	 * Two-step flow. The first dialog shows the ad's title, content and button label; its OK opens
	 * a second dialog with the ad's confirm text, whose OK sends the ad's command on channel
	 * "tab_video". cancelListener is the negative action of both dialogs, so cancelling at either
	 * step reaches the caller.
	 */
	public static void showDialogRegisterVipFromTabVideo(final ApplicationController application, final BaseSlidingFragmentActivity activity,
	                                                     final AdsRegisterVip adsRegisterVip, final NegativeListener<Object> cancelListener){
		final Resources mRes = application.getResources();
		new DialogConfirm(activity, true)
				.setLabel(adsRegisterVip.getTitle())
				.setMessage(adsRegisterVip.getContent())
				.setNegativeLabel(mRes.getString(R.string.cancel))
				.setPositiveLabel(adsRegisterVip.getTitleButton())
				.setEntry(adsRegisterVip)
				.setPositiveListener(new PositiveListener<Object>() {
					@Override
					public void onPositive(Object result) {
						new DialogConfirm(activity, true)
								.setLabel(null)
								.setMessage(adsRegisterVip.getConfirmString())
								.setNegativeLabel(mRes.getString(R.string.cancel))
								.setPositiveLabel(mRes.getString(R.string.ok))
								.setEntry(adsRegisterVip)
								.setPositiveListener(new PositiveListener<Object>() {
									@Override
									public void onPositive(Object result) {
										requestFakeMo(application, activity, adsRegisterVip.getCommand(), "tab_video", false, null);
									}
								}).setNegativeListener(cancelListener)
								.show();
					}
				}).setNegativeListener(cancelListener)
				.show();
	}

	/**
	 * One dialog built from the ad. OK opens the SMS app with the ad's codes and command and sends
	 * no network request. The same listener is set as the negative action before and after the
	 * positive one.
	 */
	public static void showDialogConfirmRegisterVipSMSFromTabVideo(ApplicationController application, final BaseSlidingFragmentActivity activity,
	                                                               final AdsRegisterVip adsRegisterVip, NegativeListener<Object> listener){
		final Resources mRes = application.getResources();
		new DialogConfirm(activity, true)
				.setLabel(adsRegisterVip.getTitle())
				.setMessage(adsRegisterVip.getContent())
				.setNegativeLabel(mRes.getString(R.string.cancel))
				.setPositiveLabel(adsRegisterVip.getTitleButton())
				.setEntry(adsRegisterVip)
				.setNegativeListener(listener)
				.setPositiveListener(new PositiveListener<Object>() {
					@Override
					public void onPositive(Object result) {
						NavigateActivityHelper.openAppSMS(activity, adsRegisterVip.getSmsCodes(),adsRegisterVip.getSmsCommand());
					}
				}).setNegativeListener(listener)
				.show();
	}

	/**
	 * The activity must be able to show dialogs, because the loading dialog is shown before the
	 * request is queued. The response and error listeners hide it on their exit paths.
	 */
	private static void requestFakeMo(final ApplicationController application, final BaseSlidingFragmentActivity activity, final String fakeMo, final String channel, final boolean unVip, final ConfirmFakeMO subsConfirm) {
		String url = UrlConfigHelper.getInstance(application).getUrlConfigOfFile(Config.UrlEnum.FAKE_MO);
		final Resources mRes = application.getResources();
		activity.showLoadingDialog(null, application.getResources().getString(R.string.waiting));
		StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String s) {
						Log.i(TAG, "onResponse" + s);
						try {
							JSONObject jsonObject = new JSONObject(s);
							// The code defaults to -1 when the reply lacks "code", so such a reply
							// takes the failure branch. A non-integer "code" makes getInt throw,
							// which leads to the catch.
							int code = -1;
							if (jsonObject.has("code"))
								code = jsonObject.getInt("code");
							if(activity == null)
								return;
							activity.hideLoadingDialog();
							String message;
							// "desc" from the server wins. Otherwise the text depends on unVip:
							// for {"code":200} with unVip true the toast is
							// msg_un_vip_successfully. This message is used only on success; every
							// other code shows the generic error text.
							if (jsonObject.has("desc")) {
								message = jsonObject.optString("desc");
							} else {
								if(unVip)
								message = activity.getResources().getString(R.string.msg_un_vip_successfully);
								else
									message = activity.getResources().getString(R.string.request_success);
							}
							// With no confirm object a code 200 reply ends in a toast. Otherwise a
							// dialog shows the object's description with its label on OK, and OK
							// opens the object's url as a deep link.
							if (code == 200) {
								if(subsConfirm == null)
									activity.showToast(message);
								else {
									new DialogConfirm(activity, true)
											.setLabel(null)
											.setMessage(subsConfirm.getDesc())
											.setNegativeLabel(mRes.getString(R.string.close))
											.setPositiveLabel(subsConfirm.getLabel())
											.setEntry(subsConfirm)
											.setPositiveListener(new PositiveListener<Object>() {
												@Override
												public void onPositive(Object result) {
													DeepLinkHelper.getInstance().openSchemaLink(activity, subsConfirm.getUrl());
												}
											}).show();
								}
							}else {
								activity.showToast(application.getResources().getString(R.string.e601_error_but_undefined), Toast.LENGTH_LONG);
							}
						} catch (Exception e) {
							if(activity != null){
								activity.hideLoadingDialog();
								activity.showToast(application.getResources().getString(R.string.e601_error_but_undefined), Toast.LENGTH_LONG);
							}
							Log.e(TAG, "Exception", e);
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						Log.e(TAG, "VolleyError", volleyError);
						if(activity != null){
							activity.hideLoadingDialog();
							activity.showToast(application.getResources().getString(R.string.e601_error_but_undefined), Toast.LENGTH_LONG);
						}
					}
				}) {
			// Builds the fake MO fields each time Volley asks. The account is read at that moment,
			// not when the dialog was confirmed.
			protected Map<String, String> getParams() throws AuthFailureError {
				// The timestamp is read once, so the "timestamp" field and the signed string carry
				// the same value.
				String timeStamp = String.valueOf(TimeHelper.getCurrentTime());
				ReengAccount account = application.getReengAccountBusiness().getCurrentAccount();
				String msisdn = account.getJidNumber();
				String command = fakeMo;
				String channelS = channel;
				String token = account.getToken();
				Map<String, String> params = new HashMap<>();
				params.put("msisdn", account.getJidNumber());
				params.put("cmd", fakeMo);
				params.put("channel", channel);
				params.put("timestamp", timeStamp);
				// The signed input is msisdn + command + channel + token + timestamp, in that
				// order, with the token as key. Reordering it, or changing any of its parts,
				// changes the "security" value sent with the fields.
				params.put("security", HttpHelper.encryptDataV2(application,
						msisdn + command + channelS + token + timeStamp,
						account.getToken()));
				return params;
			}
		};

		VolleyHelper.getInstance(application).addRequestToQueue(stringRequest, TAG, false);
	}

	/**
	 * Receives the share result as display text. onError also covers an invalid account before any
	 * request is made.
	 */
	public interface onShareSieuHaiListener{
		void onSuccess(String message);
		void onError(String message);
	}
	private static final String TAG_SIEU_HAI = "SIEU_HAI";
	/**
	 * An invalid account reports the generic error right away and queues nothing. Otherwise a
	 * still-pending share request is cancelled, so only this link is sent.
	 */
	public static void requestShareLinkSieuHai(final ApplicationController application, final String link, final onShareSieuHaiListener listener){
		if(!application.getReengAccountBusiness().isValidAccount()){
			listener.onError(application.getResources().getString(R.string.e601_error_but_undefined));
			return;
		}
		VolleyHelper.getInstance(application).cancelPendingRequests(TAG_SIEU_HAI);
		String url = UrlConfigHelper.getInstance(application).getUrlConfigOfFile(Config.UrlEnum.SHARE_SIEU_HAI);
		Log.d(TAG, "url: " + url);
		StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				Log.d(TAG, "requestShareLinkSieuHai onResponse : " + s);
				try {
					JSONObject response = new JSONObject(s);
					// Unlike requestFakeMo, success here is code 0, and a missing code counts as
					// failure through the -1 default. Both branches prefer the server's "result"
					// text over the local default string.
					int code = response.optInt("code", -1);
					if (code == 0) {
						String message = response.optString("result",application.getResources().getString(R.string.request_success));
						listener.onSuccess(message);
					} else {
						listener.onError(response.optString("result",application.getResources().getString(R.string.e601_error_but_undefined)));
					}
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
					listener.onError(application.getResources().getString(R.string.e601_error_but_undefined));
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				Log.e(TAG, "VolleyError", volleyError);
				listener.onError(application.getResources().getString(R.string.e601_error_but_undefined));
			}
		}) {

			// Sends the link with the account's jid number and user name, read when Volley builds
			// the body.
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> map = new HashMap<>();
				map.put("link",link);
				map.put("msisdn", application.getReengAccountBusiness().getJidNumber());
				map.put("username", application.getReengAccountBusiness().getUserName());
				return map;
			}
		};
		VolleyHelper.getInstance(application).addRequestToQueue(stringRequest, TAG_SIEU_HAI, false);
	}

	/**
	 * A separate tag, so cancelling call-state requests leaves other kinds queued.
	 */
	private static final String TAG_CALL_STATE = "CALL_STATE";
	/**
	 * Reports a call's connection data. An invalid account returns silently. A new call replaces a
	 * pending one under TAG_CALL_STATE, and the reply and errors are only logged.
	 */
	public static void requestCallConnecting(final ApplicationController application, final String caller, final String callee, final String session,final int candidate, final long duration){
		if(!application.getReengAccountBusiness().isValidAccount()){
			return;
		}
		VolleyHelper.getInstance(application).cancelPendingRequests(TAG_CALL_STATE);
		String url = UrlConfigHelper.getInstance(application).getUrlConfigOfFile(Config.UrlEnum.LOGGER_CALL);
		StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				Log.d(TAG, "requestCallConnecting : " + s);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				Log.e(TAG, "VolleyError", volleyError);

			}
		}) {

			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> map = new HashMap<>();
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("caller",caller);
					jsonObject.put("callee",callee);
					jsonObject.put("session",session);
					jsonObject.put("platform","Android");
					jsonObject.put("candidate",candidate);
					jsonObject.put("duration",duration);
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
				}

				// All call values go in one "data" field as JSON text, such as caller "a", callee
				// "b", session "s", platform "Android", candidate 1 and duration 30.
				map.put("data",jsonObject.toString());

				return map;
			}
		};
		VolleyHelper.getInstance(application).addRequestToQueue(stringRequest, TAG_CALL_STATE, false);
	}

	/**
	 * A separate tag, so quality reports cancel only each other.
	 */
	private static final String TAG_CALL_QUALITY = "CALL_QUALITY";
	/**
	 * Reports call quality as flat form fields rather than one JSON field. isCaller is sent as
	 * "true" or "false", and received is sent unchanged as bytesRecv. An invalid account returns
	 * silently, and a pending quality report is cancelled first.
	 */
	public static void reportCallQuality(final ApplicationController application, final String caller, final String callee, final String session,final String type, final String received, final boolean isCaller){
		if(!application.getReengAccountBusiness().isValidAccount()){
			return;
		}
		VolleyHelper.getInstance(application).cancelPendingRequests(TAG_CALL_QUALITY);
		String url = UrlConfigHelper.getInstance(application).getUrlConfigOfFile(Config.UrlEnum.LOGGER_CALL_QUALITY);
		Log.f(TAG,"--------------REPORT------------ start call api reportCallQuality");
		StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				Log.d(TAG, "reportCallQuality : " + s);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				Log.e(TAG, "VolleyError", volleyError);

			}
		}) {

			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> map = new HashMap<>();
				map.put("caller",caller);
				map.put("callee",callee);
				map.put("session",session);
				map.put("platform","Android");
				map.put("type",type);
				map.put("is_caller",String.valueOf(isCaller));
				map.put("bytesRecv",received);

				Log.d(TAG,"params: " + map.toString());
				return map;
			}
		};
		VolleyHelper.getInstance(application).addRequestToQueue(stringRequest, TAG_CALL_QUALITY, false);
	}

	/**
	 * Logs the report locally through both app.logDebugContent and Log.f before queuing it under
	 * TAG with no cancellation. It makes no account check, so the jid number and token are
	 * whatever the account holds when Volley builds the body.
	 */
	public static void reportError(final ApplicationController app, final String dataType, final String data) {
		String url = UrlConfigHelper.getInstance(app).getUrlConfigOfFile(Config.UrlEnum.LOG_ERROR);
		app.logDebugContent("dataType: " + dataType + " data: " + data);
		Log.f(TAG, "report error: " + dataType + " data: " + data);
		StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				Log.i(TAG, "reportError onResponse: " + s);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				Log.i(TAG, "reportError onErrorResponse: " + volleyError.toString());

			}
		}) {

			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> map = new HashMap<>();
				String timestamp = String.valueOf(System.currentTimeMillis());
				String msisdn = app.getReengAccountBusiness().getJidNumber();
				// Signed input order: msisdn, data, dataType, "Android", revision, token,
				// timestamp. The same timestamp and revision are also sent as plain fields.
				String secureNew = msisdn + data + dataType + "Android" + Config.REVISION + app.getReengAccountBusiness().getToken() + timestamp;
				map.put("msisdn", app.getReengAccountBusiness().getJidNumber());
				map.put("data", data);
				map.put("dataType", dataType);
				map.put("clientType", "Android");
				map.put("revision", Config.REVISION);
				map.put("timestamp", timestamp);
				map.put("security", HttpHelper.encryptDataV2(app, secureNew, app.getReengAccountBusiness().getToken()));
				return map;
			}
		};
		VolleyHelper.getInstance(app).addRequestToQueue(stringRequest, TAG, false);
	}

	/**
	 * Builds its url from the config domain plus a fixed path rather than from a UrlEnum entry.
	 * The JSON payload is built once, here, from the thread's server id and name and the message's
	 * content, time and sender, so getParams reuses it.
	 */
	public static void reportDhVtt(final ApplicationController app, final BaseSlidingFragmentActivity activity, ThreadMessage message, ReengMessage message1) {
		String url = UrlConfigHelper.getInstance(activity).getConfigDomainFile() + "/ReengBackendBiz/mucroom/report_vtt";
		JSONObject object = new JSONObject();
		try {
			object.put("group_id", message.getServerId());
			object.put("group_name", message.getThreadName());
			object.put("msg", message1.getContent());
			object.put("created_date", message1.getTime());
			object.put("sender", message1.getSender());
			object.put("dhvtt", "1");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final String data = object.toString();
		StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				Log.i(TAG, "reportDhVtt onResponse: " + s);
				// Shows the server's "desc" as a toast. A reply without "desc" gives an empty
				// string, and unparseable text is only printed.
				try {
					JSONObject object1 = new JSONObject(s);
					String desc = object1.optString("desc");
					activity.showToast(desc);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				Log.i(TAG, "reportError onErrorResponse: " + volleyError.toString());
				activity.showToast(R.string.e601_error_but_undefined);
			}
		}) {

			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> map = new HashMap<>();
				String timestamp = String.valueOf(System.currentTimeMillis());
				String msisdn = app.getReengAccountBusiness().getJidNumber();
				// This signed input also carries the current language and region code between the
				// revision and the token. Those two values are also sent as languageCode and
				// countryCode.
				String secureNew = msisdn + data + "Android" + Config.REVISION + app.getReengAccountBusiness().getCurrentLanguage() + app.getReengAccountBusiness().getRegionCode() + app.getReengAccountBusiness().getToken() + timestamp;
				map.put("msisdn", app.getReengAccountBusiness().getJidNumber());
				map.put("data", data);
				map.put("languageCode", app.getReengAccountBusiness().getCurrentLanguage());
				map.put("countryCode", app.getReengAccountBusiness().getRegionCode());
				map.put("clientType", "Android");
				map.put("revision", Config.REVISION);
				map.put("timestamp", timestamp);
				map.put("security", HttpHelper.encryptDataV2(app, secureNew, app.getReengAccountBusiness().getToken()));
				return map;
			}
		};
		VolleyHelper.getInstance(app).addRequestToQueue(stringRequest, TAG, false);
	}

	public static void showDialogRegisterVipWC(final ApplicationController application, final BaseSlidingFragmentActivity activity,String message) {
	}

}
