/*
 * Builds a filter panel from a list of filter types and a FilterConfig, and reports the user's
 * choices to the parent fragment through DecisionTreeFilterListener. onCreateView styles the
 * header and buttons, then shows the first decision tree filter it finds as a spinner of
 * categories. Picking a category fills the container with one section per child, each a recycler
 * of grandchild items. With no decision tree, every tag or track filter adds such sections
 * directly. Each section's GrandChildAdapter is kept in childAdapters, and apply walks them to
 * collect the selected grandchildren. Earlier selections in lastSelection are restored by name as
 * sections are built.
 */
package com.zensanor.app.agenda.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.agenda.filter.grandchild.GrandChildAdapter;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.AgendaNewFilterFragmentBinding;
import com.zensanor.binding.ItemListBaseBinding;
import com.zensanor.binding.SpinnerListBaseBinding;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.FilterConfig;
import com.zensanor.data.models.retrofitted.objects.filters.Child;
import com.zensanor.data.models.retrofitted.objects.filters.FilterType;
import com.zensanor.data.models.retrofitted.objects.filters.GrandChild;
import com.zensanor.data.models.retrofitted.objects.filters.Option;
import com.zensanor.data.models.retrofitted.objects.filters.Parent;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.List;

import recycler.MaxHeightRecyclerView;

public final class FilterFragment extends BaseFragment {

    public interface DecisionTreeFilterListener {
        void onSelectionApplied(String mainLabel, ArrayList<ArrayList<GrandChild>> selectedFilters);
        void onClearFilters();
        void onShowResults();
    }

    private List<FilterType> filterTypes;
    /**
     * Selections from an earlier apply, grouped per section; set only when the arguments hold
     * LAST_FILTER_SET, and used to restore selected states by grandchild name.
     */
    ArrayList<ArrayList<GrandChild>> lastSelection;
    /**
     * Display text of the category chosen earlier, used to preselect it in the spinner.
     */
    private String lastTreeTag;
    private DecisionTreeFilterListener listener;
    private boolean applyRequested;

    FilterConfig config;
    public TypefaceSource typefaceLoader;
    Context context;
    /**
     * Display text of the spinner entry currently chosen, passed to onSelectionApplied.
     */
    String selectedParent;
    /**
     * Ids generated for each child section, each also stored as that section view's tag.
     */
    ArrayList<Integer> childViewIds = new ArrayList<>();

    /**
     * One adapter per section now on screen, in the order added; apply reads their grandChildren
     * lists to find what is selected.
     */
    public ArrayList<GrandChildAdapter> childAdapters = new ArrayList<>();

    AgendaNewFilterFragmentBinding binding;

