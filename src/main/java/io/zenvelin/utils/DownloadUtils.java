/*
 * Android helpers for download and file handling: reading a DownloadManager entry into a small
 * string map, launching a system picker for openable content, and testing whether a path exists.
 * Failures appear as toasts rather than thrown exceptions, and queryDownloadInfo reports them by
 * returning null.
 */
package io.zenvelin.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import resources.ResourceIds;

public final class DownloadUtils {
    /**
     * Returns a map with keys mime_type, uri and name, built from the row matching downloadID. It
     * returns null when no row matches or when anything throws.
     */
    public static HashMap<String, String> queryDownloadInfo(Context context, long downloadID) {
        Cursor cursor = null;
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadID);
            cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = cursor.getInt(columnIndex);
                String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                String mimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                String fileName = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));
                // Spaces in the title become underscores, so "my file.pdf" becomes "my_file.pdf".
                // A null title throws here and falls through to the catch.
                fileName = fileName.replace(" ", "_");
                cursor.close();

                HashMap<String, String> downloadMap = new HashMap<>();
                downloadMap.put("mime_type", mimeType);
                downloadMap.put("uri", uri);
                downloadMap.put("name", fileName);
                return downloadMap;
            }
            cursor.close();
        } catch (Throwable t) {
            Toast.makeText(context, ResourceIds.downloadInfoError, Toast.LENGTH_LONG).show();
            t.printStackTrace();
        } finally {
            // Closes the cursor on every exit path, including the exception path where the
            // explicit closes were skipped.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Opens ACTION_GET_CONTENT for the given MIME type, allowing multiple selection and local-only
     * content. Results arrive in the activity's onActivityResult under REQUEST_CODE, and a toast
     * is shown when no app can handle the intent.
     */
    public static void openFilePicker(Activity activity, int REQUEST_CODE, String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } else {
            Toast.makeText(activity, ResourceIds.noAppAvailable, Toast.LENGTH_LONG).show();
        }
    }

    public static void openImagePicker(Activity activity, int REQUEST_CODE) {
        openFilePicker(activity, REQUEST_CODE, "image/*");
    }

    public static boolean fileExists(String filePath) {
        if (filePath == null) return false;
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Serializable holder whose toString prints the absolute path (or null), the URI and the
     * delete flag.
     */
    public static final class DownloadedFileInfo implements Serializable {
        private File file;
        private boolean deleteOnFinish;
        private String uri;

        @Override
        public String toString() {
            return String.format("[File: %s | URI: %s | Delete on finish: %s]",
                    file == null ? null : file.getAbsolutePath(),
                    uri,
                    String.valueOf(deleteOnFinish));
        }
    }
}
