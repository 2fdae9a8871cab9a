package io.zenvelin.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di.AppModule;
import app.prefs.AppPrefs;
import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.R;
import stubserver.GraphqlServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private GraphqlServer server;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        server = GraphqlServer.start(0);
        android.app.Application application = ApplicationProvider.getApplicationContext();
        prefs = new AppPrefs(application, new AppModule(application).provideGson());
        prefs.setSelectedServer(server.url());
        prefs.saveAuthToken("tok-demo", "Bearer");
        prefs.setOnboardingCompleted(true);
        prefs.saveProfile(new Profile());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void profileIsLoadedRenamedAndLoggedOut() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        TextView name = activity.findViewById(R.id.firstRowSubtitle);
        await(() -> "Ada".contentEquals(name.getText()));
        assertEquals("Ward 3", prefs.readProfile().getDepartment());

        activity.findViewById(R.id.firstRow).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("Ada", edit.getStringExtra("first_name"));
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("first_name", "Addie"));
        assertEquals("Addie", name.getText().toString());
        assertEquals("Addie Lee", prefs.readProfile().getFullName());

        activity.findViewById(R.id.fifthRow).performClick();
        await(activity::isFinishing);
        assertEquals("", prefs.getAuthToken());
        assertEquals("io.zenvelin.presentation.login.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
