/*
 * Supplies top-up detail to a listener from one of three sources. It calls the network when the
 * last saved response is more than ten minutes old; otherwise it uses the in-memory copy, or
 * failing that the JSON copy saved in preferences. Only a successful network response refreshes
 * all three: the object, its Gson JSON and the time it was received. A null passed to the listener
 * stands for a failure or missing data.
 */
package com.jalrolix.mocha.module.selfcare.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.network.restful.ErrorRestListener;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.model.TopupDetailResponse;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class TopUpDataManager {
    private WSSCRestful wsscRestful;
    private ApplicationController app;
    private static TopUpDataManager instance;
    private TopupDetailResponse topUpDetail;

    /**
     * 10 * 60 * 1000 = 600000 ms, which is ten minutes.
     */
    private static final long TIME_NEED_REFRESH = 10 * 60 * 1000; // get lại data sau 1 khoảng thời gian
    public static final String DETAIL_TOP_UP_KEY = "detail_top_up_key";
    public static final String TIME_RESPONSE_KEY = "topup_time_key_receive_response";

    private TopUpDataManager(ApplicationController app) {
        wsscRestful = new WSSCRestful(app);
        this.app = app;
    }

    /**
     * The first ApplicationController passed in is kept; arguments on later calls are ignored.
     */
    public static TopUpDataManager getInstance(ApplicationController app) {
        if (instance == null) {
            instance = new TopUpDataManager(app);
        }
        return instance;
    }

    public void getDetail(ListenerRest<TopupDetailResponse> listenerRest) {
        long now = System.currentTimeMillis();
        // The default 0 means a first run with no saved time always goes to the network. If the
        // response was saved at time t, a call 9 minutes later uses the cache and one 11 minutes
        // later refetches; exactly 10 minutes still uses the cache, because the test is strictly
        // greater than.
        long lastTime = app.getPref().getLong(TIME_RESPONSE_KEY, 0);
        if (now - lastTime > TIME_NEED_REFRESH) { // get data from api
            wsscRestful.getTopupDetail(new Response.Listener<TopupDetailResponse>() {
                @Override
                public void onResponse(TopupDetailResponse response) {
                    // A null response or null result leaves the cache untouched and passes null
                    // to the listener. API errors also pass null to the listener.
                    if (response != null && response.getResult() != null) {
                        topUpDetail = response;
                        // The timestamp is written only on success, so after a failed call every
                        // later call tries the network again.
                        app.getPref().edit().putString(DETAIL_TOP_UP_KEY, new Gson().toJson(response)).apply();
                        app.getPref().edit().putLong(TIME_RESPONSE_KEY, System.currentTimeMillis()).apply();
                        listenerRest.onResponse(response);
                    } else {
                        listenerRest.onResponse(null);
                    }
                }
            }, new ErrorRestListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    super.onErrorResponse(error);
                    listenerRest.onResponse(null);
                }
            });
        } else {
            // topUpDetail is null after a process restart even while the saved timestamp is fresh,
            // so the saved copy is read on an io thread and delivered on the main thread.
            if (topUpDetail == null) { // get from file
                // RxJava 2 does not allow a null value from fromCallable; it signals an error,
                // which the error handler in this subscribe passes to the listener as null.
                Observable.fromCallable(new Callable<TopupDetailResponse>() {
                            @Override
                            public TopupDetailResponse call() throws Exception {
                                String json = app.getPref().getString(DETAIL_TOP_UP_KEY, null);
                                if (json != null)
                                    return new Gson().fromJson(json, TopupDetailResponse.class);
                                return null;
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<TopupDetailResponse>() {
                            @Override
                            public void accept(TopupDetailResponse response) throws Exception {
                                listenerRest.onResponse(response);
                                // if response = null. Have error
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                listenerRest.onResponse(null);
                            }
                        });
            } else { // get from object
                // Returns the in-memory copy, which is the object from the last successful network
                // response in this process, without comparing it to the saved copy.
                listenerRest.onResponse(topUpDetail);
            }
        }
    }


}
