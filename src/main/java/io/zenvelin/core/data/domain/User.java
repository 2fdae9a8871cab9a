/*
 * Serializable user summary read from JSON. equals and hashCode look only at uuid, so two User
 * objects with the same uuid but different names or online state are equal and hash alike. The
 * fields marked ExcludeField carry no SerializedName. Of these, avatar URL, archived, muted,
 * nickname and tagline are set through setters here.
 */
package io.zenvelin.core.data.domain;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

import app.annotation.ExcludeField;
import app.util.CommonUtils;
import app.util.HashBuilder;

public class User implements Serializable {

    @SerializedName("country")
    private String country;
    @SerializedName("email")
    private String email;
    @SerializedName("facebook_id")
    private String facebookId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("last_active_on")
    private Date lastActiveDate;
    @SerializedName("last_name")
    private String lastName;
    /**
     * online and verified are primitives, so an absent key leaves them false.
     */
    @SerializedName("online")
    private boolean online;
    @SerializedName("phone_no")
    private String phone;
    @SerializedName("profile_pic")
    private ImageSpecs profileImage;
    @SerializedName("streak_count")
    private int streakCount;
    @SerializedName("superpower")
    private String superPower;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("is_verified")
    private boolean verified;

    @ExcludeField
    private String avatarUrl;

    @ExcludeField
    private boolean archived;

    @ExcludeField
    private boolean muted;

    @ExcludeField
    private String nickname;

    @ExcludeField
    private String tagline;

    /**
     * createdAt has no setter among these methods and starts at 0.
     */
    @ExcludeField
    private long createdAt;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public Date getLastActiveDate() {
        return lastActiveDate;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof User))
            return false;
        User user = (User) object;
        // Only uuid takes part, matching hashCode below, so a stored copy and a freshly fetched
        // copy with the same uuid count as one entry in a HashSet.
        return CommonUtils.equal(uuid, user.uuid);
    }

    public String getLastName() {
        return lastName;
    }

    public ImageSpecs getProfileImage() {
        return profileImage;
    }

    public int getStreakCount() {
        return streakCount;
    }

    @Override
    public int hashCode() {
        return HashBuilder
                .obtain()
                .addObject(uuid)
                .getHash();
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isOnline() {
        return online;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setNickname(String name) {
        nickname = name;
    }

    public void setAvatarUrl(String imageUrl) {
        avatarUrl = imageUrl;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    @Override
    public String toString() {
        // Uuid "u1" and full name "Full Name" print as "u1 | Full Name"; a missing name prints
        // "null".
        return String.format("%s | %s", uuid, fullName);
    }
}
