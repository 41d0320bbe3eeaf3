/*
 * Looks up the views of a media row in its constructor and exposes them as public fields for the
 * adapter to fill; it binds no data itself. When useFixedWidth is true, it sets the media layout's
 * width to the pixel value from TabHomeUtils.getWidthMusicVideo(), so every such row gets the same
 * width whatever its inflated size.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;

public class MediaNewHolder extends BaseViewHolder {

    public ImageView image;
    public TextView tvName;
    public TextView tvSinger;
    public TextView tvListenNo;
    public TextView tvPosition;
    public View btnOption;
    public View viewRoot;
    public TextView tvViewAll;
    private View viewSocial;

    public MediaNewHolder(View itemView, boolean useFixedWidth) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.image);
        tvName = (TextView) itemView.findViewById(butterknife.R.id.title);
        tvSinger = (TextView) itemView.findViewById(R.id.singer);
        tvListenNo = (TextView) itemView.findViewById(R.id.listen_no);
        tvPosition = (TextView) itemView.findViewById(R.id.position);
        btnOption = itemView.findViewById(R.id.button_option);
        viewRoot = itemView.findViewById(R.id.layout_media);
        tvViewAll = itemView.findViewById(R.id.tv_view_all);
        if (viewSocial != null) {
            viewSocial.setVisibility(View.GONE);
        }
        int widthItem = TabHomeUtils.getWidthMusicVideo();
        // The width changes only if the layout exists and already has layout params; otherwise the
        // row keeps its inflated width.
        if (viewRoot != null && useFixedWidth) {
            ViewGroup.LayoutParams params = viewRoot.getLayoutParams();
            if (params != null) {
                params.width = widthItem;
                viewRoot.setLayoutParams(params);
                viewRoot.requestLayout();
            }
        }
    }
}
