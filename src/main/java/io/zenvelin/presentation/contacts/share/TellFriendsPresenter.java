package io.zenvelin.presentation.contacts.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.prefs.AppPrefs;
import contacts.ContactsSyncer;
import app.resources.R;
import tracking.Tracker;

/**
 * Fields are package-visible so TellFriendsPresenterInjector can set them. The constructor asks
 * AppComponent2 for injection before returning.
 */
public final class TellFriendsPresenter extends BasePresenter<TellFriendsView> {
    AppPrefs shareManager;
    Tracker tracker;
    ContactsSyncer contactsSyncer;

    /**
     * Instantiates a new Tell friends presenter.
     *
     * @param view the view
     */
    TellFriendsPresenter(final TellFriendsView view) {
        super(view);
        AppComponent2.get().inject(this);
    }

    /** Sends the invitation text to the app of the package, or lets the user pick one (null). */
    void shareToApp(String packageName) {
        share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getContext().getString(R.string.share_message)), packageName);
    }

    /**
     * Sends the image that the screen copied to the storage root under its asset name, through the
     * app's file provider, which lets the receiving app read it.
     */
    void shareImage(String imageName, String packageName) {
        File image = new File(Environment.getExternalStorageDirectory(), imageName);
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", image);
        share(new Intent(Intent.ACTION_SEND).setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, uri), packageName);
    }

    void shareText(final String platformName, final String packageName, final String messageToShare) {
        share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, messageToShare), packageName);
    }

    /** An app that is not installed, like no app at all, gives the system's chooser. */
    private void share(Intent intent, String packageName) {
        Context context = getContext();
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        if (packageName == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = Intent.createChooser(intent.setPackage(null), context.getString(R.string.tell_friends));
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
