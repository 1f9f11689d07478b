/*
 * Holds the attendee screen's query state and its LiveData results. The presenter and fragment in
 * this package read and write the package-private fields directly. Each source setter builds a new
 * LiveData, so observers of the old one see nothing further and must subscribe again.
 */
package com.zensanor.app.attendee;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zensanor.data.models.retrofitted.objects.Attendee;

import java.util.List;

public class AttendeeViewModel extends ViewModel {
    LiveData<List<String>> sectionTitles;
    LiveData<Integer> totalCount;
    LiveData<PagedList<Attendee>> attendees;

    private Resources resources;

    /**
     * Starting values, which the fragment's reset action restores.
     */
    String sectionFilter = "\u221e";
    String nameFilter = "";
    String lastNameFilter = "";
    String companyFilter = "";
    String jobTitleFilter = "";

    public AttendeeViewModel(Resources resources) {
        this.resources = resources;
    }

    public final void setSectionTitles(LiveData<List<String>> titles) {
        // Null is ignored and the current titles are kept.
        if (titles == null) {
            return;
        }
        this.sectionTitles = titles;
    }

    public final void setAttendeeSource(DataSource.Factory<Integer, Attendee> source) {
        if(source == null) {
            return;
        }

        // Pages of 25 attendees; the next page loads once the list is within 25 rows of the loaded
        // end, and no placeholders stand in for unloaded rows.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(25);
        builder.setPrefetchDistance(25);
        PagedList.Config config = builder.build();
        attendees = new LivePagedListBuilder<>(source, config).build();
    }

    public final void setNameFilter(String name) {
        // Stored uppercased; null input throws a NullPointerException, so callers pass "" to clear
        // a filter.
        nameFilter = name.toUpperCase();
    }

    public final void setLastNameFilter(String lastName) {
        lastNameFilter = lastName.toUpperCase();
    }

    public final void setCompanyFilter(String company) {
        companyFilter = company.toUpperCase();
    }

    public final void setJobTitleFilter(String jobTitle) {
        jobTitleFilter = jobTitle.toUpperCase();
    }
}
