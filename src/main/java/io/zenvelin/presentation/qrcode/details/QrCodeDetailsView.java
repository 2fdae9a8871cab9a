/*
 * Contract the presenter uses to display the rendered QR code bitmap.
 */
package io.zenvelin.presentation.qrcode.details;

import android.graphics.Bitmap;

import app.base.BaseView;

/**
 * QrCodeDetailsActivity implements it.
 */
interface QrCodeDetailsView extends BaseView {
    void showQrCode(Bitmap qrCode);
}
