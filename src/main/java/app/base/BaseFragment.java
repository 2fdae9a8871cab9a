/*
 * Lets a fragment reach its host as a BaseActivity to drive the shared loading indicator, and
 * disposes its RxJava subscriptions when the fragment's view is destroyed.
 */
package app.base;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends Fragment {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void setProgressVisible(int progress, boolean visible) {
        BaseActivity activity = getBaseActivity();
        // getActivity returns null while the fragment is detached, so the update is skipped then.
        if (activity != null) {
            activity.updateProgressVisibility(visible);
        }
    }

    @Override
    public void onDestroyView() {
        disposables.dispose();
        super.onDestroyView();
    }
}
