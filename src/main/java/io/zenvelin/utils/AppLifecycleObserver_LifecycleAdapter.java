/*
 * Dispatches lifecycle events to an AppLifecycleObserver by direct calls: ON_START runs
 * onAppStart, ON_STOP runs onAppStop, and every other event does nothing.
 */
package io.zenvelin.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

  final AppLifecycleObserver mReceiver;

  AppLifecycleObserver_LifecycleAdapter(AppLifecycleObserver receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The ON_ANY pass is ignored because the receiver has no method bound to every event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger the call runs only if the logger approves it; without one the receiver is
      // always called.
      if (!hasLogger || logger.approveCall("onAppStart", 2)) {
        mReceiver.onAppStart(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onAppStop", 2)) {
        mReceiver.onAppStop(owner);
      }
      return;
    }
  }
}
