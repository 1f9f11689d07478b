/*
 * Declares the two callback interfaces for the comment wall. Through CommentActions the view asks
 * for a comment to be posted with tagged user IDs and an image Uri. Through ConfigListener,
 * colors, fonts, attendees and the wall config are pushed to the view.
 */
package com.zensanor.app.convo.wall.contract;

import android.net.Uri;

import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public interface CommentWallContract {
    interface CommentActions {
        /**
         * The posted comment, or a failure, is reported through presenterCallback rather than a
         * return value.
         */
        void postComment(String message, ArrayList<Integer> tagIds, Uri imageUri, ResultCallback<ConvoComment> presenterCallback);

        void setCommentIndex(PostCommentViewModel viewModel, int index);
    }

    interface ConfigListener {
        void applyColorConfig(ColorConfig styles);

        void applyFont(String fileName, int codeNo, FontShort fontConfig);

        void applyAttendees(ConvoWallConfig convoWallConfig, List<Attendee> attendees);

        void applyWallConfig(ConvoWallConfig convoWallConfig, int index);
    }
}
