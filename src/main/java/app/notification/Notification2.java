/*
 * Base for serializable notifications identified by a type name string. equals and hashCode use
 * only typeName, and each subclass reports its NotificationType.
 */
package app.notification;

import app.util.CommonUtils;
import app.util.HashBuilder;

import java.io.Serializable;

public abstract class Notification2 implements Serializable {
    public final String typeName;

    protected Notification2(String typeName) {
        this.typeName = typeName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Notification2)) {
            return false;
        }
        Notification2 notification = (Notification2) obj;
        // Subclass fields are ignored, so two TranscriptionRewardNotification objects with amounts
        // 5 and 10 but the same typeName are equal.
        return CommonUtils.equal(this.typeName, notification.typeName);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return HashBuilder.obtain().addObject(this.typeName).getHash();
    }

    public abstract NotificationType getType();
}
