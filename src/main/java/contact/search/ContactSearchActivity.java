/*
 * Screen for finding one user by typed text and adding that user as a contact, returning the new
 * contact's uuid to the caller. Text changes are debounced and only refresh a prompt row. Tapping
 * that row, or the keyboard's search action, runs performSearch, which asks the presenter to
 * search once the query is long enough. The presenter answers through showUser or showNotFound,
 * which switch between three containers: the prompt (subtitleContainer), the empty state
 * (rootLayout) and the found-user card (headerContainer). Tapping the card adds the shown user,
 * and onContactAdded then sets the result and finishes.
 */
package contact.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.databinding.ShareSheetBinding;
import app.resources.Colors;
import app.resources.Layouts;
import app.resources.Strings;
import app.util.TextFormatter;

import io.zenvelin.core.data.domain.User;
import io.zenvelin.utils.ErrorMessages;
import io.zenvelin.utils.GlideImages;
import io.zenvelin.utils.KeyboardUtils;
import io.zenvelin.utils.ViewUtils;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ContactSearchActivity extends BaseActivity<ContactSearchPresenter>
    implements View.OnClickListener, ContactSearchView {
  private ShareSheetBinding binding;
  /**
   * Text last read from the input by updateSearchHint; the not-found messages format this value,
   * so they show the query as of the last hint update.
   */
  private String searchQuery;
  private @Nullable
  ContactSearchPresenter presenter;
  /**
   * Set only when showUser receives a non-null user; addSelectedContact hands it to the presenter,
   * so it is null until a user has been shown.
   */
  private @Nullable User selectedUser;

  public static Intent createIntent(Context context) {
    return new Intent(context, ContactSearchActivity.class);
  }

  /**
   * Reads the "user_uuid" extra that onContactAdded puts into the result intent; returns null when
   * the extra is absent.
   */
  public static @Nullable String getUserUuid(@NonNull Intent data) {
    return data.getStringExtra("user_uuid");
  }

  @Override
  public @Nullable ContactSearchPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void showNotFound(Throwable error) {
    // The presenter routes every search failure here, so any error, not only a missing user, ends
    // in the not-found state.
    AnalyticsTracker.trackScreen("Contacts > Add Contacts > Search > 404");
    showEmptyState();
    binding.footerView.setText(getString(Strings.userNotFound, searchQuery));
  }

  @Override
  public void showUser(@Nullable User user) {
    // A null result is shown exactly like a failed search: empty state plus the not-found text.
    if (user != null) {
      // Hide the keyboard and the prompt and empty state, then show only the result card filled
      // from this user.
      KeyboardUtils.hideSoftInput(this, binding.toolbarShadowBinding.searchInput);
      binding.subtitleContainer.setVisibility(View.GONE);
      binding.rootLayout.setVisibility(View.GONE);
      binding.headerContainer.setVisibility(View.VISIBLE);
      selectedUser = user;
      binding.summaryView.setText(user.getAvatarUrl());
      binding.detailView.setText(TextFormatter.formatLastSeen(this, user));
      GlideImages.loadImageSpecs(Glide.with(this), user.getProfileImage(),
          binding.iconView);
    } else {
      showEmptyState();
      binding.footerView.setText(getString(Strings.userNotFound, searchQuery));
    }
  }

  /**
   * The presenter calls this before and after each request; this screen shows no loading indicator
   * for it.
   */
  @Override
  public void setLoading(boolean loading) {
  }

  @Override
  public void onClick(View v) {
    if (v == binding.toolbarShadowBinding.backButton) {
      onBackPressed();
    } else if (v == binding.toolbarShadowBinding.closeButton) {
      // Clearing the text fires a debounced text event, whose updateSearchHint call then hides the
      // prompt row.
      binding.toolbarShadowBinding.searchInput.setText("");
      KeyboardUtils.showSoftInput(this, binding.toolbarShadowBinding.searchInput);
    } else if (v == binding.headerContainer) {
      addSelectedContact();
    } else if (v == binding.subtitleContainer) {
      // Searching first lets updateSearchHint read the current text before the keyboard is
      // dismissed.
      performSearch();
      KeyboardUtils.hideSoftInput(this, binding.toolbarShadowBinding.searchInput);
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before setupViews runs, because setupViews reads its views and wires
    // listeners to them.
    binding = (ShareSheetBinding) inflateBinding(Layouts.activityContactSearch);
    presenter = new ContactSearchPresenter(this);
    setupViews();
  }

  @Override public void onDestroy() {
    // Clears the presenter's subscriptions before the base teardown runs.
    presenter.clearDisposables();
    super.onDestroy();
  }

  private void addSelectedContact() {
    presenter.addContact(selectedUser);
  }

  private void updateSearchHint() {
    // Any text change hides an earlier result or empty state, so a stale answer never stays next
    // to new text.
    binding.rootLayout.setVisibility(View.GONE);
    binding.headerContainer.setVisibility(View.GONE);
    searchQuery = binding.toolbarShadowBinding.searchInput.getText().toString();
    if (!TextUtils.isEmpty(searchQuery)) {
      binding.subtitleContainer.setVisibility(View.VISIBLE);
      String html = getString(Strings.searchPrompt, searchQuery);
      SpannableString spannable = new SpannableString(html);
      int color = ContextCompat.getColor(this, Colors.searchHighlight);
      ForegroundColorSpan span = new ForegroundColorSpan(color);
      // Colours the prompt from character offset 7 to its end. The formatted prompt must be at
      // least seven characters long, or setSpan throws.
      spannable.setSpan(span, 7, html.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      binding.titleView.setText(spannable);
    } else {
      binding.subtitleContainer.setVisibility(View.GONE);
    }
  }

  private void setupViews() {
    setSupportActionBar(binding.toolbarShadowBinding.toolbar);
    // getSupportActionBar returns the toolbar set just above, so it is not null here.
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    setTitle(null);

    KeyboardUtils.showSoftInput(this, binding.toolbarShadowBinding.searchInput);
    binding.toolbarShadowBinding.searchInput.setOnEditorActionListener(
        (v, actionId, event) -> handleEditorAction(v, actionId, event));

    // debounce emits only after 300 ms with no further edits, so typing "alice" quickly yields one
    // event. debounce emits on the computation scheduler, so observeOn moves the hint update back
    // to the main thread.
    addDisposable(
        RxTextView.afterTextChangeEvents(binding.toolbarShadowBinding.searchInput)
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onSearchTextChanged));

    ViewUtils.setClickListeners(this,
        binding.toolbarShadowBinding.backButton,
        binding.toolbarShadowBinding.closeButton,
        binding.headerContainer,
        binding.subtitleContainer);
  }

  /**
   * Consumes only the search action; returning false for any other action leaves it to the default
   * editor handling.
   */
  private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      performSearch();
      KeyboardUtils.hideSoftInput(this, binding.toolbarShadowBinding.searchInput);
      return true;
    }
    return false;
  }

  private void onSearchTextChanged(TextViewAfterTextChangeEvent event) {
    updateSearchHint();
  }

  /**
   * The query is re-read first, so the search uses the current text. Only queries longer than
   * three characters reach the presenter: "abcd" searches, while "abc" only shows the close
   * button.
   */
  private void performSearch() {
    updateSearchHint();
    if (!TextUtils.isEmpty(searchQuery)) {
      binding.toolbarShadowBinding.closeButton.setVisibility(View.VISIBLE);
      if (searchQuery.length() > 3) {
        searchFor(searchQuery);
      }
    } else {
      // An empty query hides the close button, the empty state and the result card.
      binding.toolbarShadowBinding.closeButton.setVisibility(View.GONE);
      binding.rootLayout.setVisibility(View.GONE);
      binding.headerContainer.setVisibility(View.GONE);
    }
  }

  private void searchFor(@NonNull String query) {
    presenter.search(query);
  }

  private void showEmptyState() {
    binding.subtitleContainer.setVisibility(View.GONE);
    binding.rootLayout.setVisibility(View.VISIBLE);
    binding.headerContainer.setVisibility(View.GONE);
  }

  /**
   * Shows a confirmation, returns the added user's uuid as the RESULT_OK data, and closes the
   * screen.
   */
  @Override public void onContactAdded(User user) {
    Toast.makeText(this, getString(Strings.contactAdded, user.getAvatarUrl()),
            Toast.LENGTH_LONG)
        .show();
    Intent data = new Intent();
    data.putExtra("user_uuid", user.getUuid());
    setResult(RESULT_OK, data);
    finish();
  }

  @Override public View getSplashView() {
    return binding.shadowBinding.splashView;
  }

  @Override public View getLoadingView() {
    return null;
  }

  @Override public void showError(final Throwable error) {
    ErrorMessages.showError(this, error);
  }
}
