/*
 * Wraps a native component registry. register creates an instance whose constructor hands the
 * ComponentFactory to the native initHybrid and keeps the returned HybridData.
 */
package io.zenvelin.hospital.newarchitecture.components;

import com.facebook.jni.HybridData;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.soloader.SoLoader;

public class MainComponentsRegistry {
  // loads the native library backing initHybrid
  static {
    SoLoader.loadLibrary("fabricjni");
  }

  private final HybridData mHybridData;

  private native HybridData initHybrid(ComponentFactory componentFactory);

  /**
   * The constructor is private, so register is the only way to create an instance.
   */
  private MainComponentsRegistry(ComponentFactory componentFactory) {
    mHybridData = initHybrid(componentFactory);
  }

  public static MainComponentsRegistry register(ComponentFactory componentFactory) {
    return new MainComponentsRegistry(componentFactory);
  }
}
