package tq;

import app.base.BaseView;

/**
 * A module screen (the ART reporting form) that a ReminderPresenter drives.
 */
public interface ModuleView extends BaseView {
}
