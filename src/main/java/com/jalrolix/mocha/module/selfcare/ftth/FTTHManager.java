/*
 * Singleton that drives the FTTH entry flow and holds shared FTTH data. clickFtthHomeFunc fetches
 * the user's linked FTTH accounts through WSSCRestful and, on the UI thread, chooses between three
 * outcomes: the invite dialog, the verify bottom sheet, or FTTHActivity on its home screen. A
 * preference flag records whether the flow has been opened before. The verify sheet's callbacks
 * lead to either a success dialog or a failure popup. The manager also keeps a list of
 * account-debt models that other screens set and read.
 */
package com.jalrolix.mocha.module.selfcare.ftth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.event.FTTHListener;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.BottomSheetConfirmAccountFtth;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogConfirmSuccess;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogInviteLinkAccountFTTH2;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogLinkedAccountFail;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountFTTHModel;
import com.jalrolix.mocha.module.selfcare.model.FTTHAccount;
import com.jalrolix.mocha.module.selfcare.model.FTTHModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public final class FTTHManager {
    /**
     * Created on the first getInstance call and reused for the rest of the process.
     */
    private static FTTHManager mInstance;
    /**
     * List owned by the manager. The setter copies into it, and the getter hands out this same
     * instance, so callers see later updates.
     */
    private ArrayList<AccountFTTHModel> arrAccountDebt = new ArrayList<>();

    public static final int PLAN_LIMIT_PAGE = 10;
    public ArrayList<AccountFTTHModel> getArrAccountDebt() {
        return arrAccountDebt;
    }

    /**
     * Clears and then refills the existing list instead of replacing it, so any reference obtained
     * from getArrAccountDebt stays current. The argument must not be null, because
     * ArrayList.addAll throws on null.
     */
    public void setArrAccountDebt(ArrayList<AccountFTTHModel> arrAccountDebt) {
        if(Utilities.notEmpty(this.arrAccountDebt)) this.arrAccountDebt.clear();
        this.arrAccountDebt.addAll(arrAccountDebt);
    }

    private FTTHManager() {

    }

    /**
     * Returns a new list of the account strings in stored order. It is empty, never null, when
     * nothing is stored.
     */
    public ArrayList<String> getListStringAccountDebt(){
        ArrayList<String> result = new ArrayList<>();
        if(Utilities.notEmpty(arrAccountDebt)){
            for (AccountFTTHModel model: arrAccountDebt) {
                result.add(model.getAccount());
            }
        }
        return result;
    }

    /**
     * These are taken once, when the singleton is first built, and kept for its lifetime.
     */
    private ApplicationController applicationController = ApplicationController.self();
    private SharedPreferences sharedPreferences = applicationController.getPref();
    private Gson gson = applicationController.getGson();

    public Gson getGson() {
        return gson;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized FTTHManager getInstance() {
        if (mInstance == null) {
            mInstance = new FTTHManager();
        }
        return mInstance;
    }

    /**
     * Shows a loading dialog and requests the account list, then routes by result. If this is the
     * first open or the list is empty, it shows the invite dialog. Otherwise it shows the verify
     * sheet when any account is unverified, or opens the home screen when all are verified. A
     * failed request shows the link-failure dialog.
     */
    public void clickFtthHomeFunc(final BaseSlidingFragmentActivity activity) {
        // Read before the request, so the routing uses the state at click time. The default of
        // true marks a first open.
        final boolean firstOpen = sharedPreferences.getBoolean("FIST_OPEN_FTTH_KEY", true);
        activity.showLoadingDialog("", R.string.loading);
        WSSCRestful rest = new WSSCRestful(activity);
        rest.getListFTTH(new FTTHListener() {
            @Override
            public void onGetListFTTH(FTTHModel ftthModel) {
                super.onGetListFTTH(ftthModel);
                // All dialog and activity work is posted to the UI thread through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoadingDialog();
                        // true when at least one linked account is not verified yet
                        boolean hasUnverified = false;
                        ArrayList<FTTHAccount> listAccount = ftthModel.getListAccount();
                        if (Utilities.notEmpty(listAccount)) {
                            for (FTTHAccount account : ftthModel.getListAccount()) {
                                if (!account.isVerify()) {
                                    hasUnverified = true;
                                    break;
                                }
                            }
                        }
                        // A null or empty list records the "ftth_link" attribute as false.
                        if (Utilities.isEmpty(listAccount)) {
                            InsiderUtils.logInsiderCustomAttrBoolean(false, "ftth_link");
                        }

                        // Example: on a first open with two verified accounts, the invite dialog
                        // still shows and the flag is set to false. The next call with the same
                        // accounts opens the home screen and logs true.
                        if (firstOpen || Utilities.isEmpty(listAccount)) {
                            new DialogInviteLinkAccountFTTH2(activity, ftthModel).show();
                            if (firstOpen) {
                                sharedPreferences.edit().putBoolean("FIST_OPEN_FTTH_KEY", false).apply();
                            }
                        } else {
                            if (hasUnverified) {
                                showDialogVerifyFTTHAccount(activity, ftthModel);
                            } else {
                                openFTTHHomeFragment(activity);
                            }
                            InsiderUtils.logInsiderCustomAttrBoolean(true, "ftth_link");
                        }
                    }
                });
            }

            // Any failure code hides the loading dialog and shows the failure dialog. The
            // first-open flag is left as it was.
            @Override
            public void onFail(int code, String message) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoadingDialog();
                        new DialogLinkedAccountFail(activity).show();
                    }
                });
            }
        });

    }


    /**
     * mở màn hình introduction, không addToBackStack
     */
    public void openIntroductionFragment(Context context){
        Intent intent = new Intent(context, FTTHActivity.class);
        intent.putExtra(FTTHActivity.FRAGMENT_KEY, FTTHActivity.INTRODUCTION_FRAGMENT);
        context.startActivity(intent);
    }

    /**
     * Starts a new FTTHActivity on each call. It opens on the home screen because onCreate reads
     * this extra.
     */
    public void openFTTHHomeFragment(Context context){
        Intent intent = new Intent(context, FTTHActivity.class);
        intent.putExtra(FTTHActivity.FRAGMENT_KEY, FTTHActivity.FTTH_HOME_FRAGMENT);
        context.startActivity(intent);
    }

    /**
     * Passes the whole model to the sheet as a Serializable under "FTTH_MODEL". A successful
     * confirm shows DialogConfirmSuccess; a failed confirm shows the non-cancellable failure
     * popup.
     */
    public void showDialogVerifyFTTHAccount(final BaseSlidingFragmentActivity activity, FTTHModel ftthModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FTTH_MODEL", ftthModel);
        BottomSheetConfirmAccountFtth dialog = BottomSheetConfirmAccountFtth.newInstance(bundle);
        dialog.setListener(new BottomSheetConfirmAccountFtth.OnClickEventListener() {
            @Override
            public void onClickConfirmSuccess() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(getClass().getName(),"verifySuccess");
                        activity.hideLoadingDialog();

                        new DialogConfirmSuccess(activity).show();
                    }
                });

            }

            @Override
            public void onClickConfirmFail() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPopupLinkedAccountFail(activity);
                    }
                });
            }
        });

        dialog.show(activity.getSupportFragmentManager(),"");
    }

    /**
     * With both cancel options turned off, neither back nor an outside touch can close the popup;
     * only the dialog's own controls can.
     */
    public void showPopupLinkedAccountFail(Context context) {
        DialogLinkedAccountFail dialogLinkedAccountFail = new DialogLinkedAccountFail(context);
        dialogLinkedAccountFail.setCancelable(false);
        dialogLinkedAccountFail.setCanceledOnTouchOutside(false);
        dialogLinkedAccountFail.show();
    }
}
