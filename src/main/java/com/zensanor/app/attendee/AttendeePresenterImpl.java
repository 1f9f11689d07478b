/*
 * Turns the view model's filter fields into repository queries and stores the results back on the
 * view model as LiveData; the view observes them from there. attach must run first: it keeps the
 * view model that every other method reads, applies the theme and starts an attendee fetch.
 * Follow, unfollow and single-attendee fetch calls go to the repository with callbacks whose
 * bodies are empty.
 */
package com.zensanor.app.attendee;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

public final class AttendeePresenterImpl implements AttendeeContract.AttendeePresenter {

    private MPRepository repository;

    private AttendeeContract.AttendeeView view;

    private FusionConfigModel config;

    public AttendeePresenterImpl(MPRepository repo, AttendeeContract.AttendeeView attendeeView, FusionConfigModel config) {
        repository = repo;
        view = attendeeView;
        this.config = config;
    }

    private AttendeeViewModel viewModel;

    @Override
    public void attach(AttendeeViewModel vm) {
        viewModel = vm;

        // Without a config the view model is still kept, but the view is not styled and no fetch
        // starts.
        if (config == null) {
            return;
        }

        // Configure view.
        if (config != null && config.getAttendeesTheme() != null) {
            view.applyConfig(config.getAttendeesTheme());
        }

        // Both setters return early on null, so these calls leave the view model unchanged.
        viewModel.setSectionTitles(null);
        viewModel.setAttendeeSource(null);
        // The fetch result is discarded by ignoreResult.
        repository.fetchAttendees(AttendeePresenterImpl::ignoreResult);
    }

    private static void ignoreResult(Result result) {
    }

    @Override
    public void refresh() {
        loadData();
        updateFilters();
        view.refreshList();
    }

    @Override
    public void loadData() {
        // Queries with the section and the four text filters. The pair holds a paging source
        // factory, which the view model wraps into a paged LiveData, and a LiveData of the match
        // count.
        Pair<DataSource.Factory<Integer, Attendee>, LiveData<Integer>> pair =
                repository.searchAttendees(
                        viewModel.sectionFilter,
                        viewModel.nameFilter,
                        viewModel.lastNameFilter,
                        viewModel.companyFilter,
                        viewModel.jobTitleFilter
                );
        viewModel.setAttendeeSource(pair.first);
        viewModel.totalCount = pair.second;
    }

    @Override
    public void loadAttendee(int userId) {
        repository.fetchAttendeeMember(userId, new ResultCallback<Attendee>() {
            @Override
            public void onComplete(Result<Attendee> result) {
            }
        });
    }

    @Override
    public void updateFilters() {
        // Letters are computed from the four text filters only, not the section, so picking a
        // letter does not change them.
        viewModel.setSectionTitles(repository
                .getAttendeeLetters(
                        viewModel.nameFilter,
                        viewModel.lastNameFilter,
                        viewModel.companyFilter,
                        viewModel.jobTitleFilter
                )
        );
    }

    @Override
    public String getTitle() {
        // Returns the event id, which the fragment uses as the prefix of profile addresses.
        return repository.getEventId();
    }

    @Override
    public void requestConnection(Attendee attendee) {
        repository.followUser(attendee.getUserId(), new ResultCallback<String>() {
            @Override
            public void onComplete(Result<String> result) {
            }
        });
    }

    @Override
    public void cancelConnection(Attendee attendee) {
        repository.unfollowUser(attendee.getUserId(), new ResultCallback<String>() {
            @Override
            public void onComplete(Result<String> result) {
            }
        });
    }

}
