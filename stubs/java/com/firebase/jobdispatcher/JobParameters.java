// Stand-in for Firebase JobDispatcher's JobParameters (the library is not served): a job's tag and
// extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {
    String getTag();

    Bundle getExtras();
}
