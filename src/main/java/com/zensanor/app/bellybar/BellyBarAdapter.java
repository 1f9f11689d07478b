/*
 * Shows a list of navigation items in a RecyclerView, each row with a title, an icon and an
 * optional count badge. The constructor sorts the caller's list in place by banner sort order and
 * keeps that same list, so the positions used in binding and clicks follow the sorted order.
 * onCreateViewHolder inflates one data-bound row, and onBindViewHolder styles it from the home
 * page config. When the icon string is a URL the icon comes from Glide; otherwise it comes from
 * the injected icon provider. Taps go to the public listener, which must be set before any row is
 * tapped.
 */
package com.zensanor.app.bellybar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import badge.BadgeBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.IconTitleBindingBase;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.navigation.BellyBarItem;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;
import com.zensanor.data.typeface.TypefaceSource;
import com.rodanandfields.convention2017.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BellyBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface BellyBarTapListener {
        void onBellyBarTapped(BellyBarItem item);
    }

    private final List<BellyBarItem> items;
    private int bellyHeight = 55;

    /**
     * Public so that the application component's inject call in the constructor can set it before
     * any row is bound.
     */
    public IconProvider iconFactory;
    public TypefaceSource fontLoader;
    private Context context;
    public BellyBarTapListener listener;
    private HomePageConfig homeConfig;
    private ColorConfig colorConfig;

    public BellyBarAdapter(Context context, HomePageConfig config, ColorConfig color, List<BellyBarItem> data) {
        this.items = data;
        this.bellyHeight = config.getBellyHeight();
        this.context = context;
        this.homeConfig = config;
        this.colorConfig = color;

        ((BaseApplication) context.getApplicationContext()).appComponent.inject(this);

        // Sorts the passed list itself, not a copy, so the caller sees the new order too;
        // Collections.sort is stable, so equal sort orders keep their relative order. Example:
        // sort orders 3, 1, 2 become 1, 2, 3.
        Collections.sort(data, new Comparator<BellyBarItem>() {
            @Override
            public int compare(BellyBarItem o1, BellyBarItem o2) {
                return Integer.compare(o1.getBannerSortOrder(), o2.getBannerSortOrder());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the context from the parent so that Glide and the drawable lookups in binding use
        // the hosting view's context.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        IconTitleBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.belly_bar_item, parent);
        return new BellyBarViewHolder(binding);
    }

    static final class BellyBarViewHolder extends RecyclerView.ViewHolder {
        IconTitleBindingBase binding;

        BellyBarViewHolder(IconTitleBindingBase binding1) {
            super(binding1.getRoot());
            binding = binding1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BellyBarItem current = items.get(position);
        BellyBarViewHolder viewHolder = (BellyBarViewHolder) holder;

        viewHolder.binding.titleView.setText(current.getLinkText());
        // The title color comes from the main title font, while the typeface and icon color below
        // come from the subtitle font.
        viewHolder.binding.titleView.setTextColor(homeConfig.getBellyMainTitleFont().getFontColor());

        Typeface font = fontLoader.getTypeface(homeConfig.getBellySubtitleFont().getFontName());
        // If the font cannot be loaded, the row keeps the layout's default typeface.
        if (font != null) {
            viewHolder.binding.titleView.setTypeface(font);
        }

        final ImageView iconView = viewHolder.binding.iconView;
        int iconColor = homeConfig.getBellySubtitleFont().getFontColor();
        String iconPath = current.getIosBannerIconClass().trim();

        // A string counts as a URL only if it has an http, https, ftp or file scheme and ends with
        // a character from the allowed set; a plain icon name such as fa-home goes to the icon
        // provider instead.
        boolean isUrl = iconPath.matches("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");

        String appName = "rfcontainer";
        if (isUrl) {
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // Loads the untrimmed icon string asynchronously and sets the drawable only when it is
            // ready, so until then the view keeps its current drawable.
            com.bumptech.glide.Glide.with(context).load(current.getIosBannerIconClass()).apply(options).into(new com.bumptech.glide.request.target.SimpleTarget() {
                @Override
                public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                    iconView.setImageDrawable((Drawable) resource);
                }
            });
        } else {
            if (appName.equalsIgnoreCase("bmscontainer") && current.getLinkText().equalsIgnoreCase("Activity Feed")) {
                Drawable roundBgDrawable = ContextCompat.getDrawable(context, R.drawable.circle);
                assert roundBgDrawable != null;
                DrawableCompat.setTint(roundBgDrawable, Color.parseColor("#00b7e1"));
                iconView.setBackground(roundBgDrawable);

                ViewGroup.LayoutParams lp = iconView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                Drawable d = iconFactory.getSizedColoredIcon(current.getIosBannerIconClass().trim(), 22, Color.WHITE);
                iconView.setImageDrawable(d);
            } else {
                // The icon is drawn at size 22 in the subtitle font color.
                Drawable d = iconFactory.getSizedColoredIcon(current.getIosBannerIconClass().trim(), 22, iconColor);
                iconView.setImageDrawable(d);
            }

            // The badge appears only for non-empty text other than "0", and only on the non-URL
            // path, so URL icons never get a badge.
            if (!current.getBadgeText().isEmpty() && !current.getBadgeText().equals("0")) {
                new BadgeBuilder(context)
                        .bindTarget(iconView)
                        .setBadgeTextSize((float) homeConfig.getBadgeIndicatorFont().getFontSize())
                        .setBadgeBackgroundColor(colorConfig.getColorByIndex(34))
                        .setBadgeTextColor(homeConfig.getBadgeIndicatorFont().getFontColor())
                        .applyStyle()
                        // Gravity.BOTTOM | Gravity.END
                        .setBadgeGravity(8388693)
                        .setBadgeText(current.getBadgeText());
            }
        }

        // The click reads the item at the position captured at bind time, taken from the sorted
        // list.
        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBellyBarTapped(items.get(position));
            }
        });

        // Asks for a new layout pass after the icon's drawable, and possibly its width, has
        // changed.
        viewHolder.binding.iconView.requestLayout();

    }
}
