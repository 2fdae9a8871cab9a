/*
 * Forwards the observed owner's start and stop events to a listener, mapping ON_START to
 * onForeground and ON_STOP to onBackground; the listener is fixed at construction and is the only
 * state.
 */
package io.zenvelin.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class AppLifecycleObserver implements LifecycleObserver {

	public interface AppStateListener {
		void onForeground();
		void onBackground();
	}

	private final AppStateListener listener;

	public AppLifecycleObserver(AppStateListener listener) {
		this.listener = listener;
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	void onAppStart(LifecycleOwner owner) {
		listener.onForeground();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	void onAppStop(LifecycleOwner owner) {
		listener.onBackground();
	}

}
