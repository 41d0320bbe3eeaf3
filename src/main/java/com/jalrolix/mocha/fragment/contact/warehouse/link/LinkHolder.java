/*
 * Binds one link message into a list row. The message's file path holds JSON, which is parsed into
 * a FeedContent; its name, URL and image fill the row. Clicks on the row, or on its option button,
 * pass that parsed content to the WarehouseListener, and the option click also passes the message.
 */
package com.jalrolix.mocha.fragment.contact.warehouse.link;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.fragment.contact.warehouse.WarehouseListener;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class LinkHolder extends BaseAdapter.ViewHolder {

    /**
     * Filled by LinkHolder_ViewBinding from these layout ids; the fields are not private so that
     * class can assign them.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.button_option)
    AppCompatImageView btnMore;
    private WarehouseListener mListener;

    public LinkHolder(View itemView, WarehouseListener listener) {
        super(itemView);
        this.mListener = listener;
    }

    @Override
    public void bindData(Object item, final int position) {
        final ReengMessage model = (ReengMessage) item;
        // Parsed again on every bind. When Gson yields null, the texts and the image are left
        // untouched and both listeners receive a null feedContent.
        final FeedContent feedContent = ApplicationController.self().getGson().fromJson(model.getFilePath(), FeedContent.class);
        if (feedContent != null) {
            tvContent.setText(feedContent.getItemName());
            // The URL goes in the title view and the item name in the content view.
            tvTitle.setText(feedContent.getUrl());

            // Glide shows df_avatar_media as a placeholder while the image URL loads.
            Glide.with(ivAvatar.getContext()).load(feedContent.getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.df_avatar_media)).into(ivAvatar);
        }

        // position, feedContent and model are captured at bind time, so a click reports the values
        // from this row's most recent bind.
        rootView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onClickLink(position, feedContent);
                }
            }
        });

        btnMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onClickMore(position, feedContent, model);
                }
            }
        });
    }
}
