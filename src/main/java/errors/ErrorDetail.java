/*
 * Builds the error from one key or a ready map and flattens it back to text. getDetailText skips
 * null arrays and puts each message on its own line, so ["a","b"] then ["c"] give "a\nb\nc", in
 * the map's order.
 */
package errors;

import java.util.Collections;
import java.util.Map;

import yn.ResponseError;

/**
 * One error of a REST response, in the shape of the chat socket's errors: messages keyed by the
 * field they are about (or by the HTTP status).
 */
public class ErrorDetail extends ResponseError {

    public ErrorDetail(String key, String[] messages) {
        super(Collections.singletonMap(key, messages));
    }

    public ErrorDetail(Map<String, String[]> messages) {
        super(messages);
    }

    /** The messages, one a line. */
    public String getDetailText() {
        StringBuilder builder = new StringBuilder();
        for (String[] texts : getErrors().values()) {
            if (texts != null) {
                for (String text : texts) {
                    builder.append(text).append('\n');
                }
            }
        }
        // trim drops the final newline, and with no messages the result is empty.
        return builder.toString().trim();
    }
}
