/*
 * An immutable pair of a language code and its display name, set once in the constructor.
 */
package app.model;

/**
 * A translation language: its code and its name.
 */
public final class LanguageOption {
    private final String code;
    private final String name;

    public LanguageOption(String code, String name) {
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
