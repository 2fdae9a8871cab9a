/*
 * Converts favourites query results into FavouriteItems and keeps two lists in AppPrefs: the
 * current favourites and the ones taken out. Each mutating method reads the lists, falling back to
 * empty ones, edits them in memory and writes them back through Gson with saveFavCommands and
 * saveRemovedFavCommands. Some methods also report Favorite Added, Removed or Reset events to
 * AnalyticsTracker. Items are matched by URL, compared case-insensitively, and the casts assume
 * AppPrefs returns ArrayList instances.
 */
package io.zenvelin.utils;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;

import io.zenvelin.core.data.domain.chats.FavouriteItems;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.stream.Collectors;

import app.prefs.AppPrefs;
import app.analytics.AnalyticsTracker;
import app.analytics.EventProperty;
import app.hospital.HospitalFavouritesQuery;

public final class FavouritesUtils {

    public static List<FavouriteItems> toFavouriteItems(List<HospitalFavouritesQuery.Node> nodes) {
        List<FavouriteItems> favouriteItems = new ArrayList<>();
        for (HospitalFavouritesQuery.Node node : nodes) {
            favouriteItems.add(toFavouriteItem(node));
        }

        return favouriteItems;
    }

    /**
     * The node's key becomes the description, and the three flags (website, added by user, added)
     * all start false.
     */
    public static FavouriteItems toFavouriteItem(HospitalFavouritesQuery.Node node) {
        String fileName = node.getTitle();
        String url = node.getUrl();
        String description = node.getKey();
        return new FavouriteItems(fileName, url, description, false, false, false);
    }

