/*
 * Holds the nineteen views of an attendee row. These are the photo, the name, title and company
 * texts, a chevron, a star image, and three action groups for favourite, group message and direct
 * message, each a LinearLayout with its own icon and text. A subclass looks the views up and
 * passes them to the protected constructor, which assigns each one to a final field exactly once.
 * No view is aliased and no field is observed.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract base for an attendee row: photo, name, title, company, and the favourite, group and direct message actions.
 */
public abstract class AttendeeItemBinding extends ViewDataBinding {

    /**
     * The parameters are positional and many share a type, including six ImageViews and six
     * TextViews. Swapping two of the same type in a subclass still compiles but puts the wrong
     * view in a field.
     */
    protected AttendeeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ConstraintLayout actionsContainer,
        FloatingActionButton ellipsisButton,
        LinearLayout directMessageLayout,
        LinearLayout favoriteLayout,
        LinearLayout groupMessageLayout,
        Guideline guideline8,
        ConstraintLayout rootLayout,
        ImageView chevronIcon,
        ImageView directMessageIcon,
        ImageView favoriteIcon,
        ImageView starButton,
        ImageView groupMessageIcon,
        ImageView photoImage,
        TextView companyText,
        TextView directMessageText,
        TextView favoriteText,
        TextView groupMessageText,
        TextView nameText,
        TextView titleText
    ) {
        // The 0 is the local field count, so no observable field is tracked.
        super(bindingComponent, root, 0);
        this.actionsContainer = actionsContainer;
        this.ellipsisButton = ellipsisButton;
        this.directMessageLayout = directMessageLayout;
        this.favoriteLayout = favoriteLayout;
        this.groupMessageLayout = groupMessageLayout;
        this.guideline8 = guideline8;
        this.rootLayout = rootLayout;
        this.chevronIcon = chevronIcon;
        this.directMessageIcon = directMessageIcon;
        this.favoriteIcon = favoriteIcon;
        this.starButton = starButton;
        this.groupMessageIcon = groupMessageIcon;
        this.photoImage = photoImage;
        this.companyText = companyText;
        this.directMessageText = directMessageText;
        this.favoriteText = favoriteText;
        this.groupMessageText = groupMessageText;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    public final ConstraintLayout actionsContainer;
    /**
     * A Material FloatingActionButton, unlike the three action groups, which are LinearLayouts
     * holding an ImageView and a TextView.
     */
    public final FloatingActionButton ellipsisButton;
    public final LinearLayout directMessageLayout;
    public final LinearLayout favoriteLayout;
    public final LinearLayout groupMessageLayout;
    /**
     * A Guideline only positions other views within its ConstraintLayout and draws nothing itself.
     */
    public final Guideline guideline8;
    public final ConstraintLayout rootLayout;
    public final ImageView chevronIcon;
    public final ImageView directMessageIcon;
    public final ImageView favoriteIcon;
    public final ImageView starButton;
    public final ImageView groupMessageIcon;
    public final ImageView photoImage;
    public final TextView companyText;
    public final TextView directMessageText;
    public final TextView favoriteText;
    public final TextView groupMessageText;
    public final TextView nameText;
    public final TextView titleText;
}
