/*
 * Fixes PresenterDependencies' view type to BaseView; the private constructor keeps other classes
 * from making one.
 */
package base;

import app.base.BaseView;
import app.base.PresenterDependencies;

/**
 * The name under which DaggerAppComponent sets the four fields that every presenter shares; the
 * setters are PresenterDependencies'.
 */
public final class BasePresenterInjector extends PresenterDependencies<BaseView> {
    private BasePresenterInjector() {
    }
}
