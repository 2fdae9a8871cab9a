/*
 * The two-argument constructor wraps one message in an immutable single-entry map. The map
 * constructor keeps the caller's map as given, and getErrors returns it without copying.
 */
package yn;

import java.util.Collections;
import java.util.Map;

/**
 * An error of a chat socket response: the messages by field name ("non_field_errors" for a bare message).
 */
public class ResponseError {
    private final Map<String, String[]> errors;

    public ResponseError(String field, String message) {
        this(Collections.singletonMap(field, new String[]{message}));
    }

    public ResponseError(Map<String, String[]> errors) {
        this.errors = errors;
    }

    public Map<String, String[]> getErrors() {
        return errors;
    }
}
