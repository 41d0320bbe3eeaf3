/*
 * Section row titled as suggestions that lays trending keyword results out in wrapping rows with a
 * FlexboxLayoutManager and hands them to a TextSuggestionAdapter.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.app.Activity;
import android.view.View;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.TextSuggestionAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;

import java.util.ArrayList;

public class ParentSuggestionViewHolder extends ParentViewHolder<TextSuggestionAdapter> {

    public ParentSuggestionViewHolder(Activity context, View itemView, HelpCenterAdapter.HelpCenterAdapterListener helpCenterAdapterListener) {
        super(context, itemView, helpCenterAdapterListener);

        tvTitle.setText(R.string.suggestion);

    }

    @Override
    protected void intRecyclerView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created without arguments and gets the listener through a setter. The
        // base constructor attaches the adapter after this method returns.
        adapter = new TextSuggestionAdapter();
        adapter.setListener(helpCenterAdapterListener);
    }

    @Override
    public void setElement(Object obj) {
        // obj must be a list of KeywordTrendingResponse.Result. After submitList, the whole list
        // is also redrawn with notifyDataSetChanged.
        adapter.submitList((ArrayList<com.jalrolix.mocha.module.selfcare.helpcc.response.KeywordTrendingResponse.Result>) obj);
        adapter.notifyDataSetChanged();
    }


}
