/*
 * Builds and drives the settings panel for one chat thread inside a ChatActivity: it looks the
 * thread up by id, then shows or hides rows and header buttons according to the thread type (0 to
 * 5) and the user's rights in it. Taps reach onClick and lead to confirmation dialogs, other
 * screens, or AsyncTasks and HTTP calls whose results update both the local stores and these
 * views. Config-group, contact and data-ready listeners and two EventBus subscriptions trigger
 * view refreshes. The listeners are registered only between onResume and onPause, and their view
 * work is posted to a Handler that exists only in that window. Several confirmations come back
 * through onIconClickListener, keyed by a menu id.
 */
package com.jalrolix.mocha.module.chat.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.GlideException;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.activity.SearchMessageActivity;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.activity.WarehouseActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.BlockContactBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.business.XMPPCode;
import com.jalrolix.mocha.common.api.CommonApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.BlockContactModel;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.message.ThreadListFragmentRecycleView;
import com.jalrolix.mocha.fragment.setting.notify.BlockPushModel;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.GroupAvatarHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.helper.message.MessageConstants;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ConfigGroupListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.ThreadDetailEvent;
import com.jalrolix.mocha.listeners.ThreadDetailSettingEvent;
import com.jalrolix.mocha.listeners.ThreadDetailSettingListener;
import com.jalrolix.mocha.module.chat.invite_qr_group.QRAddGroupActivity;
import com.jalrolix.mocha.module.chat.setting.admin_permission.AdminPermissionActivity;
import com.jalrolix.mocha.module.chat.setting.asyncTask.RenameGroupAsynctask;
import com.jalrolix.mocha.module.chat.setting.member.ManageMemberActivity;
import com.jalrolix.mocha.module.newdetails.SlideImage.SlideImageActivity;
import com.jalrolix.mocha.module.newdetails.model.ListImageModel;
import com.jalrolix.mocha.module.search.model.SearchHistory;
import com.jalrolix.mocha.module.search.utils.SearchUtils;
import com.jalrolix.mocha.network.upload.UploadListener;
import com.jalrolix.mocha.network.upload.UploadRequest;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogEditText;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.DialogUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.json.JSONObject;

/**
 * Implements several listener interfaces so that one instance can be registered with
 * ListenerHelper, MessageBusiness, the popup helpers and the activity; each callback leads back
 * into the view-setup methods below.
 */
