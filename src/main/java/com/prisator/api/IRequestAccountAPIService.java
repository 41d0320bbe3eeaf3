/*
 * Retrofit declarations for an account's devices endpoint. A PUT and a POST go to the same
 * account-scoped path, and each sends DeviceRequestParams as a JSON body and decodes the reply as
 * GetDeviceModel.
 */
package com.prisator.api;

import com.prisator.model.GetDeviceModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IRequestAccountAPIService {
    @Headers({"Content-Type:application/json"})
    @PUT("v2/accounts/{accId}/devices")
    Call<GetDeviceModel> createNewDevice(@Path("accId") String subAccountID, @Body DeviceRequestParams postParams);

    @Headers({"Content-Type:application/json"})
    @POST("v2/accounts/{accId}/devices")
    Call<GetDeviceModel> getDeviceIdPost(@Path("accId") String subAccountId, @Body DeviceRequestParams bodyParams);
}
