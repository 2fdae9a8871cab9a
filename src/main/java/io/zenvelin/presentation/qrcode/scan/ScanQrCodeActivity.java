/*
 * Runs the QR scanning screen. Once the camera permission is granted, it builds a barcode detector
 * whose multi-tracker processor creates a BarcodeTracker for each barcode, and a camera source
 * that the lifecycle starts in onResume, stops in onPause and releases in onDestroy. Every
 * detection, live or from a gallery image, reaches handleBarcode on the main thread. handleBarcode
 * branches on the raw value's prefix to return a user or chat room id, start a web login or update
 * a web session. The mode extra set by the intent factories decides which views show and whether a
 * scanned user is loaded through the presenter first.
 */
package io.zenvelin.presentation.qrcode.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Html;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.barcode.Barcode;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.BasePermissionListener;

import app.analytics.AnalyticsTracker;
import app.analytics.EventProperty;
import app.base.BaseActivity;
import app.databinding.CameraBinding;
import app.graphql.NotificationSettingsPresenter;
import app.hospital.AvailableProfilesQuery;
import io.zenvelin.core.Queries.type.ModuleResponse;
import io.zenvelin.core.data.domain.User;
import io.zenvelin.presentation.notifications.CustomNotification;
import io.zenvelin.presentation.qrcode.details.QrCodeDetailsActivity;
import io.zenvelin.utils.DownloadUtils;
import io.zenvelin.utils.ErrorMessages;
import io.zenvelin.utils.ViewUtils;
import app.api.types.NotificationView;
import app.resources.ResourceIdsBlockG;
import app.resources.ResourceIdsBlockJ;
import scanning.BarcodeScanner;
import tracking.ImageFrame;
import tracking.MultiTrackerProcessor;

import java.io.IOException;
import java.util.List;

public final class ScanQrCodeActivity extends BaseActivity<QrScanPresenter> implements View.OnClickListener, ScanQrCodeView, BarcodeTracker.BarcodeUpdateListener, NotificationView {
    /**
     * Created only once the camera permission is granted, so it is null until then and
     * getPresenter can return null.
     */
    private QrScanPresenter presenter;
    /**
     * Null until the permission is granted, and set back to null if starting the preview fails.
     * startCameraSource skips the preview while it is null.
     */
    private CameraSource cameraSource;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 10 for the user scan intent, 11 for web login, and 0 when the launching intent set no mode.
     */
    private int mode;
    private CameraBinding binding;
    /**
     * Receives the session id from hospital QR-login codes. It is created in onCreate whether or
     * not the permission is granted.
     */
    private NotificationSettingsPresenter qrLoginHandler;

    /**
     * Callers of this intent read the chosen id back from the returned result data with
     * getUserUuid.
     */
    public static Intent createUserScanIntent(final Context context) {
        final Intent intent = new Intent(context, ScanQrCodeActivity.class);
        intent.putExtra("mode", 10);
        return intent;
    }

    /**
     * The id comes either from the QR code's last path segment or from onUserScanned.
     */
    public static String getUserUuid(final Intent data) {
        return data.getStringExtra("user_uuid");
    }

    public static Intent createWebLoginScanIntent(final Context context) {
        final Intent intent = new Intent(context, ScanQrCodeActivity.class);
        intent.putExtra("mode", 11);
        return intent;
    }

    private GraphicOverlay<BarcodeGraphic> getGraphicOverlay() {
        return this.binding.graphicOverlay;
    }

