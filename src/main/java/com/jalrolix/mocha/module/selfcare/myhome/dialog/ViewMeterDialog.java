/*
 * Shows a meter code and downloads the meter's image so it can be displayed. onCreate builds the
 * download URL from the base URL for the given type plus the file ID. It then fetches the bytes on
 * an IO thread with getByArray and hands them to Glide on the main thread. The back view cancels
 * the dialog.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.IOUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

public class ViewMeterDialog extends Dialog {

    private String meterNo;
    private String fileID;

    @BindView(R.id.imgMeter)
    ImageView imgMeter;
    @BindView(R.id.tvMeterCode)
    AppCompatTextView tvMeterCode;

    private int type;

    public ViewMeterDialog(@NonNull Context context, int type, String fileID, String meterNo) {
        super(context, R.style.DialogPackageStyle);
        this.type = type;
        this.fileID = fileID;
        this.meterNo = meterNo;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_view_meter);
        // Binding searches the window's decor view, so it must follow setContentView or the
        // required lookups throw.
        ButterKnife.bind(this);

        tvMeterCode.setText(meterNo);

        // The request path is the base URL for type, followed by
        // usage-management/downloadMeterImg/ and then fileID.
        StringBuilder stringBuilder = SelfCareAccountApi.getInstant(ApplicationController.self()).getBaseUrl(type);
        stringBuilder.append("usage-management/downloadMeterImg/");
        stringBuilder.append(fileID);

        // The blocking HTTP read runs on Schedulers.io and the result arrives on the main thread,
        // where Glide and the ImageView must be used. When getByArray returns null, RxJava 2 does
        // not emit it but signals a NullPointerException to the error consumer, which only prints
        // it, so the image stays unset.
        Observable.fromCallable(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                return getByArray(stringBuilder.toString());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {

                        Glide.with(getContext())
                                .load(bytes)
                                .into(imgMeter);

                    }
                }, Throwable::printStackTrace);
    }

    private byte[] getByArray(String path) {
        URL url;
        HttpURLConnection conn = null;

        try {
            url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            // The request carries the current access token as a Bearer Authorization header, and
            // the token is read when the request is made, not when the dialog was built.
            conn.addRequestProperty("Authorization", "Bearer " + SelfCareAccountApi.getInstant(ApplicationController.self()).getAccessToken());
            // Passing true closes the input stream after reading; an HTTP error status makes
            // getInputStream throw, and that exception lands in the catch.
            return IOUtils.readInputStreamFully(conn.getInputStream(), true);

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    @OnClick({R.id.tvBack})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                cancel();
                break;
            default:
                break;
        }
    }
}
