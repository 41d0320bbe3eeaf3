/*
 * Base holder for a home content item: it keeps the bound Content and the item views, and routes a
 * tap on the root view to the listener method that matches the item's box kind. ChannelVideoHolder
 * extends it and sets data in its bindData.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;

public class ContentDetailHolder extends BaseAdapter.ViewHolder {

    /**
     * Receives the click callbacks; when null, taps do nothing.
     */
    TabHomeListener.OnAdapterClick listener;
    @BindView(R.id.layout_root)
    View viewRoot;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    @BindView(R.id.line_end)
    TextView lineEnd;
    /**
     * The item last bound by a subclass; it is null until then, which also makes taps do nothing.
     */
    Content data;

    public ContentDetailHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Wired to the root view through the binding class, which drops taps that follow too quickly.
     */
    @OnClick(value = {R.id.layout_root})
    public void onClickItem() {
        // The box kinds are checked in a fixed order and the first match wins; an item that
        // matches none is ignored.
        if(listener!=null && data!=null){
            if(data.isBoxBanner()){
                listener.onClickTopBanner(data);
            }else if(data.isBoxVideo()){
                // In every box kind, a view-all item passes its parent's name to the title
                // callback instead of passing the item itself.
                if(data.isViewAll()){
                    listener.onClickTitleBoxVideo(data.getParentName());
                } else{
                    listener.onClickVideoItem(data);
                }

            }else if(data.isBoxNews()){
                if(data.isViewAll()){
                    listener.onClickTitleBoxNews(data.getParentName());
                }else{
                    listener.onClickNewsItem(data);
                }

            }else if(data.isBoxMovie()){
                if(data.isViewAll()){
                    listener.onClickTitleBoxMovie(data.getParentName());
                } else{
                    listener.onClickMovieItem(data);
                }

            }else if(data.isBoxMusic()){
                if(data.isViewAll()){
                    listener.onClickTitleBoxMusic(data.getParentName());
                }else{
                    listener.onClickMusicItem(data);
                }
            }else if(data.isShortVideo()){
                if(data.isViewAll()){
                    listener.onClickTitleBoxShortVideo(data.getParentName());
                } else{
                    listener.onClickShortVideoItem(data);
                }
            }
        }
    }
}
