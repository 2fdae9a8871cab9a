package app.base;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.ThreadUtils;

import io.zenvelin.utils.CreatorThreadFlags;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import security.RootChecker;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    private CreatorThreadFlags loadingHelper;
    /**
     * Count of outstanding show requests for the loading view. It is kept at zero or above.
     */
    @Deprecated
    private int visibilityDepth;
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected boolean ready = false;

    public abstract View getSplashView();

    public abstract View getLoadingView();

    protected abstract <P extends BasePresenter> P getPresenter();

    private void hideSplashView() {
        View splashView = getSplashView();
        if (splashView != null) {
            splashView.setVisibility(View.GONE);
        }
    }

    // Adds a disposable to the collection
    protected void addDisposable(Disposable disposable) {
        // If the disposable is not null, add it to the disposables collection
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    protected <T extends ViewDataBinding> T inflateBinding(int resId) {
        // Set the layout as the content view and return its binding
        return DataBindingUtil.setContentView(this, resId);
    }

    protected void dismissDialogs(Dialog... dialogs) {
        // If the dialogs array is not null, iterate over it
        if (dialogs != null) {
            for (Dialog dialog : dialogs) {
                // If the dialog is not null, dismiss it
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    private void closeOnRootDialog(DialogInterface dialogInterface, int i) {
        finish();
    }

    private void openPlayStoreAndFinish(DialogInterface dialogInterface, int i) {
        // The activity finishes first. The store page then opens as a separate activity.
        finish();

        String appPackageName = getPackageName();

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // Fallback when no app handles the market: scheme.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void closeOnUnverifiedDialog(DialogInterface dialogInterface, int i) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Use compat version of vector drawable for old devices
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Create a new instance of the loading helper
        loadingHelper = new CreatorThreadFlags();
        // Reset visibility depth to zero
        visibilityDepth = 0;

        // On rooted devices the only dialog button finishes the activity, so ready stays false.
        if (new RootChecker(this).isDeviceRooted()) {
            new AlertDialog.Builder(this).setTitle("Rooted Device!").setMessage("Apologies,We do not support rooted devices!").setCancelable(false).setPositiveButton("OK", (dialog, which) -> {
                closeOnRootDialog(dialog, which);
            }).show();
        } else if (getPackageManager().getInstallerPackageName(getPackageName()) != null && !getPackageManager().getInstallerPackageName(getPackageName()).equalsIgnoreCase("com.android.vending") && !getPackageManager().getInstallerPackageName(getPackageName()).equalsIgnoreCase("com.huawei.appmarket")) {
            // Refused when the installer is neither com.android.vending nor com.huawei.appmarket.
            // A null installer skips this branch and sets ready.
            new AlertDialog.Builder(this).setTitle("Unverified Install!").setMessage("Apologies,We do not support installations from unverified sources! Please install from the google play store").setCancelable(false).setPositiveButton("Go to play store", (dialog, which) -> {
                openPlayStoreAndFinish(dialog, which);
            }).setNegativeButton("Close", (dialog, which) -> {
                closeOnUnverifiedDialog(dialog, which);
            }).show();
        } else {
            // ready becomes true only when both the root check and the installer check pass.
            ready = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes everything registered through addDisposable before the activity is torn down.
        disposables.dispose();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Check if the item ID is equal to the id of the home button
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled, including ones other than home.
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // onPostCreate runs after the subclass onCreate, so the splash stays visible until its
        // layout is set up.
        hideSplashView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getPresenter is called twice, so it must return the same instance each time.
        if (getPresenter() != null) {
            getPresenter().onViewAttached();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public ActionBar requireActionBar() {
        /* Return the result of calling the getSupportActionBar() method */
        ActionBar actionBar = getSupportActionBar();

        /* Check if actionBar is null and throw an exception if true */
        if (actionBar == null) {
            // Thrown when the theme or layout supplies no support action bar.
            throw new NullPointerException("ActionBar is null");
        } else {
            return actionBar;
        }
    }

    /**
     * Each show call needs a matching hide call. For example, show, show, hide leaves the depth at
     * 1 and the view visible. Extra hides stop at zero. A null loading view leaves the count
     * unchanged.
     */
    public void updateProgressVisibility(boolean visible) {
        // Ensure this is running on the main thread
        ThreadUtils.assertMainThread();

        // Get the loading view
        View loadingView = getLoadingView();

        // Check if the loading view is not null
        if (loadingView != null) {
            // Increment the visibility depth value if visible is true, or decrement it if false
            visibilityDepth += visible ? 1 : -1;

            // Keep the visibility depth from going below zero
            if (visibilityDepth < 0) {
                visibilityDepth = 0;
            }

            // Set the visibility of the loading view
            loadingView.setVisibility(visibilityDepth > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
