// Stand-in for Firebase JobDispatcher's JobService (the library is not served): a Service whose
// jobs the scheduler starts with onStartJob; no scheduler runs here to be told of jobFinished.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; the library's onBind returns its dispatcher's binder.
        return null;
    }
}
