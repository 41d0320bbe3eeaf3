/*
 * Shows trending search keywords as text rows backed by the diffing base adapter. A submitted
 * result list is diffed by keyword, and each row displays only the keyword string. A tap reports
 * the keyword through the help-center listener's clickSuggestion. When a payload Bundle arrives,
 * its keyword is unpacked and bound directly to the holder.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.response.KeywordTrendingResponse;

import java.util.List;

public class TextSuggestionAdapter extends BaseAdapterHelpCC<KeywordTrendingResponse.Result> {

    /**
     * May be null, and then taps are ignored.
     */
    private HelpCenterAdapter.HelpCenterAdapterListener listener;

    public void setListener(HelpCenterAdapter.HelpCenterAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context because this adapter, unlike the BaseAdapter
        // subclasses, keeps no activity or inflater.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_suggestion_help_center, parent, false);
        TextSuggestionViewHolder textSuggestionViewHolder = new TextSuggestionViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Looks up by the holder's current adapter position, so the keyword matches
                    // the row even after diff moves; a click while it is NO_POSITION is ignored.
                    int position = textSuggestionViewHolder.getAdapterPosition();
                    if (position < 0) return;
                    listener.clickSuggestion(getCurrentList().get(position).getKeyword());
                }
            }
        });
        return textSuggestionViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Only the keyword String is bound, because TextSuggestionViewHolder casts its element to
        // String.
        holder.setElement(getCurrentList().get(position).getKeyword());
    }

    @Override
    protected boolean areItemTheSame(@NonNull KeywordTrendingResponse.Result oldItem, @NonNull KeywordTrendingResponse.Result newItem) {
        // Keyword equality identifies an item. A null keyword on the old item makes equals throw.
        return oldItem.getKeyword().equals(newItem.getKeyword());
    }

    @Override
    protected boolean areContentTheSame(@NonNull KeywordTrendingResponse.Result oldItem, @NonNull KeywordTrendingResponse.Result newItem) {
        return oldItem.getKeyword().equals(newItem.getKeyword());
    }

    @Override
    protected Bundle getPayloadChange(@NonNull KeywordTrendingResponse.Result oldItem, @NonNull KeywordTrendingResponse.Result newItem) {
        Bundle bundle = new Bundle();
        // The key "data" must match the one read in the payload-aware onBindViewHolder below.
        bundle.putString("data", newItem.getKeyword());
        return bundle;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read. With an empty list, the super call falls through to the
        // two-argument onBindViewHolder above.
        if (!payloads.isEmpty()) {
            String data = ((Bundle) payloads.get(0)).getString("data");
            holder.setElement(data);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public static class TextSuggestionViewHolder extends BaseViewHolder {

        private AppCompatTextView tvSuggest;

        public TextSuggestionViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout must contain an AppCompatTextView with the id tvContent.
            tvSuggest = itemView.findViewById(R.id.tvContent);
        }

        @Override
        public void setElement(Object model) {
            tvSuggest.setText((String) model);
        }
    }
}
