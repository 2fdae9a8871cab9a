package base;

import android.app.Application;

/**
 * The app's Application base; ZenveLinApplication builds on it.
 */
public class BaseApplication extends Application {
}
