/*
 * Holds one string key and its string value, both set once in the constructor and only read after
 * that.
 */
package app.keyvalue;

public class KeyValue {

    private String key;

    private String value;

    public KeyValue(String newKey, String newValue) {
        this.key = newKey;
        this.value = newValue;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
