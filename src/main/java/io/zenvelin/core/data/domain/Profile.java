/*
 * Serializable account profile, mapped field by field to JSON keys through SerializedName. It
 * covers names, contact details, institutions, departments and associations, avatar, picture,
 * streak count, tags, verification and transcription settings. It nests BotAvatar, ImageSpecs,
 * OverriddenUsersInfo and its own ProfileInstitution entries. Setters exist only for tags, uuid,
 * email, department, designation, institution name and the three name fields.
 */
package io.zenvelin.core.data.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class Profile implements Serializable {

    @SerializedName("account_kit_id")
    private String accountKitId;
    /**
     * associations and institutions start as empty lists, so a newly constructed Profile returns
     * non-null lists from their getters; departments has no initializer and starts null.
     */
    @SerializedName("associations")
    private ArrayList<ProfileInstitution> associations = new ArrayList<>();
    @SerializedName("avatar")
    private BotAvatar botAvatar;
    @SerializedName("avatar_name")
    private String botAvatarName;
    @SerializedName("country")
    private String country;
    @SerializedName("department")
    private String department;
    @SerializedName("departments")
    private ArrayList<ProfileInstitution> departments;
    @SerializedName("designation")
    private String designation;
    @SerializedName("email")
    private String email;
    /**
     * emailVerified and verified are boxed Booleans, so a missing or null JSON value stays null
     * rather than false.
     */
    @SerializedName("email_verified")
    private Boolean emailVerified;
    @SerializedName("facebook_id")
    private String fbUserId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("institution_name")
    private String institutionName;
    @SerializedName("institutions")
    private ArrayList<ProfileInstitution> institutions = new ArrayList<>();
    @SerializedName("invitation_code")
    private String invitationCode;
    @SerializedName("invitation_message")
    private String invitationMessage;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("friends_info_override")
    private OverriddenUsersInfo overriddenUsersInfo;
    @SerializedName("phone_no")
    private String phoneNumber;
    @SerializedName("profile_pic")
    private ImageSpecs profileImage;
    /**
     * A primitive int, so it reads 0 when the key is absent.
     */
    @SerializedName("streak_count")
    private int streakCount;
    @SerializedName("superpower")
    private String superPower;
    /**
     * Neither initialized nor copied: setTags stores the given map itself, so the caller's later
     * changes show through getTags.
     */
    @SerializedName("tags")
    private Map<String, String> tags;
    @SerializedName("transcription_lang")
    private String transcriptionLang;
    @SerializedName("transcription_minutes")
    private String transcriptionMinutes;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("is_verified")
    private Boolean verified;

    public void setTags(Map<String, String> map) {
        tags = map;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the live list, as getInstitutions does too, so changes made by callers alter this
     * Profile.
     */
    public ArrayList<ProfileInstitution> getAssociations() {
        return associations;
    }

    public BotAvatar getBotAvatar() {
        return botAvatar;
    }

    public String getCountry() {
        return country;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public ArrayList<ProfileInstitution> getInstitutions() {
        return institutions;
    }

    public String getLastName() {
        return lastName;
    }

    public OverriddenUsersInfo getOverriddenUsersInfo() {
        return overriddenUsersInfo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public ImageSpecs getProfileImage() {
        return profileImage;
    }

    public int getStreakCount() {
        return streakCount;
    }

    public String getSuperPower() {
        return superPower;
    }

    public Map<String, String> getTags() {
        return tags;
    }

    public String getTranscriptionLang() {
        return transcriptionLang;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Treats an absent flag as unverified: verified null gives false, Boolean.TRUE gives true.
     */
    public boolean isVerified() {
        return verified == null ? false : verified;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * One named organisation entry, used for associations, departments and institutions. label and
     * name have no SerializedName, so their JSON keys are the field names, while the flag is read
     * from "is_verified". The String constructor sets only the name, leaving label null and the
     * flag false.
     */
    public static class ProfileInstitution implements Serializable {

        private String label;
        private String name;

        @SerializedName("is_verified")
        private boolean isVerified;

        public ProfileInstitution(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public boolean isVerified() {
            return isVerified;
        }

        /**
         * Only the verified flag can change after construction; label and name have no setters.
         */
        public void setVerified(boolean verified) {
            isVerified = verified;
        }
    }
}
