/*
 * Checks a favourites list for a given file URL.
 */
package io.zenvelin.utils;

import io.zenvelin.core.data.domain.chats.FavouriteItems;

import java.util.List;

public class FavouriteUtils {

    /**
     * True when any item's fileUrl equals fileUrl. An empty list gives false, and a null fileUrl
     * on an item throws NullPointerException.
     */
    public static boolean containsFileUrl(List<FavouriteItems> favouriteItemsList , String fileUrl) {
        return favouriteItemsList.stream()
                .anyMatch(favouriteItems -> matchesFileUrl(fileUrl, favouriteItems));
    }
    private static boolean matchesFileUrl(String fileUrl, FavouriteItems favouriteItems) {
        return favouriteItems.fileUrl.equals(fileUrl);
    }
}
