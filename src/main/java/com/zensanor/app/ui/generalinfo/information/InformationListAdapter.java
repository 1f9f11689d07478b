/*
 * Lists Information items in a RecyclerView, sorted by ascending sort order when the adapter is
 * built. Each row's title and fixed subtitle take their colors, sizes and fonts from the page
 * config, and a tap reports that row's item to the click listener. The font loader is injected in
 * the constructor from the application component, so the context's application must be a
 * BaseApplication.
 */
package com.zensanor.app.ui.generalinfo.information;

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
import com.zensanor.data.models.retrofitted.objects.Information;
import com.zensanor.data.typeface.TypefaceSource;
import com.rodanandfields.convention2017.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public final class InformationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is sorted in place, not copied, so the caller sees the new order too.
     */
    private final List<Information> items;
    private final InformationClickListener listener;
    private Context context;
    private GeneralInfoPageConfig config;

    @Inject
    public TypefaceSource fontLoader;

    public InformationListAdapter(Context context, GeneralInfoPageConfig config, InformationClickListener listener, List<Information> items) {
        this.items = items;
        this.listener = listener;
        this.config = config;
        this.context = context;

        BaseApplication app = ((BaseApplication) context.getApplicationContext());
        // Fills fontLoader; onBindViewHolder relies on it being set here.
        app.appComponent.inject(this);

        // Collections.sort is stable: sort orders 3, 1, 2 become 1, 2, 3, and items with equal
        // orders keep their original relative order.
        Collections.sort(this.items, new Comparator<Information>() {
            @Override
            public int compare(Information information, Information t1) {
                return Integer.compare(information.getSortOrder(), t1.getSortOrder());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The general_info_item row layout is bound through ContactCardBinding.
        ContactCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.general_info_item, parent, false);
        return new InformationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        Information information = this.items.get(position);
        InformationViewHolder holder1 = (InformationViewHolder) holder;
        // Each bind sets text, color and size again, since a recycled row still holds the previous
        // item's values.
        holder1.binding.tvDetails.setText(information.getTitle());
        holder1.binding.tvDetails.setTextColor(config.getMainTextFontColor());
        holder1.binding.tvDetails.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getMainFontSize());

        // The subtitle text is the same for every row; only its styling comes from the config.
        holder1.binding.tvSubtitle.setText("Click here to learn more...");
        holder1.binding.tvSubtitle.setTextColor(config.getDetailTextFontColor());
        holder1.binding.tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getDetailFontSize());

        // Fonts are resolved by name on each bind; a null typeface leaves the row's current font
        // in place.
        Typeface mainTypeface = this.fontLoader.getTypeface(config.getMainTextFont());
        Typeface detailTypeface = this.fontLoader.getTypeface(config.getDetailTextFont());
        if (mainTypeface != null) {
            holder1.binding.tvDetails.setTypeface(mainTypeface);
        }
        if (detailTypeface != null) {
            holder1.binding.tvSubtitle.setTypeface(detailTypeface);
        }
        // The click handler keeps the position captured at bind time and passes it to onItemClick.
        holder.itemView.setOnClickListener((view) -> onItemClick(position, view));
    }

    private void onItemClick(int position, View view) {
        // Looks the item up in the sorted list, so it matches the row shown at that position.
        this.listener.onInformationClick(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row binding so bind can reach tvDetails and tvSubtitle directly.
     */
    final class InformationViewHolder extends RecyclerView.ViewHolder {

        ContactCardBinding binding;

        InformationViewHolder(ContactCardBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Receives the item whose row was tapped.
     */
    public interface InformationClickListener {
        void onInformationClick(Information information);
    }
}
