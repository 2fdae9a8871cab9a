/*
 * Presenter for the name and phone editor: it passes the view to BasePresenter and runs injection,
 * with no logic of its own.
 */
package io.zenvelin.presentation.settings.edit.name;

import app.base.BasePresenter;
import app.di.AppComponent2;

public final class EditNamePresenter extends BasePresenter<EditNameView>
{

	EditNamePresenter(EditNameView view)
	{
		super(view);
		AppComponent2.get().inject(this);

	}
}
