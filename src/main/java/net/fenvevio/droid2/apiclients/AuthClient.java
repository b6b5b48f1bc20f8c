package net.fenvevio.droid2.apiclients;

import java.io.IOException;

import net.fenvevio.droid2.AppConstants;
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask;

import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AuthClient {

    private static OkHttpClient client;

    /**
     * Posts an OAuth2 token request to givtApi.url + "oauth2/token" (read on every call). The grant type and the name of
     * the secret field follow the login type: password, pincode or fingerprint. Returns null on
     * IOException, so callers must null-check before reading the status. The caller owns the
     * Response and must close it.
     */
    public static Response login(String username, String password, LoginTask.LoginType type) {
        // Connections to hosts matching the pattern fail unless the certificate chain contains the
        // pinned hash.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(AppConstants.INSTANCE.getGivtApi().getPattern(),
                        AppConstants.INSTANCE.getGivtApi().getPinHash())
                .build();
        // A new client is built on every call and replaces the static one.
        client = new OkHttpClient.Builder()
                .certificatePinner(certificatePinner)
                .build();

        HttpUrl.Builder urlBuilder = HttpUrl.parse(AppConstants.INSTANCE.getGivtApi().getUrl() + "oauth2/token").newBuilder();
        FormBody body = null;
        switch (type) {
            case Default:
                body = new FormBody.Builder()
                        .add("grant_type", "password")
                        .add("username", username)
                        .add("password", password)
                        .build();
                break;
            case Pincode:
                body = new FormBody.Builder()
                        .add("grant_type", "pincode")
                        .add("username", username)
                        .add("pincode", password)
                        .build();
                break;
            case Fingerprint:
                body = new FormBody.Builder()
                        .add("grant_type", "fingerprint")
                        .add("username", username)
                        .add("fingerprint", password)
                        .build();
                break;
        }

        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .post(body)
                .build();

        try {
            // execute() is synchronous and blocks the calling thread, so this must not run on
            // Android's main thread.
            return client.newCall(request).execute();
        } catch (IOException e) {
            return null;
        }

    }
}
