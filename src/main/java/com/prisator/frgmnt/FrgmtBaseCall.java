/*
 * Base for call screens: the constructor reads the server address and SIP settings from the
 * PrisaTor config, and once a network is available the fragment builds a Retrofit client and asks
 * the account API for this device's SIP credentials. If the lookup returns no SIP data, it posts
 * the same request to create the device. Stored credentials then go to connectToCallService, which
 * subclasses override, usually through connectToCallServiceWithPemission, which creates and
 * registers the CallHelper. A 401 leads to a close dialog that invalidates the token, and other
 * failures offer a retry that reruns the lookup. The isCalling flag keeps the lookup from starting
 * twice, and a Timer drives the call-duration text.
 */
package com.prisator.frgmnt;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.prisator.CallHelper;
import com.prisator.PrisaTor;
import com.prisator.R;
import com.prisator.api.DeviceRequestData;
import com.prisator.api.DeviceRequestParams;
import com.prisator.api.IRequestAccountAPIService;
import com.prisator.api.Sip;
import com.prisator.dialog.CustomDialog;
import com.prisator.model.GetDeviceModel;
import com.prisator.util.LogUtil;
import com.prisator.util.SecurityUtils;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FrgmtBaseCall extends BaseFrgmt {

    /**
     * Starts true; FrgmtDial resets it on each resume so its headset receiver ignores the first
     * broadcast after registering.
     */
    protected boolean isOnResume = true;
    protected String userName;
    protected String password;
    protected String domain;
    protected String proxy;
    /**
     * Both flow values are passed unchanged to CallHelper.create along with the credentials.
     */
    protected String callFlow;
    protected String videoCallFlow;
    private final boolean requestAccountSuccess;
    private String baseUrl;
    /**
     * Set through setApiUserName before onCreate; it becomes the device name in the request and
     * the input to the HMAC.
     */
    protected String apiUserName;
    /**
     * Set through setApiAccountId; passed as the account argument to both device endpoints.
     */
    protected String apiAccountId;

    private IRequestAccountAPIService apiService;

    /**
     * A new Timer replaces this on every startCountCallTime; stopCountCallTime cancels it but
     * keeps the reference.
     */
    protected Timer timer;

    /**
     * Assigned by the subclass view; the timer writes mm:ss into it and FrgmtDial's listener
     * writes status text into it.
     */
    protected TextView textTime;
    protected boolean isSpeakerOn = false;
    /**
     * Elapsed call seconds, incremented on the timer thread and reset to 0 by stopCountCallTime.
     */
    private int second = 0;

    /**
     * Set once a lookup has been started and cleared by doEndCall, so repeated network checks
     * don't issue a second device request.
     */
    protected boolean isCalling = false;

    public FrgmtBaseCall() {
        requestAccountSuccess = false;
        isCalling = false;
        if (PrisaTor.instance.getConfig() == null) {
            if (isCalling) {
                doEndCall();
            }
            goBack();
        }
        String port = PrisaTor.instance.getConfig().port;
        baseUrl = PrisaTor.instance.getConfig().baseUrl;
        if (!port.isEmpty()) {
            baseUrl = baseUrl + ":" + port;
        }
        // Domain and proxy both take the configured sipProxy value.
        domain = PrisaTor.instance.getConfig().sipProxy;
        proxy = PrisaTor.instance.getConfig().sipProxy;
        callFlow = PrisaTor.instance.getConfig().callFlow;
        videoCallFlow = PrisaTor.instance.getConfig().videoCallFlow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is fixed for the call screen.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        if (isNetworkConnected()) {
            // Same start sequence as checkNetWorkConnection; isCalling is set after the request is
            // queued, so a later check won't repeat it.
            if (!isCalling) {
                initApiService();
                getDeviceId();
                isCalling = true;
            }
        }
    }

    @Override
    protected void checkNetWorkConnection() {
        // Offline shows a dialog whose try-again button calls this method again; online starts the
        // lookup once, as onCreate does.
        if (!isNetworkConnected()) {
            showNotConnectNetworkDialog();
        } else {
            if (!isCalling) {
                initApiService();
                getDeviceId();
                isCalling = true;
            }
        }
    }

    @Override
    protected void showNotConnectNetworkDialog() {
        try {
            // Any exception while building or showing the dialog is only logged.
            new CustomDialog(getContext())
                    .setTitle("")
                    .setMess(getString(R.string.message_error_rconnect_network_ipcc))
                    .setButtonPositive(getString(R.string.label_btn_try_again_ipcc), null)
                    .setButtonNegative(getString(R.string.label_btn_close_ipcc), null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onOK(CustomDialog dialog) {
                            dialog.dismiss();
                            // Retrying re-runs the whole check, so the dialog reappears while the
                            // device is still offline.
                            checkNetWorkConnection();
                        }

                        @Override
                        public void onCancel(CustomDialog dialog) {
                            super.onCancel(dialog);
                            doCloseDialog();

                        }

                        @Override
                        public void onClose(CustomDialog dialog) {
                            super.onClose(dialog);
                            doCloseDialog();

                        }
                    })
                    .show();
        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    @Override
    protected boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    /**
     * Hook run after SIP credentials have been stored; it does nothing here and subclasses
     * override it.
     */
    protected void connectToCallService() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hardware volume keys adjust the voice-call stream while this screen is resumed.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    //region get DeviceId
    protected void initApiService() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        // bodies carry the hashing value and SIP credentials, so only request lines are logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(interceptor);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        apiService = retrofit.create(IRequestAccountAPIService.class);
    }

    /**
     * Builds a request with name apiUserName, an empty Sip, and an HMAC of apiUserName under the
     * config's hashingKey. The reply arrives on the main thread. A 401 shows the close dialog. A
     * 200 with SIP data stores the credentials and calls connectToCallService. A 200 without SIP
     * data goes to createNewDevice with the same params. Any other code or a transport failure
     * shows the retry dialog.
     */
    protected void getDeviceId() {
        final DeviceRequestData data = new DeviceRequestData();
        data.name = apiUserName;
        data.sip = new Sip();

        final DeviceRequestParams params = new DeviceRequestParams();
        params.data = data;
        try {
            params.hashing = SecurityUtils.hmac(apiUserName, PrisaTor.instance.getConfig().hashingKey);

            apiService.getDeviceIdPost(apiAccountId, params).enqueue(new Callback<GetDeviceModel>() {
                @Override
                public void onResponse(Call<GetDeviceModel> call, Response<GetDeviceModel> response) {
                    // check code auth
                    if (response.code() == 401) {
                        // dialog
                        showCloseDialog();
                        return;
                    }
                    // end check code auth

                    GetDeviceModel model = response.body();
                    if (response.code() == 200) {
                        // A 200 whose body or sip is null means the device has no account yet, so
                        // the same params are posted to createNewDevice.
                        if (model != null && model.sip != null) {
                            // get data from api
                            userName = model.sip.username;
                            password = model.sip.password;

                            // Nulls become empty strings so CallHelper.create always receives
                            // non-null credentials.
                            if (userName == null) userName = "";
                            if (password == null) password = "";
                            connectToCallService();
                        } else {
                            // create new data
                            createNewDevice(params);
                        }

                    } else {
                        // show dialog
                        showTryAgainDialog();
                    }
                }

                @Override
                public void onFailure(Call<GetDeviceModel> call, Throwable t) {
                    // Transport failures are logged and the user is offered a retry.
                    Log.d("callsdk", "get device error");
                    showTryAgainDialog();
                }
            });
        } catch (SignatureException e) {
            e.printStackTrace();
            org.linphone.mediastream.Log.e(e);
            // The user is offered a retry instead of recomputing the same HMAC straight away.
            showTryAgainDialog();
        }

    }

    /**
     * Handles the reply the same way as getDeviceId, except that a 200 without SIP data shows the
     * retry dialog instead of creating again; a retry restarts from getDeviceId.
     */
    private void createNewDevice(DeviceRequestParams params) {

        apiService.createNewDevice(apiAccountId, params).enqueue(new Callback<GetDeviceModel>() {
            @Override
            public void onResponse(Call<GetDeviceModel> call, Response<GetDeviceModel> response) {
                // check code auth
                if (response.code() == 401) {
                    // dialog
                    showCloseDialog();
                    return;
                }
                // end check code auth
                GetDeviceModel model = response.body();
                if (response.code() == 200) {
                    if (model != null && model.sip != null) {
                        // get data from api
                        userName = model.sip.username;
                        password = model.sip.password;

                        if (userName == null) userName = "";
                        if (password == null) password = "";
                        connectToCallService();
                    } else {
                        // show dialog
                        showTryAgainDialog();
                    }
                } else {
                    // show dialog
                    showTryAgainDialog();
                }
            }

            @Override
            public void onFailure(Call<GetDeviceModel> call, Throwable t) {
                Log.d("callsdk", "get device error");
                showTryAgainDialog();
            }
        });
    }

    //endregion

    //region Common function
    protected void connectToCallServiceWithPemission(String[] permission) {

        // Skipped when the fragment is detached, since the permission check needs a context.
        if (getContext() != null && isAdded()) {
            Permissions.check(getContext(), permission, null, null, new PermissionHandler() {

                @Override
                public void onGranted() {
                    Log.e("callsdk", "connectToCallService");
                    try {
                        // Create must come before register. Any exception goes straight to
                        // doTryAgain without a dialog, which repeats the device lookup.
                        CallHelper.getInstance().create(userName, password, domain, proxy, callFlow, videoCallFlow);
                        CallHelper.getInstance().register();
                    } catch (Exception e) {
                        org.linphone.mediastream.Log.e(e);
                        Log.e("callsdk", e.getMessage());
                        doTryAgain();
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    // Both denial and permanent blocking end with the permission dialog, which
                    // closes the screen.
                    showNotiPermissionDialog();
                }

                @Override
                public boolean onBlocked(Context context, ArrayList<String> blockedList) {
                    showNotiPermissionDialog();
                    return true;
                }

            });
        }
    }

    /**
     * Try again reruns getDeviceId with the already built apiService; close and cancel both go to
     * doCloseDialog.
     */
    protected void showTryAgainDialog() {
        try {
            new CustomDialog(getActivity())
                    .setTitle("")
                    .setMess(getString(R.string.message_error_create_video_call_ipcc))
                    .setButtonNegative(getString(R.string.label_btn_close_ipcc), null)
                    .setButtonPositive(getString(R.string.label_btn_try_again_ipcc), null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onOK(CustomDialog dialog) {
                            dialog.dismiss();
                            doTryAgain();
                        }

                        @Override
                        public void onClose(CustomDialog dialog) {
                            super.onClose(dialog);
                            doCloseDialog();
                        }

                        @Override
                        public void onCancel(CustomDialog dialog) {
                            super.onCancel(dialog);
                            doCloseDialog();
                        }
                    }).show();
        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    /**
     * Retry starts over from the device lookup, not from the registration step.
     */
    private void doTryAgain() {
        getDeviceId();
    }

    /**
     * Only a close button is shown, so a permission refusal always ends in doCloseDialog.
     */
    protected void showNotiPermissionDialog() {
        try {
            new CustomDialog(getContext())
                    .setTitle("")
                    .setMess(getString(R.string.message_error_request_permission_ipcc))
                    .hideButtonNegative()
                    .setButtonPositive(getString(R.string.label_btn_close_ipcc), null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onOK(CustomDialog dialog) {
                            dialog.dismiss();
                            doCloseDialog();

                        }

                        @Override
                        public void onCancel(CustomDialog dialog) {
                            super.onCancel(dialog);
                            doCloseDialog();

                        }
                    })
                    .show();
        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    /**
     * Cancels any previous timer and resets the count first, so a restart begins at 00:00. Ticks
     * start after one second and repeat every second. Each tick bumps second on the timer thread
     * and posts the text to the main thread, e.g. 75 gives "01:15". Minutes are not wrapped into
     * hours, so 3600 shows "60:00".
     */
    protected void startCountCallTime() {
        stopCountCallTime();
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                second++;
                try {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // When the fragment is detached getActivity is null; the resulting
                                // exception is caught and logged, and the tick is dropped.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        textTime.setText(String.format("%02d:%02d", second / 60, second % 60));
                                    }
                                });
                            } catch (Exception e) {
                                LogUtil.d("", e);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtil.d("", e);
                }
            }
        }, 1000, 1000);
    }

    protected void stopCountCallTime() {
        if (timer != null) {
            timer.cancel();
        }
        second = 0;
    }

    /**
     * Clearing isCalling lets a later network check start a new lookup; the CallHelper is
     * destroyed before the timer stops and the screen goes back.
     */
    protected void doEndCall() {
        isCalling = false;
        CallHelper.destroy();
        stopCountCallTime();
        goBack();
    }

    /**
     * Shown on a 401; either OK or cancel closes the screen and then reports the invalid token
     * through PrisaTor.
     */
    private void showCloseDialog() {
        try {
            new CustomDialog(getActivity())
                    .setTitle("")
                    .setMess(getString(R.string.error_create_dial_call_ipcc))
                    .hideButtonNegative()
                    .setButtonPositive(getString(R.string.label_btn_close_ipcc), null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onOK(CustomDialog dialog) {
                            dialog.dismiss();
                            doCloseDialog();
                            PrisaTor.instance.triggerTokenInvalid();
                        }

                        @Override
                        public void onCancel(CustomDialog dialog) {
                            super.onCancel(dialog);
                            doCloseDialog();
                            PrisaTor.instance.triggerTokenInvalid();

                        }
                    })
                    .show();
        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    /**
     * Speaker is treated as active whenever no wired headset is reported.
     */
    protected boolean isOnSpeaker() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        return !audioManager.isWiredHeadsetOn();
    }

    //region set/get

    public void setApiUserName(String apiUserName) {
        // Must be set before onCreate, which may start the lookup that reads it.
        this.apiUserName = apiUserName;
    }

    public void setApiAccountId(String apiAccountId) {
        this.apiAccountId = apiAccountId;
    }

    //endregion

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The back key is ignored, so the call dialog closes only through its own buttons or the
        // close paths above.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // do nothing!
            }
        };

    }
}
