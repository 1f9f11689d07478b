/*
 * Binds a list of Asset objects into general_info_item rows, styles them from a
 * GeneralInfoPageConfig and forwards row taps to an AssetClickListener. The constructor gets the
 * application's component through the context and injects fontManager. The adapter must therefore
 * be built with a context whose application is a BaseApplication before any row is bound.
 * onCreateViewHolder inflates the binding into an AssetViewHolder, and onBindViewHolder fills that
 * holder from the asset at the requested position.
 */
package com.zensanor.app.generalinfo.list;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.base.BaseApplication;
import com.zensanor.binding.ContactCardBinding;
import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.typeface.TypefaceSource;
import com.rodanandfields.convention2017.R;

import java.util.List;

import javax.inject.Inject;

public final class GeneralInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list read by position in onBindViewHolder and getItemCount; the adapter keeps the
     * caller's reference, so edits to it reach the screen only after the adapter is notified.
     */
    private final List<Asset> assets;
    private final AssetClickListener listener;

    private GeneralInfoPageConfig pageConfig;
    private Context context;
    @Inject
    public TypefaceSource fontManager;

    public GeneralInfoAdapter(Context context, GeneralInfoPageConfig pageConfig,
                              AssetClickListener listener, List<Asset> assets) {
        this.assets = assets;
        this.listener = listener;
        this.context = context;
        this.pageConfig = pageConfig;

        BaseApplication application =
                (BaseApplication) context.getApplicationContext();
        application.getAppComponent().inject(this);
    }

    public interface AssetClickListener {
        void onAssetSelected(Asset asset);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaced with the parent's context, so inflation uses the hosting view's theme rather
        // than the context given at construction.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ContactCardBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.general_info_item, parent, false);
        return new AssetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Asset asset = assets.get(position);
        AssetViewHolder viewHolder = (AssetViewHolder) holder;

        // Populate UI layout
        viewHolder.binding.tvDetails.setText(asset.getAssetName());
        // The extension gets a fixed prefix, so "pdf" is shown as "File Type: pdf".
        viewHolder.binding.tvSubtitle.setText("File Type: " + asset.getAssetExtension());

        viewHolder.binding.tvDetails.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                pageConfig.getMainFontSize());
        viewHolder.binding.tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                pageConfig.getDetailFontSize());
        viewHolder.binding.tvDetails.setTextColor(pageConfig.getMainTextFontColor());
        viewHolder.binding.tvSubtitle.setTextColor(pageConfig.getDetailTextFontColor());

        // Both text views below take the configured detail font; when the lookup returns null each
        // view keeps the font set by the layout.
        Typeface typeface = fontManager.getTypeface(pageConfig.getDetailTextFont());

        if (typeface != null) {
            viewHolder.binding.tvSubtitle.setTypeface(typeface);
        }

        if (typeface != null) {
            viewHolder.binding.tvDetails.setTypeface(typeface);
        }

        // Each rebind replaces the listener, so a tap always reports the asset last bound to this
        // row.
        holder.itemView.setOnClickListener(v -> onAssetClicked(asset, v));
    }

    /**
     * The clicked view is not used; only the asset is passed to the listener.
     */
    private void onAssetClicked(Asset asset, View v) {
        this.listener.onAssetSelected(asset);
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    final class AssetViewHolder extends RecyclerView.ViewHolder {
        ContactCardBinding binding;
        AssetViewHolder(ContactCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
