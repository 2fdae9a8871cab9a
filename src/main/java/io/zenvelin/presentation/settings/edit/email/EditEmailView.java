/*
 * View type for the email editor; it adds nothing to BaseView.
 */
package io.zenvelin.presentation.settings.edit.email;

import app.base.BaseView;

interface EditEmailView extends BaseView {
}
