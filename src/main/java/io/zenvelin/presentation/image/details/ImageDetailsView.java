/*
 * Callbacks the presenter uses to show errors, show loading, refresh the menu and end after a
 * deletion.
 */
package io.zenvelin.presentation.image.details;

import app.base.BaseView;

interface ImageDetailsView extends BaseView {

    void showError(int code, Throwable error);
    void setLoading(int code, boolean isLoading);
    void refreshMenu();
    void onImageDeleted();

}
