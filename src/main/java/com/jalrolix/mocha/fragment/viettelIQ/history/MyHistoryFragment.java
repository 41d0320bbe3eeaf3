/*
 * Displays the user's prize history and lets the user claim a prize. onCreateView binds the views,
 * shows an optional background image from the arguments, wires a MyHistoryAdapter to a shared list
 * and starts loadData. loadData decrypts the server response, refills that same list in place and
 * refreshes the adapter. A claim tap calls getUserInfo with the row's transid, shows the returned
 * title and description in a DialogConnectClaim, and reloads the history. The host activity must
 * be a ViettelIQActivity, because it is cast to that type and used for loading dialogs, toasts and
 * back navigation.
 */
package com.jalrolix.mocha.fragment.viettelIQ.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ViettelIQActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.gameiq.ViettelIQApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.database.model.viettelIQ.HistoryIQ;
import com.jalrolix.mocha.database.model.viettelIQ.HistoryIQResponse;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyHistoryFragment extends Fragment implements HistoryListener {

    @BindView(R.id.tv_back)
    RoundTextView tvBack;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.iv_background)
    AppCompatImageView ivBackground;

    Unbinder unbinder;
    private ViettelIQActivity activity;
    private ArrayList<HistoryIQ> list;
    private ViettelIQApi mViettelIQApi;
    private MyHistoryAdapter adapter;
    /**
     * Argument key under which newInstance stores the background image value.
     */
    public static final String BACKGROUND = "background";
    private String background = "";


    public static MyHistoryFragment newInstance(String background) {
        Bundle args = new Bundle();
        args.putString(BACKGROUND, background);
        MyHistoryFragment fragment = new MyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_history_game_iq, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Throws ClassCastException if the fragment is hosted by an activity of another type.
        activity = (ViettelIQActivity) getActivity();
        mViettelIQApi = new ViettelIQApi();

        if (getArguments() != null) {
            background = getArguments().getString(BACKGROUND, "");
            if (!TextUtils.isEmpty(background)) {
                ImageManager.showImageGameIQ(background, ivBackground);
            }
        }


        // The list survives view recreation within the same fragment instance, so it is cleared
        // rather than replaced. The adapter receives this same list, which loadData later changes
        // in place.
        if (list == null) {
            list = new ArrayList<>();
        }else{
            list.clear();
        }
        adapter = new MyHistoryAdapter(activity);
        adapter.setListener(this);
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
        BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, R.drawable.divider_history_iq);
        loadData();
        return view;
    }

    private void loadData(){
        // The loading dialog opened here is closed only in onCompleted.
        activity.showLoadingDialog("", R.string.loading);
        mViettelIQApi.getMyHistory(new HttpCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                // The response body is decrypted with the current account token before parsing. An
                // empty result leaves the existing list as it is.
                String decryptData = HttpHelper.decryptResponse(result, ApplicationController.self().getReengAccountBusiness().getToken());
                com.jalrolix.mocha.util.Log.d("Taylor", "getMyHistory: "+decryptData);
                if (!TextUtils.isEmpty(decryptData)){
                    HistoryIQResponse response = ApplicationController.self().getGson().fromJson(decryptData, HistoryIQResponse.class);
                    // Clearing before adding means repeated loads, such as the reload after a
                    // claim, replace rows instead of duplicating them.
                    list.clear();
                    list.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // Every failure shows the same generic error toast, and the server's message is
                // not displayed.
                activity.showToast(R.string.e601_error_but_undefined);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                activity.hideLoadingDialog();
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onClickBack(){
        activity.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView. The binder throws if it is
        // unbound a second time.
        unbinder.unbind();
    }

    @Override
    public void onClickClaimNow(HistoryIQ historyIQ) {
        // Unlike loadData, this response is parsed as plain JSON without decryption, and no
        // loading dialog is shown. optString returns an empty string for a missing key. For
        // example, a reply with only a title shows that title, while the dialog keeps its layout's
        // default message.
        mViettelIQApi.getUserInfo(historyIQ.getTransid(), new HttpCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                com.jalrolix.mocha.util.Log.d("Taylor", "getUserInfo: "+result);

                JSONObject jsonObject = new JSONObject(result);
                String title = jsonObject.optString("title");
                String desc = jsonObject.optString("desc");
                showDialogClaim(title, desc);
                // The history is fetched again after a claim so the list shows the server's
                // current data.
                loadData();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                activity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }

    private void showDialogClaim(String title, String message){
        DialogConnectClaim dialog = new DialogConnectClaim(activity, true);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.show();
    }
}
