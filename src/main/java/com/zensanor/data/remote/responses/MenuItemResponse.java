/*
 * Serializable menu configuration parsed by Gson. It holds home page navigation items, side
 * navigation items wrapped in their own object, and agenda segments. Each of these is mapped from
 * an explicit JSON key through @SerializedName, so renaming the Java fields does not change
 * parsing.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.objects.AgendaSegmentItem;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuItemResponse implements Serializable {

    @Expose
    @SerializedName("homePageMenuItems")
    private ArrayList<NavigationItem> homeNavigationItems;

    @Expose
    @SerializedName("sideNavigationItems")
    private SideNavigationItemList sideNavigationItems;

    @Expose
    @SerializedName("agendaSegments")
    private ArrayList<AgendaSegmentItem> agendaSegmentItems;

    /**
     * Wrapper for the nested JSON object whose navigation key holds the side menu list; it is
     * Serializable as well, because the enclosing response holds it as a field.
     */
    class SideNavigationItemList implements Serializable {

        @Expose
        @SerializedName("navigation")
        private ArrayList<NavigationItem> navigation;

        private SideNavigationItemList() {}

        ArrayList<NavigationItem> getNavigation() {
            return navigation;
        }

    }

    public ArrayList<NavigationItem> getHomeNavigationItems() {
        return homeNavigationItems;
    }

    /**
     * Dereferences the wrapper directly, so sideNavigationItems must have been present in the
     * parsed JSON.
     */
    public ArrayList<NavigationItem> getSideNavigationItems() {
        return sideNavigationItems.getNavigation();
    }

    /**
     * Only the agenda list falls back to an empty list; the home list getter returns null when its
     * key is absent.
     */
    public ArrayList<AgendaSegmentItem> getAgendaSegmentItems() {
        if (agendaSegmentItems != null) {
            return agendaSegmentItems;
        }

        return new ArrayList<>();
    }
}