    // copy asset from asset to internal storage
    public static void copyAsset(Context context, String from, String to) {
        // Copies in 1024-byte chunks; any failure is only printed, so the caller gets no signal
        // and a partly written file can remain. Both streams are closed in finally, ignoring close
        // errors.
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(from);
            File mFile = new File(to);
            out = new FileOutputStream(mFile);
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream and may fill less than the buffer, so only len
            // bytes are written.
            while ((len = in.read(buf, 0, buf.length)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {

                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {

                }
            }
        }
    }

    /**
     * A missing favourites object gives an immutable empty list; edges whose node is null are
     * dropped.
     */
    public static List<HospitalFavouritesQuery.Node> extractFavourites(HospitalFavouritesQuery.Data data) {
        HospitalFavouritesQuery.HospitalFavourites dataFavourites = data.getHospitalFavourites();
        if (dataFavourites == null) {
            return Collections.emptyList();
        }
        return dataFavourites
                .getEdges()
                .stream()
                .map(HospitalFavouritesQuery.Edge::getNode)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    public static String getFileExtension(String url) {
        if (url == null) {
            return null;
        }
        String filename = null;
        int lastDot = url.lastIndexOf(".");
        if (lastDot >= 0) {
            filename = url.substring(lastDot);
        }
        return filename;
    }

    public static String gifMimeType() {
        return "image/gif";
    }

    /**
     * The leading dot is stripped before the MimeTypeMap lookup, which returns null for an
     * unmapped extension. A null URL or one without a dot gets application/octet-stream.
     */
    public static String getMimeType(String url) {
        String mimeType;
        String extension = getFileExtension(url);
        if (extension != null && !extension.isEmpty()) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
        } else {
            mimeType = "application/octet-stream";
        }
        return mimeType;
    }

    /**
     * Drops favourites whose URL is not among the fetched ones, unless the user added them;
     * fetchedFileUrls.contains compares exactly, without ignoring case.
     */
    public static void removeStaleFavourites(AppPrefs appPrefs,
                                             Gson gson,
                                             ArrayList<String> fetchedFileUrls) {
        ArrayList<FavouriteItems> favCommands = (ArrayList<FavouriteItems>) appPrefs.getFavCommands();
        if (favCommands == null) {
            favCommands = new ArrayList<>();
        }

        ArrayList<FavouriteItems> removedFavCommands = (ArrayList<FavouriteItems>) appPrefs.getRemovedFavCommands();
        if (removedFavCommands == null) {
            removedFavCommands = new ArrayList<>();
        }

        // Removal goes through the ListIterator so the loop does not hit
        // ConcurrentModificationException.
        ListIterator<FavouriteItems> iterator = favCommands.listIterator();
        while (iterator.hasNext()) {
            FavouriteItems favorite = iterator.next();
            if (!fetchedFileUrls.contains(favorite.fileUrl) && !favorite.isAddedByUser) {
                removedFavCommands.add(favorite);
                iterator.remove();
            }
        }

        appPrefs.saveFavCommands(gson, favCommands);
    }

    /**
     * Replaces the whole favourites list with items built from toBeAdded; existing favourites are
     * not merged in. A null fileName ends the call before the new list is saved, while
     * removed-list saves from earlier items stay.
     */
    public static void addFavourites(Context context,
                                     AppPrefs appPrefs,
                                     Gson gson,
                                     List<FavouriteItems> toBeAdded) {
        // Favourite item to be rendered in list
        ArrayList<FavouriteItems> newFavCommands = new ArrayList<>();

        // All favourite items
        for (FavouriteItems itemToAdd : toBeAdded) {

            // Re-read on every pass so it reflects the save made at the end of the previous pass.
            ArrayList<FavouriteItems> removedFavCommands = (ArrayList<FavouriteItems>) appPrefs.getRemovedFavCommands();
            if (removedFavCommands == null) {
                removedFavCommands = new ArrayList<>();
            }

            String fileName = itemToAdd.fileName;
            String url = itemToAdd.fileUrl;
            String userKey = itemToAdd.fileDescription;
            // A null name aborts; an empty name or the label "PDF File" in any case is replaced by
            // the URL.
            if (fileName == null) {
                return;
            } else if (fileName.isEmpty() || fileName.equalsIgnoreCase("PDF File")) {
                fileName = url;
            }

            // Case-sensitive suffix test: ".../report.pdf" is a File, but ".../report.PDF" or a
            // URL with a query after the extension counts as a Website.
            boolean isWebsite = !(url.endsWith(".pdf") || url.endsWith(".xls") || url.endsWith(".xlsx")
                    || url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".ppt")
                    || url.endsWith(".pptx"));

            // Descriptions containing any of these markers are replaced by a fixed source label
            // that also says whether the item is a website or a file.
            if (userKey != null && (userKey.contains("athena") || userKey.contains("airtable")
                    || userKey.contains("stitch-v2") || userKey.contains("s.sample-app.example") || userKey.contains("t.sample-app.example"))) {
                userKey = isWebsite ?
                        "Website : Source Sample App" : "File : Source Sample App";
            }

            List<EventProperty> params = new ArrayList<>();
            params.add(new EventProperty("title", fileName));
            params.add(new EventProperty("source", "auto"));
            params.add(new EventProperty("url", url));
            params.add(new EventProperty("type", isWebsite ? "Website" : "File"));

            newFavCommands.add(new FavouriteItems(fileName, url, userKey, isWebsite, false, false));

            AnalyticsTracker.trackEvent(new AnalyticsEvent("Favorite Reset", params, null));

            // Only the first removed entry with the same URL is dropped; the break right after
            // remove keeps the for-each from failing with ConcurrentModificationException.
            int position = 0;
            for (FavouriteItems removedFavCommand : removedFavCommands) {
                String removedItemFileUrl = removedFavCommand.fileUrl;
                if (removedItemFileUrl != null && removedItemFileUrl.equalsIgnoreCase(url)) {
                    removedFavCommands.remove(position);
                    break;
                }
                position++;
            }
            appPrefs.saveRemovedFavCommands(gson, removedFavCommands);
        }

        appPrefs.saveFavCommands(gson, newFavCommands);
    }

