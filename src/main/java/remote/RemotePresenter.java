/*
 * Java leaves botApi null after construction until RemotePresenterInjector sets it; the
 * constructor only hands the view to BasePresenter.
 */
package remote;

import app.base.BasePresenter;
import app.base.BaseView;
import io.zenvelin.data.api.rest.BotApi;

/**
 * A presenter that the component fills with the REST API; the tree has no screen for it.
 */
public class RemotePresenter extends BasePresenter<BaseView> {
    BotApi botApi;

    public RemotePresenter(BaseView view) {
        super(view);
    }
}
