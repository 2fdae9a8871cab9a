/*
 * Callbacks that FcmPresenter uses to hand query results to the screen after switching to the main
 * thread, and to signal that token registration has ended.
 */
package app.push.presenter;

import app.base.BaseView;

import app.hospital.HospitalFavouritesQuery;
import app.hospital.HospitalProfileQuery;

public interface FcmView extends BaseView {

    void onFriendsUpdated(HospitalFavouritesQuery.Data friends);

    void onBlockedUpdated(HospitalFavouritesQuery.Data blocked);

    void onRequestsUpdated(HospitalProfileQuery.HospitalProfileData requests);

    void onRegistrationFinished();

}
