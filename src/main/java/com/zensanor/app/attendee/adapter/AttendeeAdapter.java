/*
 * Binds a paged list of attendees into rows that show name, optional title and company, a photo or
 * initials drawable, and an optional action dropdown. The constructor injects the icon and
 * typeface providers through the application component. It also draws one "..." bitmap in the
 * configured ellipsis colour, and every row's ellipsis button shares that bitmap. The page config
 * decides for each row which of group message, favourite and direct message appear, and fonts and
 * colours are applied from the same config. User actions go to AttendeeActionListener. The adapter
 * never changes an attendee's followed state itself.
 */
package com.zensanor.app.attendee.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.AttendeeItemBinding;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.nodes.AttendeePageConfig;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import javax.inject.Inject;

/**
 * Extends the raw PagedListAdapter, so getItem returns Object and onBindViewHolder casts it to
 * Attendee.
 */
public final class AttendeeAdapter extends PagedListAdapter {

    /**
     * Filled by the inject call in the constructor; both providers are only usable after that
     * call.
     */
    @Inject
    public IconProvider iconFactory;

    @Inject
    public TypefaceSource fontLoader;

    final AttendeeActionListener listener;

    /**
     * Created once in the constructor and reused as the image of every ellipsis button.
     */
    private Drawable ellipsisIcon;
    private AttendeePageConfig pageConfig;
    private Context context;

    public AttendeeAdapter(Context context, AttendeePageConfig pageConfig, DiffUtil.ItemCallback<Attendee> diffCallback, AttendeeActionListener listener) {
        super(diffCallback);
        this.listener = listener;
        this.pageConfig = pageConfig;
        this.context = context;
        ((BaseApplication) context.getApplicationContext()).appComponent.inject(this);


        float textSizeScaleDensity = 20; // 20sp
        float scaledDensity = this.context.getResources().getDisplayMetrics().scaledDensity;

        // Converts 20sp to pixels; for example, a scaledDensity of 3.0 gives 60 px.
        float textSize = textSizeScaleDensity * scaledDensity;

        int textColor = pageConfig.getEllipsisColor();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);

        // With the baseline at -ascent, the glyph tops sit at y = 0. The height ascent plus
        // descent then fits the text exactly; for example, ascent -56 and descent 15 give baseline
        // 56 and height 71. Width and height are truncated to int, and both paddings are zero.
        float baseline = -paint.ascent(); // ascent() is negative
        float xPadding = 0.0f;
        float yPadding = 0.0f;
        int width = (int) (paint.measureText("...") + xPadding);
        int height = (int) (baseline + paint.descent() + yPadding);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText("...", xPadding, baseline, paint);

        ellipsisIcon = new BitmapDrawable(this.context.getResources(), image);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder creates only AttendeeViewHolder instances.
        final AttendeeViewHolder viewHolder = (AttendeeViewHolder) holder;
        final Attendee attendee = (Attendee) getItem(position);

        // Hide
        viewHolder.binding.actionsContainer.setVisibility(View.GONE);

        // fnln ("First Last") is used only for the initials, while the row shows "Last, First".
        // For example, " Ann " and "Lee" give "Lee, Ann" and "Ann Lee".
        final String fnln = attendee.getFirstName().trim() + " " + attendee.getLastName().trim();

