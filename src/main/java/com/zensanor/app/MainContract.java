/*
 * Declares the two halves of the main screen's contract as nested interfaces with no logic of
 * their own. MainPresenter takes incoming events: a loaded configuration with its navigation
 * items, menu and floor plan selection, search text, scrolling, session expiry, the auto-logout
 * date and logout. MainView offers screen operations for toolbar colours, title text, content,
 * polls, dialogs, loading state and the keyboard, and reads back the title, screen name and API
 * settings. Any method added here has to be added to every concrete class that implements it.
 */
package com.zensanor.app;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public interface MainContract
{
  public static abstract interface MainPresenter
  {
    /**
     * Delivers the configuration and the navigation item list in a single call, so an
     * implementation has both at once.
     */
    public abstract void onConfigLoaded(FusionConfigModel fusionConfig, List<NavigationItem> navigationItems);
    
    public abstract void hideBottomBanner();
    
    public abstract void onSessionExpired();
    
    public abstract void onLogoutSelected();
    
    public abstract void onItemSelected(int menuItem);
    
    public abstract void onSearch(String query);
    
    public abstract void onToggleFavorite(boolean shouldAdd);
    
    public abstract void onTextChanged(String searchQuery);
    
    public abstract void onFloorPlanSelected(FloorPlan floorPlan, ArrayList<Integer> integers);
    
    public abstract void onIconLoaded(Drawable drawable);
    
    public abstract void openWebPage(String url);
    
    public abstract void  onFragmentAttached(Fragment fragment);

    public abstract void onScrolled(int dx, int dy);

      public abstract void onAutoLogoutDatePassed();

      public abstract void onQrReaderSelected();
      
  }
  
  public static abstract interface MainView
  {
    public abstract void reloadContent();

    public abstract void finishScreen();

    public abstract void refreshData();

    public abstract void inflateMenu(Menu menu);
    
    public abstract void bindViewModel(ToolbarViewModel toolbarViewModel);
    
    public abstract void setToolbarColor(int color);
    
    public abstract void setSubtitleColor(int subtitleColorInt);
    
    public abstract void hideKeyboard();
    
    public abstract void navigateBack();
    
    public abstract void showTitle(String title);
    
    public abstract String getTitle();
    
    public abstract String getSubtitle();
    
    public abstract String getScreenName();
    
    public abstract ApiSettings getApiSettings();
    
    /**
     * Takes a plain Object, so an implementation has to check the runtime type of the screen
     * before using it.
     */
    public abstract void showData(Object activeScreen);
    
    public abstract void showPoll(Poll poll);
    
    public abstract void showMessageResId(int messageStringRes);
    
    public abstract void dismissDialog();
    
    /**
     * Here and in confirmAction, the outcome reaches the caller through a ResultCallback carrying
     * a String, not through a return value.
     */
    public abstract void openFile(Uri uri, String fileName, final ResultCallback<String> onConfirmed);
    
    public abstract void confirmAction(boolean authCancellable, final ResultCallback<String> onConfirmed);
    
    public abstract void setLoading(boolean b);

    public abstract void onItemClick(NavigationItem item);
  }
}
