/*
 * Shows the invite screen with six frames. Each frame either sends the invitation text straight to
 * a package through the presenter or opens a pager of shareable images for one package. Image mode
 * is tracked by the bottom bar's visibility and by the sharing flag, which drives the share menu
 * item. Back and up leave that mode before closing the screen. A tapped image, or one shared from
 * the menu, becomes a presenter call; when an image is to be sent, its asset is first copied to
 * the storage root.
 */
package io.zenvelin.presentation.contacts.share;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.databinding.PagerContainerBinding;
import app.resources.R;

import io.zenvelin.utils.FavouritesUtils;
import io.zenvelin.utils.ViewUtils;

import java.util.Locale;

public final class TellFriendsActivity extends BaseActivity<TellFriendsPresenter> implements
    TellFriendsView, View.OnClickListener, ShareImageAdapter.OnShareListener {

  private PagerContainerBinding binding;
  private TellFriendsPresenter presenter;
  /**
   * True only while the image pager is shown; onPrepareOptionsMenu uses it to show or hide the
   * share item.
   */
  private boolean sharing;

  public static Intent createIntent(Context context) {
    return new Intent(context, TellFriendsActivity.class);
  }

  private void setupViews() {
    setSupportActionBar(binding.toolbarInclude.toolbarLayout.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(R.string.tell_friends);

    ViewUtils.setClickListeners(this, new View[] {binding.frameFifth, binding.frameThird, binding.frameFirst,
        binding.frameSixth, binding.frameSecond, binding.frameFourth});
  }

  /**
   * Copies the configuration so the activity's own is not changed, then resolves strings against
   * the given locale. For example, ENGLISH gives the English share_message on a device set to
   * another language.
   */
  private Resources createLocalizedResources(final Context context, final Locale locale) {

    final Resources systemRes = context.getResources();
    final Configuration configuration = systemRes.getConfiguration();
    final Configuration localConfiguration = new Configuration(configuration);

    localConfiguration.setLocale(locale);

    return context.createConfigurationContext(localConfiguration).getResources();
  }

  @Override
  public void onBackPressed() {
    // A visible bottom bar means the image pager is open, so back first returns to the frames and
    // refreshes the menu to hide the share item.
    if (binding.bottomBar.getVisibility() == View.VISIBLE) {
      binding.bottomBar.setVisibility(View.GONE);
      sharing = false;
      setTitle("Invite Friends");
      invalidateOptionsMenu();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View v) {
    // Installs an empty VM policy, replacing any earlier one, before each click is handled.
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());
    if (v == binding.frameFifth) {
      binding.bottomBar.setVisibility(View.VISIBLE);
      // A fresh adapter is made per tap, fixed to the package that onShare later branches on.
      ShareImageAdapter shareImageAdapter = new ShareImageAdapter(this, this,
          "com.whatsapp");
      binding.viewPager.setAdapter(shareImageAdapter);
      setTitle("Share on Whatsapp");

      shareImageAdapter.notifyDataSetChanged();
      sharing = true;
      invalidateOptionsMenu();
    } else if (v == binding.frameThird) {
      presenter.shareToApp("com.facebook.orca");
    } else if (v == binding.frameFirst) {
      presenter.shareToApp("com.facebook.katana");
    } else if (v == binding.frameSecond) {
      binding.bottomBar.setVisibility(View.VISIBLE);
      ShareImageAdapter shareImageAdapter = new ShareImageAdapter(this, this,
          "com.instagram.android");
      binding.viewPager.setAdapter(shareImageAdapter);
      setTitle("Share on Instagram");

      shareImageAdapter.notifyDataSetChanged();
      sharing = true;
      invalidateOptionsMenu();
    } else if (v == binding.frameSixth) {
      // A null package makes the presenter show the system chooser.
      presenter.shareToApp(null);
    } else if (v == binding.frameFourth) {
      presenter.shareToApp("com.viber.voip");
    }
  }

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before setupViews reads its toolbar and frames.
    binding = (PagerContainerBinding) inflateBinding(R.layout.pager_container);
    presenter = new TellFriendsPresenter(this);
    setupViews();
  }

  @Override public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.share, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    final int itemId = item.getItemId();

    // Up goes through onBackPressed, so it too leaves the image pager before closing.
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    } else {
      if (itemId == R.id.action_share) {
        // SHARE
        if (binding.viewPager != null) {
          // The share item is visible only after onClick has set an adapter, so the cast and
          // lookup find one.
          ShareImageAdapter shareImageAdapter =
              (ShareImageAdapter) binding.viewPager.getAdapter();
          String fileName = shareImageAdapter.getFileName(binding.viewPager.getCurrentItem());
          try {
            // Copies to the storage root under the asset name, the path the presenter's shareImage
            // reads; a failed copy is only printed, and sharing still goes ahead.
            FavouritesUtils.copyAsset(this, "shareables/" + fileName,
                Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/" + fileName);
          } catch (Exception e) {
            e.printStackTrace();
          }
          presenter.shareImage(fileName, "com.instagram.android");
          onBackPressed();
          return true;
        } else {
          return super.onOptionsItemSelected(item);
        }
      } else {
        return super.onOptionsItemSelected(item);
      }
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem item = menu.findItem(R.id.action_share);
    item.setVisible(sharing);

    return super.onPrepareOptionsMenu(menu);
  }

  @Override protected void onStart() {
    super.onStart();
    // Runs on every start, including the return from a target app.
    AnalyticsTracker.trackScreen("Tell friends > Start");
  }

  @Override
  public void onShare(String fileName, String packageName) {
    if (binding.viewPager != null) {
      // The image branch copies the file for the presenter to send; the text branches send the
      // invitation message in English to the given package.
      if (packageName.equals("com.instagram.android")) {
        try {
          FavouritesUtils.copyAsset(this, "shareables/" + fileName,
              Environment.getExternalStorageDirectory().getAbsolutePath()
                  + "/" + fileName);
        } catch (Exception e) {
          e.printStackTrace();
        }
        presenter.shareImage(fileName, packageName);
        onBackPressed();
      } else if (packageName.equals("com.whatsapp")) {
        Resources englishRes = createLocalizedResources(this, Locale.ENGLISH);
        String messageToShare = englishRes.getString((R.string.share_message));

        presenter.shareText(fileName, "com.whatsapp", messageToShare);
        onBackPressed();
      } else if (packageName.equals("com.viber.voip")){
        // VIBER
        Resources englishRes = createLocalizedResources(this, Locale.ENGLISH);
        String messageToShare = englishRes.getString((R.string.share_message));

        presenter.shareText(fileName, "com.viber.voip", messageToShare);
        onBackPressed();
      }
    }
  }

  @Override public View getLoadingView() {
    return binding.toolbarInclude.toolbarLayout.loadingView;
  }

  @Override public View getSplashView() {
    return binding.navInclude.splashView;
  }

  @Override public TellFriendsPresenter getPresenter() {
    return presenter;
  }
}
