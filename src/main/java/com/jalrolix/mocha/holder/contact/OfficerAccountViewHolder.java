/*
 * Extends the official account row so one list can mix alphabet headers with accounts. An entry
 * whose officer type is -2 shows only its name, as a section letter. Every other entry is bound by
 * the parent class. The header, content and avatar frame views are null-checked before their
 * visibility is set.
 */
package com.jalrolix.mocha.holder.contact;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.listeners.ContactsHolderCallBack;

/**
 * Row of the official account list; an alphabet entry shows only its letter as a section header.
 */
public class OfficerAccountViewHolder extends OfficialViewHolder {
    private static final String TAG = OfficerAccountViewHolder.class.getSimpleName();

    // officer type of the alphabet rows of the list
    private static final int OFFICER_ALPHABET = -2;

    private final View mLayoutCharacter;
    private final TextView mTvwCharacter;
    private final View mLayoutContent;
    private final View mFrameAvatar;

    public OfficerAccountViewHolder(View itemView, Context context, ContactsHolderCallBack callBack) {
        super(itemView, context, callBack);
        mLayoutCharacter = itemView.findViewById(R.id.item_contact_view_charecter_layout);
        mTvwCharacter = itemView.findViewById(R.id.item_contact_view_charecter_text);
        mLayoutContent = itemView.findViewById(R.id.item_contact_view_content_layout);
        mFrameAvatar = itemView.findViewById(R.id.item_contact_view_avatar_frame);
    }

    @Override
    public void setElement(Object obj) {
        OfficerAccount account = (OfficerAccount) obj;
        // Visibility of the header, content and avatar frame is set on every bind, so a recycled
        // row switches cleanly between the two looks.
        boolean isAlphabet = account.getOfficerType() == OFFICER_ALPHABET;
        if (mLayoutCharacter != null) mLayoutCharacter.setVisibility(isAlphabet ? View.VISIBLE : View.GONE);
        if (mLayoutContent != null) mLayoutContent.setVisibility(isAlphabet ? View.GONE : View.VISIBLE);
        if (mFrameAvatar != null) mFrameAvatar.setVisibility(isAlphabet ? View.GONE : View.VISIBLE);
        if (isAlphabet) {
            // The entry is stored for headers too, so the parent's avatar click listener always
            // reads the current item.
            mEntry = account;
            mTvwCharacter.setText(account.getName());
        } else {
            super.setElement(obj);
        }
    }
}
