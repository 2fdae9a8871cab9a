/*
 * Lets Robolectric create the application declared in the manifest, then checks its four injected
 * fields, the usage-data dialog shown at start, and that the component shares one session manager
 * between injected instances.
 */
package io.zenvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.di.AppComponent2;

@RunWith(RobolectricTestRunner.class)
public class ZenveLinApplicationTest {
    @Test
    public void theManifestsApplicationStartsGetsItsFourObjectsAndShowsTheUsageInfo() {
        ZenveLinApplication app = (ZenveLinApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.dataRepository);
        assertNotNull(app.preferences);
        assertNotNull(app.database);
        assertNotNull(app.sessionManager);
        assertEquals("Usage data", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        // A second instance injected by the same component receives the identical sessionManager
        // object, so the component hands out one shared instance.
        ZenveLinApplication other = new ZenveLinApplication();
        AppComponent2.get().inject(other);
        assertSame(app.sessionManager, other.sessionManager);
    }
}