    /**
     * Mode 11 hides both option rows and shows the instruction text. Every other mode shows the
     * second row and hides the text. Click listeners are set in both cases, so hidden views simply
     * never receive taps.
     */
    private void updateModeViews() {
        this.setSupportActionBar(this.binding.toolbarBinding.toolbarLayout.toolbar);
        this.requireActionBar().setDisplayHomeAsUpEnabled(true);
        if (this.mode == 11) {
            this.binding.linearFirst.setVisibility(View.GONE);
            this.binding.linearSecond.setVisibility(View.GONE);
            this.binding.textFirst.setVisibility(View.VISIBLE);
            this.binding.textFirst.setText(Html.fromHtml("Go to <b> web.scanportal.example </b> on your computer browser and scan the QR code"));
            this.setTitle(ResourceIdsBlockJ.scanQrCodeTitle);
        } else {
            ViewUtils.hideViews(this, this.binding.imageViewFirst, this.binding.imageViewSecond);
            this.binding.linearSecond.setVisibility(View.VISIBLE);
            this.binding.textFirst.setVisibility(View.GONE);
            this.binding.linearSecond.setVisibility(View.VISIBLE);
            this.setTitle(ResourceIdsBlockJ.scanQrCodeTitle);
        }
        ViewUtils.setClickListeners(this, this.binding.imageViewFirst, this.binding.imageViewSecond, this.binding.linearFirst, this.binding.linearSecond);
    }

    /**
     * The prefixes are tested in order and only the first match acts. A raw value that matches
     * none of them still logs the completion event, with a null type. The result intent is set
     * before any finish, so the caller sees the id even when the activity closes right after.
     */
    private void handleBarcode(final Barcode barcode) {
        this.prepareBarcode(barcode);
        String type = null;
        // A null raw value is ignored entirely: no result, no analytics event and no finish.
        final var raw = barcode.rawValue;
        if (raw != null) {
            final Intent data = new Intent();
            if (raw.startsWith("qrapp://user/")) {
                data.putExtra("user_uuid", Uri.parse(raw).getLastPathSegment());
                this.setResult(Activity.RESULT_OK, data);
                type = "user";
            } else if (raw.startsWith("qrapp://chatroom/join/")) {
                data.putExtra("chat_room_uuid", Uri.parse(raw).getLastPathSegment());
                this.setResult(Activity.RESULT_OK, data);
                type = "groupchat";
            } else if (raw.startsWith("https:")) {
                // Web login does not finish here; the presenter reports back through
                // onLoginResult.
                this.presenter.loginWithQrCode(raw);
                type = "login";
            } else if (raw.startsWith("qrapp://hospital/qrcodeLogin")) {
                final var uri = Uri.parse(raw);
                // A missing session query parameter passes null on to updateWebSession, and this
                // branch leaves type null.
                final String sessionId = uri.getQueryParameter("session");
                this.qrLoginHandler.updateWebSession(sessionId);
            }
            AnalyticsTracker.trackEventWithProperties("Scan QR Code > Complete", new EventProperty("qr_code_type", type));
            // In mode 10 a user code is looked up first, and onUserScanned later overwrites the
            // result and finishes. In any other mode, user and chat room codes finish at once with
            // the result set above. Any other code in mode 10 leaves the scanner running.
            if (this.mode == 10) {
                if (raw.startsWith("qrapp://user/")) {
                    this.presenter.loadUser(Uri.parse(raw).getLastPathSegment());
                }
            } else if (raw.startsWith("qrapp://user/") || raw.startsWith("qrapp://chatroom/join/")) {
                this.finish();
            }
        }
    }

    private void prepareBarcode(final Barcode barcode) {

    }

    private void readModeArgument() {
        // Defaults to 0 when the extra is absent, which updateModeViews treats like mode 10.
        this.mode = this.getIntent().getIntExtra("mode", 0);
    }

    private void releaseCameraPreview() {
        final var previeww = this.binding.cameraSourcePreview;
        if (previeww != null) {
            previeww.release();
        }
    }

