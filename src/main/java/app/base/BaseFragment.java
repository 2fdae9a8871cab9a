package app.base;

import androidx.fragment.app.Fragment;

import nr.a_2;

public abstract class BaseFragment extends Fragment {
    private final a_2 disposables = new a_2();

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException if the host is not a BaseActivity. A null passes
        // through.
        return (BaseActivity) e2();
    }

    public void setProgressVisible(int progress, boolean visible) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            // Shares the activity's depth counter, so every true call needs a matching false call.
            activity.updateProgressVisibility(visible);
        }
    }

    @Override
    public void u3() {
        disposables.d();
        super.u3();
    }
}
