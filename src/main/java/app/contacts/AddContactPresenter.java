/*
 * Presenter for the add-contact screen; it only injects its dependencies on construction.
 */
package app.contacts;

import app.base.BasePresenter;
import app.di.AppComponent2;

public final class AddContactPresenter extends BasePresenter<AddContactView> {
    AddContactPresenter(AddContactView view) {
        super(view);
        AppComponent2.get().inject(this);
    }
}
