/*
 * Shows a login screen whose image, when tapped, starts an OpenID Connect authorization-code login
 * through the AppAuth library. The request is built with fixed authorization and token endpoints,
 * a custom-scheme redirect URI and scopes. The result is handed to AfterLoginMyIDActivity through
 * a PendingIntent. No code-for-token exchange happens in this class; it only launches the request.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;

import com.jalrolix.mocha.util.Utilities;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

public class LoginMyIDActivity extends BaseSlidingFragmentActivity {
    ImageView imgvMytel;

    /**
     * Launches this screen with no extras; nothing is read from the intent in onCreate.
     */
    public static void startActivity(BaseSlidingFragmentActivity activity) {
        Intent intent = new Intent(activity, LoginMyIDActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_myid);
        imgvMytel = findViewById(R.id.imgv_mytel);
        imgvMytel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpAuthorization();
            }
        });
    }

    /**
     * Runs the AppAuth steps in order on each tap: build the library configuration, create the
     * service, describe the provider endpoints, build the request, then hand it to the service
     * with a completion intent.
     */
    private void setUpAuthorization() {
        Uri redirectURI = Uri.parse("myapp://auth.example");

        AppAuthConfiguration.Builder appAuthConfigurationBuilder =
                new AppAuthConfiguration.Builder();
        // Uses the library's default HTTP connection builder for any network calls the service
        // makes.
        appAuthConfigurationBuilder.setConnectionBuilder(DefaultConnectionBuilder.INSTANCE);
        AppAuthConfiguration appAuthConfiguration =
                appAuthConfigurationBuilder.build();

        //step1
        //Initializing AppAuth
        AuthorizationService authorizationService = new AuthorizationService(this, appAuthConfiguration);

        //step 2
        //Creating the Authorization Request
        AuthorizationServiceConfiguration authorizationServiceConfiguration = new AuthorizationServiceConfiguration(
                Uri.parse("https://id.provider.example/auth/realms/cim/protocol/openid-connect/auth"), // authorization endpoint
                Uri.parse("https://id.provider.example/auth/realms/cim/protocol/openid-connect/token")); // token endpoint

        // The response type "code" asks the server for an authorization code, and the redirect URI
        // given here must match one the provider accepts for this client or the server rejects the
        // request.
        AuthorizationRequest.Builder authCodeRequestBuilder = new AuthorizationRequest.Builder(
                authorizationServiceConfiguration,
                "YOUR_CLIENT_ID", // client id
                "code", // response_type
                redirectURI // redirect_uri
        );
        authCodeRequestBuilder.setScopes("openid token profile");
        // The OpenID prompt value "login" asks the server to re-authenticate the user even if a
        // session already exists.
        authCodeRequestBuilder.setPrompt("login");
        AuthorizationRequest authCodeRequest = authCodeRequestBuilder.build();

        // step3
        Intent intent = new Intent(this, AfterLoginMyIDActivity.class);
        // AppAuth sends the completion PendingIntent, with request code 0 and the flags from
        // Utilities.getFlagCancelCurrentNew, once the browser returns the authorization response.
        authorizationService.performAuthorizationRequest(
                authCodeRequest,

                PendingIntent.getActivity(this, 0, intent, Utilities.getFlagCancelCurrentNew()));
        authorizationService.dispose();
    }
}
