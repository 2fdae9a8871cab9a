/*
 * Turns the screen's QR type into the text a scanner reads, encodes it with ZXing into a 512 by
 * 512 bit matrix and hands the view a black-on-white bitmap. Type and chat room uuid are fixed at
 * construction, and BotApi is injected through AppInjector inside the constructor.
 */
package io.zenvelin.presentation.qrcode.details;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.inject.Inject;

import app.base.BasePresenter;

import io.zenvelin.data.api.rest.BotApi;

import app.di.AppInjector;

import app.model.QrCodeType;

public final class QrCodeDetailsPresenter extends BasePresenter<QrCodeDetailsView> {

    @Inject BotApi apiService;

    private final QrCodeType qrCodeType;
    private final String chatRoomUuid;

    QrCodeDetailsPresenter(QrCodeDetailsView view, QrCodeType qrCodeType, String chatRoomUuid) {
        super(view);
        AppInjector.getComponent().inject(this);

        this.qrCodeType = qrCodeType;
        this.chatRoomUuid = chatRoomUuid;
    }

    /**
     * Called from the activity's onStart, so it runs each time the screen becomes visible. Shows
     * the code that the scanner reads: the group's join code, or the signed-in user's own code.
     */
    void start() {
        // GROUP embeds the chat room uuid from the intent; every other type uses the uuid of the
        // stored profile.
        String code = qrCodeType == QrCodeType.GROUP ? "qrapp://chatroom/join/" + chatRoomUuid
                : "qrapp://user/" + getPrefs().readProfile().getUuid();
        try {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 512, 512);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int i = 0; i < pixels.length; i++) {
                // Row-major fill: with width 512, index 1025 maps to x 1, y 2; set modules become
                // black and clear ones white.
                pixels[i] = matrix.get(i % matrix.getWidth(), i / matrix.getWidth()) ? Color.BLACK : Color.WHITE;
            }
            getView().showQrCode(Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // On an encoding failure the stack trace is only printed and showQrCode is never
            // called.
            e.printStackTrace();
        }
    }
}
