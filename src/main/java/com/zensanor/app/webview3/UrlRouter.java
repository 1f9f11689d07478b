/*
 * Decides, for each URL the WebView is about to open, whether it stays in the WebView or is shown
 * as a native screen. checkUrl tests the URL against fixed markers and the event id in a fixed
 * order. For a detail page it asks MPRepository whether the native page is enabled, then fetches
 * the session, speaker, location or sponsor by the numeric last path segment, and the results go
 * to the ContentNavigator. setCurrentUrl opens floor-plan URLs the same way, and every repository
 * call answers through nested asynchronous callbacks.
 */
package com.zensanor.app.webview3;

import android.net.Uri;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UrlRouter implements WebViewContract.Presenter {

    MPRepository dataSource;
    WebViewContract.ContentNavigator navigator;

    public UrlRouter(MPRepository dataSource, WebViewContract.ContentNavigator nav) {
        this.dataSource = dataSource;
        this.navigator = nav;
    }

    @Override
    public void setCurrentUrl(String url) {
        // Collects every location to highlight on the map, from both the single locationID
        // parameter and the comma-separated locationIDs list.
        ArrayList<Integer> locationIdsForMap = new ArrayList<>();
        Integer id = null;
        try {
            Uri refinedUri = Uri.parse(url);
            String lastPathSegment = refinedUri.getPath();
            // The id is the text after the last slash of the path, e.g. path /floorplans/12 with
            // ?locationID=5&locationIDs=7,9 gives id 12 and highlights [5, 7, 9].
            String lastId = lastPathSegment.substring(lastPathSegment.lastIndexOf('/') + 1);
            id = Integer.valueOf(lastId);

            String locationID = refinedUri.getQueryParameter("locationID");
            if (locationID != null) {
                locationIdsForMap.add(Integer.valueOf(locationID));
            }

            String locationIDsString = refinedUri.getQueryParameter("locationIDs");
            if(locationIDsString != null) {
                String[] locationIDsArray = locationIDsString.split("\\,");
                if(locationIDsArray.length > 0) {
                    for(String location : locationIDsArray) {
                        locationIdsForMap.add(Integer.valueOf(location));
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        if(id != null) {
            dataSource.fetchFloorPlan(id, result -> showFloorPlan(locationIdsForMap, result));
        }
    }

    private void showFloorPlan(ArrayList<Integer> locationIds, Result<FloorPlan> result) {
        // A failed fetch is dropped without telling the navigator.
        if (result.isSuccess()) {
            navigator.showFloorPlan(result.value, locationIds);
        }
    }

    @Override
    public void checkUrl(String url, ResultCallback<Boolean> callback) {
        Uri uri = Uri.parse(url);
        if(url.length() <= 0) { /** Default to loading the url */
            callback.onComplete(Result.success(true));
        }
        else if(url.contains("external?link")) { /** Allow loading of urls through webview */
            callback.onComplete(Result.success(true));
        }
        else if(url.contains("native?content")) { /** Not loaded in the webview */
            callback.onComplete(Result.failure(""));
        }
        else if(url.contains(dataSource.getEventId() + "session")) {
            dataSource.checkNativeDetailPage("MTPContentTypeAgendaDetail", new ResultCallback<Boolean>() {
                @Override
                public void onComplete(Result<Boolean> result) {
                    if (result.isSuccess() && result.value) {
                        String idString;
                        try {
                            idString = uri.getLastPathSegment();
                            // E.g. .../session/123 fetches session 123, while a non-numeric
                            // segment such as abc throws and falls through to loading in the
                            // WebView.
                            int id = Integer.parseInt(idString);
                            dataSource.fetchSession(id, new ResultCallback<Session>() {
                                @Override
                                public void onComplete(Result<Session> result) {
                                    if (result.isSuccess()) {
                                        navigator.onRefresh();

                                        navigator.showSession(result.value);
                                    } else {
                                        navigator.showUrl(url);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onComplete(Result.success(true));
                        }
                    } else {
                        // When the native page is disabled or its check fails, only URLs marked
                        // nativeAppRedirect load in the WebView, and all others are handed to the
                        // navigator.
                        if(url.contains("nativeAppRedirect")) { /** Allow loading of urls through webview */
                            callback.onComplete(Result.success(true));
                        }else {
                            navigator.showUrl(url);
                        }
                    }
                }
            });

        }
        else if(url.toLowerCase().contains(dataSource.getEventId()) && url.contains("profile-speaker")) {
            dataSource.checkNativeDetailPage("MTPContentTypeSpeakerDetail", new ResultCallback<Boolean>() {
                @Override
                public void onComplete(Result<Boolean> result) {
                    if(result.isSuccess() && result.value) {
                        String idString;
                        try {
                            idString = uri.getLastPathSegment();
                            int id = Integer.parseInt(idString);
                            dataSource.fetchSpeaker(id, new ResultCallback<Speaker>() {
                                @Override
                                public void onComplete(Result<Speaker> result) {
                                    if (result.isSuccess()) {
                                        navigator.showSpeaker(result.value);
                                        navigator.onRefresh();
                                    } else {
                                        callback.onComplete(Result.success(true));
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onComplete(Result.success(true));
                        }
                    } else {

                        callback.onComplete(Result.success(true));
                    }
                }
            });

        }
        else if(url.toLowerCase().contains(dataSource.getEventId()) && url.contains("location")) {
            dataSource.checkNativeDetailPage("MTPContentTypeFloorPlans", new ResultCallback<Boolean>() {
                @Override
                public void onComplete(Result<Boolean> result) {
                    if(result.isSuccess() && result.value) {
                        String idString;
                        try {
                            idString = uri.getLastPathSegment();
                            int id = Integer.parseInt(idString);
                            dataSource.fetchLocation(id, new ResultCallback<Location>() {
                                @Override
                                public void onComplete(Result<Location> result) {
                                    if (result.isSuccess()) {
                                        ArrayList<Integer> locationIdsForMap = new ArrayList<>(Collections.singletonList(result.value.getLocationID()));

                                        dataSource.fetchFloorPlan(result.value.getFloorplanID(), new ResultCallback<FloorPlan>() {
                                            @Override
                                            public void onComplete(Result<FloorPlan> result) {
                                                if (result.isSuccess()) {
                                                    navigator.showFloorPlan(result.value, locationIdsForMap);
                                                    navigator.onRefresh();
                                                } else {
                                                    callback.onComplete(Result.success(true));
                                                }
                                            }
                                        });
                                    } else {
                                        // If the location can't be fetched, the view is only
                                        // refreshed and the callback is never called.
                                        navigator.onRefresh();
                                    }
                                }
                            });
                        }catch (Exception e) {
                            e.printStackTrace();
                            callback.onComplete(Result.success(true));
                        }

                    } else {

                        callback.onComplete(Result.success(true));
                    }
                }
            });

        }
        else if(url.toLowerCase().contains(dataSource.getEventId().toLowerCase()) && (url.contains("sponsor-profile") || url.contains("exhibitor-profile"))) {
            dataSource.checkNativeDetailPage("MTPContentTypeSponsorDetail", new ResultCallback<Boolean>() {
                @Override
                public void onComplete(Result<Boolean> result) {
                    if (result.isSuccess() && result.value) {
                        String idString;
                        try {
                            idString = uri.getLastPathSegment();
                            int id = Integer.parseInt(idString);
                            dataSource.fetchSponsor(id, new ResultCallback<Sponsor>() {
                                @Override
                                public void onComplete(Result<Sponsor> result) {
                                    if (result.isSuccess()) {
                                        navigator.onRefresh();
                                        navigator.showSponsor(result.value);
                                    } else {
                                        callback.onComplete(Result.success(true));
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onComplete(Result.success(true));
                        }
                    } else {
                        callback.onComplete(Result.success(true));
                    }
                }
            });

        }
        else {
            // Any other URL is compared with the navigation menu, and if that fetch fails nothing
            // is reported.
            dataSource.fetchAllNavigationItems(new ResultCallback<List<NavigationItem>>() {
                @Override
                public void onComplete(Result<List<NavigationItem>> result) {
                    if (result.isSuccess()) {

                        List<NavigationItem> itemList = result.value;
                        NavigationItem item = null;
                        // The event id doubles as the home URL, and a match returns false so the
                        // home page is not loaded in the WebView.
                        Uri homeUri = Uri.parse(dataSource.getEventId());
                        boolean myDayUrl = false;
                        Uri uri;
                        // The URL is normalised before comparing: a My Day URL loses its
                        // lastSelectedDate parameter, and every path turns personalAgenda= into
                        // personalAgenda except the RF container one, which only drops sID.
                        if(url.contains("lastSelectedDate")) {
                            myDayUrl = true;
                            Uri uriFormat = AppUtils.removeQueryParam("lastSelectedDate", url);
                            if(uriFormat != null) {
                                uri = Uri.parse(uriFormat.toString().replace("personalAgenda=", "personalAgenda"));
                            } else {
                                uri = Uri.parse(url.replace("personalAgenda=", "personalAgenda"));
                            }
                        } else if (AppUtils.isRfContainer()) {
                            myDayUrl = false;
                            uri = AppUtils.removeQueryParam("sID",url);
                        } else {
                            myDayUrl = false;
                            uri = Uri.parse(url.replace("personalAgenda=", "personalAgenda"));
                        }

                        boolean isHome = AppUtils.isSameUrl(homeUri, uri);
                        if(isHome) {
                            callback.onComplete(Result.success(false));
                        } else {
                            boolean loadWebview = false;
                            for (NavigationItem navigationItem : itemList) {
                                // Items without a WebView URL can never match, so they are
                                // skipped.
                                if(navigationItem.getWebviewURL().length() <= 0) {
                                    continue;
                                }
                                Uri webviewUri = Uri.parse(navigationItem.getWebviewURL());
                                if (AppUtils.isSameUrl(webviewUri, uri)) {
                                    if(myDayUrl) {
                                        // For a My Day URL the matched item is changed to hold the
                                        // full original URL, including lastSelectedDate.
                                        navigationItem.setWebviewURL(url);
                                    }
                                    item = navigationItem;
                                    // Only the first match is used, and WebView and PassKit items
                                    // still load in the WebView.
                                    if(navigationItem.getContentType().equals("MTPContentTypeWebView") || navigationItem.getContentType().equals("MTPContentTypePassKit")) {
                                        loadWebview = true;
                                    }
                                    break;
                                }
                            }

                            // A URL with no matching item also loads in the WebView, and any other
                            // match opens the item natively.
                            if(loadWebview || item == null) {
                                callback.onComplete(Result.success(true));
                            } else {
                                navigator.showNavigationItem(item);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public String getHomeUrl() {
        // Returns the full API URL from the repository, not the event id that checkUrl treats as
        // home.
        return dataSource.getFullApiUrl();
    }



    @Override
    public String getBaseUrl() {
        // Returns the event id value that checkUrl searches for inside URLs.
        return dataSource.getEventId();
    }
}
