/*
 * Binds a list of Tile objects to three kinds of RecyclerView cards: an embedded web page, a
 * compact callout card and a basic card. getItemViewType returns 2 for web tiles, 3 for callout
 * tiles and 1 for all others, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder sizes each card from the grid width and the tile's aspect ratio, then fills in
 * text, fonts, images, colors, borders and badges. Shared state lives in the fields: themeSettings
 * supplies paddings and borders, recyclerView supplies the width, and context is captured when
 * holders are created, so attachment and creation must come before any bind. Clicks and session
 * links leave through TileActionListener.
 */
package com.zensanor.app.home.quicklink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import badge.BadgeBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.ItemCardBaseBinding;
import com.zensanor.binding.ItemCompactCardBaseBinding;
import com.zensanor.binding.WebTileBinding;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.ThemeSettings;
import com.zensanor.data.models.retrofitted.objects.Tile;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.List;

import iconify.IconDrawable;

public final class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives taps from basic and callout cards and session links from web tiles; it is called
     * without a null check, so a listener must be passed in.
     */
    final TileActionListener listener;
    /**
     * Held by reference, not copied; adapter positions index straight into it.
     */
    private final List<Tile> tiles;
    /**
     * Loaded into a web tile in place of a zensanor login link; see shouldOverrideUrlLoading.
     */
    String loginUrl;
    public FusionConfigModel config;
    /**
     * Read on every bind for font mode, paddings and border; one instance is shared by all tiles,
     * and in the container app the basic-tile bind overwrites its paddings.
     */
    public ThemeSettings themeSettings;
    /**
     * Used on every bind without a null check, so it must be set before the first tile binds.
     */
    public TypefaceSource fontLoader;
    /**
     * Set from the parent in onCreateViewHolder and reused by binding and loadIcon; a bind always
     * needs a holder, so creation comes first.
     */
    private Context context;
    /**
     * Set in onAttachedToRecyclerView; its width drives the height of every basic and callout
     * card.
     */
    private RecyclerView recyclerView;

    public TileAdapter(Context context, List<Tile> tiles, String loginUrl,
                       TileActionListener listener) {
        this.tiles = tiles;
        this.loginUrl = loginUrl;
        this.listener = listener;
        // The application must be a BaseApplication or this cast throws ClassCastException; its
        // component then injects into this adapter.
        final BaseApplication app = (BaseApplication) context.getApplicationContext();
        app.appComponent.inject(this);
        // If themeSettings is still null after injection, a default with all four values set to 10
        // is used, so binding can read it without a null check.
        if (this.themeSettings == null) {
            this.themeSettings = new ThemeSettings(10, 10, 10, 10);
        }

    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so onBindViewHolder can read the grid width.
        this.recyclerView = recyclerView;

        // A maximum of zero for view types 1, 2 and 3 keeps no detached holder in the pool, so a
        // holder that scrolls away is dropped and a fresh one is inflated. Binding hides views and
        // rewrites constraint margins without undoing them, so a pooled holder would carry one
        // tile's layout into the next.
        RecyclerView.RecycledViewPool recycled = this.recyclerView.getRecycledViewPool();
        recycled.setMaxRecycledViews(1, 0);
        recycled.setMaxRecycledViews(2, 0);
        recycled.setMaxRecycledViews(3, 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here for onBindViewHolder and loadIcon.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any type other than 2 or 3 falls back to the basic card, which matches getItemViewType's
        // default of 1.
        switch (viewType) {
            case 2:
                return new WebTileHolder((WebTileBinding) DataBindingUtil.inflate(inflater, R.layout.pulse_tile_web, parent));
            case 3:
                return new CalloutTileHolder((ItemCompactCardBaseBinding) DataBindingUtil.inflate(inflater, R.layout.pulse_tile_callout, parent));
            case 1:
            default:
                return new BasicTileHolder((ItemCardBaseBinding) DataBindingUtil.inflate(inflater, R.layout.pulse_tile_basic, parent));
        }
    }

    @Override
    public final int getItemViewType(int position) {

        // The web check runs first, so a tile flagged as both web and callout becomes a web tile.
        if (tiles.get(position).isWebTile()) {
            return 2;
        } else if (tiles.get(position).isCalloutTile()) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // Only staggered grid params have a span; under other layout managers the item is left as
        // is.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            Tile t = this.tiles.get(holder.getAdapterPosition());
            // A column span of exactly 2 makes the item stretch across every column; any other
            // span leaves the params untouched.
            if (t.getColSpan() == 2) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Tile tile = tiles.get(position);
        Typeface headerTypeface;
        Typeface bodyTypeface;
        Typeface footerTypeface;
        // With no font-by-weight setting, each typeface comes from its font name alone; otherwise
        // the weight table, the name and the weight select it. A lookup may return null, and a
        // null typeface leaves that view's layout font in place.
        if (this.themeSettings.getFontbyweight() == null) {
            headerTypeface = fontLoader.getTypeface(tile.getHeaderFontName());
            bodyTypeface = fontLoader.getTypeface(tile.getBodyFontName());
            footerTypeface = fontLoader.getTypeface(tile.getFooterFontName());
        } else {
            headerTypeface = this.fontLoader.getTypefaceByWeight(this.themeSettings.getFontbyweight(), tile.getHeaderFontName(), tile.getHeaderFontWeight());
            bodyTypeface = this.fontLoader.getTypefaceByWeight(this.themeSettings.getFontbyweight(), tile.getBodyFontName(), tile.getBodyFontWeight());
            footerTypeface = this.fontLoader.getTypefaceByWeight(this.themeSettings.getFontbyweight(), tile.getFooterFontName(), tile.getFooterFontWeight());
        }
        // In dp; converted to pixels for the icon width and height of both card kinds.
        int iconSize = tile.getIconSize();

        switch (holder.getItemViewType()) {
            case 2: {
                // Configure the embedded web view
                WebTileHolder webHolder = (WebTileHolder) holder;
                webHolder.binding.card.setBackgroundColor(Color.TRANSPARENT);
                webHolder.binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                webHolder.binding.webView.getSettings().setJavaScriptEnabled(true);
                webHolder.binding.webView.setNestedScrollingEnabled(true);
                webHolder.binding.webView.getSettings().setLoadWithOverviewMode(true);
                webHolder.binding.webView.getSettings().setUseWideViewPort(true);
                //disabling zoom control for Embedded Webview
                webHolder.binding.webView.getSettings().setBuiltInZoomControls(false);

                // Each bind installs a new client that captures this holder and the shared
                // listener; it is set before loadUrl so the first load and link taps go through
                // it.
                webHolder.binding.webView.setWebViewClient(
                        new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                // Script returning the height of the first 'page' element in the document.
                                String webViewHeightPercentFix = "(function() { return document.getElementsByClassName('page')[0].clientHeight; })();";

                                // evaluateJavascript hands back the script's JSON result as a
                                // string, for example "640", or "null" when no element has class
                                // page; setWebViewHeight parses it.
                                view.evaluateJavascript(webViewHeightPercentFix, height -> setWebViewHeight(holder, height));

                                super.onPageFinished(view, url);
                            }

                            /**
                             * Sends login pages to the login url, lets auto-login and agenda pages load,
                             * and hands session links to the listener.
                             */
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // A zensanor login link that is not a newautologin link loads
                                // loginUrl in the same web view instead. Returning true means the
                                // web view does not load the link itself.
                                if (url.contains("zensanor") && (url.contains("login") || url.contains(
                                        "login")) && !url.contains("newautologin")) {
                                    view.loadUrl(loginUrl);
                                    return true;
                                } else if (url.contains("newautologin")) {
                                    return false;
                                } else if (url.contains("agenda-glance")) {
                                    // Agenda-glance pages also load in place, unless the login
                                    // branch matched them first.
                                    return false;
                                } else if ((url.contains("/session/"))) {
                                    //Handing screen redirection to native here
                                    listener.onSessionClick(url);
                                    // The web view stays on its current page while the listener
                                    // handles the session link.
                                    return true;
                                } else {
                                    // Any other link is swallowed: returning true without loading
                                    // anything means the tap does nothing.
                                    return true;
                                }
                            }
                        }
                );
                //Loading web url here after attaching pagefinished listener
                webHolder.binding.webView.loadUrl(tile.getTileURL());
                break;
            }
            case 3: {
                CalloutTileHolder calloutHolder = (CalloutTileHolder) holder;
                calloutHolder.binding.cardView.setBackgroundColor(Color.TRANSPARENT);

                // The callout background is only replaced when the tile has a background color
                // string; with none, the itemView keeps its inflated background. White is passed
                // to getBgColor as the fallback.
                if (!tile.getBgColorString().isEmpty()) {
                    GradientDrawable backgroundTile = new GradientDrawable();
                    if (!tile.getBgColorString().isEmpty()) {
                        backgroundTile.setColor(tile.getBgColor(Color.WHITE));
                    } else {
                        backgroundTile.setColor(Color.TRANSPARENT);
                    }
                    // A nonzero border weight, in dp, becomes a stroke in the theme border color;
                    // zero gives a zero-width stroke.
                    if (themeSettings != null && themeSettings.getPulseborderweight() != 0) {
                        int borderWidth = (int) AppUtils.dpToPx(themeSettings.getPulseborderweight(), calloutHolder.binding.cardView.getContext());
                        backgroundTile.setStroke(borderWidth, themeSettings.getPulsebordercolor());
                    } else {
                        backgroundTile.setStroke(0, 0);
                    }
                    calloutHolder.itemView.setBackground(backgroundTile);
                }

                // Half the grid width minus both side paddings, so two tiles fit per row. Example:
                // width 1080 with paddings 10 and 10 gives 540 - 20 = 520, and an aspect ratio of
                // 1.5 gives a card height of 780, with the int cast dropping any fraction.
                int tileSize = recyclerView.getWidth() / 2 - themeSettings.getPulseleftpadding()
                        - themeSettings.getPulserightpadding();

                ViewGroup.LayoutParams params = calloutHolder.binding.cardView.getLayoutParams();
                int size = (int) (tileSize * tile.getAspectRatio());
                params.height = size;
                calloutHolder.binding.cardView.setLayoutParams(params);

                /* CALCULATE TEXT AREA VERTICAL */

                if (tile.getHeader().isEmpty()) {
                    // An empty header hides the title, and nothing in this method makes it visible
                    // again.
                    calloutHolder.binding.titleText.setVisibility(View.GONE);
                } else {
                    calloutHolder.binding.titleText.setText(tile.getHeader());
                    calloutHolder.binding.titleText.setTextColor(tile.getHeaderFontColorValue());
                    // Set the layout padding from top based upon the aspect ratio
                    if (tile.getAspectRatio() > 1) {
                        // Only tall tiles, with an aspect ratio above 1, get extra top spacing.
                        // Example: a ratio of 1.5 gives 8 * 1.5 = 12, which goes through dpToPx
                        // and is halved and truncated into spacing; spacing then goes through
                        // dpToPx again as the margin. ConstraintSet side 3 is TOP.
                        int spacing = (int) (AppUtils.dpToPx((int) (8 * tile.getAspectRatio()), context) / 2f);
                        ConstraintSet staggeredTileVertical = new ConstraintSet();
                        // Cloning copies the root's current constraints, so applyTo changes only
                        // this margin.
                        staggeredTileVertical.clone(calloutHolder.binding.rootLayout);
                        staggeredTileVertical.setMargin(calloutHolder.binding.titleText.getId(), 3, (int) AppUtils.dpToPx(spacing, context));
                        staggeredTileVertical.applyTo(calloutHolder.binding.rootLayout);
                    }
                }

                // The size is set even when the title is hidden; a single-argument setTextSize
                // uses sp.
                calloutHolder.binding.titleText.setTextSize(tile.getHeaderFontSize());

                // An empty footer hides the view; otherwise it is made visible, filled and
                // colored.
                if (tile.getFooter().isEmpty()) {
                    calloutHolder.binding.footerText.setVisibility(View.GONE);
                } else {
                    calloutHolder.binding.footerText.setVisibility(View.VISIBLE);
                    calloutHolder.binding.footerText.setText(tile.getFooter());
                    calloutHolder.binding.footerText.setTextColor(tile.getFooterFontColorValue());
                    // Set the layout padding from bottom based upon the aspect ratio
                    if (tile.getAspectRatio() > 1) {
                        int spacing = (int) (AppUtils.dpToPx((int) (8 * tile.getAspectRatio()), context) / 2f);
                        ConstraintSet staggeredTileVertical = new ConstraintSet();
                        staggeredTileVertical.clone(calloutHolder.binding.rootLayout);
                        // Side 4 is BOTTOM, so tall tiles get the same computed spacing below the
                        // footer as above the title.
                        staggeredTileVertical.setMargin(calloutHolder.binding.footerText.getId(), 4, (int) AppUtils.dpToPx(spacing, context));
                        staggeredTileVertical.applyTo(calloutHolder.binding.rootLayout);
                    }
                }

                calloutHolder.binding.footerText.setTextSize(tile.getFooterFontSize());

                ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) calloutHolder.binding.icon.getLayoutParams();
                // The icon is square, iconSize dp on each side.
                iconParams.height = (int) AppUtils.dpToPx(iconSize, context);
                iconParams.width = (int) AppUtils.dpToPx(iconSize, context);
                calloutHolder.binding.icon.setLayoutParams(iconParams);

                // Only a non-empty icon value is loaded and then tinted with the tile's icon
                // color; SRC_ATOP keeps the shape and replaces its color.
                if (!tile.getIcon().isEmpty()) {
                    loadIcon(calloutHolder.binding.icon, tile.getIcon(), tile.getIconTypefaceFamily());
                    calloutHolder.binding.icon.setColorFilter(new PorterDuffColorFilter(tile.getIconColorValue(), PorterDuff.Mode.SRC_ATOP));
                }

                if (headerTypeface != null) {
                    calloutHolder.binding.titleText.setTypeface(headerTypeface);
                }

                if (footerTypeface != null) {
                    calloutHolder.binding.footerText.setTypeface(footerTypeface);
                }

                // The listener captures this tile, so the card reports the tile it was last bound
                // to.
                calloutHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTileClick(tile);
                    }
                });
                break;
            }
            case 1:
            default: {
                BasicTileHolder basicHolder = (BasicTileHolder) holder;
                // In the container app both side paddings are set to 4 dp on the shared
                // themeSettings, so this tile and every tile bound after it, callout ones
                // included, use those paddings.
                if (AppUtils.isContainerApp()) {
                    themeSettings.setPulserightpadding((int) AppUtils.dpToPx(4, basicHolder.binding.rootLayout.getContext()));
                    themeSettings.setPulseleftpadding((int) AppUtils.dpToPx(4, basicHolder.binding.rootLayout.getContext()));
                }
                int tileSize = recyclerView.getWidth() / 2 - themeSettings.getPulseleftpadding()
                        - themeSettings.getPulserightpadding();

                ViewGroup.LayoutParams tileSizeParams = basicHolder.binding.cardView.getLayoutParams();
                // Same width rule as the callout card, but rounded up: 520 * 1.25 = 650 exactly,
                // while 521 * 1.25 = 651.25 becomes 652.
                int size = (int) Math.ceil(tileSize * tile.getAspectRatio());
                tileSizeParams.height = size;
                basicHolder.binding.cardView.setLayoutParams(tileSizeParams);
                //Setting Tile Top Bar Color
                if (tile.getTopBarColor() != null) {
                    basicHolder.binding.topBar.setBackgroundColor(AppUtils.parseColorOrDefault(tile.getTopBarColor(), Color.WHITE));
                    basicHolder.binding.topBar.setVisibility(View.VISIBLE);
                }
                /* CALCULATE TEXT AREA VERTICAL */
                if (tile.getHeader().isEmpty()) {
                    basicHolder.binding.titleText.setVisibility(View.GONE);
                } else {
                    basicHolder.binding.titleText.setText(tile.getHeader());
                    basicHolder.binding.titleText.setTextColor(tile.getHeaderFontColorValue());
                    // Set the layout padding from top based upon the aspect ratio

                    if (tile.getAspectRatio() > 1) {
                        int spacing = (int) (AppUtils.dpToPx((int) (8 * tile.getAspectRatio()), context) / 2f);
                        ConstraintSet staggeredTileVertical = new ConstraintSet();
                        staggeredTileVertical.clone(basicHolder.binding.rootLayout);
                        // Same top-margin rule as the callout card.
                        staggeredTileVertical.setMargin(basicHolder.binding.titleText.getId(), 3, (int) AppUtils.dpToPx(spacing, context));
                        staggeredTileVertical.applyTo(basicHolder.binding.rootLayout);
                    }

                }

                basicHolder.binding.titleText.setTextSize(tile.getHeaderFontSize());

                // Body text and color are only set when the body is non-empty; the text size below
                // is set either way.
                if (!tile.getBody().isEmpty()) {
                    basicHolder.binding.contentText.setText(tile.getBody());
                    basicHolder.binding.contentText.setTextColor(tile.getBodyFontColorValue());
                }

                basicHolder.binding.contentText.setTextSize(tile.getBodyFontSize());

                if (tile.getFooter().isEmpty()) {
                    basicHolder.binding.footerText.setVisibility(View.GONE);
                } else {
                    basicHolder.binding.footerText.setVisibility(View.VISIBLE);
                    basicHolder.binding.footerText.setText(tile.getFooter());
                    basicHolder.binding.footerText.setTextColor(tile.getFooterFontColorValue());
                    // Set the layout padding from bottom based upon the aspect ratio
                    if (tile.getAspectRatio() > 1) {
                        int spacing = (int) (AppUtils.dpToPx((int) (8 * tile.getAspectRatio()), context) / 2f);
                        ConstraintSet staggeredTileVertical = new ConstraintSet();
                        staggeredTileVertical.clone(basicHolder.binding.rootLayout);
                        // Same bottom-margin rule as the callout card.
                        staggeredTileVertical.setMargin(basicHolder.binding.footerText.getId(), 4, (int) AppUtils.dpToPx(spacing, context));
                        staggeredTileVertical.applyTo(basicHolder.binding.rootLayout);
                    }
                }

                basicHolder.binding.footerText.setTextSize(tile.getFooterFontSize());

                ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) basicHolder.binding.icon.getLayoutParams();
                iconParams.height = (int) AppUtils.dpToPx(iconSize, context);
                iconParams.width = (int) AppUtils.dpToPx(iconSize, context);
                basicHolder.binding.icon.setLayoutParams(iconParams);

                if (headerTypeface != null) {
                    basicHolder.binding.titleText.setTypeface(headerTypeface);
                }

                if (bodyTypeface != null) {
                    basicHolder.binding.contentText.setTypeface(bodyTypeface);
                }

                if (footerTypeface != null) {
                    basicHolder.binding.footerText.setTypeface(footerTypeface);
                }

                // Speaker, Sponsor and Exhibitor tiles, matched ignoring case, show a picture and
                // skip the icon chain, icon tint and wide-tile margins of the other branch.
                if (tile.getTileType().equalsIgnoreCase("Speaker") || tile.getTileType().equalsIgnoreCase("Sponsor") || tile.getTileType().equalsIgnoreCase("Exhibitor")) {
                    // A center image takes priority over a background image; Speaker pictures are
                    // circle-cropped, while others fit centered with the outline clip.
                    if (!tile.getCenterimage().isEmpty()) {
                        basicHolder.binding.centerImage.setClipToOutline(true);
                        basicHolder.binding.centerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                        RequestOptions options = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                        if (tile.getTileType().equalsIgnoreCase("Speaker")) {
                            options = options.circleCrop();
                        }

                        Glide.with(context).load(tile.getCenterimage()).apply(options).into(basicHolder.binding.centerImage);
                    } else if (!tile.getBgImage().isEmpty()) {
                        // With only a background image, the container app shows it in the
                        // background view without any crop; other builds put it in the center view
                        // under the same rules as a center image.
                        if (AppUtils.isContainerApp()) {
                            RequestOptions options = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                            basicHolder.binding.backgroundImage.setVisibility(View.VISIBLE);
                            Glide.with(context).load(tile.getBgImage()).apply(options).into(basicHolder.binding.backgroundImage);
                        } else {
                            basicHolder.binding.centerImage.setClipToOutline(true);
                            basicHolder.binding.centerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                            RequestOptions options = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                            if (tile.getTileType().equalsIgnoreCase("Speaker")) {
                                options = options.circleCrop();
                            }

                            Glide.with(context).load(tile.getBgImage()).apply(options).into(basicHolder.binding.centerImage);
                        }
                    }
                } else {
                    // Other tiles hide the background view when there is no background image.
                    if (tile.getBgImage().isEmpty()) {
                        basicHolder.binding.backgroundImage.setVisibility(View.GONE);
                    } else {
                        basicHolder.binding.backgroundImage.setVisibility(View.VISIBLE);

                        // With both side paddings zero, the image is stretched with FIT_XY to the
                        // view's bounds once loaded; otherwise loadIcon draws it, center-cropped
                        // when it is a URL.
                        if (themeSettings != null && themeSettings.getPulseleftpadding() == 0 &&
                                themeSettings.getPulserightpadding() == 0) {
                            RequestOptions options = new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                            Glide.with(context)
                                    .load(tile.getBgImage()) // Uri of the picture
                                    .apply(options)
                                    .into(new SimpleTarget() {

                                        @Override
                                        public void onResourceReady(Object resource, Transition transition) {
                                            // Resource ready; set image background, change fit
                                            basicHolder.binding.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                            basicHolder.binding.backgroundImage.setImageDrawable((Drawable) resource);
                                        }
                                    });

                        } else

                            loadIcon(basicHolder.binding.backgroundImage, tile.getBgImage(), null);
                    }

                    // Two-column tiles get 16 dp start (side 6) and end (side 7) margins on the
                    // body and footer text.
                    if (tile.getColSpan() == 2) {
                        ConstraintSet vertical = new ConstraintSet();
                        vertical.clone(basicHolder.binding.rootLayout);
                        vertical.setMargin(basicHolder.binding.footerText.getId(), 6, (int) AppUtils.dpToPx(16, context));
                        vertical.setMargin(basicHolder.binding.footerText.getId(), 7, (int) AppUtils.dpToPx(16, context));
                        vertical.setMargin(basicHolder.binding.contentText.getId(), 6, (int) AppUtils.dpToPx(16, context));
                        vertical.setMargin(basicHolder.binding.contentText.getId(), 7, (int) AppUtils.dpToPx(16, context));
                        vertical.applyTo(basicHolder.binding.rootLayout);
                    }

                    // Only the first non-empty value among icon, center image and icon image is
                    // loaded; the center image goes into its own view and the others into the icon
                    // view.
                    if (!tile.getIcon().isEmpty()) {
                        loadIcon(basicHolder.binding.icon, tile.getIcon(), tile.getIconTypefaceFamily());
                    } else if (!tile.getCenterimage().isEmpty()) {
                        loadIcon(basicHolder.binding.centerImage, tile.getCenterimage(), tile.getIconTypefaceFamily());
                    } else if (!tile.getIconImage().isEmpty()) {
                        loadIcon(basicHolder.binding.icon, tile.getIconImage(), tile.getIconTypefaceFamily());
                    } else if (tile.getBody().isEmpty()) {
                        // With no image of any kind and no body, both image views are hidden and
                        // the title and footer are re-anchored around the guideline.
                        basicHolder.binding.centerImage.setVisibility(View.GONE);
                        basicHolder.binding.icon.setVisibility(View.GONE);

                        ConstraintSet typefaceTitleVertical = new ConstraintSet();
                        typefaceTitleVertical.clone(basicHolder.binding.rootLayout);

                        // The title's bottom (4) is tied to the guideline's top (3) and the
                        // footer's top to the guideline's bottom, placing them on either side of
                        // it.
                        typefaceTitleVertical.connect(basicHolder.binding.titleText.getId(), 4, basicHolder.binding.guideline.getId(), 3, 0);
                        typefaceTitleVertical.connect(basicHolder.binding.footerText.getId(), 3, basicHolder.binding.guideline.getId(), 4, 0);

                        // A bias of 0.75 pushes the title down toward the guideline and 0.25
                        // pushes the footer up toward it, grouping both around that line.
                        typefaceTitleVertical.setVerticalBias(basicHolder.binding.titleText.getId(), 0.75f);
                        typefaceTitleVertical.setVerticalBias(basicHolder.binding.footerText.getId(), 0.25f);

                        typefaceTitleVertical.applyTo(basicHolder.binding.rootLayout);
                    }

                    // The tint is applied even when no icon was loaded; SRC_ATOP recolors whatever
                    // the icon view draws.
                    basicHolder.binding.icon.setColorFilter(new PorterDuffColorFilter(tile.getIconColorValue(), PorterDuff.Mode.SRC_ATOP));
                }

                // Same fill and border rule as the callout card, but applied to every basic tile:
                // with no color string the fill is transparent instead of being skipped.
                GradientDrawable backgroundTile = new GradientDrawable();
                if (!tile.getBgColorString().isEmpty()) {
                    backgroundTile.setColor(tile.getBgColor(Color.WHITE));
                } else {
                    backgroundTile.setColor(Color.TRANSPARENT);
                }

                if (themeSettings != null && themeSettings.getPulseborderweight() != 0) {
                    int borderWidth = (int) AppUtils.dpToPx(themeSettings.getPulseborderweight(), basicHolder.binding.cardView.getContext());
                    backgroundTile.setStroke(borderWidth, themeSettings.getPulsebordercolor());
                } else {
                    backgroundTile.setStroke(0, 0);
                }

                basicHolder.itemView.setBackground(backgroundTile);

                if (tile.getTileType().equalsIgnoreCase("Notifications")) {
                    // Notification tiles prefix the footer with the badge text, so badge 3 and
                    // footer "new" give "3 new"; with an empty footer the text is set but the view
                    // stays hidden.
                    String text = tile.getBadgeText() + " " + tile.getFooter();
                    basicHolder.binding.footerText.setText(text);
                }

                if (tile.getTileType().equalsIgnoreCase("My Meetups") ||
                        tile.getTileType().equalsIgnoreCase("My Messages") ||
                        tile.getTileType().equalsIgnoreCase("Inbox") ||
                        tile.getTileType().equalsIgnoreCase("Notifications")) {
                    // These four types, matched ignoring case, get a badge on badgeTarget at
                    // bottom start, colored from the tile and showing its badge text.
                    BadgeBuilder builder = new BadgeBuilder(context);

                    builder.bindTarget(basicHolder.binding.badgeTarget)
                            .setGravity(Gravity.START | Gravity.BOTTOM)
                            .setBackgroundColor(tile.getBadgeBgColorValue())
                            .setTextColor(tile.getBadgeTextColorValue())
                            .setText(String.valueOf(tiles.get(position).getBadgeText()));
                }

                if (!tile.getFooter().isEmpty()) {
                    // A non-empty footer becomes a button only when hasButton equals 1: padding in
                    // pixels, width wrapping the text, and the outline drawable tinted with the
                    // button color unless that color is transparent.
                    if (tile.getHasButton() == 1) {
                        // Added button
                        basicHolder.binding.footerText.setPadding(16, 10, 16, 10);
                        basicHolder.binding.footerText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

                        Drawable drawable = context.getDrawable(R.drawable.button_outline);
                        if (drawable != null) {
                            if (tile.getButtonBgColor(Color.WHITE) != Color.TRANSPARENT) {
                                drawable.setColorFilter(new PorterDuffColorFilter(tile.getButtonBgColor(Color.WHITE), PorterDuff.Mode.SRC_ATOP));
                            }
                            basicHolder.binding.footerText.setBackground(drawable);
                        }
                    }
                }

                // The listener captures this tile, as with the callout card.
                basicHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTileClick(tile);
                    }
                });
            }
            break;
        }
    }

    /**
     * Applies the height returned by the page script to the web tile card.
     * Failures (e.g. a non-numeric result) are caught and logged.
     */
    private static void setWebViewHeight(RecyclerView.ViewHolder holder, String height) {
        try {
            ViewGroup.LayoutParams layoutParams = ((WebTileHolder) holder).binding.card.getLayoutParams();
            // The script's pixel height is treated as dp and converted, so "640" becomes
            // dpToPx(640); the cast holds because only view type 2 binds register this callback.
            layoutParams.height = (int) AppUtils.dpToPx(Integer.parseInt(height), ((WebTileHolder) holder).binding.rootLayout.getContext());
            ((WebTileHolder) holder).binding.card.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a url with Glide; any other value is drawn as an icon by name.
     */

    private void loadIcon(final ImageView imageView, String value, final Integer typeface) {
        // After trimming, only an http, https, ftp or file URL counts as a URL; anything else,
        // such as an icon name, is drawn by IconDrawable.
        if (value.trim().matches("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")) {
            // URLs are center-cropped by Glide and set on the view through a SimpleTarget once
            // ready.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context)
                    .load(value) // Uri of the picture
                    .apply(options)
                    .into(new SimpleTarget() {

                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            // Resource ready; set image
                            imageView.setImageDrawable((Drawable) resource);
                        }
                    });
        } else {
            // A null typeface is passed as -1; the drawable is tinted black and sized with
            // withSize(context, 200) before being set.
            final IconDrawable drawable = new IconDrawable(context, value.trim(), (typeface != null) ? typeface : -1);
            drawable.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP));
            imageView.setImageDrawable(drawable.withSize(context, 200));
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return tiles != null ? tiles.size() : 0;
    }


    /**
     * Callbacks out of the adapter: onTileClick for basic and callout card taps, and
     * onSessionClick for session links tapped inside web tiles.
     */
    public interface TileActionListener {
        void onTileClick(Tile tile);

        void onSessionClick(String url);
    }

    /**
     * Holder for view type 2; the binding's root becomes itemView, and the card and web view are
     * reached through the binding.
     */
    static final class WebTileHolder extends RecyclerView.ViewHolder {
        WebTileBinding binding;

        WebTileHolder(WebTileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for view type 3, the compact callout card.
     */
    static final class CalloutTileHolder extends RecyclerView.ViewHolder {
        ItemCompactCardBaseBinding binding;

        CalloutTileHolder(ItemCompactCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for view type 1 and for any unknown type.
     */
    static final class BasicTileHolder extends RecyclerView.ViewHolder {
        ItemCardBaseBinding binding;

        BasicTileHolder(ItemCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