    public static FilterFragment newInstance(List<FilterType> filterTypes, FilterConfig config) {
        FilterFragment fragment = new FilterFragment();
        Bundle extras = new Bundle();
        extras.putSerializable("EXTRA_FILTER_CONFIG", config);
        // The list is copied into an ArrayList because putSerializable needs a Serializable type,
        // and List is only an interface.
        extras.putSerializable("EXTRA_FILTER_SET", new ArrayList<>(filterTypes));
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        ((BaseApplication) context.getApplicationContext()).appComponent
                .plus(new AppModule2())
                .injectManager(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        if (extras != null) {
            // newInstance writes only EXTRA_FILTER_SET and EXTRA_FILTER_CONFIG; the LAST_ keys are
            // read only if the arguments carry them.
            if (extras.containsKey("EXTRA_FILTER_SET")) {
                filterTypes = (ArrayList<FilterType>) extras.getSerializable("EXTRA_FILTER_SET");
            }
            if (extras.containsKey("LAST_FILTER_SET")) {
                lastSelection = (ArrayList<ArrayList<GrandChild>>) extras.getSerializable("LAST_FILTER_SET");
            }
            if (extras.containsKey("EXTRA_FILTER_CONFIG")) {
                config = (FilterConfig) extras.getSerializable("EXTRA_FILTER_CONFIG");
            }
            if (extras.containsKey("LAST_TREE_TAG")) {
                lastTreeTag = extras.getString("LAST_TREE_TAG");
            }
        }

        try {
            listener = (DecisionTreeFilterListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement DecisionTreeFilterListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.agenda_new_filter_fragment, container);
        View view = binding.getRoot();
        binding.setFragment(this);

        if (config != null) {

            // Config for header
            binding.headerText.setTextSize(config.getFilterHeader().getSize());
            binding.headerText.setTextColor(config.getFilterHeader().getTextColor());
            binding.headerText.setText(config.getFilterHeader().getText());

            // Config for apply button
            binding.applyButton.setBackgroundColor(config.getApplyButton().getBackgroundColor());
            binding.applyButton.setTextColor(config.getApplyButton().getTextColor());
            binding.applyButton.setText(config.getApplyButton().getText());
            binding.applyButton.setTextSize(config.getApplyButton().getSize());

            // Config for clear button
            binding.clearButton.setBackgroundColor(config.getClearFilterButton().getBackgroundColor());
            binding.clearButton.setTextColor(config.getClearFilterButton().getTextColor());
            binding.clearButton.setText(config.getClearFilterButton().getText());
            binding.clearButton.setTextSize(config.getClearFilterButton().getSize());


            // Attempt to load and set fonts if the preference config has fonts specified.
            Typeface tempFont;
            // All three fonts load inside one try block, so a failure on one font leaves the later
            // ones at their default and only prints the stack trace.
            try {
                tempFont = typefaceLoader.getTypeface(config.getFilterHeader().getFont());
                if (tempFont != null) {
                    binding.headerText.setTypeface(tempFont);
                }
                tempFont = typefaceLoader.getTypeface(config.getApplyButton().getFont());
                if (tempFont != null) {
                    binding.applyButton.setTypeface(tempFont);
                }
                tempFont = typefaceLoader.getTypeface(config.getClearFilterButton().getFont());
                if (tempFont != null) {
                    binding.clearButton.setTypeface(tempFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Done is wired the same way for both kinds of panel; apply and clear are wired further
        // down, according to the kind of filter shown.
        binding.doneButton.setOnClickListener(this::onDoneClicked);

        // A decision tree filter takes precedence: only the first one is shown and tag filters are skipped
        for (FilterType filterType : filterTypes) {
            if (filterType.getFilterType().equalsIgnoreCase("MPDecisionTreeFilter")) {
                ArrayList<Option> filterTrees = filterType.getOptions();
                // Only the first option of the tree filter is used, and its parents become the
                // spinner entries.
                Option tree = filterTrees.get(0);

                // Get the views from xml and instantiate variables for later use
                LayoutInflater layoutInflater = inflater;
                SpinnerListBaseBinding treeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.agenda_tree_filter_main, binding.filterContainer);
                View treeView = treeBinding.getRoot();
                int arrayViewId = View.generateViewId();
                treeView.setId(arrayViewId);

                // Build the tree label for the dropdown menu text
                String treeText = "Select a " + tree.getTreeFilterDisplayText();
                treeBinding.spinnerLabel.setText(treeText);
                // Labels take the filter-labels font color and size from config; the same settings
                // style each child label below.
                treeBinding.spinnerLabel.setTextColor(config.getFilterLabels().getFontColor());
                treeBinding.spinnerLabel.setTextSize(config.getFilterLabels().getSize());

                // Attempt to load and set fonts if the preference config has fonts specified.
                Typeface treeFont = typefaceLoader.getTypeface(config.getFilterLabels().getFont());
                if (treeFont != null) {
                    treeBinding.spinnerLabel.setTypeface(treeFont);
                }

                // Index 0 holds the prompt and each distinct parent display text follows in order,
                // so a label shared by several parents appears only once.
                ArrayList<String> labels = new ArrayList<>();
                labels.add(treeText);

                // Get the list of filter categories from the app config
                ArrayList<Parent> list = tree.getParents();
                for (Parent parent : list) {
                    if (!labels.contains(parent.getTreeFilterDisplayText())) {
                        labels.add(parent.getTreeFilterDisplayText());
                    }
                }

                // Build each item so the UI can be inflated
                ArrayAdapter<String> typeArrayAdapter = new ArrayAdapter(context, R.layout.agenda_category_spinner_item, labels);
                treeBinding.itemsSpinner.setAdapter(typeArrayAdapter);
                treeBinding.itemsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Clear views each time a selection is made
                        int numChildren = binding.filterContainer.getChildCount();
                        // removeViews(1, n - 1) keeps the container's first child and drops every
                        // section from the earlier choice; with 4 children, views 1 to 3 go. The
                        // adapter list is also emptied so apply sees only the new sections.
                        if (numChildren > 0) {
                            binding.filterContainer.removeViews(1, numChildren - 1);
                            selectedParent = "";
                            childAdapters.clear();
                        }
                        // Get selection and add the new views to the container
                        selectedParent = labels.get(i);
                        ArrayList<Parent> parents = tree.getParents();
                        // The tags font is loaded once per selection and passed to every
                        // grandchild adapter of that selection.
                        Typeface tagsFont = typefaceLoader.getTypeface(config.getTagsList().getFont());
                        for (Parent parent: parents) {
                            // Only the first parent whose text matches, ignoring case, gets its
                            // children built; the break stops the search.
                            if (parent.getTreeFilterDisplayText().equalsIgnoreCase(selectedParent)) {
                                ArrayList<Child> children = parent.getChildren();

                                for (Child child : children) {
                                    // Get the views from xml and instantiate variables for later use
                                    LayoutInflater layoutInflater = inflater;
                                    ItemListBaseBinding typeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.agenda_tree_filter_children, binding.filterContainer);
                                    View typeView = typeBinding.getRoot();
                                    int btnViewId = View.generateViewId();
                                    // The generated id is stored as the view's tag, not set as its
                                    // id.
                                    typeView.setTag(btnViewId);
                                    childViewIds.add(btnViewId);

                                    typeBinding.itemsLabel.setText(child.getTreeFilterDisplayText());
                                    typeBinding.itemsLabel.setTextColor(config.getFilterLabels().getFontColor());
                                    typeBinding.itemsLabel.setTextSize(config.getFilterLabels().getSize());
                                    // Attempt to load and set fonts if the preference config has fonts specified.
                                    if (treeFont != null) {
                                        typeBinding.itemsLabel.setTypeface(treeFont);
                                    }

                                    MaxHeightRecyclerView rView = typeBinding.itemsRecycler;
                                    // Orientation 1 is vertical, and the list is not reversed.
                                    rView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

                                    // Get list of grandchildren
                                    ArrayList<GrandChild> grandChildren = child.getGrandChildren();

                                    // Check if any of the grandchildren are included in the previous filter selection
                                    // If so, restore their previous 'selected' state
                                    if (lastSelection != null) {
                                        for (ArrayList<GrandChild> previousSelection : lastSelection) {
                                            for (GrandChild prevGrandChild : previousSelection) {
                                                for (GrandChild currentGrandChild : grandChildren) {
                                                    // Matching is by child name, ignoring case, across
                                                    // every earlier group; if a name appears in several
                                                    // groups, the last match decides the state.
                                                    if (prevGrandChild.getChildName().equalsIgnoreCase(currentGrandChild.getChildName())) {
                                                        currentGrandChild.setSelected(prevGrandChild.isSelected());
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Set the grandchildren to the adapter and add it to the recycler view
                                    GrandChildAdapter gcAdapter = new GrandChildAdapter(tagsFont, config, child.isMultiSelect(), grandChildren);
                                    // Adding the adapter here makes its items part of the next
                                    // apply.
                                    childAdapters.add(gcAdapter);
                                    rView.setAdapter(gcAdapter);

                                    // Sections are appended in the order of the parent's children.
                                    binding.filterContainer.addView(typeView);
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Adding 1 for the prompt maps a parent index to a spinner index. With lastTreeTag
                // "b" and parents A and B, the match is i = 1 and position 2, the entry B; with no
                // match, position stays 0, the prompt.
                int position = 0;
                if (lastTreeTag != null && !lastTreeTag.isEmpty()) {
                    ArrayList<Parent> parents = tree.getParents();
                    for (int i = 0; i < parents.size(); i++) {
                        Parent parent = parents.get(i);
                        if (parent.getTreeFilterDisplayText().equalsIgnoreCase(lastTreeTag)) {
                            position = ++i;
                            break;
                        }
                    }
                    // The selection is set only when an earlier tag exists; otherwise the spinner
                    // stays on the prompt.
                    treeBinding.itemsSpinner.setSelection(position);
                }

                binding.filterContainer.addView(treeView);

                // Apply gets the spinner binding so it can check that a category is chosen before
                // collecting items.
                binding.applyButton.setOnClickListener(view1 -> applySelection(treeBinding, view1));
                binding.clearButton.setOnClickListener(this::onClearClicked);

                return view;
            }
        }

        for (FilterType filterType : filterTypes) {
            if (filterType.getFilterType().equalsIgnoreCase("MPTagFilter")
                    || filterType.getFilterType().equalsIgnoreCase("MPTrackFilter")) {
                // Each tag or track filter is built in its own try, so one that fails only prints
                // its stack trace and the others still load.
                try {
                    addTagFilters(inflater, filterType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached when no decision tree filter exists; with no tag or track filter either, the
        // container gets no filter sections.
        return view;
    }

    private void onDoneClicked(View view) {
        applyRequested = true;
        // Done asks the parent to show results without sending a selection.
        listener.onShowResults();
    }

    private void applySelection(SpinnerListBaseBinding treeBinding, View view) {
        // Position 0 is the prompt, so applying with no category chosen does nothing and the
        // listener is not called.
        if (treeBinding.itemsSpinner.getSelectedItemPosition() == 0) {
            return;
        }

        ArrayList<ArrayList<GrandChild>> finalSelections = new ArrayList<>();

        ArrayList<GrandChild> childSelections = new ArrayList<>();
        for (GrandChildAdapter adapter : childAdapters) {
            List<GrandChild> grandChild = adapter.grandChildren;
            for (GrandChild selected : grandChild) {
                if (selected.isSelected()) {
                    childSelections.add(selected);
                }
            }
            if (!childSelections.isEmpty()) {
                // The copy is needed because childSelections is reused and cleared after each
                // adapter. Adapters with no selected items add no group, so selections [x], [],
                // [y, z] give [[x], [y, z]].
                ArrayList<GrandChild> newList = new ArrayList<>(childSelections);
                finalSelections.add(newList);
            }
            childSelections.clear();
        }

        // The chosen category's display text goes along with the groups.
        listener.onSelectionApplied(selectedParent, finalSelections);
    }

    private void onClearClicked(View view) {
        applyRequested = true;
        // Clearing only notifies the parent; the sections and selected flags here stay as they
        // are.
        listener.onClearFilters();
    }

    private void addTagFilters(LayoutInflater inflater, FilterType filterType) {
        Typeface tempFont;
        ArrayList<Option> filterTags = filterType.getOptions();
        // Only the first option of the filter is read; unlike the tree path, every parent's
        // children are built, with no category step.
        Option tags = filterTags.get(0);

        // Attempt to load and set fonts if the preference config has fonts specified.
        tempFont = typefaceLoader.getTypeface(config.getFilterLabels().getFont());

        ArrayList<Parent> parents = tags.getParents();
        // The label font and the tags font are loaded once per filter type and shared by all of
        // its sections.
        Typeface tagsFont = typefaceLoader.getTypeface(config.getTagsList().getFont());
        for (Parent parent: parents) {
            // Each child becomes one section, and its multi-select flag is forced on before the
            // adapter reads it.
            ArrayList<Child> children = parent.getChildren();

            for (Child child : children) {
                // Ensure treefilter checkboxes
                child.setMultiSelect(true);

                // Get the views from xml and instantiate variables for later use
                LayoutInflater layoutInflater = inflater;
                ItemListBaseBinding typeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.agenda_tree_filter_children, binding.filterContainer);
                View typeView = typeBinding.getRoot();
                int btnViewId = View.generateViewId();
                typeView.setTag(btnViewId);
                childViewIds.add(btnViewId);

                typeBinding.itemsLabel.setText(child.getTreeFilterDisplayText());
                typeBinding.itemsLabel.setTextColor(config.getFilterLabels().getFontColor());
                typeBinding.itemsLabel.setTextSize(config.getFilterLabels().getSize());
                // Attempt to load and set fonts if the preference config has fonts specified.
                if (tempFont != null) {
                    typeBinding.itemsLabel.setTypeface(tempFont);
                }

                MaxHeightRecyclerView rView = typeBinding.itemsRecycler;
                rView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

                ArrayList<GrandChild> grandChildren = child.getGrandChildren();

                // Check if any of the grandchildren are included in the previous filter selection
                // If so, restore their previous 'selected' state
                if (lastSelection != null) {
                    for (ArrayList<GrandChild> previousSelection : lastSelection) {
                        for (GrandChild prevGrandChild : previousSelection) {
                            for (GrandChild currentGrandChild : grandChildren) {
                                // Restoring works as in the tree path: names are matched ignoring
                                // case, and the last match wins.
                                if (prevGrandChild.getChildName().equalsIgnoreCase(currentGrandChild.getChildName())) {
                                    currentGrandChild.setSelected(prevGrandChild.isSelected());
                                }
                            }
                        }
                    }
                }

                // Set the grandchildren to the adapter and add it to the recycler view
                GrandChildAdapter gcAdapter = new GrandChildAdapter(tagsFont, config, child.isMultiSelect(), grandChildren);
                childAdapters.add(gcAdapter);
                rView.setAdapter(gcAdapter);

                binding.filterContainer.addView(typeView);
            }
        }

        // Each tag or track filter sets these again, but always to the same methods, so apply
        // covers every section built across all filters.
        binding.applyButton.setOnClickListener(this::applyTags);
        binding.clearButton.setOnClickListener(this::onClearTags);
    }

    /**
     * Collects selected items the same way as applySelection, but with no category check.
     */
    private void applyTags(View view) {
        ArrayList<ArrayList<GrandChild>> finalSelections = new ArrayList<>();

        ArrayList<GrandChild> childSelections = new ArrayList<>();
        for (GrandChildAdapter adapter : childAdapters) {
            List<GrandChild> grandChild = adapter.grandChildren;
            for (GrandChild selected : grandChild) {
                if (selected.isSelected()) {
                    childSelections.add(selected);
                }
            }
            if (!childSelections.isEmpty()) {
                ArrayList<GrandChild> newList = new ArrayList<>(childSelections);
                finalSelections.add(newList);
            }
            childSelections.clear();
        }

        // The label is null because tag filters have no chosen category.
        listener.onSelectionApplied(null, finalSelections);
    }

    private void onClearTags(View view) {
        applyRequested = true;
        listener.onClearFilters();
    }

    /**
     * Nothing is refreshed on update; the panel is built entirely in onCreateView.
     */
    @Override
    public void onUpdateView(boolean firstUpdate) {

    }
}
