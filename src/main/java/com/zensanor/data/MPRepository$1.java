package com.zensanor.data;

import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensanor.data.remote.responses.GenericResponse;
import com.zensanor.utils.crypto.AesDecryptor;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

/**
 * Handles the raw login response string and relays a user id or an error message to the callback.
 */
public final class MPRepository$1 implements ResultCallback<String> {
    final MPRepository repository;
    final String username;
    final String deviceId;
    final ResultCallback callback;
    final int mode;
    final String eventApi;

    public MPRepository$1(MPRepository repository, String username, String deviceId, ResultCallback callback, int
            mode, String eventApi) {
        this.repository = repository;
        this.username = username;
        this.deviceId = deviceId;
        this.callback = callback;
        this.mode = mode;
        this.eventApi = eventApi;
    }

    @Override
    public final void onComplete(final Result<String> result) {
        // A failed request skips all parsing and only relays the request's own error.
        if (result.isSuccess()) {
            //Add the login name and the device id to crashlytics
            Crashlytics.setString("LOGIN", username);
            Crashlytics.setString("DEVICE_ID", deviceId);
            // Identifying data is recorded before parsing, so it is set even if the response later
            // proves invalid.
            repository.analytics.setUserProperty("user_device_id", deviceId);

            //Parse the response
            try {
                new JsonParser();
                JsonObject jsonObject = JsonParser.parseString(result.value).h();
                // Only a true "success" field leads to the login path; any other value gives
                // invalid credentials.
                if (jsonObject.b("success").g()) {
                    //The login was a success
                    GenericResponse loginUserObject = new Gson().fromJson(result.value,
                            GenericResponse.class);
                    //Data object received back from the API
                    JsonObject dataObject = jsonObject.b("data").h();
                    int userId;
                    // All three of a, b and c must be present for the encrypted path; otherwise
                    // the plain user_id from the response is used.
                    if (dataObject.has("a") && dataObject.has("b") &&
                            dataObject.has("c")) {
                        try {
                            String aesEncryptionKey = dataObject.b("c").c();
                            //Get the encrypted userId from the object
                            String encryptedUserId = dataObject.b("a")
                                    .c();
                            //Save the decryption key for later decryption
                            repository.prefs.saveEncryptionKey(aesEncryptionKey);
                            //Decrypt the userId, or the empty key when no key was returned
                            String decryptedUserId = AesDecryptor.getInstance().decrypt(
                                    aesEncryptionKey.isEmpty() ? aesEncryptionKey : encryptedUserId);
                            // A decrypted value that is not an integer throws here and is reported
                            // as a generic error.
                            userId = Integer.valueOf(decryptedUserId);
                            //Save the a, b, c values to the auto login query string
                            String generatedAutoLoginQuery = "?a=" + dataObject.b("a")
                                    .c() +
                                    "&b=" + dataObject.b("b").c() +
                                    "&c=" + dataObject.b("c").c();
                            // The query is saved only after the user id was decrypted and parsed,
                            // so a failed decryption saves no auto-login query.
                            repository.prefs.saveAutoLoginQuery(generatedAutoLoginQuery);
                            Crashlytics.a("AutoLogin Generated");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Crashlytics.logException(new RuntimeException("Decryption of userId failed"));
                            //Relay back an error message
                            MPRepository.runOnMainThread(() -> postGenericError(callback));
                            // Return so no login state is saved and the callback gets only one
                            // result.
                            return;

                        }
                    } else {
                        //Save the returned user Id
                        userId = loginUserObject.getData().getUser_id();
                        // For example, user id 42 gives the query "?userID=42".
                        String generatedAutoLoginQuery = "?userID=" + userId;
                        repository.prefs.saveAutoLoginQuery(generatedAutoLoginQuery);
                        Crashlytics.a("AutoLogin Generated: " + generatedAutoLoginQuery);
                    }
                    boolean BINDDevID = "rfcontainer".equalsIgnoreCase("bmscontainer") &&
                            mode == 0;
                    boolean NORMALBIND = "rfcontainer".equalsIgnoreCase("united") &&
                            mode == 0;
                    // A stored user id is kept only when one of these flags is true and mode is 0.
                    if (BINDDevID || NORMALBIND) {
                        repository.prefs.saveStoredUserId(userId);
                    }
                    Crashlytics.setInt("USER_ID", userId);

                    //Update user ID in Repository
                    repository.prefs.saveUserId(userId);
                    repository.analytics.setUserId(String.valueOf(userId));

                    //Add user data to FirebaseAnalytics login event
                    Bundle params = new Bundle();
                    params.putString("user_id", String.valueOf(userId));
                    params.putString("device_id", deviceId);
                    params.putString("event_api", eventApi);
                    repository.analytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);

                    //Log the successful login to Crashlytics
                    Crashlytics.a("User " + userId + " : " + username + " successfully logged in.");
                    // The login time and cleared stale flags are saved before setLoggedIn, so
                    // logged-in state is never set without them.
                    repository.prefs.saveLoginTime(System.currentTimeMillis());
                    //Reset the stale flag of every database
                    repository.navDatabase.stale = false;
                    repository.agendaDatabase.stale = false;
                    repository.userDatabase.stale = false;
                    repository.mpDatabase.stale = false;
                    // The logged-in flag is the last state change before the user id is posted.
                    repository.prefs.setLoggedIn(true);
                    //Relay userId back to the callback
                    MPRepository.runOnMainThread(() -> postUserId(callback, userId));
                } else {
                    //The response reported no success, so relay back "Invalid Credentials" so the user
                    //tries logging in again
                    MPRepository.runOnMainThread(() -> postInvalidCredentials(callback));
                }
            } catch (Exception e) {
                // Any parse or missing-field exception lands here. With a null callback nothing is
                // posted.
                e.printStackTrace();
                //There was an error parsing the response. Relay back a general error message
                if (callback != null) {
                    MPRepository.runOnMainThread(() -> postApiError(callback));
                }
            }

        } else {
            //Relay back the error message of the failed request
            MPRepository.runOnMainThread(() -> postFailure(callback, result));
        }    }

    /**
     * Posts a generic failure result to the given callback.
     *
     * @param callback The callback to post the failure result to.
     */
    private static void postGenericError(final ResultCallback callback) {
        // Fixed message that does not depend on resources.
        callback.onComplete(Result.<String>failure("Something went wrong. Please try again"));
    }

    private static void postUserId(final ResultCallback callback, final int userId) {
        // On success the result carries the int user id, not a String.
        callback.onComplete(Result.success(userId));
    }

    /**
     * Posts an invalid credentials failure result to the given callback.
     *
     * @param callback The callback to post the failure result to.
     */
    private void postInvalidCredentials(final ResultCallback callback) {
        callback.onComplete(Result.<String>failure(repository.resources.getString(R.string.invalid_credentials)));
    }

    /**
     * Posts a general api error failure result to the given callback.
     *
     * @param callback The callback to post the failure result to.
     */
    private void postApiError(final ResultCallback callback) {
        callback.onComplete(Result.<String>failure(repository.resources.getString(R.string.general_api_error)));
    }

    private static void postFailure(final ResultCallback callback, final Result result) {
        callback.onComplete(Result.<String>failure(result.getError()));
    }
}
