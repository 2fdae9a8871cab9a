/*
 * Fields is the JSON and serialized form of one suggestion. Gson maps the capitalised keys "Query"
 * and "Frequency", and the two flags, to the fields by the annotations below. Serializable lets
 * Java serialization write it.
 */
package io.zenvelin.core.data.domain.chats;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Holder of the suggestion query type, Fields.
 */
public class AutoCompleteQuery {
    /**
     * A suggestion query with its frequency. Each constructor sets at most one of isLocal and
     * isOnboarding and leaves the other false.
     */
    public static class Fields implements Serializable {
        @SerializedName(value = "Query")
        public String query;

        @SerializedName(value = "Frequency")
        public int frequency;

        /**
         * The annotation names the key explicitly, so renaming the field leaves the JSON key
         * unchanged.
         */
        @SerializedName(value = "isOnboarding")
        public boolean isOnboarding;

        @SerializedName(value = "isLocal")
        public boolean isLocal;

        /**
         * Leaves isLocal and isOnboarding at their default, false.
         */
        public Fields(String query, int frequency) {
            this.query = query;
            this.frequency = frequency;
        }

        public Fields(String query, int frequency, boolean isLocal) {
            this.query = query;
            this.frequency = frequency;
            this.isLocal = isLocal;
        }

        /**
         * The boolean comes first so this overload differs from the (String, int, boolean) isLocal
         * one.
         */
        public Fields(boolean isOnboarding, String query, int frequency) {
            this.query = query;
            this.frequency = frequency;
            this.isOnboarding = isOnboarding;
        }
    }
}
