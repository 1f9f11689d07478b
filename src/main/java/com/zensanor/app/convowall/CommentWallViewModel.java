package com.zensanor.app.convowall;

import android.content.res.Resources;

import androidx.j.g;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.p;
import androidx.lifecycle.r;
import androidx.lifecycle.x;

import com.zensanor.data.models.retrofitted.objects.CommentHashTag;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores LiveData in between config builds
 */

public class CommentWallViewModel extends x {

    private p<ArrayList<ConvoComment>> commentList;
    private r<Integer> commentCount;
    LiveData<g<ConvoComment>> comments;
    LiveData<List<CommentHashTag>> hashTags;

    int pageNumber;
    int sortOrder;
    int filterMode;
    String searchText;
    ArrayList<String> selectedHashTags;

    private Resources resources;

    /**
     * Defaults start on page 1, sort order 1, filter mode 0, with no search text or hashtags.
     */
    public CommentWallViewModel(Resources resources){
        this.pageNumber = 1;
        this.sortOrder = 1;
        this.filterMode = 0;
        this.searchText = "";
        this.selectedHashTags = new ArrayList<>();
        commentList = new p<>();
        commentCount = new r<>();
        this.resources = resources;
    }

    // Build the paged list from the given data source factory
    public final void setDataSourceFactory(androidx.j.d_2.a_2<Integer, ConvoComment> dataSource){
        // A null factory keeps the previous comments LiveData.
        if (dataSource == null){
            return;
        }

        g.d_2.a_2 aBuilder = new g.d_2.a_2();
        aBuilder.c = false;
        // Pages of 25 items and a matching 25 item prefetch distance; placeholders are off, so the
        // list only holds loaded items.
        aBuilder.a = 25;
        aBuilder.b = 25;

        g.d_2 config = aBuilder.a();

        comments = new androidx.j.e_2<>(dataSource, config)
                .a();
    }
}
