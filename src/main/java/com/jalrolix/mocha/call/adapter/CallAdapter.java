/*
 * Shows the video tiles of a group call in a RecyclerView, one tile per member config, and
 * attaches each member's WebRTC stream to that tile's SurfaceViewRenderer through the peer
 * connection client. Every holder created is kept in a list, so renderers can be laid out again
 * when grid mode changes, released for one handle id, or all released together. Binding first
 * sizes and shows or hides the tile from the member count and the grid flag. It then gives the
 * renderer to the member's handle id, taking that id away from any other holder, and fills in the
 * avatar, name, mic icon and mirroring. In grid mode at most six tiles appear, and when there are
 * more members the sixth becomes a blurred group tile showing how many are hidden.
 */
package com.jalrolix.mocha.call.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;
import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.call.JZUtils;
import com.jalrolix.mocha.call.PeerConnectionClient2;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.model.call.MemberConfig;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Utilities;

import eightbitlab.com.blurview.BlurView;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public class CallAdapter extends RecyclerView.Adapter<CallAdapter.VideoHolder> {
    String TAG = "LTV";
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    /**
     * Pixel sizes cached by getScreenHeight and getScreenWidth, where 0 means not read yet. They
     * are static, so all adapter instances share them.
     */
    private static int screenHeight = 0;
    private static int screenWidth = 0;
    private EglBase eglBase;
    private List<MemberConfig> mMemberConfigs = new ArrayList<>();
    private PeerConnectionClient2 peerConnectionClient2;
    private ThreadMessage mThreadMessage;
    private Callback callback;
    private boolean isGrid;
    Activity mContext;
    /**
     * Every holder this adapter has inflated, in creation order. The list is created lazily in
     * onCreateViewHolder and emptied by releaseAll. bindData scans it so that a handle id stays on
     * one holder, and notifyChangeViewSize walks it to lay tiles out again.
     */
    private List<VideoHolder> listViewHolderCreated;
    private ApplicationController mApplication;
    /**
     * Counts renderers whose EGL init succeeded, for logging only. Holder constructors increment
     * it.
     */
    private int count = 0;

    public CallAdapter(Activity context, EglBase eglBase, List<MemberConfig> mMemberConfigs, ThreadMessage mThreadMessage, boolean isGrid, PeerConnectionClient2 peerConnectionClient2, Callback callback) {
        this.mContext = context;
        this.eglBase = eglBase;
        // The caller's list is stored by reference, so later changes to it show up on the next
        // bind or item count.
        this.mMemberConfigs = mMemberConfigs;
        this.mThreadMessage = mThreadMessage;
        this.isGrid = isGrid;
        this.peerConnectionClient2 = peerConnectionClient2;
        this.callback = callback;
        mApplication = ApplicationController.self();
    }

    /**
     * For each holder that still has a renderer, this disposes that holder's stream on the client
     * when it has a handle id, releases the renderer, marks the holder released and drops its
     * renderer reference. Holders whose renderer is already null are skipped. At the end the
     * adapter forgets all holders, so later resize or release calls reach none of them.
     */
    public void releaseAll() {
        if (listViewHolderCreated != null && !listViewHolderCreated.isEmpty()) {
            for (int i = 0; i < listViewHolderCreated.size(); i++) {
                VideoHolder viewHolder = listViewHolderCreated.get(i);
                if (viewHolder.surfaceViewRenderer != null) {
                    if (peerConnectionClient2 != null && viewHolder.getHandleId() != null) {
                        peerConnectionClient2.dispose(viewHolder.getHandleId());
                    }
                    viewHolder.surfaceViewRenderer.release();
                    viewHolder.setReleased(true);
                    viewHolder.surfaceViewRenderer = null;
                }
            }
            listViewHolderCreated.clear();
        }
    }

    /**
     * Releases the renderer of every holder currently bound to handleId. Unlike releaseAll, it
     * does not dispose the stream on the client and does not remove the holder from the list. A
     * null handleId matches nothing. bindData normally keeps each id on a single holder, so
     * usually at most one holder matches.
     */
    public void releaseByHandleId(BigInteger handleId) {
        if (listViewHolderCreated != null && !listViewHolderCreated.isEmpty()) {
            for (int i = listViewHolderCreated.size() - 1; i >= 0; i--) {
                VideoHolder viewHolder = listViewHolderCreated.get(i);
                if (viewHolder.surfaceViewRenderer != null) {
                    if (viewHolder.getHandleId() != null && viewHolder.getHandleId().equals(handleId)) {
                        viewHolder.surfaceViewRenderer.release();
                        viewHolder.setReleased(true);
                        viewHolder.surfaceViewRenderer = null;
                    }
                }
            }
        }
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (listViewHolderCreated == null)
            listViewHolderCreated = new ArrayList<>();
        // Every position uses the same item_call_group layout; viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.mytel.myid.R.layout.item_call_group, parent, false);
        // The holder initialises its renderer in its constructor, so each inflate also creates a
        // GL renderer bound to the shared eglBase.
        VideoHolder viewHolder = new VideoHolder(view, mOnClickListener);
        // Registered here so that the release and resize methods can reach the holder later, even
        // after it is recycled.
        listViewHolderCreated.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // Layout runs before data binding. bindData may then hide the renderer for the overflow
        // tile and sets the final overlay visibility.
        holder.initView(position);
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        if (isGrid) {
            // In grid mode the count is capped at six; for example, 9 members give 6 items. List
            // mode shows every member.
            return Math.min(mMemberConfigs.size(), 6);
        } else return mMemberConfigs.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {


        @BindView(com.mytel.myid.R.id.videoCall)
        SurfaceViewRenderer surfaceViewRenderer;
        @BindView(com.mytel.myid.R.id.call_view_blur)
        AppCompatImageView ivGroupAvatar;
        @BindView(com.mytel.myid.R.id.rlAvatarGroupFull)
        View rlAvatarGroup;
        @BindView(com.mytel.myid.R.id.ivBlur)
        BlurView ivBlur;
        @BindView(com.mytel.myid.R.id.tvMember)
        AppCompatTextView tvMember;
        @BindView(com.mytel.myid.R.id.viewGroup)
        FrameLayout viewGroup;
        @BindView(com.mytel.myid.R.id.viewPerson)
        FrameLayout viewPerson;
        @BindView(com.mytel.myid.R.id.ivPerson)
        AppCompatImageView ivPerson;
        @BindView(com.mytel.myid.R.id.ivPersonBlur)
        BlurView ivPersonBlur;
        @BindView(com.mytel.myid.R.id.ivPersonAvatar)
        RoundedImageView ivPersonAvatar;
        @BindView(com.mytel.myid.R.id.contact_avatar_text)
        AppCompatTextView mTvwAvatar;
        @BindView(com.mytel.myid.R.id.viewAvatarProfile)
        LinearLayout viewAvatarProfile;
        @BindView(com.mytel.myid.R.id.tvUserName)
        AppCompatTextView tvUserName;
        @BindView(com.mytel.myid.R.id.ivMic)
        AppCompatImageView ivMic;
        @BindView(com.mytel.myid.R.id.viewParent)
        CardView viewParent;
        /**
         * Id of the stream this holder renders. It is null before the first bind, or after another
         * holder has taken the same id. Zero means no stream is attached.
         */
        private BigInteger handleId;
        /**
         * Set by releaseAll and releaseByHandleId after the renderer has been freed.
         */
        private boolean isReleased = false;

        public VideoHolder(View view, View.OnClickListener onClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            // An init failure is logged and swallowed, so the holder is still created with an
            // uninitialised renderer, and count only counts successes.
            try {
                surfaceViewRenderer.init(eglBase.getEglBaseContext(), null);
                count++;
                Log.d(TAG, "VideoHolder: " + count);
            } catch (RuntimeException e) {
                Log.e(TAG, "INIT_SURFACE_ERROR" + e.getMessage());
            }
            // The tag links the renderer back to its holder. The click listener itself ignores the
            // view and only calls the callback.
            surfaceViewRenderer.setTag(this);
            surfaceViewRenderer.setOnClickListener(onClickListener);
        }

        public void setReleased(boolean released) {
            isReleased = released;
        }

        /**
         * Sets card and renderer sizes from the member count, the grid flag and the position. It
         * does not touch stream binding, so notifyChangeViewSize can call it alone.
         */
        private void initView(int position) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            FrameLayout.LayoutParams layoutParamSurface = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // dpToPx(4) gives 12 px at 480 dpi.
            int margin = dpToPx(4);
            // The same params object is resized below and then set on the renderer, so the avatar
            // overlay shares the renderer's final dimensions.
            viewPerson.setLayoutParams(layoutParamSurface);
            viewParent.setRadius(dpToPx(10));
            if (isGrid) {
                viewParent.setVisibility(View.VISIBLE);
                if (surfaceViewRenderer != null) {
                    surfaceViewRenderer.setVisibility(View.VISIBLE);
                }
                // With one or two members in grid mode, only the first member's tile is shown.
                // With one member the item count is 1, so the test below fails and that single
                // card is hidden too.
                if (mMemberConfigs.size() == 1 || mMemberConfigs.size() == 2) {
                    if (getItemCount() == 2) {
                        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.setMargins(margin, margin, margin, margin);
                        viewParent.setLayoutParams(layoutParams);
                        layoutParamSurface.height = Utilities.dpToPx(150);
                        layoutParamSurface.width = Utilities.dpToPx(150);
                        surfaceViewRenderer.setLayoutParams(layoutParamSurface);
                        // With two members, position 0 gets a visible 150 dp square tile with 2.5
                        // dp corners, and position 1 is hidden.
                        if(position == 0) {
                            viewParent.setVisibility(View.VISIBLE);
                            if (surfaceViewRenderer != null) {
                                surfaceViewRenderer.setVisibility(View.VISIBLE);
                            }
                            viewParent.setRadius(dpToPx(2.5f));
                        } else {
                            viewParent.setVisibility(View.GONE);
                            if (surfaceViewRenderer != null) {
                                surfaceViewRenderer.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        viewParent.setVisibility(View.GONE);
                        if (surfaceViewRenderer != null) {
                            surfaceViewRenderer.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (mMemberConfigs.size() == 3 || mMemberConfigs.size() == 4) {
                    // Three members: each card spans the full width and is half the usable height.
                    // For example, a 2000 px screen with an 80 px status bar gives (2000 - 80) / 2
                    // - 20 = 940 px.
                    if (getItemCount() == 3) {
                        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.height = (ScreenUtils.getScreenHeight() - JZUtils.getStatusBarHeight(mContext)) / 2 - 20;
                        layoutParams.setMargins(margin, margin, margin, margin);
                        viewParent.setLayoutParams(layoutParams);
                        layoutParamSurface.height = (ScreenUtils.getScreenHeight() - JZUtils.getStatusBarHeight(mContext)) / 2 - 20;
                        layoutParamSurface.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    } else {
                        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.setMargins(margin, margin, margin, margin);
                        viewParent.setLayoutParams(layoutParams);
                        layoutParamSurface.height = (ScreenUtils.getScreenHeight() - JZUtils.getStatusBarHeight(mContext)) / 2 - 20;
                        layoutParamSurface.width = ScreenUtils.getScreenWidth() / 2 - 20;
                    }
                    this.surfaceViewRenderer.setLayoutParams(layoutParamSurface);
                } else if (getItemCount() == 5) {
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = (ScreenUtils.getScreenHeight() - JZUtils.getStatusBarHeight(mContext)) / 3 - 30;
                    layoutParams.setMargins(margin, margin, margin, margin);
                    viewParent.setLayoutParams(layoutParams);
                    layoutParamSurface.height = (ScreenUtils.getScreenHeight() - JZUtils.getStatusBarHeight(mContext)) / 3 - 30;
                    layoutParamSurface.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    surfaceViewRenderer.setLayoutParams(layoutParamSurface);
                } else {
                    layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.setMargins(margin, margin, margin, margin);
                    viewParent.setLayoutParams(layoutParams);
                    layoutParamSurface.height = (ScreenUtils.getScreenHeight() - JZUtils.getStatusBarHeight(mContext)) / 3 - 30;
                    layoutParamSurface.width = ScreenUtils.getScreenWidth() / 2 - 20;
                    surfaceViewRenderer.setLayoutParams(layoutParamSurface);
                }
            } else {
                // List mode: every tile is a visible 150 dp square with 4 dp margins.
                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.setMargins(margin, margin, margin, margin);
                viewParent.setLayoutParams(layoutParams);
                layoutParamSurface.height = Utilities.dpToPx(150);
                layoutParamSurface.width = Utilities.dpToPx(150);
                surfaceViewRenderer.setLayoutParams(layoutParamSurface);
                viewParent.setVisibility(View.VISIBLE);
                if (surfaceViewRenderer != null) {
                    surfaceViewRenderer.setVisibility(View.VISIBLE);
                }
            }

        }

        /**
         * Binds the member at position to this holder: it moves the stream render onto this
         * renderer, chooses the overflow or the person view, then applies the mic, video and
         * mirror state.
         */
        private void bindData(int position) {
            MemberConfig memberConfig = mMemberConfigs.get(position);
            // When a recycled holder still held a different non-zero handle, the client first
            // resets the render for that old handle, before the renderer is given to the new
            // member.
            if (handleId != null) {
                if (!handleId.equals(BigInteger.ZERO)) {
                    if (!handleId.equals(memberConfig.getHandleId())) {
                        peerConnectionClient2.resetViewRender(handleId);
                    }
                }
            }
            // The member's handle id must not be null, because equals is called on it next.
            handleId = memberConfig.getHandleId();
            if (!handleId.equals(BigInteger.ZERO)) {
                // setZOrderMediaOverlay(true) places this surface in the media overlay layer,
                // above ordinary SurfaceViews in the same window.
                peerConnectionClient2.setVideoRender(handleId, surfaceViewRenderer);
                surfaceViewRenderer.setZOrderMediaOverlay(true);
                // Clears the same id from every other holder, so only this holder reports it.
                // Later bindData resets and releaseByHandleId calls then affect only this holder.
                for (VideoHolder viewHolder : listViewHolderCreated) {
                    if (!viewHolder.equals(this)) {
                        if (handleId.equals(viewHolder.handleId)) {
                            viewHolder.handleId = null;
                        }
                    }
                }
            }
            Log.d(TAG, "LTV -> SET_SURFACE_RENDER | handleId = " + handleId);
            // The overflow tile is used only in grid mode with more than six members, at the sixth
            // position. For example, 9 members give the label "+3".
            if (mMemberConfigs.size() > 6 && position == 5 && isGrid) {
                viewGroup.setVisibility(View.VISIBLE);
                if (surfaceViewRenderer != null) {
                    surfaceViewRenderer.setVisibility(View.GONE);
                }
                viewPerson.setVisibility(View.GONE);
                viewAvatarProfile.setVisibility(View.GONE);
                ApplicationController.self().getAvatarBusiness().setGroupThreadAvatar(ivGroupAvatar, rlAvatarGroup, mThreadMessage);
                // The window background fills the blur frame before drawing, so the blurred group
                // avatar has a backdrop.
                final Drawable windowBackground = mContext.getWindow().getDecorView().getBackground();
                ivBlur.setupWith(viewGroup)
                        .setFrameClearDrawable(windowBackground)
                        .setBlurAlgorithm(new SupportRenderScriptBlur(mContext))
                        .setBlurRadius(25f)
                        .setHasFixedTransformationMatrix(true);
                tvMember.setText("+" + (mMemberConfigs.size() - 6));
                // The overflow tile is a third of the usable height minus 20 and half the width
                // minus 30. For example, (2000 - 80) / 3 - 20 = 620 px.
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                layoutParams.height = (ScreenUtils.getScreenHeight() - JZUtils.getStatusBarHeight(mContext)) / 3 - 20;
                layoutParams.width = ScreenUtils.getScreenWidth() / 2 - 30;
                viewGroup.setLayoutParams(layoutParams);

            } else {
                int sizeThumb = (int) mContext.getResources().getDimension(com.mytel.myid.R.dimen.avatar_small_size);
                viewGroup.setVisibility(View.GONE);
                viewPerson.setVisibility(View.VISIBLE);
                viewAvatarProfile.setVisibility(View.VISIBLE);
                // A member found in contacts gets their contact avatar. Otherwise the avatar is
                // built from the raw number. The small round avatar also gets initials text, while
                // the large background image gets none.
                PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(memberConfig.getJidNumber());
                if (phoneNumber != null) {
                    mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivPersonAvatar, mTvwAvatar, phoneNumber, sizeThumb);
                    mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivPerson, null, phoneNumber, sizeThumb);
                } else {
                    mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivPersonAvatar, mTvwAvatar, memberConfig.getJidNumber(), sizeThumb);
                    mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivPerson, null, memberConfig.getJidNumber(), sizeThumb);
                }
                final Drawable windowBackground = mContext.getWindow().getDecorView().getBackground();
                // The blur setup is posted to this thread's looper, so it runs after the current
                // binding pass instead of during it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ivPersonBlur.setupWith(viewPerson)
                                .setFrameClearDrawable(windowBackground)
                                .setBlurAlgorithm(new SupportRenderScriptBlur(mContext))
                                .setBlurRadius(25f)
                                .setHasFixedTransformationMatrix(true);
                    }
                });


                // The label joins the member's display name with the camera-off text shown in the
                // overlay.
                tvUserName.setText(TextHelper.getNamePhoneNumber(mApplication, memberConfig.getJidNumber()) + " " + mContext.getString(com.mytel.myid.R.string.call_group_turn_off_camera));
                Log.d(TAG, "status = position = " + position + " - " + new Gson().toJson(memberConfig));
            }
            // The video flag decides viewPerson's final visibility here, overriding the value set
            // in either branch above.
            updateAudioVideo(memberConfig);
            updateMirror(memberConfig);
        }

        /**
         * When video is on, the avatar overlay is hidden so the renderer shows; when video is off,
         * the overlay covers the renderer. The mic icon follows the audio flag.
         */
        public void updateAudioVideo(MemberConfig memberConfig) {
            viewPerson.setVisibility(memberConfig.isEnableVideo() ? View.GONE : View.VISIBLE);
            ivMic.setImageResource(memberConfig.isEnableAudio() ? com.mytel.myid.R.drawable.ic_call_person_mic_on : com.mytel.myid.R.drawable.ic_call_person_mic_off);
        }

        /**
         * Lets callers refresh a single flag without rebinding the whole tile.
         */
        public void updateAudio(MemberConfig memberConfig) {
            ivMic.setImageResource(memberConfig.isEnableAudio() ? com.mytel.myid.R.drawable.ic_call_person_mic_on : com.mytel.myid.R.drawable.ic_call_person_mic_off);
        }

        public void updateVideo(MemberConfig memberConfig) {
            viewPerson.setVisibility(memberConfig.isEnableVideo() ? View.GONE : View.VISIBLE);
        }

        public void updateMirror(MemberConfig memberConfig) {
            surfaceViewRenderer.setMirror(memberConfig.isMirror());
        }

        public BigInteger getHandleId() {
            return handleId;
        }
    }

    /**
     * A click on any renderer forwards to the callback without saying which tile was clicked.
     * Nothing happens when no callback was given.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null) {
                callback.onHandleCallback();
            }
        }
    };

    /**
     * The first call with a non-null context reads the default display height in pixels. Every
     * later call returns the cached value, whatever the context. Before that, a null context
     * returns 0.
     */
    public static int getScreenHeight(Context context) {
        if (context != null && screenHeight == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;
        }
        return screenHeight;
    }


    public static int getScreenWidth(Context context) {
        if (context != null && screenWidth == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }
        return screenWidth;
    }

    /**
     * Converts dp to px as dp * densityDpi / 160, rounded. For example, 10 dp at 480 dpi gives 30
     * px, and 2.5 dp at 440 dpi gives 6.875, which rounds to 7.
     */
    public int dpToPx(float dp) {
        int px = Math.round(dp * mContext.getResources().getDisplayMetrics().densityDpi / 160f);
        return px;
    }

    public interface Callback {
        void onHandleCallback();
    }

    /**
     * Replaces the member list reference and the mode, then rebinds every visible item, which runs
     * initView and bindData again.
     */
    public void notifyDataSetChanged(List<MemberConfig> memberConfigList, boolean isGrid) {
        this.mMemberConfigs = memberConfigList;
        this.isGrid = isGrid;
        notifyDataSetChanged();
    }

    /**
     * Lays out created holders again without rebinding their data. The position passed is the
     * holder's index in the creation list, not its adapter position. Holders whose renderer was
     * released are skipped.
     */
    public void notifyChangeViewSize(boolean isGrid) {
        this.isGrid = isGrid;
        if (listViewHolderCreated != null && listViewHolderCreated.size() > 0) {
            for (int i = 0; i < listViewHolderCreated.size(); i++) {
                VideoHolder viewHolder = listViewHolderCreated.get(i);
                if (viewHolder.surfaceViewRenderer != null) {
                    viewHolder.initView(i);
                }
            }
        }
    }

    /**
     * Item ids are simply positions, so an id follows the slot, not the member.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
