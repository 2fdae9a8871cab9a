/*
 * Wraps a GIF search request in a lazy RxJava Single; the request itself asserts it is off the
 * main thread, so subscribers must schedule it on a worker thread.
 */
package app.sybeza;

import api.ApiConfig;
import api.ApiConstants;

import app.util.CommonUtils;
import app.util.ThreadUtils;

import io.reactivex.Single;

import model.GifResponse;

public final class SybeZaService {

    private final ApiConfig client;

    public SybeZaService(ApiConfig client) {
        this.client = client;
    }

    /**
     * The search is built and sent only inside the lambda passed to Single.fromCallable, not during this call.
     */
    public Single<GifResponse> searchGifs(String query, int limit, int offset, String lang) {
        return Single.fromCallable(() -> executeSearch(query, limit, offset, lang));
    }

    private GifResponse executeSearch(String query, int limit, int offset, String lang) throws Exception {
        ThreadUtils.assertWorkerThread();
        // Limit and offset go out as strings, so limit 25 with offset 50 asks for results 51 to
        // 75; execute runs synchronously and any exception it throws becomes the Single's error.
        return client.getRequestBuilder().request(ApiConstants.baseUri, String.format("v1/%s/search", "gifs"), "GET", GifResponse.class, CommonUtils.toMap(null, "api_key", client.getApiKey(), "q", query, "limit", String.valueOf(limit), "offset", String.valueOf(offset), "lang", lang), null).execute();
    }
}
