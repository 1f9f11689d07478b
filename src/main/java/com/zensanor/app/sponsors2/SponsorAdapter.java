/*
 * Lists one section of sponsors: a header row showing the section title, then one row per sponsor
 * with its logo or an initials image, a follow toggle icon, its name and a location subtitle. The
 * constructor sorts the given list in place, by tier order when any sponsor has one and otherwise
 * by name, and rows read that order by position. Fonts, colors and the follow icon come from the
 * shared SponsorPageConfig and the injected TypefaceSource. Tapping the icon flips the sponsor's
 * followed flag and tells the SponsorClickListener, but only while a network is connected. Tapping
 * the row hands the sponsor to the presenter.
 */
package com.zensanor.app.sponsors2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zensanor.app.sponsors.SponsorContract;
import com.zensanor.binding.LabelBaseBinding;
import com.zensanor.binding.FavoriteItemBaseBinding;
import com.zensanor.base.BaseApplication;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.SponsorPageConfig;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import iconify.IconDrawable;
import recycler.d_2;

public final class SponsorAdapter extends d_2 {

    /**
     * Sorted in place by the constructor, so the order of the list the caller passed in changes
     * too.
     */
    private final List<Sponsor> sponsors;
    private SponsorContract.Presenter characterHandler;
    @Inject
    public TypefaceSource fontProvider;
    SponsorPageConfig config;
    /**
     * An empty title collapses the header row instead of showing it.
     */
    private final String sectionTitle;
    Context context;
    final SponsorClickListener listener;

    public interface SponsorClickListener {
        void onSponsorFollowed(Sponsor sponsor);
        void onSponsorUnfollowed(Sponsor sponsor);
    }

    final class HeaderViewHolder extends RecyclerView.ViewHolder {
        LabelBaseBinding binding;

