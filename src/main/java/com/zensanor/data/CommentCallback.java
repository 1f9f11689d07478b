/*
 * Takes the integer result of an earlier step and uses it to fetch one comment member through the
 * repository's API helper. If the repository's database is not marked stale, it adds the stored
 * URL prefixes to the comment's photo and image and saves the comment. The outcome is then passed
 * to the caller's callback on the main thread. If the first step fails, its error is passed on as
 * a failure; if the fetch fails, the caller gets a success holding an empty comment.
 */
package com.zensanor.data;

import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.Collections;

public final class CommentCallback implements ResultCallback<Integer> {
    final MPRepository repository;
    final String eventId;
    final String userId;
    final int option;
    /**
     * Raw-typed callback that receives a fetched comment, an empty comment, or a failure carrying
     * the first step's error.
     */
    final ResultCallback callback;
        public CommentCallback(MPRepository repository, String eventId, String userId, int option, ResultCallback callback) {
            this.repository = repository;
            this.eventId = eventId;
            this.userId = userId;
            this.option = option;
            this.callback = callback;
        }

        @Override
        public final void onComplete(Result<Integer> result) {
            if (result.isSuccess()) {
                //Proceed to fetch latest comment for messageId result.value
                repository.apiHelper.getCommentMember(eventId, userId, result.value, option, new ResultCallback<ConvoComment>() {
                    @Override
                    public final void onComplete(Result<ConvoComment> result) {
                        if (result.isSuccess()) {
                            //Store the comment to database if data is not stale
                            if (!repository.mpDatabase.stale) {
                                //Add the prefixes to the ConvoComment photo and image URL's
                                ConvoComment convoComment = result.value;
                                String profilePhotoPrefix = repository.prefs.getCommentUserPhotoUrl();
                                String convoImgPrefix = repository.prefs.getCommentPhotoUrl();
                                // A prefix is added only when both parts are non-empty, so "a.jpg"
                                // with prefix "p/" becomes "p/a.jpg", while an empty prefix leaves
                                // it as it is.
                                if (!convoComment.getPhoto().isEmpty() && !profilePhotoPrefix.isEmpty()) {
                                    convoComment.setPhoto(profilePhotoPrefix + convoComment.getPhoto());
                                }
                                // Only "image" feed types get the prefix, compared without regard
                                // to case.
                                if ((convoComment.getFeedType().equalsIgnoreCase("image")) && (!convoComment.getOriginal().isEmpty()) && !convoImgPrefix.isEmpty()) {
                                    convoComment.setOriginal(convoImgPrefix + convoComment.getOriginal());
                                }
                                //Store the new comment to database
                                repository.mainDao.insertCommentsAndHashTags(Collections.singletonList(result.value));
                            }
                            //And relay back the success
                            MPRepository.runOnMainThread(() -> postCommentSuccess(callback, result));
                        } else {
                            //Relay back an empty comment
                            MPRepository.runOnMainThread(() -> callback.onComplete(Result.success(new ConvoComment())));
                        }
                    }

                    private void postCommentSuccess(ResultCallback callback, Result result) {
                        callback.onComplete(result);
                    }
                });
            } else {
                // A failed first step skips the fetch entirely.
                MPRepository.runOnMainThread(() -> postCommentFailure(callback, result));
            }
        }

        private static void postCommentFailure(ResultCallback callback, Result result) {
            // Keeps the first step's error but wraps it as a failure typed for ConvoComment.
            callback.onComplete(Result.<ConvoComment>failure(result.getError()));
        }
    }
