package io.zenvelin.hospital.newarchitecture.modules;

import com.facebook.jni.HybridData;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;

import java.util.List;

/**
 * Class responsible to load the TurboModules. This class has native methods and needs a
 * corresponding C++ implementation to work correctly.
 */
public class MainApplicationTurboModuleManagerDelegate
    extends ReactPackageTurboModuleManagerDelegate {

  /**
   * Static, so one flag covers every instance in the process. Volatile, so a set flag is seen
   * across threads.
   */
  public static volatile boolean soLibrariesLoaded = false;

  public MainApplicationTurboModuleManagerDelegate(
      ReactApplicationContext context, List<ReactPackage> packages) {
    super(context, packages);
  }

  @Override
  public native HybridData initHybrid();

  @Override
  public synchronized void maybeLoadOtherSoLibraries() {
    if (!soLibrariesLoaded) {
      // If you change the name of your application .so / .dll files in your
      // project, you should change the name here as well.
      SoLoader.loadLibrary("botmdhospital_appmodules");
      // Set only after loadLibrary returns. A failed load throws and leaves the flag false, so a
      // later call retries.
      soLibrariesLoaded = true;
    }
  }

  /**
   * This class is responsible to create an instance of the TurboModuleManagerDelegate. It
   * receives the list of packages available on the project and behaves like a builder.
   */
  public static class Builder extends ReactPackageTurboModuleManagerDelegate.Builder {
    @Override
    public ReactPackageTurboModuleManagerDelegate build(
        ReactApplicationContext context, List<ReactPackage> packages) {
      // The builder returns this subclass so its native methods are the ones used.
      return new MainApplicationTurboModuleManagerDelegate(context, packages);
    }
  }

  /**
   * Implemented in native code.
   */
  public native boolean canCreateTurboModule(String s);
}
