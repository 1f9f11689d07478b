/*
 * OkHttp interceptor that adds an authentication header to every outgoing request, then rebuilds
 * the response body. Failed or bodiless responses pass through untouched. Non-JSON content types
 * are re-wrapped byte for byte. JSON-typed bodies that do not parse as JSON are AES-decrypted
 * before callers see them, and if decryption throws, the text as read is returned instead.
 */
package com.zensanor.data.remote;

import android.content.Context;

import com.zensanor.utils.crypto.AesDecryptor;
import com.zensanor.utils.crypto.prefs.SecuredPreferenceStore;
import com.zensanor.utils.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecryptionInterceptor implements Interceptor {

    private final Context mContext;

    public DecryptionInterceptor(Context context){
        this.mContext =  context;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //Add API Authentication Token
        request = request.newBuilder().addHeader("X-Authentication-Token", "Sm9lLCBkb24ndCByZWJvb3QgdGhlIHNlcnZlciE=").build();

        // The request sent on is the rebuilt one, so the header reaches the server.
        Response response = chain.proceed(request);

        ResponseBody body = response.body();

        //Continue response if unsuccessful or null
        if (!response.isSuccessful() || body == null) return response;

        MediaType contentType = body.contentType();

        //If not JSON, continue response with the raw bytes
        if (contentType == null || !contentType.toString().toLowerCase().contains("application/json")) {
            // Reading the bytes drains the network body, so they are wrapped in a new in-memory
            // body with the same media type.
            body = ResponseBody.create(contentType, body.bytes());
            return response.newBuilder().body(body).build();
        }

        // The body can be read only once, so this text is what every later branch re-wraps.
        String content = body.string();
        try {
            // Text that already parses as JSON is treated as unencrypted and passed on unchanged.
            if(!AppUtils.isJson(content)){
                String token = SecuredPreferenceStore.getInstance().getString("PREF_AUTH_TOKEN", "");
                if(token!=null && !token.isEmpty()){
                    AesDecryptor aesDecryptor = AesDecryptor.getInstance();
                    content = aesDecryptor.decrypt(content);
                }else{
                    AesDecryptor aesDecryptor = AesDecryptor.getInstance();
                    content = aesDecryptor.decrypt(content);
                }
                // The decrypted text keeps the original content type, so downstream converters
                // still see a JSON body.
                body = ResponseBody.create(contentType, content);
                return response.newBuilder().body(body).build();
            }else {
                //continue response for non encrypted API calls
                body = ResponseBody.create(contentType, content);
                return response.newBuilder().body(body).build();
            }
        } catch (Exception ignored) {
            //if decryption fails then continue response with the original content
            body = ResponseBody.create(contentType, content);
            return response.newBuilder().body(body).build();
        }
    }
}
