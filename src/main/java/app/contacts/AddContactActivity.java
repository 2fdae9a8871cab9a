/*
 * Screen that offers two ways to add a contact, by searching or by scanning a QR code, and hands
 * the chosen user's UUID back to whoever started it. Tapping the footer or the container launches
 * the matching activity for a result with request code 100 or 101. onActivityResult then reads the
 * UUID from that result, returns it under the "user_uuid" extra and closes this screen.
 */
package app.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.databinding.HeaderBinding;
import app.resources.R2;

import contact.search.ContactSearchActivity;
import io.zenvelin.presentation.qrcode.scan.ScanQrCodeActivity;
import io.zenvelin.utils.ViewUtils;

public final class AddContactActivity extends BaseActivity<AddContactPresenter>
        implements AddContactView, View.OnClickListener {
    private HeaderBinding binding;
    private AddContactPresenter presenter;

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbarLayout.toolbar);
        requireActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R2.Strings.add_contacts);
        // Registers this activity as the click handler for both entry points, which onClick then
        // tells apart.
        ViewUtils.setClickListeners(this, binding.footer, binding.container);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AddContactActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent resultData = new Intent();
        // Only an OK result from one of the two launched screens sets a result; otherwise nothing
        // is set and Android reports RESULT_CANCELED to the caller.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String userUuid = ContactSearchActivity.getUserUuid(data);
            resultData.putExtra("user_uuid", userUuid);
            setResult(Activity.RESULT_OK, resultData);
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            String userUuid = ScanQrCodeActivity.getUserUuid(data);
            resultData.putExtra("user_uuid", userUuid);
            setResult(Activity.RESULT_OK, resultData);
        }
        // Finishing on every return, even a cancelled one, means backing out of search or scanning
        // also leaves this screen.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.footer) {
            AnalyticsTracker.trackScreen("Contacts > Add Contacts > Search");
            startActivityForResult(ContactSearchActivity.createIntent(this), 100);
        } else if (view == binding.container) {
            AnalyticsTracker.trackScreen("Contacts > Add Contacts > Scan QR Code");
            startActivityForResult(ScanQrCodeActivity.createUserScanIntent(this), 101);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupToolbar, which reads the toolbar, footer and
        // container from it.
        binding = (HeaderBinding) inflateBinding(R2.Layouts.activity_add_contact);
        presenter = new AddContactPresenter(this);
        setupToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsTracker.trackScreen("Contacts > Add Contacts > Start");
    }

    @Override
    public View getLoadingView() {
        return binding.toolbarBinding.toolbarLayout.loadingView;
    }

    @Override
    public View getSplashView() {
        return binding.contentBinding.splashView;
    }

    @Override
    public AddContactPresenter getPresenter() {
        return presenter;
    }
}
