package app.session;

import app.base.BaseView;

/**
 * Callback interface for the state of a request
 */
public interface RequestCallback extends BaseView {


    /**
     * Function called on state change of request
     * @param loading   loading state
     */
    void onStateChanged(boolean loading, boolean fromCache);

    /**
     * Function Called on completion of request
     */
    void onCompleted();

    /**
     * Called on failure of request
     * @param throwable throwable
     */
    void onFailed(Throwable throwable);
}
