package app.message;

import io.zenvelin.data.api.rest.BotApi;

/**
 * Presenter holding access to the API. This implementation does not include any local
 * repository storage access.
 */
public final class ApiPresenter extends BasePresenter {

    private final BotApi api;

    /**
     * Only keeps the API. Construction adds no subscriptions.
     */
    public ApiPresenter(
        final BotApi api
    ) {
        this.api = api;
    }
}
