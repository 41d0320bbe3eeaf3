/*
 * Shows group members as a row of overlapping avatars. Each Owner item is bound by the holder,
 * which shifts every item after the first to the left. It then asks the app-wide AvatarBusiness to
 * draw the avatar or fallback text from the member's msisdn and avatar. Every item uses the same
 * view type and layout.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.join;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.module.chat.network.model.Owner;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class MemberAvatarAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Owner> {

  public MemberAvatarAdapter(Activity activity) {
    super(activity);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row itself.
    View convertView = layoutInflater.inflate(R.layout.holder_member_avatar, parent, false);
    return new ViewHolder(convertView);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseAdapter.ViewHolder holder, int position) {
    holder.bindData(getItem(position), position);
  }

  @Override
  public int getItemViewType(int position) {
    return 0;
  }

  static class ViewHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_avatar)
    AppCompatTextView tvAvatar;
    @BindView(R.id.item_contact_view_avatar_frame)
    FrameLayout itemContactViewAvatarFrame;

    public ViewHolder(View view) {
      super(view);
    }

    @Override
    public void bindData(Object item, int position) {

      // every avatar after the first overlaps the previous one
      ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(itemView.getLayoutParams());
      // Position 0 gets no margin; position 3 gets a left margin of -16, and setMargins takes
      // pixels, so it slides 16 px over the previous avatar.
      if (position == 0) {
        layoutParams.setMargins(0, 0, 0, 0);
      } else {
        layoutParams.setMargins(-16, 0, 0, 0);
      }
      itemView.setLayoutParams(layoutParams);

      // Items that are not Owner, including null, get only the margin change.
      if (item instanceof Owner) {
        // getDimension returns pixels as a float; the cast drops the fraction.
        int avatarSize = (int) itemView.getContext().getResources().getDimension(R.dimen.avatar_thumbnail_size);
        AvatarBusiness avatarBusiness = ApplicationController.self().getAvatarBusiness();
        avatarBusiness.setUnknownNumberAvatarGroup(ivAvatar,
                tvAvatar, ((Owner) item).getMsisdn(), ((Owner) item).getAvatar(), avatarSize);
      }

    }
  }
}
