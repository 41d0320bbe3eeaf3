/*
 * Binds one Question into a tappable row with its title, its description and a horizontal hashtag
 * strip that starts from the right. Taps on the row go to the listener along with the bound
 * question. The hashtag adapter is built once per holder and refilled on each bind.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HashTagAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.util.RTLLinearLayoutManager;

public class QuestionViewHolder extends BaseViewHolder {
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvContent;
    private RecyclerView recyclerViewHashTag;
    private HashTagAdapter hashTagAdapter;
    private Question question;
    private HelpCenterAdapter.HelpCenterAdapterListener listener;

    public QuestionViewHolder(BaseSlidingFragmentActivity activity, View itemView, final HelpCenterAdapter.HelpCenterAdapterListener listener) {
        super(itemView);
        this.listener = listener;
        this.tvTitle = itemView.findViewById(R.id.tvTitle);
        this.tvContent = itemView.findViewById(R.id.tvContent);
        recyclerViewHashTag = itemView.findViewById(R.id.recyclerViewHashTag);
        // When this row sits inside a HelpCCRecyclerView, touches within this strip's vertical
        // span are left to the strip instead of being intercepted by the outer list.
        recyclerViewHashTag.setLayoutManager(new RTLLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // The holder's activity and listener are passed on to the hashtag adapter.
        this.hashTagAdapter = new HashTagAdapter(activity, listener);
        recyclerViewHashTag.setAdapter(hashTagAdapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the question field at tap time, so it carries the latest bound
                // question, or null before the first bind.
                if (QuestionViewHolder.this.listener != null) {
                    QuestionViewHolder.this.listener.clickQuestion(question);
                }
            }
        });
    }

    @Override
    public void setElement(Object obj) {
        // obj must be a Question. The title and description are set on every bind, so no text
        // carries over from a recycled row.
        this.question = (Question) obj;
        this.tvTitle.setText(question.getName());
        this.tvContent.setText(question.getDescription());
        // Null hashtags hide the hashtag row, so a recycled row does not keep the previous ones.
        if (question.getHashTag() != null) {
            recyclerViewHashTag.setVisibility(View.VISIBLE);
            hashTagAdapter.setItems(question.getHashTag());
            hashTagAdapter.notifyDataSetChanged();
        } else {
            recyclerViewHashTag.setVisibility(View.GONE);
        }
    }
}
