/*
 * Holds an immutable code and name, set once and never checked. With no equals or hashCode, two
 * Country objects with the same values are still different keys in a map or set.
 */
package io.zenvelin.data.domain;

/**
 * One choice of the country picker: a country, a healthcare site or a leave status. Stored sites
 * and statuses have an empty code.
 */
public final class Country {
    private final String code;
    private final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
