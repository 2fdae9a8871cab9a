/*
 * A notification reporting TRANSCRIPTION_REWARD with an integer amount; the inherited equals and
 * hashCode ignore the amount.
 */
package app.notification;

    public final class TranscriptionRewardNotification extends Notification2 {
        private final int amount;

        public TranscriptionRewardNotification(String str, int i) {
            super(str);
            this.amount = i;
        }

        @Override // app.notification.Notification2
        public NotificationType getType() {
            return NotificationType.TRANSCRIPTION_REWARD;
        }
    }