        String name = attendee.getLastName().trim() + ", " + attendee.getFirstName().trim();
        viewHolder.binding.nameText.setText(name);
        viewHolder.binding.nameText.setTextColor(pageConfig.getAttendeeNameFontColor());
        viewHolder.binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getAttendeeNameFontSize());

        // Holders are recycled, so each branch sets visibility explicitly; otherwise a view hidden
        // for an earlier attendee with no title would stay hidden.
        if (!attendee.getJobTitle().isEmpty()) {
            viewHolder.binding.titleText.setVisibility(View.VISIBLE);
            viewHolder.binding.titleText.setTextColor(pageConfig.getAttendeeTitleFontColor());
            viewHolder.binding.titleText.setText(attendee.getJobTitle());
            viewHolder.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getAttendeeTitleFontSize());
        } else {
            viewHolder.binding.titleText.setVisibility(View.GONE);
        }

        if (!attendee.getCompany().isEmpty()) {
            viewHolder.binding.companyText.setVisibility(View.VISIBLE);
            viewHolder.binding.companyText.setText(attendee.getCompany());
            viewHolder.binding.companyText.setTextColor(pageConfig.getAttendeeCompanyFontColor());
            viewHolder.binding.companyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getAttendeeCompanyFontSize());
        } else {
            viewHolder.binding.companyText.setVisibility(View.GONE);
        }

        // A null typeface from the loader leaves the view's current typeface in place.
        Typeface nameTypeface = fontLoader.getTypeface(pageConfig.getAttendeeNameFont());
        Typeface companyTypeface = fontLoader.getTypeface(pageConfig.getAttendeeCompanyFont());
        Typeface titleTypeface = fontLoader.getTypeface(pageConfig.getAttendeeTitleFont());

        if (nameTypeface != null) {
            viewHolder.binding.nameText.setTypeface(nameTypeface);
        }

        if (companyTypeface != null) {
            viewHolder.binding.companyText.setTypeface(companyTypeface);
        }

        if (titleTypeface != null) {
            viewHolder.binding.titleText.setTypeface(titleTypeface);
        }

        // Hide the Ellipsis button if popup actions are all disabled
        if ((pageConfig.isDropdownDirectMessageDisabled() && pageConfig.isDropdownFavoriteDisabled() && pageConfig.isDropdownGroupMessageDisabled())) {
            // With all three popup actions disabled, the row has neither the button nor the
            // dropdown.
            viewHolder.binding.ellipsisButton.setVisibility(View.GONE);
            viewHolder.binding.actionsContainer.setVisibility(View.GONE);
        } else {
            // Use a "..." with a configurable color as an ellipsis button.
            viewHolder.binding.ellipsisButton.setImageDrawable(ellipsisIcon);
            // A single default state, so the button tint is the same in every state.
            int[][] states = new int[][]{
                    new int[]{} // default
            };
            int[] colors = new int[]{
                    pageConfig.getEllipsisFillColor()
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            viewHolder.binding.ellipsisButton.setBackgroundTintList(colorStateList);

            // Hide/Show Ellipsis Button
            viewHolder.binding.ellipsisButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Toggles the dropdown; it starts GONE on every bind, so a recycled row always
                    // opens closed.
                    if(viewHolder.binding.actionsContainer.getVisibility() == View.GONE){
                        viewHolder.binding.actionsContainer.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.binding.actionsContainer.setVisibility(View.GONE);
                    }
                }
            });

            // Set the Group Message Icon
            if (!pageConfig.isDropdownGroupMessageDisabled()) {
                viewHolder.binding.groupMessageIcon.setImageDrawable(iconFactory.getSizedColoredIcon("fa-comments", 20, Color.BLACK));
                // The view argument is passed along with the attendee, but onGroupMessageClick
                // forwards neither to the listener.
                viewHolder.binding.groupMessageLayout.setOnClickListener(v -> onGroupMessageClick(attendee, v));
            } else {
                viewHolder.binding.groupMessageLayout.setVisibility(View.GONE);
            }

            // Set The Favorite Button
            if (!pageConfig.isDropdownFavoriteDisabled()) {
                // In the star layout, the star button takes the place of the ellipsis button,
                // which is hidden for this row.
                if (AppUtils.isStarFavoriteLayout()) {
                    viewHolder.binding.starButton.setVisibility(View.VISIBLE);
                    viewHolder.binding.ellipsisButton.setVisibility(View.GONE);

                    if (attendee.isFollowed()) {
                        // Followed attendees get the full star icon; the others get a plain black
                        // star.
                        viewHolder.binding.starButton.setImageDrawable(iconFactory.getFullIcon("fa-star", 20, Color.parseColor("#55565a"), Color.TRANSPARENT));
                    } else {
                        viewHolder.binding.starButton.setImageDrawable(iconFactory.getSizedColoredIcon("fa-star", 20, Color.BLACK));
                    }
                    viewHolder.binding.starButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads isFollowed at click time and calls the opposite listener
                            // method. The adapter changes only the text label, so the star icon
                            // changes only when the row is bound again.
                            if (attendee.isFollowed()) {
                                viewHolder.binding.favoriteText.setText(R.string.favorite);
                                listener.onUnfavorited(attendee);
                            } else {
                                viewHolder.binding.favoriteText.setText(R.string.favorited);
                                listener.onFavorited(attendee);
                            }
                        }
                    });
                } else {
                    // In the heart layout, both the icon and the label reflect the followed state
                    // at bind time.
                    if (attendee.isFollowed()) {
                        viewHolder.binding.favoriteIcon.setImageDrawable(iconFactory.getFullIcon("fa-heart", 20, Color.RED, Color.TRANSPARENT));
                        viewHolder.binding.favoriteText.setText(R.string.favorited);
                    } else {
                        viewHolder.binding.favoriteIcon.setImageDrawable(iconFactory.getSizedColoredIcon("fa-heart", 20, Color.BLACK));
                        viewHolder.binding.favoriteText.setText(R.string.favorite);
                    }
                    viewHolder.binding.favoriteLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // Only the listener is told; the row changes only when it is bound
                            // again.
                            if (attendee.isFollowed()) {
                                listener.onUnfavorited(attendee);
                            } else {
                                listener.onFavorited(attendee);
                            }
                        }
                    });
                }
            } else {
                // With favourites disabled, the favourite entry is removed from the dropdown.
                viewHolder.binding.favoriteLayout.setVisibility(View.GONE);
            }

            // Set Message Button Icon
            if (!pageConfig.isDropdownDirectMessageDisabled()) {
                viewHolder.binding.directMessageIcon.setImageDrawable(iconFactory.getSizedColoredIcon("fa-envelope", 20, Color.BLACK));
                viewHolder.binding.directMessageLayout.setOnClickListener(v -> {
                    onDirectMessageClick(attendee, v);
                });
            } else {
                viewHolder.binding.directMessageLayout.setVisibility(View.GONE);
            }
        }

        // Initials come from the trimmed "First Last" string built above.
        String initials = AppUtils.initials(fnln);

        // The result is used as the photo background when the attendee has no photo and as the
        // Glide placeholder otherwise.
        b.a_2 initialsBuilder = b.a_2.a()
                .b()
                .a(Color.parseColor("#bcbdbc"))
                .a()
                .c()
                .a(initials, Color.parseColor("#aaaaaa"));

        // Clearing the view's pending Glide request and bitmap first stops a recycled row from
        // showing, or later receiving, the previous attendee's photo.
        Glide.with(context).clear(viewHolder.binding.photoImage);
        viewHolder.binding.photoImage.setImageBitmap(null);
        // An empty photo string means no image request is made; the initials drawable is set as
        // the background.
        if (attendee.getPhoto().isEmpty()) {
            viewHolder.binding.photoImage.setBackground(initialsBuilder);
        } else {
            // Center-cropped, with the initials drawable shown while loading and Glide's automatic
            // disk cache strategy.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(initialsBuilder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context).load(attendee.getPhoto()).apply(options).into(viewHolder.binding.photoImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A tap anywhere on the row opens the profile, separate from the dropdown actions.
                listener.onProfileClicked(attendee);
            }
        });

        viewHolder.binding.chevronIcon.setImageDrawable(iconFactory.getSizedColoredIcon("fa-chevron-right", -998, Color.GRAY));
    }

    private void onGroupMessageClick(Attendee attendee, View v) {
        // The listener method takes no arguments, so the attendee is not passed on.
        listener.onGroupMessageClicked();
    }

    private void onDirectMessageClick(Attendee attendee, View v) {
        listener.onDirectMessageClicked(attendee);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflation uses the context given to the constructor rather than the parent's context.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        AttendeeItemBinding attendeeItemBinding = (AttendeeItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.attendee_item, viewGroup, false);
        return new AttendeeViewHolder(attendeeItemBinding);
    }

    /**
     * Keeps the data binding so onBindViewHolder can reach the row's views directly.
     */
    final class AttendeeViewHolder extends RecyclerView.ViewHolder {
        AttendeeItemBinding binding;

        AttendeeViewHolder(AttendeeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives every user action from the rows; the implementer must update followed state and
     * resubmit data for favourite changes to show.
     */
    public interface AttendeeActionListener {
        void onProfileClicked(Attendee attendee);
        void onGroupMessageClicked();
        void onDirectMessageClicked(Attendee attendee);

        void onFavorited(Attendee attendee);
        void onUnfavorited(Attendee attendee);
    }
}
