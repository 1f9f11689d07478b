/*
 * Builds a filter form for searching attendees, with its look and field set taken from an
 * AttendeePageConfig.Filter passed in the fragment arguments. onAttach injects the font loader,
 * onCreate reads the filter, and onCreateView then styles the header, the apply button and each of
 * the four label/input pairs, hiding any pair the config turns off. Button taps go to the
 * callbacks field, which the host must assign before the user can tap. Nothing is filtered here;
 * the entered text is handed to onApplyFilters.
 */
package com.zensanor.app.attendeesearch;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zensanor.base.BaseApplication;
import com.zensanor.binding.FilterFormBindingBase;
import com.zensanor.data.models.retrofitted.config.nodes.AttendeePageConfig;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.rodanandfields.convention2017.R;

import javax.inject.Inject;

/**
 * Configurable fragment with filter options that will hide or show depending on the
 * config. The fragment uses separate fonts for the header, labels, inputs and apply button.
 */

public final class AttendeeSearchFragment extends Fragment {

    /**
     * Filled by the injection in onAttach, which the fragment lifecycle runs before onCreateView,
     * so it is ready when fonts are loaded.
     */
    @Inject
    public TypefaceSource fontLoader;

    // Callbacks for the filter actions
    public interface AttendeeSearchCallbacks {
        void onClearFilters();
        /**
         * Receives the text of all four inputs, including fields the config hides; an empty box
         * arrives as an empty string.
         */
        void onApplyFilters(@Nullable String firstName, @Nullable String lastName, @Nullable String companyName, @Nullable String jobTitle);
    }

    // callbacks
    public AttendeeSearchCallbacks callbacks;

    // fields
    private Context context;
    /**
     * Set in onCreate from the EXTRA_ATTENDEE_FILTER_CONFIG argument and read throughout
     * onCreateView, so the fragment must be created with that argument.
     */
    private AttendeePageConfig.Filter filter;

    // widgets
    private FilterFormBindingBase binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.attendee_search_dialog, container);
        View rootView = binding.getRoot();

        binding.setFragment(this);

        // Each font is loaded once and shared by several widgets; a null result means a widget
        // keeps its layout typeface, which is why every setTypeface call below is guarded.
        Typeface filterInputsTypeface = fontLoader.load(filter.getFilterFieldFont().getFont());
        Typeface filterLabelsTypeface = fontLoader.load(filter.getFilterLabels().getFont());
        Typeface filterButtonsTypeface = fontLoader.load(filter.getApplyButton().getFont());
        Typeface filterHeaderTypeface = fontLoader.load(filter.getFilterHeader().getFont());

        if (filterHeaderTypeface != null) {
            binding.filterHeader.setTypeface(filterHeaderTypeface);
        }
        binding.filterHeader.setTextSize(filter.getFilterHeader().getSize());
        binding.filterHeader.setTextColor(filter.getFilterHeader().getFontColor());

        if (filterButtonsTypeface != null) {
            binding.applyButton.setTypeface(filterButtonsTypeface);
        }
        binding.applyButton.setTextSize(filter.getApplyButton().getSize());
        binding.applyButton.setTextColor(filter.getApplyButton().getFontColor());
        binding.applyButton.setBackgroundColor(filter.getApplyButton().getBackgroundColor());
        // A blank configured label leaves the layout's default button text in place.
        if (!filter.getApplyButton().getText().isEmpty()){
            binding.applyButton.setText(filter.getApplyButton().getText());
        }

        // The four pairs are handled the same way. A hidden pair is set to GONE so it takes no
        // space. A visible pair gets the input font, plus the label font, color and size. Inputs
        // keep the layout's text color and size.
        if (filter.shouldHideCompany()){
            binding.companyInput.setVisibility(View.GONE);
            binding.companyLabel.setVisibility(View.GONE);
        } else {
            if (filterInputsTypeface != null){
                binding.companyInput.setTypeface(filterInputsTypeface);
            }
            if (filterLabelsTypeface != null) {
                binding.companyLabel.setTypeface(filterLabelsTypeface);
            }
            binding.companyLabel.setTextColor(filter.getFilterLabels().getFontColor());
            binding.companyLabel.setTextSize(filter.getFilterLabels().getSize());
        }

        if (filter.shouldHideJobTitle()){
            binding.jobTitleInput.setVisibility(View.GONE);
            binding.jobTitleLabel.setVisibility(View.GONE);
        } else {
            if (filterInputsTypeface != null){
                binding.jobTitleInput.setTypeface(filterInputsTypeface);
            }
            if (filterLabelsTypeface != null) {
                binding.jobTitleLabel.setTypeface(filterLabelsTypeface);
            }
            binding.jobTitleLabel.setTextColor(filter.getFilterLabels().getFontColor());
            binding.jobTitleLabel.setTextSize(filter.getFilterLabels().getSize());
        }

        if (filter.shouldHideFirstName()){
            binding.firstNameInput.setVisibility(View.GONE);
            binding.firstNameLabel.setVisibility(View.GONE);
        } else {
            if (filterInputsTypeface != null) {
                binding.firstNameInput.setTypeface(filterInputsTypeface);
            }
            if (filterLabelsTypeface != null) {
                binding.firstNameLabel.setTypeface(filterLabelsTypeface);
            }
            binding.firstNameLabel.setTextColor(filter.getFilterLabels().getFontColor());
            binding.firstNameLabel.setTextSize(filter.getFilterLabels().getSize());
        }

        if (filter.shouldHideLastName()){
            binding.lastNameInput.setVisibility(View.GONE);
            binding.lastNameLabel.setVisibility(View.GONE);
        } else {
            if (filterInputsTypeface != null){
                binding.lastNameInput.setTypeface(filterInputsTypeface);
            }
            if (filterLabelsTypeface != null) {
                binding.lastNameLabel.setTypeface(filterLabelsTypeface);
            }
            binding.lastNameLabel.setTextColor(filter.getFilterLabels().getFontColor());
            binding.lastNameLabel.setTextSize(filter.getFilterLabels().getSize());
        }

        // Forward the filter actions to the callbacks
        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is read at tap time, so the values are whatever the user last typed;
                // callbacks must be non-null by then.
                callbacks.onApplyFilters(
                        binding.firstNameInput.getText().toString(),
                        binding.lastNameInput.getText().toString(),
                        binding.companyInput.getText().toString(),
                        binding.jobTitleInput.getText().toString());
            }
        });
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only notifies the host; the input boxes are not emptied here.
                callbacks.onClearFilters();
            }
        });



        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application object must be a BaseApplication, since its component, extended with
        // AppModule2, performs the field injection that fills fontLoader.
        this.context = context;

        //Inject
        ((BaseApplication) context.getApplicationContext()).appComponent
                .plus(new AppModule2())
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These checks only guard the read; the key is still required for onCreateView to style
        // the form.
        if (getArguments() != null) {
            if (getArguments().containsKey("EXTRA_ATTENDEE_FILTER_CONFIG")) {
                filter = (AttendeePageConfig.Filter) getArguments().getSerializable("EXTRA_ATTENDEE_FILTER_CONFIG");
            }
        }
    }
}
