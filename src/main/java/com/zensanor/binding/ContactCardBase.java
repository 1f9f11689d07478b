/*
 * Holds the eleven views of a speaker card: the photo, a follow icon, an accessory image, the type
 * header, and the name, position, company, phone and e-mail texts, placed inside an info
 * LinearLayout and a root ConstraintLayout. Subclasses pass the views to the protected
 * constructor, which stores each one in a final field. Nothing is aliased or observed.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a speaker card: photo, header, name, position, company, phone, e-mail and follow icon.
 */
public abstract class ContactCardBase extends ViewDataBinding {

    /**
     * The six TextViews come in a row, with emailText before companyText and titleText last. A
     * subclass must keep this order, or texts land in the wrong fields with no error.
     */
    protected ContactCardBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
        LinearLayout infoView,
        ConstraintLayout rootLayout,
        ImageView accessoryView,
        ImageView followIcon,
        ImageView speakerPhoto,
        TextView emailText,
        TextView companyText,
        TextView speakerTypeHeader,
        TextView nameText,
        TextView phoneText,
        TextView titleText
    ) {
        // A local field count of 0 means no observable field is tracked.
        super(bindingComponent, root, 0);
        this.infoView = infoView;
        this.rootLayout = rootLayout;
        this.accessoryView = accessoryView;
        this.followIcon = followIcon;
        this.speakerPhoto = speakerPhoto;
        this.emailText = emailText;
        this.companyText = companyText;
        this.speakerTypeHeader = speakerTypeHeader;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.titleText = titleText;
    }

    public final LinearLayout infoView;
    public final ConstraintLayout rootLayout;
    public final ImageView accessoryView;
    public final ImageView followIcon;
    public final ImageView speakerPhoto;
    public final TextView emailText;
    public final TextView companyText;
    public final TextView speakerTypeHeader;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView titleText;
}
