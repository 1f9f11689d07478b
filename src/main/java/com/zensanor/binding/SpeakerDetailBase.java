/*
 * Holds the nine views of a speaker detail screen as public final fields, passing zero observable
 * fields to ViewDataBinding and storing each constructor argument once. Because the fields are
 * final, a subclass sets them only through this constructor and cannot later swap in other views.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flowlayout.FlowLayout;

import pager.CustomDurationViewPager;

public abstract class SpeakerDetailBase extends ViewDataBinding  {

    public final AppCompatImageView backButton;
    public final ImageView userPhoto;
    public final CardView photoCard;
    public final FlowLayout linkTagsList;
    public final TextView speakerJobText;
    public final TextView speakerNameText;
    public final ConstraintLayout toolbarLayout;
    public final CustomDurationViewPager viewPager;
    public final ConstraintLayout rootLayout;

    /**
     * Two ConstraintLayouts lead the parameters, root then toolbar, and speakerJobText precedes
     * speakerNameText. Same-typed arguments passed in the wrong order still compile and mislabel
     * the views.
     */
    protected SpeakerDetailBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout toolbarLayout, AppCompatImageView backButton, ImageView userPhoto, CardView photoCard, FlowLayout linkTagsList, TextView speakerJobText, TextView speakerNameText, CustomDurationViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.backButton = backButton;
        this.userPhoto = userPhoto;
        this.photoCard = photoCard;
        this.linkTagsList = linkTagsList;
        this.speakerJobText = speakerJobText;
        this.speakerNameText = speakerNameText;
        this.viewPager = viewPager;
    }

}
