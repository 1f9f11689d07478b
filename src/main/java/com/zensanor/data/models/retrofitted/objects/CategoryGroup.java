/*
 * Holds a named group of Category objects read from JSON and answers whether the group contains a
 * category with a given name.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryGroup implements Serializable {
    @Expose
    @SerializedName("categoryID")
    private int categoryID;

    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    @Expose
    @SerializedName("categories")
    private ArrayList<Category> categories;

    @Expose
    private int sortOrder;

    /**
     * Stored as an int flag; it starts at 1 when the key is absent, and shouldShowOnFilter is true
     * only for exactly 1, so a value of 2 gives false.
     */
    @Expose
    private int showOnFilter = 1;

    /**
     * Linear, case-sensitive scan by name; a null argument simply returns false, but a Category
     * whose name is null makes the call throw NullPointerException.
     */
    public boolean hasCategory(String category) {
        for (Category cat : getCategories()) {
            if (cat.getCategoryName().equals(category))
                return true;
        }

        return false;
    }

    /**
     * A null list yields a new empty list that is not stored, so anything added to the returned
     * list is lost.
     */
    public ArrayList<Category> getCategories() {
        return categories != null ? categories : new ArrayList<>();
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setShowOnFilter(int showOnFilter) {
        this.showOnFilter = showOnFilter;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getShowOnFilter() {
        return showOnFilter;
    }

    public boolean shouldShowOnFilter(){
        return showOnFilter == 1;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }
}
