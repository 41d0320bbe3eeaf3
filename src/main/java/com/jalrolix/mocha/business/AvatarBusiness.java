/*
 * Loads avatar and logo images into ImageViews through Glide for contacts, non-contacts,
 * strangers, groups, official accounts and the signed-in account, using a set of RequestOptions
 * built once at construction. Construction first paints ten solid color tiles, then builds the
 * option sets, several of which use those tiles as placeholder and error images, so the tiles must
 * exist before any option set is built. Most setters pick a server file name from a contact,
 * non-contact, stranger or account record, turn it into a signed download URL with getAvatarUrl,
 * and fall back to a color tile with a short text label when there is no file name or a load
 * fails. Many setters also ask ContactBusiness.isSubUserNew or the account business for a code and
 * then pad the view and paint a gradient ring behind it. The signed-in account's avatar can also
 * be downloaded, written to local storage and recorded on the account, so later calls read the
 * local file instead of the network.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.LoginActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.database.model.Contact;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.firebase.FireBaseHelper;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.GroupAvatarHelper;
import com.jalrolix.mocha.helper.GroupAvatarInfo;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.model.AvatarNumberWrapper;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holds the shared option sets, tiles and a failure cache that the setters reuse. The ring code
 * inside reaches the gradients through ApplicationController.self().getAvatarBusiness() rather
 * than through this, so it acts on whichever instance the application exposes.
 */
public class AvatarBusiness {
    private static final String TAG = "AvatarBusiness";
    private static final String FILE_PATH = "file://";
    /**
     * Template with one %s slot for an external account id; downloadAndSaveAvatar fills it and
     * then decodes the result with an 800 by 800 override.
     */
    public static final String AVATAR_URL = "https://graph.facebook.com/%s/picture?width=1000&height=1000";

    /**
     * Relative path for the small image; getAvatarUrl appends it to the image domain and fills the
     * four positional slots in order.
     */
    private static final String AVATAR_THUMB = "/api/thumbnail/download?v=%1$s&ac=%2$s&t=%3$s&u=%4$s";
    /**
     * Same four slots as AVATAR_THUMB, but for the full-size image; getAvatarUrl picks it when the
     * requested size is above the small avatar dimension.
     */
    private static final String AVATAR_FULL = "/api/thumbnail/download-orginal?v=%1$s&ac=%2$s&t=%3$s&u=%4$s";
    private ApplicationController mApplication;
    /**
     * Ten option sets indexed by color slot 0 to 9. Slot i uses tile avatar[i] as both placeholder
     * and error image, so a slow or failed load still shows that number's color.
     */
    private RequestOptions[] displayAvatarOptions;
    private RequestOptions displayImageOption;
    private RequestOptions displayAvatarOfficialOptions;
    private RequestOptions displayMusicOptions;
    private RequestOptions displayMyAvatarOptions;
    private RequestOptions displayGroupAvatarOptions;
    /**
     * Second group option set, used by setAvatarGroupByUrl, whose placeholder and error image are
     * the group default drawable instead of the single-person default.
     */
    private RequestOptions displayGroupAvatarOptionsV2;
    private RequestOptions displayStrangerMusicBannerOption;
    private RequestOptions displayFrameAvatarOptions;
    private RequestOptions displayAvatarFullScreenOptions;
    private RequestOptions displayWatchVideoOption;
    private RequestOptions displayLogoOtherAppOption;
    /**
     * Ten color strings parsed once by initAvatarColor; their order decides which color each slot
     * index selects everywhere in the class.
     */
    private String[] avatarDefaultColor;
    /**
     * Flat color drawables, one per slot, used as Glide placeholder and error images in
     * displayAvatarOptions and a few other option sets.
     */
    private Drawable[] avatar;
    /**
     * Bitmaps of the same ten tiles, drawn once at 50 by 50 px and set directly on a view when
     * there is no URL to load.
     */
    private Bitmap[] avatarBitmaps;
    private Resources mRes;
    private RequestOptions displayAvatarRoomOptions;
    private ContactBusiness mContactBusiness;
    /**
     * Numbers whose room-chat avatar failed to load. setMemberRoomChatAvatar reads it to skip the
     * network on later binds; entries are only added in this class, so a number stays here for the
     * life of the instance.
     */
    private HashSet<String> failAvatarInRooms;
    /**
     * Hold the most recently built ring gradients; getBgPlushPlan and getBgProPlan replace them on
     * every call.
     */
    private GradientDrawable bgPlushPlan;
    private GradientDrawable bgProPlan;

    /**
     * Arrays are sized to ten before init runs, because initAvatarColor writes tiles by index and
     * initDisplayImageOptions reads them; allocating them after init would make both steps throw.
     */
    public AvatarBusiness(ApplicationController mApplication) {
        displayAvatarOptions = new RequestOptions[10];
        avatarDefaultColor = new String[]{"#93D0AC", "#FFED46", "#FFCC99", "#82D554",
                "#F38AA5", "#B98215", "#CB95C3", "#007DB6", "#01B199", "#f68d76"};
        avatar = new Drawable[10];
        avatarBitmaps = new Bitmap[10];
        failAvatarInRooms = new HashSet<>();
        this.mApplication = mApplication;
        init();
    }

    /**
     * Public so the application can refresh the ContactBusiness reference and resources later;
     * calling it again rebuilds every tile and every option set.
     */
    public void init() {
        mContactBusiness = mApplication.getContactBusiness();
        mRes = mApplication.getResources();
        initData();
    }

    /**
     * Order matters: the tiles are created first because several option sets take avatar[i] as
     * placeholder; reversed, those placeholders would be null.
     */
    private void initData() {
        initAvatarColor();
        initDisplayImageOptions();
    }

    private void initDisplayImageOptions() {
        // Index i pairs option set i with tile i; the bound of ten must match the lengths of
        // avatar, avatarBitmaps and displayAvatarOptions.
        for (int i = 0; i < 10; i++) {
            RequestOptions options = new RequestOptions()
                    .placeholder(avatar[i])
                    .error(avatar[i])
                    .dontAnimate()
                    .dontTransform()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.DEFAULT)
                    .skipMemoryCache(false);
            displayAvatarOptions[i] = options;
        }

