/*
 * Read-only mapping from string keys to first and last names, built only through its nested
 * builder because the constructor is private. The builder copies the given map into a
 * LinkedHashMap. build then passes that map to CommonUtils.immutableMapCopy, and the instance
 * keeps the result.
 */
package io.zenvelin.core.data.domain;

import app.util.CommonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class OverriddenUsersInfo {

    private final Map<String, UserInfo> users;

    /**
     * Returns null when the key has no entry.
     */
    public UserInfo getUser(String key) {
        return users.get(key);
    }

    public Map<String, UserInfo> getUsers() {
        return users;
    }

    private OverriddenUsersInfo(OverriddenUsersInfoBuilder builder) {
        this.users = CommonUtils.immutableMapCopy(builder.users);
    }

    public static final class OverriddenUsersInfoBuilder {

        private final LinkedHashMap<String, UserInfo> users = new LinkedHashMap<>();

        public OverriddenUsersInfoBuilder(Map<String, UserInfo> users) {
            // A null map yields an empty builder instead of failing; copied entries keep the given
            // map's iteration order.
            if (users != null)
                this.users.putAll(users);
        }

        public OverriddenUsersInfo build() {
            return new OverriddenUsersInfo(this);
        }
    }

    public static final class UserInfo {

        @SerializedName("first_name")
        private final String firstName;
        @SerializedName("last_name")
        private final String lastName;

        public UserInfo(String firstName, String lastName) {
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}
