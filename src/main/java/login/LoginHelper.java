/*
 * loginUrl reads the provider uid stored for the organisation and the selected server from the
 * preferences, so both must be stored before it is called. sessionFrom and saveSession form the
 * return path. The first pulls the session out of a redirect, and the second stores it under
 * whichever organisation is selected at that moment.
 */
package login;

import android.net.Uri;

import app.prefs.AppPrefs;
import app.session.SessionNameResolver;

/**
 * Builds an organisation's web sign-in address from its stored login provider, and reads and keeps
 * the session that the page's redirect to chatapp://auth/callback carries. It is the SessionNameResolver
 * that the component hands to the sign-up and splash presenters.
 */
public class LoginHelper extends SessionNameResolver {
    private static final String REDIRECT = "chatapp://auth/callback";

    private final AppPrefs preferences;

    public LoginHelper(AppPrefs preferences) {
        super(preferences);
        this.preferences = preferences;
    }

    /** The login host with the provider uid, the GraphQL server, the redirect and the organisation. */
    public String loginUrl(String loginHost, String organizationKey) {
        // appendQueryParameter encodes each value, so the JSON in applicationInput and the
        // redirect arrive as written.
        return Uri.parse(loginHost).buildUpon()
                .appendQueryParameter("uid", preferences.getLoginProvider(organizationKey).getValue())
                .appendQueryParameter("gql_uri", preferences.getSelectedServer())
                .appendQueryParameter("redirectTo", REDIRECT)
                .appendQueryParameter("applicationInput",
                        "{\"allow_guest\":false,\"organization_key\":\"" + organizationKey + "\"}").build().toString();
    }

    /** The session of a sign-in redirect; null for any other address. */
    public String sessionFrom(Uri uri) {
        // Only scheme, host and path are compared, and the query is ignored. A redirect with
        // ?session=abc gives "abc", one without a session parameter gives null, and a path of
        // "/callback/" does not match.
        if (uri == null || !REDIRECT.equals(uri.getScheme() + "://" + uri.getHost() + uri.getPath())) {
            return null;
        }
        return uri.getQueryParameter("session");
    }

    /** Keeps the session as the selected organisation's auth token; an empty one removes it. */
    public void saveSession(String session) {
        preferences.putAuthKey(preferences.getSelectedOrg(), session);
        preferences.saveAuthToken(session, "session");
    }
}
