/*
 * Presents the post-comment screen. setCommentIndex is the first call, made from the fragment's
 * onCreateView. It stores the style, takes the ConvoWallConfig from the fusion config and pushes
 * header, colour and wall settings to the view, and it starts an attendee fetch when tagging is
 * on. postComment turns an optional photo URI into a multipart part and the tagged ids into a JSON
 * string. It reads the auth token and two more values from repository prefs. It then calls the API
 * helper with a CommentCallback that carries the caller's callback.
 */
package com.zensanor.app.convo.wall.contract;

import android.net.Uri;

import com.google.gson.Gson;
import com.zensanor.data.CommentCallback;
import com.zensanor.data.MPRepository;
import com.zensanor.data.IntegerListTypeToken;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.utils.result.ResultCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class CommentPresenter implements CommentWallContract.CommentActions {
    private MPRepository repository;
    /**
     * Package-visible so AttendeesLoadCallback can reach the view and convoWallConfig when
     * attendees arrive.
     */
    CommentWallContract.ConfigListener view;
    private PostCommentViewModel viewModel;
    private FusionConfigModel fusionConfig;
    ConvoWallConfig convoWallConfig;
    /**
     * Style 1 is the full post layout: the header text is shown only for it, and applyWallConfig
     * styles the post and tag buttons only for it.
     */
    private int postStyle = 1;

    public CommentPresenter(final MPRepository repository, final CommentWallContract.ConfigListener view, final FusionConfigModel fusionConfig) {
        this.repository = repository;
        this.view = view;
        this.fusionConfig = fusionConfig;
    }

    @Override
    public final void setCommentIndex(final PostCommentViewModel viewModel, final int postStyle) {
        this.viewModel = viewModel;
        this.postStyle = postStyle;
        // Without a fusion config or wall config nothing is applied to the view and
        // convoWallConfig stays null.
        if (this.fusionConfig != null && this.fusionConfig.getConvoWallConfig() != null) {
            this.convoWallConfig = this.fusionConfig.getConvoWallConfig();
            this.view.applyFont((this.postStyle == 1) ? this.convoWallConfig.getPostComment().getHeaderText() : "", this.convoWallConfig.getPostComment().getHeaderBackgroundColor(), this.convoWallConfig.getPostComment().getFonts().getHeader());
            if (this.convoWallConfig.getPostComment().isTaggingEnabled()) {
                // The fetch needs convoWallConfig to be assigned first, because
                // AttendeesLoadCallback passes it on to applyAttendees.
                this.repository.fetchAttendees(new AttendeesLoadCallback(this));
            }
            this.view.applyColorConfig(this.fusionConfig.getColorConfig());
            this.view.applyWallConfig(this.convoWallConfig, this.postStyle);
        }
    }

    @Override
    public final void postComment(final String addCommentText, final ArrayList<Integer> attendeeIds, final Uri photoUri, final ResultCallback<ConvoComment> callback) {
    // image stays null when there is no photo or building the part throws, and the comment is then
    // sent without a photo.
    MultipartBody.Part image = null;
    if (photoUri != null) {
        try {
            final File file = new File(photoUri.getPath());
            final RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
            image = MultipartBody.Part.createFormData("photo", file.getName(), imageBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    } 

    final String token = this.repository.prefs.getAuthToken();
    // eventId comes from getUserId and accountId from getApiUrl. Both go to addComment and to
    // CommentCallback in the same order.
    final int eventId = this.repository.prefs.getUserId();
    final String accountId = this.repository.prefs.getApiUrl();
    // attendees stays "" if serialization throws, so the post still goes out without tags.
    String attendees = "";
    try {
        final Type typeList = new IntegerListTypeToken(this.repository).getType();
        // Gson writes the id list as a JSON array, for example ids 12 and 40 become "[12,40]", and
        // an empty list becomes "[]".
        attendees = new Gson().toJson(attendeeIds, typeList);
    } catch (Exception e2) {
        e2.printStackTrace();
    }

    this.repository.apiHelper.addComment(token, accountId, eventId, addCommentText, attendees, image, new CommentCallback(this.repository, token, accountId, eventId, callback));
}
}
