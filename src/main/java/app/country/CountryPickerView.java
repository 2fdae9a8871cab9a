/*
 * View contract for the picker; it adds nothing to BaseView.
 */
package app.country;

import app.base.BaseView;

interface CountryPickerView extends BaseView {

}
