package com.jalrolix.mocha.module.livestream.network;

import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllSearch;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLogApp;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Calls made through RetrofitClient2; the addresses are the self-care ones of WSSCRestful, and
 * the token is the full "Bearer ..." value.
 */
public interface ApiService {

    @POST(WSSCRestful.GET_EDIT_APP)
    Call<RestSCAllSearch> postEdit(@Body RequestBody body, @Header("Authorization") String token);

    @POST(WSSCRestful.SC_LOG_APP)
    Call<RestSCLogApp> postLogApp(@Body RequestBody body, @Header("Authorization") String token,
                                  @Header("Accept-Language") String language);
}
