package com.jalrolix.mocha.business;

import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Log-in with a number and the code the user received, and the list of regions (countries) a
 * number can belong to.
 */
public class LoginBusiness {
    private static final String TAG = LoginBusiness.class.getSimpleName();

    private final ApplicationController mApplication;
    private ArrayList<Region> mRegions;

    public LoginBusiness(ApplicationController application) {
        this.mApplication = application;
    }

    /**
     * Every region the phone number library knows, sorted by name.
     */
    public synchronized ArrayList<Region> getAllRegions() {
        if (mRegions == null) {
            ArrayList<Region> regions = new ArrayList<>();
            for (String code : mApplication.getPhoneUtil().getSupportedRegions()) {
                String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
                regions.add(new Region(code, name));
            }
            Collections.sort(regions, (a, b) -> a.getRegionName().compareToIgnoreCase(b.getRegionName()));
            mRegions = regions;
        }
        return mRegions;
    }

    /**
     * Index of the region in getAllRegions, or 0 when it is not there.
     */
    public int getPositionRegion(String regionCode) {
        ArrayList<Region> regions = getAllRegions();
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getRegionCode().equalsIgnoreCase(regionCode)) {
                return i;
            }
        }
        return 0;
    }

    public Region getRegionByRegionCode(String regionCode) {
        ArrayList<Region> regions = getAllRegions();
        return regions.get(getPositionRegion(regionCode));
    }

    /**
     * Signs in the number with the code (runs on a background thread). On success the account is
     * stored with the token the server gave, made active, and the stored data of the app is loaded
     * for it. isReLoadData: reload the businesses after the log-in; loginType is logged.
     */
    public XMPPResponseCode loginByCode(ApplicationController application, String number, String code,
                                        String regionCode, boolean isReLoadData, String loginType,
                                        String extra, String extraValue) {
        Log.i(TAG, "loginByCode " + number + " type: " + loginType);
        ReengAccountBusiness accountBusiness = application.getReengAccountBusiness();
        if (accountBusiness.getCurrentAccount() == null
                || !number.equals(accountBusiness.getJidNumber())) {
            accountBusiness.createReengAccountBeforeLogin(application, number,
                    TextUtils.isEmpty(regionCode) ? "MM" : regionCode);
        }
        XMPPResponseCode response = application.getXmppManager().connectByCode(number, code,
                accountBusiness.getRegionCode());
        if (response.getCode() == 200) {
            ReengAccount account = accountBusiness.getCurrentAccount();
            account.setToken(String.valueOf(response.getContain()));
            account.setActive(true);
            accountBusiness.updateReengAccount(account);
            accountBusiness.setAnonymous(false);
            if (isReLoadData) {
                // the businesses make handlers and timers: they are built on the main thread, as at
                // start; the callers read the new account's data once this returns
                CountDownLatch recreated = new CountDownLatch(1);
                application.getHandlerMainThread().post(() -> {
                    application.recreateBusiness();
                    recreated.countDown();
                });
                try {
                    recreated.await();
                    while (!application.isDataReady()) {
                        Thread.sleep(50);
                    }
                } catch (InterruptedException e) {
                    Log.e(TAG, "loginByCode", e);
                }
            }
        }
        return response;
    }
}
