/*
 * Holds what a presenter for user-like data needs: context, preferences, the REST API, a user
 * directory store and a mapper, all set once in the constructor. No shown method reads them. It
 * inherits the subscription bag from BasePresenter for later Rx work.
 */
package app.message;

import android.content.Context;

import app.chat.mapping.ChatRoomMapper;
import app.chat.room.AbstractUserDirectoryDao;
import app.prefs.AppPrefs;

import io.zenvelin.data.api.rest.BotApi;

/**
 * Presenter for storing user-like data and more.
 */
public class DataPresenter extends BasePresenter {

    private final Context context;
    private final AppPrefs preferences;
    private final BotApi api;
    private final AbstractUserDirectoryDao storage;
    private final ChatRoomMapper mapper;

    /**
     * Create a new presenter.
     */
    public DataPresenter(
        final Context context,
        final AppPrefs preferences,
        final BotApi api,
        final AbstractUserDirectoryDao storage,
        final ChatRoomMapper mapper
    ) {
        this.context = context;
        this.preferences = preferences;
        this.api = api;
        this.storage = storage;
        this.mapper = mapper;
    }

}
