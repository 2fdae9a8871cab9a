/*
 * Background job that downloads hospital autocomplete entries over GraphQL and saves them in app
 * preferences. The constructor injects dependencies from the application component and takes the
 * Apollo client. createWork runs the query only when an auth token is stored and passes the first
 * response to storeSuggestions, which keys entries by lower-cased query text, keeps the first
 * entry per key and saves the map. A query stream that keeps failing makes the job ask for a
 * retry; a missing token ends it with failure.
 */
package io.zenvelin.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import io.zenvelin.core.data.domain.chats.AutoCompleteQuery;
import io.zenvelin.data.api.rest.BotApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;
import app.hospital.HospitalAutoCompleteV2Query;
import app.prefs.AppPrefs;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class AutoCompleteSyncWorker extends RxWorker {

    @Inject
    Gson gson;
    @Inject
    BotApi apiClient;
    @Inject
    AppPrefs cache;

    @Inject
    GqlApolloClientProvider component;
    ApolloClient repository;

    public AutoCompleteSyncWorker(
            Context appContext,
            WorkerParameters params) {
        super(appContext, params);

        // Injection only happens for an Application context; for any other context every injected
        // field and repository stay null.
        if (appContext instanceof Application) {
            AppComponent2.init((Application) appContext);
            AppComponent2.get().inject(this);

            this.repository = component.apolloClient();
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public Single<Result> createWork() {
        // Without a non-empty token or an Apollo client the job fails at once and is not retried;
        // otherwise the query runs on the io scheduler, each failed attempt is logged before
        // retry(2) resubscribes up to twice, giving at most three attempts, and firstOrError takes
        // the first response.
        if (cache.getAuthToken() != null && !cache.getAuthToken().isEmpty() && repository != null) {
            // wrap the query call into an Rx stream
            return Rx2Apollo.from(repository.query(
                    HospitalAutoCompleteV2Query.builder()
                            .build()))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(AutoCompleteSyncWorker::logQueued)
                    .doOnError(AutoCompleteSyncWorker::logWorkError)
                    .retry(2)
                    .firstOrError()
                    .map(response -> {
                        // Runs even when the response has no data; onSuggestionsLoaded then stores
                        // nothing, yet the job still reports success.
                        onSuggestionsLoaded(response); // onSuccess
                        return Result.success();
                    })
                    .onErrorReturn(error -> {
                        onSuggestionsError(error); // onError
                        // Reached only after all attempts failed; Result.retry lets WorkManager
                        // run the job again under its backoff policy.
                        return Result.retry();
                    });
            // The result is emitted once the query completes; the entries are saved by
            // onSuggestionsLoaded.
        } else {
            return Single.just(Result.failure());
        }
    }

    private void onSuggestionsLoaded(Response<HospitalAutoCompleteV2Query.Data> response) {
        if (response.data() == null) {
            Log.d("worker", "work error");
            return;
        }
        storeSuggestions(response.data().hospitalAutocompleteEntries());
    }
    private void onSuggestionsError(Throwable error) {
        logSyncError(error);
    }

    static final private void logQueued(io.reactivex.disposables.Disposable disposable) {
        Log.d("worker", "work queued");
    }

    static final private void logWorkError(Throwable t) {
        Log.d("worker", "work error");
    }

    private static String toKey(HospitalAutoCompleteV2Query.HospitalAutocompleteEntry e) {
        // Lower-casing makes keys case-insensitive, so "Clinic" and "clinic" both map to the key
        // "clinic".
        return e.query().toLowerCase();
    }

    private static AutoCompleteQuery.Fields toQueryFields(HospitalAutoCompleteV2Query.HospitalAutocompleteEntry e) {
        return new AutoCompleteQuery.Fields(false, e.query(), 1);
    }

    private static AutoCompleteQuery.Fields mergeFields(AutoCompleteQuery.Fields f1, AutoCompleteQuery.Fields f2) {
        // Called by toMap for duplicate keys; returning f1 keeps the earliest entry, so for
        // "Clinic" then "clinic" the stored fields hold "Clinic".
        return f1;
    }

    private void logSyncError(Throwable t) {
        if(t != null) {
            Log.e("AC Worker Error", String.valueOf(t.getMessage()));
        }

    }

    /**
     * Any exception from mapping or saving is printed and swallowed, so createWork still returns
     * success when storing fails.
     */
    void storeSuggestions(List<HospitalAutoCompleteV2Query.HospitalAutocompleteEntry> suggestions) {
        Log.d("worker", "work completed" + suggestions.size());
        ArrayList<HospitalAutoCompleteV2Query.HospitalAutocompleteEntry> flatEntries = new ArrayList<>();
        try {
            for (HospitalAutoCompleteV2Query.HospitalAutocompleteEntry list : suggestions) {
                flatEntries.add(list);
            }
            HashMap<String, AutoCompleteQuery.Fields> autoComplete = new HashMap<>();
            // toMap would throw on duplicate lower-cased keys without the merge function; the
            // lambda resolves them by keeping the first value.
            HashMap<String, AutoCompleteQuery.Fields> autoCompleteReduced =
                    (HashMap<String, AutoCompleteQuery.Fields>) flatEntries
                    .stream()
                    .collect(
                            Collectors.toMap(
                                    e -> toKey(e),
                                    e -> toQueryFields(e),
                                    (e1, e2) -> mergeFields(e1, e2)
                            )
                    );

            cache.saveAutoComplete(new Gson(), autoCompleteReduced);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
