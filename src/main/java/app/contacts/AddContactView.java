/*
 * View contract for the add-contact screen, adding nothing to BaseView.
 */
package app.contacts;

import app.base.BaseView;

interface AddContactView extends BaseView {
}
