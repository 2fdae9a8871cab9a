/*
 * Shows a QR code screen whose kind comes from the intent extra qr_code_type, so readIntentExtras
 * must run first in onCreate because the presenter, the title and the description all depend on
 * qrCodeType. The activity builds its own QrCodeDetailsPresenter, which encodes the code in
 * start() on every onStart and passes the bitmap back through showQrCode into logoImage. onDestroy
 * clears the presenter's disposables before the base teardown runs.
 */
package io.zenvelin.presentation.qrcode.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.databinding.AppBarHeaderBinding;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.util.TextFormatter;

import app.model.QrCodeType;

public final class QrCodeDetailsActivity extends BaseActivity<QrCodeDetailsPresenter> implements QrCodeDetailsView {

    private QrCodeDetailsPresenter presenter;

    private QrCodeType qrCodeType;
    private String chatRoomUuid;

    private AppBarHeaderBinding binding;

    /**
     * Only MY and GROUP have titles; any other enum value throws, matching the switch in
     * setDescription.
     */
    private int titleResForType(QrCodeType qrCodeType) {
        switch (qrCodeType) {
            case MY: {
                return StringIds.title_my_qr_code;
            }
            case GROUP: {
                return StringIds.title_group_qr_code;
            }
            default: throw new IllegalArgumentException("Unsupported QR code type passed: "+ qrCodeType);
        }
    }

    private void setupViews() {
        setSupportActionBar(binding.appBar.toolbarLayout.toolbar);
        requireActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(titleResForType(qrCodeType));
        setDescription(qrCodeType);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();

        // getSerializableExtra gives null when the extra is absent, and the check below turns that
        // into a crash; chat_room_uuid may stay null, as with the MY intent from createIntent.
        qrCodeType = (QrCodeType) intent.getSerializableExtra("qr_code_type");
        chatRoomUuid = intent.getStringExtra("chat_room_uuid");

        if (qrCodeType == null) {
            throw new NullPointerException("QR code type can't be null");
        }
    }

    private void setDescription(QrCodeType qrCodeType) {
        String description;

        switch (qrCodeType) {
            case MY: {
                description = getString(StringIds.my_qr_code_description);
                break;
            }

            case GROUP: {
                // GROUP hands bindText a null description instead of a string.
                description = null;
                break;
            }

            default: throw new IllegalArgumentException("Unsupported QR code type passed: "+ qrCodeType);
        }

        // The description is written into the titleText view of the header binding.
        TextFormatter.bindText(binding.titleText, description);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntentExtras();

        // The binding has to exist before setupViews runs and before onStart lets the presenter
        // call showQrCode.
        binding = (AppBarHeaderBinding) inflateBinding(LayoutIds.activity_qr_code_details);
        presenter = new QrCodeDetailsPresenter(this, qrCodeType, chatRoomUuid);

        setupViews();
    }

    @Override
    protected void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public View getLoadingView() {
        return binding.appBar.toolbarLayout.loadingView;
    }

    @Override
    public void showQrCode(Bitmap qrCode) {
        binding.logoImage.setImageBitmap(qrCode);
    }

    @Override
    public View getSplashView() {
        return null;
    }

    @Override
    public QrCodeDetailsPresenter getPresenter() {
        return presenter;
    }

    /**
     * Builds only the MY variant: no chat_room_uuid extra is added, which the MY path never reads.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, QrCodeDetailsActivity.class);
        intent.putExtra("qr_code_type", QrCodeType.MY);
        return intent;
    }
}