    private void createCameraSource() {

        // The detector gets the application context, but the factory must receive the activity
        // itself because each tracker casts its context to BarcodeUpdateListener.
        final Context context = this.getApplicationContext();

        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        final BarcodeScanner barcodeDetector = new BarcodeScanner
                .Builder(context)
                .build();
        final BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(this.getGraphicOverlay(), this);
        barcodeDetector.setProcessor(new MultiTrackerProcessor.Builder<>(barcodeFactory).build());

        if (!barcodeDetector.isOperational()) {
            // The detector is not usable yet; warn the user when the device storage is low.
            final var lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver only returns the current sticky broadcast for the
            // filter. A non-null result therefore means the low-storage condition is in effect
            // now, and nothing stays registered.
            final var hasLowStorage = ContextCompat.registerReceiver(this, null, lowstorageFilter, ContextCompat.RECEIVER_NOT_EXPORTED) != null;

            if (hasLowStorage) {
                Toast.makeText(this, ResourceIdsBlockJ.lowStorageError, Toast.LENGTH_LONG).show();
            }
        }

        // The camera source is built even when the detector is not yet operational.
        this.cameraSource = new CameraSource.Builder(this.getApplicationContext(), barcodeDetector)
                .setFacing(0)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(15.0f)
                .setFocusMode("continuous-picture")
                .setFlashMode(null)
                .build();
    }

    private void startCameraSource() {
        // Check that the device has play services available.
        final int code = GoogleApiAvailability
                .getInstance()
                .isGooglePlayServicesAvailable(this.getApplicationContext());
        // On failure the Play services error dialog is shown with request code 102, but startup
        // continues and the preview is still attempted.
        if (code != ConnectionResult.SUCCESS) {
            final Dialog dlg = GoogleApiAvailability
                    .getInstance()
                    .getErrorDialog(this, code, 102);
            dlg.show();
        }

        if (this.cameraSource != null) {
            try {
                this.binding.cameraSourcePreview.startPreviewWithOverlay(this.cameraSource, this.getGraphicOverlay());
            } catch (final IOException ex) {
                ex.printStackTrace();
                this.cameraSource.release();
                this.cameraSource = null;
            }
        }
    }

    @Override
    public void onStatusUpdate(String title, Boolean shouldSync) {
        // Ignore
    }

    @Override
    public void onRefresh() {

    }


    private void stopCameraSource() {
        this.binding.cameraSourcePreview.stop();
    }

    @Override
    public QrScanPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void showNotifications(List<CustomNotification> list) {

    }

    @Override
    public void onError(String msg) {
        final Intent data = new Intent();
        // An empty message counts as success and returns OK; any other message cancels. Either way
        // the screen closes.
        if (msg.isEmpty()) {
            this.setResult(RESULT_OK, data);
        } else {
            this.setResult(RESULT_CANCELED, data);
        }
        this.finish();
    }

    @Override
    public void showError(final int action, final Throwable throwable) {
        ErrorMessages.showError(this, throwable);
    }

    @Override
    public void setProgressVisible(final int action, final boolean visible) {
        this.updateProgressVisibility(visible);
    }

    @Override
    public void onModuleLoaded(final ModuleResponse response) {

    }

    @Override
    public void onBarcodeDetected(final Barcode barcode) {
        // Trackers call this from the detection pipeline, so the handling is posted to the main
        // looper. onActivityResult uses the same path, and onDestroy drops any posts still queued.
        this.mainHandler.post(() -> this.handleBarcode(barcode));
    }

    @Override
    public View getLoadingView() {
        return this.binding.toolbarBinding.toolbarLayout.loadingView;
    }

    @Override
    public View getSplashView() {
        return null;
    }

