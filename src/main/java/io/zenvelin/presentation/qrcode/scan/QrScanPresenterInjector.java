/*
 * Static setters for QrScanPresenter's package-access fields, for injection code outside the
 * package. Each call overwrites its field without any check.
 */
package io.zenvelin.presentation.qrcode.scan;

import app.message.ContactPresenter;
import io.zenvelin.data.api.rest.BotApi;

/**
 * Sets QrScanPresenter's injected fields, which have package access.
 */
public final class QrScanPresenterInjector {
    public static void injectContactPresenter(QrScanPresenter presenter, ContactPresenter contactPresenter) {
        presenter.contactPresenter = contactPresenter;
    }

    public static void injectBotApi(QrScanPresenter presenter, BotApi botApi) {
        presenter.botApi = botApi;
    }
}
