/*
 * Builds fresh, mutable lists of Country values for the pickers: one entry per ISO 3166 two-letter
 * code with its English display name, and name-only entries from two fixed arrays. Every call
 * allocates a new list, so a caller may change its result without affecting later calls.
 */
package app.reference;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.zenvelin.data.domain.Country;

/**
 * Lists that the country picker shows when the server has stored none: the ISO countries with
 * their English names, and the bundled healthcare sites and leave statuses.
 */
public final class ReferenceData {

    private static final String[] HEALTHCARE_SITES = {
            "Hospital", "Polyclinic", "Community hospital", "Nursing home", "Home care", "Other"};

    private static final String[] LEAVE_STATUSES = {
            "On duty", "On annual leave", "On medical leave", "Other leave"};

    private ReferenceData() {
    }

    public static List<Country> loadCountries() {
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            // An empty language leaves only the region, so the display name is the country's
            // English name; the JDK falls back to the code itself when it has no name.
            countries.add(new Country(code, new Locale("", code).getDisplayCountry(Locale.ENGLISH)));
        }
        return countries;
    }

    public static List<Country> loadHealthcareSites() {
        return named(HEALTHCARE_SITES);
    }

    public static List<Country> loadLeaveStatuses() {
        return named(LEAVE_STATUSES);
    }

    private static List<Country> named(String[] names) {
        List<Country> list = new ArrayList<>();
        for (String name : names) {
            // Bundled entries carry no code, only a name, so two entries here differ by name
            // alone.
            list.add(new Country("", name));
        }
        return list;
    }
}
