/*
 * Presenter for the email editor: it passes the view to BasePresenter and runs injection, with no
 * logic of its own.
 */
package io.zenvelin.presentation.settings.edit.email;

import app.base.BasePresenter;
import app.di.AppComponent2;

public final class EditEmailPresenter extends BasePresenter<EditEmailView> {
	EditEmailPresenter(EditEmailView view) {
		super(view);
		AppComponent2.get().inject(this);
	}
}
