/*
 * One screen that edits either a preferred first name or a phone number, chosen by the boolean
 * "mode" extra. Launch extras, or saved state after recreation, are read by restoreState before
 * setupView sets the title, hint, text and input type. When "force_user_to_save" is true, the up
 * arrow is hidden and back is swallowed, so a valid save is the only way out. Blank input gets a
 * toast. Otherwise the text is returned under "first_name" or "phone_number" with RESULT_OK.
 */
package io.zenvelin.presentation.settings.edit.name;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import app.base.BaseActivity;

import com.jakewharton.rxbinding2.view.RxView;

import app.databinding.InputFieldBinding;
import res.LayoutIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;

public final class EditNameActivity extends BaseActivity<EditNamePresenter> implements EditNameView {
	private EditNamePresenter presenter;
	private InputFieldBinding binding;
	private String firstName;
	private boolean forceSave;
	private String phoneNumber;
	private boolean isPhoneMode;

	/**
	 * "mode" is never put here, so restoreState reads false and the screen opens in name mode.
	 */
	public static Intent createFirstNameIntent(Context context, String firstName, boolean isForced) {
		var intent = new Intent(context, EditNameActivity.class);
		intent.putExtra("first_name", firstName);
		intent.putExtra("force_user_to_save", isForced);
		return intent;
	}

	/**
	 * isEdit becomes "force_user_to_save", so true keeps the user on the screen until a phone
	 * number is saved.
	 */
	public static Intent createPhoneIntent(Context context, String phone, boolean isEdit, boolean ignoredFlag) {
		var intent = new Intent(context, EditNameActivity.class);
		intent.putExtra("phone_number", phone);
		intent.putExtra("mode", true);
		intent.putExtra("force_user_to_save", isEdit);
		return intent;
	}

	private void setupView() {
		setSupportActionBar(binding.appBar.toolbarLayout.toolbar);
		var actionBar = getSupportActionBar();
		// The up arrow is hidden whenever a save is forced.
		actionBar.setDisplayHomeAsUpEnabled(!forceSave);
		if (!isPhoneMode) {
			setTitle(StringIds.editNameTitle);
			binding.inputEditText.setText(firstName);
			binding.inputEditText.setHint("Enter Preferred Name");
		} else {
			setTitle("Edit Contact");
			binding.inputEditText.setHint("Enter Phone Number");
			binding.inputEditText.setText(phoneNumber);
			// Brings up the phone keypad for this field.
			binding.inputEditText.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		addDisposable(RxView.focusChanges(this.binding.inputEditText)
				.subscribe(this::selectEndOfText));
	}

	private void selectEndOfText(Boolean hasFocus) {
		if (hasFocus) {
			this.binding.inputEditText.setSelection(this.binding.inputEditText.getText().length());
		}

	}

	/**
	 * Missing keys give null strings and false, meaning name mode with no forced save.
	 */
	private void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			return;
		}

		firstName = savedInstanceState.getString("first_name");
		phoneNumber = savedInstanceState.getString("phone_number");
		forceSave = savedInstanceState.getBoolean("force_user_to_save");
		isPhoneMode = savedInstanceState.getBoolean("mode");
	}

	private void saveAndFinish() {
		if (isPhoneMode) {
			// Whitespace-only input counts as empty; non-blank text is returned untrimmed.
			if (TextUtils.isEmpty(getInputText().trim())) {
				Toast.makeText(this, StringIds.errorEmptyPhone, 0).show();
			} else {
				var data = new Intent();
				data.putExtra("phone_number", getInputText());
				setResult(RESULT_OK, data);
				// Calls the base onBackPressed directly, bypassing the override below that blocks
				// back when forceSave is true.
				super.onBackPressed();
			}
		} else {
			if (TextUtils.isEmpty(getInputText().trim())) {
				Toast.makeText(this, StringIds.errorEmptyName, 0).show();
			} else {
				var data = new Intent();
				data.putExtra("first_name", getInputText());
				setResult(RESULT_OK, data);
				super.onBackPressed();
			}
		}
	}

	private String getInputText() {
		return binding.inputEditText.getText().toString();
	}

	@Override
	public EditNamePresenter getPresenter() {
		return presenter;
	}

	@Override
	public void onBackPressed() {
		// With forceSave true, back does nothing, leaving saveAndFinish as the exit.
		if (!forceSave) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state takes priority over the launch extras; both use the same keys.
		restoreState(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
		this.binding = (InputFieldBinding) inflateBinding(LayoutIds.activityEditName);
		this.presenter = new EditNamePresenter(this);
		setupView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(MenuIds.menuSave, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		var id = item.getItemId();

		if (id == ViewIds.actionSave) {
			saveAndFinish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Only the value for the active mode is written.
		if (isPhoneMode) {
			outState.putString("phone_number", phoneNumber);
		} else {
			outState.putString("first_name", firstName);
		}
		// restoreState reads these back, so they must survive recreation
		outState.putBoolean("mode", isPhoneMode);
		outState.putBoolean("force_user_to_save", forceSave);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public View getSplashView() {
		return binding.splash.splashView;
	}

	@Override
	public View getLoadingView() {
		return binding.appBar.toolbarLayout.loadingView;
	}

}
