/*
 * Two generic Retrofit calls where the caller gives the full URL path, headers, and either a body
 * or query parameters. Both return a raw ResponseBody for the caller to parse.
 */
package com.jalrolix.mocha.network;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MyIDApiService {
    @POST
    Call<ResponseBody> post(@Url String urlPath,
                            @HeaderMap Map<String, String> header,
                            @Body RequestBody body);

    @GET
    Call<ResponseBody> get(@Url String urlPath,
                           @HeaderMap Map<String, String> header,
                           @QueryMap Map<String, String> queryParams);
}
