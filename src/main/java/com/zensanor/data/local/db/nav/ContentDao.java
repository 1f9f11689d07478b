/*
 * Declares the reads, inserts and deletes for four kinds of stored content (navigation items,
 * agenda segments, tiles and belly-bar items) and leaves their bodies to a subclass. Three
 * concrete replace methods combine them: each clears one table through its delete method and then
 * inserts a fresh copy of the given list.
 */
package com.zensanor.data.local.db.nav;

import com.zensanor.data.models.navigation.BellyBarItem;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.objects.AgendaSegmentItem;
import com.zensanor.data.models.retrofitted.objects.Tile;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentDao {

  public abstract void insertNavigationItems(List<NavigationItem> navigationItem);

  public abstract List<NavigationItem> getNavigationItems();

  /**
   * Deleting first means keys missing from the new list do not survive, and copying hands insert a
   * separate list, so later changes to the caller's list do not reach it.
   */
  public void replaceNavigationItems(List<NavigationItem> navigationItemList) {
    deleteNavigationItems();
    insertNavigationItems(new ArrayList<>(navigationItemList));
  }

  public abstract List<NavigationItem> getNavigationItemsByKey(String key);

  public abstract List<NavigationItem> getNavigationItemsByKeys(List<String> keys);

  public abstract List<NavigationItem> getNavigationItemsByLastRefresh();

  public abstract List<NavigationItem> getNavigationItemsOrdered();

  public abstract void deleteNavigationItems();

  public abstract Long[] insertAgendaSegmentItems(List<AgendaSegmentItem> agendaSegmentItems);

  public abstract void deleteAgendaSegmentItems();
  public abstract List<AgendaSegmentItem> getAgendaSegmentItems();
  public abstract Long[] insertTiles(List<Tile> tiles);
  public abstract Long insertTile(Tile tiles);
  public abstract void deleteTiles();
  public abstract List<Tile> getTiles();
  public abstract List<Tile> getTilesByEntityId(String id);


  /**
   * Same delete-then-insert order as replaceNavigationItems, applied to the belly-bar table.
   */
  public void replaceBellyBarItems(List<BellyBarItem> bellyBarItemList) {
    deleteBellyBarItems();
    insertBellyBarItems(new ArrayList<>(bellyBarItemList));
  }

  /**
   * The row IDs returned by insertTiles are discarded here, so callers of replaceTiles get no
   * result.
   */
  public void replaceTiles(List<Tile> tiles) {
    deleteTiles();
    insertTiles(new ArrayList<>(tiles));
  }

  public abstract void insertBellyBarItems(List<BellyBarItem> contentItems);

  public abstract void deleteBellyBarItems();

  public abstract List<BellyBarItem> getBellyBarItems();

  public abstract List<BellyBarItem> getBellyBarItemsByContentType(String contentType);
}
