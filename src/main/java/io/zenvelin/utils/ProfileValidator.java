/*
 * Static checks over a Profile's contact and name fields; a null profile throws
 * NullPointerException.
 */
package io.zenvelin.utils;

import android.text.TextUtils;

import io.zenvelin.core.data.domain.Profile;

public class ProfileValidator {

    public static boolean isNameMissing(Profile profile) {
        // True only when both email and phone number are null or empty.
        return TextUtils.isEmpty(profile.getEmail()) && TextUtils.isEmpty(profile.getPhoneNumber());
    }

    public static boolean isDetailsMissing(Profile profile) {
        return TextUtils.isEmpty(profile.getFirstName()) || TextUtils.isEmpty(profile.getLastName());
    }

    public static boolean isIncomplete(Profile profile) {
        // A profile is incomplete when it has no contact value or either name part is empty.
        return isNameMissing(profile) || isDetailsMissing(profile);
    }
}
