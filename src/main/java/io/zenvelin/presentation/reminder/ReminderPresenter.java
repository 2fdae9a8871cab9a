/*
 * The preferences are filled through the app component at construction and handed out unchanged by
 * getRepository, which is how EditIdActivity stores its value.
 */
package io.zenvelin.presentation.reminder;

import javax.inject.Inject;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.prefs.AppPrefs;
import tq.ModuleView;

/**
 * Gives a module screen the store of its reminders and form fields: the app's preferences.
 */
public final class ReminderPresenter extends BasePresenter<ModuleView> {

    @Inject AppPrefs appPrefs;

    public ReminderPresenter(ModuleView view) {
        super(view);
        AppComponent2.get().inject(this);
    }

    public AppPrefs getRepository() {
        return appPrefs;
    }
}
