/*
 * Holds the speaker list screen's state: the paged speaker LiveData, the available alphabet
 * letters, and the letter and search filters the presenter reads when it builds its query.
 * setSpeakers turns a paging data source factory into a LiveData of 25-item pages.
 */
package com.zensanor.app.speakers;

import android.content.res.Resources;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zensanor.data.models.retrofitted.objects.Speaker;

import java.util.ArrayList;
import java.util.List;

public class SpeakerViewModel extends ViewModel {

    LiveData<PagedList<Speaker>> speakerPages;
    LiveData<List<String>> availableLetters;
    /**
     * ∞ means no letter filter; the presenter skips the last-name clause for it.
     */
    String selectedLetter = "∞";
    /**
     * Empty means no search clause is added.
     */
    String searchText = "";
    private ArrayList<Integer> speakerTypeIds;
    private Resources resources;

    public SpeakerViewModel(Resources resources) {
        this.resources = resources;
    }

    public final void setAlphabet(LiveData<List<String>> alphabet) {
        if (alphabet == null) {
            return;
        }
        this.availableLetters = alphabet;
    }

    /**
     * A null factory is ignored, so the current pages stay. Otherwise speakerPages is replaced by
     * a new LiveData built from the factory.
     */
    public final void setSpeakers(androidx.paging.DataSource.Factory<Integer, Speaker> speakersDataSourceFactory) {
        if (speakersDataSourceFactory == null) {
            return;
        }

        // Placeholders are off and the prefetch distance equals the page size, so the next 25 rows
        // load once the user is within 25 rows of the loaded end.
        int pageSize = 25;
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setPageSize(pageSize);
        configBuilder.setPrefetchDistance(pageSize);
        PagedList.Config config = configBuilder.build();

        this.speakerPages = new LivePagedListBuilder<>(speakersDataSourceFactory, config).build();
    }

    /**
     * Never returns null: when no ids are set, a new empty list is returned, which means no type
     * filter.
     */
    public final ArrayList<Integer> getSpeakerTypeIds() {
        if (speakerTypeIds != null) {
            return speakerTypeIds;
        } else {
            return new ArrayList<>();
        }
    }

}
