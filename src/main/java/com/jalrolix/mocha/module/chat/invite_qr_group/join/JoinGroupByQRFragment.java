/*
 * Shows a group preview reached from an invite QR code and lets the user ask to join the group.
 * Group details come either ready-made in the arguments or from a getGroupDetail request by group
 * id. Either way, loadData fills in the name, avatar, count, join button state and a preview of up
 * to five people. Tapping join sends addPendingMember for the same groupId and switches the button
 * to its disabled requested look on a 200 reply. Tapping the group's name, count, avatar or
 * preview list opens QRAddGroupActivity with the current details.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.join;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.module.chat.invite_qr_group.QRAddGroupActivity;
import com.jalrolix.mocha.module.chat.network.api.ChatApi;
import com.jalrolix.mocha.module.chat.network.model.Owner;
import com.jalrolix.mocha.module.chat.network.response.InfoGroupResponse;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.v5.home.fragment.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JoinGroupByQRFragment extends BaseHomeFragment {
	
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.iv_back)
	AppCompatImageView ivBack;
	@BindView(R.id.layout_toolbar)
	RelativeLayout layoutToolbar;
	@BindView(R.id.iv_avatar)
	RoundedImageView ivAvatar;
	@BindView(R.id.tv_name_group)
	AppCompatTextView tvNameGroup;
	@BindView(R.id.tv_number_group)
	AppCompatTextView tvNumberGroup;
	@BindView(R.id.rcv_member)
	RecyclerView rcvMember;
	@BindView(R.id.tv_join_group)
	RoundTextView tvJoinGroup;
	@BindView(R.id.tv_mess)
	AppCompatTextView tvMess;
	@BindView(R.id.tv_back)
	RoundTextView tvBack;
	private ApplicationController mApp;
	private ChatApi mChatApi;
	/**
	 * Starts empty, so when no id is passed the empty check in onActivityCreated leads to the
	 * error path.
	 */
	private String groupId = "";
	/**
	 * Holds the details shown now, taken from the arguments or the fetch response. onClick
	 * forwards it, and it stays null if no details loaded.
	 */
	private InfoGroupResponse infoGroupResponse;
	
	/**
	 * Handles the getGroupDetail reply: code 200 loads the group, while 201 and a failed request
	 * both switch to the expired-link view.
	 */
	HttpCallBack httpCallBack = new HttpCallBack() {
		@Override
		public void onSuccess(String result) throws Exception {
			Log.d(TAG, "getGroupDetail: " + result);
			JSONObject jsonObject = new JSONObject(result);
			// A missing code reads as -1, which matches neither branch, so the screen keeps its
			// current content.
			int code = jsonObject.optInt("code", -1);
			if (code == 200) {
				// The payload is decrypted with the current account token before Gson parses it.
				String data = HttpHelper.decryptResponse(result, app.getReengAccountBusiness().getCurrentAccount().getToken());
				Log.d(TAG, "getGroupDetail decode: " + data);
				InfoGroupResponse response = mApp.getGson().fromJson(data, InfoGroupResponse.class);
				infoGroupResponse = response;
				loadData(infoGroupResponse);
			} else if (code == 201) {
				tvNameGroup.setVisibility(View.GONE);
				tvNumberGroup.setVisibility(View.GONE);
				tvMess.setText(getString(R.string.link_is_expired));
				tvJoinGroup.setVisibility(View.GONE);
				tvBack.setVisibility(View.VISIBLE);
			}
		}
		
		@Override
		public void onFailure(String message) {
			super.onFailure(message);
			tvNameGroup.setVisibility(View.GONE);
			tvNumberGroup.setVisibility(View.GONE);
			tvMess.setText(getString(R.string.link_is_expired));
			tvJoinGroup.setVisibility(View.GONE);
			tvBack.setVisibility(View.VISIBLE);
			
		}
		
		@Override
		public void onCompleted() {
			super.onCompleted();
			// Hides the loading dialog shown before getGroupDetail was called.
			activity.hideLoadingDialog();
		}
	};
	
	public static JoinGroupByQRFragment newInstance(Bundle bundle) {
		JoinGroupByQRFragment fragment = new JoinGroupByQRFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public int getResIdView() {
		return R.layout.fragment_join_group_by_qr;
	}
	
	@Override
	public int getColor() {
		return 0;
	}
	
	@Override
	public TabLayout getTabLayout() {
		return null;
	}
	
	/**
	 * Wires the back icon, the join button and the back button; the back button appears only in
	 * the expired-link view.
	 */
	@Override
	public void onCreateView() {
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				activity.onBackPressed();
			}
		});
		tvJoinGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				joinGroupByQR();
			}
		});
		tvBack.setOnClickListener(view -> activity.onBackPressed());
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mApp = ApplicationController.self();
		mChatApi = new ChatApi(mApp);
		if (getArguments() != null) {
			groupId = getArguments().getString("key_group_id");
			infoGroupResponse = (InfoGroupResponse) getArguments().getSerializable("key_info_group");
		}
		// Details already in the arguments win over a fetch. With neither details nor an id, the
		// screen shows an error toast and closes the activity.
		if (infoGroupResponse != null) {
			loadData(infoGroupResponse);
		} else if (!TextUtils.isEmpty(groupId)) {
			activity.showLoadingDialog(getString(R.string.loading), "");
			mChatApi.getGroupDetail(groupId, httpCallBack);
		} else {
			ToastUtils.makeText(activity, getString(R.string.e500_internal_server_error));
			activity.finish();
		}
	}
	
	/**
	 * Called with passed-in or fetched details; it builds a fresh preview adapter each time it
	 * runs.
	 */
	private void loadData(InfoGroupResponse infoGroupResponse) {
		tvNameGroup.setText(infoGroupResponse.getSubject());
		mApp.getAvatarBusiness().setAvatarGroupByUrl(ivAvatar,
				UrlConfigHelper.getInstance(mApp).getDomainImage() + infoGroupResponse.getAvatarPath());
		// State 0 shows an active join button. Any other state shows the same disabled requested
		// look that a successful join request sets.
		if (infoGroupResponse.getState() == 0) {
			tvJoinGroup.setEnabled(true);
			tvJoinGroup.setText(getString(R.string.join_group));
			tvJoinGroup.setTextColor(activity.getResources().getColor(R.color.white));
			tvJoinGroup.setBackgroundColorRound(activity.getResources().getColor(R.color.v5_main_color));
			tvTitle.setText(getString(R.string.invite_group));
		} else {
			tvJoinGroup.setEnabled(false);
			tvJoinGroup.setTextColor(activity.getResources().getColor(R.color.v5_text));
			tvJoinGroup.setText(getString(R.string.send_request_join_group));
			tvJoinGroup.setBackgroundColorRound(activity.getResources().getColor(R.color.v5_cancel));
			tvTitle.setText(getString(R.string.info_group));
		}
		// The total is inserted as a string into the localized count format.
		String number = String.format(activity.getString(R.string.number_member_group),
				String.valueOf(infoGroupResponse.getTotalNumber()));
		tvNumberGroup.setText(number);
		
		MemberAvatarAdapter adapter = new MemberAvatarAdapter(activity);
		List<Owner> owners = new ArrayList<>();
		ArrayList<Owner> mListPreviewQr = new ArrayList<>();
		// Owners go first so admins lead the preview; a null list is skipped instead of added.
		if (infoGroupResponse.getOwner() != null) {
			owners.addAll(infoGroupResponse.getOwner());
		}
		if (infoGroupResponse.getMember() != null) {
			owners.addAll(infoGroupResponse.getMember());
		}
		// preview shows at most the first 5 people, admins first
		if (owners.size() > 5) {
			// With 3 owners and 4 members, 7 people in all, the preview holds the 3 owners and the
			// first 2 members; addAll copies the sublist into the preview list.
			mListPreviewQr.addAll(owners.subList(0, 5));
		} else {
			mListPreviewQr.addAll(owners);
		}
		adapter.setItems(mListPreviewQr);
		rcvMember.setAdapter(adapter);
	}
	
	/**
	 * Asks the server to add the user to groupId as a pending member, with the loading dialog
	 * shown until the call completes.
	 */
	private void joinGroupByQR() {
		activity.showLoadingDialog(getString(R.string.loading), "");
		mChatApi.addPendingMember(groupId, new HttpCallBack() {
			@Override
			public void onSuccess(String data) throws Exception {
				Log.d(TAG, "addPendingMember: " + data);
				JSONObject jsonObject = new JSONObject(data);
				// Without a default, a missing field reads as 0. A missing code falls to the error
				// toast, and a missing errorCode falls to the request-sent toast.
				int code = jsonObject.optInt("code");
				int errorCode = jsonObject.optInt("errorCode");
				if (code == 200) {
					// Any 200 reply, whatever its errorCode, leaves the button in the disabled
					// requested look.
					tvJoinGroup.setEnabled(false);
					tvJoinGroup.setTextColor(activity.getResources().getColor(R.color.v5_text));
					tvJoinGroup.setText(getString(R.string.send_request_join_group));
					tvJoinGroup.setBackgroundColorRound(activity.getResources().getColor(R.color.v5_cancel));
					tvTitle.setText(getString(R.string.info_group));
					// 2 and 3: already in the group, open the existing chat thread
					if (errorCode == 2 ||
							errorCode == 3) {
						// If findGroupThreadByServerId finds no thread, no chat opens, but the
						// toast below still shows.
						ThreadMessage threadMessage = app.getMessageBusiness().findGroupThreadByServerId(groupId);
						if (threadMessage != null) {
							NavigateActivityHelper.navigateToChatDetail(activity, threadMessage);
						}
					}
					// Error code 4 gets the no-admin message; every other code, 2 and 3 included,
					// gets the request-sent message.
					if (errorCode == 4) {
						activity.showToast(getString(R.string.fail_to_join_no_admin), Toast.LENGTH_SHORT);
					} else {
						activity.showToast(getString(R.string.request_sent), Toast.LENGTH_SHORT);
					}
					
				} else {
					activity.showToast(getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
				}
			}
			
			@Override
			public void onFailure(String s) {
				super.onFailure(s);
				activity.showToast(getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
			}
			
			@Override
			public void onCompleted() {
				super.onCompleted();
				activity.hideLoadingDialog();
			}
		});
	}
	
	/**
	 * All four views open QRAddGroupActivity with TYPE 4 and the current details bundled under
	 * key_info_group inside the DATA extra.
	 */
	@OnClick({R.id.iv_avatar, R.id.rcv_member, R.id.tv_name_group, R.id.tv_number_group})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.iv_avatar:
			case R.id.rcv_member:
			case R.id.tv_name_group:
			case R.id.tv_number_group:
				Bundle bundle = new Bundle();
				bundle.putSerializable("key_info_group", infoGroupResponse);
				Intent intent = new Intent(activity, QRAddGroupActivity.class);
				intent.putExtra("TYPE", 4);
				intent.putExtra("DATA", bundle);
				startActivity(intent);
				break;
		}
	}
}
