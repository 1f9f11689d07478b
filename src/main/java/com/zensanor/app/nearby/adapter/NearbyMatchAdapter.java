/*
 * Shows NetworkUser entries as match cards with a round photo, a short name and a job title, plus
 * previous and next controls that scroll the hosting RecyclerView by one item. onCreateViewHolder
 * inflates each card and stores the parent's context, which onBindViewHolder later uses for Glide.
 * Each bind clears the holder's earlier photo request and then either loads the user's photo or
 * draws an initials placeholder. The arrows are shown or hidden by the item's place in the list,
 * and taps on the card go to an OnMatchTappedListener. The list is kept by reference, not copied.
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
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zensanor.binding.UserPhotoBindingBase;
import com.zensanor.data.models.retrofitted.objects.NetworkUser;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.List;

public final class NearbyMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and null until a holder exists; Glide requests
     * in each bind depend on it.
     */
    private Context context;
    final List<NetworkUser> users;
    final OnMatchTappedListener listener;

    public NearbyMatchAdapter(ArrayList<NetworkUser> userList, OnMatchTappedListener onMatchTappedListener) {
        users = userList;
        listener = onMatchTappedListener;
    }

    // 3 Required methods of RecyclerView.Adapter

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        // The row layout must yield a UserPhotoBindingBase, or this cast throws.
        return new MatchViewHolder((UserPhotoBindingBase) DataBindingUtil.inflate(inflater, R.layout.nearby_match_item, parent));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final NetworkUser networkUser = users.get(position);
        MatchViewHolder matchHolder = (MatchViewHolder) holder;
        matchHolder.binding.userPhotoView.setImageBitmap(null);
        matchHolder.binding.userPhotoView.setBackground(null);
        // Clearing stops a load still running for this holder's earlier user from drawing over the
        // new one; Glide.clear of a null target is needed on a fresh holder.
        Glide.with(context).clear(matchHolder.photoTarget);
        // Resetting to null means a bind with an empty photo leaves no old target behind for the
        // next clear.
        matchHolder.photoTarget = null;

        // Trimmed parts are used only for the initials, e.g. " Li " and "Chen" give "Li Chen".
        String fullname = users.get(position).getFirstname().trim() + " " + users.get(position).getLastname().trim();
        // Only the first character of a non-empty last name is shown.
        matchHolder.binding.nameText.setText(users.get(position).getFirstname() + (users.get(position).getLastname().isEmpty() ? "" : " " + users.get(position).getLastname().charAt(0) + "."));
        matchHolder.binding.positionText.setText(networkUser.getJobtitle());

        // The size check must come first: with one user, position 0 is both first and last, and
        // the last-item branch would show previous. With three users, position 0 shows only next,
        // 1 shows both and 2 shows only previous; with zero or one user both stay hidden.
        if (users.size() < 2) {
            matchHolder.binding.previousView.setVisibility(View.INVISIBLE);
            matchHolder.binding.nextView.setVisibility(View.INVISIBLE);
        } else if (position == users.size() - 1) {
            matchHolder.binding.previousView.setVisibility(View.VISIBLE);
            matchHolder.binding.nextView.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            matchHolder.binding.previousView.setVisibility(View.INVISIBLE);
            matchHolder.binding.nextView.setVisibility(View.VISIBLE);
        } else {
            matchHolder.binding.previousView.setVisibility(View.VISIBLE);
            matchHolder.binding.nextView.setVisibility(View.VISIBLE);
        }

            // move the parent list to the next match
            matchHolder.binding.nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // If the row has no parent, or its parent is not a RecyclerView, this throws;
                    // the exception is printed and the tap does nothing. Next is visible only when
                    // a later item exists, so position + 1 is within the list.
                    try {
                        ((RecyclerView) holder.itemView.getParent()).scrollToPosition(position + 1);
                    } catch (Exception e) {
                    e.printStackTrace();
                    }
                }
            });
            // move the parent list to the previous match
            matchHolder.binding.previousView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Previous is visible only when position is above 0, so position - 1 does not
                    // go below 0; a failed cast or a missing parent is printed and ignored.
                    try {
                        ((RecyclerView) holder.itemView.getParent()).scrollToPosition(position - 1);
                    } catch (Exception e) {
                    e.printStackTrace();
                    }
                }
            });



            final String initials = AppUtils.initials(fullname);
            // Made fresh on each bind from the initials; it is used as the image right away for an
            // empty photo, or as the background when loading fails.
            final b.a_2 placeholder = b.a_2.a().b().a(Color.parseColor("#bcbdbc")).a().c().b(initials, Color.parseColor("#aaaaaa"));

            // Only an empty photo string, as a missing photo reads, gets the placeholder at once.
            if (users.get(position).getPhoto().isEmpty()) {
                matchHolder.binding.userPhotoView.setImageDrawable(placeholder);
            } else {

                RequestOptions options_2 = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                // The target is saved on the holder so the next bind can cancel it before it draws
                // into a reused card.
                matchHolder.photoTarget = Glide.with(context).load(users.get(position).getPhoto())
                        .apply(options_2)
                        .into(new SimpleTarget() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // The placeholder goes into the background, the same slot a
                                // successful load fills, and the image was nulled earlier in this
                                // bind.
                                matchHolder.binding.userPhotoView.setBackground(placeholder);
                            }

                            @Override
                            public final void onResourceReady(Object resource, Transition transition) {
                                Drawable drawable = (Drawable) resource;
                                matchHolder.binding.userPhotoView.setBackground(drawable);
                            }
                        })
                ;
            }


            // The position captured at bind time picks the user reported on tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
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
    final class MatchViewHolder extends RecyclerView.ViewHolder {
        UserPhotoBindingBase binding;
        /**
         * The running Glide target for this card, or null after a bind that had no photo to load.
         */
        Target photoTarget;

        MatchViewHolder(UserPhotoBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Click listener
    public interface OnMatchTappedListener {
        void onNetworkUserTapped(NetworkUser user);
    }
}
