/*
 * View type for the name and phone editor; it adds nothing to BaseView.
 */
package io.zenvelin.presentation.settings.edit.name;

import app.base.BaseView;

interface EditNameView extends BaseView {
}
