/*
 * Supplies the Object DAO base with a static converter list, which is always empty.
 */
package app.chat.room;

import java.util.Collections;
import java.util.List;

public abstract class ObjectDao extends AbstractObjectDao {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
