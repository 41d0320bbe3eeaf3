/*
 * In a log-in presenter, the constructor takes the application context and the shared
 * AuthRepository, the fragment binds and unbinds its view, and release() cancels what is still
 * running. Every call goes through executeApiService, which tells the view the call started,
 * subscribes off the main thread and reports back on it. notifyErrorMessage turns a failure into a
 * text for the view.
 */
package com.jalrolix.mocha.module.auth;

import android.content.Context;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.auth.service.ResponseListener;
import com.jalrolix.mocha.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Runs the AuthRepository calls of a log-in screen and hands the results to a ResponseListener on
 * the main thread. The bound view hears when a call starts (loading for a blocking call,
 * loadingGetOTP for one that is not) and when it ends (stopLoading).
 */
public class BasePresenter<V extends View> implements Presenter<V> {
    private static final String TAG = "BasePresenter";

    protected V view;
    protected final Context appContext;
    protected final AuthRepository authRepository;
    /**
     * Holds every running subscription so release() can cancel them all; clear() leaves it usable
     * for later calls.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter() {
        appContext = ApplicationController.self().getApplicationContext();
        authRepository = AuthRepository.getInstance(appContext);
    }

    @Override
    public void bindView(V view) {
        this.view = view;
    }

    @Override
    public void unBind() {
        view = null;
    }

    @Override
    public void release() {
        mCompositeDisposable.clear();
    }

    protected <T> void executeApiService(Single<T> single, ResponseListener<? super T> listener) {
        executeApiService(single, true, listener);
    }

    /**
     * With no bound view the loading signals are skipped, but the request still runs.
     */
    protected <T> void executeApiService(Single<T> single, final boolean isShowLoading, final ResponseListener<? super T> listener) {
        if (view != null) {
            if (isShowLoading) {
                view.loading();
            } else {
                view.loadingGetOTP();
            }
        }
        // The request runs on an I/O thread and both outcomes come back on the main thread; the
        // view is stopped first, and the listener is called even if the view was unbound
        // meanwhile.
        mCompositeDisposable.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view != null) {
                        view.stopLoading();
                    }
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                }, throwable -> {
                    Log.e(TAG, "executeApiService: " + throwable.getMessage());
                    if (view != null) {
                        view.stopLoading();
                    }
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                }));
    }

    /**
     * Shows the message of a failed call: the "message" of an HTTP error body when it has one,
     * else a text for the kind of failure.
     */
    protected void notifyErrorMessage(Throwable throwable) {
        if (view == null) {
            return;
        }
        String message = null;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                // Reads the error body once as JSON; a missing message gives an empty string and
                // bad JSON is logged, and both fall back to the server-error text.
                // {"message":"Wrong OTP"} shows Wrong OTP, while {} shows the generic text.
                if (httpException.response() != null && httpException.response().errorBody() != null) {
                    message = new JSONObject(httpException.response().errorBody().string()).optString("message");
                }
            } catch (Exception e) {
                Log.e(TAG, "notifyErrorMessage", e);
            }
            if (message == null || message.isEmpty()) {
                message = appContext.getString(R.string.e500_internal_server_error);
            }
        } else if (throwable instanceof SocketTimeoutException) {
            message = appContext.getString(R.string.error_time_out);
        } else if (throwable instanceof UnknownHostException || throwable instanceof IOException) {
            message = appContext.getString(R.string.error_internet_disconnect);
        } else {
            message = appContext.getString(R.string.e500_internal_server_error);
        }
        view.onNotifyMessage(message);
    }
}
