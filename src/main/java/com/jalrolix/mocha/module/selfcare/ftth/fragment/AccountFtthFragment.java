/*
 * Shows the FTTH account detail screen. On activity creation it fills the customer header from
 * stored preferences and the current loyalty model, then requests account and contract details and
 * renders them, hiding each row whose value is empty. The back, loyalty and terminate controls are
 * routed through one ButterKnife onClick. Terminate opens a bottom sheet whose request callback
 * posts a termination for the first contract's account. Each network callback hides the loading
 * dialog, parses the JSON with the shared Gson and switches to the UI thread before touching
 * views.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.BottomSheetTerminateAccountFTTH;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogRegisterPackageSuccess;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountDetailModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.ContractDetailModel;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.AccountContractResponse;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONException;

public class AccountFtthFragment extends BaseFragment {

    public static AccountFtthFragment newInstance() {
        return new AccountFtthFragment();
    }

    /**
     * These views are bound by ButterKnife in onCreateView and are null until then.
     */
    @BindView(R.id.tvContractNumber)
    AppCompatTextView tvContractNumb;

    @BindView(R.id.tvStartDate)
    AppCompatTextView tvStartDate;

    @BindView(R.id.tvAccount)
    AppCompatTextView tvAccount;

    @BindView(R.id.tvAddress)
    AppCompatTextView tvAddress;

    @BindView(R.id.tvName)
    AppCompatTextView tvName;

    @BindView(R.id.tvPhoneNumber)
    AppCompatTextView tvPhoneNumber;

    @BindView(R.id.tvDateOfBirth)
    AppCompatTextView tvDateOfBirth;

    @BindView(R.id.tvNRC)
    AppCompatTextView tvNRC;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatarCustomer;
    @BindView(R.id.tvNameCustomer)
    AppCompatTextView tvNameCustomer;
    @BindView(R.id.tvMember)
    AppCompatTextView tvDescMember;
    @BindView(R.id.tvExchangePoint)
    AppCompatTextView tvChargePoint;

    /**
     * Row containers whose visibility follows whether their matching value is empty, so a blank
     * row disappears instead of showing an empty label.
     */
    @BindView(R.id.layoutName)
    View layoutName;
    @BindView(R.id.layoutPhone)
    View layoutPhone;
    @BindView(R.id.layoutDateOfBirth)
    View layoutDateOfBirth;
    @BindView(R.id.layoutNRC)
    View layoutNRC;
    @BindView(R.id.layoutAddress)
    View layoutAddress;
    @BindView(R.id.layoutContractNumber)
    View layoutContractNumber;
    @BindView(R.id.layoutStartDate)
    View layoutStartDate;
    @BindView(R.id.layoutAccount)
    View layoutAccount;

    /**
     * Section containers are hidden only when every row inside them is empty.
     */
    @BindView(R.id.layoutInfo)
    View layoutContainerInfo;
    @BindView(R.id.layoutContract)
    View layoutContainerContract;
    @BindView(R.id.ivBack)
    View ivBack;
    @BindView(R.id.tvMyLoyalty)
    View btnMyLoyalty;
    @BindView(R.id.btnTerminate)
    View btnTerminal;

    @BindView(R.id.btnUpdate)
    View btnUpdate;


    ApplicationController mApp;
    /**
     * Both models are filled only by loadData's success path. contractDetailModel stays null until
     * a response with at least one contract arrives, and clickTerminate checks for that.
     */
    AccountDetailModel accountDetailModel;
    ContractDetailModel contractDetailModel;

    @Override
    public int getResIdView() {
        return R.layout.fragment_account_ftth_detail;
    }

    @Override
    public String getName() {
        return "AccountFtthFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super inflates the layout from getResIdView, so the annotated fields
        // point into this view before onActivityCreated writes to them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mApp must be assigned before setUserInfo and loadData, because both reach preferences or
        // the API through it.
        mApp = ApplicationController.self();
        setUserInfo();
        loadData();
    }

    private void setUserInfo() {
        String fullName = mApp.getPref().getString("SC_FULL_NAME", "");
        String phone = mApp.getPref().getString("SC_USER_NAME", "");
        String avatar = mApp.getPref().getString("SC_AVATAR", "");
        SCImageLoader.setAvatar(mActivity, ivAvatarCustomer, avatar);
        // The name falls back to the phone: when SC_FULL_NAME is empty or missing, the header
        // shows SC_USER_NAME.
        tvNameCustomer.setText(TextUtils.isEmpty(fullName) ? phone : fullName);
        SCLoyaltyModel currentLoyalty = SCUtils.getCurrentLoyalty();
        if (currentLoyalty != null) {
            SCLoyaltyModel.Balance balance = null;
            SCLoyaltyModel.Balance balanceExchange = null;
            // In the balance scan, the last entry with each of the two codes wins and other codes
            // are ignored. Without a loyalty model, the member line and the points label keep
            // their layout defaults.
            for (int i = 0; i < currentLoyalty.getBalances().size(); i++) {
                SCLoyaltyModel.Balance balanceItem = currentLoyalty.getBalances().get(i);
                if ("MYTEL_LOYALTY_POINTS".equals(balanceItem.getLoyaltyBalanceCode())) {
                    balance = balanceItem;
                } else if ("TELCO_EXCHANGEABLE_POINTS".equals(balanceItem.getLoyaltyBalanceCode())) {
                    balanceExchange = balanceItem;
                }
            }
            if (balance != null) {
                // The member line is set only when a loyalty-points balance exists. It shows the
                // tier name from the loyalty model, not the balance amount.
                tvDescMember.setText(mActivity.getString(R.string.loyalty_member, currentLoyalty.getName()));
            }
            // Exchange points default to "0" when there is no exchangeable balance, so the points
            // label is set whenever a loyalty model exists.
            String pointExchange = "0";
            if (balanceExchange != null) {
                pointExchange = SCUtils.numberFormat((balanceExchange.getBalance()));
            }
            tvChargePoint.setText(mActivity.getString(R.string.sc_exchange_point_ftth_home, pointExchange));
        }
    }

    private void loadData() {
        // The loading dialog is shown before the request, and each callback path hides it.
        mActivity.showLoadingDialog("", R.string.loading);
        SelfCareAccountApi.getInstant(mApp).getDetailAccountContractFTTH(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                mActivity.hideLoadingDialog();
                // Parsing runs on the callback thread; only the view updates are posted through
                // runOnUiThread.
                AccountContractResponse accountContractResponse = MyHomeManager.getInstance().getGson().fromJson(response, AccountContractResponse.class);
                mActivity.runOnUiThread(() -> {
                    // A null parse result changes nothing beyond hiding the loading dialog. A
                    // non-zero error code shows the generic server-error toast. Success with a
                    // null result leaves the views unchanged.
                    if (accountContractResponse != null) {
                        if (accountContractResponse.getErrorCode() == 0) {
                            accountDetailModel = accountContractResponse.getResult();
                            if (accountDetailModel != null) {
                                updateInfo(accountDetailModel);
                            }
                        } else {
                            ToastUtils.makeText(mActivity, R.string.connect_server_error);
                        }
                    }
                });
            }

            @Override
            public void onError(int errCode, String msg) {
                mActivity.hideLoadingDialog();
                mActivity.runOnUiThread(() -> {
                    // errCode and msg are not used; every failure shows the same generic toast.
                    ToastUtils.makeText(mActivity, R.string.connect_server_error);
                });
            }
        });
    }

    private void updateInfo(AccountDetailModel model) {
        layoutName.setVisibility(TextUtils.isEmpty(model.getName()) ? View.GONE : View.VISIBLE);
        tvName.setText(model.getName());
        ArrayList<String> arrPhone = model.getPhone();
        layoutPhone.setVisibility(Utilities.isEmpty(arrPhone) ? View.GONE : View.VISIBLE);
        if (Utilities.notEmpty(arrPhone)) {
            StringBuilder phoneBuilder = new StringBuilder();
            // Each phone is followed by a newline, e.g. ["091","092"] becomes "091\n092\n", so the
            // text ends with a trailing newline.
            for (int i = 0; i < arrPhone.size(); i++) {
                String phone = arrPhone.get(i);
                phoneBuilder.append(phone + "\n");
            }
            tvPhoneNumber.setText(phoneBuilder);
        }
        layoutDateOfBirth.setVisibility(TextUtils.isEmpty(model.getDateOfBirth()) ? View.GONE : View.VISIBLE);
        tvDateOfBirth.setText(model.getDateOfBirth());
        layoutNRC.setVisibility(TextUtils.isEmpty(model.getNrcOrPassport()) ? View.GONE : View.VISIBLE);
        tvNRC.setText(model.getNrcOrPassport());
        // The info section is hidden only when name, date of birth, NRC/passport and the phone
        // list are all empty.
        boolean isHidenInfo = TextUtils.isEmpty(model.getDateOfBirth()) && TextUtils.isEmpty(model.getNrcOrPassport()) && TextUtils.isEmpty(model.getName()) && Utilities.isEmpty(arrPhone);
        layoutContainerInfo.setVisibility(isHidenInfo ? View.GONE : View.VISIBLE);
        ArrayList<ContractDetailModel> contractList = model.getArrContract();
        if (Utilities.notEmpty(contractList)) {
            // The first contract is kept in contractDetailModel for the terminate flow, while the
            // values of all contracts are joined line by line.
            contractDetailModel = contractList.get(0);
            // Each local gathers the getter it is first read from: contractNumbAll collects
            // accounts, startDateAll collects contract numbers and accountAll collects start
            // dates. The setters below pair them so that each view shows the values of its own
            // field.
            String contractNumbAll = contractDetailModel.getAccount();
            String addressAll = contractDetailModel.getAddress();
            String startDateAll = contractDetailModel.getContractNumber();
            String accountAll = contractDetailModel.getStartDate();
            if (contractList.size() >= 2) {
                for (int i = 1; i < contractList.size(); i++) {
                    ContractDetailModel detailModel = contractList.get(i);
                    // For example, two contracts with addresses "A" and "B" give addressAll
                    // "A\nB".
                    contractNumbAll += ("\n" +detailModel.getAccount());
                    addressAll += ("\n" +detailModel.getAddress());
                    startDateAll += ("\n" +detailModel.getContractNumber());
                    accountAll += ("\n" +detailModel.getStartDate());
                }
            }
            // Once there are two or more contracts the joined strings contain newlines, so these
            // rows stay visible even if every value is empty.
            layoutContractNumber.setVisibility(TextUtils.isEmpty(startDateAll) ? View.GONE : View.VISIBLE);
            tvContractNumb.setText(startDateAll);
            layoutStartDate.setVisibility(TextUtils.isEmpty(accountAll) ? View.GONE : View.VISIBLE);
            tvStartDate.setText(accountAll);
            layoutAccount.setVisibility(TextUtils.isEmpty(contractNumbAll) ? View.GONE : View.VISIBLE);
            tvAccount.setText(contractNumbAll);
            layoutAddress.setVisibility(TextUtils.isEmpty(addressAll) ? View.GONE : View.VISIBLE);
            tvAddress.setText(addressAll);
            // The contract section is hidden only if all four joined strings are empty. With a
            // null or empty contract list this block is skipped, and the section keeps its layout
            // visibility.
            boolean isHidenContract = TextUtils.isEmpty(startDateAll) && TextUtils.isEmpty(accountAll) && TextUtils.isEmpty(contractNumbAll) && TextUtils.isEmpty(addressAll);
            layoutContainerContract.setVisibility(isHidenContract ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.ivBack, R.id.tvMyLoyalty, R.id.btnTerminate, R.id.btnUpdate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.tvMyLoyalty:
                // The loyalty control opens a fixed schema link through DeepLinkHelper instead of
                // starting a screen directly.
                DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://selfcare/loyalty");
                break;

            case R.id.btnTerminate:
                clickTerminate();
                break;
        }
    }

    private void clickTerminate() {
        // With no contract loaded, an empty account string is passed to the sheet and to any
        // terminate request.
        String account = contractDetailModel == null ? "" : contractDetailModel.getAccount();
        Bundle bundle = new Bundle();
        // The account reaches the bottom sheet under the ACCOUNT_MODEL key in its arguments
        // bundle.
        bundle.putString("ACCOUNT_MODEL", account);
        BottomSheetTerminateAccountFTTH bottomSheetTerminateAccountFTTH = BottomSheetTerminateAccountFTTH.newInstance(bundle);
        bottomSheetTerminateAccountFTTH.setListener(new BottomSheetTerminateAccountFTTH.OnClickDialogTerminateAccount() {
            @Override
            public void onClickRequestTerminate() {
                // The request callback posts a termination for the same account captured above.
                postTerminateAccount(account);
            }

            @Override
            public void onClickReport() {
                // The report callback opens a phone call through SCUtils.openCall instead of
                // posting anything.
                SCUtils.openCall(mActivity, "09000000000");
            }
        });
        bottomSheetTerminateAccountFTTH.show(mActivity.getSupportFragmentManager(), "");
    }

    private void postTerminateAccount(String account) {
        // Termination follows loadData's callback pattern. Error code 0 shows
        // DialogRegisterPackageSuccess, and any other code or onError shows the generic toast.
        mActivity.showLoadingDialog("", R.string.loading);
        SelfCareAccountApi.getInstant(mApp).terminateContractFTTH(account, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                mActivity.hideLoadingDialog();
                AbsResultData absResultData = MyHomeManager.getInstance().getGson().fromJson(response, AbsResultData.class);
                mActivity.runOnUiThread(() -> {
                    if (absResultData.getErrorCode() == 0) {
                        DialogRegisterPackageSuccess dialogSuccess = new DialogRegisterPackageSuccess(mActivity);
                        dialogSuccess.show();
                    } else {
                        ToastUtils.makeText(mActivity, R.string.connect_server_error);

                    }
                });
            }

            @Override
            public void onError(int errCode, String msg) {
                mActivity.hideLoadingDialog();
                mActivity.runOnUiThread(() -> {
                    ToastUtils.makeText(mActivity, R.string.connect_server_error);
                });
            }
        });
    }

    private void postReportAccount(String account) {
        mActivity.showLoadingDialog("", R.string.loading);
        // Works like postTerminateAccount but calls reportContractFTTH; success also shows
        // DialogRegisterPackageSuccess.
        SelfCareAccountApi.getInstant(mApp).reportContractFTTH(account, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                mActivity.hideLoadingDialog();
                AbsResultData absResultData = MyHomeManager.getInstance().getGson().fromJson(response, AbsResultData.class);
                mActivity.runOnUiThread(() -> {
                    if (absResultData.getErrorCode() == 0) {
                        DialogRegisterPackageSuccess dialogSuccess = new DialogRegisterPackageSuccess(mActivity);
                        dialogSuccess.show();
                    } else {
                        ToastUtils.makeText(mActivity, R.string.connect_server_error);

                    }
                });
            }

            @Override
            public void onError(int errCode, String msg) {
                mActivity.hideLoadingDialog();
                mActivity.runOnUiThread(() -> {
                    ToastUtils.makeText(mActivity, R.string.connect_server_error);
                });
            }
        });
    }
}
