/*
 * Abstract BaseDao subclass whose static hook reports that no type converters are needed.
 */
package app.chat.room;

import java.util.Collections;
import java.util.List;

public abstract class ChatRoomDaoProvider extends BaseDao {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
