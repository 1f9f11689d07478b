/*
 * Writes font response bodies to files in the app's external files directory and reports the saved
 * absolute path. The async variant reuses a file that already exists without reading the body,
 * while the sync variant always rewrites the file. Both stream the body in 4096-byte chunks and
 * delete the file if a read or write fails. Despite its name, downloadAsync does its work on the
 * calling thread and invokes the callback before returning.
 */
package com.zensanor.data.local.fonts;

import android.content.Context;
import android.os.Looper;

import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public final class FontDownloaderImpl implements FontDownloader {
    private final Context context;

    public FontDownloaderImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getCachedPath(String fontFileName) {
        // Returns null when no file of that name has been saved yet, so callers must check before
        // using the path.
        File file = new File(context.getExternalFilesDir(null) + File.separator + fontFileName);
        if (file.exists()) return file.getAbsolutePath();
        return null;
    }

    @Override
    public void downloadAsync(String fontFileName, ResponseBody body, ResultCallback<String> callback) {
        Looper.myLooper();
        Looper.getMainLooper();

        File file = new File(context.getExternalFilesDir(null) + File.separator + fontFileName);

        // An existing file counts as the cached font; the body is left unread and the callback
        // gets the path at once.
        if (file.exists()) {
            new StringBuilder("Cached FontLong Used: ").append(file.getAbsolutePath());
            callback.onComplete(Result.success(file.getAbsolutePath()));
            return;
        }

        new StringBuilder("No cached font exists for path: ").append(file.getAbsolutePath()).append(". Downloading font...");


        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            try {
                // Copies the body stream into the file chunk by chunk until read returns -1 at end
                // of stream.
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;

                    new StringBuilder("File downloaded: ").append(fileSizeDownloaded).append("").append(fileSize);
                }

                outputStream.flush();
                // Success is reported before the finally block closes both streams.
                callback.onComplete(Result.success(file.getAbsolutePath()));

            } catch (IOException e) {
                // A partly written file would pass as cached on the next call.
                file.delete();
                // Failure is reported with an empty message after the partial file is removed.
                callback.onComplete(Result.failure(""));
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Closing one of the streams failed
            callback.onComplete(Result.failure(""));
        }
    }

    @Override
    public String downloadSync(String fileName, ResponseBody body) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        // Unlike downloadAsync, no saved copy is reused here: FileOutputStream truncates any
        // existing file and rewrites it from the body.
        File file = new File(context.getExternalFilesDir(null) + File.separator + fileName);
        file.exists();

        new StringBuilder("Downloading: ").append(file.getAbsolutePath());


        try {
            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;

                    new StringBuilder("File downloaded: ").append(fileSizeDownloaded).append("").append(fileSize);
                }

                outputStream.flush();
                // The finally block still runs after this return and closes both streams; if
                // closing throws, the outer catch makes the method return null instead.
                return file.getAbsolutePath();

            } catch (IOException e) {
                // Removes the partly written file so getCachedPath and downloadAsync do not treat
                // it as a complete font.
                file.delete();
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Closing one of the streams failed
            return null;
        }
    }
}
