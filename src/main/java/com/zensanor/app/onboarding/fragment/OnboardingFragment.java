/*
 * Shows one page, picked by index from a serialized page list passed in the arguments. A
 * horizontal list of indicators lets the user jump between pages, and a vertical list holds the
 * page's switches. The host must implement Listener, and onAttach injects api and
 * viewModelFactory. Switch state lives on the OnboardingToggle objects themselves: onCreate sets
 * it from the defaults, the adapter writes it through onToggled, and onContinue reads it to gate
 * the primary button.
 */
package com.zensanor.app.onboarding.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensanor.app.onboarding.OnboardingContract;
import com.zensanor.app.onboarding.OnboardingViewModel;
import com.zensanor.app.onboarding.adapter.PageIndicatorAdapter;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.ItemToggleBaseBinding;
import com.zensanor.binding.OnboardingPageBaseBinding;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;
import com.zensanor.data.models.retrofitted.objects.OnboardingToggle;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One onboarding page: header, detail, its toggles (a post-payload toggle posts its payload, a
 * required toggle must be on to continue) and the page indicators.
 */
public class OnboardingFragment extends Fragment {

    /**
     * Keys for the whole page list, which the indicator adapter shows, and for this page's index
     * in that list.
     */
    private static final String ARG_PAGES = "pages";
    private static final String ARG_POSITION = "position";

    /**
     * Callbacks into the host activity, which onAttach gets by cast. onPageSelected receives the
     * position of a tapped indicator.
     */
    public interface Listener {
        void onPrivacyAccepted();

        void onPageSelected(int position);

        void onContinue();

        void onOpenSettings();

        void uploadPhoto(Uri path, ResultCallback<Uri> resultCallback);
    }

    /**
     * Set by injection in onAttach. onToggled posts through api, and onCreateView builds the view
     * model with viewModelFactory.
     */
    public OnboardingContract.Presenter api;
    public ViewModelProvider.Factory viewModelFactory;

    private Listener listener;
    /**
     * Set in onCreateView. onContinue and the switches read and change its toggles.
     */
    private OnboardingPage page;

    public static OnboardingFragment newInstance(ArrayList<OnboardingPage> pages, int position) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAGES, pages);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Listener.
        listener = (Listener) context;
        ((BaseApplication) context.getApplicationContext()).appComponent.plus(new AppModule2()).inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The page's first showing: each switch starts as the page says.
            List<OnboardingPage> pages = (List<OnboardingPage>) requireArguments().getSerializable(ARG_PAGES);
            for (OnboardingToggle toggle : pages.get(requireArguments().getInt(ARG_POSITION)).getToggles()) {
                toggle.setEnabled(toggle.getDefaultState());
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<OnboardingPage> pages = (List<OnboardingPage>) requireArguments().getSerializable(ARG_PAGES);
        int position = requireArguments().getInt(ARG_POSITION);
        page = pages.get(position);

        OnboardingPageBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.onboarding_fragment, container, false);
        // The view model is scoped to the activity, so every page fragment shares one
        // OnboardingViewModel.
        binding.setViewModel(ViewModelProviders.of(requireActivity(), viewModelFactory).get(OnboardingViewModel.class));
        binding.setPage(page);
        binding.headerText.setText(page.getHeaderText());

        // optionsList holds the horizontal page indicators, and a tap passes its position to the
        // host.
        binding.optionsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.optionsList.setAdapter(new PageIndicatorAdapter(getContext(), pages, position, listener::onPageSelected));
        // Only the value 1 shows the indicators. Any other value hides them and frees their space.
        binding.optionsList.setVisibility(page.getPageIndicatorVisible() == 1 ? View.VISIBLE : View.GONE);

        binding.pageIndicators.setLayoutManager(new LinearLayoutManager(getContext()));
        // pageIndicators holds the switches, bound to the page's own toggle objects, so each
        // change writes through to them.
        binding.pageIndicators.setAdapter(new ToggleAdapter(page.getToggles()));

        binding.primaryButton.setText(page.getContinueButtonText());
        // Only the primary button checks the required switches. The secondary button continues at
        // once, with no check and no privacy callback.
        binding.primaryButton.setOnClickListener(v -> onContinue());
        binding.secondaryButton.setOnClickListener(v -> listener.onContinue());
        return binding.getRoot();
    }

    /**
     * Returns without doing anything while any required switch is off, which keeps the user on the
     * page. For example, switches {required off} call nothing, and {required on, privacy on} call
     * onPrivacyAccepted and then onContinue.
     */
    private void onContinue() {
        for (OnboardingToggle toggle : page.getToggles()) {
            if (toggle.isRequired() && !toggle.isEnabled()) {
                return;
            }
        }
        for (OnboardingToggle toggle : page.getToggles()) {
            if (OnboardingToggle.TOGGLE_TYPE_PRIVACY_POLICY.equals(toggle.getToggleType()) && toggle.isEnabled()) {
                // This runs once for each enabled privacy switch, so two such switches report
                // twice.
                listener.onPrivacyAccepted();
            }
        }
        listener.onContinue();
    }

    /**
     * The new state is stored first so that a rebind shows it. A null or empty payload sends an
     * empty JSON object, a payload that is not an object makes getAsJsonObject throw, and the
     * result is ignored.
     */
    private void onToggled(OnboardingToggle toggle, boolean enabled) {
        toggle.setEnabled(enabled);
        if (OnboardingToggle.TOGGLE_TYPE_POST_PAYLOAD.equals(toggle.getToggleType())) {
            String payload = enabled ? toggle.getEnablePayload() : toggle.getDisablePayload();
            JsonObject json = payload == null || payload.isEmpty() ? new JsonObject() : JsonParser.parseString(payload).getAsJsonObject();
            api.postJson(toggle.getPostEndpoint(), json, result -> { });
        }
    }

    final class ToggleAdapter extends RecyclerView.Adapter<ToggleAdapter.Holder> {
        private final List<OnboardingToggle> toggles;

        ToggleAdapter(List<OnboardingToggle> toggles) {
            this.toggles = toggles;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.onboarding_toggle, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            OnboardingToggle toggle = toggles.get(position);
            holder.binding.description.setText(toggle.getToggleText());
            // The listener is cleared before setChecked, so a recycled holder does not fire the
            // previous toggle's callback.
            holder.binding.toggle.setOnCheckedChangeListener(null);
            holder.binding.toggle.setChecked(toggle.isEnabled());
            holder.binding.toggle.setOnCheckedChangeListener((button, checked) -> onToggled(toggle, checked));
        }

        @Override
        public int getItemCount() {
            return toggles.size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final ItemToggleBaseBinding binding;

            Holder(ItemToggleBaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
