/*
 * Gson model of one module entry, holding a key, a free-form metadata map, a version string and an
 * enabled flag, with read-only getters for the key, the metadata and the flag.
 */
package io.zenvelin.core.Queries.type;

import java.io.Serializable;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class Modules implements Serializable {

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "metadata")
    private HashMap<String,Object> metadata;

    @SerializedName(value = "version")
    private String version;

    /**
     * The initializer runs through the implicit no-argument constructor, so an entry without an
     * "isEnabled" key reads as disabled.
     */
    @SerializedName(value = "isEnabled")
    private boolean isEnabled = false;

    public String getKey() {
        return key;
    }

    public HashMap<String, Object> getMetadata() {
        return metadata;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
