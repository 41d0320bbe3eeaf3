/*
 * Lists telecom rewards that can be bought with points in a RecyclerView and runs the purchase for
 * a chosen one. setItemsList and setType supply the rows and the category that picks each row's
 * icon. onBindViewHolder fills a row and wires its points button to a confirmation dialog.
 * Confirming calls doTelecomReward, which sends the reward code with the current phone number and
 * reports the reply through showToast, posting a sticky SCExchangeEvent when the server reports
 * success.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.event.SCExchangeEvent;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.request.TelecomRewardRequestV2;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCTelecomRewardV2Result;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SCTelecomExchangeV2Adapter<T> extends BaseAdapter<BaseViewHolder> {
    /**
     * Starts as DATA and is compared case-insensitively in onBindViewHolder, so "data" selects the
     * same icon.
     */
    private String type = "DATA";
    private AbsInterface.OnTelecomRewardListener listener;
    /**
     * Held by reference, not copied, and null until setItemsList is called; getItemCount reports 0
     * until then.
     */
    private ArrayList<T> data;
    private Activity mActivity;

    public SCTelecomExchangeV2Adapter(Activity mActivity, AbsInterface.OnTelecomRewardListener listener) {
        super(mActivity);
        this.mActivity = mActivity;
        this.listener = listener;
    }

    public void setItemsList(ArrayList<T> items) {
        this.data = items;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_telecom_reward_v2, null);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every element must be an SCTelecomRewardV2Result at runtime, whatever T is declared as,
        // or this cast throws ClassCastException.
        SCTelecomRewardV2Result model = (SCTelecomRewardV2Result) data.get(position);
        holder.setText(R.id.tvName, TextUtils.isEmpty(model.getName()) ? "" : model.getName());
        // An empty validity text leaves the description blank rather than filling the validity
        // template with nothing.
        holder.setText(R.id.tvDescription, !TextUtils.isEmpty(model.getValidityDayText()) ? mActivity.getString(R.string.sc_validity_value, model.getValidityDayText()) : "");
        holder.setText(R.id.btnPoint, mActivity.getString(R.string.sc_points, SCUtils.numberFormat(model.getPointAmount())));

        // A type other than SUPER, DATA, SMS or VOICE sets no image on this row.
        if (type.equalsIgnoreCase("SUPER")) {
            holder.setImageResource(R.id.imvImage, R.drawable.ic_sc_onet_super);
        } else if (type.equalsIgnoreCase("DATA")) {
            holder.setImageResource(R.id.imvImage, R.drawable.ic_sc_onet_data);
        } else if (type.equalsIgnoreCase("SMS")) {
            holder.setImageResource(R.id.imvImage, R.drawable.ic_sc_onet_sms);
        } else if (type.equalsIgnoreCase("VOICE")) {
            holder.setImageResource(R.id.imvImage, R.drawable.ic_sc_onet_voice);
        }
        holder.setVisible(R.id.imgPro, model.pro);

        holder.setOnClickListener(R.id.btnPoint, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built for each tap, and the reward runs only from its positive
                // button, so cancelling sends nothing.
                DialogConfirm dialog = new DialogConfirm(mContext, false);
                dialog.setLabel(mContext.getString(R.string.confirm));
                dialog.setMessage(mContext.getString(R.string.sc_telecom_reward_confirm, model.getName(), "" + model.getPointAmount(), SCUtils.getPhoneNumber()));
                dialog.setUseHtml(true);
                dialog.setButtonTextColor(mContext.getResources().getColor(R.color.text_blue));
                dialog.setNegativeButtonTextColor(mContext.getResources().getColor(R.color.text_blue));
                dialog.setMessageTextColor(mContext.getResources().getColor(R.color.black));
                dialog.setResId(R.drawable.rounded_white_rectangle_v2);
                dialog.setNegativeLabel(mContext.getString(R.string.cancel));
                dialog.setPositiveLabel(mContext.getString(R.string.ok));
                dialog.setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object result) {
                        // model is the item captured when the row was bound, so the request uses
                        // the reward that was shown at that time.
                        doTelecomReward(model);
                    }
                });
                if (!dialog.isShowing())
                    dialog.show();
            }
        });
    }

    /**
     * The phone number comes from SCUtils.getPhoneNumber rather than from the model, and only the
     * reward code is taken from the chosen item.
     */
    private void doTelecomReward(SCTelecomRewardV2Result model) {
        SelfCareAccountApi.getInstant(ApplicationController.self()).getTelecomRewardV2(
                new TelecomRewardRequestV2(SCUtils.getPhoneNumber(), model.getRewardCode()),
                new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            String message = object.optString("message");
                            // A missing errorCode defaults to -1, so only an explicit 0 counts as
                            // success and posts the SCExchangeEvent; the message toast is shown
                            // whatever the code. Because the event is sticky, subscribers that
                            // register later also receive it.
                            int errorCode = object.optInt("errorCode", -1);
                            if (!Utilities.isEmpty(message)) {
                                showToast(message);
                            } else {
                                showToast(mContext.getString(R.string.e500_internal_server_error));
                            }
                            if (errorCode == 0) {
                                EventBus.getDefault().postSticky(new SCExchangeEvent(true));
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "JSONException", e);
                            showToast(mContext.getString(R.string.e500_internal_server_error));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e(TAG, "onError: " + message);
                        showToast(message);
                    }
                }
        );
    }

    /**
     * Toasts are posted through runOnUiThread so they appear on the UI thread, whichever thread
     * runs the network callback.
     */
    private void showToast(String message){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

}
