/*
 * Binds a feed item carrying several images into one of four grid layouts, chosen by image count,
 * then loads the thumbnails and wires a click on each image. setElement stores the feed model and
 * image list in fields, then calls a layout method and its matching listener method. Each layout
 * method shows its own container and hides the others. When an image model's target size is still
 * zero, it computes that size through setWidthHeight and caches it. It then asks the image
 * business object to load each thumbnail into a sized target. Click handlers read the feedModel
 * field at click time and pass the item and an image index to the holder listener, if one is set.
 */
package com.jalrolix.mocha.holder.onmedia.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ImageProfileBusiness;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.ui.ImageViewAwareTargetSize;
import com.jalrolix.mocha.ui.imageview.SquareImageView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class OMFeedImageAlbumViewHolder extends OMFeedBaseViewHolder {
    private static final String TAG = OMFeedImageAlbumViewHolder.class.getSimpleName();
    /**
     * Set on each setElement call. The click handlers read this field when clicked, so they report
     * the item bound most recently.
     */
    private FeedModelOnMedia feedModel;
    /**
     * Image list of the bound item, kept so setViewQuintupleAndMore can count the images beyond
     * the fifth.
     */
    private ArrayList<FeedContent.ImageContent> listImg;
    /**
     * One container per grid shape: each of setViewDouble to setViewQuintuple makes one container
     * visible and hides the other three. mViewMore is the overlay that shows the count of extra
     * images.
     */
    private View mViewDouble, mViewTriple, mViewQuadruple, mViewQuintuple, mViewMore;
    private SquareImageView mImgDoubleFirst, mImgDoubleSecond, mImgQuintupleFirst, mImgQuintupleSecond, mImgQuintupleThird, mImgQuintupleFour, mImgQuintupleFive;
    private ImageView mImgTripleFirst, mImgTripleSecond, mImgTripleThird, mImgQuadrupleFirst, mImgQuadrupleSecond, mImgQuadrupleThird, mImgQuadrupleFour;
    private TextView mTvwNumberMore;
    private ImageProfileBusiness mImageProfileBusiness;
    private ApplicationController mApp;
    /**
     * Pixel offset read once from a dimension resource. setWidthHeight subtracts it from the
     * screen width and height before sizing.
     */
    private int padding;

    public OMFeedImageAlbumViewHolder(View itemView, ApplicationController app) {
        super(itemView, app);
        mApp = app;
        mImageProfileBusiness = mApp.getImageProfileBusiness();
        padding = mApp.getResources().getDimensionPixelOffset(R.dimen.margin_more_content_5);

        mViewDouble = itemView.findViewById(R.id.layout_img_double);
        mViewTriple = itemView.findViewById(R.id.layout_img_triple);
        mViewQuadruple = itemView.findViewById(R.id.layout_img_quadruple);
        mViewQuintuple = itemView.findViewById(R.id.layout_img_quintuple_and_more);
        mViewMore = itemView.findViewById(R.id.layout_img_more);
        mImgDoubleFirst = itemView.findViewById(R.id.img_double_first);
        mImgDoubleSecond = itemView.findViewById(R.id.img_double_second);
        mImgTripleFirst = itemView.findViewById(R.id.img_triple_first);
        mImgTripleSecond = itemView.findViewById(R.id.img_triple_second);
        mImgTripleThird = itemView.findViewById(R.id.img_triple_third);
        mImgQuadrupleFirst = itemView.findViewById(R.id.img_quadruple_first);
        mImgQuadrupleSecond = itemView.findViewById(R.id.img_quadruple_second);
        mImgQuadrupleThird = itemView.findViewById(R.id.img_quadruple_third);
        mImgQuadrupleFour = itemView.findViewById(R.id.img_quadruple_four);
        mImgQuintupleFirst = itemView.findViewById(R.id.img_quintuple_first);
        mImgQuintupleSecond = itemView.findViewById(R.id.img_quintuple_second);
        mImgQuintupleThird = itemView.findViewById(R.id.img_quintuple_third);
        mImgQuintupleFour = itemView.findViewById(R.id.img_quintuple_four);
        mImgQuintupleFive = itemView.findViewById(R.id.img_quintuple_five);
        mTvwNumberMore = itemView.findViewById(R.id.tvw_img_five_more);
    }

    /**
     * Casts the bound object to FeedModelOnMedia, so any other type throws ClassCastException. The
     * shared elements are bound first, then the image count picks the layout. Counts 2 to 5 each
     * have their own layout, and every other count falls to setViewQuintupleAndMore. For example,
     * seven images use the five-image grid with a "+2" overlay.
     */
    @Override
    public void setElement(Object obj) {
        // Start time for the bind-duration log at the end.
        long start = System.currentTimeMillis();
        feedModel = (FeedModelOnMedia) obj;

        setBaseElements(obj);

        FeedContent feedContent = feedModel.getFeedContent();
        listImg = feedContent.getListImage();
        int size = listImg.size();
        if (size == 2) {
            setViewDouble();
            setViewDoubleListener();
        } else if (size == 3) {
            setViewTriple();
            setViewTripleListener();
        } else if (size == 4) {
            setViewQuadruple();
            setViewQuadrupleListener();
        } else if (size == 5) {
            setViewQuintuple();
            setViewQuintupleListener();
        } else {
            setViewQuintupleAndMore();
        }
        // Logs the elapsed milliseconds of this bind together with the feed URL.
        Log.i(TAG, "-------OnMedia---------setElement take: "
                + (System.currentTimeMillis() - start) + " url: " + feedContent.getUrl());
    }

    /**
     * Two-image layout: both thumbnails load at the first image's target size, computed with ratio
     * 1. That size is stored on the image model, so later binds of the same item skip
     * setWidthHeight because the width is no longer zero.
     */
    private void setViewDouble() {
        mViewDouble.setVisibility(View.VISIBLE);
        mViewTriple.setVisibility(View.GONE);
        mViewQuadruple.setVisibility(View.GONE);
        mViewQuintuple.setVisibility(View.GONE);

        FeedContent.ImageContent imageContent = feedModel.getFeedContent().getListImage().get(0);
        int widthTarget = imageContent.getWidthTarget();
        // A zero width means no size is cached yet. setWidthHeight writes both width and height
        // onto imageContent, and the target constructors below read them back.
        if (widthTarget == 0) {
            setWidthHeight(1, true, padding, imageContent);
        }
        ImageViewAwareTargetSize target1 = new ImageViewAwareTargetSize(mImgDoubleFirst, imageContent.getWidthTarget(), imageContent.getHeightTarget());
        ImageViewAwareTargetSize target2 = new ImageViewAwareTargetSize(mImgDoubleSecond, imageContent.getWidthTarget(), imageContent.getHeightTarget());

        mImageProfileBusiness.displayImageProfileForFeed(
                target1,
                feedModel.getFeedContent().getListImage().get(0).getThumbUrl(mApp));
        mImageProfileBusiness.displayImageProfileForFeed(
                target2,
                feedModel.getFeedContent().getListImage().get(1).getThumbUrl(mApp));
    }

    /**
     * Fixed indexes 0 and 1 match the list positions loaded in setViewDouble. These listeners
     * replace any that an earlier bind set on the same views.
     */
    private void setViewDoubleListener() {
        mImgDoubleFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click is ignored.
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 0);
                }
            }
        });
        mImgDoubleSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 1);
                }
            }
        });
    }

    /**
     * Three-image layout: the first image is sized with ratio 0.5, so it is twice as tall as it is
     * wide, and the second with ratio 1. The third thumbnail reuses the second image's size. On a
     * screen taller than 640 plus padding, the first becomes 320 by 640 and the second at most 360
     * by 360.
     */
    private void setViewTriple() {
        mViewDouble.setVisibility(View.GONE);
        mViewTriple.setVisibility(View.VISIBLE);
        mViewQuadruple.setVisibility(View.GONE);
        mViewQuintuple.setVisibility(View.GONE);

        FeedContent.ImageContent imageContent1 = feedModel.getFeedContent().getListImage().get(0);
        FeedContent.ImageContent imageContent2 = feedModel.getFeedContent().getListImage().get(1);
        int widthTarget1 = imageContent1.getWidthTarget();
        // Each image's size is computed only while its cached width is zero.
        if (widthTarget1 == 0)
            setWidthHeight(0.5f, true, padding, imageContent1);
        int widthTarget2 = imageContent2.getWidthTarget();
        if (widthTarget2 == 0)
            setWidthHeight(1, true, padding, imageContent2);

        ImageViewAwareTargetSize target1 = new ImageViewAwareTargetSize(mImgTripleFirst, imageContent1.getWidthTarget(), imageContent1.getHeightTarget());
        ImageViewAwareTargetSize target2 = new ImageViewAwareTargetSize(mImgTripleSecond, imageContent2.getWidthTarget(), imageContent2.getHeightTarget());
        // The third target takes imageContent2's size, not a size of the third image.
        ImageViewAwareTargetSize target3 = new ImageViewAwareTargetSize(mImgTripleThird, imageContent2.getWidthTarget(), imageContent2.getHeightTarget());

        mImageProfileBusiness.displayImageProfileForFeed(
                target1,
                feedModel.getFeedContent().getListImage().get(0).getThumbUrl(mApp));
        mImageProfileBusiness.displayImageProfileForFeed(
                target2,
                feedModel.getFeedContent().getListImage().get(1).getThumbUrl(mApp));
        mImageProfileBusiness.displayImageProfileForFeed(
                target3,
                feedModel.getFeedContent().getListImage().get(2).getThumbUrl(mApp));
    }

    /**
     * Indexes 0 to 2 mirror the list positions loaded in setViewTriple.
     */
    private void setViewTripleListener() {
        mImgTripleFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 0);
                }
            }
        });
        mImgTripleSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 1);
                }
            }
        });
        mImgTripleThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 2);
                }
            }
        });
    }

    /**
     * Four-image layout: the first image uses ratio 0.33, and the other three share the second
     * image's ratio 1 size. When the height reaches the 640 cap, the first becomes 211 by 640,
     * since 640 times 0.33 is 211.2 and rounds to 211.
     */
    private void setViewQuadruple() {
        mViewDouble.setVisibility(View.GONE);
        mViewTriple.setVisibility(View.GONE);
        mViewQuadruple.setVisibility(View.VISIBLE);
        mViewQuintuple.setVisibility(View.GONE);

        FeedContent.ImageContent imageContent1 = feedModel.getFeedContent().getListImage().get(0);
        FeedContent.ImageContent imageContent2 = feedModel.getFeedContent().getListImage().get(1);
        int widthTarget1 = imageContent1.getWidthTarget();
        if (widthTarget1 == 0)
            setWidthHeight(0.33f, true, padding, imageContent1);
        int widthTarget2 = imageContent2.getWidthTarget();
        if (widthTarget2 == 0)
            setWidthHeight(1, true, padding, imageContent2);

        ImageViewAwareTargetSize target1 = new ImageViewAwareTargetSize(mImgQuadrupleFirst, imageContent1.getWidthTarget(), imageContent1.getHeightTarget());
        ImageViewAwareTargetSize target2 = new ImageViewAwareTargetSize(mImgQuadrupleSecond, imageContent2.getWidthTarget(), imageContent2.getHeightTarget());
        // The third and fourth targets reuse imageContent2's size as well.
        ImageViewAwareTargetSize target3 = new ImageViewAwareTargetSize(mImgQuadrupleThird, imageContent2.getWidthTarget(), imageContent2.getHeightTarget());
        ImageViewAwareTargetSize target4 = new ImageViewAwareTargetSize(mImgQuadrupleFour, imageContent2.getWidthTarget(), imageContent2.getHeightTarget());

        mImageProfileBusiness.displayImageProfileForFeed(
                target1,
                feedModel.getFeedContent().getListImage().get(0).getThumbUrl(mApp));
        mImageProfileBusiness.displayImageProfileForFeed(
                target2,
                feedModel.getFeedContent().getListImage().get(1).getThumbUrl(mApp));
        mImageProfileBusiness.displayImageProfileForFeed(
                target3,
                feedModel.getFeedContent().getListImage().get(2).getThumbUrl(mApp));
        mImageProfileBusiness.displayImageProfileForFeed(
                target4,
                feedModel.getFeedContent().getListImage().get(3).getThumbUrl(mApp));
    }

    /**
     * Indexes 0 to 3 match the thumbnails loaded in setViewQuadruple.
     */
    private void setViewQuadrupleListener() {
        mImgQuadrupleFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 0);
                }
            }
        });
        mImgQuadrupleSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 1);
                }
            }
        });
        mImgQuadrupleThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 2);
                }
            }
        });
        mImgQuadrupleFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 3);
                }
            }
        });
    }

    /**
     * Five-image layout: all five thumbnails use the first image's ratio 1 size. It also hides the
     * more overlay, so with exactly five images no count shows. setViewQuintupleAndMore shows the
     * overlay again only after this has run.
     */
    private void setViewQuintuple() {
        mViewDouble.setVisibility(View.GONE);
        mViewTriple.setVisibility(View.GONE);
        mViewQuadruple.setVisibility(View.GONE);
        mViewQuintuple.setVisibility(View.VISIBLE);
        mViewMore.setVisibility(View.GONE);

        FeedContent.ImageContent imageContent = feedModel.getFeedContent().getListImage().get(0);
        int widthTarget = imageContent.getWidthTarget();
        if (widthTarget == 0) {
            setWidthHeight(1, true, padding, imageContent);
        }
        ImageViewAwareTargetSize target1 = new ImageViewAwareTargetSize(mImgQuintupleFirst, imageContent.getWidthTarget(), imageContent.getHeightTarget());
        ImageViewAwareTargetSize target2 = new ImageViewAwareTargetSize(mImgQuintupleSecond, imageContent.getWidthTarget(), imageContent.getHeightTarget());
        ImageViewAwareTargetSize target3 = new ImageViewAwareTargetSize(mImgQuintupleThird, imageContent.getWidthTarget(), imageContent.getHeightTarget());
        ImageViewAwareTargetSize target4 = new ImageViewAwareTargetSize(mImgQuintupleFour, imageContent.getWidthTarget(), imageContent.getHeightTarget());
        ImageViewAwareTargetSize target5 = new ImageViewAwareTargetSize(mImgQuintupleFive, imageContent.getWidthTarget(), imageContent.getHeightTarget());

        mImageProfileBusiness.displayImageProfileForFeed(
                target1,
                feedModel.getFeedContent().getListImage().get(0).getThumbUrl(mApp));
        mImageProfileBusiness.displayImageProfileForFeed(
                target2,
                feedModel.getFeedContent().getListImage().get(1).getThumbUrl(mApp));
        mImageProfileBusiness.displayImageProfileForFeed(
                target3,
                feedModel.getFeedContent().getListImage().get(2).getThumbUrl(mApp));
        mImageProfileBusiness.displayImageProfileForFeed(
                target4,
                feedModel.getFeedContent().getListImage().get(3).getThumbUrl(mApp));
        mImageProfileBusiness.displayImageProfileForFeed(
                target5,
                feedModel.getFeedContent().getListImage().get(4).getThumbUrl(mApp));
    }

    /**
     * Indexes 0 to 4 match the five thumbnails loaded in setViewQuintuple.
     */
    private void setViewQuintupleListener() {
        mImgQuintupleFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 0);
                }
            }
        });
        mImgQuintupleSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 1);
                }
            }
        });
        mImgQuintupleThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 2);
                }
            }
        });
        mImgQuintupleFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 3);
                }
            }
        });
        mImgQuintupleFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 4);
                }
            }
        });
    }

    /**
     * Reuses the five-image grid and its listeners, then shows the overlay with the number of
     * images past the fifth. The overlay must be made visible after setViewQuintuple, because that
     * method hides it.
     */
    private void setViewQuintupleAndMore() {
        setViewQuintuple();
        setViewQuintupleListener();

        mViewMore.setVisibility(View.VISIBLE);
        int size = listImg.size();
        // Example: eight images give 8 - 5 = 3, shown as "+3".
        int imageMore = size - 5;
        mTvwNumberMore.setText("+" + imageMore);
        // A click on the overlay reports index 4, the same index as the fifth thumbnail.
        mViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnMediaHolderListener() != null) {
                    getOnMediaHolderListener().onClickImageItem(feedModel, 4);
                }
            }
        });
    }

    /**
     * Computes a target pixel size from an aspect ratio (width over height) and stores it on
     * imageContent. For a ratio of 1 or more, the width is the padded screen width capped at
     * wMaster, and the height is width divided by ratio. Below 1, the height is the padded screen
     * height capped at hMaster, and the width is height times ratio. Example with isRatioKnow
     * true: ratio 1 on a wide screen gives 360 by 360, and ratio 0.5 on a tall screen gives 320 by
     * 640.
     */
    public void setWidthHeight(float ratio, boolean isRatioKnow, int paddingMargin, FeedContent.ImageContent imageContent) {
        int width;
        int height;
        int wMaster;
        int hMaster;
        int widthScreen = mApp.getWidthPixels() - paddingMargin;
        int heightScreen = mApp.getHeightPixels() - paddingMargin;
        // isRatioKnow picks the caps: 360 by 640 when true, 720 by 1280 when false. Every call in
        // this class passes true.
        if (isRatioKnow) {
            wMaster = 360;
            hMaster = 640;
        } else {
            wMaster = 720;
            hMaster = 1280;
        }
        if (ratio >= 1) {
            // Width is the smaller of the padded screen width and the cap.
            width = widthScreen > wMaster ? wMaster : widthScreen;
            // Rounded float division. Width 360 with ratio 2 gives height 180, and because ratio
            // is at least 1 here, the height never exceeds the width.
            height = Math.round(width / ratio);
        } else {
            height = heightScreen > hMaster ? hMaster : heightScreen;
            width = Math.round(height * ratio);
        }
        Log.i(TAG, "setWidthHeight: width - " + width + " height - " + height);
        // Storing the size on the model caches it. Callers check getWidthTarget() == 0 before
        // computing again.
        imageContent.setWidthTarget(width);
        imageContent.setHeightTarget(height);
    }
}
