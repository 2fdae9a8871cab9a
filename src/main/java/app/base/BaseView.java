package app.base;

/**
 * A screen that a BasePresenter drives; each screen's view interface extends it.
 */
public interface BaseView {
}
