/*
 * Assigns the presenter's BotApi field directly, bypassing the AppInjector component.
 */
package io.zenvelin.presentation.qrcode.details;

import io.zenvelin.data.api.rest.BotApi;

public final class QrCodeDetailsPresenterInjector {
    public static void inject(QrCodeDetailsPresenter presenter, BotApi apiService) {
        presenter.apiService = apiService;
    }
}
