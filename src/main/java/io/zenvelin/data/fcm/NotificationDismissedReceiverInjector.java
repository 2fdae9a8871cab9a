/*
 * Sets the receiver's package-private helper field from outside its class.
 */
package io.zenvelin.data.fcm;

public final class NotificationDismissedReceiverInjector {
  public static void injectHelper(NotificationDismissedReceiver instance,
      NotificationHelper helper) {
    instance.helper = helper;
  }
}
