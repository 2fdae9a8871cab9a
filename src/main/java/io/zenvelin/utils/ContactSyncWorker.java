package io.zenvelin.utils;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

public class ContactSyncWorker extends RxWorker {

    public ContactSyncWorker(
            Context appContext,
            WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public jr.o_2<Result> createWork() {
        return jr.o_2.q(Result.c());
    }

}
