/*
 * Lets the user edit an email address and hand it back to the caller. The starting value comes
 * from the launch Intent's "email" extra, or from saved state after recreation, and onPostCreate
 * writes it into the field once the binding exists. Saving rejects blank input with a toast.
 * Otherwise the text is returned under "email" with result code -1, which is Activity.RESULT_OK,
 * and the screen closes.
 */
package io.zenvelin.presentation.settings.edit.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;

import com.jakewharton.rxbinding2.view.RxView;

import app.databinding.CoordinatorAppBarBaseBinding;
import res.LayoutIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;

import io.zenvelin.utils.KeyboardUtils;
import io.zenvelin.utils.TextInputUtils;

public final class EditEmailActivity extends BaseActivity<EditEmailPresenter> implements EditEmailView
{
	private String email;
	private CoordinatorAppBarBaseBinding binding;
	private EditEmailPresenter presenter;

	/**
	 * Puts the current email under "email", the key restoreState reads.
	 */
	public static Intent createIntent(Context context, String email)
	{
		var intent = new Intent(context, EditEmailActivity.class);
		intent.putExtra("email", email);
		return intent;
	}

	@Override
	public View getSplashView()
	{
		return binding.splash.splashView;
	}

	@Override
	public View getLoadingView()
	{
		return binding.appBar.toolbarLayout.loadingView;
	}

	/**
	 * Uses binding, so it must run after inflation in onCreate.
	 */
	private void setupView()
	{
		setSupportActionBar(binding.appBar.toolbarLayout.toolbar);
		var actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		setTitle(StringIds.editEmailTitle);

		addDisposable(RxView.focusChanges(binding.emailEditText)
		                           .subscribe(this::selectEndOfText));
	}

	/**
	 * Moves the cursor after the last character whenever the field gains focus.
	 */
	private void selectEndOfText(Boolean hasFocus)
	{
		if (hasFocus)
		{
			binding.emailEditText.setSelection(binding.emailEditText.getText().length());
		}
	}

	private void restoreState(Bundle savedInstanceState)
	{
		if (savedInstanceState == null)
		{
			return;
		}

		email = savedInstanceState.getString("email");
	}

	private void saveEmail()
	{
		if (TextUtils.isEmpty(getEmailText().trim()))
		{
			// 0 is Toast.LENGTH_SHORT.
			Toast.makeText(this, StringIds.errorEmptyEmail, 0)
			     .show();
		}
		else
		{
			var data = new Intent();
			data.putExtra("email", getEmailText());
			setResult(-1, data);
			// Back navigation finishes the activity with the result just set.
			onBackPressed();
		}
	}

	private String getEmailText()
	{
		return binding.emailEditText.getText().toString();
	}

	@Override
	public EditEmailPresenter getPresenter()
	{
		return presenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Saved state takes priority over the launch extras; both store the value under "email".
		restoreState(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
		binding = (CoordinatorAppBarBaseBinding) inflateBinding(LayoutIds.activityEditEmail);
		presenter = new EditEmailPresenter(this);
		setupView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(MenuIds.menuSave, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		if (id == ViewIds.actionSave)
		{
			saveEmail();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		// Runs after onCreate, so the restored or passed-in text is set without animating the
		// hint.
		TextInputUtils.setTextWithoutHintAnimation(binding.emailInputLayout, binding.emailEditText, email);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Saves the field's current text.
		outState.putString("email", getEmailText());
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// The keyboard is opened and the start event is recorded each time the screen starts.
		KeyboardUtils.showSoftInput(this, binding.emailEditText);
		AnalyticsTracker.trackScreen("Profile > Email > Start");
	}

	/**
	 * Reads back the key that saveEmail writes.
	 */
	public static String getEmailExtra(Intent data)
	{
		return data.getStringExtra("email");
	}
}
