/*
 * Shows the people attached to a sponsor in a RecyclerView whose adapter is built by the
 * presenter. onCreate restores the sponsor from the arguments. onCreateView sets up the list and
 * asks the presenter in the public parentListener field to load attendees, so that field must be
 * assigned before the view is created. The presenter delivers a Result holding an
 * AttendeesAdapter, which is installed on the main thread.
 */
package com.zensanor.app.sponsor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.zensanor.app.sponsor.profile.adapters.AttendeesAdapter;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.ListHeaderBase;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.result.Result;
import com.rodanandfields.convention2017.R;

public class SponsorUsersFragment extends BaseFragment {

    private Context context;

    private Sponsor sponsor;
    private ListHeaderBase binding;

    public com.zensanor.app.sponsor.profile.SponsorProfileContract.Presenter parentListener;

    /**
     * Stores the sponsor as a Serializable argument so it survives fragment recreation.
     */
    public static SponsorUsersFragment newInstance(Sponsor sponsor) {
        SponsorUsersFragment fragment = new SponsorUsersFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_SPONSOR", sponsor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The sponsor stays null when the argument is missing, and is passed on to loadAttendees
        // as it is.
        if (args != null && args.containsKey("EXTRA_SPONSOR")) {
            this.sponsor = (Sponsor) args.getSerializable("EXTRA_SPONSOR");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sponsor_detail_users_fragment, container);
        View view = binding.getRoot();
        binding.a(this);

        // Vertical by default; its orientation also sets the direction of the divider below.
        LinearLayoutManager attendeesLayoutManager = new LinearLayoutManager(context);

        if (binding.recyclerView.getItemDecorationCount() > 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(hostContext,
                    attendeesLayoutManager.getOrientation());
            binding.recyclerView.addItemDecoration(dividerItemDecoration);
        }

        binding.recyclerView.setLayoutManager(attendeesLayoutManager);

        // The result may arrive off the main thread, so the adapter is set on the main looper
        parentListener.loadAttendees(sponsor, adapterResult -> {
            new Handler(Looper.getMainLooper()).post(() -> setAdapter(adapterResult));
        });

        return view;
    }

    /**
     * Installs whatever adapter the Result carries in its value field, replacing any adapter the
     * list already has.
     */
    private void setAdapter(Result<AttendeesAdapter> adapterResult) {
        binding.recyclerView.setAdapter(adapterResult.value);
    }

    /**
     * Refresh requests from the base class have no effect on this screen.
     */
    @Override
    public final void setRefreshing(boolean refreshing)
    {

    }
}
