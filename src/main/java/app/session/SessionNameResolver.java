package app.session;

import app.prefs.AppPrefs;
import app.util.CommonUtils;

/**
 * SessionNameResolver - Class to create and store the session id/uuid
 */
public class SessionNameResolver {

    private AppPrefs session;

    public SessionNameResolver(AppPrefs session) {
         this.session = session;
    }

    /**
     * Returns the session ID
     * @return sessionId String
     */
    public String resolveName() {
        String sessionId;
        // A stored uuid is reused. Only a null or empty one is replaced by a random id, and the
        // result is stored every time.
        if (session.getAppInstanceUuid() != null && !session.getAppInstanceUuid().isEmpty())
            sessionId =  session.getAppInstanceUuid();
        else
            sessionId = CommonUtils.randomId();
        session.setAppInstanceUuid(sessionId);
        return sessionId;
    }
}
