/*
 * Lists a sponsor's downloadable assets in a RecyclerView, showing each asset's name and file type
 * and styling rows from the sponsor detail config when that config has a downloads section. The
 * application's dependency graph fills the font and icon providers in the constructor, before any
 * row is bound. Taps on a row go to Listener.onAssetClick; when the config defines an accessory,
 * taps on its icon go to onAssetAccessoryClick. Without a downloads config, rows keep the layout's
 * own styling and get no accessory listener.
 */
package com.zensanor.app.sponsor.profile.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.sponsor.profile.SponsorProfileContract;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.SpeakerBaseBinding;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.DownloadsConfig;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.nodes.SponsorDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.typeface.TypefaceSource;
import com.rodanandfields.convention2017.R;

import java.util.List;

public final class DownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public so the injector can set it, and read on every styled bind.
     */
    public TypefaceSource fontProvider;
    public IconProvider iconProvider;
    final Listener listener;
    private final List<Asset> assets;
    /**
     * Replaced with the parent's context in onCreateViewHolder and used to load the border
     * drawable.
     */
    private Context context;
    private SponsorDetailConfig detailConfig;
    private SponsorProfileContract.Presenter presenter;

    /**
     * The context must belong to a BaseApplication, because its application context is cast to
     * reach appComponent. Injection runs last in the constructor.
     */
    public DownloadsAdapter(Context context, SponsorDetailConfig detailConfig, SponsorProfileContract.Presenter presenter, Listener listener, List<Asset> assets) {

        this.assets = assets;
        this.listener = listener;
        this.detailConfig = detailConfig;
        this.presenter = presenter;
        this.context = context;
        ((BaseApplication) context.getApplicationContext()).appComponent.inject(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        SpeakerBaseBinding binding = (SpeakerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.agenda_download_item, parent);
        return new ViewHolder(binding);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Asset asset = assets.get(i);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.tvTitle.setText(asset.getAssetName());
        // For example, an asset with the extension pdf shows "File Type: pdf".
        viewHolder.binding.tvSubTitle.setText("File Type: " + asset.getAssetExtension());

        if (detailConfig != null && detailConfig.getDownloadsConfig() != null) {
            DownloadsConfig downloadsConfig = detailConfig.getDownloadsConfig();

            // Sizes are set in scale-independent pixels, so they follow the user's font scale
            // setting.
            viewHolder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, downloadsConfig.getTitleFont().getSize());
            viewHolder.binding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, downloadsConfig.getSubtitleFont().getSize());

            viewHolder.binding.tvTitle.setTextColor(downloadsConfig.getTitleFont().getFontColor());
            viewHolder.binding.tvSubTitle.setTextColor(downloadsConfig.getSubtitleFont().getFontColor());

            // A null typeface from the provider leaves the layout's font in place instead of
            // clearing it.
            Typeface t = fontProvider.getTypeface(downloadsConfig.getTitleFont().getFont());
            if (t != null)
                viewHolder.binding.tvTitle.setTypeface(t);

            t = fontProvider.getTypeface(downloadsConfig.getSubtitleFont().getFont());
            if (t != null)
                viewHolder.binding.tvSubTitle.setTypeface(t);

            Drawable border = ContextCompat.getDrawable(context, R.drawable.border);
            viewHolder.binding.rootLayout.setBackground(border);
            viewHolder.binding.infoView.setBackgroundColor(downloadsConfig.getAssetBgColor());

            // With an accessory, the icon is drawn at the accessory font's size and color and gets
            // its own click listener. Without one, the icon's width is set to zero and view2 is
            // hidden, so the row shows no accessory.
            if (downloadsConfig.getAccessory() != null) {
                viewHolder.binding.ivAccessory.setBackgroundColor(downloadsConfig.getAccessoryBackgroundColor());

                Drawable icon = iconProvider.getSizedColoredIcon(downloadsConfig.getAccessoryIcon(), downloadsConfig.getAccessoryFont().getSize(), downloadsConfig.getAccessoryFont().getFontColor());
                viewHolder.binding.ivAccessory.setImageDrawable(icon);

                viewHolder.binding.ivAccessory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        listener.onAssetAccessoryClick(asset);
                    }
                });

            } else {
                viewHolder.binding.ivAccessory.getLayoutParams().width = 0;
                viewHolder.binding.view2.setVisibility(View.GONE);
            }
        }

        // This listener is set outside the config check, so every row reports taps on the whole
        // item even when it is not styled.
        holder.itemView.setOnClickListener((view) -> {
            onAssetClicked(asset, view);
        });
    }

    private void onAssetClicked(Asset asset, View view) {
        listener.onAssetClick(asset);
    }

    @Override
    public final int getItemCount() {
        return assets.size();
    }

    /**
     * onAssetClick fires for a tap anywhere on the row, and onAssetAccessoryClick only for a tap
     * on the accessory icon.
     */
    public interface Listener {
        void onAssetClick(Asset asset);

        void onAssetAccessoryClick(Asset asset);
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        SpeakerBaseBinding binding;

        ViewHolder(SpeakerBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
