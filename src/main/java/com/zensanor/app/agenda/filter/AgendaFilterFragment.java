/*
 * Shows a dialog where the user picks agenda filters by date, track, category, single tag and
 * parent tag group, then reports the choices back to the fragment that opened it. newInstance
 * packs every source list and prior selection into the arguments Bundle. onCreate takes the target
 * fragment as the FilterListener and restores the active track and date. onCreateView then reveals
 * only the sections named in the filter list and wires adapters whose callbacks add to or remove
 * from the active* lists. Apply hands those lists to the listener; Clear notifies it and resets
 * local state.
 */
package com.zensanor.app.agenda.filter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.agenda.adapter.AgendaFilterAdapter;
import com.zensanor.app.agenda.adapter.SingleTagFilterAdapter;
import com.zensanor.app.agenda.adapter.TagGroupFilterAdapter;
import com.zensanor.app.agenda.adapter.TextSpinnerAdapter;
import com.zensanor.binding.AgendaLegacyFilterFragmentBinding;
import com.zensanor.data.models.retrofitted.objects.CategoryGroup;
import com.zensanor.data.models.retrofitted.objects.Tag;
import com.zensanor.data.models.retrofitted.objects.TagGroup;
import com.zensanor.data.models.retrofitted.objects.Track;
import com.rodanandfields.convention2017.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class AgendaFilterFragment extends DialogFragment implements AgendaFilterAdapter.FilterListener, SingleTagFilterAdapter.SingleTagFilterListener, TagGroupFilterAdapter.TagGroupFilterListener {

    /**
     * Taken from the target fragment in onCreate, so it is set before any button listener created
     * in onCreateView can call it.
     */
    FilterListener listener;

    /**
     * Captured in onAttach and used as the Context for both spinner adapters.
     */
    private Context context;
    /**
     * Selection state shared with the adapters through the add/remove/has callbacks below; the add
     * methods skip values already present, so each list holds no duplicates.
     */
    ArrayList<String> activeTags = new ArrayList<>();
    ArrayList<String> activeCategories = new ArrayList<>();
    ArrayList<String> activeParentTags = new ArrayList<>();
    /**
     * Null means the "None" entry is selected in the matching spinner.
     */
    String activeTrack;
    Date activeDate;

    /**
     * Order matters: date spinner position p (p ≥ 1) maps to sessionDates.get(p - 1).
     */
    ArrayList<Date> sessionDates;
    ArrayList<Track> tracks;
    private ArrayList<Tag> tags;
    private AgendaLegacyFilterFragmentBinding binding;
    private ArrayList<String> filters;


    /**
     * Every list and the active date go into the Bundle as Serializable values and the active
     * track as a String, each under an EXTRA_ key that onCreate and onCreateView read back.
     */
    public static AgendaFilterFragment newInstance(ArrayList<String> filters,
                                                   ArrayList<Track> tracks,
                                                   ArrayList<Date> sessionDates, ArrayList<Tag> tags, ArrayList<CategoryGroup> categories, ArrayList<TagGroup> parentTags, ArrayList<String> activeTags, ArrayList<String> activeCategories, String activeTrack, Date activeDate,ArrayList<String> activeParentTags) {
        AgendaFilterFragment f = new AgendaFilterFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("EXTRA_FILTERS", filters);
        arguments.putSerializable("EXTRA_SESSION_DATES", sessionDates);
        arguments.putSerializable("EXTRA_CATEGORIES", categories);
        arguments.putSerializable("EXTRA_TAGS", tags);
        arguments.putSerializable("EXTRA_TRACKS", tracks);
        arguments.putSerializable("EXTRA_PARENT_TAGS", parentTags);
        arguments.putSerializable("EXTRA_ACTIVE_CATEGORIES", activeCategories);
        arguments.putSerializable("EXTRA_ACTIVE_TAGS", activeTags);
        arguments.putSerializable("EXTRA_ACTIVE_DATE", activeDate);
        arguments.putSerializable("EXTRA_ACTIVE_PARENT_TAGS", activeParentTags);

        arguments.putString("EXTRA_ACTIVE_TRACK", activeTrack);
        f.setArguments(arguments);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog, not the container, attaches the returned
        // root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.agenda_legacy_filter_fragment, container, false);
        View rootView = binding.getRoot();
        binding.setHandler(this);
        // requestFeature has to run before the dialog window gets its content, and onCreateView
        // runs before the returned view is set on the dialog.
        Window window = getDialog().getWindow();
        if (window != null)
            window.requestFeature(Window.FEATURE_NO_TITLE);

        filters = (ArrayList<String>) getArguments().getSerializable("EXTRA_FILTERS");
        sessionDates = (ArrayList<Date>) getArguments().getSerializable("EXTRA_SESSION_DATES");


        // Each recognised name reveals and fills one section; names that match none of the checks
        // below are ignored.
        for (String filter : filters) {
            if (filter.equals("MPCategoryFilter")) {
                ArrayList<CategoryGroup> categories = (ArrayList<CategoryGroup>) getArguments().getSerializable("EXTRA_CATEGORIES");
                ArrayList<String> activeCategories = (ArrayList<String>) getArguments().getSerializable("EXTRA_ACTIVE_CATEGORIES");
                AgendaFilterAdapter adapter = new AgendaFilterAdapter(this,activeCategories,categories);
                binding.categoryRecycler.setAdapter(adapter);
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                binding.categoryRecycler.setLayoutManager(llm);
                binding.categoryContainer.setVisibility(View.VISIBLE);
            }
            if (filter.equals("MPDateFilter")) {
                binding.dateContainer.setVisibility(View.VISIBLE);

                // "None" occupies index 0, so every date sits one position above its index in
                // sessionDates.
                ArrayList<String> stringDates = new ArrayList<>();
                stringDates.add("None");
                for (int i = 0; i < sessionDates.size(); i++) {
                    // Locale.US fixes the weekday and month names to English whatever the device
                    // locale is.
                    SimpleDateFormat fmt = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.US);
                    fmt.format(sessionDates.get(i));
                    stringDates.add(fmt.format(sessionDates.get(i)));
                }

                TextSpinnerAdapter spinnerAdapter = new TextSpinnerAdapter(context, R.layout.agenda_category_spinner_item, stringDates.toArray(new String[stringDates.size()]));
                binding.dateSpinner.setAdapter(spinnerAdapter);
                // Traced: a null activeDate gives -1 and selection 0 ("None"); a date equal to
                // sessionDates[2] gives selection 3; a date not in the list also gives -1, so
                // "None".
                int dateIndex = activeDate == null ? -1 : sessionDates.indexOf(activeDate);
                binding.dateSpinner.setSelection(dateIndex + 1);
            }

            if (filter.equals("MPTagFilter")) {
                tags = (ArrayList<Tag>) getArguments().getSerializable("EXTRA_TAGS");
                binding.tagContainer.setVisibility(View.VISIBLE);

                ArrayList<String> activeCategories =
                        (ArrayList<String>) getArguments().getSerializable("EXTRA_ACTIVE_TAGS");
                SingleTagFilterAdapter adapter = new SingleTagFilterAdapter(this,activeCategories,tags);
                binding.tagRecycler.setAdapter(adapter);
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                binding.tagRecycler.setLayoutManager(llm);
            }
            // Shares categoryRecycler and categoryContainer with the category filter, so when both
            // names appear, the one later in the list sets the adapter that stays.
            if (filter.equals("MPParentTagFilter")) {
                ArrayList<TagGroup> parentTags = (ArrayList<TagGroup>) getArguments().getSerializable("EXTRA_PARENT_TAGS");
                ArrayList<String> activeParentTags = (ArrayList<String>) getArguments().getSerializable("EXTRA_ACTIVE_PARENT_TAGS");
                TagGroupFilterAdapter adapter = new TagGroupFilterAdapter(this,activeParentTags,parentTags);
                binding.categoryRecycler.setAdapter(adapter);
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                binding.categoryRecycler.setLayoutManager(llm);
                binding.categoryContainer.setVisibility(View.VISIBLE);
                binding.tagTitle.setText("Filter by Tag");
            }
            if (filter.equals("MPTrackFilter")) {
                setupTrackFilter();
            }
        }

        // Rebuilds the full category and parent tag group lists from the arguments, falling back
        // to empty lists when a key is absent, and passes them together with the current
        // selections before dismissing.
        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<CategoryGroup> categories = new ArrayList<>();
                if(getArguments() != null && getArguments().containsKey("EXTRA_CATEGORIES")) {
                    categories = (ArrayList<CategoryGroup>) getArguments().getSerializable("EXTRA_CATEGORIES");
                }

                ArrayList<TagGroup> parentTags = new ArrayList<>();
                if(getArguments() != null && getArguments().containsKey("EXTRA_PARENT_TAGS")) {
                    parentTags = (ArrayList<TagGroup>) getArguments().getSerializable("EXTRA_PARENT_TAGS");
                }
                listener.onFiltersApplied(activeTags,activeCategories,categories,activeParentTags,parentTags,activeDate, activeTrack);
                dismiss();
            }
        });

        // The track adapter holds plain track-name Strings, which is why getItemAtPosition can be
        // cast to String.
        binding.trackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the "None" entry
                if (position == 0) {
                    activeTrack = null;
                } else {
                    activeTrack = (String) parent.getItemAtPosition(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener is told first, then the local selections are reset so this instance holds
        // no stale choices.
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFiltersCleared();
                activeDate = null;
                activeTrack = null;
                activeCategories.clear();
                activeParentTags.clear();
                activeTags.clear();

                dismiss();
            }
        });

        binding.dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    activeDate = null;
                } else {

                    // Undoes the "None" offset: position 3 selects sessionDates.get(2).
                    activeDate = sessionDates.get(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so onCreateView and setupTrackFilter can build spinner adapters.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The target fragment must implement FilterListener; a failing cast is rethrown with a
            // message that says so.
            this.listener = (FilterListener) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement FilterListener");
        }
        Bundle args = getArguments();
        if (args != null) {
            // onCreate runs before onCreateView, so these values are in place when the date
            // spinner and setupTrackFilter compute their initial selections.
            activeTrack = args.getString("EXTRA_ACTIVE_TRACK");
            activeDate = (Date) args.getSerializable("EXTRA_ACTIVE_DATE");
        }

    }

    /**
     * Lists distinct track names in first-seen order after a leading "None"; for example, tracks
     * named A, B, A give [None, A, B].
     */
    private void setupTrackFilter() {
        binding.trackContainer.setVisibility(View.VISIBLE);
        ArrayList<String> trackNames = new ArrayList<>();
        tracks = (ArrayList<Track>) getArguments().getSerializable("EXTRA_TRACKS");
        trackNames.add("None");
        for (Track t : tracks) {
            if (!trackNames.contains(t.getTrackName())) {
                trackNames.add(t.getTrackName());
            }
        }
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(context, R.layout.agenda_category_spinner_item, trackNames);
        binding.trackSpinner.setAdapter(spinnerArrayAdapter);
        // indexOf returns -1 for a null or unknown track, and Math.max clamps that to 0 ("None");
        // with activeTrack "B" the selection is 2.
        binding.trackSpinner.setSelection(Math.max(0, trackNames.indexOf(activeTrack)));
    }

    @Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sized in onStart because the dialog window exists by then; the width is 85% of the
            // display width (1080 px gives 918) and the height wraps the content.
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Window window = dialog.getWindow();
            if (window != null) {

                Display display = window.getWindowManager().getDefaultDisplay();
                Point size = new Point();

                display.getSize(size);
                int width = (int) (size.x * 0.85);
                window.setLayout(width, height);
            }
        }
    }

    /**
     * Called by AgendaFilterAdapter; this method and the next two read and write only
     * activeCategories.
     */
    @Override
    public void addCategory(String category) {
        if (!activeCategories.contains(category)) {
            activeCategories.add(category);
        }
    }

    @Override
    public void removeCategory(String category) {
        activeCategories.remove(category);
    }

    @Override
    public boolean hasCategory(String category) {
        return activeCategories.contains(category);
    }

    /**
     * Callbacks from SingleTagFilterAdapter, which read and write only activeTags, despite the
     * parameter name.
     */
    @Override
    public void addSingleTag(String category) {
        if (!activeTags.contains(category)) {
            activeTags.add(category);
        }
    }

    @Override
    public void removeSingleTag(String category) {
        activeTags.remove(category);
    }

    @Override
    public boolean isSingleTagSelected(String category) {
        return activeTags.contains(category);
    }

    /**
     * These tag methods track parent tags, which come from TagGroupFilterAdapter, while the
     * single-tag methods above track single tags.
     */
    @Override
    public void addTag(String category) {
        if (!activeParentTags.contains(category)) {
            activeParentTags.add(category);
        }
    }

    @Override
    public void removeTag(String category) {
        activeParentTags.remove(category);
    }

    @Override
    public boolean isTagSelected(String category) {
        return activeParentTags.contains(category);
    }


    /**
     * Implemented by the target fragment; onFiltersApplied receives the selections together with
     * the full category and parent tag group lists taken from the arguments.
     */
    public interface FilterListener {
        void onFiltersApplied(ArrayList<String> activeTags, ArrayList<String> activeCats, ArrayList<CategoryGroup> cats, ArrayList<String> activeParentTags, ArrayList<TagGroup> parentTags, Date activeDate, String track);
        void onFiltersCleared();
    }
}
