package app.scheduler;

import android.content.Context;

import app.prefs.AppPrefs;
import io.zenvelin.core.data.domain.User;

/**
 * The local store that AppModule.provideNotifier builds from the context and AppPrefs, handed to
 * ChatSocket. Its members come with the chat classes that call them.
 */
public class Scheduler {
    private final Context context;
    private final AppPrefs prefs;

    public Scheduler(Context context, AppPrefs prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /** The user that a contact search found, as the contact screens show it. */
    public User toUser(User user) {
        return user;
    }
}
