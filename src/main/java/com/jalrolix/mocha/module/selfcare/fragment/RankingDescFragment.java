/*
 * Shows one loyalty-ranking text chosen by a type code: TYPE_CONDITION gives the conditions text
 * and any other value gives the benefits text. The type is set on the new instance and also
 * written to the argument bundle. setupView reads the bundle back before it picks the string, so a
 * recreated fragment shows the same text.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;

public class RankingDescFragment extends BaseFragment {

    public static final int TYPE_CONDITION = 1;
    public static final int TYPE_BENEFIT = 2;
    /**
     * mType is also kept in the argument bundle, so it is restored when the system recreates the
     * fragment.
     */
    private static final String KEY_TYPE = "type";
    private int mType;
    AppCompatTextView txtDesc;

    public static RankingDescFragment newInstance(int mType) {

        Bundle args = new Bundle();

        RankingDescFragment fragment = new RankingDescFragment();
        // Also set directly, so setupView still has the type if the bundle lacks the key, because
        // getInt falls back to this field's value.
        fragment.mType = mType;
        args.putInt(KEY_TYPE, mType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        txtDesc = view.findViewById(R.id.txtDesc);
        if (getArguments() != null) {
            // Must run before the comparison below; otherwise a fragment rebuilt by the system,
            // whose field starts at 0, would show the benefits text even if it was created with
            // TYPE_CONDITION.
            mType = getArguments().getInt(KEY_TYPE, mType);
        }
        // Only an exact match on 1 shows the conditions string; 2, 0 or any other value falls
        // through to the benefits string.
        if (mType == TYPE_CONDITION) {
            txtDesc.setText(getString(R.string.sc_about_ranking_desc_2));
        } else {
            txtDesc.setText(getString(R.string.sc_about_ranking_desc_3));
        }
    }

    @Override
    public String getName() {
        return "RankingDescFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_ranking_desc;
    }
}
