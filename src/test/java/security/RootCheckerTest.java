/*
 * Checks that RootChecker.isDeviceRooted depends on Build.TAGS. With release-keys the device is
 * expected to count as not rooted here, and switching the value to test-keys alone turns the
 * result to rooted.
 */
package security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootCheckerTest {
    @Test
    public void aReleaseBuildWithoutSuIsNotRootedButATestKeysBuildIs() {
        RootChecker checker = new RootChecker(ApplicationProvider.getApplicationContext());
        // Build.TAGS is a static final field, so it is changed through reflection.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "release-keys");
        assertFalse(checker.isDeviceRooted());

        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        assertTrue(checker.isDeviceRooted());
    }
}
