package errors;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One error of a REST or socket response: messages keyed by the field they are about (or by
 * "non_field_errors", or by the HTTP status).
 */
public class ErrorDetail {
    private final Map<String, String[]> messages;

    public ErrorDetail(String key, String... messages) {
        this.messages = Collections.singletonMap(key, messages);
    }

    public ErrorDetail(Map<String, String[]> messages) {
        this.messages = messages != null ? messages : new LinkedHashMap<>();
    }

    /** The messages, one a line. */
    public String getDetailText() {
        StringBuilder builder = new StringBuilder();
        for (String[] texts : messages.values()) {
            if (texts != null) {
                for (String text : texts) {
                    builder.append(text).append('\n');
                }
            }
        }
        return builder.toString().trim();
    }
}
