/*
 * Binds one section header row of a contact list from a PhoneNumber whose section type picks the
 * look. Types -1, -2 and -3 show only a styled title. Type 5 shows a sync label or nothing,
 * depending on the flag given at construction. Every other type shows a "view all" link with an
 * arrow. A tap on the description reaches the callback through onSectionClick with the bound
 * entry.
 */
package com.jalrolix.mocha.holder.contact;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.listeners.ContactsHolderCallBack;
import com.jalrolix.mocha.ui.TooltipShowcase.SimpleTooltipUtils;
import com.jalrolix.mocha.util.Utilities;

public class SectionViewHolder extends BaseContactHolder implements View.OnClickListener {
    private TextView mTvwName;
    private TextView mTvwDesc;
    /**
     * Read only for section type 5. When true the description shows the sync label; when false the
     * description is hidden for that type.
     */
    private boolean showSync = false;

    private Context mContext;
    private Resources mRes;
    private PhoneNumber entry;
    private ContactsHolderCallBack mCallBack;

    public SectionViewHolder(View view, Context context, ContactsHolderCallBack callBack) {
        super(view);
        this.mContext = context;
        this.mRes = mContext.getResources();
        this.mCallBack = callBack;
        initView(view);
    }

    /**
     * Also sets showSync. The three-argument constructor leaves it false, so type 5 sections built
     * that way hide their description.
     */
    public SectionViewHolder(View view, Context context, ContactsHolderCallBack callBack, boolean isSync) {
        super(view);
        this.mContext = context;
        this.mRes = mContext.getResources();
        this.mCallBack = callBack;
        this.showSync = isSync;
        initView(view);
    }

    @Override
    public void setElement(Object data) {
        entry = (PhoneNumber) data;
        if (entry == null) return;
        // Resets the title to a white background and the main title style first, because a
        // recycled holder may still carry the alphabet or sub-section styling of an earlier row.
        // The non-header branch below relies on this reset and never restyles the title itself.
        mTvwName.setBackgroundColor(mRes.getColor(R.color.white));
        SimpleTooltipUtils.setTextAppearance(mTvwName, R.style.V5_List_Main_Tittle);
        mTvwName.setText(entry.getName());
        // section types -1, -2 and -3 are plain headers without a "view all" action
        if (entry.getSectionType() == -1 || entry.getSectionType() == -2 || entry.getSectionType() == -3) {
            mTvwDesc.setVisibility(View.GONE);
            if (entry.getSectionType() == -2) {
                mTvwName.setBackgroundColor(mRes.getColor(R.color.v5_pre_select));
                SimpleTooltipUtils.setTextAppearance(mTvwName, R.style.V5_List_Tittle_Alphabet);
            } else if (entry.getSectionType() == -3) {
                mTvwName.setBackgroundColor(mRes.getColor(R.color.white));
                SimpleTooltipUtils.setTextAppearance(mTvwName, R.style.V5_List_Tittle_Sub_Section);
            } else {
                mTvwName.setBackgroundColor(mRes.getColor(R.color.white));
                SimpleTooltipUtils.setTextAppearance(mTvwName, R.style.V5_List_Main_Tittle);
            }

        } else {
            mTvwDesc.setVisibility(View.VISIBLE);
            if (entry.getSectionType() == 5) {
                if (showSync) {
                    mTvwDesc.setText(mRes.getString(R.string.section_sync));
                    // Clears any compound drawable, such as the view-all arrow a recycled holder
                    // may still show from a different section type.
                    mTvwDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    mTvwDesc.setVisibility(View.GONE);
                }
            } else {
                // Any other type, for example 1 or 0, gets the "view all" label with the arrow
                // drawable on the right and 5dp of right padding.
                mTvwDesc.setText(mRes.getString(R.string.view_all));
                mTvwDesc.setPadding(0, 0, Utilities.dpToPx(5f), 0);
                mTvwDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_v5_view_all_video, 0);
            }
        }
        // The listener is attached on every bind, even when the description is GONE; a GONE view
        // receives no taps, so clicks only arrive for visible descriptions.
        mTvwDesc.setOnClickListener(this);
    }

    private void initView(View view) {
        mTvwName = view.findViewById(R.id.holder_section_name);
        mTvwDesc = view.findViewById(R.id.holder_section_desc);
    }

    @Override
    public void onClick(View view) {
        // entry is null before any bind and after a bind with null data, which returns early in
        // setElement; in that case the click is dropped.
        if (mCallBack == null || entry == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.holder_section_desc:
                mCallBack.onSectionClick(entry);
                break;
            default:
                break;
        }
    }
}
