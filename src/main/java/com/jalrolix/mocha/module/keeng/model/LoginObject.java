/*
 * Static helpers giving login state and account details for a Context. getPhoneNumber takes the
 * application context, cast to ApplicationController, through the account business to the current
 * account's jid number. The other methods return fixed values and do not read the context.
 */
package com.jalrolix.mocha.module.keeng.model;

import android.content.Context;

import com.jalrolix.mocha.app.ApplicationController;

import java.io.Serializable;

public class LoginObject implements Serializable {
    public static boolean isLogin(Context context) {
        return true;
    }

    public static String getPhoneNumber(Context context){
        String phoneNumber = "";
        // A null link anywhere in this chain throws NullPointerException, which is caught so the
        // caller gets an empty string.
        try {
                phoneNumber = ((ApplicationController) context.getApplicationContext()).getReengAccountBusiness().getCurrentAccount().getJidNumber();
        }catch (NullPointerException e){
            return phoneNumber;
        }
        return phoneNumber;
    }
    public static int getId(Context mContext) {
        return 0;
    }

    public static String getSessionToken(Context mContext) {
        return "";
    }

}
