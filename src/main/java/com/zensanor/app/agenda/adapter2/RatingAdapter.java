/*
 * Shows one rating row per Rating, each with a title, a star bar preset to the last rating and a
 * hidden comment form. The adapter keeps at most one form open at a time. It tracks that form in
 * expandedView and expandedPosition, which every holder's listeners read and write. When the user
 * changes the stars on a row whose form is closed, any open form is hidden and this row's form
 * fades in, and onRatingAnimationFinished fires when the fade ends. Submitting hides the form and
 * reports the Rating, the whole-star value and the comment through RatingListener.
 */
package com.zensanor.app.agenda.adapter2;

import android.animation.Animator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zensanor.binding.RatingFormBaseBinding;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.objects.Rating;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

import rating.SimpleRatingBar;

/**
 * Adapter for session rating views
 */

public final class RatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The container of the form that is open now, or null when none is. All rows share it, so
     * opening one form can close another.
     */
    View expandedView;
    /**
     * Adapter position of the open form. It is set to -1 whenever the form is closed.
     */
    int expandedPosition;
    RatingListener listener;
    private ArrayList<Rating> ratings;
    private Context context;
    private AgendaPageConfig agendaConfig;

    public RatingAdapter(AgendaPageConfig agendaConfig,
                         ArrayList<Rating> ratings,
                         RatingListener listener) {
        this.ratings = ratings;
        this.agendaConfig = agendaConfig;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new RatingViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.agenda_session_rating_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Rating rating = ratings.get(position);

        // Config styling is skipped when either config level is null. Inside, the fonts and
        // rating-title entries are read without null checks. One star colour is used for border
        // and fill, pressed or not.
        if (agendaConfig != null && agendaConfig.getAgendaDetailConfig() != null) {
            (((RatingViewHolder) holder).binding.ratingTitle).setTextColor(agendaConfig.getAgendaDetailConfig()
                    .getFonts()
                    .getRatingTitle()
                    .getFontColor());
            (((RatingViewHolder) holder).binding.ratingBar).setBorderColor(agendaConfig.getAgendaDetailConfig().getRatingStarColor());
            (((RatingViewHolder) holder).binding.ratingBar).setFillColor(agendaConfig.getAgendaDetailConfig().getRatingStarColor());
            (((RatingViewHolder) holder).binding.ratingBar).setPressedFillColor(agendaConfig.getAgendaDetailConfig().getRatingStarColor());
            (((RatingViewHolder) holder).binding.ratingBar).setPressedBorderColor(agendaConfig.getAgendaDetailConfig().getRatingStarColor());

            // The submit button's rounded background is tinted with the configured submit colour.
            // SRC_ATOP keeps the shape's alpha and replaces its colour.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.rounded_button);
            drawable.setColorFilter(new PorterDuffColorFilter(agendaConfig.getAgendaDetailConfig().getRatingSubmitBtnColor(), PorterDuff.Mode.SRC_ATOP));
            (((RatingViewHolder) holder).binding.submitButton).setBackground(drawable);
        }

        ((RatingViewHolder) holder).binding.ratingTitle.setText(rating.getRatingTitle());
        // A recycled holder that held the open form for another row no longer holds it.
        if (expandedView == ((RatingViewHolder) holder).binding.containerLayout && expandedPosition != position) {
            // Example: the form is open on row 2 and its holder is rebound to row 9. The open
            // state is dropped here, so row 9 shows no form.
            expandedView = null;
            expandedPosition = -1;
        }
        ((RatingViewHolder) holder).binding.containerLayout.setVisibility(
                expandedView == ((RatingViewHolder) holder).binding.containerLayout ? View.VISIBLE : View.GONE);
        ((RatingViewHolder) holder).binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeOut)
                        .duration(750)
                        .playOn(((RatingViewHolder) holder).binding.containerLayout);
                ((RatingViewHolder) holder).binding.containerLayout.setVisibility(View.GONE);
                // The star value is cast to int, which drops any fraction, so 3.5 stars is sent as
                // 3. The comment is sent as typed.
                listener.onRatingSubmitted(rating,
                        (int) (((RatingViewHolder) holder).binding.ratingBar.getRating()),
                        (((RatingViewHolder) holder).binding.commentInput).getText().toString());
                // Clearing the open state lets the next star change on any row, this one included,
                // open a form again.
                expandedView = null;
                expandedPosition = -1;
            }
        });
        (((RatingViewHolder) holder).binding.ratingBar).setRating(rating.getLastRating());
        (((RatingViewHolder) holder).binding.ratingBar).setOnRatingBarChangeListener(new SimpleRatingBar.c_2() {
            @Override
            public void a(boolean fromUser) {
                // Only changes flagged as coming from the user open a form.
                if (fromUser) {
                    // More star changes on the row whose form is already open leave that form as
                    // it is.
                    if(expandedView != null && expandedPosition == position){
                        return;
                    }
                    // Example: the form is open on row 1 and the user rates row 3. Row 1's
                    // container is hidden, then row 3 becomes expandedView with expandedPosition 3
                    // and fades in.
                    if (expandedView != null) {
                        expandedView.setVisibility(View.GONE);
                        YoYo.with(Techniques.FadeOut)
                                .duration(750)
                                .playOn(expandedView);
                    }
                    expandedView = ((RatingViewHolder) holder).binding.containerLayout;
                    // position is the value captured when this holder was bound.
                    expandedPosition = position;
                    (((RatingViewHolder) holder).binding.containerLayout).setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeIn)
                            .duration(750)
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Fires only when the fade-in ends, not when it is cancelled.
                                    listener.onRatingAnimationFinished();
                                }
                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }
                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            })
                            .playOn(((RatingViewHolder) holder).binding.containerLayout);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return ratings.size();
    }

    final class RatingViewHolder extends RecyclerView.ViewHolder {
        RatingFormBaseBinding binding;

        RatingViewHolder(@NonNull RatingFormBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * onRatingSubmitted carries the row's Rating, the whole-star value and the comment text.
     * onRatingAnimationFinished follows each fade-in that completes.
     */
    public interface RatingListener {
        void onRatingSubmitted(Rating rating, int newRating, String comment);

        void onRatingAnimationFinished();
    }
}
