/*
 * QrScanPresenter calls these methods. The int action arguments are its ACTION_LOAD_USER or
 * ACTION_LOGIN, which tell the screen which request a progress change or error belongs to.
 */
package io.zenvelin.presentation.qrcode.scan;

import app.base.BaseView;
import io.zenvelin.core.data.domain.User;

/**
 * The QR scanner screen: told of the user a scanned code names and of a web sign-in's outcome.
 */
interface ScanQrCodeView extends BaseView {
    void onUserScanned(User user);

    void onLoginResult(boolean loggedIn);

    void showError(int action, Throwable throwable);

    void setProgressVisible(int action, boolean visible);
}
