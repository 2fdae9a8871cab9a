package io.zenvelin.presentation.qrcode.details;

import app.base.BaseView;

/**
 * Adds nothing to BaseView; QrCodeDetailsActivity implements it.
 */
interface QrCodeDetailsView extends BaseView {

}
