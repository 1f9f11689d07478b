/*
 * Holds the wall feed's display settings as Gson-exposed fields. Each getter resolves one setting
 * and substitutes a built-in default when the stored field is null. All twelve boolean switches
 * start true, so a key missing from the deserialized data leaves that feature on. Colour strings
 * become ARGB ints through AppUtils.parseColorOrDefault with a fallback colour, text and icon
 * strings fall back to literals, and nested sections (fonts, filter, photo, comment, details) fall
 * back to freshly built default objects. Nothing is cached: each call on a null nested or font
 * field builds a new object.
 */
package com.zensanor.data.models.retrofitted.config.nodes.feed;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.config.nodes.feed.nodes.CommentConfig;
import com.zensanor.data.models.retrofitted.config.nodes.feed.nodes.DetailConfig;
import com.zensanor.data.models.retrofitted.config.nodes.feed.nodes.FilterConfig;
import com.zensanor.data.models.retrofitted.config.nodes.feed.nodes.PhotoConfig;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class ConvoWallConfig implements Serializable {
    /**
     * Initialised to true so the switch stays on unless the deserialized data explicitly sets it
     * to false; the same holds for every boolean field in this class.
     */
    @Expose
    private boolean showUserPhoto = true;
    @Expose
    private boolean showTimeSincePost = true;
    @Expose
    private boolean photosEnabled = true;
    @Expose
    private boolean segmentsEnabled = true;
    @Expose
    private boolean promotionsEnabled = true;
    @Expose
    private boolean likingEnabled = true;
    @Expose
    private boolean showLikedCount = true;
    @Expose
    private boolean commentsEnabled = true;
    @Expose
    private boolean showCommentsCount = true;
    @Expose
    private boolean followingEnabled = true;
    @Expose
    private boolean searchEnabled = true;
    @Expose
    private boolean hashtagEnabled = true;

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing ConvoWallConfig.
     * Every getter returns the stored FontShort or, when it is null, a new FontShort built from a
     * face name, a six-digit hex string and a size. Callers therefore never receive null, but
     * mutating a returned default changes nothing stored, and the next call builds a fresh one.
     */
    public class Fonts implements Serializable {
        @Expose
        private FontShort commentText;
        @Expose
        private FontShort commentCountText;
        @Expose
        private FontShort likeCountText;
        @Expose
        private FontShort promotedText;
        @Expose
        private FontShort attendeeNameText;
        @Expose
        private FontShort sincePostText;
        @Expose
        private FontShort segmentText;
        @Expose
        private FontShort actionText;
        @Expose
        private FontShort actionIcon;
        @Expose
        private FontShort likingIcon;
        @Expose
        private FontShort commentIcon;
        @Expose
        private FontShort noPostsText;
        @Expose
        private FontShort deleteIcon;
        @Expose
        private FontShort searchText;
        @Expose
        private FontShort menuButtonText;
        @Expose
        private FontShort menuCancelButtonText;

        public FontShort getCommentText() {
            return (commentText != null ? commentText : new FontShort("Lato-Regular", "000000", 16));
        }

        public FontShort getCommentCountText() {
            return (commentCountText != null ? commentCountText : new FontShort("Lato-Light", "000000", 14));
        }

        public FontShort getLikeCountText() {
            return (likeCountText != null ? likeCountText : new FontShort("Lato-Light", "000000", 14));
        }

        public FontShort getPromotedText() {
            return (promotedText != null ? promotedText : new FontShort("Lato-Bold", "ffffff", 14));
        }

        public FontShort getAttendeeNameText() {
            return (attendeeNameText != null ? attendeeNameText : new FontShort("Lato-Bold", "ffffff", 18));
        }

        public FontShort getSincePostText() {
            return (sincePostText != null ? sincePostText : new FontShort("Lato-Bold", "919191", 16));
        }

        public FontShort getSegmentText() {
            return (segmentText != null ? segmentText : new FontShort("Lato-Light", "ffffff", 16));
        }

        public FontShort getActionText() {
            return (actionText != null ? actionText : new FontShort("Lato-Light", "ffffff", 14));
        }

        public FontShort getActionIcon() {
            return (actionIcon != null ? actionIcon : new FontShort("FontAwesome5Pro-Light", "000000", 14));
        }

        public FontShort getLikingIcon() {
            // Unlike most defaults here, this one and getCommentIcon use the four-argument
            // FontShort constructor, which adds a second hex string (A0A0A0) after the first.
            return (likingIcon != null ? likingIcon : new FontShort("FontAwesome5Pro-Light", "000000", "A0A0A0", 14));
        }

        public FontShort getCommentIcon() {
            return (commentIcon != null ? commentIcon : new FontShort("FontAwesome5Pro-Light", "000000", "A0A0A0", 14));
        }

        public FontShort getNoPostsText() {
            return (noPostsText != null ? noPostsText : new FontShort("Lato-Italic", "45849d", 16));
        }

        public FontShort getSearchText() {
            return (searchText != null ? searchText : new FontShort("Lato-Light", "A0A0A0", 14));
        }

        public FontShort getMenuButtonText() {
            return (menuButtonText != null ? menuButtonText : new FontShort("Lato-Bold", "000000", 18));
        }

        public FontShort getMenuCancelButtonText() {
            return (menuCancelButtonText != null ? menuCancelButtonText : new FontShort("Lato-Bold", "ffffff", 14));
        }

        public FontShort getDeleteIcon() {
            return (deleteIcon != null ? deleteIcon : new FontShort("FontAwesome5Pro-Light", "ffffff", 14));
        }
    }

    /**
     * Nested sections may be null after deserialization. The getDetails, getDetailConfig,
     * getCommentConfig, getPhotoConfig and getFilterConfig getters cover that with defaults. The
     * plain getFilter, getPostPhoto and getPostComment return the stored value as is.
     */
    @Expose
    private Fonts fonts;
    @Expose
    private FilterConfig filter;
    @Expose
    private PhotoConfig postPhoto;
    @Expose
    private CommentConfig postComment;
    @Expose
    private DetailConfig details;
    /**
     * Raw strings kept as they arrive. Colour fields are only interpreted when their getters pass
     * them to parseColorOrDefault, so a malformed value is not noticed when the config is loaded,
     * only when it is read.
     */
    @Expose
    private String promotedText;
    @Expose
    private String promotedBannerColor;
    @Expose
    private String segmentsBgColor;
    @Expose
    private String segmentSelectedColor;
    @Expose
    private String actionText;
    @Expose
    private String actionIcon;
    @Expose
    private String actionBgColor;
    @Expose
    private String actionOutlineColor;
    @Expose
    private String likingIcon;
    @Expose
    private String commentsIcon;
    @Expose
    private String backgroundColor;
    @Expose
    private String noPostsBgColor;
    @Expose
    private String noPostsText;
    @Expose
    private String searchText;
    @Expose
    private String menuBackgroundColor;
    @Expose
    private String menuButtonColor;
    @Expose
    private String menuCancelButtonColor;
    @Expose
    private String deleteIcon;
    @Expose
    private String deleteIconBgColor;
    @Expose
    private String hashTagTextColor;

    public int getBackgroundColor() {
        // The fallback argument is computed with Color.parseColor on every call, even when
        // backgroundColor is set. A #RRGGBB literal such as #919191 yields an opaque int with
        // alpha 0xFF (0xFF919191).
        return AppUtils.parseColorOrDefault(backgroundColor, Color.parseColor("#919191"));
    }

    public boolean isHashtagEnabled() {
        return hashtagEnabled;
    }

    public int getHashTagTextColor() {
        // Color.BLUE is a platform constant (0xFF0000FF), so this fallback needs no parsing.
        return AppUtils.parseColorOrDefault(hashTagTextColor, Color.BLUE);
    }

    public boolean isShowUserPhoto() {
        return showUserPhoto;
    }

    public boolean isShowTimeSincePost() {
        return showTimeSincePost;
    }

    public boolean isPhotosEnabled() {
        return photosEnabled;
    }

    public boolean isSegmentsEnabled() {
        return segmentsEnabled;
    }

    public boolean isPromotionsEnabled() {
        return promotionsEnabled;
    }

    public boolean isLikingEnabled() {
        return likingEnabled;
    }

    public boolean isShowLikedCount() {
        return showLikedCount;
    }

    public boolean isCommentsEnabled() {
        return commentsEnabled;
    }

    public boolean isShowCommentsCount() {
        return showCommentsCount;
    }

    public boolean isFollowingEnabled() {
        return followingEnabled;
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    /**
     * Returns the stored filter as is, possibly null; getFilterConfig is the variant that never
     * returns null.
     */
    public FilterConfig getFilter() {
        return filter;
    }

    /**
     * May return null; getPhotoConfig substitutes a new PhotoConfig instead.
     */
    public PhotoConfig getPostPhoto() {
        return postPhoto;
    }

    /**
     * May return null; getCommentConfig substitutes a new CommentConfig instead.
     */
    public CommentConfig getPostComment() {
        return postComment;
    }

    /**
     * Same body as getDetailConfig: both return the stored details or, when it is null, a new
     * DetailConfig whose own getters then supply defaults.
     */
    public DetailConfig getDetails() {
        return (details != null ? details : new DetailConfig());
    }

    public DetailConfig getDetailConfig() {
        return (details != null ? details : new DetailConfig());
    }

    public CommentConfig getCommentConfig() {
        return (postComment != null ? postComment : new CommentConfig());
    }

    public PhotoConfig getPhotoConfig() {
        return (postPhoto != null ? postPhoto : new PhotoConfig());
    }

    public FilterConfig getFilterConfig() {
        return (filter != null ? filter : new FilterConfig());
    }

    /**
     * Only null triggers the fallback: an empty string from the data is returned as is. The same
     * null-only check applies to every string getter in this class.
     */
    public String getPromotedText() {
        return (promotedText != null ? promotedText : "Promoted");
    }

    public int getPromotedBannerColor() {
        return AppUtils.parseColorOrDefault(promotedBannerColor, Color.parseColor("#00b7e1"));
    }

    public int getSegmentsBgColor() {
        return AppUtils.parseColorOrDefault(segmentsBgColor, Color.parseColor("#00b7e1"));
    }

    public int getSegmentSelectedColor() {
        return AppUtils.parseColorOrDefault(segmentSelectedColor, Color.parseColor("#004c7b"));
    }

    public String getActionText() {
        // Defaults to the empty string rather than a label, so callers get no null but also no
        // text.
        return (actionText != null ? actionText : "");
    }

    public String getActionIcon() {
        // Icon getters return name strings such as this one. The matching Fonts defaults
        // (getActionIcon, getLikingIcon, getCommentIcon, getDeleteIcon) all name the
        // FontAwesome5Pro-Light face.
        return (actionIcon != null ? actionIcon : "fa-pencil");
    }

    public int getActionBgColor() {
        return AppUtils.parseColorOrDefault(actionBgColor, Color.parseColor("#2c71d4"));
    }

    public int getActionOutlineColor() {
        // Color.WHITE fallback is opaque white, 0xFFFFFFFF.
        return AppUtils.parseColorOrDefault(actionOutlineColor, Color.WHITE);
    }

    public String getLikingIcon() {
        return (likingIcon != null ? likingIcon : "fa-thumbs-up");
    }

    public String getCommentsIcon() {
        return (commentsIcon != null ? commentsIcon : "fa-comment");
    }

    public int getNoPostsBgColor() {
        return AppUtils.parseColorOrDefault(noPostsBgColor, Color.parseColor("#D6EDF6"));
    }

    public String getNoPostsText() {
        return (noPostsText != null ? noPostsText : "There are no posts. Check back later.");
    }

    public String getSearchText() {
        return (searchText != null ? searchText : "Search Visible Posts...");
    }

    public int getMenuBackgroundColor() {
        // Color.TRANSPARENT is 0, so with no menuBackgroundColor the fallback is a fully
        // transparent colour rather than an opaque shade.
        return AppUtils.parseColorOrDefault(menuBackgroundColor, Color.TRANSPARENT);
    }

    public int getMenuButtonColor() {
        return AppUtils.parseColorOrDefault(menuButtonColor, Color.WHITE);
    }

    public int getMenuCancelButtonColor() {
        return AppUtils.parseColorOrDefault(menuCancelButtonColor, Color.parseColor("#919191"));
    }

    public String getDeleteIcon() {
        return (deleteIcon != null ? deleteIcon : "fa-trash-alt");
    }

    public int getDeleteIconBgColor() {
        // #ff001d parses to the opaque int 0xFFFF001D; like every parsed fallback here, it is
        // recomputed on each call.
        return AppUtils.parseColorOrDefault(deleteIconBgColor, Color.parseColor("#ff001d"));
    }

    /**
     * When fonts is null, creates a new inner Fonts bound to this config, so every font getter
     * still resolves to its default. The instance is not stored, so repeated calls return
     * different objects.
     */
    public Fonts getFonts() {
        return (fonts != null ? fonts : new Fonts());
    }
}
