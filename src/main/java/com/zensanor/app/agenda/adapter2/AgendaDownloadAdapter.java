/*
 * Lists a session's downloadable assets, with each row showing the asset name and its file
 * extension. When the agenda page config has a downloads section, that section sets the row's text
 * sizes, colours and typefaces. If it also names an accessory, the row background, border and
 * accessory icon are styled too. A tap on the row reports the asset through onAssetSelected, and a
 * tap on the accessory icon reports it through onAssetDownload.
 */
package com.zensanor.app.agenda.adapter2;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.agenda.detail.SessionContract;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.SpeakerBaseBinding;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.DownloadsConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.typeface.TypefaceSource;
import com.rodanandfields.convention2017.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter for individual downloads in agenda detail
 */

public final class AgendaDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled by the app component in the constructor. It supplies the sized, tinted accessory
     * icon, and typefaceLoader supplies the config typefaces.
     */
    @Inject
    public IconProvider iconProvider;
    @Inject
    public TypefaceSource typefaceLoader;
    final DownloadListener listener;
    private final List<Asset> assets;
    /**
     * Starts as the constructor's context and is replaced by the parent's context each time a
     * holder is created. onBindViewHolder loads the border drawable from it.
     */
    private Context context;
    private AgendaPageConfig agendaConfig;
    private SessionContract.SessionPresenter rowListener;

    public AgendaDownloadAdapter(Context context,
                                 AgendaPageConfig agendaConfig,
                                 SessionContract.SessionPresenter rowListener,
                                 DownloadListener listener,
                                 List<Asset> assets) {
        this.assets = assets;
        this.listener = listener;
        this.agendaConfig = agendaConfig;
        this.rowListener = rowListener;
        this.context = context;
        ((BaseApplication) context.getApplicationContext()).appComponent.inject(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new DownloadViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.agenda_download_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Asset asset = assets.get(position);
        DownloadViewHolder singleHolder = ((DownloadViewHolder) holder);

        singleHolder.binding.tvTitle.setText(asset.getAssetName());
        // The extension is shown as it comes, after a fixed label.
        singleHolder.binding.tvSubTitle.setText("File Type: " + asset.getAssetExtension());

        // Without a downloads section, the layout's own styling is kept. Inside the section, the
        // title and subtitle font entries are read without null checks, so a downloads section
        // needs both.
        if (agendaConfig.getAgendaDetailConfig() != null &&
                agendaConfig.getAgendaDetailConfig().getDownloadsConfig() != null) {
            DownloadsConfig downloadsConfig = agendaConfig.getAgendaDetailConfig().getDownloadsConfig();
            singleHolder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, downloadsConfig.getTitleFont().getSize());
            singleHolder.binding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, downloadsConfig.getSubtitleFont().getSize());
            singleHolder.binding.tvTitle.setTextColor(downloadsConfig.getTitleFont().getFontColor());
            singleHolder.binding.tvSubTitle.setTextColor(downloadsConfig.getSubtitleFont().getFontColor());

            Typeface titleTypeface = typefaceLoader.getTypeface(downloadsConfig.getTitleFont().getFont());
            // A null typeface leaves the current one in place rather than clearing it.
            if (titleTypeface != null) {
                singleHolder.binding.tvTitle.setTypeface(titleTypeface);
            }

            Typeface subtitleTypeface = typefaceLoader.getTypeface(downloadsConfig.getSubtitleFont().getFont());
            if (subtitleTypeface != null) {
                singleHolder.binding.tvSubTitle.setTypeface(subtitleTypeface);
            }

            // Accessory styling applies only when the config names an accessory. The icon's size
            // and tint come from the accessory font.
            if (downloadsConfig.getAccessory() != null) {
                singleHolder.binding.infoView.setBackgroundColor(downloadsConfig.getAssetBgColor());
                Drawable d = ContextCompat.getDrawable(context, R.drawable.border);
                singleHolder.binding.rootLayout.setBackground(d);
                singleHolder.binding.ivAccessory.setBackgroundColor(downloadsConfig.getAccessoryBackgroundColor());
                singleHolder.binding.ivAccessory.setImageDrawable(iconProvider
                        .getSizedColoredIcon(downloadsConfig.getAccessoryIcon(),
                                downloadsConfig.getAccessoryFont().getSize(),
                                downloadsConfig.getAccessoryFont().getFontColor()));
            }
        }

        // Both listeners are set again on every bind, so a recycled holder always reports the
        // asset now at its position. Row taps and accessory taps go to different callbacks.
        holder.itemView.setOnClickListener((view) -> onAssetClick(asset, view));
        singleHolder.binding.ivAccessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAssetDownload(asset);
            }
        });
    }

    private void onAssetClick(Asset asset, View view) {
        listener.onAssetSelected(asset);
    }

    @Override
    public final int getItemCount() {
        return assets.size();
    }

    final class DownloadViewHolder extends RecyclerView.ViewHolder {
        SpeakerBaseBinding binding;

        DownloadViewHolder(@NonNull SpeakerBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * onAssetSelected is for a tap on the row, and onAssetDownload is for a tap on the accessory
     * icon.
     */
    public interface DownloadListener {
        void onAssetSelected(Asset asset);

        void onAssetDownload(Asset asset);
    }
}
