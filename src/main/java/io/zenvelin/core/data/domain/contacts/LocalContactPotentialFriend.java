/*
 * A potential friend taken from a local contact, described by full name plus arrays of emails and
 * phone numbers. Equality and hashing both cover all three fields, and the arrays are compared
 * element by element rather than by reference.
 */
package io.zenvelin.core.data.domain.contacts;

import java.util.Arrays;

import app.util.CommonUtils;
import app.util.HashBuilder;

import com.google.gson.annotations.SerializedName;

public final class LocalContactPotentialFriend extends PotentialFriend {
    @SerializedName("emails")
    private final String[] emails;
    @SerializedName("phone_nos")
    private final String[] phoneNumbers;

    public LocalContactPotentialFriend(String fullName, String[] emails, String[] phoneNumbers) {
        super(fullName);
        this.emails = emails;
        this.phoneNumbers = phoneNumbers;
    }

    //region Property Methods

    @Override
    public Kind getKind() {
        return Kind.LOCAL_CONTACT;
    }

    //endregion

    //region Object Override Methods


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LocalContactPotentialFriend)) {
            return false;
        }

        LocalContactPotentialFriend friend = (LocalContactPotentialFriend) obj;
        // For String arrays, deepEquals and equals give the same result: same length and equal
        // elements in the same order. So ["a","b"] and ["b","a"] differ, and two null arrays count
        // as equal.
        return CommonUtils.equal(this.getFullName(), friend.getFullName()) &&
                Arrays.deepEquals(this.emails, friend.emails) &&
                Arrays.equals(this.phoneNumbers, friend.phoneNumbers);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so contacts that compare equal produce the
        // same hash.
        return HashBuilder.obtain()
                .addObject(this.getFullName())
                .addAll(this.emails)
                .addAll(this.phoneNumbers)
                .getHash();
    }

    //endregion
}
