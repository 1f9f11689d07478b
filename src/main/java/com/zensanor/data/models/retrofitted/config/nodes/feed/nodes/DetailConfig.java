/*
 * Holds detail settings: switches for liked-by, tagged-by and reply, icon names and background
 * colours for liked-by and tagged-by, colours for the reply button and reply container, and a font
 * set. As in the other config sections, every non-boolean getter substitutes a default when its
 * field is null. Colours go through AppUtils.parseColorOrDefault, and fonts come from new Fonts
 * and FontShort objects built on each call.
 */
package com.zensanor.data.models.retrofitted.config.nodes.feed.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class DetailConfig implements Serializable {

    /**
     * Ten per-element fonts. Icon defaults use FontAwesome5Pro-Light with ffffff at size 12. Text
     * defaults use Lato faces with 000000 at sizes from 14 to 16. Being a non-static inner class,
     * each instance holds a reference to its enclosing DetailConfig.
     */
    public class Fonts implements Serializable {
        @Expose
        private FontShort attendeeNameText;
        @Expose
        private FontShort sincePostText;
        @Expose
        private FontShort likedByText;
        @Expose
        private FontShort likedByIcon;
        @Expose
        private FontShort taggedByText;
        @Expose
        private FontShort taggedByIcon;
        @Expose
        private FontShort replyNameText;
        @Expose
        private FontShort replySincePostText;
        @Expose
        private FontShort replyButtonText;
        @Expose
        private FontShort replyContainerText;

        public FontShort getTaggedByText() {
            return (taggedByText != null ? taggedByText : new FontShort("Lato-Italic", "000000", 15));
        }

        public FontShort getTaggedByIcon() {
            return (taggedByIcon != null ? taggedByIcon : new FontShort("FontAwesome5Pro-Light", "ffffff", 12));
        }

        public FontShort getLikedByText() {
            return (likedByText != null ? likedByText : new FontShort("Lato-Italic", "000000", 15));
        }

        public FontShort getLikedByIcon() {
            return (likedByIcon != null ? likedByIcon : new FontShort("FontAwesome5Pro-Light", "ffffff", 12));
        }

        public FontShort getAttendeeNameText() {
            return (attendeeNameText != null ? attendeeNameText : new FontShort("Lato-Bold", "000000", 16));
        }

        public FontShort getSincePostText() {
            return (sincePostText != null ? sincePostText : new FontShort("Lato-Italic", "000000", 15));
        }

        public FontShort getReplyNameText() {
            return (replyNameText != null ? replyNameText : new FontShort("Lato-Bold", "000000", 15));
        }

        public FontShort getReplySincePostText() {
            return (replySincePostText != null ? replySincePostText : new FontShort("Lato-Italic", "000000", 14));
        }

        public FontShort getReplyButtonText() {
            return (replyButtonText != null ? replyButtonText : new FontShort("Lato-Bold", "000000", 15));
        }

        public FontShort getReplyContainerText() {
            return (replyContainerText != null ? replyContainerText : new FontShort("Lato-Light", "000000", 16));
        }
    }

    /**
     * All three switches start true, so liked-by, reply and tagged-by stay on unless the data sets
     * them to false.
     */
    @Expose
    private boolean showLikedBy = true;
    @Expose
    private boolean replyEnabled = true;
    @Expose
    private boolean showTaggedBy = true;
    @Expose
    private Fonts fonts;
    @Expose
    private String likedByIcon;
    @Expose
    private String likedByBgColor;

    @Expose
    private String taggedByIcon;
    @Expose
    private String taggedByBgColor;

    @Expose
    private String replyButtonBgColor;
    @Expose
    private String replyContainerBgColor;

    /**
     * Builds a new Fonts bound to this config when fonts is null; the result is not stored, so
     * changes to it are lost.
     */
    public Fonts getFonts() {
        return (fonts != null ? fonts : new Fonts());
    }

    public boolean isShowLikedBy() {
        return showLikedBy;
    }

    public boolean isShowTaggedBy() {
        return showTaggedBy;
    }

    public boolean isReplyEnabled() {
        return replyEnabled;
    }

    public String getLikedByIcon() {
        return (likedByIcon != null ? likedByIcon : "fa-thumbs-up");
    }

    public int getLikedByBgColor() {
        // Color.BLACK fallback is opaque black, 0xFF000000; getTaggedByBgColor uses the same
        // fallback.
        return AppUtils.parseColorOrDefault(likedByBgColor, Color.BLACK);
    }

    public String getTaggedByIcon() {
        // Only a null field gives fa-link; an empty string is returned unchanged.
        return (taggedByIcon != null ? taggedByIcon : "fa-link");
    }

    public int getTaggedByBgColor() {
        return AppUtils.parseColorOrDefault(taggedByBgColor, Color.BLACK);
    }

    public int getReplyButtonBgColor() {
        // #00b6dd parses to the opaque int 0xFF00B6DD. Color.parseColor runs on each call, even
        // when a value is configured.
        return AppUtils.parseColorOrDefault(replyButtonBgColor, Color.parseColor("#00b6dd"));
    }

    public int getReplyContainerBgColor() {
        // Color.WHITE fallback for the reply container, used directly as a constant.
        return AppUtils.parseColorOrDefault(replyContainerBgColor, Color.WHITE);
    }
}
