/*
 * Hosts the member screen of one chat thread: a ViewPager whose tabs hold all members and
 * administrators, each a ChildMembersFragment. A third tab for join approval is added while
 * approvals are enabled. onCreate reads the thread and the starting tab from the intent and builds
 * the first two tabs. For admins it then fetches the pending state, which sets enableApprovals and
 * hasPendingMember. The info menu toggles approvals or accepts or declines pending members through
 * ChatApi, and setupTabApproval keeps the tab set in step with enableApprovals.
 */
package com.jalrolix.mocha.module.chat.setting.member;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.module.chat.invite_qr_group.approval.ApproveMemberGroupFragment;
import com.jalrolix.mocha.module.chat.network.api.ChatApi;
import com.jalrolix.mocha.module.chat.network.model.Owner;
import com.jalrolix.mocha.module.chat.network.response.PendingResponse;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.DialogUtils;

import org.json.JSONObject;

public class ManageMemberActivity extends BaseSlidingFragmentActivity {
    public static final String THREAD_ID = "thread_id";
    public static final String GROUP_ID = "groupId";
    public static final String TYPE_MEMBER_LIST = "type_members_list";
    public static final String MEMBERS_LIST = "members_list";
    public static final String STATE_CHAT_MESSAGE = "state_mess";

    /**
     * Pager indexes: 0 is all members, 1 is administrators, 2 is the approval tab, which exists
     * only while approvals are enabled.
     */
    public static final int TYPE_MEMBERS = 0;
    public static final int TYPE_ADMIN = 1;
    public static final int TYPE_APPROVE= 2;
    /**
     * Tab shown first, read from TYPE_MEMBER_LIST. It is applied in initFragment and again after
     * the pending response, because index 2 exists only once the approval tab has been added.
     */
    private int type= TYPE_MEMBERS;
    private int threadId;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
    @BindView(R.id.iv_info)
    AppCompatImageView ivInfo;
    private ThreadMessage mThreadMessage;
    private ViewPagerDetailAdapter viewPagerAdapter;
    Unbinder unbinder;
    private ApplicationController app;

