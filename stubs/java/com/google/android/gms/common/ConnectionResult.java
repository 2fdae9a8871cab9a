// Stand-in for Google Play services' connection result (play-services-base is not served): the status codes that callers compare with.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
