/*
 * The view type the activity implements and the presenter takes; adds nothing.
 */
package io.zenvelin.presentation.contacts.share;

import app.base.BaseView;

interface TellFriendsView extends BaseView {
}
