/*
 * Shows a swipeable full-screen pager of profile images and, for the page in view, fetches and
 * draws its like, comment and share counts, while also offering download, like, comment, share and
 * delete actions. getData fills listImage from saved state, intent extras or the stored profile
 * list, then drawView binds the pager adapter. The first detail request comes from onCreate and
 * later ones from page changes; each response goes through getModelFeed and then drawFeedContent.
 * The shared state is currentPosition, mFeedModel and currentListUserLike: page changes reset it,
 * responses fill it, and the like, share and delete handlers read and change it. Other feed
 * screens reach it through ListenerHelper while the activity is resumed.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.PreviewImageProfileAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.ImageProfileBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.user.UserApi;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedContent;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.OnMediaHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.FeedOnMediaListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.PreviewPager;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the icon-click callback used by the confirm dialog and the overflow, the data-ready
 * and feed-notify listeners, and the avatar-removal callbacks of UserApi, so results from each of
 * these return to this activity.
 */
public class OnMediaViewImageActivity extends BaseSlidingFragmentActivity
        implements ClickListener.IconListener, InitDataListener, FeedOnMediaListener,
        UserApi.AvatarCallback, UserApi.RemoveAvatarCallback {

    private static final String TAG = OnMediaViewImageActivity.class.getSimpleName();
    private static final long TIME_DELAY_SHOW = 2000;
    private ApplicationController mApplication;
    private PreviewPager mViewPager;
    private PreviewImageProfileAdapter mPreviewImageProfileAdapter;
    private TextView mTvwName, mTvwTime;
    private TextView mTvwNumberImage, mTvwPeopleLike;
    private TextView mTvwLike, mTvwComment, mTvwShare;
    private ImageView mImgBack, mImgOverFlow;
    private ImageView mImgDownload, mImgLike, mImgComment, mImgShare;
    private View mLayoutAb, mLayoutLikeShare;
    private ReengAccountBusiness mAccountBusiness;
    private Resources mRes;
    private Handler mHandler;
    private ImageProfileBusiness imageProfileBusiness;
    private ContactBusiness contactBusiness;
    private String mName;
    private String mMsisdn;
    /**
     * Images shown by the pager, in page order. Every position-based lookup indexes this list, so
     * it must stay in step with the adapter's list after each deletion.
     */
    private ArrayList<ImageProfile> listImage = new ArrayList<>();
    /**
     * Users shown in the "liked by" line for the current page. setLikeFeed keeps it at two entries
     * or fewer after a local like.
     */
    private ArrayList<UserInfo> currentListUserLike = new ArrayList<>();
    /**
     * Index of the page in view. Detail responses for any other position are dropped by comparing
     * against this value.
     */
    private int currentPosition = 0;
    private Animation animFadeIn, animFadeOut;
    private boolean isHideStatus = false;
    /**
     * Like and share model of the page in view. It is null until a detail response has been
     * processed and is reset on every page change. Every action handler checks it before use.
     */
    private FeedModelOnMedia mFeedModel;
    private WSOnMedia rest;
    private FeedBusiness mFeedBusiness;
    private EventOnMediaHelper eventOnMediaHelper;
    private FeedContent currentFeedContent;
    private boolean isLoadingFeedContent = true;
    /**
     * Together with isOpenProfile and isViewMyImageProfile, decides whether initBottomSheet offers
     * the delete entry.
     */
    private boolean showRemoveButton = false;
    /**
     * Selects where getModelFeed looks for a cached model: 0 by feed URL, 1 as a profile feed by
     * URL, 2 as the profile-process feed. It is -1 only until getData reads it, and drawView also
     * branches on it.
     */
    private int feedFrom = -1;
    /**
     * isViewMyImageProfile is set when the shown msisdn equals the account's own jid.
     * isOpenProfile comes from the extras and sends deletions to avatar removal instead of album
     * removal.
     */
    private boolean isViewMyImageProfile, isOpenProfile = false;
    private String itemType;
    private String domainAvatar;

    /**
     * When true, getModelFeed builds a fresh model from each response and adds it to the feed map
     * instead of looking one up. Once set it stays true, and the comment screen then receives
     * feed_from 3.
     */
    private boolean needAddToHashMap = false;
    /**
     * Created in onCreate, handed to every UserApi call, and disposed in onDestroy so pending
     * removals stop with the activity.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Rebuilt on each overflow tap by initBottomSheet, so it can be empty.
     */
    private ArrayList<ItemContextMenu> mOverFlowItems = new ArrayList<>();

    /**
     * Registered only in setViewListener, which runs after drawView. Because of that order, the
     * initial setCurrentItem is not reported here, and onCreate requests the first page's detail
     * itself.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        // Each page change clears the like/share state and disables the action buttons. They are
        // enabled again only when the detail request returns a non-null feed content. A response
        // for an earlier page that arrives later is ignored.
        @Override
        public void onPageSelected(int position) {
            mFeedModel = null;
            currentListUserLike = new ArrayList<>();
            currentPosition = position;
            // Page counter is one-based: position 0 of a 3-image list shows "1/3".
            String numberImage = (position + 1) + "/" + listImage.size();
            mTvwNumberImage.setText(numberImage);
            setEnableImageAction(false);
            currentFeedContent = null;
            requestImageDetail(position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only while resumed, and onPause removes it, so a paused
        // activity never redraws on notifyFeedOnMedia.
        ListenerHelper.getInstance().addNotifyFeedOnMediaListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ListenerHelper.getInstance().removeNotifyFeedOnMediaListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the whole feed map in FeedBusiness, including models that getModelFeed added for
        // these images.
        mFeedBusiness.clearHashMapFeed();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        Log.i(TAG, "clear hashmapfeed");
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        setContentView(R.layout.activity_view_image_onmedia);
        changeStatusBar(true);
        // Must run before getData, which reads imageProfileBusiness and mAccountBusiness.
        initBusiness();
        getData(savedInstanceState);
        // If application data is not yet loaded, a loading dialog stays up until onDataReady hides
        // it and calls initData.
        if (mApplication.isDataReady()) {
            initData();
        } else {
            ListenerHelper.getInstance().addInitDataListener(this);
            showLoadingDialog(null, R.string.loading);
        }
        // Views must be looked up before drawView and setViewListener touch them.
        setViewComponent();
        drawView();
        setViewListener();
        //get Like and share
        requestImageDetail(currentPosition);

        // On API 21 and above the status bar is turned opaque black. setStatusBarColor takes
        // effect only when the translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        }
    }

    /**
     * Requests the like/share detail of the image at position. A response that arrives after
     * another page has been selected is ignored.
     */
    private void requestImageDetail(final int position) {
        // The request is keyed by the image's server id, the owner msisdn and itemType. On error
        // only a log line is written, so mFeedModel stays null and like, comment and share show
        // the generic error toast.
        rest.getImageDetail(listImage.get(position).getIdServerString(), mMsisdn, itemType,
                new OnMediaInterfaceListener.GetListFeedContentListener() {
                    @Override
                    public void onGetListFeedContent(RestAllFeedContent response) {
                        Log.i(TAG, "onResponse");
                        // position is the captured argument. If the user has swiped on since the
                        // request, the response no longer matches the page in view.
                        if (position != currentPosition) return;
                        isLoadingFeedContent = false;
                        currentFeedContent = response.getFeedContent();
                        // With no feed content nothing is drawn and mFeedModel is not set. Like,
                        // comment and share then show the generic error toast.
                        if (currentFeedContent == null) {
                            return;
                        }
                        currentFeedContent.setItemType(itemType);
                        currentListUserLike = response.getUserLikes();
                        //add to hashmap
                        getModelFeed(response);
                        // draw feed
                        drawFeedContent(currentListUserLike);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "VolleyError", error);
                    }
                });
    }

    /**
     * Resolves mFeedModel for the current response. It reuses a model cached by the screen that
     * opened this one when feedFrom names a source, and otherwise builds one from the response and
     * registers it in FeedBusiness. Example: a single-image list opened with feed_from 0 looks the
     * model up by URL. If none is found, a new model is added and needAddToHashMap becomes true.
     */
    private void getModelFeed(RestAllFeedContent response) {
        if (needAddToHashMap) {
            FeedModelOnMedia feedModel = new FeedModelOnMedia();
            feedModel.setFeedContent(response.getFeedContent());
            feedModel.setIsLike(response.getIsLike());
            feedModel.setIsShare(response.getIsShare());
            mFeedBusiness.addFeedToHashMap(feedModel);
            mFeedModel = feedModel;
        } else {
            // Any feedFrom value not listed leaves mFeedModel untouched. After a page change, and
            // at first load, it is null, so the block below builds and adds a model.
            switch (feedFrom) {
                case 1:
                    // response.getFeedContent() is not null here, because requestImageDetail
                    // returns early when it is null.
                    mFeedModel = mFeedBusiness.getFeedProfileFromUrl(response.getFeedContent().getUrl());
                    break;
                case 2:
                    mFeedModel = mFeedBusiness.getFeedProfileProcess();
                    break;
                case 0:
                    mFeedModel = mFeedBusiness.getFeedModelFromUrl(response.getFeedContent().getUrl());
                    break;
            }
            if (mFeedModel == null) {
                //add to hashmap
                needAddToHashMap = true;
                FeedModelOnMedia feedModel = new FeedModelOnMedia();
                feedModel.setFeedContent(response.getFeedContent());
                feedModel.setIsLike(response.getIsLike());
                feedModel.setIsShare(response.getIsShare());
                mFeedBusiness.addFeedToHashMap(feedModel);
                mFeedModel = feedModel;
            }
        }
    }

    /**
     * Draws from mFeedModel, not from the response, so a like or share made on the model shows on
     * redraw. The parameter is always the currentListUserLike field at the call sites here.
     * Actions are enabled only when both the model and its content exist.
     */
    private void drawFeedContent(ArrayList<UserInfo> currentListUserLike) {
        if (mFeedModel == null) return;
        FeedContent feedContent = mFeedModel.getFeedContent();
        if (feedContent == null) return;
        setEnableImageAction(true);
        // A stamp of 0 means no time is known, so the time label is hidden instead of showing a
        // computed age.
        if (feedContent.getStamp() != 0) {
            mTvwTime.setVisibility(View.VISIBLE);
            mTvwTime.setText(TimeHelper.caculateTimeFeed(mApplication, feedContent.getStamp(),
                    mFeedBusiness.getDeltaTimeServer()));
        } else {
            mTvwTime.setVisibility(View.GONE);
        }

        // Counts go through shortenLongNumber, so large values appear in a compact form rather
        // than in full digits.
        String likeCount = Utilities.shortenLongNumber(feedContent.getCountLike());
        String commentCount = Utilities.shortenLongNumber(feedContent.getCountComment());
        String shareCount = Utilities.shortenLongNumber(feedContent.getCountShare());
        mTvwLike.setText(likeCount);
        mTvwComment.setText(commentCount);
        mTvwShare.setText(shareCount);
        if (mFeedModel.getIsLike() == 1) {
            mImgLike.setBackgroundResource(R.drawable.ic_onmedia_like_press);
        } else {
            mImgLike.setBackgroundResource(R.drawable.ic_onmedia_like);
        }
        // tv_like
        String titleLike = OnMediaHelper.getTitleLikeInHtml(feedContent.getCountLike(), currentListUserLike, mApplication, "#FFFFFF");
        mTvwPeopleLike.setText(TextHelper.fromHtml(titleLike));
    }

    private void setViewListener() {
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mImgOverFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item list is rebuilt on every tap so the delete entry follows the current
                // flags. When no entry qualifies, the sheet opens with an empty list.
                initBottomSheet();
                BottomSheetMenu bottomSheet = new BottomSheetMenu(OnMediaViewImageActivity.this, true);
                bottomSheet.setListItem(mOverFlowItems);
                bottomSheet.setListener(new BottomSheetListener() {
                    @Override
                    public void onItemClick(int menuId, final Object entry) {
                        // 241: delete image menu item
                        if (menuId == 241 &&
                                currentPosition <= listImage.size() && listImage.get(currentPosition) != null) {
                            // When viewing avatars from a profile, the last remaining image cannot
                            // be deleted.
                            if (isOpenProfile && listImage.size() == 1) {
                                showToast(R.string.must_keep_one_avatar);
                                return;
                            }

                            String yes = getString(R.string.yes);
                            String no = getString(R.string.no);
                            String title = getString(R.string.remove_image_profile_title);
                            String content = getString(R.string.remove_image_profile_msg);
                            // The activity is passed as listener with id 204, which
                            // onIconClickListener handles by removing the image at
                            // currentPosition.
                            PopupHelper.getInstance().showDialogConfirm(OnMediaViewImageActivity.this, title, content, yes, no,
                                    OnMediaViewImageActivity.this,
                                    null, 204);
                        }
                    }
                }).show();

            }
        });
        mPreviewImageProfileAdapter.setImageClickListener(new PreviewImageProfileAdapter.ImageClickListener() {
            @Override
            public void onClickImage() {
                Log.i(TAG, "isonclick");
                // A tap on an image toggles the top bar and the like/share bar with a fade.
                if (isHideStatus) {
                    showStatusBar();
                } else {
                    hideStatusBar(true);
                }
            }
        });
        mImgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "click like");
                onClickLikeFeed();
            }
        });
        mImgComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "click commnt");
                onClickCommentFeed();
            }
        });
        mImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "click share");
                onClickShareFeed();
            }
        });
        mImgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A local file, when present, is copied as is. Otherwise Glide downloads the URL
                // at original size and the bitmap is saved.
                ImageProfile imageProfile = listImage.get(currentPosition);
                if (imageProfile == null || TextUtils.isEmpty(imageProfile.getImageUrl())) {
                    showToast(R.string.e601_error_but_undefined);
                } else if (!TextUtils.isEmpty(imageProfile.getImagePathLocal())) {
                    saveImageToGallery(imageProfile.getImagePathLocal());
                } else {
                    Glide.with(mApplication).asBitmap()
                            .load(imageProfile.getImageUrl())
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                            Target<Bitmap> target, boolean isFirstResource) {
                                    // Returning false lets Glide run its normal failure handling,
                                    // so a failed download shows no toast here.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                               DataSource dataSource, boolean isFirstResource) {
                                    if (resource != null) {
                                        // The file name uses the current time in milliseconds, so
                                        // repeated saves get distinct names.
                                        String imageName = "image_mocha__" + System.currentTimeMillis() + ".jpg";
                                        ImageHelper.saveBitmapToGallery(OnMediaViewImageActivity.this, imageName, resource, mApplication);
                                    } else {
                                        showToast(R.string.e601_error_but_undefined);
                                    }
                                    return false;
                                }
                            }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                }
            }
        });
        mTvwPeopleLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works only after a detail response has set currentFeedContent with a URL. The
                // share-list entry 215 in onIconClickListener passes false to the same call.
                if (currentFeedContent != null && !TextUtils.isEmpty(currentFeedContent.getUrl())) {
                    NavigateActivityHelper.navigateToOnMediaLikeOrShare(OnMediaViewImageActivity.this,
                            currentFeedContent.getUrl(), true);
                }
            }
        });
    }

    /**
     * Copies the file byte for byte into the app gallery folder through a 1 KB buffer, creating
     * the folder first. If a file with the generated name already exists, a toast is shown and
     * nothing is copied.
     */
    private void saveImageToGallery(String imagePath) {
        File oldFile = new File(imagePath);
        if (!oldFile.exists()) {
            showToast(R.string.e601_error_but_undefined);
            return;
        }
        FileOutputStream out = null;
        FileInputStream in = null;
        File galleryDir = new File(Config.Storage.GALLERY_MOCHA);
        if (!galleryDir.exists()) {
            galleryDir.mkdirs();
        }
        String imageName = "image_mocha__" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(galleryDir, imageName);
        if (imageFile.exists()) {
            showToast(R.string.file_exist);
        } else {
            try {
                in = new FileInputStream(oldFile);
                out = new FileOutputStream(imageFile);

                // Copy the bits from instream to outstream
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                showToast(R.string.sticker_download_done);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
                showToast(R.string.e601_error_but_undefined);
            } finally {
                // Each stream is closed in its own try, so a failure closing one still lets the
                // other close.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
            }
            //refresh thu vien anh
            FileHelper.refreshGallery(mApplication, imageFile);
        }
    }

    /**
     * Like, comment and share are toggled together. Download, back and overflow are never disabled
     * here.
     */
    private void setEnableImageAction(boolean isEnable) {
        mImgLike.setEnabled(isEnable);
        mImgComment.setEnabled(isEnable);
        mImgShare.setEnabled(isEnable);
    }

    private void onClickShareFeed() {
        if (mFeedModel == null || mFeedModel.getFeedContent() == null) {
            showToast(R.string.e601_error_but_undefined);
            return;
        }

        // The activity is passed as the click listener. Ids 192, 193 and 215 in
        // onIconClickListener expect a FeedModelOnMedia entry.
        eventOnMediaHelper.showPopupContextMenuShare(mFeedModel, this);
    }

    private void onClickCommentFeed() {
        if (mFeedModel == null || mFeedModel.getFeedContent() == null) {
            showToast(R.string.e601_error_but_undefined);
            return;
        }
        FeedContent feedContent = mFeedModel.getFeedContent();
        // Opens the comment screen for this feed's URL, with the content passed along.
        Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 9);
        intent.putExtra("feed_type", 3);
        intent.putExtra("data", feedContent.getUrl());
        intent.putExtra("content_data", feedContent);
        // A model that this screen created and registered is reported as feed_from 3. Otherwise
        // the source this screen was opened with is passed on.
        if (needAddToHashMap) {
            intent.putExtra("feed_from", 3);
        } else {
            intent.putExtra("feed_from", feedFrom);
        }
        startActivity(intent, true);
    }

    private void onClickLikeFeed() {
        if (mFeedModel == null || mFeedModel.getFeedContent() == null) {
            showToast(R.string.e601_error_but_undefined);
            return;
        }
        FeedContent feedContent = mFeedModel.getFeedContent();
        // The network check runs before any local change, so an offline tap leaves the like state
        // and count untouched.
        if (!NetworkHelper.isConnectInternet(this)) {
            showToast(R.string.no_connectivity_check_again);
            return;
        }
        // The action is decided from the state before the tap. Example: isLike 1 gives UNLIKE,
        // setLikeFeed(false) lowers the count by one, and the URL, row id and action are handed to
        // FeedBusiness.
        boolean isLike = mFeedModel.getIsLike() == 1;
        FeedModelOnMedia.ActionLogApp action = isLike ? FeedModelOnMedia.ActionLogApp.UNLIKE
                : FeedModelOnMedia.ActionLogApp.LIKE;
        setLikeFeed(!isLike);
        mFeedBusiness.addUrlActionLike(feedContent.getUrl(), mFeedModel.getBase64RowId(), action, mFeedModel.getFeedContent());
    }

    /**
     * Applies a like or unlike to the model and the UI at once, without waiting for the server. It
     * changes isLike, adjusts the count by one, and edits the "liked by" list before redrawing the
     * title and the count.
     */
    private void setLikeFeed(boolean isLike) {
        FeedContent feedContent = mFeedModel.getFeedContent();
        int numberAdd;
        if (isLike) {
            numberAdd = 1;
        } else {
            numberAdd = -1;
        }
        if (isLike) {
            mFeedModel.setIsLike(1);
            mImgLike.setBackgroundResource(R.drawable.ic_onmedia_like_press);
        } else {
            mFeedModel.setIsLike(0);
            mImgLike.setBackgroundResource(R.drawable.ic_onmedia_like);
        }
        feedContent.setCountLike(feedContent.getCountLike() + numberAdd);
        // tv_like
        if (isLike) {
            // The current user goes first. The list is then cut to its first two entries. Example:
            // [A, B] becomes [me, A, B] and then [me, A].
            currentListUserLike.add(0, new UserInfo(mAccountBusiness.getJidNumber(), mAccountBusiness.getUserName()));
            if (currentListUserLike.size() > 2) {
                ArrayList<UserInfo> temp = new ArrayList<UserInfo>();
                temp.add(0, currentListUserLike.get(0));
                temp.add(1, currentListUserLike.get(1));
                currentListUserLike = temp;
            }
        } else {// unlike
            if (currentListUserLike.size() == 0) {
                Log.i(TAG, "Loi roi, size phai khac 0");
            } else if (currentListUserLike.size() == 1) {
                currentListUserLike.clear();
            } else if (currentListUserLike.size() == 2) {
                int index = -1;
                for (int i = 0; i < currentListUserLike.size(); i++) {
                    if (currentListUserLike.get(i).getMsisdn().equals(mAccountBusiness.getJidNumber())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    currentListUserLike.remove(index);
                }
            } else {
                Log.i(TAG, "Loi roi, size phai < 3");
            }
        }
        // The title is rebuilt from the new count and list, in white to fit the dark overlay.
        String titleLike = OnMediaHelper.getTitleLikeInHtml(feedContent.getCountLike(), currentListUserLike, mApplication, "#FFFFFF");
        mTvwPeopleLike.setText(TextHelper.fromHtml(titleLike));
        mTvwLike.setText(Utilities.shortenLongNumber(feedContent.getCountLike()));
    }

    /**
     * Sets the title, the page counter, the adapter and the start page. It must run after
     * setViewComponent and getData.
     */
    private void drawView() {
        mTvwName.setText(mName);
        String numberImage = (currentPosition + 1) + "/" + listImage.size();
        mTvwNumberImage.setText(numberImage);
        mPreviewImageProfileAdapter = new PreviewImageProfileAdapter(mApplication, listImage);
        mViewPager.setAdapter(mPreviewImageProfileAdapter);
        mViewPager.setCurrentItem(currentPosition);
        // Any feedFrom of 0 or more, which includes the intent default, makes the adapter treat
        // the images as not the viewer's own. Only a negative value uses isViewMyImageProfile.
        if (feedFrom >= 0) {
            mPreviewImageProfileAdapter.setViewMyImage(false);
        } else {
            mPreviewImageProfileAdapter.setViewMyImage(isViewMyImageProfile);
        }
    }

    private void initBottomSheet() {
        mOverFlowItems.clear();
        // Delete is offered when showRemoveButton is set, or when the viewer opened their own
        // profile. Otherwise the menu stays empty.
        if (!showRemoveButton && !(isOpenProfile && isViewMyImageProfile)) return;
        ItemContextMenu menuDelete = new ItemContextMenu(mApplication, mRes.getString(R.string.delete),
                com.jalrolix.mocha.app.R.drawable.ic_bottom_delete_img, null, 241);
        mOverFlowItems.add(menuDelete);
    }

    private void initBusiness() {
        mApplication = ((ApplicationController) getApplication());
        mAccountBusiness = mApplication.getReengAccountBusiness();
        imageProfileBusiness = mApplication.getImageProfileBusiness();
        mFeedBusiness = mApplication.getFeedBusiness();
        contactBusiness = mApplication.getContactBusiness();
        mRes = getResources();
        rest = new WSOnMedia(mApplication);
        // The handler binds to the looper of the thread running onCreate, the main thread, and
        // onDataReady posts through it.
        mHandler = new Handler();
        eventOnMediaHelper = new EventOnMediaHelper(this);
        animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // Fade-in shows both bars at its start so they are visible while fading in. Fade-out hides
        // them only at its end, after they have faded.
        animFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mLayoutAb.setVisibility(View.VISIBLE);
                mLayoutLikeShare.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLayoutAb.setVisibility(View.GONE);
                mLayoutLikeShare.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void setViewComponent() {
        mViewPager = findViewById(R.id.viewpager_preview_image);
        mLayoutAb = findViewById(R.id.layout_ab_view_img);
        mLayoutLikeShare = findViewById(R.id.layout_view_image_like_share);
        mImgBack = findViewById(R.id.img_ab_back);
        mImgDownload = findViewById(R.id.img_ab_download);
        mImgOverFlow = findViewById(R.id.img_ab_overflow);
        mTvwName = findViewById(R.id.tvw_ab_title);
        mTvwNumberImage = findViewById(R.id.tvw_ab_number_image);
        mTvwTime = findViewById(R.id.tvw_ab_time);
        // The time label stays hidden until drawFeedContent finds a non-zero stamp.
        mTvwTime.setVisibility(View.GONE);
        mTvwPeopleLike = findViewById(R.id.tvw_title_like);
        mTvwLike = findViewById(R.id.tvw_number_like);
        mTvwComment = findViewById(R.id.tvw_number_comment);
        mTvwShare = findViewById(R.id.tvw_number_share);
        mImgLike = findViewById(R.id.img_like_feed);
        mImgComment = findViewById(R.id.img_comment_feed);
        mImgShare = findViewById(R.id.img_share_feed);
        mTvwTime.setVisibility(View.GONE);
    }

    /**
     * Saved state is used over intent extras. isOpenProfile and feed_from are restored from saved
     * state after a recreation.
     */
    private void getData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Keys read here match those written in onSaveInstanceState. Missing ints read as 0.
            currentPosition = savedInstanceState.getInt("position");
            mName = savedInstanceState.getString("name");
            mMsisdn = savedInstanceState.getString("msisdn");
            listImage = (ArrayList<ImageProfile>) savedInstanceState.getSerializable("list_image");
            itemType = savedInstanceState.getString("item_type");
            feedFrom = savedInstanceState.getInt("feed_from");
            isOpenProfile = savedInstanceState.getBoolean("isOpenProfile", false);
        } else {
            currentPosition = getIntent().getIntExtra("position", 0);
            mName = getIntent().getStringExtra("name");
            mMsisdn = getIntent().getStringExtra("msisdn");
            listImage = (ArrayList<ImageProfile>) getIntent().getSerializableExtra("list_image");
            itemType = getIntent().getStringExtra("item_type");
            // A missing feed_from extra reads as 0, so a launch from an intent always has feedFrom
            // of 0 or more.
            feedFrom = getIntent().getIntExtra("feed_from", 0);
            isOpenProfile = getIntent().getBooleanExtra("isOpenProfile", false);
            // item_type must be present in the intent, since equals is called on it directly.
            if (itemType.equals("profile_avatar") && isOpenProfile) getAvatars(mMsisdn);
        }
        // Without a passed list, the viewer's own stored profile images are shown, and delete is
        // offered.
        if (listImage == null) {
            listImage = imageProfileBusiness.getImageProfileList();
            showRemoveButton = true;
        }
        // msisdn is required and the list must be non-empty here. For one's own images, the type
        // of the first image decides delete: type 1 outside profile mode hides it, and type 0
        // shows it.
        if (mMsisdn.equals(mAccountBusiness.getJidNumber())) {
            isViewMyImageProfile = true;
            if (listImage.get(0).getTypeImage() == 1
                    && !isOpenProfile) {
                showRemoveButton = false;
            } else if (listImage.get(0).getTypeImage() == 0) {
                showRemoveButton = true;
            }
        }
        // With more than one image, every page's detail builds its own model instead of reusing
        // the opener's cached one.
        if (listImage.size() > 1) {
            needAddToHashMap = true;
        }
        Log.i(TAG, "name: " + mName + " | jid: " + mMsisdn + " | pos: " + currentPosition
                + " | itemType: " + itemType + " | showRemove: " + showRemoveButton
                + " | isViewMyProfile: " + isViewMyImageProfile);
    }

    private void getAvatars(String msisdn) {
        // Stores the configured image domain in domainAvatar.
        domainAvatar = UrlConfigHelper.getInstance(mApplication).getConfigDomainImage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same keys that getData reads back, so a recreated activity reopens on the
        // same page and list.
        outState.putInt("position", currentPosition);
        outState.putString("name", mName);
        outState.putString("msisdn", mMsisdn);
        outState.putSerializable("list_image", listImage);
        outState.putString("item_type", itemType);
        outState.putInt("feed_from", feedFrom);
        outState.putBoolean("isOpenProfile", isOpenProfile);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDataReady() {
        if (mHandler != null) {
            // Hiding the dialog and initData run through mHandler on the main thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog();
                    initData();
                }
            });
        }
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        switch (menuId) {
            case 204:
                final ImageProfile imageProfile = listImage.get(currentPosition);
                if (isOpenProfile) {
                    // Avatar removal is keyed by the image's time value as a string. A null image
                    // or a time of 0 goes straight to onRemoveFail.
                    if (imageProfile == null || imageProfile.getTime() == 0) {
                        onRemoveFail("");
                    } else {
                        mApplication.getApplicationComponent().provideUserApi().
                                removeAvatar(compositeDisposable,
                                String.valueOf(imageProfile.getTime()), this);
                    }
                } else {
                    removeImageProfile(imageProfile, currentPosition);
                }

                break;
            case 192:
                // Entries for 192, 193 and 215 are cast to FeedModelOnMedia, so callers must pass
                // that type.
                handleShareNow((FeedModelOnMedia) entry);
                break;
            case 193:
                handleWriteStatus((FeedModelOnMedia) entry);
                break;
            case 215:
                FeedModelOnMedia feed = (FeedModelOnMedia) entry;
                if (!TextUtils.isEmpty(feed.getFeedContent().getUrl())) {
                    NavigateActivityHelper.navigateToOnMediaLikeOrShare(OnMediaViewImageActivity.this,
                            feed.getFeedContent().getUrl(), false);
                }
                break;
        }
    }

    /**
     * Removes an album image on the server, then deletes it locally and redraws. Nothing happens
     * for a null image, and going offline only shows a toast.
     */
    private void removeImageProfile(final ImageProfile imageProfile, final int index) {
        if (imageProfile == null) return;
        if (!NetworkHelper.isConnectInternet(this)) {
            showToast(getString(R.string.error_internet_disconnect), Toast.LENGTH_SHORT);
            return;
        }
        mAccountBusiness.getCurrentAccount();
        showLoadingDialog("", R.string.processing);
        ProfileRequestHelper.onResponseRemoveImageProfileListener listener =
                new ProfileRequestHelper.onResponseRemoveImageProfileListener() {
                    @Override
                    public void onResponse() {
                        showToast(R.string.remove_image_profile_response);
                        hideLoadingDialog();

                        // After the server confirms, the image is deleted from the stored list and
                        // listImage is reloaded from it. If none remain, the screen closes.
                        imageProfileBusiness.deleteImageProfile(imageProfile, index);
                        listImage = imageProfileBusiness.getImageProfileList();
                        if (listImage.size() <= 0) {
                            OnMediaViewImageActivity.this.onBackPressed();
                            return;
                        }
                        // Example: 3 images with page 2 deleted leaves 2 images, and 2 >= 1 moves
                        // the page to 1. Deleting page 0 of 3 keeps page 0.
                        if (currentPosition >= listImage.size() - 1 && currentPosition > 0) {
                            currentPosition -= 1;
                        }
                        mPreviewImageProfileAdapter.setListImage(listImage);
                        mPreviewImageProfileAdapter.notifyDataSetChanged();
                        // The adapter is set again so the pager rebuilds its pages for the new
                        // list before jumping to currentPosition.
                        mViewPager.setAdapter(mPreviewImageProfileAdapter);
                        mViewPager.setCurrentItem(currentPosition);
                        String numberImage = (currentPosition + 1) + "/" + listImage.size();
                        mTvwNumberImage.setText(numberImage);
                    }

                    @Override
                    public void onError(int errorCode) {
                        hideLoadingDialog();
                        Log.d(TAG, "onError: " + errorCode);
                        showToast(getString(R.string.e490_illegal_state_exception), Toast.LENGTH_SHORT);
                    }
                };
        mApplication.getApplicationComponent().provideUserApi().
                removeImageAlbum(compositeDisposable, imageProfile,
                listener);
    }

    /**
     * Shares the feed directly after checking that it is not already shared and that a network is
     * available. Success is a JSON body with code 200. Any other code, a missing code, a parse
     * failure or a network error all show the generic toast.
     */
    private void handleShareNow(final FeedModelOnMedia feedModel) {
        if (feedModel.getIsShare() == 1) {
            showToast(R.string.onmedia_already_shared);
            return;
        }
        if (!NetworkHelper.isConnectInternet(this)) {
            showToast(R.string.no_connectivity_check_again);
            return;
        }
        String url = feedModel.getFeedContent().getUrl();
        rest.logAppV6(url, "", feedModel.getFeedContent(), FeedModelOnMedia.ActionLogApp.SHARE, "", feedModel.getBase64RowId(),
                "", null, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "handleShareNow: onresponse: " + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.has("code")) {
                                int code = obj.getInt("code");
                                if (code == 200) {
                                    showToast(R.string.onmedia_share_success);

                                    // xu ly update lai
                                    if (mFeedModel != null) {
                                        mFeedModel.setIsShare(1);
                                        long countShare = mFeedModel.getFeedContent().getCountShare();
                                        mFeedModel.getFeedContent().setCountShare(countShare + 1);
                                        drawFeedContent(currentListUserLike);
                                    }

                                } else {
                                    showToast(R.string.e601_error_but_undefined);
                                }
                            } else {
                                showToast(R.string.e601_error_but_undefined);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "Exception", e);
                            showToast(R.string.e601_error_but_undefined);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showToast(R.string.e601_error_but_undefined);
                    }
                });
    }

    private void handleWriteStatus(FeedModelOnMedia feedModel) {
        // Opens the post screen with this feed's content and row id, and an empty initial text.
        eventOnMediaHelper.navigateToPostOnMedia(this, feedModel.getFeedContent(), "",
                feedModel.getBase64RowId(), false, FeedModelOnMedia.ActionFrom.onmedia);
    }

    /**
     * isHideStatus is set at once, so the next image tap calls showStatusBar. Without animation
     * both bars vanish immediately.
     */
    public void hideStatusBar(boolean hasAnim) {
        Log.i(TAG, "hide");
        isHideStatus = true;
        if (hasAnim) {
            // clearAnimation drops any fade still running, so quick repeated taps do not stack
            // animations.
            mLayoutAb.clearAnimation();
            mLayoutLikeShare.clearAnimation();
            mLayoutAb.startAnimation(animFadeOut);
            mLayoutLikeShare.startAnimation(animFadeOut);
        } else {
            mLayoutAb.setVisibility(View.GONE);
            mLayoutLikeShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStatusBar() {
        Log.i(TAG, "show");
        // The fade-in listener makes both bars visible when this animation starts.
        isHideStatus = false;
        mLayoutAb.clearAnimation();
        mLayoutLikeShare.clearAnimation();
        mLayoutAb.startAnimation(animFadeIn);
        mLayoutLikeShare.startAnimation(animFadeIn);
    }

    public void notifyNewFeed(final boolean hasVideo) {
        // The redraw is run on the UI thread, as this can be called from any thread. The hasVideo
        // argument is not read.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "notify nowwwwwwwwwwwwww");
                drawFeedContent(currentListUserLike);
            }
        });
    }

    @Override
    public void onPostFeed(FeedModelOnMedia feed) {

    }

    @Override
    public void notifyFeedOnMedia(boolean isNewFeed, boolean isNewComment) {
        Log.i(TAG, "notifyFeedOnMedia: " + isNewFeed + " selection: " + isNewComment);
        // isNewComment is forwarded as hasVideo, which notifyNewFeed ignores, so any notification
        // just redraws the current page.
        notifyNewFeed(isNewComment);
    }

    @Override
    public void onRemoveSuccess(String lastChangeAvatar) {
        hideLoadingDialog();
        // The deleted index is kept before currentPosition may move. Example: deleting page 2 of 3
        // moves the view to page 1 and removes index 2, showing "2/2" followed by the image label.
        int deletePosition = currentPosition;
        showToast(R.string.remove_image_profile_response);
        if (listImage.size() <= 0) {
            onBackPressed();
            return;
        }
        if (currentPosition >= listImage.size() - 1 && currentPosition > 0) {
            currentPosition -= 1;
        }
        listImage.remove(deletePosition);
        mPreviewImageProfileAdapter.setListImage(listImage);
        mPreviewImageProfileAdapter.notifyDataSetChanged();
        mViewPager.setAdapter(mPreviewImageProfileAdapter);
        mViewPager.setCurrentItem(currentPosition);
        String numberImage = (currentPosition + 1) + "/" + listImage.size() + " " +
                getResources().getString(R.string.message_image);
        mTvwNumberImage.setText(numberImage);

        // Removing index 0 deletes the local avatar file, stores the server's new
        // lastChangeAvatar, clears the path, persists the account, and downloads the new avatar.
        if (deletePosition == 0) {
            ReengAccount mAccount = mApplication.getReengAccountBusiness().getCurrentAccount();
            String filePath = mAccount.getAvatarPath();
            FileHelper.deleteFile(mApplication, filePath);
            mAccount.setLastChangeAvatar(lastChangeAvatar);
            mAccount.setAvatarPath("");
            mApplication.getReengAccountBusiness().updateReengAccount(mAccount);
            saveNewAvatar(lastChangeAvatar);
        }
    }

    @Override
    public void onRemoveFail(String message) {
        hideLoadingDialog();
        showToast(R.string.e601_error_but_undefined);
    }


    /**
     * Builds the avatar URL from the account's jid and its lastChangeAvatar, which onRemoveSuccess
     * has just set, at the home-menu avatar size. Glide loads it at size by size, and the bitmap
     * is saved through AvatarBusiness. A failed load is only logged.
     */
    private void saveNewAvatar(final String lAvatar) {
        ReengAccount mAccount = mApplication.getReengAccountBusiness().getCurrentAccount();
        final int size = (int) mRes.getDimension(R.dimen.avatar_home_menu_size);
        String jidNumber = mAccount.getJidNumber();
        String lastChangeAvata = mAccount.getLastChangeAvatar();
        String urlAvatar = mApplication.getAvatarBusiness().getAvatarUrl(lastChangeAvata,
                jidNumber, size, mAccount.getAvatarVerify());
        Log.i(TAG, "urlAvatar: " + urlAvatar);

        Glide.with(mApplication).asBitmap()
                .load(urlAvatar)
                .into(new SimpleTarget<Bitmap>(size, size) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Log.e(TAG, "loadBitmapBigPicture fail");
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        Log.i(TAG, "onResourceReady");
                        if (bitmap != null) {
                            mApplication.getAvatarBusiness().saveMyAvatar(bitmap, lAvatar, true);
                        }
                    }
                });

    }

    /**
     * The avatar-list callbacks of UserApi.AvatarCallback take no action here.
     */
    @Override
    public void onGetAvatarError(String message) {
    }

    @Override
    public void onGetAvatarCompleted() {
    }

    @Override
    public void onGetAvatarSuccess(ArrayList<ImageProfile> data) {
    }


    /**
     * Called from onCreate when data is already loaded, or from onDataReady after the loading
     * dialog is hidden.
     */
    private void initData() {
    }
}
