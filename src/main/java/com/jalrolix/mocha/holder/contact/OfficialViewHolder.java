/*
 * Binds an official account to a contact row. The row shows the name, and an avatar loaded from
 * the account's URL through the application's avatar helper, or the default avatar colour when
 * there is no URL. The status line and the initials label are hidden. The avatar click listener is
 * set once and reports the entry stored by the latest bind, which a subclass also sets for the
 * rows it binds itself.
 */
package com.jalrolix.mocha.holder.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.ContactsHolderCallBack;

/**
 * Row of an official account: its avatar and name; a click on the avatar goes to the callback.
 */
public class OfficialViewHolder extends BaseViewHolder {
    private static final String TAG = OfficialViewHolder.class.getSimpleName();

    protected final Context mContext;
    protected final ContactsHolderCallBack mCallBack;
    protected final ImageView mImgAvatar;
    protected final TextView mTvwAvatar;
    protected final TextView mTvwName;
    protected final TextView mTvwStatus;
    /**
     * Protected so that a subclass can set it when it skips this setElement. The avatar click
     * listener reads it.
     */
    protected OfficerAccount mEntry;

    public OfficialViewHolder(View itemView, Context context, ContactsHolderCallBack callBack) {
        super(itemView);
        this.mContext = context;
        this.mCallBack = callBack;
        mImgAvatar = itemView.findViewById(R.id.item_contact_view_avatar_circle);
        mTvwAvatar = itemView.findViewById(R.id.contact_avatar_text);
        mTvwName = itemView.findViewById(R.id.item_contact_view_name_text);
        mTvwStatus = itemView.findViewById(R.id.item_contact_view_status_text);
        mImgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null && mEntry != null) mCallBack.onAvatarClick(mEntry);
            }
        });
    }

    @Override
    public void setElement(Object obj) {
        // The cast expects an OfficerAccount. Another type throws ClassCastException.
        mEntry = (OfficerAccount) obj;
        mTvwName.setText(mEntry.getName());
        // Both optional views are null-checked, so item layouts without them still bind.
        if (mTvwStatus != null) mTvwStatus.setVisibility(View.GONE);
        if (mTvwAvatar != null) mTvwAvatar.setVisibility(View.GONE);
        ApplicationController app = (ApplicationController) mContext.getApplicationContext();
        if (!TextUtils.isEmpty(mEntry.getAvatarUrl())) {
            app.getAvatarBusiness().setAvatarByUrl(mImgAvatar, mEntry.getAvatarUrl());
        } else {
            // Without a URL the default colour replaces any avatar left from an earlier bind of a
            // recycled row.
            mImgAvatar.setImageResource(R.color.v5_avatar_default);
        }
    }
}
