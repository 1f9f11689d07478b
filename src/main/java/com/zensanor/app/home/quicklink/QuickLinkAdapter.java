/*
 * Shows navigation items as round icon tiles with a title below each, and hands a tapped item to
 * the click listener. The constructor stores the list and configs and hands the adapter to the
 * application component's inject; fonts and icons are later read without a null check.
 * onCreateViewHolder records the parent context and screen width, which onBindViewHolder and
 * loadIcon then read, so binding relies on a holder having been created first. loadIcon either
 * draws a named icon locally or loads a URL through Glide.
 */
package com.zensanor.app.home.quicklink;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.IconTitleBinding3;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.List;

public final class QuickLinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public TypefaceSource fonts;
    final List<NavigationItem> items;
    private HomePageConfig homeConfig;
    final OnItemClickListener listener;
    private ColorConfig colorConfig;
    /**
     * Screen width in pixels, refreshed in each onCreateViewHolder call and used to size the icon
     * tiles.
     */
    private float screenWidth;

    public IconProvider icons;
    private Context context;

    public QuickLinkAdapter(Context context, HomePageConfig homeConfig, ColorConfig colorConfig, List<NavigationItem> items, OnItemClickListener listener) {
        this.items = items;
        this.homeConfig = homeConfig;
        this.listener = listener;
        this.colorConfig = colorConfig;
        ((BaseApplication)context.getApplicationContext()).component.inject(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every holder creation; loadIcon passes this context to Glide.
        this.context = parent.getContext();
        screenWidth = context.getResources().getDisplayMetrics ().widthPixels;
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ViewHolder((IconTitleBinding3) DataBindingUtil.inflate(inflater, R.layout.quicklink_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final NavigationItem item = items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.title.setText(item.getTitle());
        viewHolder.binding.title.setTextColor(item.getFontColor());

        // The quick-link title font config is read without a null check; a null typeface keeps the
        // layout's default font.
        Typeface tf = fonts.getTypeface(homeConfig.getQuickLinkTitleFont().getFontName());
        if (tf != null) {
            viewHolder.binding.title.setTypeface(tf);
        }
        int strokeColor = colorConfig.getColorByIndex(30);
        // The ring colour comes from the shared colour config and the fill from the item, falling
        // back to white when the item's background colour cannot be parsed.
        int color = AppUtils.parseColorOrDefault(item.getBackgroundColor(), Color.WHITE);

        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        gd.setShape(GradientDrawable.OVAL);
        // A 2-pixel ring drawn around the oval fill.
        gd.setStroke(2,strokeColor);

        viewHolder.binding.icon.setBackground(gd);


        // A non-empty icon value wins and the fontAwesome value is used only when it is empty;
        // getIcon must not return null here.
        if(!item.getIcon().isEmpty()) {
            loadIcon(viewHolder.binding.icon, item.getIcon(), item.getIconColorValue());
        } else {
            loadIcon(viewHolder.binding.icon, item.getFontAwesome(), item.getIconColorValue());
        }

        // The cast applies to screenWidth before the integer division, so on a 1080-pixel-wide
        // screen the tile is 360 pixels in an NYL container and 270 otherwise; the height copies
        // the width so the oval stays a circle.
        viewHolder.binding.icon.getLayoutParams().width = (int) screenWidth / (AppUtils.isNylContainer() ? 3 : 4 );
        viewHolder.binding.icon.getLayoutParams().height = viewHolder.binding.icon.getLayoutParams().width;

        // The item is looked up again by the bound position when the tap happens.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(items.get(position)));
    }

    private void loadIcon(ImageView imageView, String icon, int color) {

        // Values that are not URLs are icon names drawn locally
        if (!icon.trim().matches("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")) {
            // Names are drawn at size 50 and tinted with the item's icon colour.
            imageView.setImageDrawable(icons.getSizedColoredIcon(icon.trim(),50, color));


        } else {

            // On the URL path the colour argument is not applied; the image is centre-cropped and
            // disk caching is left to Glide.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide
                    .with(context)
                    .load(icon)
                    .apply(requestOptions)
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            // The loaded resource is cast to Drawable before it replaces the
                            // image.
                            Drawable drawable = (Drawable) resource;
                            imageView.setImageDrawable(drawable);
                        }
                    });
        }
    }

    @Override
    public final int getItemCount() {
        // A null list is shown as an empty list.
        return (items != null) ? items.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(NavigationItem item);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the title and icon views directly.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {

        IconTitleBinding3 binding;

        ViewHolder(IconTitleBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
