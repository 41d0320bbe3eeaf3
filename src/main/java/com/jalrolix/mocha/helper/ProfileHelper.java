/*
 * Renders parts of a profile screen into views that the caller supplies: an album grid of up to
 * five photo slots, a blurred header background, and the AVNO line panel. Each static method only
 * sets visibility, scale type, images, listeners and text on the views passed in, so a caller can
 * run it again when the data changes. Slots that the current case does not touch keep whatever
 * state an earlier call left. Image choice and loading go through the ImageProfileBusiness held by
 * the ApplicationController, and account flags come from its ReengAccountBusiness.
 */
package com.jalrolix.mocha.helper;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.business.ImageProfileBusiness;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.SquareImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ProfileHelper {
    private static final String TAG = ProfileHelper.class.getSimpleName();

    /**
     * Callback for the upload placeholder slot that drawAlbum adds for the owner. drawAlbum checks
     * it for null at click time, so callers may pass null.
     */
    public interface ProfileHelperDrawAlbumListener {
        void onBtnUploadClicked();
    }

    public void drawIdentifyCard(View imageIdentifyLayout, ImageView imgIdentifyCard
            , ImageView imgIdentifyCardBlur, ImageView imgFront, ImageView imgBack
            , ProgressLoading prbIdentifyCard, ProgressLoading prgFront) {
    }

    /**
     * Maps a grid position to an index in listGridImages by calling imgBussiness.getImageIndex
     * with the album size capped at five, the same cap drawAlbum uses. For example, with 8 images
     * and position 2 it calls getImageIndex(5, 2). Both branches make the same call; only the size
     * differs.
     */
    public static int getIndexImage(ImageProfileBusiness imgBussiness, ArrayList<ImageProfile> listGridImages, int positonImg) {
        int size = listGridImages.size();
        if (size > 5) { // nếu lớn hơn 5 thu về 2 hàng, hnag1 3 anh, hang 2 2 anh
            size = 5;
            return imgBussiness.getImageIndex(size, positonImg);
        } else {
            return imgBussiness.getImageIndex(size, positonImg);
        }
    }

    /**
     * Decodes the bundled default avatar drawable and blurs it into imgBlur through
     * ImageHelper.blurAvatar, passing null as its second argument.
     */
    public static void blurHeaderProfile(ApplicationController app, String myJid, ImageView imgBlur) {
        ImageHelper.blurAvatar(app, BitmapFactory.decodeResource(app.getResources(), R.drawable.ic_avatar_default),
                null, imgBlur);
    }

    /**
     * Lays the album out in two rows of slots indexed 0 to 4 and picks which list item each slot
     * shows. imgGrids needs at least five entries, because some cases reach index 4. At most the
     * first five images are placed, and an empty list hides both rows and the counter.
     */
    public static void drawAlbum(ApplicationController application, ArrayList<ImageProfile> listGridImages,
                                 SquareImageView imgGrids[], View rlRow1, View rlRow2, View llTotalPhoto, boolean isOwner, boolean isFriend, ProfileHelperDrawAlbumListener listener) {
        ImageProfileBusiness imgProfileBusiness = application.getImageProfileBusiness();
        if (!listGridImages.isEmpty()) {
            // INVISIBLE rather than GONE keeps the counter's space in the layout when there are
            // five or fewer images.
            if (listGridImages.size() > 5) { // nếu lớn hơn 5 thu về 2 hàng, hnag1 3 anh, hang 2 2 anh
                llTotalPhoto.setVisibility(View.VISIBLE);
            } else {
                llTotalPhoto.setVisibility(View.INVISIBLE);
            }

            // Caps the shown count at five. A list of 7 gives 5, so the five-slot branch below
            // runs.
            int sizeImageList = Math.min(listGridImages.size(), 5);
            Log.d(TAG, "sizeImageList: " + sizeImageList);
            // Row 2 is needed only for four or five images; one to three fit in row 1.
            if (sizeImageList > 0 && sizeImageList <= 3) {
                rlRow1.setVisibility(View.VISIBLE);
                rlRow2.setVisibility(View.GONE);
            } else {
                rlRow1.setVisibility(View.VISIBLE);
                rlRow2.setVisibility(View.VISIBLE);
            }
            // One to three images fill slots 0 to n-1 in row 1. Friends' images are reordered
            // through getImageIndex, while other profiles show them in list order, and the two
            // display calls pass different boolean flags.
            if (sizeImageList <= 3) {
                //hien thi theo hang ngang.
                for (int i = 0; i < sizeImageList; i++) {
                    imgGrids[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imgGrids[i].setVisibility(View.VISIBLE);
                    if (isFriend) {
                        // getImageIndex(n, i) returns which list item slot i shows for an album of
                        // n images.
                        int index = imgProfileBusiness.getImageIndex(sizeImageList, i);
                        imgProfileBusiness.displayImageProfileFriend(imgGrids[i], listGridImages.get(index), false);
                    } else {
                        imgProfileBusiness.displayImageProfile(imgGrids[i], listGridImages.get(i), true);
                    }
                }
                // The owner gets an upload placeholder in the first free slot of row 1: slot 2
                // when there are two images, slot 1 when there is one. With three images row 1 is
                // full, so no placeholder is drawn.
                if (isOwner) {
                    if (sizeImageList == 2) {
                        // CENTER scaling keeps the upload icon at its own size on the grey
                        // background instead of cropping it like the photos.
                        imgGrids[2].setVisibility(View.VISIBLE);
                        imgGrids[2].setClickable(true);
                        imgGrids[2].setScaleType(ImageView.ScaleType.CENTER);
                        imgGrids[2].setImageResource(R.drawable.ic_upload_image);
                        imgGrids[2].setBackgroundColor(ContextCompat.getColor(application, com.mytel.myid.R.color.gray_light));
                        imgGrids[2].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null)
                                    listener.onBtnUploadClicked();
                            }
                        });
                    } else if (sizeImageList == 1) {
                        imgGrids[1].setVisibility(View.VISIBLE);
                        imgGrids[1].setClickable(true);
                        imgGrids[1].setScaleType(ImageView.ScaleType.CENTER);
                        imgGrids[1].setImageResource(R.drawable.ic_upload_image);
                        imgGrids[1].setBackgroundColor(ContextCompat.getColor(application, com.mytel.myid.R.color.gray_light));
                        imgGrids[1].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null)
                                    listener.onBtnUploadClicked();
                            }
                        });
                        // With one image slot 2 is hidden, so row 1 holds just the photo and the
                        // placeholder.
                        imgGrids[2].setVisibility(View.GONE);
                    }
                }
            } else { //trong truong hop sl anh >3
                // Four images split two on top and two below. List items 2 and 3 go to top slots 0
                // and 1, and items 0 and 1 go to bottom slots 3 and 4. This mapping is fixed here
                // rather than taken from getImageIndex.
                if (sizeImageList == 4) {//truong hop sl anh ==4: 2 anh tren, 2 anh duoi
                    imgGrids[4].setVisibility(View.VISIBLE);
                    imgGrids[3].setVisibility(View.VISIBLE);

                    // Slot 2 is hidden for four images; when isOwner is set it is shown again
                    // below as the upload button.
                    imgGrids[0].setVisibility(View.VISIBLE);
                    imgGrids[1].setVisibility(View.VISIBLE);
                    imgGrids[2].setVisibility(View.GONE);

                    if (isFriend) {
                        imgProfileBusiness.displayImageProfileFriend(imgGrids[0], listGridImages.get(2), false); // get anh 2 tu ca nhan
                        imgProfileBusiness.displayImageProfileFriend(imgGrids[1], listGridImages.get(3), false); // get anh 3 tu ca nhan
                        imgProfileBusiness.displayImageProfileFriend(imgGrids[3], listGridImages.get(0), false); // get anh 0 tu ca nhan
                        imgProfileBusiness.displayImageProfileFriend(imgGrids[4], listGridImages.get(1), false); // get anh 1 tu ca nhan
                    } else {
                        imgProfileBusiness.displayImageProfile(imgGrids[0], listGridImages.get(2), true);
                        imgProfileBusiness.displayImageProfile(imgGrids[1], listGridImages.get(3), true);
                        imgProfileBusiness.displayImageProfile(imgGrids[3], listGridImages.get(0), true);
                        imgProfileBusiness.displayImageProfile(imgGrids[4], listGridImages.get(1), true);
                    }

                    // Slot 2, left empty by the four-image layout, becomes the owner's upload
                    // placeholder.
                    if (isOwner) {
                        imgGrids[2].setVisibility(View.VISIBLE);
                        imgGrids[2].setClickable(true);
                        imgGrids[2].setScaleType(ImageView.ScaleType.CENTER);
                        imgGrids[2].setImageResource(R.drawable.ic_upload_image);
                        imgGrids[2].setBackgroundColor(ContextCompat.getColor(application, com.mytel.myid.R.color.gray_light));
                        imgGrids[2].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null)
                                    listener.onBtnUploadClicked();
                            }
                        });
                    }
                } else {
                    // Five images fill every slot, and here both the friend and non-friend paths
                    // reorder through getImageIndex(5, i).
                    for (int i = 0; i < sizeImageList; i++) {
                        imgGrids[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imgGrids[i].setVisibility(View.VISIBLE);
                        if (isFriend) {
                            int index = imgProfileBusiness.getImageIndex(sizeImageList, i);
                            imgProfileBusiness.displayImageProfileFriend(imgGrids[i], listGridImages.get(index), false);
                        } else {
                            int index = imgProfileBusiness.getImageIndex(sizeImageList, i);
                            imgProfileBusiness.displayImageProfile(imgGrids[i], listGridImages.get(index), true);
                        }
                    }
                }
            }
        } else {
            rlRow1.setVisibility(View.GONE);
            rlRow2.setVisibility(View.GONE);
            llTotalPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the AVNO panel only when AVNO is enabled, a current account exists and isViettel()
     * returns false. Both containers are hidden first, so every other path leaves them hidden.
     * With no AVNO number stored, it shows the create button and the avno_title text. Otherwise it
     * shows the number, with a label chosen by isVietnam().
     */
    public static void drawPersonalInfoAVNO(ApplicationController app, BaseSlidingFragmentActivity context, View containAvno, View containAvnoInfo, TextView tvTitle, TextView tvPhoneNumber, RoundTextView btnCreateLine) {
        containAvno.setVisibility(View.GONE);
        containAvnoInfo.setVisibility(View.GONE);

        Log.d(TAG, "avno: " + app.getReengAccountBusiness().isAvnoEnable());

        if (app.getReengAccountBusiness().isAvnoEnable()) {
            ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
            if (reengAccount != null && !app.getReengAccountBusiness().isViettel()) {
                containAvno.setVisibility(View.VISIBLE);
                containAvnoInfo.setVisibility(View.VISIBLE);
                String numberCreateAvno = reengAccount.getAvnoNumber();
                if (TextUtils.isEmpty(numberCreateAvno)) {
                    btnCreateLine.setVisibility(View.VISIBLE);
                    tvPhoneNumber.setVisibility(View.GONE);
                    tvTitle.setText(com.mytel.myid.R.string.avno_title);
                } else {
                    btnCreateLine.setVisibility(View.GONE);
                    tvPhoneNumber.setVisibility(View.VISIBLE);
                    if (app.getReengAccountBusiness().isVietnam()) {
                        tvTitle.setText(com.mytel.myid.R.string.avno_info_label);
                    } else {
                        tvTitle.setText(com.mytel.myid.R.string.avno_info_label_not_vn);
                    }
                    tvPhoneNumber.setText(numberCreateAvno);
                }
            } else {
                containAvno.setVisibility(View.GONE);
                containAvnoInfo.setVisibility(View.GONE);
            }
        }
    }
}
