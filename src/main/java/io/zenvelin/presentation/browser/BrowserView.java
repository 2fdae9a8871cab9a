/*
 * View contract that the browser presenter calls only from the main thread to show errors, toggle
 * loading and open the final URL.
 */
package io.zenvelin.presentation.browser;

import app.base.BaseView;

interface BrowserView extends BaseView {
    void showError(final int id, final Throwable error);

    void setLoadingState(final int id, final boolean isLoading);

    void openUrl(final String url);
}
