package app.scheduler;

import android.content.Context;

import app.prefs.AppPrefs;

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
}
