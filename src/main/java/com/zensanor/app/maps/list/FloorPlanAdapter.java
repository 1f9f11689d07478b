/*
 * Renders FloorPlan rows from map_item, taking text colour and size from MapsPageConfig and
 * typefaces the caller has already resolved, and reports taps through FloorPlanClickListener. The
 * title shows each plan's name, while every row shares the same configured subtitle text. A tap
 * looks its plan up by position in the backing list at click time.
 */
package com.zensanor.app.maps.list;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.InfoItemBinding;
import com.zensanor.data.models.retrofitted.config.nodes.maps.MapsPageConfig;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.rodanandfields.convention2017.R;

import java.util.List;

/**
 * Maps Adapter for Floor Plan List
 *
 */
public final class FloorPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<FloorPlan> floorPlans;
    private MapsPageConfig mapsConfig;
    private final FloorPlanClickListener listener;

    private Context context;
    private Typeface listTitleFont;
    private Typeface listSubTitleFont;

    /**
     * Parameter names run subtitle then title, while MapsFragment passes its title typeface first.
     * That value is stored in listSubTitleFont and applied to titleText in onBindViewHolder, so
     * the title row ends up with the title font.
     */
    public FloorPlanAdapter(MapsPageConfig mapsConfig, Typeface listSubTitleFont, Typeface listTitleFont,
                            FloorPlanClickListener listener, List<FloorPlan> floorPlans) {
        this.floorPlans = floorPlans;
        this.listener = listener;

        this.mapsConfig = mapsConfig;
        this.listTitleFont = listTitleFont;
        this.listSubTitleFont = listSubTitleFont;
    }

    /**
     * On Floor Plan Clicked Handler
     */
    public interface FloorPlanClickListener {
        void onFloorPlanSelected(FloorPlan floorPlan);
    }


    /**
     * Inflates a floor plan row.
     *
     * @return ViewHolder to be bound to index
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored, but only used here to build the inflater.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        InfoItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.map_item, parent, false);

        return new FloorPlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FloorPlan floorPlan = floorPlans.get(position);
        FloorPlanViewHolder viewHolder = (FloorPlanViewHolder) holder;

        // Populate UI layout
        viewHolder.binding.titleText.setText(floorPlan.getName());
        viewHolder.binding.titleText.setTextColor(mapsConfig.getFonts().getListTitleFont().getFontColor());
        viewHolder.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mapsConfig.getFonts().getListTitleFont().getSize());

        // Same text for every row, taken from the page config rather than from the FloorPlan.
        viewHolder.binding.subtitleText.setText(mapsConfig.getListSubTitleText());
        viewHolder.binding.subtitleText.setTextColor(mapsConfig.getFonts().getListSubTitleFont().getFontColor());
        viewHolder.binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mapsConfig.getFonts().getListSubTitleFont().getSize());

        // Set FontFaces
        if (listSubTitleFont != null) {
            viewHolder.binding.titleText.setTypeface(listSubTitleFont);
        }

        if (listTitleFont != null) {
            viewHolder.binding.subtitleText.setTypeface(listTitleFont);
        }

        // Bind Listener
        holder.itemView.setOnClickListener(v -> onFloorPlanClicked(position, v));
    }

    private void onFloorPlanClicked(int position, View v) {
        this.listener.onFloorPlanSelected(floorPlans.get(position));
    }

    @Override
    public int getItemCount() {
        return floorPlans.size();
    }


    final class FloorPlanViewHolder extends RecyclerView.ViewHolder {
        InfoItemBinding binding;
        FloorPlanViewHolder(InfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
