package com.zensanor.app.agenda;

import androidx.databinding.ObservableField;
import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zensanor.data.models.retrofitted.objects.CategoryGroup;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.TagGroup;
import com.zensanor.data.models.retrofitted.objects.filters.GrandChild;
import com.zensanor.utils.binding.glide.GlideConfig;
import com.zensanor.utils.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Agenda ViewModel holding the sessions, their dates and the query state
 */
public class AgendaViewModel extends ViewModel {

    /**
     * Observed field of the glide configuration for the images.
     */
    public final ObservableField<GlideConfig> imageConfig = new ObservableField<>(GlideConfig.FEAT_IMAGE);
    /**
     * List of dates available for the sessions.
     */
    LiveData<List<Date>> sessionDates;
    /**
     * Paged list of the sessions.
     */
    LiveData<PagedList<Session>> sessions;

    /**
     * The first date of the session to be shown.
     */
    Date startDate;
    /**
     * The last date of the session to be shown.
     */
    Date endDate;
    /**
     * Type of agenda or track.
     */
    int agendaType;
    /**
     * Any search in the query field
     */
    String searchQuery;
    /**
     * Filter groups of the query.
     */
    ArrayList<ArrayList<GrandChild>> filterGroups;
    /**
     * IDs of parent tags.
     */
    ArrayList<String> parentTagIds;
    /**
     * IDs of tags.
     */
    ArrayList<String> tagIds;
    /**
     * ID of the selected track.
     */
    String trackId;
    /**
     * Categories of the query.
     */
    ArrayList<CategoryGroup> categories;
    /**
     * List of category IDs.
     */
    ArrayList<String> categoryIds;
    /**
     * Tag groups of the query.
     */
    ArrayList<TagGroup> tagGroups;
    /**
     * Query limit, see {@link #getLimit()}.
     */
    Integer limit;
    /**
     * Dates of the sessions, handed to the filters.
     */
    List<Date> dates = new ArrayList<>();

    /**
     * Gets the current listing limit.
     *
     * @return Current limit or null.
     */
    public final Integer getLimit() {
        // Outside the container app the limit is ignored, and queries get null.
        if (AppUtils.isContainerApp()) {
            return limit;
        }
        return null;
    }

    /**
     * Sets the session dates in the observable field.
     *
     * @param sessionDates List of dates to be loaded.
     */
    public final void setSessionDates(LiveData<List<Date>> sessionDates) {
        // Null is ignored, so passing null keeps the current LiveData.
        if (sessionDates == null) return;
        this.sessionDates = sessionDates;
    }

    /**
     * Builds the paged session list from the passed data source.
     *
     * @param dataSourceFactory Factory of the session data source.
     */
    public final void setSessions(androidx.paging.DataSource.Factory<Integer, Session> dataSourceFactory) {
        if (dataSourceFactory == null) return;
        // Both numeric config values are 25, and c is false.
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setPageSize(25);
        configBuilder.setPrefetchDistance(25);
        PagedList.Config pagedListConfig = configBuilder.build();

        // Each call creates new LiveData. Observers of the previous sessions field must observe
        // again.
        this.sessions = new androidx.paging.LivePagedListBuilder<>(dataSourceFactory, pagedListConfig).build();
    }
}
