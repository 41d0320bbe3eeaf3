/*
 * Declares the user-account network operations the app calls: listing and removing avatars,
 * anonymous sign-in, token login, push-id registration and unregistration, album image removal and
 * JWT retrieval. Every operation returns void and reports its outcome through a listener, and the
 * two avatar listener types are nested here so callers can implement them inline.
 */
package com.jalrolix.mocha.common.api.user;

import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.listeners.LoginStateListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public interface UserApi {
    void getAvatars(CompositeDisposable compositeDisposable,String msisdn, AvatarCallback avatarCallback);

    void getInfoAnonymous(String key, ApiCallbackV2<String> apiCallback);

    void checkTokenAuth(String msisdn,String token, LoginStateListener loginStateListener);

    void setRegId(String regId);

    void unregisterRegid();

    void removeImageAlbum(CompositeDisposable detechicallboard, ImageProfile imageProfile, ProfileRequestHelper.onResponseRemoveImageProfileListener listener);

    void getTokenJWT(ProfileRequestHelper.onResponseJWTListener listener);

    /**
     * Success carries the parsed avatar list and error carries a message. Completion is a separate
     * third signal, so a caller can stop a loading state without tracking which of the other two
     * fired.
     */
    interface AvatarCallback {
        void onGetAvatarSuccess(ArrayList<ImageProfile> result);

        void onGetAvatarError(String errorCode);

        void onGetAvatarCompleted();
    }

    void removeAvatar(CompositeDisposable compositeDisposable,String identifier, RemoveAvatarCallback callback);

    /**
     * On success the callback receives the avatar identifier that the server sends back in its
     * response.
     */
    interface RemoveAvatarCallback {
        void onRemoveSuccess(String lavatar);

        void onRemoveFail(String message);
    }
}
