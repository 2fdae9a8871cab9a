/*
 * Runs contact search and contact add requests for a ContactSearchView and forwards each outcome
 * to it. Both entry points must be called on the main thread. Each one sets loading on, subscribes
 * to a repository call, and observes the answer on the main thread. The answer handlers turn
 * loading off before passing on the user or the error. Every subscription goes through
 * addDisposable, so the view's clearDisposables call covers them.
 */
package contact.search;

import androidx.annotation.NonNull;

import app.analytics.AnalyticsTracker;
import app.base.BasePresenter;
import app.message.ContactPresenter;
import app.di.AppComponent2;
import app.util.ThreadUtils;

import io.zenvelin.core.data.domain.User;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presents search for contacts
 */
public final class ContactSearchPresenter extends BasePresenter<ContactSearchView> {
    /**
     * Package-private so ContactSearchPresenterInjector can assign it; it is set by the inject
     * call in the constructor.
     */
    ContactPresenter contactRepository;

    /**
     * Constructor
     *
     * @param view view to present
     */
    ContactSearchPresenter(@NonNull final ContactSearchView view) {
        super(view);
        // Injection must finish before search or addContact run, since both read
        // contactRepository.
        AppComponent2.get().inject(this);
    }

    /**
     * Records only the analytics screen; the user argument is not used.
     */
    private static void logContactAdded(final User user) {
        AnalyticsTracker.trackScreen("Contacts > Add Contacts > Complete");
    }

    private void onAddSucceeded(final User user) {
        getView().setLoading(false);
        getView().onContactAdded(user);
    }

    private void onAddFailed(final Throwable error) {
        getView().setLoading(false);
        getView().showError(error);
    }

    private void onSearchSucceeded(final User user) {
        getView().setLoading(false);
        getView().showUser(user);
    }

    private void onSearchError(final Throwable error) {
        getView().setLoading(false);
        getView().showNotFound(error);
    }

    /**
     * Adds contact
     *
     * @param user valid {@link User} to add
     */
    void addContact(final User user) {
        ThreadUtils.assertMainThread();
        getView().setLoading(true);
        addDisposable(contactRepository
                        .findUser(user
                                        .getUuid())
                        .doOnSuccess(ContactSearchPresenter::logContactAdded)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAddSucceeded,
                                this::onAddFailed
                        ));
    }

    /**
     * Searches for a contact
     *
     * @param query valid query
     */
    void search(final String query) {
        ThreadUtils.assertMainThread();
        getView().setLoading(true);
        addDisposable(contactRepository
                        .searchContacts(query)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSearchSucceeded,
                                this::onSearchError
                        ));
    }
}
