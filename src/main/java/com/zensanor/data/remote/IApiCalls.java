/*
 * Retrofit service describing the app's HTTP calls; each method returns an unexecuted Call that
 * the caller must execute or enqueue. Every method takes its target through @Url, so the caller
 * chooses the full address per call instead of relying on a base URL path. Most calls identify
 * themselves with an X-Request-Identifier header, while the fast-pass calls send an Authorization
 * header and config, login and event-search calls send neither. All responses come back as String
 * except the font download, leaving parsing to the callers.
 */
package com.zensanor.data.remote;

import com.google.gson.JsonObject;
import com.zensanor.data.models.pojo.ActivityLog;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.Call;

public interface IApiCalls {

    /**
     * Query values are appended to the given URL, so userId 42 adds user_id=42 after any query
     * string the URL already carries.
     */
    @GET
    Call<String> getAgendaSegments(@Url String url, @Query("user_id") int userId, @Header("X-Request-Identifier") String requestId);

    /**
     * Parameter order does not matter, because each value is placed by its annotation; a null
     * pacachekey is left out of the query.
     */
    @GET
    Call<String> getSessions(@Url String url, @Header("X-Request-Identifier") String requestId,  @Query("user_id") int userId, @Query("pacachekey") String pacachekey);

    @GET
    Call<String> getAgendaFilters(@Url String url, @Header("X-Request-Identifier") String requestId);

    @GET
    Call<String> getUserEvents(@Url String url, @Header("X-Request-Identifier") String identifier);

    @GET
    Call<String> getUserMember(@Url String url, @Header("X-Request-Identifier") String identifier, @Query("logged_in_user_id") int loggedInUserId);

    @GET
    Call<String> getCommentMember(@Url String url, @Header("X-Request-Identifier") String identifier, @Query("comment_id")int commentId, @Query("user_id") int userId);

    @GET
    Call<String> getSpeakerMember(@Url String url, @Header("X-Request-Identifier") String identifier, @Query("user_id") int userId);

    @GET()
    Call<String> getTagGroups(@Url String url,@Header("X-Request-Identifier") String identifier);

    @GET
    Call<String> getLocations(@Url String url, @Header("X-Request-Identifier") String identifier);

    @GET
    Call<String> getNotifications(@Url String url, @Header("X-Request-Identifier") String identifier);

    @GET
    Call<String> getWithUserIdAndToken(@Url String url, @Header("X-Request-Identifier") String identifier, @Query("user_id")int id);

    /**
     * The JsonObject is written as the request body by the configured converter, and no identifier
     * header is sent.
     */
    @POST()
    Call<String> customPostWithJsonBody(@Url String url, @Body JsonObject addRemovePersonalSession);

    @GET
    Call<String> fetchUsers(@Url String url, @Header("X-Request-Identifier") String identifier);

    @GET
    Call<String> getLanguages(@Url String url);

    @GET
    Call<String> fetchConfigJSON(@Url String configUrl);

    @GET
    Call<String> fetchNavigationItems(@Url String configUrl);

    @GET
    Call<String> fetchRfEventsJson(@Url String url);

    @GET
    Call<String> fetchLoginOptions(@Url String configUrl);

    @GET
    Call<String> getApiSettings(@Url String url);

    @GET
    Call<String> getThemeSettings(@Url String url);

    @GET
    Call<String> getFloorPlans(@Url String url, @Header("X-Request-Identifier") String identifier);

    /**
     * The Authorization value is sent exactly as given, so any scheme prefix must already be in
     * the string.
     */
    @GET
    Call<String> getFastPassJSON(@Url String url, @Header("Authorization") String token);

    @GET
    Call<String> sendAsset(@Url String url, @Header("X-Request-Identifier") String identifier);

    /**
     * Form fields are URL-encoded, so a password containing & or = reaches the server intact.
     */
    @FormUrlEncoded
    @POST
    Call<String> authUserWithPassword(@Url String url, @Field("email") String email, @Field("password") String password, @Field("deviceID") String deviceID);

    @FormUrlEncoded
    @POST
    Call<String> authUserWithPin(@Url String url, @Field("email") String email, @Field("pin") String pin, @Field("deviceID") String deviceID);

    @FormUrlEncoded
    @POST
    Call<String> authUser(@Url String url, @Field("email") String email, @Field("password") String password, @Field("deviceID") String deviceID);

    /**
     * All four values travel in a form-encoded PUT body, with the identifier header alongside.
     */
    @FormUrlEncoded
    @PUT
    Call<String> sendRating(@Url String url, @Header("X-Request-Identifier") String identifier, @Field("rating") int rating, @Field("session_id") int sessionID, @Field("ratingTypeID") int ratingtypeID, @Field("comment")String comment);

    /**
     * Follow and unfollow for sessions share the schedule_id query key, so the same id works with
     * PUT and DELETE.
     */
    @PUT
    Call<String> followSession(@Url String url, @Header("X-Request-Identifier")String identifier,  @Query("schedule_id") int session_id);

    @POST
    Call<String> createFastPass(@Url String url, @Header("Authorization")String auth, @Body JsonObject jsonObject);

