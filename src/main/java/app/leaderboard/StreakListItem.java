/*
 * An immutable leaderboard row built through StreakListItemBuilder. Each setter stores one value
 * and returns the builder for chaining, and build copies the values into final fields that
 * StreakListAdapter reads directly in the same package. Values never set keep Java's defaults:
 * rank and streak 0, the strings null, and active false. So a row built without active(true) shows
 * dimmed.
 */
package app.leaderboard;

/**
 * One ranked row of a streak leaderboard: a friend, or the user's own row.
 */
public final class StreakListItem {
    /**
     * The fields are package-private, so the adapter reads them without getters.
     */
    final int rank;
    final String name;
    final String subtitle;
    final String imageUrl;
    final int streak;
    final boolean active;

    private StreakListItem(StreakListItemBuilder builder) {
        rank = builder.rank;
        name = builder.name;
        subtitle = builder.subtitle;
        imageUrl = builder.imageUrl;
        streak = builder.streak;
        active = builder.active;
    }

    public static final class StreakListItemBuilder {
        private int rank;
        private String name;
        private String subtitle;
        private String imageUrl;
        private int streak;
        private boolean active;

        public StreakListItemBuilder rank(int rank) {
            this.rank = rank;
            return this;
        }

        public StreakListItemBuilder name(String name) {
            this.name = name;
            return this;
        }

        public StreakListItemBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public StreakListItemBuilder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public StreakListItemBuilder streak(int streak) {
            this.streak = streak;
            return this;
        }

        public StreakListItemBuilder active(boolean active) {
            this.active = active;
            return this;
        }

        /**
         * Each call makes a new item from the builder's current values. Setters called later don't
         * change items already built.
         */
        public StreakListItem build() {
            return new StreakListItem(this);
        }
    }
}
