/*
 * Shows GrandChild items as labels whose colours come from the tag list settings in FilterConfig,
 * according to each item's selected flag. Clicks flip that flag on the GrandChild objects
 * themselves, so the caller sees selections by reading grandChildren. selectedPosition remembers
 * the last clicked row; when singleSelect is false, it is used to clear the previous row so that
 * only one row stays selected.
 */
package com.zensanor.app.agenda.filter.grandchild;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.AgendaGrandchildItemBinding;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.FilterConfig;
import com.zensanor.data.models.retrofitted.objects.filters.GrandChild;
import com.rodanandfields.convention2017.R;

import java.util.List;

public final class GrandChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and shared with the caller, who reads each item's selected flag from it.
     */
    public final List<GrandChild> grandChildren;
    /**
     * -1 means no row has been clicked yet.
     */
    int selectedPosition = -1;
    boolean singleSelect;
    FilterConfig filterConfig;
    private Typeface typeface;
    private Context context;

    public GrandChildAdapter(Typeface typeface,FilterConfig filterConfig, boolean singleSelect, List<GrandChild> grandChildren) {
        this.grandChildren = grandChildren;
        this.singleSelect = singleSelect;
        this.filterConfig = filterConfig;
        this.typeface = typeface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached from the parent and otherwise unused in this class.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        AgendaGrandchildItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.agenda_grandchild_item, parent, false);
        return new GrandChildViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position) {
        final GrandChild child = grandChildren.get(position);
        GrandChildViewHolder viewHolder = (GrandChildViewHolder) holder;

        viewHolder.binding.label.setText(child.getChildName());
        // Colours are reapplied on every bind because a recycled holder may still show another
        // item's state.
        viewHolder.binding.label.setBackgroundColor(child.isSelected() ? filterConfig.getTagsList().getActivebackgroundColor() : filterConfig.getTagsList().getBackgroundColor());
        viewHolder.binding.label.setTextColor(child.isSelected() ? filterConfig.getTagsList().getActiveFontColor() : filterConfig.getTagsList().getFontColor());
        if (typeface != null) {
            viewHolder.binding.label.setTypeface(typeface);
        }

        viewHolder.binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With singleSelect false: click row 2 and it is selected; click row 2 again and
                // this branch toggles it off; click row 4 after row 2 and the next branch clears
                // row 2 before row 4 toggles on. With singleSelect true, both branches are skipped
                // and each click just toggles its own row.
                if (!singleSelect && selectedPosition == position) {
                    grandChildren.get(selectedPosition).setSelected(!grandChildren.get(selectedPosition).isSelected());
                    notifyItemChanged(selectedPosition);
                    return;
                }
                if (!singleSelect && selectedPosition != -1) {
                    grandChildren.get(selectedPosition).setSelected(false);
                    notifyItemChanged(selectedPosition);
                }
                // The clicked row is recoloured directly rather than through notifyItemChanged;
                // position is the value captured when this row was bound.
                selectedPosition = position;
                child.setSelected(!child.isSelected());
                ((GrandChildViewHolder) holder).binding.label.setBackgroundColor(child.isSelected() ? filterConfig.getTagsList().getActivebackgroundColor() : filterConfig.getTagsList().getBackgroundColor());
                ((GrandChildViewHolder) holder).binding.label.setTextColor(child.isSelected() ? filterConfig.getTagsList().getActiveFontColor() : filterConfig.getTagsList().getFontColor());
            }
        });
    }

    @Override
    public int getItemCount() {
        return grandChildren.size();
    }

    /**
     * Holds the item binding so onBindViewHolder can reach the label without findViewById.
     */
    final class GrandChildViewHolder extends RecyclerView.ViewHolder{
        AgendaGrandchildItemBinding binding;

        GrandChildViewHolder(AgendaGrandchildItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
