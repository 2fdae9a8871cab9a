/*
 * Static helpers for dp-to-pixel conversion, null-safe equality, random identifiers, building maps
 * from key-value pairs, and read-only copies of lists and maps.
 */
package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CommonUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 gives 26.75, which casts to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean equal(final Object a, final Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String randomId() {
        return UUID.randomUUID().toString();
    }

    public static Map<String, String> toMap(Map<String, String> map, final String ... items) {
        // Items run key, value, key, value, and an odd count throws before anything is written. A
        // map that is passed in is filled in place and returned, with later keys overwriting
        // earlier ones.
        if (items.length % 2 != 0) {
            throw new IllegalArgumentException();
        }

        if (map == null) {
            map = new HashMap<>();
        }

        for (int i = 0; i < items.length / 2; i++) {
            map.put(items[i * 2], items[i * 2 + 1]);
        }
        return map;
    }

    public static <T> List<T> immutableListCopy(final List<? extends T> entries) {
        return Collections.unmodifiableList(
                entries == null ? new ArrayList<T>() : new ArrayList<T>(entries));
    }


    public static <K, V> Map<K, V> immutableMapCopy(final Map<? extends K, ? extends V> entries) {
        return Collections.unmodifiableMap(
                entries == null ? new LinkedHashMap<K, V>() : new LinkedHashMap<K, V>(entries));
    }


}