    @Override
    public void onLoginResult(boolean loggedIn) {
        // A failed login leaves the scanner open so another code can be scanned.
        if(loggedIn) {
            AnalyticsTracker.trackScreen("(V2) Login QR Code > Complete");
            Toast.makeText(this, "Logged In Successfully", Toast.LENGTH_LONG).show();
            finish();
        } else {
            AnalyticsTracker.trackScreen("(V2) Login QR Code > Failed");
            Toast.makeText(this, "This QR code is already used. Please close your browser window or log out of the session.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code that onClick gives the image picker.
        if ((requestCode == 101) && (resultCode == RESULT_OK)) {
            try {

                // A separate still-image detector is built for each pick. It has no processor, and
                // detect returns its results directly without going through trackers.
                final BarcodeScanner detector = new BarcodeScanner
                        .Builder(this)
                        .setFormats(272)
                        .build();

                final Uri uri = data.getData();
                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                final ImageFrame frame = new ImageFrame.Builder().setBitmap(bitmap).build();
                final SparseArray<Barcode> barcodes = detector.detect(frame);
                // When the image holds several codes, only the entry at index 0 of the sparse
                // array is used. It goes through onBarcodeDetected, so gallery codes are handled
                // the same way as live ones.
                if ((barcodes != null) && (barcodes.size() != 0)) {
                    this.onBarcodeDetected(barcodes.valueAt(0));
                } else {
                    Toast.makeText(this, ResourceIdsBlockJ.noQrCodeFound, Toast.LENGTH_LONG).show();
                }
            } catch (final Throwable ex) {
                // Catching Throwable covers a null data intent, unreadable images and detector
                // failures alike, and all of them are shown through ErrorMessages.
                ErrorMessages.showError(this, ex);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        AnalyticsTracker.trackScreen("Scan QR Code > Incomplete");
    }

    @Override
    public void onClick(final View view) {
        // Either the icon or its row opens the gallery. The picker launches only after the
        // read-storage permission is granted; a denial does nothing.
        if ((view == this.binding.imageViewFirst) || (view == this.binding.linearFirst)) {
            AnalyticsTracker.trackScreen("Scan QR Code > Gallery");

            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new BasePermissionListener() {
                        @Override
                        public void onPermissionGranted(final PermissionGrantedResponse response) {
                            DownloadUtils.openImagePicker(ScanQrCodeActivity.this, 101);
                        }
                    })
                    .onSameThread()
                    .check();
        } else if ((view == this.binding.imageViewSecond) || (view == this.binding.linearSecond)) {
            AnalyticsTracker.trackScreen("Scan QR Code > My QR Code");
            this.startActivity(QrCodeDetailsActivity.createIntent(this));
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readModeArgument();
        this.binding = (CameraBinding) this.inflateBinding(ResourceIdsBlockG.activityScanQrCode);

        this.qrLoginHandler = new NotificationSettingsPresenter(this);


        // Everything the scanner needs is built inside the grant callback, and a denial closes the
        // screen. The camera source is only created here, not started; the preview begins at the
        // next onResume.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new BasePermissionListener() {
                    @Override
                    public void onPermissionGranted(final PermissionGrantedResponse response) {
                        ScanQrCodeActivity.this.presenter = new QrScanPresenter(ScanQrCodeActivity.this);
                        ScanQrCodeActivity.this.updateModeViews();
                        ScanQrCodeActivity.this.gestureDetector = new GestureDetector(ScanQrCodeActivity.this, new TapListener());
                        ScanQrCodeActivity.this.scaleDetector = new ScaleGestureDetector(ScanQrCodeActivity.this, new ScaleListener());
                        ScanQrCodeActivity.this.createCameraSource();
                    }
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        finish();
                    }
                })
                .onSameThread()
                .check();
    }

    @Override
    public void onDestroy() {
        try {
            // Pending handleBarcode posts are dropped so that none of them runs after destruction.
            this.mainHandler.removeCallbacksAndMessages(null);
            this.releaseCameraPreview();
            this.binding.cameraSourcePreview.release();
            if (this.presenter != null) {
                this.presenter.clearDisposables();
            }
            super.onDestroy();
        } catch (final Exception ex) {
            // super.onDestroy still runs when any cleanup step throws.
            super.onDestroy();
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.stopCameraSource();
    }

    @Override
    public void onProvidersLoaded(final AvailableProfilesQuery.Data data) {

    }

    @Override
    public void onUserScanned(User user) {
        Toast
                .makeText(ScanQrCodeActivity.this, ScanQrCodeActivity.this.getString(ResourceIdsBlockJ.userScannedFormat, user.getAvatarUrl()), Toast.LENGTH_LONG)
                .show();
        final Intent data = new Intent();
        // Replaces the result set in handleBarcode with the loaded user's uuid before closing.
        data.putExtra("user_uuid", user.getUuid());
        this.setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.startCameraSource();
    }

    @Override
    protected void onStart() {
        super.onStart();

        AnalyticsTracker.trackScreen("Scan QR Code > Start");
    }

    private final class TapListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Returns the tapped barcode, or the one nearest to the tap, as the activity result.
         *
         * @param x The x location on screen where the tap was detected.
         * @param y The y location on screen where the tap was detected.
         * @return true if a barcode was found.
         */
        private boolean findBarcodeAt(final float x, final float y) {
            // Find tap point in preview frame coordinates.
            final int[] location = new int[2];
            // Converts the raw screen tap into preview-frame units. For a tap at x=500, with the
            // overlay's left edge at 100 and a width scale factor of 2, dpX = (500 - 100) / 2 =
            // 200.
            ScanQrCodeActivity.this.getGraphicOverlay().getLocationOnScreen(location);
            final float transX = x - location[0];
            final float transY = y - location[1];
            final float dpX = transX / ScanQrCodeActivity.this.getGraphicOverlay().getWidthScaleFactor();
            final float dpY = transY / ScanQrCodeActivity.this.getGraphicOverlay().getHeightScaleFactor();

            // Find the barcode containing the tap point, else the one whose center is closest to it.
            Barcode nearest = null;
            float nearestY = Float.MAX_VALUE;
            // A graphic whose box contains the point wins at once; otherwise the smallest squared
            // distance to a box center wins. For a tap at (200, 280) and a center at (210, 300),
            // the squared distance is 100 + 400 = 500. Squaring keeps the order of distances
            // without needing a square root.
            for (final BarcodeGraphic graphic : ScanQrCodeActivity.this.getGraphicOverlay().getGraphics()) {
                final Barcode barcode = graphic.getBarcode();
                final Rect box = barcode.getBoundingBox();
                if (box.contains((int) dpX, (int) dpY)) {
                    nearest = barcode;
                    break;
                } else {
                    final float dY = dpX - box.centerX();
                    final float dX = dpY - box.centerY();
                    final float distanceSquared = dY * dY + dX * dX;
                    if (distanceSquared < nearestY) {
                        nearest = barcode;
                        nearestY = distanceSquared;
                    }
                }
            }

            if (nearest != null) {
                final Intent data = new Intent();
                // The whole Barcode object goes into the result as a parcelable extra under the
                // key barcode.
                data.putExtra("barcode", nearest);
                ScanQrCodeActivity.this.setResult(RESULT_OK, data);
                ScanQrCodeActivity.this.finish();
                return true;
            }
            // Returns false when the overlay has no graphics, which lets the default tap handling
            // run.
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(final MotionEvent e) {
            return this.findBarcodeAt(e.getRawX(), e.getRawY()) || super.onSingleTapConfirmed(e);
        }
    }

    private final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(final ScaleGestureDetector detector) {
            // Returning false keeps the detector accumulating the gesture, so the factor read in
            // onScaleEnd spans the whole pinch.
            return false;
        }

        @Override
        public boolean onScaleBegin(final ScaleGestureDetector detector) {
            // The start must be accepted for onScale and onScaleEnd to be delivered.
            return true;
        }

        @Override
        public void onScaleEnd(final ScaleGestureDetector detector) {
            // Zoom is applied once per pinch, with the factor measured from the start of the
            // gesture.
            ScanQrCodeActivity.this.cameraSource.zoom(detector.getScaleFactor());
        }
    }
}
