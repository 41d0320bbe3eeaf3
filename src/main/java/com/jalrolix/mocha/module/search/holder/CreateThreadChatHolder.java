/*
 * Shows a search result entry for starting a new chat thread. bindData writes the name of a
 * CreateThreadChat into the title and keeps the item. A tap on the root forwards that item to the
 * listener if the listener handles thread-chat boxes.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.model.CreateThreadChat;

public class CreateThreadChatHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private SearchAllListener.OnAdapterClick listener;
    private CreateThreadChat data;

    public CreateThreadChatHolder(View itemView, SearchAllListener.OnAdapterClick listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bindData(Object item, int position) {
        // Other item types are skipped, so data keeps whatever was bound before.
        if (!(item instanceof CreateThreadChat)) {
            return;
        }

        data = (CreateThreadChat) item;
        if (tvTitle != null) {
            tvTitle.setText(data.getName());
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        // Nothing happens before the first successful bind, or when the listener does not
        // implement OnClickBoxThreadChat.
        if (listener instanceof SearchAllListener.OnClickBoxThreadChat && data != null) {
            ((SearchAllListener.OnClickBoxThreadChat) listener).onClickCreateThreadMessage(data);
        }
    }
}
