/*
 * Lists the people waiting to join one group and sends an accept or decline for each.
 * onActivityCreated reads the group id from the arguments, wires an adapter over the shared data
 * list and loads it, and pull-to-refresh reloads it. loadData decrypts the server reply with the
 * current account token, parses it into a PendingResponse and refills the list in place. Row
 * buttons call back here through MemberWaitJoinListener. setActionApproval posts the action, and
 * on a 200 code it stores the action as the member's state so the row redraws as accepted or
 * declined.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.module.chat.network.api.ChatApi;
import com.jalrolix.mocha.module.chat.network.model.Owner;
import com.jalrolix.mocha.module.chat.network.response.PendingResponse;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.v5.home.fragment.BaseHomeFragment;

import java.util.ArrayList;

import org.json.JSONObject;

public class ApproveMemberGroupFragment extends BaseHomeFragment implements MemberWaitJoinListener {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * The single list handed to the adapter; it is cleared and refilled but never replaced, so the
     * adapter shows new contents after notifyDataSetChanged.
     */
    private ArrayList<Owner> data;
    private MemberWaitJoinAdapter adapter;
    /**
     * Filled from the "key_group_id" argument; if the arguments lack that key, getString returns
     * null.
     */
    private String groupId = "";

    private ChatApi mChatApi;
    private LinearLayoutManager layoutManager;

    public static ApproveMemberGroupFragment newInstance(Bundle data) {
        ApproveMemberGroupFragment fragment = new ApproveMemberGroupFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_approval_member;
    }

    /**
     * This screen has no tint colour and no tab strip, so the base fragment gets 0 here and null
     * below.
     */
    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public TabLayout getTabLayout() {
        return null;
    }

    /**
     * Only wires listeners; the list and the first load are set up in onActivityCreated, which
     * needs the activity and the arguments.
     */
    @Override
    public void onCreateView() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon goes through the activity's back handling, which in
                // QRAddGroupActivity removes this fragment or closes the screen.
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mChatApi = new ChatApi(app);
        // Without arguments no adapter is set up and no request is sent.
        if (getArguments() != null) {
            groupId = getArguments().getString("key_group_id");
            if (data == null) {
                data = new ArrayList<>();
            } else {
                data.clear();
            }
            adapter = new MemberWaitJoinAdapter(activity);
            adapter.setItems(data);
            adapter.setListener(this);
            layoutManager = new CustomLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            BaseAdapter.setupVerticalRecyclerView(activity, recyclerView, layoutManager, adapter, true, 2);
            loadData();
        }
    }

    public void loadData() {
        mChatApi.getPendingMember(groupId, new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                Log.d(TAG, "getPendingMember: " + response);
                // The reply body is encrypted; decrypting it with the current account's token
                // gives the JSON text parsed next.
                String result = HttpHelper.decryptResponse(response, app.getReengAccountBusiness().getCurrentAccount().getToken());
                Log.d(TAG, "getPendingMember decode: " + result);
                PendingResponse pendingResponse = app.getGson().fromJson(result, PendingResponse.class);
                // Clearing before addAll makes a refresh replace the rows rather than append to
                // them; an empty result shows the empty layout instead.
                data.clear();
                if (pendingResponse.getData().size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                    data.addAll(pendingResponse.getData());
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Rows already loaded are not cleared here; only the empty layout is made visible.
                if (layoutEmpty != null) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops the pull-to-refresh spinner once the request completes.
                hideRefresh();
            }
        });
    }

    /**
     * Sets the same state on every row; for example, state 1 marks all rows as accepted, and the
     * holder then hides their buttons.
     */
    public void updateMemberState(int state) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            adapter.getItems().get(i).setState(state);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickDeleteMember(Owner member) {
        // Decline sends action 0 and accept sends action 1; setActionApproval writes that same
        // number into the member's state, matching the holder's cases.
        setActionApproval(member, 0);
    }

    @Override
    public void onClickAddMember(Owner member) {
        setActionApproval(member, 1);
    }

    @Override
    public void onClickAvatar(Owner member) {
        // Tries a saved contact first, then a known stranger, then a non-contact record, each
        // looked up by msisdn.
        PhoneNumber contact = app.getContactBusiness().getPhoneNumberFromNumber(member.getMsisdn());
        if (contact != null) {
            NavigateActivityHelper.navigateToContactDetail(activity, contact);
        } else {
            StrangerPhoneNumber strangerPhoneNumber = app.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(member.getMsisdn());
            if (strangerPhoneNumber != null) {
                NavigateActivityHelper.navigateToStrangerDetail(activity, strangerPhoneNumber,
                        strangerPhoneNumber.getPhoneNumber(), strangerPhoneNumber.getFriendName(),
                        strangerPhoneNumber.getFriendAvatarUrl(), "", -1);
            } else {
                NonContact nonContact = app.getContactBusiness().getExistNonContact(member.getMsisdn());
                NavigateActivityHelper.navigateToNonContactDetail(activity, nonContact);
            }
        }
    }

    private void setActionApproval(Owner model, int action) {
        mChatApi.setAction(groupId, model.getMsisdn(), action, new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                // This reply is read as plain JSON, unlike loadData, which decrypts first; optInt
                // returns 0 for a missing key, so a reply without "code" takes the error branch.
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.optInt("code");
                int errorCode = jsonObject.optInt("errorCode");
                if (code == 200) {
                    // Updating the state in place lets the row swap its buttons for the accepted
                    // or declined message; a success toast appears only when errorCode is 2.
                    model.setState(action);
                    adapter.notifyDataSetChanged();
                    if (errorCode == 2) {
                        activity.showToast(activity.getString(R.string.add_member_group_success), Toast.LENGTH_SHORT);
                    }
                } else {
                    activity.showToast(activity.getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                activity.showToast(activity.getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * The null check covers a callback that arrives after the fragment's views were unbound.
     */
    protected void hideRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.destroyDrawingCache();
            refreshLayout.clearAnimation();
        }
    }
}
