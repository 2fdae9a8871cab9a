/*
 * On save the typed value is trimmed. Blank input shows an error on the field and keeps the screen
 * open. Otherwise the value goes to the preferences through a ReminderPresenter and the activity
 * finishes. Leaving with back stores nothing and returns RESULT_CANCELED.
 */
package io.zenvelin.presentation.reminder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.base.BaseActivity;
import io.zenvelin.R;
import tq.ModuleView;

/**
 * Entry of the NRIC/FIN that the ART form is filled with. It is kept on the device only; saving
 * a non-empty value returns RESULT_OK.
 */
public final class EditIdActivity extends BaseActivity<ReminderPresenter> implements ModuleView {
    private ReminderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_id);
        presenter = new ReminderPresenter(this);
        EditText input = findViewById(R.id.nricInput);
        findViewById(R.id.saveButton).setOnClickListener(view -> {
            // For example, "  ab1 " is saved as "ab1", while input of only spaces fails the check
            // below.
            String nric = input.getText().toString().trim();
            if (TextUtils.isEmpty(nric)) {
                input.setError(getString(R.string.nric_hint));
                return;
            }
            presenter.getRepository().setNric(nric);
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public View getSplashView() {
        return null;
    }

    @Override
    public View getLoadingView() {
        return null;
    }

    @Override
    protected ReminderPresenter getPresenter() {
        return presenter;
    }
}