    private ChatApi mChatApi;
    /**
     * Both are set from the pending response and changed by the menu actions. They decide whether
     * the approval tab exists and what pending flag the options menu receives.
     */
    private boolean enableApprovals;
    private boolean hasPendingMember;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_group_chat_member);
        ButterKnife.bind(this);
        unbinder = ButterKnife.bind(this);
        type= getIntent().getIntExtra(TYPE_MEMBER_LIST, TYPE_MEMBERS);
        // threadId defaults to 0 when absent; the lookup must find a thread, because
        // mThreadMessage is used below with no null check.
        threadId = getIntent().getIntExtra(THREAD_ID, 0);
        mThreadMessage = ApplicationController.self().getMessageBusiness().findThreadByThreadId(threadId);
        // initFragment runs before app and mChatApi are assigned, so it must not use them.
        initFragment();
        app = ApplicationController.self();
        mChatApi = new ChatApi(app);
        // Only admins trigger the pending fetch. The info button shows only for admins of
        // non-private threads.
        if(mThreadMessage.isAdmin()) {
            if(!mThreadMessage.isPrivateThread()) {
                ivInfo.setVisibility(View.VISIBLE);
            } else {
                ivInfo.setVisibility(View.GONE);
            }
            getPendingMember();
        } else {
            ivInfo.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initFragment() {
        viewPagerAdapter = new ViewPagerDetailAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(ChildMembersFragment.newInstance(false, threadId), getString(R.string.sex_all));
        viewPagerAdapter.addFragment(ChildMembersFragment.newInstance(true, threadId), getString(R.string.administrators));
        if (viewPager != null) {
            viewPager.setAdapter(viewPagerAdapter);
            // A limit of two off-screen pages keeps all three possible tabs alive, so switching
            // tabs does not recreate them.
            viewPager.setOffscreenPageLimit(2);
            // With TYPE_APPROVE the pager has only two pages here, so ViewPager clamps to the last
            // one; getPendingMember applies type again after the third tab may have been added.
            viewPager.setCurrentItem(type);
            if(tabLayout != null) {
                tabLayout.setupWithViewPager(viewPager);
            }
        }
    }

    private void getPendingMember() {
        mChatApi.getPendingMember(mThreadMessage.getServerId(), new HttpCallBack() {
            @Override
            public void onSuccess(String s) throws Exception {
                // The body is decrypted with the current account's token, then parsed into a
                // PendingResponse by Gson.
                String decryptData = HttpHelper.decryptResponse(s, app.getReengAccountBusiness().getCurrentAccount().getToken());
                PendingResponse pendingResponse = app.getGson().fromJson(decryptData, PendingResponse.class);
                enableApprovals = pendingResponse.isEnableApprovals();
                // A missing list counts as no pending members, the same as an empty one.
                if (pendingResponse.getData() == null) {
                    hasPendingMember = false;
                } else {
                    hasPendingMember = !pendingResponse.getData().isEmpty();
                }
                setupTabApproval();
                viewPager.setCurrentItem(type);

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    private void setupTabApproval() {
        if (enableApprovals) {
            // The count check keeps repeated calls from adding a second approval tab. Removal
            // happens only when a third page exists, and always at index 2.
            if (viewPagerAdapter.getCount() <= 2) {
                Bundle bundle = new Bundle();
                bundle.putString("key_group_id", mThreadMessage.getServerId());
                viewPagerAdapter.addFragment(ApproveMemberGroupFragment.newInstance(bundle), getString(R.string.browse_member));
                viewPagerAdapter.notifyDataSetChanged();
            }
        } else {
            if (viewPagerAdapter.getCount() > 2) {
                viewPagerAdapter.removeFragment(2);
                viewPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_info, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search:
                //Seach thành viên
                executeAddFragmentTransaction(SearchMembersFragment.newInstance(threadId), android.R.id.content, true, true);
                break;
            case R.id.iv_info:
                //Kiểm tra nếu đang ở trang pending -> true để view ẩn pending
                boolean isPendingMember;
                // The menu gets a true pending flag only while the approval tab is on screen. On
                // the other tabs it is false even if members are waiting.
                isPendingMember = (viewPager.getCurrentItem() == 2) && hasPendingMember;

                //optionApproval
                DialogUtils.showOptionApprovalMembersChat(this, enableApprovals, isPendingMember, new ClickListener.IconListener() {
                    @Override
                    public void onIconClickListener(View view, Object object, int menuId) {
                        switch (menuId) {
                            // Menu code 699 sets the flag and tab locally before the server
                            // answers. A failed request only shows a toast and leaves
                            // enableApprovals true.
                            case 699:
                                //xét trang thái enable
                                enableApprovals = true;
                                //call api set on/off approval
                                setOnOffApproval();
                                //update layout cho màn hình
                                setupTabApproval();
                                break;
                            case 700:
                                // Codes 700 and 701 send action 1 and action 0 for an Owner built
                                // from "all". On success, setActionApproval shows the "accepted
                                // all" toast for 1 and the "declined all" toast for 0.
                                setActionApproval(new Owner("all"), 1);
                                break;
                            case 701:
                                setActionApproval(new Owner("all"), 0);
                                break;
                            // Code 698 asks for confirmation first. Only the positive button
                            // clears enableApprovals, removes the tab and sends the change; cancel
                            // does nothing.
                            case 698:
                                //Hiện popup xác nhận tắt chế độ duyệt thành viên
                                new DialogConfirm(ManageMemberActivity.this, true).setLabel(getString(R.string.turn_off_member_approval))
                                        .setMessage(getString(R.string.content_all_person_waiting_to_member_group))
                                        .setNegativeLabel(getString(R.string.btn_cancel))
                                        .setPositiveLabel(getString(R.string.off))
                                        .setNegativeListener(new NegativeListener() {
                                            @Override
                                            public void onNegative(Object result) {

                                            }
                                        })
                                        .setPositiveListener(new PositiveListener<Object>() {
                                            @Override
                                            public void onPositive(Object result) {
                                                //xét trang thái disable
                                                enableApprovals = false;
                                                //update layout cho màn hình
                                                setupTabApproval();
                                                //call api set on/off approval
                                                setOnOffApproval();
                                            }
                                        }).show();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    private void setOnOffApproval() {
        // The flag is sent as 1 or 0 from enableApprovals, so callers must set the field before
        // calling.
        mChatApi.setApprovals(mThreadMessage.getServerId(), enableApprovals ? 1 : 0, new HttpCallBack() {
            @Override
            public void onSuccess(String s) throws Exception {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("result");
                // Code 200 shows nothing. Code 500 shows the server's result text. Any other code,
                // or a request failure, shows the generic server error.
                if (code == 200) {
                } else if (code == 500) {
                    showToast(msg, Toast.LENGTH_SHORT);
                } else {
                    showToast(getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                showToast(getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });

    }

    private void setActionApproval(Owner member, int action) {
        mChatApi.setAction(mThreadMessage.getServerId(), member.getMsisdn(), action, new HttpCallBack() {
            @Override
            public void onSuccess(String s) throws Exception {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("code");
                int errCode = jsonObject.optInt("errorCode");

                // A missing errorCode also reads as 0 through optInt, so it counts as success. On
                // success the approval fragment, if present, gets the action through
                // updateMemberState, and hasPendingMember is cleared.
                if (errCode == 0) {
                    if(viewPagerAdapter.getCount() > 2) {
                        // The cast holds because setupTabApproval only ever places an
                        // ApproveMemberGroupFragment at index 2, after initFragment's two tabs.
                        ApproveMemberGroupFragment fragment = (ApproveMemberGroupFragment) viewPagerAdapter.getItem(2);
                        fragment.updateMemberState(action);
                    }

                    if (errCode == 2) {
                        showToast(getString(R.string.add_member_group_success), Toast.LENGTH_SHORT);
                    } else {
                        if (action == 0) {
                            showToast(getString(R.string.you_decline_all));

                        } else {
                            showToast(getString(R.string.you_accepted_all));
                        }
                        hasPendingMember = false;
                    }

                } else {
                    showToast(getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                showToast(getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
            }
        });
    }
}
