/*
 * Builds a collapsible two-level list: category rows with checkboxes and, under an expanded
 * category, one row per floor-plan location. All rows live in the flat `items` list, and a row's
 * RecyclerView position is its index there. `initItems` marks categories as parents and their
 * locations as children, which decides each row's view type. Header clicks insert or remove a
 * category's locations directly after it. Checkbox changes and child clicks flip location
 * visibility and report each flip through `LocationToggleListener`.
 */
package com.zensanor.app.ui.maps.floorplan.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.PinTextArrowItemBinding;
import com.zensanor.binding.PinTextItemBinding;
import com.zensanor.base.BaseApplication;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.pojo.ParentChildRelationship;
import com.zensanor.data.models.retrofitted.config.nodes.maps.nodes.MapPageConfig;
import com.zensanor.data.models.retrofitted.objects.FloorPlanLocation;
import com.zensanor.data.models.retrofitted.objects.LocationCategory;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class CategoryFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    public TypefaceSource markerIconGenerator;

    @Inject
    public IconProvider pinIconGenerator;

    public interface LocationToggleListener {
        void onLocationToggled(FloorPlanLocation item);
    }

    /**
     * Points to this adapter; `CategoryViewHolder` uses it to send the insert and remove
     * notifications for its expand and collapse.
     */
    CategoryFilterAdapter self;

    private Context context;
    /**
     * Rows in display order. Every category is always present, and an expanded category's
     * locations follow it contiguously, in the category's own order.
     */
    final List<ParentChildRelationship> items = new ArrayList<>();
    private final List<LocationCategory> categories;
    private final LocationToggleListener listener;
    private MapPageConfig mapConfig;
    private Typeface typeface;

    public CategoryFilterAdapter(Context context, MapPageConfig mapConfig, LocationToggleListener listener, List<LocationCategory> locations) {
        // The caller's list is kept by reference, and `initItems` changes flags on its elements.
        this.categories = locations;
        this.listener = listener;
        this.mapConfig = mapConfig;
        this.typeface = null;
        self = this;
        ((BaseApplication) context.getApplicationContext()).appComponent.inject(this);
        initItems();
    }

    /**
     * Starts with every category collapsed, so three categories give three rows. Locations enter
     * `items` only when their header is clicked.
     */
    private void initItems() {
        for (LocationCategory location : categories) {
            location.setParent(true);
            location.setLocationsVisible(false);
            for (FloorPlanLocation child : location.getLocations()) {
                child.setParent(false);
            }
            items.add(location);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on the parent flags set in `initItems`: type 0 is a category row and type 1 is a
        // location row.
        if(items.get(position).isParent()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Report locations that are already visible
        for (ParentChildRelationship parent : items) {
            if (parent instanceof LocationCategory) {
                for (FloorPlanLocation location : ((LocationCategory) parent).getLocations()) {
                    if (location.isVisible()) {
                        // Runs on every attach, so attaching the adapter again reports the same
                        // visible locations again.
                        listener.onLocationToggled(location);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any view type other than 1 inflates the category layout.
        if(viewType == 1) {
            PinTextItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.map_filter_child_item, parent, false);
            return new ChildViewHolder(binding);
        } else {
            PinTextArrowItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.map_filter_parent_item, parent, false);
            return new CategoryViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CategoryViewHolder) {
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            LocationCategory item = (LocationCategory) items.get(position);

            viewHolder.binding.textView.setText(item.getCategoryTitle());
            viewHolder.binding.textView.setTextSize(mapConfig.getFonts().getParentListItem().getSize());
            viewHolder.binding.textView.setTextColor(mapConfig.getFonts().getParentListItem().getFontColor());

            viewHolder.binding.rootLayout.setBackgroundColor(mapConfig.getListParentBackgroundColor());

            // The category pin is drawn only when a pin colour is configured; otherwise the image
            // is hidden.
            if(!item.getPinColor().isEmpty()) {
                viewHolder.binding.pinImage.setImageDrawable(pinIconGenerator.getFullIcon(
                        mapConfig.getPinIcon(),
                        -999,
                        item.getPinColorValue(),
                        AppUtils.getFontAwesomeStyle(mapConfig.getFonts().getPinIconFont().getFont())
                ));
            } else {
                viewHolder.binding.pinImage.setVisibility(View.GONE);
            }

            // The box is checked while every location of the category is shown. The previous
            // item's listener is dropped first, so setting the box does not toggle that item.
            boolean allShown = !item.getLocations().isEmpty();
            // An empty category starts `false` and stays unchecked. For example, visibilities
            // true, true, false fold to `false`.
            for (FloorPlanLocation location : item.getLocations()) {
                allShown &= location.isVisible();
            }
            viewHolder.binding.checkBox.setOnCheckedChangeListener(null);
            viewHolder.binding.checkBox.setChecked(allShown);
            // Set on each bind, replacing the listener of the previous item bound to this recycled
            // row. Checking or clearing the box shows or hides every location in the category.
            viewHolder.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> this.onCategoryCheckedChanged(item, buttonView, isChecked));

        } else {
            ChildViewHolder viewHolder = (ChildViewHolder) holder;
            FloorPlanLocation item = (FloorPlanLocation) items.get(position);

            viewHolder.binding.textView.setText(item.getName());
            viewHolder.binding.textView.setTextSize(mapConfig.getFonts().getChildListItem().getSize());
            viewHolder.binding.textView.setTextColor(mapConfig.getFonts().getChildListItem().getFontColor());

            viewHolder.binding.getRoot().setBackgroundColor(mapConfig.getListChildBackgroundColor());

            // A visible location's pin uses its own colour and a hidden one is drawn black. This
            // is why a visibility flip needs the row rebound to show the change.
            viewHolder.binding.pinImage.setImageDrawable(pinIconGenerator.getFullIcon(
                mapConfig.getPinIcon(),
                mapConfig.getFonts().getPinIconFont().getSize(),
                    item.isVisible() ? item.getPinColorValue() : Color.BLACK,
                    AppUtils.getFontAwesomeStyle(mapConfig.getFonts().getPinIconFont().getFont())
            ));

            // Replaced on every bind, so the click always acts on the location currently in this
            // row.
            viewHolder.binding.getRoot().setOnClickListener(v -> this.onLocationClicked(item, v));
        }
    }

    private void onCategoryCheckedChanged(LocationCategory item, CompoundButton buttonView, boolean isChecked) {
        // The map toggles each reported pin, so only locations whose visibility changes are
        // reported.
        for (FloorPlanLocation location : item.getLocations()) {
            if (location.isVisible() != isChecked) {
                location.setVisible(isChecked);
                listener.onLocationToggled(location);
            }
        }
        // Shown locations are redrawn, so their pins take the new visibility.
        if (item.isLocationsVisible()) {
            // Children start right after their category. For example, a category at index 2 with
            // four locations redraws rows 3 to 6.
            notifyItemRangeChanged(items.indexOf(item) + 1, item.getLocations().size());
        }
    }

    /**
     * Flips one location, rebinds its row so the pin colour follows, then reports it once.
     */
    private void onLocationClicked(FloorPlanLocation item, View v) {
        item.setVisible(!item.isVisible());
        notifyItemChanged(items.indexOf(item));
        listener.onLocationToggled(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class CategoryViewHolder extends RecyclerView.ViewHolder {

        PinTextArrowItemBinding binding;

        CategoryViewHolder(PinTextArrowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once per holder. `onHeaderClicked` looks up its item at click time, so a
            // recycled holder acts on whatever category it currently shows.
            binding.rootLayout.setOnClickListener(v -> onHeaderClicked(binding, v));
        }

        /**
         * The arrow turns from 0 to 180 degrees on expand and from 180 to 360 on collapse.
         * Collapsing removes the row at `position + 1` once per location, so the next child slides
         * into that slot each time. Expanding inserts location k at `position + 1 + k`; a header
         * at 2 with three locations fills rows 3, 4 and 5. The notification range matches the rows
         * just changed and must follow the list change.
         */
        private void onHeaderClicked(PinTextArrowItemBinding binding, View v) {
            int position = getAdapterPosition();
            final LocationCategory expandableParent = (LocationCategory) items.get(position);
            float rotateStart = (expandableParent.isLocationsVisible()) ? 180 : 0;

            ObjectAnimator anim = ObjectAnimator.ofFloat(binding.arrowImage, "rotation", rotateStart, rotateStart + 180);
            anim.setDuration(500);
            anim.start();

            if(expandableParent.isLocationsVisible()) {
                expandableParent.setLocationsVisible(false);
                ArrayList locations = expandableParent.getLocations();
                for(int j = position+1; j < locations.size() + position + 1; j++) {
                    items.remove(position + 1);
                }
                self.notifyItemRangeRemoved(position + 1, locations.size());
            } else {
                expandableParent.setLocationsVisible(true);

                ArrayList locations = expandableParent.getLocations();
                for(int j = position+1; j < locations.size() + position + 1; j++) {
                    items.add(j, (ParentChildRelationship) locations.get(j - position - 1));
                }
                self.notifyItemRangeInserted(position + 1, locations.size());
            }
            // Scrolls only when the first child lands below the last fully visible row. This
            // assumes the parent is a RecyclerView with a `LinearLayoutManager`.
            RecyclerView parent = (RecyclerView) this.itemView.getParent();
            int lastItem = ((LinearLayoutManager) parent.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (position + 1 < items.size() && position + 1 > lastItem) {
                parent.scrollToPosition(position + 1);
            }
        }

    }

    final class ChildViewHolder extends RecyclerView.ViewHolder {

        PinTextItemBinding binding;

        ChildViewHolder(PinTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
