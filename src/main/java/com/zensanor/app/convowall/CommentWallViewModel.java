/*
 * Holds the comment wall's filter settings and its paged comment stream in a ViewModel, so they
 * survive configuration changes. The presenter reads the filter fields to query the repository and
 * passes the resulting data source factory back through setDataSourceFactory.
 */
package com.zensanor.app.convowall;

import android.content.res.Resources;

import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensanor.data.models.retrofitted.objects.CommentHashTag;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores LiveData in between config builds
 */

public class CommentWallViewModel extends ViewModel {

    private MediatorLiveData<ArrayList<ConvoComment>> commentList;
    private MutableLiveData<Integer> commentCount;
    LiveData<PagedList<ConvoComment>> comments;
    LiveData<List<CommentHashTag>> hashTags;

    int pageNumber;
    int sortOrder;
    int filterMode;
    String searchText;
    ArrayList<String> selectedHashTags;

    private Resources resources;

    /**
     * Starts on page 1 with sort order 1, filter mode 0, no search text and no selected hashtags.
     */
    public CommentWallViewModel(Resources resources){
        this.pageNumber = 1;
        this.sortOrder = 1;
        this.filterMode = 0;
        this.searchText = "";
        this.selectedHashTags = new ArrayList<>();
        commentList = new MediatorLiveData<>();
        commentCount = new MutableLiveData<>();
        this.resources = resources;
    }

    // Build the paged list from the given data source factory
    public final void setDataSourceFactory(androidx.paging.DataSource.Factory<Integer, ConvoComment> dataSource){
        // A null factory is ignored, and the current comments stream stays as it was.
        if (dataSource == null){
            return;
        }

        // Pages of 25 are fetched once the user scrolls within 25 items of the end; with
        // placeholders off, the list holds only rows already loaded.
        PagedList.Config.Builder aBuilder = new PagedList.Config.Builder();
        aBuilder.setEnablePlaceholders(false);
        aBuilder.setPageSize(25);
        aBuilder.setPrefetchDistance(25);

        PagedList.Config config = aBuilder.build();

        // Each call replaces the LiveData object, so observers of the previous one must observe
        // again to see the new query.
        comments = new androidx.paging.LivePagedListBuilder<>(dataSource, config)
                .build();
    }
}
