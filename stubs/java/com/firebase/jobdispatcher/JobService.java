// Stand-in for Firebase JobDispatcher's JobService (the library is not served): a Service whose
// jobs the scheduler starts with onStartJob; jobFinished records that a job has ended.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class JobService extends Service {
    private final List<JobParameters> finished = new ArrayList<>();

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        finished.add(job);
    }

    public final List<JobParameters> getFinishedJobs() {
        return finished;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
