package io.zenvelin.hospital;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.proyecto26.inappbrowser.RNInAppBrowserModule;

/**
 * Hosts the React Native component named below.
 */
public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  public String getMainComponentName() {
    return "botmdhospital";
  }

  /**
   * Returns the instance of the {@link ReactActivityDelegate}. There the RootView is created and
   * the renderer is chosen.
   */
  @Override
  public ReactActivityDelegate createReactActivityDelegate() {
    // The delegate renders the same component name that getMainComponentName returns.
    return new MainActivityDelegate(this, getMainComponentName());
  }


  /**
   * The delegate exists only to control how the root view is created.
   */
  public static class MainActivityDelegate extends ReactActivityDelegate {
    public MainActivityDelegate(ReactActivity activity, String mainComponentName) {
      super(activity, mainComponentName);
    }

    @Override
    public ReactRootView createRootView() {
      ReactRootView reactRootView = new ReactRootView(getContext());
      // The Fabric renderer stays disabled.
      reactRootView.setIsFabric(false);
      return reactRootView;
    }
  }

	@Override
	public void onStart() {
		super.onStart();
		// Runs after super.onStart, so the activity has already started when the in-app browser
		// module receives it.
		RNInAppBrowserModule.onStart(this);
	}
}