        // display avatar chat room
        displayAvatarRoomOptions = new RequestOptions()
                .placeholder(avatar[3])
                .error(avatar[3])
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);
        // display logo other app
        displayLogoOtherAppOption = new RequestOptions()
                .placeholder(R.drawable.ic_thread_mocha_gray)
                .error(R.drawable.ic_thread_mocha_gray)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        // Generic picture option with a gray placeholder, used by setBannerGameImage for banner
        // images.
        displayImageOption = new RequestOptions()
                .placeholder(com.mytel.myid.R.color.gray)
                .error(com.mytel.myid.R.color.gray)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);
        // Official-account option; placeholder and error both show the thread logo, so a failed
        // load looks the same as having no URL at all.
        displayAvatarOfficialOptions = new RequestOptions()
                .placeholder(R.drawable.ic_thread_mocha)
                .error(R.drawable.ic_thread_mocha)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);
        displayMusicOptions = new RequestOptions()
                .placeholder(R.drawable.ic_keeng)
                .error(R.drawable.ic_keeng)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);
        // Own-avatar option sets only an error image, tile 3, and no placeholder; setMyAvatar and
        // the frame variants build on it with clone or override.
        displayMyAvatarOptions = new RequestOptions()
                .error(avatar[3])
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        // Used for group avatars, game images and setAvatarByUrl; placeholder and error are the
        // single-person default avatar drawable.
        displayGroupAvatarOptions = new RequestOptions()
                .placeholder(R.drawable.ic_avatar_default)
                .error(R.drawable.ic_avatar_default)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        displayGroupAvatarOptionsV2 = new RequestOptions()
                .placeholder(com.mytel.myid.R.drawable.ic_avatar_group_default)
                .error(com.mytel.myid.R.drawable.ic_avatar_group_default)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        // The frame dimension is read once in pixels and truncated to int; the frame option forces
        // that exact size through override for every frame load.
        int avatarFrameSize = (int) mRes.getDimension(com.mytel.myid.R.dimen.avatar_frame_size);
        displayFrameAvatarOptions = new RequestOptions()
                .placeholder(com.mytel.myid.R.color.transparent)
                .error(com.mytel.myid.R.color.transparent)
                .dontAnimate()
                .override(avatarFrameSize, avatarFrameSize)
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        // Full-screen option with no placeholder or error image, so nothing is drawn until the
        // image arrives.
        displayAvatarFullScreenOptions = new RequestOptions()
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        // Banner option whose placeholder and error show the waiting drawable used by
        // setStrangerMusicBanner.
        displayStrangerMusicBannerOption = new RequestOptions()
                .placeholder(com.mytel.myid.R.drawable.ic_stranger_music_wait)
                .error(com.mytel.myid.R.drawable.ic_stranger_music_wait)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        // Video-thumbnail option whose placeholder and error use the media item background color.
        displayWatchVideoOption = new RequestOptions()
                .placeholder(com.mytel.myid.R.color.bg_onmedia_content_item)
                .error(com.mytel.myid.R.color.bg_onmedia_content_item)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);
    }

    /**
     * set avatar cho Contact
     */
    public void setContactAvatar(ImageView avatar, TextView txtAvatar, Contact contact, int size) {
        // Without a linked number, jid and file name stay null, so setAvatar skips the network and
        // draws tile 4 (4 % 10) under the fixed label "AA".
        String lastChangeAvatar = null;
        String jidNumber = null;
        int gender = 1;
        PhoneNumber phoneNumber = contact.getPhoneNumberReeng();
        if (phoneNumber != null) {
            lastChangeAvatar = phoneNumber.getLastChangeAvatar();
            jidNumber = phoneNumber.getJidNumber();
            gender = phoneNumber.getGender();
        }
        // Color seed 4 only matters on the tile fallback; when a URL exists setAvatar recomputes
        // the slot from the jid.
        setAvatar(avatar, txtAvatar, "AA", jidNumber, lastChangeAvatar, size, gender, 4);
    }

    /**
     * set avatar cho thread message group
     */
    public void setGroupThreadAvatar(ImageView ivAvatar, ThreadMessage threadMessage) {
        // Without a server avatar, the group image comes from a locally generated file that is
        // keyed by the thread id.
        if (TextUtils.isEmpty(threadMessage.getGroupAvatar())) {
            GroupAvatarHelper groupAvatarHelper = GroupAvatarHelper.getInstance(mApplication);
            // Despite its name, size holds the thread id; it selects the cached file path and
            // becomes the view tag below.
            int size = threadMessage.getId();
            String pathAvatarGroup = ImageHelper.getAvatarGroupFilePath(size);
            File file = new File(pathAvatarGroup);
            GroupAvatarInfo info = new GroupAvatarInfo(threadMessage);
            // An existing generated file is shown at once; requestGenGroupAvatar below runs in
            // both branches, so the helper always receives the info.
            if (file.exists()) {
                Glide.with(mApplication)
                        .load(AvatarBusiness.FILE_PATH + pathAvatarGroup)
                        .apply(displayGroupAvatarOptions)
                        .into(ivAvatar);
            } else {
                // No file yet: any pending Glide load on this recycled view is cleared before the
                // default image is set, and the info is marked to force generation.
                Glide.with(mApplication).clear(ivAvatar);
                ivAvatar.setImageResource(R.drawable.ic_avatar_default);
                info.setIsForceToGenerate(true);
            }
            int imageSize = (int) mApplication.getResources().getDimension(com.mytel.myid.R.dimen.item_thread_avatar_height);
            // The view is tagged with the thread id string in both branches, before the info is
            // handed to the helper.
            ivAvatar.setTag(String.valueOf(size));
            // Group size is one more than the phone-number list; for example four listed numbers
            // give 5.
            info.setGroupSize(threadMessage.getPhoneNumbers().size() + 1);
            info.setViewWith(imageSize);
            info.setImgGroupAvatar(ivAvatar);
            groupAvatarHelper.requestGenGroupAvatar(info);
        } else {
            // A server-side group avatar exists, so it is loaded blurred through setGroupAvatarUrl
            // instead of generating a local file.
            setGroupAvatarUrl(ivAvatar, threadMessage, threadMessage.getGroupAvatar());
        }
    }

    /**
     * Mosaic variant: with no server avatar, member faces are laid out in the container's double
     * or triple slots instead of a generated file.
     */
    public void setGroupThreadAvatar(ImageView ivAvatar, View llAvatarContainer,
                                     ThreadMessage threadMessage) {
        if (TextUtils.isEmpty(threadMessage.getGroupAvatar())) {
            if (llAvatarContainer != null) {
                View llAvatarDouble = llAvatarContainer.findViewById(com.mytel.myid.R.id.llAvatarDouble);
                View llAvatarTriple = llAvatarContainer.findViewById(com.mytel.myid.R.id.llAvatarTriple);

                // Counts all members including the admin: 2 shows the double layout, 3 or more the
                // triple layout, and 0 or 1 the single default avatar.
                int size = threadMessage.getListAllMemberIncludeAdmin(mApplication).size();
                if (size == 2) {
                    llAvatarContainer.setVisibility(View.VISIBLE);
                    ivAvatar.setVisibility(View.GONE);
                    llAvatarDouble.setVisibility(View.VISIBLE);
                    llAvatarTriple.setVisibility(View.GONE);
                    setAvatarGroupDouble(llAvatarDouble, getlistAvatarMember(threadMessage));
                } else if (size == 3) {
                    llAvatarContainer.setVisibility(View.VISIBLE);
                    ivAvatar.setVisibility(View.GONE);
                    llAvatarDouble.setVisibility(View.GONE);
                    llAvatarTriple.setVisibility(View.VISIBLE);
                    setAvatarGroupTriple(llAvatarTriple, getlistAvatarMember(threadMessage));
                } else if (size >= 3) {
                    llAvatarContainer.setVisibility(View.VISIBLE);
                    ivAvatar.setVisibility(View.GONE);
                    llAvatarDouble.setVisibility(View.GONE);
                    llAvatarTriple.setVisibility(View.VISIBLE);
                    setAvatarGroupTriple(llAvatarTriple, getlistAvatarMember(threadMessage));
                } else {
                    ivAvatar.setVisibility(View.VISIBLE);
                    ivAvatar.setImageResource(R.drawable.ic_avatar_default);
                    llAvatarContainer.setVisibility(View.GONE);
                }
            } else {
                // Without a container only the default image can be shown; a null ivAvatar is
                // tolerated in this branch.
                if (ivAvatar != null) {
                    ivAvatar.setVisibility(View.VISIBLE);
                    ivAvatar.setImageResource(R.drawable.ic_avatar_default);
                }
            }
        } else {
            // The server avatar replaces the mosaic, so the single image view is made visible
            // before loading it.
            ivAvatar.setVisibility(View.VISIBLE);
            setGroupAvatarUrl(ivAvatar, threadMessage, threadMessage.getGroupAvatar());
        }
    }

    /**
     * Returns the thread's cached member avatar list, rebuilding it when the thread asks for a
     * recount or has none. The rebuilt list is stored back on the thread, so later binds reuse it
     * until the force flag is set again.
     */
    public ArrayList<Object> getlistAvatarMember(ThreadMessage threadMessage) {
        ArrayList<Object> listMemberAvatar;
        if (threadMessage.isForceCalculatorAllMember() || threadMessage.getListMemberAvatar() == null || threadMessage.getListMemberAvatar().isEmpty()) {
            listMemberAvatar = getListAvatarMember(threadMessage);
            threadMessage.setListMemberAvatar(listMemberAvatar);
        } else {
            listMemberAvatar = threadMessage.getListMemberAvatar();
        }
        return listMemberAvatar;
    }

    /**
     * Fills the two slots from the first two entries; a missing entry is passed as null, which
     * setAvatarGroupItem turns into the default avatar. For example a one-entry list shows one
     * face and one default.
     */
    private void setAvatarGroupDouble(View llAvatarDouble, ArrayList<Object> listItem) {
        ImageView imgDouble1 = (ImageView) llAvatarDouble.findViewById(com.mytel.myid.R.id.ivDouble1);
        ImageView imgDouble2 = (ImageView) llAvatarDouble.findViewById(com.mytel.myid.R.id.ivDouble2);
        Object avatarObject1 = null;
        Object message2 = null;
        if (listItem == null || listItem.isEmpty()) {

        } else if (listItem.size() == 1) {
            avatarObject1 = listItem.get(0);
        } else {
            avatarObject1 = listItem.get(0);
            message2 = listItem.get(1);
        }
        setAvatarGroupItem(avatarObject1, imgDouble1);
        setAvatarGroupItem(message2, imgDouble2);
    }

    /**
     * Fills three slots the same way; a two-entry list leaves the third slot on the default
     * avatar, and entries past the third are ignored.
     */
    private void setAvatarGroupTriple(View llAvatarTriple, ArrayList<Object> listItem) {
        ImageView imgTriple1 = (ImageView) llAvatarTriple.findViewById(com.mytel.myid.R.id.ivTriple1);
        ImageView imgTriple2 = (ImageView) llAvatarTriple.findViewById(com.mytel.myid.R.id.ivTriple2);
        ImageView imgTriple3 = (ImageView) llAvatarTriple.findViewById(com.mytel.myid.R.id.ivTriple3);
        Object avatarObject1 = null;
        Object avatarObject2 = null;
        Object avatarObject3 = null;
        if (listItem == null || listItem.isEmpty()) {
        } else if (listItem.size() == 1) {
            avatarObject1 = listItem.get(0);
        } else if (listItem.size() == 2) {
            avatarObject1 = listItem.get(0);
            avatarObject2 = listItem.get(1);
        } else {
            avatarObject1 = listItem.get(0);
            avatarObject2 = listItem.get(1);
            avatarObject3 = listItem.get(2);
        }
        setAvatarGroupItem(avatarObject1, imgTriple1);
        setAvatarGroupItem(avatarObject2, imgTriple2);
        setAvatarGroupItem(avatarObject3, imgTriple3);
    }

    /**
     * Fills four slots from the first four entries, passing null for missing ones, and shows the
     * more label only when more is true.
     */
    private void setAvatarGroupQuadruple(View llAvatarQuadruple, ArrayList<Object> listItem, boolean more) {
        ImageView imgQuadruple1 = (ImageView) llAvatarQuadruple.findViewById(com.mytel.myid.R.id.ivQuadruple1);
        ImageView imgQuadruple2 = (ImageView) llAvatarQuadruple.findViewById(com.mytel.myid.R.id.ivQuadruple2);
        ImageView imgQuadruple3 = (ImageView) llAvatarQuadruple.findViewById(com.mytel.myid.R.id.ivQuadruple3);
        ImageView imgQuadruple4 = (ImageView) llAvatarQuadruple.findViewById(com.mytel.myid.R.id.ivQuadruple4);
        Object avatarObject1 = null;
        Object avatarObject2 = null;
        Object avatarObject3 = null;
        Object avatarObject4 = null;
        if (listItem == null || listItem.isEmpty()) {
        } else {
            if (listItem.size() == 1) {
                avatarObject1 = listItem.get(0);
            } else if (listItem.size() == 2) {
                avatarObject1 = listItem.get(0);
                avatarObject2 = listItem.get(1);
            } else if (listItem.size() == 3) {
                avatarObject1 = listItem.get(0);
                avatarObject2 = listItem.get(1);
                avatarObject3 = listItem.get(2);
            } else {
                avatarObject1 = listItem.get(0);
                avatarObject2 = listItem.get(1);
                avatarObject3 = listItem.get(2);
                avatarObject4 = listItem.get(3);
            }
        }
        setAvatarGroupItem(avatarObject1, imgQuadruple1);
        setAvatarGroupItem(avatarObject2, imgQuadruple2);
        setAvatarGroupItem(avatarObject3, imgQuadruple3);
        setAvatarGroupItem(avatarObject4, imgQuadruple4);

        View tvMore = llAvatarQuadruple.findViewById(com.mytel.myid.R.id.tvMoreAvatar);
        if (more) {
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }
    }

    /**
     * Only AvatarNumberWrapper entries load an image; null, including the padding nulls from
     * getListAvatarMember, and any other type fall to the default drawable.
     */
    public void setAvatarGroupItem(Object avatarObject1, ImageView imgAvatar) {
        if (avatarObject1 != null && avatarObject1 instanceof AvatarNumberWrapper) {
            AvatarNumberWrapper avatar1 = (AvatarNumberWrapper) avatarObject1;
            // A fresh option set per call with high priority; clone returns a copy, and the blur
            // transform added next goes onto this instance only.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_avatar_default)
                    .error(R.drawable.ic_avatar_default)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .dontTransform()
                    .centerCrop().clone();

            // Blur strength is read from FireBaseHelper on each call, so a changed value applies
            // to the next bind without rebuilding anything.
            int level = FireBaseHelper.getInstance(mApplication).getConfigBlurAvatar();
            requestOptions.transform(new BlurTransformation(level));
            Glide.with(mApplication)
                    .load(avatar1.avatar)
                    .apply(requestOptions)
                    .into(imgAvatar);

            ContactBusiness contactBusiness = mApplication.getContactBusiness();
            // post queues the view changes on the UI thread whatever thread delivers the code.
            // Code 0 removes padding and background; 1 paints the getBgPlushPlan gradient and any
            // other value the getBgProPlan gradient, with 3 dp padding so the ring shows around
            // the image.
            contactBusiness.isSubUserNew((String) avatar1.phoneNumber, integer -> imgAvatar.post(() -> {
                if (integer == 0) {
                    imgAvatar.setPadding(0, 0, 0, 0);
                    imgAvatar.setBackgroundColor(0);
                    if (imgAvatar instanceof RoundedImageView)
                        ((RoundedImageView) imgAvatar).setBorderWidth(0f);
                } else {
                    int padding = Utilities.dpToPx(3f);
                    imgAvatar.setPadding(padding, padding, padding, padding);
                    imgAvatar.setBackground(integer == 1 ? ApplicationController.self().getAvatarBusiness().getBgPlushPlan() : ApplicationController.self().getAvatarBusiness().getBgProPlan());
                    if (imgAvatar instanceof RoundedImageView)
                        ((RoundedImageView) imgAvatar).setBorderWidth(0f);

                }
            }));
        } else {
            // The default drawable goes through Glide rather than setImageResource, so it replaces
            // any earlier request still bound to this recycled view.
            Glide.with(mApplication)
                    .load(R.drawable.ic_avatar_default)
                    .into(imgAvatar);
        }
    }

    /**
     * Builds at most three AvatarNumberWrapper entries from the member list in order, skipping
     * members with no known file name, and pads with null under the rule below.
     */
    private ArrayList<Object> getListAvatarMember(ThreadMessage threadMessage) {
        ArrayList<Object> result = new ArrayList<>();
        // Copying the members into a CopyOnWriteArrayList gives the loop a snapshot, so changes to
        // the thread's list during iteration do not throw.
        CopyOnWriteArrayList<String> members = new CopyOnWriteArrayList(threadMessage.getListAllMemberIncludeAdmin(mApplication));
        for (String m : members) {
            String url;
            // The own number uses the local avatar file when the account has one, otherwise a
            // signed URL; it is added even when getAvatarUrl returns "" because no file name
            // exists.
            if (m.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
                if (TextUtils.isEmpty(account.getAvatarPath())) {
                    url = getAvatarUrl(account.getLastChangeAvatar(), account.getJidNumber(), GroupAvatarHelper.getInstance(mApplication).getSize(), account.getAvatarVerify());
                } else {
                    url = FILE_PATH + account.getAvatarPath();
                }
                result.add(new AvatarNumberWrapper(url, m));
            } else {
                // Other members resolve through the contact book first and then the non-contact
                // table; a member with no file name in either adds nothing.
                PhoneNumber contact = mApplication.getContactBusiness().getPhoneNumberFromNumber(m);
                if (contact != null) {
                    String path = contact.getLastChangeAvatar();
                    if (!TextUtils.isEmpty(path)) {
                        url = mApplication.getAvatarBusiness().getAvatarUrl(path, contact.getJidNumber(), GroupAvatarHelper.getInstance(mApplication).getSize());
                        result.add(new AvatarNumberWrapper(url, m));
                    }
                } else {
                    NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(m);
                    if (nonContact != null) {
                        String path = nonContact.getLAvatar();
                        if (!TextUtils.isEmpty(path)) {
                            url = mApplication.getAvatarBusiness().getAvatarUrl(path, nonContact.getJidNumber(), GroupAvatarHelper.getInstance(mApplication).getSize());
                            result.add(new AvatarNumberWrapper(url, m));
                        }
                    }
                }
            }
            // Stops once three entries are collected, since no layout here shows more than three.
            if (result.size() >= 3) {
                break;
            }
        }

        // Pads with null up to three only when the group has at least three members. For example
        // five members with one avatar give [entry, null, null], while two members with one avatar
        // give just [entry].
        while (result.size() < 3) {
            if (members.size() >= 3) {
                Log.i(TAG, "chua du 3 member");
                result.add(null);
            } else {
                break;
            }
        }
        // Clearing the force flag lets getlistAvatarMember reuse the stored list on the next bind.
        threadMessage.setForceCalculatorAllMember(false);
        return result;
    }

    /**
     * Server group avatar with blur; the shared group option is cloned so the per-call blur level
     * is not written into displayGroupAvatarOptions.
     */
    public void setGroupAvatarUrl(final ImageView avatarImage, ThreadMessage threadMessage, String avatarUrl) {
        int level = FireBaseHelper.getInstance(mApplication).getConfigBlurAvatar();
        RequestOptions options = displayGroupAvatarOptions.clone().transform(new BlurTransformation(level));
        Glide.with(mApplication).load(getGroupAvatarUrl(threadMessage, avatarUrl)).apply(options).into(avatarImage);
    }

    /**
     * Loads the same group URL as a bitmap for the listener instead of into a view.
     */
    public void loadGroupAvatarUrl(ThreadMessage threadMessage, String avatarUrl, GlideImageLoader.ImageLoadingListener listener) {
        new GlideImageLoader(listener).loadBitmap(getGroupAvatarUrl(threadMessage, avatarUrl));
    }

    /**
     * The verify value is looked up on the thread by own jid concatenated with the server id; the
     * size is the thread-row avatar dimension truncated to pixels.
     */
    public String getGroupAvatarUrl(ThreadMessage threadMessage, String avatarUrl) {
        int imageSize = (int) mApplication.getResources().getDimension(com.mytel.myid.R.dimen.item_thread_avatar_height);
        String avatarVerify = threadMessage.getAvatarVerify(mApplication.getReengAccountBusiness().getJidNumber() + threadMessage.getServerId());
        return getAvatarGroupUrl(threadMessage.getServerId(), avatarUrl, imageSize, avatarVerify);
    }

    /**
     * Returns false when the token matches the stored one and true otherwise, deleting the old
     * generated file. For example stored "a" with token "a" gives false; token "b" deletes the
     * file, stores "b" and gives true.
     */
    public boolean checkTokenGenAvatarGroup(GroupAvatarHelper groupAvatarHelper, String token, ThreadMessage threadMessage, int size) {
        String oldToken = threadMessage.getOldAvatarToken();
        int threadId = threadMessage.getId();
        // The stored token is read once from the helper and cached on the thread, so later checks
        // skip the helper lookup.
        if (oldToken == null) {//lấy token lên
            oldToken = groupAvatarHelper.getTokenChangeGroupAvatar(threadId);
            threadMessage.setOldAvatarToken(oldToken);
        }

        // A null stored token never matches, so the first check for a thread without a saved token
        // always deletes and stores.
        if (oldToken != null && oldToken.equals(token)) {//token k thay đổi
            return false;
        } else {//token mới: xóa ảnh cũ và lưu token
            String pathAvatarGroup = ImageHelper.getAvatarGroupFilePath(threadId);
            File fileAvatar = new File(pathAvatarGroup);
            if (fileAvatar.exists()) {
                fileAvatar.delete();
            }
            groupAvatarHelper.setTokenChangeGroupAvatar(threadId, token);
            threadMessage.setOldAvatarToken(token);
            return true;
        }
    }

    /**
     * Blurred official avatar forced to the small2 dimension in pixels; an empty URL shows the
     * bundled thread logo.
     */
    public void setOfficialThreadAvatar(ImageView imgAvatar, String imageUrl, int threadId) {
        Log.d(TAG, "setOfficialThreadAvatar:avatarUrl " + imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
            int imageSize = (int) mApplication.getResources().getDimension(com.mytel.myid.R.dimen.avatar_small2_size);
            int level = FireBaseHelper.getInstance(mApplication).getConfigBlurAvatar();
            RequestOptions requestOptions = displayAvatarOfficialOptions.clone()
                    .transform(new BlurTransformation(level))
                    .override(imageSize, imageSize);
            Glide.with(mApplication)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imgAvatar);
        } else {
            imgAvatar.setImageResource(R.drawable.ic_thread_mocha);
            Glide.with(mApplication).clear(imgAvatar);
        }
    }

    public void setPublicChatAvatar(Context context, ImageView ivAvatar, TextView txtAvatar,
                                    PhoneNumber phoneNumber, String phoneNumberGroup,
                                    String avatarUrl, int imageSize) {
        Log.d(TAG, "setPublicChatAvatar:avatarUrl " + avatarUrl);

        if (!TextUtils.isEmpty(avatarUrl)) {

            // The member's non-contact record, if any, decides blocking and, in state 1, swaps in
            // the record's own file name.
            NonContact nonContact = mContactBusiness.getExistNonContact(phoneNumberGroup);
            setUnknownNumberAvatarGroup(ivAvatar, txtAvatar, nonContact, phoneNumberGroup, avatarUrl, imageSize);
        } else if (phoneNumber != null) {
            // No avatar URL but a known number: the contact path decides image, label and ring.
            setPhoneNumberAvatar(ivAvatar, txtAvatar,
                    phoneNumber, imageSize);
        } else {
            // With neither URL nor number, a day or night variant of the public-chat default is
            // chosen from the current UI mode, and the label is hidden.
            if (CommonUtils.isNightMode(context)) {
                ivAvatar.setImageResource(com.mytel.myid.R.drawable.ic_avatar_default_public_chat_night);
            } else {
                ivAvatar.setImageResource(com.mytel.myid.R.drawable.ic_avatar_default_public_chat);
            }
            txtAvatar.setVisibility(View.GONE);
        }
    }

    /**
     * Unblurred note avatar at small2 size; an empty URL shows the thread logo and clears the
     * view's Glide request.
     */
    public void setNoteMessageAvatar(ImageView ivAvatar, String avatarUrl) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            int imageSize = (int) mApplication.getResources().getDimension(com.mytel.myid.R.dimen.avatar_small2_size);
            RequestOptions requestOptions = displayAvatarOfficialOptions
                    .override(imageSize, imageSize);
            Glide.with(mApplication)
                    .load(avatarUrl)
                    .apply(requestOptions)
                    .into(ivAvatar);
        } else {

            ivAvatar.setImageResource(R.drawable.ic_thread_mocha);
            Glide.with(mApplication).clear(ivAvatar);
        }
    }

    /**
     * Resolves the logo from the passed account or, without one, the officer record for serverId;
     * the resource argument is not read. With no URL, appLogo picks between two bundled logos.
     */
    public void setOfficialThreadAvatar(ImageView imgAvatar, int resource, String serverId, OfficerAccount
            officerAccount, boolean appLogo) {
        String imageUrl = "";
        if (officerAccount != null) {
            imageUrl = officerAccount.getAvatarUrl();
        } else {
            imageUrl = mApplication.getOfficerBusiness().getOfficerAvatarByServerId(serverId);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            int imageSize = (int) mApplication.getResources().getDimension(com.mytel.myid.R.dimen.avatar_small2_size);
            RequestOptions requestOptions = displayAvatarOfficialOptions
                    .override(imageSize, imageSize);
            Glide.with(mApplication)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imgAvatar);
        } else {
            Glide.with(mApplication).clear(imgAvatar);
            if (appLogo) {
                imgAvatar.setImageResource(R.drawable.ic_ab_mocha);
            } else {
                imgAvatar.setImageResource(R.drawable.ic_thread_mocha);
            }
        }
    }

    /**
     * Variant that forwards onLoadingComplete to the listener after a successful URL load; only
     * numbers where isReeng is true get a file name, so others show the color tile.
     */
    public void setPhoneNumberAvatar
    (ImageView avatar, TextView txtAvatar,
     PhoneNumber phoneNumber, int size, GlideImageLoader.SimpleImageLoadingListener listener) {
        String lastChangeAvatar = null;
        if (phoneNumber.isReeng()) {
            lastChangeAvatar = phoneNumber.getLastChangeAvatar();
        }
        String jidNumber = phoneNumber.getJidNumber();
        int gender = phoneNumber.getGender();
        if (phoneNumber.getId() != null) {
            // The record id doubles as color seed; Integer.parseInt throws NumberFormatException
            // for a non-numeric id. On the tile fallback setAvatar reduces it with % 10, so id 27
            // picks tile 7.
            int color = Integer.parseInt(phoneNumber.getId());
            setAvatar(avatar, txtAvatar, phoneNumber.getAvatarName(), jidNumber,
                    lastChangeAvatar, size, gender, color, listener);
        } else {
            // Records without an id are handled as unknown numbers, which consults the non-contact
            // table for blocking and a file name.
            setUnknownNumberAvatar(avatar, txtAvatar, jidNumber, size);
        }
    }

    /**
     * Same image logic as the listener variant, followed by the ring check for this number.
     */
    public void setPhoneNumberAvatar(ImageView avatar, TextView txtAvatar, PhoneNumber phoneNumber, int size) {
        String lastChangeAvatar = null;
        if (phoneNumber.isReeng()) {
            lastChangeAvatar = phoneNumber.getLastChangeAvatar();
        }
        String jidNumber = phoneNumber.getJidNumber();
        int gender = phoneNumber.getGender();
        if (phoneNumber.getId() != null) {
            int color = Integer.parseInt(phoneNumber.getId());
            setAvatar(avatar, txtAvatar, phoneNumber.getAvatarName(), jidNumber,
                    lastChangeAvatar, size, gender, color);
        } else {
            setUnknownNumberAvatar(avatar, txtAvatar, jidNumber, size);
        }
        // Code 0 clears the ring; 1 paints the getBgPlushPlan gradient, any other code the
        // getBgProPlan gradient, with 3 dp padding; post keeps these changes on the UI thread.
        mApplication.getContactBusiness().isSubUserNew(phoneNumber.getJidNumber(), i -> {
            avatar.post(() -> {
                if (i == 0) {
                    avatar.setPadding(0, 0, 0, 0);
                    avatar.setBackgroundColor(0);
                    if (avatar instanceof RoundedImageView)
                        ((RoundedImageView) avatar).setBorderWidth(0f);
                } else {
                    int padding = Utilities.dpToPx(3f);
                    avatar.setPadding(padding, padding, padding, padding);
                    avatar.setBackground(
                            i == 1 ? ApplicationController.self().getAvatarBusiness().getBgPlushPlan() : ApplicationController.self().getAvatarBusiness().getBgProPlan());
                    if (avatar instanceof RoundedImageView)
                        ((RoundedImageView) avatar).setBorderWidth(0f);
                }
            });
        });

    }

    /**
     * Community variant: any non-empty file name is used regardless of isReeng, with color seed 1;
     * an empty or null one goes to the unknown-number path.
     */
    public void setPhoneNumberAvatarCommunity(ImageView avatar, TextView txtAvatar, PhoneNumber phoneNumber, int size) {
        String lastChangeAvatar = phoneNumber.getLastChangeAvatar();
        String jidNumber = phoneNumber.getJidNumber();
        int gender = phoneNumber.getGender();
        if (lastChangeAvatar != null && !lastChangeAvatar.isEmpty()) {
            setAvatar(avatar, txtAvatar, phoneNumber.getAvatarName(), jidNumber,
                    lastChangeAvatar, size, gender, 1);
        } else {
            setUnknownNumberAvatar(avatar, txtAvatar, jidNumber, size);
        }
    }

    /**
     * set avatar cho danh bạ ngoài máy hoặc người lạ
     */
    public void setUnknownNumberAvatar(ImageView avatar, TextView txtAvatar, String jidNumber, int size) {
        // Looks up the non-contact record for the number and delegates to the record-based
        // overload.
        Log.i(TAG, "setUnknownNumberAvatar: " + jidNumber);
        setUnknownNumberAvatar(avatar, txtAvatar, mContactBusiness.getExistNonContact(jidNumber), jidNumber, size);
    }

    public void setUnknownNumberAvatarGroup(ImageView avatar, TextView txtAvatar, String jidNumber, String lAvatar, int size) {
        Log.i(TAG, "setUnknownNumberAvatarGroup: " + jidNumber);
        // Looks up the non-contact record and delegates, keeping the caller's file name as the
        // first choice.
        setUnknownNumberAvatarGroup(avatar, txtAvatar, mContactBusiness.getExistNonContact(jidNumber), jidNumber, lAvatar, size);
    }

    /**
     * State 4 on the record shows the blocked default; state 1 replaces the caller's file name
     * with the record's own. The number is passed as both label and jid, so setAvatar labels it
     * with its last three characters, for example "0912345678" gives "678".
     */
    public void setUnknownNumberAvatarGroup(ImageView avatar, TextView txtAvatar, NonContact nonContact, String number, String lastChangeAvatar, int size) {
        if (nonContact != null && nonContact.getState() == 4) {
            setAvatarSystemBlock(avatar, txtAvatar);
        } else {
            String jidNumber = number;
            String lastChangeAvatarName = lastChangeAvatar;
            int gender = 1;
            if (nonContact != null && nonContact.getState() == 1) {
                lastChangeAvatarName = nonContact.getLAvatar();
            }
            setAvatar(avatar, txtAvatar, jidNumber, jidNumber, lastChangeAvatarName, size, gender, 5);
        }
        // The ring depends on isSubUser for this record, while the gradient choice reads the
        // signed-in account's isPlusSub; otherwise padding and background are reset.
        if (mApplication.getContactBusiness().isSubUser(nonContact)) {
            int padding = Utilities.dpToPx(3f);
            avatar.setPadding(padding, padding, padding, padding);
            avatar.setBackground(ApplicationController.self().getReengAccountBusiness().isPlusSub() ? ApplicationController.self().getAvatarBusiness().getBgPlushPlan() : ApplicationController.self().getAvatarBusiness().getBgProPlan());
            if (avatar instanceof RoundedImageView)
                ((RoundedImageView) avatar).setBorderWidth(0f);
        } else {
            avatar.setPadding(0, 0, 0, 0);
            avatar.setBackgroundColor(0);
            if (avatar instanceof RoundedImageView)
                ((RoundedImageView) avatar).setBorderWidth(0f);

        }

    }

    /**
     * Same rules as the group variant but with no caller file name: only a state-1 record supplies
     * one, so other numbers show tile 5 with the last three characters.
     */
    public void setUnknownNumberAvatar
    (ImageView avatar, TextView txtAvatar, NonContact nonContact, String number, int size) {
        if (nonContact != null && nonContact.getState() == 4) {
            setAvatarSystemBlock(avatar, txtAvatar);
        } else {
            String jidNumber = number;
            String lastChangeAvatar = null;
            int gender = 1;
            if (nonContact != null && nonContact.getState() == 1) {
                lastChangeAvatar = nonContact.getLAvatar();
            }
            setAvatar(avatar, txtAvatar, jidNumber, jidNumber, lastChangeAvatar, size, gender, 5);
        }
        // With a record, the ring code arrives later through isSubUserNew; without one there is no
        // number to query, so the ring is removed at once.
        if (nonContact != null) {
            mApplication.getContactBusiness().isSubUserNew(nonContact.getJidNumber(), i -> {
                avatar.post(() -> {
                    if (i == 0) {
                        avatar.setPadding(0, 0, 0, 0);
                        avatar.setBackgroundColor(0);
                        if (avatar instanceof RoundedImageView)
                            ((RoundedImageView) avatar).setBorderWidth(0f);
                    } else {
                        int padding = Utilities.dpToPx(3f);
                        avatar.setPadding(padding, padding, padding, padding);
                        avatar.setBackground(i == 1 ? ApplicationController.self().getAvatarBusiness().getBgPlushPlan() : ApplicationController.self().getAvatarBusiness().getBgProPlan());
                        if (avatar instanceof RoundedImageView)
                            ((RoundedImageView) avatar).setBorderWidth(0f);
                    }
                });
            });
        } else {
            avatar.setPadding(0, 0, 0, 0);
            avatar.setBackgroundColor(0);
            if (avatar instanceof RoundedImageView)
                ((RoundedImageView) avatar).setBorderWidth(0f);
        }
    }

    /**
     * Trims the label to the last three characters itself before calling setAvatar; a null number
     * sets nothing, leaving the previous image in place.
     */
    public void setUnknownNumberAvatar
            (ImageView avatar, TextView txtAvatar, String number, int size, GlideImageLoader.SimpleImageLoadingListener listener) {
        Log.i(TAG, "setUnknownNumberAvatar: " + number);
        NonContact nonContact = mContactBusiness.getExistNonContact(number);
        if (nonContact != null && nonContact.getState() == 4) {
            setAvatarSystemBlock(avatar, txtAvatar);
        } else {
            String jidNumber = number;
            String lastChangeAvatar = null;
            int gender = 1;
            if (nonContact != null && nonContact.getState() == 1) {
                lastChangeAvatar = nonContact.getLAvatar();
            }
            String avartaName;
            if (jidNumber != null && jidNumber.length() >= 3) {
                avartaName = jidNumber.substring(jidNumber.length() - 3);
                setAvatar(avatar, txtAvatar, avartaName, jidNumber, lastChangeAvatar, size, gender, 5);
            } else if (jidNumber != null) {
                avartaName = jidNumber;
                setAvatar(avatar, txtAvatar, avartaName, jidNumber, lastChangeAvatar, size, gender, 5);

            }
        }
    }

    /**
     * Known numbers go through the contact path; others build a room URL from the number and
     * lastAvatar, remembering failures so later binds skip the network.
     */
    public void setMemberRoomChatAvatar(ImageView avatar, TextView txtAvatar, String number,
                                        String name, PhoneNumber phoneNumber, int size, String lastAvatar) {
        if (phoneNumber != null) {
            setPhoneNumberAvatar(avatar, txtAvatar, phoneNumber, size);
        } else {
            // A number that failed before shows its tile and initials at once; clear cancels any
            // request still bound to the recycled view.
            if (failAvatarInRooms != null && failAvatarInRooms.contains(number)) {
                int color = getColorByPhoneNumber(number);
                avatar.setImageBitmap(avatarBitmaps[color]);
                if (txtAvatar != null) {
                    txtAvatar.setVisibility(View.VISIBLE);
                    txtAvatar.setText(PhoneNumberHelper.getInstant().getAvatarNameFromName(name));
                }
                Glide.with(mApplication).clear(avatar);
                return;
            }
            if (txtAvatar != null) {
                txtAvatar.setVisibility(View.GONE);
            }
            // Without a known file name, "1" is used so a URL can still be built and tried.
            String lastChangeAvatar = "1";
            if (!TextUtils.isEmpty(lastAvatar)) {
                lastChangeAvatar = lastAvatar;
            }
            String url = getAvatarUrl(lastChangeAvatar, number, size);
            // Room avatars use displayAvatarRoomOptions, which skips the disk cache and shows tile
            // 3 as placeholder, resized to size by size.
            RequestOptions request = displayAvatarRoomOptions.override(size, size);
            new GlideImageLoader(avatar, new GlideImageLoader.SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted() {

                }

                @Override
                public void onLoadingFailed(GlideException e) {
                    if (txtAvatar != null) {
                        txtAvatar.setVisibility(View.VISIBLE);
                        txtAvatar.setText(PhoneNumberHelper.getInstant().getAvatarNameFromName(name));
                    }
                    // Remembering the failure makes the next bind for this number take the early
                    // branch above.
                    failAvatarInRooms.add(number);
                }

                @Override
                public void onLoadingComplete() {
                    if (txtAvatar != null) {
                        txtAvatar.setVisibility(View.GONE);
                    }
                }
            }).load(url, request);
        }
    }

    /**
     * set Avatar cho stranger
     */
    public void setStrangerAvatar
    (ImageView avatar, TextView txtAvatar, StrangerPhoneNumber strangerPhoneNumber,
     String number, String name, String avatarUrl, int size) {
        String jidNumber = number;
        String avartaName = name;
        String lastChangeAvatarName = avatarUrl;
        // The color slot comes from the number's last character and serves both the placeholder
        // option set and the tile fallback.
        int colorAvatar = getColorByPhoneNumber(jidNumber);
        String avatarPa = null;
        NonContact nonContact = mContactBusiness.getExistNonContact(jidNumber);
        if (strangerPhoneNumber != null) {
            // Strangers from another app carry a ready URL, used as is without building a signed
            // one.
            if (strangerPhoneNumber.getStrangerType() == StrangerPhoneNumber.StrangerType.other_app_stranger) {
                avatarPa = strangerPhoneNumber.getFriendAvatarUrl();
                lastChangeAvatarName = null;
            } else {
                // Otherwise the file name is the state-1 record's own, the stranger's stored value
                // when no record exists, or none; with none getAvatarUrl returns "", which leads
                // to the tile below.
                if (nonContact != null && nonContact.getState() == 1) {
                    lastChangeAvatarName = nonContact.getLAvatar();
                } else if (nonContact == null) {
                    lastChangeAvatarName = strangerPhoneNumber.getFriendAvatarUrl();
                } else {
                    lastChangeAvatarName = null;
                }
                avatarPa = getAvatarUrl(lastChangeAvatarName, jidNumber, size);
                lastChangeAvatarName = null;
            }
            // The label comes from the stranger record in both stranger branches.
            avartaName = strangerPhoneNumber.getFriendAvatarName();
        } else {
            // No stranger record: the caller's avatarUrl is treated as a server file name, and a
            // state-1 record's name is the fallback.
            avartaName = PhoneNumberHelper.getInstant().getAvatarNameFromName(avartaName);
            if (!TextUtils.isEmpty(lastChangeAvatarName)) {
                avatarPa = getAvatarUrl(lastChangeAvatarName, jidNumber, size);
                lastChangeAvatarName = null;
            } else if (nonContact != null && nonContact.getState() == 1) {
                lastChangeAvatarName = nonContact.getLAvatar();
                avatarPa = getAvatarUrl(lastChangeAvatarName, jidNumber, size);
                lastChangeAvatarName = null;
            }
        }

        // Blocking is checked last, so state 4 overrides any URL chosen above.
        if (nonContact != null && nonContact.getState() == 4) {
            setAvatarSystemBlock(avatar, txtAvatar);
        } else if (!TextUtils.isEmpty(avatarPa)) {
            if (txtAvatar != null) {
                txtAvatar.setVisibility(View.GONE);
            }
            // The option set of this number's color slot supplies a matching placeholder while the
            // URL loads.
            RequestOptions request = displayAvatarOptions[colorAvatar].override(size, size);
            Glide.with(mApplication)
                    .load(avatarPa)
                    .apply(request)
                    .into(avatar);
        } else {
            if (txtAvatar != null) {
                txtAvatar.setVisibility(View.VISIBLE);
                txtAvatar.setText(avartaName);
            }
            // clear runs before the tile is set so a late result from an earlier request cannot
            // replace it.
            Glide.with(mApplication).clear(avatar);
            avatar.setImageBitmap(avatarBitmaps[colorAvatar]);
        }
    }

    /**
     * Same choice of URL and label as setStrangerAvatar, plus a blurred load and, for stranger
     * records, the ring check.
     */
    public void setStrangerAvatarBlur
            (ImageView avatarImg, TextView txtAvatar, StrangerPhoneNumber strangerPhoneNumber,
             String number, String name, String avatarUrl, int size) {
        String jidNumber = number;
        String avartaName = name;
        String lastChangeAvatarName = avatarUrl;
        int colorAvatar = getColorByPhoneNumber(jidNumber);
        String avatarPa = null;

        NonContact nonContact = mContactBusiness.getExistNonContact(jidNumber);
        if (strangerPhoneNumber != null) {
            if (strangerPhoneNumber.getStrangerType() == StrangerPhoneNumber.StrangerType.other_app_stranger) {
                avatarPa = strangerPhoneNumber.getFriendAvatarUrl();
                lastChangeAvatarName = null;
            } else {
                if (nonContact != null && nonContact.getState() == 1) {
                    lastChangeAvatarName = nonContact.getLAvatar();
                } else if (nonContact == null) {
                    lastChangeAvatarName = strangerPhoneNumber.getFriendAvatarUrl();
                } else {
                    lastChangeAvatarName = null;
                }
                avatarPa = getAvatarUrl(lastChangeAvatarName, jidNumber, size);
                lastChangeAvatarName = null;
            }
            avartaName = strangerPhoneNumber.getFriendAvatarName();
            // The ring code is asked for the stranger's own number; 0 clears the ring, 1 and other
            // codes pick one of the two gradients.
            mApplication.getContactBusiness().isSubUserNew(strangerPhoneNumber.getPhoneNumber(), i -> {
                avatarImg.post(() -> {
                    if (i == 0) {
                        avatarImg.setPadding(0, 0, 0, 0);
                        avatarImg.setBackgroundColor(0);
                        if (avatarImg instanceof RoundedImageView)
                            ((RoundedImageView) avatarImg).setBorderWidth(0f);
                    } else {
                        int padding = Utilities.dpToPx(3f);
                        avatarImg.setPadding(padding, padding, padding, padding);
                        avatarImg.setBackground(
                                i == 1 ? ApplicationController.self().getAvatarBusiness().getBgPlushPlan() : ApplicationController.self().getAvatarBusiness().getBgProPlan());
                        if (avatarImg instanceof RoundedImageView)
                            ((RoundedImageView) avatarImg).setBorderWidth(0f);
                    }
                });
            });
        } else {
            avartaName = PhoneNumberHelper.getInstant().getAvatarNameFromName(avartaName);
            if (!TextUtils.isEmpty(lastChangeAvatarName)) {
                avatarPa = getAvatarUrl(lastChangeAvatarName, jidNumber, size);
                lastChangeAvatarName = null;
            } else if (nonContact != null && nonContact.getState() == 1) {
                lastChangeAvatarName = nonContact.getLAvatar();
                avatarPa = getAvatarUrl(lastChangeAvatarName, jidNumber, size);
                lastChangeAvatarName = null;
            }
        }
        Log.d(TAG, "setStrangerAvatar: " + avatarPa);
        if (nonContact != null && nonContact.getState() == 4) {
            setAvatarSystemBlock(avatarImg, txtAvatar);
        } else if (!TextUtils.isEmpty(avatarPa)) {
            if (txtAvatar != null) {
                txtAvatar.setVisibility(View.GONE);
            }
            int level = FireBaseHelper.getInstance(mApplication).getConfigBlurAvatar();
            // bitmapTransform builds a new option set, so this load has no placeholder, error
            // image or size override, only the blur.
            Glide.with(mApplication)
                    .load(avatarPa)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(level)))
                    .into(avatarImg);
        } else {
            if (txtAvatar != null) {
                txtAvatar.setVisibility(View.VISIBLE);
                txtAvatar.setText(avartaName);
            }
            Glide.with(mApplication).clear(avatarImg);
            avatarImg.setImageBitmap(avatarBitmaps[colorAvatar]);
        }

    }

    /**
     * Partner-app logo with the gray thread logo as placeholder, error and empty-URL image.
     */
    public void setLogoOtherApp(ImageView imgAvatar, String logoUrl) {
        if (!TextUtils.isEmpty(logoUrl)) {
            Glide.with(mApplication)
                    .load(logoUrl)
                    .apply(displayLogoOtherAppOption)
                    .into(imgAvatar);
        } else {
            imgAvatar.setImageResource(R.drawable.ic_thread_mocha_gray);
            Glide.with(mApplication).clear(imgAvatar);
        }
    }

    /**
     * Banner image with a gray placeholder; an empty URL shows a lighter gray color resource.
     */
    public void setBannerGameImage(ImageView imgAvatar, String logoUrl) {
        if (!TextUtils.isEmpty(logoUrl)) {
            Glide.with(mApplication)
                    .load(logoUrl)
                    .apply(displayImageOption)
                    .into(imgAvatar);
        } else {
            imgAvatar.setImageResource(com.mytel.myid.R.color.gray_light);
            Glide.with(mApplication).clear(imgAvatar);
        }
    }

    /**
     * Own avatar, blurred, at the home-menu dimension; the ring is decided from the account
     * business afterwards, not from the load result.
     */
    public void setMyAvatar(ImageView imgAvatar, ReengAccount myAccount) {
        int imageSize = (int) mRes.getDimension(com.mytel.myid.R.dimen.avatar_home_menu_size);
        String phoneNumber = myAccount.getJidNumber();
        String lastChangeAvatar = myAccount.getLastChangeAvatar();

        int level = FireBaseHelper.getInstance(mApplication).getConfigBlurAvatar();
        // No number or an empty file name shows the default avatar with no network request.
        if (phoneNumber == null || lastChangeAvatar == null || lastChangeAvatar.length() <= 0) {
            imgAvatar.setImageResource(R.drawable.ic_avatar_default);
            Glide.with(mApplication).clear(imgAvatar);

        } else {
            String url = getAvatarUrl(lastChangeAvatar, phoneNumber, imageSize, myAccount.getAvatarVerify());
            Log.i(TAG, "----------url avatar: " + url);
            Glide.with(mApplication)
                    .load(url)
                    .apply(displayMyAvatarOptions.clone()
                            .transform(new BlurTransformation(level)))
                    .into(imgAvatar);
        }
        // The ring shows only for a non-anonymous login whose account isSubUser; isPlusSub picks
        // the gradient, and 3 dp padding leaves room for it.
        if (!ApplicationController.self().getReengAccountBusiness().isAnonymousLogin() && ApplicationController.self().getReengAccountBusiness().isSubUser()) {
            int padding = Utilities.dpToPx(3f);
            imgAvatar.setPadding(padding, padding, padding, padding);
            imgAvatar.setBackground(ApplicationController.self().getReengAccountBusiness().isPlusSub() ? ApplicationController.self().getAvatarBusiness().getBgPlushPlan() : ApplicationController.self().getAvatarBusiness().getBgProPlan());
            if (imgAvatar instanceof RoundedImageView)
                ((RoundedImageView) imgAvatar).setBorderWidth(0f);
        } else {
            imgAvatar.setPadding(0, 0, 0, 0);
            imgAvatar.setBackgroundColor(0);
            if (imgAvatar instanceof RoundedImageView)
                ((RoundedImageView) imgAvatar).setBorderWidth(0f);
        }
    }

    /**
     * Same as setMyAvatar but loads with displayMyAvatarOptions unchanged, so no blur is applied.
     */
    public void setMyAvatarNoBlur(ImageView imgAvatar, ReengAccount myAccount) {
        int imageSize = (int) mRes.getDimension(com.mytel.myid.R.dimen.avatar_home_menu_size);
        String phoneNumber = myAccount.getJidNumber();
        String lastChangeAvatar = myAccount.getLastChangeAvatar();

        int level = FireBaseHelper.getInstance(mApplication).getConfigBlurAvatar();
        if (phoneNumber == null || lastChangeAvatar == null || lastChangeAvatar.length() <= 0) {
            imgAvatar.setImageResource(R.drawable.ic_avatar_default);
            Glide.with(mApplication).clear(imgAvatar);

        } else {
            String url = getAvatarUrl(lastChangeAvatar, phoneNumber, imageSize, myAccount.getAvatarVerify());
            Log.i(TAG, "----------url avatar: " + url);
            Glide.with(mApplication)
                    .load(url)
                    .apply(displayMyAvatarOptions)
                    .into(imgAvatar);
        }
        if (!ApplicationController.self().getReengAccountBusiness().isAnonymousLogin() && ApplicationController.self().getReengAccountBusiness().isSubUser()) {
            int padding = Utilities.dpToPx(3f);
            imgAvatar.setPadding(padding, padding, padding, padding);
            imgAvatar.setBackground(ApplicationController.self().getReengAccountBusiness().isPlusSub() ? ApplicationController.self().getAvatarBusiness().getBgPlushPlan() : ApplicationController.self().getAvatarBusiness().getBgProPlan());
            if (imgAvatar instanceof RoundedImageView)
                ((RoundedImageView) imgAvatar).setBorderWidth(0f);
        } else {
            imgAvatar.setPadding(0, 0, 0, 0);
            imgAvatar.setBackgroundResource(0);
            if (imgAvatar instanceof RoundedImageView)
                ((RoundedImageView) imgAvatar).setBorderWidth(0f);
        }
    }

    /**
     * Loads the own avatar sized to the screen width and returns the URL used, or "" when no
     * avatar is recorded.
     */
    public String setMyAvatarFrame(ImageView imgAvatar, ReengAccount myAccount) {
        String url = "";
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mApplication.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        // Width minus 40 px; for example a 1080 px wide screen gives 1040, which is above the
        // small dimension, so getAvatarUrl picks the full-size path.
        int imageSize = displayMetrics.widthPixels - 40;

        String phoneNumber = myAccount.getJidNumber();
        String lastChangeAvatar = myAccount.getLastChangeAvatar();
        if (phoneNumber == null || lastChangeAvatar == null || lastChangeAvatar.length() <= 0) {
            imgAvatar.setImageResource(R.drawable.ic_avatar_default);
            Glide.with(mApplication).clear(imgAvatar);
        } else {
            url = getAvatarUrl(lastChangeAvatar, phoneNumber, imageSize);
            Log.i(TAG, "----------url avatar: " + url);
            Glide.with(mApplication)
                    .load(url)
                    .apply(displayMyAvatarOptions)
                    .into(imgAvatar);
        }
        return url;
    }

    /**
     * Main own-avatar setter: a local file argument wins, then the account's saved file, then a
     * download that is also saved. isShowBorder decides whether the ring or border step runs at
     * the end.
     */
    public void setMyAvatar(ImageView imgAvatar, TextView txtAvatar, TextView avartarDefault, ReengAccount myAccount, String filePath, int size, LoadMyAvatar listener, boolean isShowBorder) {
        if (myAccount == null) {
            if (txtAvatar != null) {
                txtAvatar.setVisibility(View.GONE);
            }
            return;
        }
        // A non-null filePath wins over the account data and is shown blurred from disk; the
        // listener receives onResponse(null) after it loads, not the bitmap.
        if (filePath != null) {
            RequestOptions options = displayMyAvatarOptions.clone().override(size, size);
            int level = FireBaseHelper.getInstance(mApplication).getConfigBlurAvatar();
            options.transform(new BlurTransformation(level));
            new GlideImageLoader(imgAvatar, new GlideImageLoader.SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted() {

                }

                @Override
                public void onLoadingFailed(GlideException e) {

                }

                @Override
                public void onLoadingComplete() {
                    if (txtAvatar != null) {
                        txtAvatar.setVisibility(View.GONE);
                    }
                    if (avartarDefault != null) {
                        avartarDefault.setVisibility(View.GONE);
                    }
                    if (listener != null) {
                        listener.onResponse(null);
                    }
                }
            }).load(FILE_PATH + filePath, options);
        } else {
            String phoneNumber = myAccount.getJidNumber();
            String lastChangeAvatar = myAccount.getLastChangeAvatar();
            // No number or no file name: labels are hidden and the default avatar is shown without
            // a request.
            if (phoneNumber == null || lastChangeAvatar == null || lastChangeAvatar.length() <= 0) {
                if (txtAvatar != null) {
                    txtAvatar.setVisibility(View.GONE);
                }
                if (avartarDefault != null) {
                    avartarDefault.setVisibility(View.GONE);
                }
                imgAvatar.setImageResource(R.drawable.ic_avatar_default);
                Glide.with(imgAvatar.getContext()).clear(imgAvatar);
            } else {
                if (txtAvatar != null) {
                    txtAvatar.setVisibility(View.GONE);
                }
                if (avartarDefault != null) {
                    avartarDefault.setVisibility(View.GONE);
                }
                String avatarPath = myAccount.getAvatarPath();
                // No local copy recorded: download, show and save with isUpdate true, so the saved
                // path is written to the account.
                if (TextUtils.isEmpty(avatarPath)) {
                    String url = getAvatarUrl(lastChangeAvatar, phoneNumber, size, myAccount.getAvatarVerify());
                    displayAndSaveMyAvatar(url, imgAvatar, avartarDefault, size, lastChangeAvatar, true);
                } else {
                    File file = new File(avatarPath);
                    // The recorded file still exists, so it is shown from disk and no download
                    // happens.
                    if (file.exists()) {
                        String url = FILE_PATH + avatarPath;
                        RequestOptions options = displayMyAvatarOptions.override(size, size);
                        Glide.with(imgAvatar.getContext())
                                .load(url)
                                .apply(options).into(imgAvatar);
                    } else {
                        // Recorded file missing: download and save again, but isUpdate false
                        // leaves the account's stored path as it was.
                        String url = getAvatarUrl(lastChangeAvatar, phoneNumber, size, myAccount.getAvatarVerify());
                        displayAndSaveMyAvatar(url, imgAvatar, avartarDefault, size, lastChangeAvatar, false);
                    }
                }
            }
        }
        // With the border step on, a non-anonymous sub user gets the gradient ring; anyone else
        // gets no padding and, on a RoundedImageView, a 1 dp border.
        if (isShowBorder) {
            if (!ApplicationController.self().getReengAccountBusiness().isAnonymousLogin() && ApplicationController.self().getReengAccountBusiness().isSubUser()) {
                int padding = Utilities.dpToPx(3f);
                imgAvatar.setPadding(padding, padding, padding, padding);
                imgAvatar.setBackground(ApplicationController.self().getReengAccountBusiness().isPlusSub() ? ApplicationController.self().getAvatarBusiness().getBgPlushPlan() : ApplicationController.self().getAvatarBusiness().getBgProPlan());
                if (imgAvatar instanceof RoundedImageView)
                    ((RoundedImageView) imgAvatar).setBorderWidth(0f);
            } else {
                imgAvatar.setPadding(0, 0, 0, 0);
                imgAvatar.setBackgroundColor(0);
                if (imgAvatar instanceof RoundedImageView)
                    ((RoundedImageView) imgAvatar).setBorderWidth(Utilities.dpToPx(1f));
            }
        }

    }

    /**
     * Uses the home-menu dimension, no listener and the border step on.
     */
    public void setMyAvatar(ImageView imgAvatar, TextView txtAvatar, TextView avartarDefault, ReengAccount myAccount, String filePath) {
        setMyAvatar(imgAvatar, txtAvatar, avartarDefault, myAccount, filePath, (int) mRes.getDimension(com.mytel.myid.R.dimen.avatar_home_menu_size), null, true);
    }

    /**
     * Same as the five-argument form, but the caller decides whether the ring or border step runs.
     */
    public void setMyAvatar(ImageView imgAvatar, TextView txtAvatar, TextView avartarDefault, ReengAccount myAccount, String filePath, boolean isShowBorder) {
        setMyAvatar(imgAvatar, txtAvatar, avartarDefault, myAccount, filePath, (int) mRes.getDimension(com.mytel.myid.R.dimen.avatar_home_menu_size), null, isShowBorder);
    }

    /**
     * Frame variant: same source order as setMyAvatar at the frame dimension, without blur,
     * listener or ring step.
     */
    public void setMyAvatarFrame(ImageView imgAvatar, TextView txtAvatar, TextView avartarDefault, ReengAccount myAccount, String filePath) {
        if (myAccount == null) {
            if (txtAvatar != null) {
                txtAvatar.setVisibility(View.GONE);
            }
            return;
        }
        int imageSize = (int) mRes.getDimension(com.mytel.myid.R.dimen.avatar_frame_size);
        if (filePath != null) {
            RequestOptions options = displayMyAvatarOptions.override(imageSize, imageSize);
            new GlideImageLoader(imgAvatar, new GlideImageLoader.SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted() {

                }

                @Override
                public void onLoadingFailed(GlideException e) {

                }

                @Override
                public void onLoadingComplete() {
                    if (txtAvatar != null) {
                        txtAvatar.setVisibility(View.GONE);
                    }
                    if (avartarDefault != null) {
                        avartarDefault.setVisibility(View.GONE);
                    }
                }
            }).load(FILE_PATH + filePath, options);
        } else {
            String phoneNumber = myAccount.getJidNumber();
            String lastChangeAvatar = myAccount.getLastChangeAvatar();
            if (phoneNumber == null || lastChangeAvatar == null || lastChangeAvatar.length() <= 0) {
                if (txtAvatar != null) {
                    txtAvatar.setVisibility(View.GONE);
                }
                if (avartarDefault != null) {
                    avartarDefault.setVisibility(View.GONE);
                }
                imgAvatar.setImageResource(R.drawable.ic_avatar_default);
                Glide.with(imgAvatar.getContext()).clear(imgAvatar);
            } else {
                if (txtAvatar != null) {
                    txtAvatar.setVisibility(View.GONE);
                }
                if (avartarDefault != null) {
                    avartarDefault.setVisibility(View.GONE);
                }
                String avatarPath = myAccount.getAvatarPath();
                if (TextUtils.isEmpty(avatarPath)) {
                    String url = getAvatarUrl(lastChangeAvatar, phoneNumber, imageSize, myAccount.getAvatarVerify());
                    displayAndSaveMyAvatar(url, imgAvatar, avartarDefault, imageSize, lastChangeAvatar, true);
                } else {
                    File file = new File(avatarPath);
                    if (file.exists()) {
                        String url = FILE_PATH + avatarPath;
                        RequestOptions options = displayMyAvatarOptions.override(imageSize, imageSize);
                        Glide.with(imgAvatar.getContext())
                                .load(url)
                                .apply(options).into(imgAvatar);
                    } else {
                        String url = getAvatarUrl(lastChangeAvatar, phoneNumber, imageSize, myAccount.getAvatarVerify());
                        displayAndSaveMyAvatar(url, imgAvatar, avartarDefault, imageSize, lastChangeAvatar, false);
                    }
                }
            }
        }
    }

    /**
     * display, download and save avatar
     */
    private void displayAndSaveMyAvatar(String url, ImageView imgAvatar, TextView txtAvatar, int imageSize, final String time, final boolean isUpdate) {
        // Two loads run: a bitmap load whose result is written to disk, and a separate load into
        // the view below.
        RequestOptions options = displayMyAvatarOptions.override(imageSize, imageSize);
        new GlideImageLoader(new GlideImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {

            }

            @Override
            public void onLoadingFailed(String s, GlideException e) {

            }
            @Override
            public void onLoadingComplete(Bitmap bitmap) {
                if (txtAvatar != null) {
                    txtAvatar.setVisibility(View.GONE);
                }
                // time is the account's last-change value and becomes part of the saved file name;
                // isUpdate decides whether the account records the path.
                saveMyAvatar(bitmap, time, isUpdate);
            }
        }).loadBitmap(url, options);
        try {
            // The view load uses a fresh option set with a solid color placeholder and fitCenter,
            // independent of the save load's options.
            RequestOptions options2 = new RequestOptions()
                    .placeholder(com.mytel.myid.R.color.v5_avatar_default)
                    .error(com.mytel.myid.R.color.v5_avatar_default)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(imageSize, imageSize)
                    .dontAnimate()
                    .dontTransform()
                    .fitCenter().clone();
            Glide.with(imgAvatar.getContext())
                    .load(url)
                    .apply(options2).into(imgAvatar);
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException ex) {
            Log.e(TAG, ex);
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    public void saveMyAvatar(final Bitmap bitmap, String time, final boolean isUpdate) {
        // A null bitmap writes nothing and leaves the account unchanged.
        if (bitmap == null) return;
        File dir = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.Profile");
        if (!dir.exists())
            dir.mkdirs();
        // The name joins "avatar", time and ".jpg" inside the .Profile folder; for example time
        // "abc" gives ".Profile/avatarabc.jpg".
        final String outPath = Config.Storage.REENG_STORAGE_FOLDER + "/.Profile/" + "avatar" + time + ".jpg";
        ImageHelper imageHelper = ImageHelper.getInstance(mApplication);
        imageHelper.saveBitmapToPath(bitmap, outPath, Bitmap.CompressFormat.JPEG);
        // Only an update records the new path, marks the account as not needing upload, persists
        // it and tells listeners through onAvatarChange.
        if (isUpdate) {
            ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
            account.setNeedUpload(false);
            account.setAvatarPath(outPath);
            mApplication.getReengAccountBusiness().updateReengAccount(account);
            ListenerHelper.getInstance().onAvatarChange(outPath);
        }
    }

    /**
     * Unlike setMyAvatar this always downloads when a file name exists, without checking a local
     * copy; txtAvatar and avartarDefault must be non-null or it throws.
     */
    public void setMyAvatarFromGetUserInfo(ImageView imgAvatar, TextView txtAvatar, TextView avartarDefault, ReengAccount myAccount) {
        if (myAccount == null) {
            txtAvatar.setVisibility(View.GONE);
            return;
        }
        int imageSize = (int) mRes.getDimension(com.mytel.myid.R.dimen.avatar_home_menu_size);
        String phoneNumber = myAccount.getJidNumber();
        String lastChangeAvatar = myAccount.getLastChangeAvatar();
        if (phoneNumber != null && lastChangeAvatar != null && lastChangeAvatar.length() > 0) {
            txtAvatar.setVisibility(View.GONE);
            avartarDefault.setVisibility(View.GONE);
            String url = getAvatarUrl(lastChangeAvatar, phoneNumber, imageSize, myAccount.getAvatarVerify());
            displayAndSaveMyAvatar(url, imgAvatar, avartarDefault, imageSize, lastChangeAvatar, true);
        }
    }

    /**
     * Delivers the own avatar as a bitmap; every branch ends in one onResponse call, directly or
     * from the loader callbacks, with null when there is nothing to show.
     */
    public void loadMyAvatar(LoadMyAvatar listener) {
        ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        ReengAccount account = accountBusiness.getCurrentAccount();
        // A missing or inactive account answers null at once, before any size or URL is computed.
        if (account == null || !account.isActive()) {
            listener.onResponse(null);
            return;
        }
        // getDimensionPixelOffset truncates the call-avatar dimension to whole pixels.
        int imageSize = mRes.getDimensionPixelOffset(com.mytel.myid.R.dimen.avatar_call);
        String phoneNumber = account.getJidNumber();
        String path = account.getAvatarPath();
        String lastChangeAvatar = account.getLastChangeAvatar();
        String urlAvatar = null;
        if (phoneNumber != null) {
            // A recorded path that exists on disk is preferred over the server; the second check
            // tests the path with the file prefix, and when that is false the bare path is the
            // source.
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                if (new File(FILE_PATH + path).exists()) {
                    urlAvatar = FILE_PATH + path;
                } else {
                    urlAvatar = path;
                }
            } else if (lastChangeAvatar != null && lastChangeAvatar.length() > 0) {
                urlAvatar = getAvatarUrl(lastChangeAvatar, phoneNumber, imageSize, account.getAvatarVerify());
            }
        }
        Log.d(TAG, "loadMyAvatar: " + urlAvatar);
        // No number, or no local file and no file name, leaves urlAvatar null and the listener
        // gets null.
        if (urlAvatar != null) {
            GlideImageLoader imageLoader = new GlideImageLoader(new GlideImageLoader.ImageLoadingListener() {
                @Override
                public void onLoadingStarted() {

                }

                @Override
                public void onLoadingFailed(String s, GlideException e) {
                    listener.onResponse(null);
                }

                @Override
                public void onLoadingComplete(Bitmap bitmap) {
                    listener.onResponse(bitmap);
                }


            });
            imageLoader.loadBitmap(urlAvatar, new RequestOptions().override(imageSize, imageSize));
        } else {
            listener.onResponse(null);
        }
    }

    /**
     * Single callback for own-avatar requests; bitmap is null when there is no account, no avatar,
     * or after a failed load.
     */
    public interface LoadMyAvatar {
        void onResponse(Bitmap bitmap);
    }

    /**
     * set avatar mặc định cho số bị chặn
     */
    private void setAvatarSystemBlock(ImageView avatarImg, TextView txtAvatar) {
        Log.i(TAG, "setAvatarSystemBlock");
        // clear cancels any Glide request still bound to this view, so a late result cannot
        // replace the default.
        Glide.with(mApplication).clear(avatarImg);
        avatarImg.setImageResource(R.drawable.ic_avatar_default);
        if (txtAvatar != null) {
            txtAvatar.setVisibility(View.GONE);
        }
    }

    /**
     * set Avatar đến các imageview
     */
    private void setAvatar
    (ImageView avatarImg, TextView txtAvatar, String avatarName, String jidNumber,
     String lastChangeAvatar, int size, int avatarGender, int colorAvatar) {
        // avatarGender is accepted but not read; the label, the URL and the color slot decide what
        // is shown.
        String avatarName1 = avatarName;
        try {
            if (txtAvatar != null) {
                // Labels of three or more characters keep their last three; for example "12345"
                // becomes "345", while "AB" stays as is.
                if (avatarName1 != null && avatarName1.length() >= 3) {
                    avatarName1 = avatarName1.substring(avatarName1.length() - 3);
                }
                txtAvatar.setText(avatarName1);
            }
            // A URL is built only when both jid and a non-empty file name exist; otherwise the
            // tile branch runs.
            if (jidNumber != null && lastChangeAvatar != null && lastChangeAvatar.length() > 0) {
                String url = getAvatarUrl(lastChangeAvatar, jidNumber, size);
                // With a URL, the color slot is recomputed from the number and overrides the
                // caller's colorAvatar.
                colorAvatar = getColorByPhoneNumber(jidNumber);
                int level = FireBaseHelper.getInstance(mApplication).getConfigBlurAvatar();
                // Cloned so the blur and size stay on this request and the shared slot option set
                // keeps its original settings.
                RequestOptions options = displayAvatarOptions[colorAvatar].clone()
                        .transform(new BlurTransformation(level))
                        .override(size, size);
                new GlideImageLoader(avatarImg, new GlideImageLoader.SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted() {

                    }

                    @Override
                    public void onLoadingFailed(GlideException e) {
                        // The label is shown over the placeholder tile on failure and hidden once
                        // the image arrives.
                        if (txtAvatar != null) {
                            txtAvatar.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onLoadingComplete() {
                        if (txtAvatar != null) {
                            txtAvatar.setVisibility(View.GONE);
                        }
                    }
                }).load(url, options);
            } else {//set background default la ban dau
                // colorAvatar % 10 maps any seed to a tile index; for example 23 gives tile 3.
                colorAvatar = colorAvatar % 10;
                Glide.with(mApplication).clear(avatarImg);
                avatarImg.setImageBitmap(avatarBitmaps[colorAvatar]);
                if (txtAvatar != null) {
                    txtAvatar.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "setAvatar", e);
        }
    }

    /**
     * Same as the other setAvatar but without blur, and it forwards onLoadingComplete to the
     * listener after a successful load.
     */
    private void setAvatar
    (ImageView avatarImg, TextView txtAvatar, String avatarName, String jidNumber,
     String lastChangeAvatar, int size, int avatarGender, int colorAvatar, GlideImageLoader.SimpleImageLoadingListener listener) {
        String avatarName1 = avatarName;
        try {
            if (txtAvatar != null) {
                if (avatarName1 != null && avatarName1.length() >= 3) {
                    avatarName1 = avatarName1.substring(avatarName1.length() - 3);
                }
                txtAvatar.setText(avatarName1);
            }
            if (jidNumber != null && lastChangeAvatar != null && lastChangeAvatar.length() > 0) {
                String url = getAvatarUrl(lastChangeAvatar, jidNumber, size);
                colorAvatar = getColorByPhoneNumber(jidNumber);
                RequestOptions options = displayAvatarOptions[colorAvatar].override(size, size);
                new GlideImageLoader(avatarImg, new GlideImageLoader.SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted() {

                    }

                    @Override
                    public void onLoadingFailed(GlideException e) {
                        if (txtAvatar != null) {
                            txtAvatar.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onLoadingComplete() {
                        if (txtAvatar != null) {
                            txtAvatar.setVisibility(View.GONE);
                        }
                        if (listener != null) {
                            listener.onLoadingComplete();
                        }
                    }
                }).load(url, options);

            } else {//set background default la ban dau
                colorAvatar = colorAvatar % 10;
                Glide.with(mApplication).clear(avatarImg);
                avatarImg.setImageBitmap(avatarBitmaps[colorAvatar]);
                if (txtAvatar != null) {
                    txtAvatar.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "setAvatar", e);
        }
    }

    /**
     * The first argument is passed straight to the loader as the source, so callers give a full
     * URL or path here, not a bare file name.
     */
    public void loadAvatar(String lastChangeAvatar, GlideImageLoader.ImageLoadingListener listener, int imageSize) {
        GlideImageLoader imageLoader = new GlideImageLoader(listener);
        imageLoader.loadBitmap(lastChangeAvatar, new RequestOptions().override(imageSize, imageSize));
    }

    // --------------------------------UTILS-----------------------------------------
    void clearCacheAvatar(PhoneNumber phone) {
        int size = (int) mApplication.getResources().getDimension(com.mytel.myid.R.dimen.avatar_small_size);
        String avatarVerify = phone.getAvatarVerify();
        getAvatarUrl(phone.getLastChangeAvatar(), phone.getJidNumber(), size, avatarVerify);
    }

    /**
     * Song cover with the music drawable as placeholder and error image; no empty-URL check is
     * made here.
     */
    public void setSongAvatar(ImageView avatar, String url) {
        Glide.with(mApplication).load(url).apply(displayMusicOptions).into(avatar);
    }

    /**
     * The cancel drawable forces the local image even when a banner URL exists; otherwise an empty
     * URL also shows errorImage.
     */
    public void setStrangerMusicBanner(ImageView avatar, int errorImage) {
        String url = mApplication.getMusicBusiness().getStrangerMusicBannerUrl();
        if (!TextUtils.isEmpty(url) && errorImage != com.mytel.myid.R.drawable.ic_stranger_music_cancel) {
            Glide.with(mApplication)
                    .load(url)
                    .apply(displayStrangerMusicBannerOption)
                    .into(avatar);
        } else {
            Glide.with(mApplication).clear(avatar);
            avatar.setImageResource(errorImage);
        }
    }

    /**
     * lấy bitmap từ cache của GroupAvatarHelper
     */
    public Bitmap getBitmapFromCache(String avatarUrl, int typeImageCache) {
        return GroupAvatarHelper.getInstance(mApplication).getBitmapCache(typeImageCache);
    }

    /**
     * Builds the avatar download URL, or returns "" when the file name or the number is empty.
     * Callers test the result with TextUtils.isEmpty, so "" means "no photo" rather than an error.
     * The arguments fill the positional slots in order: v = avatarVerify, ac = encoded number,
     * t = file name, u = own encoded jid.
     */
    public String getAvatarUrl(String fileName, String number, int size, String avatarVerify) {
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(number)) return "";
        StringBuilder url;
        String maDvEnc = HttpHelper.EncoderUrl(number);
        int sizeSmall = mApplication.getResources().getDimensionPixelSize(com.mytel.myid.R.dimen.avatar_small_size);
        // Size decides thumbnail or original; for example with a small dimension of 96 px, a
        // request for 96 takes the thumbnail path and 97 the original.
        if (size <= sizeSmall) {
            url = new StringBuilder(UrlConfigHelper.getInstance(mApplication).getDomainImage() + AVATAR_THUMB);
        } else {
            url = new StringBuilder(UrlConfigHelper.getInstance(mApplication).getDomainImage() + AVATAR_FULL);
        }
        // The own jid is encoded separately for the last slot, so every URL also carries the
        // requesting account.
        return String.format(url.toString(), avatarVerify, maDvEnc, fileName, HttpHelper.EncoderUrl(mApplication.getReengAccountBusiness().getJidNumber()));
    }

    /**
     * For callers with no stored verify value: it is computed from the URL-encoded number, then
     * the four-argument form builds the URL.
     */
    public String getAvatarUrl(String fileName, String number, int size) {
        String avatarVerify = EncryptUtil.getVerify(HttpHelper.EncoderUrl(number));
        return getAvatarUrl(fileName, number, size, avatarVerify);
    }

    /**
     * Fills the configured group template with size twice, then verify, own encoded jid, encoded
     * file name and encoded group id in that order; the template must expect those six values. An
     * empty group id or file name gives "".
     */
    private String getAvatarGroupUrl(String groupId, String fileName, int size, String avatarVerify) {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(fileName)) return "";
        String maDvEnc = HttpHelper.EncoderUrl(mApplication.getReengAccountBusiness().getJidNumber());
        String groupIdEnc = HttpHelper.EncoderUrl(groupId);
        String fileNameEnc = HttpHelper.EncoderUrl(fileName);
        return String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AVATAR_GROUP_DOWNLOAD), size, size, avatarVerify, maDvEnc, fileNameEnc, groupIdEnc);
    }

    /**
     * Builds the ten tiles once, both as drawables for option sets and as bitmaps for direct use.
     */
    private void initAvatarColor() {
        for (int i = 0; i < 10; i++) {
            int color = Color.parseColor(avatarDefaultColor[i]);
            // Both gradient stops are the same color, so each drawable is a flat fill.
            int[] colors = {color, color};
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            // The intrinsic size of 50 by 50 matches the bitmap drawn below.
            drawable.setSize(50, 50);
            avatar[i] = drawable;

            //create bitmap
            Bitmap bitmap = Bitmap.createBitmap(50, 50, Constants.IMAGE_CACHE.BITMAP_CONFIG);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            avatarBitmaps[i] = bitmap;
        }
    }


    /**
     * Returns the shared tile bitmap for a number's slot, not a copy.
     */
    public Bitmap getBitmapColorAvatar(String number) {
        int color = getColorByPhoneNumber(number);
        return avatarBitmaps[color];
    }

    /**
     * Downloads an external profile picture by id, saves it as JPEG under the storage folder, and
     * passes the path to a LoginActivity caller.
     */
    public void downloadAndSaveAvatar(
            final ApplicationController mApplication, final BaseSlidingFragmentActivity activity, String facebookId) {
        // The downloaded picture is decoded at 800 by 800 before it is saved.
        int urlCrop = 800;
        String url = String.format(AVATAR_URL, facebookId);

        GlideImageLoader.ImageLoadingListener imageLoader = new GlideImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {

            }

            @Override
            public void onLoadingFailed(String s, GlideException e) {

            }

            @Override
            public void onLoadingComplete(Bitmap bitmap) {
                if (bitmap != null) {
                    // The saved path is recorded in the app's private preferences before the
                    // bitmap is written.
                    SharedPreferences settings = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
                    File dir = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.Profile");
                    if (!dir.exists())
                        dir.mkdirs();
                    final String outPath = Config.Storage.REENG_STORAGE_FOLDER + "/.Profile" + "avatar_facebook" + ".jpg";
                    settings.edit().putString("avatar_facebook", outPath).apply();

                    ImageHelper imageHelper = ImageHelper.getInstance(mApplication);
                    imageHelper.saveBitmapToPath(bitmap, outPath, Bitmap.CompressFormat.JPEG);
                    // Only a LoginActivity receives the saved path; any other activity gets
                    // nothing.
                    if (activity instanceof LoginActivity) {
                        ((LoginActivity) activity).setAvatarPersonalInfo(outPath);
                    }
                    Log.d(TAG, "downloadAndSaveAvatar onCompleted: " + outPath);
                }
            }

        };
        GlideImageLoader imageLoader1 = new GlideImageLoader(imageLoader);
        imageLoader1.loadBitmap(url, new RequestOptions().override(urlCrop, urlCrop));
    }

    /**
     * set image avatar cho onmedia
     */
    public void setAvatarOnMedia
    (ImageView imgAvatar, TextView txtAvatar, String avatarUrl, String
            contactNumber, String number, int defaultRes) {
        Log.d(TAG, "jidNumber" + contactNumber + " url: " + avatarUrl);
        if (!TextUtils.isEmpty(avatarUrl)) {
            if (txtAvatar != null) {
                txtAvatar.setVisibility(View.GONE);
            }
            // The color comes from contactNumber; defaultRes is used as the pixel size of the
            // override, not as a resource id.
            int color = getColorByPhoneNumber(contactNumber);
            int level = FireBaseHelper.getInstance(mApplication).getConfigBlurAvatar();
            RequestOptions requestOptions = displayAvatarOptions[color].clone().override(defaultRes, defaultRes);
            requestOptions.transform(new BlurTransformation(level));
            // A failed load shows the profile default drawable instead of the color tile set by
            // the slot's option set.
            requestOptions.error(com.mytel.myid.R.drawable.df_avatar_profile);
            Glide.with(mApplication).load(avatarUrl).apply(requestOptions).into(imgAvatar);
        } else {
            // No URL: blocking, file name and label come from the non-contact record for
            // contactNumber.
            setUnknownNumberAvatarOnMedia(imgAvatar, txtAvatar, contactNumber, number, defaultRes);
        }
    }

    /**
     * set ảnh cho user không có tên trong danh bạ, người lạ
     */
    private void setUnknownNumberAvatarOnMedia
    (ImageView imgAvatar, TextView txtAvatar, String jidNumber, String number, int
            size) {
        Log.i(TAG, "setUnknownNumberAvatarOnMedia");
        NonContact nonContact = mContactBusiness.getExistNonContact(jidNumber);
        if (nonContact != null &&
                nonContact.getState() == 4) {
            setAvatarSystemBlock(imgAvatar, txtAvatar);
        } else {
            String jid = jidNumber;
            // The label comes from the display number through getAvatarNameFromName, while the
            // color uses the jid.
            final String names = PhoneNumberHelper.getInstant().getAvatarNameFromName(number);
            final int color = getColorByPhoneNumber(jid);
            String lastChangeAvatar;
            if (nonContact != null && nonContact.getState() == 1) {
                lastChangeAvatar = nonContact.getLAvatar();
            } else {
                lastChangeAvatar = null;
            }

            String url = null;
            // Only a state-1 record supplies a file name; with none, the tile and label are shown
            // at once.
            if (!TextUtils.isEmpty(lastChangeAvatar)) {
                url = getAvatarUrl(lastChangeAvatar, jid, size);
            }
            if (!TextUtils.isEmpty(url)) {
                if (txtAvatar != null) {
                    txtAvatar.setVisibility(View.GONE);
                }
                RequestOptions request = displayAvatarOptions[color].override(size, size);
                new GlideImageLoader(imgAvatar, new GlideImageLoader.SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted() {

                    }

                    @Override
                    public void onLoadingFailed(GlideException e) {
                        if (txtAvatar != null) {
                            txtAvatar.setVisibility(View.VISIBLE);
                            txtAvatar.setText(names);
                        }
                    }

                    @Override
                    public void onLoadingComplete() {
                        if (txtAvatar != null) {
                            txtAvatar.setVisibility(View.GONE);
                        }
                    }
                }).load(url, request);
            } else {
                if (txtAvatar != null) {
                    txtAvatar.setVisibility(View.VISIBLE);
                    txtAvatar.setText(names);
                }
                Log.i(TAG, "set vatar bitmap");
                Glide.with(mApplication).clear(imgAvatar);
                imgAvatar.setImageBitmap(avatarBitmaps[color]);
            }
        }
    }

    /**
     * Picks a tile slot from the last character: TextHelper parses it with 3 as the second
     * argument, and the result is taken modulo 10. For example a number ending in 7 gives slot 7
     * when that digit parses; null or empty input gives 3.
     */
    private int getColorByPhoneNumber(String contactNumber) {
        if (!TextUtils.isEmpty(contactNumber) && contactNumber.length() >= 1) {
            int colorLenght = 10;
            int quickHash = TextHelper.parserIntFromString("" + contactNumber.charAt(contactNumber.length() - 1), 3);
            final int color = quickHash % colorLenght;
            return color;
        } else {
            return 3;
        }
    }

    /**
     * Opens the image viewer on one avatar; a direct imageURL wins, otherwise the URL is built
     * from time and userId, and nothing opens when neither exists.
     */
    public void displayFullAvatar(String userId, String time, String idAvatar, String imageURL, String imageThumb) {
        String url;
        if (!TextUtils.isEmpty(imageURL)) {
            url = imageURL;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mApplication.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
            // Width minus 40 px, as in setMyAvatarFrame, so built URLs take the full-size path on
            // common screens.
            int imageSize = displayMetrics.widthPixels - 40;
            if (TextUtils.isEmpty(time)) {
                url = null;
            } else {
                url = getAvatarUrl(time, userId, imageSize);
            }
        }
        if (!TextUtils.isEmpty(url)) {
            ArrayList<ImageProfile> list = new ArrayList<>();
            ImageProfile item = new ImageProfile();
            item.setImageUrl(url);
            // The item's server id is time when present, else the direct URL, so each item still
            // has an id.
            if (!TextUtils.isEmpty(time)) {
                item.setIdServerString(time);
            } else {
                item.setIdServerString(imageURL);
            }
            item.setImageThumb(imageThumb);
            list.add(item);
            // The list holds one item, so the viewer opens at index 0.
            EventOnMediaHelper.showImageDetail(mApplication,
                    idAvatar, userId, list, 0, "profile_avatar", -1, true);
        }
    }

    /**
     * Accepts a PhoneNumber, NonContact, StrangerPhoneNumber, number String or null, works out
     * jid, file name, label and color, then hands off to setAvatar or a direct load.
     */
    public void displayAvatarContact(Object object, ImageView imgAvatar, TextView txtAvatar, int imageSize) {
        String jid = "";
        String lastChangeAvatar = null;
        String avatarPath = null;
        String name = "";
        // Seed 5 by default and 4 for null input; the PhoneNumber, String and stranger branches
        // may replace it.
        int color = 5;
        if (object == null) {
            color = 4;
        } else if (object instanceof PhoneNumber) {
            PhoneNumber phoneNumber = (PhoneNumber) object;
            if (phoneNumber.isReeng()) {
                lastChangeAvatar = phoneNumber.getLastChangeAvatar();
            }
            jid = phoneNumber.getJidNumber();
            // A record with an id uses it as color seed and its avatar name as label; one without
            // an id falls back to the non-contact table and the last three characters.
            if (phoneNumber.getId() != null) {
                color = Integer.parseInt(phoneNumber.getId());
                name = phoneNumber.getAvatarName();
            } else {
                NonContact nonContact = mContactBusiness.getExistNonContact(jid);
                if (nonContact != null && nonContact.getState() == 1) {
                    lastChangeAvatar = nonContact.getLAvatar();
                }
                if (!TextUtils.isEmpty(jid) && jid.length() >= 3) {
                    name = jid.substring(jid.length() - 3);
                }
            }
        } else if (object instanceof NonContact) {
            NonContact nonContact = (NonContact) object;
            jid = nonContact.getJidNumber();
            if (nonContact.getState() == 1) {
                lastChangeAvatar = nonContact.getLAvatar();
            }
            if (!TextUtils.isEmpty(jid) && jid.length() >= 3) {
                name = jid.substring(jid.length() - 3);
            }
        } else if (object instanceof StrangerPhoneNumber) {
            StrangerPhoneNumber strangerPhoneNumber = (StrangerPhoneNumber) object;
            jid = strangerPhoneNumber.getPhoneNumber();
            // Other-app strangers carry a ready URL, placed in avatarPath for the direct load
            // below.
            if (strangerPhoneNumber.getStrangerType() == StrangerPhoneNumber.StrangerType.other_app_stranger) {
                avatarPath = strangerPhoneNumber.getFriendAvatarUrl();
                lastChangeAvatar = null;
            } else {
                NonContact nonContact = mContactBusiness.getExistNonContact(jid);
                if (nonContact != null && nonContact.getState() == 1) {
                    lastChangeAvatar = nonContact.getLAvatar();
                } else if (nonContact == null) {
                    lastChangeAvatar = strangerPhoneNumber.getFriendAvatarUrl();
                }
            }
            color = getColorByPhoneNumber(jid);
            name = strangerPhoneNumber.getFriendAvatarName();
        } else if (object instanceof String) {
            // A String is resolved as a number through the contact book; a found record's id is
            // parsed as the seed.
            jid = (String) object;
            PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(jid);
            if (phoneNumber != null) {
                if (phoneNumber.isReeng()) {
                    lastChangeAvatar = phoneNumber.getLastChangeAvatar();
                }
                color = Integer.parseInt(phoneNumber.getId());
                name = phoneNumber.getAvatarName();
            } else {
                NonContact nonContact = mContactBusiness.getExistNonContact(jid);
                if (nonContact != null && nonContact.getState() == 1) {
                    lastChangeAvatar = nonContact.getLAvatar();
                }
                if (jid.length() >= 3) {
                    name = jid.substring(jid.length() - 3);
                }
            }
        }
        // Only the other-app stranger branch sets avatarPath; it loads with option set 4 and
        // leaves the label as it was.
        if (!TextUtils.isEmpty(avatarPath)) {
            RequestOptions request = displayAvatarOptions[4].override(imageSize, imageSize);
            Glide.with(mApplication)
                    .load(avatarPath)
                    .apply(request)
                    .into(imgAvatar);
        } else {
            // Gender 1 is passed, and setAvatar recomputes the color from jid when a URL can be
            // built.
            setAvatar(imgAvatar, txtAvatar, name, jid, lastChangeAvatar, imageSize, 1, color);
        }
    }

    /**
     * Video thumbnail with the media background color as placeholder and error image.
     */
    public void setThumbWatchVideo(ImageView thumbWatchVideo, String thumbUrl) {
        Glide.with(mApplication)
                .load(thumbUrl)
                .apply(displayWatchVideoOption)
                .into(thumbWatchVideo);
    }

    /**
     * An empty frame URL shows a transparent color, so no frame is drawn over the avatar.
     */
    public void setImageFrameAvatar(ImageView imgFrameAvatar, String frameUrl) {
        if (TextUtils.isEmpty(frameUrl)) {
            imgFrameAvatar.setImageResource(com.mytel.myid.R.color.transparent);
        } else {
            Glide.with(mApplication).load(frameUrl).apply(displayFrameAvatarOptions).into(imgFrameAvatar);
        }
    }

    /**
     * Game image with the default avatar as placeholder, error and empty-URL image.
     */
    public void setImageGame(ImageView imgSource, String logoUrl) {
        if (TextUtils.isEmpty(logoUrl)) {
            imgSource.setImageResource(R.drawable.ic_avatar_default);
        } else {
            Glide.with(mApplication).load(logoUrl).apply(displayGroupAvatarOptions).into(imgSource);
        }
    }

    /**
     * Returns the live array, not a copy; writes by callers change the tiles every setter uses.
     */
    public Bitmap[] getAvatarBitmaps() {
        return avatarBitmaps;
    }

    /**
     * Returns the live drawable array; the option sets built from it hold the same drawable
     * instances.
     */
    public Drawable[] getAvatarDrawable() {
        return avatar;
    }

    /**
     * Any URL with the single-person default for empty input and failures.
     */
    public void setAvatarByUrl(ImageView ivAvatar, String url) {
        if (TextUtils.isEmpty(url)) {
            ivAvatar.setImageResource(R.drawable.ic_avatar_default);
        } else {
            Glide.with(mApplication)
                    .load(url)
                    .apply(displayGroupAvatarOptions)
                    .into(ivAvatar);
        }
    }

    /**
     * Any URL with the group default drawable for empty input and failures.
     */
    public void setAvatarGroupByUrl(ImageView ivAvatar, String url) {
        if (TextUtils.isEmpty(url)) {
            ivAvatar.setImageResource(com.mytel.myid.R.drawable.ic_avatar_group_default);
        } else {
            Glide.with(mApplication)
                    .load(url)
                    .apply(displayGroupAvatarOptionsV2)
                    .into(ivAvatar);
        }
    }

    /**
     * Returns null when no avatar is recorded, the local file URI when the saved file exists,
     * otherwise the signed server URL at imageSize.
     */
    public String getMyUrlAvatar(ReengAccount mReengAcc, int imageSize) {
        String url = null;
        String phoneNumber = mReengAcc.getJidNumber();
        String lastChangeAvatar = mReengAcc.getLastChangeAvatar();
        if (phoneNumber != null && lastChangeAvatar != null && lastChangeAvatar.length() > 0) {
            String path = mReengAcc.getAvatarPath();
            if (TextUtils.isEmpty(path)) {
                url = getAvatarUrl(lastChangeAvatar, phoneNumber, imageSize, mReengAcc.getAvatarVerify());

            } else {
                File file = new File(path);
                if (file.exists()) {
                    url = FILE_PATH + path;
                } else {
                    url = getAvatarUrl(lastChangeAvatar, phoneNumber, imageSize, mReengAcc.getAvatarVerify());
                }
            }
        }
        return url;
    }

    /**
     * Rounds the corners by 30 dp with no margin after the size override; the first argument is
     * used as the load source itself.
     */
    public void loadAvatarCommunityNotification(String lastChangeAvatar, GlideImageLoader.ImageLoadingListener listener,
                                                int imageSize) {
        // Create a custom corner radius transformation
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(Utilities.dpToPx(30f), 0);

        RequestOptions requestOptions = new RequestOptions().override(imageSize, imageSize);
        requestOptions = requestOptions.transforms(transformation);

        GlideImageLoader imageLoader = new GlideImageLoader(listener);
        imageLoader.loadBitmap(lastChangeAvatar, requestOptions);
    }

    /**
     * Static loader usable without an instance; a null view returns at once, and any error while
     * starting the load is logged and dropped.
     */
    public static void setImage(
            ImageView view,
            String url,
            @DrawableRes int place_holder,
            @DrawableRes int error_holder,
            Transformation<Bitmap> bitmapTransformation
    ) {
        if (view == null) {
            return;
        }
        try {
            Context context = view.getContext();
            // Width and height read 0 before the view is laid out; then no override is set and
            // Glide measures the view itself.
            int WIDTH_IMG = view.getWidth();
            int HEIGHT_IMG = view.getHeight();
            if (bitmapTransformation == null) {
                if (WIDTH_IMG > 0 && HEIGHT_IMG > 0) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(place_holder)
                            .error(error_holder)
                            .override(WIDTH_IMG, HEIGHT_IMG)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                    // Without a transformation, the image fades in over 500 ms.
                    Glide.with(context)
                            .load(url)
                            .apply(requestOptions)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(view);
                } else {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(place_holder)
                            .error(error_holder)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(context)
                            .load(url)
                            .apply(requestOptions)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(view);
                }
            } else {
                // With a transformation, the options add centerCrop and the given transform, and
                // the size override when the view already has a size.
                if (WIDTH_IMG > 0 && HEIGHT_IMG > 0) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(place_holder)
                            .override(WIDTH_IMG, HEIGHT_IMG)
                            .error(error_holder)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .centerCrop()
                            .dontAnimate()
                            .transform(bitmapTransformation);
                    // The transition is built with cross-fade enabled through
                    // DrawableCrossFadeFactory.Builder and then passed to the request.
                    DrawableTransitionOptions drawableTransitionOptions = new DrawableTransitionOptions();
                    drawableTransitionOptions.crossFade(
                            new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true));
                    DrawableTransitionOptions.withCrossFade(500);
                    Glide.with(context)
                            .load(url)
                            .apply(requestOptions)
                            .transition(drawableTransitionOptions)
                            .into(view);
                } else {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(place_holder)
                            .error(error_holder)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .centerCrop()
                            .dontAnimate()
                            .transform(bitmapTransformation);
                    DrawableTransitionOptions drawableTransitionOptions = new DrawableTransitionOptions();
                    drawableTransitionOptions.crossFade(
                            new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true));
                    DrawableTransitionOptions.withCrossFade(500);
                    Glide.with(context)
                            .load(url)
                            .apply(requestOptions)
                            .transition(drawableTransitionOptions)
                            .into(view);
                }
            }
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException ex) {
            Log.e(TAG, ex);
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    /**
     * Placeholder id 0 passes no placeholder; the profile default drawable is the error image and
     * the empty-URL image.
     */
    public void setAvatarUserOnNotification(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            int error = com.mytel.myid.R.drawable.df_avatar_profile;
            int place_holder = 0;
            setImage(view, url, place_holder, error, null);
        } else {
            view.setImageResource(com.mytel.myid.R.drawable.df_avatar_profile);
        }
    }

    /**
     * Official variant: the launcher icon is the error image and the empty-URL image.
     */
    public void setAvatarOfficialOnNotification(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            int error = tv.pritatro.R.mipmap.ic_launcher;
            int place_holder = 0;
            setImage(view, url, place_holder, error, null);
        } else {
            view.setImageResource(tv.pritatro.R.mipmap.ic_launcher);
        }
    }

    public void setAvatarFriendRequestOnNotification(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            int error = com.mytel.myid.R.drawable.df_avatar_profile;
            int place_holder = 0;
            // Friend-request variant rounds the corners by 20 dp with no margin.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(Utilities.dpToPx(20f), 0);
            setImage(view, url, place_holder, error, transformation);
        } else {
            view.setImageResource(com.mytel.myid.R.drawable.df_avatar_profile);
        }
    }

    /**
     * Builds a new oval gradient on each call and keeps it in bgPlushPlan, so each view gets its
     * own drawable instance; size is 90 dp by 90 dp with four color stops.
     */
    public GradientDrawable getBgPlushPlan() {
        bgPlushPlan = new GradientDrawable();
        bgPlushPlan.setShape(GradientDrawable.OVAL);
        bgPlushPlan.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        bgPlushPlan.setColors(new int[]{Color.parseColor("#74E1C0"), Color.parseColor("#0486C0"), Color.parseColor("#5B78E0"), Color.parseColor("#CD4BC9")});
        bgPlushPlan.setSize(Utilities.dpToPx(90f), Utilities.dpToPx(90f));
        return bgPlushPlan;
    }

    /**
     * Same as getBgPlushPlan but with seven color stops, kept in bgProPlan and returned as a new
     * instance per call.
     */
    public GradientDrawable getBgProPlan() {
        bgProPlan = new GradientDrawable();
        bgProPlan.setShape(GradientDrawable.OVAL);
        bgProPlan.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        bgProPlan.setColors(new int[]{Color.parseColor("#E28EFF"), Color.parseColor("#2C51AE"), Color.parseColor("#00A3FF"), Color.parseColor("#10C600"), Color.parseColor("#FBFF4E"), Color.parseColor("#FFB555"), Color.parseColor("#FF59A9")});
        bgProPlan.setSize(Utilities.dpToPx(90f), Utilities.dpToPx(90f));
        return bgProPlan;
    }

    /**
     * Plain holder pairing a key string with a bitmap and its width and height.
     */
    private class BlurBitmapWrapper {
        private String keyAvatar;
        private Bitmap bitmapBlur;
        private int width;
        private int height;

        public BlurBitmapWrapper(String keyAvatar, Bitmap bitmapBlur, int width, int height) {
            this.keyAvatar = keyAvatar;
            this.bitmapBlur = bitmapBlur;
            this.width = width;
            this.height = height;
        }

        public String getKeyAvatar() {
            return keyAvatar;
        }

        public void setKeyAvatar(String keyAvatar) {
            this.keyAvatar = keyAvatar;
        }

        public Bitmap getBitmapBlur() {
            return bitmapBlur;
        }

        public void setBitmapBlur(Bitmap bitmapBlur) {
            this.bitmapBlur = bitmapBlur;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

    }
}
