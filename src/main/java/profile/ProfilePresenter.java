package profile;

import app.base.BasePresenter;
import app.base.BaseView;

/**
 * A presenter that the component fills with the shared presenter fields only; the tree has no
 * screen for it.
 */
public class ProfilePresenter extends BasePresenter<BaseView> {
    public ProfilePresenter(BaseView view) {
        super(view);
    }
}
