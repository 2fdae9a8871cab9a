/*
 * A potential friend found through Facebook, identified by full name and Facebook id, both of
 * which are serialized. equals and hashCode use the same two fields, so equal instances hash alike
 * in sets and maps.
 */
package io.zenvelin.core.data.domain.contacts;

import app.util.CommonUtils;
import app.util.HashBuilder;

import com.google.gson.annotations.SerializedName;

public final class FacebookPotentialFriend extends PotentialFriend {
    @SerializedName("facebook_id")
    private final String facebookId;

    public FacebookPotentialFriend(String facebookId, String fullName) {
        super(fullName);
        this.facebookId = facebookId;
    }

    //region Property Methods

    @Override
    public Kind getKind() {
        return Kind.FACEBOOK_FRIEND;
    }

    //endregion

    //region Object Override Methods

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // The class is final, so this check admits only other Facebook friends and never a local
        // contact with the same name.
        if (!(obj instanceof FacebookPotentialFriend)) {
            return false;
        }

        FacebookPotentialFriend friend = (FacebookPotentialFriend) obj;
        // Both the name and the id must match; a Facebook friend with the same name but another id
        // counts as a different entry.
        return CommonUtils.equal(this.getFullName(), friend.getFullName()) &&
                CommonUtils.equal(this.facebookId, friend.facebookId);
    }

    @Override
    public int hashCode() {
        return HashBuilder.obtain()
                .addObject(this.getFullName())
                .addObject(this.facebookId)
                .getHash();
    }

    //endregion
}
