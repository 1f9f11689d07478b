/*
 * Shows a list of NetworkUser entries as rows with a round avatar and a short name, and passes row
 * taps to an OnAttendeeTappedListener. onCreateViewHolder inflates each row and stores the
 * parent's context, which onBindViewHolder then uses for Glide, so a bind depends on a holder
 * having been created first. Each bind cancels the holder's previous image request before loading
 * the user's photo, or it draws an initials placeholder when the photo string is empty. The list
 * is kept by reference, so the item count and the bound data follow whatever the caller's list
 * holds.
 */
package com.zensanor.app.nearby.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zensanor.binding.IconTitleBindingBase2;
import com.zensanor.data.models.retrofitted.objects.NetworkUser;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.List;

public final class NearbyAttendeeAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set on each onCreateViewHolder from the parent view and null before the first one; every
     * bind and every Glide request use it.
     */
    private Context context;
    final List<NetworkUser> users;
    final OnAttendeeTappedListener listener;

    /**
     * The caller's list is stored as it is, not copied, so later changes to it show up on the next
     * bind and the next count.
     */
    public NearbyAttendeeAdapter(ArrayList<NetworkUser> userList, OnAttendeeTappedListener onAttendeeTappedListener) {
        users = userList;
        listener = onAttendeeTappedListener;
    }

    // 3 Required methods of RecyclerView.Adapter

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        // The inflated binding is cast to IconTitleBindingBase2, so the row layout must produce
        // that binding class or the cast throws.
        return new AttendeeViewHolder((IconTitleBindingBase2) DataBindingUtil.inflate(inflater, R.layout.nearby_attendee_item, parent));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        users.get(position);
        AttendeeViewHolder attendeeHolder = (AttendeeViewHolder) holder;
            // A recycled holder may still have a load running for an earlier user; clearing its
            // target stops that load from later drawing the old photo on this row, and nulling
            // both image and background blanks the row while the new photo loads.
            Glide.with(context).clear(attendeeHolder.target);
            attendeeHolder.binding.iconView.setImageBitmap(null);
            attendeeHolder.binding.iconView.setBackground(null);

            // The trimmed full name only feeds the initials, e.g. first " Ana " and last "Ruiz"
            // give "Ana Ruiz".
            String fullname = users.get(position).getFirstname().trim() + " " + users.get(position).getLastname().trim();

        // Only the last name's first letter is shown, and an empty last name is left out; the
        // untrimmed first name is shown as stored.
        attendeeHolder.binding.titleText.setText(users.get(position).getFirstname() + (users.get(position).getLastname().isEmpty() ? "" : " " + users.get(position).getLastname().charAt(0) + "."));

            final String initials = AppUtils.initials(fullname);
            // Built fresh on each bind from the initials on grey colours; the same drawable serves
            // both as the immediate image and as the failure background.
            final b.a_2 placeholder = b.a_2.a().b().a(Color.parseColor("#bcbdbc")).a().c().b(initials, Color.parseColor("#aaaaaa"));

            // Only an exactly empty photo string, as a missing photo reads, gets the placeholder
            // at once; a blank one goes to the loader.
            if (users.get(position).getPhoto().equals("")) {
                attendeeHolder.binding.iconView.setImageDrawable(placeholder);
            } else {

                // Circle-cropping makes loaded photos match the round placeholder.
                RequestOptions options_2 = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                // The returned target is kept on the holder so the next bind of this holder can
                // clear it; it is not reset when a later bind has an empty photo.
                attendeeHolder.target = Glide.with(context).load(users.get(position).getPhoto())
                        .apply(options_2)
                        .into(new SimpleTarget() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // On failure the placeholder goes into the background, the same
                                // slot the successful load uses.
                                attendeeHolder.binding.iconView.setBackground(placeholder);
                            }

                            @Override
                            public final void onResourceReady(Object resource, Transition transition) {
                                Drawable drawable = (Drawable) resource;
                                // The photo is drawn as the background, while the image drawable
                                // stays null from the start of the bind.
                                attendeeHolder.binding.iconView.setBackground(drawable);
                            }
                        })
                ;
            }


            // The click reports the user at the position captured during this bind.
            attendeeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    listener.onNetworkUserTapped(users.get(position));
                }
            });

    }

    @Override
    public final int getItemCount() {
        return users.size();
    }

    // Custom ViewHolder classes
    final class AttendeeViewHolder extends RecyclerView.ViewHolder {
        IconTitleBindingBase2 binding;
        /**
         * The last Glide target started for this row; it stays null until a photo load runs.
         */
        SimpleTarget target;

        AttendeeViewHolder(IconTitleBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Click listener
    public interface OnAttendeeTappedListener {
        void onNetworkUserTapped(NetworkUser user);
    }
}
