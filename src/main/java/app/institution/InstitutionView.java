/*
 * View contract for the institution list; it adds nothing to BaseView.
 */
package app.institution;

import app.base.BaseView;

public interface InstitutionView extends BaseView {
}
