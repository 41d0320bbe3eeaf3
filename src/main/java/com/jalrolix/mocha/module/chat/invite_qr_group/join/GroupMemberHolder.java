/*
 * Fills one member row with a display name, a fixed admin or member label, the avatar, and a click
 * that reports the member and row position to the adapter's listener. The option button is always
 * hidden, so a row offers only the whole-row click.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.join;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.module.chat.network.model.Owner;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class GroupMemberHolder extends BaseAdapter.ViewHolder {
	
	@BindView(R.id.tv_avatar)
	AppCompatTextView tvAvatar;
	@BindView(R.id.iv_avatar)
	RoundedImageView ivAvatar;
	@BindView(R.id.tv_name)
	AppCompatTextView tvName;
	@BindView(R.id.tv_status)
	EllipsisTextView tvStatus;
	@BindView(R.id.layout_root)
	RelativeLayout itemView;
	@BindView(R.id.button_option)
	AppCompatImageView ivMore;
	private GroupMemberAdapter.MembersListener membersListener;
	private Activity activity;
	private boolean isAdmin;
	
	public GroupMemberHolder(View itemView, Activity activity, GroupMemberAdapter.MembersListener membersListener, boolean isAdmin) {
		super(itemView);
		this.membersListener = membersListener;
		this.activity = activity;
		this.isAdmin = isAdmin;
	}
	
	@Override
	public void bindData(Object item, final int position) {
		final Owner owner = (Owner) item;
		// The name falls back in order: the server name, then a nickname saved for this number in
		// the non-contact store, then the raw number. An empty name with no saved nickname
		// therefore shows the msisdn.
		if (TextUtils.isEmpty(owner.getName())) {
			NonContact nonContact = ApplicationController.self().getContactBusiness()
					.getExistNonContact(owner.getMsisdn());
			if (nonContact != null && !TextUtils.isEmpty(nonContact.getNickName())) { // check sdt da luu
				tvName.setText(nonContact.getNickName());
			} else {
				tvName.setText(owner.getMsisdn());
			}
		} else {
			tvName.setText(owner.getName());
		}
		// The label follows the adapter-wide flag, not the member, so every row in one list reads
		// the same.
		if (isAdmin) {
			tvStatus.setText(activity.getString(R.string.admin));
		} else {
			tvStatus.setText(activity.getString(R.string.member));
		}
		// getDimension returns pixels as a float; the cast drops the fraction.
		int size = (int) activity.getResources()
				.getDimension(R.dimen.avatar_small_size);
		ApplicationController.self().getAvatarBusiness()
				.setUnknownNumberAvatarGroup(ivAvatar,
						tvAvatar, owner.getMsisdn(), owner.getAvatar(), size);
		// A new listener on each bind captures this owner and position, so the reported position
		// is the one from the latest bind.
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (membersListener != null) {
					membersListener.onMemberClick(owner, position);
				}
			}
		});
		ivMore.setVisibility(View.GONE);
	}
}
