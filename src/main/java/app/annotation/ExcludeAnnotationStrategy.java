/*
 * Gson exclusion strategy that leaves out every field carrying the ExcludeField annotation.
 */
package app.annotation;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class ExcludeAnnotationStrategy implements ExclusionStrategy {
    private final Class<?> excludedType = null;

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // This works only because ExcludeField keeps runtime retention.
        return (f.getAnnotation(ExcludeField.class) != null) ? true : false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return clazz == this.excludedType;
    }
}
