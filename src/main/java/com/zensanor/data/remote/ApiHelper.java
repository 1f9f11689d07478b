/*
 * Sends requests from IApiCalls and reports each outcome as a Result to a ResultCallback. A call
 * method builds the URL with url and hands the Call to execute. execute runs it on the executor
 * and checks the status and, for String bodies, the JSON success flag. relay then turns a
 * successful body into the type the caller asked for. Exceptions at any step end as failure
 * Results, except those the callback itself throws.
 */
package com.zensanor.data.remote;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.remote.responses.ApiDataListResponse;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Remote access over IApiCalls. Every call gets its full URL: the event's base URL, "/", and the
 * IApiCalls method name. Requests run on the shared executor and callbacks arrive on that thread.
 */
public class ApiHelper {
    final Context context;
    final Resources resources;
    final ExecutorService executor;
    public final Gson gson;
    public final IApiCalls apiCalls;

    public ApiHelper(Context context, Resources resources, ExecutorService executor) {
        this.context = context;
        this.resources = resources;
        this.executor = executor;
        // Only @Expose fields take part when this gson parses a body, as in getCommentMember.
        this.gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DecryptionInterceptor(context))
                .build();
        // Every IApiCalls method takes a full @Url, so the base URL here is never used.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                // Request bodies (ActivityLog has no @Expose) are written with a plain Gson.
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // Retrofit tries converters in the order added, so the scalars converter reads String
        // bodies as raw text, and they reach errorOf and dataText as text.
        this.apiCalls = retrofit.create(IApiCalls.class);
    }

    /**
     * The full URL of one call: base URL, "/", and the call's name.
     */
    public static String url(String base, String name) {
        // A null base gives "/" plus the name. Trailing slashes are stripped so exactly one
        // separates the parts: "host/api//" with "addComment" gives "host/api/addComment".
        String root = base == null ? "" : base;
        while (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        return root + "/" + name;
    }

    /**
     * Runs the call on the executor. HTTP errors give a failure with the status code; a JSON body
     * with "success": false gives a failure with its "message".
     */
    public <T> void execute(final Call<T> call, final ResultCallback<T> callback) {
        execute(call, callback, true);
    }

    /**
     * As above; with checkSuccess false the body is handed on whatever its "success" says (the
     * login callback reads it itself).
     */
    public <T> void execute(final Call<T> call, final ResultCallback<T> callback, final boolean checkSuccess) {
        executor.execute(() -> {
            Result<T> result;
            try {
                // A Retrofit Call runs only once, so each Call may be passed to execute a single
                // time.
                Response<T> response = call.execute();
                if (!response.isSuccessful() || response.body() == null) {
                    // A non-2xx status or a missing body, e.g. a 404 or an empty 204, gives this
                    // failure with the code kept.
                    result = Result.failureWithCode("Request failed (" + response.code() + ")", response.code());
                } else {
                    String error = checkSuccess ? errorOf(response.body()) : null;
                    result = error == null ? Result.success(response.body()) : Result.failure(error);
                }
            } catch (Exception e) {
                // The failure carries only the exception message, which may be null, and no code.
                result = Result.failure(e.getMessage());
            }
            // The request runs even with a null callback, and the result is then dropped. The
            // callback sits outside the try, so its own exceptions are not turned into a failure.
            if (callback != null) {
                callback.onComplete(result);
            }
        });
    }

    private static String errorOf(Object body) {
        // ResponseBody and typed bodies are never checked here.
        if (!(body instanceof String)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString((String) body);
            // {"success":false,"message":"Bad token"} gives "Bad token"; without a primitive
            // message, the generic text is used. Bodies that don't parse or lack success count as
            // no error. So does a success member that is an object or array, since getAsBoolean
            // throws and the exception is caught.
            if (element.isJsonObject() && element.getAsJsonObject().has("success")
                    && !element.getAsJsonObject().get("success").getAsBoolean()) {
                JsonObject object = element.getAsJsonObject();
                return object.has("message") && object.get("message").isJsonPrimitive()
                        ? object.get("message").getAsString() : "An error has occurred";
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * The "data" member of a JSON object body as text, or the whole body when there is none.
     */
    public static String dataText(String body) {
        try {
            // {"data":15} and {"data":"15"} both give "15", {"data":{"id":1}} gives its JSON text,
            // and {"data":null} gives the text "null".
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject() && element.getAsJsonObject().has("data")) {
                JsonElement data = element.getAsJsonObject().get("data");
                return data.isJsonPrimitive() ? data.getAsString() : data.toString();
            }
        } catch (Exception ignored) {
        }
        // Reached when the body is not an object with data: " 15\n" gives "15", and a null body
        // gives null.
        return body == null ? null : body.trim();
    }

    private static <A, B> void relay(Result<A> result, ResultCallback<B> callback, Converter<A, B> converter) {
        if (callback == null) {
            return;
        }
        if (!result.isSuccess()) {
            // A failure keeps its message and code, and the converter is skipped.
            callback.onComplete(Result.failureWithCode(result.getError(), result.errorCode));
            return;
        }
        try {
            callback.onComplete(Result.success(converter.convert(result.value)));
        } catch (Exception e) {
            // A converter exception gives a failure with no code.
            callback.onComplete(Result.failure(e.getMessage()));
        }
    }

    interface Converter<A, B> {
        B convert(A value) throws Exception;
    }

    public void addRemovePersonalSession(String account, String token, Integer userId, int sessionId,
                                         ResultCallback<String> callback) {
        execute(apiCalls.addRemovePersonalSession(url(account, "addRemovePersonalSession"), token, sessionId), callback);
    }

    public void downloadFile(String url, int id, ResultCallback<Pair<String, ResponseBody>> callback) {
        // The last path segment, e.g. "Title.ttf" from ".../fonts/Title.ttf"; a URL without a path
        // gives null.
        final String fileName = Uri.parse(url).getLastPathSegment();
        // errorOf ignores a ResponseBody, so only the HTTP status decides success here.
        execute(apiCalls.downloadFont(url), result -> relay(result, callback, body -> new Pair<>(fileName, body)));
    }

    public void getCommentMember(String token, String account, int commentId, int userId,
                                 ResultCallback<ConvoComment> callback) {
        execute(apiCalls.getCommentMember(url(account, "getCommentMember"), token, commentId, userId),
                result -> relay(result, callback, body -> {
                    ApiDataListResponse<ConvoComment> response = gson.fromJson(body,
                            new TypeToken<ApiDataListResponse<ConvoComment>>() {}.getType());
                    List<ConvoComment> list = response.getData().getList();
                    // Only the first comment is passed on, and an empty list gives a success
                    // holding null. A body that doesn't fit the type throws here and ends as a
                    // failure through relay.
                    return list.isEmpty() ? null : list.get(0);
                }));
    }

    public void addComment(String token, String account, int userId, String comment, String taggedUserIds,
                           MultipartBody.Part image, ResultCallback<Integer> callback) {
        // The new id is the data text as an Integer: {"data":"812"} gives 812. {"data":null}
        // yields "null", which fails to parse and ends as a failure.
        execute(apiCalls.addComment(url(account, "addComment"), token, comment, taggedUserIds, image),
                result -> relay(result, callback, body -> Integer.valueOf(dataText(body))));
    }

    public void uploadCommentPhoto(String account, String token, int userId, String comment, MultipartBody.Part photo,
                                   ResultCallback<String> callback) {
        execute(apiCalls.uploadPhoto(url(account, "uploadPhoto"), photo),
                result -> relay(result, callback, ApiHelper::dataText));
    }

    public void uploadProfilePhoto(String token, String account, int userId, Uri uri, MultipartBody.Part photo,
                                   ResultCallback<Uri> callback) {
        execute(apiCalls.uploadPhoto(url(account, "uploadPhoto"), photo),
                result -> relay(result, callback, body -> Uri.parse(dataText(body))));
    }

    public void customPostWithJson(String url, JsonObject json, int userId, ResultCallback<String> callback) {
        // The url is used as given, not through url, and the String body still gets the success
        // check.
        execute(apiCalls.customPostWithJsonBody(url, json), callback);
    }
}
