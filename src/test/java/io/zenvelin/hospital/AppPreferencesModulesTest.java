/*
 * Calls hasAndroidNativePreviously on two React Native modules that share one recording Promise,
 * then checks the sequence of answers. Resolved values and rejection codes go into the same list,
 * so a rejection would appear there as a string.
 */
package io.zenvelin.hospital;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesModulesTest {
    private final List<Object> answers = new ArrayList<>();
    private final Promise promise = new Promise() {
        @Override public void resolve(Object value) { answers.add(value); }
        @Override public void reject(String code, Throwable throwable) { answers.add(code); }
    };

    @Test
    public void theNativeAppsPreferencesAreSeenAndOnlyTheFirstModuleWipesThem() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        new AppPreferencesModule(context).hasAndroidNativePreviously(promise);
        new AppPrefs(context, new Gson());
        ZenveLinCustomAppPreferencesModule keeping = new ZenveLinCustomAppPreferencesModule(context);
        keeping.hasAndroidNativePreviously(promise);
        keeping.hasAndroidNativePreviously(promise);
        AppPreferencesModule wiping = new AppPreferencesModule(context);
        wiping.hasAndroidNativePreviously(promise);
        wiping.hasAndroidNativePreviously(promise);
        keeping.hasAndroidNativePreviously(promise);
        // Traced: the first call comes before any AppPrefs exists, giving false. Creating AppPrefs
        // writes the native preferences, so keeping sees them twice, true and true. wiping sees
        // them once, true, and its second call finds them gone, false. keeping then also gets
        // false.
        assertEquals(List.of(false, true, true, true, false, false), answers);
    }
}
