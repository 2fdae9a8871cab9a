/*
 * Background job whose createWork emits a single success result at once, without reading or
 * writing any data.
 */
package io.zenvelin.utils;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import io.reactivex.Single;

public class ContactSyncWorker extends RxWorker {

    public ContactSyncWorker(
            Context appContext,
            WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Single<Result> createWork() {
        return Single.just(Result.success());
    }

}
