/*
 * Returns two fixed analytics screen names, one for searching and one for the empty state.
 */
package screens;

/**
 * Names of the search sheet's analytics screens.
 */
public final class SearchScreens {
    public String searchScreenName() {
        return "Search > Search";
    }

    public String emptyStateScreenName() {
        return "Search > Empty State";
    }
}
