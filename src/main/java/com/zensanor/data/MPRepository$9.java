package com.zensanor.data;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.zensanor.data.models.retrofitted.config.ThemeSettings;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.ResponseBody;

/**
 * Takes theme settings, gathers the font URLs, and reports the local path of each font file.
 */
final class MPRepository$9 implements ResultCallback<ThemeSettings> {
     final MPRepository repository;
     final ArrayList val$urls;
     final ResultCallback val$callback;

    MPRepository$9(MPRepository repository, ArrayList urls, ResultCallback callback) {
        this.repository = repository;
        this.val$urls = urls;
        this.val$callback = callback;
    }

    @Override
    public final void onComplete(final Result<ThemeSettings> themeSettingsResult) {
        //Post to background thread
        repository.executor.execute(() -> loadFontFiles(themeSettingsResult, val$urls, val$callback));
    }

    /**
     * Adds theme font URLs to the passed list, so that list is changed in place.
     */
    private void loadFontFiles(Result<ThemeSettings> themeSettingsResult, ArrayList fontUrls, ResultCallback callback) {

        //Extract the font urls
        if (themeSettingsResult.isSuccess()) {
            final ThemeSettings themeSettings = themeSettingsResult.value;
            if (themeSettings.getFontbyweight() != null) {
                final JsonObject fontByWeight = themeSettings.getFontbyweight();
                for (String key : fontByWeight.a.keySet()) {
                    //View the files of each font style
                    final JsonObject eachFontStyle = fontByWeight.b(key).h();
                    for (String key2 : eachFontStyle.a.keySet()) {
                        //Each property in the given font style is a font file to download
                        final String fontFileName = eachFontStyle.b(key2).c();
                        // Skips duplicates so one file is not fetched twice.
                        if (!fontUrls.contains(fontFileName)) {
                            fontUrls.add(fontFileName);
                        }
                    }
                }
            }
        }

        //Download the font files to the device
        //Create success list and count holder.
        final ArrayList fontFileNames = new ArrayList();
        final int previousEventId = repository.prefs.getEventIdValue();

        for(String fontUrl: (ArrayList<String>) fontUrls){
            // Only .ttf or .otf URLs count; paths already under device storage are left out.
            if ((fontUrl != null)&&(fontUrl.contains(".ttf") || fontUrl.contains(".otf"))) {
                if (!(fontUrl.contains("storage/emulated"))) {
                    fontFileNames.add(fontUrl);
                }
            }
        }

        final int fontCount = fontFileNames.size();

        //Check for pre sized list of files being empty
        if (fontCount <= 0) {
            //Return success with an empty list
            callback.onComplete(Result.success(new ArrayList<String>()));
            return;
        } else {
            //This list holds the path of every font file
            final ArrayList fontPaths = new ArrayList();
            final Iterator fontIterator = fontFileNames.iterator();

            //Loop through each font file in the list
            while (true) {
                while (true) {
                    String fontUrl;
                    do {
                        if (!fontIterator.hasNext()) {
                            // The loop ends when the iterator is used up; results still pending
                            // arrive later from download callbacks.
                            return;
                        }

                        fontUrl = (String) fontIterator.next();
                    } while (fontUrl == null);

                    //Check whether this file is an asset or has already been downloaded before.
                    //This is done by splitting the path to get the file name.
                    final String[] splitVar = fontUrl.split("/");
                    // The last path segment is used as the file name, for example "fonts/Bold.ttf"
                    // gives "Bold.ttf".
                    if (splitVar.length > 0) {
                        final String fontStyle = splitVar[splitVar.length - 1];
                        //Check the assets folder for this file
                        if (repository.cacheManager.isAsset(fontStyle)) {
                            fontPaths.add("asset:" + fontStyle);
                            // The callback fires once the list reaches fontCount, so it fires only
                            // when every font has an entry, null or not.
                            if (fontPaths.size() == fontCount) {
                                callback.onComplete(Result.success(fontPaths));
                            }
                            continue;
                        }
                        if (repository.fileStorage.getFilePath(fontStyle) != null) {
                            fontPaths.add(repository.fileStorage.getFilePath(fontStyle));
                            if (fontPaths.size() == fontCount) {
                                callback.onComplete(Result.success(fontPaths));
                            }
                            continue;
                        }
                    }
                    //Download the file and save to device
                    final String fileName = fontUrl;
                    repository.apiHelper.downloadFile(fontUrl, previousEventId, (downloadFileResult) -> onFontDownloaded(fontPaths, fileName, fontCount, callback, downloadFileResult));
                }
            }
        }
    }

        /**
         * A failed download adds null, so one entry is still counted per font.
         */
        private void onFontDownloaded (ArrayList fontPaths, String fontUrl, int fontCount, ResultCallback callback, Result downloadFileResult){
            if (downloadFileResult.isSuccess()) {
                final Pair fontDownloaded = (Pair) downloadFileResult.value;
                final String fileName = (String) fontDownloaded.first;
                final ResponseBody fileResponse = (ResponseBody) fontDownloaded.second;
                // The saved path is added by collectFontResult, and the size check below only sees
                // it if the save has already finished.
                repository.fileStorage.saveFile(fileName, fileResponse, r -> collectFontResult(fontPaths, r));
            } else {
                //The download failed, so add a null object for this particular file
                fontPaths.add(null);
            }

            //Check to see if every font is ready to relay back
            if (fontPaths.size() == fontCount) {
                //Return success with the collected list
                callback.onComplete(Result.success(fontPaths));
            }
        }

        /**
         * A failed save adds null, so the entry count still matches the number of fonts.
         */
        private static void collectFontResult (ArrayList fontPaths, Result fontStoredResult){
            if (fontStoredResult.isSuccess()) {
                //Store the saved font file
                fontPaths.add(fontStoredResult.value);
            } else {
                //Saving failed, so add a null object for this particular file
                fontPaths.add(null);
            }
        }
    }
