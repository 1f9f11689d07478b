/*
 * Builds one row per category group that is flagged for filtering, ordered by sort order. Each row
 * offers a spinner of that group's filterable categories and a layout of badges for the categories
 * already chosen. The chosen set itself is held behind FilterListener: picking a spinner entry
 * adds a category there and a badge here, and tapping a badge removes both. Filters passed in at
 * construction are only read during binding, where matching categories become badges and are
 * reported to the listener.
 */
package com.zensanor.app.agenda.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.CategoryFilterBaseBinding;
import com.zensanor.data.models.retrofitted.objects.Category;
import com.zensanor.data.models.retrofitted.objects.CategoryGroup;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AgendaFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the chosen categories for the screen; this adapter only queries it, adds to it and
     * removes from it.
     */
    final FilterListener listener;

    private final List<CategoryGroup> groups;
    /**
     * Categories that were chosen before this adapter was created. It may be null, which binding
     * treats as empty, and it is held by reference rather than copied.
     */
    private ArrayList<String> filters;
    Context context;

    public AgendaFilterAdapter(FilterListener listener, ArrayList<String> currentFilters, List<CategoryGroup> groups) {
        this.listener = listener;
        this.filters = currentFilters;
        ArrayList<CategoryGroup> filterCategoryGroups = new ArrayList<>();
        for (CategoryGroup group : groups) {
            if (group.shouldShowOnFilter()) {
                filterCategoryGroups.add(group);
            }
        }
        // Sorts ascending by getSortOrder despite the parameter names, because the first lambda
        // argument is compared first. For example, sort orders 3, 1, 2 become 1, 2, 3.
        Collections.sort(filterCategoryGroups, (g2, g1) -> Integer.compare(g2.getSortOrder(), g1.getSortOrder()));
        this.groups = new ArrayList(filterCategoryGroups);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new FilterViewHolder(DataBindingUtil.inflate(inflater, R.layout.agenda_spinner_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final FilterViewHolder holder = (FilterViewHolder) viewHolder;

        holder.binding.categoryLabel.setVisibility(View.GONE);
        // Holders are recycled, so badges from a previously bound group are removed before the
        // badges are rebuilt.
        holder.binding.tagsLayout.removeAllViews();

        // Badges for this group's filters chosen earlier or picked since are rebuilt on every bind,
        // and each is reported to the listener again, so the listener must tolerate repeated adds
        // of the same category.
        for (Category category : groups.get(i).getCategories()) {
            String filter = category.getCategoryName();
            // A category gets a badge if the listener already holds it or it was among the initial
            // filters. A null filters list is simply skipped.
            if (listener.hasCategory(filter) || (filters != null && filters.contains(filter))) {
                AppCompatTextView badge = AppUtils.createBadgeView(context, filter, Color.parseColor("#777777"));
                badge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal is keyed by the badge's text, which is the category name the
                        // badge was created with.
                        holder.binding.tagsLayout.removeView(v);
                        String text = ((TextView) v).getText().toString();
                        listener.removeCategory(text);
                    }
                });
                holder.binding.tagsLayout.addView(badge);
                listener.addCategory(filter);
            }
        }

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Category> tags = groups.get(i).getCategories();

        // Index 0 is a prompt; for example, a group named Track gets Select a Track as its first
        // entry. The selection listener below ignores that entry.
        labels.add("Select a " + groups.get(i).getCategoryName());

        // Works on a copy, so categories can be removed while the original list is iterated
        // without a ConcurrentModificationException. The group's own list is left untouched.
        ArrayList<Category> filteredList = new ArrayList<>(tags);

        for (Category cat : tags) {
            if (!cat.isShowOnFilter()) filteredList.remove(cat);
        }

        // Same ascending sort-order rule as the groups, applied to the remaining categories.
        Collections.sort(filteredList, (c2, c1) -> Integer.compare(c2.getSortOrder(), c1.getSortOrder()));

        for (Category t : filteredList) labels.add(t.getCategoryName());

        String[] values = labels.toArray(new String[labels.size()]);

        TextSpinnerAdapter<String> adapter = new TextSpinnerAdapter<>(context, R.layout.category_spinner, values);
        holder.binding.categorySpinner.setAdapter(adapter);
        holder.binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // the first entry is the "Select a ..." prompt
                if (holder.binding.categorySpinner.getItemAtPosition(position).toString().contains("Select")) return;
                String filter = holder.binding.categorySpinner.getSelectedItem().toString();
                AppCompatTextView badge = AppUtils.createBadgeView(context, filter, Color.parseColor("#777777"));
                badge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.binding.tagsLayout.removeView(v);
                        String text = ((TextView) v).getText().toString();
                        listener.removeCategory(text);
                    }
                });
                // Duplicate guard: choosing a category the listener already has adds neither a
                // second badge nor a second entry.
                if (!listener.hasCategory(filter)) {
                    listener.addCategory(filter);
                    holder.binding.tagsLayout.addView(badge);
                }
                // Resetting to the prompt lets the same category be picked again later, because a
                // Spinner reports a selection only when it changes. The callback fired for index 0
                // returns early at the prompt check.
                holder.binding.categorySpinner.setSelection(0);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        holder.binding.tagsLayout.setChildSpacing(44);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Keys the chosen categories by category name. Badges and spinner picks go through these three
     * calls only.
     */
    public interface FilterListener {
        void addCategory(String category);

        void removeCategory(String category);

        boolean hasCategory(String category);
    }

    final class FilterViewHolder extends RecyclerView.ViewHolder {
        CategoryFilterBaseBinding binding;

        FilterViewHolder(CategoryFilterBaseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
