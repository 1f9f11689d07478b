/*
 * Shows one filter row per tag group that is marked for the filter, ordered by the groups' sort
 * order. Each row has a spinner headed by a "Select a <group name>" prompt that lists the group's
 * visible tags, plus a badge layout holding the group's chosen tags. The listener keeps the chosen
 * state. The adapter asks isTagSelected before adding a badge, calls addTag and removeTag as
 * badges appear or are tapped away, and also treats names in the preselected list as chosen.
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
import com.zensanor.data.models.retrofitted.objects.TagGroup;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TagGroupFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<TagGroup> tagGroups;
    /**
     * Preselected tag names; null means none. Checked on every bind alongside the listener.
     */
    private ArrayList<String> selectedTags;
    final TagGroupFilterListener listener;
    Context context;


    public TagGroupFilterAdapter(TagGroupFilterListener listener, ArrayList<String> selected, List<TagGroup> tagGroups) {
        this.listener = listener;
        selectedTags = selected;
        // Keeps only groups whose shouldShowOnFilter is true, in the order given, before sorting.
        List<TagGroup> list = new ArrayList<>();
        for (TagGroup tagGroup : tagGroups) {
            if (tagGroup.shouldShowOnFilter()) {
                list.add(tagGroup);
            }
        }
        // Ascending by sort order; Integer.compare avoids int overflow from subtraction. Groups
        // with orders 2, 0, 1 are shown in the order 0, 1, 2.
        Collections.sort(list, (o1, o2) -> Integer.compare(o1.getSortOrder(), o2.getSortOrder()));

        this.tagGroups = new ArrayList<>(list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for bind; RecyclerView always creates a holder before binding it, so this is set in
        // time.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        CategoryFilterBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.agenda_spinner_filter_item, parent);
        return new TagGroupViewHolder(binding);
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
        TagGroupViewHolder holder = (TagGroupViewHolder) itemViewHolder;
        holder.binding.categoryLabel.setVisibility(View.GONE);
        // A recycled holder still carries badges from the group it showed before, so clearing
        // first keeps them out of this row.
        holder.binding.tagsLayout.removeAllViews();
        // Badges come from the group's full tag list, so a chosen tag that is hidden from the
        // spinner still shows as a badge.
        for (Tag tag : tagGroups.get(position).getTags()) {
            String selected = tag.getTagName();
            // Only this row's group's tags, preselected or picked since, become badges here, so
            // each tag appears under its own group.
            if (listener.isTagSelected(selected) || (selectedTags != null && selectedTags.contains(selected))) {
                AppCompatTextView selectedItem = AppUtils.createBadgeView(context, selected, Color.parseColor("#777777"));
                selectedItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.binding.tagsLayout.removeView(v);
                        String removed = ((TextView) v).getText().toString();
                        listener.removeTag(removed);
                    }
                });
                holder.binding.tagsLayout.addView(selectedItem);
                // Every bind re-reports the matching tags, so a scrolled-back row can call addTag
                // again for the same tag.
                listener.addTag(selected);
            }
        }
        List<Tag> tags = tagGroups.get(position).getTags();
        List<String> stringTags = new ArrayList<>();
        // The prompt is built from the group name: a group named Track gives "Select a Track" at
        // entry 0, so each spinner position is one past its index in the sorted tag list.
        stringTags.add("Select a " + tagGroups.get(position).getTagName());
        // Copy so hidden tags can be dropped without touching the group's own list while it is
        // being iterated.
        List<Tag> list = new ArrayList<>(tags);
        for (Tag tag : tags) {
            if (!tag.isShowOnFilter()) {
                list.remove(tag);
            }
        }
        Collections.sort(list, (o1, o2) -> Integer.compare(o1.getSortOrder(), o2.getSortOrder()));
        for (Tag tag : list) {
            stringTags.add(tag.getTagName());
        }
        final String[] array_spinner = stringTags.toArray(new String[0]);
        TextSpinnerAdapter adapter = new TextSpinnerAdapter<>(context, R.layout.category_spinner, array_spinner);
        holder.binding.categorySpinner.setAdapter(adapter);

        holder.binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports entry 0 once after setAdapter and again after every reset
                // below; these hit the prompt check and return.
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
                        listener.removeTag(removed);
                    }
                });


                // Guarding on the listener keeps one badge per tag even when the same tag is
                // picked twice.
                if (!listener.isTagSelected(finalSelected)) {
                    listener.addTag(finalSelected);
                    holder.binding.tagsLayout.addView(selectedItem);
                }
                // Back to the prompt, so picking the same tag again fires a new selection.
                holder.binding.categorySpinner.setSelection(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        holder.binding.tagsLayout.setChildSpacing(44);

    }

    @Override
    public int getItemCount() {
        // One row per visible group; zero groups gives an empty list.
        return tagGroups.size();
    }

    final class TagGroupViewHolder extends RecyclerView.ViewHolder {

        CategoryFilterBaseBinding binding;

        TagGroupViewHolder(CategoryFilterBaseBinding item) {
            super(item.getRoot());
            binding = item;

        }


    }

    /**
     * Callbacks that own the chosen-tag set across every group row; isTagSelected decides whether
     * a pick adds a badge.
     */
    public interface TagGroupFilterListener {
        void addTag(String tag);

        void removeTag(String tag);

        boolean isTagSelected(String tag);
    }
}
