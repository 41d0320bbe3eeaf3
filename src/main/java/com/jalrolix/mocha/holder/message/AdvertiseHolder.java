/*
 * Renders an advertising message with up to five actions. setElemnts takes a ReengMessage, then
 * drawHolder sizes the small images and the text, shows one action slot per item when there are
 * one to five items and hides every slot otherwise. setListener then wires each slot to open its
 * item's deep link through the message interaction listener. The first slot shows a title, a
 * description and a full-size icon, and slots two to five show a title and a small icon at one
 * shared computed size. Click handlers read the advertise list from the message when clicked,
 * while drawing uses the copy cached in listAdvertise.
 */
package com.jalrolix.mocha.holder.message;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.message.AdvertiseItem;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.ui.ImageViewAwareTargetSize;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class AdvertiseHolder extends BaseMessageHolder {
    private static final String TAG = AdvertiseHolder.class.getSimpleName();

    private ApplicationController mApplication;
    private Resources mRes;

    private TextView mTvwTitleFirst;
    private TextView mTvwTitleSecond;
    private TextView mTvwTitleThird;
    private TextView mTvwTitleFour;
    private TextView mTvwTitleFive;

    private TextView mTvwDesFirst;

    private ImageView mImgFirst;
    private ImageView mImgSecond;
    private ImageView mImgThird;
    private ImageView mImgFour;
    private ImageView mImgFive;

    private View mViewFirstAction;
    private View mViewSecondAction;
    private View mViewThirdAction;
    private View mViewFourAction;
    private View mViewFiveAction;
    private View mViewDividerFirst;
    private ReengMessage message;
    /**
     * drawHolder caches this list, and the slot setters read it by index 0 to 4.
     */
    private ArrayList<AdvertiseItem> listAdvertise;
    /**
     * Size for the images in slots two to five, computed in drawHolder from the screen width
     * before any small image is loaded.
     */
    private int widthMiniImage;
    private int heightMiniImage;

    /**
     * The application serves as the context, the resource source and the source of screen metrics,
     * and the listener receives deep-link and long-click events.
     */
    public AdvertiseHolder(ApplicationController app, MessageInteractionListener listener) {
        this.mApplication = app;
        mRes = mApplication.getResources();
        setContext(mApplication);
        setMessageInteractionListener(listener);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater) {
        // The inflated view is tagged with this holder and stored as the convert view only after
        // every child view has been looked up.
        View vAdvertise = layoutInflater.inflate(R.layout.holder_advertise, parent, false);
        findComponent(vAdvertise);
        vAdvertise.setTag(this);
        setConvertView(vAdvertise);
    }

    /**
     * Each title, description, image and slot container is looked up once per inflate, and later
     * binds reuse these references.
     */
    private void findComponent(View vAdvertise) {
        mTvwTitleFirst = (TextView) vAdvertise.findViewById(R.id.tvw_first_action_title);
        mTvwTitleSecond = (TextView) vAdvertise.findViewById(R.id.tvw_second_action_title);
        mTvwTitleThird = (TextView) vAdvertise.findViewById(R.id.tvw_third_action_title);
        mTvwTitleFour = (TextView) vAdvertise.findViewById(R.id.tvw_four_action_title);
        mTvwTitleFive = (TextView) vAdvertise.findViewById(R.id.tvw_five_action_title);
        mViewDividerFirst = vAdvertise.findViewById(R.id.view_divider_first_action);

        mTvwDesFirst = (TextView) vAdvertise.findViewById(R.id.tvw_first_action_des);

        mImgFirst = (ImageView) vAdvertise.findViewById(R.id.img_first_action);
        mImgSecond = (ImageView) vAdvertise.findViewById(R.id.img_second_action);
        mImgThird = (ImageView) vAdvertise.findViewById(R.id.img_third_action);
        mImgFour = (ImageView) vAdvertise.findViewById(R.id.img_four_action);
        mImgFive = (ImageView) vAdvertise.findViewById(R.id.img_five_action);

        mViewFirstAction = vAdvertise.findViewById(R.id.layout_first_action);
        mViewSecondAction = vAdvertise.findViewById(R.id.layout_second_action);
        mViewThirdAction = vAdvertise.findViewById(R.id.layout_third_action);
        mViewFourAction = vAdvertise.findViewById(R.id.layout_four_action);
        mViewFiveAction = vAdvertise.findViewById(R.id.layout_five_action);
    }

    @Override
    public void setElemnts(Object entry) {
        // drawHolder runs first because it fills listAdvertise and the image sizes that the slot
        // setters need. The click handlers read the message field when clicked, so they act on the
        // most recently bound message.
        message = (ReengMessage) entry;
        drawHolder();
        setListener();
    }

    private void setListener() {
        mViewFirstAction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A click on the first slot opens the deep link of item 0 in the message's current
                // advertise list.
                getMessageInteractionListener().onDeepLinkClick(message, message.getListAdvertise().get(0).getAction());
            }
        });
        mViewSecondAction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Slots two to five check the list size first, so a click on a slot with no
                // matching item does nothing.
                if (message.getListAdvertise().size() > 1) {
                    getMessageInteractionListener().onDeepLinkClick(message, message.getListAdvertise().get(1).getAction());
                }
            }
        });
        mViewThirdAction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (message.getListAdvertise().size() > 2) {
                    getMessageInteractionListener().onDeepLinkClick(message, message.getListAdvertise().get(2).getAction());
                }
            }
        });
        mViewFourAction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (message.getListAdvertise().size() > 3) {
                    getMessageInteractionListener().onDeepLinkClick(message, message.getListAdvertise().get(3).getAction());
                }
            }
        });

        mViewFiveAction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (message.getListAdvertise().size() > 4) {
                    getMessageInteractionListener().onDeepLinkClick(message, message.getListAdvertise().get(4).getAction());
                }
            }
        });

        // Only the first slot has a long-click handler, and it returns true, so the long click is
        // consumed even when no listener is set.
        mViewFirstAction.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                if (getMessageInteractionListener() != null) {
                    getMessageInteractionListener().longClickBgrCallback(message, view);
                }
                return true;
            }
        });
    }

    private void drawHolder() {
        // The list is read from the message on each bind, so a reused holder does not draw items
        // from an earlier message.
        listAdvertise = message.getListAdvertise();

        // The screen width is read from the application's display metrics on every bind.
        DisplayMetrics metrics = mApplication.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // Small images are the screen width divided by 3.8 and rounded, with a 16:9 height from
        // integer division; on a 1080 px screen, 1080 / 3.8 = 284.21 rounds to 284, and 284 * 9 /
        // 16 = 159.75 truncates to 159.
        widthMiniImage = Math.round(width / 3.8f);
        heightMiniImage = widthMiniImage * 9 / 16;
        // Only slots two to five get the computed size; the first image keeps the size the layout
        // gives it.
        mImgSecond.getLayoutParams().width = widthMiniImage;
        mImgSecond.getLayoutParams().height = heightMiniImage;
        mImgThird.getLayoutParams().width = widthMiniImage;
        mImgThird.getLayoutParams().height = heightMiniImage;
        mImgFour.getLayoutParams().width = widthMiniImage;
        mImgFour.getLayoutParams().height = heightMiniImage;
        mImgFive.getLayoutParams().width = widthMiniImage;
        mImgFive.getLayoutParams().height = heightMiniImage;

        // All six labels get the same size from MessageHelper, applied as raw pixels through
        // COMPLEX_UNIT_PX.
        mTvwTitleFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApplication, 5));
        mTvwDesFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApplication, 5));
        mTvwTitleSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApplication, 5));
        mTvwTitleThird.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApplication, 5));
        mTvwTitleFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApplication, 5));
        mTvwTitleFive.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApplication, 5));

        // With no items, every slot and the divider are hidden and nothing is bound, so no list
        // index is read.
        if (listAdvertise == null || listAdvertise.isEmpty()) {
            Log.e(TAG, "cltg");
            mViewFirstAction.setVisibility(View.GONE);
            mViewSecondAction.setVisibility(View.GONE);
            mViewThirdAction.setVisibility(View.GONE);
            mViewFourAction.setVisibility(View.GONE);
            mViewFiveAction.setVisibility(View.GONE);
            mViewDividerFirst.setVisibility(View.GONE);
            return;
        }

        // Each branch fills the first n slots from list items 0 to n-1 and shows only those slots;
        // the divider shows only when there are two or more items.
        if (listAdvertise.size() == 1) {
            setFirstView();
            mViewFirstAction.setVisibility(View.VISIBLE);
            mViewDividerFirst.setVisibility(View.GONE);
            mViewSecondAction.setVisibility(View.GONE);
            mViewThirdAction.setVisibility(View.GONE);
            mViewFourAction.setVisibility(View.GONE);
            mViewFiveAction.setVisibility(View.GONE);
        } else if (listAdvertise.size() == 2) {
            setFirstView();
            setSecondView();
            mViewDividerFirst.setVisibility(View.VISIBLE);
            mViewFirstAction.setVisibility(View.VISIBLE);
            mViewSecondAction.setVisibility(View.VISIBLE);
            mViewThirdAction.setVisibility(View.GONE);
            mViewFourAction.setVisibility(View.GONE);
            mViewFiveAction.setVisibility(View.GONE);
        } else if (listAdvertise.size() == 3) {
            setFirstView();
            setSecondView();
            setThirdView();
            mViewDividerFirst.setVisibility(View.VISIBLE);
            mViewFirstAction.setVisibility(View.VISIBLE);
            mViewSecondAction.setVisibility(View.VISIBLE);
            mViewThirdAction.setVisibility(View.VISIBLE);
            mViewFourAction.setVisibility(View.GONE);
            mViewFiveAction.setVisibility(View.GONE);
        } else if (listAdvertise.size() == 4) {
            setFirstView();
            setSecondView();
            setThirdView();
            setFourView();
            mViewDividerFirst.setVisibility(View.VISIBLE);
            mViewFirstAction.setVisibility(View.VISIBLE);
            mViewSecondAction.setVisibility(View.VISIBLE);
            mViewThirdAction.setVisibility(View.VISIBLE);
            mViewFourAction.setVisibility(View.VISIBLE);
            mViewFiveAction.setVisibility(View.GONE);
        } else if (listAdvertise.size() == 5) {
            setFirstView();
            setSecondView();
            setThirdView();
            setFourView();
            setFiveView();
            mViewDividerFirst.setVisibility(View.VISIBLE);
            mViewFirstAction.setVisibility(View.VISIBLE);
            mViewSecondAction.setVisibility(View.VISIBLE);
            mViewThirdAction.setVisibility(View.VISIBLE);
            mViewFourAction.setVisibility(View.VISIBLE);
            mViewFiveAction.setVisibility(View.VISIBLE);
        } else {
            Log.e(TAG, "cltg");
            mViewFirstAction.setVisibility(View.GONE);
            mViewSecondAction.setVisibility(View.GONE);
            mViewThirdAction.setVisibility(View.GONE);
            mViewFourAction.setVisibility(View.GONE);
            mViewFiveAction.setVisibility(View.GONE);
            mViewDividerFirst.setVisibility(View.GONE);
        }

    }

    /**
     * The first slot gets a title and a description, and its icon is loaded without an explicit
     * target size, unlike the small slots.
     */
    private void setFirstView() {
        AdvertiseItem advertise = listAdvertise.get(0);
        mTvwTitleFirst.setText(advertise.getTitle());
        mTvwDesFirst.setText(advertise.getDes());

        ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgFirst, advertise.getIconUrl());
    }

    private void setSecondView() {
        AdvertiseItem advertise = listAdvertise.get(1);
        mTvwTitleSecond.setText(advertise.getTitle());
        new ImageViewAwareTargetSize(mImgSecond, widthMiniImage, heightMiniImage);
        // The small icon is requested at the width and height computed in drawHolder.
        ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgSecond, advertise.getIconUrl(), widthMiniImage, heightMiniImage);

    }

    /**
     * Slots three to five follow the same pattern as slot two, using list indexes 2, 3 and 4.
     */
    private void setThirdView() {
        AdvertiseItem advertise = listAdvertise.get(2);
        mTvwTitleThird.setText(advertise.getTitle());
        new ImageViewAwareTargetSize(mImgThird, widthMiniImage, heightMiniImage);
        ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgThird, advertise.getIconUrl(), widthMiniImage, heightMiniImage);
    }

    private void setFourView() {
        AdvertiseItem advertise = listAdvertise.get(3);
        mTvwTitleFour.setText(advertise.getTitle());
        new ImageViewAwareTargetSize(mImgFour, widthMiniImage, heightMiniImage);
        ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgFour, advertise.getIconUrl(), widthMiniImage, heightMiniImage);
    }

    private void setFiveView() {
        AdvertiseItem advertise = listAdvertise.get(4);
        mTvwTitleFive.setText(advertise.getTitle());
        new ImageViewAwareTargetSize(mImgFive, widthMiniImage, heightMiniImage);
        ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgFive, advertise.getIconUrl(), widthMiniImage, heightMiniImage);
    }
}
