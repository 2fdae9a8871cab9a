// Stand-in for React Native's promise (the engine is not served for Maven): a module method's answer to JavaScript, which the host supplies.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, Throwable throwable);
}