    @DELETE
    Call<String> unfollowSession(@Url String url, @Header("X-Request-Identifier")String identifier, @Query("schedule_id") int session_id);

    @PUT
    Call<String> followSpeaker(@Url String url, @Header("X-Request-Identifier")String identifier, @Query("speaker_id") int id);

    /**
     * Here the comment id goes in a form body, while the matching unfollow sends it as a query
     * parameter.
     */
    @FormUrlEncoded
    @PUT
    Call<String> followComment(@Url String url, @Header("X-Request-Identifier")String identifier, @Field("comment_id") int id);

    @DELETE
    Call<String> unfollowComment(@Url String url, @Header("X-Request-Identifier")String identifier, @Query("comment_id") int id);

    @DELETE
    Call<String> unfollowSpeaker(@Url String url, @Header("X-Request-Identifier")String identifier, @Query("speaker_id") int id);

    @FormUrlEncoded
    @PUT
    Call<String> likeComment(@Url String url, @Header("X-Request-Identifier")String identifier, @Field("comment_id") int id);

    @DELETE
    Call<String> unlikeComment(@Url String url, @Header("X-Request-Identifier")String identifier, @Query("comment_id") int id);

    @FormUrlEncoded
    @PUT
    Call<String> addCommentTaggedUser(@Url String url, @Header("X-Request-Identifier")String identifier, @Field("user_id") int id);

    /**
     * Null parts are skipped, so passing a null filePart posts the comment without an attachment;
     * the file part supplies its own name and headers.
     */
    @Multipart
    @POST
    Call<String> addComment(@Url String url, @Header("X-Request-Identifier")String identifier, @Part("comment") String comment, @Part("tagged_user_ids") String taggedUserIds, @Part MultipartBody.Part filePart);

    @FormUrlEncoded
    @PUT
    Call<String> addCommentReply(@Url String url, @Header("X-Request-Identifier")String identifier, @Field("user_id") int id, @Field("comment") String comment);

    @DELETE
    Call<String> deleteComment(@Url String url, @Header("X-Request-Identifier")String identifier);

    @DELETE
    Call<String>  unfollowUser(@Url String url, @Header("X-Request-Identifier")String identifier, @Query("followed_user_id") int userId);

    @DELETE
    Call<String>  unfollowSponsor(@Url String url, @Header("X-Request-Identifier")String identifier, @Query("sponsor_id") int sponsorId);

    @PUT
    Call<String>  followSponsor(@Url String url, @Header("X-Request-Identifier")String identifier, @Query("sponsor_id") int sponsorId);

    /**
     * The step count is sent as a long, with the timezone as a separate integer field.
     */
    @FormUrlEncoded
    @PUT
    Call<String>  sendUserSteps(@Url String url, @Header("X-Request-Identifier")String identifier, @Field("stepCount") long userId, @Field("timezone") int timezone);

    @PUT
    Call<String>  followUser(@Url String url, @Header("X-Request-Identifier")String identifier, @Query("followed_user_id") int userId);

    @POST
    Call<String>  postUserConsented(@Url String url, @Header("X-Request-Identifier")String identifier);

    @FormUrlEncoded
    @PUT
    Call<String>  reportComment(@Url String url, @Header("X-Request-Identifier")String identifier, @Field("user_id") int userId);

    @FormUrlEncoded
    @PUT
    Call<String>  postNote(@Url String url, @Header("X-Request-Identifier")String identifier, @Field("note") String note, @Field("session_id") int sessionId);

    /**
     * Event search by name sends only a form field, with no identifier or auth header.
     */
    @FormUrlEncoded
    @POST
    Call<String> getEventsByName(@Url String url, @Field("search" )String name);

    /**
     * Lookup by passphrase works like the name search, with the code in a form field.
     */
    @FormUrlEncoded
    @POST
    Call<String> getEventsByCode(@Url String url, @Field("passphrase" )String code);

    @GET
    Call<String> getOnboardingPages(@Url String url, @Header("X-Request-Identifier") String identifier);

    /**
     * The raw ResponseBody skips conversion so font bytes arrive unchanged; the caller must close
     * it.
     */
    @GET
    Call<ResponseBody> downloadFont(@Url String url);

    /**
     * The prepared part is sent as is, with no identifier header.
     */
    @Multipart
    @POST
    Call<String> uploadPhoto(@Url String path, @Part MultipartBody.Part part);

    @FormUrlEncoded
    @POST
    Call<String> addRemovePersonalSession(@Url String url, @Header("X-Request-Identifier") String identifier, @Field("schedule_id") int scheduleId);

    /**
     * The ActivityLog object is serialized into the body by the configured converter.
     */
    @POST
    Call<String> logActivity(@Url String url, @Header("X-Request-Identifier") String identifier, @Body ActivityLog activityLog);

    /**
     * The player id travels as a form field in a PUT body.
     */
    @FormUrlEncoded
    @PUT
    Call<String> sendPlayerID(@Url String url, @Header("X-Request-Identifier") String identifier, @Field("player_id") String playerID);

}
