package io.zenvelin.presentation.qrcode.details;

import javax.inject.Inject;

import app.base.BasePresenter;

import io.zenvelin.data.api.rest.BotApi;

import app.di.AppInjector;

import app.model.QrCodeType;

public final class QrCodeDetailsPresenter extends BasePresenter<QrCodeDetailsView> {

    /**
     * Set by AppInjector in the constructor, or directly by QrCodeDetailsPresenterInjector; it is
     * package-private for that reason.
     */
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
     * Called from the activity's onStart, so it runs each time the screen becomes visible. It
     * currently does nothing.
     */
    void start() {

    }
}
