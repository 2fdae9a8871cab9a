/*
 * Marker annotation for fields, kept at runtime so that reflection, such as Gson's
 * FieldAttributes, can find it.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)

public  @interface ExcludeField {

}
