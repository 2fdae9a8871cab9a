package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Screen returns null for the splash view, the loading view and the presenter, so BaseActivity
     * is set up without any layout or presenter of its own.
     */
    public static class Screen extends BaseActivity<BasePresenter<BaseView>> {
        @Override
        public View getSplashView() {
            return null;
        }

        @Override
        public View getLoadingView() {
            return null;
        }

        @Override
        protected <P extends BasePresenter> P getPresenter() {
            return null;
        }
    }

    @Test
    public void onlyStoreInstallsGetReady() {
        Application app = ApplicationProvider.getApplicationContext();
        // The installer name is set before each build, so the check made during setup sees the
        // intended value.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        assertTrue(Robolectric.buildActivity(Screen.class).setup().get().ready);

        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.example.sideload");
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertFalse(screen.ready);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work that the click posted, so finishing and the started
        // store intent are visible to the asserts below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }
}
