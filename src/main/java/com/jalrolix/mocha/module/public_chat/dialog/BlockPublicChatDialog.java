/*
 * Shows the contacts the user has blocked and lets them unblock one at a time. drawDetail fills a
 * vertical RecyclerView from the application's block-contact business, and the dialog registers
 * itself as the adapter's listener. An unblock tap reaches setBlock through onUnBlock, which sends
 * a single-entry list to CommonApi. On a code 200 reply, the row leaves listData and the adapter,
 * the msisdn is dropped from the local block store, and a BlockPublicChatEvent with isBlock false
 * is posted on EventBus. onCreate runs findComponentViews before drawDetail and setListener,
 * because both of those use the views it finds.
 */
package com.jalrolix.mocha.module.public_chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.CommonApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.BlockContactModel;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.module.public_chat.adapter.BlockListAdapter;
import com.jalrolix.mocha.module.public_chat.listener.BlockListPublicChatListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BlockPublicChatDialog extends Dialog implements BlockListPublicChatListener {

    private BaseSlidingFragmentActivity activity;
    private AppCompatImageView ivClose;
    private ReengAccountBusiness mAccountBusiness;
    private ApplicationController mApplication;
    private SharedPreferences mPref;
    private RecyclerView mRecyclerview;
    private BlockListAdapter mAdapter;
    /**
     * Replaced in drawDetail by the list from getListBlocked, which is also handed to the adapter,
     * so setBlock removes rows here and then notifies the adapter.
     */
    private ArrayList<BlockContactModel> listData = new ArrayList<>();

    /**
     * The shared application objects are fetched once here, before onCreate inflates any view;
     * cancelable decides whether back or an outside touch may close the dialog.
     */
    public BlockPublicChatDialog(BaseSlidingFragmentActivity activity, boolean cancelable) {
        super(activity, R.style.DialogPublicChat);
        this.activity = activity;
        setCancelable(cancelable);
        mApplication = ApplicationController.self();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_block_public_chat);
        // The views must be found first, since drawDetail and setListener use them.
        findComponentViews();
        drawDetail();
        setListener();
    }


    @Override
    public void dismiss() {
        Log.d("DialogConfirm", "dismiss");
        super.dismiss();
    }

    private void findComponentViews() {
        ivClose = findViewById(R.id.ivClose);
        mRecyclerview = findViewById(R.id.recycler_view);

    }

    private void setListener() {
        ivClose.setOnClickListener(v -> dismiss());
    }

    private void drawDetail() {
        mAdapter = new BlockListAdapter(activity);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setListener(this);
        // The rows are the blocked contacts as they stand when the dialog is created; later
        // changes elsewhere are not picked up.
        listData = mApplication.getBlockContactBusiness().getListBlocked();
        mAdapter.setItems(listData);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the server a list holding only this contact's msisdn with status 0, and changes the
     * screen only after the reply.
     */
    private void setBlock(BlockContactModel blockContactModel, int pos) {
        ArrayList<BlockContactModel> listBlock = new ArrayList<>();
        listBlock.add(new BlockContactModel(blockContactModel.getMsisdn(), 0));
        CommonApi.getInstance().setBlockUserV7(new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                try {
                    // Only a code 200 reply changes the list; any other code leaves the row in
                    // place and shows no toast.
                    if (new JSONObject(response).optInt("code") == 200) {
                        activity.showToast(activity.getString(R.string.label_unblocked_success, blockContactModel.getName()));
                        // The row's index is looked up when the reply arrives, since earlier
                        // removals may have shifted it since the tap.
                        int index = listData.indexOf(blockContactModel);
                        if (index >= 0) {
                            listData.remove(index);
                            mAdapter.notifyItemRemoved(index);
                            // Rebinds the rows after index so adapter positions passed to onUnBlock stay
                            // in step with listData after the shift.
                            mAdapter.notifyItemRangeChanged(index, mAdapter.getItemCount());
                        }
                        // The local block store is updated with a new model built from the msisdn,
                        // not with the row object itself.
                        mApplication.getBlockContactBusiness().removeBlockNumber(new BlockContactModel(blockContactModel.getMsisdn(), 2));
                        // Lets subscribers registered on the default EventBus react to the
                        // unblock; the post is not sticky, so only subscribers present at that
                        // moment receive it.
                        EventBus.getDefault().post(new BlockPublicChatDialog.BlockPublicChatEvent(blockContactModel.getMsisdn(), false));
                    }
                } catch (Exception ex) {
                    activity.showToast(activity.getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                activity.showToast(activity.getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);

            }

            @Override
            public void onCompleted() {
                // onCompleted is where the loading dialog is hidden.
                super.onCompleted();
                activity.hideLoadingDialog();
            }
        }, ContactRequestHelper.getListBlockInString(listBlock));
    }

    @Override
    public void onUnBlock(BlockContactModel blockContactModel, int pos) {
        setBlock(blockContactModel, pos);
    }

    /**
     * Carries an msisdn and its block state to EventBus subscribers; this dialog only ever posts
     * it with isBlock false.
     */
    public static class BlockPublicChatEvent {
        private String msisdn;
        private boolean isBlock;

        public BlockPublicChatEvent(String msisdn, boolean status) {
            this.msisdn = msisdn;
            this.isBlock = status;
        }

        public boolean isBlock() {
            return isBlock;
        }

        public void setBlock(boolean block) {
            isBlock = block;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }
    }
}
