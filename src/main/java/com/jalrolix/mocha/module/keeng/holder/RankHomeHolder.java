/*
 * Holds one ranking row. It looks up the image, cover, title, singer, position and option views
 * once and leaves them as public fields for the adapter to fill, with mediaView holding the media
 * layout. It attaches no click listeners and binds no data.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class RankHomeHolder extends BaseHolder{
    public ImageView image;
    public TextView tvName;
    public TextView tvSinger;
    public View mediaView;
    public TextView tvPosition;
    public RoundedImageView cover;
    public ImageView btnOption;

    public RankHomeHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        tvName = itemView.findViewById(butterknife.R.id.title);
        tvSinger = itemView.findViewById(R.id.singer);
        tvPosition = itemView.findViewById(R.id.position);
        btnOption = itemView.findViewById(R.id.button_option);
        cover = itemView.findViewById(R.id.cover);
        mediaView = itemView.findViewById(R.id.layout_media);
    }
}
