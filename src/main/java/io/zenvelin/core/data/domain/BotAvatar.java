/*
 * Immutable avatar value pairing a name with an image URL, nested in Profile under the "avatar"
 * key. Equality, hashing and toString all use both fields, so two avatars match only when name and
 * url both match through CommonUtils.equal.
 */
package io.zenvelin.core.data.domain;

import app.util.CommonUtils;
import app.util.HashBuilder;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BotAvatar implements Serializable {

    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;

    public BotAvatar(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof BotAvatar))
            return false;
        BotAvatar avatar = (BotAvatar) object;
        return CommonUtils.equal(name, avatar.name) && CommonUtils.equal(url, avatar.url);
    }

    @Override
    public int hashCode() {
        return HashBuilder.obtain().addObject(name).addObject(url).getHash();
    }

    @Override
    public String toString() {
        // Prints the name followed by the url in parentheses, e.g. name "Robo" and url "u" give
        // "Robo (u)".
        return String.format("%s (%s)", name, url);
    }
}
