/*
 * Holds a timestamp, version, validity flag and tag array in final fields. The tag array passed in
 * is stored as is, and getTags returns that same reference.
 */
package app.model;

public class Snapshot {
    final private long timestamp;
    final private String[] tags;
    final private int version;

    public boolean isValid() {
        return valid;
    }

    final private boolean valid;

    public Snapshot(long timestamp, int version, boolean valid, String[] tags) {
        this.timestamp = timestamp;
        this.version = version;
        this.valid = valid;
        this.tags = tags;
    }

    public String[] getTags() {
        return tags;
    }

    public int getVersion() {
        return version;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
