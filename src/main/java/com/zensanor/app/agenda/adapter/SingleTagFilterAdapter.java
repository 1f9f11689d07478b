/*
 * Shows one filter row: a spinner of the visible tags, sorted by sort order, with a prompt entry
 * first, and a flow of removable badges for chosen tags. The chosen set lives with the listener.
 * The adapter asks it whether a tag is already chosen and tells it about each add and each
 * removal. Tag names passed in as preselected become badges on bind and are reported to the
 * listener as added.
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
import com.zensanor.data.models.retrofitted.objects.Tag;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SingleTagFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Tag> filterTags;
    /**
     * Names of tags chosen before the adapter was built; null means none. Only read during bind.
     */
    private ArrayList<String> selectedTags;
    final SingleTagFilterListener listener;
    /**
     * Captured in onCreateViewHolder and used in onBindViewHolder; RecyclerView creates a holder
     * before it binds one, so this is set by the time bind needs it.
     */
    Context context;


    public SingleTagFilterAdapter(SingleTagFilterListener listener, ArrayList<String> selected, List<Tag> tagGroups) {
        this.listener = listener;
        selectedTags = selected;
        // Works on a copy so removing hidden tags does not change the caller's list while it is
        // being iterated.
        List<Tag> list = new ArrayList<>(tagGroups);
        for (Tag tagGroup : tagGroups) {
            if (!tagGroup.isShowOnFilter()) {
                list.remove(tagGroup);
            }
        }
        // Ascending by sort order; Integer.compare avoids the overflow that subtracting two ints
        // can cause. For sort orders 3, 1, 2 the spinner lists the tags in the order 1, 2, 3.
        Collections.sort(list, (o1, o2) -> Integer.compare(o1.getSortOrder(), o2.getSortOrder()));

        filterTags = new ArrayList<>(list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        CategoryFilterBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.agenda_spinner_filter_item, parent);
        return new SingleTagViewHolder(binding);
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SingleTagViewHolder holder = (SingleTagViewHolder) viewHolder;
        // The row shows no heading, only the spinner and the badges.
        holder.binding.categoryLabel.setVisibility(View.GONE);
        // Badges restored here can be removed by tapping, like badges picked from the spinner.
        if (selectedTags != null && selectedTags.size() > 0) {
            for (String selected : selectedTags) {
                AppCompatTextView selectedItem = AppUtils.createBadgeView(context, selected, Color.parseColor("#777777"));
                selectedItem.setOnClickListener(v -> {
                    holder.binding.tagsLayout.removeView(v);
                    listener.removeSingleTag(((TextView) v).getText().toString());
                });
                holder.binding.tagsLayout.addView(selectedItem);
                // Each rebind reports the preselected tags to the listener again, so addSingleTag may
                // see the same tag more than once.
                listener.addSingleTag(selected);
            }

        }
        List<String> stringTags = new ArrayList<>();
        // Entry 0 is a prompt rather than a tag, so each spinner position is one past its index in
        // filterTags.
        stringTags.add("Select Tags");
        for (Tag tag : filterTags) {
            stringTags.add(tag.getTagName());
        }
        final String[] array_spinner = stringTags.toArray(new String[0]);
        TextSpinnerAdapter adapter = new TextSpinnerAdapter<>(context, R.layout.generic_spinner_item, array_spinner);
        holder.binding.categorySpinner.setAdapter(adapter);

        holder.binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner fires this once after the adapter is set and again after each reset
                // to entry 0 below; both land on the prompt and return early.
                String selected = holder.binding.categorySpinner.getItemAtPosition(position).toString();
                // The prompt entry is not a tag
                if (selected.contains("Select")) {
                    return;
                }
                selected = holder.binding.categorySpinner.getSelectedItem().toString();
                final String finalSelected = selected;
                AppCompatTextView selectedItem = AppUtils.createBadgeView(context, finalSelected, Color.parseColor("#777777"));
                selectedItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.binding.tagsLayout.removeView(v);
                        String removed = ((TextView) v).getText().toString();
                        listener.removeSingleTag(removed);
                    }
                });


                // Checking the listener first keeps a tag from getting two badges when it is
                // picked twice.
                if (!listener.isSingleTagSelected(finalSelected)) {
                    listener.addSingleTag(finalSelected);
                    holder.binding.tagsLayout.addView(selectedItem);
                }
                // Resetting to the prompt lets the same tag be picked again later, since a spinner
                // does not report a reselection of its current item.
                holder.binding.categorySpinner.setSelection(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        holder.binding.tagsLayout.setChildSpacing(8);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row; all tags share the single spinner.
        return 1;
    }

    /**
     * Holds the binding so bind can reach the spinner, the badge layout and the label without
     * lookups.
     */
    final class SingleTagViewHolder extends RecyclerView.ViewHolder {

        CategoryFilterBaseBinding binding;

        SingleTagViewHolder(CategoryFilterBaseBinding item) {
            super(item.getRoot());
            binding = item;


        }


    }

    /**
     * Callbacks that keep the selected-tag set; the adapter asks isSingleTagSelected before it adds a
     * badge.
     */
    public interface SingleTagFilterListener {
        void addSingleTag(String tag);

        void removeSingleTag(String tag);

        boolean isSingleTagSelected(String tag);
    }
}
