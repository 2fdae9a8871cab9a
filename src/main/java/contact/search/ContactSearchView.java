package contact.search;

import androidx.annotation.Nullable;

import app.base.BaseView;

import io.zenvelin.core.data.domain.User;

/**
 * Implemented by ContactSearchActivity; every result or error callback from the presenter follows
 * a setLoading(false) call.
 */
interface ContactSearchView extends BaseView {
    /**
     * Displays not found
     *
     * @param error thrown error
     */
    void showNotFound(final Throwable error);

    /**
     * Displays {@link User} entity
     *
     * @param user optional {@link User} entity
     */
    void showUser(@Nullable final User user);

    /**
     * Toggles loading state
     *
     * @param loading true if loading otherwise false
     */
    void setLoading(final boolean loading);

    /**
     * Displays contact added
     *
     * @param user contact added
     */
    void onContactAdded(final User user);

    /**
     * Displays error
     *
     * @param error thrown error
     */
    void showError(final Throwable error);
}
