/*
 * Binds one MediaHomeModel tile and sizes it by page kind and content type. On a header page the
 * tile spans the screen width; otherwise it takes a fixed size in dp chosen by type. The content
 * type also sets the corner radius, the live badge, whether the title shows, and whether the image
 * loads through Glide directly or through ImageBusiness. A tap on the item passes the currently
 * bound model to the listener.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.MediaHomeModel;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.util.Dimens;
import com.jalrolix.mocha.util.Utilities;

public class ElementContentViewHolder extends BaseAdapter.ViewHolder {

    private ShapeableImageView img;
    private AppCompatTextView tvTitle, tvLiveType, icLive;
    private MediaHomeModel content;

    public ElementContentViewHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        img = itemView.findViewById(R.id.img);
        tvTitle = itemView.findViewById(R.id.tvContent);
        tvLiveType = itemView.findViewById(R.id.tvLiveType);
        icLive = itemView.findViewById(R.id.icLive);
        // The lambda reads content when the tap happens, so it reports the item bound last; before
        // the first bind it passes null.
        itemView.setOnClickListener(v -> listener.clickMediaModel(content));
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * An overload taking a header flag, not an override of bindData(Object, int). The item must be
     * a MediaHomeModel and the item view must sit in a RecyclerView, or the casts fail.
     */
    public void bindData(Object _item, boolean headerPage) {
        content = (MediaHomeModel) _item;
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        ConstraintLayout.LayoutParams paramsLayoutParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        int defaultHolder = R.drawable.df_image_home_16_9;
        if (headerPage) {
            // The header width is the screen width minus page padding on both sides. With a
            // 1080-pixel screen and 32-pixel padding that is 1016, giving a 1016×508 image for
            // types other than 0.
            int s = ApplicationController.self().getWidthPixels() - Dimens.paddingPage * 2;
            params.width = s;
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            paramsLayoutParams.width = s;
            // Type 0 on a header page fills the full screen width without padding, and the image
            // height is width/1.66, so a width of 1080 gives 650 after the cast truncates.
            if (content.type == 0) {
                params.width = ApplicationController.self().getWidthPixels();
                paramsLayoutParams.width = params.width;
                paramsLayoutParams.height = (int) (paramsLayoutParams.width / 1.66);
            } else {
                paramsLayoutParams.height = paramsLayoutParams.width / 2;
            }
        } else {
            params.width = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            // Other tiles wrap their image. Type 1 is 140 dp wide with an 80:140 height, type 3 is
            // 92 dp wide with a 136:92 height, and any other type is a 128 dp square. Multiplying
            // before dividing keeps integer precision: at 3 pixels per dp, type 1 becomes 420×240
            // and type 3 becomes 276×408.
            if (content.type == 1) {
                paramsLayoutParams.width = Utilities.dpToPx(140);
                defaultHolder = R.drawable.df_image_home_16_9;
                paramsLayoutParams.height = paramsLayoutParams.width * 80 / 140;
            } else if (content.type == 3) {
                paramsLayoutParams.width = Utilities.dpToPx(92);
                defaultHolder = com.jalrolix.mocha.app.R.drawable.df_image_home_poster;
                paramsLayoutParams.height = paramsLayoutParams.width * 136 / 92;
            } else {
                paramsLayoutParams.width = Utilities.dpToPx(128);
                defaultHolder = R.drawable.df_album_r;
                paramsLayoutParams.height = paramsLayoutParams.width;
            }
        }

        ShapeAppearanceModel model = img.getShapeAppearanceModel();
        // Corners are square only for the full-width header tile of type 0; every other tile gets
        // an 8 dp radius.
        float v = headerPage && (content.type == 0) ? 0f : Utilities.dpToPx(8);
        model = model.toBuilder().setAllCornerSizes(v).build();
        img.setShapeAppearanceModel(model);
        // The layout params were changed in place above, and they must be assigned back for the
        // new sizes to take effect.
        img.setLayoutParams(paramsLayoutParams);
        itemView.setLayoutParams(params);

        // Type -1 marks live content: the badge shows typeLive, or the default live label when
        // that text is empty.
        if (content.type == -1) {
            tvLiveType.setVisibility(View.VISIBLE);
            icLive.setVisibility(View.VISIBLE);
            if (!Utilities.isEmpty(content.typeLive)) {
                tvLiveType.setText(content.typeLive);
            } else
            tvLiveType.setText(itemView.getContext().getString(R.string.label_live_now));
        } else {
            tvLiveType.setVisibility(View.GONE);
            icLive.setVisibility(View.GONE);
        }

        if(headerPage && (content.type == 0)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(defaultHolder)
                    .error(defaultHolder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            // The Glide load runs only when the view's context is a HomeActivity that is not
            // finishing; otherwise the image and scale type keep what the previous bind left.
            if(img.getContext() != null && img.getContext() instanceof HomeActivity && !((HomeActivity) img.getContext()).isFinishing()) {
                // Uses a 100 ms cross-fade and caches the transformed result on disk; FIT_XY
                // stretches the image to the computed banner size.
                Glide.with(img).load(content.image).apply(options).transition(DrawableTransitionOptions.withCrossFade(100)).into(img);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } else {
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // ImageBusiness gets the computed pixel size together with the placeholder chosen per
            // type.
            ImageBusiness.setImage(img, content.image, defaultHolder, paramsLayoutParams.width, paramsLayoutParams.height);
        }

        // Type 0 shows no title, on header and non-header pages alike.
        if (content.type == 0) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(content.name);
        }


    }
}
