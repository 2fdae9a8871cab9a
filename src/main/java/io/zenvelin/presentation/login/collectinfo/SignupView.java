/*
 * Callbacks SignupPresenter makes on the main thread: favourites only when the favourites field is
 * present, the profile only when a profile is present, and showError with code 100 for every
 * failure or empty response.
 */
package io.zenvelin.presentation.login.collectinfo;

import app.base.BaseView;

import app.hospital.HospitalFavouritesQuery;
import app.hospital.HospitalProfileQuery;

interface SignupView extends BaseView {

  void onFavouritesLoaded(HospitalFavouritesQuery.Data data);

  void onProfileLoaded(HospitalProfileQuery.HospitalProfileData data);

  void showError(final int errorCode, Throwable throwable);

}
