package io.zenvelin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent2;

@RunWith(RobolectricTestRunner.class)
public class ZenveLinApplicationTest {
    @Test
    public void theManifestsApplicationStartsAndGetsItsFourObjects() {
        ZenveLinApplication app = (ZenveLinApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.dataRepository);
        assertNotNull(app.preferences);
        assertNotNull(app.database);
        assertNotNull(app.sessionManager);

        ZenveLinApplication other = new ZenveLinApplication();
        AppComponent2.get().inject(other);
        assertSame(app.sessionManager, other.sessionManager);
    }
}