    /**
     * Renames only the first favourite with a matching URL that the user did not add, also
     * replacing its description; the list is saved even when nothing matched.
     */
    public static void renameFavourite(AppPrefs appPrefs,
                                       Gson gson,
                                       String newName,
                                       String url,
                                       String key) {
        ArrayList<FavouriteItems> favCommands = (ArrayList<FavouriteItems>) appPrefs.getFavCommands();
        if (favCommands == null) {
            favCommands = new ArrayList<>();
        }
        for (FavouriteItems favouriteItem : favCommands) {
            if (favouriteItem.fileUrl.equalsIgnoreCase(url) && !favouriteItem.isAddedByUser) {
                favouriteItem.fileName = newName;
                favouriteItem.fileDescription = key;
                break;
            }
        }
        appPrefs.saveFavCommands(gson, favCommands);
    }

    /**
     * Adds the item if no favourite has its URL, otherwise removes it, and saves both lists either
     * way.
     */
    public static void toggleFavourite(Context context,
                                       AppPrefs appPrefs,
                                       String fileName,
                                       String fileUrl,
                                       String fileKey,
                                       Gson gson, boolean isAddedByUser,
                                       String source,
                                       boolean isAdded) {

        if (fileName == null) {
            return;
        }

        if (fileName.isEmpty() || fileName.equalsIgnoreCase("PDF File")) {
            fileName = fileUrl;
        }

        ArrayList<FavouriteItems> favCommands = (ArrayList<FavouriteItems>) appPrefs.getFavCommands();
        if (favCommands == null) {
            favCommands = new ArrayList<>();
        }

        ArrayList<FavouriteItems> removedFavCommands = (ArrayList<FavouriteItems>) appPrefs.getRemovedFavCommands();
        if (removedFavCommands == null) {
            removedFavCommands = new ArrayList<>();
        }

        // position1 ends at the index of the first match; without a match it equals the list size,
        // but it is only used when a match was found.
        boolean isFavourite = false;
        int position1 = 0;
        for (FavouriteItems favCommand : favCommands) {
            String fileUriStr = favCommand.fileUrl;
            if (fileUriStr != null && fileUriStr.equalsIgnoreCase(fileUrl)) {
                isFavourite = true;
                break;
            }
            position1++;
        }

        boolean isWebsite = !(fileUrl.endsWith(".pdf") || fileUrl.endsWith(".xls") || fileUrl.endsWith(".xlsx")
                || fileUrl.endsWith(".doc") || fileUrl.endsWith(".docx") || fileUrl.endsWith(".ppt")
                || fileUrl.endsWith(".pptx"));

        if (fileKey != null && (fileKey.contains("athena") || fileKey.contains("airtable")
                || fileKey.contains("stitch-v2") || fileKey.contains("s.sample-app.example") || fileKey.contains("t.sample-app.example"))) {
            fileKey = isWebsite ?
                    "Website : Source Sample App" : "File : Source Sample App";
        }

        List<EventProperty> params = new ArrayList<>();
        params.add(new EventProperty("title", fileName));
        params.add(new EventProperty("source", source));
        params.add(new EventProperty("url", fileUrl));
        params.add(new EventProperty("type", isWebsite ? "Website" : "File"));

        // Adding clears a matching entry from the removed list so the URL is not kept in both
        // lists.
        if (!isFavourite) {
            int position2 = 0;
            for (FavouriteItems removedFavouriteData : removedFavCommands) {
                String removedItemFileUrl = removedFavouriteData.fileUrl;
                if (removedItemFileUrl != null && removedItemFileUrl.equalsIgnoreCase(fileUrl)) {
                    removedFavCommands.remove(position2);
                    break;
                }
                position2++;
            }
            favCommands.add(new FavouriteItems(fileName, fileUrl, fileKey, isWebsite, isAddedByUser, isAdded));

            AnalyticsTracker.trackEvent(new AnalyticsEvent("Favorite Added", params, null));
        } else {
            favCommands.remove(position1);

            // The removed entry is rebuilt from this call's arguments, so its name, key and flags
            // come from the caller, not from the stored favourite.
            removedFavCommands.add(new FavouriteItems(fileName, fileUrl, fileKey, isWebsite, isAddedByUser, isAdded));

            AnalyticsTracker.trackEvent(new AnalyticsEvent("Favorite Removed", params, null));
        }

        appPrefs.saveFavCommands(gson, favCommands);
        appPrefs.saveRemovedFavCommands(gson, removedFavCommands);
    }
}
