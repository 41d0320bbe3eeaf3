/*
 * Shows an account's prepaid packages in a list and, above it, the state of the user's linked
 * payment wallet. When the activity is created, the fragment makes two independent API calls: one
 * for the wallet accounts and one for the prepaid packages of the account passed in the arguments.
 * Each response is parsed on the callback thread and then handed to the UI thread to update the
 * views. The wallet check sets connectMytelPayType and currentMytelPay, which
 * updateUIAccountMytelPay then reads. Taps on a package open an external app, and the connect
 * prompt opens a dialog.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.auth.AuthUtil;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayDialog;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.ftth.adapter.PrePayAdapter;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountFTTHModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.ListSubPrePaidInfo;
import com.jalrolix.mocha.module.selfcare.ftth.model.SubPrePaidInfoBean;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.ResultGetListPrePayResponse;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.HolderPackagePrePay;
import com.jalrolix.mocha.module.selfcare.model.AccountMytelPay;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the prepaid-package list and receives its pay taps through OnClickPrePayListener.
 */
public class PrePayFragment extends BaseFragment
  implements HolderPackagePrePay.OnClickPrePayListener {
  @BindView(R.id.tvPhoneNumber)
  AppCompatTextView tvPhoneNumber;
  @BindView(R.id.tvAmount)
  AppCompatTextView tvAmount;
  @BindView(R.id.rcvPackage)
  RecyclerView rcvPackage;
  @BindView(R.id.loadingView)
  LoadingViewSC loadingView;
  @BindView(R.id.layout_linked_mytel_pay)
  View layoutLinkedMytelPay;

  @BindView(R.id.ivEyeSon)
  AppCompatImageView ivEyeSon;

  @BindView(R.id.tvConnectMytelPay)
  View tvConnectMytelPay;

  @BindView(R.id.line)
  View line;

  LinearLayoutManager layoutManager;
  PrePayAdapter adapter;
  SelfCareAccountApi api;

  ApplicationController mApp;

  AccountFTTHModel model;

  /**
   * Accumulates every package from successful loads, and the same list instance is handed to the
   * adapter, so the adapter shows exactly this list.
   */
  ArrayList<SubPrePaidInfoBean> listPrePay = new ArrayList<>();

  private int connectMytelPayType = 0; // 0: default. 1: Connected  2: Not Connected
  /**
   * The wallet account whose normalized number matches the signed-in user, or null when none
   * matched or the check has not finished.
   */
  private AccountMytelPay currentMytelPay;

  /**
   * The bundle is expected to carry an AccountFTTHModel under "ACCOUNT_FTTH", which
   * onActivityCreated reads to start the package load.
   */
  public static PrePayFragment newInstance(Bundle bundle) {
    PrePayFragment fragment = new PrePayFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState
  ) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding has to happen before initView, because initView dereferences the bound views.
    ButterKnife.bind(this, view);
    initView();
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // mApp and api are assigned here, so both the wallet check and the package load must run after
    // this point, and the wallet callback also relies on mApp.
    api = SelfCareAccountApi.getInstant(mApp = ApplicationController.self());
    checkConnectMytelPay();
    if (getArguments() != null) {
      model = (AccountFTTHModel) getArguments().getSerializable("ACCOUNT_FTTH");
      // Without a model, no package request is made and the loading view stays in its initial
      // state.
      if (model != null) {
        loadData(model.getAccount());
      }
    }
  }

  private void initView() {
    layoutManager = new LinearLayoutManager(mActivity);
    rcvPackage.setLayoutManager(layoutManager);

    DividerItemDecoration dividerItem = new DividerItemDecoration(
      getContext(),
      DividerItemDecoration.VERTICAL
    );
    dividerItem.setDrawable(
      ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical)
    );
    rcvPackage.addItemDecoration(dividerItem);

    adapter = new PrePayAdapter(mActivity);
    adapter.setListener(this);
    rcvPackage.setAdapter(adapter);

    // hien/an so tai khoan
    ivEyeSon.setOnClickListener(
      new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
          // A hidden amount is revealed and the icon switches to the open eye; any other state
          // hides the amount and shows the closed-eye icon.
          if (
            tvAmount != null
              && tvAmount.getVisibility() == View.GONE
          ) {
            tvAmount.setVisibility(View.VISIBLE);
            ivEyeSon.setImageResource(R.drawable.ic_eyeson);
          } else {
            tvAmount.setVisibility(View.GONE);
            ivEyeSon.setImageResource(R.drawable.ic_eyeon_close);
          }
        }
      }
    );

    loadingView.setLoadingErrorListener(
      new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          // Retrying from the error state reloads the same account taken from the arguments.
          if (model != null) loadData(model.getAccount());
        }
      }
    );
  }

  private void checkConnectMytelPay() {
    api.getListPhoneMytelPay(
      new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String msg) throws JSONException {
          try {
            JSONObject jsonObject = new JSONObject(msg);
            int codeResult = jsonObject.optInt("errorCode");
            if (codeResult == 200) {
              Gson gson = new Gson();
              ArrayList<AccountMytelPay> items = gson.fromJson(
                jsonObject.optString("result"),
                new TypeToken<ArrayList<AccountMytelPay>>() {}.getType()
              );
              String currentNumber = mApp.getReengAccountBusiness().getCurrentAccount().getJidNumber();
              // Both sides are normalized with the same "MM" rule, so numbers written in different
              // formats still compare equal. For example, a stored and a current number that
              // normalize to the same string count as a match.
              String phoneNumber = AuthUtil.validatePhone(currentNumber, "MM");
              for (AccountMytelPay item : items) {
                if (
                  phoneNumber.equals(
                    AuthUtil.validatePhone(item.getPhoneNumber(), "MM")
                  )
                ) {
                  // The first matching account wins, and the loop stops there.
                  connectMytelPayType = 1; // Connected
                  currentMytelPay = item;
                  break;
                }
              }
              // Reaching this point with the type still 0 means no item matched, so the state
              // becomes "not connected".
              if (connectMytelPayType == 0) {
                connectMytelPayType = 2; // Not Connect
              }
              if (mActivity != null) {
                mActivity.runOnUiThread(
                  () -> updateUIAccountMytelPay(connectMytelPayType == 1)
                );
              }
            } else {
              // For a non-200 code, a parse failure or a network error, the UI is redrawn from the
              // existing state. On a first check that state is 0, which renders as not connected.
              mActivity.runOnUiThread(
                () -> updateUIAccountMytelPay(connectMytelPayType == 1)
              );
            }
          } catch (JSONException e) {
            if (mActivity != null) {
              mActivity.runOnUiThread(
                () -> updateUIAccountMytelPay(connectMytelPayType == 1)
              );
            }
          }
        }

        @Override
        public void onError(int code, String msg) {
          mActivity.runOnUiThread(
            () -> updateUIAccountMytelPay(connectMytelPayType == 1)
          );
        }
      }
    );
  }

  /**
   * There are three outcomes: connected with a known account shows its number and balance;
   * connected without an account, or not connected, shows the connect prompt and its divider
   * instead.
   */
  private void updateUIAccountMytelPay(boolean isConnected) {
    if (isConnected) {
      if (currentMytelPay == null) {
        layoutLinkedMytelPay.setVisibility(View.GONE);
        tvConnectMytelPay.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
      } else {
        tvConnectMytelPay.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        layoutLinkedMytelPay.setVisibility(View.VISIBLE);
        String phoneNumber = AuthUtil.validatePhone(
          currentMytelPay.getPhoneNumber(),
          "MM"
        );
        tvPhoneNumber.setText(phoneNumber);
        // The balance is formatted by SCUtils.numberFormat and suffixed with " Ks".
        String amount = SCUtils.numberFormat(currentMytelPay.getAmount());
        tvAmount.setText(amount + " Ks");
      }
    } else {
      layoutLinkedMytelPay.setVisibility(View.GONE);
      tvConnectMytelPay.setVisibility(View.VISIBLE);
      line.setVisibility(View.VISIBLE);
    }
  }

  private void loadData(String account) {
    // The loading indicator starts before the request and is resolved on the UI thread with either
    // loadError or loadFinish.
    loadingView.loadBegin();
    api.getListPrePay(
      account,
      new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String msg) throws JSONException {
          ResultGetListPrePayResponse response = FTTHManager
            .getInstance()
            .getGson()
            .fromJson(msg, ResultGetListPrePayResponse.class);
          mActivity.runOnUiThread(
            () -> {
              // if has error
              if (
                response.getErrorCode() != 200 && response.getErrorCode() != 0
              ) {
                loadingView.loadError();
                return;
              }

              loadingView.loadFinish();

              ListSubPrePaidInfo result = response.getResult();

              // A missing result or an empty package list still finishes loading, but leaves the
              // list unchanged.
              if (result == null || !Utilities.notEmpty(result.getSubPrePaidInfoBean())) {
                return;
              }

              // The new items are appended rather than replacing the list, then the whole adapter
              // is refreshed.
              listPrePay.addAll(result.getSubPrePaidInfoBean());

              adapter.setItems(listPrePay);
              adapter.notifyDataSetChanged();
            }
          );
        }

        @Override
        public void onError(int code, String msg) {
          mActivity.runOnUiThread(
            () -> {
              loadingView.loadError();
            }
          );
        }
      }
    );
  }

  @Override
  public void onClickPay(SubPrePaidInfoBean bean) {
    Utilities.openApp(mActivity, "com.mytelpay.eu");
  }

  @NonNull
  @Override
  public String getName() {
    // A fixed tag identifying this screen to BaseFragment.
    return "FragmentPrePay";
  }

  @Override
  public int getResIdView() {
    // The layout resource containing all the ids bound above.
    return R.layout.fragment_pre_pay;
  }

  /**
   * One handler serves the back button, the connect text and the divider line; the last two behave
   * identically.
   */
  @OnClick({ R.id.ivBack, R.id.line, R.id.tvConnectMytelPay })
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.ivBack:
        getActivity().onBackPressed();
        break;
      case R.id.tvConnectMytelPay:
      case R.id.line:
        // The dialog is opened with mode 1 and shown immediately. Its result stream is subscribed
        // before showing.
        ConnectMytelPayDialog dialog = new ConnectMytelPayDialog(mActivity, 1);
        dialog
          .getDataWebResultPublishSubject()
          .subscribe(
            result -> {
              boolean isSuccess = result.isSuccess;
            }
          );
        dialog.show();
        break;
    }
  }
}
