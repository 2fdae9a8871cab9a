/*
 * Exercises the two preference modules without a JavaScript runtime. callModules builds fresh
 * instances of both from one shared context and invokes every public @ReactMethod by reflection,
 * with a Promise that prints how it settles. run() calls it three times on the same context,
 * constructing an AppPrefs between the first and second round, so the log shows what the modules
 * report before and after that constructor, and on new instances once more.
 */
package host;

import android.app.Application;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.prefs.AppPrefs;
import io.zenvelin.hospital.AppPreferencesModule;
import io.zenvelin.hospital.ZenveLinCustomAppPreferencesModule;

/**
 * The React Native host's part for the app's preference modules (README): it creates each module
 * with the application's context, as the bridge would, calls each of its @ReactMethod methods with
 * a promise and prints what it resolves; first on a fresh install, then after the native app's
 * AppPrefs has written its preferences, then once more.
 * Run: mvn -B -ntp -q test -Pstart -Dstart.class=ReactModulesExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReactModulesExample {
    @Test
    public void run() throws Exception {
        // One context wraps the Robolectric application for all rounds, so every module reads the
        // same stored preferences.
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        callModules(context, "fresh install");
        // Only the constructor runs; the instance is not kept.
        new AppPrefs(context, new Gson());
        callModules(context, "after AppPrefs wrote its preferences");
        callModules(context, "once more");
    }

    private static void callModules(ReactApplicationContext context, String when) throws Exception {
        System.out.println(when + ":");
        ReactContextBaseJavaModule[] modules = {new ZenveLinCustomAppPreferencesModule(context), new AppPreferencesModule(context)};
        for (ReactContextBaseJavaModule module : modules) {
            // getMethods lists public methods, inherited ones too, in no fixed order; invoke
            // passes just the promise, so each annotated method must take exactly that argument.
            for (Method method : module.getClass().getMethods()) {
                if (method.isAnnotationPresent(ReactMethod.class)) {
                    String call = "  " + module.getName() + "." + method.getName();
                    // A method that never settles the promise prints nothing for that call.
                    method.invoke(module, new Promise() {
                        @Override
                        public void resolve(Object value) {
                            System.out.println(call + " resolved " + value);
                        }

                        @Override
                        public void reject(String code, Throwable throwable) {
                            System.out.println(call + " rejected " + code + ": " + throwable);
                        }
                    });
                }
            }
        }
    }
}
