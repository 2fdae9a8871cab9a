/*
 * Checks the dependency graph in two ways. After AppComponent2.init, presenters made separately
 * must share the same appPreferences instance. The generated builder must refuse to build without
 * a module and must reject a null module.
 */
package app.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.session.RequestCallback;
import app.session.SplashPresenter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaggerAppComponentTest {
    /**
     * A RequestCallback that does nothing; the test inspects the presenters' fields, not their
     * callbacks.
     */
    private final RequestCallback view = new RequestCallback() {
        @Override public void onStateChanged(boolean loading, boolean fromCache) { }
        @Override public void onCompleted() { }
        @Override public void onFailed(Throwable throwable) { }
    };

    @Test
    public void presentersOfOneGraphShareItsPreferences() {
        // init runs first so that both presenters are built against one graph.
        AppComponent2.init(ApplicationProvider.getApplicationContext());
        SplashPresenter first = new SplashPresenter(view);
        SplashPresenter second = new SplashPresenter(view);
        assertSame(first.appPreferences, second.appPreferences);
    }

    @Test
    public void aComponentIsNotBuiltWithoutItsModule() {
        assertThrows(IllegalStateException.class, () -> DaggerAppComponent.newBuilder().build());
        // The null check fires in module() itself, before build is ever reached.
        assertThrows(NullPointerException.class, () -> DaggerAppComponent.newBuilder().module(null));
    }
}
