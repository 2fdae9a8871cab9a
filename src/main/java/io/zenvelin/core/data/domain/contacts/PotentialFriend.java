/*
 * Base type for suggested friends, holding the serialized full name. Each subclass reports its
 * Kind, and each Kind names the subclass that represents it, so code holding a Kind can get the
 * Type to build from data.
 */
package io.zenvelin.core.data.domain.contacts;

import java.lang.reflect.Type;

import com.google.gson.annotations.SerializedName;

public abstract class PotentialFriend {
    @SerializedName("full_name")
    private final String fullName;

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    PotentialFriend(String fullName) {
        this.fullName = fullName;
    }

    //region Property Methods

    public String getFullName() {
        return fullName;
    }

    public abstract Kind getKind();

    //endregion

    //region Inner Classes

    public enum Kind {
        FACEBOOK_FRIEND(FacebookPotentialFriend.class),
        LOCAL_CONTACT(LocalContactPotentialFriend.class);

        private final Type friendClass;

        Kind(Type friendClass) {
            this.friendClass = friendClass;
        }

        public Type getFriendClass() {
            return friendClass;
        }
    }

    //endregion
}
