package contact.search;

import app.message.ContactPresenter;

/**
 * Injects dependencies into ContactSearchPresenter
 */
public final class ContactSearchPresenterInjector {
    /**
     * Sets contactRepository
     *
     * @param presenter         presenter to inject dependency into
     * @param contactRepository value to inject
     */
    public static void setContactRepository(final ContactSearchPresenter presenter, final ContactPresenter contactRepository) {
        // Works through the package-private field, so the presenter needs no setter.
        presenter.contactRepository = contactRepository;
    }
}