        HeaderViewHolder(LabelBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    final class SponsorViewHolder extends RecyclerView.ViewHolder {
        FavoriteItemBaseBinding binding;
        SponsorViewHolder(FavoriteItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SponsorAdapter(Context context, String sectionTitle, SponsorPageConfig config, SponsorContract.Presenter handler, SponsorClickListener listener, List<Sponsor> sponsors) {
        super(recycler.b_2.a().a(R.layout.sponsor_item).b(R.layout.agenda_time_header).b());
        ((BaseApplication) context.getApplicationContext()).appComponent.inject(this);
        this.context = context;
        this.sectionTitle = sectionTitle;
        this.sponsors = sponsors;
        this.listener = listener;
        this.characterHandler = handler;
        this.config = config;

        // Sort by tier if any sponsor has a tier order other than 999, otherwise by name
        boolean hasTier = false;
        // A tier order of 999 counts as no tier, and a single sponsor with any other value
        // switches to tier sorting; for orders [999, 2, 999] the loop stops at 2, and the stable
        // sort puts 2 first with the two 999 entries kept in their previous relative order.
        for(Sponsor s: this.sponsors) {
            if(s.getTierSortOrder() != 999) {
                hasTier = true;
                break;
            }
        }
        try {
            if (hasTier) {
                Collections.sort(this.sponsors, (left, right) -> Integer.compare(left.getTierSortOrder(),right.getTierSortOrder()));
            } else {
                // Name order uses String.compareTo, which is case-sensitive, so "Zeta" sorts
                // before "apple".
                Collections.sort(this.sponsors, (left, right) -> left.getSponsorName().compareTo(right.getSponsorName()));
            }
        } catch (Exception ex) {
            // A failing comparison, such as one on a null name, is only printed; construction
            // continues and rows use the list in whatever order it was left.
            ex.printStackTrace();
        }
    }

    /**
     * Wraps an inflated row view in a SponsorViewHolder through its data binding; the next method
     * does the same for the header view.
     */
    @Override
    public final RecyclerView.ViewHolder a(View view) {
        return new SponsorViewHolder(DataBindingUtil.bind(view));
    }


    @Override
    public final RecyclerView.ViewHolder b(View view) {
        return new HeaderViewHolder(DataBindingUtil.bind(view));
    }


    @Override
    public final void a(RecyclerView.ViewHolder viewHolder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder)viewHolder;
        // An empty title zeroes the label's height and skips the base call, leaving the header row
        // with no visible height.
        if(sectionTitle.isEmpty()) {
            headerHolder.binding.labelText.getLayoutParams().height = 0;
        } else {
            // Styling is applied only when config is present; the title text is set either way.
            if(config != null) {
                headerHolder.binding.labelText.setBackgroundColor(config.getSponsorTypeHeaderBackground());
                headerHolder.binding.labelText.setTextColor(config.getFonts().getSponsorTypeHeaderFont().getFontColor());
                headerHolder.binding.labelText.setTextSize(config.getFonts().getSponsorTypeHeaderFont().getSize());

                Typeface typeface = fontProvider.getTypeface(config.getFonts().getSponsorTypeHeaderFont().getFont());
                if(typeface != null) {
                    headerHolder.binding.labelText.setTypeface(typeface);
                }
            }

            headerHolder.binding.labelText.setText(sectionTitle);
            super.a(viewHolder);
        }
    }

    @Override
    public final void a(RecyclerView.ViewHolder viewHolder, int position) {
        final Sponsor sponsor = this.sponsors.get(position);
        final SponsorViewHolder holder = (SponsorViewHolder) viewHolder;

        String name = sponsor.getSponsorName();
        // Clear out the previous image of a recycled view
        Glide.with(holder.binding.ivSpeaker.getContext()).clear(holder.binding.ivSpeaker);
        // Also drops any bitmap set directly on the view, so a recycled row shows no earlier logo.
        holder.binding.ivSpeaker.setImageBitmap(null);

        // Initials derived from the sponsor name feed the fallback image built on the next line.
        String initials = AppUtils.initials(name);

        b.a_2 drawableBuilder = b.a_2.a().b().a(Color.parseColor("#bcbdbc")).a().c().a(initials,Color.parseColor("#aaaaaa"));
        // Without a logo URL the initials image becomes the view's background; with one, Glide
        // loads the logo center-cropped, shows the initials image as the placeholder until the
        // logo arrives, and uses its automatic disk caching.
        if(sponsor.getLogo().isEmpty()) {
            holder.binding.ivSpeaker.setBackground(drawableBuilder);
        } else {
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(drawableBuilder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context).load(sponsor.getLogo()).apply(options).into(holder.binding.ivSpeaker);
        }

        // A new icon is made on every bind, tinted gray when the followed string is empty and with
        // the config's fill color when it holds anything; the click handler below retints this
        // same drawable.
        final IconDrawable iconDrawable = new IconDrawable(context, config.getLeftAccessory().getIcon());
        if(sponsor.getFollowed().isEmpty()) {
            iconDrawable.setColorFilter(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP));
        } else {
            iconDrawable.setColorFilter(new PorterDuffColorFilter(config.getLeftAccessory().getFillColor(), PorterDuff.Mode.SRC_ATOP));
        }

        holder.binding.ivHeart.setVisibility(View.VISIBLE);
        holder.binding.ivHeart.setImageDrawable(iconDrawable);
        holder.binding.ivHeart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Nothing changes offline: the flag, the icon and the listener are touched only
                // when isNetworkAvailable returns true, and otherwise an error dialog is shown.
                if(isNetworkAvailable()) {
                    // Followed is a string flag where any non-empty value means followed;
                    // unfollowing stores "" and following stores "1", and the listener receives
                    // the sponsor after the update.
                    if(!sponsor.getFollowed().isEmpty()) {
                        iconDrawable.setColorFilter(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP));
                        sponsor.setFollowed("");
                        listener.onSponsorUnfollowed(sponsor);
                    } else {
                        iconDrawable.setColorFilter(new PorterDuffColorFilter(config.getLeftAccessory().getFillColor(), PorterDuff.Mode.SRC_ATOP));
                        sponsor.setFollowed("1");
                        listener.onSponsorFollowed(sponsor);
                    }
                    holder.binding.ivHeart.setImageDrawable(iconDrawable);
                } else {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText("Network Unavailable")
                            .setContentText("Please make sure you are connected to the internet and try again.")
                            .setConfirmText("OK")
                            .show();
                }
            }
        });

        // A row tap goes through onItemClick, which forwards the sponsor to the presenter's
        // openSponsor.
        holder.itemView.setOnClickListener((view) -> {
            onItemClick(sponsor, view);
        });

        holder.binding.ivDetail.setVisibility(View.VISIBLE);

        holder.binding.tvName.setText(sponsor.getSponsorName());
        // Name and subtitle typefaces are applied only when the provider returns one, while their
        // colors are always set from config.
        Typeface typeface = fontProvider.getTypeface(config.getFonts().getSponsorNameFont().getFont());
        if(typeface != null) {
            holder.binding.tvName.setTypeface(typeface);
        }

        Typeface subTitleTypeface = fontProvider.getTypeface(config.getFonts().getSubtitleFont().getFont());
        if(subTitleTypeface != null) {
            holder.binding.tvSubtitle.setTypeface(subTitleTypeface);
        }
        holder.binding.tvName.setTextColor(config.getFonts().getSponsorNameFont().getFontColor());
        holder.binding.tvSubtitle.setTextColor(config.getFonts().getSubtitleFont().getFontColor());
        // The location is rendered as HTML; a null location shows the fixed "View Profile" text
        // instead.
        if(sponsor.getLocation() != null) {
            holder.binding.tvSubtitle.setText(Html.fromHtml(sponsor.getLocation()));
        }else{
            holder.binding.tvSubtitle.setText("View Profile");
        }
    }

    private void onItemClick(Sponsor sponsor, View view) {
        characterHandler.openSponsor(sponsor);
    }

    /**
     * Returns true only when a ConnectivityManager exists and reports an active, connected
     * network; a missing manager, no active network or any exception gives false.
     */
    final boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo;
            if (connectivityManager != null) {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                Boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                return isConnected;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Counts sponsor rows only; the header row is not part of this number.
     */
    @Override
    public final int a() {
        return this.sponsors.size();
    }
}
