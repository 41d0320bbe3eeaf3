/*
 * Screen where the user picks which phone number receives the prize identified by historyId.
 * onCreateView binds the views, reads historyId from the arguments, attaches a NumberAdapter over
 * listNumber and requests the user's numbers. The reply rebuilds that list and adds an empty add
 * slot at the end. Confirm sends the adapter's selection and historyId to ShakeGameApi and shows
 * BigPrizeDialog with the returned flag, or shows a toast when nothing is selected. The host must
 * be a BaseSlidingFragmentActivity, and a ShakeGameActivity for the logo tap.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.module.selfcare.model.SCNumberVerify;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApi;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApiLister;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONException;

public class ShakeConfirmNumberFragment extends Fragment {
    private static final String TAG = "ShakeConfirmNumberFragment";

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.rvNumber)
    RecyclerView rvNumber;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvConfirm)
    RoundTextView tvConfirm;
    Unbinder unbinder;

    private BaseSlidingFragmentActivity activity;
    /**
     * The adapter holds this same list by reference, so clearing and refilling it here changes
     * what the adapter shows after a notify.
     */
    private ArrayList<String> listNumber = new ArrayList<>();
    private NumberAdapter adapter;
    private String historyId;
    private ApplicationController app;

    public ShakeConfirmNumberFragment() {
    }

    /**
     * The id goes into the arguments rather than a constructor parameter, so it survives the
     * framework recreating the fragment through the empty constructor.
     */
    public static ShakeConfirmNumberFragment newInstance(String historyId) {
        ShakeConfirmNumberFragment fragment = new ShakeConfirmNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("historyid", historyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached because onCreateView and the API callbacks both use activity and app; the cast
        // fails if the host is not a BaseSlidingFragmentActivity.
        activity = (BaseSlidingFragmentActivity) getActivity();
        app = (ApplicationController) activity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shake_confirm_number, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            // Without arguments, historyId stays null and is sent as null on confirm.
            historyId = getArguments().getString("historyid");
        }

        Log.i(TAG, "historyId: " + historyId);

        Glide.with(activity)
                .load(R.drawable.ic_sg_bg_confirm_number)
                .into(ivBackground);

        Glide.with(activity)
                .load(R.drawable.bg_sg_ranking)
                .into(ivBg);
        FontLoader.getInstant(app).setTypeface(activity, new TextView[]{tvNote}, FontLoader.Font.LATO_LIGHT);

        adapter = new NumberAdapter(activity, listNumber);
        rvNumber.setAdapter(adapter);

        getListNumber();
        return view;
    }

    private void getListNumber() {
        // The loading dialog is hidden again in both onSuccess and onError.
        activity.showLoadingDialog("", R.string.loading);
        SelfCareAccountApi.getInstant(app).getListPhoneNumberAfterLogin(new ApiCallbackV2<ArrayList<SCNumberVerify>>() {
            @Override
            public void onSuccess(String msg, ArrayList<SCNumberVerify> obj) throws JSONException {
                // The list and adapter are changed inside runOnUiThread, so that the view update
                // happens on the main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoadingDialog();
                        listNumber.clear();
                        for (SCNumberVerify scNumberVerify : obj) {
                            String msisdn = scNumberVerify.getMsisdn();
                            listNumber.add(msisdn);
                        }

                        // The trailing empty entry is the add slot, and obj.size() is its index;
                        // for example, two numbers give the list ["a", "b", ""] with index 2.
                        listNumber.add("");
                        adapter.setListModel(listNumber);
                        adapter.setIndexAddNumber(obj.size());
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError(String error) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoadingDialog();
                        activity.showToast(R.string.e601_error_but_undefined);
                    }
                });
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; a new view gets fresh bindings in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.ivBack, R.id.ivLogo, R.id.tvBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvBack:
                activity.onBackPressed();
                break;
            case R.id.ivLogo:
                ((ShakeGameActivity) activity).onOpenWebMyID();
                break;
            case R.id.tvConfirm:
                onSelectNumber();
                break;
            default:
                break;
        }
    }

    private void onSelectNumber() {
        String numberSelected = adapter.getNumbSelected();
        // TextUtils.isEmpty catches both null, when no row was tapped, and "", when an empty
        // number was added.
        if (!TextUtils.isEmpty(numberSelected)) {
            ShakeGameApi.getInstance(app).addMoneyToMytelPay(numberSelected, historyId, new ShakeGameApiLister() {
                @Override
                public void onFail(int errorCode, String error) {
                    // Shows a generic error toast; the selection is unchanged, so the user can
                    // confirm again.
                    activity.showToast(R.string.e601_error_but_undefined);
                }

                @Override
                public void onAddMoneyToMytelPay(boolean isAvailableMytelPay) {
                    super.onAddMoneyToMytelPay(isAvailableMytelPay);
                    // The flag returned by the server decides which version of BigPrizeDialog
                    // appears.
                    BigPrizeDialog dialog = new BigPrizeDialog(activity, isAvailableMytelPay);
                    dialog.show();
                }
            });

        } else {
            activity.showToast(R.string.sg_must_select_numb);
        }
    }
}
