/*
 * Lets code outside the service set its two package-private fields, each through one static method
 * that assigns the given object to the instance.
 */
package io.zenvelin.data.fcm;

import notification.RemoteMessageParser;

import app.prefs.AppPrefs;

/**
 * Sets the package-private fields that ZenveLinFirebaseMessagingService reads when handling pushes.
 */
public final class ZenveLinFirebaseMessagingServiceInjector {
  public static void injectUserSession(ZenveLinFirebaseMessagingService instance,
      AppPrefs userSession) {
    instance.userSession = userSession;
  }

  public static void injectNotificationParser(ZenveLinFirebaseMessagingService instance,
      RemoteMessageParser notificationParser) {
    instance.notificationParser = notificationParser;
  }
}