public class ThreadDetailSettingFragmentV5 extends Fragment implements ContactChangeListener,
        ConfigGroupListener,
        InitDataListener,
        ClickListener.IconListener,
        ThreadDetailSettingListener,
        View.OnClickListener {
    private static final String TAG = "ThreadDetailSettingFragmentV5";
    /**
     * Stores the thread id under the "id" argument key; loadData reads that same key, and
     * onSaveInstanceState writes it back into the saved state.
     */
    public static ThreadDetailSettingFragmentV5 newInstance(int threadId) {
        Bundle bundle = new Bundle();
        ThreadDetailSettingFragmentV5 fragment = new ThreadDetailSettingFragmentV5();
        bundle.putInt("id", threadId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.iv_avatar_friend)
    RoundedImageView mIvAvatarFriend;
    @BindView(R.id.tv_avatar_friend)
    AppCompatTextView mTvAvatarFriend;

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    @BindView(R.id.iv_change_avatar)
    AppCompatImageView icChangeAvatar;
    @BindView(R.id.tv_change_avatar)
    AppCompatTextView tvChangeAvatar;
    @BindView(R.id.lineChangeAvatar)
    View lineChangeAvatar;
    @BindView(R.id.tv_header_notification)
    AppCompatTextView tvHeaderNotification;
    @BindView(R.id.iv_header_notification)
    AppCompatImageView ivHeaderNotification;
    @BindView(R.id.tv_header_hiden)
    AppCompatTextView tvHeaderHide;
    @BindView(R.id.iv_header_hiden)
    AppCompatImageView ivHeaderHide;
    @BindView(R.id.tv_list_member)
    AppCompatTextView tvListMember;
    @BindView(R.id.iv_list_member)
    AppCompatImageView ivListMember;
    @BindView(R.id.button_switch_security)
    ToggleButton buttonSwitchSecurity;
    @BindView(R.id.tv_ware_house)
    AppCompatTextView tvWareHouse;
    @BindView(R.id.tv_block)
    AppCompatTextView tvBlock;
    @BindView(R.id.button_switch_encryption_e2e)
    ToggleButton buttonSwitchEncryptionE2e;

    @BindView(R.id.layout_avatar_group)
    ConstraintLayout mLayoutAvatarGroup;
    @BindView(R.id.layout_avatar)
    FrameLayout mLayoutAvatar;
    @BindView(R.id.iv_avatar_group_1)
    RoundedImageView mIvAvatarGroup1;
    @BindView(R.id.iv_avatar_group_2)
    RoundedImageView mIvAvatarGroup2;
    @BindView(R.id.tv_avatar_number)
    RoundTextView mTvAvatarNumber;
    @BindView(R.id.layout_info)
    ConstraintLayout mLayoutInfo;

    @BindView(R.id.layout_change_avatar)
    ConstraintLayout mLayoutChangeAvatar;
    @BindView(R.id.layout_edit_name)
    ConstraintLayout mLayoutEditName;
    @BindView(R.id.layout_change_background)
    ConstraintLayout mLayoutChangeBackground;
    @BindView(R.id.layout_second)
    ConstraintLayout mLayoutSecond;
    @BindView(R.id.layout_security)
    ConstraintLayout mLayoutSecurity;
    @BindView(R.id.layout_list_member)
    ConstraintLayout mLayoutListMember;

    @BindView(R.id.layout_ware_house)
    ConstraintLayout mLayoutWareHouse;
    @BindView(R.id.layout_third)
    ConstraintLayout mLayoutThird;


    @BindView(R.id.layout_encryption_e2e)
    ConstraintLayout mLayoutEncryptionE2e;
    @BindView(R.id.layout_delete)
    ConstraintLayout mLayoutDeleteMessage;

    @BindView(R.id.layout_block)
    ConstraintLayout mLayoutBlock;

    @BindView(R.id.layout_disband_group)
    ConstraintLayout mLayoutDisbandGroup;
    @BindView(R.id.layout_leave_group)
    ConstraintLayout mLayoutLeaveGroup;
    @BindView(R.id.layout_report_user)
    View layoutReportUser;
    @BindView(R.id.layout_invite_qr_group)
    ConstraintLayout mLayoutInviteQRGroup;
    @BindView(R.id.layout_admin_permission)
    ConstraintLayout mLayoutAdminPermission;

    @BindView(R.id.layout_header_search)
    LinearLayout mLayoutHeaderSearch;
    @BindView(R.id.layout_header_add_member)
    LinearLayout mLayoutHeaderAddMember;
    @BindView(R.id.layout_header_add_member_group)
    LinearLayout mLayoutHeaderAddMemberToGroup;
    @BindView(R.id.layout_header_off_noti)
    LinearLayout mLayoutHeaderOffNoti;
    @BindView(R.id.layout_header_off_hiden)
    LinearLayout mLayoutHeaderOffHide;
    Unbinder unbinder;
    /**
     * Set to this fragment in onResume and cleared in onPause and onDestroyView; it is the
     * listener handed to PopupHelper for the disband and broadcast-delete confirmations.
     */
    private ClickListener.IconListener mIconListener;
    /**
     * Replaced by the store's copy on every onReloadData; it stays null when no thread matches
     * mThreadId, and then the view setup is skipped.
     */
    private ThreadMessage mThreadMessage;
    private ContactBusiness mContactBusiness;
    private MessageBusiness mMessageBusiness;
    private SharedPreferences mPref;
    private Resources mRes;
    /**
     * Id of the thread on screen, taken from the arguments, the saved state or changeThread, and
     * used to look the thread up again on each reload.
     */
    private int mThreadId;
    private OnFragmentInteractionListener mListener;
    private ChatActivity mParentActivity;
    private ArrayList<ReengMessage> listImage;
    private BlockContactBusiness mBlockBusines;
    private ApplicationController mApplication;
    /**
     * Created in onResume on the main thread and set to null in onPause; listener callbacks post
     * their view work through it, and onDataReady reads null as "not resumed".
     */
    private Handler mHandler;
    /**
     * Becomes true after the first onResume and never goes back to false; setFragmentType reloads
     * only once it is set.
     */
    private boolean isReady = false;
    /**
     * Result of isBlockNumberV5 for the solo number. setDetailViewPerson hides the block row for 1
     * and labels it as unblock for 0 or -1.
     */
    private int stateBlock;

    public ThreadDetailSettingFragmentV5() {
    }

    /**
     * Switches the thread without touching the views. The next onReloadData fetches the thread
     * again by the new id, so callers follow this with setFragmentType to refresh.
     */
    public void changeThread(ThreadMessage threadMessage){
        mThreadMessage = threadMessage;
        mThreadId = mThreadMessage.getId();
    }

    /**
     * Reloads only after the fragment has been resumed once, because before that loadData may not
     * have set mRes and the business objects.
     */
    public void setFragmentType(){
        if(isReady)
            onReloadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds the layout; every @BindView field can be used only after this bind
        // and until onDestroyView unbinds it.
        View rootView = inflater.inflate(R.layout.header_detail_setting_v5, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The host must be a ChatActivity: this cast throws ClassCastException for any other
        // activity, and the same object is used below as the interaction listener.
        mParentActivity = (ChatActivity) getActivity();
        mApplication = ApplicationController.self();
        mBlockBusines = mApplication.getBlockContactBusiness();
        try {
            mListener = mParentActivity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(mParentActivity.toString() + " must implement OnFragmentInteractionListener");
        }
        mPref = mParentActivity.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        // Registers this instance with the activity as its detail-setting callback, so the
        // activity can call the ThreadDetailSettingListener methods here.
        mParentActivity.setDetailSettingCallBack(ThreadDetailSettingFragmentV5.this);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading has to come before initEvent and onResume: onReloadData sets mMessageBusiness,
        // which onResume uses at once, and fills the views the click handlers read.
        loadData(savedInstanceState);
        initEvent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the current thread id, which may differ from the argument after changeThread, so
        // that loadData can restore it when there are no arguments.
        outState.putInt("id", mThreadId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Handler is made on each resume because onPause drops the old one.
        mHandler = new Handler();
        mIconListener = this;
        // The data-ready listener is always added. The config and contact listeners are added here
        // only when the data is already ready; otherwise onDataReady adds them later and reloads.
        ListenerHelper.getInstance().addInitDataListener(this);
        if (mApplication.isDataReady()) {
            mMessageBusiness.addConfigGroupListener(this);
            ListenerHelper.getInstance().addContactChangeListener(this);
            onReloadData();
        }
        // Set after the first resume so that setFragmentType calls from the activity start
        // reloading from now on.
        isReady = true;
    }

    @Override
    public void onPause() {
        // Removes every listener added in onResume or onDataReady before the Handler is cleared,
        // because the callbacks that post to mHandler expect it to be set.
        ListenerHelper.getInstance().removeInitDataListener(this);
        ListenerHelper.getInstance().removeContactChangeListener(this);
        mMessageBusiness.removeConfigGroupListener(this);

        mIconListener = null;
        mHandler = null;
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the two @Subscribe handlers at the end of the class; the matching unregister
        // is in onDestroyView, not in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * The contact-list, roster, presence and room-config callbacks cause no view change here;
     * refreshes come through onContactChange and onConfigGroupChange.
     */
    @Override
    public void initListContactComplete(int error) {
    }

    @Override
    public void onRosterChange() {
    }

    @Override
    public void onPresenceChange(ArrayList<PhoneNumber> phoneNumbers) {
    }

    @Override
    public void onConfigRoomChange(String roomId, boolean state) {
    }

    /**
     * Arguments take priority over the saved state. newInstance always sets arguments, so the
     * saved "id" is read only for instances created some other way. mRes must be set before
     * onReloadData, because the view setup reads dimensions and strings through it.
     */
    private void loadData(Bundle savedInstanceState) {
        if (getArguments() != null)
            mThreadId = getArguments().getInt("id");
        else if (savedInstanceState != null) {
            mThreadId = savedInstanceState.getInt("id");
        }
        mRes = mParentActivity.getResources();
        onReloadData();
    }

    /**
     * Reads the business singletons and the thread by id again, then picks the view setup by
     * thread type. If no thread matches, it returns before touching any view and leaves the
     * previous state on screen.
     */
    private void onReloadData() {
        mContactBusiness = mApplication.getContactBusiness();
        mMessageBusiness = mApplication.getMessageBusiness();
        mThreadMessage = mMessageBusiness.getThreadById(mThreadId);
        if (mThreadMessage == null) {
            return;
        }
        // Computed for every thread type from the solo number, though only the person layout reads
        // it.
        stateBlock = mApplication.getBlockContactBusiness().isBlockNumberV5(mThreadMessage.getSoloNumber());
        // Types 0 to 4 each have their own setup method and type 5 is laid out inline below; any
        // other value leaves the views unchanged.
        if (mThreadMessage.getThreadType() == 0) {
            setDetailViewPerson();
        } else if (mThreadMessage.getThreadType() == 1) {
            setDetailViewGroup();
        } else if (mThreadMessage.getThreadType() == 2) {
            setDetailViewOfficial();
        } else if (mThreadMessage.getThreadType() == 3) {
            setDetailViewRoom();
        } else if (mThreadMessage.getThreadType() == 4) {
            setDetailViewBroadcast();
        } else if (mThreadMessage.getThreadType() == 5){
            // The block first hides most rows, then shows the second and third sections, the
            // list-member row and the delete row again and hides change-avatar. Later
            // setVisibility calls overwrite earlier ones, so the final state is what the user
            // sees.
            Log.e(TAG, "invalid type thread chat: " + mThreadMessage.getThreadType());
            mLayoutHeaderSearch.setVisibility(View.GONE);
            mLayoutHeaderAddMemberToGroup.setVisibility(View.GONE);
            mLayoutHeaderAddMember.setVisibility(View.GONE);
            mLayoutHeaderOffNoti.setVisibility(View.GONE);
            mLayoutHeaderOffHide.setVisibility(View.GONE);
            mLayoutWareHouse.setVisibility(View.VISIBLE);
            mLayoutChangeAvatar.setVisibility(View.VISIBLE);
            mLayoutEditName.setVisibility(View.GONE);
            mLayoutChangeBackground.setVisibility(View.GONE);
            mLayoutSecond.setVisibility(View.GONE);
            mLayoutSecurity.setVisibility(View.GONE);
            mLayoutEncryptionE2e.setVisibility(View.GONE);
            mLayoutDeleteMessage.setVisibility(View.GONE);
            mLayoutBlock.setVisibility(View.GONE);
            mLayoutDisbandGroup.setVisibility(View.GONE);
            mLayoutLeaveGroup.setVisibility(View.GONE);
            mLayoutInviteQRGroup.setVisibility(View.GONE);
            mLayoutAdminPermission.setVisibility(View.GONE);

            mLayoutThird.setVisibility(View.VISIBLE);
            mLayoutSecond.setVisibility(View.VISIBLE);

            mLayoutChangeAvatar.setVisibility(View.GONE);
            mLayoutListMember.setVisibility(View.VISIBLE);
            mLayoutDeleteMessage.setVisibility(View.VISIBLE);

            // The list-member row is turned into message search; onClick opens
            // SearchMessageActivity for that row when the thread reports isStorageThread. The
            // second setImageResource replaces the first.
            mTvTitle.setText(R.string.storage_thread);
            ivListMember.setImageResource(R.drawable.ic_hide_thread);
            ivListMember.setImageResource(R.drawable.ic_search);
            tvListMember.setText(R.string.thread_search_message);


            int avatarSize = (int) mRes.getDimension(R.dimen.v5_avatar_big_size);
            // Uses the single avatar image with a fixed drawable instead of the composite group
            // avatar.
            mLayoutAvatarGroup.setVisibility(View.GONE);
            mIvAvatarFriend.setVisibility(View.VISIBLE);
            mIvAvatarFriend.setImageResource(R.drawable.ic_avatar_storage_thread);
        }
    }

    /**
     * Routes every tappable view to onClick. A view added to the layout needs a line here and a
     * case there, or taps on it do nothing.
     */
    private void initEvent() {
        layoutRoot.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mLayoutWareHouse.setOnClickListener(this);
        mLayoutChangeAvatar.setOnClickListener(this);
        mLayoutEditName.setOnClickListener(this);
        mLayoutChangeBackground.setOnClickListener(this);
        mLayoutListMember.setOnClickListener(this);
        mLayoutInviteQRGroup.setOnClickListener(this);
        mLayoutSecurity.setOnClickListener(this);
        mLayoutEncryptionE2e.setOnClickListener(this);

        mLayoutDeleteMessage.setOnClickListener(this);
        mLayoutDisbandGroup.setOnClickListener(this);
        mLayoutBlock.setOnClickListener(this);
        mLayoutLeaveGroup.setOnClickListener(this);
        mLayoutAdminPermission.setOnClickListener(this);

        mLayoutHeaderAddMember.setOnClickListener(this);
        mLayoutHeaderSearch.setOnClickListener(this);
        mLayoutHeaderAddMemberToGroup.setOnClickListener(this);
        mLayoutHeaderOffNoti.setOnClickListener(this);
        mLayoutHeaderOffHide.setOnClickListener(this);

        buttonSwitchEncryptionE2e.setOnClickListener(this);
        buttonSwitchSecurity.setOnClickListener(this);


        mTvTitle.setOnClickListener(this);
        mLayoutAvatar.setOnClickListener(this);

        layoutReportUser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Picks the action by view id. Most cases read mThreadMessage directly, so they expect a
        // thread to have been loaded.
        switch (v.getId()) {
            case R.id.layout_avatar:
            case R.id.tv_title:
                // Only solo threads (type 0) open a profile, and not when isVersionReview is true.
                // Lookup order: saved contact, then stranger record, then non-contact detail by
                // the raw number.
                if (mThreadMessage.getThreadType() == 0 && !ApplicationController.self().isVersionReview()) {
                    String phone = mThreadMessage.getSoloNumber();
                    PhoneNumber entry = mContactBusiness.getPhoneNumberFromNumber(phone);
                    if (entry != null) {
                        mListener.navigateToContactDetailActivity(entry.getId());
                    } else if (mThreadMessage != null && mThreadMessage.isStranger() && mThreadMessage.getStrangerPhoneNumber() != null) {
                        mListener.navigateToStrangerDetail(mThreadMessage.getStrangerPhoneNumber(), null, null);
                    } else {
                        mListener.navigateToNonContactDetailActiviy(phone);
                    }
                }
                break;
            case R.id.iv_back:
                mParentActivity.onBackPressed();
                break;
            case R.id.layout_block:
                // An already blocked number is unblocked at once, with no prompt. A number that is
                // not blocked is blocked only after the dialog is confirmed. Both paths act only
                // on type 0 threads and pass "1" as the stranger flag for stranger threads and "0"
                // for others.
                final boolean isBlock = mBlockBusines.isBlockNumber(mThreadMessage.getSoloNumber());
                if (isBlock) {
                    final boolean blockFinal = !isBlock;
                    if (mThreadMessage.getThreadType() == 0) {
                        String isStranger = "0";
                        if (mThreadMessage.isStranger()) {
                            isStranger = "1";
                        }
                        setActionBlock(mThreadMessage.getSoloNumber(), blockFinal, isStranger);
                    }
                } else {
                    final DialogConfirm dialogBlock = new DialogConfirm(mParentActivity, true);
                    dialogBlock.setUseHtml(true);
                    dialogBlock.setLabel(String.format(mRes.getString(R.string.title_block_number_user),
                            mThreadMessage.getThreadName()));
                    dialogBlock.setMessage(mRes.getString(R.string.label_content_block_user));
                    dialogBlock.setPositiveLabel(mParentActivity.getString(R.string.block));
                    dialogBlock.setNegativeLabel(mParentActivity.getString(R.string.cancel));
                    dialogBlock.setPositiveListener(new PositiveListener<Object>() {
                        @Override
                        public void onPositive(Object result) {
                            // isBlock is false on this path, so blockFinal is true and the call
                            // blocks the number.
                            boolean blockFinal = !isBlock;
                            if (mThreadMessage.getThreadType() == 0) {
                                String isStranger = "0";
                                if (mThreadMessage.isStranger()) {
                                    isStranger = "1";
                                }
                                setActionBlock(mThreadMessage.getSoloNumber(), blockFinal, isStranger);

                            }

                        }
                    });
                    dialogBlock.setNegativeListener(new NegativeListener() {

                        @Override
                        public void onNegative(Object result) {
                        }
                    });
                    dialogBlock.show();

                }
                break;
            case R.id.layout_change_avatar:
                // Two checks in order: the user must still be joined, and then must be an admin or
                // hold the group's change-name-avatar permission; each failure shows its own
                // toast.
                if (!mThreadMessage.isJoined()) {
                    mParentActivity.showToast(mRes.getString(R.string.e416_not_allow_invite), Toast.LENGTH_LONG);
                    return;
                }
                if (mThreadMessage.isAdmin() || mThreadMessage.isPermissionGroupChangeNameAvatar()) {
                    showPopupUploadImage();
                } else {
                    mParentActivity.showToast(mRes.getString(R.string.title_admin_off_permission));
                }

                break;
            case R.id.layout_edit_name:
                if(mThreadMessage == null)
                    return;
                // Groups (type 1) use the same joined and permission checks as the avatar row;
                // broadcasts (type 4) can be renamed with no check, and other types do nothing.
                if (mThreadMessage.getThreadType() == 1) {
                    if (mThreadMessage.isJoined()) {
                        if (mThreadMessage.isAdmin() || mThreadMessage.isPermissionGroupChangeNameAvatar()) {
                            handleChangeThreadName(mRes.getString(tv.pritatro.R.string.app_name), mThreadMessage.getThreadName());
                        } else {
                            mParentActivity.showToast(mRes.getString(R.string.title_admin_off_permission));
                        }
                    } else {
                        mParentActivity.showToast(mRes.getString(R.string.e416_not_allow_invite), Toast.LENGTH_LONG);
                    }
                } else if (mThreadMessage.getThreadType() == 4) {
                    handleChangeThreadName(mRes.getString(R.string.title_rename_broadcast), mThreadMessage.getThreadName());
                }

                break;
            case R.id.layout_change_background:
                // Background selection is left entirely to the activity.
                mParentActivity.dispatchSetBackgroundIntent();
                break;
            case R.id.layout_list_member:
                // Threads that report isStorageThread use this row for message search; others open
                // ManageMemberActivity for this thread id with list type 0.
                if (mThreadMessage.isStorageThread()) {
                    Intent intent1 = new Intent(mApplication, SearchMessageActivity.class);
                    intent1.putExtra("thread_message_id", mThreadId);
                    // Started through the activity, so request code 1001 comes back to the
                    // activity's onActivityResult, not to this fragment's.
                    mParentActivity.startActivityForResult(intent1, 1001);
                } else {
                    Intent intent1 = new Intent(mParentActivity, ManageMemberActivity.class);
                    intent1.putExtra("thread_id", mThreadId);
                    intent1.putExtra("type_members_list", 0);
                    startActivity(intent1);
                }
                break;
            case R.id.layout_invite_qr_group:
                // The group's server id travels inside a nested bundle under "DATA", together with
                // TYPE 1.
                Bundle bundle = new Bundle();
                bundle.putString("key_group_id", mThreadMessage.getServerId());
                Intent intent = new Intent(mParentActivity, QRAddGroupActivity.class);
                intent.putExtra("TYPE", 1);
                intent.putExtra("DATA", bundle);
                startActivity(intent);
                break;
            case R.id.layout_security:
                // A tap on the row flips the switch by hand and sends the new state;
                // PrivateGroupAsyncTask flips it back if the server rejects the change.
                if (!buttonSwitchSecurity.isChecked()) {
                    buttonSwitchSecurity.setChecked(true);
                    setPrivateGroup(true);
                } else {
                    buttonSwitchSecurity.setChecked(false);
                    setPrivateGroup(false);
                }
                break;
            case R.id.button_switch_security:
                // A ToggleButton has already changed its checked state when the click arrives, so
                // its current value is the state being requested.
                setPrivateGroup(buttonSwitchSecurity.isChecked());
                break;
            case R.id.layout_admin_permission:
                Intent intentAdminPermission = new Intent(mParentActivity, AdminPermissionActivity.class);
                // Passes the local thread id (getId), not the server id.
                intentAdminPermission.putExtra("DATA", mThreadMessage.getId());
                mParentActivity.startActivity(intentAdminPermission);
                break;
            case R.id.layout_disband_group:
                // The confirmation comes back through mIconListener with menu id 251, which
                // onIconClickListener maps to DeleteGroupAsyncTask.
                String title = mRes.getString(R.string.disband_the_group);
                String labelOk = mRes.getString(R.string.cancel);


                String messageInfo = mRes.getString(R.string.label_title_disband_the_group);

                PopupHelper.getInstance().showDialogConfirm(mParentActivity, "", messageInfo
                        , title, labelOk, mIconListener, null, 251);
                break;

            case R.id.layout_delete:
                confirmDeleteAllMsgGroup();
                break;
            case R.id.layout_encryption_e2e:
                // The row works as a toggle: an encrypted thread is switched off (0) and any other
                // thread is switched on (1).
                if (mThreadMessage != null) {
                    if (mThreadMessage.isEncryptThread())
                        processEncryptMsg(0);
                    else
                        processEncryptMsg(1);
                }
                break;
            case R.id.button_switch_encryption_e2e:
                // As with the security switch, the checked state has already flipped, so 1 asks to
                // enable and 0 asks to disable.
                processEncryptMsg(buttonSwitchEncryptionE2e.isChecked() ? 1 : 0);
                break;
            case R.id.layout_header_profile:
                if (mThreadMessage != null) {
                    if (mThreadMessage.getThreadType() == 0) {
                        String phone = mThreadMessage.getSoloNumber();
                        PhoneNumber entry = mContactBusiness.getPhoneNumberFromNumber(phone);
                        if (entry != null) {
                            mListener.navigateToContactDetailActivity(entry.getId());
                        } else if (mThreadMessage.isStranger() && mThreadMessage.getStrangerPhoneNumber() != null) {
                            mListener.navigateToStrangerDetail(mThreadMessage.getStrangerPhoneNumber(), null, null);
                        } else {
                            mListener.navigateToNonContactDetailActiviy(phone);
                        }
                    }
                }
                break;

            case R.id.layout_header_off_noti:
                // Passes whether the thread is in the silent list right now, keyed by solo number
                // for type 0 and by server id for other types; setBlockPush then asks for the
                // opposite.
                setBlockPush(mThreadMessage.getThreadType() == 0 ? SettingBusiness.getInstance(mParentActivity).checkExistInSilentThread(mThreadMessage.getSoloNumber()) : SettingBusiness.getInstance(mParentActivity).checkExistInSilentThread(mThreadMessage.getServerId()));

                break;
            case R.id.layout_header_search:
                // Same search screen and request code as the storage-thread list row, so the
                // result goes to the activity.
                Intent intent1 = new Intent(mApplication, SearchMessageActivity.class);
                intent1.putExtra("thread_message_id", mThreadId);
                mParentActivity.startActivityForResult(intent1, 1001);
                break;
            case R.id.layout_header_off_hiden:
                if (mThreadMessage != null) {
                    // A hidden thread (flag 1) asks to be unhidden. Otherwise the hide flow
                    // depends on whether a hide-thread PIN is stored: any non-empty
                    // PREF_PIN_HIDE_THREAD_CHAT value counts as set.
                    if (mThreadMessage.getHiddenThread() == 1) {
                        processUnHideThread();
                    } else {
                        processHideThread(!TextUtils.isEmpty(mApplication.getPref().getString("PREF_PIN_HIDE_THREAD_CHAT", "")));
                    }
                }
                break;
            case R.id.layout_header_add_member:
            case R.id.layout_header_add_member_group:
                // Type 3 sends an invite by server id. Type 1 needs admin rights or the add-member
                // permission. Every other type opens the friend chooser with the thread's current
                // numbers.
                if (mThreadMessage.getThreadType() == 3) {
                    mListener.navigateToInvite(mThreadMessage.getServerId());
                } else if (mThreadMessage.getThreadType() == 1) {
                    if (mThreadMessage.isAdmin() || mThreadMessage.isPermissionGroupAddMember()) {
                        ArrayList<String> listNumber = mThreadMessage.getPhoneNumbers();
                        mListener.navigateToChooseFriendsActivity(listNumber, mThreadMessage);
                    } else {
                        mParentActivity.showToast(mRes.getString(R.string.title_admin_off_permission));
                    }
                } else {
                    ArrayList<String> listNumber = mThreadMessage.getPhoneNumbers();
                    mListener.navigateToChooseFriendsActivity(listNumber, mThreadMessage);
                }

                break;
            case R.id.layout_leave_group:
                // A null thread counts as type 0 here and goes to the leave-group confirmation;
                // broadcasts (type 4) are deleted instead of left.
                int threadType = mThreadMessage != null ? mThreadMessage.getThreadType() : 0;
                if (threadType == 4) {
                    confirmDeleteBroadcast();
                } else {
                    confirmLeaveGroup();
                }
                break;
            case R.id.layout_report_user:
                // The report dialog is handled entirely by DialogUtils, with no thread data
                // passed.
                DialogUtils.showDialogReportUser(mParentActivity);
                break;
            case R.id.layout_ware_house:
                // Opens the warehouse screen for this thread id; the count shown on the row comes
                // from getCountAllWareHouse.
                Intent intentWareHouse = new Intent(mParentActivity, WarehouseActivity.class);
                intentWareHouse.putExtra("thread_id", mThreadId);
                mParentActivity.startActivity(intentWareHouse);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // Drops the EventBus subscription made in onCreate and the view bindings; after this no
        // handler may touch the bound views.
        super.onDestroyView();
        mIconListener = null;
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // Single entry point for context-menu and popup results; menuId selects the action. Ids
        // 251 and 198 come from the disband and broadcast-delete dialogs in this class, and 112,
        // 113 and 676 from showPopupUploadImage. For the member actions, entry must be the chosen
        // member's PhoneNumber.
        switch (menuId) {
            case 239:
                new DeleteAllMsgGroupAsynctask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mThreadMessage);
                break;
            case 251:
                new DeleteGroupAsyncTask(mThreadMessage).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 129:
                new LeaveGroupAsynctask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mThreadMessage);
                break;
            case 199:
                PhoneNumber memberGroups = (PhoneNumber) entry;
                // The same task serves promote (true) and demote (false); the target is identified
                // by the member's jid number.
                new MakeAdminGroupAsyncTask(mThreadMessage, memberGroups.getJidNumber(), true)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 200:
                memberGroups = (PhoneNumber) entry;
                new MakeAdminGroupAsyncTask(mThreadMessage, memberGroups.getJidNumber(), false)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 113:
                mListener.takePhotoChangeGroupAvatar();
                break;
            case 112:
                mListener.openGalleryChangeGroupAvatar();
                break;
            case 676:
                // Builds a one-item image list from the group's avatar URL and opens the slide
                // viewer at position 0, flagged as a group avatar and given the group's name.
                AvatarBusiness avatarBusiness = mApplication.getAvatarBusiness();
                String groupAvatarUrl = avatarBusiness.getGroupAvatarUrl(mThreadMessage, mThreadMessage.getGroupAvatar());
                ArrayList<String> listAvatar = new ArrayList<>();
                listAvatar.add(groupAvatarUrl);
                ListImageModel listImageModel = new ListImageModel(listAvatar);
                Intent intent = new Intent(mParentActivity, SlideImageActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("listImage", listImageModel);
                intent.putExtra("avatar_group", true);
                intent.putExtra("name_group", mThreadMessage.getThreadName());
                mParentActivity.startActivity(intent);
                break;
            case 201:
                // Removes the member by jid number in the background; errors show in the task's
                // onPostExecute.
                memberGroups = (PhoneNumber) entry;
                new KickMemberGroupAsyncTask(mThreadMessage, memberGroups.getJidNumber())
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 202:
                memberGroups = (PhoneNumber) entry;
                // Opens the member's profile using the same lookup order as processGotoProfile.
                processGotoProfile(memberGroups);
                break;
            case 203:
                memberGroups = (PhoneNumber) entry;
                // Starts adding the member's number as a new contact.
                mListener.addNewContact(memberGroups.getJidNumber(), null);
                break;
            case 198:
                new DeleteBroadcastAsynctask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mThreadMessage);
                break;
            case 197:
                // Here entry is a plain phone-number String, not a PhoneNumber; it is removed from
                // the broadcast as a one-element list, and the removal is tracked for analytics.
                String phoneNumber = (String) entry;
                ArrayList<String> listMember = new ArrayList<>();
                listMember.add(phoneNumber);
                mMessageBusiness.removeBroadcast(listMember, mThreadMessage);
                mParentActivity.trackingEvent(R.string.ga_category_message_setting, R.string.ga_action_click_remove_member_broadcast, R.string.ga_action_click_remove_member_broadcast);
                break;
        }

    }

    @Override
    public void onConfigGroupChange(final ThreadMessage threadMessage, int type) {
        // Events for other threads are ignored, and all events while no thread was found.
        if (mThreadMessage == null || threadMessage.getId() != mThreadMessage.getId()) {
            return;
        }
        // Type 200 updates the title, 201 handles membership changes, 202 refreshes the
        // private-group row and 203 refreshes the avatar; other types are ignored. Each update is
        // posted to mHandler so the view work runs on the main thread that created it.
        if (type == 200) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mTvTitle.setText(mThreadMessage.getThreadName());
                }
            });

        } else if (type == 201) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The decision uses the event's copy of the thread: once the user is no longer
                    // joined, the panel is left for the message list through a deep link;
                    // otherwise the whole panel is rebuilt from the store.
                    if (!threadMessage.isJoined()) {
                        // xoa group
                        DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, "mocha://home/message");
                    } else {
                        // check lai icon
                        onReloadData();
                        mTvTitle.setText(mThreadMessage.getThreadName());
                    }
                }
            });
        } else if (type == 202) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setPrivateDetail();
                }
            });

        } else if (type == 203) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setAvatarGroupViews();
                }
            });
        }
    }

    @Override
    public void onContactChange() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onReloadData();
            }
        });
    }

    @Override
    public void onDataReady() {
        if (mHandler == null) {
            return;
        }
        mMessageBusiness.addConfigGroupListener(this);
        ListenerHelper.getInstance().addContactChangeListener(this);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onReloadData();
            }
        });
    }

    @Override
    public void transferGroupAvatar(String filePath) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            mParentActivity.showToast(R.string.update_fail_not_internet);
            return;
        }
        UploadListener listener = new UploadListener() {
            @Override
            public void onProgress(UploadRequest request, long totalUploaded,
                                   long lengthFile, int progress, long currentSpeed) {

            }

            @Override
            public void onUploadStarted(UploadRequest request) {
                mParentActivity.showLoadingDialog("", R.string.waiting);
            }

            @Override
            public void onUploadComplete(UploadRequest request, String path) {
                mParentActivity.hideLoadingDialog();
                try {
                    // The path argument carries the server's JSON reply. A missing "code" leaves
                    // errorCode at 0, which falls through to the generic failure toast, and a
                    // parse error ends in the catch with the same toast.
                    JSONObject object = new JSONObject(path);
                    int errorCode = 0;
                    if (object.has("code")) {
                        errorCode = object.getInt("code");
                    }
                    if (errorCode == 200) {
                        // On 200 the returned "avatar_date" becomes the group's avatar key; it is
                        // saved to the store and a ThreadDetailEvent is posted. If the key is
                        // absent, keyAvatar stays empty and onUploadAvatarGroupSuccess does
                        // nothing.
                        String keyAvatar = "";
                        if (object.has("avatar_date")) {
                            keyAvatar = object.getString("avatar_date");
                            mThreadMessage.setGroupAvatar(keyAvatar);
                            mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
                            EventBus.getDefault().post(new ThreadDetailEvent(3, true));
                        }
                        onUploadAvatarGroupSuccess(keyAvatar);
                    } else if (errorCode == 403) {
                        // 403 is reported as a missing admin permission; any other code gets the
                        // generic failure toast.
                        mParentActivity.showToast(R.string.e402_no_permission_admin);
                    } else {
                        mParentActivity.showToast(R.string.update_infor_fail);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "JSONException", e);
                    mParentActivity.showToast(R.string.update_infor_fail);
                }

            }


            @Override
            public void onUploadFailed(UploadRequest request, int errorCode,
                                       String errorMessage) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.update_infor_fail);
            }
        };
        mApplication.getTransferFileBusiness().uploadAvatarGroup(mThreadMessage.getServerId(), filePath, listener);
    }

    /**
     * Loads the new avatar through Glide and records the change whether the load succeeds or
     * fails, so a failed image fetch still produces the group notice. A null host or an empty key
     * skips everything.
     */
    protected void onUploadAvatarGroupSuccess(final String avatarUrl) {
        if (mParentActivity == null) {
            return;
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            AvatarBusiness avatarBusiness = mApplication.getAvatarBusiness();
            avatarBusiness.loadGroupAvatarUrl(mThreadMessage, avatarUrl, new GlideImageLoader.ImageLoadingListener() {
                @Override
                public void onLoadingStarted() {

                }

                @Override
                public void onLoadingFailed(String imageUri, GlideException failReason) {
                    notifyChangeAvatar(avatarUrl);
                }

                @Override
                public void onLoadingComplete(Bitmap loadedImage) {
                    notifyChangeAvatar(avatarUrl);
                }
            });
        }
    }

    /**
     * Hides the loading dialog (again, if it is already hidden) and inserts a local group notice
     * saying the current user changed the avatar. It then notifies the avatar listeners and
     * deletes the cached composite bitmap for this thread id, so that bitmap is built again with
     * the new image.
     */
    private void notifyChangeAvatar(String avatarUrl) {
        mParentActivity.hideLoadingDialog();
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        // The notice text is filled with the localized word for "you", so it reads as the current
        // user's own action.
        String msgContent = String.format(mApplication.getResources().getString(R.string.msg_noti_change_avatar_group), mApplication.getResources().getString(R.string.you));
        long time = new Date().getTime();
        messageBusiness.insertNewMessageNotifyGroup(mApplication, mThreadMessage,
                "packetId-leave-111", mThreadMessage.getServerId(),
                myNumber, msgContent,
                ReengMessagePacket.SubType.groupAvatar, time, avatarUrl, MessageConstants.NOTIFY_TYPE.changeAvatar.name());
        mApplication.getMessageBusiness().notifyChangeGroupAvatar(mThreadMessage);
        GroupAvatarHelper.getInstance(mApplication).deleteBitmapCache(mThreadMessage.getId());
    }

    /**
     * Only groups (type 1) are redrawn; the view switches from the composite layout to the single
     * image bound to the stored avatar key.
     */
    private void setAvatarGroupViews() {
        if (mThreadMessage.getThreadType() == 1) {
            AvatarBusiness mAvatarBusiness = mApplication.getAvatarBusiness();
            mIvAvatarFriend.setVisibility(View.VISIBLE);
            mLayoutAvatarGroup.setVisibility(View.GONE);
            mAvatarBusiness.setGroupAvatarUrl(mIvAvatarFriend, mThreadMessage, mThreadMessage.getGroupAvatar());
        }
    }

    /**
     * Lays out the panel for a one-to-one thread. It is also called directly after block changes
     * and after some EventBus events, with no reload, so it recomputes stateBlock itself and reads
     * the current mThreadMessage.
     */
    private void setDetailViewPerson() {
        mLayoutHeaderSearch.setVisibility(View.VISIBLE);
        mLayoutHeaderAddMember.setVisibility(View.GONE);
        mLayoutHeaderOffNoti.setVisibility(View.VISIBLE);
        mLayoutHeaderOffHide.setVisibility(View.GONE);

        stateBlock = mApplication.getBlockContactBusiness().isBlockNumberV5(mThreadMessage.getSoloNumber());
        mLayoutWareHouse.setVisibility(View.VISIBLE);

        mLayoutChangeAvatar.setVisibility(View.GONE);
        mLayoutEditName.setVisibility(View.GONE);
        mLayoutChangeBackground.setVisibility(View.VISIBLE);
        mLayoutSecond.setVisibility(View.GONE);
        mLayoutSecurity.setVisibility(View.GONE);
        mLayoutInviteQRGroup.setVisibility(View.GONE);
        if (mThreadMessage != null && mThreadMessage.isStranger()) {
            mLayoutDeleteMessage.setVisibility(View.GONE);
        } else {
            mLayoutDeleteMessage.setVisibility(View.VISIBLE);
        }
        layoutReportUser.setVisibility(View.VISIBLE);
        mLayoutBlock.setVisibility(View.VISIBLE);

        mLayoutDisbandGroup.setVisibility(View.GONE);
        mLayoutLeaveGroup.setVisibility(View.GONE);
        mLayoutAdminPermission.setVisibility(View.GONE);
        // The block state drives the block row: 1 hides it; 0 or -1 labels it as unblock; any
        // other value labels it as block. This setVisibility overrides the VISIBLE set above.
        if (stateBlock == 1) {
            mLayoutBlock.setVisibility(View.GONE);
        } else {
            mLayoutBlock.setVisibility(View.VISIBLE);

        }
        if (stateBlock == 0 || stateBlock == -1) {
            tvBlock.setText(mParentActivity.getString(R.string.title_mess_setting_unblock));
        }else{
            tvBlock.setText(mParentActivity.getString(R.string.block_person));
        }
        // A positive count appears in the label; for example, 3 gives the numbered form filled
        // with "3". Zero or less uses the plain label.
        int countWareHouse = mApplication.getMessageBusiness().getCountAllWareHouse(mThreadId);
        if (countWareHouse > 0) {
            tvWareHouse.setText(String.format(mParentActivity.getString(R.string.title_mess_setting_warehouse_number),
                    String.valueOf(countWareHouse)));
        } else {
            tvWareHouse.setText(mParentActivity.getString(R.string.title_mess_setting_warehouse));
        }
        // The argument is true when the solo number is not in the silent list;
        // stateNotificationGroup then shows the off-notify label.
        stateNotificationGroup(!SettingBusiness.getInstance(mParentActivity).checkExistInSilentThread(mThreadMessage.getSoloNumber()));
        setViewHiddenThread(mThreadMessage.getHiddenThread() == 1);

        int avatarSize = (int) mRes.getDimension(R.dimen.dimen80dp);
        // The encryption row appears only when E2E chat is enabled, the contact's isReeng is true,
        // both the own pre-key and the contact's pre-key are non-empty, and canEnableEncrypt is
        // true. The switch then mirrors isEncryptThread. Without a saved contact the row keeps its
        // earlier visibility.
        String pre = mApplication.getReengAccountBusiness().getCurrentAccount().getPreKey();
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(mThreadMessage.getSoloNumber());
        if (phoneNumber != null) {
            if (mApplication.getReengAccountBusiness().isE2eChatEnable() && phoneNumber.isReeng()) {
                if (TextUtils.isEmpty(pre) || TextUtils.isEmpty(phoneNumber.getPreKey())) {
                    mLayoutEncryptionE2e.setVisibility(View.GONE);
                } else if (!phoneNumber.canEnableEncrypt()) {
                    mLayoutEncryptionE2e.setVisibility(View.GONE);
                } else {
                    mLayoutEncryptionE2e.setVisibility(View.VISIBLE);
                    buttonSwitchEncryptionE2e.setChecked(mThreadMessage.isEncryptThread());
                }
            } else {
                mLayoutEncryptionE2e.setVisibility(View.GONE);
            }

            // For saved contacts the title is the contact name, and the add-to-group header is
            // shown only when isReeng is true.
            String friendName = phoneNumber.getName();
            mTvTitle.setText(friendName);
            mApplication.getAvatarBusiness().setPhoneNumberAvatar(mIvAvatarFriend, mTvAvatarFriend, phoneNumber, avatarSize);
            if (phoneNumber.isReeng()) {
                mLayoutHeaderAddMemberToGroup.setVisibility(View.VISIBLE);
            } else {
                mLayoutHeaderAddMemberToGroup.setVisibility(View.GONE);
            }
        } else {
            // Without a saved contact, a stranger with a stranger record uses that record's friend
            // name and a blurred avatar. A stranger without one, and a non-contact, fall back to
            // the raw number and an unknown-number avatar. Any name still null ends up as the
            // thread name, for example a non-contact whose nickname is null.
            String name = null;
            NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(mThreadMessage.getSoloNumber());
            if (mThreadMessage.isStranger()) {
                StrangerPhoneNumber strangerPhoneNumber = mThreadMessage.getStrangerPhoneNumber();
                if (strangerPhoneNumber != null) {
                    name = strangerPhoneNumber.getFriendName();
                    mApplication.getAvatarBusiness().setStrangerAvatarBlur(mIvAvatarFriend, mTvAvatarFriend,
                            strangerPhoneNumber, mThreadMessage.getSoloNumber(),
                            name, null, avatarSize);
                } else {
                    name = mThreadMessage.getSoloNumber();
                    mApplication.getAvatarBusiness().setUnknownNumberAvatar(mIvAvatarFriend, mTvAvatarFriend,
                            mThreadMessage.getSoloNumber(), avatarSize);
                }
                mLayoutHeaderAddMemberToGroup.setVisibility(View.GONE);
            } else {
                if (nonContact != null) {
                    name = nonContact.getNickName();
                    String statusContent = nonContact.getStatus();
                    if (nonContact.isReeng()) {
                        mLayoutHeaderAddMemberToGroup.setVisibility(View.VISIBLE);
                    } else {
                        mLayoutHeaderAddMemberToGroup.setVisibility(View.GONE);
                    }
                } else {
                    name = mThreadMessage.getSoloNumber();
                    mLayoutHeaderAddMemberToGroup.setVisibility(View.GONE);
                }
                mApplication.getAvatarBusiness().setUnknownNumberAvatar(mIvAvatarFriend, mTvAvatarFriend, mThreadMessage.getSoloNumber(), avatarSize);
            }
            if (name == null) {
                name = mThreadMessage.getThreadName();
            }
            mTvTitle.setText(name);
        }

    }

    /**
     * Official threads show only the change-background row and the notification header. The
     * notification state is keyed by server id, and the avatar comes from the officer account with
     * that server id.
     */
    private void setDetailViewOfficial() {
        int avatarSize;

        mLayoutHeaderSearch.setVisibility(View.GONE);
        mLayoutHeaderAddMemberToGroup.setVisibility(View.GONE);
        mLayoutHeaderAddMember.setVisibility(View.GONE);
        mLayoutHeaderOffNoti.setVisibility(View.VISIBLE);
        mLayoutHeaderOffHide.setVisibility(View.GONE);

        mLayoutThird.setVisibility(View.GONE);

        mLayoutWareHouse.setVisibility(View.GONE);

        mLayoutChangeAvatar.setVisibility(View.GONE);
        mLayoutEditName.setVisibility(View.GONE);
        mLayoutChangeBackground.setVisibility(View.VISIBLE);
        mLayoutSecond.setVisibility(View.GONE);
        mLayoutSecurity.setVisibility(View.GONE);
        mLayoutEncryptionE2e.setVisibility(View.GONE);
        mLayoutDeleteMessage.setVisibility(View.GONE);
        mLayoutBlock.setVisibility(View.GONE);

        mLayoutDisbandGroup.setVisibility(View.GONE);
        mLayoutLeaveGroup.setVisibility(View.GONE);
        mLayoutInviteQRGroup.setVisibility(View.GONE);
        mLayoutAdminPermission.setVisibility(View.GONE);

        stateNotificationGroup(!SettingBusiness.getInstance(mParentActivity).checkExistInSilentThread(mThreadMessage.getServerId()));
        mTvTitle.setText(mThreadMessage.getThreadName());

        avatarSize = (int) mRes.getDimension(R.dimen.v5_avatar_big_size);
        OfficerAccount entry = mApplication.getOfficerBusiness().getOfficerAccountByServerId(mThreadMessage.getServerId());
        mLayoutAvatarGroup.setVisibility(View.GONE);
        mIvAvatarFriend.setVisibility(View.VISIBLE);

        mApplication.getAvatarBusiness().setOfficialThreadAvatar(mIvAvatarFriend, avatarSize,
                entry.getServerId(), entry, false);
    }

    /**
     * Lays out a group: the search, add-member and notification headers, the avatar, name and
     * background rows, the member list, leave and delete, plus the rows that only admins see.
     */
    private void setDetailViewGroup() {
        mLayoutHeaderAddMemberToGroup.setVisibility(View.GONE);
        mLayoutHeaderAddMember.setVisibility(View.VISIBLE);
        mLayoutHeaderSearch.setVisibility(View.VISIBLE);
        mLayoutHeaderOffNoti.setVisibility(View.VISIBLE);
        mLayoutHeaderOffHide.setVisibility(View.GONE);

        mLayoutWareHouse.setVisibility(View.VISIBLE);

        mLayoutChangeAvatar.setVisibility(View.VISIBLE);
        mLayoutEditName.setVisibility(View.VISIBLE);
        mLayoutChangeBackground.setVisibility(View.VISIBLE);
        mLayoutSecond.setVisibility(View.VISIBLE);

        if (mThreadMessage != null && mThreadMessage.isStranger()) {
            mLayoutDeleteMessage.setVisibility(View.GONE);
        } else {
            mLayoutDeleteMessage.setVisibility(View.VISIBLE);
        }
        mLayoutBlock.setVisibility(View.GONE);
        mLayoutLeaveGroup.setVisibility(View.VISIBLE);
        mLayoutEncryptionE2e.setVisibility(View.GONE);

        // The admin-permission row and the private-group row (setPrivateDetail) exclude each
        // other: with the permission config on, an admin sees permissions; with it off, the
        // security switch.
        if (mThreadMessage.isAdmin() && mApplication.getConfigBusiness().isEnablePermissionGroup()) {
            mLayoutAdminPermission.setVisibility(View.VISIBLE);
        } else {
            mLayoutAdminPermission.setVisibility(View.GONE);
        }

        setPrivateDetail();

        // The QR invite row depends only on the remote config, not on the user's role.
        if (mApplication.getConfigBusiness().isEnableQRGroupChat()) {
            mLayoutInviteQRGroup.setVisibility(View.VISIBLE);
        } else {
            mLayoutInviteQRGroup.setVisibility(View.GONE);
        }
        int countWareHouse = mApplication.getMessageBusiness().getCountAllWareHouse(mThreadId);
        if (countWareHouse > 0) {
            tvWareHouse.setText(String.format(mParentActivity.getString(R.string.title_mess_setting_warehouse_number),
                    String.valueOf(countWareHouse)));
        } else {
            tvWareHouse.setText(mParentActivity.getString(R.string.title_mess_setting_warehouse));
        }

        setViewHiddenThread(mThreadMessage.getHiddenThread() == 1);
        // Shows the disband row only when this user is an admin.
        mLayoutDisbandGroup.setVisibility(View.GONE);
        // Admin here means the own jid number appears in the thread's admin list; the check uses
        // string equality and stops at the first match.
        if (mThreadMessage != null && mThreadMessage.getThreadType() == 1 && mThreadMessage.getAdminNumbers().size() > 0) {
            for (String adminJidNumber : mThreadMessage.getAdminNumbers()) {
                if (adminJidNumber.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                    mLayoutDisbandGroup.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        // Admins and members see different strings, but both show the size of the list that
        // includes admins.
        if (mThreadMessage != null) {
            mTvTitle.setText(mThreadMessage.getThreadName());
            if (mThreadMessage.isAdmin()) {
                tvListMember.setText(String.format(getString(R.string.title_mess_setting_list_member),
                        String.valueOf(mThreadMessage.getListAllMemberIncludeAdmin(mApplication).size())));
            } else {
                tvListMember.setText(String.format(getString(R.string.list_member),
                        String.valueOf(mThreadMessage.getListAllMemberIncludeAdmin(mApplication).size())));
            }

        }
        // Groups read their silent state by server id, unlike solo threads, which use the solo
        // number.
        stateNotificationGroup(!SettingBusiness.getInstance(mParentActivity).checkExistInSilentThread(mThreadMessage.getServerId()));

        // A stored avatar key, or a group of two or fewer members, uses the single image.
        // Otherwise the composite layout shows up to two member avatars and a "+N" badge, with N
        // equal to the member count minus 2. Example: 5 members and no key: the first slot is
        // filled if the avatar list has 2 or more entries, the second if it has 3 or more, and the
        // badge reads "+3".
        AvatarBusiness mAvatarBusiness = mApplication.getAvatarBusiness();
        //neu thread co avatar
        if (!TextUtils.isEmpty(mThreadMessage.getGroupAvatar()) || mThreadMessage.getListAllMemberIncludeAdmin(mApplication).size() <= 2) {
            mLayoutAvatarGroup.setVisibility(View.GONE);
            mIvAvatarFriend.setVisibility(View.VISIBLE);
            mAvatarBusiness.setGroupAvatarUrl(mIvAvatarFriend, mThreadMessage, mThreadMessage.getGroupAvatar());
        } else {
            mIvAvatarFriend.setVisibility(View.GONE);
            mLayoutAvatarGroup.setVisibility(View.VISIBLE);
            int size = 0;

            if (mThreadMessage.getListAllMemberIncludeAdmin(mApplication).size() == 2) {
                size = mAvatarBusiness.getlistAvatarMember(mThreadMessage).size();
                if (size > 1)
                    mAvatarBusiness.setAvatarGroupItem(mAvatarBusiness.getlistAvatarMember(mThreadMessage).get(0), mIvAvatarGroup1);
                if (size == 2)
                    mAvatarBusiness.setAvatarGroupItem(mAvatarBusiness.getlistAvatarMember(mThreadMessage).get(1), mIvAvatarGroup2);
                mTvAvatarNumber.setVisibility(View.GONE);
            } else {
                size = mAvatarBusiness.getlistAvatarMember(mThreadMessage).size();
                if (size > 1)
                    mAvatarBusiness.setAvatarGroupItem(mAvatarBusiness.getlistAvatarMember(mThreadMessage).get(0), mIvAvatarGroup1);
                if (size > 2)
                    mAvatarBusiness.setAvatarGroupItem(mAvatarBusiness.getlistAvatarMember(mThreadMessage).get(1), mIvAvatarGroup2);
                int numMore = mThreadMessage.getListAllMemberIncludeAdmin(mApplication).size() - 2;
                if (numMore < 0)
                    mTvAvatarNumber.setVisibility(View.GONE);
                else {
                    mTvAvatarNumber.setVisibility(View.VISIBLE);
                    mTvAvatarNumber.setText("+" + numMore);
                }
            }

        }


    }

    /**
     * Rooms show only the notification header; the title and avatar are filled in only when a
     * thread is loaded.
     */
    private void setDetailViewRoom() {
        mLayoutHeaderAddMemberToGroup.setVisibility(View.GONE);
        mLayoutHeaderAddMember.setVisibility(View.GONE);
        mLayoutHeaderSearch.setVisibility(View.GONE);
        mLayoutHeaderOffHide.setVisibility(View.GONE);

        mLayoutHeaderOffNoti.setVisibility(View.VISIBLE);

        mLayoutWareHouse.setVisibility(View.GONE);

        mLayoutChangeAvatar.setVisibility(View.GONE);
        mLayoutEditName.setVisibility(View.GONE);
        mLayoutChangeBackground.setVisibility(View.GONE);
        mLayoutSecond.setVisibility(View.GONE);
        mLayoutSecurity.setVisibility(View.GONE);
        mLayoutDeleteMessage.setVisibility(View.GONE);
        mLayoutBlock.setVisibility(View.GONE);

        mLayoutDisbandGroup.setVisibility(View.GONE);
        mLayoutLeaveGroup.setVisibility(View.GONE);
        mLayoutEncryptionE2e.setVisibility(View.GONE);
        mLayoutInviteQRGroup.setVisibility(View.GONE);
        mLayoutAdminPermission.setVisibility(View.GONE);

        if (mThreadMessage != null) {
            mTvTitle.setText(mThreadMessage.getThreadName());
            AvatarBusiness avatarBusiness = mApplication.getAvatarBusiness();
            avatarBusiness.setGroupAvatarUrl(mIvAvatarFriend, mThreadMessage, mThreadMessage.getGroupAvatar());
        }

    }

    /**
     * Broadcasts show the add-to-group header, which in onClick opens the friend chooser, the
     * notification header and the change-background row; title and avatar follow the group avatar
     * rules.
     */
    private void setDetailViewBroadcast() {
        mLayoutHeaderAddMemberToGroup.setVisibility(View.VISIBLE);
        mLayoutHeaderAddMember.setVisibility(View.GONE);
        mLayoutHeaderSearch.setVisibility(View.GONE);
        mLayoutHeaderOffHide.setVisibility(View.GONE);

        mLayoutHeaderOffNoti.setVisibility(View.VISIBLE);

        mLayoutWareHouse.setVisibility(View.GONE);

        mLayoutChangeAvatar.setVisibility(View.GONE);
        mLayoutEditName.setVisibility(View.GONE);
        mLayoutChangeBackground.setVisibility(View.VISIBLE);
        mLayoutSecond.setVisibility(View.GONE);
        mLayoutSecurity.setVisibility(View.GONE);
        mLayoutDeleteMessage.setVisibility(View.GONE);
        mLayoutBlock.setVisibility(View.GONE);

        mLayoutDisbandGroup.setVisibility(View.GONE);
        mLayoutLeaveGroup.setVisibility(View.GONE);
        mLayoutEncryptionE2e.setVisibility(View.GONE);
        mLayoutInviteQRGroup.setVisibility(View.GONE);
        mLayoutAdminPermission.setVisibility(View.GONE);

        if (mThreadMessage != null) {
            mTvTitle.setText(mThreadMessage.getThreadName());
            AvatarBusiness avatarBusiness = mApplication.getAvatarBusiness();
            avatarBusiness.setGroupAvatarUrl(mIvAvatarFriend, mThreadMessage, mThreadMessage.getGroupAvatar());
        }

    }

    /**
     * Edit dialog with the old name preselected and a 30-character limit. On save the text is
     * trimmed; with internet, groups are renamed through RenameGroupAsynctask and broadcasts
     * through renameBroadcast, and other types are ignored. Without internet an error dialog
     * appears and nothing changes.
     */
    private void handleChangeThreadName(String title, String oldContent){
        new DialogEditText(mParentActivity, true)
                .setCheckEnable(true)
                .setSelectAll(true)
                .setLabel(title)
                .setMessage(null)
                .setOldContent(oldContent)
                .setMaxLength(30)
                .setNegativeLabel(mRes.getString(R.string.exit))
                .setPositiveLabel(mRes.getString(R.string.save))
                .setPositiveListener(new PositiveListener<String>() {
                    @Override
                    public void onPositive(String result) {
                        String content = result.trim();
                        if (NetworkHelper.isConnectInternet(mParentActivity)) {
                            if (mThreadMessage != null && mThreadMessage.getThreadType() == 1) {
                                new RenameGroupAsynctask(mThreadMessage, content, mParentActivity, mMessageBusiness)
                                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else if (mThreadMessage != null && mThreadMessage.getThreadType() == 4) {
                                mMessageBusiness.renameBroadcast(content, mThreadMessage);
                            }
                        } else {
                            mParentActivity.showError(mRes.getString(R.string.error_internet_disconnect), null);
                        }
                    }
                })
                .setDismissListener(new DismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .show();
    }

    /**
     * Menu ids 112, 113 and 676 come back to onIconClickListener as gallery, camera and
     * view-picture. The view option is listed first, and only when an avatar key exists.
     */
    private void showPopupUploadImage() {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();

        ItemContextMenu pickFromGallery = new ItemContextMenu(mRes.getString(R.string.select_from_gallery),
                -1, null, 112);
        ItemContextMenu takePicture = new ItemContextMenu(mRes.getString(R.string.capture_image)
                , -1, null, 113);
        ItemContextMenu lookPicture = new ItemContextMenu(mRes.getString(R.string.view_group_picture)
                , -1, null, 676);

        if (!TextUtils.isEmpty(mThreadMessage.getGroupAvatar())) {
            listMenu.add(lookPicture);
        }
        listMenu.add(takePicture);
        listMenu.add(pickFromGallery);
        PopupHelper.getInstance().showContextMenu(mParentActivity, null, listMenu, this);
    }

    /**
     * On confirm it sets the hidden flag to 0, saves the thread and relabels the header; cancel
     * leaves the thread hidden.
     */
    private void processUnHideThread() {
        if(mThreadMessage == null)
            return;
        DialogConfirm dialog = new DialogConfirm(mParentActivity, true);
        dialog.setLabel(mParentActivity.getString(R.string.confirm));
        dialog.setMessage(String.format(mParentActivity.getString(R.string.msg_popup_unhide_thread_with), mThreadMessage.getThreadName()));
        dialog.setPositiveLabel(mParentActivity.getString(R.string.ok));
        dialog.setNegativeLabel(mParentActivity.getString(R.string.cancel));
        dialog.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                mThreadMessage.setHiddenThread(0);
                mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
                setViewHiddenThread(false);
            }
        });
        dialog.setNegativeListener(new NegativeListener() {

            @Override
            public void onNegative(Object result) {
            }
        });
        dialog.show();
    }

    /**
     * true shows the unhide label with the hidden-off icon; false shows the hide label with the
     * hidden-on icon.
     */
    private void setViewHiddenThread(boolean isHiddenThread) {
        if (isHiddenThread) {
            tvHeaderHide.setText(mParentActivity.getString(R.string.setting_mess_unhide));
            ivHeaderHide.setImageResource(R.drawable.ic_mess_setting_hiden_off);
        } else {
            ivHeaderHide.setImageResource(R.drawable.ic_mess_setting_hiden_on);
            tvHeaderHide.setText(mParentActivity.getString(R.string.setting_mess_hide));
        }
    }

    /**
     * With a PIN already set, it opens SettingActivity with fragment 22 at once. Without one, a
     * dialog offers to set a PIN and opens fragment 21 on confirm. This method never changes the
     * hidden flag itself; onHideThreadChatEvent sets it when that event arrives.
     */
    private void processHideThread(boolean hasSetPin) {
        Intent intent=new Intent(mParentActivity,SettingActivity.class);
        if (hasSetPin) {
            intent.putExtra("fragment",22);
            mParentActivity.startActivity(intent,true);
        } else {
            DialogConfirm dialog = new DialogConfirm(mParentActivity, true);
            dialog.setMessage(mParentActivity.getString(R.string.msg_popup_hide_thread_chat));
            dialog.setPositiveLabel(mParentActivity.getString(R.string.set_pin));
            dialog.setLabel(mParentActivity.getString(R.string.hide_thread_chat));
            dialog.setNegativeLabel(mParentActivity.getString(R.string.cancel));
            dialog.setPositiveListener(new PositiveListener<Object>() {
                @Override
                public void onPositive(Object result) {
                    Intent intent=new Intent(mParentActivity,SettingActivity.class);
                    intent.putExtra("fragment",21);
                    mParentActivity.startActivity(intent,true);
                }
            });
            dialog.setNegativeListener(new NegativeListener() {

                @Override
                public void onNegative(Object result) {
                }
            });
            dialog.show();
        }
    }

    /**
     * Uses the v5 DialogConfirm fragment in the child fragment manager. The right button deletes
     * every message of the thread in the background and closes the dialog; the left button only
     * closes it.
     */
    private void confirmDeleteAllMsgGroup() {
        Log.i(TAG, "confirmDeleteAllMsgGroup");
        String mgs = mRes.getString(R.string.msg_delete_all_msg_in_group);
        final com.jalrolix.mocha.v5.dialog.DialogConfirm dialog = com.jalrolix.mocha.v5.dialog.DialogConfirm
                .newInstance(mRes.getString(R.string.delete_all_msg_in_group), mgs, 0, R.string.return_location, R.string.delete);

        dialog.setSelectListener(new BaseDialogFragment.DialogListener() {
            @Override
            public void dialogRightClick(int value) {
                new DeleteAllMsgGroupAsynctask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mThreadMessage);
                dialog.dismiss();
            }

            @Override
            public void dialogLeftClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Order: own number leads to my profile; a member with a contact id leads to contact detail; a
     * known stranger leads to stranger detail. Anything else leads to non-contact detail, and a
     * non-contact record is inserted first when none exists for that jid.
     */
    private void processGotoProfile(PhoneNumber phoneNumber) {
        String mJid = mApplication.getReengAccountBusiness().getJidNumber();
        String friendJid = phoneNumber.getJidNumber();
        if (mJid != null && mJid.equals(friendJid)) {
            NavigateActivityHelper.navigateToMyProfile(mParentActivity);
        } else if (phoneNumber.getId() != null) {// Contact phone ->
            // ContactDetail
            mListener.navigateToContactDetailActivity(phoneNumber.getId());
        } else {
            StrangerPhoneNumber strangerPhoneNumber = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(friendJid);
            if (strangerPhoneNumber != null) {
                mListener.navigateToStrangerDetail(strangerPhoneNumber, null, null);
            } else {
                NonContact nonContact = mContactBusiness.getExistNonContact(friendJid);
                if (nonContact == null) {
                    mContactBusiness.insertNonContact(phoneNumber, false);
                }
                mListener.navigateToNonContactDetailActiviy(friendJid);
            }
            // -> Non contact detail
        }
    }

    /**
     * The message includes the thread name; the right button runs LeaveGroupAsynctask on the
     * current thread, and both buttons dismiss the dialog.
     */
    private void confirmLeaveGroup() {
        String message = String.format(getString(R.string.label_content_leave_group), mThreadMessage.getThreadName());
        final com.jalrolix.mocha.v5.dialog.DialogConfirm leaveGroupDialog = com.jalrolix.mocha.v5.dialog.DialogConfirm.newInstance(getString(R.string.confirm), message, 0, R.string.cancel, R.string.leave_group);

        leaveGroupDialog.setSelectListener(new BaseDialogFragment.DialogListener() {
            @Override
            public void dialogRightClick(int value) {
                new LeaveGroupAsynctask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mThreadMessage);
                leaveGroupDialog.dismiss();
            }

            @Override
            public void dialogLeftClick() {
                leaveGroupDialog.dismiss();

            }
        });
        leaveGroupDialog.show(getChildFragmentManager(), "");
    }

    /**
     * The confirmation comes back as menu id 198, which onIconClickListener maps to
     * DeleteBroadcastAsynctask.
     */
    private void confirmDeleteBroadcast() {
        String btnOk = mRes.getString(R.string.ok);
        String labelOk = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.title_delete_broadcast);
        String messageInfo = mRes.getString(R.string.msg_delete_broadcast);
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, messageInfo,
                btnOk, labelOk, mIconListener, null, 198);
    }

    /**
     * Sends one number to the block endpoint, with state 1 to block or 0 to unblock, while a
     * loading dialog is shown; the local list changes only after a 200 reply.
     */
    private void setActionBlock(final String friendPhoneNumber, final boolean block, String isStranger) {

        ArrayList<BlockContactModel> listContacts = new ArrayList<>();
        //  1 la chan
        listContacts.add(new BlockContactModel(friendPhoneNumber, block ? 1 : 0));

        mParentActivity.showLoadingDialog("", mRes.getString(R.string.processing), true);

        ContactRequestHelper.getInstance(mApplication).handleBlockNumbers(listContacts, new ContactRequestHelper.onResponseBlockContact() {
            @Override
            public void onResponse(String response) {
                mParentActivity.hideLoadingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int errorCode = jsonObject.optInt("code");
                    Log.d("Tavi", "setActionBlock: "+ block);
                    // On code 200 the local block list is updated to match: blocking updates an
                    // existing entry to -1 or adds a new one with 0, and unblocking removes the
                    // entry and shows a toast. A notice message is then inserted into the thread
                    // and the person layout redrawn. Any other code, or a parse failure, shows the
                    // generic error.
                    if (errorCode == 200) {

                        // insert message notification
                        String messageContent = "";
                        if (block) {
                            messageContent = String.format(mRes.getString(R.string.msg_block_success), mThreadMessage.getThreadName());
                            if (mBlockBusines.isBlockNumber(friendPhoneNumber)) {
                                mBlockBusines.updateBLockNumber(new BlockContactModel(friendPhoneNumber, -1));
                            } else {
                                mBlockBusines.addBlockNumber(new BlockContactModel(friendPhoneNumber, 0));
                            }
                        } else {
                            messageContent = String.format(mRes.getString(R.string.msg_unblock_success), mThreadMessage.getThreadName());
                            mBlockBusines.removeBlockNumber(new BlockContactModel(friendPhoneNumber
                                    , 2));
                            mParentActivity.showToastDone(getString(R.string.title_unblock_user));

                        }
                        // The notice is stored with the own jid, type 1 and the current time;
                        // notifyNewMessage then pushes it to the chat's listeners.
                        ReengMessage message = mMessageBusiness.insertMessageNotify(messageContent, friendPhoneNumber, mApplication.getReengAccountBusiness().getJidNumber(), mThreadMessage, 1, TimeHelper.getCurrentTime());
                        mMessageBusiness.notifyNewMessage(message, mThreadMessage);
                        setDetailViewPerson();
                    } else {
                        String des = mParentActivity.getResources().getString(R.string.e601_error_but_undefined);
                        mParentActivity.showError(des, null);
                    }
                } catch (Exception e) {
                    Log.i(TAG, "Exception", e);
                    String des = mParentActivity.getResources().getString(R.string.e601_error_but_undefined);
                    mParentActivity.showError(des, null);
                }
            }

            @Override
            public void onError(int error) {
                mParentActivity.hideLoadingDialog();
                String des;
                // Error -2 maps to the no-internet message; every other error code maps to the
                // generic one.
                if (error == -2) {
                    des = mRes.getString(R.string.error_internet_disconnect);
                } else {
                    des = mRes.getString(R.string.e601_error_but_undefined);
                }
                mParentActivity.showError(des, null);
            }
        });
    }

    /**
     * isEncrypt is 1 to turn E2E on and 0 to turn it off. The local off-list is updated first (on
     * removes the peer, off adds it). If the XMPP session is authenticated, the enable message is
     * sent and the switch and the activity icon follow; otherwise the switch is set to the
     * opposite of the request, undoing the user's toggle, and a connection toast appears.
     */
    private void processEncryptMsg(int isEncrypt) {

        if (mThreadMessage == null) {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        if (isEncrypt == 1) {
            mApplication.getMessageBusiness().removeFriendJidToListFriendOffE2E(
                    mThreadMessage.getSoloNumber());
        } else {
            mApplication.getMessageBusiness().addFriendJidToListFriendOffE2E(
                    mThreadMessage.getSoloNumber());
        }
        if (mApplication.getXmppManager().isAuthenticated()) {
            mApplication.getMessageBusiness().sendMessageEnableEncrypt(isEncrypt, mThreadMessage);
            buttonSwitchEncryptionE2e.setChecked(isEncrypt == 1);
            mParentActivity.checkThreadEncrypt(); // update state icon
        } else {
            mParentActivity.showToast(R.string.e604_error_connect_server);
            buttonSwitchEncryptionE2e.setChecked(isEncrypt != 1);
        }

    }

    private void setPrivateGroup(boolean isPrivate) {
        // Runs in the background; the switch has already been set by the caller, and the task
        // resets it on failure.
        new PrivateGroupAsyncTask(mThreadMessage, isPrivate).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The security switch is shown only to admins while group permissions are disabled, and it
     * mirrors isPrivateThread; otherwise the row is hidden.
     */
    private void setPrivateDetail() {
        if (mThreadMessage.isAdmin() && !mApplication.getConfigBusiness().isEnablePermissionGroup()) {
            mLayoutSecurity.setVisibility(View.VISIBLE);
            buttonSwitchSecurity.setChecked(mThreadMessage.isPrivateThread());
        } else {
            mLayoutSecurity.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the solo number through reportUserBlockV7 with an empty reason. On code 200, if the
     * number is in the local block list and stateBlock is 0, its entry is updated to -1, a
     * ThreadDetailEvent is posted and the person layout redrawn; the success toast follows in any
     * case on 200.
     */
    private void setActionReportBlock(final int stateBlock) {
        mParentActivity.showLoadingDialog("", mRes.getString(R.string.processing), true);
        CommonApi.getInstance().reportUserBlockV7(new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                mParentActivity.hideLoadingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int errorCode = jsonObject.optInt("code");
                    if (errorCode == 200) {

                        if (mBlockBusines.isBlockNumber(mThreadMessage.getSoloNumber()) && stateBlock == 0) {
                            mBlockBusines.updateBLockNumber(new BlockContactModel(mThreadMessage.getSoloNumber(), -1));
                            EventBus.getDefault().post(new ThreadDetailEvent(2, true));

                            setDetailViewPerson();
                        }


                        mParentActivity.showToastCustomIcon(getString(R.string.report_sent_succesfully), R.drawable.ic_report_block_v5);


                    } else {
                        String des = mParentActivity.getResources().getString(R.string.e601_error_but_undefined);
                        mParentActivity.showError(des, null);

                    }
                } catch (Exception e) {
                    String des = mParentActivity.getResources().getString(R.string.e601_error_but_undefined);
                    mParentActivity.showError(des, null);
                }
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                mParentActivity.hideLoadingDialog();
                String des = mParentActivity.getResources().getString(R.string.e601_error_but_undefined);
                mParentActivity.showError(des, null);
            }
        }, mThreadMessage.getSoloNumber(), "");
    }

    /**
     * Deletes the thread locally in the background, then hides the loading dialog and finishes the
     * host activity. The title and wait text are read from mRes when the task is built, so it must
     * be created after loadData.
     */
    private class DeleteBroadcastAsynctask extends AsyncTask<ThreadMessage, Void, Void> {
        private String title = mRes.getString(R.string.title_leave_groupchat);
        private String msgWait = mRes.getString(R.string.msg_waiting);
        private ThreadMessage threadMessage;

        @Override
        protected void onPreExecute() {
            mParentActivity.showLoadingDialog(title, msgWait);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(ThreadMessage... params) {
            threadMessage = params[0];
            mParentActivity.trackingEvent(
                    R.string.ga_category_message_setting,
                    R.string.delete_broadcast,
                    R.string.delete_broadcast);
            mMessageBusiness.deleteThreadMessage(threadMessage);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            mParentActivity.hideLoadingDialog();
            mParentActivity.finish();
            super.onPostExecute(result);
        }
    }

    /**
     * Runs leaveGroup off the main thread; onPreExecute and onPostExecute run on it, around the
     * loading dialog.
     */
    private class LeaveGroupAsynctask extends AsyncTask<ThreadMessage, Void, XMPPResponseCode> {
        private String title = mRes.getString(R.string.title_leave_groupchat);
        private String msgWait = mRes.getString(R.string.msg_waiting);
        private ThreadMessage threadMessage;

        @Override
        protected void onPreExecute() {
            mParentActivity.showLoadingDialog(title, msgWait);
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(ThreadMessage... params) {
            threadMessage = params[0];
            mParentActivity.trackingEvent(
                    R.string.ga_category_message_setting,
                    R.string.leave_group,
                    R.string.leave_group);
            return mMessageBusiness.leaveGroup(threadMessage);
        }

        @Override
        protected void onPostExecute(XMPPResponseCode pageResponse) {
            mParentActivity.hideLoadingDialog();
            int responseCode = pageResponse.getCode();
            // 200, 404, 415 and 416 all count as having left: a local leave notice is inserted,
            // the panel reloaded, group music left, any pin message cleared and saved, and the
            // slide menu closed. Other codes show the string that XMPPCode maps to that code.
            if (responseCode == 200 || responseCode == 404 || responseCode == 415 || responseCode == 416) {
                String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
                String notifyContent = mRes.getString(R.string.msg_noti_leave);
                long time = new Date().getTime();
                mMessageBusiness.insertNewMessageNotifyGroup(mApplication, threadMessage,
                        "packetId-leave-111", threadMessage.getServerId(),
                        myNumber, notifyContent,
                        ReengMessagePacket.SubType.leave, time, null, MessageConstants.NOTIFY_TYPE.leave.name());
                onReloadData();
                mApplication.getMusicBusiness().onLeaveMusic(false);
                if(mThreadMessage.getPinMessage() != null){
                    mThreadMessage.setPinMessage("");
                    mMessageBusiness.updateThreadMessage(mThreadMessage);
                    mMessageBusiness.notifyPinMessageUpdate(mThreadMessage);
                }
                mParentActivity.checkRightSlideMenuToClose();
            } else {
                mParentActivity.showError(mRes.getString(XMPPCode.getResourceOfCode(responseCode)), title);
            }
            super.onPostExecute(pageResponse);
        }
    }

    /**
     * Shows only a wait message, with no title. Success is silent; only a non-200 code shows the
     * mapped error.
     */
    private class KickMemberGroupAsyncTask extends AsyncTask<Void, Void, XMPPResponseCode> {
        private String title = mRes.getString(R.string.title_kick_member_groupchat);
        private String msgWait = mRes.getString(R.string.msg_waiting);

        private ThreadMessage threadMessage;
        private String number;

        public KickMemberGroupAsyncTask(ThreadMessage threadMessage, String number) {
            this.threadMessage = threadMessage;
            this.number = number;
        }

        @Override
        protected void onPreExecute() {
            mParentActivity.showLoadingDialog(null, msgWait);
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(Void... params) {
            mParentActivity.trackingEvent(
                    R.string.ga_category_message_setting,
                    R.string.leave_group,
                    R.string.leave_group);
            return mMessageBusiness.kickMemberGroup(number, threadMessage);
        }

        @Override
        protected void onPostExecute(XMPPResponseCode pageResponse) {
            mParentActivity.hideLoadingDialog();
            int responseCode = pageResponse.getCode();
            if (responseCode != 200) {
                mParentActivity.showError(mRes.getString(XMPPCode.getResourceOfCode(responseCode)), title);
            }
            super.onPostExecute(pageResponse);
        }
    }

    /**
     * The dialog and error title depend on the direction: the make-admin string for true, the
     * make-member string for false.
     */
    private class MakeAdminGroupAsyncTask extends AsyncTask<Void, Void, XMPPResponseCode> {
        private boolean isMakeAdmin;
        private String title = "";
        private String msgWait = mRes.getString(R.string.msg_waiting);
        private String number;
        private ThreadMessage threadMessage;

        public MakeAdminGroupAsyncTask(ThreadMessage threadMessage, String number, boolean isMakeAdmin) {
            if (isMakeAdmin) {
                this.title = mRes.getString(R.string.title_make_admin_groupchat);
            } else {
                this.title = mRes.getString(R.string.title_make_member_groupchat);
            }
            this.isMakeAdmin = isMakeAdmin;
            this.number = number;
            this.threadMessage = threadMessage;

        }

        @Override
        protected void onPreExecute() {
            mParentActivity.showLoadingDialog(title, msgWait);
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(Void... params) {
            mParentActivity.trackingEvent(
                    R.string.ga_category_message_setting,
                    R.string.leave_group,
                    R.string.leave_group);
            return mMessageBusiness.makeAdminGroup(number, threadMessage, isMakeAdmin);
        }

        @Override
        protected void onPostExecute(XMPPResponseCode pageResponse) {
            mParentActivity.hideLoadingDialog();
            int responseCode = pageResponse.getCode();
            if (responseCode != 200) {
                mParentActivity.showError(mRes.getString(XMPPCode.getResourceOfCode(responseCode)), title);
            }
            super.onPostExecute(pageResponse);
        }
    }

    /**
     * Uses the same success codes as leaving. On success, the search-history entry of type 4 keyed
     * by the thread name is removed and the activity goes back or home.
     */
    private class DeleteGroupAsyncTask extends AsyncTask<Void, Void, XMPPResponseCode> {
        private String title = mRes.getString(R.string.disband_the_group);
        private String msgWait = mRes.getString(R.string.msg_waiting);

        private ThreadMessage threadMessage;

        private DeleteGroupAsyncTask(ThreadMessage threadMessage) {
            this.threadMessage = threadMessage;
        }

        @Override
        protected XMPPResponseCode doInBackground(Void... params) {
            return mMessageBusiness.deleteGroupThreadMessage(threadMessage);
        }

        @Override
        protected void onPreExecute() {
            mParentActivity.showLoadingDialog(title, msgWait);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(XMPPResponseCode pageResponse) {
            mParentActivity.hideLoadingDialog();
            int responseCode = pageResponse.getCode();
            if (responseCode == 200 || responseCode == 404 ||
                    responseCode == 415 || responseCode == 416) {
                SearchHistory searchHistory = new SearchHistory();
                searchHistory.setKeySearch(mThreadMessage.getThreadName());
                searchHistory.setType(4);
                SearchUtils.deleteHistorySearch(searchHistory);
                mParentActivity.goPreviousOrHomeWhenBackPress();
            } else {
                mParentActivity.showError(mRes.getString(XMPPCode.getResourceOfCode(responseCode)), title);
            }
            super.onPostExecute(pageResponse);
        }
    }

    /**
     * Deletes every message of the thread in the background, then asks the listener, if one is
     * set, to reload the messages of that thread.
     */
    private class DeleteAllMsgGroupAsynctask extends AsyncTask<ThreadMessage, Void, Void> {
        private String title = mRes.getString(R.string.title_leave_groupchat);
        private String msgWait = mRes.getString(R.string.msg_waiting);
        private ThreadMessage threadMessage;

        @Override
        protected void onPreExecute() {
            mParentActivity.showLoadingDialog(title, msgWait);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(ThreadMessage... params) {
            threadMessage = params[0];
            mParentActivity.trackingEvent(
                    R.string.ga_category_message_setting,
                    R.string.delete_broadcast,
                    R.string.delete_broadcast);
            mMessageBusiness.deleteAllMsgGroupInThreadMessage(threadMessage);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            mParentActivity.hideLoadingDialog();
            if (mListener != null)
                mListener.notifyReloadMessage(threadMessage);
            super.onPostExecute(result);
        }
    }

    /**
     * On any non-200 reply the switch is set to the opposite of the requested value, which is its
     * state before the toggle, and the mapped error is shown. The title is resolved in
     * onPreExecute.
     */
    private class PrivateGroupAsyncTask extends AsyncTask<Void, Void, XMPPResponseCode> {
        private boolean isPrivate;
        private String title;
        private ThreadMessage threadMessage;

        public PrivateGroupAsyncTask(ThreadMessage threadMessage, boolean isPrivate) {
            this.isPrivate = isPrivate;
            this.threadMessage = threadMessage;
        }

        @Override
        protected void onPreExecute() {
            title = mRes.getString(R.string.title_private_group);
            mParentActivity.showLoadingDialog(title, mRes.getString(R.string.processing));
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(Void... params) {
            return mMessageBusiness.makeGroupPrivate(threadMessage, isPrivate);
        }

        @Override
        protected void onPostExecute(XMPPResponseCode pageResponse) {
            mParentActivity.hideLoadingDialog();
            int responseCode = pageResponse.getCode();
            if (responseCode != 200) {
                buttonSwitchSecurity.setChecked(!isPrivate);
                mParentActivity.showError(mRes.getString(XMPPCode.getResourceOfCode(responseCode)), title);
            }
            super.onPostExecute(pageResponse);
        }
    }

    /**
     * Callers pass true when the thread is not silenced. true shows the off-notify label with the
     * notify-on icon; false shows the on-notify label with the notify-off icon. The null check
     * skips the update when the view is not bound.
     */
    private void stateNotificationGroup(boolean isSilent) {
        if (tvHeaderNotification != null && tvHeaderNotification != null) {
            if(!isSilent){
                tvHeaderNotification.setText(getString(R.string.title_mess_setting_on_notify));
                ivHeaderNotification.setImageResource(R.drawable.ic_mess_setting_notify_off);
            } else {
                tvHeaderNotification.setText(getString(R.string.title_mess_setting_off_notify));
                ivHeaderNotification.setImageResource(R.drawable.ic_mess_setting_notify_on);
            }
        }

    }

    /**
     * pushState is whether the thread is silenced now, and the request asks for the opposite:
     * state 1 when pushState is false and 0 when it is true. Target type is 1 for groups (server
     * id), 0 for solo threads (solo number) and 2 for other types (server id as text). Example: a
     * silenced group sends state 0; on 200 its silent entry is set to false and the header shows
     * the off-notify label.
     */
    private void setBlockPush(boolean pushState) {
        mParentActivity.showLoadingDialog("", R.string.loading);
        ArrayList<BlockPushModel> blockList = new ArrayList<>();
        BlockPushModel blockModel;
        if (mThreadMessage.getThreadType() == 1) {
            blockModel = new BlockPushModel(mThreadMessage.getServerId(), !pushState ? 1 : 0, 1);
        } else if (mThreadMessage.getThreadType() == 0) {
            blockModel = new BlockPushModel(mThreadMessage.getSoloNumber(), !pushState ? 1 : 0, 0);
        } else {
            blockModel = new BlockPushModel(mThreadMessage.getServerId() + "", !pushState ? 1 : 0, 2);
        }
        blockList.add(blockModel);
        // Serialized with the app's Gson as a one-element JSON array.
        String blockListJson = mApplication.getGson().toJson(blockList);

        Log.d(TAG, "blockList: " + blockListJson + " state: " + pushState);
        CommonApi.getInstance().setBlockPush(blockListJson, new HttpCallBack() {
            @Override
            public void onSuccess(String object) throws Exception {
                JSONObject responseObject = new JSONObject(object);
                int code = responseObject.optInt("code");

                // Only a 200 reply changes the saved silent list; every other outcome redraws the
                // header for the unchanged state.
                if (code == 200) {
                    SettingBusiness.getInstance(mParentActivity).updateSilentThread(blockModel, !pushState);
                    stateNotificationGroup(pushState);
                    EventBus.getDefault().post(new ThreadDetailEvent(4));
                } else {
                    mParentActivity.showToast(mParentActivity.getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);

                    stateNotificationGroup(!pushState);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);

                stateNotificationGroup(!pushState);
                mParentActivity.showToast(mParentActivity.getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onCompleted() {
                // The loading dialog is hidden only here, not in the success or failure branches.
                super.onCompleted();
                mParentActivity.hideLoadingDialog();
            }
        });
    }

    /**
     * Runs on the main thread. For this thread, an enable_e2e message sets the switch from its E2E
     * state (1 means on), and a text message carrying a temporary pre-key turns the switch on if
     * the thread is not encrypted yet. Event types 2, 3 and 4 redraw the person layout. The event
     * is then removed from the sticky store so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreadDetailSettingEvent(ThreadDetailSettingEvent event) {
        if (event != null) {
            if(event.getIdThread() == mThreadId){
                if(event.getReengMessage().getMessageType() == ReengMessageConstant.MessageType.enable_e2e){
                    buttonSwitchEncryptionE2e.setChecked(event.getReengMessage().getStateEnableE2E() == 1);
                } else if(event.getReengMessage().getMessageType() == ReengMessageConstant.MessageType.text &&
                         !TextUtils.isEmpty(event.getReengMessage().getPreKeyTmp())){
                    if(!mThreadMessage.isEncryptThread())
                        buttonSwitchEncryptionE2e.setChecked(true);
                }
            }
            Log.d("Tavi", "ThreadDetailSettingEvent "+ this.toString());
            if(event.getType() == 1) {
                if(event.getIdThread() == mThreadId
                        && event.getReengMessage().getMessageType() != ReengMessageConstant.MessageType.enable_e2e
                        && event.getReengMessage().getMessageType() == ReengMessageConstant.MessageType.text
                        && !TextUtils.isEmpty(event.getReengMessage().getPreKeyTmp())){
                    mThreadMessage.isEncryptThread();
                }

            } else if(event.getType() == 2){
                setDetailViewPerson();
            }else if(event.getType() == 3){
                setDetailViewPerson();
            }else if(event.getType() == 4){
                setDetailViewPerson();
            }
            EventBus.getDefault().removeStickyEvent(event);
        }

    }

    /**
     * Type 2 marks the thread hidden, saves it and shows a success toast; type 0 does the same
     * without a toast; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideThreadChatEvent(ThreadListFragmentRecycleView.HideThreadChatEvent event) {
        if(event == null) return;
        if(event.getType() == 2){
            if(mThreadMessage != null){
                mThreadMessage.setHiddenThread(1);
                mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
                mParentActivity.showToast(String.format(mParentActivity.getString(R.string.hide_thread_success), mThreadMessage.getThreadName()));
            }
        } else if(event.getType() == 0){
            mThreadMessage.setHiddenThread(1);
            mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
        }
    }
}
