/*
 * Holds settings for a composing form with a header, a text field with a hint, a tag button and a
 * post button. Each getter replaces a null field with a built-in default: colour strings go
 * through AppUtils.parseColorOrDefault, texts fall back to literals, and fonts fall back to a
 * fresh inner Fonts whose getters build default FontShort objects. Only taggingEnabled has an
 * initial value, true.
 */
package com.zensanor.data.models.retrofitted.config.nodes.feed.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class CommentConfig implements Serializable {

    /**
     * Non-static inner class: each instance holds a reference to its enclosing CommentConfig,
     * which getFonts supplies by calling new Fonts() on this. Every getter returns a new FontShort
     * whenever its field is null.
     */
    public class Fonts implements Serializable {
        @Expose
        private FontShort commentText;
        @Expose
        private FontShort commentHintText;
        @Expose
        private FontShort tagButtonText;
        @Expose
        private FontShort postButtonText;
        @Expose
        private FontShort header;

        public FontShort getHeader() {
            return (header != null ? header : new FontShort("Lato-Light", "ffffff", 17));
        }

        public FontShort getCommentText() {
            return (commentText != null ? commentText : new FontShort("Lato-Light", "000000", 15));
        }

        public FontShort getCommentHintText() {
            return (commentHintText != null ? commentHintText : new FontShort("Lato-Light", "cecece", 15));
        }

        public FontShort getTagButtonText() {
            return (tagButtonText != null ? tagButtonText : new FontShort("Lato-Light", "ffffff", 17));
        }

        public FontShort getPostButtonText() {
            return (postButtonText != null ? postButtonText : new FontShort("Lato-Light", "ffffff", 17));
        }
    }

    /**
     * Starts true, so tagging stays on when the data omits the key.
     */
    @Expose
    private boolean taggingEnabled = true;
    @Expose
    private Fonts fonts;
    @Expose
    private String headerBackground;
    @Expose
    private String headerText;
    @Expose
    private String backgroundColor;
    @Expose
    private String commentHintText;
    @Expose
    private String commentBgColor;
    @Expose
    private String tagButtonText;
    @Expose
    private String tagButtonBgColor;
    @Expose
    private String postButtonText;
    @Expose
    private String postButtonBgColor;

    public Fonts getFonts() {
        return (fonts != null ? fonts : new Fonts());
    }

    /**
     * Backed by the field headerBackground, whose name has no Color suffix. Falls back to opaque
     * #3083C0 (0xFF3083C0).
     */
    public int getHeaderBackgroundColor() {
        return AppUtils.parseColorOrDefault(headerBackground, Color.parseColor("#3083C0"));
    }

    /**
     * Empty-string default, so callers get no header text unless one is configured.
     */
    public String getHeaderText() {
        return (headerText != null ? headerText : "");
    }

    public int getBackgroundColor() {
        return AppUtils.parseColorOrDefault(backgroundColor, Color.parseColor("#ebebeb"));
    }

    public String getCommentHintText() {
        // Null-only check: an empty configured hint is returned unchanged instead of this literal.
        return (commentHintText != null ? commentHintText : "Add your comment by typing here...");
    }

    public int getCommentBgColor() {
        // Color.WHITE fallback needs no parsing; the other colour getters here parse a literal on
        // each call.
        return AppUtils.parseColorOrDefault(commentBgColor, Color.WHITE);
    }

    public String getTagButtonText() {
        return (tagButtonText != null ? tagButtonText : "Tag");
    }

    public int getTagButtonBgColor() {
        return AppUtils.parseColorOrDefault(tagButtonBgColor, Color.parseColor("#0063c6"));
    }

    public String getPostButtonText() {
        return (postButtonText != null ? postButtonText : "Create Post");
    }

    public int getPostButtonBgColor() {
        return AppUtils.parseColorOrDefault(postButtonBgColor, Color.parseColor("#497979"));
    }

    public boolean isTaggingEnabled() {
        return taggingEnabled;
    }
}
