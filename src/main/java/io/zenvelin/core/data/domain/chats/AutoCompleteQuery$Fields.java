package io.zenvelin.core.data.domain.chats;

import java.io.Serializable;

import json.JsonKey;

/**
 * A suggestion query with its frequency. Each constructor sets at most one of isLocal and
 * isOnboarding and leaves the other false.
 */
public class AutoCompleteQuery$Fields implements Serializable {
    @JsonKey(value = "Query")
    public String query;

    @JsonKey(value = "Frequency")
    public int frequency;

    @JsonKey(value = "isOnboarding")
    public boolean isOnboarding;

    @JsonKey(value = "isLocal")
    public boolean isLocal;

    public AutoCompleteQuery$Fields(String query, int frequency) {
        this.query = query;
        this.frequency = frequency;
    }

    public AutoCompleteQuery$Fields(String query, int frequency, boolean isLocal) {
        this.query = query;
        this.frequency = frequency;
        this.isLocal = isLocal;
    }

    /**
     * The boolean comes first so this overload differs from the (String, int, boolean) isLocal
     * one.
     */
    public AutoCompleteQuery$Fields(boolean isOnboarding, String query, int frequency) {
        this.query = query;
        this.frequency = frequency;
        this.isOnboarding = isOnboarding;
    }
}
