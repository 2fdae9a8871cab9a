// Stand-in for React Native's native-module base (the engine is not served for Maven): the bridge creates a module with its context and registers it by name.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule {
    /**
     * Drops the context; React Native's base keeps it.
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }

    /** The name that JavaScript reaches the module by. */
    public abstract String getName();
}
