/*
 * Renders a search section's header row from a NotFound model (title and name) and turns a tap on
 * that header into a request for one category's full result list. bindData stores the model.
 * onClickItem reads the model's search type and calls the matching "more" callback, but only when
 * the listener implements the interface that owns that callback. The binding class attaches the
 * click to the header layout and requires the title, name and line views.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.model.NotFound;

public class NotFoundHolder extends BaseAdapter.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.line)
    View line;
    SearchAllListener.OnAdapterClick listener;
    private NotFound data;

    public NotFoundHolder(View view, SearchAllListener.OnAdapterClick listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bindData(Object o, int position) {
        if (line != null) {
            // The separator line is hidden for the item at position 0, so the first section has no
            // line above it.
            line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
        // Items that are not NotFound leave the previous text and stored data in place.
        if (o instanceof NotFound) {
            data = (NotFound) o;
            if (tvTitle != null) {
                tvTitle.setText(data.getTitle());
            }
            if (tvName != null) {
                tvName.setText(data.getName());
            }
        }
    }

    @OnClick(R.id.layout_title)
    public void onClickItem() {
        // Nothing happens without a listener or before a NotFound has been bound.
        if (listener != null) {
            if (data != null) {
                // opens the "more" list matching the search type of this box
                switch (data.getSearchType()) {
                    // Types 2 and 6 both go to OnClickBoxVideo, to its video and channel
                    // callbacks; type 12 later goes to the same interface's short video callback.
                    case 2:
                        if (listener instanceof SearchAllListener.OnClickBoxVideo) {
                            ((SearchAllListener.OnClickBoxVideo) listener).onClickVideoMore();
                        }
                        break;
                    case 6:
                        if (listener instanceof SearchAllListener.OnClickBoxVideo) {
                            ((SearchAllListener.OnClickBoxVideo) listener).onClickChannelMore();
                        }
                        break;
                    // Types 5, 3 and 4 go to the music, news and movies listener interfaces in
                    // turn. If the listener does not implement the matching interface, the tap is
                    // ignored.
                    case 5:
                        if (listener instanceof SearchAllListener.OnClickBoxMusic) {
                            ((SearchAllListener.OnClickBoxMusic) listener).onClickMusicMore();
                        }
                        break;
                    case 3:
                        if (listener instanceof SearchAllListener.OnClickBoxNews) {
                            ((SearchAllListener.OnClickBoxNews) listener).onClickNewsMore();
                        }
                        break;
                    case 4:
                        if (listener instanceof SearchAllListener.OnClickBoxMovies) {
                            ((SearchAllListener.OnClickBoxMovies) listener).onClickMoviesMore();
                        }
                        break;
                    // Type 1 opens the thread chat list. A search type not listed in the switch
                    // matches no case, and the tap does nothing.
                    case 1:
                        if (listener instanceof SearchAllListener.OnClickBoxThreadChat) {
                            ((SearchAllListener.OnClickBoxThreadChat) listener).onClickThreadChatMore();
                        }
                        break;

                    case 12:
                        if (listener instanceof SearchAllListener.OnClickBoxVideo) {
                            ((SearchAllListener.OnClickBoxVideo) listener).onClickShortVideoMore();
                        }
                        break;
                }
            }
        }
    }
}
